package com.ixvera.CalebNanShan.ui.kefu;

import android.content.Intent;
import android.widget.TextView;

import com.ixvera.CalebNanShan.R;
import com.ixvera.CalebNanShan.common.BaseTitleActivity;

/**
 * 在线客服页。客服聊天是外部服务（环信客服），这里只显示咨询的商品和客服不可用的提示
 */
public class ChatActivity extends BaseTitleActivity {
    private String mProductName;
    private String mPrice;

    @Override
    protected String getActionBarTitle() {
        return "在线客服";
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_kefu_chat;
    }

    @Override
    protected void getIntentData(Intent intent) {
        mProductName = intent.getStringExtra("product_name");
        mPrice = intent.getStringExtra("price");
    }

    @Override
    protected void initViewsAndEvents() {
        ((TextView) findViewById(R.id.tv_kefu_goods)).setText(mProductName == null ? "" : mProductName + "  ¥" + mPrice);
    }
}
