/*
 * Binds one planned dining day per row: a cover image from the first dish, the dish names joined
 * in order, the date with weekend days in red, the staff reservation status and the guest meal
 * status. The two statuses decide the text, style and visibility of the two action buttons txtLeft
 * and txtRight. The guest branch runs after the status branch, so it can hide both buttons. All
 * taps go to a single AdapterView listener and are told apart by the id argument: -1 for txtLeft,
 * 0 for txtRight, 1 for the whole row.
 */
package com.lanvanex.serve.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.lanvanex.baselib.adapter.BaseEmptyRecyclerAdapter;
import com.lanvanex.baselib.utils.TimeUtils;
import com.lanvanex.serve.R;
import com.lanvanex.serve.app.LanvanexApp;
import com.lanvanex.serve.databinding.CellDiningMenuBinding;
import com.lanvanex.serve.model.DiningMenu;
import com.lanvanex.serve.net.Constants;

import java.util.Objects;

public class DiningMenuAdapter extends BaseEmptyRecyclerAdapter<DiningMenu, DiningMenuAdapter.ViewHolder> {

    private AdapterView.OnItemClickListener onItemClickListener;
    /**
     * The request manager comes from the caller; image loads go through it, so they follow
     * whatever lifecycle it was obtained for.
     */
    private final RequestManager mGlide;

    /**
     * Resolved once per adapter from the application context rather than on each bind.
     */
    private final Drawable sureBG = ContextCompat.getDrawable(LanvanexApp.getInstance(), R.drawable.box_radius_30_stroke_orange);
    private final Drawable negateBG = ContextCompat.getDrawable(LanvanexApp.getInstance(), R.drawable.box_color_hint_radius_30);

    private final int sureColor = ContextCompat.getColor(LanvanexApp.getInstance(), R.color.colorOrange);
    private final int negateColor = ContextCompat.getColor(LanvanexApp.getInstance(), R.color.colorBlack);

    private final int colorGray = Color.parseColor("#6F6F6F");
    private final int colorOrange = ContextCompat.getColor(LanvanexApp.getInstance(), R.color.colorOrange);
    private final int colorDarkGreen = ContextCompat.getColor(LanvanexApp.getInstance(), R.color.colorDarkGreen);

