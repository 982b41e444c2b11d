/*
 * Walks the app's entry flows under Robolectric: the splash consent popup, guide pages, password
 * and SMS-code login, registration by setting a password, phone binding after third-party login,
 * password reset, and agreement pages. It also checks the input checks and server refusals each
 * form reports as toasts. Which screen the splash leads to depends on the SPUtils keys "isFirst",
 * "guidYes" and "platformYes", which tests set or read directly, while the logged-in user is read
 * from AccountManger. SMS codes come from the server through server.lastSms. Some outcomes are
 * checked by talking to the server with a raw HTTP post instead of through the app.
 */
package com.ixvera.CalebNanShan;

import static com.ixvera.CalebNanShan.Shop.byText;
import static com.ixvera.CalebNanShan.Shop.click;
import static com.ixvera.CalebNanShan.Shop.nextIntent;
import static com.ixvera.CalebNanShan.Shop.open;
import static com.ixvera.CalebNanShan.Shop.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.framwork.base.WebViewActivity;
import com.example.framwork.utils.SPUtils;
import com.ixvera.CalebNanShan.common.AccountManger;
import com.ixvera.CalebNanShan.ui.MainActivity;
import com.ixvera.CalebNanShan.ui.login.BindPhoneActivity;
import com.ixvera.CalebNanShan.ui.login.ForgetPwdActivity;
import com.ixvera.CalebNanShan.ui.login.GetCodeActivity;
import com.ixvera.CalebNanShan.ui.login.LoginActivity;
import com.ixvera.CalebNanShan.ui.login.SettingPwdActivity;
import com.ixvera.CalebNanShan.ui.login.guide.GuidActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.youth.banner.Banner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;
import java.util.Scanner;

import shopserver.ShopServer;

