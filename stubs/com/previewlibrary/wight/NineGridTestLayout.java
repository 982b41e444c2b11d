// Stand-in for ZoomPreviewPicture's grid (com.previewlibrary.wight.NineGridTestLayout): shows up to nine images in three
// square columns; a tap opens the preview on that image.
package com.previewlibrary.wight;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.ZoomMediaLoader;
import com.previewlibrary.page.UserViewInfo;

import java.util.ArrayList;
import java.util.List;

public class NineGridTestLayout extends ViewGroup {
    private final int gap;

    public NineGridTestLayout(Context context) {
        this(context, null);
    }

    public NineGridTestLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        gap = (int) (4 * getResources().getDisplayMetrics().density);
    }

    public void setUrlList(List<String> urls) {
        removeAllViews();
        final List<UserViewInfo> infos = new ArrayList<>();
        for (int i = 0; i < urls.size() && i < 9; i++) {
            if (urls.get(i) == null || urls.get(i).trim().isEmpty()) continue;
            infos.add(new UserViewInfo(urls.get(i)));
            final int index = infos.size() - 1;
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setOnClickListener(v -> {
                Context c = getContext();
                while (c instanceof ContextWrapper && !(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
                // The preview opens with no animation from the tapped cell, since this stub passes
                // no thumbnail bounds as the library's grid does.
                if (c instanceof Activity) GPreviewBuilder.from((Activity) c).setData(infos).setCurrentIndex(index)
                        .setType(GPreviewBuilder.IndicatorType.Number).start();
            });
            addView(image);
            ZoomMediaLoader.getInstance().getLoader().displayImage(urls.get(i), image);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int cell = (width - 2 * gap) / 3;
        int rows = (getChildCount() + 2) / 3;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, rows == 0 ? 0 : rows * cell + (rows - 1) * gap);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cell = (r - l - 2 * gap) / 3;
        for (int i = 0; i < getChildCount(); i++) {
            int x = (i % 3) * (cell + gap);
            int y = (i / 3) * (cell + gap);
            getChildAt(i).layout(x, y, x + cell, y + cell);
        }
    }
}
