/*
 * Supplies the item_wallet row layout for a list of WalletBean entries; its convert step writes
 * nothing into the row.
 */
package com.ixvera.CalebNanShan.ui.mine.adapter;

import com.ixvera.CalebNanShan.R;
import com.ixvera.CalebNanShan.ui.mine.bean.WalletBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;

public class WalletAdapter extends CommonQuickAdapter<WalletBean> {

    public WalletAdapter() {
        super(R.layout.item_wallet);
    }

    @Override
    protected void convert(BaseViewHolder helper, WalletBean item) {
    }
}
