/*
 * Lists plain strings as buttons and highlights any entry equal to EQName with the selected
 * background and primary text colour. All others get the black style. A tap only forwards its
 * position to the host listener. The adapter never changes EQName itself, so the host must set it
 * and refresh the list to move the highlight.
 */
package com.lanvanex.serve.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.serve.R;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.databinding.CellEwoSelectedStepBinding;

public class EpoxyWOSelectableEQAdapter extends BaseRecyclerAdapter<String, EpoxyWOSelectableEQAdapter.ViewHolder> {

    String TAG="EpoxyWOSelectableStepAdapterL";
    Context context;
    AdapterView.OnItemClickListener onItemClickListener;
    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    /**
     * Selected value. When null, nothing is highlighted. Because matching uses equals, duplicate
     * entries are all highlighted.
     */
    String EQName;
    public void setEQName(String EQName) {
        this.EQName = EQName;
    }
    public String getEQName() {
        return EQName;
    }

    public EpoxyWOSelectableEQAdapter(Context context) {
        super(R.layout.cell_ewo_selected_step);
        this.context=context;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder,final int position) {

        // A null entry is shown as empty text.
        viewHolder.viewBinding.tvEpoxyWOStep.setText(getItem(position)==null?"":getItem(position));

        Log.i(TAG, "onBindViewHolder: "+getItem(position)+"----"+EQName);
        if (EQName != null && EQName.equals(getItem(position))){
            viewHolder.viewBinding.tvEpoxyWOStep.setBackgroundResource(R.drawable.btn_bg_selector);
            // Colours are resolved through MainActivity.getInstance(), not the context passed to
            // the constructor.
            viewHolder.viewBinding.tvEpoxyWOStep.setTextColor(ContextCompat.getColor(MainActivity.getInstance(), R.color.colorPrimary));

        }else{
            viewHolder.viewBinding.tvEpoxyWOStep.setBackgroundResource(R.drawable.btn_bg_selector_black);
            viewHolder.viewBinding.tvEpoxyWOStep.setTextColor(ContextCompat.getColor(MainActivity.getInstance(), R.color.colorBlack));

        }
        viewHolder.viewBinding.tvEpoxyWOStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onItemClickListener==null){
                    return;
                }
                // The listener receives a null parent and view, the bind-time position and id 0,
                // and a null listener makes the tap do nothing.
                onItemClickListener.onItemClick(null,null,position,0);

            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        CellEwoSelectedStepBinding viewBinding;
        public ViewHolder(View itemView) {
            super(itemView);
            viewBinding = CellEwoSelectedStepBinding.bind(itemView);
        }
    }
}
