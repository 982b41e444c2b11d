/*
 * Binds each picked local media item to an image cell of the add-image layout and registers the
 * delete icon as a child-click target, so a click listener set on the adapter receives taps on
 * that icon.
 */
package com.ixvera.CalebNanShan.pop.adapter;

import android.app.Activity;
import android.widget.ImageView;

import com.ixvera.CalebNanShan.R;
import com.ixvera.CalebNanShan.widget.PhotoUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class CommentPopAdapter extends CommonQuickAdapter<LocalMedia> {
    public CommentPopAdapter() {
        super(R.layout.item_add_img);
        addChildClickViewIds(R.id.iv_delete);
    }

    @Override
    protected void convert(BaseViewHolder holder, LocalMedia item) {
        // A null item leaves the cell's views unchanged; otherwise the item goes into a
        // one-element list, because PhotoUtils.getPhotoUri takes a list. The cast of getContext()
        // requires the adapter to be attached under an Activity context.
        if (item != null) {
            List<LocalMedia> itemList = new ArrayList<>();
            itemList.add(item);
            ImageLoaderUtils.display(getContext(), (ImageView) holder.getView(R.id.iv_img),
                    PhotoUtils.getPhotoUri((Activity) getContext(), itemList));
        }
    }
}
