package com.example.framwork.banner;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.example.framwork.glide.ImageLoaderUtils;
import com.example.framwork.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Pictures that turn every 4 s, with one indicator per picture along the bottom; a tap on a
 * picture reports its position.
 */
public class SimpleImageBanner extends FrameLayout {
    private static final long PERIOD = 4000;
    private final List<BannerItem> items = new ArrayList<>();
    private final ViewPager pager;
    private final LinearLayout indicators;
    private int style, unselectedRes, selectedRes;
    private OnItemClickL listener;
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            if (items.size() > 1) {
                pager.setCurrentItem((pager.getCurrentItem() + 1) % items.size());
            }
            postDelayed(this, PERIOD);
        }
    };

    public interface OnItemClickL {
        void onItemClick(int position);
    }

    public SimpleImageBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(-1, -1));
        indicators = new LinearLayout(context);
        int pad = DensityUtil.dip2px(context, 8);
        indicators.setPadding(pad, pad, pad, pad);
        addView(indicators, new LayoutParams(-2, -2, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return items.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView v = new ImageView(getContext());
                v.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ImageLoaderUtils.display(getContext(), v, items.get(position).getImgUrl());
                v.setOnClickListener(x -> {
                    if (listener != null) {
                        listener.onItemClick(position);
                    }
                });
                container.addView(v, -1, -1);
                return v;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(Object object) {
                return POSITION_NONE;
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position);
            }
        });
    }

    /** 0: indicators drawn with the resources of setIndicatorSelectorRes; other: plain dots. */
    public void setIndicatorStyle(int style) {
        this.style = style;
    }

    public void setIndicatorSelectorRes(int unselectedRes, int selectedRes) {
        this.unselectedRes = unselectedRes;
        this.selectedRes = selectedRes;
    }

    public void setOnItemClickL(OnItemClickL listener) {
        this.listener = listener;
    }

    public void setSource(List<? extends BannerItem> source) {
        items.clear();
        items.addAll(source);
        pager.getAdapter().notifyDataSetChanged();
        indicators.removeAllViews();
        int size = DensityUtil.dip2px(getContext(), 6);
        for (int i = 0; items.size() > 1 && i < items.size(); i++) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(style == 0 ? -2 : size, style == 0 ? -2 : size);
            lp.setMargins(size / 2, 0, size / 2, 0);
            indicators.addView(new ImageView(getContext()), lp);
        }
        pager.setCurrentItem(0, false);
        showIndicator(0);
    }

    private void showIndicator(int position) {
        for (int i = 0; i < indicators.getChildCount(); i++) {
            ImageView v = (ImageView) indicators.getChildAt(i);
            if (style == 0 && selectedRes != 0) {
                v.setImageResource(i == position ? selectedRes : unselectedRes);
            } else {
                GradientDrawable dot = new GradientDrawable();
                dot.setShape(GradientDrawable.OVAL);
                dot.setColor(i == position ? 0xFFFFFFFF : 0x88FFFFFF);
                v.setImageDrawable(dot);
            }
        }
    }

    /** Turns the pages every 4 s until the view is detached. */
    public void startScroll() {
        removeCallbacks(turn);
        postDelayed(turn, PERIOD);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(turn);
        super.onDetachedFromWindow();
    }
}
