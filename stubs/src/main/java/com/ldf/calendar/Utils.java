// Stand-in for SuperCalendar's Utils: the marked days shared by the day renderers, and moving the list under the calendar.
package com.ldf.calendar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

public class Utils {
    private static HashMap<String, String> sMarkData = new HashMap<>();

    /** Marks by date ("yyyy-M-d", as CalendarDate.toString()). */
    public static HashMap<String, String> loadMarkData() {
        return sMarkData;
    }

    public static void setMarkData(HashMap<String, String> data) {
        sMarkData = data == null ? new HashMap<>() : data;
    }

    /** Slides the list, when it lies in parent, so its top is y pixels below the parent's top. */
    public static void scrollTo(CoordinatorLayout parent, RecyclerView child, int y, int duration) {
        if (child.getParent() != parent) return;
        child.animate().translationY(y - child.getTop()).setDuration(duration).start();
    }
}
