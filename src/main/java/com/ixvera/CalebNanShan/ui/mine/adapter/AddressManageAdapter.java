/*
 * Shows one saved delivery address per row: the tag label, the receiver with an optional
 * honorific, the phone number, the concatenated full address, and a toggle that shows whether this
 * is the default address. The no-argument constructor sets the row layout and registers four child
 * views for click callbacks. Hosts tell which action was tapped by the id of the clicked child.
 */
package com.ixvera.CalebNanShan.ui.mine.adapter;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.ixvera.CalebNanShan.R;
import com.ixvera.CalebNanShan.ui.mine.bean.AddressListBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;

public class AddressManageAdapter extends CommonQuickAdapter<AddressListBean> {

    public AddressManageAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Registers the whole row, delete, edit and default-toggle views so that taps on each one
     * reach the adapter's child-click listener.
     */
    public AddressManageAdapter() {
        super(R.layout.item_address_manage);
        addChildClickViewIds(R.id.rlyt_item, R.id.tv_delete, R.id.tv_edit, R.id.tv_select_default_address);

    }

    @Override
    protected void convert(BaseViewHolder helper, AddressListBean item) {
        helper.setText(R.id.tv_tag, item.getLabel());
        // Gender "1" appends the Mr. suffix and "2" appends the Ms. suffix; any other value, null
        // included, shows the receiver name alone.
        if ("1".equals(item.getGender())) {
            helper.setText(R.id.tv_name, item.getReceiver() + "(先生)");
        } else if ("2".equals(item.getGender())) {
            helper.setText(R.id.tv_name, item.getReceiver() + "(女士)");
        } else {
            helper.setText(R.id.tv_name, item.getReceiver());
        }
        helper.setText(R.id.tv_phone, item.getMobile());
        // Joins the parts with no separator, so "A"+"B"+"C"+"D" shows as "ABCD"; a null part is
        // rendered as the text "null".
        helper.setText(R.id.tv_address, item.getProvince() + item.getCity() + item.getArea() + item.getAddr());
        TextView tv_select_default_address = helper.getView(R.id.tv_select_default_address);
        // Only commonAddr "1" counts as default and gets the checked icon with the default-address
        // label; any other value gets the unchecked icon with the set-as-default label.
        if ("1".equals(item.getCommonAddr())) {
            tv_select_default_address.setText("默认地址");
            Drawable drawableLeft = getContext().getResources().getDrawable(R.mipmap.logo_check);
            // setCompoundDrawables draws nothing unless the drawable has bounds, so the bounds are
            // set to the drawable's minimum size first.
            drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
            tv_select_default_address.setCompoundDrawables(drawableLeft, null, null, null); // 根据图片所在的位置分别填写

        } else {
            tv_select_default_address.setText("设为默认");
            Drawable drawableLeft = getContext().getResources().getDrawable(R.mipmap.logo_no_check);
            drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
            tv_select_default_address.setCompoundDrawables(drawableLeft, null, null, null); // 根据图片所在的位置分别填写
        }
    }
}
