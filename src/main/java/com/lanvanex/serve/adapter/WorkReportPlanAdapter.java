/*
 * Renders work report plan items, each row holding a plan section built from planContent and an
 * implementation section built from reportContent. In edit mode the adapter also adds one trailing
 * row for adding a plan or an implementation. isOnlyPreview switches binding, row count and view
 * types between preview and edit handling. isAddPlan and isAddExe decide whether add prompts
 * appear, both for empty sections and on the trailing row. The setters only store the flags, so
 * the caller must refresh the list after changing them; every tap goes to one OnItemClickListener
 * and is told apart by its id argument.
 */
package com.lanvanex.serve.adapter;

import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseEmptyRecyclerAdapter;
import com.lanvanex.baselib.utils.StringUtils;
import com.lanvanex.baselib.utils.TimeUtils;
import com.lanvanex.serve.R;
import com.lanvanex.serve.app.LanvanexApp;
import com.lanvanex.serve.databinding.CelllWorkReportPlanAddBinding;
import com.lanvanex.serve.databinding.CelllWorkReportPlanBinding;
import com.lanvanex.serve.model.WorkReportPlan;

public class WorkReportPlanAdapter extends BaseEmptyRecyclerAdapter<WorkReportPlan.Item, WorkReportPlanAdapter.ViewHolder> {

    private static final String TAG = "WorkReportPlanAdapterL";
    /**
     * When true, rows show only the content that exists, no add prompts appear, and no trailing
     * add row is counted.
     */
    private boolean isOnlyPreview;
    /**
     * Allows add-plan prompts, both on rows whose planContent is empty and on the trailing row.
     */
    private boolean isAddPlan;
    /**
     * Does for the implementation section what isAddPlan does for the plan section, keyed on
     * reportContent.
     */
    private boolean isAddExe;

    public void setAddPlan(boolean addPlan) {
        isAddPlan = addPlan;
    }

    public void setAddExe(boolean addExe) {
        isAddExe = addExe;
    }

    public boolean isAddPlan() {
        return isAddPlan;
    }

    public boolean isAddExe() {
        return isAddExe;
    }

    private AdapterView.OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public WorkReportPlanAdapter() {
        super(R.layout.celll_work_report_plan);
    }

    /**
     * Turns preview mode on only; setOnlyPreview can also turn it off.
     */
    @SuppressWarnings("unused")
    public void onlyPreview() {
        isOnlyPreview = true;
    }


    public void setOnlyPreview(boolean onlyPreview) {
        isOnlyPreview = onlyPreview;
    }

