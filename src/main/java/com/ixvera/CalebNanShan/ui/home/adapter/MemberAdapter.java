/*
 * Binds member-shop products into adapter_member tiles. Each tile shows the picture, name, monthly
 * sales, the original price struck through with a "¥" prefix, and the current price. The last
 * three characters of the current price are drawn at size 11.
 */
package com.ixvera.CalebNanShan.ui.home.adapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.CalebNanShan.R;
import com.ixvera.CalebNanShan.api.NetUrlUtils;
import com.ixvera.CalebNanShan.ui.home.bean.MemberShopBean;
import com.ixvera.CalebNanShan.utils.TextViewUtil;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;
import com.example.framwork.utils.ArithUtils;

/*
 *商城adapter
 */

public class MemberAdapter extends CommonQuickAdapter<MemberShopBean.RecordsDTO> {

    public MemberAdapter() {
        super(R.layout.adapter_member);
        // The whole row root is registered for child clicks, so taps anywhere on the row reach the
        // owner's child-click listener.
        addChildClickViewIds(R.id.rl_root_view);

    }

    @Override
    protected void convert(BaseViewHolder helper, MemberShopBean.RecordsDTO item) {
        if (item == null) return;
        // getPic must not be null, because toString is called on it before the photo URL is built.
        ImageLoaderUtils.display(getContext(), (ImageView) helper.getView(R.id.iv_home_bg), NetUrlUtils.createPhotoUrl(item.getPic().toString()));

        helper.setText(R.id.tv_goods_name, item.getProdName())
                .setText(R.id.tv_monthly_sales, "月销" + item.getMonthSales())
                .setText(R.id.tv_old_money, "¥" + ArithUtils.saveSecond(item.getOriPrice()));
        TextView tvOldMoney = helper.getView(R.id.tv_old_money);
        TextView tvNowMoney = helper.getView(R.id.tv_now_money);
        // setFlags adds strike-through to the paint's existing flags rather than replacing
        // them.
        tvOldMoney.getPaint().setFlags(tvOldMoney.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // The span runs from length-3 to the end. If the formatted price were 12.50, ".50" would
        // be the smaller part; unlike the old price, no "¥" is added here.
        tvNowMoney.setText(TextViewUtil.getSizeSpanSpToPx(getContext(), ArithUtils.saveSecond(item.getPrice()).toString(), ArithUtils.saveSecond(item.getPrice()).toString().length() - 3, ArithUtils.saveSecond(item.getPrice()).toString().length(), 11));
    }
}
