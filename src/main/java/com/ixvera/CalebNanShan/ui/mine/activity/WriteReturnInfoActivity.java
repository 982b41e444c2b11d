/*
 * Collects return shipping details for a refund and sends them through
 * AfterSaleWriteReturnInfoPresenter. The product summary comes from a "bundle" extra, and the
 * company is picked in SelectLogisticsCompanyActivity, which returns its name and id; other
 * activity results go to the image picker view. Submit checks company, tracking number and phone
 * in that order, then either calls the presenter at once or first uploads the selected images and
 * passes their returned paths joined by commas. The presenter reports back through
 * submitInfoSuccess, which posts a refresh event and closes, or through submitInfoFail, which
 * shows the message.
 */
package com.ixvera.CalebNanShan.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.CalebNanShan.R;
import com.ixvera.CalebNanShan.api.NetUrlUtils;
import com.ixvera.CalebNanShan.common.BaseTitleActivity;
import com.ixvera.CalebNanShan.pop.bean.CommenPopuBean;
import com.ixvera.CalebNanShan.ui.mine.presenter.AfterSaleWriteReturnInfoPresenter;
import com.example.framwork.glide.ImageLoaderUtils;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.core.ICallback;
import com.example.framwork.noHttp.core.ProRequest;
import com.example.framwork.utils.JSONUtils;
import com.example.framwork.utils.StringUtils;
import com.example.framwork.widget.selectgvimage.CustomSelectImageView;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 填写寄回信息
 */
