/*
 * Shows one cell_record row per PrjImg item. Binding sets the process name, state and update-time
 * fields to empty strings, and a tap reports the row position through an
 * AdapterView.OnItemClickListener with a null parent and view and an id of 0.
 */
package com.lanvanex.serve.adapter;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.serve.R;
import com.lanvanex.serve.databinding.CellRecordBinding;
import com.lanvanex.serve.model.PrjImg;

public class PrjRecordAdapter extends BaseRecyclerAdapter<PrjImg, PrjRecordAdapter.ViewHolder> {
    private static final String TAG = "PrjRecordAdapterL";



    public PrjRecordAdapter() {
        super(R.layout.cell_record);
    }




    int width;

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }


    AdapterView.OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        onItemClickListener = listener;
    }


    AdapterView.OnItemLongClickListener OnItemLongClickListener;

    public void setOnItemLongClickListener(AdapterView.OnItemLongClickListener OnItemLongClickListener) {
        this.OnItemLongClickListener = OnItemLongClickListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final  int position) {

        final PrjImg item= getItem(position);

        // These fields are written on every bind, so a reused holder shows no text left over from
        // an earlier row.
        holder.viewBinding.tvProcessName.setText("" );
        holder.viewBinding.tvProcessState.setText("" );
        holder.viewBinding.tvUpdateTime.setText("" );


        // The handler is attached only if a listener is set before binding. The position it
        // reports is the one captured at this bind.
        if (onItemClickListener!=null){
            holder.itemView.setOnClickListener(new View.OnClickListener (){
                @Override public void onClick (View view) {
                    onItemClickListener.onItemClick(null,null, position, 0 );
                }
            } );
        }


    }






    static class ViewHolder extends RecyclerView.ViewHolder {
        CellRecordBinding viewBinding;

        public ViewHolder(View itemView) {
            super(itemView);
            viewBinding = CellRecordBinding.bind(itemView);
        }
    }
}
