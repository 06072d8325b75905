/*
 * Lists draft schemes with a thumbnail, a numbered name, a description and a completion rate. Rows
 * can be reordered by dragging and removed by swiping through SimpleItemTouchHelperCallback's
 * adapter interface. Taps and moves reach the same listener and are told apart by id: -1 for a
 * tap, and 0 for a move along with the row's new position. The thumbnail comes from the last entry
 * in pictureInfos.
 */
package com.lanvanex.serve.adapter;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.baselib.utils.StringUtils;
import com.lanvanex.serve.R;
import com.lanvanex.serve.databinding.CellPlanDraftBinding;
import com.lanvanex.serve.model.AczoilingScheme;
import com.lanvanex.serve.net.Constants;
import com.lanvanex.serve.utils.SimpleItemTouchHelperCallback;

import java.util.Collections;

public class PlanDraftAdapter extends BaseRecyclerAdapter<AczoilingScheme, PlanDraftAdapter.ViewHolder>
        implements SimpleItemTouchHelperCallback.ItemTouchHelperAdapter {
    private final RequestManager mGlide;
    private AdapterView.OnItemClickListener onItemClickListener;

    public PlanDraftAdapter(RequestManager glide) {
        super(R.layout.cell_plan_draft);
        mGlide = glide;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AczoilingScheme aczoilingScheme = getItem(position);
        // Cancels any earlier load into this reused ImageView and resets it to the default
        // picture, so a row without pictures never shows another row's image.
        mGlide.clear(holder.viewBinding.imgPic);
        holder.viewBinding.imgPic.setImageResource(R.mipmap.ic_default_damage_pic);
        if (StringUtils.isNotBlank(aczoilingScheme.pictureInfos) && aczoilingScheme.pictureInfos.size() > 0) {
            // Loads the last picture, using filePath_W unless it is empty and picturePath
            // otherwise, with Constants.FILE_PATH in front.
            mGlide.load(Constants.FILE_PATH +
                            (StringUtils.isEmpty(aczoilingScheme.pictureInfos.get(aczoilingScheme.pictureInfos.size() - 1).filePath_W) ? aczoilingScheme.pictureInfos.get(aczoilingScheme.pictureInfos.size() - 1).picturePath : aczoilingScheme.pictureInfos.get(aczoilingScheme.pictureInfos.size() - 1).filePath_W))
                    .dontAnimate()
                    .dontTransform()
                    .override(80, 80)
                    .placeholder(R.mipmap.ic_default_damage_pic)
                    .error(R.mipmap.ic_default_damage_pic)
                    .into(holder.viewBinding.imgPic);
        }
        // Numbers rows from 1 by bound position, so position 0 shows "1、" followed by the name.
        holder.viewBinding.txtItemName.setText((position + 1) + "、" + aczoilingScheme.schemeName);
        holder.viewBinding.txtDec.setText(aczoilingScheme.dec);
        holder.viewBinding.txtRateOfWork.setText("已完成 " + aczoilingScheme.rateOfWork + " %");
        holder.itemView.setOnClickListener(view -> {
            if (null == onItemClickListener) {
                return;
            }
            // Reads the holder's position when tapped rather than the bound position, since moves
            // shift rows without rebinding them. NO_POSITION drops the tap.
            int currentPosition = holder.getAdapterPosition();
            if (RecyclerView.NO_POSITION == currentPosition) {
                return;
            }
            onItemClickListener.onItemClick(null, null, currentPosition, -1);
        });
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Swaps the entries in mList first, then notifies the move, so the data and the views stay
        // in step.
        Collections.swap(mList, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
        if (null == onItemClickListener) {
            return;
        }
        // Reports each move with id 0 and the destination position.
        onItemClickListener.onItemClick(null, null, toPosition, 0);
    }

    @Override
    public void onItemDissmiss(int position) {
        // Removes the entry and the row; the listener is not told of a removal.
        mList.remove(position);
        notifyItemRemoved(position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        CellPlanDraftBinding viewBinding;

        public ViewHolder(View itemView) {
            super(itemView);
            viewBinding = CellPlanDraftBinding.bind(itemView);
        }
    }

}
