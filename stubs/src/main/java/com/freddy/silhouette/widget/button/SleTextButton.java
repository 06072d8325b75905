// Stand-in for silhouette's SleTextButton (a shape-styled text button): a clickable TextView.
package com.freddy.silhouette.widget.button;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class SleTextButton extends TextView {
    public SleTextButton(Context context) {
        this(context, null);
    }

    public SleTextButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setGravity(Gravity.CENTER);
    }
}
