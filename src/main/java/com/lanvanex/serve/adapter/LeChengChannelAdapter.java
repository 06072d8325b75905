/*
 * Lists camera channels. Each row shows the device code, an online or offline label with a
 * matching color and icon, and a display name looked up by device code in a fixed static table.
 * Colors and drawables are loaded once in the constructor from the application context and shared
 * by every row. Taps go to the item-click listener with both the bind-time position and the
 * holder's adapter position.
 */
package com.lanvanex.serve.adapter;

import android.graphics.drawable.Drawable;
import android.util.ArrayMap;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseEmptyRecyclerAdapter;
import com.lanvanex.serve.R;
import com.lanvanex.serve.app.LanvanexApp;
import com.lanvanex.serve.databinding.CellLechengChannelBinding;
import com.lib.lecheng.business.entity.ChannelInfo;

import java.util.Map;

public class LeChengChannelAdapter extends BaseEmptyRecyclerAdapter<ChannelInfo, LeChengChannelAdapter.ViewHolder> {

    /**
     * Static and filled once when the class loads; codes that are not listed map to no name.
     */
    private static final Map<String, String> deviceNameArr = new ArrayMap<>();
    private final int colorAccent;
    private final int colorLightBlack;
    private final Drawable drawableOnline;
    private final Drawable drawableOffline;

    static {
        deviceNameArr.put("5H08FADPAJ8AAE8", "1号（操作区）");
        deviceNameArr.put("5L0809DPAJ27003", "2号（操作区）");
        deviceNameArr.put("5L0809DPAJ00254", "3号（操作区）");
        deviceNameArr.put("5L0809DPAJ09DEE", "暂未使用");
        deviceNameArr.put("6H08CDDPAZ7157D", "5号（操作区）");
        deviceNameArr.put("6H08CDDPAZ06A7D", "6号（施胶）");
        deviceNameArr.put("6H08CDDPAZ18E00", "7号（办公）");
        deviceNameArr.put("6H08CDDPAZEB6EB", "4号（机加工区）");
        //二号车间
        deviceNameArr.put("7G02F83PAZ1632D", "8号（二号车间）");
        deviceNameArr.put("7G02F83PAZ6C9BE", "9号（二号车间）");
    }

    public LeChengChannelAdapter() {
        super(R.layout.cell_lecheng_channel);
        // Loaded here rather than on each bind, so every row reuses the same color values and
        // drawable instances.
        colorAccent = ContextCompat.getColor(LanvanexApp.getInstance(), R.color.colorAccent);
        colorLightBlack = ContextCompat.getColor(LanvanexApp.getInstance(), R.color.colorLightBlack);
        drawableOnline = ContextCompat.getDrawable(LanvanexApp.getInstance(), R.mipmap.ic_watchdog_online);
        drawableOffline = ContextCompat.getDrawable(LanvanexApp.getInstance(), R.mipmap.ic_watchdog_offline);
    }

    private AdapterView.OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected void onBindItemViewHolder(LeChengChannelAdapter.ViewHolder holder, int position) {
        ChannelInfo item = getItem(position);


        holder.viewBinding.txtCode.setText(item.getDeviceCode());

        // Only ChannelState.Online counts as online; any other state, including null, takes the
        // offline branch.
        if (item.getState() == ChannelInfo.ChannelState.Online) {
            holder.viewBinding.txtOnlineState.setText("在线");
            holder.viewBinding.txtOnlineState.setTextColor(colorAccent);
            holder.viewBinding.imgWatchdog.setImageDrawable(drawableOnline);
        } else {
            holder.viewBinding.txtOnlineState.setText("离线");
            holder.viewBinding.txtOnlineState.setTextColor(colorLightBlack);
            holder.viewBinding.imgWatchdog.setImageDrawable(drawableOffline);
        }

        // A code missing from deviceNameArr gives null, which TextView shows as empty text.
        holder.viewBinding.txtName.setText(deviceNameArr.get(item.getDeviceCode()));

        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener == null) return;
            // The fourth argument, normally an id, carries getAdapterPosition here. It can differ
            // from the bind-time position after the list changes, or be NO_POSITION.
            onItemClickListener.onItemClick(null, null, position, holder.getAdapterPosition());
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        CellLechengChannelBinding viewBinding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            viewBinding = CellLechengChannelBinding.bind(itemView);
        }
    }
}
