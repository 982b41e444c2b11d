/*
 * Bottom dialog, built in code, with one text field and a confirm button. Confirm trims the text
 * and refuses empty input with a toast. Otherwise it hands the text to the listener, clears the
 * field and closes. The listener's dismiss() is called whenever the dialog closes, by confirm or
 * any other way.
 */
package com.ixvera.CalebNanShan.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

/**
 * 底部输入框弹窗：输入文字后点“确定”交给 OnTextSendListener
 */
public class InputTextMsgDialog extends Dialog {
    private OnTextSendListener mOnTextSendListener;
    private EditText etInput;

    public InputTextMsgDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 12 dp in pixels, e.g. 36 px at density 3.
        int pad = (int) (12 * getContext().getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(getContext());
        root.setBackgroundColor(0xFFFFFFFF);
        root.setGravity(Gravity.CENTER_VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        etInput = new EditText(getContext());
        etInput.setHint("请输入标签名称");
        etInput.setSingleLine();
        // Zero width with weight 1 lets the field take all the room the confirm text leaves.
        root.addView(etInput, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        TextView tvConfirm = new TextView(getContext());
        tvConfirm.setText("确定");
        tvConfirm.setTextColor(0xFF333333);
        tvConfirm.setPadding(pad, pad, 0, pad);
        root.addView(tvConfirm);
        setContentView(root);
        tvConfirm.setOnClickListener(v -> {
            String msg = etInput.getText().toString().trim();
            if (TextUtils.isEmpty(msg)) {
                Toast.makeText(getContext(), "请输入内容", Toast.LENGTH_SHORT).show();
                return;
            }
            if (mOnTextSendListener != null) {
                mOnTextSendListener.onTextSend(msg);
            }
            // Cleared before dismiss so the next show starts empty.
            etInput.setText("");
            dismiss();
        });
        // Also runs for the dismiss that confirm triggers, so onTextSend is always followed by
        // dismiss().
        setOnDismissListener(dialog -> {
            if (mOnTextSendListener != null) {
                mOnTextSendListener.dismiss();
            }
        });
        // Pins the window to the bottom at full width and content height, and asks for the soft
        // keyboard to open with it.
        if (getWindow() != null) {
            getWindow().setGravity(Gravity.BOTTOM);
            getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
    }

    public void setmOnTextSendListener(OnTextSendListener onTextSendListener) {
        this.mOnTextSendListener = onTextSendListener;
    }

    public interface OnTextSendListener {
        void onTextSend(String msg);

        void dismiss();
    }
}
