/*
 * Shows a row of project state tabs, each with a state name and a bracketed count, and draws the
 * tab at currentPosition in the primary colour and bold. setCurrentPosition only stores the index,
 * so the highlight moves once rows are rebound, for example through setList. When the tab count is
 * unchanged, setList keeps the row views and redraws each one, so a refreshed count or a moved
 * highlight shows without rebuilding the list. A tap on a row passes its position to the
 * registered AdapterView.OnItemClickListener, with null parent and view and id 0.
 */
package com.lanvanex.serve.adapter;

import android.graphics.Typeface;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.serve.R;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.databinding.CellProjectTabListBinding;
import com.lanvanex.serve.model.ProjectState;

import java.util.List;

public class ProjectTabListAdapter extends BaseRecyclerAdapter<ProjectState, ProjectTabListAdapter.ViewHolder> {
    private static final String TAG = "ProjectTabListAdapterL";
    AdapterView.OnItemClickListener onItemClickListener;
    AdapterView.OnItemLongClickListener OnItemLongClickListener;

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        // No redraw is triggered here; rows keep their old styling until they are bound again.
        this.currentPosition = currentPosition;
    }

    /**
     * Index of the highlighted tab. 0 highlights the first tab until it is changed, and a value
     * outside the list highlights no row.
     */
    int currentPosition = 0;

    public ProjectTabListAdapter() {
        super(R.layout.cell_project_tab_list);
    }

    @Override
    public void setList(List<ProjectState> mList) {
        // mList must not be null. A list of another length reloads the whole data set. One of the
        // same length reports each index as changed, rather than the whole data set.
        if (mList.size() != getItemCount()) {
            super.setList(mList);
            return;
        }
        this.mList = mList;
        for (int i = 0; i < mList.size(); i++) {
            notifyItemChanged(i);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        CellProjectTabListBinding viewBinding;

        public ViewHolder(View itemView) {
            super(itemView);
            viewBinding = CellProjectTabListBinding.bind(itemView);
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
        // A row whose name equals the fixed placeholder name hides its name, count and divider.
        // Every other row shows all three. Both branches are needed because a recycled view keeps
        // the visibility the previous row left on it.
        if("待分配".equals(mList.get(i).valueName)){
            holder.viewBinding.txtProState.setVisibility(View.GONE);
            holder.viewBinding.txtProNum.setVisibility(View.GONE);
            holder.viewBinding.txtProStateLine1.setVisibility(View.GONE);
        }else{
            holder.viewBinding.txtProState.setVisibility(View.VISIBLE);
            holder.viewBinding.txtProNum.setVisibility(View.VISIBLE);
            holder.viewBinding.txtProStateLine1.setVisibility(View.VISIBLE);
        }
        holder.viewBinding.txtProState.setText(mList.get(i).valueName == null ? "":mList.get(i).valueName);
        // A null prjCount shows nothing, and a count of 5 shows "(5)".
        holder.viewBinding.txtProNum.setText(mList.get(i).prjCount != null ? "("+mList.get(i).prjCount+")" :"");
        // The selected tab gets the primary colour and a bold typeface on both its name and its
        // count.
        if(i == getCurrentPosition()) {
            holder.viewBinding.txtProState.setTextColor(ContextCompat.getColor(MainActivity.getInstance(), R.color.colorPrimary));
            holder.viewBinding.txtProState.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            holder.viewBinding.txtProNum.setTextColor(ContextCompat.getColor(MainActivity.getInstance(), R.color.colorPrimary));
            holder.viewBinding.txtProNum.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }else {
            // Unselected rows set the light black colour, clear fake bold on the paint and reset
            // the typeface to normal. This undoes any selected styling left on a recycled view.
            holder.viewBinding.txtProState.setTextColor(ContextCompat.getColor(MainActivity.getInstance(), R.color.colorLightBlack));
            holder.viewBinding.txtProState.getPaint().setFakeBoldText(false);
            holder.viewBinding.txtProNum.setTextColor(ContextCompat.getColor(MainActivity.getInstance(), R.color.colorLightBlack));
            holder.viewBinding.txtProNum.getPaint().setFakeBoldText(false);
            holder.viewBinding.txtProState.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            holder.viewBinding.txtProNum.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        // The lambda captures the index i at bind time, so a tap reports the position the row was
        // last bound at.
        holder.itemView.setOnClickListener(view -> {
                if (onItemClickListener != null)
                    onItemClickListener.onItemClick(null, null, i, 0);
        });
    }

    public interface OnItemClickListener {
        /**
         * 当item被点击时回调
         *
         * @param position item position
         */
        void onItemClick(int position);
    }

    public interface setOnItemLongClickListener {
        boolean onLongClick(int position);
    }
}
