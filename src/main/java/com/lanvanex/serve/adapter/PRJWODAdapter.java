/*
 * Binds work-order process rows, each showing the process name, a status label chosen from the
 * process status code, and the counted hours. Taps and long presses are forwarded to the optional
 * listeners with the row position and id 0.
 */
package com.lanvanex.serve.adapter;

import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.serve.R;
import com.lanvanex.serve.databinding.CellPsnWhBinding;
import com.lanvanex.serve.model.PRJWOD;

public class PRJWODAdapter extends BaseRecyclerAdapter<PRJWOD, PRJWODAdapter.ViewHolder>
{
    String TAG="PsnWHAdapterL";
    AdapterView.OnItemClickListener onItemClickListener;
    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    AdapterView.OnItemLongClickListener OnItemLongClickListener;
    public void setOnItemLongClickListener(AdapterView.OnItemLongClickListener OnItemLongClickListener) {
        this.OnItemLongClickListener = OnItemLongClickListener;
    }

    public PRJWODAdapter()
    {
        super(R.layout.cell_psn_wh);
    }

    @Override
    public void onBindViewHolder(@NonNull PRJWODAdapter.ViewHolder holder, final int position)
    {
        // A null name is shown as an empty string instead of being passed to setText.
        holder.viewBinding.tvPsnName.setText(getItem(position).processName==null?"":getItem(position).processName);
        // Codes "1" through "5" map to fixed labels; a null code or any other value, such as "6"
        // or "", leaves the status view blank.
        String status;
        if(getItem(position).processStatus!=null){
            switch (getItem(position).processStatus){
                case "1":
                    status="待执行";
                    break;
                case "2":
                    status="暂停";
                    break;
                case "3":
                    status="施工中";
                    break;
                case "4":
                    status="完工待确认";
                    break;
                case "5":
                    status="完工";
                    break;
                default:
                    status="";
                    break;
            }
        }
        else {
            status="";
        }
        holder.viewBinding.tvWO.setText(status);
        // Concatenation with an empty string converts the hours to text for display.
        holder.viewBinding.tvWH.setText(getItem(position).countHours+"");
        holder.itemView.setOnClickListener(v -> {
            if(onItemClickListener!=null)
                onItemClickListener.onItemClick(null,null,position,0);
        });
        // The listener field is read when the press happens, not at bind time, so a listener set
        // later still applies to rows already bound.
        holder.itemView.setOnLongClickListener(v -> {
            if(OnItemLongClickListener!=null)
                OnItemLongClickListener.onItemLongClick(null,null,position,0);
            // Returning false leaves the long press unconsumed, so the platform may still deliver
            // a click when the finger lifts.
            return false;
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder
    {
        CellPsnWhBinding viewBinding;
        public ViewHolder(@NonNull View view)
        {
            super(view);
            viewBinding = CellPsnWhBinding.bind(view);
        }
    }
}
