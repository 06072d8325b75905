/*
 * Shows project-state tabs in a RecyclerView list. Each row gives a state name and an optional
 * count in parentheses, and the row at currentPosition is drawn in the primary colour and bold.
 * setList does a full reload when the item count changes and sends per-row change notices when it
 * does not. onBindViewHolder then reads the new list through the base class's mList. The selection
 * lives only in currentPosition, so setting it repaints nothing until rows are bound again. Clicks
 * and long presses are passed to AdapterView-style listeners with only the row position filled in.
 */
package com.lanvanex.serve.adapter;

import android.graphics.Typeface;
import android.view.View;
import android.widget.AdapterView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.serve.R;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.databinding.CellProjectTabListBinding;
import com.lanvanex.serve.model.ProjectState;

import java.util.List;

public class EpoxyProjectTabListAdapter extends BaseRecyclerAdapter<ProjectState, EpoxyProjectTabListAdapter.ViewHolder> {

    private static final String TAG = "EpoxyProjectTabListAdapterL";

    /**
     * Index of the highlighted row. It starts at 0, so the first tab is highlighted before any
     * selection is made. There is no range check, so a value outside the list highlights no row.
     */
    int currentPosition = 0;

    public int getCurrentPosition() {
        return currentPosition;
    }

    /**
     * Only stores the index. The caller must cause a rebind, for example through setList or a
     * change notice, before the old and new rows repaint with their new styles.
     */
    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    public EpoxyProjectTabListAdapter() {
        super(R.layout.cell_project_tab_list);
    }

    @Override
    public void setList(List<ProjectState> list) {
        // A list of another length reloads the whole data set. One of the same length reports each
        // index as changed, rather than the whole data set. A null list throws at list.size().
        if (list.size() != getItemCount()) {
            super.setList(list);
            return;
        }
        // Replacing mList directly skips super.setList, so the per-index notices below are the
        // only signal the RecyclerView gets about the new items.
        this.mList = list;
        for(int i=0;i<list.size();i++){
            notifyItemChanged(i);
        }
    }

    /**
     * While this field is null the row click does nothing. The row lambdas read the field at press
     * time, so the setter may be called before or after rows are bound.
     */
    AdapterView.OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);

    }

    AdapterView.OnItemLongClickListener OnItemLongClickListener;

    public void setOnItemLongClickListener(AdapterView.OnItemLongClickListener listener) {
        this.OnItemLongClickListener = listener;
    }

    public interface setOnItemLongClickListener {
        boolean onLongClick(int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder{

        CellProjectTabListBinding viewBinding;

        public ViewHolder(View itemView) {
            super(itemView);
            viewBinding = CellProjectTabListBinding.bind(itemView);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.viewBinding.txtProState.setText(mList.get(position).valueName==null?"":mList.get(position).valueName);

        // A prjCount of 12 shows as "(12)"; a null count shows nothing.
        holder.viewBinding.txtProNum.setText(mList.get(position).prjCount!=null? "(" + mList.get(position).prjCount + ")":"");

        // Both branches set colour and typeface on both texts because holders are recycled.
        // Otherwise a row that was once highlighted would keep the bold primary style when bound
        // at another position.
        if (position==getCurrentPosition()){
            holder.viewBinding.txtProState.setTextColor(ContextCompat.getColor(MainActivity.getInstance(), R.color.colorPrimary));
            holder.viewBinding.txtProState.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            holder.viewBinding.txtProNum.setTextColor(ContextCompat.getColor(MainActivity.getInstance(), R.color.colorPrimary));
            holder.viewBinding.txtProNum.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }else {
            holder.viewBinding.txtProState.setTextColor(ContextCompat.getColor(MainActivity.getInstance(), R.color.colorLightBlack));
            holder.viewBinding.txtProState.getPaint().setFakeBoldText(false);
            holder.viewBinding.txtProNum.setTextColor(ContextCompat.getColor(MainActivity.getInstance(), R.color.colorLightBlack));
            holder.viewBinding.txtProNum.getPaint().setFakeBoldText(false);
            holder.viewBinding.txtProState.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            holder.viewBinding.txtProNum.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }


        // Reports the position captured at this bind, with parent, view and id passed as null,
        // null and 0, so listeners can rely only on the position.
        holder.itemView.setOnClickListener(view -> {
            if (onItemClickListener != null){
                onItemClickListener.onItemClick(null,null,position,0);
            }
        });

        holder.itemView.setOnLongClickListener(view -> {
            if (OnItemLongClickListener != null){
                    OnItemLongClickListener.onItemLongClick(null,null,position,0);
            }
            // Returning false leaves the long press unconsumed, so the view's normal click
            // handling can still run afterwards.
            return false;
        });
    }


}
