/*
 * Shows a calendar popup where the user picks a start and end date, and dims the host activity
 * while it is open. The chosen range is passed to OnConfirmLisnner as two "y-m-d" strings.
 * initView, run from the constructor, inflates and configures the window; the calendar's own
 * confirm callback formats the dates and then dismisses. showAtLocation lowers the activity
 * window's alpha and dismiss restores it, so opening and closing must both go through these
 * overrides.
 */
package com.ixvera.CalebNanShan.pop;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.CalebNanShan.R;
import com.example.framwork.widget.calendar.ContinuitySelectCalendar;
import com.example.framwork.widget.calendar.MoreSelectBlock;
import com.example.framwork.widget.calendar.base.Dd1;

public class CalenderPopup extends PopupWindow {

    private Activity mContext;
    @BindView(R.id.calendar_view)
    ContinuitySelectCalendar calendarView;
    OnConfirmLisnner onConfirmLisnner;

    public CalenderPopup(Activity context) {
        this.mContext = context;
        initView();
    }

    public void initView() {
        // The layout is inflated with no parent, so the popup's size comes from the WRAP_CONTENT
        // width and height set below.
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_calender, null);
        ButterKnife.bind(this, contentView);
        setContentView(contentView);
        setFocusable(true);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Outside taps do not close the popup; focus lets the back key close it, which also goes
        // through the overridden dismiss.
        setOutsideTouchable(false);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        calendarView.setBaseBlock(new MoreSelectBlock());
        calendarView.setOnConfirmLisnner(new ContinuitySelectCalendar.OnConfirmLisnner() {
            @Override
            public void onClickDate(Dd1 dd1StartCalendar, Dd1 dd1EndCalendar) {
                Log.e("yjz",dd1StartCalendar.y + "-" + dd1StartCalendar.m +"-"+ dd1StartCalendar.d +
                        "至" + dd1EndCalendar.y + "-" + dd1EndCalendar.m +"-"+ dd1EndCalendar.d);
                if (onConfirmLisnner != null) {
                    // Each month field is increased by 1 before formatting, while the log above
                    // prints it unchanged; for example m=0 and d=5 give a middle part of "-1-5".
                    onConfirmLisnner.onClickDate(dd1StartCalendar.y + "-" + (dd1StartCalendar.m + 1) +"-"+ dd1StartCalendar.d,
                            dd1EndCalendar.y + "-" + (dd1EndCalendar.m + 1) +"-"+ dd1EndCalendar.d);
                }
                // Dismiss runs whether or not a listener is set, so the window alpha is always
                // restored after a confirm.
                dismiss();
            }
        });
    }

    public  void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent,gravity,x,y);
        WindowManager.LayoutParams windolwAttributes = mContext.getWindow().getAttributes();
        // An alpha of 0.7 dims the whole activity window behind the popup; dismiss sets it back to
        // 1.
        windolwAttributes.alpha = 0.7f;
        mContext.getWindow().setAttributes(windolwAttributes);
    }

    // 设置背景窗口
    public  void dismiss() {
        super.dismiss();
        WindowManager.LayoutParams windolwAttributes = mContext.getWindow().getAttributes();
        windolwAttributes.alpha = 1f;
        mContext.getWindow().setAttributes(windolwAttributes);
    }

    public void setOnConfirmLisnner(OnConfirmLisnner onConfirmLisnner) {
        this.onConfirmLisnner = onConfirmLisnner;
    }

    public interface OnConfirmLisnner {
        void onClickDate(String startDate, String endDate);
    }
}
