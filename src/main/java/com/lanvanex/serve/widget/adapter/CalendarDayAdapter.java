/*
 * Adapter for one page of the calendar grid, with items laid out eight to a row: every position
 * divisible by 8 is a week-number cell, and the rest are day cells. Day cells show the date, an
 * optional grade and a dot chosen from isExecute. Their style depends on two indices: checkItem,
 * the tapped cell drawn on corners_blue_20 with #FFFFFF text, and defaultItem, drawn bold in
 * #304FFE. A tap moves checkItem, redraws the old and new cells, then calls the listener.
 * setPlanCalenders merges plan results into the day items by date.
 */
package com.lanvanex.serve.widget.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseEmptyRecyclerAdapter;
import com.lanvanex.baselib.utils.TimeUtils;
import com.lanvanex.serve.R;
import com.lanvanex.serve.app.LanvanexApp;
import com.lanvanex.serve.model.PlanCalender;

import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * 日历每天的日期适配器
 */
public class CalendarDayAdapter extends BaseEmptyRecyclerAdapter<CalendarDay, CalendarDayAdapter.ViewHolder> {
    private static final String TAG = "CalendarDayAdapterL";

    /**
     * 展示星期的 类型ID
     */
    private static final int VIEW_TYPE_WEEK_DIGIT = 5000;

    private AdapterView.OnItemClickListener onItemClickListener;

    /**
     * 选中的item
     */
    private int checkItem = -1;

    /**
     * 当前时间的item
     */
    private int defaultItem = -1;

    /**
     * Drawables are loaded once per adapter from the application context and shared by every day
     * cell.
     */
    private final Drawable cornersBlue20 = ContextCompat.getDrawable(LanvanexApp.getInstance(), R.drawable.corners_blue_20);

    /**
     * 有执行
     */
    private final Drawable dotOrange = ContextCompat.getDrawable(LanvanexApp.getInstance(), R.drawable.dot_orange_1);

    /**
     * 无执行
     */
    private final Drawable dotBlack = ContextCompat.getDrawable(LanvanexApp.getInstance(), R.drawable.dot_black_1);

    /**
     * 日历切换时间
     */
    private Date date;

    /**
     * Set by hide() and cleared again whenever setList supplies new days.
     */
    private boolean isHide;

    public CalendarDayAdapter() {
        super(R.layout.cell_calendar_day);
    }

