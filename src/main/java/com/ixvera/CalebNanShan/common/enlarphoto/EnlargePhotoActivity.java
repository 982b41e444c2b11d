/*
 * Shows a full-screen, swipeable gallery of the photo paths passed in the launching intent,
 * opening at a given page, with a "current/total" counter and a save button. getIntentData fills
 * mIndex and mPhotos, and initViewsAndEvents builds the pager from them. The pager gives each path
 * its own EnlargePhotoFragment, and the page listener keeps mIndex equal to the visible page. Save
 * asks for storage permission, then downloads the current photo on a pool thread and reports the
 * result with a toast on the UI thread.
 */
package com.ixvera.CalebNanShan.common.enlarphoto;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.ixvera.CalebNanShan.R;
import com.ixvera.CalebNanShan.api.Constants;
import com.ixvera.CalebNanShan.common.BaseTitleActivity;
import com.example.framwork.utils.DownloadPicThread;
import com.example.framwork.utils.ThreadPoolUtils;
import com.example.framwork.utils.permission.PermissionUtil;
import com.luck.picture.lib.widget.PreviewViewPager;

import java.util.ArrayList;
import java.util.List;

public class EnlargePhotoActivity extends BaseTitleActivity {

    @BindView(R.id.preview_pager)
    PreviewViewPager previewPager;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_save)
    TextView tvSave;

    /**
     * Zero-based index of the visible page, kept in step by onPageSelected; the save button reads
     * it to choose which photo to download.
     */
    private int mIndex = 0;

    private List<String> mPhotos = new ArrayList<>();

    private SimpleFragmentAdapter mAdapter;

    @Override
    protected void getIntentData(Intent intent) {
        // Falls back to the first page when the launcher gives no index.
        mIndex = getIntent().getIntExtra(Constants.EXTRA_ENLARGE_INDEX, 0);
        // Replaces the initial empty list with the launcher's list; the adapter, counter and save
        // action all read this list.
        mPhotos = getIntent().getStringArrayListExtra(Constants.EXTRA_ENLARGE_PHOTO);
    }

    @Override
    protected void initViewsAndEvents() {
        mAdapter = new SimpleFragmentAdapter(getSupportFragmentManager());
        previewPager.setAdapter(mAdapter);
        // The page-change listener is added after this call, so this first jump does not update
        // the counter text; it is set here instead.
        previewPager.setCurrentItem(mIndex);
        // The counter is one-based, so index 2 of a 5-photo list shows "3/5".
        tvNumber.setText((mIndex + 1) + "/" + mPhotos.size());
        previewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Kept in step with the visible page so that save downloads the photo on screen,
                // not the one that opened the gallery.
                mIndex = position;
                tvNumber.setText((position + 1) + "/" + mPhotos.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both storage permissions are requested together; if the user denies them, the
                // callback gets false and nothing is downloaded or shown.
                PermissionUtil.getInstance().requestPermission(mActivity, new PermissionUtil.IPermissionsCallBck() {
                    @Override
                    public void premissionsCallback(boolean allow) {
                        if (allow) {
                            // The URL is built from the path at the current index, and the
                            // download runs on a pool thread rather than the main thread.
                            ThreadPoolUtils.newInstance().execute(new DownloadPicThread(mActivity, Constants.createPhotoUrl(mPhotos.get(mIndex)),
                                    new DownloadPicThread.OnDownloadListener() {
                                        @Override
                                        public void onDownloadSuccess() {
                                            // runOnUiThread moves the toast to the main thread
                                            // because this listener is called from the download
                                            // task.
                                            mActivity.runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    toast("保存成功");
                                                }
                                            });
                                        }

                                        @Override
                                        public void onDownloadFailed() {
                                            mActivity.runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    toast("保存失败");
                                                }
                                            });
                                        }
                                    }));
                        }
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);


            }
        });

    }

    @Override
    protected String getActionBarTitle() {
        return "查看图片";
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_enlarge_photo;
    }

    /**
     * Creates one page per path; each fragment gets its own path plus the whole list, and getCount
     * follows mPhotos, so the page count matches the counter's total.
     */
    public class SimpleFragmentAdapter extends FragmentPagerAdapter {

        public SimpleFragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return EnlargePhotoFragment.getInstance(mPhotos.get(position), mPhotos);
        }

        @Override
        public int getCount() {
            return mPhotos.size();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Must follow finish() to replace the default transition with the closing animation pair.
        overridePendingTransition(R.anim.close_out, R.anim.close_in);
    }
}