    @Override
    protected void onBindItemViewHolder(ViewHolder holder, final int position) {
        WorkReportPlan.Item item = getItem(position);
        holder.viewBinding.txtPlanContent.setText(item.planContent);
        // The plan date is converted from the FORMAT_YYYY_MM_DD pattern to FORMAT_MMCC_DDCC for
        // display.
        holder.viewBinding.txtPlanDate.setText(TimeUtils.formatInterTransformation(item.planDate, TimeUtils.FORMAT_YYYY_MM_DD, TimeUtils.FORMAT_MMCC_DDCC));
        holder.viewBinding.txtPlanAttCount.setText("(" + item.planAttCount + ")");
        holder.viewBinding.txtReportContent.setText(item.reportContent);
        // Counts are written inside parentheses; a commentCount of 4 gives 评价(4).
        holder.viewBinding.txtCommentCount.setText("评价(" + item.commentCount + ")");
        // The execution count adds exeAttCount and recordAttCount, so values of 2 and 3 show
        // "(5)".
        holder.viewBinding.txtExeAttCount.setText("(" + (item.exeAttCount + item.recordAttCount) + ")");

        // In edit mode a section with content is shown in full and its add prompt is hidden. An
        // empty section shows only its add prompt, and only when the matching flag allows it. Each
        // setVisibility call is guarded so it runs only when the visibility would change.
        if (!isOnlyPreview) {
            if (StringUtils.isNotEmpty(item.planContent)) {
                if (holder.viewBinding.planFatherLayout.getVisibility() != View.VISIBLE)
                    holder.viewBinding.planFatherLayout.setVisibility(View.VISIBLE);
                if (holder.viewBinding.txtAddPlan.getVisibility() != View.GONE)
                    holder.viewBinding.txtAddPlan.setVisibility(View.GONE);

                if (holder.viewBinding.planLayout.getVisibility() != View.VISIBLE)
                    holder.viewBinding.planLayout.setVisibility(View.VISIBLE);
            } else {
                // Example: empty planContent with isAddPlan true keeps planFatherLayout and
                // txtAddPlan visible and hides planLayout, leaving only the prompt; with isAddPlan
                // false the whole plan section is GONE.
                if (holder.viewBinding.planFatherLayout.getVisibility() != (isAddPlan ? View.VISIBLE : View.GONE))
                    holder.viewBinding.planFatherLayout.setVisibility(isAddPlan ? View.VISIBLE : View.GONE);
                if (holder.viewBinding.txtAddPlan.getVisibility() != (isAddPlan ? View.VISIBLE : View.GONE))
                    holder.viewBinding.txtAddPlan.setVisibility(isAddPlan ? View.VISIBLE : View.GONE);
                if (holder.viewBinding.planLayout.getVisibility() != View.GONE)
                    holder.viewBinding.planLayout.setVisibility(View.GONE);
            }
            if (StringUtils.isNotEmpty(item.reportContent)) {
                if (holder.viewBinding.implementFatherLayout.getVisibility() != View.VISIBLE)
                    holder.viewBinding.implementFatherLayout.setVisibility(View.VISIBLE);
                if (holder.viewBinding.txtAddImplement.getVisibility() != View.GONE)
                    holder.viewBinding.txtAddImplement.setVisibility(View.GONE);

                if (holder.viewBinding.implementLayout.getVisibility() != View.VISIBLE)
                    holder.viewBinding.implementLayout.setVisibility(View.VISIBLE);
            } else {
                // The implementation section follows the same rule, driven by reportContent and
                // isAddExe.
                if (holder.viewBinding.implementFatherLayout.getVisibility() != (isAddExe ? View.VISIBLE : View.GONE))
                    holder.viewBinding.implementFatherLayout.setVisibility(isAddExe ? View.VISIBLE : View.GONE);
                if (holder.viewBinding.txtAddImplement.getVisibility() != (isAddExe ? View.VISIBLE : View.GONE))
                    holder.viewBinding.txtAddImplement.setVisibility(isAddExe ? View.VISIBLE : View.GONE);
                if (holder.viewBinding.implementLayout.getVisibility() != View.GONE)
                    holder.viewBinding.implementLayout.setVisibility(View.GONE);

            }
        } else {
            // Preview never offers adding, so both prompts are hidden first, and an empty section
            // hides its whole outer layout.
            if (holder.viewBinding.txtAddPlan.getVisibility() != View.GONE)
                holder.viewBinding.txtAddPlan.setVisibility(View.GONE);
            if (holder.viewBinding.txtAddImplement.getVisibility() != View.GONE)
                holder.viewBinding.txtAddImplement.setVisibility(View.GONE);

            if (StringUtils.isNotEmpty(item.planContent)) {
                if (holder.viewBinding.planFatherLayout.getVisibility() != View.VISIBLE)
                    holder.viewBinding.planFatherLayout.setVisibility(View.VISIBLE);

                if (holder.viewBinding.planLayout.getVisibility() != View.VISIBLE)
                    holder.viewBinding.planLayout.setVisibility(View.VISIBLE);
            } else {
                if (holder.viewBinding.planFatherLayout.getVisibility() != View.GONE)
                    holder.viewBinding.planFatherLayout.setVisibility(View.GONE);
            }
            if (StringUtils.isNotEmpty(item.reportContent)) {
                if (holder.viewBinding.implementFatherLayout.getVisibility() != View.VISIBLE)
                    holder.viewBinding.implementFatherLayout.setVisibility(View.VISIBLE);

                if (holder.viewBinding.implementLayout.getVisibility() != View.VISIBLE)
                    holder.viewBinding.implementLayout.setVisibility(View.VISIBLE);
            } else {
                if (holder.viewBinding.implementFatherLayout.getVisibility() != View.GONE)
                    holder.viewBinding.implementFatherLayout.setVisibility(View.GONE);
            }
        }

        // Backgrounds follow the final visibilities. When both sections are visible they get the
        // top-rounded and bottom-rounded drawables, so they read as one block; a single visible
        // section gets the drawable rounded on its whole left side. When neither section is
        // visible, no background changes.
        if (holder.viewBinding.planFatherLayout.getVisibility() == View.VISIBLE &&
                holder.viewBinding.implementFatherLayout.getVisibility() == View.VISIBLE) {
            holder.viewBinding.planFatherLayout.setBackground(ContextCompat.getDrawable(LanvanexApp.getInstance(), R.drawable.corners_ink_blue_top_left_radius_10));
            holder.viewBinding.implementFatherLayout.setBackground(ContextCompat.getDrawable(LanvanexApp.getInstance(), R.drawable.corners_ink_green_bottom_left_radius_10));
        }

        if (holder.viewBinding.planFatherLayout.getVisibility() == View.VISIBLE &&
                holder.viewBinding.implementFatherLayout.getVisibility() != View.VISIBLE) {
            holder.viewBinding.planFatherLayout.setBackground(ContextCompat.getDrawable(LanvanexApp.getInstance(), R.drawable.corners_ink_blue_left_radius_10));
        }

        if (holder.viewBinding.planFatherLayout.getVisibility() != View.VISIBLE &&
                holder.viewBinding.implementFatherLayout.getVisibility() == View.VISIBLE) {
            holder.viewBinding.implementFatherLayout.setBackground(ContextCompat.getDrawable(LanvanexApp.getInstance(), R.drawable.corners_ink_green_left_radius_10));
        }

        // The id tells the caller which control was tapped: -1 means add plan, -3 means add
        // implementation on an item row, and 0 means the row itself; the trailing row uses -1 and
        // -2.
        holder.viewBinding.txtAddPlan.setOnClickListener(v -> {
            if (onItemClickListener == null) {
                return;
            }
            onItemClickListener.onItemClick(null, null, position, -1);
        });
        holder.viewBinding.txtAddImplement.setOnClickListener(v -> {
            if (onItemClickListener == null) {
                return;
            }
            onItemClickListener.onItemClick(null, null, position, -3);
        });
        // The position is the bound index, which in edit mode matches the item index because the
        // extra row comes last.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener == null) {
                return;
            }
            onItemClickListener.onItemClick(null, null, position, 0);
        });
    }


    @Override
    public int getItemCount() {
        // Preview counts only the items, so an empty or null list shows nothing. Edit mode counts
        // one extra row at the end: 3 items give 4 rows, and an empty or null list still gives 1,
        // so the add row appears.
        if (isOnlyPreview) {
            if (mList == null || mList.size() == 0) {
                return 0;
            }
            return mList.size();
        } else {
            if (mList == null || mList.size() == 0) {
                return 1;
            }
            return mList.size() + 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isOnlyPreview) {
            return position;
        } else {
            if (mList == null || mList.size() == 0) {
                // ITEM_VIEW_TYPE_EMPTY marks the trailing add row. In preview mode no row gets
                // this type.
                return ITEM_VIEW_TYPE_EMPTY;
            }
            // Item rows return their own position as their type; with 3 items, positions 0 to 2
            // return 0 to 2 and position 3 gets the add-row type.
            return getItemCount() - 1 == position ? ITEM_VIEW_TYPE_EMPTY : position;
        }
    }

    /**
     * Called for the add row, and wraps the view inflated from the getEmptyLayoutID layout.
     */
    @Override
    protected RecyclerView.ViewHolder getEmptyViewHolder(View view) {
        return new EmptyViewHolder(view);
    }

    @Override
    protected void onBindEmptyViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The base implementation runs first; the cast is guarded because the base passes a plain
        // RecyclerView.ViewHolder.
        super.onBindEmptyViewHolder(holder, position);
        if (holder instanceof EmptyViewHolder) {
            EmptyViewHolder emptyViewHolder = (EmptyViewHolder) holder;

            // Each add control appears only when its flag is set; with both flags false the row is
            // still counted but shows neither control.
            if (emptyViewHolder.viewBinding.lAddPlan.getVisibility() != (isAddPlan ? View.VISIBLE : View.GONE))
                emptyViewHolder.viewBinding.lAddPlan.setVisibility(isAddPlan ? View.VISIBLE : View.GONE);
            if (emptyViewHolder.viewBinding.lAddImplement.getVisibility() != (isAddExe ? View.VISIBLE : View.GONE))
                emptyViewHolder.viewBinding.lAddImplement.setVisibility(isAddExe ? View.VISIBLE : View.GONE);

            // Uses the same corner rules as item rows, and hidden controls also lose their
            // background so a recycled row does not keep an old shape.
            if (emptyViewHolder.viewBinding.lAddPlan.getVisibility() == View.VISIBLE &&
                    emptyViewHolder.viewBinding.lAddImplement.getVisibility() == View.VISIBLE) {
                emptyViewHolder.viewBinding.lAddPlan.setBackground(ContextCompat.getDrawable(LanvanexApp.getInstance(), R.drawable.corners_ink_blue_top_left_radius_10));
                emptyViewHolder.viewBinding.lAddImplement.setBackground(ContextCompat.getDrawable(LanvanexApp.getInstance(), R.drawable.corners_ink_green_bottom_left_radius_10));
            }
            if (emptyViewHolder.viewBinding.lAddPlan.getVisibility() == View.VISIBLE &&
                    emptyViewHolder.viewBinding.lAddImplement.getVisibility() != View.VISIBLE) {
                emptyViewHolder.viewBinding.lAddPlan.setBackground(ContextCompat.getDrawable(LanvanexApp.getInstance(), R.drawable.corners_ink_blue_left_radius_10));
            }

            if (emptyViewHolder.viewBinding.lAddPlan.getVisibility() != View.VISIBLE &&
                    emptyViewHolder.viewBinding.lAddImplement.getVisibility() == View.VISIBLE) {
                emptyViewHolder.viewBinding.lAddImplement.setBackground(ContextCompat.getDrawable(LanvanexApp.getInstance(), R.drawable.corners_ink_green_left_radius_10));
            }
            if (emptyViewHolder.viewBinding.lAddPlan.getVisibility() != View.VISIBLE) {
                emptyViewHolder.viewBinding.lAddPlan.setBackground(null);
            }
            if (emptyViewHolder.viewBinding.lAddImplement.getVisibility() != View.VISIBLE) {
                emptyViewHolder.viewBinding.lAddImplement.setBackground(null);
            }
            emptyViewHolder.viewBinding.lAddPlan.setOnClickListener(v -> {
                if (onItemClickListener == null) {
                    return;
                }
                // The position here is the add row's index, which equals the item count, for
                // example 3 when there are 3 items.
                onItemClickListener.onItemClick(null, null, position, -1);
            });
            emptyViewHolder.viewBinding.lAddImplement.setOnClickListener(v -> {
                if (onItemClickListener == null) {
                    return;
                }
                // The add row reports -2 for an implementation tap, unlike the -3 that
                // txtAddImplement reports on item rows.
                onItemClickListener.onItemClick(null, null, position, -2);
            });
        }
    }

    /**
     * Layout the base class inflates for the trailing add row.
     */
    @Override
    protected int getEmptyLayoutID() {
        return R.layout.celll_work_report_plan_add;
    }

    /**
     * Holds the binding for the add-row layout with its lAddPlan and lAddImplement controls.
     */
    static class EmptyViewHolder extends RecyclerView.ViewHolder {
        CelllWorkReportPlanAddBinding viewBinding;

        public EmptyViewHolder(@NonNull View itemView) {
            super(itemView);
            viewBinding = CelllWorkReportPlanAddBinding.bind(itemView);
        }
    }


    /**
     * Holds the binding for an item row that has both sections.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        CelllWorkReportPlanBinding viewBinding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            viewBinding = CelllWorkReportPlanBinding.bind(itemView);
        }
    }
}
