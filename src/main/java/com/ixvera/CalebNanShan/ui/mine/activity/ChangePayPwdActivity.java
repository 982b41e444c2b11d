/*
 * Runs a multi-step pay-password flow in which each step is a new instance of this activity,
 * chosen by the "type" extra. Setting a password goes type 2, then 3: step 2 passes the first
 * entry on as "pwd", and step 3 compares it with the second entry and calls resetPWD. Changing a
 * password goes 1, then 4, then 5: step 1 checks the old password, step 4 carries "oldPwd" forward
 * with the new entry, and step 5 confirms and calls resetPWDByOld. A successful reset posts
 * "EB_MODIDY_PAYPWD", which closes the earlier steps as well.
 */
package com.ixvera.CalebNanShan.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.al.open.OnInputListener;
import com.al.open.SplitEditTextView;
import com.ixvera.CalebNanShan.AppApplication;
import com.ixvera.CalebNanShan.R;
import com.ixvera.CalebNanShan.common.AccountManger;
import com.ixvera.CalebNanShan.common.BaseActivity;
import com.ixvera.CalebNanShan.ui.mine.presenter.ModifyPayPwdPresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;

import org.greenrobot.eventbus.EventBus;

/**
 * 支付密码设置 修改
 */
public class ChangePayPwdActivity extends BaseActivity implements ModifyPayPwdPresenter.IModifyPwd, ModifyPayPwdPresenter.ICheckOldPwd {



    private String mType;   //支付密码页面操作类型：1:修改支付密码  2:设置支付密码  3:再次输入一次密码  4  修改密码输入新密码  5修改密码再次输入一次密码
    /**
     * Forwarded from step 2 into step 3 and then into resetPWD; the change-password steps never
     * put it in their bundles.
     */
    private String mCheckRegisterSmsFlag;


