/*
 * Builds a vertical TranslateAnimation measured in the view's own height. Showing moves from -1,
 * one height above, to 0, and hiding moves from 0 to -1.
 */
package com.lanvanex.serve.utils;

import android.view.View;
import android.view.animation.TranslateAnimation;

/**
 * Slides a bar in from above (show) or out upwards (hide).
 */
public class AnimationUtils {
    public enum AnimationState {
        STATE_SHOW,
        STATE_HIDDEN
    }

    public static void showAndHiddenAnimation(View view, AnimationState state, long duration) {
        boolean show = state == AnimationState.STATE_SHOW;
        TranslateAnimation animation = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, show ? -1 : 0, TranslateAnimation.RELATIVE_TO_SELF, show ? 0 : -1);
        animation.setDuration(duration);
        // Visibility changes at once rather than when the animation ends.
        view.setVisibility(show ? View.VISIBLE : View.GONE);
        view.startAnimation(animation);
    }
}
