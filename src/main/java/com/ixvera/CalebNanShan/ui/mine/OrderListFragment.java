/*
 * Shows a paged list of the user's orders for one status tab, fetched from the server into a
 * RecyclerView with pull-to-refresh and load-more. The status string from the arguments picks the
 * endpoint: "5" loads the after-sales refund list, and any other value loads the regular order
 * list filtered by that status. Refresh, load-more, event-bus actions and onRefreshOrderList all
 * share one page counter. Page 1 replaces the adapter data or shows the empty layout, and later
 * pages append or mark the end. Row buttons open detail, logistics, payment or evaluation screens,
 * or send cancel, remind, receipt and delete requests whose success calls autoRefresh to reload
 * page 1.
 */
package com.ixvera.CalebNanShan.ui.mine;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.CalebNanShan.AppApplication;
import com.ixvera.CalebNanShan.R;
import com.ixvera.CalebNanShan.api.NetUrlUtils;
import com.ixvera.CalebNanShan.common.BaseFragment;
import com.ixvera.CalebNanShan.common.BaseRequestInfo;
import com.ixvera.CalebNanShan.pop.CancelOrderPopup;
import com.ixvera.CalebNanShan.ui.home.activity.PayImmediatelyActivity;
import com.ixvera.CalebNanShan.ui.mine.activity.AfterSaleServiceDetailActivity;
import com.ixvera.CalebNanShan.ui.mine.activity.LogisticsActivity;
import com.ixvera.CalebNanShan.ui.mine.activity.OrderDetailsActivity;
import com.ixvera.CalebNanShan.ui.mine.activity.WriteEvaluateActivity;
import com.ixvera.CalebNanShan.ui.mine.adapter.OrderListAdapter;
import com.ixvera.CalebNanShan.ui.mine.bean.OrderListBean;
import com.ixvera.CalebNanShan.ui.mine.bean.ScoreOrderDetailBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.framwork.noHttp.core.ICallback;
import com.example.framwork.noHttp.core.NetSetting;
import com.example.framwork.noHttp.core.ProRequest;
import com.example.framwork.utils.DLog;
import com.example.framwork.utils.JSONUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
* 订单列表Fragment
*/
public class OrderListFragment extends BaseFragment {

    /**
     * Bundle key under which newInstance stores the status string and onAttach and updateArguments
     * read or rewrite it.
     */
    private static final String ARG_PARAM1 = "param1";

    @BindView(R.id.rlv_order_list)
    RecyclerView rlvOrderList;
    @BindView(R.id.srf_layout)
    SmartRefreshLayout srfLayout;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;

    /**
     * Current status tab. "5" routes every load to onGetAfterSalesOrder; any other value is sent
     * as the status parameter of the order list request.
     */
    private String mParam1;

    /**
     * One-based page sent as "current". Refresh and event actions reset it to 1, load-more
     * increments it before the request, and a failed request steps it back.
     */
    private int mPage = 1;
    private OrderListAdapter orderListAdapter;
    private List<OrderListBean> listBeans = new ArrayList<>();
    /**
     * Holds the last fetched order detail; onGetOrderDetai overwrites it and passes it on to the
     * evaluation screen.
     */
    private ScoreOrderDetailBean mScoreOrderDetail;

