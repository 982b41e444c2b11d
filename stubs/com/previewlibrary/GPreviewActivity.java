// Stand-in for ZoomPreviewPicture's preview screen: pages through the images given (built in code), starting at the
// index asked for, with an "n/total" counter; a tap closes it when singleFling is set, a vertical fling when drag is set.
package com.previewlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class GPreviewActivity extends Activity {
    static final String URLS = "urls";
    static final String INDEX = "index";
    static final String TAP_CLOSES = "singleFling";
    static final String DRAG_CLOSES = "drag";
    static final String NUMBER = "number";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<String> found = getIntent().getStringArrayListExtra(URLS);
        final List<String> urls = found == null ? new ArrayList<>() : found;
        final boolean tapCloses = getIntent().getBooleanExtra(TAP_CLOSES, false);
        final boolean dragCloses = getIntent().getBooleanExtra(DRAG_CLOSES, false);
        final GestureDetector gestures = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (tapCloses) finish();
                return tapCloses;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                // A vertical fling in either direction closes this stub at once, whereas the
                // library lets the image be dragged and closes it on release.
                boolean close = dragCloses && Math.abs(vy) > Math.abs(vx);
                if (close) finish();
                return close;
            }
        });
        ViewPager pager = new ViewPager(this);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // This stub uses a plain ImageView with no pinch zoom and no open or close
                // animation, unlike the library's zoomable preview pages.
                ImageView image = new ImageView(GPreviewActivity.this);
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                image.setOnTouchListener((v, e) -> {
                    gestures.onTouchEvent(e);
                    return true;
                });
                ZoomMediaLoader.getInstance().getLoader().displayImage(urls.get(position), image);
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        final TextView counter = new TextView(this);
        counter.setTextColor(Color.WHITE);
        // Without the number type this stub shows no indicator at all, where the library draws
        // dots.
        counter.setVisibility(getIntent().getBooleanExtra(NUMBER, false) ? View.VISIBLE : View.GONE);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                counter.setText((position + 1) + "/" + urls.size());
            }
        });
        int index = Math.max(0, Math.min(getIntent().getIntExtra(INDEX, 0), urls.size() - 1));
        counter.setText((index + 1) + "/" + urls.size());
        pager.setCurrentItem(index);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        root.addView(pager);
        int pad = (int) (24 * getResources().getDisplayMetrics().density);
        root.addView(counter, new FrameLayout.LayoutParams(-2, -2, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        counter.setPadding(0, 0, 0, pad);
        setContentView(root);
    }
}
