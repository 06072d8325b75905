/*
 * Binds one row per repaired part: a 1-based number, optional check, maintenance and finisher
 * sections, three picture grids fed from imgFront, imgMiddle and imgRear, and a status label. Each
 * optional section is hidden when its source value is null or empty, and the status code can then
 * override the finisher section's visibility. Each grid gets its own PrjRepairPicAdapter showing
 * at most the first four pictures in four columns. A tap on any of them opens
 * RepairPartImgListFragment through MainActivity with that grid's full list. The width given to
 * setWidth is passed to every picture adapter created after the call.
 */
package com.lanvanex.serve.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.serve.R;
import com.lanvanex.serve.app.LanvanexApp;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.databinding.CellProjectRepairPartsBinding;
import com.lanvanex.serve.fragment.project.RepairPartImgListFragment;
import com.lanvanex.serve.model.ProjectRepairParts;
import com.lanvanex.serve.widget.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ProjectRepairPartsAdapter extends BaseRecyclerAdapter<ProjectRepairParts, ProjectRepairPartsAdapter.ViewHolder> {
    String TAG = "ProjectRepairPartsAdapterL";
    /**
     * Passed to each PrjRepairPicAdapter. It stays 0 until setWidth is called, so rows bound
     * before that get 0.
     */
    int width;
    Context context;
    /**
     * Reassigned on every bind that has pictures, so each field holds the adapter of the most
     * recently bound row, not of any particular row.
     */
    PrjRepairPicAdapter picAdapter, picAdapter2, picAdapter3;

    public ProjectRepairPartsAdapter(Context context) {
        super(R.layout.cell_project_repair_parts);
        this.context = context;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public void onBindViewHolder(final ProjectRepairPartsAdapter.ViewHolder holder, final int position) {
        ProjectRepairParts item = getItem(position);
        Log.i(TAG, "onBindViewHolder: h" + width);

        // position + 1 is evaluated before the string is joined, so position 0 shows 1.
        holder.viewBinding.piecePosition1.setText(position + 1 + "");

        // checkDesc counts as absent when it is null or empty; Objects.equals keeps the null case
        // from throwing.
        if (item.checkDesc == null | Objects.equals(item.checkDesc, "")) {
            holder.viewBinding.layQ.setVisibility(View.GONE);
        } else {
            holder.viewBinding.layQ.setVisibility(View.VISIBLE);
            holder.viewBinding.tvQues.setText(item.checkDesc );
        }
        holder.viewBinding.pieceName.setText(item.pieceName == null ? "" : item.pieceName);

        Log.i(TAG, "onBindViewHolder0810: " + item.maintDesc);

        if (item.maintDesc == null || item.maintDesc.equals("")) {
            holder.viewBinding.layMaintDesc.setVisibility(View.GONE);
        } else {
            holder.viewBinding.maintDesc.setText(item.maintDesc);
            holder.viewBinding.layMaintDesc.setVisibility(View.VISIBLE);

        }

        if (item.finisheBy == null || item.finisheBy.equals("")) {
            holder.viewBinding.layPsn.setVisibility(View.GONE);
        } else {
            holder.viewBinding.layPsn.setVisibility(View.VISIBLE);
            holder.viewBinding.finisheBy.setText(item.finisheBy);
            // Only the text before the first space of finisheTime is shown, so "A B" gives "A"; a
            // value without a space is shown whole.
            holder.viewBinding.finisheTime.setText(item.finisheTime == null ? "" : item.finisheTime.split(" ")[0]);
        }


        // Img1..Img3 hold at most the first four pictures shown in the cell
        List Img1 = new ArrayList<>(), Img2 = new ArrayList<>(), Img3 = new ArrayList<>();
        // These are the item's own lists, and they are what the full picture page receives on tap.
        List imgFront = item.imgFront;
        List imgMiddle = item.imgMiddle;
        List imgRear = item.imgRear;
        Log.i(TAG, "onBindViewHolderM: " + (imgFront == null ? 0 : imgFront.size()));
        if (imgFront == null || imgFront.size() == 0) {
            holder.viewBinding.layPicRcv1.setVisibility(View.GONE);
        } else {
            holder.viewBinding.layPicRcv1.setVisibility(View.VISIBLE);
            // A new picture adapter is made on every bind, so a recycled row never keeps the
            // previous part's pictures.
            picAdapter = new PrjRepairPicAdapter(width);
            // setPicNum gets the total count while setList gets at most four pictures; for
            // example, 7 pictures give a list of 4 and a count of 7. With fewer than four, Img1 is
            // the item's own list rather than a copy.
            picAdapter.setPicNum(imgFront.size());
            if (imgFront.size() < 4) {
                Img1 = imgFront;
            } else {
                Img1.add(imgFront.get(0));
                Img1.add(imgFront.get(1));
                Img1.add(imgFront.get(2));
                Img1.add(imgFront.get(3));
            }
            picAdapter.setList(Img1);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
            // The spacing decoration is added only once per RecyclerView. Without this check,
            // every rebind of a recycled row would stack another decoration on the grid.
            if (holder.viewBinding.rcvProjectDetailsPic.getItemDecorationCount() == 0) {
                holder.viewBinding.rcvProjectDetailsPic.addItemDecoration(new GridSpacingItemDecoration(4, 10, false));
            }
            holder.viewBinding.rcvProjectDetailsPic.setLayoutManager(gridLayoutManager);
            holder.viewBinding.rcvProjectDetailsPic.setAdapter(picAdapter);

            // The tapped index is ignored: any picture opens the whole list, titled with pieceName
            // plus a fixed suffix for this grid. A null pieceName becomes the text "null" in the
            // title.
            picAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    String title = item.pieceName;
                    MainActivity.getInstance().startFragment(RepairPartImgListFragment.class, RepairPartImgListFragment.builder(title + "拆解后", imgFront));
                }
            });
        }

        // Same steps as the first grid, using imgMiddle and the second RecyclerView.
        if (imgMiddle == null || imgMiddle.size() == 0) {
            holder.viewBinding.layPicRcv2.setVisibility(View.GONE);
        } else {
            holder.viewBinding.layPicRcv2.setVisibility(View.VISIBLE);
            picAdapter2 = new PrjRepairPicAdapter(width);
            picAdapter2.setPicNum(imgMiddle.size());
            if (imgMiddle.size() < 4) {
                Img2 = imgMiddle;
            } else {
                Img2.add(imgMiddle.get(0));
                Img2.add(imgMiddle.get(1));
                Img2.add(imgMiddle.get(2));
                Img2.add(imgMiddle.get(3));
            }
            picAdapter2.setList(Img2);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
            if (holder.viewBinding.rcvProjectDetailsPic2.getItemDecorationCount() == 0) {
                holder.viewBinding.rcvProjectDetailsPic2.addItemDecoration(new GridSpacingItemDecoration(4, 10, false));
            }
            holder.viewBinding.rcvProjectDetailsPic2.setLayoutManager(gridLayoutManager);
            holder.viewBinding.rcvProjectDetailsPic2.setAdapter(picAdapter2);

            picAdapter2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    String title = item.pieceName;
                    MainActivity.getInstance().startFragment(RepairPartImgListFragment.class, RepairPartImgListFragment.builder(title + "修复中", imgMiddle));
                }
            });
        }

        // Same steps again, using imgRear and the third RecyclerView.
        if (imgRear == null || imgRear.size() == 0) {
            holder.viewBinding.layPicRcv3.setVisibility(View.GONE);
        } else {
            holder.viewBinding.layPicRcv3.setVisibility(View.VISIBLE);
            picAdapter3 = new PrjRepairPicAdapter(width);
            picAdapter3.setPicNum(imgRear.size());
            if (imgRear.size() < 4) {
                Img3 = imgRear;
            } else {
                Img3.add(imgRear.get(0));
                Img3.add(imgRear.get(1));
                Img3.add(imgRear.get(2));
                Img3.add(imgRear.get(3));
            }
            picAdapter3.setList(Img3);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
            if (holder.viewBinding.rcvProjectDetailsPic3.getItemDecorationCount() == 0) {
                holder.viewBinding.rcvProjectDetailsPic3.addItemDecoration(new GridSpacingItemDecoration(4, 10, false));
            }
            holder.viewBinding.rcvProjectDetailsPic3.setLayoutManager(gridLayoutManager);
            holder.viewBinding.rcvProjectDetailsPic3.setAdapter(picAdapter3);

            picAdapter3.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    String title = item.pieceName;
                    MainActivity.getInstance().startFragment(RepairPartImgListFragment.class, RepairPartImgListFragment.builder(title + "装配前", imgRear));
                }
            });
        }


        // Made visible first so that a row recycled from a null-status part shows the label again;
        // only a null status hides it.
        holder.viewBinding.PieceStatus.setVisibility(View.VISIBLE);
        // Code "0" shows a red label, "1" dark green and "2" the primary color. Codes 0 and 2 hide
        // the finisher section even when finisheBy is set, and code 1 shows it even when finisheBy
        // is empty. Any other code leaves both the earlier visibility and the label text
        // unchanged.
        if (item.pieceStatus == null) {
            holder.viewBinding.PieceStatus.setVisibility(View.GONE);
        } else if (item.pieceStatus.equals("0")) {
            holder.viewBinding.PieceStatus.setText("未开始");
            holder.viewBinding.PieceStatus.setTextColor(ContextCompat.getColor(LanvanexApp.getInstance(), R.color.colorRed));
            holder.viewBinding.layPsn.setVisibility(View.GONE);
        } else if (item.pieceStatus.equals("1")) {
            holder.viewBinding.PieceStatus.setText("已完成");
            holder.viewBinding.layPsn.setVisibility(View.VISIBLE);
            holder.viewBinding.PieceStatus.setTextColor(ContextCompat.getColor(LanvanexApp.getInstance(), R.color.colorDarkGreen));
        } else if (item.pieceStatus.equals("2")) {
            holder.viewBinding.PieceStatus.setText("进行中");
            holder.viewBinding.layPsn.setVisibility(View.GONE);
            holder.viewBinding.PieceStatus.setTextColor(ContextCompat.getColor(LanvanexApp.getInstance(), R.color.colorPrimary));
        }
    }

    /**
     * Wraps the generated view binding for the row layout, bound once when the holder is created.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        CellProjectRepairPartsBinding viewBinding;

        public ViewHolder(View itemView) {
            super(itemView);
            viewBinding = CellProjectRepairPartsBinding.bind(itemView);
        }
    }
}
