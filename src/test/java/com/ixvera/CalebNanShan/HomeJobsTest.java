/*
 * Drives the home tab, notices, search and its results, the special and member zones, short videos
 * with their comments, and the categories tab through Robolectric, checking each screen against
 * the ShopServer fetched before every test. Most tests follow one pattern: optionally log in with
 * Shop.login, build an activity, and wait with Shop.waitFor until the server's data shows in the
 * views. They then tap a view and check the Intent it started with Shop.started, or the toast or
 * dialog it showed. The private helpers find rows, popups and dialogs, and several tests
 * cross-check the app's state by calling the server's API directly with Shop.call. Product ids
 * recur across screens: the tea "会员专享龙井茶" is prodId "4" on the home feed, in search and in the
 * member zone.
 */
package com.ixvera.CalebNanShan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.CalebNanShan.pop.CommentListPop;
import com.ixvera.CalebNanShan.ui.MainActivity;
import com.ixvera.CalebNanShan.ui.classification.ClassificationFragment;
import com.ixvera.CalebNanShan.ui.home.activity.AnnouncementDetailsActivity;
import com.ixvera.CalebNanShan.ui.home.activity.GoodsSearchResultActivity;
import com.ixvera.CalebNanShan.ui.home.activity.HomeSearchActivity;
import com.ixvera.CalebNanShan.ui.home.activity.MemberActivity;
import com.ixvera.CalebNanShan.ui.home.activity.ShopDetailsActivity;
import com.ixvera.CalebNanShan.ui.home.activity.ShortVideoActivity;
import com.ixvera.CalebNanShan.ui.home.activity.SignActivity;
import com.ixvera.CalebNanShan.ui.home.activity.SpecialZoneActivity;
import com.ixvera.CalebNanShan.ui.mine.activity.MyMessagesActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import shopserver.ShopServer;

