/*
 * Shows the values of one shop-detail property as chips in item_subclass_spec, marking the
 * selected value by background; ll_item is registered for child clicks so a listener outside this
 * adapter can change the selection.
 */
package com.ixvera.CalebNanShan.ui.home.adapter;

import android.content.Context;
import android.widget.TextView;

import com.ixvera.CalebNanShan.R;
import com.ixvera.CalebNanShan.ui.home.bean.ShopDetailBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;

public class SubclassNormalSpecAdapter extends CommonQuickAdapter<ShopDetailBean.PropertiesListDTO.ItemDtosDTO> {
    /**
     * Context given to the constructor, used for color lookups in place of the adapter's own
     * context.
     */
    private Context mContext;

    public SubclassNormalSpecAdapter(Context context) {
        super(R.layout.item_subclass_spec);
        this.mContext = context;
        addChildClickViewIds(R.id.ll_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, ShopDetailBean.PropertiesListDTO.ItemDtosDTO item) {
        TextView tvTitle = (TextView) holder.getView(R.id.tv_spec);
        tvTitle.setText("" + item.getItemName());

        // Both branches set color_333333, so only the background drawable tells a selected value
        // from the others.
        if (item.isSelect()) {
            tvTitle.setBackgroundResource(R.drawable.shape_18radius_f2fff4);
            tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_333333));
        } else {
            tvTitle.setBackgroundResource(R.drawable.shape_18radius_f6f7f9);
            tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_333333));
        }
    }
}
