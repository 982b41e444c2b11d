/*
 * Supplies the guide banner with pages that are either rounded images loaded by Glide or GSY video
 * players. getItemViewType picks VEDIO or IMAGE from each BannerBean's flag, and onCreateHolder
 * inflates the matching layout. onBindView then dispatches on the holder class to fill it. The
 * player of the most recently bound video page is kept in myvideo so that setVideoStop can release
 * it when the host pauses.
 */
package com.ixvera.CalebNanShan.ui.login.guide;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.CalebNanShan.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.example.framwork.glide.ImageLoaderUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 文 件 名: banner适配器
 */
public class MyBannerAdapter extends BannerAdapter<BannerBean, RecyclerView.ViewHolder> {

    protected Context mContext;
    protected List<BannerBean> mDataList = new ArrayList<>();
    protected LayoutInflater mInflater;
    /**
     * Only one player is tracked; binding another video page replaces the reference to the earlier
     * one.
     */
    private StandardGSYVideoPlayer myvideo = null;
    public static final int VEDIO = 1;   //视频
    public static final int IMAGE = 2; //普通图片

    public MyBannerAdapter(Context mContext, List<BannerBean> datas) {
        super(datas);
        this.mContext = mContext;
        this.mDataList = datas;
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getItemViewType(int position) {
        // The type decides the layout in onCreateHolder: true gives VEDIO with item_gsyvideopay,
        // and false gives IMAGE with item_banner_image.
        if(mDataList.get(position).isVedio()){
            return VEDIO;
        }else{
            return IMAGE;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        RecyclerView.ViewHolder holder;
        if(viewType == VEDIO){
            View view1 = inflater.inflate(R.layout.item_gsyvideopay,parent,false);
            holder = new VideoHolder(view1);
        }else{
            View view2 = inflater.inflate(R.layout.item_banner_image,parent,false);
            holder = new ImageHolder(view2);
        }
        return holder;
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, BannerBean data, int position, int size) {
        // Dispatching on the holder class keeps binding consistent with the layout chosen when the
        // holder was created.
        if(holder instanceof VideoHolder){
            setVideo(holder,data,position,size);
        }else{
            setImage(holder,data,position,size);
        }
    }

    private void setImage(RecyclerView.ViewHolder holder, BannerBean data, int position, int size) {
        ImageHolder imageHolder = (ImageHolder) holder;
        ImageView imageView = imageHolder.image;
        // Crops the image to fill the view and rounds all four corners by 8 pixels.
        Glide.with(mContext).load(data.getUrl()).transform(new CenterCrop(), new GranularRoundedCorners(8, 8, 8, 8)).into(imageView);
        imageView.setOnClickListener(v -> {});
    }

    private void setVideo(RecyclerView.ViewHolder holder, BannerBean data, int position, int size) {
        VideoHolder videoHolder = (VideoHolder) holder;
        myvideo = videoHolder.video;
        // A new thumbnail view is built on each bind, loaded from the bean's videoImg, and set as
        // the player's thumbnail.
        ImageView imageView = new ImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageLoaderUtils.display(mContext, imageView, data.getVideoImg());
        myvideo.setThumbImageView(imageView);
        // Turns on caching in the app cache directory, with no request headers and an empty title.
        myvideo.setUp(data.getUrl(), true, mContext.getCacheDir(), null, "");
        myvideo.getTitleTextView().setVisibility(View.GONE);
        myvideo.getBackButton().setVisibility(View.GONE);
        myvideo.getFullscreenButton().setVisibility(View.VISIBLE);
        // The player releases itself when audio focus is lost and picks fullscreen orientation
        // from the video size. Touch gestures on the picture are turned off, and of the standard
        // controls only the fullscreen button stays visible.
        myvideo.setReleaseWhenLossAudio(true);
        myvideo.setAutoFullWithSize(true);
        myvideo.setIsTouchWiget(false);
    }


    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    class VideoHolder extends RecyclerView.ViewHolder {
        private StandardGSYVideoPlayer video;

        public VideoHolder(View view) {
            super(view);
            video = view.findViewById(R.id.banner_vp);
        }
    }

    class ImageHolder extends RecyclerView.ViewHolder {
        private ImageView image;

        public ImageHolder(View view) {
            super(view);
            image = view.findViewById(R.id.banner_iv);
        }
    }

    public void setVideoStop() {
        // myvideo stays null until a video page is bound, so with only image pages this does
        // nothing.
        if (myvideo != null) {
            myvideo.release();
        }
    }

    public StandardGSYVideoPlayer getMyvideo() {
        return myvideo;
    }
}
