/*
 * Binds per-person hour rows into the same cell layout that PRJWODAdapter uses, showing the user
 * name and counted hours with the status view hidden. Taps and long presses reach the optional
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
import com.lanvanex.serve.model.PRJWOD2;

public class PRJWODAdapter2 extends BaseRecyclerAdapter<PRJWOD2, PRJWODAdapter2.ViewHolder>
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

    public PRJWODAdapter2()
    {
        super(R.layout.cell_psn_wh);
    }

    @Override
    public void onBindViewHolder(@NonNull PRJWODAdapter2.ViewHolder holder, final int position)
    {
        // A null user name is shown as an empty string.
        holder.viewBinding.tvPsnName.setText(getItem(position).userName==null?"":getItem(position).userName);

        // The status column stays hidden for every row, since this adapter never makes it visible
        // again.
        holder.viewBinding.tvWO.setVisibility(View.GONE);
        holder.viewBinding.tvWH.setText(getItem(position).countHours+"");
        // Both listener fields are read at click time, so they can be set before or after binding.
        holder.itemView.setOnClickListener(v -> {
            if(onItemClickListener!=null)
                onItemClickListener.onItemClick(null,null,position,0);
        });
        holder.itemView.setOnLongClickListener(v -> {
            if(OnItemLongClickListener!=null)
                OnItemLongClickListener.onItemLongClick(null,null,position,0);
            // Returning false leaves the long press unconsumed, so a click may follow when the
            // touch ends.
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
