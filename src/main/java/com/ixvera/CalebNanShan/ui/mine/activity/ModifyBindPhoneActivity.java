/*
 * Screen that checks the current account's phone by SMS code before opening BindNewPhoneActivity.
 * One presenter sends a code to the stored mobile. A second presenter submits the entered code for
 * that mobile. Each reports back through its own callback interface, both implemented here.
 */
package com.ixvera.CalebNanShan.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.al.open.SplitEditTextView;
import com.ixvera.CalebNanShan.AppApplication;
import com.ixvera.CalebNanShan.R;
import com.ixvera.CalebNanShan.common.AccountManger;
import com.ixvera.CalebNanShan.common.BaseTitleActivity;
import com.ixvera.CalebNanShan.ui.mine.presenter.ModifyPhonePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.utils.StringUtils;

public class ModifyBindPhoneActivity extends BaseTitleActivity implements ModifyPhonePresenter.IGetCode, ModifyPhonePresenter.IModifyPhone {

    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.stv_view)
    SplitEditTextView stvView;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.tv_finish)
    TextView tvFinish;

    private ModifyPhonePresenter mGetCodePresenter, mCheckCodePresenter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_modify_bind_phone;
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected void initViewsAndEvents() {
        // The casts choose the constructor taking IGetCode or IModifyPhone, so each presenter
        // reports to a different callback of this activity.
        mGetCodePresenter = new ModifyPhonePresenter((Context) mActivity, (ModifyPhonePresenter.IGetCode) this);
        mCheckCodePresenter = new ModifyPhonePresenter((Context) mActivity, (ModifyPhonePresenter.IModifyPhone) this);
    }

    @Override
    protected String getActionBarTitle() {
        return "修改绑定手机号";
    }

    @OnClick({R.id.tv_get_code, R.id.tv_finish})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_get_code:
                // The code goes to the mobile stored on the account, not to a number typed on this
                // screen.
                mGetCodePresenter.sendBindPhoneSMS(AccountManger.getInstance(mActivity).getUserInfo().getUserMobile());
                break;
            case R.id.tv_finish:
                // BindNewPhoneActivity opens only once the server has accepted the code.
                if (StringUtils.isEmpty(stvView.getText().toString())) {
                    toast("请输入验证码");
                    return;
                }
                // Sends the stored mobile with the entered code; a successful check arrives in
                // modifyPhoneSuccess.
                mCheckCodePresenter.checkBindPhoneSMS(AccountManger.getInstance(mActivity).getUserInfo().getUserMobile(), stvView.getText().toString());
                break;
            default:
                break;
        }
    }

    @Override
    public void getCodeSuccess(BaseResponseBean baseResponseBean) {
    }

    @Override
    public void modifyPhoneSuccess(BaseResponseBean baseResponseBean) {
        // Opens the next screen without finishing this one.
        AppApplication.openActivity(mActivity, BindNewPhoneActivity.class);
    }
}
