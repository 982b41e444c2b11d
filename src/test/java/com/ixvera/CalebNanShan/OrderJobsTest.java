/*
 * Exercises the order list, order detail and after-sale screens against the local ShopServer,
 * which is also called directly to set up and check state. order() creates a fresh order over the
 * API and moves it through pay, ship and receipt to the wanted status, and refund() files an
 * after-sale case the same way. Each test builds a screen from the intent the app would send, taps
 * with click() and follows the next started intent. It then checks toasts, the shown text or the
 * status the server reports. Screens that return results are answered by hand with
 * callOnActivityResult, and pick() answers the picture selector's request with a file.
 */
package com.ixvera.CalebNanShan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;
import com.ixvera.CalebNanShan.ui.mine.activity.AfterSaleServiceDetailActivity;
import com.ixvera.CalebNanShan.ui.mine.activity.ApplyRefundActivity;
import com.ixvera.CalebNanShan.ui.mine.activity.LogisticsActivity;
import com.ixvera.CalebNanShan.ui.mine.activity.MineOrderActivity;
import com.ixvera.CalebNanShan.ui.mine.activity.OrderDetailsActivity;
import com.ixvera.CalebNanShan.ui.mine.activity.SelectLogisticsCompanyActivity;
import com.ixvera.CalebNanShan.ui.mine.activity.WriteReturnInfoActivity;
import com.ixvera.CalebNanShan.ui.mine.activity.WriteEvaluateActivity;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;

import shopserver.ShopServer;

