/*
 * Lists the account-cancellation options, each with a name and a checked or unchecked icon that
 * follows the bean's select flag.
 */
package com.ixvera.CalebNanShan.ui.mine.adapter;

import com.ixvera.CalebNanShan.R;
import com.ixvera.CalebNanShan.ui.mine.bean.CancellationBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;

public class CancellationAdapter extends CommonQuickAdapter<CancellationBean> {
    public CancellationAdapter() {
        super(R.layout.item_cancellation);
    }

    @Override
    protected void convert(BaseViewHolder helper, CancellationBean item) {
        helper.setText(R.id.tv_type_name, item.getName());
        // The icon is set in both branches so a recycled row always matches its current item's
        // selection.
        if (item.isSelect()) {
            helper.setImageResource(R.id.img_selector, R.mipmap.logo_check);
        } else {
            helper.setImageResource(R.id.img_selector, R.mipmap.logo_no_check);

        }
    }
}
