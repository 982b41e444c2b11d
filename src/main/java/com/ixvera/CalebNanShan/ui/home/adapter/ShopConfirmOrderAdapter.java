/*
 * Binds the cart items of a confirm-order screen into item_confirm_order rows, showing picture,
 * name, count, SKU name and a price whose tail is styled by TextViewUtil.
 */
package com.ixvera.CalebNanShan.ui.home.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.CalebNanShan.R;
import com.ixvera.CalebNanShan.ui.home.bean.ShopConfirmOrderBean;
import com.ixvera.CalebNanShan.utils.TextViewUtil;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;
import com.example.framwork.utils.ArithUtils;

public class ShopConfirmOrderAdapter extends CommonQuickAdapter<ShopConfirmOrderBean.ShopCartOrdersDTO.ShopCartItemDiscountsDTO.ShopCartItemsDTO> {
    public ShopConfirmOrderAdapter() {
        super(R.layout.item_confirm_order);
    }

    @Override
    protected void convert(BaseViewHolder holder, ShopConfirmOrderBean.ShopCartOrdersDTO.ShopCartItemDiscountsDTO.ShopCartItemsDTO item) {
        // A null item skips binding, so the recycled row keeps the previous item's content.
        if (item != null) {
            //商品图
            ImageView imageView = holder.getView(R.id.riv_pic);
            ImageLoaderUtils.display(getContext(), imageView, item.getPic(), R.mipmap.ic_defalt_pic);

            holder.setText(R.id.tv_title, item.getProdName())
                    .setText(R.id.tv_sale_num, "x" + item.getProdCount())
                    .setText(R.id.tv_spec, item.getSkuName());

            TextView money = holder.getView(R.id.tv_now_money);
            // The ArithUtils.saveSecond string is passed with a range from three characters before
            // its end to its end, plus 11; for "12.50" the range is 2 to 5, covering ".50", and a
            // string under three characters gives a negative start.
            money.setText(TextViewUtil.getSizeSpanSpToPx(getContext(), ArithUtils.saveSecond(item.getPrice()).toString(), ArithUtils.saveSecond(item.getPrice()).toString().length() - 3, ArithUtils.saveSecond(item.getPrice()).toString().length(), 11));

        }
    }
}
