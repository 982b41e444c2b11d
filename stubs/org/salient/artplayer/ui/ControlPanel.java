// Stand-in for ArtPlayer (org.salient.artplayer.ui.ControlPanel): a plain, empty control panel view.
package org.salient.artplayer.ui;

import android.content.Context;
import android.widget.FrameLayout;

public class ControlPanel extends FrameLayout {
    public ControlPanel(Context context) {
        super(context);
    }
}
