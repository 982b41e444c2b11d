/*
 * Turns chosen phrases inside a block of text into tappable coloured links and reports a tap as
 * the phrase's index and text. setTitle builds the spans and installs link handling. The listener
 * is read at tap time, so it can be set before or after setTitle.
 */
package com.ixvera.CalebNanShan.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * 协议文字：整段文字中的各个协议标题显示为可点击的彩色文字
 */
public class DrawableTextView extends TextView {
    private OnProtocolClickListener listener;

    public DrawableTextView(Context context) {
        super(context);
    }

    public DrawableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param color  协议标题的颜色
     * @param text   整段文字
     * @param titles 需要点击的协议标题，按出现顺序编号 0、1 …
     */
    public DrawableTextView setTitle(Context context, int color, String text, String... titles) {
        SpannableString span = new SpannableString(text);
        for (int i = 0; i < titles.length; i++) {
            final int position = i;
            final String title = titles[i];
            // Only the first occurrence of a title is linked. A title missing from the text is
            // skipped but keeps its index, so with titles A and B and no A in the text, B still
            // reports 1.
            int start = text.indexOf(title);
            if (start < 0) {
                continue;
            }
            span.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    if (listener != null) {
                        listener.onProtocolClick(position, title);
                    }
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(color);
                    ds.setUnderlineText(false);
                }
            }, start, start + title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setText(span);
        // The transparent highlight hides the tap flash, and LinkMovementMethod is what delivers
        // touches to the ClickableSpan.
        setHighlightColor(Color.TRANSPARENT);
        setMovementMethod(LinkMovementMethod.getInstance());
        return this;
    }

    public void setProtocolClickeListner(OnProtocolClickListener listener) {
        this.listener = listener;
    }

    public interface OnProtocolClickListener {
        void onProtocolClick(int position, String title);
    }
}
