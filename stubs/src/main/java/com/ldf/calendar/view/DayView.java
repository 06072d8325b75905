// Stand-in for SuperCalendar's DayView: a day renderer built from a layout; subclasses fill its views in refreshContent()
// from the protected field day (and the marks in Utils.loadMarkData(), keyed by CalendarDate.toString()).
package com.ldf.calendar.view;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.ldf.calendar.interf.IDayRenderer;

public class DayView extends RelativeLayout implements IDayRenderer {
    protected Day day;
    protected Context context;
    protected int layoutResource;

    public DayView(Context context, int layoutResource) {
        super(context);
        this.context = context;
        this.layoutResource = layoutResource;
        LayoutInflater.from(context).inflate(layoutResource, this);
    }

    @Override
    public void refreshContent() {
    }

    @Override
    public void drawDay(Canvas canvas, Day day) {
        this.day = day;
        refreshContent();
        measure(View.MeasureSpec.makeMeasureSpec(day.width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(day.height, View.MeasureSpec.EXACTLY));
        layout(0, 0, day.width, day.height);
        draw(canvas);
    }
}
