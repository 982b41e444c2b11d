/*
 * Binds search-result products into adapter_line_result list rows. Each row shows the picture,
 * name, monthly sales and price, and a badge chosen by prodTag. The last three characters of the
 * formatted price are drawn at size 11.
 */
package com.ixvera.CalebNanShan.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.CalebNanShan.R;
import com.ixvera.CalebNanShan.api.NetUrlUtils;
import com.ixvera.CalebNanShan.ui.home.bean.SearchResBean;
import com.ixvera.CalebNanShan.utils.TextViewUtil;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;
import com.example.framwork.utils.ArithUtils;

/*
 *搜索结果商品 — 列表
 */

public class GoodsResultLineAdapter extends CommonQuickAdapter<SearchResBean.RecordsDTO> {

    public GoodsResultLineAdapter() {
        super(R.layout.adapter_line_result);


    }

    @Override
    protected void convert(BaseViewHolder helper, SearchResBean.RecordsDTO item) {
        if (item == null) return;

        // getPic must not be null, because toString is called on it before the photo URL is built.
        ImageLoaderUtils.display(getContext(), (ImageView) helper.getView(R.id.riv_view), NetUrlUtils.createPhotoUrl(item.getPic().toString()));
        // In the price set below, the span runs from length-3 to the end. If the formatted price
        // were 12.50, ".50" would be the smaller part.
        helper.setText(R.id.tv_goods_name, item.getProdName())
                .setText(R.id.tv_monthly_sales, "月销" + item.getMonthSales());
        ((TextView) helper.getView(R.id.tv_now_money)).setText(TextViewUtil.getSizeSpanSpToPx(getContext(), ArithUtils.saveSecond(item.getPrice()).toString(), ArithUtils.saveSecond(item.getPrice()).toString().length() - 3, ArithUtils.saveSecond(item.getPrice()).toString().length(), 11));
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
