/*
 * Shows the shopping cart above a paged two-column grid of recommended products, with a bottom bar
 * that totals the selected items or, in manage mode, deletes them or moves them to favorites.
 * getGoodCartList fetches the cart on every resume and pull-to-refresh and loads its items into
 * shopAdapter. countPrice recomputes the total, the item count and the select-all label after any
 * change to selection or quantities. Quantity, spec, delete and favorite actions go through
 * presenters whose success callbacks either patch the adapter in place or reload the whole cart.
 * Recommendations are paged through HotMorePresenter using pageNo, which load-more advances and
 * refresh resets to 1.
 */
package com.ixvera.CalebNanShan.ui.shop;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.ixvera.CalebNanShan.AppApplication;
import com.ixvera.CalebNanShan.R;
import com.ixvera.CalebNanShan.api.NetUrlUtils;
import com.ixvera.CalebNanShan.common.BaseFragment;
import com.ixvera.CalebNanShan.pop.GoodsSpecPopup;
import com.ixvera.CalebNanShan.ui.home.activity.ShopConfirmOrderActivity;
import com.ixvera.CalebNanShan.ui.home.activity.ShopDetailsActivity;
import com.ixvera.CalebNanShan.ui.home.bean.ShopDetailBean;
import com.ixvera.CalebNanShan.ui.shop.adapter.CartGoodAdapter;
import com.ixvera.CalebNanShan.ui.shop.adapter.RecommandAdapter;
import com.ixvera.CalebNanShan.ui.shop.bean.CartShopBean;
import com.ixvera.CalebNanShan.ui.shop.bean.RecommandBean;
import com.ixvera.CalebNanShan.ui.shop.presenter.CartGoodNumPresenter;
import com.ixvera.CalebNanShan.ui.shop.presenter.DeleteCartGoodPresenter;
import com.ixvera.CalebNanShan.ui.shop.presenter.HotMorePresenter;
import com.ixvera.CalebNanShan.utils.ArithmeticUtils;
import com.ixvera.CalebNanShan.utils.TextViewUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.framwork.base.QuickActivity;
import com.example.framwork.baseapp.BaseAppConfig;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.core.ICallback;
import com.example.framwork.noHttp.core.ProRequest;
import com.example.framwork.utils.ArithUtils;
import com.example.framwork.utils.DLog;
import com.example.framwork.utils.JSONUtils;
import com.example.framwork.utils.ScreenUtils;
import com.example.framwork.utils.StringUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class ShopCartFragment extends BaseFragment implements CartGoodNumPresenter.ICartGoodNum,
        DeleteCartGoodPresenter.IDeleteCartGood, HotMorePresenter.IProductsList {

    @BindView(R.id.view_top)
    View viewTop;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_select)
    TextView tvSelect;
    @BindView(R.id.tv_manage)
    TextView tvManage;
    @BindView(R.id.empty_text)
    TextView emptyText;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_total_num)
    TextView tvTotalNum;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.tv_total_symbol)
    TextView tvTotalSymbol;
    @BindView(R.id.tv_purchase)
    TextView tvPurchase;
    @BindView(R.id.llyt_button)
    LinearLayout llytButton;
    @BindView(R.id.rlyt_bottom)
    RelativeLayout rlytBottom;
    @BindView(R.id.rlv_car)
    RecyclerView rlvCar;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_delete_button)
    TextView tvDeleteButton;
    @BindView(R.id.tv_to_favorite)
    TextView tvToFavorite;
    @BindView(R.id.tv_recommand)
    TextView tvRecommand;
    @BindView(R.id.rlv_recommand)
    RecyclerView rlvRecommand;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.nestedScrollview)
    NestedScrollView nestedScrollview;

    /**
     * Page of the recommendation list that was requested last, starting at 1; getListSuccess and
     * getListFail read it to decide between replacing and appending items and whether to step
     * back.
     */
    private int pageNo = 1;
    private List<CartShopBean.ShopCartItemDiscountsBean.ShopCartItemsBean> mBeans = new ArrayList<>();
    private CartGoodAdapter shopAdapter;
    private List<String> mBasketIds = new ArrayList<>();
    /**
     * Shop id of the first shop in the last cart response, passed as shop_id when opening order
     * confirmation.
     */
    private String mShopId;
    private CartGoodNumPresenter mNumberPresenter;
    /**
     * Adapter position and new count saved by the stepper callback, so getCartGoodNumSuccess can
     * apply the count in place without reloading the cart.
     */
    private int mFirstPosition;
    private int mGoodNum;
    private DeleteCartGoodPresenter mDeleteCartGoodPresenter;
    private RecommandAdapter recommandAdapter;
    private HotMorePresenter mHotMorePresenter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_shoppingmall_cart;
    }

    @Override
    public void onResume() {
        super.onResume();
        getGoodCartList();
    }

    private ShopDetailBean detailBean;

    /**
     * 查询商品规格
     *
     * @param prodId
     */
    private void initData(String prodId, int position) {
        ProRequest.get(mActivity)
                .setUrl(NetUrlUtils.getUrl("/prod/prodInfo"))
                .addParam("prodId", prodId)
                .build()
                .getAsync(new ICallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        if (data != null) {
                            try {
                                String note = new JSONObject(data).getString("data");
                                detailBean = JSONUtils.jsonString2Bean(note, ShopDetailBean.class);
                                GoodsSpecPopup goodsSpecPopup = new GoodsSpecPopup(mActivity, detailBean
                                        , new GoodsSpecPopup.OnSelectSpec() {
                                    @Override
                                    public void onCallback(int number, int skuId) {
                                        mNumberPresenter.changeCartGoodNum("" + shopAdapter.getItem(position).getBasketId(),
                                                "" + shopAdapter.getItem(position).getProdCount(),
                                                "" + shopAdapter.getItem(position).getProdId(),
                                                "" + shopAdapter.getItem(position).getShopId(),
                                                "" + skuId,
                                                "1");
                                    }

                                    @Override
                                    public void addCaronCallback(int number, int skuId) {

                                    }

                                }, true);

                                // The popup is anchored to the window's decor view at the bottom,
                                // so it is placed over the whole screen rather than over the cart
                                // row.
                                goodsSpecPopup.showAtLocation(getActivity().getWindow().getDecorView(),
                                        Gravity.BOTTOM, 0, 0);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        toast(errMsg);
                    }
                });
    }

    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        // The top spacer view is given the status bar's height so the title sits below the status
        // bar.
        viewTop.getLayoutParams().height = ScreenUtils.getStatusHeight(mActivity);
        rlvCar.setLayoutManager(new LinearLayoutManager(mActivity));
        shopAdapter = new CartGoodAdapter();
        rlvCar.setAdapter(shopAdapter);
        shopAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Tapping a row flips its selected flag; the full rebind updates the check mark
                // and countPrice refreshes the totals and the select-all label.
                shopAdapter.getData().get(position).setSelect(!shopAdapter.getData().get(position).isSelect());
                shopAdapter.notifyDataSetChanged();
                countPrice();
            }


        });
        shopAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_spec:
                        initData("" + shopAdapter.getItem(position).getProdId(), position);
                        break;
                }
            }
        });
        shopAdapter.setCarNumberChange(new CartGoodAdapter.OnCarNumberChange() {
            @Override
            public void onChange(boolean isAdd, CartShopBean.ShopCartItemDiscountsBean.ShopCartItemsBean bean, int position) {
                // Position and new count are stored before the request, and getCartGoodNumSuccess
                // reads them later. Example: count 1 with minus gives 0, so the method returns and
                // no request is sent, which keeps the stepper at 1 or more; count 3 with plus
                // gives 4 and sends the delta "1".
                mFirstPosition = position;
                if (isAdd) {
                    mGoodNum = bean.getProdCount() + 1;
                } else {
                    mGoodNum = bean.getProdCount() - 1;
                }
                if (mGoodNum == 0) {
                    return;
                }
                // Only the change of one, "1" or "-1", is sent and not the new total; the stored
                // mGoodNum is what the adapter shows after success.
                mNumberPresenter.changeCartGoodNum("" + bean.getBasketId(),
                        isAdd ? "1" : "-1",
                        "" + bean.getProdId(),
                        "" + bean.getShopId(),
                        "" + bean.getSkuId());
            }

            @Override
            public void onDelete(CartShopBean bean, int position) {

            }
        });
        mNumberPresenter = new CartGoodNumPresenter(mActivity, this);
        mDeleteCartGoodPresenter = new DeleteCartGoodPresenter(mActivity, this);
        // 最新热榜
        mHotMorePresenter = new HotMorePresenter(mActivity, this);
        // The first page of recommendations is requested once when the views are set up; later
        // pages come from load-more.
        mHotMorePresenter.getProductsList(pageNo);
        rlvRecommand.setLayoutManager(new GridLayoutManager(mActivity, 2));
        rlvRecommand.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Every item gets 4dp on the left and 8dp below; even layout positions are the
                // left column of the two-column grid, so their left offset is cleared and only the
                // gap between the columns remains.
                outRect.left = ScreenUtils.dip2px(mActivity, 4);
                outRect.bottom = ScreenUtils.dip2px(mActivity, 8);

                if (parent.getChildLayoutPosition(view) % 2 == 0) {
                    outRect.left = 0;
                }
            }
        });
        recommandAdapter = new RecommandAdapter();
        rlvRecommand.setAdapter(recommandAdapter);
        recommandAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("prodId", "" + recommandAdapter.getItem(position).getProdId());
                AppApplication.openActivity(mActivity, ShopDetailsActivity.class, bundle);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh reloads the cart and restarts the recommendations at page 1, re-enabling
                // load-more in case an earlier short page turned it off.
                getGoodCartList();
                refreshLayout.setEnableLoadMore(true);
                pageNo = 1;
                mHotMorePresenter.getProductsList(pageNo);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // pageNo is incremented before the request; getListFail decrements it again so a
                // failed page is retried.
                pageNo++;
                mHotMorePresenter.getProductsList(pageNo);
            }
        });
    }

    /**
     * 计算全部商品值
     */
    private void countPrice() {
        // Sums quantity and price over the selected items only. Example: selected items at price
        // "12.50" × 2 and "3.00" × 1 give count 3 and total 28.0, since each line product is
        // rounded to 2 decimals by ArithmeticUtils.mul before being added. Any unselected item, or
        // an empty list, leaves select-all unchecked.
        boolean isAll = true;
        double totalPrice = 0;
        int totalCount = 0;
        for (int i = 0; i < shopAdapter.getData().size(); i++) {
            if (shopAdapter.getItem(i).isSelect()) {
                totalCount += shopAdapter.getItem(i).getProdCount();
                totalPrice += Double.parseDouble(ArithmeticUtils.mul(shopAdapter.getItem(i).getPrice(), shopAdapter.getItem(i).getProdCount() + "", 2));
            } else {
                isAll = false;
            }
        }
        if (shopAdapter.getData().size() == 0) {
            isAll = false;
        }
        // The span covers the last three characters of the formatted total at size 11; for a text
        // such as "28.00", that is ".00".
        SpannableString string = TextViewUtil.getSizeSpanSpToPx(getContext(),
                ArithUtils.saveSecond(totalPrice).toString(),
                ArithUtils.saveSecond(totalPrice).toString().length() - 3,
                ArithUtils.saveSecond(totalPrice).toString().length(),
                11);
        tvTotalPrice.setText(string);
        tvPurchase.setText("去结算（" + totalCount + ")");
        // The button label set here is what the tv_all click handler reads to decide between
        // selecting and deselecting all items, so the two must stay in step.
        if (isAll) {
            Drawable drawable = getResources().getDrawable(R.mipmap.logo_check);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvAll.setCompoundDrawables(drawable, null, null, null);
            tvAll.setText("取消全选");
        } else {
            Drawable drawable = getResources().getDrawable(R.mipmap.logo_no_check);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvAll.setCompoundDrawables(drawable, null, null, null);
            tvAll.setText("全选");
        }
    }

    /**
     * 查询购物车
     */
    private void getGoodCartList() {
        // The request body is a JSON array holding one object with basketId "0", discountId "0"
        // and isCheck "true", posted to the cart info endpoint.
        com.alibaba.fastjson.JSONObject object = new com.alibaba.fastjson.JSONObject();
        object.put("basketId", "0");
        object.put("discountId", "0");
        object.put("isCheck", "true");
        JSONArray ja = new JSONArray();
        ja.add(object);
        String body = JSON.toJSONString(ja);
        DLog.d("Network request", "请求：" + BaseAppConfig.SERVICE_PATH + "/p/shopCart/info" + body);
        ProRequest.get(mActivity)
                .setUrl(BaseAppConfig.SERVICE_PATH + "/p/shopCart/info")
                .addParamsArray(ja)
                .build()
                .postBodyAsyncArray(new ICallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        // Only the first shop and its first discount group are displayed; items in
                        // other shops or groups are not shown here.
                        List<CartShopBean> shopBeans = JSONUtils.jsonString2Beans(JSONUtils.getNoteJson(data,
                                "data"), CartShopBean.class);
                        if (shopBeans != null && shopBeans.size() > 0) {
                            if (shopBeans.get(0) != null && shopBeans.get(0).getShopCartItemDiscounts() != null &&
                                    shopBeans.get(0).getShopCartItemDiscounts().size() > 0) {
                                CartShopBean.ShopCartItemDiscountsBean goodsBeans = shopBeans.get(0).getShopCartItemDiscounts().get(0);
                                mShopId = "" + shopBeans.get(0).getShopId();
                                // If the first shop has no discount groups, or the group has no
                                // item list, none of these branches run and the screen keeps its
                                // previous content.
                                if (goodsBeans != null && goodsBeans.getShopCartItems() != null) {
                                    List<CartShopBean.ShopCartItemDiscountsBean.ShopCartItemsBean> cartItemsBeans = goodsBeans.getShopCartItems();
                                    mBeans.clear();
                                    mBeans.addAll(cartItemsBeans);
                                    // An empty item list switches to the empty state: the prompt
                                    // and the select-goods button show, and the list, manage
                                    // button and bottom bar are hidden.
                                    if (cartItemsBeans.size() == 0) {
                                        emptyLayout.setVisibility(View.VISIBLE);
                                        emptyText.setText("您的购物车还没有商品，快去挑选吧");
                                        tvSelect.setVisibility(View.VISIBLE);
                                        rlvCar.setVisibility(View.GONE);
                                        shopAdapter.getData().clear();
                                        tvManage.setVisibility(View.GONE);
                                        rlytBottom.setVisibility(View.GONE);

                                    } else {
                                        emptyLayout.setVisibility(View.GONE);
                                        tvSelect.setVisibility(View.GONE);
                                        rlvCar.setVisibility(View.VISIBLE);
                                        // addNewData replaces the adapter's items instead of
                                        // appending to them, so reloading does not duplicate rows.
                                        shopAdapter.addNewData(cartItemsBeans);
                                        tvManage.setVisibility(View.VISIBLE);
                                        rlytBottom.setVisibility(View.VISIBLE);
                                    }
                                    countPrice();
                                }

                            }
                        } else {
                            emptyLayout.setVisibility(View.VISIBLE);
                            emptyText.setText("您的购物车还没有商品，快去挑选吧");
                            tvSelect.setVisibility(View.VISIBLE);
                            rlvCar.setVisibility(View.GONE);
                            shopAdapter.getData().clear();
                            tvManage.setVisibility(View.GONE);
                            rlytBottom.setVisibility(View.GONE);
                            countPrice();
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        toast(errMsg);
                    }
                });
    }

    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {

    }

    @Override
    public void getCartGoodNumSuccess(BaseResponseBean bean, String... plusOrMinus) {
        // When extra values come back, the whole cart is reloaded; otherwise the count saved by
        // the stepper is written into the stored position and the totals are recomputed without a
        // request.
        if (plusOrMinus != null && plusOrMinus.length > 0) {
            getGoodCartList();
        } else {
            shopAdapter.getData().get(mFirstPosition).setProdCount(mGoodNum);
            shopAdapter.notifyDataSetChanged();
            countPrice();
        }
    }

    @Override
    public void getCartGoodNumFail(String msg) {
    }

    @OnClick({R.id.tv_select, R.id.tv_manage, R.id.tv_purchase, R.id.tv_all, R.id.tv_delete_button, R.id.tv_to_favorite})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_select:
                // Posts the "SELECT_GOOD" string on the default EventBus for any subscriber to act
                // on.
                EventBus.getDefault().post("SELECT_GOOD");
                break;
            case R.id.tv_manage:
                // The manage label doubles as the mode flag: "管理" switches to edit mode, hiding
                // checkout and totals and showing delete and favorite; "完成" switches back.
                if ("管理".equals(tvManage.getText().toString().trim())) {
                    tvManage.setText("完成");
                    tvPurchase.setVisibility(View.GONE);
                    tvTotalMoney.setVisibility(View.GONE);
                    tvTotalPrice.setVisibility(View.GONE);
                    tvTotalSymbol.setVisibility(View.GONE);
                    tvDeleteButton.setVisibility(View.VISIBLE);
                    tvToFavorite.setVisibility(View.VISIBLE);
                } else {
                    tvManage.setText("管理");
                    tvPurchase.setVisibility(View.VISIBLE);
                    tvTotalMoney.setVisibility(View.VISIBLE);
                    tvTotalPrice.setVisibility(View.VISIBLE);
                    tvTotalSymbol.setVisibility(View.VISIBLE);
                    tvDeleteButton.setVisibility(View.GONE);
                    tvToFavorite.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_purchase:
                // An empty id string from isSelect means nothing is selected.
                if (StringUtils.isEmpty(isSelect())) {
                    toast("请选择商品");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("shop_id", mShopId);
                // Order confirmation receives the first shop's id, address id "0" and the
                // comma-separated basket ids of the selected items.
                bundle.putString("addr_id", "0");
                bundle.putString("basket_ids", isSelect());
                AppApplication.openActivity(mActivity, ShopConfirmOrderActivity.class, bundle);
                break;
            case R.id.tv_all:
                // The direction follows the button label, and countPrice then rewrites the label
                // from the actual selection.
                if ("全选".equals(tvAll.getText().toString().trim())) {
                    for (int i = 0; i < shopAdapter.getData().size(); i++) {
                        shopAdapter.getData().get(i).setSelect(true);
                    }
                } else {
                    for (int i = 0; i < shopAdapter.getData().size(); i++) {
                        shopAdapter.getData().get(i).setSelect(false);
                    }
                }
                shopAdapter.notifyDataSetChanged();
                countPrice();
                break;
            case R.id.tv_delete_button:
            case R.id.tv_to_favorite:
                // Delete and favorite act only in edit mode, where the manage label reads "完成".
                if ("完成".equals(tvManage.getText().toString().trim())) {
                    operateGood(view.getId());
                }
                break;

        }
    }

    /**
     * Joins the basket ids of the selected items with commas in adapter order. Example: selected
     * items with basket ids 5 and 9 give "5,9". With none selected it returns the empty string,
     * which the callers treat as no selection.
     */
    private String isSelect() {
        String ids = "";
        for (int i = 0; i < shopAdapter.getData().size(); i++) {
            if (shopAdapter.getItem(i).isSelect()) {
                if (StringUtils.isEmpty(ids)) {
                    ids = "" + shopAdapter.getItem(i).getBasketId();
                } else {
                    ids = ids + "," + shopAdapter.getData().get(i).getBasketId();
                }
            }
        }
        return ids;
    }

    /**
     * Builds the id string before showing the dialog; the chosen action runs only on the dialog's
     * confirm button, and then the ids are split back into an array for the presenter.
     */
    private void operateGood(int viewId) {
        String ids = isSelect();
        if (StringUtils.isEmpty(ids)) {
            toast("请选择商品");
            return;
        }
        if (R.id.tv_delete_button == viewId) {
            twoBtnDialog = null;
            showTwoDialog("提示", "确定要删除选中的商品吗？", "取消", "确定", new QuickActivity.IDialogListener() {
                @Override
                public void rightClick() {
                    mDeleteCartGoodPresenter.deleteCartGood(ids.split(","));
                }

                @Override
                public void leftClick() {

                }
            });
        } else {
            twoBtnDialog = null;
            showTwoDialog("提示", "确定要移入收藏吗？", "取消", "确定", new QuickActivity.IDialogListener() {
                @Override
                public void rightClick() {
                    mDeleteCartGoodPresenter.favoritGood("", ids.split(","), "");
                }

                @Override
                public void leftClick() {

                }
            });
        }
    }

    @Override
    public void deleteCartGoodSuccess(BaseResponseBean bean) {
        // After a successful delete the cart is fetched again instead of removing rows locally, so
        // the list and totals follow the server.
        getGoodCartList();
    }

    @Override
    public void deleteCartGoodFail(String msg) {
        toast(msg);
    }

    @Override
    public void getListSuccess(List<RecommandBean> bean, String JsonObject) {
        // A page of fewer than 10 items is treated as the last one and turns off load-more; a full
        // page clears that state again.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (bean.size() < 10) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.setNoMoreData(false);
        }
        // Page 1 replaces the grid, which is what refresh needs; later pages are appended.
        if (pageNo == 1) {
            recommandAdapter.addNewData(bean);
        } else {
            recommandAdapter.addData(bean);
        }
    }

    @Override
    public void getListFail(String message) {
        // A failure stops the refresh and load-more indicators, and the grid keeps its current
        // items. A failed later page is requested again on the next load-more.
        if (pageNo > 1) {
            pageNo--;
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }
}
