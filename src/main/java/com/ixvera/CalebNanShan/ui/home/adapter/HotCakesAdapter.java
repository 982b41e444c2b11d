/*
 * Binds HomeVideoBean items to hot-selling tiles. Each tile shows a cover image, with a default
 * picture as fallback, and the video duration text. Null items are skipped.
 */
package com.ixvera.CalebNanShan.ui.home.adapter;

import android.widget.ImageView;

import com.ixvera.CalebNanShan.R;
import com.ixvera.CalebNanShan.ui.home.bean.HomeVideoBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;

/*
 *热销adapter
 */

public class HotCakesAdapter extends CommonQuickAdapter<HomeVideoBean> {

    public HotCakesAdapter() {
        super(R.layout.adapter_hot_cakes);


    }

    @Override
    protected void convert(BaseViewHolder helper, HomeVideoBean item) {
        if (item == null) {
            return;
        }
        ImageLoaderUtils.display(getContext(), (ImageView) helper.getView(R.id.riv_home_bg), item.getImgUrl(), R.mipmap.ic_defalt_pic);
        helper.setText(R.id.tv_duration, item.getVideoTime());

    }
}
