/*
 * Shows one line from a list at a time and, once started, replaces it with the next every three
 * seconds, sliding the new line up from below. One posted task drives the rotation and reposts
 * itself. setDatas, start and stop share the position and running fields with that task, and a tap
 * reports the line on show.
 */
package com.ixvera.CalebNanShan.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 竖向轮播的单行文字（公告栏），每 3 秒切换一条
 */
public class TextBannerView extends RelativeLayout {
    private static final long INTERVAL = 3000;
    private final TextView textView;
    private final List<String> datas = new ArrayList<>();
    private int position;
    private boolean running;
    private ITextBannerItemClickListener listener;
    private final Runnable flipTask = new Runnable() {
        @Override
        public void run() {
            // With zero or one item nothing changes, but the task still reposts, so rotation
            // begins once more items arrive. With three items the position goes 0, 1, 2, 0.
            if (datas.size() > 1) {
                position = (position + 1) % datas.size();
                showCurrent(true);
            }
            postDelayed(this, INTERVAL);
        }
    };

    public TextBannerView(Context context) {
        this(context, null);
    }

    public TextBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textView = new TextView(context);
        textView.setSingleLine();
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setTextColor(0xFF333333);
        addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        textView.setOnClickListener(v -> {
            // The bounds check keeps an empty list from reporting a tap.
            if (listener != null && position < datas.size()) {
                listener.onItemClick(datas.get(position), position);
            }
        });
    }

    public void setDatas(List<String> list) {
        datas.clear();
        if (list != null) {
            datas.addAll(list);
        }
        // A new list restarts from its first line without animation. If rotation is on, the timer
        // is re-armed so that line stays up a full interval.
        position = 0;
        showCurrent(false);
        if (running) {
            startViewAnimator();
        }
    }

    public void setItemOnClickListener(ITextBannerItemClickListener listener) {
        this.listener = listener;
    }

    public void startViewAnimator() {
        // Dropping any pending task first keeps two rotations from running at once.
        removeCallbacks(flipTask);
        running = true;
        postDelayed(flipTask, INTERVAL);
    }

    public void stopViewAnimator() {
        running = false;
        removeCallbacks(flipTask);
    }

    private void showCurrent(boolean animate) {
        textView.setText(position < datas.size() ? datas.get(position) : "");
        if (animate) {
            TranslateAnimation in = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0,
                    TranslateAnimation.RELATIVE_TO_SELF, 1, TranslateAnimation.RELATIVE_TO_SELF, 0);
            in.setDuration(300);
            textView.startAnimation(in);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Only the pending task is removed; running keeps its value, so a later setDatas re-arms
        // the timer if it was on.
        removeCallbacks(flipTask);
        super.onDetachedFromWindow();
    }
}
