/*
 * Walks a fresh install from the splash screen to the main tabs under Robolectric, against the
 * server from Shop.server(). Each step's next screen is built from the intent the previous
 * activity started, so the test fails if any screen starts a different class. It covers the
 * consent popup, the guide, and the platform agreement dialog, which cancel leaves showing and
 * only agree closes. It then checks every tab title from the string array, waits for a price on
 * the home content, and ends on the login prompt that opening the cart shows without a session.
 */
package com.ixvera.CalebNanShan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.PopupWindow;

import com.example.framwork.widget.tablayout.CommonTabLayout;
import com.ixvera.CalebNanShan.ui.MainActivity;
import com.ixvera.CalebNanShan.ui.login.guide.GuidActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The app's start: splash, consent, guide, platform agreement, the main tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void server() throws Exception {
        // The returned server is not kept here, and unlike WalletJobsTest there is no login, which
        // the final cart check depends on.
        Shop.server();
    }

    @Test
    public void launchConsentGuideAgreementMainTabs() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The consent popup is looked up only after this idle step, so it must appear within it.
        Shop.idleFor(2000);
        PopupWindow consent = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue("consent popup shows", consent != null && consent.isShowing());
        consent.getContentView().findViewById(R.id.tv_worn_submit).performClick();

        // getNextStartedActivity removes the intent it returns, so each screen's start can be read
        // only once.
        Intent toGuide = shadowOf(splash).getNextStartedActivity();
        assertEquals(GuidActivity.class.getName(), toGuide.getComponent().getClassName());
        Activity guide = Robolectric.buildActivity(GuidActivity.class, toGuide).setup().get();
        print("guide", guide);
        guide.findViewById(R.id.tv_enter_main).performClick();

        Intent toMain = shadowOf(guide).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertTrue("platform agreement shows", agreement.isShowing());
        // Cancel must leave the dialog up; only the agree click below dismisses it.
        agreement.findViewById(R.id.tv_cancel).performClick();
        assertTrue("cancel keeps the agreement", agreement.isShowing());
        agreement.findViewById(R.id.tv_agree).performClick();
        assertFalse(agreement.isShowing());

        CommonTabLayout tabs = main.findViewById(R.id.tl_main);
        String shown = Shop.texts(tabs);
        // Every title in the array must appear somewhere in the tab layout's texts, not in a given
        // order.
        for (String title : main.getResources().getStringArray(R.array.fragment_home_pass)) {
            assertTrue(title + " tab shows", shown.contains(title));
        }
        Shop.waitFor(() -> Shop.texts(main.findViewById(R.id.fl_change)).contains("¥"));
        print("main", main);

        // The third child is the tab the assertion message calls the cart; the prompt is read from
        // the newest dialog's decor view.
        tabs.getChildAt(2).performClick();
        assertTrue("cart asks for login", Shop.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("请先登录"));
    }

    /**
     * Fails on a null activity, then dumps the screen's texts to stdout for reading the test log.
     */
    private static void print(String name, Activity activity) {
        assertNotNull(activity);
        System.out.println("[" + name + "] " + activity.getClass().getSimpleName() + "\n"
                + Shop.texts(activity.getWindow().getDecorView()));
    }
}
