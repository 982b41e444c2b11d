// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer): a plain view holding the cover
// image, a title, a back and a full-screen button; it keeps the video set up but plays nothing.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.util.Map;

public class StandardGSYVideoPlayer extends FrameLayout {
    private final FrameLayout thumb;
    private final TextView title;
    private final ImageView back;
    private final ImageView fullscreen;
    private String url;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        thumb = new FrameLayout(context);
        title = new TextView(context);
        title.setTextColor(Color.WHITE);
        back = new ImageView(context);
        fullscreen = new ImageView(context);
        int size = (int) (32 * getResources().getDisplayMetrics().density);
        addView(thumb, new LayoutParams(-1, -1));
        addView(back, new LayoutParams(size, size, Gravity.TOP | Gravity.LEFT));
        addView(title, new LayoutParams(-2, size, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        addView(fullscreen, new LayoutParams(size, size, Gravity.BOTTOM | Gravity.RIGHT));
    }

    public void setThumbImageView(View view) {
        thumb.removeAllViews();
        thumb.addView(view, new LayoutParams(-1, -1));
    }

    /**
     * This stub only stores the URL and shows the title; it plays and caches nothing and ignores
     * the cache flag, cache path and headers, unlike GSYVideoPlayer.
     */
    public boolean setUp(String url, boolean cacheWithPlay, File cachePath, Map<String, String> mapHeadData, String title) {
        this.url = url;
        this.title.setText(title);
        return url != null;
    }

    public TextView getTitleTextView() {
        return title;
    }

    public View getBackButton() {
        return back;
    }

    public View getFullscreenButton() {
        return fullscreen;
    }

    /**
     * Empty here, whereas in GSYVideoPlayer this and the next two setters change how the player
     * handles audio focus loss, auto full screen and touch gestures.
     */
    public void setReleaseWhenLossAudio(boolean releaseWhenLossAudio) {
    }

    public void setAutoFullWithSize(boolean autoFullWithSize) {
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
    }

    public void release() {
        url = null;
    }
}
