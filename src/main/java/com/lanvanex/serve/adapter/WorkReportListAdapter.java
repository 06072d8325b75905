/*
 * Fills each report list row from a ReportListSR: the reporter's trimmed name, the report date
 * changed from FORMAT_YYYY_MM_DD to MM_DD followed by the template name, an avatar loaded with
 * Glide, and an evaluate marker. The marker's visibility depends on type and on the item's
 * isevaluate. The caller sets type and the two listeners through the setters, and onBindViewHolder
 * reads them at bind and tap time. Both listeners get null AdapterView and View arguments, the
 * bound position and an id of 0.
 */
package com.lanvanex.serve.adapter;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.baselib.utils.StringUtils;
import com.lanvanex.baselib.utils.TimeUtils;
import com.lanvanex.serve.R;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.databinding.CellReportSrBinding;
import com.lanvanex.serve.model.ReportListSR;

public class WorkReportListAdapter extends BaseRecyclerAdapter<ReportListSR, WorkReportListAdapter.ViewHolder> {
    /**
     * Mode read in onBindViewHolder, where only the value "1" can show the evaluate marker; it
     * must be set before the first bind, because equals is called on it directly.
     */
    String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public WorkReportListAdapter() {
        super(R.layout.cell_report_sr);
    }

    AdapterView.OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    AdapterView.OnItemLongClickListener OnItemLongClickListener;

    public void setOnItemLongClickListener(AdapterView.OnItemLongClickListener onItemLongClickListener) {
        OnItemLongClickListener = onItemLongClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ReportListSR item = getItem(position);
        // With type "1" the marker keeps its space in the layout: it is VISIBLE when isevaluate is
        // "1" and INVISIBLE otherwise, and a null isevaluate counts as "0". Any other type uses
        // GONE, so the marker takes no space at all.
        if (type.equals("1")) {
            String isEvaluate = "";
            if (item.isevaluate == null) {
                isEvaluate = "0";
            } else {
                isEvaluate = item.isevaluate;
            }
            Log.i("item.isevaluate", "onBindViewHolder: " + item.reportId + "---" + item.realName + "------" + item.reportDate + "------" + isEvaluate);
            if (isEvaluate.equals("1")) {
                holder.viewBinding.tvAddEvaluate.setVisibility(View.VISIBLE);
            } else {
                holder.viewBinding.tvAddEvaluate.setVisibility(View.INVISIBLE);
            }
        } else {
            holder.viewBinding.tvAddEvaluate.setVisibility(View.GONE);
        }
        // Falls back to an empty label when StringUtils.isNotEmpty rejects the name, so no null
        // text reaches the view.
        holder.viewBinding.txtReportpsn.setText(StringUtils.isNotEmpty(item.realName) ? item.realName.trim() : "");

        // The two leading spaces separate the template name from the date; with no date the label
        // is just the spaces and the name, and with neither value it is two spaces.
        String templateName = "  " + (StringUtils.isNotEmpty(item.templateName) ? item.templateName : "");

        holder.viewBinding.tvREPORTDATE.setText((StringUtils.isNotEmpty(item.reportDate) ? TimeUtils.formatInterTransformation(item.reportDate, TimeUtils.FORMAT_YYYY_MM_DD, TimeUtils.MM_DD) : "")
                +
                templateName);
        // An empty string is treated the same as null, so both lead to the default head image.
        String heardPortrait = "";
        if (item.heardPortrait != null && !item.heardPortrait.equals("")) {
            heardPortrait = item.heardPortrait;
        }
        Log.i("2222222222", "onBindViewHolder: " + item.heardPortrait);
        if (heardPortrait.equals("")) {
            // A recycled holder may still have a Glide load pending for its previous item;
            // clearing it first stops that load from replacing the default image afterwards.
            Glide.with(MainActivity.getInstance()).clear(holder.viewBinding.rlistPhoto);
            holder.viewBinding.rlistPhoto.setImageResource(R.mipmap.ic_head_portrait);
        } else {
            // The placeholder shows the default head image until the URL loads, and dontAnimate
            // shows the result without a fade-in.
            Glide.with(MainActivity.getInstance())
                    .load(heardPortrait)
                    .centerCrop()
                    .dontAnimate()
                    .dontTransform()
                    .placeholder(R.mipmap.ic_head_portrait)
                    .into(holder.viewBinding.rlistPhoto);
        }

        // The lambda captures the position from this bind, and the listener receives that value.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(null, null, position, 0);
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            if (OnItemLongClickListener != null) {
                OnItemLongClickListener.onItemLongClick(null, null, position, 0);
            }
            // Returning false reports the long press as not consumed.
            return false;
        });
    }

    /**
     * Holds the generated binding for cell_report_sr, created once per holder so later binds reuse
     * the same view references.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        CellReportSrBinding viewBinding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            viewBinding = CellReportSrBinding.bind(itemView);
        }
    }

}
