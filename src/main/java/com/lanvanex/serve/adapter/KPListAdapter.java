/*
 * Lists invoice applications with company, apply code, creator, amount, linked project code,
 * application date and a status label mapped from the numeric status. Tapping the status opens
 * EditKPFragment, but only for the application's creator, matched by realName, and only while it
 * is unsent or returned. Submitted and completed applications show a toast instead. Row taps and
 * long presses go to optional listeners with the position and id 0.
 */
package com.lanvanex.serve.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseEmptyRecyclerAdapter;
import com.lanvanex.baselib.utils.TimeUtils;
import com.lanvanex.serve.R;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.databinding.CellKpListBinding;
import com.lanvanex.serve.fragment.project.EditKPFragment;
import com.lanvanex.serve.model.KPList;
import com.lanvanex.serve.model.User;

public class KPListAdapter extends BaseEmptyRecyclerAdapter<KPList
        , KPListAdapter.ViewHolder> {

    AdapterView.OnItemClickListener onItemClickListener;
    AdapterView.OnItemLongClickListener OnItemLongClickListener;

    public KPListAdapter() {
        super(R.layout.cell_kp_list);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(AdapterView.OnItemLongClickListener onItemLongClickListener) {
        OnItemLongClickListener = onItemLongClickListener;
    }

    @Override
    public void onBindItemViewHolder(@NonNull KPListAdapter.ViewHolder holder, final int position) {
        holder.viewBinding.tvKPCompany.setText((getItem(position).invCompany == null ? "" : getItem(position).invCompany));
        holder.viewBinding.tvApplyCode.setText(getItem(position).applyCode == null ? "" : getItem(position).applyCode);
        holder.viewBinding.tvKPManager.setText(getItem(position).createBy == null ? "" : getItem(position).createBy);
        holder.viewBinding.tvKPAmount.setText(getItem(position).applyInvMoney == null ? "" : getItem(position).applyInvMoney);
        holder.viewBinding.tvKPConnectedPrj.setText(getItem(position).prjCode == null ? "" : getItem(position).prjCode);
        // 发票状态 0@未发送，1@待开票，2@已开票，9@退回，-1@废止
        if (getItem(position).status == 0) {
            holder.viewBinding.tvKPStatus.setText("未发送");
        } else if (getItem(position).status == 1) {
            holder.viewBinding.tvKPStatus.setText("待开票");
        } else if (getItem(position).status == 2) {
            holder.viewBinding.tvKPStatus.setText("已开票");
        } else if (getItem(position).status == 9) {
            holder.viewBinding.tvKPStatus.setText("退回");
        } else if (getItem(position).status == -1) {
            holder.viewBinding.tvKPStatus.setText("废止");
        }
        holder.viewBinding.tvKPStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rows with headId 0 never open the editor, because that id is what the editor
                // receives as kpId.
                if (getItem(position).headId == 0) {
                    return;
                }
                // Only the creator, compared with the current user's realName, can act; other
                // users' taps and a null createBy do nothing.
                if (getItem(position).createBy != null && getItem(position).createBy.equals(User.getInstance().realName)) {
                    // Unsent (0) and returned (9) applications are editable; the bundle carries
                    // the id as an int, the status as a string, and the company name.
                    if (getItem(position).status == 0 || getItem(position).status == 9) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("kpId", getItem(position).headId);
                        bundle.putString("Status", "" + getItem(position).status);
                        bundle.putString("company", getItem(position).invCompany);
                        MainActivity.getInstance().startFragment(EditKPFragment.class, bundle, 121);
                    } else if (getItem(position).status == 1) {
                        Toast.makeText(MainActivity.getInstance(), "开票申请已提交,无法修改", Toast.LENGTH_SHORT).show();
                    } else if (getItem(position).status == 2) {
                        Toast.makeText(MainActivity.getInstance(), "本条申请已开票完成,无法修改", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        // The creation time is reformatted from date-time to date only; a null time shows as
        // empty.
        holder.viewBinding.tvAppliedKPDate.setText(getItem(position).createTime == null ? "" : TimeUtils.formatInterTransformation(getItem(position).createTime, TimeUtils.FORMAT_YYYY_MM_DD_HH_MM_SS, TimeUtils.FORMAT_YYYY_MM_DD));

        // Item taps carry the position with id 0.
        holder.itemView.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(null, null, position, 0);
            }
        });
        holder.itemView.setOnLongClickListener(view -> {
            if (OnItemLongClickListener != null) {
                OnItemLongClickListener.onItemLongClick(null, null, position, 0);
            }
            // A handled long press is consumed, so the plain click listener does not run after it.
            return OnItemLongClickListener != null;
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        CellKpListBinding viewBinding;

        public ViewHolder(View view) {
            super(view);
            viewBinding = CellKpListBinding.bind(view);
        }
    }


}
