/*
 * Renders each project process as a card, picking a status badge, action buttons and a row of
 * assignee names from the process status and from whether the viewer leads the project team. The
 * constructor loads every icon, color and background once, and onBindItemViewHolder reuses them
 * for all rows. Bind decisions depend on isPrjTeamLeader, so setPrjTeamLeader rebinds all rows.
 * Clicks are reported through one AdapterView.OnItemClickListener, with the id argument saying
 * which control was pressed.
 */
package com.lanvanex.serve.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseEmptyRecyclerAdapter;
import com.lanvanex.baselib.utils.StringUtils;
import com.lanvanex.baselib.utils.TimeUtils;
import com.lanvanex.serve.R;
import com.lanvanex.serve.app.LanvanexApp;
import com.lanvanex.serve.databinding.CellPrjWorkingBinding;
import com.lanvanex.serve.enums.ProjectPlanningStatus;
import com.lanvanex.serve.enums.WorkOrderStatus;
import com.lanvanex.serve.model.Process;
import com.lanvanex.serve.utils.DisplayUtils;

import java.util.Objects;

/**
 * 项目工作
 */
public class PrjWorkingAdapter extends BaseEmptyRecyclerAdapter<Process, PrjWorkingAdapter.ViewHolder> {

    private final Context mContext;
    private final Drawable logoutDrawable;
    private final Drawable pendingDrawable;
    private final Drawable suspendDrawable;
    private final Drawable waitDrawable;
    private final Drawable finishDrawable;
    private final Drawable perOn, perOff;
    private final int personnelColor, colorPlanStatus0, colorPlanStatus1;
    private final Drawable planStatus0BG, planStatus1BG, planStatus2BG, planStatus3BG, planStatus4BG;
    private final Drawable planStatus0Box, planStatus1Box;
    private AdapterView.OnItemClickListener onItemClickListener;
    private boolean isPrjTeamLeader;

    /**
     * Rebinds every visible row because the leader flag decides whether the action buttons appear.
     */
    public void setPrjTeamLeader(boolean PrjTeamLeader) {
        isPrjTeamLeader = PrjTeamLeader;
        notifyDataSetChanged();
    }

