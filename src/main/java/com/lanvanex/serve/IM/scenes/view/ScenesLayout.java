/*
 * Adds no behaviour of its own; it only passes the context and attributes to FrameLayout.
 */
package com.lanvanex.serve.IM.scenes.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Area of the live scenes page (scenes_fragment); the live video itself is not in this build.
 */
public class ScenesLayout extends FrameLayout {

    public ScenesLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
