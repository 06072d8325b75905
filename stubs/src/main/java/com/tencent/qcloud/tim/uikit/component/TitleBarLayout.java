// Stand-in for Tencent TUIKit's title bar: a back button and left title, a middle title, and a right icon group.
package com.tencent.qcloud.tim.uikit.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout;

public class TitleBarLayout extends LinearLayout implements ITitleBarLayout {
    private final LinearLayout mLeftGroup;
    private final LinearLayout mRightGroup;
    private final TextView mLeftTitle;
    private final TextView mMiddleTitle;
    private final TextView mRightTitle;
    private final ImageView mRightIcon;

    public TitleBarLayout(Context context) {
        this(context, null);
    }

    /**
     * Builds its children in code, unlike TUIKit, which inflates a layout resource; the back
     * button here is the text "<".
     */
    public TitleBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        mLeftGroup = new LinearLayout(context);
        mLeftGroup.setGravity(Gravity.CENTER_VERTICAL);
        TextView back = new TextView(context);
        back.setText("<");
        back.setPadding(pad, pad, pad, pad);
        mLeftGroup.addView(back);
        mLeftTitle = new TextView(context);
        mLeftGroup.addView(mLeftTitle);
        addView(mLeftGroup, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mMiddleTitle = new TextView(context);
        mMiddleTitle.setGravity(Gravity.CENTER);
        addView(mMiddleTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        mRightGroup = new LinearLayout(context);
        mRightGroup.setGravity(Gravity.CENTER_VERTICAL);
        mRightTitle = new TextView(context);
        mRightGroup.addView(mRightTitle);
        mRightIcon = new ImageView(context);
        mRightIcon.setImageResource(android.R.drawable.ic_input_add);
        mRightIcon.setPadding(pad, pad, pad, pad);
        mRightGroup.addView(mRightIcon);
        addView(mRightGroup, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void setTitle(String title, POSITION position) {
        (position == POSITION.LEFT ? mLeftTitle : position == POSITION.RIGHT ? mRightTitle : mMiddleTitle).setText(title);
    }

    @Override
    public void setOnLeftClickListener(OnClickListener listener) {
        mLeftGroup.setOnClickListener(listener);
    }

    @Override
    public void setOnRightClickListener(OnClickListener listener) {
        mRightGroup.setOnClickListener(listener);
    }

    public LinearLayout getRightGroup() {
        return mRightGroup;
    }

    public ImageView getRightIcon() {
        return mRightIcon;
    }
}
