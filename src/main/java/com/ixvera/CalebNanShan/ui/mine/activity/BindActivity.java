/*
 * Lets the user bind a payout account of type 1 or 2 (titled WeChat and Alipay) by confirming an
 * SMS code, giving a receipt QR image and entering a real name. Several BindPresenter instances
 * each serve one callback role, and their network results come back through the interface methods
 * below. Unless the screen is opened from withdrawal, the existing binding is fetched first to
 * prefill the name and QR image. Submission runs as a fixed chain: local checks, then SMS code
 * verification, then an optional image upload, then the bind request; a successful bind closes the
 * screen.
 */
package com.ixvera.CalebNanShan.ui.mine.activity;

import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.CalebNanShan.R;
import com.ixvera.CalebNanShan.api.NetUrlUtils;
import com.ixvera.CalebNanShan.common.BaseTitleActivity;
import com.ixvera.CalebNanShan.ui.mine.bean.BindAccountBean;
import com.ixvera.CalebNanShan.ui.mine.bean.UploadImgBean;
import com.ixvera.CalebNanShan.ui.mine.presenter.BindPresenter;
import com.ixvera.CalebNanShan.ui.mine.presenter.UploadImgPresenter;
import com.ixvera.CalebNanShan.utils.TimerUtil;
import com.ixvera.CalebNanShan.utils.Util;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.utils.JSONUtils;
import com.example.framwork.utils.StringUtils;
import com.example.framwork.widget.selectgvimage.CustomSelectImageView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @description: 绑定相关界面
 */