public class WriteReturnInfoActivity extends BaseTitleActivity implements AfterSaleWriteReturnInfoPresenter.IAfterSaleWriteReturnInfo {
    @BindView(R.id.riv_pic)
    RoundedImageView rivPic;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_sale_num)
    TextView tvSaleNum;
    @BindView(R.id.tv_logictics_company)
    TextView tvLogicticsCompany;
    @BindView(R.id.rl_logictics_company_title)
    RelativeLayout rlLogicticsCompanyTitle;
    @BindView(R.id.tv_logictics_number_title)
    TextView tvLogicticsNumberTitle;
    @BindView(R.id.et_logictics_number)
    EditText etLogicticsNumber;
    @BindView(R.id.rl_logictics_number)
    RelativeLayout rlLogicticsNumber;
    @BindView(R.id.tv_phone_title)
    TextView tvPhoneTitle;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.rl_phone)
    RelativeLayout rlPhone;
    @BindView(R.id.tv_introdution_title)
    TextView tvIntrodutionTitle;
    @BindView(R.id.iv_select)
    CustomSelectImageView ivSelect;
    @BindView(R.id.et_introdution)
    EditText etIntrodution;
    @BindView(R.id.rl_introdution)
    RelativeLayout rlIntrodution;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;


    private Bundle mBundle;
    /**
     * Refund number from the intent, sent with every submission.
     */
    private String refundSn;
    private AfterSaleWriteReturnInfoPresenter mAfterSaleWriteReturnInfoPresenter;

    private Iterator<String> uploadImage;
    List<String> imgPaths = new ArrayList<>();

    /**
     * Request code for the company picker; any other request code with RESULT_OK is handed to
     * ivSelect.
     */
    private final int SELECT_LOGISTICS_COMPANY = 100;
    /**
     * Company id from the picker; it stays 0 until one is chosen and is sent as a string, e.g. 0
     * becomes "0".
     */
    private int companyid;

    @Override
    protected void getIntentData(Intent intent) {
        refundSn = intent.getStringExtra("refundSn");
        mBundle = intent.getBundleExtra("bundle");
    }

    @Override
    protected void initViewsAndEvents() {
        // Without the bundle the summary views keep their layout defaults and the camera setting
        // is left unchanged.
        if (mBundle != null) {
            ImageLoaderUtils.display(mActivity, rivPic, mBundle.getString("thumb"));
            tvTitle.setText(mBundle.getString("name"));
            tvDes.setText(mBundle.getString("desc"));
            // Price and count get a display prefix, e.g. "99" shows as ¥99 and "2" as x2.
            tvPrice.setText("¥" + mBundle.getString("price"));
            tvSaleNum.setText("x" + mBundle.getString("num"));
            // Camera capture is turned off in the image picker.
            ivSelect.setCamera(false);
        }
        mAfterSaleWriteReturnInfoPresenter = new AfterSaleWriteReturnInfoPresenter(mActivity, this);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Results that are not RESULT_OK are ignored for both the company picker and the image
        // picker.
        if (resultCode == RESULT_OK) {
            if (requestCode == SELECT_LOGISTICS_COMPANY) {
                if (data != null) {
                    tvLogicticsCompany.setText(data.getStringExtra("company"));
                    companyid = data.getIntExtra("companyid",0);
                }
            } else {
                ivSelect.onActivityResult(requestCode, resultCode, data);
            }

        }

    }

    @Override
    protected String getActionBarTitle() {
        return "填写寄回信息";
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_write_return_info;
    }


    @OnClick({R.id.tv_logictics_company, R.id.tv_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_logictics_company:
                startActivityForResult(new Intent(mActivity, SelectLogisticsCompanyActivity.class), SELECT_LOGISTICS_COMPANY);
                break;
            case R.id.tv_submit:
                // The checks stop at the first empty field, so only one prompt shows per tap; the
                // description and images are optional.
                if (StringUtils.isEmpty(tvLogicticsCompany.getText().toString().trim())) {
                    toast("请选择物流公司");
                    return;
                }
                if (StringUtils.isEmpty(etLogicticsNumber.getText().toString().trim())) {
                    toast("请填写物流单号");
                    return;
                }
                if (StringUtils.isEmpty(etPhone.getText().toString().trim())) {
                    toast("请填写手机号");
                    return;
                }
                // Image paths come from the picker view; an empty list means no upload request.
                List<String> imgPaths = ivSelect.getSelectsImageList();

                if (imgPaths.size() == 0) {
                    // pics is an empty string when no images are chosen; the phone is sent
                    // untrimmed while the other text fields are trimmed.
                    mAfterSaleWriteReturnInfoPresenter.summitAfterSaleWriteReturnInfo("" + companyid, tvLogicticsCompany.getText().toString().trim(), etLogicticsNumber.getText().toString().trim(), "", refundSn, etPhone.getText().toString(), etIntrodution.getText().toString().trim());
                } else {
                    onUpload(imgPaths);
                }
                break;
        }
    }

    private void onUpload(List<String> imgPaths) {

        Map<String, List<String>> maps = new HashMap<>();
        maps.put("files", imgPaths);
        ProRequest.get(mActivity)
                .setUrl(NetUrlUtils.getUrl("/p/file/uploads"))
                .upLoadImages(maps)
                .build()
                .uploadFiles(new ICallback() {
                    @Override
                    public void onSuccess(Object obj) {
                        try {
                            JSONObject object = new JSONObject(obj.toString());
                            List<CommenPopuBean> list = JSONUtils.jsonString2Beans(object.getString("data"), CommenPopuBean.class);
                            List<String> ids = new ArrayList<>();
                            // An empty or missing list still leads to submission, with pics as an
                            // empty string.
                            if (list != null && list.size() > 0) {
                                for (int i = 0; i < list.size(); i++) {
                                    ids.add(list.get(i).getFilePath());
                                }
                            }

                            // Same arguments as the direct path, except that pics holds the
                            // returned paths joined by commas, e.g. "a.jpg,b.jpg".
                            mAfterSaleWriteReturnInfoPresenter.summitAfterSaleWriteReturnInfo("" + companyid, tvLogicticsCompany.getText().toString().trim(), etLogicticsNumber.getText().toString().trim(), TextUtils.join(",", ids), refundSn, etPhone.getText().toString(), etIntrodution.getText().toString().trim());
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // A malformed upload reply is reported as an upload failure, and no
                            // submit follows.
                            toast("图片上传失败，请重试");
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String msg) {
                        // An upload failure is logged and shown; no submit follows.
                        Log.e("测试的数据:", msg);
                        toast(msg);
                    }
                });
    }


    @Override
    public void submitInfoSuccess(BaseResponseBean baseResponseBean) {
        //刷新订单列表
        EventBus.getDefault().post("REFRESH_ORDER_LIST");
        finish();
    }

    @Override
    public void submitInfoFail(String errCode) {
        // The presenter's error text is shown as it is.
        toast(errCode);
    }
}
