/*
 * Walks the points mall end to end under Robolectric, against a shop server restarted and logged
 * into before each test. Tests open screens directly or follow the activity each screen starts.
 * They push orders through the shared pay helper, which submits a confirmed order and, when asked
 * to, pays it from the balance with the pay password. The server handle lets a test change order
 * state on the server side. The small helpers at the end are also imported by the settings tests:
 * item, tap, toast, shows and app.
 */
package com.ixvera.CalebNanShan;

import static com.ixvera.CalebNanShan.Shop.byText;
import static com.ixvera.CalebNanShan.Shop.click;
import static com.ixvera.CalebNanShan.Shop.next;
import static com.ixvera.CalebNanShan.Shop.open;
import static com.ixvera.CalebNanShan.Shop.type;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ixvera.CalebNanShan.ui.home.activity.CartConfirmOrderActivity;
import com.ixvera.CalebNanShan.ui.home.activity.ExchangeRecordActivity;
import com.ixvera.CalebNanShan.ui.home.activity.ExchangeSuccessActivity;
import com.ixvera.CalebNanShan.ui.home.activity.PayImmediatelyActivity;
import com.ixvera.CalebNanShan.ui.home.activity.ProductDetailActivity;
import com.ixvera.CalebNanShan.ui.home.activity.RecordDetailsActivity;
import com.ixvera.CalebNanShan.ui.home.activity.RecordListActivity;
import com.ixvera.CalebNanShan.ui.home.activity.SignActivity;
import com.ixvera.CalebNanShan.ui.home.adapter.RecordAdapter;
import com.ixvera.CalebNanShan.ui.mine.activity.InputPayPwdActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import shopserver.ShopServer;

/** Points mall jobs: the mall, redeeming a points product, exchange records, points history. */
@RunWith(RobolectricTestRunner.class)
public class PointsJobsTest {

    /**
     * Holds the server from Shop.server() and is replaced before each test; exchangeRecords uses
     * it to ship a paid order from the server side.
     */
    static ShopServer shop;

    @Before
    public void server() throws Exception {
        shop = Shop.server();
        Shop.login(app());
    }

    @Test
    public void pointsMallRedeemProduct() {
        SignActivity sign = open(SignActivity.class, null);
        // The mall has loaded once the balance of 2000 points and a product's price of 500 points
        // plus 9.90 are both shown.
        Shop.waitFor(() -> shows(sign, "2000") && shows(sign, "500积分+9.90元"));
        click(sign, R.id.tv_rule);
        assertTrue(Shop.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("兑换规则"));

        // Item 0 of the mall list is the bag, which the detail screen names.
        item(sign.findViewById(R.id.rv_view), 0).performClick();
        ProductDetailActivity detail = next(sign, ProductDetailActivity.class);
        Shop.waitFor(() -> shows(detail, "双肩背包") && shows(detail, "我的积分：2000"));
        detail.findViewById(R.id.tv_exchange).performClick();
        CartConfirmOrderActivity confirm = next(detail, CartConfirmOrderActivity.class);
        // Paying takes the 2000-point balance down by 500 to 1500, which the record and the
        // still-open mall screen then show.
        Activity done = pay(confirm, true);
        assertTrue(shows(done, "兑换方式：余额+积分"));
        done.findViewById(R.id.tv_withdraw).performClick();
        RecordDetailsActivity record = next(done, RecordDetailsActivity.class);
        Shop.waitFor(() -> shows(record, "订单待发货") && shows(record, "余额支付") && shows(record, "当前积分：1500"));
        Shop.waitFor(() -> shows(sign, "1500"));
        // A fresh mall screen is opened as well, on top of the existing one.
        SignActivity again = open(SignActivity.class, null);
        Shop.waitFor(() -> shows(again, "小南"));
    }

