/*
 * Search landing screen. On start it sets the request headers, wires up three lists and fires
 * three independent async GETs: hot search terms, a paged product list and the user profile.
 * Search history is read from HomeSearchHistoryUtis into a flowing list. The history is rewritten
 * whenever a non-empty query is submitted from the keyboard, from the search icon or by tapping a
 * hot term, and each of these opens GoodsSearchResultActivity with "prodName". The product grid
 * pages through mPage, and taps on tag-3 products are gated on the profile held in mInfo.
 */
package com.ixvera.CalebNanShan.ui.home.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.CalebNanShan.AppApplication;
import com.ixvera.CalebNanShan.R;
import com.ixvera.CalebNanShan.api.NetUrlUtils;
import com.ixvera.CalebNanShan.common.BaseActivity;
import com.ixvera.CalebNanShan.common.BaseRequestInfo;
import com.ixvera.CalebNanShan.ui.home.adapter.HomeFindAdapter;
import com.ixvera.CalebNanShan.ui.home.adapter.HomeRecordAdapter;
import com.ixvera.CalebNanShan.ui.home.adapter.RecommendAdapter;
import com.ixvera.CalebNanShan.ui.home.bean.HomeFindBean;
import com.ixvera.CalebNanShan.ui.home.bean.HotCakesBean;
import com.ixvera.CalebNanShan.ui.mine.bean.MineInfoBean;
import com.ixvera.CalebNanShan.utils.HomeSearchHistoryUtis;
import com.ixvera.CalebNanShan.widget.FlowLayoutManager;
import com.example.framwork.noHttp.core.ICallback;
import com.example.framwork.noHttp.core.NetSetting;
import com.example.framwork.noHttp.core.ProRequest;
import com.example.framwork.utils.DialogUtils;
import com.example.framwork.utils.JSONUtils;
import com.example.framwork.utils.StringUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 *  * 首页搜索
 */
