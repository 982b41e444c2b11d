/*
 * Binds sign-in reward products into adapter_sign rows: picture, name, a struck-through original
 * price and a points-plus-cash price.
 */
package com.ixvera.CalebNanShan.ui.home.adapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.CalebNanShan.R;
import com.ixvera.CalebNanShan.ui.home.bean.SignBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;
import com.example.framwork.utils.ArithUtils;

public class SignAdapter extends CommonQuickAdapter<SignBean> {

    public SignAdapter() {
        super(R.layout.adapter_sign);
    }

    @Override
    protected void convert(BaseViewHolder holder, SignBean item) {
        ImageLoaderUtils.display(getContext(), (ImageView) holder.getView(R.id.iv_home_bg), item.getPic(), R.mipmap.ic_default_wide, R.mipmap.ic_default_wide);
        holder.setText(R.id.tv_name, item.getProdName());

        TextView tv_price = holder.getView(R.id.tv_price);
        tv_price.getPaint().setAntiAlias(true);//抗锯齿
        // The strike-through flag is ORed into the existing paint flags, so repeated binds of a
        // recycled view keep the other flags and leave this one set.
        tv_price.getPaint().setFlags(tv_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中间横线
        tv_price.setText("¥" + ArithUtils.saveSecond(item.getOriPrice()));

        // Reads as the score price, 积分+, the cash price from ArithUtils.saveSecond, then 元.
        holder.setText(R.id.tv_scoreprice, item.getScorePrice() + "积分+" + ArithUtils.saveSecond(item.getPrice()) + "元");
    }
}
