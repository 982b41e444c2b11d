/*
 * Bottom popup that shows the pop_save_picture layout with slide-in and slide-out animations and
 * binds ButterKnife to its content view; it defines no handlers of its own.
 */
package com.ixvera.CalebNanShan.pop;

import android.app.Activity;
import android.view.View;

import butterknife.ButterKnife;

import com.ixvera.CalebNanShan.R;
import com.ixvera.CalebNanShan.utils.AnimationUtils;

import razerdp.basepopup.BasePopupWindow;

public class SavePicturePop extends BasePopupWindow {
    public SavePicturePop(Activity context) {
        super(context);
        ButterKnife.bind(this, getContentView());

        setShowAnimation(AnimationUtils.bottomInmAnim());
        setDismissAnimation(AnimationUtils.bottomOutAnim());
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_save_picture);
    }
}
