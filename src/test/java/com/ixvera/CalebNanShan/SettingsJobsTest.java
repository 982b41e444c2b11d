/*
 * Checks the settings and account-security screens against the test shop server, which is started
 * and logged into before each test. Flows move screen to screen with next. SMS codes are read back
 * from the server once they arrive. Each change is confirmed by a direct API call, the stored
 * account info or the label the screen shows. The check tests open a screen on its own and tap its
 * button repeatedly, each time with one more field filled. The toasts they wait for show the order
 * in which the screen validates input.
 */
package com.ixvera.CalebNanShan;

import static com.ixvera.CalebNanShan.Shop.call;
import static com.ixvera.CalebNanShan.Shop.click;
import static com.ixvera.CalebNanShan.Shop.next;
import static com.ixvera.CalebNanShan.Shop.open;
import static com.ixvera.CalebNanShan.Shop.type;
import static com.ixvera.CalebNanShan.PointsJobsTest.app;
import static com.ixvera.CalebNanShan.PointsJobsTest.item;
import static com.ixvera.CalebNanShan.PointsJobsTest.shows;
import static com.ixvera.CalebNanShan.PointsJobsTest.tap;
import static com.ixvera.CalebNanShan.PointsJobsTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.ixvera.CalebNanShan.common.AccountManger;
import com.ixvera.CalebNanShan.ui.login.LoginActivity;
import com.ixvera.CalebNanShan.ui.mine.activity.AboutUsActivity;
import com.ixvera.CalebNanShan.ui.mine.activity.AccountSecurityActivity;
import com.ixvera.CalebNanShan.ui.mine.activity.BindNewPhoneActivity;
import com.ixvera.CalebNanShan.ui.mine.activity.CancellationActivity;
import com.ixvera.CalebNanShan.ui.mine.activity.CancellationFirstActivity;
import com.ixvera.CalebNanShan.ui.mine.activity.CancellationSecondActivity;
import com.ixvera.CalebNanShan.ui.mine.activity.ChangePasswordActivity;
import com.ixvera.CalebNanShan.ui.mine.activity.ChangePayPwdActivity;
import com.ixvera.CalebNanShan.ui.mine.activity.LogoutAccountTipActivity;
import com.ixvera.CalebNanShan.ui.mine.activity.ModifyBindPhoneActivity;
import com.ixvera.CalebNanShan.ui.mine.activity.ModifyPayPwdActivity;
import com.ixvera.CalebNanShan.ui.mine.activity.ModifyPhoneActivity;
import com.ixvera.CalebNanShan.ui.mine.activity.PhonePasswordActivity;
import com.ixvera.CalebNanShan.ui.mine.activity.PhoneVerificationActivity;
import com.ixvera.CalebNanShan.ui.mine.activity.RevisePayPwdActivity;
import com.ixvera.CalebNanShan.ui.mine.activity.RevisePwdActivity;
import com.ixvera.CalebNanShan.ui.mine.activity.SettingActivity;
import com.ixvera.CalebNanShan.utils.LoginCheckUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;

import shopserver.ShopServer;