    public PrjWorkingAdapter(Context context) {
        super(R.layout.cell_prj_working);
        mContext = context;
        // Bounds are set on each icon because setCompoundDrawables draws a drawable at its current
        // bounds, and without them the icon would have no size.
        logoutDrawable = ContextCompat.getDrawable(LanvanexApp.getInstance(), R.mipmap.ic_per_logout);
        Objects.requireNonNull(logoutDrawable).setBounds(0, 0, logoutDrawable.getMinimumWidth(), logoutDrawable.getMinimumHeight());
        pendingDrawable = ContextCompat.getDrawable(LanvanexApp.getInstance(), R.mipmap.ic_per_pending);
        Objects.requireNonNull(pendingDrawable).setBounds(0, 0, pendingDrawable.getMinimumWidth(), pendingDrawable.getMinimumHeight());
        suspendDrawable = ContextCompat.getDrawable(LanvanexApp.getInstance(), R.mipmap.ic_per_suspend);
        Objects.requireNonNull(suspendDrawable).setBounds(0, 0, suspendDrawable.getMinimumWidth(), suspendDrawable.getMinimumHeight());
        waitDrawable = ContextCompat.getDrawable(LanvanexApp.getInstance(), R.mipmap.ic_per_wait);
        Objects.requireNonNull(waitDrawable).setBounds(0, 0, waitDrawable.getMinimumWidth(), waitDrawable.getMinimumHeight());
        finishDrawable = ContextCompat.getDrawable(LanvanexApp.getInstance(), R.mipmap.ic_per_finish);
        Objects.requireNonNull(finishDrawable).setBounds(0, 0, finishDrawable.getMinimumWidth(), finishDrawable.getMinimumHeight());
        perOn = ContextCompat.getDrawable(LanvanexApp.getInstance(), R.mipmap.ic_per_on);
        Objects.requireNonNull(perOn).setBounds(0, 0, perOn.getMinimumWidth(), perOn.getMinimumHeight());
        perOff = ContextCompat.getDrawable(LanvanexApp.getInstance(), R.mipmap.ic_per_off);
        Objects.requireNonNull(perOff).setBounds(0, 0, perOff.getMinimumWidth(), perOff.getMinimumHeight());
        personnelColor = ContextCompat.getColor(context, R.color.colorLightBlack);
        colorPlanStatus0 = ContextCompat.getColor(context, R.color.colorPlanStatus0);
        colorPlanStatus1 = ContextCompat.getColor(context, R.color.colorPlanStatus1);
        planStatus0BG = ContextCompat.getDrawable(context, R.drawable.bg_plan_status_0);
        planStatus1BG = ContextCompat.getDrawable(context, R.drawable.bg_plan_status_1);
        planStatus2BG = ContextCompat.getDrawable(context, R.drawable.bg_plan_status_2);
        planStatus3BG = ContextCompat.getDrawable(context, R.drawable.bg_plan_status_3);
        planStatus4BG = ContextCompat.getDrawable(context, R.drawable.bg_plan_status_4);
        planStatus0Box = ContextCompat.getDrawable(context, R.drawable.box_color_hint_radius_10_plan_status0);
        planStatus1Box = ContextCompat.getDrawable(context, R.drawable.box_color_hint_radius_10_plan_status1);

    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public void onBindItemViewHolder(ViewHolder holder, final int position) {
        // The same holder is reused for different items, so each visibility and text below is set
        // on every path rather than only when it differs from the layout default.
        final Process data = getItem(position);
        holder.viewBinding.txtProcessName.setText(data.processName);
        // The send-scheme button appears only for processCode "4"; the visibility check avoids a
        // redundant set when the state already matches.
        if (Objects.equals("4", data.processCode)) {
            if (holder.viewBinding.txtSendScheme.getVisibility() != View.VISIBLE) {
                holder.viewBinding.txtSendScheme.setVisibility(View.VISIBLE);
            }
        } else {
            if (holder.viewBinding.txtSendScheme.getVisibility() != View.GONE) {
                holder.viewBinding.txtSendScheme.setVisibility(View.GONE);
            }
        }
        holder.viewBinding.txtPlanStatus.setText(ProjectPlanningStatus.getName(data.status));

        // Status codes map to backgrounds in reverse order for 1 to 4 (1 uses the fourth
        // background, 3 the second), and 5 shares the third with 2. Only 0 and 4 also restyle the
        // adjust and end buttons.
        switch (data.status) {
            case 0 -> {
                holder.viewBinding.txtPlanStatus.setBackground(planStatus0BG);
                holder.viewBinding.txtAdjust.setBackground(planStatus0Box);
                holder.viewBinding.txtAdjust.setTextColor(colorPlanStatus0);
            }
            case 1 -> holder.viewBinding.txtPlanStatus.setBackground(planStatus4BG);
            case 2 -> holder.viewBinding.txtPlanStatus.setBackground(planStatus3BG);
            case 3 -> holder.viewBinding.txtPlanStatus.setBackground(planStatus2BG);
            case 4 -> {
                holder.viewBinding.txtPlanStatus.setBackground(planStatus1BG);
                holder.viewBinding.txtEnd.setBackground(planStatus1Box);
                holder.viewBinding.txtEnd.setTextColor(colorPlanStatus1);
            }
            case 5 -> holder.viewBinding.txtPlanStatus.setBackground(planStatus3BG);
        }
        // The UNABSORBED layout hides people and time and gives the action row an 8dp top margin,
        // because nothing sits above it.
        if (data.status == ProjectPlanningStatus.UNABSORBED.getCode()) {
            holder.viewBinding.personnelLayout.setVisibility(View.GONE);
            holder.viewBinding.txtTime.setVisibility(View.GONE);
            // The params object is changed in place and then passed back to setLayoutParams so the
            // view requests a new layout with the margin.
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) holder.viewBinding.actionLayout.getLayoutParams();
            params.setMargins(0, DisplayUtils.dp2px(mContext, 8), 0, 0);
            holder.viewBinding.actionLayout.setVisibility(isPrjTeamLeader ? View.VISIBLE : View.GONE);
            holder.viewBinding.actionLayout.setLayoutParams(params);
        } else if (data.status == ProjectPlanningStatus.COMPLETION.getCode()) {
            holder.viewBinding.txtActualEnd.setText(TimeUtils.formatInterTransformation(
                    data.actualEnd, TimeUtils.FORMAT_DATE_YYYY_MM_DD_HH_MM_SS, TimeUtils.FORMAT_MM_DD_HH_MM));

            holder.viewBinding.personnelLayout.setVisibility(View.GONE);
            holder.viewBinding.txtTime.setVisibility(View.GONE);
            holder.viewBinding.actionLayout.setVisibility(View.GONE);
        } else {
            holder.viewBinding.personnelLayout.setVisibility(View.VISIBLE);
            holder.viewBinding.txtTime.setVisibility(View.VISIBLE);
            holder.viewBinding.actionLayout.setVisibility(isPrjTeamLeader ? View.VISIBLE : View.GONE);
            // Other statuses reset the top margin to 0, so a holder that earlier showed an
            // UNABSORBED row does not keep its 8dp gap.
            if (isPrjTeamLeader) {
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) holder.viewBinding.actionLayout.getLayoutParams();
                params.setMargins(0, 0, 0, 0);
                holder.viewBinding.actionLayout.setLayoutParams(params);
            }
        }
        // The end button reuses one view for three different actions: delete (only when isSys is
        // "0"), finish task, or restart task. The listener below sends the same id 2 in every
        // case, so the receiver must check the item status to tell them apart.
        if (data.status == ProjectPlanningStatus.UNABSORBED.getCode() || data.status == ProjectPlanningStatus.INITIALIZE.getCode()) {
            holder.viewBinding.txtAdjust.setText("调整计划");
            holder.viewBinding.txtAdjust.setVisibility(View.VISIBLE);
            holder.viewBinding.txtEnd.setText("删除");
            holder.viewBinding.txtEnd.setVisibility(Objects.equals(data.isSys, "0") ? View.VISIBLE : View.GONE);
        } else if (data.status == ProjectPlanningStatus.COMPLETION_CONFIRMED.getCode()) {
            holder.viewBinding.txtAdjust.setText("调整计划");
            holder.viewBinding.txtAdjust.setVisibility(View.VISIBLE);
            holder.viewBinding.txtEnd.setText("完结任务");
            holder.viewBinding.txtEnd.setVisibility(View.VISIBLE);
        } else if (data.status == ProjectPlanningStatus.COMPLETION.getCode()) {
            holder.viewBinding.txtAdjust.setVisibility(View.GONE);
            holder.viewBinding.txtEnd.setText("重启任务");
            holder.viewBinding.txtEnd.setVisibility(View.VISIBLE);
        } else {
            holder.viewBinding.txtAdjust.setText("调整计划");
            holder.viewBinding.txtAdjust.setVisibility(View.VISIBLE);
            holder.viewBinding.txtEnd.setVisibility(View.GONE);
        }
        // The time text is replaced only when both plan dates are present, although only the begin
        // date is shown.
        if (StringUtils.isNotBlank(data.planBegin) && StringUtils.isNotBlank(data.planEnd)) {
            holder.viewBinding.txtTime.setText("计划开始：" + TimeUtils.formatInterTransformation(
                    data.planBegin, TimeUtils.FORMAT_DATE_YYYY_MM_DD_HH_MM_SS, TimeUtils.FORMAT_M_D_H_M));
        }

