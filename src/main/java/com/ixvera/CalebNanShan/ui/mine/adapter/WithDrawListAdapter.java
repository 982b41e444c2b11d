/*
 * Lists withdrawal records from WalletBean entries: each row shows the title, creation time, the
 * applied amount with a minus sign in front, and a colored status label.
 */
package com.ixvera.CalebNanShan.ui.mine.adapter;

import android.widget.TextView;

import com.ixvera.CalebNanShan.R;
import com.ixvera.CalebNanShan.ui.mine.bean.WalletBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.utils.ArithUtils;

public class WithDrawListAdapter extends CommonQuickAdapter<WalletBean> {

    public WithDrawListAdapter() {
        super(R.layout.item_withdraw_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, WalletBean item) {
        helper.setText(R.id.tv_title, item.getTitile());
        helper.setText(R.id.tv_time, item.getCreateTime());
        TextView tvNum = helper.getView(R.id.tv_num);
        // The minus is added as text in front of whatever saveSecond returns; the value itself is
        // not negated.
        tvNum.setText("-"+ ArithUtils.saveSecond(item.getApplyMoney()));
        TextView view = helper.getView(R.id.tv_status);
        // Status 0, 2 and 1 each pick a label and a color resource (colorPrimary, color_EA4646,
        // color_666666); no other status value is handled.
        if (item.getStatus() == 0) {
            view.setText("审核中");
            view.setTextColor(getContext().getResources().getColor(R.color.colorPrimary));
        } else if (2 == item.getStatus()) {
            view.setText("审核驳回");
            view.setTextColor(getContext().getResources().getColor(R.color.color_EA4646));
        }else if (1 == item.getStatus()) {
            view.setText("审核通过");
            view.setTextColor(getContext().getResources().getColor(R.color.color_666666));
        }
    }
}
