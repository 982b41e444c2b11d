package com.example.framwork.base;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.example.framwork.baseapp.AppManager;
import com.example.framwork.utils.DensityUtil;
import com.example.framwork.utils.StatusBarUtil;
import com.example.framwork.utils.ToastUtil;
import com.example.framwork.utils.permission.PermissionUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of the app's activities. onCreate runs, in order: the status bar set-up (setStatusBarTrans,
 * getStatusBarColor, needStatusBarDarkText), initPUserInfo, getIntentData(getIntent()),
 * setContentView(getContentViewLayoutID()), EventBus registration when isUseEventBus, and
 * initViewsAndEvents. The events "EB_LOGIN_SUCCESS" and "LOGOUT_SUCCESS" reach loginRefreshView
 * and logoutRefreshView through onEventMainThread.
 */
public abstract class QuickActivity extends AppCompatActivity {
    protected QuickActivity mActivity;
    /** The saved state given to onCreate (null on a first start). */
    protected Bundle bundle;
    /** The dialog of showTwoDialog; set it to null to have the next call build a new one. */
    protected Dialog twoBtnDialog;
    private ProgressDialog progress;

    public interface IDialogListener {
        void rightClick();

        void leftClick();
    }

    protected abstract int getContentViewLayoutID();

    protected abstract void getIntentData(Intent intent);

    protected abstract void initViewsAndEvents();

    /** Whether the app layer puts its title bar above the content. */
    protected boolean isLoadDefaultTitleBar() {
        return true;
    }

    protected boolean isUseEventBus() {
        return false;
    }

    /** Colour resource of the status bar, 0 to keep the theme's; a transparent colour lays the content under it. */
    protected int getStatusBarColor() {
        return 0;
    }

    protected boolean needStatusBarDarkText() {
        return false;
    }

    /** True lays the content under a transparent status bar. */
    protected boolean setStatusBarTrans() {
        return false;
    }

    /** Called in onCreate before getIntentData, for the app layer to load the signed-in user. */
    protected void initPUserInfo() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(String msg) {
        if ("EB_LOGIN_SUCCESS".equals(msg)) {
            loginRefreshView();
        } else if ("LOGOUT_SUCCESS".equals(msg)) {
            logoutRefreshView();
        }
    }

    public void loginRefreshView() {
    }

    public void logoutRefreshView() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        bundle = savedInstanceState;
        AppManager.getAppManager().addActivity(this);
        initStatusBar();
        initPUserInfo();
        getIntentData(getIntent());
        if (getContentViewLayoutID() != 0) {
            setContentView(getContentViewLayoutID());
        }
        if (isUseEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initViewsAndEvents();
    }

    private void initStatusBar() {
        Window w = getWindow();
        int color = getStatusBarColor() == 0 ? 0 : ContextCompat.getColor(this, getStatusBarColor());
        if (setStatusBarTrans() || getStatusBarColor() != 0 && Color.alpha(color) == 0) {
            w.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            w.setStatusBarColor(Color.TRANSPARENT);
        } else if (getStatusBarColor() != 0) {
            w.setStatusBarColor(color);
        }
        if (needStatusBarDarkText()) {
            StatusBarUtil.setLightMode(this);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionUtil.getInstance().onRequestPermissionsResult(requestCode, grantResults);
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        dismissQuickDialog();
        hideProgress();
        AppManager.getAppManager().removeActivity(this);
        super.onDestroy();
    }

    public void toast(String msg) {
        ToastUtil.show(this, msg);
    }

    /**
     * A dialog with an optional title, a message and two buttons; either button closes it and then
     * tells listener. While twoBtnDialog is set, it is shown again as it was built.
     */
    public void showTwoDialog(String title, String content, String leftText, String rightText, IDialogListener listener) {
        if (twoBtnDialog == null) {
            Dialog d = new Dialog(this);
            d.requestWindowFeature(Window.FEATURE_NO_TITLE);
            int pad = DensityUtil.dip2px(this, 16);
            LinearLayout box = new LinearLayout(this);
            box.setOrientation(LinearLayout.VERTICAL);
            box.setBackgroundColor(Color.WHITE);
            box.setPadding(pad, pad, pad, pad / 2);
            if (!TextUtils.isEmpty(title)) {
                box.addView(text(title, 17, Color.BLACK, Gravity.CENTER));
            }
            TextView message = text(content, 15, 0xFF333333, Gravity.CENTER);
            message.setPadding(0, pad, 0, pad);
            box.addView(message);
            LinearLayout buttons = new LinearLayout(this);
            TextView left = text(leftText, 15, 0xFF666666, Gravity.CENTER);
            TextView right = text(rightText, 15, 0xFFE5352B, Gravity.CENTER);
            left.setPadding(0, pad / 2, 0, pad / 2);
            right.setPadding(0, pad / 2, 0, pad / 2);
            left.setOnClickListener(v -> {
                d.dismiss();
                listener.leftClick();
            });
            right.setOnClickListener(v -> {
                d.dismiss();
                listener.rightClick();
            });
            buttons.addView(left, new LinearLayout.LayoutParams(0, -2, 1));
            buttons.addView(right, new LinearLayout.LayoutParams(0, -2, 1));
            box.addView(buttons);
            d.setContentView(box);
            twoBtnDialog = d;
        }
        if (!isFinishing()) {
            twoBtnDialog.show();
        }
    }

    private TextView text(String s, int sp, int color, int gravity) {
        TextView t = new TextView(this);
        t.setText(s);
        t.setTextSize(sp);
        t.setTextColor(color);
        t.setGravity(gravity);
        return t;
    }

    public void dismissQuickDialog() {
        if (twoBtnDialog != null && twoBtnDialog.isShowing()) {
            twoBtnDialog.dismiss();
        }
    }

    public void showProgress(String msg) {
        if (progress == null) {
            progress = new ProgressDialog(this);
            progress.setCancelable(false);
        }
        progress.setMessage(msg);
        if (!isFinishing()) {
            progress.show();
        }
    }

    public void hideProgress() {
        if (progress != null && progress.isShowing()) {
            progress.dismiss();
        }
    }

    public void hideSoftInput(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
