/*
 * A LinearLayout that builds its own month calendar in code: a header with previous and next
 * arrows around the month title, a fixed weekday row starting on Sunday, a grid of day cells
 * rebuilt on every change, and a confirm button. Day taps go to the current MoreSelectBlock, and
 * the grid is redrawn from its state, so the block alone holds the selection. The confirm button
 * passes the block's start and end, with end falling back to start, to the listener.
 */
package com.example.framwork.widget.calendar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.framwork.utils.DensityUtil;
import com.example.framwork.widget.calendar.base.Dd1;

import java.util.Calendar;

/**
 * A month calendar for picking a date range: arrows turn the month, taps on days choose the range
 * (see MoreSelectBlock), and the confirm button reports it (a single day as start and end).
 */
public class ContinuitySelectCalendar extends LinearLayout {
    private static final int RED = 0xFFE5352B;
    /**
     * Always holds day 1 of the shown month, so DAY_OF_WEEK gives the weekday the month starts on;
     * adding months keeps the day at 1.
     */
    private final Calendar month = Calendar.getInstance();
    private final TextView title;
    private final LinearLayout grid;
    /**
     * Can be swapped by setBaseBlock; its start and end fields and state() drive both the
     * rendering and the confirm button.
     */
    private MoreSelectBlock block = new MoreSelectBlock();
    private OnConfirmLisnner listener;

    public interface OnConfirmLisnner {
        void onClickDate(Dd1 start, Dd1 end);
    }

    public ContinuitySelectCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        month.set(Calendar.DAY_OF_MONTH, 1);
        LinearLayout head = new LinearLayout(context);
        head.addView(cell("‹", v -> turn(-1)));
        title = cell("", null);
        // The title has weight 5 against weight 1 for each arrow, so it gets five sevenths of the
        // header width.
        head.addView(title, new LayoutParams(0, -2, 5));
        head.addView(cell("›", v -> turn(1)));
        addView(head);
        LinearLayout week = new LinearLayout(context);
        for (String w : new String[]{"日", "一", "二", "三", "四", "五", "六"}) {
            week.addView(cell(w, null));
        }
        addView(week);
        grid = new LinearLayout(context);
        grid.setOrientation(VERTICAL);
        addView(grid);
        TextView ok = cell("确定", v -> {
            // Does nothing until a start day is chosen or a listener is set.
            if (block.start != null && listener != null) {
                listener.onClickDate(block.start, block.end == null ? block.start : block.end);
            }
        });
        ok.setTextColor(Color.WHITE);
        ok.setBackgroundColor(RED);
        addView(ok, new LayoutParams(-1, DensityUtil.dip2px(context, 44)));
        show();
    }

    private TextView cell(String text, OnClickListener click) {
        TextView t = new TextView(getContext());
        t.setText(text);
        t.setGravity(Gravity.CENTER);
        t.setTextColor(Color.BLACK);
        int pad = DensityUtil.dip2px(getContext(), 10);
        t.setPadding(0, pad, 0, pad);
        t.setOnClickListener(click);
        t.setLayoutParams(new LayoutParams(0, -2, 1));
        return t;
    }

    /**
     * Moves the shown month and redraws it; the block keeps its selection across months.
     */
    private void turn(int months) {
        month.add(Calendar.MONTH, months);
        show();
    }

    private void show() {
        int y = month.get(Calendar.YEAR), m = month.get(Calendar.MONTH);
        title.setText(y + "年" + (m + 1) + "月");
        grid.removeAllViews();
        // first is the number of blank cells before day 1 (0 when the month starts on Sunday, 6 on
        // Saturday), and days is the month's length.
        int first = month.get(Calendar.DAY_OF_WEEK) - 1, days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        // Adds rows until the blanks plus the days are covered: a 31-day month starting on
        // Saturday needs 6 + 31 = 37 cells, which gives rows 0 to 5.
        for (int row = 0; row * 7 < first + days; row++) {
            LinearLayout line = new LinearLayout(getContext());
            for (int col = 0; col < 7; col++) {
                // Day number for this cell: with first = 3, row 0 column 3 is day 1, and columns 0
                // to 2 fall below 1 and stay blank.
                int d = row * 7 + col - first + 1;
                if (d < 1 || d > days) {
                    line.addView(cell("", null));
                    continue;
                }
                // The month passed is Calendar's zero-based value, as read at the top of show.
                Dd1 day = new Dd1(y, m, d);
                // A tap hands the day to the block and then redraws the whole grid from the new
                // selection.
                TextView t = cell(String.valueOf(d), v -> {
                    block.click(day);
                    show();
                });
                int state = block.state(day);
                // State 2 paints a solid red cell with white text, state 1 a translucent tint of
                // the same red, and any other state no background.
                t.setBackgroundColor(state == 2 ? RED : state == 1 ? 0x33E5352B : Color.TRANSPARENT);
                t.setTextColor(state == 2 ? Color.WHITE : Color.BLACK);
                line.addView(t);
            }
            grid.addView(line);
        }
    }

    /**
     * Replacing the block also replaces the selection, and the grid is redrawn to show it.
     */
    public void setBaseBlock(MoreSelectBlock block) {
        this.block = block;
        show();
    }

    public void setOnConfirmLisnner(OnConfirmLisnner listener) {
        this.listener = listener;
    }
}
