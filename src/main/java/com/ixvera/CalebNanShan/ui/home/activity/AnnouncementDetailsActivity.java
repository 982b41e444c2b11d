/*
 * Shows one notice. It takes a notice id and an optional notification id from the Intent and loads
 * the notice's content into a TopProgressWebView. When a notification id is present, it also
 * reports that notification as read. The two requests are sent independently, and nothing is done
 * with the read report's success. The back row closes the screen.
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

import com.ixvera.CalebNanShan.R;
import com.ixvera.CalebNanShan.api.NetUrlUtils;
import com.ixvera.CalebNanShan.common.BaseActivity;
import com.ixvera.CalebNanShan.common.BaseRequestInfo;
import com.ixvera.CalebNanShan.widget.TopProgressWebView;
import com.example.framwork.noHttp.core.ICallback;
import com.example.framwork.noHttp.core.NetSetting;
import com.example.framwork.noHttp.core.ProRequest;
import com.example.framwork.utils.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 消息详情
 */
public class AnnouncementDetailsActivity extends BaseActivity {
    @BindView(R.id.tp_view)
    TopProgressWebView tpView;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.llyt_title)
    LinearLayout llytTitle;
    /**
     * Notice id, placed in the path of the info request.
     */
    private String mId;
    /**
     * Notification id; the read request is sent only when it is non-empty.
     */
    private String notifyId;

    @Override
    protected void getIntentData(Intent intent) {
        mId = intent.getStringExtra("id");
        notifyId = intent.getStringExtra("notifyId");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_announcement_details;
    }

    @Override
    protected int getStatusBarColor() {
        // Returns a color resource id, not a resolved color value.
        return R.color.white;
    }

    @Override
    protected void initViewsAndEvents() {
        centerTitle.setText("消息详情");
        // 增加token或其他通用header，如果没有则注释
        NetSetting.getInstance().setHeaders(BaseRequestInfo.getInstance(mActivity).getHeaders(true));
        // Builds the path by appending mId. For example, id 15 gives "/shop/notice/info/15", which
        // is passed to NetUrlUtils.getUrl.
        ProRequest.get(mActivity).setUrl(NetUrlUtils.getUrl("/shop/notice/info/" + mId))
                .build().getAsync(new ICallback<String>() {
            @Override
            public void onSuccess(String result) {
                if (result != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        String data = jsonObject.getString("data");
                        // The "data" field is read as a string and parsed again to reach
                        // "content". Any missing key throws JSONException, and then no content is
                        // loaded.
                        JSONObject jsonObjectData = new JSONObject(data);
                        String content = jsonObjectData.getString("content");
                        tpView.loadTextContent(content);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFail(int errorCode, String msg) {
                toast(msg);
            }
        });

        // Skipped when notifyId is empty. The response body is ignored, and only failures are
        // shown as a toast.
        if (!StringUtils.isEmpty(notifyId)) {
            ProRequest.get(mActivity).setUrl(NetUrlUtils.getUrl("/p/myNotifyLog/readNotify/" + notifyId))
                    .build().getAsync(new ICallback<String>() {
                @Override
                public void onSuccess(String result) {

                }

                @Override
                public void onFail(int errorCode, String msg) {
                    toast(msg);
                }
            });
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the views and the @OnClick handler after the superclass onCreate.
        ButterKnife.bind(this);
    }


    @OnClick(R.id.rl_back)
    public void onClick(View view) {
        // Only rl_back is handled, and it finishes the activity.
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }
}
