/*
 * Robolectric tests that drive the favorites, footprints, address list and address form screens
 * through their views. They check the toasts, started activities and results these screens
 * produce. Shop.server and Shop.login run before each test, and tests change data with Shop.form
 * and read it back with Shop.api. Taps, lookups, typing and confirm dialogs go through helpers
 * shared from Shop and MessageJobsTest. The private helpers here open the address form for a
 * result, hand that result back to the list, turn area wheels and find calendar days.
 */
package com.ixvera.CalebNanShan;

import static com.ixvera.CalebNanShan.Shop.withText;
import static com.ixvera.CalebNanShan.Shop.click;
import static com.ixvera.CalebNanShan.Shop.shown;
import static com.ixvera.CalebNanShan.MessageJobsTest.dialog;
import static com.ixvera.CalebNanShan.MessageJobsTest.open;
import static com.ixvera.CalebNanShan.MessageJobsTest.row;
import static com.ixvera.CalebNanShan.MessageJobsTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.contrarywind.view.WheelView;
import com.ixvera.CalebNanShan.ui.home.activity.ShopDetailsActivity;
import com.ixvera.CalebNanShan.ui.mine.activity.AddOrEditAddress2Activity;
import com.ixvera.CalebNanShan.ui.mine.activity.AddressManageActivity;
import com.ixvera.CalebNanShan.ui.mine.activity.CollectionActivity;
import com.ixvera.CalebNanShan.ui.mine.activity.FooterActivity;
import com.ixvera.CalebNanShan.ui.mine.bean.AddressListBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

/** Favorites, footprints, addresses and the area picker. */
@RunWith(RobolectricTestRunner.class)
public class AddressJobsTest {

    @Before
    public void server() throws Exception {
        Shop.server();
        Shop.login(RuntimeEnvironment.getApplication());
    }

    /**
     * A tap on a favorite opens product 2. Edit mode shows the delete button, and a row tap then
     * selects it, counted as 共1件. The confirmed delete leaves the empty view.
     */
    @Test
    public void favoritesListOpenRemove() {
        CollectionActivity favorites = open(CollectionActivity.class);
        Shop.waitFor(() -> shown(favorites).contains("陶瓷马克杯"));
        click(row(favorites, "陶瓷马克杯"));
        assertProduct(favorites, "2");

        assertFalse(favorites.findViewById(R.id.tv_delete).isShown());
        click(withText(favorites.getWindow().getDecorView(), "编辑"));
        assertTrue(favorites.findViewById(R.id.tv_delete).isShown());
        click(row(favorites, "陶瓷马克杯"));
        assertTrue(shown(favorites).contains("共1件"));
        click(favorites.findViewById(R.id.tv_delete));
        dialog("确定");
        Shop.waitFor(() -> favorites.findViewById(R.id.empty_layout).getVisibility() == View.VISIBLE);
    }

    /**
     * Footprints are grouped by day: today's date shows, last month's 15th has none, and going
     * back to this month and tapping today brings the shirt back.
     */
    @Test
    public void footprintsByDayThenDelete() {
        FooterActivity footer = open(FooterActivity.class);
        Shop.waitFor(() -> shown(footer).contains("纯棉短袖T恤"));
        LocalDate today = LocalDate.now();
        assertTrue(shown(footer).contains(today.toString()));
        click(row(footer, "纯棉短袖T恤"));
        assertProduct(footer, "1");
        click(footer.findViewById(R.id.iv_left));
        // In January the month before is December of the previous year, which the year in the
        // expected title covers.
        LocalDate before = today.minusMonths(1);
        assertEquals(before.getYear() + "年" + before.getMonthValue() + "月", ((TextView) footer.findViewById(R.id.tv_month)).getText());
        day(footer, 15).performClick();
        Shop.waitFor(() -> footer.findViewById(R.id.empty_layout).getVisibility() == View.VISIBLE);
        click(footer.findViewById(R.id.iv_right));
        day(footer, today.getDayOfMonth()).performClick();
        Shop.waitFor(() -> shown(footer).contains("纯棉短袖T恤"));

        // The select-all control appears only in edit mode. After select all its label flips to
        // 取消全选, and delete empties the day.
        assertFalse(footer.findViewById(R.id.tv_all).isShown());
        click(withText(footer.getWindow().getDecorView(), "编辑"));
        click(footer.findViewById(R.id.tv_all));
        assertEquals("取消全选", ((TextView) footer.findViewById(R.id.tv_all)).getText());
        click(footer.findViewById(R.id.tv_delete_button));
        Shop.waitFor(() -> footer.findViewById(R.id.empty_layout).getVisibility() == View.VISIBLE);
    }

