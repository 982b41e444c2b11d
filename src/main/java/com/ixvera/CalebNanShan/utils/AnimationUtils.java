/*
 * Builds short vertical slide animations for showing and hiding a view at its top or bottom edge.
 * Every factory delegates to createTranslateAnimation, which measures deltas against the view's
 * own size and fixes the duration at 100 ms.
 */
package com.ixvera.CalebNanShan.utils;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public class AnimationUtils {

    /**
     * Each delta is a fraction of the view's own width or height, because every axis uses
     * RELATIVE_TO_SELF. For example, fromYDelta 1 starts the view one full height below its
     * resting place.
     */
    public static Animation createTranslateAnimation(float fromXDelta, float toXDelta, float fromYDelta, float toYDelta) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, fromXDelta, Animation.RELATIVE_TO_SELF, toXDelta, Animation.RELATIVE_TO_SELF, fromYDelta, Animation.RELATIVE_TO_SELF, toYDelta);
        animation.setDuration(100);
        return animation;
    }

    public static Animation bottomInmAnim() {

        // The view moves from one height below its place up to rest; the out variants reverse the
        // direction.
        return createTranslateAnimation(0, 0, 1, 0);
    }

    public static Animation topInAnim() {
        return createTranslateAnimation(0, 0, -1, 0);
    }

    public static Animation topOutAnim() {
        return createTranslateAnimation(0, 0, 0, -1);
    }

    public static Animation bottomOutAnim() {

        return createTranslateAnimation(0, 0, 0, 1);
    }

}
