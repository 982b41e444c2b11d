/*
 * Binds score records into item_record_money rows: the amount takes its sign and color from the io
 * type, the time is shown as given, and the title is chosen from the source code.
 */
package com.ixvera.CalebNanShan.ui.home.adapter;

import android.widget.TextView;

import com.ixvera.CalebNanShan.R;
import com.ixvera.CalebNanShan.ui.mine.bean.ScoreListBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;

public class RecordMoneyAdapter extends CommonQuickAdapter<ScoreListBean> {

    public RecordMoneyAdapter() {
        super(R.layout.item_record_money);
    }

    @Override
    protected void convert(BaseViewHolder holder, ScoreListBean item) {
        TextView tvNum = holder.getView(R.id.tv_num);
        // ioType 1 shows "+ " and the score in color_EA4646; any other value, 0 included, shows "-
        // " in color_333333, so score 20 with ioType 2 reads "- 20".
        if (1==item.getIoType()){
            tvNum.setText("+ "+item.getScore());
            tvNum.setTextColor(getContext().getResources().getColor(R.color.color_EA4646));
        }else {
            tvNum.setText("- "+item.getScore());
            tvNum.setTextColor(getContext().getResources().getColor(R.color.color_333333));
        }
        // createTime is shown unchanged, with no date formatting.
        holder.setText(R.id.tv_time,item.getCreateTime());

        TextView title = holder.getView(R.id.tv_title);

        // Sources outside 0–7 show an empty title.
        switch (item.getSource()){
            case 0://注册送积分
                title.setText("注册送积分");
                break;
            case 1://订单
                title.setText("订单");
                break;
            case 2://等级提升获取
                title.setText("等级提升获取");
                break;
            case 3://签到
                title.setText("签到");
                break;
            case 4://购物抵扣积分
                title.setText("购物抵扣积分");
                break;
            case 5://积分过期
                title.setText("积分过期");
                break;
            case 6://余额充值
                title.setText("余额充值");
                break;
            case 7://系统更改积分
                title.setText("系统更改积分");
                break;
            default:
                title.setText("");
                break;
        }
    }
}
