/*
 * Shows a paged list of platform messages with pull-to-refresh and load-more, and opens a
 * message's details when its row is tapped. Each load calls onGetMessageData, which requests the
 * page held in mPage. Page 1 replaces the adapter's rows or shows the empty view, and later pages
 * append rows or mark that no more data exists. Refresh, resume and load-more all set mPage before
 * that call, and the failure callback steps it back so a failed page is requested again. The
 * request headers are set once when the views are initialised.
 */
package com.ixvera.CalebNanShan.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.CalebNanShan.AppApplication;
import com.ixvera.CalebNanShan.R;
import com.ixvera.CalebNanShan.api.NetUrlUtils;
import com.ixvera.CalebNanShan.common.BaseRequestInfo;
import com.ixvera.CalebNanShan.common.BaseTitleActivity;
import com.ixvera.CalebNanShan.ui.home.activity.AnnouncementDetailsActivity;
import com.ixvera.CalebNanShan.ui.mine.adapter.PlatformMessageAdapter;
import com.ixvera.CalebNanShan.ui.mine.bean.PlatformMessageBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.framwork.noHttp.core.ICallback;
import com.example.framwork.noHttp.core.NetSetting;
import com.example.framwork.noHttp.core.ProRequest;
import com.example.framwork.utils.JSONUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PlatFormMessagesActivity extends BaseTitleActivity {

    @BindView(R.id.rlv_messages_list)
    RecyclerView rlvMessagesList;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;

    private PlatformMessageAdapter mAdapter;

    /**
     * One-based page index sent as the current parameter. Refresh and resume set it to 1,
     * load-more raises it, and a failed later page lowers it again.
     */
    private int mPage = 1;

    private List<PlatformMessageBean> list = new ArrayList<>();

    @Override
    protected String getActionBarTitle() {
        return "平台消息";
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_platform_messsage;
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected void initViewsAndEvents() {
        // Headers are set on the shared network settings before any request is made, so every load
        // from this screen carries them.
        NetSetting.getInstance().setHeaders(BaseRequestInfo.getInstance(mActivity).getHeaders(true));
        initAdapter();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Load-more is switched back on here so that a refresh after reaching the end
                // allows paging again.
                refreshLayout.setEnableLoadMore(true);
                mPage = 1;
                onGetMessageData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request. If that page fails, onFail lowers it back: a failed
                // page 3 leaves mPage at 2, so the next load-more asks for page 3 again.
                mPage++;
                onGetMessageData();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, including the first display and the return from a message
        // detail. It starts again from page 1, with more pages to load.
        mPage = 1;
        refreshLayout.setNoMoreData(false);
        onGetMessageData();
    }

    private void onGetMessageData() {
        // The response body is parsed from its data field into a PlatformMessageBean, whose
        // records become adapter rows.
        ProRequest.get(mActivity).setUrl(NetUrlUtils.getUrl("/p/myNotifyLog/unReadCountList"))
                .addParam("current", mPage)
                .addParam("status", "0")
                .addParam("type", 1)
                .build().getAsync(new ICallback<String>() {
                    @Override
                    public void onSuccess(String s) {
                        if (s != null) {
                            try {
                                PlatformMessageBean bean = JSONUtils.jsonString2Bean(
                                        new JSONObject(s).getString("data"), PlatformMessageBean.class);
                                if (bean != null) {
                                    // Page 1 replaces the list with setList rather than appending,
                                    // so a refresh or resume never duplicates rows.
                                    if (mPage == 1) {
                                        if (bean.getRecords().size() > 0) {
                                            mAdapter.setList(bean.getRecords());
                                            refreshLayout.finishRefresh();
                                            rlvMessagesList.setVisibility(View.VISIBLE);
                                            emptyLayout.setVisibility(View.GONE);
                                        } else {
                                            refreshLayout.finishRefresh();
                                            rlvMessagesList.setVisibility(View.GONE);
                                            emptyLayout.setVisibility(View.VISIBLE);
                                        }
                                    } else {
                                        // An empty later page ends paging with the no-more-data
                                        // state. mPage keeps its raised value until the next
                                        // refresh or resume resets it to 1.
                                        if(bean.getRecords().size()>0){
                                            mAdapter.addData(bean.getRecords());
                                            refreshLayout.finishLoadMore();
                                        }else{
                                            refreshLayout.finishLoadMoreWithNoMoreData();
                                        }

                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        // On failure both indicators are stopped. A failed later page steps the page
                        // back and keeps the list; a failed first page shows the empty view.
                        toast(errMsg);
                        refreshLayout.finishLoadMore();
                        refreshLayout.finishRefresh();
                        if (mPage > 1) {
                            mPage--;
                        } else {
                            rlvMessagesList.setVisibility(View.GONE);
                            emptyLayout.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    private void initAdapter() {
        mAdapter = new PlatformMessageAdapter();
        rlvMessagesList.setLayoutManager(new LinearLayoutManager(mActivity));
        rlvMessagesList.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped row's data is read back from the adapter by position.
                PlatformMessageBean.RecordsDTO itemData = (PlatformMessageBean.RecordsDTO) mAdapter.getData().get(position);
                // Only taps on the ll_root_view child open the details screen, and only when the
                // row data is present.
                if (view.getId() == R.id.ll_root_view && itemData != null) {
                    Bundle bundle = new Bundle();
                    // Both ids are passed to the details screen as strings built by concatenation.
                    bundle.putString("id", "" + itemData.getMessageId());
                    bundle.putString("notifyId", "" + itemData.getNotifyId());
                    AppApplication.openActivity(mActivity, AnnouncementDetailsActivity.class, bundle);
                }
            }
        });
    }
}
