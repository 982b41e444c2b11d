/*
 * Renders one product record in the right list: image, name, monthly sales, a struck-through
 * original price and the current price with its last three characters made smaller. ll_root_view
 * and iv_cart are registered as click children, and the fragment tells them apart by view id.
 */
package com.ixvera.CalebNanShan.ui.classification.adapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.CalebNanShan.R;
import com.ixvera.CalebNanShan.api.NetUrlUtils;
import com.ixvera.CalebNanShan.ui.classification.bean.ClassificationRightBean;
import com.ixvera.CalebNanShan.utils.TextViewUtil;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;
import com.example.framwork.utils.ArithUtils;

import org.jetbrains.annotations.NotNull;

public class ClassificationRightAdapter extends CommonQuickAdapter<ClassificationRightBean.RecordsDTO> {


    public ClassificationRightAdapter() {
        super(R.layout.right_adapter);
        // These two ids are the only ones the fragment's switch handles.
        addChildClickViewIds(R.id.ll_root_view,R.id.iv_cart);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, ClassificationRightBean.RecordsDTO item) {


        // A null record leaves the row showing whatever it was last bound to.
        if(item != null) {
            // The image URL is built from pic through NetUrlUtils.createPhotoUrl.
            ImageLoaderUtils.display(getContext(), (ImageView) helper.getView(R.id.riv_view), NetUrlUtils.createPhotoUrl(item.getPic().toString()));

            // Monthly sales get the "月销" prefix and the original price gets "¥" after
            // ArithUtils.saveSecond formatting.
            helper.setText(R.id.tv_goods_name, item.getProdName())
                    .setText(R.id.tv_monthly_sales, "月销"+item.getMonthSales())
                    .setText(R.id.tv_old_money,"¥"+ ArithUtils.saveSecond(item.getOriPrice()));

            TextView tvMarket = (TextView) helper.getView(R.id.tv_old_money);
            // For a formatted price such as "12.50" (length 5), the span runs from index 2 to 5,
            // so ".50" is drawn at size 11 while "12" keeps the view's size.
            TextView tvPrice = (TextView) helper.getView(R.id.tv_now_money);

            // Strike-through is added to the paint's existing flags.
            tvMarket.getPaint().setFlags(tvMarket.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // shrink the last three characters (decimal part) of the price
            tvPrice.setText(TextViewUtil.getSizeSpanSpToPx(getContext(),ArithUtils.saveSecond(item.getPrice()).toString(),
                    ArithUtils.saveSecond(item.getPrice()).toString().length()-3,ArithUtils.saveSecond(item.getPrice()).toString().length(),11));
        }

    }
}
