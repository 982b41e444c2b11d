/*
 * Fills each fan-statistics row with the fan's nickname, level text and first VIP time, all taken
 * as they are from the bean.
 */
package com.ixvera.CalebNanShan.ui.mine.adapter;

import com.ixvera.CalebNanShan.R;
import com.ixvera.CalebNanShan.ui.mine.bean.FanStatisticsBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;

public class FanStatisticsAdapter extends CommonQuickAdapter<FanStatisticsBean> {
    public FanStatisticsAdapter() {
        super(R.layout.adapter_fans_statistics);
    }

    @Override
    protected void convert(BaseViewHolder holder, FanStatisticsBean item) {
        // The values go straight into the text views with no formatting.
        holder.setText(R.id.tv_fans_name, item.getNickName());
        holder.setText(R.id.tv_level, item.getUserLower());
        holder.setText(R.id.tv_time, item.getFistVipTime());
    }
}
