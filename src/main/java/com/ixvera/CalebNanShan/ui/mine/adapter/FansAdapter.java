/*
 * Fills each fan row with a head image, nickname, an ID line built from the user's mobile value
 * and a money amount.
 */
package com.ixvera.CalebNanShan.ui.mine.adapter;

import android.widget.ImageView;

import com.ixvera.CalebNanShan.R;
import com.ixvera.CalebNanShan.ui.mine.bean.FansListBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;

public class FansAdapter extends CommonQuickAdapter<FansListBean> {
    public FansAdapter() {
        super(R.layout.adapter_fans_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, FansListBean item) {
        // Loads the picture into the head view, and the circular-head drawable is the fallback
        // image.
        ImageLoaderUtils.display(getContext(),(ImageView) holder.getView(R.id.riv_head),item.getPic(),R.drawable.ic_circle_header);
        holder.setText(R.id.tv_name,item.getNickName());
        holder.setText(R.id.tv_id,"ID："+item.getUserMobile());
        holder.setText(R.id.tv_fees,item.getMoney());
    }
}
