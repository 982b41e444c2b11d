/*
 * Binds one goods row of an after-sale card from an OrderItemsDTO. It uses the same layout, image
 * loading, text fields and price span as OrderListOneAdapter. It holds no parent record and
 * attaches no refund handler.
 */
package com.ixvera.CalebNanShan.ui.mine.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.CalebNanShan.R;
import com.ixvera.CalebNanShan.api.NetUrlUtils;
import com.ixvera.CalebNanShan.ui.mine.bean.OrderListBean;
import com.ixvera.CalebNanShan.utils.TextViewUtil;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;
import com.example.framwork.utils.ArithUtils;

public class OrderListOneAdapter01 extends CommonQuickAdapter<OrderListBean.RecordsDTO.OrderItemsDTO> {
    /**
     * Order status passed in by the card adapter.
     */
    private int status;

    public OrderListOneAdapter01(int status) {
        super(R.layout.item_order_recve_one);
        // Registering rl_rootview lets the card adapter open the after-sale detail when a goods
        // row is tapped.
        addChildClickViewIds(R.id.rl_rootview);
        this.status = status;

    }

    @Override
    protected void convert(BaseViewHolder holder, OrderListBean.RecordsDTO.OrderItemsDTO orderListBean) {
        if (orderListBean != null) {
            ImageLoaderUtils.display(getContext(), (ImageView) holder.getView(R.id.riv_img), NetUrlUtils.createPhotoUrl(orderListBean.getPic()));
            holder.setText(R.id.tv_title, orderListBean.getProdName())
                    .setText(R.id.tv_size, "x" + orderListBean.getProdCount())
                    .setText(R.id.tv_type, orderListBean.getSkuName());
            TextView tv_price = (TextView) holder.getView(R.id.tv_price);
            // The last three characters of the price text get size 11; a text of length 5 gets a
            // span from index 2 to 5.
            tv_price.setText(TextViewUtil.getSizeSpanSpToPx(getContext(), ArithUtils.saveSecond(orderListBean.getPrice()).toString(), ArithUtils.saveSecond(orderListBean.getPrice()).toString().length() - 3, ArithUtils.saveSecond(orderListBean.getPrice()).toString().length(),11));
            // The after-sales view is always gone in this row type.
            holder.setGone(R.id.tv_after_sales, true);

        }
    }

}
