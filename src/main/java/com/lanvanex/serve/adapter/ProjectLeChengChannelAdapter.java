/*
 * Lists camera channels with device code, a display name from a fixed code table, online state
 * with a matching icon, and a binding switch. Colors and icons are resolved once in the
 * constructor. Both the icon tap and the switch report through one AdapterView.OnItemClickListener
 * with null parent and view, the row position, and an id telling the actions apart: -1 for the
 * icon, 1 or 0 for the switch's new state.
 */
package com.lanvanex.serve.adapter;

import android.graphics.drawable.Drawable;
import android.util.ArrayMap;
import android.view.View;
import android.widget.AdapterView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.serve.R;
import com.lanvanex.serve.app.LanvanexApp;
import com.lanvanex.serve.databinding.CellPrjLechengChannelBinding;
import com.lib.lecheng.business.entity.ChannelInfo;

import java.util.Map;

public class ProjectLeChengChannelAdapter extends BaseRecyclerAdapter<ChannelInfo, ProjectLeChengChannelAdapter.ViewHolder> {

    /**
     * Shared by all instances; maps a device code to the label shown as the row name.
     */
    private static final Map<String, String> deviceNameArr = new ArrayMap<>();

    private AdapterView.OnItemClickListener onItemClickListener;

    /**
     * Resolved once from the application context so binding does not look them up per row.
     */
    private final int colorAccent, colorOrange, colorLightBlack;
    private final Drawable drawableOnline, drawableOffline;

    public ProjectLeChengChannelAdapter() {
        super(R.layout.cell_prj_lecheng_channel);

        colorAccent = ContextCompat.getColor(LanvanexApp.getInstance(), R.color.colorAccent);
        colorOrange = ContextCompat.getColor(LanvanexApp.getInstance(), R.color.colorOrange);
        colorLightBlack = ContextCompat.getColor(LanvanexApp.getInstance(), R.color.colorLightBlack);
        drawableOnline = ContextCompat.getDrawable(LanvanexApp.getInstance(), R.mipmap.ic_watchdog_online);
        drawableOffline = ContextCompat.getDrawable(LanvanexApp.getInstance(), R.mipmap.ic_watchdog_offline);
    }

    static {

        // Filled once when the class is loaded; a device code missing from this table yields null,
        // and the name view then shows no text.
        deviceNameArr.put("5H08FADPAJ8AAE8", "1号（操作区）");
        deviceNameArr.put("5L0809DPAJ27003", "2号（操作区）");
        deviceNameArr.put("5L0809DPAJ00254", "3号（操作区）");
        deviceNameArr.put("5L0809DPAJ09DEE", "暂未使用");
        deviceNameArr.put("6H08CDDPAZ7157D", "5号（操作区）");
        deviceNameArr.put("6H08CDDPAZ06A7D", "6号（施胶）");
        deviceNameArr.put("6H08CDDPAZ18E00", "7号（办公）");
        deviceNameArr.put("6H08CDDPAZEB6EB", "4号（机加工区）");
        deviceNameArr.put("7G02F83PAZ1632D", "8号（二号车间）");
        deviceNameArr.put("7G02F83PAZ6C9BE", "9号（二号车间）");
    }

    /**
     * The listener may be null or replaced later; both click handlers read it at click time, not
     * bind time.
     */
    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        ChannelInfo deviceCard = getItem(position);

        holder.viewBinding.txtCode.setText(deviceCard.getDeviceCode());

        // Any state other than Online is shown as offline.
        if (deviceCard.getState() == ChannelInfo.ChannelState.Online) {
            holder.viewBinding.txtOnlineState.setText("在线");
            holder.viewBinding.txtOnlineState.setTextColor(colorAccent);

            holder.viewBinding.imgWatchdog.setImageDrawable(drawableOnline);
        } else {
            holder.viewBinding.txtOnlineState.setText("离线");
            holder.viewBinding.txtOnlineState.setTextColor(colorLightBlack);

            holder.viewBinding.imgWatchdog.setImageDrawable(drawableOffline);
        }

        // The old listener is removed before setChecked, so restoring the switch for a recycled
        // row is not reported as if the user had toggled it.
        holder.viewBinding.switchState.setOnCheckedChangeListener(null);
        // With no binding state, the switch and its label are left as they were.
        if (deviceCard.getBindingState() != null) {
            if (deviceCard.getBindingState() == 1) {
                holder.viewBinding.txtSwitchState.setText("已绑定");
                holder.viewBinding.txtSwitchState.setTextColor(colorOrange);

                holder.viewBinding.switchState.setChecked(true);

            } else {
                holder.viewBinding.txtSwitchState.setText("未绑定");
                holder.viewBinding.txtSwitchState.setTextColor(colorLightBlack);

                holder.viewBinding.switchState.setChecked(false);
            }
        }

        holder.viewBinding.txtName.setText(deviceNameArr.get(deviceCard.getDeviceCode()));

        // The row position is captured at bind time; an icon tap reports it with id -1.
        holder.viewBinding.imgWatchdog.setOnClickListener(v -> {
            if (onItemClickListener == null) {
                return;
            }

            onItemClickListener.onItemClick(null, null, position, -1);
        });

        holder.viewBinding.switchState.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (onItemClickListener == null) {
                return;
            }

            // A user toggle reports the new state as id 1 when checked and 0 when cleared.
            onItemClickListener.onItemClick(null, null, position, isChecked ? 1 : 0);
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        CellPrjLechengChannelBinding viewBinding;

        public ViewHolder(View v) {
            super(v);

            viewBinding = CellPrjLechengChannelBinding.bind(v);
        }
    }
}
