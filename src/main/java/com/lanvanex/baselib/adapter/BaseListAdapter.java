/*
 * Backs a ListView or GridView with mList and reuses each recycled cell view. A view is inflated
 * only when convertView is null, and the holder from onCreateViewHolder rides along as the view's
 * tag, so onBindViewHolder only fills it for the current position.
 */
package com.lanvanex.baselib.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for ListView/GridView over mList: each cell inflates the layout given to the
 * constructor and keeps its holder as the view's tag.
 */
public abstract class BaseListAdapter<T, VH> extends BaseAdapter {
    protected final Context mContext;
    private final int mLayoutId;
    protected List<T> mList = new ArrayList<>();

    public BaseListAdapter(Context context, int layoutId) {
        mContext = context;
        mLayoutId = layoutId;
    }

    protected abstract VH onCreateViewHolder(View convertView);

    protected abstract void onBindViewHolder(VH holder, int position, View convertView, ViewGroup parent);

    public List<T> getList() {
        return mList;
    }

    public void setList(List<T> list) {
        // Null becomes a fresh empty list so that getCount never dereferences null.
        mList = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public T getItem(int position) {
        // Throws for an index outside mList; the framework only asks for positions below
        // getCount().
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not follow items when the list changes.
        return position;
    }

    @SuppressWarnings("unchecked")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        VH holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(mLayoutId, parent, false);
            holder = onCreateViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // A recycled view was inflated by this adapter, so its tag is the holder stored when
            // it was created.
            holder = (VH) convertView.getTag();
        }
        onBindViewHolder(holder, position, convertView, parent);
        return convertView;
    }
}
