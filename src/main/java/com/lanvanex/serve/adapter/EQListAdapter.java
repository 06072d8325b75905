/*
 * Binds equipment list rows: each row shows a cover image loaded with Glide, plus owner, type,
 * model and EP code, and each tap opens another page. A tap on the cover opens an image page for
 * that one picture. A tap on the row opens the equipment details page with the item's fileId and a
 * name built from type and model. A long press goes to an optional listener. All navigation goes
 * through the MainActivity singleton, and every listener works from the position or path captured
 * when the row was bound.
 */
package com.lanvanex.serve.adapter;

import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.lanvanex.baselib.adapter.BaseEmptyRecyclerAdapter;
import com.lanvanex.serve.R;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.app.StackAnimType;
import com.lanvanex.serve.databinding.CellEqNewBinding;
import com.lanvanex.serve.fragment.EQ.EQDetailsManagerFragment;
import com.lanvanex.serve.fragment.ImagePageFragment;
import com.lanvanex.serve.model.EQList;
import com.lanvanex.serve.net.Constants;

import java.util.ArrayList;
import java.util.List;

public class EQListAdapter extends BaseEmptyRecyclerAdapter<EQList, EQListAdapter.ViewHolder> {

    /**
     * Overwritten on every bind, so it always holds the path of whichever row was bound most
     * recently.
     */
    String coverPicUrl = "";
    AdapterView.OnItemClickListener onItemClickListener;
    /**
     * Optional; while it is null a long press is not consumed.
     */
    AdapterView.OnItemLongClickListener OnItemLongClickListener;

    public EQListAdapter() {
        super(R.layout.cell_eq_new);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        CellEqNewBinding viewBinding;
        public ViewHolder(View itemView) {
            super(itemView);
            viewBinding = CellEqNewBinding.bind(itemView);
        }
    }

    public void setOnItemLongClickListener(AdapterView.OnItemLongClickListener onItemLongClickListener) {
        this.OnItemLongClickListener = onItemLongClickListener;
    }

    @Override
    protected void onBindItemViewHolder(ViewHolder holder, final int position) {
        // A null filePath and an empty one both end in the placeholder branch. That branch clears
        // the Glide request first, so a slow load for an earlier item cannot land on this row.
        if (getItem(position).filePath != null){

            coverPicUrl = getItem(position).filePath == null ? "" : getItem(position).filePath;
            Log.i("TAG", "coverPicUrl: "+coverPicUrl);
            if (coverPicUrl != null && !coverPicUrl.equals("")){
                // The path is appended to FILE_PATH. thumbnail(0.5f) shows a half-resolution
                // version while the full image loads, and the cover drawable shows until either
                // arrives.
                Glide.with(MainActivity.getInstance()).load(Constants.FILE_PATH +coverPicUrl)
                        .centerCrop()
                        .dontAnimate()
                        .dontTransform()
                        .placeholder(R.drawable.cover)
                        .thumbnail(0.5f)
                        .into(holder.viewBinding.EQCover);
            }else {
                Glide.with(MainActivity.getInstance()).clear(holder.viewBinding.EQCover);
                holder.viewBinding.EQCover.setImageResource(R.drawable.cover);
            }
        }else {
            Glide.with(MainActivity.getInstance()).clear(holder.viewBinding.EQCover);
            holder.viewBinding.EQCover.setImageResource(R.drawable.cover);
        }

        // Cover of this row, so the click does not use another row's picture
        String itemCoverPicUrl = getItem(position).filePath == null ? "" : getItem(position).filePath;
        holder.viewBinding.EQCover.setOnClickListener(v -> {
            if (itemCoverPicUrl != null && !itemCoverPicUrl.equals("")){
                List<String> list = new ArrayList<>();
                // Like the cover load, this adds the FILE_PATH prefix, so the viewer gets the same
                // location the list displayed.
                list.add(Constants.FILE_PATH +itemCoverPicUrl);
                MainActivity.getInstance().startFragment(ImagePageFragment.class, ImagePageFragment.builder(list, 0),
                        StackAnimType.LEFT, true, true);
            }
        });

        // Html.fromHtml renders the font tag, so only the label is grey and the owner follows in
        // the view's own colour. A null owner leaves the text empty rather than showing just the
        // label.
        holder.viewBinding.tvCompany.setText(getItem(position).owner == null ? "" : Html.fromHtml("<font color='#999999'>业主单位: </font>"+getItem(position).owner));
        holder.viewBinding.tvFacilityType.setText(getItem(position).typeName == null ? "" : getItem(position).typeName);
        holder.viewBinding.tvFacilityModel.setText(getItem(position).modelName == null ? "" : (getItem(position).modelName));
        holder.viewBinding.tvEPCode.setText(getItem(position).epcode == null ? "" : Html.fromHtml("<font color='#999999'>EP编号: </font>"+getItem(position).epcode));

        // Null parts count as empty, and the two are joined with no separator. Example: an 8-char
        // typeName plus an 8-char modelName gives 16 chars, more than 12, so the shown name is the
        // first 12 chars plus "...". A name of 12 chars or fewer passes unchanged.
        String fullName = (getItem(position).typeName == null ? "" : getItem(position).typeName) + (getItem(position).modelName != null ? (getItem(position).modelName) : "");
        String EQName;
        if (fullName.length() > 12){
            EQName = fullName.substring(0, 12)+"...";
        }else {
            EQName = fullName;
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A row without an epcode ignores taps, even though the details page itself is
                // opened by fileId.
                if (getItem(position).epcode == null) {
                    return;
                }
                if ((""+getItem(position).modelId).equals("")) {
                    return;
                }
                if ((""+getItem(position).fileId).equals("")){
                    return;
                }
                // The item is read again at tap time from the bind-time position. Its fileId and
                // the shortened name go to the details builder.
                MainActivity.getInstance().startFragment(EQDetailsManagerFragment.class, EQDetailsManagerFragment.builder(getItem(position).fileId, EQName));
            }
        });

        // The long press is consumed when a long-click listener is set, so the row click does not
        // also fire. The listener gets a null parent and view, the bind-time position and id 0.
        holder.itemView.setOnLongClickListener(v -> {
            if (OnItemLongClickListener != null) {
                OnItemLongClickListener.onItemLongClick(null, null, position, 0);
            }
            return OnItemLongClickListener != null;
        });
    }

}
