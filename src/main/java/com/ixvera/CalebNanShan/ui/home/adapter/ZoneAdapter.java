/*
 * Binds special-zone product records into adapter_zone rows with picture, name, monthly sales and
 * a price whose last three characters are styled by TextViewUtil; rl_root_view is registered for
 * child clicks.
 */
package com.ixvera.CalebNanShan.ui.home.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.CalebNanShan.R;
import com.ixvera.CalebNanShan.ui.home.bean.SpecialZoneBean;
import com.ixvera.CalebNanShan.utils.TextViewUtil;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;
import com.example.framwork.utils.ArithUtils;

public class ZoneAdapter extends CommonQuickAdapter<SpecialZoneBean.RecordsDTO> {

    public ZoneAdapter() {
        super(R.layout.adapter_zone);
        addChildClickViewIds(R.id.rl_root_view);
    }

    @Override
    protected void convert(BaseViewHolder holder, SpecialZoneBean.RecordsDTO item) {
        // A null record skips binding, leaving the recycled row's earlier content.
        if (item == null) {
            return;
        }
        // getPic() is converted with toString, so each record must carry a non-null picture; this
        // overload passes no placeholder image.
        ImageLoaderUtils.display(getContext(), (ImageView) holder.getView(R.id.iv_home_bg), item.getPic().toString());
        holder.setText(R.id.tv_goods_name, item.getProdName())
                .setText(R.id.tv_monthly_sales, "月销" + item.getMonthSales());


        TextView money = holder.getView(R.id.tv_now_money);
        // The range runs from three characters before the end to the end, with 11; for "8.00" it
        // is 1 to 4, covering ".00".
        money.setText(TextViewUtil.getSizeSpanSpToPx(getContext(), ArithUtils.saveSecond(item.getPrice()).toString(), ArithUtils.saveSecond(item.getPrice()).toString().length() - 3, ArithUtils.saveSecond(item.getPrice()).toString().length(), 11));
    }
}
