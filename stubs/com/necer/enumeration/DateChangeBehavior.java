// Stand-in for NCalendar (com.necer.enumeration.DateChangeBehavior): why the calendar's date changed.
package com.necer.enumeration;

public enum DateChangeBehavior {
    PAGE, CLICK
}
