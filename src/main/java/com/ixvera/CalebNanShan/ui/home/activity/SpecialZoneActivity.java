/*
 * Shows a preferential-products page built from two independent requests. One fetches an HTML
 * description, which is drawn into the page's web view and also shown in a popup. The other
 * fetches a paged product grid. Both go through ProRequest, with callbacks that update the views
 * directly. mPage is the state shared between the refresh and load-more listeners and the list
 * callback, which reads it to choose between replacing and appending. Tapping an item's root view
 * opens ShopDetailsActivity, and a cart-jump event closes the page.
 */
package com.ixvera.CalebNanShan.ui.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.CalebNanShan.AppApplication;
import com.ixvera.CalebNanShan.R;
import com.ixvera.CalebNanShan.api.NetUrlUtils;
import com.ixvera.CalebNanShan.common.BaseActivity;
import com.ixvera.CalebNanShan.common.BaseRequestInfo;
import com.ixvera.CalebNanShan.pop.SpecialZonePopu;
import com.ixvera.CalebNanShan.ui.home.adapter.ZoneAdapter;
import com.ixvera.CalebNanShan.ui.home.bean.SpecialZoneBean;
import com.ixvera.CalebNanShan.ui.home.bean.ZoneBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.framwork.noHttp.core.ICallback;
import com.example.framwork.noHttp.core.NetSetting;
import com.example.framwork.noHttp.core.ProRequest;
import com.example.framwork.utils.JSONUtils;
import com.example.framwork.utils.ScreenUtils;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SpecialZoneActivity extends BaseActivity {

    @BindView(R.id.view_top)
    View viewTop;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_zone_top)
    ImageView ivZoneTop;
    @BindView(R.id.webview)
    WebView webview;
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
    @BindView(R.id.srf_layout)
    SmartRefreshLayout srfLayout;

    private List<ZoneBean> hotList = new ArrayList<ZoneBean>();
    private ZoneAdapter zoneAdapter;
    private int mPage = 1;

    @Override
    protected void initViewsAndEvents() {
        viewTop.getLayoutParams().height = ScreenUtils.getStatusHeight(mActivity);
        // Installs BaseRequestInfo headers on the shared NetSetting before the two requests below.
        NetSetting.getInstance().setHeaders(BaseRequestInfo.getInstance(mActivity).getHeaders(true));
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initAdapter();
        onGetSecialZone();
        onGetSecialList();
        // 0 is fully transparent, so the layout behind shows through the web view.
        webview.setBackgroundColor(0);
        srfLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances before the request; onFail steps it back.
                mPage++;
                onGetSecialList();
            }
        });
        srfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh reloads only the grid; the description request runs once, at setup.
                mPage = 1;
                onGetSecialList();
            }
        });

    }

    private void onGetSecialList() {
        // current carries the page number, so the returned records are that page's items.
        ProRequest.get(mActivity).setUrl(NetUrlUtils.getUrl("/prod/pagePreferentialProd"))
                .addParam("current", mPage)
                .build().getAsync(new ICallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        if (data != null) {
                            try {
                                JSONObject jsonObject = new JSONObject(data);
                                // The payload sits under the data key; getString throws
                                // JSONException when the key is absent, which is handled below.
                                String json = jsonObject.getString("data");
                                SpecialZoneBean zoneBean = JSONUtils.jsonString2Bean(json, SpecialZoneBean.class);
                                if (zoneBean != null) {
                                    // Page 1 either replaces the grid or shows the empty layout
                                    // when there are no records, then ends the refresh. Later
                                    // pages append and end load-more, and an empty later page
                                    // marks the end of data.
                                    if (mPage == 1) {
                                        if (zoneBean.getRecords().size() > 0) {
                                            zoneAdapter.setList(zoneBean.getRecords());
                                            rvView.setVisibility(View.VISIBLE);
                                            emptyLayout.setVisibility(View.GONE);
                                        } else {
                                            rvView.setVisibility(View.GONE);
                                            emptyLayout.setVisibility(View.VISIBLE);
                                        }
                                        srfLayout.finishRefresh();
                                    } else {
                                        if (zoneBean.getRecords().size() > 0) {
                                            zoneAdapter.addData(zoneBean.getRecords());
                                            srfLayout.finishLoadMore();
                                        } else {
                                            srfLayout.finishLoadMoreWithNoMoreData();
                                        }
                                    }

                                }
                            } catch (JSONException e) {
                                // A parse failure stops both indicators, so neither spinner is
                                // left running.
                                e.printStackTrace();
                                srfLayout.finishRefresh();
                                srfLayout.finishLoadMore();
                            }
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        // Undoes the increment so the same page is asked for again. For example, a
                        // failed page 3 leaves mPage at 2 and the next load-more retries 3; page 1
                        // is never lowered.
                        if (mPage > 1) {
                            mPage--;
                        }
                        srfLayout.finishRefresh();
                        srfLayout.finishLoadMore();
                    }
                });
    }

    private void onGetSecialZone() {
        ProRequest.get(mActivity).setUrl(NetUrlUtils.getUrl("/serviceInfo/preferential"))
                .build().getAsync(new ICallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        if (data != null) {
                            try {
                                JSONObject jsonObject = new JSONObject(data);
                                String json = jsonObject.getString("data");
                                // The same data string feeds both the web view, wrapped by
                                // ShopDetailsActivity.getHtmlData, and the popup, which receives
                                // it raw.
                                String  htmlData = ShopDetailsActivity.getHtmlData(json);
                                // With a null base URL the content loads as about:blank.
                                webview.loadDataWithBaseURL(null, "" + htmlData, "text/html", "utf-8", null);
                                SpecialZonePopu specialZonePopu = new SpecialZonePopu(mActivity, json);
                                // The popup appears each time this request succeeds, and it is
                                // requested once, at setup.
                                new XPopup.Builder(mActivity)
                                        .asCustom(specialZonePopu)
                                        .show();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    // On failure nothing is shown: the web view stays empty and no popup appears.
                    @Override
                    public void onFail(int errCode, String errMsg) {

                    }
                });
    }

    private void initAdapter() {
        GridLayoutManager mHMOLinManager = new GridLayoutManager(mActivity, 2);
        zoneAdapter = new ZoneAdapter();
        rvView.setLayoutManager(mHMOLinManager);
        rvView.setAdapter(zoneAdapter);
        // Listens for child-view clicks rather than whole-item clicks; only the rl_root_view id
        // opens the product.
        zoneAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                SpecialZoneBean.RecordsDTO dto = zoneAdapter.getData().get(position);
                if (view.getId() == R.id.rl_root_view) {
                    if (dto != null) {
                        Bundle bundle = new Bundle();
                        // This destination receives the id under the prodId key, while
                        // SignActivity uses id for its own detail page.
                        bundle.putString("prodId", dto.getProdId() + "");
                        AppApplication.openActivity(mActivity, ShopDetailsActivity.class, bundle);
                    }
                }
            }
        });
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_special_zone;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.transparent;
    }

    @Override
    protected boolean needStatusBarDarkText() {
        // false keeps light status bar icons over the transparent bar.
        return false;
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    public void onEventMainThread(String data) {
        super.onEventMainThread(data);
        // Closes this page when the cart-jump event string arrives.
        if (data.equals("EB_JUMP_CART")) {
            finish();
        }
    }
}
