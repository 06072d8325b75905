/*
 * Binds comment rows: an avatar loaded through the Glide RequestManager passed in, plus name,
 * content and time text taken from each EatComment as they are.
 */
package com.lanvanex.serve.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.serve.R;
import com.lanvanex.serve.model.EatComment;

public class EatEvaluateAdapter extends BaseRecyclerAdapter<EatComment, EatEvaluateAdapter.ViewHolder>{

    /**
     * Supplied by the caller, so image loads follow the lifecycle the manager was created for.
     */
    private final RequestManager mGlide;

    public EatEvaluateAdapter(RequestManager glide) {
        super(R.layout.cell_eat_evaluate);
        mGlide = glide;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        EatComment item = getItem(position);
        // The head-portrait placeholder shows while the avatar loads, and also when heardPortrait
        // gives nothing to load.
        mGlide.load(item.heardPortrait)
                .centerCrop()
                .dontAnimate()
                .dontTransform()
                .placeholder(R.mipmap.ic_head_portrait)
                .into(holder.imageHeardPortrait);
        holder.txtName.setText(item.realName);
        holder.txtContent.setText(item.comContent);
        holder.txtTime.setText(item.createTime);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageHeardPortrait;
        TextView txtName;
        TextView txtContent;
        TextView txtTime;

        /**
         * The four views are looked up once per holder with findViewById, so each bind only sets
         * their values.
         */
        public ViewHolder(View view) {
            super(view);
            imageHeardPortrait = view.findViewById(R.id.imageHeardPortrait);
            txtName = view.findViewById(R.id.txtName);
            txtContent = view.findViewById(R.id.txtContent);
            txtTime = view.findViewById(R.id.txtTime);
        }
    }
}
