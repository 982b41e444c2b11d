/*
 * Plays one product short video chosen by the video_id extra, and shows the linked product's name,
 * monthly sales, struck-through original price and current price beside it. Setup fires up to
 * three independent async GET requests: the details, the like count, and the user's like status
 * when logged in. Their callbacks fill the bound views in whatever order they return. Taps go
 * through one onClick switch, where like, comment list and add-to-cart require login, and most
 * actions wait for shortVideoBean to be loaded. Event-bus strings and the image-picker result
 * refresh the comment and like views, and lifecycle callbacks pause and release the player.
 */
package com.ixvera.CalebNanShan.ui.home.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.CalebNanShan.AppApplication;
import com.ixvera.CalebNanShan.R;
import com.ixvera.CalebNanShan.api.NetUrlUtils;
import com.ixvera.CalebNanShan.common.BaseActivity;
import com.ixvera.CalebNanShan.common.BaseRequestInfo;
import com.ixvera.CalebNanShan.pop.CommentPop;
import com.ixvera.CalebNanShan.pop.EvalListPopu;
import com.ixvera.CalebNanShan.pop.GoodsSpecPopup;
import com.ixvera.CalebNanShan.pop.SharePop;
import com.ixvera.CalebNanShan.ui.home.bean.ShopDetailBean;
import com.ixvera.CalebNanShan.ui.home.bean.ShortVideoBean;
import com.ixvera.CalebNanShan.utils.LoginCheckUtils;
import com.ixvera.CalebNanShan.utils.TextViewUtil;
import com.example.framwork.glide.ImageLoaderUtils;
import com.example.framwork.noHttp.core.ICallback;
import com.example.framwork.noHttp.core.NetSetting;
import com.example.framwork.noHttp.core.ProRequest;
import com.example.framwork.utils.AndroidBug5497Workaround;
import com.example.framwork.utils.ArithUtils;
import com.example.framwork.utils.JSONUtils;
import com.example.framwork.widget.StatusBarView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.salient.artplayer.MediaPlayerManager;
import org.salient.artplayer.VideoView;
import org.salient.artplayer.ui.ControlPanel;

public class ShortVideoActivity extends BaseActivity {

