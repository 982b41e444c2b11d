/*
 * Shows one tab of the order list: a paged, pull-to-refresh list filtered by a status code that
 * the fragment argument selects, with row buttons to cancel, pay, delete, track, confirm receipt,
 * remind and open details. Page requests go through mListPresenter, and its getListSuccess or
 * getListError callbacks update mPage, the refresh spinners and the empty view. mPage is the state
 * that the refresh, load-more and callback paths share. Order changes go through mOperatePresenter
 * and reminders through mRemindPresenter, and their success callbacks reload page 1. The
 * presenters are built in initViewsAndEvents, so that method must run before onResume or any
 * listener fires.
 */
package com.ixvera.CalebNanShan.ui.home.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.CalebNanShan.AppApplication;
import com.ixvera.CalebNanShan.R;
import com.ixvera.CalebNanShan.common.BaseFragment;
import com.ixvera.CalebNanShan.ui.home.activity.PayImmediatelyActivity;
import com.ixvera.CalebNanShan.ui.home.activity.RecordDetailsActivity;
import com.ixvera.CalebNanShan.ui.home.adapter.RecordAdapter;
import com.ixvera.CalebNanShan.ui.home.bean.RecordListBean;
import com.ixvera.CalebNanShan.ui.mine.activity.LogisticsActivity;
import com.ixvera.CalebNanShan.ui.mine.presenter.ProduceDetailPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Description: $订单列表界面
 */
public class RecordFragment extends BaseFragment implements ProduceDetailPresenter.IGetList, ProduceDetailPresenter.IOperate, ProduceDetailPresenter.IRemind {
    @BindView(R.id.rlv_order_list)
    RecyclerView rlvOrderList;
    @BindView(R.id.srf_layout)
    SmartRefreshLayout srfLayout;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;
    /**
     * Bundle key that newInstance writes and initViewsAndEvents reads; the value is an index into
     * the status table, not the status code itself.
     */
    private static final String ARG_PARAM1 = "param1";
    private int mParam1;
    private String mStatus;
    /**
     * Page numbers start at 1. The page is reset to 1 for every reload, raised by one for
     * load-more, and stepped back when a later page fails.
     */
    private int mPage = 1;
    private ProduceDetailPresenter mListPresenter, mRemindPresenter, mOperatePresenter;
    private RecordAdapter orderListAdapter;
    private List<RecordListBean> listBeans = new ArrayList<>();

