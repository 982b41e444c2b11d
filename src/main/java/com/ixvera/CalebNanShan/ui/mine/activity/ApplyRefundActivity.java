/*
 * Shows one order item and lets the buyer file an after-sales refund request for it. getIntentData
 * copies the goods, price, freight, status and any earlier request values from the Intent, and
 * initViewsAndEvents with initPop fills the screen from them. The type and reason popups write
 * into the shared fields applyType and buyerReason, which onApply checks before it builds the
 * request. The submit tap posts straight away when every selected image is already a remote URL;
 * otherwise onUpload uploads first and then calls onApply with the merged paths. A non-empty
 * applyType extra switches the submit to the /p/orderRefund/uapply endpoint with the passed
 * refundSn. A successful submit posts "REFRESH_ORDER_LIST" on EventBus and closes the screen.
 */
package com.ixvera.CalebNanShan.ui.mine.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.CalebNanShan.R;
import com.ixvera.CalebNanShan.api.NetUrlUtils;
import com.ixvera.CalebNanShan.common.BaseRequestInfo;
import com.ixvera.CalebNanShan.common.BaseTitleActivity;
import com.ixvera.CalebNanShan.pop.AftermarketTypePopup;
import com.ixvera.CalebNanShan.pop.ReasonForReturnlOrderPopup;
import com.ixvera.CalebNanShan.pop.bean.CommenPopuBean;
import com.ixvera.CalebNanShan.utils.TextViewUtil;
import com.example.framwork.glide.ImageLoaderUtils;
import com.example.framwork.noHttp.core.ICallback;
import com.example.framwork.noHttp.core.NetSetting;
import com.example.framwork.noHttp.core.ProRequest;
import com.example.framwork.utils.ArithUtils;
import com.example.framwork.utils.JSONUtils;
import com.example.framwork.utils.StringUtils;
import com.example.framwork.widget.selectgvimage.CustomSelectImageView;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 申请售后
 */
