/*
 * Fills one recommended product card with its image, name, original price struck through, monthly
 * sales and current price. Both prices are formatted by ArithUtils.saveSecond and prefixed with ¥.
 * ic_default_wide is passed as both fallback images for the picture.
 */
package com.ixvera.CalebNanShan.ui.shop.adapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.CalebNanShan.R;
import com.ixvera.CalebNanShan.ui.shop.bean.RecommandBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;
import com.example.framwork.utils.ArithUtils;

public class RecommandAdapter extends CommonQuickAdapter<RecommandBean> {
    public RecommandAdapter() {
        super(R.layout.item_recommand);
    }


    @Override
    protected void convert(BaseViewHolder holder, RecommandBean mBean) {
        ImageView ivHomeBg = holder.getView(R.id.iv_home_bg);
        ImageLoaderUtils.display(getContext(), ivHomeBg, mBean.getPic(), R.mipmap.ic_default_wide, R.mipmap.ic_default_wide);
        holder.setText(R.id.tv_name, mBean.getProdName());
        TextView tvPriceOld = holder.getView(R.id.tv_price_old);
        tvPriceOld.getPaint().setAntiAlias(true);
        // OR-ing the strike flag keeps the paint's other flags, and setting it again on a recycled
        // row changes nothing.
        tvPriceOld.getPaint().setFlags(tvPriceOld.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        tvPriceOld.setText("¥" + ArithUtils.saveSecond(mBean.getOriPrice()));
        // The prefix 月销 means monthly sales and is followed directly by the raw count.
        holder.setText(R.id.tv_sales_num, "月销" + mBean.getMonthSales());
        holder.setText(R.id.tv_price, "¥" + ArithUtils.saveSecond(mBean.getPrice()));

    }
}