    /**
     * Delete with nothing selected must warn 请选择商品 on both screens.
     */
    @Test
    public void favoritesAndFootprintsAskForASelection() {
        CollectionActivity favorites = open(CollectionActivity.class);
        Shop.waitFor(() -> shown(favorites).contains("陶瓷马克杯"));
        click(withText(favorites.getWindow().getDecorView(), "编辑"));
        click(favorites.findViewById(R.id.tv_delete));
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());
        FooterActivity footer = open(FooterActivity.class);
        Shop.waitFor(() -> shown(footer).contains("纯棉短袖T恤"));
        click(withText(footer.getWindow().getDecorView(), "编辑"));
        // Clears the toast record so the second check cannot pass on the toast left by favorites.
        ShadowToast.reset();
        click(footer.findViewById(R.id.tv_delete_button));
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());
    }

    /**
     * In picker mode, set by the isSelect extra, the list can still set a default and delete. A
     * tap on an address closes the list with RESULT_OK and the chosen AddressListBean under
     * address.
     */
    @Test
    public void addressesDeleteSetDefaultPick() throws Exception {
        // Adds a second address with gender 1, which the list shows as 先生.
        Shop.form("/p/address/addAddr", "receiver=阿宁&mobile=13900000009&province=浙江省&addr=天童南路1号&gender=1");
        Intent pick = new Intent(RuntimeEnvironment.getApplication(), AddressManageActivity.class).putExtra("isSelect", true);
        AddressManageActivity list = Robolectric.buildActivity(AddressManageActivity.class, pick).setup().get();
        Shop.waitFor(() -> shown(list).contains("阿宁(先生)"));
        click(withText(row(list, "阿宁(先生)"), "设为默认"));
        // The label changes only after the call returns, so the test waits instead of asserting at
        // once.
        Shop.waitFor(() -> withText(row(list, "阿宁(先生)"), "默认地址") != null);
        click(row(list, "小南(女士)").findViewById(R.id.tv_delete));
        dialog("确定");
        Shop.waitFor(() -> !shown(list).contains("小南(女士)"));
        click(row(list, "阿宁(先生)"));
        assertTrue(list.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        assertEquals("天童南路1号", ((AddressListBean) shadowOf(list).getResultIntent().getSerializableExtra("address")).getAddr());
    }

    /**
     * Full add, edit and delete round trip through the form opened from the list.
     */
    @Test
    public void addEditDeleteAnAddressWithTheAreaPicker() {
        AddressManageActivity list = open(AddressManageActivity.class);
        Shop.waitFor(() -> shown(list).contains("小南(女士)"));
        AddOrEditAddress2Activity form = form(list, list.findViewById(R.id.tv_add_address));
        type(form, R.id.edt_name, "阿宁");
        type(form, R.id.edt_phone, "13900000009");
        click(form.findViewById(R.id.tv_address));
        // The area picker is a popup window, so its wheels are found through the latest popup's
        // content view. idleFor(0) lets pending posted work run before they are touched.
        View area = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        Shop.idleFor(0);
        // Each turn moves from the current item; the asserted text checks the three resulting
        // choices.
        turn(area.findViewById(R.id.wheel_province), 2);
        turn(area.findViewById(R.id.wheel_city), 1);
        turn(area.findViewById(R.id.wheel_district), 1);
        click(area.findViewById(R.id.tv_confirm));
        assertEquals("浙江省 宁波市 鄞州区", ((TextView) form.findViewById(R.id.tv_address)).getText().toString());
        type(form, R.id.edt_address_detail, "天童南路1号");
        click(row(form, "家"));
        click(form.findViewById(R.id.tv_male));
        // Turns the default switch on, which the 默认地址 check on the list verifies.
        click(form.findViewById(R.id.sw_view));
        click(form.findViewById(R.id.tv_submit));
        // The list gets the form's result before the new row is awaited.
        back(list, form, "添加成功");
        Shop.waitFor(() -> shown(list).contains("阿宁(先生)"));
        // The row's texts, line by line: label, name with gender, phone, then the address joined
        // with no spaces.
        assertTrue(Shop.texts(row(list, "阿宁(先生)")).contains("家\n阿宁(先生)\n13900000009\n浙江省宁波市鄞州区天童南路1号"));
        assertTrue(Shop.texts(row(list, "阿宁(先生)")).contains("默认地址"));

        AddOrEditAddress2Activity edit = form(list, row(list, "阿宁(先生)").findViewById(R.id.tv_edit));
        // The edit form loads the address itself, so the test waits for the area field, which has
        // no spaces, unlike the picker's text.
        Shop.waitFor(() -> "浙江省宁波市鄞州区".equals(((TextView) edit.findViewById(R.id.tv_address)).getText().toString()));
        type(edit, R.id.edt_address_detail, "天童南路2号");
        click(edit.findViewById(R.id.tv_female));
        click(edit.findViewById(R.id.tv_submit));
        back(list, edit, "修改成功");
        Shop.waitFor(() -> shown(list).contains("阿宁(女士)"));
        assertTrue(shown(list).contains("浙江省宁波市鄞州区天童南路2号"));

        AddOrEditAddress2Activity delete = form(list, row(list, "阿宁(女士)").findViewById(R.id.tv_edit));
        Shop.waitFor(() -> shown(delete).contains("阿宁"));
        click(withText(delete.getWindow().getDecorView(), "删除"));
        dialog("确定");
        back(list, delete, "删除成功");
        Shop.waitFor(() -> !shown(list).contains("阿宁"));
    }

    /**
     * Saving an address whose label is not among this form's choices must keep that label on the
     * server.
     */
    @Test
    public void editKeepsALabelThisPhoneDoesNotList() throws Exception {
        // The seed address, labelled with a tag made on another phone.
        Shop.form("/p/address/updateAddr", "addrId=1&receiver=小南&mobile=13800000001&province=广东省&provinceId=440000&city=深圳市"
                + "&cityId=440300&area=南山区&areaId=440305&addr=科技园路8号&label=宿舍&gender=2");
        Intent edit = new Intent(RuntimeEnvironment.getApplication(), AddOrEditAddress2Activity.class).putExtra("type", 1).putExtra("address_id", 1);
        AddOrEditAddress2Activity form = Robolectric.buildActivity(AddOrEditAddress2Activity.class, edit).setup().get();
        Shop.waitFor(() -> shown(form).contains("科技园路8号"));
        // Submits without touching a field, then reads the address back to check the label.
        click(form.findViewById(R.id.tv_submit));
        Shop.waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("宿舍", Shop.api("/p/address/addrInfo/1").getJSONObject("data").getString("label"));
    }

    /**
     * Checks run in a fixed order with one toast each: name, phone, phone format, area, then
     * detail.
     */
    @Test
    public void addressFormChecksAndRefusal() throws Exception {
        Intent add = new Intent(RuntimeEnvironment.getApplication(), AddOrEditAddress2Activity.class).putExtra("type", 2);
        AddOrEditAddress2Activity form = Robolectric.buildActivity(AddOrEditAddress2Activity.class, add).setup().get();
        View save = form.findViewById(R.id.tv_submit);
        click(save);
        assertEquals("请输入收货人姓名", ShadowToast.getTextOfLatestToast());
        type(form, R.id.edt_name, "阿宁");
        click(save);
        assertEquals("请输入联系电话", ShadowToast.getTextOfLatestToast());
        // Ten digits fail the format check; eleven pass.
        type(form, R.id.edt_phone, "1390000000");
        click(save);
        assertEquals("请输入正确的联系电话", ShadowToast.getTextOfLatestToast());
        type(form, R.id.edt_phone, "13900000009");
        click(save);
        assertEquals("请选择所在地区", ShadowToast.getTextOfLatestToast());
        click(form.findViewById(R.id.tv_address));
        View area = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        Shop.idleFor(0);
        // 广东省 深圳市, then back to 北京市: its one city and first district.
        turn(area.findViewById(R.id.wheel_province), 3);
        turn(area.findViewById(R.id.wheel_city), 1);
        turn(area.findViewById(R.id.wheel_district), 1);
        turn(area.findViewById(R.id.wheel_province), -3);
        click(area.findViewById(R.id.tv_confirm));
        assertEquals("北京市 北京市 东城区", ((TextView) form.findViewById(R.id.tv_address)).getText().toString());
        click(save);
        assertEquals("请输入详细地址", ShadowToast.getTextOfLatestToast());

        // The address is deleted on the server after the edit form has loaded, so saving gets
        // 地址不存在 and the form stays open.
        Intent edit = new Intent(RuntimeEnvironment.getApplication(), AddOrEditAddress2Activity.class).putExtra("type", 1).putExtra("address_id", 1);
        AddOrEditAddress2Activity gone = Robolectric.buildActivity(AddOrEditAddress2Activity.class, edit).setup().get();
        Shop.waitFor(() -> shown(gone).contains("科技园路8号"));
        Shop.form("/p/address/deleteAddr/1", "");
        click(gone.findViewById(R.id.tv_submit));
        Shop.waitFor(() -> "地址不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(gone.isFinishing());
    }

    /**
     * getNextStartedActivity takes the intent off Robolectric's queue, so each started screen is
     * checked once; prodId is compared as a string extra.
     */
    private static void assertProduct(Activity from, String prodId) {
        Intent detail = shadowOf(from).getNextStartedActivity();
        assertEquals(ShopDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(prodId, detail.getStringExtra("prodId"));
    }

    /** The address form that a tap on this view of the list opens for a result. */
    private static AddOrEditAddress2Activity form(Activity list, View tap) {
        click(tap);
        // Kept in last so back() answers against this same intent; Robolectric only records the
        // start, so the form is built from it by hand.
        last = shadowOf(list).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(AddOrEditAddress2Activity.class, last).setup().get();
    }

    /**
     * Shared by form and back: each back answers the latest form, so the two must be called in
     * pairs.
     */
    private static Intent last;

    /** The form closes with this toast and hands its result back to the list. */
    private static void back(Activity list, Activity form, String toast) {
        // Waits for the form to finish, checks its toast, then gives its result code to the list
        // with no data intent.
        Shop.waitFor(form::isFinishing);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        shadowOf(list).receiveResult(last, shadowOf(form).getResultCode(), null);
    }

    /** Turns a wheel by some steps, with a tap as far below its middle. */
    private static void turn(WheelView wheel, int steps) {
        // y = middle + steps × 40 dp. A 400 px wheel at density 1 is tapped at 200 + 80 = 280 for
        // 2 steps and at 200 − 120 = 80 for −3.
        float y = wheel.getHeight() / 2f + steps * 40 * wheel.getResources().getDisplayMetrics().density;
        long t = SystemClock.uptimeMillis();
        // Down and up share one time and spot, so the wheel gets a tap with no drag.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, y, 0));
    }

    /** The calendar cell of this day of the month shown. */
    private static View day(Activity footer, int day) {
        View calendar = footer.findViewById(R.id.miui10Calendar);
        // cells of the month shown are black, those of the months around grey
        for (View v : calendar.getTouchables()) {
            // Returns the first touchable whose text is exactly the day number and whose colour is
            // pure black.
            if (v instanceof TextView && ((TextView) v).getText().toString().equals("" + day) && ((TextView) v).getCurrentTextColor() == 0xFF000000) return v;
        }
        throw new AssertionError("no day " + day);
    }
}
