// Stand-in for NCalendar (com.necer.listener.OnCalendarStateChangedListener): week/month switches.
package com.necer.listener;

import com.necer.enumeration.CalendarState;

public interface OnCalendarStateChangedListener {
    void onCalendarStateChange(CalendarState calendarState);
}
