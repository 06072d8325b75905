/*
 * Binds one row per scheme entry: a 1-based number, the scheme name, optional maintenance,
 * carry-out log and finisher sections, one picture grid from prjImg, and a status label. Each
 * optional section is hidden when its value is null or empty. The grid shows at most four pictures
 * in four columns through a new PrjRepairPicAdapter. A tap opens RepairPartImgListFragment with
 * the full prjImg list, titled with schemeName.
 */
package com.lanvanex.serve.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.serve.R;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.databinding.CellProjectRepairParts2Binding;
import com.lanvanex.serve.fragment.project.RepairPartImgListFragment;
import com.lanvanex.serve.model.ProjectRepairParts2;
import com.lanvanex.serve.widget.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class ProjectRepairPartsAdapter2 extends BaseRecyclerAdapter<ProjectRepairParts2, ProjectRepairPartsAdapter2.ViewHolder> {
    String TAG = "ProjectRepairPartsAdapterL";
    /**
     * Passed to PrjRepairPicAdapter on each bind; it is 0 until setWidth is called.
     */
    int width;
    Context context;
    /**
     * Overwritten on each bind that has pictures, so it refers to the adapter of the most recently
     * bound row.
     */
    PrjRepairPicAdapter picAdapter;

    public ProjectRepairPartsAdapter2(Context context) {
        super(R.layout.cell_project_repair_parts2);
        this.context = context;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public void onBindViewHolder(final ProjectRepairPartsAdapter2.ViewHolder holder, final int position) {
        ProjectRepairParts2 item = getItem(position);
        Log.i(TAG, "onBindViewHolder: h" + width);

        // The parentheses add first, so position 0 shows 1.
        holder.viewBinding.piecePosition1.setText((position + 1) + "");
        holder.viewBinding.pieceName.setText(item.schemeName == null ? "" : item.schemeName);

        Log.i(TAG, "onBindViewHolder0810: " + item.maintDesc);

        if (item.maintDesc == null || item.maintDesc.equals("")) {
            holder.viewBinding.layMaintDesc.setVisibility(View.GONE);
        } else {
            holder.viewBinding.maintDesc.setText(item.maintDesc);
            holder.viewBinding.layMaintDesc.setVisibility(View.VISIBLE);

        }

        if (item.carryOutLog == null || item.carryOutLog.equals("")) {
            holder.viewBinding.layCarryOutLog.setVisibility(View.GONE);
        } else {
            holder.viewBinding.carryOutLog.setText(item.carryOutLog);
            holder.viewBinding.layCarryOutLog.setVisibility(View.VISIBLE);

        }

        if (item.finishedBy == null || item.finishedBy.equals("")) {
            holder.viewBinding.layPsn.setVisibility(View.GONE);
        } else {
            holder.viewBinding.layPsn.setVisibility(View.VISIBLE);
            holder.viewBinding.finisheBy.setText(item.finishedBy);
            // Shows only the part of finishedTime before the first space; for example, "A B"
            // becomes "A".
            holder.viewBinding.finisheTime.setText(item.finishedTime == null ? "" : item.finishedTime.split(" ")[0]);
        }


        // Img1 holds at most the first four pictures shown in the cell
        List Img1 = new ArrayList<>();
        List prjImg = item.prjImg;
        Log.i(TAG, "onBindViewHolderM: " + (prjImg == null ? 0 : prjImg.size()));
        if (prjImg == null || prjImg.size() == 0) {
            holder.viewBinding.layPicRcv1.setVisibility(View.GONE);
        } else {
            holder.viewBinding.layPicRcv1.setVisibility(View.VISIBLE);
            picAdapter = new PrjRepairPicAdapter(width);
            // The full count goes to setPicNum while the list holds at most four entries. With 2
            // pictures the item's own list is used; with 6 a new list of the first 4 is built.
            picAdapter.setPicNum(prjImg.size());
            if (prjImg.size() < 4) {
                Img1 = prjImg;
            } else {
                Img1.add(prjImg.get(0));
                Img1.add(prjImg.get(1));
                Img1.add(prjImg.get(2));
                Img1.add(prjImg.get(3));
            }
            picAdapter.setList(Img1);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
            // The decoration is added only the first time this RecyclerView is bound, so recycled
            // rows don't gain extra spacing.
            if (holder.viewBinding.rcvProjectDetailsPic.getItemDecorationCount() == 0) {
                holder.viewBinding.rcvProjectDetailsPic.addItemDecoration(new GridSpacingItemDecoration(4, 10, false));
            }
            holder.viewBinding.rcvProjectDetailsPic.setLayoutManager(gridLayoutManager);
            holder.viewBinding.rcvProjectDetailsPic.setAdapter(picAdapter);

            // Any tap, whatever its index, opens the full prjImg list with schemeName as the
            // title.
            picAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    MainActivity.getInstance().startFragment(RepairPartImgListFragment.class, RepairPartImgListFragment.builder(item.schemeName, prjImg));
                }
            });
        }

        // The status is shown as raw text, with no code mapping or color change. The finisher
        // section keeps the visibility chosen above.
        if (item.pieceStatus == null) {
            holder.viewBinding.PieceStatus.setVisibility(View.GONE);
        } else {
            holder.viewBinding.PieceStatus.setText(item.pieceStatus == null ? "" : item.pieceStatus);
            holder.viewBinding.PieceStatus.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Holds the generated binding for the row layout, created once per holder.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        CellProjectRepairParts2Binding viewBinding;

        public ViewHolder(View itemView) {
            super(itemView);
            viewBinding = CellProjectRepairParts2Binding.bind(itemView);
        }
    }
}