    @Test
    public void redeemSpecProductChecks() {
        Intent bottle = new Intent(app(), ProductDetailActivity.class).putExtra("id", "7").putExtra("score", "2000");
        ProductDetailActivity detail = open(ProductDetailActivity.class, bottle);
        Shop.waitFor(() -> shows(detail, "运动水杯"));
        detail.findViewById(R.id.tv_exchange).performClick();
        // A product with specs opens a popup for picking them, instead of going straight to the
        // confirm screen.
        View pop = shadowOf(app()).getLatestPopupWindow().getContentView();
        pop.findViewById(R.id.tv_submit).performClick();
        toast("请选择规格");
        // With value 0 of property 1 picked, the quantity starts at 1. The first add raises it to
        // 2, and the second add is refused with the no-more-stock toast.
        chip(pop, 1, 0);
        pop.findViewById(R.id.iv_add).performClick();
        pop.findViewById(R.id.iv_add).performClick();
        toast("无更多库存");
        // Value 1 of property 0 is a combination with no stock, so submitting it is refused.
        chip(pop, 0, 1);
        pop.findViewById(R.id.tv_submit).performClick();
        toast("暂无库存");
        chip(pop, 0, 0);
        pop.findViewById(R.id.tv_submit).performClick();
        CartConfirmOrderActivity confirm = next(detail, CartConfirmOrderActivity.class);
        // The confirm screen carries the picked spec, a quantity of 2 and a deduction of 600
        // points. That matches the later drop from 2000 to 1400.
        Shop.waitFor(() -> shows(confirm, "红色 500ml") && shows(confirm, "X2") && shows(confirm, "-600"));
        click(confirm, R.id.tv_go_pay);
        PayImmediatelyActivity pay = next(confirm, PayImmediatelyActivity.class);
        // WeChat pay is refused for a zero-yuan order, so the test pays through the balance
        // instead.
        click(pay, R.id.rl_wxpay);
        toast("0元商品请选择余额支付通道");
        click(pay, R.id.tv_withdraw);
        InputPayPwdActivity pwd = next(pay, InputPayPwdActivity.class);
        type(pwd, R.id.stv_view, "123456");
        next(pwd, ExchangeSuccessActivity.class);
        Shop.waitFor(() -> shows(open(SignActivity.class, null), "1400"));
    }

    @Test
    public void exchangeRecords() {
        // Two bag orders are placed, one paid and one left unpaid. The list shows the unpaid one
        // at position 0 and the paid one at position 1.
        String paid = order(true);
        order(false);
        ActivityController<ExchangeRecordActivity> c = Robolectric.buildActivity(ExchangeRecordActivity.class).setup();
        // The records screen is a pager, and fragment 0 holds the list of all orders.
        RecyclerView all = c.get().getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.rlv_order_list);
        Shop.waitFor(() -> Shop.texts(all).contains("待付款") && Shop.texts(all).contains("待发货"));
        item(all, 0).findViewById(R.id.tv_cancel).performClick();
        tap("确定");
        Shop.waitFor(() -> Shop.texts(all).contains("已取消"));
        item(all, 1).findViewById(R.id.tv_go_delivery).performClick();
        toast("提醒成功");
        // The test waits until the adapter records the reminder, so that the second tap meets the
        // already-reminded case and its different toast.
        Shop.waitFor(() -> ((RecordAdapter) all.getAdapter()).getData().get(1).getRemindType() == 1);
        item(all, 1).findViewById(R.id.tv_go_delivery).performClick();
        toast("已告知商家尽快安排发货");

