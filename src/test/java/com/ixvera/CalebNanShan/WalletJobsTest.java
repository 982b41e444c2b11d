/*
 * Drives the wallet, withdrawal, payout-account binding, fan and income screens under Robolectric
 * against the ShopServer from Shop.server(), signed in through Shop.login before each test. A test
 * opens a screen with open(Class, Bundle), acts through click, type, clickText, pickRange or
 * pickPicture, and follows each started screen by passing Shop.started's intent to open(Intent).
 * Results are checked through shows, page or the latest toast. The checks section relies on each
 * screen refusing one missing or bad field per submit, so the toasts are expected in exactly the
 * order the fields are filled.
 */
package com.ixvera.CalebNanShan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ixvera.CalebNanShan.ui.mine.activity.AccountBindActivity;
import com.ixvera.CalebNanShan.ui.mine.activity.BindActivity;
import com.ixvera.CalebNanShan.ui.mine.activity.BindBankActivity;
import com.ixvera.CalebNanShan.ui.mine.activity.FanStatisticsActivity;
import com.ixvera.CalebNanShan.ui.mine.activity.FansShareActivity;
import com.ixvera.CalebNanShan.ui.mine.activity.IncomeStatisticsActivity;
import com.ixvera.CalebNanShan.ui.mine.activity.InputPayPwdActivity;
import com.ixvera.CalebNanShan.ui.mine.activity.MineFansActivity;
import com.ixvera.CalebNanShan.ui.mine.activity.MineFansListActivity;
import com.ixvera.CalebNanShan.ui.mine.activity.MoneyListActivity;
import com.ixvera.CalebNanShan.ui.mine.activity.MyWalletActivity;
import com.ixvera.CalebNanShan.ui.mine.activity.WithDrawActivity;
import com.ixvera.CalebNanShan.ui.mine.activity.WithDrawListActivity;
import com.ixvera.CalebNanShan.ui.mine.activity.WithDrawSuccessActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

import shopserver.ShopServer;

