/*
 * Hosts the four bottom tabs (home, classification, cart, mine) as fragments in fl_change,
 * creating each one lazily, adding it once and hiding the others on every switch. A fresh start
 * creates only home. After recreation, the fragments saved by onSaveInstanceState are taken back
 * from the bundle by the same keys, so no duplicate instances pile up. Tab taps go through a login
 * gate for cart and mine, and clickPos remembers the last allowed tab for loginRefreshView.
 * EventBus strings and the logout callback also switch tabs, and a non-cancelable agreement dialog
 * appears until the user accepts it once.
 */
package com.ixvera.CalebNanShan.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.ixvera.CalebNanShan.AppApplication;
import com.ixvera.CalebNanShan.R;
import com.ixvera.CalebNanShan.common.AccountManger;
import com.ixvera.CalebNanShan.common.BaseActivity;
import com.ixvera.CalebNanShan.ui.classification.ClassificationFragment;
import com.ixvera.CalebNanShan.ui.home.HomeFragment;
import com.ixvera.CalebNanShan.ui.mine.MineFragment;
import com.ixvera.CalebNanShan.ui.shop.ShopCartFragment;
import com.ixvera.CalebNanShan.utils.LoginCheckUtils;
import com.example.framwork.baseapp.AppManager;
import com.example.framwork.bean.TabEntity;
import com.example.framwork.noHttp.CallServer;
import com.example.framwork.utils.DialogUtils;
import com.example.framwork.utils.SPUtils;
import com.example.framwork.widget.tablayout.CommonTabLayout;
import com.example.framwork.widget.tablayout.listener.CustomTabEntity;
import com.example.framwork.widget.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 类说明：首页
 */
public class MainActivity extends BaseActivity {

    @BindView(R.id.tl_main)
    CommonTabLayout tlMain;
    @BindView(R.id.fl_change)
    FrameLayout frameLayout;

    /**
     * Each fragment field is null until its tab is first opened; onSaveInstanceState stores only
     * the non-null ones, and initViewsAndEvents reads them back.
     */
    private HomeFragment homeFragment;
    private ClassificationFragment classificationFragment;
    private ShopCartFragment shopCartFragment;
    private MineFragment mineFragment;

    /**
     * Built from mTitles in initTabLayout; index i of the titles and of both icon arrays describe
     * the same tab, and only four icons exist, so the title array may hold at most four entries.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private int[] mIconSelectIds;
    private int[] mIconUnselectIds;
    private String[] mTitles;
    /**
     * Last tab switched to from a tap that passed the login gate; starts at 0 and is reused by
     * loginRefreshView.
     */
    private int clickPos = 0;
    /**
     * tab list
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Bundle keys used both to save and to restore the fragments, so each pair must stay
     * identical; MESSAGE_FRAGMENT_KEY stores the cart fragment.
     */
    private static final String HOME_FRAGMENT_KEY = "HomeFragment";
    private static final String MINE_FRAGMENT_KEY = "MineFragment";
    private static final String CLASSIFICATION_FRAGMENT = "ClassificationFragment";
    private static final String MESSAGE_FRAGMENT_KEY = "ShopCartFragment";

    @Override
    protected boolean isLoadDefaultTitleBar() {
        return false;
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.transparent;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_main;
    }

    @Override
    protected void getIntentData(Intent intent) {
    }

    /**
     * Asks AccountManger to fetch user info before the base class runs its own user-info setup.
     */
    @Override
    protected void initPUserInfo() {
        AccountManger.getInstance(mActivity).getUserInfo();
        super.initPUserInfo();
    }