public class ApplyRefundActivity extends BaseTitleActivity {
    @BindView(R.id.riv_pic)
    RoundedImageView rivPic;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_sale_num)
    TextView tvSaleNum;
    @BindView(R.id.tv_status_title)
    TextView tvStatusTitle;
    @BindView(R.id.tv_cargo_status)
    TextView tvCargoStatus;
    @BindView(R.id.rl_cargo_status)
    RelativeLayout rlCargoStatus;

    @BindView(R.id.tv_salereturn_reason_title)
    TextView tvSalereturnReasonTitle;
    @BindView(R.id.et_salereturn_reason)
    TextView etSalereturnReason;
    @BindView(R.id.rl_salereturn_reason)
    RelativeLayout rlSalereturnReason;
    @BindView(R.id.tv_money_title)
    TextView tvMoneyTitle;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.rl_money)
    RelativeLayout rlMoney;
    @BindView(R.id.et_evaluate)
    EditText etEvaluate;
    @BindView(R.id.tv_char_number)
    TextView tvCharNumber;
    @BindView(R.id.iv_select)
    CustomSelectImageView ivSelect;
    @BindView(R.id.rl_pic)
    RelativeLayout rlPic;
    @BindView(R.id.tv_apply_refund)
    TextView tvApplyRefund;
    @BindView(R.id.tv_yunfei_tips)
    TextView tvYunfeiTips;

    /**
     * Working copy of the selected images, cleared and refilled from ivSelect on every submit tap.
     */
    private List<String> mUploadImage = new ArrayList<>();


    private String orderItemId;
    private String orderNumber;
    private String transfee;
    private String photoFiles;
    private String refundAmount;
    /**
     * Type code sent to the server: "1" for refund without return, "2" for return and refund. It
     * is set from the applyType extra or the type popup, and onApply refuses to submit while it is
     * empty.
     */
    private String applyType;
    private String refundType;
    private ProRequest.RequestBuilder requestBuilder;
    private String refundSn;
    /**
     * Raw applyType extra. When non-empty it presets the type and makes onApply use the uapply
     * endpoint with refundSn; when empty onApply uses the apply endpoint with refundSn 0.
     */
    private String mApplyType;
    /**
     * Sent as isReceiver: 0 when status is "2" or "3", otherwise 1 (including a null status).
     */
    private int isReceiver;
    private String mBuyerDesc;
    private String status;
    private String buyerMobile;
    /**
     * Reason text that is submitted. It is prefilled from the buyerReason extra or set from the
     * reason popup, and it is required by onApply.
     */
    private String buyerReason;
    private String mBuyerReason;
    /**
     * Unit price string. It feeds both the price display and the refund total (unit price ×
     * goods_count + transfee).
     */
    private String mgGoodsSinglPrice;
    private String goods_name;
    private String goods_des;
    private String goods_price;
    private String goods_count;
    private String goods_img;

    @Override
    protected void getIntentData(Intent intent) {
        // Every extra is read as a String, so a missing key leaves its field null.
        mgGoodsSinglPrice = intent.getStringExtra("goods_single_price");


        mApplyType = intent.getStringExtra("applyType");
        mBuyerDesc = intent.getStringExtra("buyerDesc");
        buyerMobile = intent.getStringExtra("buyerMobile");
        mBuyerReason = intent.getStringExtra("buyerReason");
        orderItemId = intent.getStringExtra("orderItemId");
        orderNumber = intent.getStringExtra("orderNumber");
        photoFiles = intent.getStringExtra("photoFiles");
        refundAmount = intent.getStringExtra("refundAmount");
        refundSn = intent.getStringExtra("refundSn");
        refundType = intent.getStringExtra("refundType");

        goods_img = intent.getStringExtra("goods_img");
        goods_name = intent.getStringExtra("goods_name");
        goods_des = intent.getStringExtra("goods_des");
        goods_price = intent.getStringExtra("goods_price");
        goods_count = intent.getStringExtra("goods_count");
        status = intent.getStringExtra("status");
        transfee = intent.getStringExtra("transfee");


    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_apply_refund;
    }

    @Override
    protected String getActionBarTitle() {
        return "申请售后";
    }

    @Override
    protected void initViewsAndEvents() {
        ivSelect.setCamera(false);
        // Puts the BaseRequestInfo headers on the shared NetSetting instance before any request on
        // this screen is built.
        NetSetting.getInstance().setHeaders(BaseRequestInfo.getInstance(mActivity).getHeaders(true));
//        status 物流状态，2：待发货 3.：已发货
        if ("2".equals(status) || "3".equals(status)) {
            isReceiver = 0;
        } else {
            isReceiver = 1;
        }

        // A non-empty value other than "1" or "2", such as "5", falls back to type "1". When the
        // extra is empty, applyType stays null until the type popup sets it.
        if (!StringUtils.isEmpty(mApplyType)) {
            //          1退款（无需退货），2退货退款
            if ("1".equals(mApplyType)) {
                tvCargoStatus.setText("退款（无需退货）");
                applyType = "1";
            } else if ("2".equals(mApplyType)) {

                tvCargoStatus.setText("退货退款");
                applyType = "2";
            } else {
                tvCargoStatus.setText("退款（无需退货）");
                applyType = "1";
            }
        }

        if (!StringUtils.isEmpty(mBuyerReason)) {
            etSalereturnReason.setText(mBuyerReason);
            buyerReason = mBuyerReason;
        }
        if (!StringUtils.isEmpty(mBuyerDesc)) {
            etEvaluate.setText(mBuyerDesc);
            // Only shows the count against 800; no limit is enforced here.
            tvCharNumber.setText(mBuyerDesc.length() + "/800");
        }
        if (!StringUtils.isEmpty(photoFiles)) {
            // The stored photos come as one comma-separated string, so "a.jpg,b.jpg" becomes two
            // preselected images.
            ivSelect.setStringList(Arrays.asList(photoFiles.split(",")));
        }
        initPop();

        etEvaluate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // Recounts from the whole current text on each change, so the counter stays
                // correct for pastes and deletions.
                tvCharNumber.setText(etEvaluate.getText().toString().length() + "/800");

            }


            @Override
            public void afterTextChanged(Editable editable) {
            }


        });
    }

    /**
     * Fills the goods card and the refund total. The formula for the total is the same one onApply
     * sends as refundAmount, so the shown and submitted amounts match for the same extras.
     */
    private void initPop() {

        ImageLoaderUtils.display(mActivity, rivPic, goods_img);
        tvTitle.setText(goods_name);
        tvDes.setText(goods_des);

        // Shrinks the last three characters of the formatted unit price to size 11. For a price
        // rendered as 12.50, the smaller part is ".50".
        SpannableString span = TextViewUtil.getSizeSpanSpToPx(mActivity, ArithUtils.saveSecond(mgGoodsSinglPrice).toString(),
                ArithUtils.saveSecond(mgGoodsSinglPrice).toString().length() - 3, ArithUtils.saveSecond(mgGoodsSinglPrice).toString().length(), 11);
        tvPrice.setText(span);
        tvSaleNum.setText("x" + goods_count);

        tvYunfeiTips.setText("含发货运费" + ArithUtils.saveSecond(transfee) + "元，不可修改");

        // Example: unit price 12.5, count 2 and freight 6 give 12.5 × 2 + 6 = 31. If that formats
        // as "¥31.00", the trailing ".00" is drawn at size 11.
        SpannableString spanMoney = TextViewUtil.getSizeSpanSpToPx(
                mActivity,
                "¥" + ArithUtils.saveSecond(ArithUtils.add(ArithUtils.mul(mgGoodsSinglPrice, goods_count), transfee)).toString(),
                ("¥" + ArithUtils.saveSecond(ArithUtils.add(ArithUtils.mul(mgGoodsSinglPrice, goods_count), transfee))).toString().length() - 3,
                ("¥" + ArithUtils.saveSecond(ArithUtils.add(ArithUtils.mul(mgGoodsSinglPrice, goods_count), transfee))).toString().length(),
                11);
        tvMoney.setText(spanMoney);
    }

    /**
     * One handler for the three bound views. It is dispatched by view id from the generated
     * binding.
     */
    @OnClick({R.id.rl_cargo_status, R.id.rl_salereturn_reason, R.id.tv_apply_refund})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_cargo_status:
                // The popup receives the logistics status. Its callback passes the chosen label as
                // _id, and only the exact label for refund without return maps to "1"; any other
                // label maps to "2".
                AftermarketTypePopup aftermarketTypePopup = new AftermarketTypePopup(mActivity, status);
                aftermarketTypePopup.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                aftermarketTypePopup.setReasonOnClick(new AftermarketTypePopup.OnCancelReasonOnClick() {
                    @Override
                    public void onCancelCallback(String des, String _id) {
                        if ("退款（无需退货）".equals(_id)) {
                            applyType = "1";
                        } else {
                            applyType = "2";
                        }
                        tvCargoStatus.setText(_id);
                    }
                });

                break;
            case R.id.rl_salereturn_reason:
                ReasonForReturnlOrderPopup reasonForReturnlOrderPopup = new ReasonForReturnlOrderPopup(mActivity);
                reasonForReturnlOrderPopup.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                // The chosen reason label becomes both the shown text and the submitted
                // buyerReason.
                reasonForReturnlOrderPopup.setReasonOnClick(new ReasonForReturnlOrderPopup.OnCancelReasonOnClick() {
                    @Override
                    public void onCancelCallback(String des, String _id) {
                        buyerReason = _id;
                        etSalereturnReason.setText(_id);
                    }
                });
                break;

            case R.id.tv_apply_refund:
                mUploadImage.clear();
                // Rebuilt on each tap so that removed or added images are reflected.
                mUploadImage.addAll(ivSelect.getSelectsImageList());
                //判断是否有本地图片需要上传
                boolean isAllUpload = false;
                // A path counts as local when it is non-empty and does not start with "http". One
                // local path is enough to send the whole list through onUpload, and isAllUpload
                // turns true as soon as one is found.
                if (mUploadImage != null && mUploadImage.size() > 0) {
                    for (int i = 0; i < mUploadImage.size(); i++) {
                        String filePath = mUploadImage.get(i);
                        if (!StringUtils.isEmpty(filePath) && !filePath.startsWith("http")) {
                            //本地图片
                            isAllUpload = true;
                            break;
                        }
                    }
                }
                // Reason and type are checked inside onApply, so on the upload path they are
                // checked only after the upload has finished.
                if (!isAllUpload) {
                    onApply(mUploadImage);
                } else {
                    onUpload(mUploadImage);
                }


                break;
        }
    }

    //文件上传
    private void onUpload(List<String> uploadPic) {
        Map<String, List<String>> map = new HashMap<>();
        // The full selection, including remote URLs, goes under the single multipart key "files".
        map.put("files", uploadPic);
        // On failure this logs a line and shows the message. Nothing is submitted and the screen stays open.
        ProRequest.get(mActivity)//上下文
                .setUrl(NetUrlUtils.getUrl("/p/file/uploads"))//接口链接
                .upLoadImages(map)//上传文件
                .build()//创建RequestManager对象
                .uploadFiles(new ICallback() {
                    @Override
                    public void onSuccess(Object response) {
                        try {
                            JSONObject job = new JSONObject(response.toString());
                            // The response's "data" array is mapped to beans, and each bean's
                            // getFilePath gives a server path.
                            List<CommenPopuBean> arrFilePath = JSONUtils.jsonString2Beans(job.getString("data"), CommenPopuBean.class);
                            List<String> filePathList = new ArrayList<>();
                            // The final order is the existing http URLs in their selection order,
                            // then the newly uploaded paths in server order, so local and remote
                            // images can end up reordered.
                            if (uploadPic != null && uploadPic.size() > 0) {
                                for (int i = 0; i < uploadPic.size(); i++) {
                                    if (uploadPic.get(i) != null && uploadPic.get(i).startsWith("http")) {
                                        filePathList.add(uploadPic.get(i));
                                    }
                                }
                            }
                            for (int i = 0; i < arrFilePath.size(); i++) {
                                filePathList.add(arrFilePath.get(i).getFilePath());
                            }
                            onApply(filePathList);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFail(int i, String msg) {
                        Log.e("测试的数据:", msg);
                        toast(msg);
                    }
                });
    }

    //线上申请
    private void onApply(List<String> uploadPic) {

        if (StringUtils.isEmpty(buyerReason)) {
            toast("请选择退款原因");
            return;
        }
        if (StringUtils.isEmpty(applyType)) {
            toast("请选择售后类型");
            return;
        }

        if (StringUtils.isEmpty(mApplyType)) {
            requestBuilder = ProRequest.get(mActivity)//上下文
                    .setUrl(NetUrlUtils.getUrl("/p/orderRefund/apply"));//接口链接

            // refundType is always sent as 2, and refundAmount is recomputed from the price, count
            // and freight rather than taken from the refundAmount extra.
            requestBuilder.addParam("orderNumber", orderNumber)
                    .addParam("refundAmount", ArithUtils.saveSecond(ArithUtils.add(ArithUtils.mul(mgGoodsSinglPrice, goods_count), transfee)))
                    .addParam("refundType", 2)
                    .addParam("refundSn", 0)
                    .addParam("applyType", applyType);//1(无需退货)

        } else {

            requestBuilder = ProRequest.get(mActivity)//上下文
                    .setUrl(NetUrlUtils.getUrl("/p/orderRefund/uapply"));//接口链接
            requestBuilder.addParam("refundAmount", ArithUtils.saveSecond(ArithUtils.add(ArithUtils.mul(mgGoodsSinglPrice, goods_count), transfee)))
                    .addParam("refundType", 2)
                    .addParam("refundSn", refundSn)
                    .addParam("applyType", applyType);//1(无需退货)

        }

        // The photo paths are joined with commas, so an empty list sends an empty string.
        // buyerDesc is the edit text at submit time, and buyerMobile comes from userInfo.
        requestBuilder.addParam("orderNumber", orderNumber)
                .addParam("photoFiles", TextUtils.join(",", uploadPic))
                .addParam("buyerReason", buyerReason)                       //退款原因
                .addParam("buyerDesc", etEvaluate.getText().toString())     //申请凭证
                .addParam("buyerMobile", userInfo.getUserMobile())          //用户电话
                .addParam("goodsNum", goods_count)                          //商品数量
                .addParam("isReceiver", isReceiver)                         //是否已收到物流商品
                .addParam("orderItemId", orderItemId)                       //订单详情Id
                .build()//创建RequestManager对象
                .postBodyAsync(new ICallback<String>() {
                    @Override
                    public void onSuccess(String response) {
                        // A null response does nothing. A response that fails to parse, or that
                        // has no "msg", leaves the screen open with no message.
                        if (response != null) {
                            try {
                                JSONObject job = new JSONObject(response);
                                String msg = job.getString("msg");
                                // The order list is refreshed and the screen is closed only after
                                // "msg" has been read.
                                EventBus.getDefault().post("REFRESH_ORDER_LIST");
                                toast(msg);
                                finish();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        toast(msg);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every activity result to the image selector after the base class has handled
        // it, so ivSelect receives results sent back to this screen.
        ivSelect.onActivityResult(requestCode, resultCode, data);
    }
}
