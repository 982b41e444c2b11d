/*
 * Fetches one page of messages per call and fills a RecyclerView inside a SmartRefreshLayout.
 * initViewsAndEvents installs the request headers, wires the adapter and both gesture listeners,
 * then makes the first request itself. Pull-to-refresh sets mPage back to 1 and load-more
 * increments it; both then call onGetMessageData. The callback parses data.records and reads mPage
 * when the reply arrives to decide whether to replace the list or append to it, so mPage is state
 * shared by the listeners and the callback.
 */
package com.ixvera.CalebNanShan.ui.mine.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.CalebNanShan.R;
import com.ixvera.CalebNanShan.api.NetUrlUtils;
import com.ixvera.CalebNanShan.common.BaseRequestInfo;
import com.ixvera.CalebNanShan.common.BaseTitleActivity;
import com.ixvera.CalebNanShan.ui.mine.adapter.OrderMessageAdapter;
import com.ixvera.CalebNanShan.ui.mine.bean.OrderMessageBean;
import com.example.framwork.noHttp.core.ICallback;
import com.example.framwork.noHttp.core.NetSetting;
import com.example.framwork.noHttp.core.ProRequest;
import com.example.framwork.utils.JSONUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.json.JSONObject;

import java.util.List;

/**
 * 订单消息列表（type 2），分页加载；与平台消息共用布局
 */
public class OrderMessageActivity extends BaseTitleActivity {
    private RecyclerView rlvMessagesList;
    private SmartRefreshLayout refreshLayout;
    private View emptyLayout;
    private OrderMessageAdapter mAdapter;
    /**
     * Page number sent as "current", starting at 1; each listener changes it before the request
     * goes out, and the callback reads it again later.
     */
    private int mPage = 1;

    @Override
    protected String getActionBarTitle() {
        return "订单消息";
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
        rlvMessagesList = findViewById(R.id.rlv_messages_list);
        refreshLayout = findViewById(R.id.refresh_layout);
        emptyLayout = findViewById(R.id.empty_layout);
        // Headers from BaseRequestInfo go on the shared NetSetting instance before the first
        // onGetMessageData call, so every request made here carries them.
        NetSetting.getInstance().setHeaders(BaseRequestInfo.getInstance(mActivity).getHeaders(true));
        mAdapter = new OrderMessageAdapter();
        rlvMessagesList.setLayoutManager(new LinearLayoutManager(mActivity));
        rlvMessagesList.setAdapter(mAdapter);
        refreshLayout.setOnRefreshListener(layout -> {
            // Load-more is switched back on whenever the list restarts from page 1.
            layout.setEnableLoadMore(true);
            mPage = 1;
            onGetMessageData();
        });
        refreshLayout.setOnLoadMoreListener(layout -> {
            mPage++;
            onGetMessageData();
        });
        onGetMessageData();
    }

    private void onGetMessageData() {
        ProRequest.get(mActivity).setUrl(NetUrlUtils.getUrl(NetUrlUtils.HOME_UNREADCOUNTLIST))
                .addParam("current", mPage)
                .addParam("status", "0")
                .addParam("type", 2)
                .build().getAsync(new ICallback<String>() {
                    @Override
                    public void onSuccess(String s) {
                        List<OrderMessageBean.RecordsDTO> records = null;
                        try {
                            // The records array sits at data.records in the reply; a missing key
                            // or malformed JSON throws here and is caught below.
                            records = JSONUtils.jsonString2Beans(new JSONObject(s).getJSONObject("data").getString("records"),
                                    OrderMessageBean.RecordsDTO.class);
                        } catch (Exception e) {
                            // The error is only printed; records stays null and the code below
                            // treats that the same as an empty page.
                            e.printStackTrace();
                        }
                        boolean empty = records == null || records.isEmpty();
                        // Example: a refresh that returns 0 records hands the adapter the result,
                        // hides the list and shows emptyLayout; one that returns 5 records shows
                        // the list and hides emptyLayout.
                        if (mPage == 1) {
                            refreshLayout.finishRefresh();
                            mAdapter.setList(records);
                            rlvMessagesList.setVisibility(empty ? View.GONE : View.VISIBLE);
                            emptyLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
                        } else if (empty) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            mAdapter.addData(records);
                            refreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        toast(errMsg);
                        // Undoes the increment from load-more, so the next attempt asks for the
                        // same page again; e.g. 2 to 3 fails, mPage goes back to 2, and the next
                        // load-more requests 3 again. Page 1 is never lowered.
                        if (mPage > 1) {
                            mPage--;
                        }
                        // Both indicators are finished because the failure does not record whether
                        // a refresh or a load-more was in progress.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                });
    }
}
