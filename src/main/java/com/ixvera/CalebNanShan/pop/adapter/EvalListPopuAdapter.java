/*
 * Fills review rows: avatar, nickname, text, time and a nine-grid of review photos built from a
 * comma-separated path string. Each relative path is turned into a full URL by
 * NetUrlUtils.createPhotoUrl before it reaches the grid or Glide.
 */
package com.ixvera.CalebNanShan.pop.adapter;

import android.widget.ImageView;

import com.ixvera.CalebNanShan.R;
import com.ixvera.CalebNanShan.api.NetUrlUtils;
import com.ixvera.CalebNanShan.pop.bean.EvalListPopuBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;
import com.example.framwork.utils.StringUtils;
import com.previewlibrary.ZoomMediaLoader;
import com.previewlibrary.weghit.ImageLoader;
import com.previewlibrary.wight.NineGridTestLayout;

import java.util.ArrayList;
import java.util.List;

public class EvalListPopuAdapter extends CommonQuickAdapter<EvalListPopuBean.RecordsDTO> {

    public EvalListPopuAdapter() {
        super(R.layout.item_eval_recve);
        // Sets up the preview library's ZoomMediaLoader with its ImageLoader each time an adapter
        // is constructed, before any rows are bound.
        ZoomMediaLoader.getInstance().init(new ImageLoader());
    }

    @Override
    protected void convert(BaseViewHolder holder, EvalListPopuBean.RecordsDTO item) {
        // The grid is looked up before the null check, but it is only updated when the item is
        // non-null.
        NineGridTestLayout layout = holder.getView(R.id.ntl_layout);
        if (item != null) {
            List<String> picList = new ArrayList<>();
            // pics holds comma-separated paths, each turned into a full URL; "a.jpg,b.jpg" gives
            // two URLs. An empty pics gives an empty list, which clears the grid.
            if (!StringUtils.isEmpty(item.getPics())) {
                for (int i = 0; i < item.getPics().split(",").length; i++) {
                    picList.add(NetUrlUtils.createPhotoUrl(item.getPics().split(",")[i]));
                }
            }
            layout.setUrlList(picList);
            // When pic is empty the header view is left untouched, so no image request is made for
            // it.
            if (!StringUtils.isEmpty(item.getPic()))
                ImageLoaderUtils.display(getContext(), (ImageView) holder.getView(R.id.riv_header),
                        NetUrlUtils.createPhotoUrl(item.getPic()));
            // Nickname, content and time are set on every bind, even if null, so each row's text
            // always reflects the current item.
            holder.setText(R.id.tv_name, item.getNickName())
                    .setText(R.id.tv_content, item.getContent())
                    .setText(R.id.tv_time, item.getRecTime());
        }
    }
}