/** The order and after-sale jobs of the mine area, and the checks they make. */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {
    /**
     * These order numbers are already in the server's data. SHIPPED is listed as 待收货, and DONE is
     * outside that tab; deleteOrder removes DONE, and several tests act on SHIPPED.
     */
    static final String SHIPPED = "20240508100000002", DONE = "20240505100000001";
    /**
     * Kept so tests can move orders and cases forward on the server's side: ship, approve, receive
     * a return.
     */
    ShopServer server;

    @Before
    public void server() throws Exception {
        server = Shop.server();
        Shop.login(RuntimeEnvironment.getApplication());
    }

    @Test
    public void listOrdersByStatus() {
        // pos 3 selects the tab that lists orders waiting for receipt.
        MineOrderActivity list = Robolectric.buildActivity(MineOrderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MineOrderActivity.class).putExtra("pos", 3)).setup().get();
        Shop.waitFor(() -> find(list, "订单编号：" + SHIPPED) != null);
        // The order number's parent is the whole card, which the click below opens.
        View card = (View) find(list, "订单编号：" + SHIPPED).getParent();
        assertTrue(Shop.texts(card).contains("纯棉短袖T恤\n"));
        assertTrue(Shop.texts(card).contains("待收货\n"));
        // find returns null when no shown view has the text, so DONE must not be listed in this
        // tab.
        assertNull("only orders to receive", find(list, "订单编号：" + DONE));
        click(card);
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(OrderDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The detail screen receives the order number under the order_number extra, the same key
        // detail() uses.
        assertEquals(SHIPPED, next.getStringExtra("order_number"));
    }

    @Test
    public void orderDetail() throws Exception {
        // order(1) makes a new unpaid order of one mug.
        Activity detail = detail(order(1));
        String shown = Shop.texts(detail.getWindow().getDecorView());
        assertTrue(shown.contains("订单待付款\n"));
        assertTrue(shown.contains("陶瓷马克杯\n"));
        assertTrue(shown.contains("小南(女士)\n13800000001\n广东省深圳市南山区科技园路8号\n"));
        click(detail.findViewById(R.id.tv_copy));
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        click(detail.findViewById(R.id.tv_go_pay));
        assertEquals("goods and freight", "37.9", shadowOf(detail).getNextStartedActivity().getStringExtra("money"));
    }

    @Test
    public void cancelUnpaidOrder() throws Exception {
        String n = order(1);
        Activity detail = detail(n);
        // Cancelling opens a popup of reasons, and confirming before choosing one only shows a
        // toast.
        click(detail.findViewById(R.id.tv_cancel));
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(pop.getContentView().findViewById(R.id.tv_confirm));
        assertEquals("请选择取消订单原因", ShadowToast.getTextOfLatestToast());
        // The reason text's parent is the row that takes the tap.
        click((View) find(pop.getContentView(), "不想买了").getParent());
        click(pop.getContentView().findViewById(R.id.tv_confirm));
        Shop.waitFor(detail::isFinishing);
        assertEquals("订单已取消", ShadowToast.getTextOfLatestToast());
        // The server reports status 6 for the cancelled order.
        assertEquals(6, status(n));
    }

    @Test
    public void remindSellerToShip() throws Exception {
        // order(2) is paid but not shipped, so it sits in the 待发货 tab that remind opens.
        String n = order(2);
        remind(n);
        Shop.waitFor(() -> "已提醒商家尽快发货".equals(ShadowToast.getTextOfLatestToast()));
        // The first reminder sets remindType to 1 on the server.
        assertEquals(1, Shop.api("/p/myOrder/orderDetail?orderNumber=" + n).getJSONObject("data").getIntValue("remindType"));
        remind(n);
        assertEquals("already reminded", "已告知商家尽快安排发货", ShadowToast.getTextOfLatestToast());
    }

    /** Taps 提醒发货 on the order's card in the 待发货 tab. */
    static void remind(String n) {
        // pos 2 is the 待发货 tab. A new list is built on each call, so the two calls in
        // remindSellerToShip tap the button on two fresh screens.
        MineOrderActivity list = Robolectric.buildActivity(MineOrderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MineOrderActivity.class).putExtra("pos", 2)).setup().get();
        Shop.waitFor(() -> find(list, "订单编号：" + n) != null);
        // tv_go_delivery is looked up inside this order's card rather than on the whole screen,
        // since each card can carry its own.
        click(((View) find(list, "订单编号：" + n).getParent()).findViewById(R.id.tv_go_delivery));
    }

    @Test
    public void trackLogistics() {
        Activity detail = detail(SHIPPED);
        // The logistics screen is built from the intent the detail made, so it gets exactly the
        // extras the detail passed.
        click(detail.findViewById(R.id.tv_logistics));
        Intent next = shadowOf(detail).getNextStartedActivity();
        Activity logistics = Robolectric.buildActivity(LogisticsActivity.class, next).setup().get();
        // The tracking number appears once the server's answer is shown.
        Shop.waitFor(() -> Shop.texts(logistics.getWindow().getDecorView()).contains("SF1000000002"));
        String shown = Shop.texts(logistics.getWindow().getDecorView());
        assertTrue(shown.contains("顺丰速运"));
        assertTrue(shown.contains("商家已发货，顺丰速运已揽收"));
    }

    @Test
    public void confirmReceipt() throws Exception {
        Activity detail = detail(SHIPPED);
        // Confirming receipt opens a dialog, and its 确定 button sends the confirmation.
        click(detail.findViewById(R.id.tv_go_receipt));
        click(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        Shop.waitFor(detail::isFinishing);
        assertEquals("已确认收货", ShadowToast.getTextOfLatestToast());
        // After receipt the server reports status 4, the same step order() takes for any status
        // above 3.
        assertEquals(4, status(SHIPPED));
    }

    @Test
    public void deleteOrder() throws Exception {
        // With no pos extra the list opens on its default tab, which shows DONE.
        MineOrderActivity list = Robolectric.buildActivity(MineOrderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MineOrderActivity.class)).setup().get();
        Shop.waitFor(() -> find(list, "订单编号：" + DONE) != null);
        click(((View) find(list, "订单编号：" + DONE).getParent()).findViewById(R.id.tv_delete));
        assertTrue(Shop.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("确定要删除订单吗？"));
        click(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        // The row leaves the list once the deletion succeeds.
        Shop.waitFor(() -> find(list, "订单编号：" + DONE) == null);
        assertEquals("删除订单成功", ShadowToast.getTextOfLatestToast());
        // The server now answers the detail request for DONE with a message instead of data.
        assertEquals("订单不存在", Shop.api("/p/myOrder/orderDetail?orderNumber=" + DONE).getString("msg"));
    }

    @Test
    public void writeEvaluationWithPictures() throws Exception {
        // order(4, true) gives a received order with two products, so the evaluation form has two
        // rows.
        String n = order(4, true);
        // pos 4 is the tab that lists orders to evaluate.
        MineOrderActivity list = Robolectric.buildActivity(MineOrderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MineOrderActivity.class).putExtra("pos", 4)).setup().get();
        Shop.waitFor(() -> find(list, "订单编号：" + n) != null);
        click(((View) find(list, "订单编号：" + n).getParent()).findViewById(R.id.tv_evaluation));
        // peekNextStartedActivity leaves the intent in the queue, so getNextStartedActivity below
        // still gets it.
        Shop.waitFor(() -> shadowOf(list).peekNextStartedActivity() != null);
        Activity write = Robolectric.buildActivity(WriteEvaluateActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        RecyclerView rows = write.findViewById(R.id.rlv_evaluate);
        // Each row gets a picture, a score and a text. For i = 0 the loop taps star child 4, five
        // stars; for i = 1 it taps child 3, four stars.
        for (int i = 0; i < 2; i++) {
            View row = rows.getChildAt(i);
            // Resets the selector's click guard so the second row's + tap opens the selector even
            // though the first row opened it moments before.
            selectorIdle();
            click((View) find(row, "+").getParent());
            pick(write);
            ((ViewGroup) row.findViewById(R.id.ratingBar)).getChildAt(4 - i).performClick();
            ((EditText) row.findViewById(R.id.et_evaluate)).setText("好评" + i);
        }
        click(write.findViewById(R.id.tv_submit));
        Shop.waitFor(write::isFinishing);
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        // Status 5 follows the evaluation.
        assertEquals(5, status(n));
        for (int prod = 1; prod <= 2; prod++) {
            // The first comment of product 1 and of product 2 must each hold one picture URL with
            // a /file/ path; the pattern allows no comma, so a list of two URLs would fail.
            JSONObject c = Shop.api("/prod/prodCommPageByProd?prodId=" + prod).getJSONObject("data").getJSONArray("records").getJSONObject(0);
            assertTrue(c.getString("pics").matches("http[^,]*/file/[^,]*"));
        }
    }

    @Test
    public void applyForReturn() throws Exception {
        Activity detail = detail(SHIPPED);
        click(find(detail, "申请售后"));
        Activity apply = Robolectric.buildActivity(ApplyRefundActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        // choose opens the row's popup, taps the entry's row and confirms it.
        choose(apply, R.id.rl_cargo_status, "退货退款");
        choose(apply, R.id.rl_salereturn_reason, "卖家缺货");
        ((EditText) apply.findViewById(R.id.et_evaluate)).setText("少了一件");
        click((View) find(apply, "+").getParent());
        pick(apply);
        click(apply.findViewById(R.id.tv_apply_refund));
        Shop.waitFor(apply::isFinishing);
        assertEquals("售后申请已提交", ShadowToast.getTextOfLatestToast());
        // The new case is looked up by the refundSn that the case list returns first.
        JSONObject f = Shop.api("/p/orderRefund/info?refundSn=" + refundSn()).getJSONObject("data");
        assertEquals(1, f.getIntValue("returnMoneySts"));
        assertEquals(2, f.getIntValue("applyType"));
        assertEquals("卖家缺货", f.getString("buyerReason"));
        // The refund amount is that of the T-shirt line, 59.
        assertEquals(59, f.getIntValue("refundAmount"));
        assertTrue(f.getString("photoFiles").contains("/file/"));
    }

    @Test
    public void followAfterSaleCase() throws Exception {
        // Files a refund-only case, type 1, on SHIPPED.
        String sn = refund(1);
        // pos 5 is the after-sale tab, which lists cases rather than orders.
        MineOrderActivity list = Robolectric.buildActivity(MineOrderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MineOrderActivity.class).putExtra("pos", 5)).setup().get();
        Shop.waitFor(() -> find(list, "待审核") != null);
        assertNull("no orders in the after-sale tab", find(list, "订单编号：" + DONE));
        click((View) find(list, "待审核").getParent());
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(sn, next.getStringExtra("refundSn"));
        Activity after = Robolectric.buildActivity(AfterSaleServiceDetailActivity.class, next).setup().get();
        Shop.waitFor(() -> find(after, "请等待商家处理") != null);
        // An empty string means that none of the three buttons shows while the case waits for
        // review.
        assertEquals("", buttons(after, R.id.tv_return_info, R.id.tv_logistics, R.id.tv_delete_order));
        // Amending opens ApplyRefundActivity again, built from the intent the case screen made.
        click(after.findViewById(R.id.tv_amend_the_application));
        Activity amend = Robolectric.buildActivity(ApplyRefundActivity.class, shadowOf(after).getNextStartedActivity()).setup().get();
        choose(amend, R.id.rl_salereturn_reason, "其他原因");
        click(amend.findViewById(R.id.tv_apply_refund));
        Shop.waitFor(amend::isFinishing);
        assertEquals("申请已修改", ShadowToast.getTextOfLatestToast());
        // Back on the case screen, the new reason appears without the screen being rebuilt.
        Shop.waitFor(() -> find(after, "其他原因") != null);
        click(after.findViewById(R.id.tv_cancel_apply));
        assertTrue(Shop.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("确认撤销申请？"));
        click(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        // The result dialog carries a close icon, so its presence shows that the revoke answer has
        // arrived.
        Shop.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.iv_close) != null);
        assertTrue(Shop.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("售后申请已撤销"));
        // The server reports returnMoneySts 6 for the revoked case.
        assertEquals(6, Shop.api("/p/orderRefund/info?refundSn=" + sn).getJSONObject("data").getIntValue("returnMoneySts"));
    }

    @Test
    public void fillInReturnShipping() throws Exception {
        // A return-and-refund case, approved on the server so that it asks for the goods back.
        String sn = refund(2);
        server.approveRefund(sn);
        Activity after = Robolectric.buildActivity(AfterSaleServiceDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AfterSaleServiceDetailActivity.class).putExtra("refundSn", sn)).setup().get();
        Shop.waitFor(() -> find(after, "请寄回商品") != null);
        assertTrue(Shop.texts(after.getWindow().getDecorView()).contains("广东省深圳市南山区科技园南路1号"));
        // Only the return-info button shows; the text of a single button ends in a newline, as the
        // expected string shows.
        assertEquals("填写寄回信息\n", buttons(after, R.id.tv_return_info, R.id.tv_logistics, R.id.tv_delete_order));
        click(after.findViewById(R.id.tv_return_info));
        Activity write = Robolectric.buildActivity(WriteReturnInfoActivity.class, shadowOf(after).getNextStartedActivity()).setup().get();
        assertTrue(Shop.texts(write.getWindow().getDecorView()).contains("纯棉短袖T恤"));
        click(write.findViewById(R.id.tv_logictics_company));
        ShadowActivity.IntentForResult asked = shadowOf(write).getNextStartedActivityForResult();
        // The selection screen is built from the intent-for-result, and its result is copied back
        // to write by hand below.
        Activity select = Robolectric.buildActivity(SelectLogisticsCompanyActivity.class, asked.intent).setup().get();
        Shop.waitFor(() -> find(select, "中通快递") != null);
        click((View) find(select, "中通快递").getParent());
        // Tapping a company finishes the selection screen with its result.
        assertTrue(select.isFinishing());
        // Passes on the request code that write used, together with the result code and intent
        // that select set.
        shadowOf(write).callOnActivityResult(asked.requestCode, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        ((EditText) write.findViewById(R.id.et_logictics_number)).setText("ZT123456");
        ((EditText) write.findViewById(R.id.et_phone)).setText("13800000001");
        click(write.findViewById(R.id.tv_submit));
        Shop.waitFor(write::isFinishing);
        JSONObject back = Shop.api("/p/orderRefund/info?refundSn=" + sn).getJSONObject("data");
        assertEquals(3, back.getIntValue("returnMoneySts"));
        // The picked company comes back as deyId 2, and the typed number comes back as deyNu.
        assertEquals("2", back.getJSONObject("refundDelivery").getString("deyId"));
        assertEquals("ZT123456", back.getJSONObject("refundDelivery").getString("deyNu"));
        // The case screen that is still open also shows the tracking number.
        Shop.waitFor(() -> find(after, "ZT123456") != null);
        server.receiveReturn(sn);
        // A new case screen is built from the old one's intent after the server marks the return
        // as received.
        Activity done = Robolectric.buildActivity(AfterSaleServiceDetailActivity.class, after.getIntent()).setup().get();
        Shop.waitFor(() -> find(done, "售后已完成") != null);
        // A completed case shows only the delete button.
        assertEquals("删除订单\n", buttons(done, R.id.tv_return_info, R.id.tv_logistics, R.id.tv_delete_order));
    }

    @Test
    public void evaluationNeedsScore() throws Exception {
        Activity detail = detail(order(4));
        click(detail.findViewById(R.id.tv_evaluation));
        Activity write = Robolectric.buildActivity(WriteEvaluateActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        click(write.findViewById(R.id.tv_submit));
        // Submitting without any score fails first.
        assertEquals("请填写商品评分", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void afterSaleChecks() throws Exception {
        Activity detail = detail(order(2));
        click(find(detail, "申请售后"));
        Activity apply = Robolectric.buildActivity(ApplyRefundActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        // For an unshipped order the type popup offers no return-and-refund entry.
        click(apply.findViewById(R.id.rl_cargo_status));
        View types = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertNull("not shipped: refund only", find(types, "退货退款"));
        // Confirming the type popup with nothing chosen shows the reason toast, and so does
        // submitting the form.
        click(types.findViewById(R.id.tv_confirm));
        assertEquals("请选择退款原因", ShadowToast.getTextOfLatestToast());
        click(types.findViewById(R.id.tv_cancel));
        click(apply.findViewById(R.id.tv_apply_refund));
        assertEquals("请选择退款原因", ShadowToast.getTextOfLatestToast());
        choose(apply, R.id.rl_salereturn_reason, "我不想买了");
        click(apply.findViewById(R.id.tv_apply_refund));
        assertEquals("no type: the app asks for one", "请选择售后类型", ShadowToast.getTextOfLatestToast());
        assertTrue("the form stays open", !apply.isFinishing());

        // A case the server does not know: 修改申请 has nothing to amend.
        Activity unknown = Robolectric.buildActivity(AfterSaleServiceDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AfterSaleServiceDetailActivity.class).putExtra("refundSn", "RF0")).setup().get();
        Shop.settle();
        click(unknown.findViewById(R.id.tv_amend_the_application));
        // No screen is started: with no case loaded, amending does nothing.
        assertNull(shadowOf(unknown).getNextStartedActivity());
    }

    @Test
    public void returnInfoChecks() throws Exception {
        // refund(2) is never approved, so the final submit is turned down by the server.
        Activity write = Robolectric.buildActivity(WriteReturnInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WriteReturnInfoActivity.class).putExtra("refundSn", refund(2))).setup().get();
        click(write.findViewById(R.id.tv_submit));
        assertEquals("请选择物流公司", ShadowToast.getTextOfLatestToast());
        // Feeds a company result in directly, with request code 100 and the companyid and company
        // extras, which the form takes, since the next check moves on.
        shadowOf(write).callOnActivityResult(100, Activity.RESULT_OK, new Intent().putExtra("companyid", 1).putExtra("company", "顺丰速运"));
        click(write.findViewById(R.id.tv_submit));
        assertEquals("请填写物流单号", ShadowToast.getTextOfLatestToast());
        ((EditText) write.findViewById(R.id.et_logictics_number)).setText("SF1");
        click(write.findViewById(R.id.tv_submit));
        assertEquals("请填写手机号", ShadowToast.getTextOfLatestToast());
        ((EditText) write.findViewById(R.id.et_phone)).setText("13800000001");
        click(write.findViewById(R.id.tv_submit));
        // Every local check passes here, so this toast comes from the server refusing a case that
        // is not approved.
        Shop.waitFor(() -> "当前状态不能填写退货物流".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** An after-sale request for the shipped T-shirt, as the app makes it: 1 refund only, 2 return and refund. */
    String refund(int type) throws Exception {
        // orderItemId 102 and amount 59.00 are the T-shirt line of SHIPPED in the server data, and
        // type picks refund only or return and refund.
        Shop.api("/p/orderRefund/apply", "{\"orderNumber\":\"" + SHIPPED + "\",\"orderItemId\":102,\"refundAmount\":\"59.00\",\"applyType\":"
                + type + ",\"buyerReason\":\"卖家缺货\",\"goodsNum\":1}");
        return refundSn();
    }

    /** Picks the entry in the popup that the row opens, and confirms it. */
    static void choose(Activity a, int row, String entry) {
        click(a.findViewById(row));
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The entry's parent row takes the tap.
        click((View) find(pop, entry).getParent());
        click(pop.findViewById(R.id.tv_confirm));
    }

    String refundSn() throws Exception {
        // Reads the refundSn of the first record in the case list.
        return Shop.api("/p/orderRefund/list").getJSONObject("data").getJSONArray("records").getJSONObject(0).getString("refundSn");
    }

    /** The detail screen as the list opens it, once the server's answer is shown. */
    static Activity detail(String n) {
        Activity a = Robolectric.buildActivity(OrderDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderDetailsActivity.class).putExtra("order_number", n)).setup().get();
        // Waits until the order number field is filled, that is, until the detail has arrived.
        Shop.waitFor(() -> ((TextView) a.findViewById(R.id.tv_order_number)).getText().length() > 0);
        return a;
    }

    /** A new order of one mug, taken to the status by the earlier jobs (submit, pay) and the shop (ship, receipt). */
    String order(int status) throws Exception {
        return order(status, false);
    }

    /** The same with a T-shirt as well, both put in the cart first. */
    String order(int status, boolean two) throws Exception {
        // With two products, both go into the cart and the order is confirmed from their basket
        // ids; otherwise a single mug (prod 2, sku 21) is confirmed directly.
        if (two) {
            Shop.api("/p/shopCart/changeItem", "{\"prodId\":2,\"skuId\":21,\"count\":1,\"basketId\":\"\"}");
            Shop.api("/p/shopCart/changeItem", "{\"prodId\":1,\"skuId\":11,\"count\":1,\"basketId\":\"\"}");
            JSONArray lines = Shop.api("/p/shopCart/info").getJSONArray("data").getJSONObject(0)
                    .getJSONArray("shopCartItemDiscounts").getJSONObject(0).getJSONArray("shopCartItems");
            // The basket ids are read from the cart's first shop and first discount group, in the
            // order the server lists them.
            Shop.api("/p/order/confirm", "{\"basketIds\":[" + lines.getJSONObject(0).get("basketId") + "," + lines.getJSONObject(1).get("basketId") + "]}");
        } else {
            Shop.api("/p/order/confirm", "{\"orderItem\":{\"prodId\":2,\"skuId\":21,\"prodCount\":1,\"shopId\":1}}");
        }
        // submit returns the new order's number in orderNumbers.
        String n = Shop.api("/p/order/submit", "{}").getJSONObject("data").getString("orderNumbers");
        // Each step runs only past its threshold. Status 1 stops unpaid, 2 pays with payType 9, 3
        // also ships through the server, and 4 also confirms receipt; for example, order(3)
        // submits, pays and ships.
        if (status > 1) Shop.api("/p/order/pay", "{\"orderNumbers\":\"" + n + "\",\"payType\":9,\"payPwd\":\"123456\"}");
        if (status > 2) server.shipOrder(n);
        if (status > 3) Shop.api("/p/myOrder/receipt/" + n, "{}");
        return n;
    }

    int status(String n) throws Exception {
        return Shop.api("/p/myOrder/orderDetail?orderNumber=" + n).getJSONObject("data").getIntValue("status");
    }

    /** The picture selector ignores an open within 800 ms of the last (in any test): as if the user had waited. */
    static void selectorIdle() throws Exception {
        // Sets the private static field to 0 by reflection, so the next open sees a long gap since
        // the last one.
        Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
    }

    /** Answers the picture selector the activity opened with one picked picture, a small PNG file. */
    static void pick(Activity a) throws Exception {
        java.io.File f = java.io.File.createTempFile("pick", ".png");
        java.nio.file.Files.write(f.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        LocalMedia m = new LocalMedia();
        m.setPath(f.getPath());
        ArrayList<LocalMedia> list = new ArrayList<>(Collections.singletonList(m));
        // Answers with the request code of the last started-for-result intent, which this call
        // also removes from the queue, and puts the picked list under PictureConfig's result key.
        shadowOf(a).callOnActivityResult(shadowOf(a).getNextStartedActivityForResult().requestCode, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, list));
    }

    /** A click as a user's: ButterKnife lets the next click through once the main looper idled. */
    static void click(View v) {
        // Fails with a clear message when find returned null.
        assertTrue("clickable view", v != null);
        v.performClick();
        Shop.idleFor(1);
    }

    static View find(Activity a, String text) {
        return find(a.getWindow().getDecorView(), text);
    }

    /** The shown view whose text is this text, or null. */
    static View find(View v, String text) {
        return Shop.withText(v, text);
    }

    /** The texts of those of these buttons that the screen shows. */
    static String buttons(Activity a, int... ids) {
        StringBuilder shown = new StringBuilder();
        // Only buttons that are shown count, and their texts are joined with nothing between, so
        // "" means that none showed.
        for (int id : ids) if (a.findViewById(id).isShown()) shown.append(Shop.texts(a.findViewById(id)));
        return shown.toString();
    }
}
