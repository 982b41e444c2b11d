// Stand-in for BasePopup 2.x (razerdp.basepopup.BasePopupWindow) on android.widget.PopupWindow: the constructor calls
// onCreateContentView(), so getContentView() is ready right after super(context). The popup covers the window with a
// dimmed backdrop, places the content by the popup gravity (centre by default), plays the show animation, and a tap
// on the backdrop dismisses it. dismiss() closes at once, without a dismiss animation.
package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public abstract class BasePopupWindow {
    private final Context context;
    private final FrameLayout backdrop;
    private final View contentView;
    private final PopupWindow window;
    private Animation showAnimation;

    public BasePopupWindow(Context context) {
        this.context = context;
        backdrop = new FrameLayout(context);
        backdrop.setBackgroundColor(0x99000000);
        contentView = onCreateContentView();
        FrameLayout.LayoutParams params = contentView.getLayoutParams() instanceof FrameLayout.LayoutParams
                ? (FrameLayout.LayoutParams) contentView.getLayoutParams() : new FrameLayout.LayoutParams(-1, -2);
        if (params.gravity == FrameLayout.LayoutParams.UNSPECIFIED_GRAVITY) params.gravity = Gravity.CENTER;
        backdrop.addView(contentView, params);
        backdrop.setOnTouchListener((v, event) -> {
            Rect inside = new Rect();
            contentView.getHitRect(inside);
            if (event.getAction() == MotionEvent.ACTION_UP && !inside.contains((int) event.getX(), (int) event.getY())) dismiss();
            return true;
        });
        window = new PopupWindow(backdrop, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
    }

    public abstract View onCreateContentView();

    public View createPopupById(int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, backdrop, false);
    }

    public View getContentView() {
        return contentView;
    }

    public Context getContext() {
        return context;
    }

    public void setShowAnimation(Animation animation) {
        showAnimation = animation;
    }

    /**
     * BasePopup keeps this animation and plays it on the content before the popup closes. Here the
     * argument is dropped.
     */
    public void setDismissAnimation(Animation animation) {
    }

    public void setPopupGravity(int gravity) {
        ((FrameLayout.LayoutParams) contentView.getLayoutParams()).gravity = gravity;
        contentView.requestLayout();
    }

    public void setAdjustInputMethod(boolean adjust) {
        window.setSoftInputMode(adjust ? WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE : WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
    }

    public void showPopupWindow() {
        Context c = context;
        while (c instanceof ContextWrapper && !(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
        if (!(c instanceof Activity) || window.isShowing()) return;
        window.showAtLocation(((Activity) c).getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, 0);
        if (showAnimation != null) contentView.startAnimation(showAnimation);
    }

    public void dismiss() {
        window.dismiss();
    }
}
