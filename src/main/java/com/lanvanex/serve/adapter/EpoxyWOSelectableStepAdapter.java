/*
 * Lists work-order steps as buttons showing stepName. The step whose stepCode equals StepCode gets
 * the selected background and orange text, and every other step gets the black style. Taps only
 * forward their position to the host listener, so the host must call setStepCode and refresh the
 * list for the highlight to move.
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
import com.lanvanex.serve.model.EpoxyWOStep;

public class EpoxyWOSelectableStepAdapter extends BaseRecyclerAdapter<EpoxyWOStep, EpoxyWOSelectableStepAdapter.ViewHolder> {

    String TAG="EpoxyWOSelectableStepAdapterL";
    Context context;
    AdapterView.OnItemClickListener onItemClickListener;
    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Code of the highlighted step. When null, equals matches no item, so nothing is highlighted.
     */
    String StepCode;
    public void setStepCode(String StepCode) {
        this.StepCode = StepCode;
    }

    public EpoxyWOSelectableStepAdapter(Context context) {
        super(R.layout.cell_ewo_selected_step);
        this.context=context;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder,final int position) {

        // A null stepName is shown as empty text.
        viewHolder.viewBinding.tvEpoxyWOStep.setText(getItem(position).stepName==null?"":getItem(position).stepName);

        Log.i(TAG, "onBindViewHolder: "+getItem(position).stepCode+"----"+StepCode);
        // equals is called on the item's stepCode, so each item needs a non-null stepCode.
        // StepCode itself may be null.
        if (getItem(position).stepCode.equals(StepCode)){
            viewHolder.viewBinding.tvEpoxyWOStep.setBackgroundResource(R.drawable.btn_bg_selector);
            viewHolder.viewBinding.tvEpoxyWOStep.setTextColor(ContextCompat.getColor(MainActivity.getInstance(), R.color.colorOrange));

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
                // Forwards a null parent and view, the bind-time position and id 0. Taps are
                // ignored while no listener is set.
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
