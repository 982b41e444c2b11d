/*
 * Shows the user's profile page and keeps it current. Unless LoginCheckUtils reports no login,
 * each resume asks MinePresenter for profile data and HomGetUnRedNumberPresenter for the
 * unread-message count, and it fetches order counts directly. Those counts become number badges on
 * the five order tabs and the message icon. initViewsAndEvents creates the six badge views and
 * both presenters, and the presenters answer through getInfoSuccess and onGetUnredNumberSuc on
 * this fragment. Taps on the bound views open the matching screens, pass a tab position from 1 to
 * 5 to the order list, or copy the invitation code to the clipboard.
 */
package com.ixvera.CalebNanShan.ui.mine;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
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
import com.ixvera.CalebNanShan.common.AccountManger;
import com.ixvera.CalebNanShan.common.BaseFragment;
import com.ixvera.CalebNanShan.common.BaseRequestInfo;
import com.ixvera.CalebNanShan.ui.home.activity.SignActivity;
import com.ixvera.CalebNanShan.ui.home.presenter.HomGetUnRedNumberPresenter;
import com.ixvera.CalebNanShan.ui.mine.activity.AddressManageActivity;
import com.ixvera.CalebNanShan.ui.mine.activity.CollectionActivity;
import com.ixvera.CalebNanShan.ui.mine.activity.ContactPlatformActivity;
import com.ixvera.CalebNanShan.ui.mine.activity.FooterActivity;
import com.ixvera.CalebNanShan.ui.mine.activity.HelpActivity;
import com.ixvera.CalebNanShan.ui.mine.activity.MineFansActivity;
import com.ixvera.CalebNanShan.ui.mine.activity.MineOrderActivity;
import com.ixvera.CalebNanShan.ui.mine.activity.MyMessagesActivity;
import com.ixvera.CalebNanShan.ui.mine.activity.MyWalletActivity;
import com.ixvera.CalebNanShan.ui.mine.activity.PersonInfoActivity;
import com.ixvera.CalebNanShan.ui.mine.activity.SettingActivity;
import com.ixvera.CalebNanShan.ui.mine.bean.MineInfoBean;
import com.ixvera.CalebNanShan.ui.mine.bean.MineOrderNumberBean;
import com.ixvera.CalebNanShan.ui.mine.presenter.MinePresenter;
import com.ixvera.CalebNanShan.utils.LoginCheckUtils;
import com.example.framwork.glide.ImageLoaderUtils;
import com.example.framwork.noHttp.core.ICallback;
import com.example.framwork.noHttp.core.NetSetting;
import com.example.framwork.noHttp.core.ProRequest;
import com.example.framwork.utils.JSONUtils;
import com.example.framwork.utils.ScreenUtils;
import com.example.framwork.utils.StringUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ycbjie.ycreddotviewlib.YCRedDotView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的
 */
public class MineFragment extends BaseFragment implements MinePresenter.IMemberInfo, HomGetUnRedNumberPresenter.OnGetUnRedNumberView {

