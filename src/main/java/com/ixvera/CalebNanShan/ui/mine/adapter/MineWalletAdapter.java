/*
 * Binds a wallet balance change into the item_wallet row that IncomeStatisticsAdapter also uses.
 * It sets a fixed title from the change type, the creation time, and the changed balance signed
 * and coloured by ioType.
 */
package com.ixvera.CalebNanShan.ui.mine.adapter;

import android.widget.TextView;

import com.ixvera.CalebNanShan.R;
import com.ixvera.CalebNanShan.ui.mine.bean.WalletBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.utils.ArithUtils;

public class MineWalletAdapter extends CommonQuickAdapter<WalletBean> {
    public MineWalletAdapter() {
        super(R.layout.item_wallet);
    }

    @Override
    protected void convert(BaseViewHolder holder, WalletBean item) {
        // Maps the numeric type to a fixed title. Unlisted types show an empty title.
        switch (item.getType()) {
            case 1:
                holder.setText(R.id.tv_title, "充值");
                break;
            case 2:
                holder.setText(R.id.tv_title, "赠送");
                break;
            case 3:
                holder.setText(R.id.tv_title, "支付");
                break;
            case 4:
                holder.setText(R.id.tv_title, "退款");
                break;
            case 5:
                holder.setText(R.id.tv_title, "后台充值");
                break;
            case 66:
                holder.setText(R.id.tv_title, "提现");
                break;
            case 67:
                holder.setText(R.id.tv_title, "提现失败退款");
                break;
            case 6:
                holder.setText(R.id.tv_title, "充值会员");
                break;
            case 7:
                //分销
                holder.setText(R.id.tv_title, "用户分销获得");
                break;
            default:
                holder.setText(R.id.tv_title, "");
                break;
        }
        // Shown as stored, with no formatting.
        holder.setText(R.id.tv_time, item.getCreateTime());
        TextView mTextmoney = holder.getView(R.id.tv_num);
        // An ioType of 0 means outgoing in grey; any other value, negative ones included, is
        // treated as incoming in red.
        if (item.getIoType() == 0) {
            mTextmoney.setTextColor(getContext().getResources().getColor(R.color.color_4B5269));
        } else {
            mTextmoney.setTextColor(getContext().getResources().getColor(R.color.color_EA4646));
        }
        // The balance is formatted first and then prefixed, so a 0 ioType with 3.5 formatted as
        // 3.50 would read -3.50 and any other ioType +3.50.
        String money = ArithUtils.saveSecond(item.getChangeBalance());
        mTextmoney.setText(item.getIoType() == 0 ? "-" + money : "+" + money);
    }
}
