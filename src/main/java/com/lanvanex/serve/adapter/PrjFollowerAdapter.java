/*
 * Binds follower rows into the cell_follower layout: each row shows the name, a masked phone
 * number, the company and an avatar, and the check image is always hidden. onBindViewHolder takes
 * the PrjFollower at the position and passes its phone through desensitizedPhoneNumber. It then
 * either shows the built-in user icon or loads the photo URL through Glide. Click and long-click
 * listeners sit in fields and are read only when the gesture happens, so they can be set before or
 * after rows bind. Both report the bind-time position with a null parent and view and an id of 0.
 */
package com.lanvanex.serve.adapter;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.baselib.utils.StringUtils;
import com.lanvanex.serve.R;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.databinding.CellFollowerBinding;
import com.lanvanex.serve.model.PrjFollower;

public class PrjFollowerAdapter extends BaseRecyclerAdapter<PrjFollower, PrjFollowerAdapter.ViewHolder> {

    AdapterView.OnItemClickListener onItemClickListener;
    AdapterView.OnItemLongClickListener OnItemLongClickListener;
    public PrjFollowerAdapter() {
        super(R.layout.cell_follower);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(AdapterView.OnItemLongClickListener onItemLongClickListener) {
        this.OnItemLongClickListener = onItemLongClickListener;
    }
    /**
     * Keeps the first three and last four characters of a run of word characters and puts four
     * stars between them, so "abcdefghijk" becomes "abc****hijk". A run of exactly seven gains
     * stars while hiding nothing, a shorter run is left as is, and empty input comes back
     * unchanged.
     */
    private static String desensitizedPhoneNumber(String number){
        if (StringUtils.isNotEmpty(number)) {
            return number.replaceAll("(\\w{3})\\w*(\\w{4})", "$1****$2");
        }
        return number;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PrjFollower item = getItem(position);
        holder.viewBinding.imageCheck.setVisibility(View.GONE);
        holder.viewBinding.txtName.setText(item.focusName);
        // A null phone becomes "" so the masking helper never receives null.
        holder.viewBinding.txtPhone.setText(desensitizedPhoneNumber(item.phone == null ? "" : item.phone));
        holder.viewBinding.txtCompany.setText(item.companyName);

        String url = item.photoUrl == null ? "" : item.photoUrl;
        Log.i("TAG", "coverPicUrl111: " + url);

        // A null or empty photo URL skips Glide and shows the bundled user icon instead.
        if (url.equals(""))
            holder.viewBinding.imageHeardPortrait.setImageResource(R.drawable.user_icon);
        else {
            Glide.with(MainActivity.getInstance()).
                    load(url).
                    centerCrop().
                    dontAnimate().
                    dontTransform().
                    placeholder(R.mipmap.ic_head_portrait).
                    into(holder.viewBinding.imageHeardPortrait);
        }
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null)
                onItemClickListener.onItemClick(null, null, position, 0);
        });
        holder.itemView.setOnLongClickListener(v -> {
            if (OnItemLongClickListener != null)
                OnItemLongClickListener.onItemLongClick(null, null, position, 0);
            // A handled long press is consumed, so no normal click fires when the finger lifts.
            return OnItemLongClickListener != null;
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        CellFollowerBinding viewBinding;

        public ViewHolder(View itemView) {
            super(itemView);
            viewBinding = CellFollowerBinding.bind(itemView);
        }
    }
}
