/*
 * Binds review records into rows: avatar, text, reply time, a read-only star rating, an optional
 * picture grid, and a reviewer name that is masked when the review is anonymous. The constructor
 * gives the preview library's shared ZoomMediaLoader an ImageLoader, so grid pictures can be
 * opened for preview. Picture URLs arrive as one comma-separated string and are split into the
 * grid's list.
 */
package com.ixvera.CalebNanShan.ui.home.adapter;

import android.widget.ImageView;

import com.ixvera.CalebNanShan.R;
import com.ixvera.CalebNanShan.ui.home.bean.ShopDetailsCommentBean;
import com.ixvera.CalebNanShan.widget.CustomRatingBar;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;
import com.example.framwork.utils.StringUtils;
import com.previewlibrary.ZoomMediaLoader;
import com.previewlibrary.weghit.ImageLoader;
import com.previewlibrary.wight.NineGridTestLayout;

import java.util.Arrays;
import java.util.List;

/*
 *评论区
 */

public class DetailsCommentAdapter extends CommonQuickAdapter<ShopDetailsCommentBean.RecordsDTO> {

    public DetailsCommentAdapter() {
        super(R.layout.adapter_details_comment);
        // 初始化九宫格控件加载器
        ZoomMediaLoader.getInstance().init(new ImageLoader());

    }

    @Override
    protected void convert(BaseViewHolder helper, ShopDetailsCommentBean.RecordsDTO item) {
        if (item == null) {
            return;
        }
        // The default header icon is passed as the fallback image for the avatar.
        ImageLoaderUtils.display(getContext(), (ImageView) helper.getView(R.id.riv_header),item.getPic(),R.mipmap.ic_defalt_header );
        helper.setText(R.id.tv_content, item.getContent())
                .setText(R.id.tv_date, item.getReplyTime());
        CustomRatingBar comment = helper.getView(R.id.skb_view);
        comment.setStar(item.getScore());
        // Disabling clicks keeps the rating bar display-only.
        comment.setClickable(false);
        // Both branches set visibility because rows are recycled. A row reused from a review with
        // pictures would otherwise keep its grid. For example, "a.jpg,b.jpg" becomes a list of two
        // URLs.
        if (StringUtils.isEmpty(item.getPics())){
            helper.setGone(R.id.ngt_layout,true);
        }else {
            helper.setVisible(R.id.ngt_layout,true);
            NineGridTestLayout layout  = helper.getView(R.id.ngt_layout);
            List<String> mList = Arrays.asList(item.getPics().split(","));
            layout.setUrlList(mList);
        }
        // Masking keeps the first character, and the last one for names of three or more
        // characters: "ab" shows "a**", "abcd" shows "a**d", and an empty name shows "***".
        if (1 == item.getIsAnonymous()) {
            if (StringUtils.isEmpty(item.getNickName())){
                helper.setText(R.id.tv_name,"***");
            }else if (item.getNickName().length() >= 1 && item.getNickName().length() < 3) {
                helper.setText(R.id.tv_name,item.getNickName().substring(0, 1)+"**");
            } else if (item.getNickName().length() >= 3) {
                helper.setText(R.id.tv_name,item.getNickName().substring(0, 1)+"**"+
                        item.getNickName().substring(item.getNickName().length()-1, item.getNickName().length()));


            }
        }else {
            helper.setText(R.id.tv_name,item.getNickName());
        }
    }
}
