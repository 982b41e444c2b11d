/*
 * Shows one product's detail page and drives buying, cart, favourite, share and chat actions from
 * it. initViewsAndEvents starts independent async requests keyed by mProdId: product info fills
 * the banner, price, shipping, badge and HTML description; comment stats and the first review fill
 * the review block; the favourite flag tints the collect button; and, when logged in, user info
 * fills mInfo. Click handlers read detailBean, mInfo and mAddressId, which stay null or empty
 * until their requests or the address popup supply them, so most actions guard on them. A scroll
 * listener and three tab buttons keep the shop, comment and details tabs in step with the scroll
 * position.
 */
package com.ixvera.CalebNanShan.ui.home.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.CalebNanShan.AppApplication;
import com.ixvera.CalebNanShan.R;
import com.ixvera.CalebNanShan.api.NetUrlUtils;
import com.ixvera.CalebNanShan.common.AccountManger;
import com.ixvera.CalebNanShan.common.BaseActivity;
import com.ixvera.CalebNanShan.common.BaseRequestInfo;
import com.ixvera.CalebNanShan.pop.DistributionAddressPop;
import com.ixvera.CalebNanShan.pop.ExplainPop;
import com.ixvera.CalebNanShan.pop.GoodsSpecPopup;
import com.ixvera.CalebNanShan.pop.GoodsSpecPopup01;
import com.ixvera.CalebNanShan.pop.SharePop01;
import com.ixvera.CalebNanShan.ui.home.adapter.DetailsCommentAdapter;
import com.ixvera.CalebNanShan.ui.home.bean.DetailsCommentBean;
import com.ixvera.CalebNanShan.ui.home.bean.DistributionAddressBean;
import com.ixvera.CalebNanShan.ui.home.bean.GoodsFavorablerateBean;
import com.ixvera.CalebNanShan.ui.home.bean.ShopDetailBean;
import com.ixvera.CalebNanShan.ui.home.bean.ShopDetailsCommentBean;
import com.ixvera.CalebNanShan.ui.kefu.ChatActivity;
import com.ixvera.CalebNanShan.ui.mine.bean.MineInfoBean;
import com.ixvera.CalebNanShan.utils.LoginCheckUtils;
import com.ixvera.CalebNanShan.utils.TextViewUtil;
import com.ixvera.CalebNanShan.widget.NoScrollWebView;
import com.example.framwork.glide.ImageLoaderUtils;
import com.example.framwork.noHttp.core.ICallback;
import com.example.framwork.noHttp.core.NetSetting;
import com.example.framwork.noHttp.core.ProRequest;
import com.example.framwork.utils.ArithUtils;
import com.example.framwork.utils.JSONUtils;
import com.example.framwork.utils.ScreenUtils;
import com.hyphenate.chat.ChatClient;
import com.hyphenate.helpdesk.callback.Callback;
import com.hyphenate.helpdesk.easeui.util.IntentBuilder;
import com.hyphenate.helpdesk.model.ContentFactory;
import com.hyphenate.helpdesk.model.QueueIdentityInfo;
import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.ZoomMediaLoader;
import com.previewlibrary.page.UserViewInfo;
import com.previewlibrary.weghit.ImageLoader;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商品详情
 */
