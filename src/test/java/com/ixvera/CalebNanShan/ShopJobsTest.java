/*
 * Robolectric tests drive the app's product, cart, checkout and payment screens against the local
 * shop server that Shop runs, and check both what the screens show and what the server holds
 * afterwards. Each test starts from Shop.server(), which puts the seed data back and clears the
 * app's singletons, so no test depends on another's cart, balance or orders. The helpers at the
 * end open screens with string extras, wait for answers by idling the main looper, and read cart
 * lines, addresses and order statuses straight from the server's API with the logged-in user's
 * token. Tests that need a user call Shop.login first; detailChecks runs signed out.
 */
package com.ixvera.CalebNanShan;

import static com.ixvera.CalebNanShan.Shop.api;
import static com.ixvera.CalebNanShan.Shop.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.example.framwork.utils.SPUtils;
import com.hyphenate.chat.ChatClient;
import com.ixvera.CalebNanShan.ui.MainActivity;
import com.ixvera.CalebNanShan.ui.home.activity.AllCommentsActivity;
import com.ixvera.CalebNanShan.ui.home.activity.ExchangeSuccessActivity;
import com.ixvera.CalebNanShan.ui.home.activity.PayImmediatelyActivity;
import com.ixvera.CalebNanShan.ui.home.activity.ShopConfirmOrderActivity;
import com.ixvera.CalebNanShan.ui.home.activity.ShopDetailsActivity;
import com.ixvera.CalebNanShan.ui.home.activity.ShortVideoActivity;
import com.ixvera.CalebNanShan.ui.home.bean.ShortVideoBean;
import com.ixvera.CalebNanShan.ui.kefu.ChatActivity;
import com.ixvera.CalebNanShan.ui.mine.activity.AddOrEditAddress2Activity;
import com.ixvera.CalebNanShan.ui.mine.activity.AddressManageActivity;
import com.ixvera.CalebNanShan.ui.mine.activity.InputPayPwdActivity;
import com.ixvera.CalebNanShan.ui.mine.activity.ModifyPayPwdActivity;
import com.ixvera.CalebNanShan.ui.mine.activity.OrderDetailsActivity;
import com.ixvera.CalebNanShan.utils.SystemDir;
import com.previewlibrary.GPreviewActivity;
import com.youth.banner.Banner;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