        // Clears names from the holder's previous item; without this, names would pile up each
        // time the holder is rebound.
        holder.viewBinding.personnelLayout.removeAllViews();
        for (int idx = 0; idx < data.personnel.size(); idx++) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            TextView textView = new TextView(mContext);
            // Only assignees whose work order is in the CONSTRUCTION state get the "on" icon;
            // every other state gets the "off" icon.
            if (data.personnel.get(idx).workOrderStatus == WorkOrderStatus.CONSTRUCTION.getCode()) {
                textView.setCompoundDrawables(perOn, null, null, null);
            } else {
                textView.setCompoundDrawables(perOff, null, null, null);
            }
            textView.setCompoundDrawablePadding(DisplayUtils.dp2px(LanvanexApp.getInstance(), 2));
            textView.setPadding(0, 0, DisplayUtils.dp2px(LanvanexApp.getInstance(), 10), DisplayUtils.dp2px(LanvanexApp.getInstance(), 3));//设置每个人员之间的间隔
            textView.setTextColor(personnelColor);
            // The transparent hint is never visible, but TextView measures its width too, so each
            // name box is at least as wide as that resource string and names line up.
            textView.setHint(LanvanexApp.getInstance().getResources().getString(R.string.chinese_character_count_3));
            textView.setHintTextColor(Color.parseColor("#00000000"));
            // The filter must be installed before setText, because TextView applies its filters
            // when text is set; a name of five characters is cut to its first three.
            textView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
            textView.setTextSize(12);
            textView.setText(data.personnel.get(idx).name);
            holder.viewBinding.personnelLayout.addView(textView, params);
        }

        // Each callback passes null parent and view, the bound position, and an action id: 0 for
        // the whole row, 1 adjust, 2 end, 3 send scheme. The position is captured at bind time, so
        // a later insert or removal without a rebind would report a stale index.
        holder.viewBinding.txtAdjust.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(null, null, position, 1);
            }
        });
        holder.viewBinding.txtEnd.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(null, null, position, 2);
            }
        });
        holder.viewBinding.txtSendScheme.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(null, null, position, 3);
            }
        });

        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(null, null, position, 0);
            }
        });

    }

    /**
     * Inflation of the binding happens once per holder, so bind only looks up views through
     * viewBinding.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        CellPrjWorkingBinding viewBinding;

        public ViewHolder(View view) {
            super(view);
            viewBinding = CellPrjWorkingBinding.bind(view);
        }
    }
}
