/*
 * Centered XPopup dialog that shows a comment list in a RecyclerView and closes from its close
 * icon. XPopup takes the layout from getImplLayoutId, and onCreate then binds the views and sets
 * up the adapter. The clickable views are routed to onClick through ButterKnife.
 */
package com.ixvera.CalebNanShan.pop;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.CalebNanShan.R;
import com.ixvera.CalebNanShan.ui.home.adapter.CommentAdapter;
import com.lxj.xpopup.core.CenterPopupView;

public class CommentListPop extends CenterPopupView {

    @BindView(R.id.img_close)
    ImageView imgClose;
    @BindView(R.id.rv_view)
    RecyclerView rvView;
    @BindView(R.id.tv_video_count)
    TextView tvVideoCount;
    @BindView(R.id.iv_video_zan)
    ImageView ivVideoZan;
    @BindView(R.id.iv_video_share)
    ImageView ivVideoShare;


    private Context mContext;
    public CommentListPop(@NonNull Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The one-argument bind uses this popup view itself as the source, and it runs before
        // initAdapter so that rvView is already set.
        ButterKnife.bind(this);
        initAdapter();
    }

    private void initAdapter() {
        CommentAdapter commentAdapter = new CommentAdapter();
        rvView.setLayoutManager(new LinearLayoutManager(mContext));
        rvView.setAdapter(commentAdapter);
    }

    @OnClick({R.id.img_close, R.id.iv_video_zan, R.id.iv_video_share, R.id.tv_search})
    public void onClick(View view) {
        switch (view.getId()) {
            // The close icon dismisses the popup.
            case R.id.img_close:
                dismiss();
                break;
            case R.id.iv_video_zan:
                break;
            case R.id.iv_video_share:
                break;
            case R.id.tv_search:
                break;
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_comment;
    }
}
