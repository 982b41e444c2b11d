/*
 * Shows each cancel-order reason as a row of text and marks the selected reason with a highlight
 * colour; taps on the row's content view go to the child-click listener.
 */
package com.ixvera.CalebNanShan.ui.mine.adapter;

import android.graphics.Color;

import com.ixvera.CalebNanShan.R;
import com.ixvera.CalebNanShan.ui.mine.bean.CancelOrderBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;

public class CancelOrderAdapter extends CommonQuickAdapter<CancelOrderBean> {


    public CancelOrderAdapter() {
        super(R.layout.item_cancel_order);
        addChildClickViewIds(R.id.ll_content);
    }

    @Override
    protected void convert(BaseViewHolder helper, CancelOrderBean item) {
        if (item != null) {
            helper.setText(R.id.tv_content, item.getTitle());
            // Selected rows use #FCDB81 and the rest use #333333; both are set on every bind, so
            // recycled rows never keep the wrong colour.
            helper.setTextColor(R.id.tv_content, Color.parseColor(item.isSelect()?"#FCDB81":"#333333"));
        }
    }
}
