// Stand-in for silhouette's SleLinearLayout (a shape-styled LinearLayout): a plain LinearLayout.
package com.freddy.silhouette.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class SleLinearLayout extends LinearLayout {
    public SleLinearLayout(Context context) {
        super(context);
    }

    public SleLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
