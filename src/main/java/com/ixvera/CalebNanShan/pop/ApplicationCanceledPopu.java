/*
 * Centered popup that shows toast_layout; its close icon both dismisses the popup and finishes the
 * activity that opened it.
 */
package com.ixvera.CalebNanShan.pop;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.ixvera.CalebNanShan.R;
import com.lxj.xpopup.core.CenterPopupView;

public class ApplicationCanceledPopu extends CenterPopupView {
    private ImageView ivClose;
    private Activity mContext;

    public ApplicationCanceledPopu(Context context) {
        super(context);
        // The cast needs an Activity context; any other Context throws ClassCastException at
        // construction.
        mContext = (Activity) context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The close icon is looked up in onCreate, once the popup's layout has been inflated.
        ivClose = findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                mContext.finish();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.toast_layout;
    }
}