/** Product, cart, order and payment jobs, on a tall screen so that spec popups show every row. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class ShopJobsTest {

    /**
     * Runs before every test: the first call starts the server, and each later call restores the
     * seed, click gates and event subscribers, so the counts, prices and balances asserted below
     * always start from the same seed values.
     */
    @Before
    public void server() throws Exception {
        Shop.server();
    }

    // ---- the jobs

    @Test
    public void productDetail() {
        // detail returns only once sales, rating and the comment heading show, so the text checks
        // below do not race the server's answer.
        ShopDetailsActivity a = detail("1");
        // Product 1 as the seed holds it: name, price, original price, monthly sales, shipping
        // tag, banner position, rating, comment count and one comment's text.
        for (String t : new String[]{"纯棉短袖T恤", "59.00", "价格¥99.0", "月销120", "包邮", "1/2", "好评率50%", "商品评价(2)", "面料很舒服，尺码标准。"}) {
            // The text is the assertion's message, so a failure names the missing string.
            assertTrue(t, shown(a).contains(t));
        }
        click(a, R.id.tv_baoyou);
        // The shipping tag opens a popup whose explanation comes from the server, hence the wait
        // on its text.
        View explain = popup();
        Shop.waitFor(() -> Shop.texts(explain).contains("全国包邮"));
        // A tap on the banner opens its pictures large.
        click(((ViewGroup) ((Banner) a.findViewById(R.id.banner)).getViewPager2().getChildAt(0)).getChildAt(0));
        // The preview starts inside the tap itself, so no wait is needed before taking it off the
        // queue.
        assertEquals(GPreviewActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void allComments() {
        ShopDetailsActivity a = detail("1");
        click(a, R.id.tv_all_comment);
        // next waits until the newest queued start is the comments screen, then builds it from
        // that intent.
        AllCommentsActivity all = next(a, AllCommentsActivity.class);
        // The comment list and the tab counts arrive in separate answers; waiting on one of each
        // means both are in.
        Shop.waitFor(() -> shown(all).contains("一般，洗后有点缩水。") && shown(all).contains("全部 2"));
        // Checks the other seed comment, the picture tab's count of 1 and the masked user name.
        assertTrue(shown(all).contains("面料很舒服，尺码标准。") && shown(all).contains("有图 1") && shown(all).contains("小**"));
    }

    @Test
    public void favorite() throws Exception {
        // Collecting needs a token; without login the tap only opens the login dialog, as
        // detailChecks shows.
        Shop.login(app());
        ShopDetailsActivity a = detail("1");
        // The collected state is fetched after the page shows, so the first tap must wait for the
        // label it starts from.
        Shop.waitFor(() -> "收藏".equals(text(a, R.id.tv_collect)));
        click(a, R.id.ll_collect);
        Shop.waitFor(() -> "已收藏".equals(text(a, R.id.tv_collect)));
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        // The server itself now holds product 1 as collected; api with a null body makes a GET
        // with the app's token.
        assertEquals(true, api("/p/user/collection/isCollection?prodId=1", null).get("data"));
        click(a, R.id.ll_collect);
        Shop.waitFor(() -> "收藏".equals(text(a, R.id.tv_collect)));
        assertEquals("已取消收藏", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deliveryAddress() throws Exception {
        Shop.login(app());
        // Product 2 has no specs, so buy-now starts checkout directly and the picked address can
        // be read from its intent.
        ShopDetailsActivity a = detail("2");
        click(a, R.id.tv_address);
        View pop = popup();
        RecyclerView rows = pop.findViewById(R.id.rv_view);
        // The seed user has one address, so the list in the popup first shows one row.
        Shop.waitFor(() -> rows.getChildCount() == 1);
        // 添加地址 opens the address editor; an address added there shows in the list on return.
        click(pop.findViewById(R.id.tv_next));
        ShadowActivity.IntentForResult editor = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(AddOrEditAddress2Activity.class.getName(), editor.intent.getComponent().getClassName());
        // Type 2 is the extra the page passes to the address editor here.
        assertEquals(2, editor.intent.getIntExtra("type", 0));
        // The address is added through the API, as the editor would save it, and its id is kept
        // for the final check.
        int id = addAddress();
        // RESULT_OK makes the page fetch the address list again, so the new address appears as a
        // second row.
        shadowOf(a).receiveResult(editor.intent, Activity.RESULT_OK, new Intent());
        Shop.waitFor(() -> rows.getChildCount() == 2);
        click(rows.getChildAt(1));
        // The picked row shows as province, city, area and street run together.
        assertEquals("广东省广州市天河区体育西路1号", text(a, R.id.tv_address));
        click(a, R.id.tv_buy_now);
        // Buy-now passes the picked address id as a string extra; id + "" turns the int into that
        // string.
        assertEquals(id + "", shadowOf(a).getNextStartedActivity().getStringExtra("addr_id"));
    }

    @Test
    public void shareProduct() throws Exception {
        Shop.login(app());
        ShopDetailsActivity a = detail("1");
        // The poster card uses the profile, which arrives after the page; sharing before mInfo is
        // set would show a card without it.
        userInfoLoaded(a);
        click(a, R.id.iv_share);
        click(popup().findViewById(R.id.ll_wechat));
        // No WeChat package is installed in Robolectric, so the share gives a toast instead of
        // starting anything.
        assertEquals("请安装微信", ShadowToast.getTextOfLatestToast());
        click(a, R.id.iv_share);
        click(popup().findViewById(R.id.ll_poster));
        Dialog poster = ShadowDialog.getLatestDialog();
        String card = Shop.texts(poster.getWindow().getDecorView());
        assertTrue(card, card.contains("纯棉短袖T恤") && card.contains("小南") && card.contains("59.00"));
        // Granting storage permissions up front keeps the save from stopping at a permission
        // request.
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        File dir = new File(SystemDir.DIR_IMAGE);
        // The image folder may not exist before the first save, so its file count then counts as
        // 0.
        int before = dir.exists() ? dir.list().length : 0;
        click(poster.findViewById(R.id.tv_save));
        // Exactly one new file in the image folder means the poster was written once.
        assertEquals("poster saved", before + 1, dir.list().length);
    }

    @Test
    public void shareVideo() {
        // The video page gets its id as a string extra and loads the linked product's title from
        // the server.
        ShortVideoActivity a = open(ShortVideoActivity.class, "video_id", "1");
        Shop.waitFor(() -> shown(a).contains("纯棉短袖T恤"));
        // A cover that never loads, as while its download is still on its way.
        ReflectionHelpers.<ShortVideoBean>getField(a, "shortVideoBean").setImgUrl(System.getProperty("shop.host") + "/file/none.png");
        click(a, R.id.iv_share);
        // The share menu is a PopupWindow, found through the application's shadow.
        PopupWindow share = shadowOf(app()).getLatestPopupWindow();
        assertTrue(share.isShowing() && Shop.texts(share.getContentView()).contains("朋友圈"));
        // Moments at once, before the cover has loaded: the video goes without a thumbnail.
        click(share.getContentView().findViewById(R.id.ll_circle));
        // The popup closes as soon as moments is tapped, even though the cover never arrived.
        assertFalse(share.isShowing());
        click(a, R.id.iv_share);
        PopupWindow again = shadowOf(app()).getLatestPopupWindow();
        // WeChat is not installed here: the popup closes and nothing is shared.
        click(again.getContentView().findViewById(R.id.ll_wechat));
        assertFalse(again.isShowing());
    }

    @Test
    public void customerService() throws Exception {
        Shop.login(app());
        ShopDetailsActivity a = detail("1");
        userInfoLoaded(a);
        // Clearing the chat SDK's signed-in flag makes the first tap take the sign-in path.
        ReflectionHelpers.setField(ChatClient.getInstance(), "loggedIn", false);
        // The first tap signs in to the helpdesk chat, the second finds that sign-in: both open the chat on this product.
        for (int i = 0; i < 2; i++) {
            click(a, R.id.tv_kefu);
            assertTrue(shown(next(a, ChatActivity.class)).contains("纯棉短袖T恤"));
        }
    }

    @Test
    public void customerServiceAfterSigningInOnThePage() throws Exception {
        // Opened signed out, so the page has no profile when the login comes.
        ShopDetailsActivity a = detail("1");
        // Signed in from the page's login dialog, after the page opened without the profile.
        Shop.login(app());
        // The page learns of the login only through this event on the default bus, as the login
        // dialog posts it.
        EventBus.getDefault().post("EB_LOGIN_SUCCESS");
        ReflectionHelpers.setField(ChatClient.getInstance(), "loggedIn", false);
        // The first tap fetches the profile, the second opens the chat.
        click(a, R.id.tv_kefu);
        userInfoLoaded(a);
        click(a, R.id.tv_kefu);
        assertTrue(shown(next(a, ChatActivity.class)).contains("纯棉短袖T恤"));
    }

    @Test
    public void addToCart() throws Exception {
        Shop.login(app());
        ShopDetailsActivity a = detail("1");
        click(a, R.id.tv_join_car);
        View spec = popup();
        // Row 1, value 1; the selection line below must name this pick.
        chip(spec, 1, 1);
        assertTrue(Shop.texts(spec).contains("已选：白色 L"));
        // The count starts at 1, so one plus makes 2, the amount the cart then holds for sku 12.
        click(spec.findViewById(R.id.iv_add));
        click(spec.findViewById(R.id.tv_submit));
        // Adding is a server round trip; the toast shows only once its answer has run on the main
        // looper.
        Shop.waitFor(() -> "加入购物车成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, cartCount(12));
        // The popup with both buttons, from the spec row: the first selection is the user's.
        click(a, R.id.tv_specification);
        spec = popup();
        chip(spec, 0, 1);
        // Row 0 value 1 with row 1 value 0 is sku 13; the popup's add button puts 1 of it in the
        // cart.
        chip(spec, 1, 0);
        click(spec.findViewById(R.id.tv_add_Car));
        Shop.waitFor(() -> cartCount(13) == 1);
        // A product without specs goes in at once; "to the cart" shows it on the main screen's cart tab.
        MainActivity main = mainScreen();
        ShopDetailsActivity mug = detail("2");
        click(mug, R.id.tv_join_car);
        // The mug has no specs: one tap adds 1 of sku 21 without a popup.
        Shop.waitFor(() -> cartCount(21) == 1);
        click(mug, R.id.tv_jump_car);
        // The jump to the cart finishes the product page.
        assertTrue(mug.isFinishing());
        // The cart list exists only once the cart tab's fragment is shown, hence the null check
        // before reading its texts.
        Shop.waitFor(() -> main.findViewById(R.id.rlv_car) != null && Shop.texts(main.findViewById(R.id.rlv_car)).contains("陶瓷马克杯"));
    }

    @Test
    public void editCart() throws Exception {
        Shop.login(app());
        // An empty basketId adds a new line: 1 of sku 11 for product 1, shop 1.
        api("/p/shopCart/changeItem", "{\"basketId\":\"\",\"count\":\"1\",\"prodId\":\"1\",\"shopId\":\"1\",\"skuId\":\"11\"}");
        MainActivity main = cartTab();
        RecyclerView rows = main.findViewById(R.id.rlv_car);
        // The T-shirt just added and the seed's apples: one shop, both lines show.
        assertTrue(Shop.texts(rows).contains("纯棉短袖T恤") && Shop.texts(rows).contains("烟台红富士苹果"));
        // Outside manage mode the checkout button shows and the delete button is hidden.
        assertTrue(main.findViewById(R.id.tv_purchase).isShown() && !main.findViewById(R.id.tv_delete_button).isShown());
        click(rows.getChildAt(0).findViewById(R.id.tv_add));
        // The first row's plus goes to the server; both the server's count and the row's number
        // must reach 2.
        Shop.waitFor(() -> cartCount(11) == 2 && "2".equals(((TextView) rows.getChildAt(0).findViewById(R.id.tv_number)).getText().toString()));
        // A tap on the row selects it: 2 × 59.00 gives 118.00, and the button counts 2 items.
        click(rows.getChildAt(0));
        assertEquals("118.00", text(main, R.id.tv_total_price));
        assertEquals("去结算（2)", text(main, R.id.tv_purchase));
        assertEquals("全选", text(main, R.id.tv_all));
        click(main, R.id.tv_all);
        // Selecting all adds the seed's apple line: 118.00 + 79.80 = 197.80.
        assertEquals("197.80", text(main, R.id.tv_total_price));
        assertEquals("取消全选", text(main, R.id.tv_all));
        click(main, R.id.tv_purchase);
        Intent checkout = shadowOf(main).getNextStartedActivity();
        assertEquals("1", checkout.getStringExtra("shop_id"));
        assertEquals(rowsBasketId() + ",201", checkout.getStringExtra("basket_ids"));
        // The cart picks no address, so checkout gets "0" and the server's default applies.
        assertEquals("0", checkout.getStringExtra("addr_id"));
        ShopConfirmOrderActivity confirm = Robolectric.buildActivity(ShopConfirmOrderActivity.class, checkout).setup().get();
        Shop.waitFor(() -> shown(confirm).contains("纯棉短袖T恤") && shown(confirm).contains("烟台红富士苹果"));
        // A second tap on select-all clears every selection, so the button counts 0.
        click(main, R.id.tv_all);
        assertEquals("去结算（0)", text(main, R.id.tv_purchase));
        // Another spec for the T-shirt row: every line stays on screen.
        click(rows.getChildAt(0).findViewById(R.id.ll_spec));
        // The spec popup opens only after the line's product specs arrive.
        Shop.waitFor(() -> shadowOf(app()).getLatestPopupWindow() != null);
        View spec = popup();
        // Row 0 value 1 moves the line's two T-shirts from sku 11 to sku 13, shown as 黑色 M.
        chip(spec, 0, 1);
        click(spec.findViewById(R.id.tv_submit));
        Shop.waitFor(() -> cartCount(13) == 2 && Shop.texts(rows).contains("黑色 M"));
        assertTrue(Shop.texts(rows).contains("烟台红富士苹果"));
        // Manage mode: the T-shirt goes to the favorites, the apples are deleted.
        click(main, R.id.tv_manage);
        // Manage mode swaps the bottom buttons: delete shows, checkout hides.
        assertTrue(main.findViewById(R.id.tv_delete_button).isShown() && !main.findViewById(R.id.tv_purchase).isShown());
        click(rows.getChildAt(0));
        click(main, R.id.tv_to_favorite);
        confirm("确定要移入收藏吗？");
        // Moving to favorites removes the line from the cart and collects product 1.
        Shop.waitFor(() -> cartCount(13) == 0);
        assertEquals(true, api("/p/user/collection/isCollection?prodId=1", null).get("data"));
        Shop.waitFor(() -> Shop.texts(rows).contains("烟台红富士苹果") && !Shop.texts(rows).contains("纯棉短袖T恤"));
        // Only the apples are left, so select-all then delete empties the cart.
        click(main, R.id.tv_all);
        click(main, R.id.tv_delete_button);
        confirm("确定要删除选中的商品吗？");
        Shop.waitFor(() -> shown(main).contains("您的购物车还没有商品，快去挑选吧"));
        assertEquals(0, cartCount(31));
        // "Go and pick" leads back to the home tab.
        click(main, R.id.tv_select);
        assertFalse(shown(main).contains("您的购物车还没有商品"));
        // cartTab builds a fresh main screen; with the cart empty its bottom bar stays hidden.
        assertFalse("no bottom bar in an empty cart", cartTab().findViewById(R.id.rlyt_bottom).isShown());
    }

    @Test
    public void confirmOrder() throws Exception {
        Shop.login(app());
        // The seed user already has one address; this one is the second, and its id is what the
        // order must carry.
        int id = addAddress();
        ShopDetailsActivity a = detail("2");
        click(a, R.id.tv_buy_now);
        ShopConfirmOrderActivity c = next(a, ShopConfirmOrderActivity.class);
        // Checkout first shows the user's default address from the seed.
        Shop.waitFor(() -> shown(c).contains("科技园路8号"));
        // 29.90 for the mug plus 8.00 freight gives the 37.90 total.
        assertTrue(shown(c).contains("陶瓷马克杯") && shown(c).contains("¥29.90") && shown(c).contains("¥8.00") && shown(c).contains("37.90"));
        click(c, R.id.ll_address_yes);
        ShadowActivity.IntentForResult pick = shadowOf(c).getNextStartedActivityForResult();
        // Request code 100 is what the checkout starts the address list with.
        assertEquals(100, pick.requestCode);
        AddressManageActivity list = Robolectric.buildActivity(AddressManageActivity.class, pick.intent).setup().get();
        RecyclerView rows = list.findViewById(R.id.rlv_address);
        Shop.waitFor(() -> rows.getChildCount() == 2);
        click(rows.getChildAt(1));
        // The goods adapter is kept so the wait below can see it replaced by the second confirm
        // answer.
        Object goods = ((RecyclerView) c.findViewById(R.id.rv_view)).getAdapter();
        // The list's own result code and intent are handed back, as Android would on its finish.
        shadowOf(c).receiveResult(pick.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        // The pick shows the address at once and asks the server again; the order takes the address of that answer.
        Shop.waitFor(() -> shown(c).contains("体育西路1号") && ((RecyclerView) c.findViewById(R.id.rv_view)).getAdapter() != goods);
        click(c, R.id.tv_go_pay);
        PayImmediatelyActivity pay = next(c, PayImmediatelyActivity.class);
        assertTrue(shown(pay).contains("¥37.90"));
        // Status 1 lists unpaid orders; the first record is the order just placed.
        JSONObject order = api("/p/myOrder/myOrder?status=1", null).getJSONObject("data").getJSONArray("records").getJSONObject(0);
        assertEquals(id, order.getJSONObject("userAddrDto").getIntValue("addrId"));
        assertEquals(pay.getIntent().getStringExtra("orders"), order.getString("orderNumber"));
    }

    @Test
    public void payWithBalance() throws Exception {
        Shop.login(app());
        // Checkout of the seed's cart line, as the cart opens it.
        ShopConfirmOrderActivity c = open(ShopConfirmOrderActivity.class, "shop_id", "1", "addr_id", "0", "basket_ids", "201");
        // 79.80 of apples plus 8.00 freight gives 87.80.
        Shop.waitFor(() -> shown(c).contains("87.80"));
        click(c, R.id.tv_go_pay);
        PayImmediatelyActivity pay = next(c, PayImmediatelyActivity.class);
        // rl_bankpay is the balance channel; with it the pay button opens the pay password screen.
        click(pay, R.id.rl_bankpay);
        click(pay, R.id.tv_withdraw);
        InputPayPwdActivity pwd = next(pay, InputPayPwdActivity.class);
        ((EditText) pwd.findViewById(R.id.stv_view)).setText("123456");
        next(pwd, ExchangeSuccessActivity.class);
        assertTrue(pay.isFinishing() && pwd.isFinishing());
        // 500.00 seed balance minus 87.80 leaves 412.20.
        assertEquals("412.20", api("/p/user/getUserScore", null).getJSONObject("data").getString("balance"));
        // Status 2 is the paid state here; payChecks shows an unpaid order at 1.
        assertEquals(2, status(pay.getIntent().getStringExtra("orders")));
        // The paid cart line is gone from the cart.
        assertEquals(0, cartCount(31));
    }

    @Test
    public void paymentResult() {
        // As the pay password screen opens it after a balance payment.
        Intent paid = new Intent(app(), ExchangeSuccessActivity.class).putExtra("position", -1)
                .putExtra("orders", "20240508100000002").putExtra("genera_merchandise", "general_merchandise");
        // Built straight from the extras, with no server call needed to show the result.
        ExchangeSuccessActivity done = Robolectric.buildActivity(ExchangeSuccessActivity.class, paid).setup().get();
        assertTrue(shown(done).contains("支付成功") && shown(done).contains("支付方式：余额支付") && shown(done).contains("返回首页"));
        click(done, R.id.tv_withdraw);
        Intent details = shadowOf(done).getNextStartedActivity();
        assertEquals(OrderDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The details screen gets the same order number that the result screen was given.
        assertEquals("20240508100000002", details.getStringExtra("order_number"));
        click(done, R.id.tv_back);
        assertEquals(MainActivity.class.getName(), shadowOf(done).getNextStartedActivity().getComponent().getClassName());
    }

    // ---- the checks and refusals the jobs rest on

    @Test
    public void detailChecks() {
        ShopDetailsActivity a = detail("1");
        // Signed out, each of these eight taps must only open the login dialog.
        for (int id : new int[]{R.id.ll_collect, R.id.tv_address, R.id.tv_specification, R.id.tv_join_car, R.id.tv_buy_now,
                R.id.tv_jump_car, R.id.tv_kefu, R.id.iv_share}) {
            click(a, id);
            Dialog login = ShadowDialog.getLatestDialog();
            assertTrue(login.isShowing() && Shop.texts(login.getWindow().getDecorView()).contains("请先登录"));
            // Dismissing each dialog lets getLatestDialog find the next tap's own dialog, not an
            // earlier one still showing.
            login.dismiss();
        }
        // None of the taps started a screen.
        assertNull(shadowOf(a).getNextStartedActivity());
        // An offline product closes its page without a word; an unknown one says why.
        ShopDetailsActivity offline = open(ShopDetailsActivity.class, "prodId", "6");
        Shop.waitFor(offline::isFinishing);
        assertNull(ShadowToast.getTextOfLatestToast());
        // Product 99 is not in the seed, so the server answers with the not-found message.
        ShopDetailsActivity unknown = open(ShopDetailsActivity.class, "prodId", "99");
        Shop.waitFor(unknown::isFinishing);
        assertEquals("商品不存在", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void memberAndSpecChecks() throws Exception {
        // The seed's second user is not a member, so product 4's members-only buttons refuse with
        // a toast.
        Shop.login(app(), "13800000002");
        ShopDetailsActivity tea = detail("4");
        userInfoLoaded(tea);
        for (int id : new int[]{R.id.tv_join_car, R.id.tv_buy_now}) {
            // Reset before each tap, so an earlier toast with the same text cannot pass the check.
            ShadowToast.reset();
            click(tea, id);
            assertEquals("请先成为会员", ShadowToast.getTextOfLatestToast());
        }
        ShopDetailsActivity a = detail("1");
        click(a, R.id.tv_specification);
        // From the spec row no value is preselected, so every button refuses until a spec is
        // picked.
        View spec = popup();
        for (int id : new int[]{R.id.tv_add_Car, R.id.iv_add, R.id.tv_buy}) {
            ShadowToast.reset();
            click(spec.findViewById(id));
            assertEquals("请选择规格", ShadowToast.getTextOfLatestToast());
        }
        chip(spec, 0, 1);
        // Row 0 value 1 with row 1 value 1 is a combination with no stock.
        chip(spec, 1, 1);
        for (int id : new int[]{R.id.tv_add_Car, R.id.iv_add, R.id.tv_buy}) {
            ShadowToast.reset();
            click(spec.findViewById(id));
            assertEquals("暂无库存", ShadowToast.getTextOfLatestToast());
        }
        // Cancel closes the popup, so the join-cart tap opens a fresh one.
        click(spec.findViewById(R.id.iv_cancel));
        click(a, R.id.tv_join_car);
        spec = popup();
        // The count starts at 1: 49 taps reach 50 and the last tap is refused, so the count stays
        // at 50.
        for (int i = 0; i < 50; i++) click(spec.findViewById(R.id.iv_add));
        assertEquals("无更多库存", ShadowToast.getTextOfLatestToast());
        assertEquals("50", ((TextView) spec.findViewById(R.id.tv_number)).getText().toString());
        // None of these taps sent anything to the cart.
        assertEquals(0, cartCount(11));
    }

    @Test
    public void cartChecks() throws Exception {
        Shop.login(app());
        // 28 added to the seed's apple line makes 30, the whole stock of sku 31.
        api("/p/shopCart/changeItem", "{\"basketId\":\"\",\"count\":\"28\",\"prodId\":\"3\",\"shopId\":\"1\",\"skuId\":\"31\"}");
        MainActivity main = cartTab();
        click(main, R.id.tv_purchase);
        // Checkout with nothing selected is refused on the screen.
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());
        // All 30 in stock are in the cart: the server refuses one more.
        View row = ((RecyclerView) main.findViewById(R.id.rlv_car)).getChildAt(0);
        click(row.findViewById(R.id.tv_add));
        // The plus is sent to the server, which refuses it; the toast comes with that answer.
        Shop.waitFor(() -> "库存不足".equals(ShadowToast.getTextOfLatestToast()));
        // The row keeps 30 and the server still holds 30.
        assertEquals("30", ((TextView) row.findViewById(R.id.tv_number)).getText().toString());
        assertEquals(30, cartCount(31));
        click(main, R.id.tv_manage);
        // Cleared first, since the delete refusal shows the same text as the checkout one.
        ShadowToast.reset();
        click(main, R.id.tv_delete_button);
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void orderNeedsAddress() throws Exception {
        // The seed's second user has no address.
        Shop.login(app(), "13800000002");
        ShopDetailsActivity mug = detail("2");
        click(mug, R.id.tv_buy_now);
        ShopConfirmOrderActivity c = next(mug, ShopConfirmOrderActivity.class);
        Shop.waitFor(() -> shown(c).contains("陶瓷马克杯"));
        // With no address the checkout shows its no-address block, and paying is refused on the
        // screen.
        assertEquals(View.VISIBLE, c.findViewById(R.id.ll_no_address).getVisibility());
        click(c, R.id.tv_go_pay);
        assertEquals("请添加收货地址", ShadowToast.getTextOfLatestToast());
        // From the cart the address id is "0", so it is the server that refuses the order.
        api("/p/shopCart/changeItem", "{\"basketId\":\"\",\"count\":\"1\",\"prodId\":\"2\",\"shopId\":\"1\",\"skuId\":\"21\"}");
        // rowsBasketId reads the first line of the first shop, here the mug line just added.
        ShopConfirmOrderActivity cart = open(ShopConfirmOrderActivity.class, "shop_id", "1", "addr_id", "0", "basket_ids", rowsBasketId());
        Shop.waitFor(() -> shown(cart).contains("陶瓷马克杯"));
        ShadowToast.reset();
        click(cart, R.id.tv_go_pay);
        Shop.waitFor(() -> "请添加收货地址".equals(ShadowToast.getTextOfLatestToast()));
        // The refused submit left no order behind.
        assertEquals(0, api("/p/myOrder/myOrder?status=0", null).getJSONObject("data").getIntValue("total"));
    }

    @Test
    public void payChecks() throws Exception {
        Shop.login(app());
        // Confirm then submit, straight through the API, places an unpaid order for 6 of sku 41.
        api("/p/order/confirm", "{\"addrId\":\"0\",\"orderItem\":{\"prodCount\":\"6\",\"prodId\":\"4\",\"shopId\":\"1\",\"skuId\":\"41\"}}");
        String order = api("/p/order/submit", "{\"orderShopParam\":[{\"remarks\":\"\",\"shopId\":\"1\"}]}").getJSONObject("data").getString("orderNumbers");
        // The pay screen opened directly with that order number and an amount of 528.0.
        PayImmediatelyActivity pay = open(PayImmediatelyActivity.class, "orders", order, "money", "528.0", "endTime", "", "type", "1");
        // With no channel picked the pay button goes to WeChat, which is missing here.
        click(pay, R.id.tv_withdraw);
        assertEquals("请安装微信", ShadowToast.getTextOfLatestToast());
        click(pay, R.id.rl_alipay);
        click(pay, R.id.tv_withdraw);
        assertEquals("请安装支付宝", ShadowToast.getTextOfLatestToast());
        // With a WeChat that is not the genuine app, the SDK takes no pay request: the order stays unpaid.
        PackageInfo wx = new PackageInfo();
        wx.packageName = "com.tencent.mm";
        wx.signatures = new Signature[]{new Signature("00")};
        // A package under that name, whose signature is not the app's, is installed in
        // Robolectric's package manager.
        shadowOf(app().getPackageManager()).installPackage(wx);
        click(pay, R.id.rl_wxpay);
        click(pay, R.id.tv_withdraw);
        // Paying shows a dialog that closes once the attempt ends; then nothing may have started.
        Shop.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(pay).peekNextStartedActivity());
        click(pay, R.id.rl_bankpay);
        click(pay, R.id.tv_withdraw);
        InputPayPwdActivity pwd = next(pay, InputPayPwdActivity.class);
        ((EditText) pwd.findViewById(R.id.stv_view)).setText("654321");
        // The wrong password is refused by the server; the toast comes with its answer.
        Shop.waitFor(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) pwd.findViewById(R.id.stv_view)).setText("123456");
        // The right password passes, but 500.00 is less than 528.0, so the server refuses the
        // payment.
        Shop.waitFor(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, status(order));
        // The refused payment left the balance at the seed's 500.00.
        assertEquals("500.00", api("/p/user/getUserScore", null).getJSONObject("data").getString("balance"));
        // The back key asks before leaving the cashier; the confirming answer keeps the screen
        // open.
        pay.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        confirm("确定离开收银台？");
        assertFalse(pay.isFinishing());
        // A user without a pay password is sent to set one; a 0 yuan order takes only the balance.
        Shop.login(app(), "13800000002");
        PayImmediatelyActivity free = open(PayImmediatelyActivity.class, "orders", order, "money", "0", "endTime", "", "type", "1");
        click(free, R.id.rl_wxpay);
        // A 0 yuan order refuses every channel but the balance.
        assertEquals("0元商品请选择余额支付通道", ShadowToast.getTextOfLatestToast());
        click(free, R.id.tv_withdraw);
        // isSetted "0" opens the password screen to set a new one rather than change it.
        assertEquals("0", next(free, ModifyPayPwdActivity.class).getIntent().getStringExtra("isSetted"));
    }

    // ---- helpers

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Extras come as key, value pairs, each put as a String; an odd count throws on the missing
     * value.
     */
    private static <T extends Activity> T open(Class<T> screen, String... extras) {
        Intent intent = new Intent(app(), screen);
        for (int i = 0; i < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        // setup runs create, start, resume and shows the screen, as Android opens it.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The product page, once the product and its comments have arrived. */
    private static ShopDetailsActivity detail(String prodId) {
        ShopDetailsActivity a = open(ShopDetailsActivity.class, "prodId", prodId);
        // Sales, rating and the comment heading show only once the product and its comments have
        // both arrived.
        Shop.waitFor(() -> shown(a).contains("月销") && shown(a).contains("好评率") && shown(a).contains("商品评价("));
        return a;
    }

    private static void userInfoLoaded(ShopDetailsActivity a) {
        // mInfo is set when the profile answer arrives; share and chat read it.
        Shop.waitFor(() -> ReflectionHelpers.getField(a, "mInfo") != null);
    }

    /** The screen that from started last, once it is this one (an address pick started earlier stays queued). */
    private static <T extends Activity> T next(Activity from, Class<T> screen) {
        // A start of another class already queued does not satisfy the wait; only one of this
        // screen's class does.
        Shop.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null
                && screen.getName().equals(shadowOf(from).peekNextStartedActivity().getComponent().getClassName()));
        return Shop.next(from, screen);
    }

    /**
     * Throws a ClassCastException when the id is not a TextView.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** A tap, then the looper runs once (ButterKnife takes one tap per frame). */
    private static void click(View v) {
        v.performClick();
        // Idling 10 ms rather than Shop.click's 0 also runs work posted with a short delay.
        Shop.idleFor(10);
    }

    private static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    private static View popup() {
        // The content of the newest PopupWindow; throws a NullPointerException when none has been
        // shown.
        return shadowOf(app()).getLatestPopupWindow().getContentView();
    }

    /** Taps value item of spec row in a spec popup. */
    static void chip(View popup, int row, int item) {
        // Rows and values are found by child position, so only laid-out rows count; the tall
        // screen keeps every spec row laid out.
        RecyclerView rows = popup.findViewById(R.id.rv_spec);
        RecyclerView values = rows.getChildAt(row).findViewById(R.id.rv_subclass_spec);
        click(values.getChildAt(item));
    }

    /** Answers the two-button dialog that asks question with its right button. */
    static void confirm(String question) {
        // The message adds the latest toast, which often tells why the expected dialog never came.
        ViewGroup root = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        assertTrue(Shop.texts(root) + ShadowToast.getTextOfLatestToast(), Shop.texts(root).contains(question));
        // The dialog's layout has its buttons in the third child of the content's first child; the
        // second button is the right one.
        ViewGroup buttons = (ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(2);
        click(buttons.getChildAt(1));
    }

    /** The main screen on its cart tab, once the cart has arrived. */
    static MainActivity cartTab() {
        MainActivity main = mainScreen();
        // The cart is the tab bar's third tab.
        click(((ViewGroup) main.findViewById(R.id.tl_main)).getChildAt(2));
        Shop.waitFor(() -> ((RecyclerView) main.findViewById(R.id.rlv_car)).getChildCount() > 0
                || shown(main).contains("您的购物车还没有商品"));
        // The tab loads the cart twice (the fragment's resume and the tab bar's call): both answers.
        Shop.settle();
        return main;
    }

    /** The main screen, its platform agreement taken before. */
    static MainActivity mainScreen() {
        // platformYes 1 means the agreement was already accepted, so the main screen opens without
        // that dialog.
        SPUtils.getInstance().put(app(), "platformYes", 1);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** How many of skuId the user's cart holds. */
    static int cartCount(int skuId) {
        // The lookup turns any failure into an AssertionError, so it can be called inside
        // waitFor's lambdas, which cannot throw checked exceptions.
        try {
            int n = 0;
            // The cart info call is a POST of an empty JSON array; its data holds one entry for
            // each shop.
            for (Object shop : api("/p/shopCart/info", "[]").getJSONArray("data")) {
                // Only the first discount group of each shop is read.
                for (Object item : ((JSONObject) shop).getJSONArray("shopCartItemDiscounts").getJSONObject(0).getJSONArray("shopCartItems")) {
                    // Counts add up over lines, so two lines of one sku give their sum.
                    if (((JSONObject) item).getIntValue("skuId") == skuId) n += ((JSONObject) item).getIntValue("prodCount");
                }
            }
            return n;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The basket id of the user's T-shirt line. */
    static String rowsBasketId() throws Exception {
        // The first line of the first shop's first discount group; a cart with no shops throws.
        return api("/p/shopCart/info", "[]").getJSONArray("data").getJSONObject(0).getJSONArray("shopCartItemDiscounts")
                .getJSONObject(0).getJSONArray("shopCartItems").getJSONObject(0).getString("basketId");
    }

    static int addAddress() throws Exception {
        // commonAddr "0" adds it as a non-default address, so the seed's default stays in place.
        api("/p/address/addAddr", "{\"receiver\":\"南南\",\"mobile\":\"13900000009\",\"province\":\"广东省\",\"city\":\"广州市\",\"area\":\"天河区\",\"addr\":\"体育西路1号\",\"commonAddr\":\"0\"}");
        JSONObject last = null;
        // The address taken is the list's last one, where the new address appears; an empty list
        // leaves last null and the next line throws.
        for (Object a : api("/p/address/list", null).getJSONArray("data")) last = (JSONObject) a;
        return last.getIntValue("addrId");
    }

    static int status(String orderNumber) throws Exception {
        // The order detail's status as an int: 1 before payment, 2 after a balance payment in
        // these tests.
        return api("/p/myOrder/orderDetail?orderNumber=" + orderNumber, null).getJSONObject("data").getIntValue("status");
    }
}