    /**
     * Puts the status into the arguments bundle rather than a field, so it survives the fragment
     * being recreated; onAttach copies it back into mParam1.
     */
    public static OrderListFragment newInstance(String param1) {
        OrderListFragment fragment = new OrderListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Without arguments mParam1 stays null, which is not "5", so the regular order list is
        // requested with a null status.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    protected void initViewsAndEvents(View rootView, Bundle savedInstanceState) {

        //添加头部信息
        NetSetting.getInstance().setHeaders(BaseRequestInfo.getInstance(mActivity).getHeaders(true));

        // onSuccess reads orderListAdapter, so initAdapter must have set it before a response is
        // delivered. The after-sales tab loads from its own endpoint below instead.
        if (!"5".equals(mParam1)) onGetOrderList();
        initAdapter();
        // A pull-down always restarts from page 1, so its response takes the replace-or-empty
        // branch in the callbacks.
        srfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPage = 1;
                if ("5".equals(mParam1)) {//售后单
                    onGetAfterSalesOrder("5");
                } else {
                    onGetOrderList();
                }
            }
        });
        srfLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request so the callback sees mPage > 1 and appends. If
                // the request fails, onFail steps it back.
                mPage++;
                if ("5".equals(mParam1)) {//售后单
                    onGetAfterSalesOrder("5");
                } else {
                    onGetOrderList();
                }
            }
        });

        // The after-sales tab fetches from its own endpoint when the view is set up.
        if ("5".equals(mParam1)) {//售后单
            // Both endpoints accept the same paging parameters and are parsed into the same
            // OrderListBean, so the adapter shows either kind of record.
            onGetAfterSalesOrder("5");
        }

    }

    /**
     * 售后单
     */
    private void onGetAfterSalesOrder(String status) {
        // Requests one page of after-sales records with the current page, isScore 0 and the given
        // status. The response's "data" object is parsed into OrderListBean, and its records drive
        // the list state.
        ProRequest.get(mActivity)
            .setUrl(NetUrlUtils.getUrl("/p/orderRefund/list"))
            .addParam("current", mPage)
            .addParam("isScore", 0)
            .addParam("status", status)
            .build()
            .getAsync(new ICallback<String>() {
                @Override
                public void onSuccess(String data) {
                    if (data != null) {
                        try {
                            JSONObject jsonObject = new JSONObject(data);

                            // getString throws JSONException when the response has no "data" key;
                            // the catch below only prints it, so the list stays as it was.
                            String jsonMap = jsonObject.getString("data");
                            OrderListBean orderListBean = JSONUtils.jsonString2Bean(jsonMap, OrderListBean.class);
                            // A null bean or null records list leaves the views and the refresh
                            // indicators untouched.
                            if (orderListBean != null && orderListBean.getRecords() != null) {
                                // Page 1 means a fresh load: an empty result shows the empty
                                // layout, and otherwise setNewInstance replaces whatever pages
                                // were shown before.
                                if (1 == mPage) {
                                    if (0 == orderListBean.getRecords().size()) {//空态
                                        emptyLayout.setVisibility(View.VISIBLE);
                                        rlvOrderList.setVisibility(View.GONE);
                                    } else {
                                        emptyLayout.setVisibility(View.GONE);
                                        rlvOrderList.setVisibility(View.VISIBLE);
                                        orderListAdapter.setNewInstance(orderListBean.getRecords());
                                    }
                                    srfLayout.finishRefresh();
                                } else {
                                    // On a later page, zero records means the server has no more;
                                    // finishLoadMoreWithNoMoreData stops further load-more until
                                    // the next refresh.
                                    if (0 == orderListBean.getRecords().size()) {
                                        srfLayout.finishLoadMoreWithNoMoreData();
                                    } else {
                                        orderListAdapter.addData(orderListBean.getRecords());
                                        srfLayout.finishLoadMore();
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                }

                @Override
                public void onFail(int errorCode, String error) {
                    // Undoes the load-more increment so the same page is requested again next
                    // time. For example, a failed load of page 3 sets mPage back to 2, and the
                    // next pull-up asks for 3 again. Page 1 is never lowered.
                    if (mPage > 1) mPage--;
                    // Both indicators are finished because the failing request may have come from
                    // either gesture.
                    srfLayout.finishRefresh();
                    srfLayout.finishLoadMore();
                    toast(error);
                }
            });
    }

    /**
     * Fetches one page of regular orders, with mParam1 as the status. The response is handled
     * exactly like the after-sales list: page 1 replaces or empties, and later pages append or end
     * load-more.
     */
    private void onGetOrderList() {
        ProRequest.get(mActivity)
                .setUrl(NetUrlUtils.getUrl("/p/myOrder/myOrder"))
                .addParam("current", mPage)
                .addParam("isScore", 0)
                .addParam("status", mParam1)
                .build()
                .getAsync(new ICallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        if (data != null) {
                            try {
                                JSONObject jsonObject = new JSONObject(data);

                                String jsonMap = jsonObject.getString("data");
                                OrderListBean orderListBean = JSONUtils.jsonString2Bean(jsonMap, OrderListBean.class);
                                if (orderListBean != null && orderListBean.getRecords() != null) {
                                    if (1 == mPage) {
                                        if (0 == orderListBean.getRecords().size()) {//空态
                                            emptyLayout.setVisibility(View.VISIBLE);
                                            rlvOrderList.setVisibility(View.GONE);
                                        } else {
                                            emptyLayout.setVisibility(View.GONE);
                                            rlvOrderList.setVisibility(View.VISIBLE);
                                            orderListAdapter.setNewInstance(orderListBean.getRecords());
                                        }
                                        srfLayout.finishRefresh();
                                    } else {
                                        if (0 == orderListBean.getRecords().size()) {
                                            srfLayout.finishLoadMoreWithNoMoreData();
                                        } else {
                                            orderListAdapter.addData(orderListBean.getRecords());
                                            srfLayout.finishLoadMore();
                                        }
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                    }

                    @Override
                    public void onFail(int errorCode, String error) {
                        // Same rollback as the after-sales request: a failed page N becomes N-1,
                        // so a retry asks for page N again.
                        if (mPage > 1) mPage--;
                        srfLayout.finishRefresh();
                        srfLayout.finishLoadMore();
                        toast(error);
                    }
                });
    }

    /**
     * Attaches a fresh adapter with a vertical layout and routes clicks on row child views to the
     * matching screen or server action.
     */
    private void initAdapter() {
        rlvOrderList.setLayoutManager(new LinearLayoutManager(mActivity));
        orderListAdapter = new OrderListAdapter();
        rlvOrderList.setAdapter(orderListAdapter);

        //点击监听添加
        orderListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's data, which holds every page appended so far,
                // so it matches the row that was tapped.
                OrderListBean.RecordsDTO recordsDTO = orderListAdapter.getData().get(position);
                Bundle bundle;
                switch (view.getId()) {
                    case R.id.ll_layout_view://跳转订单详情
                        // Status 7 marks an after-sales row, which is opened by refund serial;
                        // every other row opens the order detail by order number.
                        if (null != recordsDTO) {
                            //售后订单跳转至售后单详情界面
                            if (7 == recordsDTO.getStatus()) {
                                bundle = new Bundle();
                                bundle.putString("refundSn", "" + recordsDTO.getRefundSn());
                                AppApplication.openActivity(mActivity, AfterSaleServiceDetailActivity.class, bundle);
                            } else {
                                bundle = new Bundle();
                                bundle.putString("order_number", "" + recordsDTO.getOrderNumber());
                                AppApplication.openActivity(mActivity, OrderDetailsActivity.class, bundle);
                            }
                        }
                        break;
                    case R.id.tv_logistics://物流详情
                        // Logistics are looked up by the order number, passed under the key
                        // "orders".
                        bundle = new Bundle();
                        bundle.putString("orders", "" + recordsDTO.getOrderNumber());
                        AppApplication.openActivity(mActivity, LogisticsActivity.class, bundle);
                        break;
                    case R.id.tv_cancel://取消订单
                        // The popup is anchored to the bottom of the activity's decor view. The
                        // cancel request is sent only from the reason callback, after the user
                        // picks one.
                        CancelOrderPopup cancelOrderPopup = new CancelOrderPopup(mActivity);
                        cancelOrderPopup.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                        cancelOrderPopup.setReasonOnClick(new CancelOrderPopup.OnCancelReasonOnClick() {
                            @Override
                            public void onCancelCallback(String remark, String type) {
                                onCanseOrder(recordsDTO);
                            }
                        });
                        break;
                    case R.id.tv_go_pay://跳转付款
                        // The payment screen receives the order number, the actual total as a
                        // string, the payment end time and a fixed type value.
                        bundle = new Bundle();
                        bundle.putString("orders", recordsDTO.getOrderNumber());
                        bundle.putString("money", "" + recordsDTO.getActualTotal());
                        bundle.putString("endTime", recordsDTO.getEndTime());
                        bundle.putString("type", "1");
                        AppApplication.openActivity(mActivity, PayImmediatelyActivity.class, bundle);
                        break;

                    case R.id.tv_go_delivery://提醒发货
                        // A row already marked as reminded only shows a toast, so a second remind
                        // request is not sent for it.
                        if (1 == recordsDTO.getRemindType()) {//已提醒
                            toast("已告知商家尽快安排发货");
                        } else {
                            onRemindTheShipment(recordsDTO.getOrderNumber());
                        }
                        break;
                    case R.id.tv_go_receipt://确认收货
                        // The receipt request is sent only when the user presses confirm in the
                        // dialog; cancelling leaves the order unchanged.
                        XPopup.Builder receiptpopup = new XPopup.Builder(mActivity);
                        receiptpopup.asConfirm("提示", "确定收到货了吗？",
                            new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    onConfirmReceipt("" + recordsDTO.getOrderNumber());
                                }
                            }).show();

                        break;
                    case R.id.tv_evaluation://去评价
                        // The evaluation screen needs the full order detail, so it is opened from
                        // the detail request's success callback, not from here.
                        onGetOrderDetai(recordsDTO.getOrderNumber());
                        break;
                    case R.id.tv_delete://删除订单
                        XPopup.Builder deletePopup = new XPopup.Builder(mActivity);
                        // Deletion waits for the user to confirm; the request then goes out with
                        // the row's order number.
                        deletePopup.asConfirm("提示", "确定要删除订单吗？",
                            new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    if (7 == recordsDTO.getStatus()) {//售后订单删除
                                        onDeleteOrder("" + recordsDTO.getOrderNumber());
                                    } else {
                                        onDeleteOrder("" + recordsDTO.getOrderNumber());
                                    }
                                }
                            }).show();

                        break;
                }

            }
        });
    }

    /**
     * Loads the detail of one order and, once it parses, opens the evaluation screen with that
     * detail as a Serializable plus the order number. A failed or null parse opens nothing.
     */
    private void onGetOrderDetai(String orderNumber) {
        ProRequest.get(mActivity)
                .setUrl(NetUrlUtils.getUrl("/p/myOrder/orderDetail"))
                .addParam("orderNumber", orderNumber)
                .build()
                .getAsync(new ICallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        if (data != null) {
                            try {
                                JSONObject jsonObject = new JSONObject(data);
                                String jsonMap = jsonObject.getString("data");
                                mScoreOrderDetail = JSONUtils.jsonString2Bean(jsonMap, ScoreOrderDetailBean.class);
                                if (null != mScoreOrderDetail) {
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("order_detail_info", mScoreOrderDetail);
                                    bundle.putString("order_sn", orderNumber);
                                    AppApplication.openActivity(mActivity, WriteEvaluateActivity.class, bundle);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                    }

                    @Override
                    public void onFail(int errorCode, String error) {
                        toast(error);
                    }
                });
    }

    /**
     * Puts the order number in the request path. On success it shows the server's "msg" and calls
     * autoRefresh, which runs the refresh listener and reloads page 1, so the removed row
     * disappears.
     */
    private void onDeleteOrder(String orderNumber) {
        ProRequest.get(mActivity)
                .setUrl(NetUrlUtils.getUrl("/p/myOrder/" + orderNumber))
                .build()
                .getAsync(new ICallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        if (data != null) {
                            try {
                                JSONObject jsonObject = new JSONObject(data);
                                String jsonMap = jsonObject.getString("msg");
                                toast(jsonMap);
                                srfLayout.autoRefresh();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String error) {
                        toast(error);
                    }
                });
    }

    /**
     * Confirms receipt for one order with a POST-body request. On success it shows the server
     * message and reloads page 1 through autoRefresh so the row's new state appears.
     */
    private void onConfirmReceipt(String orderNumber) {
        ProRequest.get(mActivity)
                .setUrl(NetUrlUtils.getUrl("/p/myOrder/receipt/" + orderNumber))
                .build()
                .postBodyAsync(new ICallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        if (data != null) {
                            try {
                                JSONObject jsonObject = new JSONObject(data);
                                String jsonMap = jsonObject.getString("msg");
                                toast(jsonMap);
                                srfLayout.autoRefresh();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String error) {
                        toast(error);
                    }
                });
    }

    /**
     * Asks the server to remind the seller to ship. The refresh after success reloads the rows, so
     * their remind flag is current the next time the button is tapped.
     */
    private void onRemindTheShipment(String orderNumber) {
        ProRequest.get(mActivity)
                .setUrl(NetUrlUtils.getUrl("/p/myOrder/remind/" + orderNumber))
                .build()
                .postAsync(new ICallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        if (data != null) {
                            try {
                                JSONObject jsonObject = new JSONObject(data);
                                String jsonMap = jsonObject.getString("msg");
                                toast(jsonMap);
                                srfLayout.autoRefresh();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String error) {
                        toast(error);
                    }
                });

    }

    /**
     * Cancels the order named in the path by POST and logs the request URL first. On success it
     * shows the message and reloads page 1.
     */
    private void onCanseOrder(OrderListBean.RecordsDTO data) {
        DLog.d("Network request", "请求：" + NetUrlUtils.getUrl("/p/myOrder/cancel/" + data.getOrderNumber()));
        ProRequest.get(mActivity)
                .setUrl(NetUrlUtils.getUrl("/p/myOrder/cancel/" + data.getOrderNumber()))
                .build()
                .postAsync(new ICallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        if (data != null) {
                            JSONObject jsonObject = null;
                            try {
                                jsonObject = new JSONObject(data);
                                String jsonMap = jsonObject.getString("msg");
                                toast(jsonMap);
                                srfLayout.autoRefresh();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String error) {
                        toast(error);
                    }
                });

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_order_list;
    }

    /**
     * Returning true makes the base fragment deliver event-bus strings to onEventMainThread.
     */
    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    /**
     * Both recognised actions reload from page 1 through the endpoint that matches the current
     * tab. Any other action only reaches the base class.
     */
    @Override
    public void onEventMainThread(String action) {
        super.onEventMainThread(action);
        if (action.equals("APPLY_FOR_AFTER_SALES_REFRESH")) {//申请售后单后刷新列表数据
            mPage = 1;
            if ("5".equals(mParam1)) {//售后单
                onGetAfterSalesOrder("5");
            } else {
                onGetOrderList();
            }
        } else if (action.equals("REFRESH_ORDER_LIST")) {
            mPage = 1;
            if ("5".equals(mParam1)) {//售后单
                onGetAfterSalesOrder("5");
            } else {
                onGetOrderList();
            }
        }
    }

    @Override
    public void lazyInit(View rootView, Bundle savedInstanceState) {

    }

    /**
     * Switches this fragment to another status and reloads page 1 right away. Unlike
     * updateArguments, it does not write the new status into the arguments bundle.
     */
    public void onRefreshOrderList(String orderStatus) {
        mParam1 = orderStatus;
        mPage = 1;
        if ("5".equals(mParam1)) {//售后单
            onGetAfterSalesOrder("5");
        } else {
            onGetOrderList();
        }
    }

    /**
     * Stores the status as a string in both the field and the arguments, so a recreated fragment
     * keeps it; for example, 3 becomes "3". It does not trigger a load.
     */
    public void updateArguments(int orderStatus) {
        mParam1 = orderStatus + "";

        Bundle bundle = getArguments();
        if (bundle != null) {
            bundle.putString(ARG_PARAM1, orderStatus + "");
        }
    }
}
