// Stand-in for NCalendar (com.necer.calendar.Miui10Calendar): a month or week grid of days built in code; a tap on a
// day reports it as CLICK, paging reports the new date as PAGE, switching week/month reports the state.
package com.necer.calendar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.necer.enumeration.CalendarState;
import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;
import com.necer.listener.OnCalendarStateChangedListener;

import org.joda.time.LocalDate;

public class Miui10Calendar extends BaseCalendar {
    private static final String[] WEEK_NAMES = {"日", "一", "二", "三", "四", "五", "六"};
    private LocalDate selected = new LocalDate();
    private CalendarState state = CalendarState.MONTH;
    private OnCalendarChangedListener changedListener;
    private OnCalendarStateChangedListener stateListener;

    public Miui10Calendar(Context context) {
        this(context, null);
    }

    public Miui10Calendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        render();
    }

    public void setOnCalendarChangedListener(OnCalendarChangedListener listener) {
        changedListener = listener;
    }

    public void setOnCalendarStateChangedListener(OnCalendarStateChangedListener listener) {
        stateListener = listener;
    }

    public CalendarState getCalendarState() {
        return state;
    }

    public void toWeek() {
        setState(CalendarState.WEEK);
    }

    public void toMonth() {
        setState(CalendarState.MONTH);
    }

    /**
     * This stub pages only through these calls; it has no swiping between pages and no dragging
     * between week and month view, both of which the library's calendar supports.
     */
    public void toLastPager() {
        select(state == CalendarState.MONTH ? selected.minusMonths(1) : selected.minusWeeks(1), DateChangeBehavior.PAGE);
    }

    public void toNextPager() {
        select(state == CalendarState.MONTH ? selected.plusMonths(1) : selected.plusWeeks(1), DateChangeBehavior.PAGE);
    }

    private void setState(CalendarState newState) {
        if (state == newState) return;
        state = newState;
        render();
        if (stateListener != null) stateListener.onCalendarStateChange(newState);
    }

    private void select(LocalDate date, DateChangeBehavior behavior) {
        selected = date;
        render();
        if (changedListener != null) changedListener.onCalendarChange(this, date.getYear(), date.getMonthOfYear(), date, behavior);
    }

    private void render() {
        removeAllViews();
        addView(row(null));
        boolean month = state == CalendarState.MONTH;
        LocalDate first = month ? selected.withDayOfMonth(1) : selected;
        LocalDate last = month ? selected.dayOfMonth().withMaximumValue() : selected;
        for (LocalDate d = first.minusDays(first.getDayOfWeek() % 7); !d.isAfter(last); d = d.plusDays(7)) addView(row(d));
    }

    private LinearLayout row(LocalDate weekStart) {
        LinearLayout row = new LinearLayout(getContext());
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < 7; i++) {
            TextView cell = new TextView(getContext());
            cell.setGravity(Gravity.CENTER);
            cell.setPadding(0, pad, 0, pad);
            if (weekStart == null) {
                cell.setText(WEEK_NAMES[i]);
                cell.setTextColor(Color.GRAY);
            } else {
                LocalDate day = weekStart.plusDays(i);
                cell.setText(String.valueOf(day.getDayOfMonth()));
                boolean other = state == CalendarState.MONTH && day.getMonthOfYear() != selected.getMonthOfYear();
                cell.setTextColor(other ? Color.LTGRAY : Color.BLACK);
                if (day.equals(selected)) {
                    GradientDrawable mark = new GradientDrawable();
                    mark.setColor(0xFFFCDB81);
                    mark.setCornerRadius(pad * 2);
                    cell.setBackground(mark);
                }
                cell.setOnClickListener(v -> select(day, DateChangeBehavior.CLICK));
            }
            row.addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        return row;
    }
}
