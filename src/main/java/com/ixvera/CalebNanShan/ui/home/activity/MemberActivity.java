/*
 * Members-only product list shown as a two-column grid loaded from /prod/pageMemberProd. Refresh
 * resets mPage to 1 and load-more increments it; each triggers the same request. The callback
 * replaces the data on page 1 and appends on later pages, and a failure steps the page back.
 * Tapping an item's root child view opens ShopDetailsActivity with its "prodId", and the
 * "EB_JUMP_CART" event closes the screen.
 */
package com.ixvera.CalebNanShan.ui.home.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.CalebNanShan.AppApplication;
import com.ixvera.CalebNanShan.R;
import com.ixvera.CalebNanShan.api.NetUrlUtils;
import com.ixvera.CalebNanShan.common.BaseActivity;
import com.ixvera.CalebNanShan.common.BaseRequestInfo;
import com.ixvera.CalebNanShan.ui.home.adapter.MemberAdapter;
import com.ixvera.CalebNanShan.ui.home.bean.MemberShopBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.framwork.noHttp.core.ICallback;
import com.example.framwork.noHttp.core.NetSetting;
import com.example.framwork.noHttp.core.ProRequest;
import com.example.framwork.utils.JSONUtils;
import com.example.framwork.utils.ScreenUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 *  * 会员专享
 */
public class MemberActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rv_view)
    RecyclerView rvView;
    @BindView(R.id.empty_img)
    ImageView emptyImg;
    @BindView(R.id.empty_text)
    TextView emptyText;
    @BindView(R.id.empty_reload_btn)
    TextView emptyReloadBtn;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;
    @BindView(R.id.view_top)
    View viewTop;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.srf_layout)
    SmartRefreshLayout srfLayout;
    @BindView(R.id.iv_zone_top)
    ImageView ivZoneTop;
    private MemberAdapter memberAdapter;
    private List<MemberShopBean> hotList = new ArrayList<>();
    /**
     * Page index sent as "current". It is shared by refresh (reset to 1) and load-more
     * (incremented); no page size is sent.
     */
    private int mPage = 1;
    private Dialog mDialog;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_member;
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected int getStatusBarColor() {
        return R.color.transparent;
    }

    @Override
    protected void initViewsAndEvents() {
        // The status bar is made transparent below, so this spacer is sized to the status bar
        // height to keep the title clear of it.
        viewTop.getLayoutParams().height = ScreenUtils.getStatusHeight(mActivity);
        // Headers are set on the shared NetSetting before the first list request.
        NetSetting.getInstance().setHeaders(BaseRequestInfo.getInstance(mActivity).getHeaders(true));
        initAdapter();
        onGetMemberList();
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        srfLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPage++;
                onGetMemberList();
            }
        });

        srfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes the callback take the replace branch instead of appending.
                mPage = 1;
                onGetMemberList();
            }
        });


    }

    private void onGetMemberList() {
        ProRequest.get(mActivity).setUrl(NetUrlUtils.getUrl("/prod/pageMemberProd"))
                .addParam("current", mPage)
                .build().getAsync(new ICallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        if (result != null) {
                            try {
                                JSONObject object = new JSONObject(result);
                                String data = object.getString("data");
                                MemberShopBean mInfo = JSONUtils.jsonString2Bean(data, MemberShopBean.class);
                                // On page 1, records replace the grid; an empty first page shows
                                // the empty layout instead. On later pages an empty result ends
                                // paging.
                                if (mInfo != null) {
                                    if (mPage == 1) {
                                        if (mInfo.getRecords().size() > 0) {
                                            memberAdapter.setNewInstance(mInfo.getRecords());
                                            rvView.setVisibility(View.VISIBLE);
                                            emptyLayout.setVisibility(View.GONE);
                                        } else {
                                            rvView.setVisibility(View.GONE);
                                            emptyLayout.setVisibility(View.VISIBLE);
                                        }
                                        srfLayout.finishRefresh();
                                    } else {
                                        if (mInfo.getRecords().size() > 0) {
                                            memberAdapter.addData(mInfo.getRecords());
                                            srfLayout.finishLoadMore();
                                        } else {
                                            srfLayout.finishLoadMoreWithNoMoreData();
                                        }
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                // Both spinners are finished because the callback does not track
                                // whether a refresh or a load-more started this request.
                                srfLayout.finishRefresh();
                                srfLayout.finishLoadMore();
                            }
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String msg) {
                        // Failure is silent here: it stops both spinners and rolls a later page
                        // back so the next load-more retries it (page 2 returns to 1).
                        srfLayout.finishRefresh();
                        srfLayout.finishLoadMore();
                        if (mPage > 1) {
                            mPage--;
                        }
                    }
                });
    }

    private void initAdapter() {
        GridLayoutManager layoutManager1 = new GridLayoutManager(mActivity, 2);
        memberAdapter = new MemberAdapter();
        rvView.setLayoutManager(layoutManager1);
        rvView.setAdapter(memberAdapter);
        // Uses a child-click listener, so it fires only for child views the adapter registers for
        // clicks, and only rl_root_view is acted on.
        memberAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The record is looked up by position before the switch; the null check only
                // guards the navigation branch.
                MemberShopBean.RecordsDTO mInfo = (MemberShopBean.RecordsDTO) memberAdapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.rl_root_view:
                        if (mInfo != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("prodId", "" + mInfo.getProdId());
                            AppApplication.openActivity(mActivity, ShopDetailsActivity.class, bundle);
                        }
                        break;
                }
            }
        });
    }

    /**
     * Passes the event to the base class, then closes this screen on "EB_JUMP_CART"; any other
     * string has no effect here.
     */
    @Override
    public void onEventMainThread(String messageEvent) {
        super.onEventMainThread(messageEvent);
        switch (messageEvent) {
            case "EB_JUMP_CART":
                finish();
                break;
        }
    }


}
