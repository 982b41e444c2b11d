/*
 * Binds platform notice rows: title, introduction and time go into three text views, and the image
 * goes into riv_bg. Taps on ll_root_view reach any OnItemChildClickListener set on the adapter,
 * with the row position.
 */
package com.ixvera.CalebNanShan.ui.mine.adapter;

import android.widget.ImageView;

import com.ixvera.CalebNanShan.R;
import com.ixvera.CalebNanShan.ui.mine.bean.PlatformMessageBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;

public class PlatformMessageAdapter extends CommonQuickAdapter<PlatformMessageBean.RecordsDTO> {
    public PlatformMessageAdapter() {
        super(R.layout.item_platform_message);
        addChildClickViewIds(R.id.ll_root_view);
    }

    @Override
    protected void convert(BaseViewHolder holder, PlatformMessageBean.RecordsDTO recordsDTO) {
        // A null record returns early and leaves the holder's previous content in place.
        if (null == recordsDTO) {
            return;
        }
        holder.setText(R.id.tv_tile, recordsDTO.getTitle());
        holder.setText(R.id.tv_content, recordsDTO.getIntroduction());
        holder.setText(R.id.tv_time, recordsDTO.getCreateTime());
        // The URL is loaded as given, with R.mipmap.ic_default_wide passed as the extra image
        // argument.
        ImageLoaderUtils.display(getContext(), (ImageView) holder.getView(R.id.riv_bg), recordsDTO.getImgUrl(), R.mipmap.ic_default_wide);
    }
}
