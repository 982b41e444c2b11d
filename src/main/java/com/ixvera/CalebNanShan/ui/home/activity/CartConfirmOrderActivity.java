/*
 * Shows an order confirmation for one product and quantity, then places the order and opens the
 * payment screen. The count, SKU, shop and product ids come from the intent extras. They are sent
 * with the current address id to the confirm presenter, whose callback fills the address, product,
 * points and fee views and records the address id it returns. Choosing an address (request code
 * 100) or receiving an address-edit event sends confirm again. Pay submits the order; the submit
 * callback stores the order numbers and asks for payment info, and that callback opens the payment
 * screen.
 */
package com.ixvera.CalebNanShan.ui.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.ixvera.CalebNanShan.AppApplication;
import com.ixvera.CalebNanShan.R;
import com.ixvera.CalebNanShan.common.BaseTitleActivity;
import com.ixvera.CalebNanShan.ui.mine.activity.AddressManageActivity;
import com.ixvera.CalebNanShan.ui.mine.bean.AddressListBean;
import com.ixvera.CalebNanShan.ui.mine.bean.ConfirmOrderBean;
import com.ixvera.CalebNanShan.ui.mine.presenter.ProduceDetailPresenter;
import com.example.framwork.glide.ImageLoaderUtils;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.utils.ArithUtils;
import com.example.framwork.utils.JSONUtils;
import com.example.framwork.utils.StringUtils;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * One class serves three presenter callbacks; each presenter is built with `this` cast to a
 * different interface, so its results arrive in the matching callback.
 */
