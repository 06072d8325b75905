package com.lanvanex.serve.utils;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashSet;
import java.util.Set;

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
     * show the state. The state is kept by adapter position, so a recycled holder shows the state
     * of the row it is bound to.
     */
    public static class KeepOneHolder<VH extends RecyclerView.ViewHolder & Expandable> {
        private VH mOpened;
        private ImageView mOpenedArrow;
        private int mOpenedPosition = RecyclerView.NO_POSITION;
        /**
         * Positions of the rows a tap closed; the other rows show open, as the layout draws them.
         */
        private final Set<Integer> mClosed = new HashSet<>();

        /**
         * Shows the row bound at the position open or closed as taps left that position.
         */
        public void bind(VH holder, ImageView arrow, int position) {
            boolean open = !mClosed.contains(position);
            holder.getExpandView().setVisibility(open ? View.VISIBLE : View.GONE);
            arrow.setRotation(open ? 180 : 0);
            if (position == mOpenedPosition) {
                mOpened = holder;
                mOpenedArrow = arrow;
            } else if (mOpened == holder) {
                mOpened = null;
            }
        }

        public void toggle(VH holder, ImageView arrow) {
            boolean open = holder.getExpandView().getVisibility() != View.VISIBLE;
            int position = holder.getAdapterPosition();
            if (open && mOpened != null && mOpened != holder) {
                mOpened.getExpandView().setVisibility(View.GONE);
                mOpenedArrow.setRotation(0);
            }
            if (open) mClosed.add(mOpenedPosition);
            holder.getExpandView().setVisibility(open ? View.VISIBLE : View.GONE);
            arrow.setRotation(open ? 180 : 0);
            if (open) mClosed.remove(position); else mClosed.add(position);
            mOpened = open ? holder : null;
            mOpenedArrow = arrow;
            mOpenedPosition = open ? position : RecyclerView.NO_POSITION;
        }
    }
}
