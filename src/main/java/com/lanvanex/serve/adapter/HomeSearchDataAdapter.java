/*
 * Binds one search-result entry: a cover image, a name from date2 and an owner line from date6.
 * HomeSearchAdapter nests it inside its rows and reads the position this adapter reports as the
 * entry index within the group. This adapter's own click always passes -1 as the id.
 */
package com.lanvanex.serve.adapter;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.baselib.utils.StringUtils;
import com.lanvanex.serve.R;
import com.lanvanex.serve.databinding.CellHomeSearchDataBinding;
import com.lanvanex.serve.model.HomeSearch;
import com.lanvanex.serve.net.Constants;

public class HomeSearchDataAdapter extends BaseRecyclerAdapter<HomeSearch.Data, HomeSearchDataAdapter.ViewHolder> {

    private final RequestManager mGlide;
    private AdapterView.OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(AdapterView.OnItemClickListener itemClickListener) {
        onItemClickListener = itemClickListener;
    }


    public HomeSearchDataAdapter(RequestManager glide) {
        super(R.layout.cell_home_search_data);
        mGlide = glide;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        HomeSearch.Data note = getItem(position);

        // Without a stored path the bundled cover drawable is shown; otherwise date7 is appended
        // to Constants.FILE_PATH to form the load address. Both branches use the cover drawable as
        // placeholder and error image, and apply a center crop with 10-pixel rounded corners.
        if (StringUtils.isEmpty(note.date7)) {
            mGlide.load(R.drawable.cover)
                    .dontAnimate()
                    .dontTransform()
                    .placeholder(R.drawable.cover)
                    .error(R.drawable.cover)
                    .transform(new CenterCrop(), new RoundedCorners(10)).into(holder.viewBinding.imageHeardPortrait);

        } else {
            mGlide.load(Constants.FILE_PATH + note.date7)
                    .dontAnimate()
                    .dontTransform()
                    .placeholder(R.drawable.cover)
                    .error(R.drawable.cover)
                    .transform(new CenterCrop(), new RoundedCorners(10)).into(holder.viewBinding.imageHeardPortrait);
        }

        holder.viewBinding.txtName.setText(note.date2);
        holder.viewBinding.txtOwner.setText(note.date6);
        // The position used is the one captured at bind time, while the listener field is read
        // when the tap happens, so a listener set later still takes effect.
        holder.itemView.setOnClickListener(v -> {
            if (null == onItemClickListener) {
                return;
            }
            onItemClickListener.onItemClick(null, null, position, -1);

        });

    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        CellHomeSearchDataBinding viewBinding;


        public ViewHolder(View itemView) {
            super(itemView);
            viewBinding = CellHomeSearchDataBinding.bind(itemView);

        }
    }
}