/** Wallet, withdrawal, payout accounts, fans and income, through the app's screens. */
@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest {
    /**
     * Kept so tests can read the SMS code sent to Shop.PHONE and the server's base URL.
     */
    private ShopServer server;

    @Before
    public void server() throws Exception {
        // The login comes after the server so every screen opened below loads as a signed-in user.
        server = Shop.server();
        Shop.login(RuntimeEnvironment.getApplication());
    }

    /** Balance and last 30 days on the wallet; the log's income tab and a date range. */
    @Test
    public void walletAndBalanceLog() {
        MyWalletActivity wallet = open(MyWalletActivity.class, null);
        shows(wallet, "500.00");
        // withdraw later expects these same labels to read 400.00 and -100.00 after taking out
        // 100.
        shows(wallet, "-59.00");
        click(wallet, R.id.tv_all_money);
        MoneyListActivity log = open(Shop.started(wallet, MoneyListActivity.class));
        // Index 0 is the log tab whose fragment carries status 0; waiting is needed because page
        // returns an empty string until that fragment has a view.
        Shop.waitFor(() -> page(log, 0).contains("-37.90"));
        clickText(log.getWindow().getDecorView(), "收入记录");
        Shop.waitFor(() -> page(log, 1).contains("+596.90"));
        // The income tab (status 1) must not list the expense entry seen on tab 0.
        assertFalse(page(log, 1).contains("-37.90"));
        // Moves the range one month back; the income entry then has to drop out of the list.
        pickRange(log, R.id.right_res, -1);
        Shop.waitFor(() -> !page(log, 1).contains("+596.90"));
    }

    /** Withdraw to the bound Alipay account with the pay password; the balance moves. */
    @Test
    public void withdraw() {
        MyWalletActivity wallet = open(MyWalletActivity.class, null);
        shows(wallet, "500.00");
        click(wallet, R.id.tv_withdraw);
        WithDrawActivity withdraw = open(Shop.started(wallet, WithDrawActivity.class));
        // The fee note shows, yet the wallet below is expected to drop by exactly 100, from 500.00
        // to 400.00, so the fee is not taken from the balance shown there.
        shows(withdraw, "提现收取1%的手续费");
        click(withdraw, R.id.rl_alipay);
        type(withdraw, R.id.et_money, "100");
        click(withdraw, R.id.tv_withdraw);
        InputPayPwdActivity pwd = open(Shop.started(withdraw, InputPayPwdActivity.class));
        // The six digits go straight into the password view; success is seen as the password
        // screen finishing itself.
        type(pwd, R.id.stv_view, "123456");
        Shop.waitFor(pwd::isFinishing);
        WithDrawSuccessActivity done = open(Shop.started(pwd, WithDrawSuccessActivity.class));
        shows(done, "提现方式：支付宝");
        shows(done, "提现金额：100元");
        // The withdraw screen must have finished too, not only the password screen.
        assertTrue(withdraw.isFinishing());
        // The wallet activity opened at the start is reused, so these waits need its balance and
        // last-30-days values to refresh after the withdrawal.
        shows(wallet, "400.00");
        shows(wallet, "-100.00");
    }

    /** Bind a WeChat payout account: SMS code, a QR picture from the gallery, the real name. */
    @Test
    public void bindWechat() throws Exception {
        MyWalletActivity wallet = open(MyWalletActivity.class, null);
        click(wallet, R.id.tv_account_binding);
        AccountBindActivity accounts = open(Shop.started(wallet, AccountBindActivity.class));
        click(accounts, R.id.tv_wx);
        // The intent is kept so the same form can be reopened after binding to see what it loads.
        Intent toBind = Shop.started(accounts, BindActivity.class);
        BindActivity bind = open(toBind);
        shows(bind, "绑定微信");
        click(bind, R.id.tv_code);
        // The server records the code it sends; the test waits for it, then types the code back.
        Shop.waitFor(() -> server.lastSms(Shop.PHONE) != null);
        type(bind, R.id.edt_code, server.lastSms(Shop.PHONE));
        // The QR picture goes in before the name, matching the order bindChecks expects the fields
        // to be refused.
        pickPicture(bind);
        type(bind, R.id.edt_name, "王微信");
        click(bind, R.id.tv_submit);
        Shop.waitFor(bind::isFinishing);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        // A second instance built from the same intent must fill the name from the saved binding.
        BindActivity again = open(toBind);
        Shop.waitFor(() -> "王微信".equals(((EditText) again.findViewById(R.id.edt_name)).getText().toString()));
    }

    /** Bind a bank card; the form shows it again when reopened. */
    @Test
    public void bindBankCard() {
        AccountBindActivity accounts = open(AccountBindActivity.class, null);
        click(accounts, R.id.tv_money);
        Intent toBank = Shop.started(accounts, BindBankActivity.class);
        BindBankActivity bank = open(toBank);
        type(bank, R.id.et_name, "张小南");
        type(bank, R.id.et_bank_name, "招商银行");
        // This number is the one bankChecks shows passing the card check; its last digit matters.
        type(bank, R.id.et_bank_number, "6222021234567890128");
        type(bank, R.id.et_bank_yours, "深圳南山支行");
        click(bank, R.id.tv_submit);
        Shop.waitFor(bank::isFinishing);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        BindBankActivity again = open(toBank);
        Shop.waitFor(() -> "6222021234567890128".equals(((EditText) again.findViewById(R.id.et_bank_number)).getText().toString()));
    }

    /** Withdrawal records from the withdraw screen's 明细, narrowed by a date range. */
    @Test
    public void withdrawRecords() throws Exception {
        // Creates a 50 withdrawal through Shop.form before any screen opens, so the list below has
        // a record to show.
        Shop.form("/p/withdraw/apply", "applyMoney=50&accountType=2&payPwd=123456");
        Bundle money = new Bundle();
        // The withdraw screen takes the balance from this extra rather than loading it itself.
        money.putString("money", "450.00");
        WithDrawActivity withdraw = open(WithDrawActivity.class, money);
        click(withdraw, R.id.right_txt);
        WithDrawListActivity list = open(Shop.started(withdraw, WithDrawListActivity.class));
        shows(list, "提现到支付宝");
        shows(list, "-50.00");
        shows(list, "审核中");
        pickRange(list, R.id.right_res, -1);
        // The empty layout becoming visible is not enough on its own; the 50 record must also be
        // gone.
        Shop.waitFor(() -> list.findViewById(R.id.empty_layout).getVisibility() == View.VISIBLE && !Shop.shown(list).contains("-50.00"));
    }

    /** Fans' earnings overview, the rebate rule, and on to the income screen. */
    @Test
    public void fansOverview() {
        MineFansActivity fans = open(MineFansActivity.class, null);
        // Only the first field is waited for; the other two are read once, so they must be set
        // together with it.
        Shop.waitFor(() -> "500.00".equals(((TextView) fans.findViewById(R.id.tv_account_fees)).getText().toString()));
        assertEquals("1.50", ((TextView) fans.findViewById(R.id.tv_total_fees)).getText().toString());
        assertEquals("0.00", ((TextView) fans.findViewById(R.id.tv_total_withdraw)).getText().toString());
        // The click sits inside the condition, so each check clicks again until a showing dialog
        // contains the rule title.
        Shop.waitFor(() -> {
            fans.findViewById(R.id.right_txt).performClick();
            Dialog rule = ShadowDialog.getLatestDialog();
            return rule != null && rule.isShowing() && Shop.texts(rule.getWindow().getDecorView()).contains("返利规则");
        });
        click(fans, R.id.tv_fans_income);
        IncomeStatisticsActivity income = open(Shop.started(fans, IncomeStatisticsActivity.class));
        shows(income, "500.00");
    }

    /** Fan counts and list, keyword search, time sort, and the first-level fans. */
    @Test
    public void fanStatistics() {
        FanStatisticsActivity stats = open(FanStatisticsActivity.class, null);
        // Two fans in all and one first-level fan are expected from the server's data.
        Shop.waitFor(() -> "2".equals(((TextView) stats.findViewById(R.id.tv_all_fans)).getText().toString()));
        assertEquals("1", ((TextView) stats.findViewById(R.id.tv_first_fance)).getText().toString());
        shows(stats, "阿山");
        shows(stats, "小北");
        // The default order lists 阿山 first; the time sort must reverse this.
        assertTrue(Shop.shown(stats).indexOf("阿山") < Shop.shown(stats).indexOf("小北"));
        click(stats, R.id.ll_time_sort);
        Shop.waitFor(() -> Shop.shown(stats).indexOf("小北") < Shop.shown(stats).indexOf("阿山"));
        EditText search = stats.findViewById(R.id.et_search_fans);
        // Focus is set on both the view and the shadow activity before sending the search action;
        // an empty keyword must be refused with a toast.
        search.requestFocus();
        shadowOf(stats).setCurrentFocus(search);
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入搜索关键字", ShadowToast.getTextOfLatestToast());
        search.setText("小北");
        // Searching 小北 must leave only that fan in the list.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Shop.waitFor(() -> !Shop.shown(stats).contains("阿山") && Shop.shown(stats).contains("小北"));
        click(stats, R.id.ll_one_fans);
        // The first-level list shows one fan with the ID text and the 1.50 rebate that
        // fansOverview reads as the total.
        MineFansListActivity first = open(Shop.started(stats, MineFansListActivity.class));
        shows(first, "阿山");
        shows(first, "ID：13800000002");
        shows(first, "1.50");
    }

    /** Income log with the amount handed over, narrowed by a date range. */
    @Test
    public void incomeStatistics() {
        Bundle money = new Bundle();
        money.putString("money", "500.00");
        // The amount shown comes from this extra; the log entries are loaded separately.
        IncomeStatisticsActivity income = open(IncomeStatisticsActivity.class, money);
        shows(income, "粉丝阿山订单返利");
        shows(income, "+1.50");
        // On this screen the calendar opens from iv_time, not right_res.
        pickRange(income, R.id.iv_time, -1);
        Shop.waitFor(() -> !Shop.shown(income).contains("粉丝阿山订单返利"));
    }

    /** The invitation link as a QR code; the poster saved to the gallery. */
    @Test
    public void inviteByQrCode() throws Exception {
        // Storage permissions are granted before the screen opens so that saving the poster can
        // succeed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        FansShareActivity share = open(FansShareActivity.class, null);
        ImageView code = share.findViewById(R.id.iv_code);
        Shop.waitFor(() -> code.getDrawable() != null);
        Bitmap qr = ((BitmapDrawable) code.getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        // Pixels are copied row by row with the bitmap's width as stride, the layout
        // RGBLuminanceSource expects.
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        // ZXing binarizes the pixels and decodes whatever code it finds; if none is found, decode
        // throws and the test fails.
        String link = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        // The expected link is built from the running server's base URL plus the invitation code.
        assertEquals(server.baseUrl() + "/download.html?invCode=NS1001", link);
        click(share, R.id.tv_share_circle);
        click(share, R.id.tv_share_down);
        // Saving must toast success and close the share screen.
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(share.isFinishing());
    }

    // ---- checks and refusals

    /** Withdraw: empty, zero, above the balance, balance not loaded; unbound channels go to binding; a wrong pay password. */
    @Test
    public void withdrawChecks() {
        Bundle money = new Bundle();
        money.putString("money", "500.00");
        WithDrawActivity withdraw = open(WithDrawActivity.class, money);
        shows(withdraw, "手续费");
        // Submitting with an empty amount comes first; each later step fills in one more value.
        toastOn(withdraw, R.id.tv_withdraw, "请输入提现金额");
        type(withdraw, R.id.et_money, "0");
        toastOn(withdraw, R.id.tv_withdraw, "提现金额必须大于0");
        type(withdraw, R.id.et_money, "600");
        toastOn(withdraw, R.id.tv_withdraw, "提现金额不能大于账户余额");
        type(withdraw, R.id.et_money, "100");
        click(withdraw, R.id.tv_withdraw);
        // With no channel chosen and that channel unbound, submitting must start the binding
        // screen with type 1 and isWithdraw true.
        Intent toBind = Shop.started(withdraw, BindActivity.class);
        assertEquals(1, toBind.getIntExtra("type", 0));
        assertTrue(toBind.getBooleanExtra("isWithdraw", false));
        click(withdraw, R.id.rl_bankpay);
        click(withdraw, R.id.tv_withdraw);
        // The bank channel is unbound too, so it leads to the bank-card form; only the started
        // class is checked.
        Shop.started(withdraw, BindBankActivity.class);
        click(withdraw, R.id.rl_alipay);
        click(withdraw, R.id.tv_withdraw);
        // The Alipay channel is bound, so the same amount now reaches the pay password screen.
        InputPayPwdActivity pwd = open(Shop.started(withdraw, InputPayPwdActivity.class));
        type(pwd, R.id.stv_view, "654321");
        Shop.waitFor(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong password leaves the password screen open.
        assertFalse(pwd.isFinishing());
        // The same bundle is reused with an empty balance to stand for one that never loaded.
        money.putString("money", "");
        WithDrawActivity unloaded = open(WithDrawActivity.class, money);
        type(unloaded, R.id.et_money, "100");
        toastOn(unloaded, R.id.tv_withdraw, "请输入正确的提现金额");
        // After every refusal the wallet still shows the full 500.00.
        shows(open(MyWalletActivity.class, null), "500.00");
    }

    /** Binding WeChat: no code, no QR picture, no name, then a wrong code refused by the server. */
    @Test
    public void bindChecks() throws Exception {
        // Built by hand with the same type value the withdraw path sends, but with isWithdraw
        // false.
        BindActivity bind = open(new Intent(RuntimeEnvironment.getApplication(), BindActivity.class).putExtra("type", 1).putExtra("isWithdraw", false));
        toastOn(bind, R.id.tv_submit, "请输入验证码");
        // Any non-empty code passes the screen's own check; the server refuses this one at the
        // end.
        type(bind, R.id.edt_code, "0000");
        toastOn(bind, R.id.tv_submit, "请上传收款二维码");
        pickPicture(bind);
        toastOn(bind, R.id.tv_submit, "请输入真实姓名");
        type(bind, R.id.edt_name, "王微信");
        click(bind, R.id.tv_submit);
        Shop.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(bind.isFinishing());
    }

    /** Bank card: each field in turn, and a card number that fails the check digit. */
    @Test
    public void bankChecks() {
        BindBankActivity bank = open(BindBankActivity.class, null);
        toastOn(bank, R.id.tv_submit, "请输入真实姓名");
        type(bank, R.id.et_name, "张小南");
        toastOn(bank, R.id.tv_submit, "请输入银行名称");
        type(bank, R.id.et_bank_name, "招商银行");
        toastOn(bank, R.id.tv_submit, "请输入银行卡号");
        // This number and the accepted one differ only in the last digit: 3 fails the check digit,
        // 8 passes it.
        type(bank, R.id.et_bank_number, "6222021234567890123");
        toastOn(bank, R.id.tv_submit, "请输入正确的银行卡号");
        type(bank, R.id.et_bank_number, "6222021234567890128");
        // With a valid card number, the branch field is the next one the form refuses.
        toastOn(bank, R.id.tv_submit, "请输入开户行");
    }

    // ---- helpers

    private static void toastOn(Activity screen, int id, String toast) {
        // Asserts on the newest toast, so it fails if the click shows no toast and no earlier
        // toast has this text.
        click(screen, id);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    private static <T extends Activity> T open(Class<T> screen, Bundle extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        // A null bundle opens the screen with no extras.
        if (extras != null) intent.putExtras(extras);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> T open(Intent intent) {
        try {
            // The activity class comes from the intent's component, so any intent returned by
            // Shop.started can be opened; an unknown class name fails the test.
            return Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static void click(Activity screen, int id) {
        // Every click is followed by Shop.idleFor(1) before the caller checks the result.
        screen.findViewById(id).performClick();
        Shop.idleFor(1);
    }

    /**
     * Sets the text directly with no key events; TextWatchers on the field still see the change.
     */
    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** What the balance log's tab of this status shows. */
    private static String page(MoneyListActivity log, int status) {
        // Each fragment in the manager is read for its status argument; only one that already has
        // a view counts.
        for (Fragment f : log.getSupportFragmentManager().getFragments()) {
            if (f.getArguments().getInt("status") == status && f.getView() != null) return Shop.texts(f.getView());
        }
        // The empty string makes contains checks fail until the tab has loaded.
        return "";
    }

    private static void shows(Activity screen, String text) {
        // Matches on Shop.shown, so the text can sit anywhere on the screen.
        Shop.waitFor(() -> Shop.shown(screen).contains(text));
    }

    /** Clicks the view (or its clickable parent) that shows exactly this text. */
    private static boolean clickText(View view, String text) {
        // The match is exact, so a view showing "12" does not count as "1".
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            View v = view;
            while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
            v.performClick();
            Shop.idleFor(1);
            return true;
        }
        // Depth-first in child order, so the first match in the tree wins and later ones are never
        // clicked.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickText(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** Opens the calendar popup and confirms days 1 to 2 of a month that many months away. */
    private static void pickRange(Activity screen, int calendarButton, int months) {
        click(screen, calendarButton);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        View calendar = popup.getContentView();
        // Negative months click the previous-month arrow and positive ones the next; for -1 that
        // is one click back, and 0 stays on the month shown.
        for (int i = 0; i < Math.abs(months); i++) clickText(calendar, months < 0 ? "‹" : "›");
        // The results of these clicks are not checked; the assertion that the popup has closed is
        // what fails if the range was not confirmed.
        clickText(calendar, "1");
        clickText(calendar, "2");
        clickText(calendar, "确定");
        assertFalse("the popup closes", popup.isShowing());
    }

    /** Picks a picture through the gallery the QR cell opens, as the picture selector hands it back. */
    private static void pickPicture(Activity screen) throws Exception {
        // The "+" cell is found inside iv_select and opens the gallery for a result.
        clickText(screen.findViewById(R.id.iv_select), "+");
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertNotNull("gallery opens", pick);
        File file = new File(screen.getCacheDir(), "qr.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // An 8 by 8 blank PNG in the cache directory is enough for the form, which needs only
            // a picture path.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        // The result is handed back in the format PictureSelector itself produces, so the screen
        // reads it as a normal pick.
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
    }
}
