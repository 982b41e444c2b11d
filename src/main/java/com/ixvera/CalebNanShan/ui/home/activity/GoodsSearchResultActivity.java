/*
 * Runs a paged product search and shows the results in one RecyclerView that switches between a
 * two-column grid and a single-column list. The search term, page, sort field and order live in
 * the fields prodName, mPage, mSort and orderBy. Each trigger (pull to refresh, load more, the
 * keyboard search action, the search icon and the sort tabs) updates those fields and then calls
 * onSearcRes. The grid adapter holds the loaded records, and the list adapter is filled from that
 * data whenever list mode is active. An EB_JUMP_CART event closes the screen.
 */
package com.ixvera.CalebNanShan.ui.home.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.CalebNanShan.AppApplication;
import com.ixvera.CalebNanShan.R;
import com.ixvera.CalebNanShan.api.NetUrlUtils;
import com.ixvera.CalebNanShan.common.BaseActivity;
import com.ixvera.CalebNanShan.common.BaseRequestInfo;
import com.ixvera.CalebNanShan.ui.home.adapter.GoodsResultAdapter;
import com.ixvera.CalebNanShan.ui.home.adapter.GoodsResultLineAdapter;
import com.ixvera.CalebNanShan.ui.home.bean.HotCakesBean;
import com.ixvera.CalebNanShan.ui.home.bean.SearchResBean;
import com.example.framwork.noHttp.core.ICallback;
import com.example.framwork.noHttp.core.NetSetting;
import com.example.framwork.noHttp.core.ProRequest;
import com.example.framwork.utils.JSONUtils;
import com.example.framwork.utils.StringUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import razerdp.util.KeyboardUtils;

/**
 * Describe:  search result details
 */
public class GoodsSearchResultActivity extends BaseActivity {

