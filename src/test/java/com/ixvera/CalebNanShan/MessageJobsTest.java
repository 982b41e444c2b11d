/*
 * Drives the message, help, contact and feedback screens under Robolectric against the shop server
 * that server() starts and logs into before each test. Each test builds a screen and waits for the
 * server's answer to appear in its views. It then taps through the screen and uses next() to build
 * the following screen from the exact intent the app made. The static helpers at the end find
 * views by shown text, read the red unread badge, answer the top dialog and feed a picked picture
 * back into a screen, so changing them affects every test that calls them.
 */
package com.ixvera.CalebNanShan;

import static com.ixvera.CalebNanShan.Shop.withText;
import static com.ixvera.CalebNanShan.Shop.click;
import static com.ixvera.CalebNanShan.Shop.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.CalebNanShan.common.AccountManger;
import com.ixvera.CalebNanShan.ui.MainActivity;
import com.ixvera.CalebNanShan.ui.home.activity.AnnouncementDetailsActivity;
import com.ixvera.CalebNanShan.ui.login.LoginActivity;
import com.ixvera.CalebNanShan.ui.mine.activity.ContactPlatformActivity;
import com.ixvera.CalebNanShan.ui.mine.activity.FeedbackActivity;
import com.ixvera.CalebNanShan.ui.mine.activity.HelpActivity;
import com.ixvera.CalebNanShan.ui.mine.activity.HelpDetailActivity;
import com.ixvera.CalebNanShan.ui.mine.activity.HistoricalFeedbackActivity;
import com.ixvera.CalebNanShan.ui.mine.activity.MyMessagesActivity;
import com.ixvera.CalebNanShan.ui.mine.activity.OrderMessageActivity;
import com.ixvera.CalebNanShan.ui.mine.activity.PlatFormMessagesActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.ycbjie.ycreddotviewlib.YCRedDotView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** Unread badges, messages, help, contact, feedback; helpers shared by the Address and Photo tests. */
@RunWith(RobolectricTestRunner.class)
public class MessageJobsTest {

    /**
     * Runs before every test: it starts the server through Shop and logs the application in, which
     * messagesAskForLoginFirst undoes with clearUserInfo.
     */
    @Before
    public void server() throws Exception {
        Shop.server();
        Shop.login(RuntimeEnvironment.getApplication());
    }

