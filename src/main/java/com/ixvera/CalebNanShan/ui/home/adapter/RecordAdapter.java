/*
 * Binds order records into item_record rows: each bind hides every action button and both
 * countdown views, then shows the set matching the order status and fills product details from the
 * first order item. For status 1 a CountDownTimer rewrites the row's countdown TextView each
 * second as HH:MM:SS. Timers sit in a SparseArray keyed by that TextView's hashCode, so rebinding
 * a recycled row cancels the timer it ran before, and cancelAllTimers stops every stored timer.
 */
package com.ixvera.CalebNanShan.ui.home.adapter;

import android.os.CountDownTimer;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.CalebNanShan.R;
import com.ixvera.CalebNanShan.ui.home.bean.RecordListBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;
import com.example.framwork.utils.ArithUtils;
import com.example.framwork.utils.DateUtil;
import com.example.framwork.utils.StringUtils;

public class RecordAdapter extends CommonQuickAdapter<RecordListBean> {

    // 存储所有的倒计时实例，key为倒计时TextView的hashCode，value为CountDownTimer
    private SparseArray<CountDownTimer> countDownCounters;

    public RecordAdapter() {
        super(R.layout.item_record);
        // These seven views report clicks through the adapter's item-child click listener;
        // tv_after_sales and tv_evaluation are not among them.
        addChildClickViewIds(R.id.tv_cancel, R.id.tv_delete,R.id.tv_logistics,R. id.tv_go_pay,R. id.tv_go_delivery,R.id.tv_go_receipt, R.id.ll_item);
        // 在构造方法中初始化SparseArray
        countDownCounters = new SparseArray<>();
    }

