/*
 * Fills CalenderPopup's calendarView from the inflated popup layout for ButterKnife and clears it
 * on unbind. A missing or wrongly typed calendar_view makes the constructor throw, and a second
 * unbind throws because target is already null.
 */
package com.ixvera.CalebNanShan.pop;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.CalebNanShan.R;
import com.example.framwork.widget.calendar.ContinuitySelectCalendar;

public class CalenderPopup_ViewBinding implements Unbinder {
  private CalenderPopup target;

  @UiThread
  public CalenderPopup_ViewBinding(CalenderPopup target, View source) {
    this.target = target;

    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendar_view, "field 'calendarView'", ContinuitySelectCalendar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CalenderPopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.calendarView = null;

  }
}
