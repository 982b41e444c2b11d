/*
 * Binds an income record into the shared item_wallet row: remarks as the title, creation time, and
 * the settled amount with a sign and colour chosen by type.
 */
package com.ixvera.CalebNanShan.ui.mine.adapter;

import android.widget.TextView;

import com.ixvera.CalebNanShan.R;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.utils.ArithUtils;

public class IncomeStatisticsAdapter extends CommonQuickAdapter<IncomeStatisticsBean> {
    public IncomeStatisticsAdapter() {
        super(R.layout.item_wallet);
    }

    @Override
    protected void convert(BaseViewHolder holder, IncomeStatisticsBean item) {
        holder.setText(R.id.tv_title, item.getRemarks());
        holder.setText(R.id.tv_time, item.getCreateTime());
        TextView mTextmoney = holder.getView(R.id.tv_num);

        String money = ArithUtils.saveSecond(item.getSettledAmount());
        // Types 2 and 4 are shown as outgoing with a minus sign in color_4B5269; every other type,
        // including an unset 0, gets a plus sign in color_EA4646.
        if (2 == (item.getType()) || 4 == (item.getType())) {
            mTextmoney.setTextColor(getContext().getResources().getColor(R.color.color_4B5269));
            mTextmoney.setText("-" + money);
        } else {
            mTextmoney.setTextColor(getContext().getResources().getColor(R.color.color_EA4646));
            mTextmoney.setText("+" + money);
        }
    }
}