    @BindView(R.id.tv_comprehensive)
    TextView tvComprehensive;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.iv_sort_02)
    ImageView ivSort02;
    @BindView(R.id.iv_sort_2)
    ImageView ivSort2;
    @BindView(R.id.ll_price)
    LinearLayout llPrice;
    @BindView(R.id.tv_sales)
    TextView tvSales;
    @BindView(R.id.iv_sales_02)
    ImageView ivSales02;
    @BindView(R.id.iv_sales_2)
    ImageView ivSales2;
    @BindView(R.id.ll_sales)
    LinearLayout llSales;
    @BindView(R.id.rv_view)
    RecyclerView rvView;
    @BindView(R.id.sl_view)
    SmartRefreshLayout slView;
    @BindView(R.id.empty_img)
    ImageView emptyImg;
    @BindView(R.id.empty_text)
    TextView emptyText;
    @BindView(R.id.empty_reload_btn)
    TextView emptyReloadBtn;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;
    @BindView(R.id.iv_type)
    ImageView ivType;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    //热门数据
    private List<HotCakesBean> hotList = new ArrayList<>();
    //布局管理器
    private GridLayoutManager mRecommendManager;
    private LinearLayoutManager linearLayoutManager;
    //适配器
    private GoodsResultAdapter mAdapter;
    private GoodsResultLineAdapter goodsResultLineAdapter;
    //默认是网格展示
    private boolean isGridType = true;
    /**
     * Last parsed page of results; setAdapterType checks it to tell whether any result has arrived
     * yet.
     */
    private SearchResBean resBean;
    //页数
    private int mPage = 1;
    private int mPageSize = 10;
    //综合排序 (0综合排序 1:销量 2:价格)
    private int mSort;
    /**
     * Shared by the price and sales tabs, so switching tabs carries on from the last value. For
     * example, one tap on price sets 0, and a following tap on sales flips it back to 1.
     */
    private int orderBy = 1;//正序 1   倒序0
    //商品名称
    private String prodName;


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_goods_search_result;
    }


    @Override
    protected void getIntentData(Intent intent) {
        prodName = intent.getStringExtra("prodName");
    }

    @Override
    protected void initViewsAndEvents() {

        // Headers go on the shared NetSetting instance before the first search is sent.
        NetSetting.getInstance().setHeaders(BaseRequestInfo.getInstance(mActivity).getHeaders(true));
        // Must come before the first search, because the response callback writes into mAdapter.
        initAdapter();

        // The first search uses the term from the intent with sort 0 and orderBy 1.
        onSearcRes();

        slView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Going back to page 1 makes the response replace the list instead of adding to
                // it.
                mPage = 1;
                onSearcRes();
            }
        });
        slView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request; if it fails, onFail undoes the step.
                mPage += 1;
                onSearcRes();
            }
        });


        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // An empty box is ignored, so the previous term and results stay.
                    if (!StringUtils.isEmpty(etSearch.getText().toString())) {
                        KeyboardUtils.close(mActivity);
                        mPage = 1;
                        prodName = etSearch.getText().toString().trim();
                        onSearcRes();
                    }
                }
                // Returning false leaves the editor action unconsumed, so the default handling
                // still runs.
                return false;
            }
        });
        etSearch.setText(prodName);
    }


    /**
     * 搜索商品列表
     */
    private void onSearcRes() {
        // Each call reads the current field values when it builds the request, so callers set the
        // page, term and sort first.
        ProRequest.get(mActivity)
                .setUrl(NetUrlUtils.getUrl("/search/searchProdPage"))
                .addParam("current", mPage)
                .addParam("prodName", prodName)
                .addParam("sort", mSort)
                .addParam("orderBy", orderBy)//1正序 0 倒序
                .build().getAsync(new ICallback<String>() {
            @Override
            public void onSuccess(String response) {
                if (response != null) {
                    try {
                        JSONObject bean = new JSONObject(response);
                        // A response without a data key throws JSONException, which ends both
                        // refresh states in the catch below.
                        String data = bean.getString("data");
                        resBean = JSONUtils.jsonString2Bean(data, SearchResBean.class);
                        /** 判断刷新还是加载更多 */
                        if (resBean == null || resBean.getRecords() == null) {
                            slView.finishRefresh();
                            slView.finishLoadMore();
                            return;
                        }
                        // Page 1 replaces the list or shows the empty layout. Later pages add to
                        // the list, and an empty later page marks that there is no more data. For
                        // example, if page 3 returns 0 records, load more stops and mPage stays 3.
                        if (mPage == 1) {
                            if (resBean.getRecords().size() == 0) {
                                emptyLayout.setVisibility(View.VISIBLE);
                                rvView.setVisibility(View.GONE);
                            } else {
                                emptyLayout.setVisibility(View.GONE);
                                rvView.setVisibility(View.VISIBLE);

                                mAdapter.setList(resBean.getRecords());
                            }
                            slView.finishRefresh();
                        } else {
                            if (resBean.getRecords().size() == 0) {
                                slView.finishLoadMoreWithNoMoreData();
                            } else {
                                slView.finishLoadMore();
                                mAdapter.addData(resBean.getRecords());
                            }
                        }
                        // In list mode the line adapter is reloaded from the grid adapter's data
                        // after each page, so both layouts show the same records.
                        if (!isGridType) goodsResultLineAdapter.setList(mAdapter.getData());
                    } catch (JSONException e) {
                        e.printStackTrace();
                        slView.finishRefresh();
                        slView.finishLoadMore();
                    }

                }
            }

            @Override
            public void onFail(int code, String message) {
                // Rolls back the page so the next load more asks for the same page again. For
                // example, a failed page 3 sets mPage to 2, and the next pull requests page 3 once
                // more. Page 1 is never lowered.
                if (mPage > 1) mPage -= 1;
                slView.finishRefresh();
                slView.finishLoadMore();
                toast(message);
            }
        });
    }

    private void initAdapter() {
        // Two columns in grid mode.
        mRecommendManager = new GridLayoutManager(mActivity, 2);
        mAdapter = new GoodsResultAdapter();
        rvView.setLayoutManager(mRecommendManager);
        rvView.setAdapter(mAdapter);

        /**商品点击跳转*/
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("prodId", mAdapter.getItem(position).getProdId() + "");
            AppApplication.openActivity(mActivity, ShopDetailsActivity.class, bundle);
        });

        goodsResultLineAdapter = new GoodsResultLineAdapter();
        // The list reuses the grid's click listener, which reads mAdapter.getItem(position); this
        // works only while both adapters hold the records in the same order.
        goodsResultLineAdapter.setOnItemClickListener(mAdapter.getOnItemClickListener());
        linearLayoutManager = new LinearLayoutManager(mActivity);
    }

    private void setAdapterType(boolean isGrid) {
        if (isGrid) {
            rvView.setLayoutManager(mRecommendManager);
            rvView.setAdapter(mAdapter);
        } else {
            // With no results yet, the list layout is attached and filled once results arrive.
            rvView.setLayoutManager(linearLayoutManager);
            rvView.setAdapter(goodsResultLineAdapter);
            if (resBean == null || resBean.getRecords() == null) return;
            goodsResultLineAdapter.setList(mAdapter.getData());
        }
    }


    @OnClick({R.id.iv_back, R.id.tv_comprehensive, R.id.ll_price, R.id.ll_sales, R.id.iv_type, R.id.iv_search})
    public void onClick(View v) {
        switch (v.getId()) {
            //返回
            case R.id.iv_back:
                finish();
                break;
            //搜索
            case R.id.iv_search:
                KeyboardUtils.close(mActivity);
                mPage = 1;
                prodName = etSearch.getText().toString().trim();
                onSearcRes();
                break;
            //切换布局
            case R.id.iv_type:
                // The icon is set from the layout being left: going from grid to list shows
                // ic_classification1.
                if (isGridType) {
                    ivType.setImageResource(R.mipmap.ic_classification1);
                } else {
                    ivType.setImageResource(R.mipmap.ic_classification);
                }
                isGridType = !isGridType;
                setAdapterType(isGridType);
                break;
            //综合排列   1-销量 2-价格
            case R.id.tv_comprehensive:
                // The comprehensive sort sends whatever orderBy the price or sales tab last set.
                clearState();
                mSort = 0;
                onSearcRes();
                tvComprehensive.setTextColor(Color.parseColor("#ffe0a431"));
                break;
            //价格
            case R.id.ll_price:
                clearState();
                mSort = 2;
                // Starting from orderBy 1, the first tap sends 0 (descending, per the field's
                // comment), and the next tap sends 1 again.
                if (orderBy == 1) {
                    ivSort2.setImageResource(R.mipmap.ic_sort2);
                    ivSort02.setImageResource(R.mipmap.ic_sort02);
                    orderBy = 0;
                } else {
                    ivSort2.setImageResource(R.mipmap.ic_sort1);
                    ivSort02.setImageResource(R.mipmap.ic_sort01);
                    orderBy = 1;
                }
                onSearcRes();
                tvPrice.setTextColor(Color.parseColor("#ffe0a431"));
                break;
            //销量
            case R.id.ll_sales:
                clearState();
                mSort = 1;
                // Same toggle as price, on the shared orderBy, with the sales arrows updated
                // instead.
                if (orderBy == 1) {
                    ivSales2.setImageResource(R.mipmap.ic_sort2);
                    ivSales02.setImageResource(R.mipmap.ic_sort02);
                    orderBy = 0;
                } else {
                    ivSales2.setImageResource(R.mipmap.ic_sort1);
                    ivSales02.setImageResource(R.mipmap.ic_sort01);
                    orderBy = 1;
                }
                onSearcRes();
                tvSales.setTextColor(Color.parseColor("#ffe0a431"));
                break;
        }
    }

    private void clearState() {
        // A new sort starts again from page 1. Only the text colours are reset; the arrow icons
        // keep their last state.
        mPage = 1;
        tvComprehensive.setTextColor(Color.parseColor("#ff666666"));
        tvPrice.setTextColor(Color.parseColor("#ff666666"));
        tvSales.setTextColor(Color.parseColor("#ff666666"));
    }

    @Override
    public void onEventMainThread(String msg) {
        super.onEventMainThread(msg);
        if (msg.equals("EB_JUMP_CART")) {
            finish();
        }
    }
}