    @Test
    public void unreadBadgesOnHomeAndMine() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View home = main.findViewById(R.id.iv_message);
        // The home badge is the red dot laid beside the message icon, and its count comes from the
        // server, so the check is retried rather than made once.
        Shop.waitFor(() -> "3".equals(badge(home)));
        // Tab index 3 of the bottom bar opens the mine page, and MineJobsTest taps the same index;
        // the fragment then shown in fl_change has its own message icon and badge.
        click(((ViewGroup) main.findViewById(R.id.tl_main)).getChildAt(3));
        View mine = main.getSupportFragmentManager().findFragmentById(R.id.fl_change).getView().findViewById(R.id.iv_message);
        Shop.waitFor(() -> "3".equals(badge(mine)));
    }

    @Test
    public void messagesAskForLoginFirst() {
        // Clearing the stored account before MainActivity is built makes the app treat the user as
        // logged out from the start.
        AccountManger.getInstance(RuntimeEnvironment.getApplication()).clearUserInfo();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.iv_message));
        // While logged out, tapping the message icon shows a dialog instead of the messages
        // screen, and its 登录 button starts LoginActivity.
        dialog("登录");
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // With no account there is no visible red dot, so badge returns null.
        assertNull(badge(main.findViewById(R.id.iv_message)));
    }

    @Test
    public void readPlatformAndOrderMessages() {
        // The controller is kept so the list can be paused and resumed later, which makes it
        // reload its counts.
        ActivityController<MyMessagesActivity> screen = Robolectric.buildActivity(MyMessagesActivity.class).setup();
        MyMessagesActivity messages = screen.get();
        // Platform messages start with 2 unread and order messages with 1, and the list also shows
        // the latest title of each kind.
        Shop.waitFor(() -> "2".equals(badge(messages.findViewById(R.id.iv_message_one))));
        assertEquals("1", badge(messages.findViewById(R.id.iv_message_order)));
        assertTrue(shown(messages).contains("五一特惠活动") && shown(messages).contains("订单发货通知"));

        click(messages.findViewById(R.id.rl_announcement));
        PlatFormMessagesActivity platform = next(messages, PlatFormMessagesActivity.class);
        Shop.waitFor(() -> shown(platform).contains("南山商城上线啦"));
        row(platform, "南山商城上线啦").performClick();
        // In the wait below, the pause/resume half is never true, because the controller's resume
        // returns the controller itself; it only forces a reload between checks, and the condition
        // still rests on the badge reading 1.
        next(platform, AnnouncementDetailsActivity.class);
        // back on the list, which reloads on each resume, until the read is counted
        Shop.waitFor(() -> "1".equals(badge(messages.findViewById(R.id.iv_message_one))) || screen.pause().resume() == null);
        // The order messages entry opens its own list, whose row text carries the shipped order
        // number.
        click(messages.findViewById(R.id.rl_order));
        OrderMessageActivity order = next(messages, OrderMessageActivity.class);
        Shop.waitFor(() -> shown(order).contains("您的订单20240508100000002已发货"));
    }

    @Test
    public void helpCentreAndEntry() {
        HelpActivity help = open(HelpActivity.class);
        Shop.waitFor(() -> shown(help).contains("余额如何提现？"));
        row(help, "余额如何提现？").performClick();
        HelpDetailActivity detail = next(help, HelpDetailActivity.class);
        Shop.waitFor(() -> shown(detail).contains("余额如何提现？"));
        // The answer's body is not laid out as plain views but loaded into the WebView with
        // loadDataWithBaseURL, so the shadow's last load is searched for a phrase of it.
        assertTrue(shadowOf((WebView) detail.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data.contains("绑定收款账户"));
    }

    @Test
    public void contactPlatform() {
        ContactPlatformActivity contact = open(ContactPlatformActivity.class);
        Shop.waitFor(() -> shown(contact).contains("400-800-1234"));
        // Every contact way the server returns has to appear somewhere on the screen.
        assertTrue(shown(contact).contains("nanshan_kefu") && shown(contact).contains("800012345"));
    }

    @Test
    public void feedbackWithPictureThenHistory() throws Exception {
        FeedbackActivity feedback = open(FeedbackActivity.class);
        // The feedback type is picked by tapping the list row that shows its name.
        click(row(feedback, "其他"));
        type(feedback, R.id.edt_content, "搜索结果不准");
        type(feedback, R.id.edt_phone, "13800000001");
        // iv_select is the picture grid, and its last cell is the add cell that pickPicture taps.
        pickPicture(feedback, (ViewGroup) feedback.findViewById(R.id.iv_select));
        click(feedback.findViewById(R.id.tv_submit));
        // A successful submit finishes the form.
        Shop.waitFor(feedback::isFinishing);

        // The finished activity's window can still be searched, so its 历史反馈 text is clicked to
        // start the history screen.
        withText(feedback.getWindow().getDecorView(), "历史反馈").performClick();
        HistoricalFeedbackActivity history = next(feedback, HistoricalFeedbackActivity.class);
        Shop.waitFor(() -> shown(history).contains("搜索结果不准"));
        View mine = row(history, "搜索结果不准");
        assertTrue(Shop.texts(mine).contains("反馈类型：其他"));
        // The history row's picture grid holds exactly the one picture uploaded above.
        assertEquals(1, ((ViewGroup) mine.findViewById(R.id.ngv_view)).getChildCount());
    }

    @Test
    public void feedbackChecks() throws Exception {
        FeedbackActivity feedback = open(FeedbackActivity.class);
        View submit = feedback.findViewById(R.id.tv_submit);
        click(submit);
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        type(feedback, R.id.edt_content, "慢");
        click(submit);
        assertEquals("请上传截图", ShadowToast.getTextOfLatestToast());
        pickPicture(feedback, (ViewGroup) feedback.findViewById(R.id.iv_select));
        click(submit);
        assertEquals("请输入联系方式", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
    }

    // ---- helpers, shared with AddressJobsTest and PhotoJobsTest

    /** A screen opened as AppApplication.openActivity opens it, without extras. */
    static <T extends Activity> T open(Class<T> type) {
        // setup() takes the activity through create, start and resume, and the live activity is
        // returned.
        return Robolectric.buildActivity(type, new Intent(RuntimeEnvironment.getApplication(), type)).setup().get();
    }

    /** The next screen the given one started, built from the intent it made. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        // getNextStartedActivity removes the intent from the shadow's queue, so each started
        // screen can be followed only once. The class check fails the test early if the tap opened
        // a different screen.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** The list row that shows this text. */
    static View row(Activity a, String text) {
        // Climbs from the view that holds the text to the child the RecyclerView holds, so the
        // whole row is returned. The text must sit inside a RecyclerView list, or the climb runs
        // out of the view tree.
        View v = withText(a.getWindow().getDecorView(), text);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /** Taps a button of the dialog on top. */
    static void dialog(String button) {
        // Searches the dialog's own window, not the activity's, for the button text.
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), button).performClick();
    }

    /** The text of the red badge laid over a view, or null when none shows. */
    static String badge(View target) {
        // Relies on the badge being the last child of the target's parent; any other last child,
        // or a hidden dot, gives null. For example, when the home icon's parent ends with a
        // visible dot showing 3, the method returns "3".
        ViewGroup box = (ViewGroup) target.getParent();
        View last = box.getChildAt(box.getChildCount() - 1);
        // The cast to TextView is how the dot's count text is read.
        return last instanceof YCRedDotView && last.getVisibility() == View.VISIBLE ? ((TextView) last).getText().toString() : null;
    }

    /** Taps the "+" cell of a picture grid and picks one new picture in the gallery. */
    static void pickPicture(Activity a, ViewGroup grid) throws Exception {
        // The add cell is taken to be the grid's last child.
        grid.getChildAt(grid.getChildCount() - 1).performClick();
        // The intent-for-result that the tap started is kept, because receiveResult matches the
        // answer to it.
        ShadowActivity.IntentForResult gallery = shadowOf(a).getNextStartedActivityForResult();
        File png = File.createTempFile("pick", ".png");
        // A few bytes are written so the picked file exists and is not empty.
        Files.write(png.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        LocalMedia media = new LocalMedia();
        media.setPath(png.getPath());
        List<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        // putIntentResult packs the list the way the picture selector returns it, and
        // receiveResult delivers it with RESULT_OK as if the gallery had answered.
        shadowOf(a).receiveResult(gallery.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
    }
}
