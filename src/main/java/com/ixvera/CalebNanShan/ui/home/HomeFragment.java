/*
 * Builds the shop home screen: a status-bar spacer, an image banner, a scrolling notice line, a
 * two-column list of recommended videos, and a paged two-column product list with pull-to-refresh
 * and load-more. The listed requests start from initViewsAndEvents, and each JSON callback unwraps
 * the response's "data" field and fills one widget or field. mPage is shared by the refresh,
 * load-more and event handlers and by initRecommentVideo, which reads it to choose between
 * replacing and appending products. The user record fetched by onGetVIP is kept in mInfo and
 * decides what the second shortcut opens. The unread-message badge comes from a presenter callback
 * on each resume when logged in.
 */
package com.ixvera.CalebNanShan.ui.home;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.CalebNanShan.AppApplication;
import com.ixvera.CalebNanShan.R;
import com.ixvera.CalebNanShan.api.NetUrlUtils;
import com.ixvera.CalebNanShan.common.BaseFragment;
import com.ixvera.CalebNanShan.common.BaseRequestInfo;
import com.ixvera.CalebNanShan.ui.home.activity.AnnouncementDetailsActivity;
import com.ixvera.CalebNanShan.ui.home.activity.HomeSearchActivity;
import com.ixvera.CalebNanShan.ui.home.activity.MemberActivity;
import com.ixvera.CalebNanShan.ui.home.activity.ShopDetailsActivity;
import com.ixvera.CalebNanShan.ui.home.activity.ShortVideoActivity;
import com.ixvera.CalebNanShan.ui.home.activity.SignActivity;
import com.ixvera.CalebNanShan.ui.home.activity.SpecialZoneActivity;
import com.ixvera.CalebNanShan.ui.home.adapter.HotCakesAdapter;
import com.ixvera.CalebNanShan.ui.home.adapter.RecommendAdapter;
import com.ixvera.CalebNanShan.ui.home.bean.GetAnnouncementBean;
import com.ixvera.CalebNanShan.ui.home.bean.HomeBannerBean;
import com.ixvera.CalebNanShan.ui.home.bean.HomeVideoBean;
import com.ixvera.CalebNanShan.ui.home.bean.HotCakesBean;
import com.ixvera.CalebNanShan.ui.home.presenter.HomGetUnRedNumberPresenter;
import com.ixvera.CalebNanShan.ui.mine.activity.MyMessagesActivity;
import com.ixvera.CalebNanShan.ui.mine.adapter.AutoPollAdapter;
import com.ixvera.CalebNanShan.ui.mine.bean.MineInfoBean;
import com.ixvera.CalebNanShan.utils.LoginCheckUtils;
import com.ixvera.CalebNanShan.widget.ITextBannerItemClickListener;
import com.ixvera.CalebNanShan.widget.TextBannerView;
import com.example.framwork.banner.ADDataProvider;
import com.example.framwork.banner.BannerItem;
import com.example.framwork.banner.SimpleImageBanner;
import com.example.framwork.noHttp.core.ICallback;
import com.example.framwork.noHttp.core.NetSetting;
import com.example.framwork.noHttp.core.ProRequest;
import com.example.framwork.utils.DensityUtil;
import com.example.framwork.utils.DialogUtils;
import com.example.framwork.utils.JSONUtils;
import com.example.framwork.utils.SPUtils;
import com.example.framwork.utils.ScreenUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.ycbjie.ycreddotviewlib.YCRedDotView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Home tab fragment; it receives the unread-message count through the presenter's view callbacks.
 */