/** Launch, consent, guide, login by password or SMS code, third-party binding, password reset, agreements. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {
    private ShopServer server;
    /**
     * Application context shared by the preference and account lookups.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void server() throws Exception {
        server = Shop.server();
    }

    @Test
    public void splashConsentRememberedCancelCloses() {
        // First launch: the consent popup shows, and cancelling it finishes the splash without
        // starting any screen.
        Activity splash = launch();
        PopupWindow consent = popup();
        assertTrue(consent.isShowing());
        consent.getContentView().findViewById(R.id.tv_worn_cancel).performClick();
        assertFalse(consent.isShowing());
        assertTrue("cancel closes the app", splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());

        // Accepting consent leads to the guide and stores isFirst as "true".
        splash = launch();
        consent = popup();
        consent.getContentView().findViewById(R.id.tv_worn_submit).performClick();
        nextIntent(splash, GuidActivity.class);
        assertEquals("true", SPUtils.getInstance().get(app, "isFirst", ""));

        splash = launch();
        // The latest popup is still the one from before, so this launch made no new consent popup;
        // the splash keeps going to the guide until guidYes is 1.
        assertTrue("no popup on the second launch", popup() == consent);
        nextIntent(splash, GuidActivity.class);
        assertTrue("the splash leaves the back stack", splash.isFinishing());
        SPUtils.getInstance().put(app, "guidYes", 1);
        nextIntent(launch(), MainActivity.class);
    }

    @Test
    public void guidePagesToMainRemembered() {
        // Presetting isFirst skips the consent popup, so the first launch goes straight to the
        // guide.
        SPUtils.getInstance().put(app, "isFirst", "true");
        Activity guide = open(GuidActivity.class, nextIntent(launch(), GuidActivity.class));
        Banner banner = guide.findViewById(R.id.banner);
        Shop.waitFor(() -> banner.getItemCount() == 2);
        // Neither exit button shows on the first page; moving to page 2 and running the looper
        // reveals tv_enter_main.
        assertFalse(guide.findViewById(R.id.tv_enter_main).isShown() || guide.findViewById(R.id.tv_rule).isShown());
        banner.setCurrentItem(1);
        idle();
        assertEquals(View.VISIBLE, guide.findViewById(R.id.tv_enter_main).getVisibility());
        click(guide, R.id.tv_rule);
        assertTrue(Shop.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("用户协议与隐私政策"));
        // Cancelling the rules dialog only warns with a toast. Agreeing goes to main and stores
        // platformYes as 1, after which launch skips the guide.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        assertEquals("您必须同意协议才能进入商城", ShadowToast.getTextOfLatestToast());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_agree).performClick();
        nextIntent(guide, MainActivity.class);
        assertEquals(1, SPUtils.getInstance().get(app, "platformYes", 0));
        nextIntent(launch(), MainActivity.class);

        // Resetting guidYes to 0 brings the guide back, first for the tv_enter_main exit and then
        // for the last page's image.
        SPUtils.getInstance().put(app, "guidYes", 0);
        guide = open(GuidActivity.class, nextIntent(launch(), GuidActivity.class));
        click(guide, R.id.tv_enter_main);
        nextIntent(guide, MainActivity.class);
        nextIntent(launch(), MainActivity.class);

        // A tap on the last page's image leaves the guide too.
        SPUtils.getInstance().put(app, "guidYes", 0);
        guide = open(GuidActivity.class, nextIntent(launch(), GuidActivity.class));
        Banner again = guide.findViewById(R.id.banner);
        Shop.waitFor(() -> again.getItemCount() == 2);
        again.setCurrentItem(1);
        idle();
        // ViewPager2's first child is its internal RecyclerView, whose holder at position 1 holds
        // the last page's view.
        RecyclerView pages = (RecyclerView) again.getViewPager2().getChildAt(0);
        click(pages.findViewHolderForAdapterPosition(1).itemView);
        nextIntent(guide, MainActivity.class);
    }

    @Test
    public void passwordLoginStoresUserAndRefreshes() {
        SPUtils.getInstance().put(app, "platformYes", 1);
        MainActivity main = open(MainActivity.class, new Intent(app, MainActivity.class));
        ViewGroup tabs = main.findViewById(R.id.tl_main);
        // As a guest, tab 3 shows a dialog whose "登录" button opens the login screen.
        tabs.getChildAt(3).performClick();
        byText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "登录").performClick();
        Activity login = open(LoginActivity.class, nextIntent(main, LoginActivity.class));
        passwordLogin(login, Shop.PHONE, Shop.PASSWORD);
        nextIntent(login, MainActivity.class);
        assertTrue(login.isFinishing());
        // The stored user after login is id 1001, the account behind Shop.PHONE.
        assertEquals("1001", AccountManger.getInstance(app).getUserInfo().id);
        // Opening the login screen again while logged in goes straight to main.
        nextIntent(open(LoginActivity.class, new Intent(app, LoginActivity.class)), MainActivity.class);
        tabs.getChildAt(3).performClick();
        // Tab 3 then shows this account's name, "小南".
        Shop.waitFor(() -> Shop.texts(main.findViewById(R.id.fl_change)).contains("小南"));
    }

    @Test
    public void smsCodeRegisterAndLogin() throws Exception {
        String phone = "13912345678";
        // Writing the SMS code into stv_view submits it without any button; for a number with no
        // account, this leads to SettingPwdActivity.
        Activity code = open(GetCodeActivity.class, codeLogin(phone));
        ((TextView) code.findViewById(R.id.stv_view)).setText(server.lastSms(phone));
        Activity pwd = open(SettingPwdActivity.class, nextIntent(code, SettingPwdActivity.class));
        type(pwd, R.id.edt_pwd, "new123");
        type(pwd, R.id.edt_sure_pwd, "new123");
        type(pwd, R.id.et_invitation_code, "NS1001");
        click(pwd, R.id.tv_sure);
        nextIntent(pwd, MainActivity.class);
        assertEquals(phone, AccountManger.getInstance(app).getUserInfo().getUserMobile());
        // The new password works against /login directly, with "code":1 in the reply.
        assertTrue(post("/login", "{\"principal\":\"" + phone + "\",\"credentials\":\"new123\"}").contains("\"code\":1"));

        // Clearing the stored user lets the same flow run for an existing account, which goes
        // straight to main after the code, with no password step.
        AccountManger.getInstance(app).clearUserInfo();
        code = open(GetCodeActivity.class, codeLogin(Shop.PHONE));
        ((TextView) code.findViewById(R.id.stv_view)).setText(server.lastSms(Shop.PHONE));
        nextIntent(code, MainActivity.class);
        assertEquals("1001", AccountManger.getInstance(app).getUserInfo().id);
    }

    @Test
    public void thirdPartyLoginBindsPhone() throws Exception {
        Activity login = open(LoginActivity.class, new Intent(app, LoginActivity.class));
        // The agreement is accepted first, since loginScreenChecks shows the WeChat button
        // refusing without it.
        click(login, R.id.iv_check_state);
        // With a package named com.tencent.mm installed, the button no longer reports a missing
        // app; it tries to authorise and fails with a toast starting "授权失败".
        shadowOf(app.getPackageManager()).installPackage(pkg("com.tencent.mm"));
        click(login, R.id.iv_wx_login);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("授权失败"));

        // BindPhoneActivity is opened directly with type "1", a unionId, an openId, a nickname and
        // an empty header.
        Intent intent = new Intent(login, BindPhoneActivity.class).putExtra("type", "1").putExtra("unionId", "wx-new")
                .putExtra("openId", "wx-open").putExtra("nickname", "微信用户").putExtra("header", "");
        Activity bind = open(BindPhoneActivity.class, intent);
        String phone = "13912340000";
        type(bind, R.id.edt_phone, phone);
        click(bind, R.id.tv_get_code);
        // tv_get_code sends a code to the new number, and the test waits until the server holds
        // it.
        Shop.waitFor(() -> server.lastSms(phone) != null);
        type(bind, R.id.et_code, server.lastSms(phone));
        type(bind, R.id.edt_pwd, "wx1234");
        click(bind, R.id.tv_sure);
        nextIntent(bind, MainActivity.class);
        assertEquals(phone, AccountManger.getInstance(app).getUserInfo().getUserMobile());
        // The server then reports unionId "wx-new" for appType "1" with data "1".
        assertTrue(post("/user/chenThreeExist", "{\"appType\":\"1\",\"inStr\":\"wx-new\"}").contains("\"data\":\"1\""));
    }

    @Test
    public void forgottenPasswordResetThenLogin() {
        Activity login = open(LoginActivity.class, new Intent(app, LoginActivity.class));
        click(login, R.id.tv_forget_password);
        Activity forget = open(ForgetPwdActivity.class, nextIntent(login, ForgetPwdActivity.class));
        type(forget, R.id.edt_phone, Shop.PHONE);
        click(forget, R.id.tv_get_code);
        // Button text ending in "秒" shows the countdown began, so the code was sent.
        Shop.waitFor(() -> ((TextView) forget.findViewById(R.id.tv_get_code)).getText().toString().endsWith("秒"));
        type(forget, R.id.et_code, server.lastSms(Shop.PHONE));
        type(forget, R.id.edt_pwd, "fresh99");
        click(forget, R.id.tv_sure);
        // A successful reset finishes the reset screen and returns to the login screen, where the
        // new password logs in.
        Shop.waitFor(forget::isFinishing);
        passwordLogin(login, Shop.PHONE, "fresh99");
        nextIntent(login, MainActivity.class);
        assertEquals("1001", AccountManger.getInstance(app).getUserInfo().id);
    }

    @Test
    public void agreementAndPrivacyPages() throws Exception {
        Activity login = open(LoginActivity.class, new Intent(app, LoginActivity.class));
        TextView text = login.findViewById(R.id.dtv_view);
        // The agreement text holds clickable spans. The first two open WebViewActivity with a
        // title and a URL on the test server, in the order listed in pages.
        ClickableSpan[] links = ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class);
        String[][] pages = {{"用户注册协议", "/user.html"}, {"隐私政策", "/yinsi.html"}};
        for (int i = 0; i < 2; i++) {
            links[i].onClick(text);
            Activity web = open(WebViewActivity.class, nextIntent(login, WebViewActivity.class));
            assertTrue(Shop.texts(web.getWindow().getDecorView()).contains(pages[i][0]));
            WebView view = byType(web.getWindow().getDecorView());
            String url = shadowOf(view).getLastLoadedUrl();
            assertEquals(server.baseUrl() + pages[i][1], url);
            // Fetches the URL itself to prove the server serves a page with a body; the \A
            // delimiter reads the whole stream as one token.
            assertTrue(new Scanner(new URL(url).openStream(), "UTF-8").useDelimiter("\\A").next().contains("<body>"));
        }
    }

    // ---- checks and refusals

    @Test
    public void loginScreenChecks() {
        Activity login = open(LoginActivity.class, new Intent(app, LoginActivity.class));
        // The screen opens in code mode, with no password field and a main button reading "获取验证码".
        assertFalse("code mode shows no password", login.findViewById(R.id.edt_pwd).isShown());
        assertEquals("获取验证码", ((TextView) login.findViewById(R.id.tv_login)).getText().toString());
        // Refusals come in a fixed order, each shown until its input is fixed: the agreement for
        // WeChat; then an empty phone, a short phone and the agreement. In password mode the
        // password checks come before the agreement, and last comes the server's answer to a wrong
        // password.
        expect(login, R.id.iv_wx_login, "请查看并同意用户协议");
        expect(login, R.id.tv_login, "请输入手机号");
        type(login, R.id.edt_phone, "1380000");
        expect(login, R.id.tv_login, "请输入正确的手机号");
        type(login, R.id.edt_phone, Shop.PHONE);
        expect(login, R.id.tv_login, "请查看并同意用户协议");
        click(login, R.id.tv_pwd_login);
        assertTrue(login.findViewById(R.id.edt_pwd).isShown());
        expect(login, R.id.tv_login, "请输入密码");
        type(login, R.id.edt_pwd, "abcdef");
        expect(login, R.id.tv_login, "请输入密码(6~12位字母+数字)");
        type(login, R.id.edt_pwd, "abc124");
        expect(login, R.id.tv_login, "请查看并同意用户协议");
        click(login, R.id.iv_check_state);
        expect(login, R.id.tv_login, "账号或密码错误");
        // With the agreement accepted and neither app installed, the WeChat and QQ buttons each
        // report the missing app.
        expect(login, R.id.iv_wx_login, "您还没有安装微信");
        expect(login, R.id.iv_qq_login, "您还没有安装QQ");
        // None of the refusals stored a user.
        assertNull(AccountManger.getInstance(app).getUserInfo());
    }

    @Test
    public void getCodeWrongCodeRefusedThenResent() {
        Activity code = open(GetCodeActivity.class, codeLogin(Shop.PHONE));
        // The sent code is read so a different one can be typed: "111111" if the sent code is
        // "000000", otherwise "000000", so the entry is always wrong.
        String sent = server.lastSms(Shop.PHONE);
        // Reset so that no earlier toast can satisfy the wait.
        ShadowToast.reset();
        ((TextView) code.findViewById(R.id.stv_view)).setText(sent.equals("000000") ? "111111" : "000000");
        Shop.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        TextView timer = code.findViewById(R.id.tv_code_time);
        // After 61 seconds the resend countdown has ended and the label reads "获取验证码" again;
        // tapping it sends a new code, which then logs in.
        Shop.idleFor(61000);
        assertEquals("获取验证码", timer.getText().toString());
        click(code, R.id.tv_code_time);
        Shop.waitFor(() -> timer.getText().toString().endsWith("秒"));
        ((TextView) code.findViewById(R.id.stv_view)).setText(server.lastSms(Shop.PHONE));
        nextIntent(code, MainActivity.class);
    }

    @Test
    public void settingPwdChecksAndRefusals() {
        // The checkRegisterSmsFlag "stale" gets the "验证已失效" refusal once every local check before
        // it passes.
        Intent intent = new Intent(app, SettingPwdActivity.class).putExtra("mobile", "13912345670")
                .putExtra("validCode", "123456").putExtra("checkRegisterSmsFlag", "stale");
        Activity pwd = open(SettingPwdActivity.class, intent);
        expect(pwd, R.id.tv_sure, "请输入密码");
        type(pwd, R.id.edt_pwd, "abc12");
        expect(pwd, R.id.tv_sure, "请输入数字和字母6~12位密码");
        type(pwd, R.id.edt_pwd, "abc123");
        expect(pwd, R.id.tv_sure, "请确认密码");
        type(pwd, R.id.edt_sure_pwd, "abc124");
        expect(pwd, R.id.tv_sure, "两次输入密码不一致");
        type(pwd, R.id.edt_sure_pwd, "abc123");
        expect(pwd, R.id.tv_sure, "验证已失效，请重新获取验证码");
        // An unknown invitation code "NS0" replaces that refusal with its own, so the invitation
        // check comes first.
        type(pwd, R.id.et_invitation_code, "NS0");
        expect(pwd, R.id.tv_sure, "邀请码不存在");
        // A 13-character password fails the length check even though both entries match.
        type(pwd, R.id.edt_pwd, "abcdef1234567");
        type(pwd, R.id.edt_sure_pwd, "abcdef1234567");
        expect(pwd, R.id.tv_sure, "请输入6~12位字母+数字密码");
        assertNull(AccountManger.getInstance(app).getUserInfo());
    }

    @Test
    public void bindPhoneChecksAndWrongCode() {
        // A form opened with type "2" and only an openId.
        Activity bind = open(BindPhoneActivity.class, new Intent(app, BindPhoneActivity.class).putExtra("type", "2").putExtra("openId", "qq-1"));
        expect(bind, R.id.tv_get_code, "请输入手机号");
        expect(bind, R.id.tv_sure, "请输入手机号");
        // Eleven digits starting with 2 still fail the format check, both when asking for a code
        // and when submitting.
        type(bind, R.id.edt_phone, "23800000001");
        expect(bind, R.id.tv_get_code, "请输入正确的手机号");
        expect(bind, R.id.tv_sure, "请输入正确的手机号");
        type(bind, R.id.edt_phone, "13912340001");
        expect(bind, R.id.tv_sure, "请输入验证码");
        type(bind, R.id.et_code, "000000");
        expect(bind, R.id.tv_sure, "请输入密码");
        // A digits-only password is refused. A valid one lets the request reach the server, which
        // rejects the code "000000".
        type(bind, R.id.edt_pwd, "123456");
        expect(bind, R.id.tv_sure, "请输入密码(6~12位字母+数字)");
        type(bind, R.id.edt_pwd, "abc123");
        expect(bind, R.id.tv_sure, "验证码错误");
    }

    @Test
    public void forgetPwdChecksAndRefusals() {
        Activity forget = open(ForgetPwdActivity.class, new Intent(app, ForgetPwdActivity.class));
        expect(forget, R.id.tv_get_code, "请输入手机号");
        expect(forget, R.id.tv_sure, "请输入手机号");
        // Ten digits fail the format check, while a well-formed but unregistered number is refused
        // when asking for a code.
        type(forget, R.id.edt_phone, "1380000000");
        expect(forget, R.id.tv_get_code, "请输入正确的手机号");
        expect(forget, R.id.tv_sure, "请输入正确的手机号");
        type(forget, R.id.edt_phone, "13900000000");
        expect(forget, R.id.tv_get_code, "该手机号未注册");
        expect(forget, R.id.tv_sure, "请输入验证码");
        type(forget, R.id.et_code, "000000");
        expect(forget, R.id.tv_sure, "请输入密码");
        type(forget, R.id.edt_pwd, "abcdef");
        expect(forget, R.id.tv_sure, "请输入6~12位数字和字母密码");
        type(forget, R.id.edt_pwd, "abc123");
        expect(forget, R.id.tv_sure, "验证码错误");
        // The reset screen stays open after every refusal.
        assertFalse(forget.isFinishing());
    }

    // ---- helpers

    /** Taps the button and waits for the toast it shows, from the screen or from the server. */
    static void expect(Activity a, int button, String toast) {
        // Reset so that only the toast from this tap counts, not an identical earlier one.
        ShadowToast.reset();
        click(a, button);
        Shop.waitFor(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    private Activity launch() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Lets 2000 ms of scheduled work pass, so the splash has moved on before the caller checks
        // the popup or the next Intent.
        Shop.idleFor(2000);
        return splash;
    }

    /**
     * Returns the app's latest popup, which may be an older one;
     * splashConsentRememberedCancelCloses relies on that to prove no new popup appeared.
     */
    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /**
     * Returns the GetCodeActivity Intent unopened. Callers open it and then read server.lastSms
     * for the code it sent.
     */
    private Intent codeLogin(String phone) {
        Activity login = open(LoginActivity.class, new Intent(app, LoginActivity.class));
        type(login, R.id.edt_phone, phone);
        click(login, R.id.iv_check_state);
        click(login, R.id.tv_login);
        return nextIntent(login, GetCodeActivity.class);
    }

    /**
     * Switches to password mode first, since the screen opens in code mode, then accepts the
     * agreement before submitting.
     */
    static void passwordLogin(Activity login, String phone, String pwd) {
        click(login, R.id.tv_pwd_login);
        type(login, R.id.edt_phone, phone);
        type(login, R.id.edt_pwd, pwd);
        click(login, R.id.iv_check_state);
        click(login, R.id.tv_login);
    }

    static void idle() {
        // Runs what is due on the main looper now, so banner page changes apply their callbacks
        // before visibility is checked.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search returning the first WebView found, or null.
     */
    private static WebView byType(View v) {
        if (v instanceof WebView) return (WebView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            WebView found = byType(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Posts JSON to the server outside the app and returns the whole reply body as one string.
     */
    private String post(String path, String json) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.getOutputStream().write(json.getBytes("UTF-8"));
        return new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A").next();
    }

    /**
     * A PackageInfo with only its package name, enough for the shadow package manager to list that
     * app as installed.
     */
    private static android.content.pm.PackageInfo pkg(String name) {
        android.content.pm.PackageInfo info = new android.content.pm.PackageInfo();
        info.packageName = name;
        return info;
    }
}
