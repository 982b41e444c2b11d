/*
 * Renders one category row in the left list and registers ll_integral as the child view that
 * reports clicks.
 */
package com.ixvera.CalebNanShan.ui.classification.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvera.CalebNanShan.R;
import com.ixvera.CalebNanShan.ui.classification.bean.ClassificationLeftBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;

import org.jetbrains.annotations.NotNull;

public class ClassificationLeftAdapter extends CommonQuickAdapter<ClassificationLeftBean> {


    public ClassificationLeftAdapter() {
        super(R.layout.left_adapter);
        // Without this registration, the fragment's OnItemChildClickListener would never receive
        // taps on ll_integral.
        addChildClickViewIds(R.id.ll_integral);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, ClassificationLeftBean item) {
        TextView tvIntegral = (TextView) helper.findView(R.id.tv_integral);
        LinearLayout llIntegral = (LinearLayout) helper.findView(R.id.ll_integral);

        // Both branches set the icon, the text colour and the background, so a recycled row never
        // keeps the look of the row it showed before.
        if(item.isSelect()){
            helper.setVisible(R.id.iv_integral,true);

            tvIntegral.setTextColor(getContext().getResources().getColor(R.color.color_e0a431));
            llIntegral.setBackgroundColor(getContext().getResources().getColor(R.color.color_FFFFFF));
        }else {
            tvIntegral.setTextColor(getContext().getResources().getColor(R.color.color_999999));
            llIntegral.setBackgroundColor(getContext().getResources().getColor(R.color.bg_f6f7f9));

            helper.setVisible(R.id.iv_integral,false);
        }

        // The category name is set for both states after the styling.
        helper.setText(R.id.tv_integral,item.getCategoryName());

    }
}