    public DiningMenuAdapter(RequestManager glide) {
        super(R.layout.cell_dining_menu);
        mGlide = glide;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected void onBindItemViewHolder(@NonNull ViewHolder holder, int position) {
        DiningMenu item = getItem(position);

        StringBuilder menuName = new StringBuilder();

        // With no dishes, the cover shows the no-dishes image and the name line stays empty.
        if (item.foodDatail != null && item.foodDatail.size() > 0) {
            // Only the first dish's img, appended to Constants.FILE_PATH, is loaded; the same
            // placeholder is shown while loading and on error.
            mGlide.load(Constants.FILE_PATH + item.foodDatail.get(0).img)
                    .dontAnimate()
                    .dontTransform()
                    .centerCrop()
                    .placeholder(R.mipmap.ic_no_dishes)
                    .error(R.mipmap.ic_no_dishes)
                    .into(holder.viewBinding.imgCover);
            // Names are joined with "、" between entries but not after the last one, e.g. A, B, C
            // give "A、B、C".
            for (int i = 0; i < item.foodDatail.size(); i++) {
                menuName.append(item.foodDatail.get(i).menuName);
                if (i < item.foodDatail.size() - 1) {
                    menuName.append("、");
                }
            }
        } else {
            // Clearing first cancels any load still pending for this recycled view, so that load
            // cannot replace the placeholder afterwards.
            mGlide.clear(holder.viewBinding.imgCover);
            holder.viewBinding.imgCover.setImageDrawable(
                    ContextCompat.getDrawable(LanvanexApp.getInstance(), R.mipmap.ic_no_dishes));
        }
        // The day name is followed, in parentheses, by planDate reformatted by TimeUtils from
        // FORMAT_YYYY_MM_DD to FORMAT_MMCC_DDCC.
        holder.viewBinding.txtDate.setText(item.weekDay + "(" + TimeUtils.formatInterTransformation(item.planDate , TimeUtils.FORMAT_YYYY_MM_DD, TimeUtils.FORMAT_MMCC_DDCC) + ")");
        // Both colors are set explicitly, so a recycled row that was red goes back to black.
        if (Objects.equals(item.weekDay, "周六") || Objects.equals(item.weekDay, "周日")){
            holder.viewBinding.txtDate.setTextColor(ContextCompat.getColor(LanvanexApp.getInstance(), R.color.colorRed));
        }else {
            holder.viewBinding.txtDate.setTextColor(ContextCompat.getColor(LanvanexApp.getInstance(), R.color.colorBlack));
        }
        holder.viewBinding.txtDishName.setText(menuName.toString());

        // Each status branch below overwrites this isDate rule, so it only decides txtLeft when
        // status is outside 0 to 2.
        holder.viewBinding.txtLeft.setVisibility(item.isDate == 1 ? View.VISIBLE : View.GONE);

        // Not reserved: txtRight offers reserving in the sure style. Both buttons show only when
        // isReserve is 1; otherwise they are INVISIBLE and keep their space.
        if (item.status == 0) { // 未预定
            holder.viewBinding.txtStatus.setText("未预定");
            holder.viewBinding.txtStatus.setTextColor(colorGray);
            holder.viewBinding.txtRight.setText("预定");
            holder.viewBinding.txtRight.setVisibility(item.isReserve == 1 ? View.VISIBLE : View.INVISIBLE);
            holder.viewBinding.txtRight.setBackground(sureBG);
            holder.viewBinding.txtRight.setTextColor(sureColor);
            holder.viewBinding.txtLeft.setVisibility(item.isReserve == 1 ? View.VISIBLE : View.INVISIBLE);
        } else if (item.status == 1) { // 已预定
            holder.viewBinding.txtStatus.setText("已预定");
            holder.viewBinding.txtStatus.setTextColor(colorOrange);
            holder.viewBinding.txtRight.setVisibility(item.isReserve == 1 ? View.VISIBLE : View.INVISIBLE);
            holder.viewBinding.txtRight.setText("取消预定");
            holder.viewBinding.txtRight.setBackground(negateBG);
            holder.viewBinding.txtRight.setTextColor(negateColor);
            holder.viewBinding.txtLeft.setVisibility(item.isReserve == 1 ? View.VISIBLE : View.INVISIBLE);
        } else if (item.status == 2) { // 已取餐
            holder.viewBinding.txtStatus.setText("已取餐");
            holder.viewBinding.txtStatus.setTextColor(colorDarkGreen);
            holder.viewBinding.txtLeft.setVisibility(View.INVISIBLE);
            holder.viewBinding.txtRight.setText("评价");
            holder.viewBinding.txtRight.setVisibility(View.VISIBLE);
            holder.viewBinding.txtRight.setBackground(sureBG);
            holder.viewBinding.txtRight.setTextColor(sureColor);
        }

        // 设置总计数量
        holder.viewBinding.txtCount.setText("总预定：" + (item.orderCount + item.corpGuestCount) + "份");
        // The total above is staff plus guest counts, e.g. orderCount 5 and corpGuestCount 2 give
        // 7; these two lines show the parts.
        holder.viewBinding.txtOrderCount.setText("员工：" + item.orderCount + "份");
        holder.viewBinding.txtGuestCount.setText("来宾：" + item.corpGuestCount + "份");

        // Guest meal status sets txtLeft's label and style. It changes button visibility only when
        // guestStatus is 2, where both buttons become GONE.
        if (item.guestStatus == 0) {
            holder.viewBinding.txtGuestStatus.setText("客饭未定");
            holder.viewBinding.txtGuestStatus.setTextColor(colorGray);
            holder.viewBinding.txtLeft.setText("来宾预定");
            holder.viewBinding.txtLeft.setBackground(sureBG);
            holder.viewBinding.txtLeft.setTextColor(sureColor);
        } else if (item.guestStatus == 1) {
            holder.viewBinding.txtGuestStatus.setText("客饭" + item.guestCount + "份");
            holder.viewBinding.txtGuestStatus.setTextColor(colorOrange);
            holder.viewBinding.txtLeft.setText("修改客饭");
            holder.viewBinding.txtLeft.setBackground(negateBG);
            holder.viewBinding.txtLeft.setTextColor(negateColor);
        } else if (item.guestStatus == 2) {
            holder.viewBinding.txtGuestStatus.setText("客饭已取");
            holder.viewBinding.txtGuestStatus.setTextColor(colorDarkGreen);
            holder.viewBinding.txtLeft.setVisibility(View.GONE);
            holder.viewBinding.txtRight.setVisibility(View.GONE);
        }

        // Handlers are set again on every bind. The row handler is separate from the button
        // handlers, so a button tap reports its own id rather than 1.
        holder.viewBinding.txtLeft.setOnClickListener(v -> {
            if (onItemClickListener == null) return;
            else {
                onItemClickListener.onItemClick(null, null, position, -1);
            }
        });

        holder.viewBinding.txtRight.setOnClickListener(v -> {
            if (onItemClickListener == null) return;
            else {
                onItemClickListener.onItemClick(null, null, position, 0);
            }
        });

        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener == null) return;
            else {
                onItemClickListener.onItemClick(null, null, position, 1);
            }
        });
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        CellDiningMenuBinding viewBinding;
        public ViewHolder(View view) {
            super(view);
            viewBinding = CellDiningMenuBinding.bind(view);
        }
    }

}
