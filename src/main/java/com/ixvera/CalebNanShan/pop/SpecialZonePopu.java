/*
 * Centered popup that renders an HTML string in a text view and closes from its confirm button.
 */
package com.ixvera.CalebNanShan.pop;

import android.content.Context;
import android.text.Html;
import android.widget.TextView;

import com.ixvera.CalebNanShan.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * 专区页打开时弹出的专区说明（服务端返回的富文本）
 */
public class SpecialZonePopu extends CenterPopupView {
    private final String content;

    public SpecialZonePopu(Context context, String content) {
        super(context);
        this.content = content;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_special_zone;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvContent = findViewById(R.id.tv_zone_content);
        // Null content is replaced by an empty string before HTML parsing, giving blank text.
        tvContent.setText(Html.fromHtml(content == null ? "" : content));
        findViewById(R.id.tv_zone_know).setOnClickListener(v -> dismiss());
    }
}
