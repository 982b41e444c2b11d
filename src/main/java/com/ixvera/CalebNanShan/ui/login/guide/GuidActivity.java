/*
 * Shows a first-run guide as a swipeable banner and sends the user to the main screen from its
 * last page. On start it requests "/indexImgs", turns each entry into a BannerBean and hands the
 * list to MyBannerAdapter. A page-change listener shows the enter and rule buttons only on the
 * last page. There, tapping enter, tapping the page or agreeing to the platform rule stores
 * "guidYes" as 1, opens the main screen and finishes. The adapter is kept in a field so onPause
 * can release the current video.
 */
package com.ixvera.CalebNanShan.ui.login.guide;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.CalebNanShan.R;
import com.ixvera.CalebNanShan.api.NetUrlUtils;
import com.ixvera.CalebNanShan.common.BaseActivity;
import com.ixvera.CalebNanShan.common.Goto;
import com.ixvera.CalebNanShan.ui.home.bean.HomeBannerBean;
import com.example.framwork.noHttp.core.ICallback;
import com.example.framwork.noHttp.core.ProRequest;
import com.example.framwork.utils.DialogUtils;
import com.example.framwork.utils.JSONUtils;
import com.example.framwork.utils.SPUtils;
import com.example.framwork.utils.StatusBarUtil;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description 引导页
 */
public class GuidActivity extends BaseActivity {
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_enter_main)
    TextView tvEnterMain;
    @BindView(R.id.img_play)
    ImageView imgPlay;
    @BindView(R.id.tv_rule)
    TextView tvRule;
    private MyBannerAdapter adapter;
    private int mPosition;
    /**
     * Holds the entries from the latest successful response; it is cleared before each refill so a
     * repeated request does not duplicate pages.
     */
    private List<HomeBannerBean> mlist = new ArrayList<>();
    private Dialog mDialog;

    @Override
    protected void initViewsAndEvents() {
        getGuidData();
        tvEnterMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Marks the guide as completed before leaving, then finishes so that back does not
                // return to the guide.
                SPUtils.getInstance().put(mActivity,"guidYes", 1);
                Goto.goMain(mActivity);
                finish();
            }
        });
        tvRule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The rule dialog opens only while "platformYes" is still 0; once agreement is
                // stored, this click does nothing.
                if ((int) SPUtils.getInstance().get(mActivity, "platformYes", 0) == 0) {
                    Dialog mDialog = DialogUtils.getInstance()
                            .getCenterDialog(mActivity, R.layout.dialog_platform_rule);
                    TextView tvCancel = (TextView) mDialog.findViewById(R.id.tv_cancel);
                    TextView tvAgree = (TextView) mDialog.findViewById(R.id.tv_agree);

                    tvAgree.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Agreeing stores both the rule flag and the guide flag, so this path
                            // enters the main screen in one step.
                            SPUtils.getInstance().put(mActivity, "platformYes", 1);
                            mDialog.dismiss();
                            SPUtils.getInstance().put(mActivity,"guidYes", 1);
                            Goto.goMain(mActivity);
                            finish();
                        }
                    });
                    tvCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            toast("您必须同意协议才能进入商城");
                        }
                    });
                    mDialog.show();
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views through GuidActivity_ViewBinding, which fills banner,
        // tvEnterMain, imgPlay and tvRule.
        ButterKnife.bind(this);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_guid;
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    private void getGuidData() {
        // Asks for images with imgType 0 and reads the response's "data" field as a JSON array of
        // HomeBannerBean.
        ProRequest.get(mActivity).setUrl(NetUrlUtils.getUrl("/indexImgs"))
                .addParam("imgType", 0)
                .build().getAsync(new ICallback<String>() {
            @Override
            public void onSuccess(String result) {
                // A null body or a JSON error skips building the banner, so the guide is left
                // without pages.
                if (result != null) {
                    try {
                        JSONObject object = new JSONObject(result);
                        String data = object.getString("data");
                        mlist.clear();
                        mlist.addAll(JSONUtils.jsonString2Beans(data, HomeBannerBean.class));
                        initBannerData(mlist);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            // Request failures are ignored, so the banner never gets an adapter.
            @Override
            public void onFail(int errorCode, String errorMsg) {

            }
        });
    }

    /**
     * 解析数据加载效果
     */
    private void initBannerData(List<HomeBannerBean> bannerBeans) {
        ArrayList<BannerBean> bannerList = new ArrayList<>();
        if (bannerBeans != null) {
            for (int i = 0; i < bannerBeans.size(); i++) {
                // srcType 0 makes an image page. Any other value makes a video page whose stream
                // and thumbnail both come from imgUrl. For example, types [0, 1] give an image
                // page and then a video page.
                if (bannerBeans.get(i).getSrcType() == 0) {
                    BannerBean bean = new BannerBean();
                    bean.setVedio(false);
                    bean.setUrl(bannerBeans.get(i).getImgUrl());
                    bannerList.add(bean);
                } else {
                    BannerBean bean = new BannerBean();
                    bean.setVedio(true);
                    bean.setUrl(bannerBeans.get(i).getImgUrl());
                    bean.setVideoImg(bannerBeans.get(i).getImgUrl());
                    bannerList.add(bean);
                }
            }
        }
        initBanner(bannerList);
    }

    /**
     * 初始化Banner
     */
    private void initBanner(ArrayList<BannerBean> bannerBeans) {
        // Kept in a field so that onPause can stop its video.
        adapter = new MyBannerAdapter(this, bannerBeans);
        // The false flag on setAdapter and isAutoLoop(false) keep the banner from looping, so page
        // positions match list indexes and the size-1 checks below find the real last page.
        banner.addBannerLifecycleObserver(this)//添加生命周期观察者
                .setStartPosition(0)
                .setAdapter(adapter,false)
                .isAutoLoop(false);
        banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                mPosition = position;
                // With three pages, position 2 shows both buttons and positions 0 and 1 hide them.
                // For an empty list size-1 is -1, so no page matches.
                if(position ==bannerBeans.size()-1){
                    tvEnterMain.setVisibility(View.VISIBLE);
                    tvRule.setVisibility(View.VISIBLE);
                }else{
                    tvEnterMain.setVisibility(View.GONE);
                    tvRule.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // Tapping the last page acts like the enter button; taps on earlier pages do
                // nothing.
                if (position == bannerBeans.size() - 1) {
                    SPUtils.getInstance().put(mActivity,"guidYes", 1);
                    Goto.goMain(mActivity);
                    finish();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Applied again on each resume so the status bar stays transparent over the banner.
        StatusBarUtil.setStatusBarColor(mActivity, R.color.transparent);

    }

    @Override
    protected void onPause() {
        super.onPause();
        if (adapter != null) {
            // Releases the adapter's tracked video player so that playback does not go on after
            // the guide leaves the foreground.
            adapter.setVideoStop();
        }
    }
}