public class ShopDetailsActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_old_money)
    TextView tvOldMoney;
    @BindView(R.id.tv_monthly_sales_num)
    TextView tvMonthlySalesNum;
    @BindView(R.id.tv_baoyou)
    TextView tvBaoyou;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_specification)
    TextView tvSpecification;
    @BindView(R.id.tv_evaluation_number)
    TextView tvEvaluationNumber;
    @BindView(R.id.tv_all_comment)
    TextView tvAllComment;
    @BindView(R.id.rv_view)
    RecyclerView rvView;
    @BindView(R.id.tv_shop)
    TextView tvShop;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.tv_details)
    TextView tvDetails;
    @BindView(R.id.tv_kefu)
    TextView tvKefu;
    @BindView(R.id.tv_buy_now)
    TextView tvBuyNow;
    @BindView(R.id.tv_join_car)
    TextView tvJoinCar;
    @BindView(R.id.tv_jump_car)
    TextView tvJumpCar;
    @BindView(R.id.rl_eval)
    RelativeLayout rlEval;
    @BindView(R.id.rl_banner)
    RelativeLayout rlBanner;
    @BindView(R.id.nes_view)
    NestedScrollView nesView;
    @BindView(R.id.webview)
    NoScrollWebView webview;
    @BindView(R.id.tv_goods_details)
    TextView tvGoodsDetails;
    @BindView(R.id.tv_pics_num)
    TextView tvPicsNum;
    @BindView(R.id.ll_collect)
    LinearLayout llCollect;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.iv_sign)
    ImageView ivSign;

    /**
     * Product id read from the "prodId" extra; every request on this page sends it, so it must be
     * set before initViewsAndEvents runs.
     */
    private String mProdId;
    /**
     * Last favourite state reported by the server; goCollsect reads it to pick its toast before
     * onGetIsLike overwrites it with the new state.
     */
    private boolean mIsCollect;

    /**
     * Review adapter; created in initAdapter before the review request is sent, because that
     * request's callback fills it.
     */
    private DetailsCommentAdapter mAdapter;
    private List<DetailsCommentBean> list = new ArrayList<>();
    /**
     * Parsed product info; stays null until the prodInfo request succeeds, which is why the spec,
     * shipping and buy handlers return early on null.
     */
    private ShopDetailBean detailBean;
    /**
     * Current user's profile; null until onGetUserMobile succeeds, and that request only runs when
     * logged in. Share and the chat login need it, and the member check on buying is skipped while
     * it is null.
     */
    private MineInfoBean mInfo;
    /**
     * Chosen delivery address id, filled from the address popup; stays empty when none was picked
     * and is still passed on as "addr_id".
     */
    private String mAddressId = "";

    @Override
    protected void getIntentData(Intent intent) {
        // Reads the product id before the views are set up; onNewIntent does the same for a reused
        // instance.
        mProdId = intent.getStringExtra("prodId");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_shop_details;
    }

    /**
     * Sets up the page and starts its requests. The preview loader is initialised before any
     * banner tap can open the preview. The banner container is made square by setting its height
     * to the screen width, e.g. a 1080 px wide screen gives a 1080 px high banner. Request headers
     * are set once here, before any of the calls below, and initAdapter runs before onGetEvaluate
     * so its callback has an adapter to fill. The requests run in parallel and can finish in any
     * order.
     */
    @Override
    protected void initViewsAndEvents() {
        ZoomMediaLoader.getInstance().init(new ImageLoader());
        int screenWidth = ScreenUtils.getScreenWidth(mActivity);
        rlBanner.getLayoutParams().height = screenWidth;
        NetSetting.getInstance().setHeaders(BaseRequestInfo.getInstance(mActivity).getHeaders(true));
        // Starts with the shop tab highlighted, matching scroll position zero.
        tvShop.setSelected(true);
        tvComment.setSelected(false);
        tvDetails.setSelected(false);
        tvShop.setTextColor(Color.parseColor("#ffe0a431"));
        tvComment.setTextColor(Color.parseColor("#333333"));
        tvDetails.setTextColor(Color.parseColor("#333333"));


        initAdapter();
        initData();
        onGetFavorableRate();
        onGetEvaluate();
        onGetIsLike();
        // User info is only requested when logged in; otherwise mInfo stays null for the life of
        // the page unless the chat button requests it.
        if (isLogin01(true)) {
            onGetUserMobile();
        }
        // Picks the highlighted tab from the scroll position on each scroll change, including
        // changes caused by the tab buttons' own smooth scrolls.
        nesView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Bottom is reached when content height is at most viewport height plus scroll
                // offset: content 3000, viewport 1000, scrollY 2000 gives 3000 <= 3000, so the
                // details tab is chosen. This test comes first, so content that fits inside the
                // viewport also counts as bottom.
                if (nesView.getChildAt(0).getHeight() <= nesView.getHeight() + scrollY) {
                    //滑动到底了
                    tvDetails.setSelected(true);
                    tvComment.setSelected(false);
                    tvShop.setSelected(false);
                    tvDetails.setTextColor(Color.parseColor("#ffe0a431"));
                    tvComment.setTextColor(Color.parseColor("#333333"));
                    tvShop.setTextColor(Color.parseColor("#333333"));
                } else if (scrollY <= rlBanner.getTop()) {
                    tvShop.setSelected(true);
                    tvComment.setSelected(false);
                    tvDetails.setSelected(false);
                    tvShop.setTextColor(Color.parseColor("#ffe0a431"));
                    tvComment.setTextColor(Color.parseColor("#333333"));
                    tvDetails.setTextColor(Color.parseColor("#333333"));
                } else {
                    tvComment.setSelected(true);
                    tvShop.setSelected(false);
                    tvDetails.setSelected(false);
                    tvComment.setTextColor(Color.parseColor("#ffe0a431"));
                    tvShop.setTextColor(Color.parseColor("#333333"));
                    tvDetails.setTextColor(Color.parseColor("#333333"));
                }
            }
        });
    }

    /**
     * Loads the user profile into mInfo, then copies its mobile number and invitation code into
     * the shared userInfo and saves it through AccountManger. Share and the chat login use these
     * values; a failure only shows the server message and leaves mInfo as it was.
     */
    private void onGetUserMobile() {
        ProRequest.get(mActivity).setUrl(NetUrlUtils.getUrl("/p/user/userInfo")).build().getAsync(new ICallback<String>() {

            @Override
            public void onSuccess(String data) {
                if (data != null) {
                    try {
                        JSONObject json = new JSONObject(data);
                        // The payload sits under "data"; a missing key throws JSONException, which
                        // is caught and logged, leaving mInfo unchanged.
                        String d = json.getString("data");
                        mInfo = JSONUtils.jsonString2Bean(d, MineInfoBean.class);

                        AccountManger.getInstance(mActivity).getUserInfo();
                        userInfo.setUserMobile(mInfo.getUserMobile());
                        userInfo.setInvit_code(mInfo.getInvCode());
                        AccountManger.getInstance(mActivity).setUserInfo(userInfo);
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

    /**
     * Asks the server whether the product is in the user's favourites and paints the collect
     * button: theme tint with "已收藏" when true, dark grey with "收藏" otherwise. goCollsect calls it
     * again after each toggle so the button follows the server state.
     */
    private void onGetIsLike() {
        ProRequest.get(mActivity).setUrl(NetUrlUtils.getUrl("/p/user/collection/isCollection"))
                .addParam("prodId", mProdId)
                .build().getAsync(new ICallback<String>() {

            @Override
            public void onSuccess(String data) {
                if (data != null) {
                    try {
                        JSONObject json = new JSONObject(data);
                        // getBoolean accepts a boolean or a "true"/"false" string; anything else
                        // throws, and the button keeps whatever it showed before.
                        mIsCollect = json.getBoolean("data");
                        if (mIsCollect) {
                            ivCollect.setColorFilter(ContextCompat.getColor(mActivity, R.color.theme));
                            tvCollect.setText("已收藏");
                        } else {
                            ivCollect.setColorFilter(ContextCompat.getColor(mActivity, R.color.color_333333));
                            tvCollect.setText("收藏");
                        }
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

    /**
     * Fetches the first page of reviews, ten per page, with evaluate -1 sent as the filter. Only
     * the first returned record goes to the adapter, while the heading counts all records in this
     * page: seven records show "商品评价(7)" and one review row. Zero records hide the list and show a
     * count of 0; a null bean or null records list changes nothing.
     */
    private void onGetEvaluate() {
        ProRequest.get(mActivity).setUrl(NetUrlUtils.getUrl("/prod/prodCommPageByProd"))
                .addParam("current", 1)
                .addParam("prodId", mProdId).addParam("size", 10)
                .addParam("evaluate", -1)
                .build().getAsync(new ICallback<String>() {

            @Override
            public void onSuccess(String data) {
                if (data != null) {
                    try {
                        JSONObject json = new JSONObject(data);
                        String d = json.getString("data");
                        Log.e("返回参数:", d);
                        ShopDetailsCommentBean bean = JSONUtils.jsonString2Bean(d, ShopDetailsCommentBean.class);
                        if (bean != null && bean.getRecords() != null) {
                            if (bean.getRecords().size() == 0) {
                                rvView.setVisibility(View.GONE);
                                tvEvaluationNumber.setText("商品评价(0)");
                            } else {
                                rvView.setVisibility(View.VISIBLE);
                                // This local list holds the review records and shadows the field
                                // of the same name.
                                List<ShopDetailsCommentBean.RecordsDTO> list = new ArrayList<>();
                                // The loop bound of 1 copies just the first record; the size check
                                // above guarantees there is at least one.
                                for (int i = 0; i < 1; i++) {
                                    list.add(bean.getRecords().get(i));
                                }
                                mAdapter.setList(list);
                                tvEvaluationNumber.setText("商品评价(" + bean.getRecords().size() + ")");
                            }
                        }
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

    /**
     * Loads comment statistics and shows the positive rating, e.g. 98 becomes "好评率98%". A null
     * bean leaves the layout text in place.
     */
    private void onGetFavorableRate() {
        ProRequest.get(mActivity).setUrl(NetUrlUtils.getUrl("/prod/prodCommData"))
                .addParam("prodId", mProdId).build().getAsync(new ICallback<String>() {

            @Override
            public void onSuccess(String data) {
                if (data != null) {
                    try {
                        JSONObject json = new JSONObject(data);
                        String d = json.getString("data");
                        Log.e("返回参数:", d);
                        GoodsFavorablerateBean bean = JSONUtils.jsonString2Bean(d, GoodsFavorablerateBean.class);
                        if (bean != null) {
                            tvAllComment.setText("好评率" + bean.getPositiveRating() + "%");
                        }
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

    /**
     * Loads product info and either closes the page or fills the views. A response whose msg is
     * "商品已下线", or whose code is 0 or -1, posts "PRODUCT_HAS_BEEN_DISCONTINUED" on the EventBus so
     * subscribers can react and then finishes; the code cases also toast the message. Other codes
     * go on to parse "data" into detailBean.
     */
    private void initData() {
        ProRequest.get(mActivity).setUrl(NetUrlUtils.getUrl("/prod/prodInfo"))
                .addParam("prodId", mProdId)
                .build().getAsync(new ICallback<String>() {

            @Override
            public void onSuccess(String data) {
                if (data != null) {
                    try {
                        JSONObject json = new JSONObject(data);
                        String d = json.getString("data");
                        int code = json.getInt("code");
                        String msg = json.getString("msg");
                        // The msg test comes first, so that message closes the page without a
                        // toast whatever the code is.
                        if (msg.equals("商品已下线")) {
                            EventBus.getDefault().post("PRODUCT_HAS_BEEN_DISCONTINUED");
                            finish();
                            return;
                        } else if (code == 0) {
                            toast(msg);
                            EventBus.getDefault().post("PRODUCT_HAS_BEEN_DISCONTINUED");
                            finish();
                            return;
                        } else if (-1 == code) {
                            toast(msg);
                            EventBus.getDefault().post("PRODUCT_HAS_BEEN_DISCONTINUED");
                            finish();
                            return;
                        }
                        // Assigned only after the closing checks; until this point click handlers
                        // see null and return early.
                        detailBean = JSONUtils.jsonString2Bean(d, ShopDetailBean.class);
                        if (detailBean != null) {
                            // Banner first, built from the comma-separated imgs string.
                            initBanner(detailBean);


                            // The formatted price text is built three times; the span from length
                            // minus 3 to the end gets size 11 through TextViewUtil, so for a text
                            // such as 12.50 it covers positions 2 to 5, the ".50" part.
                            SpannableString spanSpToPx = TextViewUtil.getSizeSpanSpToPx(mActivity, ArithUtils.saveSecond(detailBean.getPrice()).toString(),
                                    ArithUtils.saveSecond(detailBean.getPrice()).toString().length() - 3,
                                    ArithUtils.saveSecond(detailBean.getPrice()).toString().length(), 11);
                            tvMoney.setText(spanSpToPx);
                            // ANTI_ALIAS is included because setFlags replaces every existing
                            // paint flag, not just adding strike-through.
                            tvOldMoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                            tvOldMoney.setText("价格¥" + detailBean.getOriPrice());
                            tvMonthlySalesNum.setText("月销" + detailBean.getMonthSales());
                            tvTitle.setText(detailBean.getProdName());
                            // Any value other than 0, not only 1, lands in the free-shipping
                            // branch.
                            if (detailBean.getTransport().getIsFreeFee() == 0)
                                tvBaoyou.setText("" + detailBean.getTransport().getTransName() + "");//0 收费
                            else
                                tvBaoyou.setText("包邮");//1 免运费
                            // getHtmlData wraps the description in a page whose viewport and image
                            // rules keep pictures within the screen width; appending "" turns the
                            // content into a String whatever its type.
                            String htmlData = getHtmlData(detailBean.getContent() + "");
                            // Settings are applied before the load call so the first layout
                            // already uses single-column and wide-viewport modes.
                            WebSettings settings = webview.getSettings();
                            settings.setLoadWithOverviewMode(true);
                            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                            // 设置可以缩放
                            settings.setSupportZoom(true);
                            // 设置出现缩放工具
                            settings.setBuiltInZoomControls(true);
                            // 使用宽视口
                            settings.setUseWideViewPort(true);
                            settings.setJavaScriptEnabled(true);
                            // With a null base URL the document's base is about:blank; the string
                            // is decoded as utf-8 text/html.
                            webview.loadDataWithBaseURL(null, "" + htmlData, "text/html", "utf-8", null);

                            // Product tag picks the corner badge: 1 hides it but keeps its space
                            // (INVISIBLE), 2 shows one image, and every other value, including 3,
                            // which the buy and cart checks treat as members-only, shows the other
                            // image.
                            if (1 == detailBean.getProdTag()) {
                                ivSign.setVisibility(View.INVISIBLE);
                            } else if (2 == detailBean.getProdTag()) {
                                ivSign.setVisibility(View.VISIBLE);
                                ivSign.setImageResource(R.mipmap.show_tip_shop);
                            } else {
                                ivSign.setVisibility(View.VISIBLE);
                                ivSign.setImageResource(R.mipmap.member_share);
                            }


                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            // Network or server failure: the message is always shown, and code -1 or the "商品已下线"
            // message close the page after posting the same event as the success path.
            @Override
            public void onFail(int code, String msg) {
                toast(msg);
                if (-1 == code) {
                    EventBus.getDefault().post("PRODUCT_HAS_BEEN_DISCONTINUED");
                    finish();
                }
                if (msg.equals("商品已下线")) {
                    EventBus.getDefault().post("PRODUCT_HAS_BEEN_DISCONTINUED");
                    finish();
                }
            }
        });
    }

    /**
     * Builds a complete HTML page around a body fragment. The viewport meta ties the width to the
     * device and disables user scaling; the style caps every img at 100% of its container with
     * auto height, so large pictures keep their aspect ratio. Example: "<p>x</p>" becomes the head
     * followed by "<body><p>x</p></body></html>". Static and independent of activity state.
     */
    public static String getHtmlData(String bodyHTML) {
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                "<style>img{max-width: 100%; width:auto; height:auto;}</style></head>";
        return head + "<body>" + bodyHTML + "</body></html>";
    }

    /**
     * Fills the banner from the comma-separated imgs string and wires its counter and preview.
     * "a.jpg,b.jpg,c.jpg" yields three pages and "1/3"; an empty string splits into one blank
     * entry, shown as "1/1". The list captured here is also read by the page listener below.
     */
    private void initBanner(ShopDetailBean detailBean) {
        List<String> list = Arrays.asList(detailBean.getImgs().split(","));
        if (list != null && list.size() > 0) {
            tvPicsNum.setText("1/" + list.size());
            tvPicsNum.setVisibility(View.VISIBLE);
        } else {
            tvPicsNum.setText("");
            tvPicsNum.setVisibility(View.GONE);
        }
        // The adapter gets its own list from a second split of the same string, so it holds the
        // same entries as list.
        banner.setAdapter(new BannerImageAdapter<String>(Arrays.asList(detailBean.getImgs().split(","))) {
                    @Override
                    public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                        // Null entries are skipped; otherwise ImageLoaderUtils loads the URL with
                        // ic_default_wide as its placeholder.
                        if (data != null) {
                            ImageLoaderUtils.display(mActivity, holder.imageView, data, R.mipmap.ic_default_wide);
                        }
                    }
                }).addBannerLifecycleObserver(this)
                .setIndicator(new CircleIndicator(mActivity));
        //设置自动循环
        banner.start();
        // 3000 ms between automatic page turns.
        banner.setLoopTime(3000);
        // A tap opens the full-screen preview over all images, starting at the tapped position
        // with a numeric indicator; the preview list is rebuilt from imgs on every tap.
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                List<UserViewInfo> previewList = new ArrayList<>();
                previewList.clear();
                for (int i = 0; i < Arrays.asList(detailBean.getImgs().split(",")).size(); i++) {
                    UserViewInfo user = new UserViewInfo(Arrays.asList(detailBean.getImgs().split(",")).get(i));
                    previewList.add(user);
                }
                GPreviewBuilder.from(mActivity).setData(previewList).setCurrentIndex(position).setSingleFling(true).setDrag(true).setType(GPreviewBuilder.IndicatorType.Number).start();
            }
        });
        banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // position is zero-based, so the second page (position 1) of three shows "2/3".
                tvPicsNum.setText((position + 1) + "/" + list.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    /**
     * Vertical list for the review rows; must run before onGetEvaluate's callback, which calls
     * setList on mAdapter.
     */
    private void initAdapter() {
        mAdapter = new DetailsCommentAdapter();
        rvView.setLayoutManager(new LinearLayoutManager(mActivity));
        rvView.setAdapter(mAdapter);
    }


    /**
     * Routes all bound clicks. Actions that touch orders, the cart, favourites, addresses or chat
     * first check login through LoginCheckUtils and show the login screen when needed; the three
     * tab buttons only scroll and recolour.
     */
    @OnClick({R.id.tv_all_comment, R.id.iv_back, R.id.tv_address, R.id.tv_specification, R.id.iv_share, R.id.tv_shop, R.id.tv_comment, R.id.tv_details, R.id.tv_kefu,
            R.id.tv_join_car, R.id.tv_jump_car, R.id.tv_buy_now, R.id.tv_baoyou, R.id.ll_collect})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                // Back closes the page.
                finish();
                break;
            case R.id.iv_share:
                // The share link carries the user's invitation code, so it needs the login and userInfo.
                if (!isLogin(true) || mInfo == null) return;
                // The popup gets the product plus the user's picture, nickname, mobile and
                // invitation code, and appears at the bottom of the screen.
                SharePop01 share = new SharePop01(mActivity, detailBean, userInfo.getPic(), userInfo.getUser_nickname(), userInfo.getUserMobile(),mInfo.getInvCode());
                share.setPopupGravity(Gravity.BOTTOM);
                share.showPopupWindow();
                break;
            case R.id.tv_address:

                if (LoginCheckUtils.noLogin(mApplication)) {
                    LoginCheckUtils.showLogin(mActivity);
                    return;
                }
                // A new popup is made on each tap and kept in addressPop so onActivityResult can
                // refresh it.
                addressPop = new DistributionAddressPop(mActivity);
                addressPop.showPopupWindow();
                addressPop.setOnAddressOncliskLisner(new DistributionAddressPop.OnAddressOncliskLisner() {
                    @Override
                    public void onSelect(DistributionAddressBean bean) {
                        addressPop.dismiss();
                        if (bean != null) {
                            // The text is province, city, area and street joined with no
                            // separator, and the id is stored as a string for the order screen.
                            tvAddress.setText(bean.getProvince() + bean.getCity() + bean.getArea() + bean.getAddr());
                            mAddressId = bean.getAddrId() + "";
                        }
                    }
                });
                break;
            case R.id.tv_specification:
                //规格选择
                if (LoginCheckUtils.noLogin(mApplication)) {
                    LoginCheckUtils.showLogin(mActivity);
                    return;
                }
                // This popup serves both buying and adding to cart: onCallback opens order
                // confirmation with the chosen sku and quantity, addCaronCallback adds that same
                // pair to the cart.
                if (detailBean == null) return;
                GoodsSpecPopup01 popup = new GoodsSpecPopup01(mActivity, detailBean, new GoodsSpecPopup01.OnSelectSpec() {
                    @Override
                    public void onCallback(int number, int skuId) {
                        Bundle bundle = new Bundle();
                        bundle.putString("addr_id", mAddressId);
                        bundle.putString("prod_id", mProdId);
                        // Ids travel as strings; the order screen gets an empty addr_id if no
                        // address was picked.
                        bundle.putString("shop_id", detailBean.getShopId() + "");
                        bundle.putString("sku_id", skuId + "");
                        // The quantity chosen in the popup is sent under the key "porod_count".
                        bundle.putString("porod_count", number + "");
                        AppApplication.openActivity(mActivity, ShopConfirmOrderActivity.class, bundle);

                    }

                    @Override
                    public void addCaronCallback(int number, int skuId) {
                        onJoinCar("", number + "", mProdId, detailBean.getShopId() + "", skuId + "");
                    }
                });
                // Shown at the bottom of the window's decor view.
                popup.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

                break;
            case R.id.tv_all_comment:
                // Opens the full review list for this product; it needs no login or loaded product
                // info.
                Bundle bundle = new Bundle();
                bundle.putString("prodId", mProdId);
                AppApplication.openActivity(mActivity, AllCommentsActivity.class, bundle);
                break;
            case R.id.tv_baoyou:
                if (detailBean == null) return;
                // The shipping explanation popup is keyed by the delivery template id, passed as a
                // string.
                new ExplainPop(mActivity, detailBean.getDeliveryTemplateId() + "").showPopupWindow();
                break;
            case R.id.tv_buy_now:
                if (LoginCheckUtils.noLogin(mApplication)) {
                    LoginCheckUtils.showLogin(mActivity);
                    return;
                }
                // Member-only rule: tag 3 products need level type 1. The check depends on mInfo,
                // so it is skipped while user info has not loaded.
                if (detailBean != null && 3 == detailBean.getProdTag() && mInfo != null) {
                    if (mInfo.getLevelType() != 1) {
                        toast("请先成为会员");
                        return;
                    }
                }
                if (detailBean == null) return;
                // Fast path with no spec choices: no properties but at least one sku goes straight
                // to order confirmation with the first sku and a quantity of "1", skipping the
                // popup. For example, a single sku with id 42 sends sku_id "42".
                if (detailBean.getPropertiesList().size() == 0 && detailBean.getSkuList().size() > 0) {
                    Bundle bundle0 = new Bundle();
                    bundle0.putString("addr_id", mAddressId);
                    bundle0.putString("prod_id", mProdId);
                    bundle0.putString("shop_id", detailBean.getShopId() + "");
                    bundle0.putString("sku_id", detailBean.getSkuList().get(0).getSkuId() + "");
                    bundle0.putString("porod_count", "1");
                    AppApplication.openActivity(mActivity, ShopConfirmOrderActivity.class, bundle0);
                    return;
                }
                // Otherwise the user picks a spec; only onCallback is wired, leading to order
                // confirmation, and addCaronCallback does nothing here.
                GoodsSpecPopup popup3 = new GoodsSpecPopup(mActivity, detailBean, new GoodsSpecPopup.OnSelectSpec() {

                    @Override
                    public void onCallback(int number, int skuId) {
                        Bundle bundle = new Bundle();
                        bundle.putString("addr_id", mAddressId);
                        bundle.putString("prod_id", mProdId);
                        bundle.putString("shop_id", detailBean.getShopId() + "");
                        bundle.putString("sku_id", skuId + "");
                        bundle.putString("porod_count", number + "");
                        AppApplication.openActivity(mActivity, ShopConfirmOrderActivity.class, bundle);
                    }

                    @Override
                    public void addCaronCallback(int number, int skuId) {

                    }
                });
                popup3.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                break;
            case R.id.tv_join_car:
                if (LoginCheckUtils.noLogin(mApplication)) {
                    LoginCheckUtils.showLogin(mActivity);
                    return;
                }
                // Same member rule as buying, with the same dependence on mInfo having loaded.
                if (detailBean != null && 3 == detailBean.getProdTag() && mInfo != null) {
                    if (mInfo.getLevelType() != 1) {
                        toast("请先成为会员");
                        return;
                    }
                }
                if (detailBean == null) return;
                // Same fast path as buying: one tap adds the first sku with quantity 1 to the cart
                // without the popup.
                if (detailBean.getPropertiesList().size() == 0 && detailBean.getSkuList().size() > 0) {
                    onJoinCar("", "1", mProdId, detailBean.getShopId() + "", detailBean.getSkuList().get(0).getSkuId() + "");
                    return;
                }
                // Here the popup's onCallback adds the chosen sku and quantity to the cart instead
                // of ordering.
                GoodsSpecPopup popup2 = new GoodsSpecPopup(mActivity, detailBean, new GoodsSpecPopup.OnSelectSpec() {
                    @Override
                    public void onCallback(int number, int skuId) {
                        onJoinCar("", number + "", mProdId, detailBean.getShopId() + "", skuId + "");
                    }

                    @Override
                    public void addCaronCallback(int number, int skuId) {

                    }
                });
                popup2.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                break;
            case R.id.tv_jump_car:
                if (LoginCheckUtils.noLogin(mApplication)) {
                    LoginCheckUtils.showLogin(mActivity);
                    return;
                }
                // Posts "EB_JUMP_CART" on the EventBus and closes this page, leaving a subscriber
                // to show the cart.
                EventBus.getDefault().post("EB_JUMP_CART");
                finish();
                break;
            case R.id.tv_shop:
                // Highlights the shop tab and scrolls smoothly back to the top.
                nesView.fling(0);
                tvShop.setSelected(true);
                tvComment.setSelected(false);
                tvDetails.setSelected(false);
                tvShop.setTextColor(Color.parseColor("#ffe0a431"));
                tvComment.setTextColor(Color.parseColor("#333333"));
                tvDetails.setTextColor(Color.parseColor("#333333"));
                nesView.smoothScrollTo(0, 0);
                break;
            case R.id.tv_comment:
                tvComment.setSelected(true);
                tvShop.setSelected(false);
                tvDetails.setSelected(false);
                tvComment.setTextColor(Color.parseColor("#ffe0a431"));
                tvShop.setTextColor(Color.parseColor("#333333"));
                tvDetails.setTextColor(Color.parseColor("#333333"));
                // fling takes a velocity, here the review block's top in pixels; the smooth scroll
                // then targets half that offset, e.g. a review block at 1200 px scrolls to 600.
                // While the view moves, the scroll listener recolours the tabs again, so the final
                // highlight follows the position reached.
                nesView.fling(rlEval.getTop());
                nesView.smoothScrollTo(0, rlEval.getTop() / 2);
                break;
            case R.id.tv_details:
                // Scrolls down by one viewport height; NestedScrollView clamps the target to its
                // scroll range.
                nesView.fling(nesView.getHeight());
                tvDetails.setSelected(true);
                tvComment.setSelected(false);
                tvShop.setSelected(false);
                tvDetails.setTextColor(Color.parseColor("#ffe0a431"));
                tvComment.setTextColor(Color.parseColor("#333333"));
                tvShop.setTextColor(Color.parseColor("#333333"));
                nesView.smoothScrollTo(0, nesView.getHeight());
                break;
            case R.id.ll_collect:
                if (LoginCheckUtils.noLogin(mApplication)) {
                    LoginCheckUtils.showLogin(mActivity);
                    return;
                }
                // Toggles the favourite on the server for this product.
                goCollsect();
                break;
            case R.id.tv_kefu:
                if (LoginCheckUtils.noLogin(mApplication)) {
                    LoginCheckUtils.showLogin(mActivity);
                    return;
                }
                // Chat opens with the product's name, prices, monthly sales and picture as extras.
                // An existing chat login opens it at once; otherwise the login needs mInfo's
                // mobile, and if mInfo is missing it is requested and this tap ends, so the user
                // taps again once it has loaded.
                if (isLogin(true)) {
                    if (ChatClient.getInstance().isLoggedInBefore()) {
                        Intent intent = new IntentBuilder(mActivity)
                                .setTargetClass(ChatActivity.class) // 设置Activity
                                .setServiceIMNumber("YOUR_SERVICE_IM_NUMBER")
                                .setTitleName("在线客服")
                                .setShowUserNick(true)
                                .build();
                        intent.putExtra("product_name", detailBean.getProdName());
                        intent.putExtra("price", detailBean.getPrice() + "");
                        intent.putExtra("ori_price", detailBean.getOriPrice() + "");
                        intent.putExtra("order_number", detailBean.getMonthSales() + "");
                        intent.putExtra("imageurl", detailBean.getPic());
                        startActivity(intent);
                    } else {
                        if (mInfo == null) {
                            onGetUserMobile();
                            return;
                        }
                        // The chat account name is "hx" followed by the user's mobile. The
                        // callbacks may arrive off the main thread, so each one posts its work
                        // with runOnUiThread before touching views or starting activities.
                        ChatClient.getInstance().login("hx" + mInfo.getUserMobile(), "YOUR_CHAT_PASSWORD", new Callback() {
                            @Override
                            public void onSuccess() {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Intent intent = new IntentBuilder(mActivity).setTargetClass(ChatActivity.class) // 设置Activity
                                                .setServiceIMNumber("YOUR_SERVICE_IM_NUMBER").setTitleName("在线客服").setShowUserNick(true).build();
                                        intent.putExtra("product_name", detailBean.getProdName());
                                        intent.putExtra("price", detailBean.getPrice() + "");
                                        intent.putExtra("ori_price", detailBean.getOriPrice() + "");
                                        intent.putExtra("order_number", detailBean.getMonthSales());
                                        intent.putExtra("imageurl", detailBean.getPic());
                                        startActivity(intent);
                                    }
                                });
                            }

                            @Override
                            public void onError(int code, String s) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Error 204 is reported as a missing user ("用户不存在"); other
                                        // error codes show nothing.
                                        if (204 == code) {
                                            toast("用户不存在");
                                        }
                                    }
                                });
                            }

                            @Override
                            public void onProgress(int progress, String status) {

                            }
                        });
                    }
                }
                break;
        }
    }

    /**
     * 创建控制台技能组参数，从控制台获取
     */
    public static QueueIdentityInfo createQueueIdentity(String queueName) {
        // Returns null for a null or empty name; otherwise a queue identity carrying only the
        // queue name.
        if (TextUtils.isEmpty(queueName)) {
            return null;
        }
        QueueIdentityInfo queue = ContentFactory.createQueueIdentityInfo(null);
        queue.queueName(queueName);
        return queue;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife binds the @BindView fields and the @OnClick handler after super.onCreate, so
        // the content view must exist by then.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only the id is replaced here; no request is issued.
        mProdId = intent.getStringExtra("prodId");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Sends one add-or-cancel request for this product and lets the server flip the state. The
     * toast is chosen from mIsCollect as it was before the call, true gives "已取消收藏", then
     * onGetIsLike reloads the real state and repaints the button.
     */
    private void goCollsect() {
        ProRequest.get(mActivity).setUrl(NetUrlUtils.getUrl("/p/user/collection/addOrCancel"))
                .addParam("id", mProdId).build().postBodyAsync(new ICallback<String>() {

            @Override
            public void onSuccess(String data) {
                if (data != null) {
                    try {
                        JSONObject json = new JSONObject(data);
                        String msg = json.getString("msg");
                        if (mIsCollect) {
                            toast("已取消收藏");
                        } else {
                            toast("收藏成功");
                        }
                        onGetIsLike();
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


    /**
     * Current address popup, kept so onActivityResult can ask it to reload; null until the address
     * row is first tapped.
     */
    private DistributionAddressPop addressPop;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result with RESULT_OK, whatever the request code, reloads the popup's address list
        // once a popup has been created.
        if (resultCode == RESULT_OK && addressPop != null) {
            addressPop.onFreshAddress();
        }
    }

    /**
     * Posts one cart change with all values as strings; callers here pass an empty basketId with
     * the count, product, shop and sku. The server's msg is shown on success and its error message
     * on failure.
     */
    private void onJoinCar(String basketId, String count, String prodId, String shopId, String skuId) {
        ProRequest.get(mActivity).setUrl(NetUrlUtils.getUrl("/p/shopCart/changeItem"))
                .addParam("basketId", basketId).addParam("count", count).
                        addParam("prodId", prodId).addParam("shopId", shopId).
                        addParam("skuId", skuId).build().postBodyAsync(new ICallback<String>() {

            @Override
            public void onSuccess(String data) {
                if (data != null) {
                    try {
                        JSONObject json = new JSONObject(data);
                        String msg = json.getString("msg");
                        toast(msg);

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


}
