/*
 * Binds order notification rows from OrderMessageBean.RecordsDTO: title, introduction, the message
 * id after a "来自" prefix, the creation time and an image. Unlike PlatformMessageAdapter, it
 * registers no child click views.
 */
package com.ixvera.CalebNanShan.ui.mine.adapter;

import android.widget.ImageView;

import com.ixvera.CalebNanShan.R;
import com.ixvera.CalebNanShan.ui.mine.bean.OrderMessageBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;

public class OrderMessageAdapter extends CommonQuickAdapter<OrderMessageBean.RecordsDTO> {
    public OrderMessageAdapter() {
        super(R.layout.item_order_message);
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderMessageBean.RecordsDTO recordsBean) {
        // A null record returns early, so the holder keeps whatever it last showed.
        if (null == recordsBean) {
            return;
        }
        holder.setText(R.id.tv_order_name, recordsBean.getTitle())
                .setText(R.id.tv_goods_name, recordsBean.getIntroduction())
                .setText(R.id.tv_phone, "来自" + recordsBean.getMessageId())
                .setText(R.id.tv_order_time, recordsBean.getCreateTime());
        // The image URL is used as given, without the NetUrlUtils.createPhotoUrl step the goods
        // adapters use. R.mipmap.ic_defalt_pic is passed as the extra image argument.
        ImageLoaderUtils.display(getContext(), (ImageView) holder.getView(R.id.iv_goods_icon), recordsBean.getImgUrl(), R.mipmap.ic_defalt_pic);
    }
}
