/*
 * Binds each ProjectRepairParts item to a card. The card shows a 1-based index, the check and
 * recheck descriptions (each only when non-empty), two thumbnail grids built from imgFront and
 * imgRear, and the finisher's name and date. Each grid gets a fresh PrjRepairPicAdapter sized by
 * width, shows at most four thumbnails in a 4-column GridLayoutManager, and receives the full
 * image count through setPicNum. Tapping a thumbnail goes through MainActivity.getInstance() to
 * open RepairPartImgListFragment with the whole image list and a title built from pieceName plus a
 * fixed suffix.
 */
package com.lanvanex.serve.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.baselib.utils.StringUtils;
import com.lanvanex.serve.R;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.databinding.CellProjectQualifiedPartsBinding;
import com.lanvanex.serve.fragment.project.RepairPartImgListFragment;
import com.lanvanex.serve.model.PrjRepairImg;
import com.lanvanex.serve.model.ProjectRepairParts;
import com.lanvanex.serve.widget.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class ProjectQualifiedPartsAdapter extends BaseRecyclerAdapter<ProjectRepairParts, ProjectQualifiedPartsAdapter.ViewHolder> {
    Context context;
    String TAG = "ProjectQualifiedPartsAdapterL";
    /**
     * picAdapter, picAdapter2 and picAdapter3 are replaced on every bind that has pictures, so
     * each holds only the adapter of the row bound most recently.
     */
    PrjRepairPicAdapter picAdapter;
    PrjRepairPicAdapter picAdapter2;
    PrjRepairPicAdapter picAdapter3;

    /**
     * width is handed to each new PrjRepairPicAdapter; it stays 0 until setWidth is called, so
     * callers should set it before rows are bound.
     */
    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    int width;

    public ProjectQualifiedPartsAdapter(Context contex) {
        super(R.layout.cell_project_qualified_parts);
        this.context = contex;

    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        CellProjectQualifiedPartsBinding viewBinding;

        public ViewHolder(View itemView) {
            super(itemView);
            viewBinding = CellProjectQualifiedPartsBinding.bind(itemView);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ProjectRepairParts partsInfo = getItem(position);
        Log.i(TAG, "onBindViewHolderQQQ: h" + width);
        Log.i(TAG, "onBindViewHolder1: " + getItem(position).pieceName);
        // The index is 1-based: position 0 shows "1".
        holder.viewBinding.piecePosition.setText("" + (position + 1));
        // Each question block is hidden entirely when StringUtils.isEmpty reports its text empty,
        // so no blank label area is left behind.
        if (StringUtils.isEmpty(partsInfo.checkDesc)) {
            holder.viewBinding.layQ1.setVisibility(View.GONE);
        } else {
            holder.viewBinding.layQ1.setVisibility(View.VISIBLE);
            holder.viewBinding.tvQues1.setText(partsInfo.checkDesc);
        }
        if (StringUtils.isEmpty(partsInfo.recheckDesc)) {
            holder.viewBinding.layQ2.setVisibility(View.GONE);
        } else {
            holder.viewBinding.layQ2.setVisibility(View.VISIBLE);
            holder.viewBinding.tvQues2.setText(partsInfo.recheckDesc);
        }

        // The displayed lists start empty. With fewer than four images, item1 is the source list
        // itself; otherwise it gets exactly the first four. For example, 6 images show 4
        // thumbnails while setPicNum receives 6.
        List<PrjRepairImg> item1 = new ArrayList<>();
        List<PrjRepairImg> item2 = new ArrayList<>();
        List<PrjRepairImg> item3 = new ArrayList<>();


        List<PrjRepairImg> imgFront = partsInfo.imgFront;
        List<PrjRepairImg> imgMiddle = partsInfo.imgMiddle;
        List<PrjRepairImg> imgRear = partsInfo.imgRear;


        Log.i(TAG, "onBindViewHolder0810P: " + (imgFront == null ? 0 : imgFront.size()));
        Log.i(TAG, "onBindViewHolder0810P: " + (imgMiddle == null ? 0 : imgMiddle.size()));
        Log.i(TAG, "onBindViewHolder0810P: " + (imgRear == null ? 0 : imgRear.size()));


        // A null or empty front list hides the grid, and no adapter is created for it.
        if (imgFront == null || imgFront.size() == 0) {
            holder.viewBinding.rcvProjectDetailsPic.setVisibility(View.GONE);
        } else {
            holder.viewBinding.rcvProjectDetailsPic.setVisibility(View.VISIBLE);
            picAdapter = new PrjRepairPicAdapter(width);
            picAdapter.setPicNum(imgFront.size());
            // show at most the first four pictures
            if (imgFront.size() < 4) {
                item1 = imgFront;
            } else {
                item1.add(imgFront.get(0));
                item1.add(imgFront.get(1));
                item1.add(imgFront.get(2));
                item1.add(imgFront.get(3));
            }
            picAdapter.setList(item1);
            GridLayoutManager manager = new GridLayoutManager(context, 4);
            // A recycled RecyclerView keeps its decorations, so the spacing decoration (4 columns,
            // spacing 10) is added only once; adding it on every bind would stack the gaps.
            if (holder.viewBinding.rcvProjectDetailsPic.getItemDecorationCount() == 0) {
                holder.viewBinding.rcvProjectDetailsPic.addItemDecoration(new GridSpacingItemDecoration(4, 10, false));
            }
            holder.viewBinding.rcvProjectDetailsPic.setLayoutManager(manager);
            holder.viewBinding.rcvProjectDetailsPic.setAdapter(picAdapter);
            // The tapped position is ignored. Any thumbnail opens the full imgFront list, not the
            // four-item preview, titled with the piece name plus a suffix.
            picAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    MainActivity activity = MainActivity.getInstance();
                    String msg = partsInfo.pieceName;
                    activity.startFragment(RepairPartImgListFragment.class, RepairPartImgListFragment.builder(msg + "拆解后", imgFront));
                }
            });

        }

        // The rear grid follows the same steps as the front one: hide when null or empty, cap at
        // four, add the decoration once, and open the full imgRear list with its own suffix.
        if (imgRear == null || imgRear.size() == 0) {
            holder.viewBinding.rcvProjectDetailsPic3.setVisibility(View.GONE);
        } else {

            holder.viewBinding.rcvProjectDetailsPic3.setVisibility(View.VISIBLE);
            picAdapter3 = new PrjRepairPicAdapter(width);
            picAdapter3.setPicNum(imgRear.size());
            if (imgRear.size() < 4) {
                item3 = imgRear;

            } else {
                item3.add(imgRear.get(0));
                item3.add(imgRear.get(1));
                item3.add(imgRear.get(2));
                item3.add(imgRear.get(3));
            }
            picAdapter3.setList(item3);
            GridLayoutManager manager3 = new GridLayoutManager(context, 4);
            if (holder.viewBinding.rcvProjectDetailsPic3.getItemDecorationCount() == 0) {
                holder.viewBinding.rcvProjectDetailsPic3.addItemDecoration(new GridSpacingItemDecoration(4, 10, false));
            }
            holder.viewBinding.rcvProjectDetailsPic3.setLayoutManager(manager3);
            holder.viewBinding.rcvProjectDetailsPic3.setAdapter(picAdapter3);
            picAdapter3.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    MainActivity activity = MainActivity.getInstance();
                    String msg = partsInfo.pieceName;
                    activity.startFragment(RepairPartImgListFragment.class, RepairPartImgListFragment.builder(msg + "装配前", imgRear));
                }
            });

        }
        holder.viewBinding.pieceName.setText(partsInfo.pieceName == null ? "" : partsInfo.pieceName);

        holder.viewBinding.pieceName.setText(partsInfo.pieceName == null ? "" : partsInfo.pieceName);
        holder.viewBinding.finisheBy.setText(partsInfo.finisheBy == null ? "" : partsInfo.finisheBy);
        // Only the text before the first space of finisheTime is kept, so a value of the form "D
        // T" is shown as "D".
        holder.viewBinding.finisheTime.setText(partsInfo.finisheTime == null ? "" : partsInfo.finisheTime.split(" ")[0]);
        // A null or empty finisheBy hides the whole layPsn block. Otherwise the block is shown and
        // the same name and date text are set again.
        if (partsInfo.finisheBy == null || partsInfo.finisheBy.equals("")) {
            holder.viewBinding.layPsn.setVisibility(View.GONE);
        } else {
            holder.viewBinding.layPsn.setVisibility(View.VISIBLE);
            holder.viewBinding.finisheBy.setText(partsInfo.finisheBy);
            holder.viewBinding.finisheTime.setText(partsInfo.finisheTime != null ? partsInfo.finisheTime.split(" ")[0] : "");
        }


    }

}
