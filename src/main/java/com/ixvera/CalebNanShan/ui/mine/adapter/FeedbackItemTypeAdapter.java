/*
 * Shows the feedback types as text chips whose background and text colour show whether each one is
 * selected.
 */
package com.ixvera.CalebNanShan.ui.mine.adapter;

import android.widget.TextView;

import com.ixvera.CalebNanShan.R;
import com.ixvera.CalebNanShan.ui.mine.bean.FeedbackTypeInfo;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;

public class FeedbackItemTypeAdapter extends CommonQuickAdapter<FeedbackTypeInfo> {
    public FeedbackItemTypeAdapter() {
        super(R.layout.item_feedback_item_type);
    }

    @Override
    protected void convert(BaseViewHolder helper, FeedbackTypeInfo item) {
        TextView tv_title = helper.getView(R.id.tv_title);

        // Prefixing the empty string turns the title into text, so a null title shows as "null"
        // instead of failing.
        tv_title.setText(""+item.getTitle());
        // The background and the colour are both set in each branch, so a recycled row takes on
        // the current item's state in full.
        if(item.isSelect()){
            tv_title.setBackgroundResource(R.drawable.shape_gradient_4radius);
            tv_title.setTextColor(getContext().getResources().getColor(R.color.color_333333));
        }else{
            tv_title.setBackgroundResource(R.drawable.shape_4radiu_bfbfbf);
            tv_title.setTextColor(getContext().getResources().getColor(R.color.color_999999));
        }
    }
}