    /**
     * ButterKnife fills these fields from fragment_mine by view id once the view is bound; before
     * that they are null.
     */
    @BindView(R.id.tv_mine_help)
    TextView tvMineHelp;
    @BindView(R.id.tv_mine_phone)
    TextView tvMinePhone;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.riv_head)
    RoundedImageView rivHead;
    @BindView(R.id.iv_vip)
    ImageView ivVip;
    @BindView(R.id.iv_message)
    ImageView ivMessage;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.tv_introduce)
    TextView tvIntroduce;
    @BindView(R.id.tv_invitation_code)
    TextView tvInvitationCode;
    @BindView(R.id.ll_invite)
    LinearLayout llInvite;
    @BindView(R.id.tv_copy_code)
    TextView tvCopyCode;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.tv_all_order)
    TextView tvAllOrder;
    @BindView(R.id.tv_order_one)
    TextView tvOrderOne;
    @BindView(R.id.tv_order_two)
    TextView tvOrderTwo;
    @BindView(R.id.tv_order_three)
    TextView tvOrderThree;
    @BindView(R.id.tv_order_four)
    TextView tvOrderFour;
    @BindView(R.id.tv_order_five)
    TextView tvOrderFive;
    @BindView(R.id.tv_mine_collect)
    TextView tvMineCollect;
    @BindView(R.id.tv_mine_record)
    TextView tvMineRecord;
    @BindView(R.id.tv_mine_fans)
    TextView tvMineFans;
    @BindView(R.id.tv_mine_integral)
    TextView tvMineIntegral;
    @BindView(R.id.tv_mine_money)
    TextView tvMineMoney;
    @BindView(R.id.tv_mine_address)
    TextView tvMineAddress;
    @BindView(R.id.tv_mine_setting)
    TextView tvMineSetting;
    @BindView(R.id.view_top)
    View viewTop;
    /**
     * Both presenters stay null until initViewsAndEvents creates them.
     */
    private MinePresenter mMinePresenter;
    private HomGetUnRedNumberPresenter redNumberPresenter;
    /**
     * Holds the last non-null profile passed to getInfoSuccess.
     */
    private MineInfoBean mMineInfoBean;

    /**
     * Returns a new fragment on every call, with no arguments bundle attached.
     */
    public static MineFragment getInstance() {
        MineFragment fragment = new MineFragment();
        return fragment;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initViewsAndEvents(View rootView, Bundle savedInstanceState) {
        // Gives the spacer view the status bar's height, so the header laid out below it starts
        // under the bar rather than beneath it.
        viewTop.getLayoutParams().height = ScreenUtils.getStatusHeight(mActivity);
        // Puts BaseRequestInfo's headers on the NetSetting instance from getInstance. The
        // ProRequest call in onGetInfo adds no headers of its own.
        NetSetting.getInstance().setHeaders(BaseRequestInfo.getInstance(mActivity).getHeaders(true));
        // The six badges are created once here. Each later response re-targets and updates these
        // same objects rather than making new ones.
        ycRedDotViewmsg = new YCRedDotView(mActivity);
        ycRedDotView = new YCRedDotView(mActivity);
        ycRedDotView01 = new YCRedDotView(mActivity);
        ycRedDotView02 = new YCRedDotView(mActivity);
        ycRedDotView03 = new YCRedDotView(mActivity);
        ycRedDotView04 = new YCRedDotView(mActivity);
        // Each presenter gets this fragment as its callback, so results come back through
        // getInfoSuccess and onGetUnredNumberSuc.
        mMinePresenter = new MinePresenter(mActivity, this);
        redNumberPresenter = new HomGetUnRedNumberPresenter(mActivity, this);

    }

    @Override
    public void lazyInit(View rootView, Bundle savedInstanceState) {

    }

    /**
     * Badge per target: ycRedDotView on tvOrderOne for unpaid and ycRedDotView01 on tvOrderTwo for
     * paid. ycRedDotView02 is on tvOrderThree for consignment, ycRedDotView03 on tvOrderFour for
     * confirm, and ycRedDotView04 on tvOrderFive for after. ycRedDotViewmsg is on ivMessage.
     */
    private YCRedDotView ycRedDotView, ycRedDotView04, ycRedDotView03, ycRedDotView02, ycRedDotView01, ycRedDotViewmsg;

    /**
     * Fetches /p/user/centerInfo with ProRequest, outside both presenters, and turns the order
     * counts in the reply into the five order-tab badges. The callback receives the raw response
     * text.
     */
    private void onGetInfo() {
        ProRequest.get(mActivity)
                .setUrl(NetUrlUtils.getUrl("/p/user/centerInfo"))
                .build()
                .getAsync(new ICallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        // A null body is skipped, and the badges keep whatever they showed before.
                        if (null != data) {
                            try {
                                JSONObject jsonObject = new JSONObject(data);
                                // The value under data is read as text and converted to
                                // MineOrderNumberBean. If the key is missing, getString throws
                                // JSONException, which the catch below handles, leaving every
                                // badge untouched.
                                String data1 = jsonObject.getString("data");
                                MineOrderNumberBean mineOrderNumberBean = JSONUtils.jsonString2Bean(data1, MineOrderNumberBean.class);
                                // Both the bean and its order-count block must be present;
                                // otherwise no badge changes.
                                if (null != mineOrderNumberBean && null != mineOrderNumberBean.getOrderCountData()) {
                                    // Each of the five blocks repeats the same steps: attach to
                                    // its tab, set the count, pin to the right with margins 0, 4,
                                    // 12, 0, then show the badge only for a positive count. For
                                    // example, a getUnPay() of 3 shows 3 on tvOrderOne, while 0 or
                                    // a negative value hides it with GONE.
                                    ycRedDotView.setTargetView(tvOrderOne);
                                    ycRedDotView.setBadgeCount(mineOrderNumberBean.getOrderCountData().getUnPay());
                                    ycRedDotView.setRedHotViewGravity(Gravity.RIGHT);
                                    ycRedDotView.setBadgeMargin(0, 4, 12, 0);
                                    if (mineOrderNumberBean.getOrderCountData().getUnPay() > 0) {
                                        ycRedDotView.setVisibility(View.VISIBLE);
                                    } else {
                                        ycRedDotView.setVisibility(View.GONE);
                                        ycRedDotView.isHideOnNull();
                                    }
                                    // Paid count on tvOrderTwo, following the same rule.
                                    ycRedDotView01.setTargetView(tvOrderTwo);
                                    ycRedDotView01.setBadgeCount(mineOrderNumberBean.getOrderCountData().getPayed());
                                    ycRedDotView01.setRedHotViewGravity(Gravity.RIGHT);
                                    ycRedDotView01.setBadgeMargin(0, 4, 12, 0);
                                    if (mineOrderNumberBean.getOrderCountData().getPayed() > 0) {
                                        ycRedDotView01.setVisibility(View.VISIBLE);
                                    } else {
                                        ycRedDotView01.setVisibility(View.GONE);
                                        ycRedDotView01.isHideOnNull();
                                    }
                                    // Consignment count on tvOrderThree, following the same rule.
                                    ycRedDotView02.setTargetView(tvOrderThree);
                                    ycRedDotView02.setBadgeCount(mineOrderNumberBean.getOrderCountData().getConsignment());
                                    ycRedDotView02.setRedHotViewGravity(Gravity.RIGHT);
                                    ycRedDotView02.setBadgeMargin(0, 4, 12, 0);
                                    if (mineOrderNumberBean.getOrderCountData().getConsignment() > 0) {
                                        ycRedDotView02.setVisibility(View.VISIBLE);
                                    } else {
                                        ycRedDotView02.setVisibility(View.GONE);
                                        ycRedDotView02.isHideOnNull();
                                    }
                                    // Confirm count on tvOrderFour, following the same rule.
                                    ycRedDotView03.setTargetView(tvOrderFour);
                                    ycRedDotView03.setBadgeCount(mineOrderNumberBean.getOrderCountData().getConfirm());
                                    ycRedDotView03.setRedHotViewGravity(Gravity.RIGHT);
                                    ycRedDotView03.setBadgeMargin(0, 4, 12, 0);
                                    if (mineOrderNumberBean.getOrderCountData().getConfirm() > 0) {
                                        ycRedDotView03.setVisibility(View.VISIBLE);
                                    } else {
                                        ycRedDotView03.setVisibility(View.GONE);
                                        ycRedDotView03.isHideOnNull();
                                    }
                                    // After count on tvOrderFive, following the same rule.
                                    ycRedDotView04.setTargetView(tvOrderFive);
                                    ycRedDotView04.setBadgeCount(mineOrderNumberBean.getOrderCountData().getAfter());
                                    ycRedDotView04.setRedHotViewGravity(Gravity.RIGHT);
                                    ycRedDotView04.setBadgeMargin(0, 4, 12, 0);
                                    if (mineOrderNumberBean.getOrderCountData().getAfter() > 0) {
                                        ycRedDotView04.setVisibility(View.VISIBLE);
                                    } else {
                                        ycRedDotView04.setVisibility(View.GONE);
                                        ycRedDotView04.isHideOnNull();
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                        // A failed request only shows the error text as a toast; the badges keep
                        // their earlier state.
                        toast(errorMsg);
                    }
                });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Profile, unread count and order counts are all refreshed on every resume, but only while
        // a login is present. Otherwise the screen keeps whatever it showed before.
        if (!LoginCheckUtils.noLogin(mApplication)) {
            // The presenters are null until initViewsAndEvents runs, so in that case each call is
            // skipped.
            if (null != mMinePresenter) {
                mMinePresenter.getInfo();
            }
            if (null != redNumberPresenter) {
                redNumberPresenter.onGetUnredNum();
            }
            //获取订单数量
            onGetInfo();
        }
    }

    @Override
    public void loginRefreshView() {

    }

    /**
     * One handler serves every id listed here; views not listed never reach it.
     */
    @OnClick({R.id.tv_mine_phone, R.id.rl_head, R.id.iv_message, R.id.tv_all_order, R.id.tv_order_one
            , R.id.tv_order_two, R.id.tv_order_three, R.id.tv_order_four, R.id.tv_order_five, R.id.tv_mine_collect
            , R.id.tv_mine_record, R.id.tv_mine_fans, R.id.tv_mine_integral, R.id.tv_mine_money, R.id.tv_mine_address
            , R.id.tv_mine_setting, R.id.tv_mine_help, R.id.tv_copy_code})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_mine_phone:
                //联系平台
                AppApplication.openActivity(mActivity, ContactPlatformActivity.class);
                break;
            case R.id.rl_head:
                AppApplication.openActivity(mActivity, PersonInfoActivity.class);
                break;
            case R.id.iv_message:
                //消息
                AppApplication.openActivity(mActivity, MyMessagesActivity.class);
                break;
            // All orders opens the order list with no bundle. The five tabs below pass pos 1 to 5
            // in tab order, so tv_order_three sends pos 3.
            case R.id.tv_all_order:
                //全部订单
                AppApplication.openActivity(mActivity, MineOrderActivity.class);
                break;
            case R.id.tv_order_one:
            {
                Bundle bundle = new Bundle();
                bundle.putInt("pos", 1);
                AppApplication.openActivity(mActivity, MineOrderActivity.class, bundle);
            }
                break;
            case R.id.tv_order_two:
            {
                Bundle bundle = new Bundle();
                bundle.putInt("pos", 2);
                AppApplication.openActivity(mActivity, MineOrderActivity.class, bundle);
            }
                break;
            case R.id.tv_order_three:
            {
                Bundle bundle = new Bundle();
                bundle.putInt("pos", 3);
                AppApplication.openActivity(mActivity, MineOrderActivity.class, bundle);
            }
                break;
            case R.id.tv_order_four:
            {
                Bundle bundle = new Bundle();
                bundle.putInt("pos", 4);
                AppApplication.openActivity(mActivity, MineOrderActivity.class, bundle);
            }
                break;
            case R.id.tv_order_five:
            {
                Bundle bundle = new Bundle();
                bundle.putInt("pos", 5);
                AppApplication.openActivity(mActivity, MineOrderActivity.class, bundle);
            }
                break;
            case R.id.tv_mine_collect:
                //收藏
                AppApplication.openActivity(mActivity, CollectionActivity.class);
                break;
            case R.id.tv_mine_record:
                //浏览记录
                AppApplication.openActivity(mActivity, FooterActivity.class);
                break;
            case R.id.tv_mine_fans:
                //粉丝
                AppApplication.openActivity(mActivity, MineFansActivity.class);
                break;
            case R.id.tv_mine_integral:
                //签到
                AppApplication.openActivity(mActivity, SignActivity.class);
                break;
            case R.id.tv_mine_money:
                AppApplication.openActivity(mActivity, MyWalletActivity.class);
                break;
            case R.id.tv_mine_address:
                AppApplication.openActivity(mActivity, AddressManageActivity.class);
                break;
            case R.id.tv_mine_setting:
                AppApplication.openActivity(mActivity, SettingActivity.class);
                //设置
                break;
            case R.id.tv_mine_help:
                //帮助
                AppApplication.openActivity(mActivity, HelpActivity.class);
                break;
            case R.id.tv_copy_code:
                // Copies the text currently shown in tvInvitationCode, which getInfoSuccess fills
                // from the profile, as a plain-text clip with a null label.
                ClipboardManager cmb = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText(null, tvInvitationCode.getText().toString());
                cmb.setPrimaryClip(mClipData);
                toast("复制成功");
                break;
        }
    }

    @Override
    public void getInfoSuccess(MineInfoBean info) {
        // A null profile changes nothing on screen or in storage.
        if (null != info) {
            mMineInfoBean = info;
            tvName.setText(info.getNickName());
            // The photo path goes through NetUrlUtils.createPhotoUrl first, and ic_circle_header
            // is given for both fallback arguments of ImageLoaderUtils.display.
            ImageLoaderUtils.display(mActivity, rivHead, NetUrlUtils.createPhotoUrl(info.getPic()),
                    R.drawable.ic_circle_header, R.drawable.ic_circle_header);
            // The invite row is shown only when the code is non-empty, and is hidden otherwise.
            if (!StringUtils.isEmpty(info.getInvCode())) {
                tvInvitationCode.setText("" + info.getInvCode());
                llInvite.setVisibility(View.VISIBLE);
            } else {
                llInvite.setVisibility(View.GONE);
            }
            // Only a levelType of 1 shows the VIP icon; 0, 2 or any other value hides it.
            if (1 == info.getLevelType()) {
                ivVip.setVisibility(View.VISIBLE);
            } else {
                ivVip.setVisibility(View.GONE);
            }
            tvIntroduce.setText(info.getSignature());
            // userInfo is an inherited field. The stored account is read, its mobile and
            // invitation code are overwritten with the server values, and the whole object is
            // saved back, so later reads from AccountManger return them.
            userInfo = AccountManger.getInstance(mActivity).getUserInfo();
            this.userInfo.setUserMobile(info.getUserMobile());
            this.userInfo.setInvit_code(info.getInvCode());
            AccountManger.getInstance(mActivity).setUserInfo(userInfo);
        }
    }

    @Override
    public void getInfoFail(String msg) {

    }

    // 获取未读消息数量
    @Override
    public void onGetUnredNumberSuc(String msg) {
        // msg must be plain integer text, because Integer.valueOf throws NumberFormatException for
        // anything else, including null, and nothing here catches it. For example, "5" shows 5 on
        // the message icon, while "0" hides the badge.
        Integer number = Integer.valueOf(msg);
        ycRedDotViewmsg.setTargetView(ivMessage);
        ycRedDotViewmsg.setBadgeCount(number);
        ycRedDotViewmsg.setRedHotViewGravity(Gravity.RIGHT);
        // The top margin is 8 here against 4 on the order badges; the right margin of 12 is the
        // same.
        ycRedDotViewmsg.setBadgeMargin(0, 8, 12, 0);
        if (number > 0) {
            ycRedDotViewmsg.setVisibility(View.VISIBLE);
        } else {
            ycRedDotViewmsg.setVisibility(View.GONE);
            ycRedDotViewmsg.isHideOnNull();
        }
    }

    @Override
    public void onGetUnredNumberError() {

    }
}
