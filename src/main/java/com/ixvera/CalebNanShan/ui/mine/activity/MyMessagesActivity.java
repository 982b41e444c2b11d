package com.ixvera.CalebNanShan.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.CalebNanShan.AppApplication;
import com.ixvera.CalebNanShan.R;
import com.ixvera.CalebNanShan.api.NetUrlUtils;
import com.ixvera.CalebNanShan.common.BaseRequestInfo;
import com.ixvera.CalebNanShan.common.BaseTitleActivity;
import com.ixvera.CalebNanShan.ui.mine.bean.MyMessagesBean;
import com.example.framwork.noHttp.core.ICallback;
import com.example.framwork.noHttp.core.NetSetting;
import com.example.framwork.noHttp.core.ProRequest;
import com.example.framwork.utils.JSONUtils;
import com.example.framwork.utils.StringUtils;
import com.ycbjie.ycreddotviewlib.YCRedDotView;

import org.json.JSONException;
import org.json.JSONObject;

public class MyMessagesActivity extends BaseTitleActivity {

    @BindView(R.id.iv_message_one)
    ImageView ivMessageOne;
    @BindView(R.id.rl_announcement)
    RelativeLayout rlAnnouncement;
    @BindView(R.id.iv_message_order)
    ImageView ivMessageOrder;
    @BindView(R.id.rl_order)
    RelativeLayout rlOrder;
    @BindView(R.id.tv_platform_announcement)
    TextView tvPlatformAnnouncement;
    @BindView(R.id.tv_order_message)
    TextView tvOrderMessage;

    private YCRedDotView ycRedDotView;
    private YCRedDotView ycRedDotView01;

    @Override
    protected void initViewsAndEvents() {
        ycRedDotView = new YCRedDotView(mActivity);
        ycRedDotView01 = new YCRedDotView(mActivity);
        NetSetting.getInstance().setHeaders(BaseRequestInfo.getInstance(mActivity).getHeaders(true));
    }

    @Override
    protected void onResume() {
        super.onResume();
        onGetData();
    }

    /**
     * 获取消息
     */
    private void onGetData() {
        ProRequest.get(mActivity).setUrl(NetUrlUtils.getUrl("/p/myNotifyLog/myUnReadCount"))
                .build().getAsync(new ICallback<String>() {
            @Override
            public void onSuccess(String result) {
                if (result != null) {
                    try {

                        JSONObject object = new JSONObject(result);
                        MyMessagesBean bean = JSONUtils.jsonString2Bean(object.getString("data"), MyMessagesBean.class);
                        if (bean != null) {
                            if (bean.getPlatMyUnRead() != null) {
                                if (StringUtils.isEmpty(bean.getPlatMyUnRead().getMessage())) {
                                    tvPlatformAnnouncement.setText("暂无消息");
                                } else {
                                    tvPlatformAnnouncement.setText(bean.getPlatMyUnRead().getMessage());
                                }
                            }
                            if (bean.getOrderMyUnRead() != null) {
                                if (StringUtils.isEmpty(bean.getOrderMyUnRead().getMessage())) {
                                    tvOrderMessage.setText("暂无消息");
                                } else {
                                    tvOrderMessage.setText(bean.getOrderMyUnRead().getMessage());
                                }
                            }
                            if (bean.getPlatMyUnRead() != null) {
                                initPlatUnRead(bean.getPlatMyUnRead().getCountUnRead());
                            }
                            if (bean.getOrderMyUnRead() != null) {
                                initOrderUnRead(bean.getOrderMyUnRead().getCountUnRead());
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFail(int what, String failMsg) {
                toast(failMsg);
            }
        });

    }

    private void initOrderUnRead(int countUnRead) {
        ycRedDotView01.setTargetView(ivMessageOrder);
        ycRedDotView01.setBadgeCount(countUnRead);
        ycRedDotView01.setRedHotViewGravity(Gravity.RIGHT);//设置显示位置
        ycRedDotView01.setBadgeMargin(0, 0, 2, 10);//设置右上角偏移
        if (countUnRead > 0) {
            ycRedDotView01.setVisibility(View.VISIBLE);
        } else {
            ycRedDotView01.setVisibility(View.GONE);
            ycRedDotView01.isHideOnNull();
        }
    }

    private void initPlatUnRead(int countUnRead) {
        ycRedDotView.setTargetView(ivMessageOne);
        ycRedDotView.setBadgeCount(countUnRead);
        ycRedDotView.setRedHotViewGravity(Gravity.RIGHT);//设置显示位置
        ycRedDotView.setBadgeMargin(0, 0, 2, 10);//设置右上角偏移
        if (countUnRead > 0) {
            ycRedDotView.setVisibility(View.VISIBLE);
        } else {
            ycRedDotView.setVisibility(View.GONE);
            ycRedDotView.isHideOnNull();
        }
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected String getActionBarTitle() {
        return "我的消息";
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_my_message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.rl_announcement, R.id.rl_order})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_announcement://平台公告
                AppApplication.openActivity(mActivity, PlatFormMessagesActivity.class);
                break;
            case R.id.rl_order://订单消息
                AppApplication.openActivity(mActivity,OrderMessageActivity.class);
                break;
        }
    }
}
