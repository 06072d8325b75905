/*
 * Lists processes with their name, a status label and counted hours, one row per PsnWH2 item.
 * onBindViewHolder turns the status code string into a label. Taps and long presses forward the
 * row index to the AdapterView listeners, with null parent and view and id 0.
 */
package com.lanvanex.serve.adapter;

import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.serve.R;
import com.lanvanex.serve.databinding.CellPsnWhBinding;
import com.lanvanex.serve.model.PsnWH2;

public class PsnWHAdapter2 extends BaseRecyclerAdapter<PsnWH2, PsnWHAdapter2.ViewHolder> {
    String TAG = "PsnWHAdapterL";
    AdapterView.OnItemClickListener onItemClickListener;
    AdapterView.OnItemLongClickListener OnItemLongClickListener;

    public PsnWHAdapter2() {
        super(R.layout.cell_psn_wh);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        CellPsnWhBinding viewBinding;
        public ViewHolder(View itemView) {
            super(itemView);
            viewBinding = CellPsnWhBinding.bind(itemView);
        }
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(AdapterView.OnItemLongClickListener listener) {
        OnItemLongClickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        holder.viewBinding.tvPsnName.setText( (getItem(i).processName == null ? "":getItem(i).processName));
        // status starts empty, so a null code, or any code other than "1" to "5", leaves the
        // status view blank rather than showing the previous row's label.
        String status = "";
        if( getItem(i).processStatus != null ) {
            // A switch on a String compares with equals. For example, processStatus "3" selects
            // the third label, and "6" matches no case.
            switch (getItem(i).processStatus) {
                case "1":
                    status = "待执行";
                    break;
                case "2":
                    status = "暂停";
                    break;
                case "3":
                    status = "施工中";
                    break;
                case "4":
                    status = "完工待确认";
                    break;
                case "5":
                    status = "完工";
                    break;
            }
        }
        holder.viewBinding.tvWO.setText(status);
        // Concatenating with an empty string turns countHours into a String, so setText takes it
        // as text.
        holder.viewBinding.tvWH.setText(""+getItem(i).countHours);
        holder.itemView.setOnClickListener(view -> {
                if (onItemClickListener != null)
                    onItemClickListener.onItemClick(null, null, i, 0);
        });
        holder.itemView.setOnLongClickListener(view -> {
                if (OnItemLongClickListener != null) {
                    OnItemLongClickListener.onItemLongClick(null, null, i, 0);
                }
            // Returning false leaves the long press unconsumed, so a tap listener can still see
            // the release.
            return false;
        });
    }
}
