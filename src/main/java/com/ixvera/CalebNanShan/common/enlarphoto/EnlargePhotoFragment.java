/*
 * One gallery page. It receives its photo path and the full list through its arguments. Glide
 * downloads the image to a local file, and the subsampling view then shows it with zoom. Tapping
 * the image closes the hosting activity.
 */
package com.ixvera.CalebNanShan.common.enlarphoto;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.ixvera.CalebNanShan.R;
import com.ixvera.CalebNanShan.api.Constants;
import com.ixvera.CalebNanShan.common.BaseFragment;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EnlargePhotoFragment extends BaseFragment {


    public static final String PATH = "path";


    @BindView(R.id.iv_image)
    SubsamplingScaleImageView ivImage;


    private List<String> mPhotos = new ArrayList<>();


    /**
     * Puts the path and list in the arguments Bundle, so the page can be rebuilt from them when
     * the fragment is recreated. The cast needs the list to really be Serializable, as an
     * ArrayList is.
     */
    public static EnlargePhotoFragment getInstance(String path, List<String> photos) {
        EnlargePhotoFragment fragment = new EnlargePhotoFragment();
        Bundle bundle = new Bundle();
        bundle.putString(PATH, path);
        bundle.putSerializable(Constants.EXTRA_ENLARGE_PHOTO, (Serializable) photos);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.frag_enlager_photo;
    }

    @Override
    protected void initViewsAndEvents(View rootView, Bundle savedInstanceState) {
        mPhotos = getArguments().getStringArrayList(Constants.EXTRA_ENLARGE_PHOTO);
        String path = getArguments().getString(PATH);
        // downloadOnly yields a cached File instead of a decoded bitmap, which lets
        // SubsamplingScaleImageView decode large images from disk in tiles.
        Glide.with(getActivity()).load(Constants.createPhotoUrl(path))
                .downloadOnly(new ViewTarget<SubsamplingScaleImageView, File>(ivImage) {

                    @Override
                    public void onResourceReady(File resource, Transition<? super File> transition) {
                        ivImage.setImage(ImageSource.uri(Uri.fromFile(resource)));
                    }
                });
        ivImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An exception thrown while finishing is printed and swallowed, so a tap never
                // crashes the page.
                try {
                    getActivity().finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Sets a very high zoom ceiling, so the user can keep zooming into detail.
        ivImage.setMaxScale(10000);
    }


    /**
     * Left empty; all setup runs in initViewsAndEvents.
     */
    @Override
    public void lazyInit(View rootView, Bundle savedInstanceState) {
    }
}
