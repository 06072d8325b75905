/*
 * Base for popup list adapters that track one current index (-1 means none) and a
 * SparseBooleanArray of marked indices, and hold an AdapterView click listener that subclasses
 * call from their rows.
 */
package com.lanvanex.serve.widget.adapter;

import android.util.SparseBooleanArray;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;

public abstract class BasePopupMenuAdapter<T, VH extends RecyclerView.ViewHolder> extends BaseRecyclerAdapter<T, VH>{
    protected final SparseBooleanArray boolArray = new SparseBooleanArray();
    protected int current = -1;
    protected AdapterView.OnItemClickListener onItemClickListener;

    public BasePopupMenuAdapter(int cellLayoutId) {
        super(cellLayoutId);
    }

    /**
     * Marks the new index without clearing earlier entries in boolArray, then rebinds every row;
     * subclasses can override this to redraw only two rows.
     */
    public void setCurrentItem(int current) {
        this.current = current;
        boolArray.put(current, true);
        notifyDataSetChanged();
    }

    public int getCurrentItem() {
        return current;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
