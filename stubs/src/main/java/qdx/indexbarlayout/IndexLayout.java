// Stand-in for IndexBarLayout's IndexLayout: holds an index bar along its right edge.
package qdx.indexbarlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

public class IndexLayout extends FrameLayout {
    private final IndexBar mIndexBar;

    public IndexLayout(Context context) {
        this(context, null);
    }

    public IndexLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mIndexBar = new IndexBar(context);
        int width = (int) (24 * getResources().getDisplayMetrics().density);
        addView(mIndexBar, new LayoutParams(width, LayoutParams.MATCH_PARENT, Gravity.END));
    }

    public IndexBar getIndexBar() {
        return mIndexBar;
    }
}
