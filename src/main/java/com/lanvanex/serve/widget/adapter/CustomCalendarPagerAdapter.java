/*
 * Pages a calendar, where each page is a RecyclerView in an 8-column grid showing the
 * CalendarDayAdapter stored at that page position. Binding a page wires its day adapter so that a
 * tap, or a selection already present when the page is bound, stores the selected CalendarDay in
 * currentDay and then calls onClickListener. currentDay is shared by all pages, so whichever page
 * last reports a selection sets it.
 */
package com.lanvanex.serve.widget.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class CustomCalendarPagerAdapter extends RecyclerView.Adapter<CustomCalendarPagerAdapter.ViewHolder> {
    /**
     * PAGE位置对应的adapter
     */
    private List<CalendarDayAdapter> mList;

    private final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    /**
     * 点击事件监听器
     */
    private View.OnClickListener onClickListener;

    /**
     * 当前选中的日期
     */
    private CalendarDay currentDay;

    public List<CalendarDayAdapter> getList() {
        return mList;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public CalendarDay getCurrentDay() {
        return currentDay;
    }

    /**
     * 设置当前选中的日期
     * @param day
     */
    public void setCurrentDay(CalendarDay day) {
        currentDay = day;
    }

    public void setList(List<CalendarDayAdapter> list) {
        mList = list;
        notifyDataSetChanged();
    }

    /**
     * Needs setList first, with a list that supports add; pages after position shift up by one.
     */
    public void add(int position, CalendarDayAdapter adapter) {
        // 插入指定位置的日历
        mList.add(position, adapter);
        notifyItemInserted(position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Pages are built in code rather than inflated, and the 8 columns match
        // CalendarDayAdapter's week cell at every eighth position.
        RecyclerView recyclerView = new RecyclerView(parent.getContext());
        recyclerView.setLayoutManager(new GridLayoutManager(parent.getContext(), 8));
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutParams(layoutParams);
        return new ViewHolder(recyclerView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CalendarDayAdapter calendarDayAdapter = mList.get(holder.getAdapterPosition());

        // Set on every bind, replacing any earlier listener on the same day adapter. It runs after
        // the day adapter has moved checkItem, so getCheckItem() is the tapped cell. The view
        // passed on is the day adapter's null.
        calendarDayAdapter.setOnItemClickListener((parent, view, dayPosition, id) -> {
            // 未选中任何元素
            if (calendarDayAdapter.getCheckItem() == -1) {
                return;
            }

            currentDay = calendarDayAdapter.getItem(calendarDayAdapter.getCheckItem());
            if (onClickListener != null) {
                onClickListener.onClick(view);
            }
        });

        ((RecyclerView) holder.itemView).setAdapter(calendarDayAdapter);


        // 绑定后通知已选中的日期
        ((RecyclerView) holder.itemView).post(() -> {
            // 未选中任何元素
            if (calendarDayAdapter.getCheckItem() == -1) {
                return;
            }

            // Posted so the report happens after the binding pass returns; the listener receives
            // null because nothing was tapped.
            currentDay = calendarDayAdapter.getItem(calendarDayAdapter.getCheckItem());
            if (onClickListener != null) {
                onClickListener.onClick(null);
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public int getItemCount() {
        // Zero pages until setList supplies a list.
        return mList != null ? mList.size() : 0;
    }
}