public class HomeSearchActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.rv_record_view)
    RecyclerView rvRecordView;
    @BindView(R.id.rv_find_view)
    RecyclerView rvFindView;
    @BindView(R.id.rv_shop_view)
    RecyclerView rvShopView;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.tv_empty_record)
    TextView tvEmptyRecord;
    @BindView(R.id.empty_img)
    ImageView emptyImg;
    @BindView(R.id.empty_text)
    TextView emptyText;
    @BindView(R.id.empty_reload_btn)
    TextView emptyReloadBtn;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;
    @BindView(R.id.srf_layout)
    SmartRefreshLayout srfLayout;
    /**
     * Null until the hot-search response is parsed, because the adapter is created inside that
     * callback rather than in initAdapter.
     */
    private HomeFindAdapter homeFindAdapter;
    private HomeRecordAdapter adapterHistory;
    private List<HomeFindBean> list2 = new ArrayList<>();
    private RecommendAdapter mRecommendAdapter;
    private List<HotCakesBean> hotList = new ArrayList<>();
    /**
     * One-based page index sent as "current". It is bumped before each load-more request and
     * stepped back on failure, so the next load-more asks for the same page again.
     */
    private int mPage = 1;
    /**
     * Sent as "size" on every product page request.
     */
    private int mPageSize = 10;
    /**
     * Replaced with a fresh dialog each time initRuleDialog runs.
     */
    private Dialog mDialog;
    /**
     * User profile parsed by onGetVIP. It stays null until that async response succeeds, and the
     * tag-3 product gate treats null as not qualifying.
     */
    private MineInfoBean mInfo;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_home_search;
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected void initViewsAndEvents() {
        // Headers go onto the shared NetSetting singleton before any request is built, so all
        // three requests below carry them.
        NetSetting.getInstance().setHeaders(BaseRequestInfo.getInstance(mActivity).getHeaders(true));
        // Adapters must exist before the requests start, because the product-page callback writes
        // straight into mRecommendAdapter.
        initAdapter();
        onGetSearcFind();
        onGetRecoPro();
        // Pull-to-refresh is off, so page 1 is loaded only once here and later pages come only
        // through load-more.
        srfLayout.setEnableRefresh(false);
        srfLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request because onGetRecoPro reads mPage when it builds
                // the query.
                mPage++;
                onGetRecoPro();
            }
        });
        // Runs in parallel with the other requests, so a product tap may happen before mInfo is
        // filled.
        onGetVIP();
    }

    private void initAdapter() {

        // History entries are laid out as wrapping chips, filled from the local store at creation.
        rvRecordView.setLayoutManager(new FlowLayoutManager());
        rvRecordView.setNestedScrollingEnabled(false);
        adapterHistory = new HomeRecordAdapter();
        rvRecordView.setAdapter(adapterHistory);
        List<String> list = HomeSearchHistoryUtis.getSearchHistory();
        adapterHistory.addNewData(list);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // 3 is EditorInfo.IME_ACTION_SEARCH, the keyboard's search key. Returning false
                // leaves the default editor handling in place.
                if (i == 3) {
                    String prodName = etSearch.getText().toString();
                    if (!StringUtils.isEmpty(prodName)) {
                        // Saves the query, then re-reads the whole history instead of appending
                        // locally, so the chips mirror whatever order and contents the store
                        // keeps.
                        HomeSearchHistoryUtis.saveSearchHistory(prodName);
                        List<String> list = HomeSearchHistoryUtis.getSearchHistory();
                        adapterHistory.addNewData(list);
                        Bundle bundle = new Bundle();
                        bundle.putString("prodName", prodName);
                        AppApplication.openActivity(mActivity, GoodsSearchResultActivity.class, bundle);
                    }
                }
                return false;
            }
        });

        // Tapping a history entry opens results for it without saving it again.
        adapterHistory.setOnItemClickListener((adapter, view, position) -> {
            String item = (String) adapterHistory.getData().get(position);
            if (item != null) {
                Bundle bundle = new Bundle();
                bundle.putString("prodName", item);
                AppApplication.openActivity(mActivity, GoodsSearchResultActivity.class, bundle);
            }

        });

        // Two-column product grid, filled page by page from onGetRecoPro.
        GridLayoutManager layoutManager1 = new GridLayoutManager(mActivity, 2);
        mRecommendAdapter = new RecommendAdapter();
        rvShopView.setLayoutManager(layoutManager1);
        rvShopView.setAdapter(mRecommendAdapter);
        mRecommendAdapter.setOnItemClickListener((adapter, view, position) -> {
            HotCakesBean.RecordsDTO mInfo = (HotCakesBean.RecordsDTO) mRecommendAdapter.getData().get(position);
            if (mInfo != null) {
                // Products tagged 3 open only for users whose profile level type is 1; every other
                // tag opens details directly. For example, with tag 3 and level 1 the details
                // open; with tag 3 and mInfo still null (profile not loaded yet or failed) the
                // member dialog shows.
                if (3 == mInfo.getProdTag()) {
                    if (this.mInfo != null && 1 == this.mInfo.getLevelType()) {
                        Bundle bundle = new Bundle();
                        // The product id is sent as a string by concatenating it with an empty
                        // string.
                        bundle.putString("prodId", "" + mInfo.getProdId());
                        AppApplication.openActivity(mActivity, ShopDetailsActivity.class, bundle);
                    } else {
                        initRuleDialog();
                    }
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("prodId", "" + mInfo.getProdId());
                    AppApplication.openActivity(mActivity, ShopDetailsActivity.class, bundle);
                }

            }

        });
    }

    /**
     * Reads the "data" object of the response into mInfo. A JSON error leaves mInfo as it was, and
     * a request failure only shows the message.
     */
    private void onGetVIP() {
        ProRequest.get(mActivity).setUrl(NetUrlUtils.getUrl("/p/user/userInfo"))
                .build().getAsync(new ICallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        if (result != null) {
                            try {
                                JSONObject object = new JSONObject(result);
                                String data = object.getString("data");
                                mInfo = JSONUtils.jsonString2Bean(data, MineInfoBean.class);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String msg) {
                        toast(msg);
                    }
                });
    }

    /**
     * Sends number=6 to the hot-search endpoint and parses "data" as a list of HomeFindBean.
     */
    private void onGetSearcFind() {
        ProRequest.get(mActivity).setUrl(NetUrlUtils.getUrl("/search/hotSearch"))
                .addParam("number", 6)
                .build().getAsync(new ICallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        if (result != null) {
                            try {
                                JSONObject object = new JSONObject(result);
                                String data = object.getString("data");
                                List<HomeFindBean> typeList = JSONUtils.jsonString2Beans(data, HomeFindBean.class);
                                // The adapter, a four-column layout and the click handler are all
                                // built inside the success callback, so the section stays empty on
                                // failure and is rebuilt if this method runs again.
                                homeFindAdapter = new HomeFindAdapter();
                                GridLayoutManager layoutManager = new GridLayoutManager(mActivity, 4);
                                rvFindView.setLayoutManager(layoutManager);
                                rvFindView.setNestedScrollingEnabled(false);
                                rvFindView.setAdapter(homeFindAdapter);
                                homeFindAdapter.setOnItemClickListener((adapter, view, position) -> {
                                    HomeFindBean item = (HomeFindBean) homeFindAdapter.getData().get(position);
                                    if (item != null) {
                                        // A tapped hot term is recorded in the history and
                                        // refreshed on screen just like a typed query, then used
                                        // as the search text.
                                        HomeSearchHistoryUtis.saveSearchHistory("" + item.getTitle());
                                        List<String> list = HomeSearchHistoryUtis.getSearchHistory();
                                        adapterHistory.addNewData(list);
                                        Bundle bundle = new Bundle();
                                        bundle.putString("prodName", "" + item.getTitle());
                                        AppApplication.openActivity(mActivity, GoodsSearchResultActivity.class, bundle);
                                    }
                                });
                                homeFindAdapter.setNewInstance(typeList);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String msg) {
                        toast(msg);
                    }
                });
    }

    /**
     * Loads page mPage of the latest-products list. Page 1 replaces the grid and toggles the empty
     * view; later pages append, or mark the end of paging. For example, if page 3 comes back with
     * 0 records, finishLoadMoreWithNoMoreData stops further load-more.
     */
    private void onGetRecoPro() {
        ProRequest.get(mActivity).setUrl(NetUrlUtils.getUrl("/prod/lastedProdPage"))
                .addParam("current", mPage)
                .addParam("size", mPageSize)
                .build().getAsync(new ICallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        if (result != null) {
                            try {
                                JSONObject object = new JSONObject(result);
                                String data = object.getString("data");
                                HotCakesBean mInfo = JSONUtils.jsonString2Bean(data, HotCakesBean.class);
                                // A missing bean or records list skips all UI updates.
                                if (mInfo != null && mInfo.getRecords() != null) {
                                    if (mPage == 1) {
                                        // An empty first page hides the grid and shows the empty
                                        // layout instead.
                                        if (mInfo.getRecords().size() == 0) {
                                            emptyLayout.setVisibility(View.VISIBLE);
                                            rvShopView.setVisibility(View.GONE);
                                        } else {
                                            emptyLayout.setVisibility(View.GONE);
                                            rvShopView.setVisibility(View.VISIBLE);
                                        }
                                        mRecommendAdapter.setList(mInfo.getRecords());
                                        srfLayout.finishRefresh();
                                    } else {
                                        if (mInfo.getRecords().size() == 0) {
                                            srfLayout.finishLoadMoreWithNoMoreData();
                                        } else {
                                            mRecommendAdapter.addData(mInfo.getRecords());
                                            srfLayout.finishLoadMore();
                                        }
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                // A parse failure on a later page rolls the counter back (3
                                // becomes 2) so the next load-more retries page 3. Page 1 is never
                                // decremented.
                                if (mPage > 1) {
                                    mPage--;
                                    srfLayout.finishLoadMore();
                                }
                            }
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String msg) {
                        toast(msg);
                        // Same rollback as the parse-failure path, after showing the server's
                        // message.
                        if (mPage > 1) {
                            mPage--;
                            srfLayout.finishLoadMore();
                        }
                    }
                });
    }

    /**
     * Single handler for the three views bound with click listeners: back, search icon and
     * clear-history.
     */
    @OnClick({R.id.iv_back, R.id.iv_search, R.id.iv_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_delete:
                // Asks for confirmation first. On confirm the store is cleared and re-read, so the
                // chips end up showing whatever the cleared store returns.
                new XPopup.Builder(mActivity)
                        .asConfirm("提示", "确定删除历史记录?", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                HomeSearchHistoryUtis.onClearAllSearchHistory();
                                List<String> list = HomeSearchHistoryUtis.getSearchHistory();
                                adapterHistory.addNewData(list);
                                dismissQuickDialog();
                            }
                        })
                        .show();
                break;
            case R.id.iv_search:
                // Same submit path as the keyboard search key: empty text does nothing, otherwise
                // it saves, refreshes the history and opens results.
                String prodName = etSearch.getText().toString();
                if (!StringUtils.isEmpty(prodName)) {
                    HomeSearchHistoryUtis.saveSearchHistory(prodName);
                    List<String> list = HomeSearchHistoryUtis.getSearchHistory();
                    adapterHistory.addNewData(list);
                    Bundle bundle = new Bundle();
                    bundle.putString("prodName", prodName);
                    AppApplication.openActivity(mActivity, GoodsSearchResultActivity.class, bundle);
                }
                break;
        }
    }


    /**
     * The event string is passed to the base class first; only "EB_JUMP_CART" also closes this
     * screen.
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
    /**
     * Builds a new centered dialog from dialog_member on every call and shows it; its close icon
     * dismisses that instance.
     */
    private void initRuleDialog() {
        mDialog = DialogUtils.getInstance().getCenterDialog(mActivity, R.layout.dialog_member);
        ImageView ivCancle = mDialog.findViewById(R.id.iv_cancle);
        ivCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
            }
        });
        mDialog.show();
    }
}
