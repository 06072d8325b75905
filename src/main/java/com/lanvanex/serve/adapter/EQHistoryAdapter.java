/*
 * Lists EpHistory records as cell_eq_history rows, showing the failure and requirement, the actual
 * finish time up to its first space, the repair and replace notes, the team leader and the project
 * code. The project code given to the constructor marks rows of the same project with the on
 * background. A connector view is kept on every row but the last. A tap on the EQHistory2 view
 * goes to the click listener, and a long press anywhere on the row goes to the long-click
 * listener, both as a bare position. A tap on tvPrjCode opens ProjectDetailsManagerFragment in
 * full through the MainActivity instance, built from that record's project fields.
 */
package com.lanvanex.serve.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.serve.R;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.databinding.CellEqHistoryBinding;
import com.lanvanex.serve.fragment.project.ProjectDetailsManagerFragment;
import com.lanvanex.serve.model.EpHistory;

public class EQHistoryAdapter extends BaseRecyclerAdapter<EpHistory, EQHistoryAdapter.ViewHolder> {
    AdapterView.OnItemClickListener onItemClickListener;
    String TAG = "EQDetailsAdapterL";
    String prjCode;

    AdapterView.OnItemLongClickListener OnItemLongClickListener;
    Context mContext;

    public EQHistoryAdapter(String prjCode, Context mContext) {
        super(R.layout.cell_eq_history);
        this.prjCode = prjCode;
        this.mContext = mContext;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(AdapterView.OnItemLongClickListener onItemLongClickListener) {
        OnItemLongClickListener = onItemLongClickListener;
    }

    @Override
    public void onBindViewHolder(EQHistoryAdapter.ViewHolder holder, int position) {
        // A null eqFallure blanks the line, requirement included. Otherwise the two are joined by
        // two spaces, and a null requirement leaves just the failure followed by those spaces.
        holder.viewBinding.eqFallure.setText(getItem(position).eqFallure == null ? "" : getItem(position).eqFallure + "  " + (getItem(position).requierment == null ? "" : getItem(position).requierment));

        // Keeps only the text before the first space, so A B shows A, and a value with no space is
        // shown whole.
        if (getItem(position).actFinishTime != null)
            holder.viewBinding.actFinishTime.setText(getItem(position).actFinishTime.split(" ")[0]);
        else
            holder.viewBinding.actFinishTime.setText("");
        // Null or empty repair and replace text both show the fixed placeholder instead of a blank
        // field.
        holder.viewBinding.repair.setText((getItem(position).repair == null || getItem(position).repair.equals("")) ? "无" : getItem(position).repair);
        holder.viewBinding.replace.setText((getItem(position).replace == null || getItem(position).replace.equals("")) ? "无" : getItem(position).replace);
        holder.viewBinding.prjTeamLeaderCn.setText(getItem(position).prjTeamLeaderCn == null ? "" : getItem(position).prjTeamLeaderCn);
        holder.viewBinding.prjCode.setText(getItem(position).prjCode == null ? "" : getItem(position).prjCode);
        Log.i(TAG, "onBindViewHolder0730: " + getItemCount() + "--" + position);
        // The on or off background is chosen the same way in both branches. TextUtils.equals
        // treats two nulls as equal, so a record without prjCode matches when the adapter's
        // prjCode is also null. Only tv3 visibility depends on the count: a single item keeps tv3
        // visible even though it is the last one.
        if (getItemCount()==1){
            holder.viewBinding.tv3.setVisibility(View.VISIBLE);
            if (TextUtils.equals(getItem(position).prjCode, prjCode)){
                holder.viewBinding.tv2.setBackgroundResource(R.drawable.yijiaofu_on);
            }else {
                holder.viewBinding.tv2.setBackgroundResource(R.drawable.yijiaofu_off);
            }
        } else {
            if (TextUtils.equals(getItem(position).prjCode, prjCode)){
                holder.viewBinding.tv2.setBackgroundResource(R.drawable.yijiaofu_on);
            }else {
                holder.viewBinding.tv2.setBackgroundResource(R.drawable.yijiaofu_off);
            }
            // With 3 items, position 2 gets INVISIBLE, which keeps its space in the layout, while
            // positions 0 and 1 are VISIBLE. Both cases are set because rows are recycled.
            if (position == getItemCount() - 1) {
                holder.viewBinding.tv3.setVisibility(View.INVISIBLE);
            } else {
                holder.viewBinding.tv3.setVisibility(View.VISIBLE);
            }
        }

        // Only the EQHistory2 view takes taps, not the whole row, while the long press below is
        // set on the full row.
        holder.viewBinding.EQHistory2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener == null)
                    return;
                onItemClickListener.onItemClick(null, null, position, 0);
            }
        });

        holder.itemView.setOnLongClickListener(v -> {
            if (OnItemLongClickListener != null) {
                OnItemLongClickListener.onItemLongClick(null, null, position, 0);
            }
            // False leaves the long press unconsumed, so a click on the row itself may still
            // follow.
            return false;
        });


        holder.viewBinding.tvPrjCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the record at the position captured when this row was bound, then asks the
                // shared MainActivity instance to open the project details fragment with that
                // record's project id, code, team leader and manager.
                MainActivity.getInstance().startFragmentFull(ProjectDetailsManagerFragment.class, ProjectDetailsManagerFragment.builder(getItem(position).prjInfoId, getItem(position).prjCode, getItem(position).prjTeamLeader, getItem(position).prjManager), 1117);
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        CellEqHistoryBinding viewBinding;

        public ViewHolder(View itemView) {
            super(itemView);
            // Each holder binds once, so later binds reuse the generated view references.
            viewBinding = CellEqHistoryBinding.bind(itemView);

        }
    }

}
