/*
 * Checks the mine tab and the profile form under Robolectric, reusing OrderJobsTest's setup and
 * its static click and pick helpers. Before each test the held OrderJobsTest instance starts the
 * server and logs in. The tests then build MainActivity, SettingActivity, LoginActivity or
 * PersonInfoActivity and act on them. They check the shown text, the toasts, the stored account,
 * or what the server's user-info API returns afterwards.
 */
package com.ixvera.CalebNanShan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.example.framwork.utils.SPUtils;
import com.example.framwork.widget.tablayout.CommonTabLayout;
import com.ixvera.CalebNanShan.common.AccountManger;
import com.ixvera.CalebNanShan.ui.MainActivity;
import com.ixvera.CalebNanShan.ui.login.LoginActivity;
import com.ixvera.CalebNanShan.ui.mine.activity.MineOrderActivity;
import com.ixvera.CalebNanShan.ui.mine.activity.PersonInfoActivity;
import com.ixvera.CalebNanShan.ui.mine.activity.SettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The mine tab and the profile. */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {
    /**
     * Held only for its server() setup; the helpers called through the class are static.
     */
    final OrderJobsTest shop = new OrderJobsTest();

    @Before
    public void server() throws Exception {
        shop.server();
    }

    @Test
    public void mineOverview() {
        // The stored platformYes flag is set to 1 before MainActivity is built, as in the next
        // test too.
        SPUtils.getInstance().put(RuntimeEnvironment.getApplication(), "platformYes", 1);
        // The tab bar's child 3, clicked next, is the mine tab.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((CommonTabLayout) main.findViewById(R.id.tl_main)).getChildAt(3).performClick();
        // (?s) lets .* cross lines, so the pattern checks the order of the mine page's texts:
        // nickname, a second line, user code, and later the 待收货 label followed by a count of 1.
        Shop.waitFor(() -> Shop.texts(main.findViewById(R.id.fl_change)).matches("(?s).*小南\n爱生活\nNS1001\n.*待收货\n1\n.*"));
        OrderJobsTest.click(main.findViewById(R.id.tv_copy_code));
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        // The third order entry opens the order list with pos 3, the tab that
        // OrderJobsTest.listOrdersByStatus shows as orders to receive.
        OrderJobsTest.click(main.findViewById(R.id.tv_order_three));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MineOrderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3, next.getIntExtra("pos", 0));
    }

    @Test
    public void mineAfterLoggingOutAndInAsAnother() {
        SPUtils.getInstance().put(RuntimeEnvironment.getApplication(), "platformYes", 1);
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        ((CommonTabLayout) c.get().findViewById(R.id.tl_main)).getChildAt(3).performClick();
        Shop.waitFor(() -> Shop.texts(c.get().findViewById(R.id.fl_change)).contains("小南"));
        Shop.settle();
        // Logs out through settings and its confirm dialog, then logs in with the second account's
        // mobile.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        OrderJobsTest.click(settings.findViewById(R.id.tv_login));
        PointsJobsTest.tap("确定");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        LoginJobsTest.passwordLogin(login, "13800000002", Shop.PASSWORD);
        Shop.waitFor(login::isFinishing);
        // Pausing and resuming the kept controller makes the mine tab reload for the new account.
        c.pause().resume();
        Shop.waitFor(() -> Shop.texts(c.get().findViewById(R.id.fl_change)).contains("阿山"));
        Shop.settle();
        // The stored account must now hold the second user's id and mobile, not the first user's.
        assertEquals("1002", AccountManger.getInstance(RuntimeEnvironment.getApplication()).getUserInfo().id);
        assertEquals("13800000002", AccountManger.getInstance(RuntimeEnvironment.getApplication()).getUserInfo().getUserMobile());
    }

    @Test
    public void editProfile() throws Exception {
        Activity info = profile();
        ((EditText) info.findViewById(R.id.et_name)).setText("南南");
        // Confirming the sex popup without choosing an entry is enough for the server to store M,
        // as asserted below.
        OrderJobsTest.click(info.findViewById(R.id.tv_sex));
        PopupWindow sex = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        OrderJobsTest.click(sex.getContentView().findViewById(R.id.tv_confirm));
        OrderJobsTest.click(info.findViewById(R.id.tv_birth));
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month is zero-based, so index 2 is saved as month 3, and no zero padding is added,
        // which gives the birthDate asserted below.
        date.updateDate(1990, 2, 5);
        OrderJobsTest.click(date.getButton(DialogInterface.BUTTON_POSITIVE));
        OrderJobsTest.click(info.findViewById(R.id.rlyt_header));
        PopupWindow photo = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The gallery is reached through the header popup, and pick answers the selector the
        // activity opened.
        OrderJobsTest.click(photo.getContentView().findViewById(R.id.tv_select_picture));
        OrderJobsTest.pick(info);
        // The submit is made only once the latest dialog is no longer showing.
        Shop.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        OrderJobsTest.click(info.findViewById(R.id.tv_submit));
        Shop.waitFor(info::isFinishing);
        // The result is read back from the server, not from the screen.
        JSONObject user = Shop.api("/p/user/userInfo").getJSONObject("data");
        assertEquals("南南", user.getString("nickName"));
        assertEquals("M", user.getString("sex"));
        assertEquals("1990-3-5", user.getString("birthDate"));
        // The uploaded header picture's URL holds a /file/ path.
        assertTrue(user.getString("pic").contains("/file/"));
    }

    @Test
    public void profileChecks() throws Exception {
        // Clearing sex and birth date on the server first lets each check below be reached in
        // turn.
        Shop.api("/p/user/setUserInfo", "{\"nickName\":\"小南\",\"sex\":\"\",\"birthDate\":\"\"}");
        Activity info = profile();
        ((EditText) info.findViewById(R.id.et_name)).setText(" ");
        // A nickname of one space is rejected like an empty one.
        OrderJobsTest.click(info.findViewById(R.id.tv_submit));
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        ((EditText) info.findViewById(R.id.et_name)).setText("小南");
        OrderJobsTest.click(info.findViewById(R.id.tv_submit));
        assertEquals("请选择性别", ShadowToast.getTextOfLatestToast());
        OrderJobsTest.click(info.findViewById(R.id.tv_sex));
        OrderJobsTest.click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_confirm));
        // With name and sex set, the birthday is the only field still missing.
        OrderJobsTest.click(info.findViewById(R.id.tv_submit));
        assertEquals("请选择生日", ShadowToast.getTextOfLatestToast());
    }

    Activity profile() {
        Activity a = Robolectric.buildActivity(PersonInfoActivity.class).setup().get();
        // Returns only after the nickname field has been filled from the server.
        Shop.waitFor(() -> ((TextView) a.findViewById(R.id.et_name)).getText().length() > 0);
        return a;
    }
}
