/*
 * Drives photo enlarging in the app under Robolectric, against the test shop server. One test
 * posts feedback with two images and opens the second one from the feedback history grid. The
 * other opens the enlarge viewer on two photos in turn and saves each one, granting the storage
 * permission when it is asked for. Both tests rely on the server being started and the user logged
 * in before each test.
 */
package com.ixvera.CalebNanShan;

import static com.ixvera.CalebNanShan.Shop.click;
import static com.ixvera.CalebNanShan.Shop.form;
import static com.ixvera.CalebNanShan.Shop.shown;
import static com.ixvera.CalebNanShan.MessageJobsTest.next;
import static com.ixvera.CalebNanShan.MessageJobsTest.open;
import static com.ixvera.CalebNanShan.MessageJobsTest.row;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.ViewGroup;

import com.ixvera.CalebNanShan.api.Constants;
import com.ixvera.CalebNanShan.common.enlarphoto.EnlargePhotoActivity;
import com.ixvera.CalebNanShan.ui.mine.activity.HistoricalFeedbackActivity;
import com.previewlibrary.GPreviewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

/** Enlarging a photo, from a picture grid and in the photo viewer. */
@RunWith(RobolectricTestRunner.class)
public class PhotoJobsTest {
    @Before
    public void server() throws Exception {
        Shop.server();
        Shop.login(RuntimeEnvironment.getApplication());
    }

    @Test
    public void previewAFeedbackPicture() throws Exception {
        String base = System.getProperty("shop.host");
        // The feedback carries two comma-separated image URLs on the test host, so its row in the
        // history grid holds two pictures.
        form("/p/center/addFeedback", "title=其他&content=图片发不出去&contact=13800000001&images=" + base + "/img/a.png," + base + "/img/b.png");
        HistoricalFeedbackActivity history = open(HistoricalFeedbackActivity.class);
        Shop.waitFor(() -> shown(history).contains("图片发不出去"));
        ViewGroup grid = row(history, "图片发不出去").findViewById(R.id.ngv_view);
        // Child 1 is the second picture, so the preview opens at index 1 of 2 and its counter
        // reads 2/2.
        click(grid.getChildAt(1));
        GPreviewActivity preview = next(history, GPreviewActivity.class);
        assertTrue(shown(preview).contains("2/2"));
    }

    @Test
    public void enlargedPhotoSavedOrNot() {
        String base = System.getProperty("shop.host");
        // Each pass opens a fresh viewer on one photo: first an image path on the host, then a
        // path the test expects the save to fail on.
        for (String photo : new String[]{base + "/img/a.png", base + "/file/gone.png"}) {
            Intent show = new Intent(RuntimeEnvironment.getApplication(), EnlargePhotoActivity.class)
                    .putStringArrayListExtra(Constants.EXTRA_ENLARGE_PHOTO, new ArrayList<>(Arrays.asList(base + "/img/b.png", photo)))
                    .putExtra(Constants.EXTRA_ENLARGE_INDEX, 1);
            EnlargePhotoActivity viewer = Robolectric.buildActivity(EnlargePhotoActivity.class, show).setup().get();
            assertTrue(shown(viewer).contains("查看图片"));
            click(viewer.findViewById(R.id.tv_save));
            ShadowActivity.PermissionsRequest ask = shadowOf(viewer).getLastRequestedPermission();
            if (ask != null) { // the storage permission is asked for once, then held
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ask.requestedPermissions);
                // Only a run that raised a request feeds back a granted result, so the save goes
                // on as it would after a real grant.
                viewer.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions,
                        new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
            }
            // The expected toast is chosen from the URL: a path containing gone must report
            // failure, and any other path success.
            String toast = photo.contains("gone") ? "保存失败" : "保存成功";
            Shop.waitFor(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
        }
    }
}