    @BindView(R.id.sb_view)
    StatusBarView sbView;
    @BindView(R.id.rl_videoview)
    VideoView rlVideoview;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.riv_img)
    RoundedImageView rivImg;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_monthly_sales)
    TextView tvMonthlySales;
    @BindView(R.id.tv_now_money)
    TextView tvNowMoney;
    @BindView(R.id.tv_old_money)
    TextView tvOldMoney;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.ll_money)
    LinearLayout llMoney;
    @BindView(R.id.rl_goods_layout)
    RelativeLayout rlGoodsLayout;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.ll_like)
    LinearLayout llLike;
    /**
     * Read once from the video_id extra and sent with every request here; it is null when the
     * extra is absent, since getStringExtra returns null then.
     */
    private String mVideoId;
    /**
     * Null until the details request parses successfully; the share, shop car, goods and
     * comment-list taps check it and do nothing before then.
     */
    private ShortVideoBean shortVideoBean;
    private ShopDetailBean detailBean;
    /**
     * Set from each like-count response; like_number starts from the same value, but only
     * like_number is then adjusted locally by onlike and passed to the comment list.
     */
    private int mNumber;
    /**
     * Raw "data" string from the like-status call. It stays null while logged out or until that
     * call returns, and null makes onlike reload the count instead of adjusting it.
     */
    private String isLike;
    /**
     * Kept so a REFRESH_COMMENT event can refresh the comment list; null until the comment list is
     * first opened.
     */
    private EvalListPopu listPopu;
    private int like_number;
    /**
     * Replaced each time onEval fires from the comment list, and read by onActivityResult to show
     * picked images.
     */
    private CommentPop commentPop;
    private List<LocalMedia> mSelectList;

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected boolean needStatusBarDarkText() {
        return false;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.transparent;
    }

    @Override
    protected void getIntentData(Intent intent) {
        mVideoId = intent.getStringExtra("video_id");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_short_video;
    }

    @Override
    protected void initViewsAndEvents() {
        //获取请求头
        NetSetting.getInstance().setHeaders(BaseRequestInfo.getInstance(mActivity).getHeaders(true));
        // Headers are set before any request is built, so all the calls below carry them. The like
        // status is only requested for logged-in users, which leaves isLike null otherwise.
        onGetVideoDetail();
        if(!LoginCheckUtils.noLogin(mApplication)){
            onGetVideoLikeStatus();

        }
        onGetLikeNumber();

    }

    /**
     * Reads an int from the response's "data" field and resets both mNumber and like_number to it,
     * discarding any local adjustment made by onlike. A body without an int "data" field is only
     * logged; a failed request shows the server message as a toast.
     */
    private void onGetLikeNumber() {
        ProRequest.get(mActivity).setUrl(NetUrlUtils.getUrl("/prod/video/videoGiveCount"))
                .addParam("videoId", mVideoId)
                .build()
                .getAsync(new ICallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        if (data != null) {
                            try {
                                JSONObject jsonObject = new JSONObject(data);
                                mNumber = jsonObject.getInt("data");
                                like_number = mNumber;
                                tvNumber.setText(mNumber + "");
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
     * Stores the "data" field as a string and tints the icon orange only when it equals "true";
     * any other value, such as "false", gives white. Each success overwrites isLike, so onlike
     * compares against the latest fetched status.
     */
    private void onGetVideoLikeStatus() {
        ProRequest.get(mActivity).setUrl(NetUrlUtils.getUrl("/p/user/giveLike/isGiveLike"))
                .addParam("videoId", mVideoId)
                .build()
                .getAsync(new ICallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        if (data != null) {
                            try {
                                JSONObject jsonObject = new JSONObject(data);
                                isLike = jsonObject.getString("data");
                                if ("true".equals(isLike)) {
                                    ivIcon.setColorFilter(Color.parseColor("#FF9400"));
                                } else {
                                    ivIcon.setColorFilter(Color.parseColor("#ffffff"));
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
     * Parses the "data" object into shortVideoBean, then starts playback with a new control panel
     * and fills the product views. If the parse yields null, nothing is shown and the tap handlers
     * that check the bean stay inactive.
     */
    private void onGetVideoDetail() {
        ProRequest.get(mActivity).setUrl(NetUrlUtils.getUrl("/prod/video/videoInfo"))
                .addParam("videoId", mVideoId)
                .build()
                .getAsync(new ICallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        if (data != null) {
                            try {
                                JSONObject jsonObject = new JSONObject(data);
                                String dataString = jsonObject.getString("data");
                                shortVideoBean = JSONUtils.jsonString2Bean(dataString, ShortVideoBean.class);
                                if (shortVideoBean != null) {
                                    rlVideoview.setUp(shortVideoBean.getVideoUrl());
                                    rlVideoview.setControlPanel(new ControlPanel(mActivity));
                                    rlVideoview.start();
                                    ImageLoaderUtils.display(mActivity, rivImg, NetUrlUtils.createPhotoUrl(shortVideoBean.getImgUrl()), R.mipmap.ic_defalt_pic);
                                    tvName.setText(shortVideoBean.getProductDto().getProdName());
                                    tvMonthlySales.setText("月销 " + shortVideoBean.getProductDto().getMonthSales());
                                    tvOldMoney.setText("¥" + ArithUtils.saveSecond(shortVideoBean.getProductDto().getOriPrice()));
                                    tvOldMoney.getPaint().setFlags(tvOldMoney.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
                                    // The span range covers the last three characters of the
                                    // formatted price, passed with 11 as the size argument. For
                                    // "12.50" the bounds are 5 - 3 = 2 and 5, selecting ".50". The
                                    // formatting call is repeated for the text and for both
                                    // bounds.
                                    SpannableString spanString = TextViewUtil.getSizeSpanSpToPx(mActivity, ArithUtils.saveSecond(shortVideoBean.getProductDto().getPrice()).toString(), ArithUtils.saveSecond(shortVideoBean.getProductDto().getPrice()).toString().length() - 3, ArithUtils.saveSecond(shortVideoBean.getProductDto().getPrice()).toString().length(), 11);
                                    tvNowMoney.setText(spanString);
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
     * Pauses the shared player instance when the screen leaves the foreground.
     */
    @Override
    protected void onPause() {
        super.onPause();
        MediaPlayerManager.instance().pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player and the view tied to this activity after the base teardown.
        MediaPlayerManager.instance().releasePlayerAndView(this);
    }

    @OnClick({R.id.iv_back, R.id.iv_share, R.id.iv_shopcar_icon, R.id.rl_goods_layout, R.id.tv_search, R.id.ll_like})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_share:
                if (shortVideoBean != null) {
                    SharePop sharePop = new SharePop(mActivity, shortVideoBean);
                    sharePop.setPopupGravity(Gravity.BOTTOM);
                    sharePop.showPopupWindow();
                }
                break;
            // Fetches the product's full detail first, because the spec popup is built from a
            // ShopDetailBean rather than the video's product summary.
            case R.id.iv_shopcar_icon:
                if (LoginCheckUtils.noLogin(mApplication)) {
                    LoginCheckUtils.showLogin(mActivity);
                    return;
                }
                if (shortVideoBean != null) {
                    onGetGoodsDetail("" + shortVideoBean.getProductDto().getProdId());
                }
                break;
            case R.id.ll_like:
                if (LoginCheckUtils.noLogin(mApplication)) {
                    LoginCheckUtils.showLogin(mActivity);
                    return;
                }
                onlike();
                break;
            case R.id.rl_goods_layout:
                if (shortVideoBean != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("prodId", shortVideoBean.getProductDto().getProdId() + "");
                    // Opens the product detail screen, passing the product id as a string under
                    // "prodId".
                    AppApplication.openActivity(mActivity, ShopDetailsActivity.class, bundle);
                }
                break;
            case R.id.tv_search:
                if (LoginCheckUtils.noLogin(mApplication)) {
                    LoginCheckUtils.showLogin(mActivity);
                    return;
                }
                if (shortVideoBean != null) {
                    // Passes the current like_number as a string when the list opens, so the value
                    // is fixed at the time of the tap.
                    listPopu = new EvalListPopu(mActivity, mVideoId, like_number + "");
                    new XPopup.Builder(mActivity).asCustom(listPopu).show();
                    // The listener is attached after show(). Its onEval creates a new CommentPop
                    // each time, and that instance is the one onActivityResult later uses.
                    listPopu.setOnItemEvalLisner(new EvalListPopu.OnItemEvalLisner() {
                        @Override
                        public void onEval() {
                            commentPop = new CommentPop(mActivity, mVideoId);
                            new XPopup.Builder(mActivity).asCustom(commentPop).show();
                        }
                    });

                }
                break;
            default:
                break;
        }
    }

    /**
     * Fetches product detail by id and shows a spec popup at the bottom of the window. Only
     * onCallback adds to the cart, sending an empty basketId, the chosen quantity and sku, and the
     * shop id from the detail; addCaronCallback has an empty body.
     */
    private void onGetGoodsDetail(String mProdId) {
        ProRequest.get(mActivity).setUrl(NetUrlUtils.getUrl("/prod/prodInfo"))
                .addParam("prodId", mProdId)
                .build()
                .getAsync(new ICallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        if (data != null) {
                            try {
                                JSONObject jsonObject = new JSONObject(data);
                                String string = jsonObject.getString("data");
                                detailBean = JSONUtils.jsonString2Bean(string, ShopDetailBean.class);
                                if (detailBean != null) {
                                    GoodsSpecPopup goodsSpecPopup = new GoodsSpecPopup(mActivity, detailBean, new GoodsSpecPopup.OnSelectSpec() {
                                        @Override
                                        public void onCallback(int num, int skuId) {
                                            onJoinCar("", num + "", mProdId, detailBean.getShopId() + "", skuId + "");

                                        }

                                        @Override
                                        public void addCaronCallback(int num, int skuId) {

                                        }
                                    });
                                    goodsSpecPopup.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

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
     * Posts the cart change with every value as a string and shows the response's "msg" field as a
     * toast; nothing else in the response is read.
     */
    private void onJoinCar(String basketId, String count, String prodId, String shopId, String skuId) {
        ProRequest.get(mActivity).setUrl(NetUrlUtils.getUrl("/p/shopCart/changeItem"))
                .addParam("basketId", basketId)
                .addParam("count", count)
                .addParam("prodId", prodId)
                .addParam("shopId", shopId)
                .addParam("skuId", skuId)
                .build()
                .postBodyAsync(new ICallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        if (data != null) {
                            try {
                                JSONObject jsonObject = new JSONObject(data);
                                String msg = jsonObject.getString("msg");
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

    /**
     * Posts a toggle for the video id, and the server decides whether to add or cancel. After the
     * count is adjusted locally, the status is fetched again so that isLike and the icon tint
     * match the server for the next tap.
     */
    private void onlike() {
        //addOrCancel
        ProRequest.get(mActivity).setUrl(NetUrlUtils.getUrl("/p/user/giveLike/addOrCancel"))
                .addParam("id", mVideoId)
                .build()
                .postBodyAsync(new ICallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        if (data != null) {
                            try {
                                JSONObject jsonObject = new JSONObject(data);
                                String msg = jsonObject.getString("msg");
                                toast(msg);
                                // Liked before the call means it was just removed, so the count
                                // goes down; otherwise it goes up, or is reloaded when the status
                                // is not yet known. Example: 5 and not liked shows 6.
                                if (isLike == null) {
                                    onGetLikeNumber();
                                } else if ("true".equals(isLike)) {
                                    like_number = like_number - 1;
                                    tvNumber.setText(like_number + "");
                                } else {
                                    like_number = like_number + 1;
                                    tvNumber.setText(like_number + "");
                                }
                                onGetVideoLikeStatus();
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


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Installs the layout workaround on this activity right after the base onCreate has run.
        AndroidBug5497Workaround.assistActivity(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 108:
                    // 图片选择
                    mSelectList = PictureSelector.obtainMultipleResult(data);
                    commentPop.showPic(mSelectList);
                    break;
            }
        }
    }

    @Override
    public void onEventMainThread(String mMessage) {
        super.onEventMainThread(mMessage);
        if (mMessage.equals("REFRESH_COMMENT")) {
            if (listPopu != null) {
                listPopu.onRefresh();
            }
        } else if (mMessage.equals("THUMBUP_SUCCESS")) {
            if(!LoginCheckUtils.noLogin(mApplication)) {
                onGetVideoLikeStatus();
            }
            onGetLikeNumber();
        }else if (mMessage.equals("EB_JUMP_CART")) {
            finish();
        }
    }
}
