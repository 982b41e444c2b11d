// Stand-in for NCalendar (com.necer.calendar.BaseCalendar): the calendar view type handed to the change listener.
package com.necer.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public abstract class BaseCalendar extends LinearLayout {
    public BaseCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
