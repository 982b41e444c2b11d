/*
 * Shows each address tag as a text chip whose background marks whether it is selected; the caller
 * keeps the selection in the beans and rebinds the rows to refresh it.
 */
package com.ixvera.CalebNanShan.ui.mine.adapter;

import android.widget.TextView;

import com.ixvera.CalebNanShan.R;
import com.ixvera.CalebNanShan.ui.mine.bean.AddressTagBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;

public class AddressTagAdapter extends CommonQuickAdapter<AddressTagBean> {
    public AddressTagAdapter(int layoutResId) {
        super(layoutResId);
    }

    public AddressTagAdapter() {
        super(R.layout.item_address_tag);
    }

    @Override
    protected void convert(BaseViewHolder holder, AddressTagBean item) {
        TextView textView = holder.getView(R.id.tv_tag);
        textView.setText(item.getName());
        // The background is set in both branches so that a recycled row never keeps a previous
        // item's selected look.
        if (item.isSelect()) {
            textView.setBackgroundResource(R.drawable.shape_gradient_4radius);
        } else {
            textView.setBackgroundResource(R.drawable.shape_4radiu_bfbfbf);
        }
    }
}