/** Home feed, notices, search, zones, short videos and their comments, categories. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    /**
     * Kept so a test can change server data while it runs, as
     * homeDropsAWithdrawnProductAfterLoadMore does with withdrawProduct.
     */
    private ShopServer server;

    /**
     * Runs before every test, so each test has a server to load from and call.
     */
    @Before
    public void server() throws Exception {
        server = Shop.server();
    }

    @Test
    @Config(qualifiers = "h1600dp")
    public void homeFeed() throws Exception {
        Shop.login(RuntimeEnvironment.getApplication());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View home = main.findViewById(R.id.fl_change);
        // Waits for both a shop product name and the "00:15" text, so the feed's main data is on
        // screen before anything is tapped.
        Shop.waitFor(() -> Shop.texts(home).contains("会员专享龙井茶") && Shop.texts(home).contains("00:15"));
        // The notices and the banner have answers of their own.
        Shop.settle();
        assertTrue(Shop.texts(main.findViewById(R.id.tb_home_notice)).contains("南山商城上线啦"));
        // The message icon's parent must show "3", the same unread count that
        // noticeDetailMarksMessageRead reads from /p/myNotifyLog/unReadCount before a notice is
        // opened.
        Shop.waitFor(() -> Shop.texts((View) main.findViewById(R.id.iv_message).getParent()).contains("3"));
        // The first notice opens announcement "1" and the banner entry opens "2", so each entry
        // carries its own id into AnnouncementDetailsActivity.
        tap(((ViewGroup) main.findViewById(R.id.tb_home_notice)).getChildAt(0));
        assertEquals("1", Shop.started(main, AnnouncementDetailsActivity.class).getStringExtra("id"));
        tap(((ViewGroup) ((ViewGroup) main.findViewById(R.id.banner)).getChildAt(0)).getChildAt(1));
        assertEquals("2", Shop.started(main, AnnouncementDetailsActivity.class).getStringExtra("id"));
        tap(row(main, R.id.rv_view, 0));
        // The first video row may be any of videos 1 to 3, so only the set is checked, not which
        // one comes first.
        assertTrue(Shop.started(main, ShortVideoActivity.class).getStringExtra("video_id").matches("[123]"));
        tap(row(main, R.id.rv_view_shop, 0));
        assertEquals("4", Shop.started(main, ShopDetailsActivity.class).getStringExtra("prodId"));
        tap(main.findViewById(R.id.tv_search));
        Shop.started(main, HomeSearchActivity.class);
        // While logged in, these entries open their screens directly; homeEntriesLoggedOut shows
        // tv_home_three and iv_message asking for login instead.
        tap(main.findViewById(R.id.tv_home_one));
        Shop.started(main, SpecialZoneActivity.class);
        tap(main.findViewById(R.id.tv_home_three));
        Shop.started(main, SignActivity.class);
        tap(main.findViewById(R.id.iv_message));
        Shop.started(main, MyMessagesActivity.class);
    }

    @Test
    public void homeDropsAWithdrawnProductAfterLoadMore() throws Exception {
        Shop.login(RuntimeEnvironment.getApplication());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View list = main.findViewById(R.id.rv_view_shop);
        Shop.waitFor(() -> Shop.texts(list).contains("会员专享龙井茶"));
        Shop.settle();
        // The pull-up loads more before the withdrawal, so the list that must later drop the tea
        // holds more than its first load.
        Shop.pullUp(main.findViewById(R.id.srf_layout));
        Shop.settle();
        // After the withdrawal, the tea's details screen finishes by itself. The final wait then
        // needs the tea gone from the home list while the mug stays, which tells a reload apart
        // from an emptied list.
        server.withdrawProduct("4");
        Activity tea = Robolectric.buildActivity(ShopDetailsActivity.class, new Intent().putExtra("prodId", "4")).setup().get();
        Shop.waitFor(tea::isFinishing);
        Shop.waitFor(() -> !Shop.texts(list).contains("会员专享龙井茶") && Shop.texts(list).contains("陶瓷马克杯"));
    }

    @Test
    public void noticeDetailMarksMessageRead() throws Exception {
        Shop.login(RuntimeEnvironment.getApplication());
        // Three unread messages before any notice is read; opening notice 1 with notifyId "1" must
        // lower the count to 2 with no further taps.
        assertTrue(Shop.call("/p/myNotifyLog/unReadCount", null).contains("\"data\":3"));
        Activity a = Robolectric.buildActivity(AnnouncementDetailsActivity.class,
                new Intent().putExtra("id", "1").putExtra("notifyId", "1")).setup().get();
        WebView web = a.findViewById(R.id.tp_view);
        // The notice body goes through loadDataWithBaseURL, so the shadow's last loaded data is
        // read; it is null until that call happens, hence the null guard.
        Shop.waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null && shadowOf(web).getLastLoadDataWithBaseURL().data.contains("新用户注册即送100积分"));
        Shop.waitFor(() -> Shop.call("/p/myNotifyLog/unReadCount", null).contains("\"data\":2"));
    }

    @Test
    public void searchWithHistory() throws Exception {
        Shop.login(RuntimeEnvironment.getApplication());
        HomeSearchActivity a = Robolectric.buildActivity(HomeSearchActivity.class).setup().get();
        // Also waits until the activity's private mInfo, read by reflection, is set, so the taps
        // below only run after that field is filled.
        Shop.waitFor(() -> Shop.texts(a.findViewById(R.id.rv_find_view)).contains("马克杯")
                && Shop.texts(a.findViewById(R.id.rv_shop_view)).contains("会员专享龙井茶") && field(a, "mInfo") != null);
        EditText box = a.findViewById(R.id.et_search);
        box.setText("苹果");
        // 3 is EditorInfo.IME_ACTION_SEARCH, so this submits the query as the keyboard's search
        // key would.
        box.onEditorAction(3);
        assertEquals("苹果", Shop.started(a, GoodsSearchResultActivity.class).getStringExtra("prodName"));
        box.setText("杯");
        tap(a.findViewById(R.id.iv_search));
        assertEquals("杯", Shop.started(a, GoodsSearchResultActivity.class).getStringExtra("prodName"));
        // The first suggested term starts a third search, for "T恤".
        tap(row(a, R.id.rv_find_view, 0));
        assertEquals("T恤", Shop.started(a, GoodsSearchResultActivity.class).getStringExtra("prodName"));
        Shop.idleFor(100);
        // History lists the newest first, so searching "苹果", "杯" and "T恤" gives the reverse order,
        // and row 2 is the oldest, "苹果".
        assertEquals("T恤\n杯\n苹果\n", Shop.texts(a.findViewById(R.id.rv_record_view)));
        tap(row(a, R.id.rv_record_view, 2));
        assertEquals("苹果", Shop.started(a, GoodsSearchResultActivity.class).getStringExtra("prodName"));
        tap(row(a, R.id.rv_shop_view, 0));
        assertEquals("4", Shop.started(a, ShopDetailsActivity.class).getStringExtra("prodId"));
        tap((View) field(a, "ivDelete")); // iv_delete also occurs in the rows of the lists
        // Delete asks for confirmation, and only the confirm button empties the history list.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(Shop.texts(confirm.getWindow().getDecorView()).contains("确定删除历史记录?"));
        click(confirm.getWindow().getDecorView(), "确定");
        Shop.idleFor(100);
        assertEquals("", Shop.texts(a.findViewById(R.id.rv_record_view)));
    }

    @Test
    public void resultsSortAndSwitchLayout() {
        // No login here; the screen first loads results for "苹果".
        Activity a = Robolectric.buildActivity(GoodsSearchResultActivity.class, new Intent().putExtra("prodName", "苹果")).setup().get();
        RecyclerView list = a.findViewById(R.id.rv_view);
        Shop.waitFor(() -> Shop.texts(list).contains("烟台红富士苹果"));
        ((EditText) a.findViewById(R.id.et_search)).setText("");
        tap(a.findViewById(R.id.iv_search));
        Shop.waitFor(() -> inOrder(list, "纯棉短袖T恤", "陶瓷马克杯", "烟台红富士苹果", "会员专享龙井茶"));
        // The price and sales buttons each reorder the same four products.
        tap(a.findViewById(R.id.ll_price));
        Shop.waitFor(() -> inOrder(list, "会员专享龙井茶", "纯棉短袖T恤", "烟台红富士苹果", "陶瓷马克杯"));
        tap(a.findViewById(R.id.ll_sales));
        Shop.waitFor(() -> inOrder(list, "会员专享龙井茶", "陶瓷马克杯", "纯棉短袖T恤", "烟台红富士苹果"));
        // The layout switch must keep the sales order; it is checked once after 100 ms rather than
        // waited for, so any change fails at once.
        tap(a.findViewById(R.id.iv_type));
        Shop.idleFor(100);
        assertTrue(inOrder(list, "会员专享龙井茶", "陶瓷马克杯", "纯棉短袖T恤", "烟台红富士苹果"));
        // tv_comprehensive restores the default order, where row 1 is the mug with prodId "2".
        tap(a.findViewById(R.id.tv_comprehensive));
        Shop.waitFor(() -> inOrder(list, "纯棉短袖T恤", "陶瓷马克杯", "烟台红富士苹果", "会员专享龙井茶"));
        tap(row(a, R.id.rv_view, 1));
        assertEquals("2", Shop.started(a, ShopDetailsActivity.class).getStringExtra("prodId"));
    }

    @Test
    public void specialZone() {
        Activity a = Robolectric.buildActivity(SpecialZoneActivity.class).setup().get();
        Shop.waitFor(() -> Shop.texts(a.findViewById(R.id.rv_view)).contains("烟台红富士苹果"));
        // The zone's intro has an answer of its own.
        Shop.settle();
        // Only zone products are listed: the apple is present, the mug is not.
        assertFalse(Shop.texts(a.findViewById(R.id.rv_view)).contains("陶瓷马克杯"));
        // The zone's intro dialog closes on tv_zone_know, and the same intro text is loaded into
        // the page's WebView.
        Dialog intro = ShadowDialog.getLatestDialog();
        assertTrue(Shop.texts(intro.getWindow().getDecorView()).contains("特惠专区：精选商品限时优惠"));
        tap(intro.findViewById(R.id.tv_zone_know));
        assertFalse(intro.isShowing());
        assertTrue(shadowOf((WebView) a.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data.contains("特惠专区"));
        tap(row(a, R.id.rv_view, 0).findViewById(R.id.rl_root_view));
        assertEquals("1", Shop.started(a, ShopDetailsActivity.class).getStringExtra("prodId"));
    }

    @Test
    public void memberZone() throws Exception {
        // MainActivity is built before login, so the home fragment first loads as a guest. After
        // login, posting "EB_LOGIN_SUCCESS" must make it fill mInfo, and the wait on that field
        // shows the event was handled before the member entry is tapped.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Object home = main.getSupportFragmentManager().getFragments().get(0);
        Shop.login(RuntimeEnvironment.getApplication());
        EventBus.getDefault().post("EB_LOGIN_SUCCESS");
        Shop.waitFor(() -> field(home, "mInfo") != null);
        tap(main.findViewById(R.id.tv_home_two));
        // The Intent the home page started is reused to build MemberActivity, so the extras the
        // home page really passes are used.
        Activity a = Robolectric.buildActivity(MemberActivity.class, Shop.started(main, MemberActivity.class)).setup().get();
        Shop.waitFor(() -> Shop.texts(a.findViewById(R.id.rv_view)).contains("会员专享龙井茶"));
        // The member zone holds exactly one product, the tea.
        assertEquals(1, ((RecyclerView) a.findViewById(R.id.rv_view)).getAdapter().getItemCount());
        tap(row(a, R.id.rv_view, 0).findViewById(R.id.rl_root_view));
        assertEquals("4", Shop.started(a, ShopDetailsActivity.class).getStringExtra("prodId"));
    }

    @Test
    public void shortVideoLikeAndAddToCart() throws Exception {
        Shop.login(RuntimeEnvironment.getApplication());
        Activity a = Robolectric.buildActivity(ShortVideoActivity.class, new Intent().putExtra("video_id", "1")).setup().get();
        // Video 1 starts with 12 likes and shows the T-shirt as its product.
        Shop.waitFor(() -> Shop.texts(a.getWindow().getDecorView()).contains("纯棉短袖T恤") && "12".equals(text(a, R.id.tv_number)));
        tap(a.findViewById(R.id.ll_like));
        // One like raises the count to 13, and the server confirms the like for video 1 through
        // isGiveLike.
        Shop.waitFor(() -> "13".equals(text(a, R.id.tv_number)));
        assertEquals("点赞成功", ShadowToast.getTextOfLatestToast());
        assertTrue(Shop.call("/p/user/giveLike/isGiveLike?videoId=1", null).contains("\"data\":true"));
        tap(a.findViewById(R.id.rl_goods_layout));
        assertEquals("1", Shop.started(a, ShopDetailsActivity.class).getStringExtra("prodId"));
        // Submitting the spec popup unchanged adds the item, and the cart must then hold skuId 11.
        tap(specPopup(a.findViewById(R.id.iv_shopcar_icon)).findViewById(R.id.tv_submit));
        Shop.waitFor(() -> "加入购物车成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(Shop.call("/p/shopCart/info", null).contains("\"skuId\":11"));
    }

    @Test
    public void videoComments() throws Exception {
        Shop.login(RuntimeEnvironment.getApplication());
        Activity a = Robolectric.buildActivity(ShortVideoActivity.class, new Intent().putExtra("video_id", "2")).setup().get();
        // Also waits for tv_name, so the video's details are on screen and not only its like
        // count.
        Shop.waitFor(() -> "31".equals(text(a, R.id.tv_number)) && text(a, R.id.tv_name).length() > 0);
        // On the video page tv_search opens the comment list dialog; inside that dialog the same
        // id opens the write dialog, so the two lookups go through different root views.
        tap(a.findViewById(R.id.tv_search));
        View list = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Shop.waitFor(() -> Shop.texts(list).contains("看着就好吃！") && Shop.texts(list).contains("全部评论（1)"));
        tap(list.findViewById(R.id.tv_search));
        Dialog write = ShadowDialog.getLatestDialog();
        tap(write.findViewById(R.id.tv_post));
        // An empty comment is refused locally with a toast.
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        ((EditText) write.findViewById(R.id.et_search)).setText("拍得真好");
        tap(write.findViewById(R.id.tv_post));
        // A post adds the comment, raises the header count from 1 to 2 and closes the write
        // dialog.
        Shop.waitFor(() -> Shop.texts(list).contains("拍得真好") && Shop.texts(list).contains("全部评论（2)"));
        assertFalse(write.isShowing());
        tap(list.findViewById(R.id.ll_like));
        // Liking from inside the comment list raises the video's count on the page behind it, from
        // 31 to 32.
        Shop.waitFor(() -> "32".equals(text(a, R.id.tv_number)));
        tap(list.findViewById(R.id.tv_search));
        Dialog withPicture = ShadowDialog.getLatestDialog();
        tap(withPicture.findViewById(R.id.iv_picture));
        // A temp file beginning with the PNG signature bytes is returned as the picked picture.
        File png = File.createTempFile("pic", ".png");
        Files.write(png.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        LocalMedia picked = new LocalMedia();
        picked.setPath(png.getPath());
        picked.setRealPath(png.getPath());
        // receiveResult answers the activity-for-result that iv_picture started, with a result
        // Intent built by PictureSelector.putIntentResult, so the write dialog gets the file as if
        // a user had picked it.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(picked))));
        tap(withPicture.findViewById(R.id.tv_post));
        Shop.waitFor(() -> Shop.texts(list).contains("全部评论（3)"));
        // The comments read back from the server now contain an uploaded file path, so the picture
        // went up with the comment.
        assertTrue(Shop.call("/prod/video/prodVideoCommPageByVideoId?videoId=2", null).contains("/file/"));

        // A CommentListPop built directly must also set an adapter on its list, and img_close must
        // close it.
        CommentListPop listPop = new CommentListPop(a);
        listPop.show();
        assertTrue(((RecyclerView) listPop.findViewById(R.id.rv_view)).getAdapter() != null);
        tap(listPop.findViewById(R.id.img_close));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void videoCommentsPageOnAndCountAll() throws Exception {
        Shop.login(RuntimeEnvironment.getApplication());
        // Eleven comments added straight through the API join the one already there, making 12.
        for (int i = 1; i <= 11; i++) Shop.api("/p/videoComm/addComm", "{\"videoId\":\"2\",\"content\":\"第" + i + "条\",\"pics\":\"\"}");
        Activity a = Robolectric.buildActivity(ShortVideoActivity.class, new Intent().putExtra("video_id", "2")).setup().get();
        Shop.waitFor(() -> "31".equals(text(a, R.id.tv_number)) && text(a, R.id.tv_name).length() > 0);
        Shop.settle();
        tap(a.findViewById(R.id.tv_search));
        View list = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        RecyclerView rows = list.findViewById(R.id.rlv_eval_list);
        // The header shows the full total of 12 while the first page holds only 10 rows; pulling
        // up then loads the remaining 2.
        Shop.waitFor(() -> Shop.texts(list).contains("全部评论（12)") && rows.getAdapter().getItemCount() == 10);
        Shop.pullUp(list.findViewById(R.id.srf_layout));
        Shop.waitFor(() -> rows.getAdapter().getItemCount() == 12);
    }

    @Test
    public void categoriesAddToCart() throws Exception {
        Shop.login(RuntimeEnvironment.getApplication());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View page = categories(main);
        RecyclerView left = page.findViewById(R.id.rv_view), right = page.findViewById(R.id.rv_classification);
        // Three categories come in this order, and the first one's products show at the start.
        Shop.waitFor(() -> inOrder(left, "服饰", "家居", "食品") && Shop.texts(right).contains("纯棉短袖T恤"));
        // Selecting the second category replaces the right list with its own products.
        tap(left.getChildAt(1).findViewById(R.id.ll_integral));
        Shop.waitFor(() -> Shop.texts(right).contains("陶瓷马克杯") && !Shop.texts(right).contains("纯棉短袖T恤"));
        tap(right.getChildAt(0).findViewById(R.id.ll_root_view));
        assertEquals("2", Shop.started(main, ShopDetailsActivity.class).getStringExtra("prodId"));
        // Adding through the spec popup puts skuId 21 in the cart.
        tap(specPopup(right.getChildAt(0).findViewById(R.id.iv_cart)).findViewById(R.id.tv_submit));
        Shop.waitFor(() -> "加入购物车成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(Shop.call("/p/shopCart/info", null).contains("\"skuId\":21"));
    }

    @Test
    public void homeEntriesLoggedOut() {
        // No login in this test.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Shop.waitFor(() -> Shop.texts(main.findViewById(R.id.rv_view_shop)).contains("陶瓷马克杯"));
        // The member entry shows a dialog with iv_cancle instead of opening MemberActivity, and
        // cancelling hides it.
        tap(main.findViewById(R.id.tv_home_two));
        Dialog member = ShadowDialog.getLatestDialog();
        assertTrue(member.isShowing() && member.findViewById(R.id.iv_cancle) != null);
        tap(member.findViewById(R.id.iv_cancle));
        assertFalse(member.isShowing());
        // Sign-in and messages both ask for login, and the final null check proves that none of
        // these taps started an activity.
        tap(main.findViewById(R.id.tv_home_three));
        assertTrue(loginAsked());
        tap(main.findViewById(R.id.iv_message));
        assertTrue(loginAsked());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void searchIgnoresBlankAndGatesMemberGoods() {
        HomeSearchActivity a = Robolectric.buildActivity(HomeSearchActivity.class).setup().get();
        Shop.waitFor(() -> Shop.texts(a.findViewById(R.id.rv_shop_view)).contains("会员专享龙井茶"));
        EditText box = a.findViewById(R.id.et_search);
        // A blank query, sent by keyboard or by button, neither opens results nor adds to history.
        box.setText("");
        box.onEditorAction(3);
        tap(a.findViewById(R.id.iv_search));
        assertNull(shadowOf(a).getNextStartedActivity());
        assertEquals("", Shop.texts(a.findViewById(R.id.rv_record_view)));
        // Tapping the member-only tea as a guest shows the iv_cancle dialog instead of the details
        // page.
        tap(row(a, R.id.rv_shop_view, 0));
        assertTrue(ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.iv_cancle) != null);
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void videoActionsAskForLogin() {
        Activity a = Robolectric.buildActivity(ShortVideoActivity.class, new Intent().putExtra("video_id", "3")).setup().get();
        Shop.waitFor(() -> "5".equals(text(a, R.id.tv_number)) && Shop.texts(a.getWindow().getDecorView()).contains("陶瓷马克杯"));
        // Like, comments and cart each ask for login, and the like count stays at 5.
        for (int id : new int[]{R.id.ll_like, R.id.tv_search, R.id.iv_shopcar_icon}) {
            tap(a.findViewById(id));
            assertTrue(loginAsked());
        }
        assertEquals("5", text(a, R.id.tv_number));
    }

    @Test
    public void categoryCartChecksAndRefusals() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View page = categories(main);
        RecyclerView left = page.findViewById(R.id.rv_view), right = page.findViewById(R.id.rv_classification);
        // Waits for all three category rows to exist as children, since left.getChildAt(2) is
        // tapped later.
        Shop.waitFor(() -> left.getChildCount() == 3 && Shop.texts(right).contains("纯棉短袖T恤"));
        tap(right.getChildAt(0).findViewById(R.id.iv_cart));
        assertTrue(loginAsked());
        // After logging in as another account, 13800000002, the same cart icon opens the spec
        // popup instead of the login prompt.
        Shop.login(RuntimeEnvironment.getApplication(), "13800000002");
        View spec = specPopup(right.getChildAt(0).findViewById(R.id.iv_cart));
        RecyclerView specs = spec.findViewById(R.id.rv_spec);
        for (int row = 0; row < 2; row++) {
            // Each spec row is scrolled into place and laid out first, since
            // findViewHolderForAdapterPosition returns null for a position with no laid-out
            // holder.
            specs.scrollToPosition(row);
            Shop.idleFor(100);
            // Picks the second value in each of the two spec rows, a combination whose stock reads
            // 0.
            tap(((RecyclerView) specs.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.rv_subclass_spec))
                    .getChildAt(1).findViewById(R.id.ll_item));
        }
        assertEquals("库存：0", ((TextView) spec.findViewById(R.id.tv_stock)).getText().toString());
        tap(spec.findViewById(R.id.tv_submit));
        // Submitting a choice with zero stock is refused with a toast.
        assertEquals("暂无库存", ShadowToast.getTextOfLatestToast());
        tap(spec.findViewById(R.id.iv_cancel));
        // In the third category, row 1 is the tea. This account is refused as a non-member, so the
        // cart never gains prodId 4.
        tap(left.getChildAt(2).findViewById(R.id.ll_integral));
        Shop.waitFor(() -> Shop.texts(right).contains("会员专享龙井茶"));
        tap(specPopup(right.getChildAt(1).findViewById(R.id.iv_cart)).findViewById(R.id.tv_submit));
        Shop.waitFor(() -> "请先成为会员".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(Shop.call("/p/shopCart/info", null).contains("\"prodId\":4"));
    }

    /** Clicks as a user does, letting the click debouncer of the bindings settle. */
    private static void tap(View v) {
        // performClick returns false when the view has no click listener, so tapping a dead view
        // fails the test here.
        assertTrue(v.performClick());
        Shop.idleFor(0);
    }

    /** The categories tab, opened from the tab bar. */
    private static View categories(MainActivity main) {
        // Tab index 1 opens categories; the fragment is then found by type among the activity's
        // fragments, and a missing one fails the test.
        tap(((ViewGroup) main.findViewById(R.id.tl_main)).getChildAt(1));
        for (Object f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ClassificationFragment) return ((ClassificationFragment) f).getView();
        }
        throw new AssertionError("no categories tab");
    }

    /** The spec popup that a cart icon opens. */
    private static View specPopup(View cartIcon) {
        // The popup showing before the tap is remembered, so the wait needs a new one; otherwise
        // an old popup from an earlier tap would be returned.
        PopupWindow before = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tap(cartIcon);
        Shop.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != before);
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /**
     * Reads the latest dialog, then dismisses it. A later call that finds the same dialog sees it
     * not showing and returns false, so one prompt cannot satisfy two checks.
     */
    private static boolean loginAsked() {
        Dialog d = ShadowDialog.getLatestDialog();
        boolean asked = d.isShowing() && Shop.texts(d.getWindow().getDecorView()).contains("请先登录");
        d.dismiss();
        return asked;
    }

    /**
     * Each name must first appear strictly after the previous one. A missing name gives indexOf
     * -1, which is never above at, so it fails. Example: in "A\nB\nC", names A, C give 0 then 4
     * and pass; C, A give 4 then 0 and fail.
     */
    private static boolean inOrder(View v, String... names) {
        String t = Shop.texts(v);
        int at = -1;
        for (String n : names) {
            if (t.indexOf(n) <= at) return false;
            at = t.indexOf(n);
        }
        return true;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * getDeclaredField looks only at the object's own class, so a field declared in a superclass
     * fails with AssertionError.
     */
    private static Object field(Object o, String name) {
        try {
            java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Depth-first search that clicks the first non-group TextView whose whole text equals the
     * given text and returns performClick's result; returns false if none matches.
     */
    private static boolean click(View v, String text) {
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (click(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        } else if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v.performClick();
        }
        return false;
    }

    /**
     * getChildAt counts laid-out child views, not adapter positions, so index i is row i only
     * while the list is unscrolled, and it returns null past the last child.
     */
    static View row(Activity a, int list, int i) {
        return ((RecyclerView) a.findViewById(list)).getChildAt(i);
    }

}
