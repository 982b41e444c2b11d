/*
 * Binds one past feedback entry: its text collapsed to 40 characters with a tap-to-expand icon,
 * the labelled contact, type and time, an image grid, the poster's picture and, when present, the
 * platform reply. Expansion state is held only in the TextView's current text, so a rebind always
 * starts collapsed.
 */
package com.ixvera.CalebNanShan.ui.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.CalebNanShan.R;
import com.ixvera.CalebNanShan.api.NetUrlUtils;
import com.ixvera.CalebNanShan.ui.mine.bean.HistoricalFeedbackBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;
import com.previewlibrary.wight.NineGridTestLayout;

import java.util.ArrayList;
import java.util.List;

public class HistoricalFeedbackAdapter extends CommonQuickAdapter<HistoricalFeedbackBean> {
    public HistoricalFeedbackAdapter() {
        super(R.layout.adapter_history_feedback);

    }

    @Override
    protected void convert(BaseViewHolder holder, final HistoricalFeedbackBean bean) {
        final TextView tv_content = holder.getView(R.id.tv_content);
        final ImageView ivExpand = holder.getView(R.id.iv_expand);
        // Null or short content needs no expansion, so the icon is hidden and the full text shown;
        // longer content shows its first 40 characters.
        if (bean.getContent() == null || bean.getContent().length() <= 40) {
            holder.setGone(R.id.iv_expand, true);
            tv_content.setText(bean.getContent());
        } else {
            holder.setGone(R.id.iv_expand, false);
            tv_content.setText(bean.getContent().substring(0, 40));
        }
        // Toggles by measuring the trimmed text now on screen. For example, with 100 characters of
        // content the collapsed 40 switch to all 100, and the next tap cuts back to 40.
        ivExpand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tv_content.getText().toString().trim() == null || tv_content.getText().toString().trim().length() <= 40) {
                    tv_content.setText(bean.getContent());
                } else {
                    tv_content.setText(bean.getContent().substring(0, 40));
                }
            }
        });
        holder.setText(R.id.tv_phone, "联系方式：" + bean.getContact())
                .setText(R.id.tv_feedback_type, "反馈类型：" + bean.getTitle())
                .setText(R.id.tv_feedback_time, "反馈时间：" + bean.getCreateTime());
        NineGridTestLayout layout = (NineGridTestLayout) holder.findView(R.id.ngv_view);
        // A list is always passed, empty when there are no images, so a recycled row never keeps a
        // previous entry's pictures.
        List<String> list = new ArrayList<>();
        if (bean.getImageList() != null && bean.getImageList().size() > 0) {
            for (int i = 0; i < bean.getImageList().size(); i++) {
                list.add(NetUrlUtils.createPhotoUrl(bean.getImageList().get(i)));
            }
        }
        layout.setUrlList(list);
        //用户头像
        ImageLoaderUtils.display(getContext(), (ImageView) holder.getView(R.id.img_head), NetUrlUtils.createPhotoUrl(bean.getPic()), R.drawable.ic_circle_header);
        // Only the exact string Y shows the reply block; null or any other value hides it, and the
        // literal-first equals call avoids a null dereference.
        if ("Y".equals(bean.getReply())) {
            holder.setGone(R.id.ll_reply, false);
            holder.setText(R.id.tv_reply,"平台回复："+bean.getReplyContent());
        } else {
            holder.setGone(R.id.ll_reply, true);
        }
    }
}
