/*
 * Binds one product cell of a group: its picture with a default placeholder, its name, its price,
 * and a check icon that shows only when the adapter was built in edit mode. The edit flag is fixed
 * at construction, so switching modes takes a new adapter instance.
 */
package com.ixvera.CalebNanShan.ui.mine.adapter;

import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.CalebNanShan.R;
import com.ixvera.CalebNanShan.ui.mine.bean.FooterBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;
import com.example.framwork.utils.ArithUtils;

public class FooterSecondAdapter extends CommonQuickAdapter<FooterBean.DataListBean> {
    private boolean mIsEdit;

    public FooterSecondAdapter(Boolean isEdit) {
        super(R.layout.item_footer_second);
        // Unboxes the Boolean argument, so passing null throws here.
        this.mIsEdit = isEdit;
    }

    @Override
    protected void convert(final BaseViewHolder holder, final FooterBean.DataListBean bean) {
        ImageLoaderUtils.display(getContext(), (ImageView) holder.getView(R.id.iv_img), bean.getProdPic(), R.mipmap.ic_default_wide);
        ImageView ivSelect = holder.getView(R.id.iv_select);
        // Both icon states and the visibility are set on every bind because recycled cells would
        // otherwise keep an earlier item's icon.
        if (mIsEdit) {
            if (bean.isSelect()) {
                ivSelect.setImageResource(R.mipmap.logo_check);
            } else {
                ivSelect.setImageResource(R.mipmap.logo_no_check);
            }
            ivSelect.setVisibility(View.VISIBLE);
        } else {
            ivSelect.setVisibility(View.GONE);
        }
        TextView tvName = holder.getView(R.id.tv_name);
        tvName.setText(bean.getProdName());

        String prodPrice = ArithUtils.saveSecond(bean.getProdPrice());
        SpannableString spannableString = new SpannableString(prodPrice);
        RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(1.5f); //1.这是控制放大倍数的对象
        // Enlarges the text before the first decimal point by 1.5x; for example, a formatted price
        // of 12.50 shows 12 larger than .50.
        spannableString.setSpan(relativeSizeSpan, 0, prodPrice.indexOf("."), 0);
        holder.setText(R.id.tv_price, spannableString);
    }

}