    /**
     * 日历切换时间
     */
    public CalendarDayAdapter(Date date) {
        super(R.layout.cell_calendar_day);
        this.date = date;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public Date getDate() {
        return date;
    }

    public void hide() {
        isHide = true;
        notifyDataSetChanged();
    }

    /**
     * 设置选中的item
     * @param checkItem
     */
    public void setCheckItem(int checkItem) {
        // Rebinds every cell, since both the old and the new selection change appearance. A value
        // of -1 leaves no cell highlighted.
        this.checkItem = checkItem;
        notifyDataSetChanged();
    }

    /**
     * 设置默认item
     * @param defaultItem
     */
    public void setDefaultItem(int defaultItem) {
        // defaultItem gets #304FFE bold text unless it is also checkItem, which takes #FFFFFF
        // text.
        this.defaultItem = defaultItem;
        notifyDataSetChanged();
    }

    /**
     * 选中的item
     * @return
     */
    public int getCheckItem() {
        return checkItem;
    }

    @Override
    public void setList(List<CalendarDay> list) {
        isHide = false;
        super.setList(list);
    }

    /**
     * 设置对应日期的计划
     * @param planCalenders
     */
    public void setPlanCalenders(List<PlanCalender> planCalenders) {
        // Compares every plan against every day, formatting each day's calendar as text and
        // matching it with starPlanExecDate, so the work grows with plans times days. Only days
        // already in mList are updated, so call this after setList. If two plans share a date, the
        // later one in the list wins.
        for (int i = 0; i < planCalenders.size(); i++) {
            for (int j = 0; j < mList.size(); j++) {
                // Cells without a Calendar cannot be matched by date and are skipped.
                if (mList.get(j).calendar == null) {
                    continue;
                }
                String formatTime = TimeUtils.formatTime(TimeUtils.FORMAT_YYYY_MM_DD, mList.get(j).calendar.getTime());

                if (Objects.equals(formatTime, planCalenders.get(i).starPlanExecDate)) {
                    mList.get(j).isExecute = planCalenders.get(i).isExecute;
                    mList.get(j).grade = planCalenders.get(i).grade;

                    if (mList.get(j).reportId == null && checkItem == j) {
                        mList.get(j).reportId = planCalenders.get(i).reportId;
                    } else {
                        mList.get(j).reportId = planCalenders.get(i).reportId;
                    }

                    // Rebinds only the matched cell; a day matched by several plans is notified
                    // once per match.
                    notifyItemChanged(j);
                }
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Week-number cells get their own layout, and every other view type is created by the base
        // class.
        if (viewType == VIEW_TYPE_WEEK_DIGIT) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.cell_calendar_week_digit, parent, false);
            return new WeekDigitViewHolder(view);
        }

        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Holders that are neither WeekDigitViewHolder nor ViewHolder are not bound here.
        CalendarDay day = getItem(position);

        // 星期数
        if (holder instanceof WeekDigitViewHolder) {
            ((WeekDigitViewHolder) holder).txtWeek.setText(day.day + "\n周");
        } else if (holder instanceof ViewHolder) {
            ViewHolder dayHolder = (ViewHolder) holder;
            dayHolder.txtDay.setText(day.day);
            dayHolder.txtDay.setBackground(checkItem == position ? cornersBlue20 : null);
            // Checked wins over default. With checkItem 9 and defaultItem 11, cell 9 has #FFFFFF
            // text on the rounded background, cell 11 has #304FFE text, and the rest are #000000.
            dayHolder.txtDay.setTextColor(Color.parseColor(checkItem == position ? "#FFFFFF" : (defaultItem == position ? "#304FFE" : "#000000")));

            if (defaultItem == position) {
                dayHolder.txtDay.getPaint().setFakeBoldText(true);
            }

            // 是否有成绩
            if (day.grade > -1) {
                // Any grade of 0 or above, including 0, is shown; -1 hides the text.
                dayHolder.txtGrade.setVisibility(View.VISIBLE);
                dayHolder.txtGrade.setText(String.valueOf(day.grade));
            } else {
                dayHolder.txtGrade.setVisibility(View.GONE);
            }

            // 0代表未执行,1代表已执行
            if (day.isExecute == 0) {
                // 不展示图标
                dayHolder.imgDot.setImageDrawable(null);   // 未执行，不显示
            } else if (day.isExecute == 1) {
                // Values 1 and 3 both use dotOrange and 2 uses dotBlack. Value 0 clears the image
                // so a recycled cell loses its old dot.
                dayHolder.imgDot.setImageDrawable(dotOrange);  // 已执行橙色背景
            } else if (day.isExecute == 2) {
                dayHolder.imgDot.setImageDrawable(dotBlack);  // 已过日期未执行黑色
            } else if (day.isExecute == 3) {
                dayHolder.imgDot.setImageDrawable(dotOrange);  // 计划执行
            }

            // item选择监听
            holder.itemView.setOnClickListener(v -> {
                // The position is read from the holder at tap time, so the listener stays correct
                // after items move without a rebind.
                if (getItemViewType(holder.getAdapterPosition()) == VIEW_TYPE_WEEK_DIGIT) {
                    return;
                }

                // The old index is saved before checkItem is overwritten, so that both the
                // previous and the new cell are rebound. Moving from 9 to 12 redraws exactly cells
                // 9 and 12.
                int oldItem = checkItem;

                checkItem = holder.getAdapterPosition();

                notifyItemChanged(oldItem);
                notifyItemChanged(checkItem);

                // The listener runs after checkItem is updated, so it can read getCheckItem().
                // Parent and view are null and id is -1.
                if (onItemClickListener!= null) {
                    onItemClickListener.onItemClick(null, null, holder.getAdapterPosition(), -1);
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Matches an 8-column grid: positions 0, 8, 16 and so on start each row with a week-number
        // cell, while 1 to 7 and 9 to 15 hold days.
        if (position % 8 == 0) {
            return VIEW_TYPE_WEEK_DIGIT;
        }
        return super.getItemViewType(position);
    }

    /**
     * Left empty because this adapter's onBindViewHolder override does all binding.
     */
    @Override
    protected void onBindItemViewHolder(ViewHolder holder, int position) {

    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtDay;
        TextView txtGrade;
        ImageView imgDot;

        public ViewHolder(View itemView) {
            super(itemView);

            txtDay = itemView.findViewById(R.id.txtDay);
            txtGrade = itemView.findViewById(R.id.txtGrade);
            imgDot = itemView.findViewById(R.id.imgDot);
        }

        /**
         * Collapses the cell by hiding it and zeroing its size, and restores WRAP_CONTENT height
         * and MATCH_PARENT width when shown. itemView must already carry
         * RecyclerView.LayoutParams, or the cast throws.
         */
        public void setVisibility(boolean isVisibility) {
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) itemView.getLayoutParams();

            if (isVisibility) {
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;

                itemView.setVisibility(View.VISIBLE);
            } else {
                itemView.setVisibility(View.GONE);
                lp.height = 0;
                lp.width = 0;
            }

            // Reassigning the params makes the view request a new layout with the changed size.
            itemView.setLayoutParams(lp);
        }
    }

    static class WeekDigitViewHolder extends RecyclerView.ViewHolder {
        TextView txtWeek;

        public WeekDigitViewHolder(View itemView) {
            super(itemView);

            txtWeek = itemView.findViewById(R.id.txtWeek);
        }

        /**
         * Same as the day cell's version, but returns early when the view already has the
         * requested visibility, skipping the params update and the relayout.
         */
        public void setVisibility(boolean isVisibility) {
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) itemView.getLayoutParams();

            if (isVisibility) {
                if (itemView.getVisibility() == View.VISIBLE) {
                    return;
                }

                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;

                itemView.setVisibility(View.VISIBLE);
            } else {
                if (itemView.getVisibility() == View.GONE) {
                    return;
                }

                itemView.setVisibility(View.GONE);
                lp.height = 0;
                lp.width = 0;
            }

            itemView.setLayoutParams(lp);
        }
    }
}