        // Shipping on the server moves the paid order to awaiting receipt. Opening its detail then
        // offers the receipt button.
        shop.shipOrder(paid);
        item(all, 1).findViewById(R.id.ll_item).performClick();
        RecordDetailsActivity detail = next(c.get(), RecordDetailsActivity.class);
        Shop.waitFor(() -> shows(detail, "订单待收货"));
        click(detail, R.id.tv_go_receipt);
        tap("确定");
        Shop.waitFor(detail::isFinishing);
        // Pausing and resuming the records screen makes the list show the completed state after
        // the detail screen closes.
        c.pause().resume();
        Shop.waitFor(() -> Shop.texts(all).contains("已完成"));
        item(all, 1).findViewById(R.id.tv_delete).performClick();
        tap("确定");
        // Deleting the completed order leaves only the cancelled one, so the count drops from 2 to
        // 1.
        Shop.waitFor(() -> all.getAdapter().getItemCount() == 1);
    }

    @Test
    public void pointsHistory() {
        order(true);
        RecordListActivity history = open(RecordListActivity.class, null);
        RecyclerView all = history.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.rv_list);
        Shop.waitFor(() -> Shop.texts(all).contains("购物抵扣积分") && Shop.texts(all).contains("注册送积分"));
        history.findViewById(R.id.right_res).performClick();
        View calendar = shadowOf(app()).getLatestPopupWindow().getContentView();
        // The test picks today's day number in the calendar popup, then confirms it.
        byText(calendar, String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH))).performClick();
        byText(calendar, "确定").performClick();
        Shop.waitFor(() -> !Shop.texts(all).contains("注册送积分") && Shop.texts(all).contains("+ 1900"));

        ((ViewPager) history.findViewById(R.id.vp_view)).setCurrentItem(2);
        // The test waits until the pager has built its third fragment, because that fragment's
        // view is only read after switching to tab 2.
        Shop.waitFor(() -> history.getSupportFragmentManager().getFragments().size() == 3);
        RecyclerView spent = history.getSupportFragmentManager().getFragments().get(2).getView().findViewById(R.id.rv_list);
        Shop.waitFor(() -> Shop.texts(spent).contains("- 500") && !Shop.texts(spent).contains("1900"));
    }

    @Test
    public void redeemChecks() throws Exception {
        CartConfirmOrderActivity confirm = open(CartConfirmOrderActivity.class, redeem());
        // The order is submitted once but left unpaid, so pressing submit again on the same
        // confirm screen is refused as a repeat.
        pay(confirm, false);
        click(confirm, R.id.tv_go_pay);
        toast("重复提交，请返回商品详情");

        // The second user is used because the test expects that user to hold 100 points and have
        // no address.
        Shop.login(app(), "13800000002");
        Intent bag = new Intent(app(), ProductDetailActivity.class).putExtra("id", "5").putExtra("score", "100");
        ProductDetailActivity detail = open(ProductDetailActivity.class, bag);
        Shop.waitFor(() -> shows(detail, "双肩背包"));
        detail.findViewById(R.id.tv_exchange).performClick();
        // 100 points is below what the bag needs, so the detail screen refuses the exchange.
        toast("积分不足");
        CartConfirmOrderActivity noAddress = open(CartConfirmOrderActivity.class, redeem());
        Shop.waitFor(() -> shows(noAddress, "当前积分：100"));
        click(noAddress, R.id.tv_go_pay);
        toast("请选择地址");
    }

    /** The intent the points product screen builds for one bag. */
    static Intent redeem() {
        // Quantity 1 of SKU 51 of product 5 from shop 1. These are the extras
        // CartConfirmOrderActivity reads to build the order.
        return new Intent(app(), CartConfirmOrderActivity.class).putExtra("num", 1).putExtra("skuId", 51).putExtra("shopId", 1).putExtra("prodId", 5);
    }

    /** Places a points order for one bag and pays it from the balance when paid; its number. */
    static String order(boolean paid) {
        // The number is read from the orders extra of whichever screen pay returns: the success
        // screen when paid, the pay screen otherwise.
        return pay(open(CartConfirmOrderActivity.class, redeem()), paid).getIntent().getStringExtra("orders");
    }

    /** Submits the confirmed points order; pays it from the balance with the pay password when paid. The screen that follows. */
    static Activity pay(CartConfirmOrderActivity confirm, boolean paid) {
        // Waiting for the address text ensures the default address has loaded before submitting.
        // Without it, submit can meet the missing-address check.
        Shop.waitFor(() -> shows(confirm, "科技园路8号"));
        click(confirm, R.id.tv_go_pay);
        PayImmediatelyActivity pay = next(confirm, PayImmediatelyActivity.class);
        if (!paid) return pay;
        assertTrue(shows(pay, "¥9.90"));
        // Choosing the balance channel leads to the pay-password screen. Password 123456 then
        // completes the 9.90 payment.
        click(pay, R.id.rl_bankpay);
        click(pay, R.id.tv_withdraw);
        InputPayPwdActivity pwd = next(pay, InputPayPwdActivity.class);
        type(pwd, R.id.stv_view, "123456");
        return next(pwd, ExchangeSuccessActivity.class);
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static boolean shows(Activity a, String text) {
        return Shop.shown(a).contains(text);
    }

    /** The row at position of a list, scrolled to and laid out. */
    static View item(RecyclerView list, int position) {
        // A RecyclerView binds rows only once they are laid out, so the helper scrolls first and
        // waits until the holder exists.
        list.scrollToPosition(position);
        Shop.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps a value of a property in the spec popup. */
    static void chip(View pop, int property, int value) {
        // The spec list has one row per property, and each row nests its own list of values.
        View row = item(pop.findViewById(R.id.rv_spec), property);
        item(row.findViewById(R.id.rv_subclass_spec), value).findViewById(R.id.ll_item).performClick();
        Shop.idleFor(0);
    }

    /** Clicks the view showing text in the dialog shown last that shows it. */
    static void tap(String text) {
        // Dialogs are searched from the newest down, and any that are no longer showing are
        // skipped. So the button is clicked in the latest live dialog that has it.
        for (int i = ShadowDialog.getShownDialogs().size() - 1; i >= 0; i--) {
            Dialog d = ShadowDialog.getShownDialogs().get(i);
            View v = d.isShowing() ? byText(d.getWindow().getDecorView(), text) : null;
            if (v != null) {
                v.performClick();
                return;
            }
        }
        // If no showing dialog carries the text, the test fails here rather than silently doing
        // nothing.
        throw new AssertionError("no dialog shows " + text);
    }

    /** Waits for the toast the app shows, and forgets it. */
    static void toast(String text) {
        Shop.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        // The reset is needed because a later wait for the same text would otherwise match this
        // old toast at once.
        ShadowToast.reset();
    }
}