public class CartConfirmOrderActivity extends BaseTitleActivity implements ProduceDetailPresenter.IConfirm, ProduceDetailPresenter.IOperate,
        ProduceDetailPresenter.IGetOrderPay{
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
    @BindView(R.id.riv_pic)
    RoundedImageView rivPic;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_sale_num)
    TextView tvSaleNum;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_all_money)
    TextView tvAllMoney;
    @BindView(R.id.tv_show_all)
    TextView tvShowAll;
    @BindView(R.id.tv_go_pay)
    TextView tvGoPay;
    @BindView(R.id.tv_spec)
    TextView tvSpec;
    @BindView(R.id.rl_address_yes)
    RelativeLayout rlAddressYes;
    @BindView(R.id.ll_address_yes)
    LinearLayout llAddressYes;
    @BindView(R.id.tv_current_score)
    TextView tvCurrentScore;
    @BindView(R.id.tv_fees)
    TextView tvFees;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    /**
     * "0" means no address is chosen yet. It is sent with the first confirm and replaced from the
     * confirm response or the address picker; pay is refused while it is empty or "0".
     */
    private String addrId = "0";
    /**
     * Filled once in getIntentData and reused unchanged in every confirm request body.
     */
    private int mNumber, mSkuID,mProdID,mShopID;
    private ProduceDetailPresenter mConfirmPresenter,mSubmitPresenter,mOrderInfoPresenter;

    @Override
    protected void getIntentData(Intent intent) {
        // The launching intent must carry extras; a missing key reads as 0 through getInt.
        Bundle mBundle = intent.getExtras();
        mNumber =mBundle.getInt("num");
        mSkuID =mBundle.getInt("skuId");
        mShopID =mBundle.getInt("shopId");
        mProdID =mBundle.getInt("prodId");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_cart_confirm_order;
    }

    @Override
    protected void initViewsAndEvents() {
        // The casts select the constructor overload, so each presenter reports to only one
        // callback.
        mConfirmPresenter =new ProduceDetailPresenter(mActivity,(ProduceDetailPresenter.IConfirm) this);
        mSubmitPresenter =new ProduceDetailPresenter(mActivity,(ProduceDetailPresenter.IOperate) this);
        mOrderInfoPresenter =new ProduceDetailPresenter(mActivity,(ProduceDetailPresenter.IGetOrderPay) this);

        try {
            // The same four-key body is built in three places (here, after picking an address, and
            // on the address-edit event); a new key must be added to all of them.
            JSONObject mJsonObject = new JSONObject();
            mJsonObject .put("prodCount",mNumber);
            mJsonObject .put("shopId",mShopID);
            mJsonObject .put("skuId",mSkuID);
            mJsonObject .put("prodId",mProdID);
            // The first request goes out with addrId "0"; if the response includes an address,
            // getConfirmSuccess stores its id.
            mConfirmPresenter.confirm(addrId,mJsonObject );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected String getActionBarTitle() {
        return "确认订单";
    }

    @OnClick({R.id.rl_address_yes, R.id.tv_go_pay, R.id.ll_no_address})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_no_address:
            case R.id.rl_address_yes:
                // isSelect asks the address screen to return a choice; request code 100 is the one
                // onActivityResult checks.
                Bundle mBundle = new Bundle();
                mBundle.putBoolean("isSelect", true);
                AppApplication.openActivityForResult(mActivity, AddressManageActivity.class, mBundle, 100);
                break;
            case R.id.tv_go_pay:
                if (StringUtils.isEmpty(addrId)||"0".equals(addrId)) {
                    toast("请选择地址");
                    return;
                }
                try {
                    JSONObject mJsonObject = new JSONObject();
                    // The body holds only empty remarks and the shop id; product, SKU and count
                    // are not part of it.
                    mJsonObject .put("remarks","");
                    mJsonObject .put("shopId",mShopID);
                    mSubmitPresenter.submit(mJsonObject);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
        }
    }


    @Override
    public void getConfirmSuccess(ConfirmOrderBean bean) {
        if (bean != null) {
            ConfirmOrderBean.UserAddrBean mUserAddrBean=bean.getUserAddr();
            if (mUserAddrBean != null) {
                llAddressYes.setVisibility(View.VISIBLE);
                llNoAddress.setVisibility(View.GONE);
                tvTag.setText(mUserAddrBean.getLabel());
                // Gender "1" or "2" adds a title suffix to the receiver name; any other value,
                // including null, shows the name alone.
                if ("1".equals(mUserAddrBean.getGender())) {
                    tvName.setText(mUserAddrBean.getReceiver() + "(先生)");
                }else if ("2".equals(mUserAddrBean.getGender())){
                    tvName.setText(mUserAddrBean.getReceiver() + "(女士)");
                }else{
                    tvName.setText(mUserAddrBean.getReceiver());
                }

                tvPhone.setText(mUserAddrBean.getMobile());
                tvAddress.setText(mUserAddrBean.getProvince() + mUserAddrBean.getCity() + mUserAddrBean.getArea() + mUserAddrBean.getAddr());
                // Overwrites any earlier choice with the address the server used.
                addrId = mUserAddrBean.getAddrId()+"";
            }else{
                llAddressYes.setVisibility(View.GONE);
                llNoAddress.setVisibility(View.VISIBLE);
            }
            if(bean.getProductItemDto()!=null){
                ImageLoaderUtils.display(mActivity,rivPic,bean.getProductItemDto().getPic(),R.mipmap.ic_default_wide);
                tvTitle.setText(bean.getProductItemDto().getProdName());
                tvSpec.setText(bean.getProductItemDto().getSkuName());
                // The first line is the unit price in points plus cash. The second line is the
                // line total from scorePrice and productTotalAmount, and the summary shows
                // scorePrice with a minus sign as the points deduction.
                tvPrice.setText(bean.getProductItemDto().getUseScore()+"积分+"+ArithUtils.saveSecond(bean.getProductItemDto().getPrice())+"元");
                tvMoney.setText(bean.getProductItemDto().getScorePrice()+"积分+"+ArithUtils.saveSecond(bean.getProductItemDto().getProductTotalAmount())+"元");
                tvSaleNum.setText("X"+mNumber);
                tvAllMoney.setText("-"+bean.getProductItemDto().getScorePrice());
            }
            tvCurrentScore.setText("会员积分(当前积分："+bean.getUsableScore()+")");
            // Only an exact 0.0 fee shows the free-shipping text; any other value is shown as a ¥
            // amount.
            if (0.0== bean.getTotalTransfee()){
                tvFees.setText("包邮");
            }else{
                tvFees.setText("¥"+ArithUtils.saveSecond(bean.getTotalTransfee()));
            }
            // The same actual total is shown in two places.
            tvTotal.setText("¥"+ArithUtils.saveSecond(bean.getActualTotal()));
            tvShowAll.setText("¥"+ArithUtils.saveSecond(bean.getActualTotal()));
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 100 counts; a cancel keeps the previous address and
        // addrId.
        if (resultCode == RESULT_OK && requestCode == 100) {
            if (data != null) {
                AddressListBean mBean = (AddressListBean) data.getSerializableExtra("address");
                if (mBean != null) {
                    llAddressYes.setVisibility(View.VISIBLE);
                    llNoAddress.setVisibility(View.GONE);
                    if ("1".equals(mBean.getGender())) {
                        tvName.setText(mBean.getReceiver() + "(先生)");
                    }else if ("2".equals(mBean.getGender())){
                        tvName.setText(mBean.getReceiver() + "(女士)");
                    }else{
                        tvName.setText(mBean.getReceiver());
                    }

                    tvPhone.setText(mBean.getMobile());
                    tvAddress.setText(mBean.getProvince() + mBean.getCity() + mBean.getArea() + mBean.getAddr());
                    // The new id is stored first so that the confirm request below prices the
                    // order for the chosen address.
                    addrId = mBean.getAddrId()+"";

                    try {
                        JSONObject mJsonObject = new JSONObject();
                        mJsonObject .put("prodCount",mNumber);
                        mJsonObject .put("shopId",mShopID);
                        mJsonObject .put("skuId",mSkuID);
                        mJsonObject .put("prodId",mProdID);
                        mConfirmPresenter.confirm(addrId,mJsonObject );
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    public void operateSuccess(BaseResponseBean bean) {
        // Handles the submit result. A duplicateError of "1" stops with a message. Otherwise the
        // order numbers are kept for the payment screen and used to fetch payment info.
        if (bean != null) {
            String data =bean.getData();
            if (!StringUtils.isEmpty(data)) {
                if ("1".equals(JSONUtils.getNoteJson(data, "duplicateError"))) {
                    toast("重复提交，请返回商品详情");
                } else {
                    orderNumbers = JSONUtils.getNoteJson(data, "orderNumbers");
                    mOrderInfoPresenter.getOrderPay(orderNumbers);
                }

            }
        }
    }

    /**
     * Set in operateSuccess and read in getOrderInfoSuccess, so submit must complete before
     * payment info is requested.
     */
    private String orderNumbers;
    @Override
    public void onEventMainThread(String event) {
        super.onEventMainThread(event);
        switch (event) {
            // Recalculates the order with the current addrId after an address was edited
            // elsewhere.
            case "ADDRESSS_EDITOR":
                try {
                    JSONObject mJsonObject = new JSONObject();
                    mJsonObject .put("prodCount",mNumber);
                    mJsonObject .put("shopId",mShopID);
                    mJsonObject .put("skuId",mSkuID);
                    mJsonObject .put("prodId",mProdID);
                    mConfirmPresenter.confirm(addrId,mJsonObject );
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Either payment-success event closes this screen.
            case "EB_PAY_SUCCESS":
            case "EB_LEFTMONEY_PAY_SUCCESS":
                finish();
                break;
        }
    }

    @Override
    public void getOrderInfoSuccess(BaseResponseBean bean) {
        if (bean != null) {
            String  data=bean.getData();
            Bundle mBundle = new Bundle();
            mBundle.putString("orders", orderNumbers);
            mBundle.putString("money", JSONUtils.getNoteJson(data, "totalFee"));
            mBundle.putString("endTime", JSONUtils.getNoteJson(data, "endTime"));
            AppApplication.openActivity(mActivity, PayImmediatelyActivity.class, mBundle);
        }
    }
}
