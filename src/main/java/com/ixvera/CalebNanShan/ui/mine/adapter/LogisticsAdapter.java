/*
 * Binds one delivery trace step, showing its station text and time. The first row is highlighted
 * with a distinct dot icon and the theme colour, and all later rows use a plain dot and grey text.
 */
package com.ixvera.CalebNanShan.ui.mine.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.CalebNanShan.R;
import com.ixvera.CalebNanShan.ui.mine.bean.DeliveryStatusBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;

public class LogisticsAdapter extends CommonQuickAdapter<DeliveryStatusBean.DeliveryDtoBean.TracesBean> {
    public LogisticsAdapter() {
        super(R.layout.item_logistics);
    }

    @Override
    protected void convert(BaseViewHolder holder, DeliveryStatusBean.DeliveryDtoBean.TracesBean item) {
        ImageView mImageView = holder.findView(R.id.iv_dot);
        TextView mTextTitle = holder.findView(R.id.tv_title);
        TextView mTextTime = holder.findView(R.id.tv_time);
        // Both branches set the icon and both colours because rows are recycled; without the else
        // branch a reused row could keep the highlight.
        if (holder.getAdapterPosition() == 0) {
            mImageView.setImageResource(R.mipmap.ic_logistics_dot);
            mTextTitle.setTextColor(getContext().getResources().getColor(R.color.theme));
            mTextTime.setTextColor(getContext().getResources().getColor(R.color.theme));
        } else {
            mImageView.setImageResource(R.drawable.dot_logistics_bg);
            mTextTitle.setTextColor(getContext().getResources().getColor(R.color.color_333333));
            mTextTime.setTextColor(getContext().getResources().getColor(R.color.color_333333));
        }
        mTextTitle.setText(item.getAcceptStation());
        // Text is set after the styling, so it follows the colour chosen above.
        mTextTime.setText(item.getAcceptTime());

    }
}
