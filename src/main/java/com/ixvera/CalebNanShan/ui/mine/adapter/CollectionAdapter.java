/*
 * Shows favourited products with an image, name, favourite count, monthly sales, a sale price with
 * a larger integer part and a struck-through original price. A select box in each row is shown or
 * hidden for the whole list by a flag that setSelectBox changes, and its icon follows each item's
 * own select flag. Taps on the row go to the child-click listener.
 */
package com.ixvera.CalebNanShan.ui.mine.adapter;

import android.graphics.Paint;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.CalebNanShan.R;
import com.ixvera.CalebNanShan.ui.mine.bean.CollectionBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;
import com.example.framwork.utils.ArithUtils;

public class CollectionAdapter extends CommonQuickAdapter<CollectionBean> {

    /**
     * Shared by every row; when true, each bound row shows its select icon.
     */
    private boolean isShowSelectBox;

    public CollectionAdapter() {
        super(R.layout.item_collection);
        addChildClickViewIds(R.id.ll_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectionBean item) {


        ImageLoaderUtils.display(getContext(), (ImageView) helper.getView(R.id.iv_img), item.getPic(), R.mipmap.ic_default_wide, R.mipmap.ic_default_wide);
        helper.setText(R.id.tv_title, item.getProdName());
        helper.setText(R.id.tv_collection, item.getCollectionNum()+"收藏");
        helper.setText(R.id.tv_sale_number, "月销" + item.getMonthSales() + "件");
        //价格处理
        String price = ArithUtils.saveSecond(item.getPrice());
        SpannableString spannableString = new SpannableString(price);
        RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(1.5f);
        // The span enlarges the text before the first '.', so "12.50" gets 1.5× on "12" with ".50"
        // at normal size; the formatted price must therefore contain a '.'.
        spannableString.setSpan(relativeSizeSpan, 0, price.indexOf("."), 0);

        helper.setText(R.id.tv_price, spannableString);
        helper.setText(R.id.tv_old_price, "¥" + ArithUtils.saveSecond(item.getOriPrice()));

        //设置抗锯齿
        ((TextView) helper.getView(R.id.tv_old_price)).getPaint().setAntiAlias(true);

        //设置中间横线
        Paint oldPricePaint = ((TextView) helper.getView(R.id.tv_old_price)).getPaint();
        // OR-ing the flag keeps the paint's existing flags, such as the anti-alias flag set just
        // above, and adds the strike-through.
        oldPricePaint.setFlags(oldPricePaint.getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        //设置选择
        if (isShowSelectBox) {
            // setGone(id, false) shows the view and true hides it, so the select box is visible
            // only while the flag is set.
            helper.setGone(R.id.iv_select, false);
        } else {
            helper.setGone(R.id.iv_select, true);
        }

        if (item.isSelect()) {
            helper.setImageResource(R.id.iv_select, R.mipmap.logo_check);
        } else {
            helper.setImageResource(R.id.iv_select, R.mipmap.logo_no_check);

        }

    }

    /**
     * Affects only rows bound after the call; rows already on screen change only after the caller
     * refreshes the adapter.
     */
    public void setSelectBox(boolean isShow) {
        this.isShowSelectBox = isShow;
    }

}
