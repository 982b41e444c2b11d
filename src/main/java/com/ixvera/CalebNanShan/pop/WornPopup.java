/*
 * Full-screen popup that shows the agreement text with two tappable protocol titles plus agree and
 * decline buttons. Protocol taps open a web page; the buttons only call the supplied callback, so
 * closing the popup and acting on the choice are both left to the caller.
 */
package com.ixvera.CalebNanShan.pop;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixvera.CalebNanShan.R;
import com.ixvera.CalebNanShan.api.Constants;
import com.ixvera.CalebNanShan.widget.DrawableTextView;
import com.example.framwork.base.BaseGoto;

/**
 * 首次启动的用户协议与隐私政策弹窗：同意后才进入应用，不同意则退出
 */
public class WornPopup extends PopupWindow {
    private final TextView tvTitle;

    public WornPopup(Activity activity, OnWornCallback callback) {
        super(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.pop_worn, null);
        tvTitle = view.findViewById(R.id.tv_worn_title);
        DrawableTextView tvContent = view.findViewById(R.id.dtv_worn_content);
        // The last two strings are the protocol titles; the click listener's position 0 opens the
        // user agreement and any other position opens the privacy policy.
        tvContent.setTitle(activity, activity.getResources().getColor(R.color.color_4177dd),
                "欢迎使用本商城！我们依据相关法律制定了《用户注册协议》和《隐私政策》，请您在使用前仔细阅读并充分理解。"
                        + "点击“同意”即表示您已阅读并同意上述协议；如您不同意，将无法使用本应用。",
                "《用户注册协议》", "《隐私政策》")
                .setProtocolClickeListner((position, title) -> {
                    if (position == 0) {
                        BaseGoto.toWebView(activity, "用户注册协议", Constants.AGREE_USER);
                    } else {
                        BaseGoto.toWebView(activity, "隐私政策", Constants.AGREE_PRIVATE);
                    }
                });
        view.findViewById(R.id.tv_worn_cancel).setOnClickListener(v -> callback.cancel());
        view.findViewById(R.id.tv_worn_submit).setOnClickListener(v -> callback.submit());
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        // Outside touches do not dismiss the popup.
        setOutsideTouchable(false);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    /**
     * Null or empty titles are ignored and the current title stays.
     */
    public void setTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
    }

    public interface OnWornCallback {
        void submit();

        void cancel();
    }
}
