/*
 * Shows logistics companies, one row per SelectLogisticsCompanyBean, with its dvyName and a
 * checked or unchecked icon taken from isSelect; taps on the ll_item container reach the adapter's
 * child-click listener.
 */
package com.ixvera.CalebNanShan.ui.mine.adapter;

import com.ixvera.CalebNanShan.R;
import com.ixvera.CalebNanShan.ui.mine.bean.SelectLogisticsCompanyBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;

public class SelectLogisticsCompanyAdapter extends CommonQuickAdapter<SelectLogisticsCompanyBean> {

    public SelectLogisticsCompanyAdapter() {
        super(R.layout.item_select_logistics_company);
        addChildClickViewIds(R.id.ll_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectLogisticsCompanyBean item) {
        helper.setText(R.id.tv_type_name, item.getDvyName());
        // The icon only mirrors isSelect, so changing the choice means updating the beans and
        // rebinding.
        if (item.isSelect()) {
            helper.setImageResource(R.id.img_selector, R.mipmap.logo_check);
        } else {
            helper.setImageResource(R.id.img_selector, R.mipmap.logo_no_check);
        }
    }
}