/** Settings and account jobs: settings, log out, login and pay passwords, bound phone, account cancellation. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {
    /**
     * The server handle exposes the last SMS sent to a number and lets the test review a deletion
     * request on the server side.
     */
    private ShopServer shop;

    @Before
    public void server() throws Exception {
        shop = Shop.server();
        Shop.login(app());
    }

    @Test
    public void settingsClearCacheAboutUs() throws Exception {
        // The test writes a 2048-byte file into the cache directory, which the settings screen
        // reports as 2048 / 1024 = 2.00KB.
        File junk = new File(app().getCacheDir(), "pic.cache");
        try (FileOutputStream out = new FileOutputStream(junk)) {
            out.write(new byte[2048]);
        }
        SettingActivity settings = open(SettingActivity.class, null);
        assertTrue(shows(settings, "2.00KB"));
        click(settings, R.id.rl_clear);
        tap("确定");
        toast("缓存已清理");
        // Clearing must remove the file itself and reset the shown size to 0B.
        assertFalse(junk.exists());
        assertTrue(shows(settings, "0B"));
        click(settings, R.id.rl_check_update);
        toast("已是最新版本~");
        click(settings, R.id.tv_us);
        assertTrue(shows(next(settings, AboutUsActivity.class), "关于我们"));
    }

    @Test
    public void logOut() {
        SettingActivity settings = open(SettingActivity.class, null);
        click(settings, R.id.tv_login);
        tap("确定");
        assertTrue(LoginCheckUtils.noLogin(app()));
        // Logging out clears the login state, starts the login screen and finishes the settings
        // screen.
        assertEquals(LoginActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        assertTrue(settings.isFinishing());
    }

    @Test
    public void changeLoginPassword() throws Exception {
        AccountSecurityActivity security = open(AccountSecurityActivity.class, null);
        click(security, R.id.tv_revise_pwd);
        RevisePwdActivity revise = next(security, RevisePwdActivity.class);
        click(revise, R.id.tv_old_password);
        ChangePasswordActivity change = next(revise, ChangePasswordActivity.class);
        type(change, R.id.et_old_pwd, Shop.PASSWORD);
        type(change, R.id.et_new_pwd, "abc456");
        type(change, R.id.et_sure_pwd, "abc456");
        click(change, R.id.tv_finish);
        Shop.waitFor(change::isFinishing);
        // A direct login with the new password answering code 1 shows that the server accepted the
        // change.
        assertTrue(call("/login", "{\"principal\":\"" + Shop.PHONE + "\",\"credentials\":\"abc456\"}").contains("\"code\":1"));

        click(revise, R.id.tv_phone);
        PhoneVerificationActivity verify = next(revise, PhoneVerificationActivity.class);
        click(verify, R.id.tv_get_code);
        // The code is only typed once the server has recorded an SMS to the phone, which happens
        // after the get-code tap.
        Shop.waitFor(() -> shop.lastSms(Shop.PHONE) != null);
        type(verify, R.id.stv_view, shop.lastSms(Shop.PHONE));
        click(verify, R.id.tv_finish);
        PhonePasswordActivity reset = next(verify, PhonePasswordActivity.class);
        type(reset, R.id.et_new_pwd, "xyz789");
        type(reset, R.id.et_sure_pwd, "xyz789");
        click(reset, R.id.tv_finish);
        // Finishing the reset closes the verification screen as well, so both must be finishing.
        Shop.waitFor(() -> reset.isFinishing() && verify.isFinishing());
        assertTrue(call("/login", "{\"principal\":\"" + Shop.PHONE + "\",\"credentials\":\"xyz789\"}").contains("\"code\":1"));
    }

    @Test
    public void loginPasswordChecks() {
        ChangePasswordActivity change = open(ChangePasswordActivity.class, null);
        // Each expect adds one more valid field. So the toasts follow the screen's check order:
        // empty old password, old password format, empty new password, new password format, empty
        // confirmation, mismatch, and finally the server's wrong-password answer.
        expect(change, "请输入当前密码");
        type(change, R.id.et_old_pwd, "abc");
        expect(change, "当前密码格式不对");
        type(change, R.id.et_old_pwd, "abc999");
        expect(change, "请输入新密码");
        type(change, R.id.et_new_pwd, "123");
        expect(change, "请输入数字和字母6~12位密码");
        type(change, R.id.et_new_pwd, "abc456");
        expect(change, "请确认新密码");
        type(change, R.id.et_sure_pwd, "abc457");
        expect(change, "两次输入密码不一致");
        type(change, R.id.et_sure_pwd, "abc456");
        // abc999 passes every local check, but it is not the account password, so the server
        // rejects it.
        expect(change, "原密码错误");

        PhoneVerificationActivity verify = open(PhoneVerificationActivity.class, null);
        expect(verify, "请输入验证码");
        type(verify, R.id.stv_view, "000000");
        expect(verify, "验证码错误");
        // The used SMS flag makes the last submission fail as an expired verification once every
        // field passes.
        PhonePasswordActivity reset = open(PhonePasswordActivity.class, new Intent().putExtra("checkRegisterSmsFlag", "used"));
        expect(reset, "请输入新密码");
        type(reset, R.id.et_new_pwd, "abc");
        expect(reset, "请输入数字和字母6~12位密码");
        type(reset, R.id.et_new_pwd, "abc456");
        expect(reset, "请确认新密码");
        type(reset, R.id.et_sure_pwd, "abc457");
        expect(reset, "两次输入密码不一致");
        type(reset, R.id.et_sure_pwd, "abc456");
        expect(reset, "验证已失效，请重新获取验证码");
    }

    @Test
    public void changeAndSetPayPassword() throws Exception {
        ActivityController<AccountSecurityActivity> c = Robolectric.buildActivity(AccountSecurityActivity.class).setup();
        Shop.waitFor(() -> shows(c.get(), "修改支付密码"));
        click(c.get(), R.id.tv_revise_pay_pwd);
        RevisePayPwdActivity revise = next(c.get(), RevisePayPwdActivity.class);
        click(revise, R.id.tv_old_password);
        ChangePayPwdActivity old = next(revise, ChangePayPwdActivity.class);
        // One activity class serves three steps in a chain: old password, new password, then
        // confirmation. Each correct entry starts the next instance.
        type(old, R.id.stv_view, "123456");
        ChangePayPwdActivity first = next(old, ChangePayPwdActivity.class);
        type(first, R.id.stv_view, "654321");
        ChangePayPwdActivity again = next(first, ChangePayPwdActivity.class);
        assertTrue(shows(again, "请再次输入支付密码"));
        type(again, R.id.stv_view, "654321");
        Shop.waitFor(() -> revise.isFinishing() && old.isFinishing() && first.isFinishing());
        // The server's check call answers with data 0 for the new password 654321.
        assertTrue(call("/p/user/checkedPayPwd", "{\"oldPwd\":\"654321\"}").contains("\"data\":\"0\""));

        // The second user has no pay password, so the screen offers to set one, reached through
        // the SMS route.
        Shop.login(app(), "13800000002");
        ActivityController<AccountSecurityActivity> c2 = Robolectric.buildActivity(AccountSecurityActivity.class).setup();
        Shop.waitFor(() -> shows(c2.get(), "设置支付密码"));
        click(c2.get(), R.id.tv_revise_pay_pwd);
        RevisePayPwdActivity set = next(c2.get(), RevisePayPwdActivity.class);
        click(set, R.id.tv_phone);
        ModifyPayPwdActivity sms = next(set, ModifyPayPwdActivity.class);
        click(sms, R.id.tv_get_code);
        Shop.waitFor(() -> shop.lastSms("13800000002") != null);
        type(sms, R.id.stv_view, shop.lastSms("13800000002"));
        click(sms, R.id.tv_finish);
        ChangePayPwdActivity pwd = next(sms, ChangePayPwdActivity.class);
        type(pwd, R.id.stv_view, "112233");
        type(next(pwd, ChangePayPwdActivity.class), R.id.stv_view, "112233");
        Shop.waitFor(() -> sms.isFinishing() && pwd.isFinishing() && set.isFinishing());
        // Pausing and resuming makes the security screen reload, and its label switches from
        // setting to changing the pay password.
        c2.pause().resume();
        Shop.waitFor(() -> shows(c2.get(), "修改支付密码"));
    }

    @Test
    public void payPasswordChecks() {
        // Type 1 is the old-password step, which rejects a wrong password.
        ChangePayPwdActivity old = open(ChangePayPwdActivity.class, new Intent().putExtra("type", "1"));
        type(old, R.id.stv_view, "111111");
        toast("旧密码不正确");
        // Type 3 is the confirmation step. It compares the entry with the pwd extra, 112233,
        // before sending. The used SMS flag makes the matching entry fail as expired.
        Intent again = new Intent().putExtra("type", "3").putExtra("pwd", "112233").putExtra("checkRegisterSmsFlag", "used");
        ChangePayPwdActivity confirm = open(ChangePayPwdActivity.class, again);
        type(confirm, R.id.stv_view, "445566");
        toast("两次密码不一致");
        type(confirm, R.id.stv_view, "112233");
        toast("验证已失效，请重新获取验证码");
        ModifyPayPwdActivity sms = open(ModifyPayPwdActivity.class, new Intent().putExtra("isSetted", "1"));
        expect(sms, "请输入验证码");
        type(sms, R.id.stv_view, "000000");
        expect(sms, "验证码错误");
    }

    @Test
    public void changeBoundPhone() throws Exception {
        AccountSecurityActivity security = open(AccountSecurityActivity.class, null);
        click(security, R.id.tv_bind_phone);
        ModifyPhoneActivity old = next(security, ModifyPhoneActivity.class);
        click(old, R.id.tv_get_code);
        Shop.waitFor(() -> shop.lastSms(Shop.PHONE) != null);
        type(old, R.id.stv_view, shop.lastSms(Shop.PHONE));
        click(old, R.id.tv_finish);
        BindNewPhoneActivity bind = next(old, BindNewPhoneActivity.class);
        // The code sent to the new number is typed into the field with id et_new_pwd, which is the
        // code field on this screen.
        type(bind, R.id.et_phone, "13900000009");
        click(bind, R.id.tv_get_code);
        Shop.waitFor(() -> shop.lastSms("13900000009") != null);
        type(bind, R.id.et_new_pwd, shop.lastSms("13900000009"));
        click(bind, R.id.tv_finish);
        Shop.waitFor(() -> bind.isFinishing() && old.isFinishing());
        // Both the locally stored account and a login with the new number show that the binding
        // moved.
        assertEquals("13900000009", AccountManger.getInstance(app()).getUserInfo().getUserMobile());
        assertTrue(call("/login", "{\"principal\":\"13900000009\",\"credentials\":\"" + Shop.PASSWORD + "\"}").contains("\"code\":1"));
    }

    @Test
    public void phoneChecks() {
        ModifyPhoneActivity old = open(ModifyPhoneActivity.class, null);
        expect(old, "请输入验证码");
        type(old, R.id.stv_view, "000000");
        expect(old, "验证码错误");
        ModifyBindPhoneActivity other = open(ModifyBindPhoneActivity.class, null);
        type(other, R.id.stv_view, "000000");
        expect(other, "验证码错误");
        BindNewPhoneActivity bind = open(BindNewPhoneActivity.class, null);
        click(bind, R.id.tv_get_code);
        toast("请输入手机号");
        // 1390000 has only seven digits, so the number-format check rejects it.
        type(bind, R.id.et_phone, "1390000");
        click(bind, R.id.tv_get_code);
        toast("请输入正确的手机号");
        // 13800000002 is the second test user, so the server reports the number as taken.
        type(bind, R.id.et_phone, "13800000002");
        click(bind, R.id.tv_get_code);
        toast("手机号已存在");
        type(bind, R.id.et_phone, "13900000009");
        expect(bind, "请输入验证码");
        type(bind, R.id.et_new_pwd, "000000");
        // Opening the bind screen directly skips verifying the old phone, so submitting is refused
        // even with a code entered.
        expect(bind, "请先验证原手机号");
    }

    @Test
    public void cancelAccount() {
        AccountSecurityActivity security = open(AccountSecurityActivity.class, null);
        click(security, R.id.tv_log_out);
        CancellationActivity notice = next(security, CancellationActivity.class);
        click(notice, R.id.tv_finish);
        CancellationFirstActivity reasons = next(notice, CancellationFirstActivity.class);
        // The test picks reason 1, whose text later appears on the tip screen.
        item(reasons.findViewById(R.id.rv_reasons), 1).performClick();
        click(reasons, R.id.tv_next);
        CancellationSecondActivity last = next(reasons, CancellationSecondActivity.class);
        click(last, R.id.tv_continue);
        tap("确定");
        LogoutAccountTipActivity tip = next(last, LogoutAccountTipActivity.class);
        assertTrue(shows(tip, "注销申请提交成功！"));
        // A submitted request closes all three cancellation screens.
        assertTrue(notice.isFinishing() && reasons.isFinishing() && last.isFinishing());

        click(security, R.id.tv_log_out);
        // Once a request is pending, the log-out entry goes straight to the tip screen, which
        // shows the chosen reason.
        assertTrue(shows(next(security, LogoutAccountTipActivity.class), "注销理由：安全/隐私顾虑"));
        // A server-side rejection with a reason makes the tip screen show that reason next time.
        shop.reviewDeletion(Shop.PHONE, false, "有未完成的订单");
        click(security, R.id.tv_log_out);
        assertTrue(shows(next(security, LogoutAccountTipActivity.class), "拒绝理由：有未完成的订单"));
    }

    @Test
    public void cancelReasonChecks() {
        CancellationFirstActivity reasons = open(CancellationFirstActivity.class, null);
        expect(reasons, R.id.tv_next, "请选择注销账号原因");
        // Reason 2 needs typed text, and the typed text is what the next screen gets as its reason
        // extra.
        item(reasons.findViewById(R.id.rv_reasons), 2).performClick();
        expect(reasons, R.id.tv_next, "请填写注销账号原因");
        type(reasons, R.id.edt_content, "不再使用");
        click(reasons, R.id.tv_next);
        assertEquals("不再使用", shadowOf(reasons).getNextStartedActivity().getStringExtra("reason"));
    }

    /** Taps the screen's finishing button and waits for the toast it brings. */
    private static void expect(Activity a, String toast) {
        expect(a, R.id.tv_finish, toast);
    }

    /**
     * Clicks the given button, then waits for the toast and clears it.
     */
    private static void expect(Activity a, int button, String toast) {
        click(a, button);
        toast(toast);
    }
}