    private ModifyPayPwdPresenter mModifyPayPwdPresenter;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.view_one)
    View viewOne;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.view_two)
    View viewTwo;
    @BindView(R.id.tv_three)
    TextView tvThree;
    @BindView(R.id.stv_view)
    SplitEditTextView stvView;
    @BindView(R.id.tv_set_pwd)
    TextView tvSetPwd;
    @BindView(R.id.tv_set_content)
    TextView tvSetContent;

    /**
     * Read from the "oldPwd" extra. Step 4 forwards it, and step 5 sends it with the confirmed new
     * password.
     */
    private String mOldPwd;
    /**
     * Three presenters, each with one callback role. mCheckOldPresenter reports through
     * ICheckOldPwd; the other two report through IModifyPwd, so both resets land in
     * modifyPWDSuccess.
     */
    private ModifyPayPwdPresenter mCheckOldPresenter;
    private ModifyPayPwdPresenter mModifyPwdByOld;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_change_pay_pwd;
    }

    @Override
    protected void getIntentData(Intent intent) {
        // A missing extra gives null. A null mType matches no branch, so the screen keeps its
        // layout defaults and finishing the input does nothing.
        mType = getIntent().getStringExtra("type");
        mCheckRegisterSmsFlag = getIntent().getStringExtra("checkRegisterSmsFlag");
        mPwd = getIntent().getStringExtra("pwd");
        mOldPwd = getIntent().getStringExtra("oldPwd");
    }

    /**
     * The first entry from the previous step, compared against the second entry in steps 3 and 5.
     */
    private String mPwd;

    @Override
    protected void initViewsAndEvents() {

        // Depends on mType having been read from the intent already, because every branch keys on
        // it.
        setViewState();

        mModifyPayPwdPresenter = new ModifyPayPwdPresenter((Context) mActivity, (ModifyPayPwdPresenter.IModifyPwd) this);

        mCheckOldPresenter = new ModifyPayPwdPresenter((Context) mActivity, (ModifyPayPwdPresenter.ICheckOldPwd) this);
        mModifyPwdByOld = new ModifyPayPwdPresenter((Context) mActivity, (ModifyPayPwdPresenter.IModifyPwd) this);

        stvView.setOnInputListener(new OnInputListener() {
            @Override
            public void onInputFinished(String password) {
                hideSoftInput(stvView);
                if("2".equals(mType)){//支付密码 第一次输入新密码
                    Bundle bundle = new Bundle();
                    bundle.putString("checkRegisterSmsFlag", mCheckRegisterSmsFlag);
                    bundle.putString("type", "3");
                    bundle.putString("pwd", password);
                    AppApplication.openActivity(mActivity, ChangePayPwdActivity.class, bundle);
                }else if("3".equals(mType)){//支付密码第二次输入密码
                    // On a mismatch the user stays on this step. A null mPwd also counts as a
                    // mismatch, because equals(null) is false.
                    if(!password.equals(mPwd)){
                        toast("两次密码不一致");
                        return;
                    }
                    //重置支付密码
                    if (AccountManger.getInstance(mActivity).getUserInfo() != null) {
                        mModifyPayPwdPresenter.resetPWD(password, AccountManger.getInstance(mActivity).getUserInfo().getUserMobile(), mCheckRegisterSmsFlag);
                    }

                }else if("1".equals(mType)){ //修改支付密码  输入原密码

                    // The result arrives in checkOldPwdSuccess, which decides whether to open step
                    // 4.
                    mCheckOldPresenter.checkOldPwd(password);


                }else if("4".equals(mType)){//修改密码页面  第一次输入密码
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "5");
                    bundle.putString("pwd", password);
                    // Step 5 needs the old password for resetPWDByOld, so it is carried through
                    // step 4.
                    bundle.putString("oldPwd", mOldPwd);
                    AppApplication.openActivity(mActivity, ChangePayPwdActivity.class, bundle);
                }else if("5".equals(mType)){//修改密码页面  第二次输入密码
                    if(!password.equals(mPwd)){
                        toast("两次密码不一致");
                        return;
                    }

                    mModifyPwdByOld.resetPWDByOld(mOldPwd, password);

                }


            }
        });
    }

    /**
     * Paints the step indicator, made of two connector views and two numbered circles. Type 1
     * greys everything. Types 2 and 4 colour the first connector and circle two. Type 3 colours
     * both. Type 5 matches no branch, so the layout's own colours and texts stay.
     */
    private void setViewState() {
        if ("1".equals(mType)) {                 //修改支付密码页面
            viewOne.setBackgroundColor(getResources().getColor(R.color.color_dddddd));
            viewTwo.setBackgroundColor(getResources().getColor(R.color.color_dddddd));
            tvTwo.setBackgroundResource(R.drawable.shape_dddddd_circle);
            tvThree.setBackgroundResource(R.drawable.shape_dddddd_circle);
            tvTwo.setTextColor(getResources().getColor(R.color.color_FFFFFF));
            tvThree.setTextColor(getResources().getColor(R.color.color_FFFFFF));

            tvSetPwd.setText("修改支付密码");
            tvSetContent.setText("请输入支付密码 以验证身份");
        } else if ("2".equals(mType) || "4".equals(mType)) { //设置支付密码 第一次输入密码
            viewOne.setBackgroundColor(getResources().getColor(R.color.theme));
            viewTwo.setBackgroundColor(getResources().getColor(R.color.color_dddddd));
            tvTwo.setBackgroundResource(R.drawable.shape_fcdb81_circle);
            tvThree.setBackgroundResource(R.drawable.shape_dddddd_circle);
            tvTwo.setTextColor(getResources().getColor(R.color.color_333333));
            tvThree.setTextColor(getResources().getColor(R.color.color_FFFFFF));

            tvSetPwd.setText("设置支付密码");
            tvSetContent.setText("请设置新支付密码");
        } else if ("3".equals(mType)) {//设置支付密码页面   第二次输入密码
            viewOne.setBackgroundColor(getResources().getColor(R.color.theme));
            viewTwo.setBackgroundColor(getResources().getColor(R.color.theme));
            tvTwo.setBackgroundResource(R.drawable.shape_fcdb81_circle);
            tvThree.setBackgroundResource(R.drawable.shape_fcdb81_circle);
            tvTwo.setTextColor(getResources().getColor(R.color.color_333333));
            tvThree.setTextColor(getResources().getColor(R.color.color_333333));


            tvSetPwd.setText("设置支付密码");
            tvSetContent.setText("请再次输入支付密码");
        }
    }

    //设置支付密码成功
    @Override
    public void modifyPWDSuccess(BaseResponseBean baseResponseBean) {
        // Only the confirming steps act on success. Posting the event also lets steps 1, 2 and 4
        // close themselves in onEventMainThread.
        if("3".equals(mType)||"5".equals(mType)){
            EventBus.getDefault().post("EB_MODIDY_PAYPWD");
            finish();
        }
    }



    @Override
    public void onEventMainThread(String tag) {
        super.onEventMainThread(tag);
        // Steps 3 and 5 are left out because they already finish in modifyPWDSuccess.
        if ("2".equals(mType) || "4".equals(mType)||"1".equals(mType)) {
            if ("EB_MODIDY_PAYPWD".equals(tag)) {
                finish();
            }
        }
    }

    //校验旧密码成功
    @Override
    public void checkOldPwdSuccess(BaseResponseBean baseResponseBean) {
        if(baseResponseBean!=null){
            // A data value of "1" is treated as a wrong old password; any other value advances to
            // step 4. A null response does nothing.
            if("1".equals(baseResponseBean.getData())){
                toast("旧密码不正确");
            }else{
                Bundle bundle = new Bundle();
                bundle.putString("type", "4");
                // The old password is read back from the split input rather than from the callback
                // argument, so the view must still hold the entry when the response arrives.
                bundle.putString("oldPwd", stvView.getText().toString().trim());
                AppApplication.openActivity(mActivity, ChangePayPwdActivity.class, bundle);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }

}