    @Override
    protected void convert(BaseViewHolder holder, RecordListBean item) {
        // 获取 TextView 实例
        TextView timeTextView = holder.getView(R.id.tv_timedown);
        TextView timeTextView11 = holder.getView(R.id.tv_countdown_title);

        // Rows are recycled, so every optional view is hidden on each bind; otherwise a row reused
        // from a pending-payment order would keep its countdown and buttons.
        timeTextView.setVisibility(View.GONE);
        timeTextView11.setVisibility(View.GONE);
        //取消
        TextView tvCancel = holder.getView(R.id.tv_cancel);
        //删除
        TextView tvDelete = holder.getView(R.id.tv_delete);
        //查看物流
        TextView tvLogis = holder.getView(R.id.tv_logistics);
        //申请售后
        TextView tvAfter = holder.getView(R.id.tv_after_sales);
        //去付款
        TextView tvGoPay = holder.getView(R.id.tv_go_pay);
        // The variable names do not match the ids: tvEvaluation holds tv_go_delivery, tvAgainBuy
        // holds tv_go_receipt and tvConfirmCollect holds tv_evaluation; the switch below works
        // through the variables.
        TextView tvEvaluation = holder.getView(R.id.tv_go_delivery);
        TextView tvAgainBuy = holder.getView(R.id.tv_go_receipt);
        TextView tvConfirmCollect = holder.getView(R.id.tv_evaluation);

        tvCancel.setVisibility(View.GONE);
        tvDelete.setVisibility(View.GONE);
        tvLogis.setVisibility(View.GONE);
        tvAfter.setVisibility(View.GONE);
        tvGoPay.setVisibility(View.GONE);
        tvEvaluation.setVisibility(View.GONE);
        tvAgainBuy.setVisibility(View.GONE);
        tvConfirmCollect.setVisibility(View.GONE);
        // Statuses other than 1, 2, 3, 5 and 6 leave every action hidden and clear tv_status.
        switch (item.getStatus()){
            // Status 1 shows cancel, pay and both countdown views; 2 shows tv_go_delivery; 3 shows
            // logistics and tv_go_receipt; 5 shows delete and logistics; 6 shows only delete.
            case 1://待付款
                tvCancel.setVisibility(View.VISIBLE);
                tvGoPay.setVisibility(View.VISIBLE);
                timeTextView.setVisibility(View.VISIBLE);
                timeTextView11.setVisibility(View.VISIBLE);
                holder.setText(R.id.tv_status,"待付款");
                break;
            case 2://待发货
                tvEvaluation.setVisibility(View.VISIBLE);
                holder.setText(R.id.tv_status,"待发货");
                break;
            case 3://待收货
                tvLogis.setVisibility(View.VISIBLE);
                tvAgainBuy.setVisibility(View.VISIBLE);
                holder.setText(R.id.tv_status,"待收货");
                break;
            case 5:
                tvDelete.setVisibility(View.VISIBLE);
                tvLogis.setVisibility(View.VISIBLE);
                holder.setText(R.id.tv_status,"已完成");
                break;
            case 6:
                tvDelete.setVisibility(View.VISIBLE);
                holder.setText(R.id.tv_status,"已取消");
                break;
            default:
                holder.setText(R.id.tv_status,"");
                break;
        }
        // Only the first entry fills the row, so a non-null list must hold at least one entry; a
        // null list leaves the image and texts from the row's previous item.
        if (item.getOrderItemDtos() != null) {
            RecordListBean.OrderItemDtosBean orderItemDtosBean = item.getOrderItemDtos().get(0);
            //获取商品图
            ImageView imageView = holder.getView(R.id.iv_pic);
            ImageLoaderUtils.display(getContext(), imageView, orderItemDtosBean.getPic(),R.mipmap.ic_default_wide);
            holder.setText(R.id.tv_order_number,"订单编号："+orderItemDtosBean.getOrderNumber());

            holder.setText(R.id.tv_title,orderItemDtosBean.getProdName());
            holder.setText(R.id.tv_type,orderItemDtosBean.getSkuName());
            holder.setText(R.id.tv_money,orderItemDtosBean.getScorePrice()+"积分+"+ArithUtils.saveSecond( orderItemDtosBean.getPrice())+"元");
            holder.setText(R.id.tv_size,"x"+orderItemDtosBean.getProdCount());
        }


        if (1 == item.getStatus()) {
            try {
                // 取消当前倒计时
                CountDownTimer currentTimer = countDownCounters.get(timeTextView.hashCode());
                if (currentTimer != null) {
                    currentTimer.cancel();
                    timeTextView.setText("");
                }

                // 检查item.getEndTime()是否为空或无效，如果是，则不启动倒计时
                if (StringUtils.isEmpty(item.getEndTime()) || "0".equals(item.getEndTime())) {
                    return;
                }

                // 解析截止时间并计算与当前时间的差值
                long endTime = DateUtil.getInstance().stringToLong(item.getEndTime());
                long currentTime = System.currentTimeMillis();
                long remainingTime = endTime - currentTime;

                // 如果倒计时已经结束，则不启动倒计时
                if (remainingTime <= 0) {
                    return;
                }

                final long seconds = remainingTime;
                // 创建并启动新的倒计时
                CountDownTimer timer = new CountDownTimer(seconds, 1000) {

                    public void onTick(long millisUntilFinished) {
                        // 倒计时事件，每秒调用一次；小时为总小时数
                        long hour = millisUntilFinished / (60 * 60 * 1000);
                        long minute = (millisUntilFinished - hour * 60 * 60 * 1000) / (60 * 1000);
                        long secondss = (millisUntilFinished - hour * 60 * 60 * 1000 - minute * 60 * 1000) / 1000;

                        if (secondss >= 60) {
                            long secondsTemp = secondss;
                            secondss = secondsTemp % 60;
                            minute = minute + secondsTemp / 60;
                        }

                        if (minute >= 60) {
                            long minuteTemp = minute;
                            minute = minuteTemp % 60;
                            hour = hour + minuteTemp / 60;
                        }

                        String mHour, mMin, mSss;
                        // Values under 10 get a leading zero, so 5 becomes "05".
                        if (hour < 10) {
                            mHour = "0" + hour;
                        } else {
                            mHour = String.valueOf(hour);
                        }
                        if (minute < 10) {
                            mMin = "0" + minute;
                        } else {
                            mMin = String.valueOf(minute);
                        }
                        if (secondss < 10) {
                            mSss = "0" + secondss;
                        } else {
                            mSss = String.valueOf(secondss);
                        }
                        // 拼接时间字符串
                        String timeString = mHour + ":" + mMin + ":" + mSss;
                        // 更新TextView显示
                        timeTextView.setText(timeString);
                    }

                    // Nothing runs at the end, so the last tick's text stays on screen.
                    public void onFinish() {
                        // 倒计时结束事件
                    }
                };
                timer.start();

                // 存储满足条件的倒计时实例
                countDownCounters.put(timeTextView.hashCode(), timer);
            } catch (Exception e) {
                // 如果解析时间出现异常，可以根据需要处理异常情况
                e.printStackTrace();
            }
        }
    }


    // 在不需要倒计时时取消所有的倒计时
    public void cancelAllTimers() {
        if (countDownCounters == null) {
            return;
        }
        // Walks the array by index and looks each timer up by its key; cancelled timers stay
        // stored, so a later bind of the same view finds and cancels them again.
        for (int i = 0; i < countDownCounters.size(); i++) {
            CountDownTimer timer = countDownCounters.get(countDownCounters.keyAt(i));
            if (timer != null) {
                timer.cancel();
            }
        }
    }
}
