/*
 * Fills cell_factory_prj rows from FactoryPrj items: a cover image from the prjFilePath file name,
 * the project code and name, the service owner and the creation time. Without a usable file name,
 * the cover is cleared and set to ic_project_cover. A tap opens ProjectDetailsManagerFragment
 * full-screen through the MainActivity instance. It passes the item's prjInfoId, prjCode and
 * prjTeamLeader, plus an empty last argument.
 */
package com.lanvanex.serve.adapter;

import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.serve.R;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.databinding.CellFactoryPrjBinding;
import com.lanvanex.serve.fragment.project.ProjectDetailsManagerFragment;
import com.lanvanex.serve.model.FactoryPrj;
import com.lanvanex.serve.net.Constants;

/**
 * 工厂项目列表
 *
 */
public class FactoryPrjAdapter extends BaseRecyclerAdapter<FactoryPrj, FactoryPrjAdapter.ViewHolder> {
    String TAG = "FactoryDAdapter0928";
    Fragment fg;
    /**
     * Shared across binds: each bind with a non-null prjFilePath overwrites it before use, so it
     * holds only the latest such row's file name.
     */
    String coverPicUrl = "";

    public FactoryPrjAdapter(Fragment fg) {
        super(R.layout.cell_factory_prj);
        this.fg = fg;
    }

    @Override
    public void onBindViewHolder(@NonNull FactoryPrjAdapter.ViewHolder holder, int position) {
        if (getItem(position).prjFilePath != null){
            // A null fileName becomes "", which takes the placeholder branch below.
            coverPicUrl = getItem(position).prjFilePath.fileName == null ? "" : getItem(position).prjFilePath.fileName;
            Log.i("TAG", "coverPicUrl: "+coverPicUrl);
            if (coverPicUrl != null && !coverPicUrl.equals("")){
                // A non-empty name is loaded from Constants.FILE_PATH plus the name at 150 by 130,
                // with ic_project_cover shown until it arrives.
                Glide.with(MainActivity.getInstance())
                        .load(Constants.FILE_PATH+coverPicUrl)
                        .centerCrop()
                        .dontAnimate()
                        .dontTransform()
                        .override(150, 130)
                        .placeholder(R.drawable.ic_project_cover)
                        .into(holder.viewBinding.prjCover);
            }else {
                Glide.with(MainActivity.getInstance()).clear(holder.viewBinding.prjCover);
                holder.viewBinding.prjCover.setImageResource(R.drawable.ic_project_cover);
            }


        } else {
            // With no prjFilePath at all, the row gets the same treatment as an empty name, and
            // any pending load for this reused view is cancelled.
            Glide.with(MainActivity.getInstance()).clear(holder.viewBinding.prjCover);
            holder.viewBinding.prjCover.setImageResource(R.drawable.ic_project_cover);
        }
        // The null test covers only prjCode: a null code gives "", otherwise the code and name are
        // joined by a space, so "P01" and "Hall" show as "P01 Hall".
        holder.viewBinding.prjCode.setText(getItem(position).prjCode == null ? "" : getItem(position).prjCode + " " +
                getItem(position).prjName);
        holder.viewBinding.serviceOwner.setText(getItem(position).serviceOwner == null ? "" : getItem(position).serviceOwner);
        holder.viewBinding.createTime.setText(getItem(position).createTime == null ? "" : getItem(position).createTime);


        holder.itemView.setOnClickListener(itemView ->{
            MainActivity.getInstance().startFragmentFull(ProjectDetailsManagerFragment.class,
                    ProjectDetailsManagerFragment.builder(getItem(position).prjInfoId, getItem(position).prjCode,
                            getItem(position).prjTeamLeader, ""),
                    819);


        });

    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        CellFactoryPrjBinding viewBinding;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            viewBinding = CellFactoryPrjBinding.bind(itemView);
        }
    }
}