public class HomeFragment extends BaseFragment implements HomGetUnRedNumberPresenter.OnGetUnRedNumberView {


    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.banner)
    SimpleImageBanner banner;
    @BindView(R.id.tv_home_one)
    TextView tvHomeOne;
    @BindView(R.id.tv_home_two)
    TextView tvHomeTwo;
    @BindView(R.id.tv_home_three)
    TextView tvHomeThree;
    @BindView(R.id.tb_home_notice)
    TextBannerView tbHomeNotice;
    @BindView(R.id.rv_view)
    RecyclerView rvView;
    @BindView(R.id.view_top)
    View viewTop;
    @BindView(R.id.iv_message)
    ImageView ivMessage;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_another)
    TextView tvAnother;
    //猜你喜欢
    @BindView(R.id.rv_view_shop)
    RecyclerView rvViewShop;
    @BindView(R.id.srf_layout)
    SmartRefreshLayout srfLayout;
    @BindView(R.id.empty_img)
    ImageView emptyImg;
    @BindView(R.id.empty_reload_btn)
    TextView emptyReloadBtn;
    @BindView(R.id.empty_text)
    TextView emptyText;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;

    /**
     * Not read by the banner code below, which builds its own local list.
     */
    private List<BannerItem> bannerItems = new ArrayList<>();
    private AutoPollAdapter mAutoPollAdapter;
    private HotCakesAdapter mHotAdapter;
    private List<HotCakesBean> hotList = new ArrayList<>();
    /**
     * Raw banner records from the last banner response; the banner click handler indexes into it
     * by position, so its order must match the items handed to the banner.
     */
    private List<HomeBannerBean> mImageRes;
    /**
     * Holds the most recent member-rule dialog so that its close button can dismiss it.
     */
    private Dialog mDialog;
    /**
     * Latest user record from onGetVIP; it stays null until that request succeeds, and while it is
     * null the second shortcut shows the rule dialog.
     */
    private MineInfoBean mInfo;
    /**
     * One-based page for the product list: refresh and the discontinued-product event reset it to
     * 1, load-more adds one, and a failed request moves it back.
     */
    private int mPage = 1;
    private int mPageSize = 10;//每页显示多少数据
    private RecommendAdapter mRecommendAdapter;

    /**
     * Badge drawn over the message icon; it is created once here and attached to ivMessage when
     * the first count arrives.
     */
    private YCRedDotView ycRedDotView;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_home;
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    /**
     * Made in initViewsAndEvents and used on every resume to fetch the unread count.
     */
    private HomGetUnRedNumberPresenter redNumberPresenter;

    @Override
    protected void initPUserInfo() {
        super.initPUserInfo();
    }

    @Override
    protected void initViewsAndEvents(View rootView, Bundle savedInstanceState) {
        ycRedDotView = new YCRedDotView(mActivity);
        // Sets the shared request headers before any request in this method starts, so the
        // announcement, banner, video, product and user requests below all carry them.
        NetSetting.getInstance().setHeaders(BaseRequestInfo.getInstance(mActivity).getHeaders(true));
        redNumberPresenter = new HomGetUnRedNumberPresenter(mActivity, this);

        // Makes the top spacer exactly as tall as the status bar so the header content sits below
        // it.
        viewTop.getLayoutParams().height = ScreenUtils.getStatusHeight(mActivity);
        // Banner height is 0.42 of the screen width less 12dp margins on both sides; for example,
        // a 1080px-wide screen at density 3 gives (1080 - 36 - 36) * 0.42 = 423.36, cast to 423px.
        banner.getLayoutParams().height = (int) ((ScreenUtils.getScreenWidth(mActivity) - DensityUtil.dip2px(mActivity, 12) - DensityUtil.dip2px(mActivity, 12)) * 0.42);


        initGetAnnouncementInfo();

        initBanner();

        initAdapter();

        initHomeVideo();

        // Loads page 1 of the product list, because mPage starts at 1.
        initRecommentVideo();

        // Fetches the user record up front so the member shortcut can decide without waiting for a
        // login refresh.
        onGetVIP();

        //上啦加载下拉刷新
        srfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                // A pull-down always restarts from the first page, so the result replaces the list
                // instead of adding to it.
                mPage = 1;
                initRecommentVideo();
            }
        });
        srfLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Moves to the next page before the request; if it fails, onFail steps back so the
                // next pull asks for the same page again.
                mPage++;
                initRecommentVideo();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The unread count is only requested when the base login check passes, so a logged-out
        // user sees no new badge request.
        if (isLogin01(true)) {
            onGetUnredNumber();
        }
        // Starts the notice scrolling on every resume; onStop stops it, so it only runs while the
        // fragment is visible.
        tbHomeNotice.startViewAnimator();

    }

    private void onGetUnredNumber() {
        redNumberPresenter.onGetUnredNum();
    }


    /**
     * Announcement titles shown by the notice banner, in the same order as the beans the click
     * handler indexes.
     */
    List<String> strings = new ArrayList<>();

    //公告获取
    private void initGetAnnouncementInfo() {
        ProRequest.get(mActivity)
                .setUrl(NetUrlUtils.getUrl("/shop/notice/topNoticeList"))
                .build().getAsync(new ICallback<String>() {
            @Override
            public void onSuccess(String data) {
                // A null body is ignored; a missing "data" key or malformed JSON throws
                // JSONException, which is only printed, so the notice stays empty.
                if (data != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        String data01 = jsonObject.getString("data");

                        List<GetAnnouncementBean> getAnnouncementBeans = JSONUtils.jsonString2Beans(data01, GetAnnouncementBean.class);


                        if (getAnnouncementBeans != null) {
                            for (int i = 0; i < getAnnouncementBeans.size(); i++) {
                                strings.add(getAnnouncementBeans.get(i).getTitle().toString());
                            }
                            tbHomeNotice.setDatas(strings);
                            //跳转
                            tbHomeNotice.setItemOnClickListener(new ITextBannerItemClickListener() {
                                @Override
                                public void onItemClick(String data, int position) {

                                    Bundle bundle = new Bundle();
                                    // The click position is used as an index into
                                    // getAnnouncementBeans, which works because the titles were
                                    // appended in that same order; the id is passed as a string.
                                    bundle.putString("id", "" + getAnnouncementBeans.get(position).getId());
                                    AppApplication.openActivity(mActivity, AnnouncementDetailsActivity.class,bundle);
                                }
                            });
                        }


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }

            }

            @Override
            public void onFail(int errorCode, String error) {
                // Failures are only shown as a toast; the notice keeps whatever it had.
                toast(error);
            }
        });
    }


    //轮播图
    private void initBanner() {
        // Indicator style 0 is passed to the banner widget as given, followed by the unselected
        // and selected indicator images.
        banner.setIndicatorStyle(0);

        //指示器未选中和选中的图片
        banner.setIndicatorSelectorRes(R.mipmap.ic_home_banner_indicator_n, R.mipmap.ic_home_banner_indicator_s);

        ProRequest.get(mActivity)
                .setUrl(NetUrlUtils.getUrl("/indexImgs"))
                .addParam("imgType", 1)
                .build().getAsync(new ICallback<String>() {
            @Override
            public void onSuccess(String data) {
                if (data != null) {
                    try {
                        JSONObject object = new JSONObject(data);
                        String data1 = object.getString("data");

                        // Stored in the field so the click handler can read each item's relation
                        // id later.
                        mImageRes = JSONUtils.jsonString2Beans(data1, HomeBannerBean.class);

                        List<BannerItem> bannerItems = new ArrayList<>();
                        for (int i = 0; i < mImageRes.size(); i++) {
                            // Each banner item is a fresh bean holding only the full image URL;
                            // other fields stay on the matching entry in mImageRes at the same
                            // index.
                            HomeBannerBean bean = new HomeBannerBean();
                            // Server image paths are turned into full URLs by createPhotoUrl
                            // before display.
                            String url = NetUrlUtils.createPhotoUrl(mImageRes.get(i).getImgUrl());
                            bean.setImgUrl(url);
                            bannerItems.add(bean);
                        }
                        ADDataProvider.initAdvertisementRound(banner, bannerItems);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }

            }

            @Override
            public void onFail(int errorCode, String error) {
            }
        });


        // The click handler is set right away, while mImageRes is filled only once the request
        // returns; the position maps to the same index in mImageRes.
        banner.setOnItemClickL(position -> {
            //跳转详情
            Bundle bundle = new Bundle();
            bundle.putString("id", "" + mImageRes.get(position).getRelation());
            AppApplication.openActivity(mActivity, AnnouncementDetailsActivity.class, bundle);
        });


    }

    /**
     * Sets up both two-column grids and their tap handlers: hot videos open the short-video
     * screen, recommended products open the product detail screen.
     */
    private void initAdapter() {

        mHotAdapter = new HotCakesAdapter();
        GridLayoutManager layoutManager = new GridLayoutManager(mActivity, 2);
        rvView.setLayoutManager(layoutManager);
        rvView.setAdapter(mHotAdapter);
        mHotAdapter.setOnItemClickListener((adapter, view, position) -> {


            //跳转短视频
            HomeVideoBean bean = mHotAdapter.getData().get(position);
            if (bean != null) {
                Bundle bundle = new Bundle();
                // The video id is passed as a string under "video_id"; a null item opens nothing.
                bundle.putString("video_id", "" + bean.getId());
                AppApplication.openActivity(mActivity, ShortVideoActivity.class, bundle);
            }


        });

        /*************猜你喜欢*******************/
        GridLayoutManager layoutManager1 = new GridLayoutManager(mActivity, 2);
        mRecommendAdapter = new RecommendAdapter();
        rvViewShop.setLayoutManager(layoutManager1);
        rvViewShop.setAdapter(mRecommendAdapter);
        mRecommendAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Product taps pass prodId as a string to the product detail screen; a null record is
            // skipped.
            HotCakesBean.RecordsDTO dto = mRecommendAdapter.getData().get(position);
            if (dto != null) {
                Bundle bundle = new Bundle();
                bundle.putString("prodId", "" + dto.getProdId());
                AppApplication.openActivity(mActivity, ShopDetailsActivity.class, bundle);
            }


        });

    }


    @OnClick({R.id.iv_message, R.id.tv_home_one, R.id.tv_home_two, R.id.tv_home_three, R.id.tv_another, R.id.tv_search})
    public void onClick(View view) {
        // Message and sign-in need a login and otherwise open the login prompt, the first shortcut
        // opens with no check, and the second depends on the member level in mInfo.
        switch (view.getId()) {
            case R.id.iv_message:
                if (!LoginCheckUtils.noLogin(mApplication)) {
                    AppApplication.openActivity(mActivity, MyMessagesActivity.class);


                } else {
                    LoginCheckUtils.showLogin(mActivity);
                }
                break;
            case R.id.tv_home_one:
                AppApplication.openActivity(mActivity, SpecialZoneActivity.class);
                break;
            case R.id.tv_home_two:
                // Only a loaded user whose level type is 1 opens the member screen; any other
                // level, or no user record yet, shows the rules dialog.
                if (mInfo != null && 1 == mInfo.getLevelType()) {
                    AppApplication.openActivity(mActivity, MemberActivity.class);

                } else {
                    initRuleDialog();
                }
                break;
            case R.id.tv_home_three:
                if (!LoginCheckUtils.noLogin(mApplication)) {
                    AppApplication.openActivity(mActivity, SignActivity.class);

                } else {
                    LoginCheckUtils.showLogin(mActivity);
                }

                break;
            case R.id.tv_another:
                // Asks the server for the recommended videos again; the reply replaces the whole
                // grid.
                initHomeVideo();
                break;
            case R.id.tv_search:


                AppApplication.openActivity(mActivity, HomeSearchActivity.class);

                break;
        }
    }

    /**
     * Loads the recommended video list and replaces all items in the hot grid with it; a null
     * parse result leaves the grid unchanged.
     */
    private void initHomeVideo() {
        ProRequest.get(mActivity)
                .setUrl(NetUrlUtils.getUrl("/prod/video/videoRecommendList"))
                .build()
                .getAsync(new ICallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        if (data != null) {
                            try {
                                JSONObject object = new JSONObject(data);
                                String data1 = object.getString("data");
                                List<HomeVideoBean> homeVideoBeans = JSONUtils.jsonString2Beans(data1, HomeVideoBean.class);

                                if (homeVideoBeans != null) {
                                    mHotAdapter.setNewInstance(homeVideoBeans);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }

                    }

                    @Override
                    public void onFail(int errorCode, String error) {
                        toast(error);
                    }
                });
    }

    @Override
    public void onGetUnredNumberSuc(String unredNumber) {
        // Expects a decimal integer string; Integer.valueOf throws NumberFormatException for
        // anything else.
        Integer integer = Integer.valueOf(unredNumber);
        // The badge is re-attached and re-styled on each result; it shows the count when above
        // zero and is hidden for zero or negative counts.
        ycRedDotView.setTargetView(ivMessage);
        ycRedDotView.setBadgeCount(integer);
        ycRedDotView.setRedHotViewGravity(5);
        ycRedDotView.setBadgeMargin(0, 8, 12, 0);
        if (integer > 0) {
            ycRedDotView.setVisibility(View.VISIBLE);
        } else {
            ycRedDotView.setVisibility(View.GONE);
            ycRedDotView.isHideOnNull();
        }
    }

    @Override
    public void onGetUnredNumberError() {

    }

    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {

    }

    /**
     * After login, reloads the user record and, if the platform rules were never accepted, shows
     * the rules dialog.
     */
    @Override
    public void loginRefreshView() {
        super.loginRefreshView();
        onGetVIP();


        //弹窗
        int  platformYes = (int) SPUtils.getInstance().get(mActivity, "platformYes", 0);

        if (platformYes == 0) {
            //同意规则才进入
            Dialog mDialog1 = DialogUtils.getInstance().getCenterDialog(mActivity, R.layout.dialog_platform_rule);
            TextView tv_cancel = mDialog1.findViewById(R.id.tv_cancel);
            TextView tv_agree = mDialog1.findViewById(R.id.tv_agree);

            //同意
            tv_agree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SPUtils.getInstance().put(mActivity, "platformYes", 1);
                    mDialog1.dismiss();

                }
            });

            //不同意
            tv_cancel.setOnClickListener(new View.OnClickListener() {
                // Declining only shows a toast and does not dismiss the dialog, so the user stays
                // on it until they agree.
                @Override
                public void onClick(View v) {
                    toast("您必须同意协议才能进入商城");

                }
            });

            mDialog1.show();
        }


    }

    /**
     * Fetches the current user's record into mInfo; on a parse error mInfo keeps its previous
     * value.
     */
    private void onGetVIP() {
        ProRequest.get(mActivity)
                .setUrl(NetUrlUtils.getUrl("/p/user/userInfo"))
                .build()
                .getAsync(new ICallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        if (data != null) {
                            try {
                                JSONObject jsonObject = new JSONObject(data);

                                String data01 = jsonObject.getString("data");

                                mInfo = JSONUtils.jsonString2Bean(data01, MineInfoBean.class);


                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }


                    }

                    @Override
                    public void onFail(int errorCode, String error) {
                        toast(error);
                    }
                });
    }


    @Override
    public void onEventMainThread(String msg) {
        super.onEventMainThread(msg);
        if (msg.equals("PRODUCT_HAS_BEEN_DISCONTINUED")) {
            mPage = 1;
            initRecommentVideo();
        }
    }

    //获取猜你喜欢
    private void initRecommentVideo() {
        ProRequest.get(mActivity)
                .setUrl(NetUrlUtils.getUrl("/prod/lastedProdPage"))
                .addParam("current", mPage)
                .addParam("size", mPageSize)
                .build().getAsync(new ICallback<String>() {
            @Override
            public void onSuccess(String data) {
                if (data != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(data);

                        String data01 = jsonObject.getString("data");

                        HotCakesBean orderBean = JSONUtils.jsonString2Bean(data01, HotCakesBean.class);

                        if (orderBean != null && orderBean.getRecords() != null) {

                            // Page 1 replaces the list, or shows the empty layout when it has no
                            // records; later pages append, and an empty later page marks the end
                            // of the data.
                            if (mPage == 1) {

                                if (orderBean.getRecords().size() == 0) {
                                    rvViewShop.setVisibility(View.GONE);
                                    emptyLayout.setVisibility(View.VISIBLE);
                                } else {
                                    rvViewShop.setVisibility(View.VISIBLE);
                                    emptyLayout.setVisibility(View.GONE);
                                    // setList replaces any earlier pages, so a refresh never
                                    // leaves old products behind.
                                    mRecommendAdapter.setList(orderBean.getRecords());

                                }

                                srfLayout.finishRefresh();
                            } else {
                                if (orderBean.getRecords().size() == 0) {
                                    // Stops further load-more calls until the refresh layout is
                                    // reset.
                                    srfLayout.finishLoadMoreWithNoMoreData();//加载完成并且没有更多数据
                                } else {
                                    // For example, after page 2 loads, the adapter holds up to 20
                                    // products: 10 from the first page and 10 added here.
                                    mRecommendAdapter.addData(orderBean.getRecords());
                                    srfLayout.finishLoadMore();
                                }

                            }
                        } else {
                            // With no records object, both indicators are closed so neither
                            // spinner stays running, and the list is left as it was.
                            srfLayout.finishRefresh();
                            srfLayout.finishLoadMore();
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        // A parse failure also closes both indicators; mPage is not stepped back
                        // here, unlike onFail.
                        srfLayout.finishRefresh();
                        srfLayout.finishLoadMore();
                    }

                }

            }

            @Override
            public void onFail(int errorCode, String error) {
                toast(error);
                // Steps back only past the first page: a failed load of page 3 resets mPage to 2,
                // so the next load-more asks for page 3 again; page 1 is never decremented.
                if (mPage > 1) {
                    mPage--;
                }
                // Both indicators are closed because the failed request may have come from either
                // refresh or load-more.
                srfLayout.finishRefresh();
                srfLayout.finishLoadMore();
            }
        });

    }

    //会员规则
    private void initRuleDialog() {
        mDialog = DialogUtils.getInstance().getCenterDialog(mActivity, R.layout.dialog_member);

        ImageView ivCancle = mDialog.findViewById(R.id.iv_cancle);
        //取消
        ivCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();

            }
        });
        mDialog.show();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with startViewAnimator in onResume so the notice stops scrolling while the
        // fragment is not visible.
        tbHomeNotice.stopViewAnimator();
    }

}
