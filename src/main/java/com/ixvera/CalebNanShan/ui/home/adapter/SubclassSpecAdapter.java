/*
 * Shows the values of one ProductDetailBean property as chips in item_subclass_spec, with ll_item
 * registered for child clicks; selection changes both the chip's background and its text color.
 */
package com.ixvera.CalebNanShan.ui.home.adapter;

import android.content.Context;
import android.widget.TextView;

import com.ixvera.CalebNanShan.R;
import com.ixvera.CalebNanShan.ui.mine.bean.ProductDetailBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;

public class SubclassSpecAdapter extends CommonQuickAdapter<ProductDetailBean.PropertiesListBean.ItemDtosBean>{
    /**
     * Context given to the constructor, used for resource lookups.
     */
    private Context mContext;

    public SubclassSpecAdapter(Context context) {
        super(R.layout.item_subclass_spec);
        this.mContext = context;
        addChildClickViewIds(R.id.ll_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, ProductDetailBean.PropertiesListBean.ItemDtosBean item) {
        TextView tvTitle = (TextView) holder.getView(R.id.tv_spec);
        tvTitle.setText("" + item.getItemName());
        // A selected value gets the shape_18radius_f2fff4 background and white text, since the
        // second setTextColor call replaces color_333333; unselected values get
        // shape_18radius_f6f7f9 and color_333333.
        if (item.isSelect()) {
            tvTitle.setBackgroundResource(R.drawable.shape_18radius_f2fff4);
            tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_333333));
            tvTitle.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            tvTitle.setBackgroundResource( R.drawable.shape_18radius_f6f7f9);
            tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_333333));
        }
    }
}
