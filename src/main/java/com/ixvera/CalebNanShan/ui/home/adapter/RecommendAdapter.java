/*
 * Binds recommended products into adapter_recommend tiles. Each tile shows the picture, name,
 * monthly sales, the original price struck through with a "¥" prefix, and the current price. The
 * last three characters of the current price are drawn at size 11. A badge is chosen by prodTag.
 */
package com.ixvera.CalebNanShan.ui.home.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.CalebNanShan.R;
import com.ixvera.CalebNanShan.api.NetUrlUtils;
import com.ixvera.CalebNanShan.ui.home.bean.HotCakesBean;
import com.ixvera.CalebNanShan.utils.TextViewUtil;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;
import com.example.framwork.utils.ArithUtils;

/*
 *推荐商品adapter
 */

public class RecommendAdapter extends CommonQuickAdapter<HotCakesBean.RecordsDTO> {


    public RecommendAdapter() {
        super(R.layout.adapter_recommend);


    }

    @Override
    protected void convert(BaseViewHolder helper, HotCakesBean.RecordsDTO item) {
        if (item == null) {
            return;
        }
        // getPic must not be null, because toString is called on it before the photo URL is built.
        ImageLoaderUtils.display(getContext(), (ImageView) helper.getView(R.id.iv_home_bg), NetUrlUtils.createPhotoUrl(item.getPic().toString()));
        // The old price gets a "¥" prefix, while the current price below has none.
        helper.setText(R.id.tv_goods_name, item.getProdName())
                .setText(R.id.tv_monthly_sales, "月销" + item.getMonthSales())
                .setText(R.id.tv_old_money, "¥" + ArithUtils.saveSecond(item.getOriPrice()));
        TextView tvOldMoney = helper.getView(R.id.tv_old_money);
        TextView tvNowMoney = helper.getView(R.id.tv_now_money);
        // The original price is struck through, added to the paint's existing flags.
        tvOldMoney.getPaint().setFlags(tvOldMoney.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // The span runs from length-3 to the end. If the formatted price were 12.50, ".50" would
        // be the smaller part.
        tvNowMoney.setText(TextViewUtil.getSizeSpanSpToPx(getContext(), ArithUtils.saveSecond(item.getPrice()).toString(), ArithUtils.saveSecond(item.getPrice()).toString().length() - 3, ArithUtils.saveSecond(item.getPrice()).toString().length(), 11));
        ImageView ivSign =  helper.getView(R.id.iv_sign);

        ImageView ivVipSign =  helper.getView(R.id.iv_vip_sign);
        // Tag 1 hides both badges, tag 2 shows only the shop badge, and any other value shows only
        // the member badge. INVISIBLE keeps each badge's space, and every branch sets both views
        // so recycled rows lose the earlier badge.
        if (1==item.getProdTag()){
            ivSign.setVisibility(View.INVISIBLE);
            ivVipSign.setVisibility(View.INVISIBLE);
        }else if (2==item.getProdTag()){
            ivSign.setVisibility(View.VISIBLE);
            ivVipSign.setVisibility(View.INVISIBLE);
            ivSign.setImageResource(R.mipmap.show_tip_shop);

        }else {
            ivSign.setVisibility(View.INVISIBLE);
            ivVipSign.setVisibility(View.VISIBLE);
            ivVipSign.setImageResource(R.mipmap.member_share);

        }
    }
}
