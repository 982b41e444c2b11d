/*
 * A bottom popup that shows a video's comments page by page, together with its like count and a
 * like toggle. onCreate wires the views, then loads page 1 and the current like status. Load-more
 * raises the page number before fetching, and any failure rolls it back. Tapping like flips the
 * local count and icon based on the cached status, then re-reads the status from the server and
 * posts an EventBus event. Tapping the search bar hands control to an optional listener, and
 * onRefresh reloads from page 1.
 */
package com.ixvera.CalebNanShan.pop;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.CalebNanShan.R;
import com.ixvera.CalebNanShan.api.NetUrlUtils;
import com.ixvera.CalebNanShan.common.BaseRequestInfo;
import com.ixvera.CalebNanShan.pop.adapter.EvalListPopuAdapter;
import com.ixvera.CalebNanShan.pop.bean.EvalListPopuBean;
import com.example.framwork.noHttp.core.ICallback;
import com.example.framwork.noHttp.core.NetSetting;
import com.example.framwork.noHttp.core.ProRequest;
import com.example.framwork.utils.JSONUtils;
import com.example.framwork.utils.ToastUtil;
import com.lxj.xpopup.core.BottomPopupView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class EvalListPopu extends BottomPopupView {
    /**
     * Holds the server's "data" string, and only "true" counts as liked. It stays null until the
     * status request succeeds.
     */
    private String isLike;
    /**
     * Kept as text and parsed with Integer.valueOf when toggled, so it must hold a whole number.
     */
    private String like_number;
    private Context context;
    private RecyclerView rlvEvalList;
    private SmartRefreshLayout srfLayout;
    private LinearLayout emptyLayout;
    private EvalListPopuAdapter popuAdapter;
    private TextView tvSearch;
    private TextView tvAllComment;
    private TextView tvNumber;
    private ImageView ivIcon;
    private LinearLayout llLike;
    private ImageView ivDelete;
    /**
     * Page numbers start at 1. The value is raised before a load-more request and lowered again
     * when that request fails.
     */
    private int mPage = 1;
    private int mPageSize = 10;
    private String videoId;

    public EvalListPopu(Context context, String videoId, String like_number) {
        super(context);
        this.context = context;
        this.videoId = videoId;
        this.like_number = like_number;
        NetSetting.getInstance().setHeaders(BaseRequestInfo.getInstance(context).getHeaders(true));
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        llLike = findViewById(R.id.ll_like);
        ivDelete = findViewById(R.id.iv_delete);
        rlvEvalList = findViewById(R.id.rlv_eval_list);
        srfLayout = findViewById(R.id.srf_layout);
        emptyLayout = findViewById(R.id.empty_layout);
        tvSearch = findViewById(R.id.tv_search);
        tvAllComment = findViewById(R.id.tv_all_comment);
        tvNumber = findViewById(R.id.tv_number);
        ivIcon = findViewById(R.id.iv_icon);
        // Shows the count given to the constructor until a comment page or a like toggle updates
        // it.
        tvNumber.setText(like_number);
        ivDelete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        llLike.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onlike();
            }
        });
        rlvEvalList.setLayoutManager(new LinearLayoutManager(context));
        popuAdapter = new EvalListPopuAdapter();
        rlvEvalList.setAdapter(popuAdapter);
        // The page is advanced before the request. onLoadMoreFailed undoes this if the request
        // does not succeed.
        srfLayout.setOnLoadMoreListener(refreshLayout -> {
            mPage++;
            onGetEval();
        });
        // The first page is requested as soon as the views are ready.
        onGetEval();
        tvSearch.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemEvalLisner != null)
                    onItemEvalLisner.onEval();
            }
        });
        onGetVideoLikeStatus();
    }


    /**
     * Toggles the like on the server, then adjusts the shown count from the cached isLike, not
     * from the reply.
     */
    private void onlike() {
        ProRequest.get(context)
                .setUrl(NetUrlUtils.getUrl("/p/user/giveLike/addOrCancel"))
                .addParam("id", videoId)
                .build()
                .postBodyAsync(new ICallback<String>() {
                    @Override
                    public void onSuccess(String o) {
                        if (o != null) {
                            try {
                                JSONObject object = new JSONObject(o);
                                String msg = object.getString("msg");
                                ToastUtil.show(context, msg);
                                // If the video was liked, the count goes down, for example "15" to
                                // "14", and the icon turns grey. Otherwise, including when isLike
                                // is still null, "15" becomes "16" and the icon turns orange.
                                if ("true".equals(isLike)) {
                                    like_number = "" + (Integer.valueOf(like_number) - 1);
                                    isLike = "false";
                                    tvNumber.setText("" + like_number);
                                    ivIcon.setColorFilter(Color.parseColor("#666666"));
                                } else {
                                    like_number = "" + (Integer.valueOf(like_number) + 1);
                                    isLike = "true";
                                    tvNumber.setText(like_number);
                                    ivIcon.setColorFilter(Color.parseColor("#FF9400"));
                                }
                                // The status is read again so that isLike and the icon match the
                                // server even if the local guess was wrong.
                                onGetVideoLikeStatus();
                                // Other screens listening for "THUMBUP_SUCCESS" can update their
                                // own like counts.
                                EventBus.getDefault().post("THUMBUP_SUCCESS");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFail(int code, String s) {
                    }
                });
    }



    private void onGetVideoLikeStatus() {
        ProRequest.get(context)
                .setUrl(NetUrlUtils.getUrl("/p/user/giveLike/isGiveLike"))
                .addParam("videoId", videoId)
                .build()
                .getAsync(new ICallback<String>() {
                    @Override
                    public void onSuccess(String o) {
                        if (o != null) {
                            try {
                                JSONObject object = new JSONObject(o);
                                // The value is stored as the raw string. Any value other than
                                // "true" gives the grey icon.
                                isLike = object.getString("data");
                                if ("true".equals(isLike)) {
                                    ivIcon.setColorFilter(Color.parseColor("#FF9400"));
                                } else {
                                    ivIcon.setColorFilter(Color.parseColor("#666666"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFail(int code, String s) {
                    }
                });
    }

    /**
     * Requests the page held in mPage, sent as "current".
     */
    private void onGetEval() {
        ProRequest.get(context)
                .setUrl(NetUrlUtils.getUrl("/prod/video/prodVideoCommPageByVideoId"))
                .addParam("videoId", videoId)
                .addParam("current", mPage)
                .build()
                .getAsync(new ICallback<String>() {
                    @Override
                    public void onSuccess(String o) {
                        if (o != null) {
                            try {
                                JSONObject object = new JSONObject(o);
                                EvalListPopuBean evalListPopuBean = (EvalListPopuBean) JSONUtils.parseBean(object.getString("data"), EvalListPopuBean.class);
                                // A missing body or missing records is treated like a failed
                                // request.
                                if (evalListPopuBean == null || evalListPopuBean.getRecords() == null) {
                                    onLoadMoreFailed();
                                    return;
                                }
                                // The header counts all of the video's comments, from the answer's total.
                                tvAllComment.setText("全部评论（" + evalListPopuBean.getTotal() + ")");
                                // Rewrites the count from the field, so it reflects any like
                                // toggle made since the popup opened.
                                tvNumber.setText(like_number);
                                // Page 1 replaces the list. An empty first page shows the empty
                                // layout and returns early.
                                if (mPage == 1) {
                                    if (evalListPopuBean.getRecords().size() == 0) {
                                        rlvEvalList.setVisibility(View.GONE);
                                        emptyLayout.setVisibility(View.VISIBLE);
                                        return;
                                    } else {
                                        rlvEvalList.setVisibility(View.VISIBLE);
                                        emptyLayout.setVisibility(View.GONE);
                                        popuAdapter.setList(evalListPopuBean.getRecords());
                                    }
                                } else {
                                    // On later pages, an empty page tells the refresh layout there
                                    // is no more data and leaves mPage where it is. A non-empty
                                    // page ends loading and is appended.
                                    if (evalListPopuBean.getRecords().size() == 0) {
                                        srfLayout.finishLoadMoreWithNoMoreData();
                                    } else {
                                        srfLayout.finishLoadMore();
                                        popuAdapter.addData(evalListPopuBean.getRecords());
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                // Parse errors roll back the page the same way a network failure
                                // does.
                                onLoadMoreFailed();
                            }
                        } else {
                            onLoadMoreFailed();
                        }
                    }

                    @Override
                    public void onFail(int code, String s) {
                        onLoadMoreFailed();
                    }
                });
    }

    /**
     * Only load-more requests are rolled back. For example, a failed page 3 sets mPage back to 2,
     * so the next pull asks for page 3 again. A failed page 1 changes nothing.
     */
    private void onLoadMoreFailed() {
        if (mPage > 1) {
            mPage--;
            srfLayout.finishLoadMore();
        }
    }

    /**
     * Set through setOnItemEvalLisner and may stay null.
     */
    OnItemEvalLisner onItemEvalLisner;

    public void setOnItemEvalLisner(OnItemEvalLisner onItemEvalLisner) {
        this.onItemEvalLisner = onItemEvalLisner;
    }

    /**
     * Reloads from page 1, so the list is replaced, not appended.
     */
    public void onRefresh() {
        // The page is reset before fetching, so the mPage == 1 branch replaces the list.
        mPage = 1;
        // Clears any earlier no-more-data state so that load-more works again after refreshing.
        srfLayout.setNoMoreData(false);
        onGetEval();
    }

    public interface OnItemEvalLisner {
        void onEval();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popu_layout_eval_layout;
    }
}
