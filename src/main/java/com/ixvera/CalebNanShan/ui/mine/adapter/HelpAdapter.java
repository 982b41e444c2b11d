/*
 * Shows each help entry's title in a single text row from item_help; there is no other binding or
 * click handling.
 */
package com.ixvera.CalebNanShan.ui.mine.adapter;

import com.ixvera.CalebNanShan.R;
import com.ixvera.CalebNanShan.ui.mine.bean.HelpBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;

public class HelpAdapter extends CommonQuickAdapter<HelpBean> {

    public HelpAdapter() {
        super(R.layout.item_help);
    }

    @Override
    protected void convert(BaseViewHolder holder, HelpBean item) {
        holder.setText(R.id.tv_title, item.getTitle());
    }
}