    /**
     * param1 must be 0 to 5, the indexes of the status table in initViewsAndEvents; for example, 4
     * selects status "5".
     */
    public static RecordFragment newInstance(int param1) {
        RecordFragment fragment = new RecordFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reloads page 1 each time the fragment resumes, so changes made in the pay, detail or
     * logistics screens appear; this depends on mListPresenter already having been built.
     */
    @Override
    public void onResume() {
        super.onResume();
        mPage = 1;
        mListPresenter.getList(mPage, mStatus, "1");
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_order_list;
    }


    @Override
    protected void initViewsAndEvents(View rootView, Bundle savedInstanceState) {
        // Maps tab index to status code: indexes 0 to 3 give "0" to "3", 4 gives "5" and 5 gives
        // "6", so "4" is never requested. An index outside 0 to 5 throws
        // ArrayIndexOutOfBoundsException. Without arguments, mStatus stays null and is passed to
        // getList as null.
        String[] status = {"0", "1", "2", "3", "5", "6"};
        if (getArguments() != null) {
            mParam1 = getArguments().getInt(ARG_PARAM1, 0);
            mStatus = status[mParam1];
        }
        initAdapter();
        // Each of the three presenters receives the fragment under a different callback interface,
        // so each one reports only to its own set of callbacks.
        mListPresenter = new ProduceDetailPresenter(mActivity, (ProduceDetailPresenter.IGetList) this);
        mOperatePresenter = new ProduceDetailPresenter(mActivity, (ProduceDetailPresenter.IOperate) this);
        mRemindPresenter = new ProduceDetailPresenter(mActivity, (ProduceDetailPresenter.IRemind) this);
    }

    private void initAdapter() {
        rlvOrderList.setLayoutManager(new LinearLayoutManager(mActivity));
        orderListAdapter = new RecordAdapter();
        rlvOrderList.setAdapter(orderListAdapter);
        // Every branch reads its row through orderListAdapter.getData().get(position), so position
        // must index the adapter's current data.
        orderListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseAdapter, View view, int position) {
                Bundle bundle;
                switch (view.getId()) {
                    // Cancel, delete and confirm-receipt first ask for confirmation and call the
                    // operate presenter only from onConfirm; the result comes back through
                    // operateSuccess.
                    case R.id.tv_cancel://取消订单
                        twoBtnDialog = null;
                        new XPopup.Builder(mActivity).
                                asConfirm("提示", "确定要取消订单吗？", new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        mOperatePresenter.cancel(orderListAdapter.getData().get(position).getOrderNumber());
                                    }
                                }).
                                show();
                        break;
                    case R.id.tv_go_pay://去支付
                        // The pay screen receives the order number, actual total and end time as
                        // strings under the keys "orders", "money" and "endTime".
                        bundle = new Bundle();
                        bundle.putString("orders", orderListAdapter.getData().get(position).getOrderNumber());
                        bundle.putString("money", orderListAdapter.getData().get(position).getActualTotal());
                        bundle.putString("endTime", orderListAdapter.getData().get(position).getEndTime());
                        AppApplication.openActivity(mActivity, PayImmediatelyActivity.class, bundle);
                        break;
                    case R.id.tv_delete://删除订单
                        twoBtnDialog = null;
                        new XPopup.Builder(mActivity).
                                asConfirm("提示", "确定要删除订单吗？", new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        mOperatePresenter.delete(orderListAdapter.getData().get(position).getOrderNumber());
                                    }
                                }).
                                show();
                        break;
                    case R.id.tv_logistics://查看物流
                        bundle = new Bundle();
                        bundle.putString("orders", orderListAdapter.getData().get(position).getOrderNumber());
                        AppApplication.openActivity(mActivity, LogisticsActivity.class, bundle);
                        break;
                    case R.id.tv_go_receipt://确认收货
                        twoBtnDialog = null;
                        new XPopup.Builder(mActivity).
                                asConfirm("提示", "确定要确认收货吗？", new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        mOperatePresenter.confirm(orderListAdapter.getData().get(position).getOrderNumber());
                                    }
                                }).
                                show();
                        break;
                    case R.id.tv_go_delivery://提醒发货
                        // A remindType of 1 only shows a toast and sends no request; any other
                        // value sends a reminder, which remindSuccess answers.
                        if (1 == orderListAdapter.getData().get(position).getRemindType()) {
                            toast("已告知商家尽快安排发货");
                        } else {
                            mRemindPresenter.remind(orderListAdapter.getData().get(position).getOrderNumber());
                        }
                        break;
                    case R.id.ll_item://订单详情
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("orders", orderListAdapter.getData().get(position).getOrderNumber());
                        AppApplication.openActivity(mActivity, RecordDetailsActivity.class, bundle1);
                        break;
                }
            }
        });

        // Pull-to-refresh re-enables load-more, which a short page may have ended with
        // no-more-data, and then restarts from page 1.
        srfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                srfLayout.setEnableLoadMore(true);
                mPage = 1;
                mListPresenter.getList(mPage, mStatus, "1");
            }
        });
        // mPage is raised before the request, so getListSuccess sees a page above 1 and appends;
        // getListError undoes the step if the request fails.
        srfLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPage++;
                mListPresenter.getList(mPage, mStatus, "1");
            }
        });

    }

    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {

    }

    /**
     * Resets only the page counter and sends no request itself.
     */
    public void onRefreshOrderList() {
        mPage = 1;
    }

    /**
     * A page holds up to 10 rows. Fewer than 10 marks the end: 7 rows on page 3 stops load-more,
     * while exactly 10 clears the no-more-data flag.
     */
    @Override
    public void getListSuccess(List<RecordListBean> beans, String total) {
        srfLayout.finishRefresh();
        srfLayout.finishLoadMore();
        if (beans.size() < 10) {
            srfLayout.finishLoadMoreWithNoMoreData();
        } else {
            srfLayout.setNoMoreData(false);
        }
//判断是否为空 如果为空显示为空的布局
        if (Integer.parseInt(total) == 0) {
            emptyLayout.setVisibility(View.VISIBLE);
            rlvOrderList.setVisibility(View.GONE);
            return;
        }
        // Page 1 passes the rows to addNewData and makes the list visible again; later pages are
        // appended with addData.
        if (mPage == 1) {
            emptyLayout.setVisibility(View.GONE);
            rlvOrderList.setVisibility(View.VISIBLE);
            orderListAdapter.addNewData(beans);
        } else {
            orderListAdapter.addData(beans);
        }
    }

    /**
     * A failed load stops the spinners and steps a load-more page back, so it is requested again.
     * The shown rows stay as they were.
     */
    @Override
    public void getListError(BaseResponseBean mMessage) {
        srfLayout.finishRefresh();
        srfLayout.finishLoadMore();
        if (mPage > 1) {
            mPage--;
        }
    }

    /**
     * The null check covers a fragment destroyed before initAdapter ran.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (orderListAdapter != null) {
            //结束定时器
            orderListAdapter.cancelAllTimers();
        }
    }

    /**
     * After a cancel, delete or confirm succeeds, reloads page 1 of this tab and posts the string
     * "REFRESH_ORDER_LIST" on the default EventBus for any subscriber.
     */
    @Override
    public void operateSuccess(BaseResponseBean bean) {
        mPage = 1;
        mListPresenter.getList(mPage, mStatus, "1");
        EventBus.getDefault().post("REFRESH_ORDER_LIST");
    }

    /**
     * Shows a toast, then reloads page 1 of this tab.
     */
    @Override
    public void remindSuccess(BaseResponseBean bean) {
        toast("提醒成功");
        mPage = 1;
        mListPresenter.getList(mPage, mStatus, "1");
    }
}
