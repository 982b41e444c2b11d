/*
 * Fills one cart item row with its image, name, price, SKU name, count and a checked or unchecked
 * icon that follows the bean's select flag. The reduce and add buttons never change the count
 * themselves. They report to an OnCarNumberChange listener, set through setCarNumberChange, which
 * makes the actual change. ll_spec is registered as a child click view, so its taps go to the
 * adapter's item child click listener instead.
 */
package com.ixvera.CalebNanShan.ui.shop.adapter;

import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.CalebNanShan.R;
import com.ixvera.CalebNanShan.ui.shop.bean.CartShopBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;
import com.example.framwork.utils.ArithUtils;
import com.example.framwork.utils.CommonUtil;

public class CartGoodAdapter extends CommonQuickAdapter<CartShopBean.ShopCartItemDiscountsBean.ShopCartItemsBean> {

    public CartGoodAdapter() {
        super(R.layout.item_car_good);
        // Registers ll_spec with the base adapter's child click mechanism; no listener is attached
        // to it in this class.
        addChildClickViewIds(R.id.ll_spec);
    }


    @Override
    protected void convert(BaseViewHolder holder, CartShopBean.ShopCartItemDiscountsBean.ShopCartItemsBean mBean) {
        ImageView ivSelect = holder.getView(R.id.iv_select);
        ImageView ivImg = holder.getView(R.id.iv_img);
        TextView tvTitle = holder.getView(R.id.tv_title);
        TextView tvSpec = holder.getView(R.id.tv_spec);
        TextView tvReduce = holder.getView(R.id.tv_reduce);
        TextView tvNumber = holder.getView(R.id.tv_number);
        TextView tvAdd = holder.getView(R.id.tv_add);


        ImageLoaderUtils.display(getContext(), ivImg, mBean.getPic());
        tvTitle.setText(mBean.getProdName() + "");
        String priceSS = ArithUtils.saveSecond(mBean.getPrice());
        SpannableString styledText = new SpannableString(priceSS);
        // The span runs from index 0 up to the first '.', enlarging the integer part by 1.5x; for
        // "12.50" only "12" is enlarged.
        styledText.setSpan(new RelativeSizeSpan(1.5f), 0, priceSS.indexOf("."), 0);
        holder.setText(R.id.tv_price, styledText);
        tvSpec.setText(mBean.getSkuName() + "");
        tvNumber.setText(mBean.getProdCount() + "");


        // A new listener is set on every bind, replacing the one left on a recycled row so that it
        // refers to this row's bean.
        tvReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click that isFastClick reports as too soon after the previous one is dropped.
                if (CommonUtil.isFastClick()) {
                    return;
                }
                //减购
                if (mBean.getProdCount() > 1 && mCarNumberChange != null) {
                    // The request is forwarded only when the count is above 1, so reducing never
                    // asks to go below one item.
                    mCarNumberChange.onChange(false, mBean, holder.getPosition());
                }
            }
        });

        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtil.isFastClick()) {
                    return;
                }
                //加购
                if (mCarNumberChange != null) {
                    // The position is read from the holder at click time, not captured at bind
                    // time.
                    mCarNumberChange.onChange(true, mBean, holder.getPosition());
                }
            }
        });

        if (mBean.isSelect()) {
            ivSelect.setImageResource(R.mipmap.logo_check);
        } else {
            ivSelect.setImageResource(R.mipmap.logo_no_check);
        }


    }


    /**
     * Null until setCarNumberChange is called; until then both buttons do nothing after the
     * fast-click check.
     */
    private OnCarNumberChange mCarNumberChange;

    public void setCarNumberChange(OnCarNumberChange carNumberChange) {
        mCarNumberChange = carNumberChange;
    }

    public interface OnCarNumberChange {
        //isAdd true 加购  false 减购
        void onChange(boolean isAdd, CartShopBean.ShopCartItemDiscountsBean.ShopCartItemsBean mBean, int position);

        void onDelete(CartShopBean mBean, int position);
    }
}
