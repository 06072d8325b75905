/*
 * Binds one group of selectable model names as chips. The entry whose valueCode equals the
 * EQTypeId given at construction is drawn orange, and the rest are grey. Tapping an entry stores
 * it as the result of the owning EQGetModelTypeListFragment, under the extras key "AppType". It
 * then goes back a page through MainActivity.
 */
package com.lanvanex.serve.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.serve.R;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.databinding.CellModelNameBinding;
import com.lanvanex.serve.fragment.EQ.EQGetModelTypeListFragment;
import com.lanvanex.serve.model.AppType;

public class EQModelNameAdapter extends BaseRecyclerAdapter<AppType, EQModelNameAdapter.ViewHolder> {

    AdapterView.OnItemClickListener onItemClickListener;
    AdapterView.OnItemLongClickListener OnItemLongClickListener;
    String TAG = "ModelNameAdapterL";
    /**
     * Receives the picked entry through setResult when a chip is tapped.
     */
    EQGetModelTypeListFragment fg;
    /**
     * valueCode of the current selection; null highlights no entry.
     */
    String EQTypeId;

    public EQModelNameAdapter(EQGetModelTypeListFragment fg,String EQTypeId) {
        super(R.layout.cell_model_name);
        this.fg = fg;
        this.EQTypeId = EQTypeId;
    }


    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        CellModelNameBinding viewBinding;
        public ViewHolder(View itemView) {
            super(itemView);
            viewBinding = CellModelNameBinding.bind(itemView);
        }
    }

    public void setOnItemLongClickListener(AdapterView.OnItemLongClickListener onItemLongClickListener) {
        this.OnItemLongClickListener = onItemLongClickListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        holder.viewBinding.tvFacilityName.setText(getItem(position).valueName);

        // The result is set on the fragment first and the page is left afterwards with prePage, so
        // the previous screen is reached with the pick already stored.
        holder.itemView.setOnClickListener(view -> {
            Log.i(TAG, "GetModelTypeListFragment"+"---"+"EQTypeId: "+position +"----" + getItem(position).valueCode + "----" +getItem(position).valueName+"---"+EQTypeId);
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            // AppType implements Serializable, so the item goes in as it is. "AppType" is the
            // extras key the result is stored under.
            bundle.putSerializable("AppType", getItem(position));
            intent.putExtras(bundle);
            fg.setResult(Activity.RESULT_OK, intent);
            MainActivity.getInstance().prePage();
        });

        // Both colour and background are set in every branch, because a recycled holder keeps the
        // previous row's styling. Example: EQTypeId "3" highlights only the entry whose valueCode
        // is "3", and a null EQTypeId leaves every entry grey.
        if (EQTypeId!=null) {
            if (EQTypeId.equals(getItem(position).valueCode)){
                holder.viewBinding.tvFacilityName.setTextColor(ContextCompat.getColor(MainActivity.getInstance(), R.color.colorOrange));
                holder.viewBinding.tvFacilityName.setBackgroundResource(R.drawable.btn_full_orange);
            }else {
                holder.viewBinding.tvFacilityName.setTextColor(ContextCompat.getColor(MainActivity.getInstance(), R.color.colorBlack));
                holder.viewBinding.tvFacilityName.setBackgroundResource(R.drawable.btn_full_gray);
            }
        }else {
            holder.viewBinding.tvFacilityName.setTextColor(ContextCompat.getColor(MainActivity.getInstance(), R.color.colorBlack));
            holder.viewBinding.tvFacilityName.setBackgroundResource(R.drawable.btn_full_gray);
        }

        // Returns false, so the long press is not consumed and lifting the finger also runs the
        // click above. That click selects the entry and leaves the page.
        holder.itemView.setOnLongClickListener(view -> {
            if (OnItemLongClickListener != null) {
                OnItemLongClickListener.onItemLongClick(null, null, position, 0);
            }
            return false;
        });

    }




}
