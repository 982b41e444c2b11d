/*
 * Shows the order confirmation screen for one product or a set of basket entries, then submits the
 * order and hands off to payment. Intent extras read in getIntentData decide the request shape in
 * onGetConfirmOrderData. Its reply fills the address block, the item list via initGoods and the
 * price labels, and stores the server's address ID in mAddrId. Tapping pay runs onrderInformation,
 * which needs mAddrId to be set, posts the order, and chains into onGetOrderPaymentInformation to
 * open PayImmediatelyActivity and close this screen. Picking an address (request code 100) or an
 * ADDRESSS_EDITOR event reloads the confirmation data, so the totals follow the chosen address.
 */
package com.ixvera.CalebNanShan.ui.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ixvera.CalebNanShan.AppApplication;
import com.ixvera.CalebNanShan.R;
import com.ixvera.CalebNanShan.api.NetUrlUtils;
import com.ixvera.CalebNanShan.common.BaseRequestInfo;
import com.ixvera.CalebNanShan.common.BaseTitleActivity;
import com.ixvera.CalebNanShan.ui.home.adapter.ShopConfirmOrderAdapter;
import com.ixvera.CalebNanShan.ui.home.bean.PaymentInformationBean;
import com.ixvera.CalebNanShan.ui.home.bean.ShopConfirmOrderBean;
import com.ixvera.CalebNanShan.ui.mine.activity.AddressManageActivity;
import com.ixvera.CalebNanShan.ui.mine.bean.AddressListBean;
import com.ixvera.CalebNanShan.utils.TextViewUtil;
import com.example.framwork.noHttp.core.ICallback;
import com.example.framwork.noHttp.core.NetSetting;
import com.example.framwork.noHttp.core.ProRequest;
import com.example.framwork.utils.ArithUtils;
import com.example.framwork.utils.JSONUtils;
import com.example.framwork.utils.StringUtils;

import java.util.List;

import org.json.JSONException;

