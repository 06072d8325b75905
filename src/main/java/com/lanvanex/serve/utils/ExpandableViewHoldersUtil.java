/*
 * Rows implement Expandable to expose their hidden part. KeepOneHolder remembers the one open row
 * and its arrow, so opening another row closes that one first.
 */
package com.lanvanex.serve.utils;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Expand/collapse of list rows.
 */
public class ExpandableViewHoldersUtil {

    /**
     * A row that can open a part of itself.
     */
    public interface Expandable {
        View getExpandView();
    }

    /**
     * Keeps at most one row open: opening a row closes the one open before; the arrow turns to
     * show the state.
     */
    public static class KeepOneHolder<VH extends RecyclerView.ViewHolder & Expandable> {
        private VH mOpened;
        private ImageView mOpenedArrow;

        public void toggle(VH holder, ImageView arrow) {
            // A row opens when its part is not visible; otherwise this call closes it.
            boolean open = holder.getExpandView().getVisibility() != View.VISIBLE;
            // Only a different open row is closed here; toggling the open row itself closes it
            // below.
            if (open && mOpened != null && mOpened != holder) {
                mOpened.getExpandView().setVisibility(View.GONE);
                mOpenedArrow.setRotation(0);
            }
            holder.getExpandView().setVisibility(open ? View.VISIBLE : View.GONE);
            arrow.setRotation(open ? 180 : 0);
            // After a close nothing is remembered as open, so the next open has nothing to close.
            mOpened = open ? holder : null;
            mOpenedArrow = arrow;
        }
    }
}
