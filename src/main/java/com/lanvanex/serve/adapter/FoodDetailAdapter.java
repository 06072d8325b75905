package com.lanvanex.serve.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.serve.R;
import com.lanvanex.serve.databinding.CellFoodDetailBinding;
import com.lanvanex.serve.model.FoodDetail;
import com.lanvanex.serve.net.Constants;

/**
 * Cells showing a menu image and name. Images load through the RequestManager passed in, so
 * requests follow that manager's owner lifecycle.
 */
public class FoodDetailAdapter extends BaseRecyclerAdapter<FoodDetail, FoodDetailAdapter.ViewHolder> {

    private final RequestManager mGlide;

    public FoodDetailAdapter(RequestManager glide) {
        super(R.layout.cell_food_detail);
        this.mGlide = glide;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        FoodDetail foodDetail = getItem(position);
        // dontTransform skips the crop or fit Glide would otherwise take from the ImageView's
        // scale type. The same placeholder covers loading and failure.
        mGlide.load(Constants.FILE_PATH + foodDetail.img)
                .dontAnimate()
                .dontTransform()
                .placeholder(R.mipmap.ic_placeholder_img)
                .error(R.mipmap.ic_placeholder_img)
                .into(holder.viewBinding.imageFood);

        holder.viewBinding.txtFood.setText(foodDetail.menuName);
    }


    /**
     * view holder
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        CellFoodDetailBinding viewBinding;

        public ViewHolder(View itemView) {
            super(itemView);
            viewBinding = CellFoodDetailBinding.bind(itemView);


            // keep the image square: height follows the measured width
            ViewTreeObserver.OnPreDrawListener preDrawListener = () -> {

                ViewGroup.LayoutParams layoutParams = viewBinding.imageFood.getLayoutParams();
                // Example: a cell measured 180 px wide gets a 180 px tall image. The listener is
                // on while the cell is attached, so this runs before each of its draws; it lays
                // out again only when the height changes, and returning true lets that draw proceed.
                if (layoutParams.height == itemView.getMeasuredWidth()) return true;
                layoutParams.height = itemView.getMeasuredWidth();
                viewBinding.imageFood.setLayoutParams(layoutParams);
                return true;
            };
            itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    v.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    v.getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
                }
            });
        }
    }

}
