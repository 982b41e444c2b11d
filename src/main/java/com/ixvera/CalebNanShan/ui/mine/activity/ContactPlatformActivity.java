/*
 * Shows the wx, qq and mobile values of a ServicePhoneBean fetched through MinePresenter. Setup
 * sizes the top spacer and requests the service info. The presenter then calls back
 * getServiceSuccess, which writes the three values into their text views. The back image finishes
 * the activity.
 */
package com.ixvera.CalebNanShan.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.CalebNanShan.R;
import com.ixvera.CalebNanShan.common.BaseActivity;
import com.ixvera.CalebNanShan.ui.mine.bean.ServicePhoneBean;
import com.ixvera.CalebNanShan.ui.mine.presenter.MinePresenter;
import com.example.framwork.utils.ScreenUtils;

/**
 * 联系平台
 */
public class ContactPlatformActivity extends BaseActivity implements MinePresenter.IGetService {

    @BindView(R.id.tv_back)
    ImageView tvBack;
    @BindView(R.id.view_top)
    View viewTop;
    @BindView(R.id.tv_show_wx)
    TextView tvShowWx;
    @BindView(R.id.tv_show_qq)
    TextView tvShowQq;
    @BindView(R.id.tv_show_phone)
    TextView tvShowPhone;
    @BindView(R.id.iv_wx)
    ImageView ivWx;
    @BindView(R.id.tv_wx)
    TextView tvWx;
    @BindView(R.id.iv_qq)
    ImageView ivQq;
    @BindView(R.id.tv_qq)
    TextView tvQq;
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.tv_photo)
    TextView tvPhoto;
    /**
     * Created with this activity as its IGetService callback, so results arrive in
     * getServiceSuccess.
     */
    private MinePresenter mGetServicePresenter;
    private ServicePhoneBean mServicePhoneBean;

    @Override
    protected void initViewsAndEvents() {
        // The spacer takes the status bar height so the content below it starts under the status
        // bar, which getStatusBarColor makes transparent.
        viewTop.getLayoutParams().height = ScreenUtils.getStatusHeight(mActivity);
        mGetServicePresenter = new MinePresenter(mActivity,this);
        mGetServicePresenter.getService();
    }

    @OnClick(R.id.tv_back)
    public void onClick() {
        finish();
    }

    @Override
    public void getServiceSuccess(ServicePhoneBean servicePhoneBean) {
        // A null bean leaves the three text views as the layout set them.
        if(servicePhoneBean!=null){
            tvShowWx.setText(servicePhoneBean.getWx());
            tvShowQq.setText(servicePhoneBean.getQq());
            tvShowPhone.setText(servicePhoneBean.getMobile());
        }
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.transparent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires onClick through
        // ContactPlatformActivity_ViewBinding; until this runs those fields are null.
        ButterKnife.bind(this);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_contact_platform;
    }

    @Override
    protected void getIntentData(Intent intent) {

    }
}
