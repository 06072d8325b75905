/*
 * Lists the corporations a user is registered with. It bolds and tags the current one and shows a
 * pending badge for entries whose status is 0. Taps and long presses go to AdapterView listeners
 * with the position and id 0; the two nested interfaces take only a position instead.
 */
package com.lanvanex.serve.adapter;

import android.graphics.Typeface;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.serve.R;
import com.lanvanex.serve.databinding.CellPersonalInfoBinding;
import com.lanvanex.serve.model.RegisteredCorp;

public class PersonalInfoAdapter extends BaseRecyclerAdapter<RegisteredCorp, PersonalInfoAdapter.ViewHolder> {
    /**
     * Both listeners are checked when a row is bound, so one set later only reaches rows bound
     * after it.
     */
    AdapterView.OnItemClickListener onItemClickListener;
    AdapterView.OnItemLongClickListener OnItemLongClickListener;

    public PersonalInfoAdapter() {
        super(R.layout.cell_personal_info);
    }


    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(AdapterView.OnItemLongClickListener onItemLongClickListener) {
        OnItemLongClickListener = onItemLongClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.viewBinding.tvRgdCompanyName.setText(getItem(position).corp_Name);
        Log.i("TAG", "onBindViewHolder: "+getItem(position).is_Current);
        // is_Current 1 shows the state tag and a bold name; any other value hides the tag and
        // resets the name to normal, so a reused row does not keep the last row's style.
        if (getItem(position).is_Current==1){
            holder.viewBinding.tvState.setVisibility(View.VISIBLE);
            holder.viewBinding.tvRgdCompanyName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }else {
            holder.viewBinding.tvState.setVisibility(View.GONE);
            holder.viewBinding.tvRgdCompanyName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        // status 0 shows the badge with a fixed label; any other status hides the whole badge
        // layout.
        if (getItem(position).status==0){
            holder.viewBinding.layStatus.setVisibility(View.VISIBLE);
            holder.viewBinding.txtStatus.setText("待确认");
        }else {
            holder.viewBinding.layStatus.setVisibility(View.GONE);
        }
        // A click handler is attached only if a listener exists at bind time; that handler reads
        // the field again on each tap.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClick(null, null, position, 0);
                }
            });
        }
        if (OnItemLongClickListener != null) {
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Returns true, so the long press is consumed and no click follows.
                    OnItemLongClickListener.onItemLongClick(null, null, position, 0);
                    return true;
                }
            });
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final CellPersonalInfoBinding viewBinding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            viewBinding = CellPersonalInfoBinding.bind(itemView);
        }

    }

    /**
     * These take a bare position, while the setters above accept AdapterView listeners, not these
     * types.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface setOnItemLongClickListener {
        boolean onLongClick(int position);
    }
}
