/*
 * Shows a two-pane category browser: a left list of categories loaded from /category/categoryInfo
 * and a right list of that category's products loaded from /prod/pageProd. Setup sets the network
 * headers on the NetSetting singleton, then builds both adapters before the first request, because
 * every response callback writes into them. Selecting a category reloads the right list. Tapping a
 * product row opens ShopDetailsActivity, while its cart icon fetches /prod/prodInfo, shows
 * GoodsSpecPopup and posts the chosen quantity and SKU to /p/shopCart/changeItem. Each request
 * toasts the message on failure and only logs a reply it cannot parse.
 */
package com.ixvera.CalebNanShan.ui.classification;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.CalebNanShan.AppApplication;
import com.ixvera.CalebNanShan.R;
import com.ixvera.CalebNanShan.api.NetUrlUtils;
import com.ixvera.CalebNanShan.common.BaseFragment;
import com.ixvera.CalebNanShan.common.BaseRequestInfo;
import com.ixvera.CalebNanShan.pop.GoodsSpecPopup;
import com.ixvera.CalebNanShan.ui.classification.adapter.ClassificationLeftAdapter;
import com.ixvera.CalebNanShan.ui.classification.adapter.ClassificationRightAdapter;
import com.ixvera.CalebNanShan.ui.classification.bean.ClassificationLeftBean;
import com.ixvera.CalebNanShan.ui.classification.bean.ClassificationRightBean;
import com.ixvera.CalebNanShan.ui.home.activity.ShopDetailsActivity;
import com.ixvera.CalebNanShan.ui.home.bean.ShopDetailBean;
import com.ixvera.CalebNanShan.utils.LoginCheckUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.framwork.noHttp.core.ICallback;
import com.example.framwork.noHttp.core.NetSetting;
import com.example.framwork.noHttp.core.ProRequest;
import com.example.framwork.utils.JSONUtils;
import com.example.framwork.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ClassificationFragment extends BaseFragment {

    @BindView(R.id.rv_view)
    RecyclerView rvView;
    @BindView(R.id.rv_classification)
    RecyclerView rvClassification;
    @BindView(R.id.view_top)
    View viewTop;

    private List<ClassificationLeftBean> leftBeans = new ArrayList<>();
    private List<ClassificationRightBean> rightBeans = new ArrayList<>();

    private ClassificationLeftAdapter leftAdapter;
    private ClassificationRightAdapter rightAdapter;

    /**
     * Returns a new fragment on every call, with no arguments bundle, so the fragment needs
     * nothing passed in.
     */
    public static ClassificationFragment getInstance() {
        return new ClassificationFragment();
    }

    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        // The headers go on the NetSetting singleton, so every ProRequest made afterwards sends
        // them, not just the ones from this screen.
        NetSetting.getInstance().setHeaders(BaseRequestInfo.getInstance(mActivity).getHeaders(true));
        // Sizes the top spacer to the status bar height, so the content starts below the status
        // bar.
        viewTop.getLayoutParams().height = ScreenUtils.getStatusHeight(mActivity);
        // The adapters must exist before onGetClassifyData runs, since its callback calls
        // setNewInstance on leftAdapter.
        initAdapter();
        onGetClassifyData();
    }

    /**
     * Loads the product page for one category and replaces the right list with its records.
     */
    private void onGetClassifyRight(String categoryId) {
        ProRequest.get(mActivity).setUrl(NetUrlUtils.getUrl("/prod/pageProd"))
                .addParam("categoryId",categoryId).build().getAsync(new ICallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        try {
                            // A null body leaves the right list unchanged; a missing "data" key
                            // throws JSONException, which is only logged.
                            if (data != null) {
                                JSONObject object = new JSONObject(data);
                                ClassificationRightBean rightBean = JSONUtils.jsonString2Bean(object.getString("data"),ClassificationRightBean.class);
                                if (rightBean != null) {
                                    // When records is null, the previous category's products stay
                                    // on screen; otherwise setList replaces them all.
                                    if (rightBean.getRecords() != null) {
                                        rightAdapter.setList(rightBean.getRecords());
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String msg) {
                        toast(msg);
                    }
                });
    }

    /**
     * Loads the category list, then selects the first entry and loads its products, so the screen
     * opens with a category already chosen.
     */
    private void onGetClassifyData() {
        ProRequest.get(mActivity).setUrl(NetUrlUtils.getUrl("/category/categoryInfo"))
                .build().getAsync(new ICallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        try {
                            if (data != null) {
                                JSONObject object = new JSONObject(data);
                                List<ClassificationLeftBean> leftBeans = JSONUtils.jsonString2Beans(object.getString("data"), ClassificationLeftBean.class);
                                // The parsed list becomes the adapter's data, so the getData calls
                                // below read the same objects that are displayed.
                                leftAdapter.setNewInstance(leftBeans);
                                if (leftAdapter.getData() != null && !leftAdapter.getData().isEmpty()) {
                                    if (leftAdapter.getData().get(0) != null) {
                                        // Only the first category is marked, and its id drives the
                                        // right list; an empty list leaves the right side blank.
                                        leftAdapter.getData().get(0).setSelect(true);
                                        // The numeric id is turned into a string by concatenation,
                                        // e.g. 12 becomes "12", because addParam takes a string.
                                        onGetClassifyRight(leftAdapter.getData().get(0).getCategoryId() + "");
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String msg) {
                        toast(msg);
                    }
                });
    }

    private void initAdapter() {
        leftAdapter = new ClassificationLeftAdapter();
        rvView.setLayoutManager(new LinearLayoutManager(mActivity));
        rvView.setAdapter(leftAdapter);

        // Clicks on the ll_integral child of a row select that category and reload the right list.
        leftAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.ll_integral) {
                    if (leftAdapter.getData() == null) {
                        return;
                    }
                    if (leftAdapter.getData().get(position) == null) {
                        return;
                    }
                    // Clears every flag first, so exactly one category is selected after the tap.
                    for (int i = 0; i < leftAdapter.getData().size(); i++) {
                        leftAdapter.getData().get(i).setSelect(false);
                    }
                    leftAdapter.getData().get(position).setSelect(true);
                    // Redraws all rows, because both the old and the new selection change their
                    // look.
                    leftAdapter.notifyDataSetChanged();
                    onGetClassifyRight(leftAdapter.getData().get(position).getCategoryId() + "");
                }
            }
        });

        rightAdapter = new ClassificationRightAdapter();
        rvClassification.setLayoutManager(new LinearLayoutManager(mActivity));
        rvClassification.setAdapter(rightAdapter);

        // Handles the two child views registered by ClassificationRightAdapter: the whole row and
        // the cart icon.
        rightAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The record is read before the switch; each branch skips a null record.
                ClassificationRightBean.RecordsDTO bean = (ClassificationRightBean.RecordsDTO) rightAdapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.ll_root_view:
                        if (bean != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("prodId",bean.getProdId() + "");
                            AppApplication.openActivity(mActivity,ShopDetailsActivity.class,bundle);
                        }
                        break;
                    case R.id.iv_cart:
                        // If noLogin reports false, the product details are fetched for the spec
                        // popup; otherwise the login prompt is shown and nothing is fetched.
                        if (!LoginCheckUtils.noLogin(mApplication)) {
                            if (bean != null) {
                                onGetGoodsDetail(bean.getProdId() + "");
                            }
                        } else {
                            LoginCheckUtils.showLogin(mActivity);
                        }
                        break;
                }
            }
        });
    }

    /**
     * Holds the most recently fetched product; the popup callback reads it when the user confirms,
     * not when the popup opened.
     */
    private ShopDetailBean detailBean;

    /**
     * Fetches one product's details and opens the spec popup for it; confirming in the popup adds
     * the chosen SKU to the cart.
     */
    private void onGetGoodsDetail(String mProdId) {
        ProRequest.get(mActivity).setUrl(NetUrlUtils.getUrl("/prod/prodInfo"))
                .addParam("prodId",mProdId).build().getAsync(new ICallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        try {
                            if (data != null) {
                                JSONObject jsonObject = new JSONObject(data);
                                String mData = jsonObject.getString("data");
                                detailBean = JSONUtils.jsonString2Bean(mData,ShopDetailBean.class);
                                if (detailBean != null) {
                                    // addCaronCallback does nothing here; only onCallback sends a
                                    // cart request.
                                    GoodsSpecPopup specPopup = new GoodsSpecPopup(mActivity, detailBean, new GoodsSpecPopup.OnSelectSpec() {
                                        @Override
                                        public void addCaronCallback(int number, int skuId) {

                                        }

                                        @Override
                                        public void onCallback(int number, int skuId) {
                                            // Passes an empty basketId with the popup's quantity
                                            // and SKU, all turned into strings, e.g. 2 and 305
                                            // become "2" and "305".
                                            onJoinCar("",number + "",mProdId,detailBean.getShopId() + "",skuId + "");
                                        }
                                    });
                                    // Shows the popup anchored to the bottom of the activity
                                    // window with no offset.
                                    specPopup.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String msg) {
                        toast(msg);
                    }
                });
    }

    /**
     * Posts the cart change as a request body and toasts the server's "msg" on success; a reply
     * without "msg" is only logged.
     */
    private void onJoinCar(String basketId,String count,String prodId,String shopId,String skuId) {
        ProRequest.get(mActivity).setUrl(NetUrlUtils.getUrl("/p/shopCart/changeItem"))
                .addParam("basketId",basketId)
                .addParam("count",count)
                .addParam("prodId",prodId)
                .addParam("shopId",shopId)
                .addParam("skuId",skuId)
                .build().postBodyAsync(new ICallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        try {
                            if (data != null) {
                                JSONObject jsonObject = new JSONObject(data);
                                String mMsg = jsonObject.getString("msg");
                                toast(mMsg);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String msg) {
                        toast(msg);
                    }
                });
    }

    @Override
    protected int getContentViewLayoutID() {
        // Layout that holds rv_view, rv_classification and view_top, which the bindings require.
        return R.layout.fragment_classification;
    }

    /**
     * Does nothing; all loading happens in initViewsAndEvents.
     */
    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {

    }

    /**
     * Does nothing, so the lists are not reloaded after login.
     */
    @Override
    public void loginRefreshView() {

    }

}
