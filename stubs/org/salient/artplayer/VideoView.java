// Stand-in for ArtPlayer (org.salient.artplayer.VideoView): a plain view that keeps its video address and control
// panel and registers itself with MediaPlayerManager on start(); it plays nothing.
package org.salient.artplayer;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import org.salient.artplayer.ui.ControlPanel;

public class VideoView extends FrameLayout {
    String url;

    public VideoView(Context context) {
        this(context, null);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    public void setUp(String url) {
        this.url = url;
    }

    public void setControlPanel(ControlPanel panel) {
        removeAllViews();
        addView(panel, new LayoutParams(-1, -1));
    }

    public void start() {
        MediaPlayerManager.instance().current = this;
    }
}
