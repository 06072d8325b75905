/*
 * Binds model rows that show the model name and maker. A tap on the row goes to an optional item
 * click listener. A tap on the inner details area opens EQModelDetailsFragment with the item's
 * model name, type, equipment name, maker and modelId. A long press goes to an optional long-click
 * listener.
 */
package com.lanvanex.serve.adapter;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseEmptyRecyclerAdapter;
import com.lanvanex.serve.R;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.databinding.CellModelNumBinding;
import com.lanvanex.serve.fragment.EQ.EQModelDetailsFragment;
import com.lanvanex.serve.model.ModelNum;

public class EQModelNumAdapter extends BaseEmptyRecyclerAdapter<ModelNum, EQModelNumAdapter.ViewHolder> {


    AdapterView.OnItemClickListener onItemClickListener;
    AdapterView.OnItemLongClickListener OnItemLongClickListener;
    String TAG = "MobileNumAdapter0910";
    private OnCheckOnClickListener onCheckOnClickListener;

    public EQModelNumAdapter() {
        super(R.layout.cell_model_num);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        CellModelNumBinding viewBinding;
        public ViewHolder(View itemView) {
            super(itemView);
            viewBinding = CellModelNumBinding.bind(itemView);
        }
    }

    public void setOnItemLongClickListener(AdapterView.OnItemLongClickListener onItemLongClickListener) {
        this.OnItemLongClickListener = onItemLongClickListener;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {

        this.onItemClickListener = onItemClickListener;
    }

    public void setOnCheckClickListener(OnCheckOnClickListener onCheckOnClickListener) {
        this.onCheckOnClickListener = onCheckOnClickListener;
    }

    @Override
    protected void onBindItemViewHolder(ViewHolder holder, final int position) {

        // Null name or maker become empty text, so a recycled row does not keep the previous
        // item's values.
        holder.viewBinding.tvModelAndType.setText(getItem(position).modelName == null ? "" : (getItem(position).modelName));
        holder.viewBinding.tvMaker.setText(getItem(position).maker != null ? (getItem(position).maker) : "");

        Log.i(TAG, "onBindViewHolder: "+getItem(position).modelId);

        holder.itemView.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(null, null, position, 0);
            }
        });

        // This view has its own click listener, so taps inside the details area open the details
        // page instead of reaching the row's click listener.
        holder.viewBinding.layModelNumD.setOnClickListener(view -> {
            MainActivity.getInstance().startFragment(EQModelDetailsFragment.class,
                    EQModelDetailsFragment.builder(getItem(position).modelName, getItem(position).eqType,
                            getItem(position).eqName, getItem(position).maker, getItem(position).modelId),
                    107);
        });

        // A handled long press is consumed, so no row click follows. The listener gets the
        // bind-time position and id 0.
        holder.itemView.setOnLongClickListener(v -> {
            if (OnItemLongClickListener != null) {
                OnItemLongClickListener.onItemLongClick(null, null, position, 0);
            }
            return OnItemLongClickListener != null;
        });

    }

    /**
     * Callback that receives the whole ModelNum item rather than a position; it is stored through
     * setOnCheckClickListener.
     */
    public interface OnCheckOnClickListener {
        void onCheckClick(ModelNum item);
    }
}