    @Override
    protected void initViewsAndEvents() {
        // After recreation the FragmentManager has already restored the added fragments, so they
        // are fetched by key instead of created anew. Tabs that were never opened come back null,
        // and addToList skips them.
        if (bundle != null) {//避免重叠Fragment
            homeFragment = (HomeFragment) getSupportFragmentManager().getFragment(bundle, HOME_FRAGMENT_KEY);
            classificationFragment = (ClassificationFragment) this.getSupportFragmentManager().getFragment(bundle, CLASSIFICATION_FRAGMENT);
            shopCartFragment = (ShopCartFragment) this.getSupportFragmentManager().getFragment(bundle, MESSAGE_FRAGMENT_KEY);
            mineFragment = (MineFragment) getSupportFragmentManager().getFragment(bundle, MINE_FRAGMENT_KEY);
            addToList(homeFragment);
            addToList(classificationFragment);
            addToList(shopCartFragment);
            addToList(mineFragment);
        } else {
            initFragment();
        }
        initTabLayout();
        // platformYes defaults to 0 (not agreed). Agree stores 1 and dismisses the dialog; cancel
        // only shows a toast, and back presses and outside touches are disabled, so the dialog
        // stays up until the user agrees.
        if ((Integer) SPUtils.getInstance().get(mActivity, "platformYes", 0) == 0) {
            Dialog mDialog = DialogUtils.getInstance().getCenterDialog(mActivity, R.layout.dialog_platform_rule);
            TextView mTvCancel = mDialog.findViewById(R.id.tv_cancel);
            TextView mTvAgree = mDialog.findViewById(R.id.tv_agree);
            mTvAgree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SPUtils.getInstance().put(mActivity, "platformYes", 1);
                    mDialog.dismiss();
                }
            });
            mTvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toast("您必须同意协议才能进入商城");
                }
            });
            mDialog.setCancelable(false);
            mDialog.setCanceledOnTouchOutside(false);
            mDialog.show();
        }
    }

    /**
     * Skips null fragments, which restoration returns for tabs that were never created.
     */
    private void addToList(Fragment fragment) {
        if (fragment != null) {
            fragmentList.add(fragment);
        }
    }

    /**
     * A fresh start builds only the home fragment; the other tabs are created on first selection.
     */
    private void initFragment() {
        homeFragment = new HomeFragment();
        addFragment(homeFragment);
        showFragment(homeFragment);
    }

    /**
     * The isAdded check keeps a fragment from being added twice. commitNowAllowingStateLoss runs
     * synchronously, so the fragment is attached before showFragment issues its hide and show
     * transactions.
     */
    private void addFragment(Fragment fragment) {
        if (!fragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_change, fragment).commitNowAllowingStateLoss();
            fragmentList.add(fragment);
        }
    }

    /**
     * Uses one transaction for each hidden fragment and one for the target. Fragments stay
     * attached while hidden, so their views and state survive tab switches.
     */
    private void showFragment(Fragment fragment) {
        for (Fragment fragment_item : fragmentList) {
            if (fragment_item != fragment) {
                getSupportFragmentManager().beginTransaction().hide(fragment_item).commitAllowingStateLoss();
            }
        }
        getSupportFragmentManager().beginTransaction().show(fragment).commitAllowingStateLoss();
    }

    /**
     * Stores the fragment references before super.onSaveInstanceState so that initViewsAndEvents
     * can look them up after recreation.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        if (homeFragment != null) {
            getSupportFragmentManager().putFragment(outState, HOME_FRAGMENT_KEY, homeFragment);
        }
        if (classificationFragment != null) {
            getSupportFragmentManager().putFragment(outState, CLASSIFICATION_FRAGMENT, classificationFragment);
        }
        if (shopCartFragment != null) {
            getSupportFragmentManager().putFragment(outState, MESSAGE_FRAGMENT_KEY, shopCartFragment);
        }
        if (mineFragment != null) {
            getSupportFragmentManager().putFragment(outState, MINE_FRAGMENT_KEY, mineFragment);
        }
        super.onSaveInstanceState(outState);
    }

    /**
     * 初始化tabLayout
     */
    private void initTabLayout() {
        chectNotice();
        setAlias();
        mTitles = getResources().getStringArray(R.array.fragment_home_pass);
        mIconSelectIds = new int[]{
                R.mipmap.ic_tab_a_s, R.mipmap.ic_tab_b_s,
                R.mipmap.ic_tab_c_s, R.mipmap.ic_tab_d_s};
        mIconUnselectIds = new int[]{
                R.mipmap.ic_tab_a_n, R.mipmap.ic_tab_b_n,
                R.mipmap.ic_tab_c_n, R.mipmap.ic_tab_d_n};
        mTabEntities.clear();
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        tlMain.setTabData(mTabEntities);
        tlMain.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // A logged-out user who taps cart (2) or mine (3) is sent back to home and shown
                // the login screen. clickPos keeps its old value: a tap on 3 while on tab 1
                // returns to tab 1 after login.
                if (LoginCheckUtils.noLogin(mApplication)) {
                    if (position == 2 || position == 3) {
                        tlMain.setCurrentTab(0);
                        onNavigationItemSelected(0);
                        LoginCheckUtils.showLogin(mActivity);
                        return;
                    }
                }
                clickPos = position;
                onNavigationItemSelected(position);
                // hide/show transactions do not call onResume, so it is called directly to refresh
                // the shown tab. The reference is non-null here because onNavigationItemSelected
                // just created it, and tab 1 gets no such call.
                if (position == 0) {
                    homeFragment.onResume();
                } else if (position == 3) {
                    mineFragment.onResume();
                } else if (position == 2) {
                    shopCartFragment.onResume();
                }
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    /**
     * Time of the last back press that showed the exit hint; with 0, the first press always shows
     * the hint.
     */
    private long exitTime = 0;

    /**
     * 快速点击两次退出应用程序
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {

            // A second press within 2000 ms closes every activity: a hint at t followed by a press
            // at t+1500 exits, while t+2500 shows the hint again and resets the time. Returning
            // true consumes back in both cases.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                toast("再按一次退出");
                exitTime = System.currentTimeMillis();
            } else {
                AppManager.getAppManager().finishAllActivity();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Cancels every pending request in the shared CallServer queue before the activity is
        // destroyed.
        CallServer.getRequestInstance().cancelAll();
        super.onDestroy();
    }

    @Override
    public void logoutRefreshView() {
        tlMain.setCurrentTab(0);
        onNavigationItemSelected(0);
        AppManager.getAppManager().finishAllActivity(MainActivity.class);
    }

    @Override
    public void onEventMainThread(String msg) {
        super.onEventMainThread(msg);
        if (msg.equals("go_home")) {
            logoutRefreshView();
        } else if (msg.equals("EB_JUMP_CART")) {
            tlMain.setCurrentTab(2);
            onNavigationItemSelected(2);
        } else if (msg.equals("PAY_SUCCESS_BACK_HOME") || "SELECT_GOOD".equals(msg)) {
            tlMain.setCurrentTab(0);
            onNavigationItemSelected(0);
        }
    }

    @Override
    public void loginRefreshView() {
        super.loginRefreshView();
        tlMain.setCurrentTab(clickPos);
        onNavigationItemSelected(clickPos);
    }

    /**
     * For positions 0–3, creates the fragment if its field is null, adds it if it is not yet
     * added, then shows it; any other position changes nothing. It returns true for every
     * position.
     */
    public boolean onNavigationItemSelected(int position) {
        //        切换fragment
        switch (position) {
            case 0:
                if (homeFragment == null) {
                    homeFragment = new HomeFragment();
                }
                addFragment(homeFragment);
                showFragment(homeFragment);
                break;
            case 1:
                if (classificationFragment == null) {
                    classificationFragment = new ClassificationFragment();
                }
                addFragment(classificationFragment);
                showFragment(classificationFragment);
                break;
            case 2:
                if (shopCartFragment == null) {
                    shopCartFragment = new ShopCartFragment();
                }
                addFragment(shopCartFragment);
                showFragment(shopCartFragment);
                break;
            case 3:
                if (mineFragment == null) {
                    mineFragment = new MineFragment();
                }
                addFragment(mineFragment);
                showFragment(mineFragment);
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Shows a prompt only when notifications are disabled for the app. Settings button: SDK 26+
     * opens the app notification settings with EXTRA_APP_PACKAGE, 21–25 opens the same action with
     * app_package and app_uid extras, 19 opens app details with a package: URI, and 15–18 and 20
     * open app details in a new task.
     */
    private void chectNotice() {
        if (!(NotificationManagerCompat.from(this)).areNotificationsEnabled()) {
            AlertDialog alertDialog = new AlertDialog.Builder(this)
                    .setTitle("提示")//标题
                    .setMessage("请在“通知”中打开通知权限")//内容
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {//取消按钮
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }
                    })
                    .setPositiveButton("去设置", new DialogInterface.OnClickListener() {//确认按钮
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                            Intent localIntent = new Intent();
                            //直接跳转到应用通知设置的代码：
                            if (Build.VERSION.SDK_INT >= 26) {
                                localIntent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                                localIntent.putExtra(Settings.EXTRA_APP_PACKAGE, mActivity.getPackageName());
                            } else if (Build.VERSION.SDK_INT >= 21) {
                                localIntent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                                localIntent.putExtra("app_package", mActivity.getPackageName());
                                localIntent.putExtra("app_uid", mActivity.getApplicationInfo().uid);
                            } else if (Build.VERSION.SDK_INT == 19) {
                                localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                                localIntent.addCategory(Intent.CATEGORY_DEFAULT);
                                localIntent.setData(Uri.parse("package:" + mActivity.getPackageName()));
                            } else if (Build.VERSION.SDK_INT >= 15) {
                                localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                                localIntent.setData(Uri.fromParts("package", mActivity.getPackageName(), null));
                            }
                            startActivity(localIntent);
                        }
                    })
                    .create();
            alertDialog.show();
            // The buttons are recolored after show(), once the dialog has created them.
            alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.BLACK);
        }
    }

    private void setAlias() {
        AppApplication mApplication = (AppApplication) mActivity.getApplicationContext();
        String alias = mApplication.getUserInfo() != null && !TextUtils.isEmpty(mApplication.getUserInfo().getUser_id()) ? mApplication.getUserInfo().id : null;
        if (TextUtils.isEmpty(alias)) {
            return;
        }
    }
}
