/*
 * Same cell as CustomDayView, but the constructor swaps mScore to the sscore view after the parent
 * has bound score, so every refresh writes the score there.
 */
package com.lanvanex.serve.fragment.supercalendar;

import android.content.Context;

import com.lanvanex.serve.R;

/**
 * 报告日历选中主题的日期格（custom_day_focus）：与 CustomDayView 相同，分数显示在 sscore 上。
 */
public class ThemeDayView extends CustomDayView {

    public ThemeDayView(Context context, int layoutResource) {
        super(context, layoutResource);
        mScore = findViewById(R.id.sscore);
    }
}