public class ShopConfirmOrderActivity extends BaseTitleActivity {
    @BindView(R.id.ll_no_address)
    LinearLayout llNoAddress;
    @BindView(R.id.iv_address)
    ImageView ivAddress;

    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.rv_view)
    RecyclerView rvView;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_show_all)
    TextView tvShowAll;
    @BindView(R.id.tv_go_pay)
    TextView tvGoPay;
    @BindView(R.id.ll_address_yes)
    LinearLayout llAddressYes;
    @BindView(R.id.tv_cargaison)
    TextView tvCargaison;

    /**
     * Its text is sent as the remarks of the order in onrderInformation.
     */
    @BindView(R.id.et_all_money)
    EditText etAllMoney;
    private ShopConfirmOrderAdapter orderAdapter;
    /**
     * mAddrId is shared state: it is set from the intent, overwritten by each confirm reply that
     * carries an address and by address selection, and read by onrderInformation as the gate for
     * submitting.
     */
    private String mAddrId,mBasketIds,mProdCount,mProdId,mShopId,mSkuId;
    @BindView(R.id.tv_totalLevel_amount)
    TextView tvTotalLevelAmount;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @Override
    protected String getActionBarTitle() {
        // Title bar text, reading "Confirm order".
        return "确认订单";
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_shop_confirm_order;
    }

    @Override
    protected void getIntentData(Intent intent) {
        // A missing extra leaves its field null; mBasketIds decides between single-product and
        // basket mode in onGetConfirmOrderData.
        mAddrId =intent.getStringExtra("addr_id");
        mBasketIds =intent.getStringExtra("basket_ids");
        mProdCount =intent.getStringExtra("porod_count");
        mProdId =intent.getStringExtra("prod_id");
        mShopId =intent.getStringExtra("shop_id");
        mSkuId =intent.getStringExtra("sku_id");
    }

    @Override
    protected void initViewsAndEvents() {
        // Puts the headers on the shared NetSetting instance before the first request, so the
        // confirm, submit and pay-info calls all go out after they are set.
        NetSetting.getInstance().setHeaders(BaseRequestInfo.getInstance(mActivity).getHeaders(true));
        onGetConfirmOrderData();
    }

    /**
     * Asks the server to price the order for the current address and items, then redraws the whole
     * screen from the reply; it runs on start and again whenever the address changes.
     */
    private void onGetConfirmOrderData() {
      ProRequest.RequestBuilder builder=  ProRequest.get(mActivity)
                .setUrl(NetUrlUtils.getUrl("/p/order/confirm"));
      // No basket IDs means a single product bought directly, so the item is described by product,
      // shop, SKU and count in an orderItem object.
      if (StringUtils.isEmpty(mBasketIds)){//单个商品
          JSONObject jsonObject=new JSONObject();
          jsonObject.put("prodCount",mProdCount);
          jsonObject.put("prodId",mProdId);
          jsonObject.put("shopId",mShopId);
          jsonObject.put("skuId",mSkuId);
          // With no address yet, addrId "0" is sent; if the reply then includes an address, the
          // handler below stores its ID.
          if (StringUtils.isEmpty(mAddrId)){
              builder.addParam("addrId","0");
              builder.addParam("orderItem",jsonObject);
          }else {
              builder.addParam("addrId",mAddrId);
              builder.addParam("orderItem",jsonObject);
          }
      }else {//多个商品
          // Basket mode sends the comma-separated IDs as an array, e.g. "12,15" becomes
          // ["12","15"], and passes addrId as it stands.
          builder.addParam("addrId",mAddrId);
          builder.addParam("basketIds",mBasketIds.split(","));
      }
      builder.build().postBodyAsync(new ICallback<String>() {
          @Override
          public void onSuccess(String result) {
              if (result!=null){
                  try {
                      org.json.JSONObject object=new org.json.JSONObject(result);
                      // getString throws JSONException when "data" is absent; the catch below only
                      // prints the trace and leaves the screen unchanged.
                      String data=object.getString("data");
                      if (data!=null){
                          ShopConfirmOrderBean confirmOrderBean= JSONUtils.jsonString2Bean(data, ShopConfirmOrderBean.class);
                          if (confirmOrderBean!=null){
                              ShopConfirmOrderBean.UserAddrDTO addrDTO=confirmOrderBean.getUserAddr();
                              // A null address switches to the no-address panel and leaves mAddrId
                              // at its earlier value.
                              if (addrDTO!=null){
                                  tvTag.setText(addrDTO.getLabel());
                                  // Gender code "1" appends "(先生)" (Mr) and "2" appends "(女士)"
                                  // (Ms) to the receiver; any other value shows the bare name.
                                  if ("1".equals(addrDTO.getGender())){
                                      tvName.setText(addrDTO.getReceiver()+"(先生)");
                                  }else if ("2".equals(addrDTO.getGender())){
                                      tvName.setText(addrDTO.getReceiver()+"(女士)");
                                  }else {
                                      tvName.setText(addrDTO.getReceiver());
                                  }
                                  tvPhone.setText(addrDTO.getMobile());
                                  tvAddress.setText(addrDTO.getProvince()+addrDTO.getCity()+addrDTO.getArea()+addrDTO.getAddr());
                                  // Keeps the server-resolved address ID, so the address check in
                                  // onrderInformation passes and later reloads send it.
                                  mAddrId= addrDTO.getAddrId()+"";
                              }else {
                                  llNoAddress.setVisibility(View.VISIBLE);
                                  llAddressYes.setVisibility(View.GONE);
                              }
                            List<ShopConfirmOrderBean.ShopCartOrdersDTO>shopCartOrdersDTOS=confirmOrderBean.getShopCartOrders();
                              initGoods(shopCartOrdersDTOS);
                              // tvMoney shows the goods total with a ¥ sign; freight and the
                              // actual payable amount are shown separately below.
                              tvMoney.setText("\u00A5"+ ArithUtils.saveSecond(confirmOrderBean.getTotal()));

                              // A freight fee of exactly 0 shows "包邮" (free shipping) instead of
                              // an amount.
                              if (0==confirmOrderBean.getTotalTransfee()){
                                  tvCargaison.setText("包邮");
                              }else {
                                  tvCargaison.setText("\u00A5"+ArithUtils.saveSecond(confirmOrderBean.getTotalTransfee()));
                              }
                              // One span serves both total labels and shrinks the last three
                              // characters to size 11; if the text is "128.50" (length 6),
                              // characters 3 to 6, ".50", get the smaller size.
                              SpannableString spannString = TextViewUtil.getSizeSpanSpToPx(mActivity,ArithUtils.saveSecond(confirmOrderBean.getActualTotal()).toString(),
                                      ArithUtils.saveSecond(confirmOrderBean.getActualTotal()).toString().length()-3, ArithUtils.saveSecond(confirmOrderBean.getActualTotal()).toString().length(), 11);
                              tvTotalLevelAmount.setText(spannString);
                              tvShowAll.setText(spannString);
                              // Reads as "N items in total, sum:", e.g. "共3件 合计：" for three items.
                              tvTotal.setText("共"+confirmOrderBean.getTotalCount()+"件 合计：");
                          }
                      }
                  } catch (JSONException e) {
                      e.printStackTrace();
                  }

              }
          }

          @Override
          public void onFail(int errorCode, String errorMsg) {
              toast(errorMsg);
          }
      });
    }

    /**
     * A new adapter is created on every call, so a reload replaces the old list instead of adding
     * to it. Items are flattened in order: each shop order's discount groups add their cart items
     * one group at a time.
     */
    private void initGoods(List<ShopConfirmOrderBean.ShopCartOrdersDTO> shopCartOrdersDTOS) {
        orderAdapter=new ShopConfirmOrderAdapter();
        rvView.setLayoutManager(new LinearLayoutManager(mActivity));
        rvView.setAdapter(orderAdapter);
        for (int i=0;i<shopCartOrdersDTOS.size();i++){
            for (int j=0;j<shopCartOrdersDTOS.get(i).getShopCartItemDiscounts().size();j++){
                orderAdapter.addData(shopCartOrdersDTOS.get(i).getShopCartItemDiscounts().get(j).getShopCartItems());
            }
        }
    }

    @OnClick({R.id.ll_address_yes, R.id.ll_no_address, R.id.tv_go_pay})
    public void onClick(View view) {
        // Both address panels open the address manager in selection mode, and its result returns
        // through onActivityResult with request code 100.
        switch (view.getId()) {
            case R.id.tv_go_pay://立即支付
                onrderInformation();
                break;
            case R.id.ll_no_address://暂无地址
            case R.id.ll_address_yes://已有地址
                //添加收货地址
                Bundle bundle = new Bundle();
                bundle.putBoolean("isSelect", true);
                AppApplication.openActivityForResult(mActivity, AddressManageActivity.class, bundle, 100);
                break;
        }
    }

    /**
     * Submits the confirmed order as one shop entry holding the remarks and shopId. A reply code
     * of "1" means success and yields the order numbers for the payment lookup. Without an address
     * ID it stops with a toast and sends nothing.
     */
    private void onrderInformation() {
        if (StringUtils.isEmpty(mAddrId)){
            toast("请添加收货地址");
            return;
        }
        JSONObject jsonObject=new JSONObject();
        jsonObject.put("remarks",etAllMoney.getText().toString());
        jsonObject.put("shopId",mShopId);
        JSONArray jsonArray=new JSONArray();
        jsonArray.add(jsonObject);
        ProRequest.get(mActivity)
                .setUrl(NetUrlUtils.getUrl("/p/order/submit"))
                .addParam("orderShopParam",jsonArray)
                .build().postBodyAsync(new ICallback<String>() {
            @Override
            public void onSuccess(String result) {
                if (result!=null){
                    // Any other code shows the server's msg instead.
                    if ("1".equals(JSONUtils.getNoteJson(result,"code"))){
                        try {
                            org.json.JSONObject object=new org.json.JSONObject(result);
                            String data=object.getString("data");
                            org.json.JSONObject object1=new org.json.JSONObject(data);
                            // The order numbers are passed on as the raw string from the reply.
                            String orderNumbers=object1.getString("orderNumbers");
                            onGetOrderPaymentInformation(orderNumbers);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }else {
                        toast(JSONUtils.getNoteJson(result,"msg"));
                    }
                }
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                toast(errorMsg);
            }
        });
    }

    /**
     * Fetches pay info for the new orders and opens PayImmediatelyActivity with the order numbers,
     * total fee, payment deadline and type "1", then finishes this screen so it is not left on the
     * back stack.
     */
    private void onGetOrderPaymentInformation(String orderNumbers) {
        ProRequest.get(mActivity)
                .setUrl(NetUrlUtils.getUrl("/p/order/getOrderPayInfoByOrderNumber"))
                .addParam("orderNumbers",orderNumbers)
                .build().getAsync(new ICallback<String>() {
            @Override
            public void onSuccess(String result) {
                if (result!=null){
                    try {
                        org.json.JSONObject object=new org.json.JSONObject(result);
                        String data=object.getString("data");
                        PaymentInformationBean informationBean=JSONUtils.jsonString2Bean(data, PaymentInformationBean.class);
                        if (informationBean!=null){
                            Bundle bundle = new Bundle();
                            bundle.putString("orders", orderNumbers);
                            bundle.putString("money",informationBean.getTotalFee()+"");
                            bundle.putString("endTime",informationBean.getEndTime());
                            bundle.putString("type","1");
                            AppApplication.openActivity(mActivity, PayImmediatelyActivity.class, bundle);
                            finish();

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                toast(errorMsg);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the address picker started with request code 100 are handled; a
        // cancelled pick changes nothing.
        if (Activity.RESULT_OK == resultCode && requestCode == 100) {
            if (data != null) {
                AddressListBean mAddressBean = (AddressListBean) data.getSerializableExtra("address");
                if (mAddressBean != null) {
                    // Shows the picked address at once from the returned bean, then requests
                    // confirmation again so freight and totals match the new address.
                    llAddressYes.setVisibility(View.VISIBLE);
                    llNoAddress.setVisibility(View.GONE);

                    if ("1".equals(mAddressBean.getGender())) {
                        tvName.setText(mAddressBean.getReceiver()+"(先生)");
                    }else if ("2".equals(mAddressBean.getGender())){
                        tvName.setText(mAddressBean.getReceiver()+"(女士)");
                    }else {
                        tvName.setText(mAddressBean.getReceiver());
                    }
                    tvPhone.setText(mAddressBean.getMobile());
                    tvAddress.setText(mAddressBean.getProvince() + mAddressBean.getCity()
                            + mAddressBean.getArea() + mAddressBean.getAddr());
                    mAddrId=mAddressBean.getAddrId()+"";
                    onGetConfirmOrderData();
                }
            }
        }
    }

    @Override
    public void onEventMainThread(String msg) {
        super.onEventMainThread(msg);
        if (msg.equals("PAY_SUCCESS_BACK_HOME")) {
            finish();
        } else if (msg.equals("ADDRESSS_EDITOR")){
            onGetConfirmOrderData();
        }
    }
}