public class BindActivity extends BaseTitleActivity implements UploadImgPresenter.IUploadImg, BindPresenter.IGetVerifyCode, BindPresenter.IBind, BindPresenter.IGetBind, BindPresenter.IVerifyCode, BindPresenter.IGetBindStatus {

    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_phone_number)
    TextView tvPhoneNumber;
    @BindView(R.id.edt_code)
    EditText edtCode;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_code_title)
    TextView tvCodeTitle;
    @BindView(R.id.iv_select)
    CustomSelectImageView ivSelect;
    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.tv_name_title)
    TextView tvNameTitle;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    private List<LocalMedia> mSelectList = new ArrayList<>();
    private List<String> mPathList = new ArrayList<>();

    private BindPresenter mGetVerifyCodePresenter;
    private UploadImgPresenter mUploadImgPresenter;
    private BindPresenter mVerifyCodePresenter;
    private BindPresenter mBindPresenter;
    private BindPresenter mGetBindPresenter;

    /**
     * Full URL of the QR image already stored on the server, set by getBindSuccess. It stays empty
     * when nothing was prefilled, and it is sent as qrImg when no new local image needs uploading.
     */
    private String mQrcode="";
    /**
     * Account type from the intent extra "type". Values 1 and 2 choose the titles in initData. The
     * same value is sent as accountType and compared with the fetched account type.
     */
    private int mType;
    private boolean mIsWithdraw;
    /**
     * Message returned by a successful code verification. getParams sends it as checkSmsFlag, so
     * it must be set before any bind call.
     */
    private String checkRegisterSmsFlag;
    private TimerUtil mTimerUtil;
    private BindPresenter mGetBindStatusPresenter;
    private List<String> mUploadImage = new ArrayList<>();

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_bind;
    }

    @Override
    protected String getActionBarTitle() {
        return "账号绑定";
    }

    @Override
    protected void getIntentData(Intent intent) {
        // Missing extras give type 0 and isWithdraw false.
        mType = getIntent().getIntExtra("type",0);
        mIsWithdraw = getIntent().getBooleanExtra("isWithdraw",false);
    }

    @Override
    protected void initViewsAndEvents() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Sets the titles, phone text, picker options and timer before any presenter exists to
        // deliver a callback.
        initData();

        // Each presenter gets this activity cast to one callback interface, and the cast picks
        // which callback role that instance serves.
        mGetVerifyCodePresenter = new BindPresenter(mActivity,(BindPresenter.IGetVerifyCode)this);
        mVerifyCodePresenter = new BindPresenter(mActivity,(BindPresenter.IVerifyCode)this);
        mUploadImgPresenter = new UploadImgPresenter(mActivity,this);
        mBindPresenter = new BindPresenter(mActivity,(BindPresenter.IBind)this);
        mGetBindPresenter = new BindPresenter(mActivity,(BindPresenter.IGetBind)this);
        mGetBindStatusPresenter = new BindPresenter(mActivity,(BindPresenter.IGetBindStatus)this);
        //我的提现页面进入是不需要获取绑定信息
        if(!mIsWithdraw){
            mGetBindPresenter.getBind(mType);
        }
    }

    private void initData() {
        if(mType == 1){
            actionBar.setCenterText("绑定微信");
            tvCodeTitle.setText("第二步：上传微信收款二维码");
            tvNameTitle.setText("第三步：填写微信真实姓名");
        }else if(mType == 2){
            actionBar.setCenterText("绑定支付宝");
            tvCodeTitle.setText("第二步：上传支付宝收款二维码");
            tvNameTitle.setText("第三步：填写支付宝真实姓名");
        }

        if(userInfo!=null&&userInfo.getUserMobile()!=null)tvPhoneNumber.setText(Util.changPhoneNumber(userInfo.getUserMobile()));
        ivSelect.setCamera(false);
        // Request code 101 tags the picker's result so that ivSelect can recognise it when
        // onActivityResult passes it back.
        ivSelect.setRequestCode(101);
        mTimerUtil = new TimerUtil(tvCode,mActivity);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is handed to ivSelect, which checks it against the request code
        // set in initData.
        ivSelect.onActivityResult(requestCode,resultCode,data);
        mSelectList = PictureSelector.obtainMultipleResult(data);
    }

    @OnClick({R.id.tv_code, R.id.tv_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_code:
                // Requests an SMS code for the logged-in user's mobile; nothing is sent when
                // userInfo is null.
                if(userInfo!=null)mGetVerifyCodePresenter.getVerifyCode(userInfo.getUserMobile());
                break;
            case R.id.tv_submit:
                submit();
                break;
        }
    }

    private void submit() {
        mPathList.clear();
        if(StringUtils.isEmpty(edtCode.getText().toString().trim())){
            toast("请输入验证码");
            return;
        }
        // Copies the picker's current images so that verifyCodeSuccess later works on the same
        // list that passed this check.
        mUploadImage.clear();
        mUploadImage.addAll(ivSelect.getSelectsImageList());
        if(mUploadImage==null||mUploadImage.size()==0){
            toast("请上传收款二维码");
            return;
        }
        if(StringUtils.isEmpty(edtName.getText().toString().trim())){
            toast("请输入真实姓名");
            return;
        }
        // Only verifies the code here; the upload and bind steps continue from verifyCodeSuccess.
        // Without userInfo the chain never starts.
        if(userInfo!=null)mVerifyCodePresenter.verifyCode(userInfo.getUserMobile(),edtCode.getText().toString().trim());

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(mTimerUtil!=null)mTimerUtil.onDestroy();
    }

    @Override
    public void uploadSuccess(List<UploadImgBean> list, int position) {
        if(list!=null&&list.size()>0){
            mBindPresenter.bind(getParams(list.get(0).getFilePath()));
        }
    }

    @Override
    public void onGetVerifyCodeSuccess(BaseResponseBean data) {
        // Starts the timer attached to the code button once the code request succeeds.
        mTimerUtil.timers();
    }

    @Override
    public void getBindSuccess(BindAccountBean data) {
        if(data!=null){
            // Prefills only when the stored account type, a string, matches this screen's numeric
            // type; for example, mType 2 matches "2".
            if(String.valueOf(mType).equals(data.getAccountType())){
                if(!StringUtils.isEmpty(data.getRealName()))edtName.setText(data.getRealName());
                if(!StringUtils.isEmpty(data.getQrImg())){
                    List<String> qrcodes = new ArrayList<>();
                    // The stored path becomes a full URL both for display and for mQrcode, so a
                    // resubmit without a new image sends that URL.
                    qrcodes.add(NetUrlUtils.createPhotoUrl(data.getQrImg()));
                    ivSelect.setStringList(qrcodes);
                    mQrcode=NetUrlUtils.createPhotoUrl(data.getQrImg());
                }
            }
        }
    }

    @Override
    public void getBindError(String data) {

    }

    @Override
    public void bindSuccess(BaseResponseBean data) {
        finish();
    }

    @Override
    public void verifyCodeSuccess(BaseResponseBean data) {
        // Stored first because getParams reads it for the bind request, whether that request is
        // sent below or after the upload.
        checkRegisterSmsFlag=data.getMessage();

        //只有本地选择的图片需要上传
        boolean mIsURl = true;
        // A first entry starting with "http" is the prefilled server image, so no upload is
        // needed. A picker path from local storage lacks that prefix and is uploaded instead. An
        // empty list or an empty first entry also skips the upload.
        if(mUploadImage!=null&&mUploadImage.size()>0){
            String imgurl = mUploadImage.get(0);
            if(!StringUtils.isEmpty(imgurl)){
                mIsURl = imgurl.startsWith("http");
            }
        }
        if(mIsURl){//不需要上传图片了
            // Sends the stored mQrcode URL, not the list entry.
            mBindPresenter.bind(getParams(mQrcode));
        }else{
            // Uploads with type 1; uploadSuccess then sends the bind.
            if(mUploadImage!=null&&mUploadImage.size()>0)mUploadImgPresenter.imgListUpload(mUploadImage,1);
        }
    }

    /**
     * Builds the bind request body from the current field values; mobile is left out when userInfo
     * is null.
     */
    private HashMap<String, Object> getParams(String qrcode) {
        HashMap<String, Object> hashMap = new HashMap<>();
        if(userInfo!=null)hashMap.put("mobile",userInfo.getUserMobile());
        hashMap.put("checkSmsFlag",checkRegisterSmsFlag);
        hashMap.put("code",edtCode.getText().toString().trim());
        hashMap.put("accountType",mType);
        hashMap.put("qrImg",qrcode);
        hashMap.put("realName",edtName.getText().toString().trim());
        return hashMap;
    }

    @Override
    public void getBindStatusSuccess(BaseResponseBean data) {
        if(data!=null){
            // The response data is a JSON string. When its flag for this type is "1" (wxStatus for
            // type 1, alipayStatus for any other type), the binding details are fetched again to
            // prefill the form.
            String status = data.getData();
            if(mType==1){//微信
                if("1".equals(JSONUtils.getNoteJson(status,"wxStatus"))){
                    mGetBindPresenter.getBind(mType);
                }
            }else{//支付宝
                if("1".equals(JSONUtils.getNoteJson(status,"alipayStatus"))){
                    mGetBindPresenter.getBind(mType);
                }
            }
        }
    }

    @Override
    public void getBindStatusError(String data) {

    }
}
