/*
 * Assigns InputPayPwdActivity's split password input to the view with id stv_view and clears it on
 * unbind. The lookup throws if the layout lacks that view or it is not a SplitEditTextView.
 */
package com.ixvera.CalebNanShan.ui.mine.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.al.open.SplitEditTextView;
import com.ixvera.CalebNanShan.R;

public class InputPayPwdActivity_ViewBinding implements Unbinder {
    private InputPayPwdActivity target;

    public InputPayPwdActivity_ViewBinding(InputPayPwdActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public InputPayPwdActivity_ViewBinding(InputPayPwdActivity target, View source) {
        this.target = target;

        target.stvView = Utils.findRequiredViewAsType(source, R.id.stv_view, "field 'stvView'", SplitEditTextView.class);
    }

    @Override
    public void unbind() {
        InputPayPwdActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the field, so a repeated unbind throws at the check above.
        this.target = null;

        target.stvView = null;
    }
}
