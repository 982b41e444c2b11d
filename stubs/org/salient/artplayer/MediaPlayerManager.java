// Stand-in for ArtPlayer (org.salient.artplayer.MediaPlayerManager): remembers the started VideoView; pause does
// nothing (nothing plays) and release forgets the view of the screen being closed.
package org.salient.artplayer;

import android.content.Context;

public class MediaPlayerManager {
    private static final MediaPlayerManager INSTANCE = new MediaPlayerManager();
    VideoView current;

    public static MediaPlayerManager instance() {
        return INSTANCE;
    }

    public void pause() {
    }

    public void releasePlayerAndView(Context context) {
        if (current != null && current.getContext() == context) {
            current.removeAllViews();
            current = null;
        }
    }
}
