/*
 * Shows one EpoxyCAPsn per row with the contact's name, a sign label, an appointment check box and
 * a cancel control, and stores the check-box choice in each item's dataValue. Every bind first
 * resets the reused views, then picks what to show from isSign and appointStatus. Tapping the
 * cancel control copies the row's epPrjId, planId and intId into the shared
 * EpoxyAppointCheckViewModel and calls concealAppoint. The response handler moves the item back to
 * status 0 and, if the holder still shows that item, redraws the row as unchecked.
 */
package com.lanvanex.serve.adapter;

import android.view.View;
import android.widget.CompoundButton;

import androidx.lifecycle.MediatorLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.serve.R;
import com.lanvanex.serve.databinding.CellAppointCheckBinding;
import com.lanvanex.serve.model.EpoxyCAPsn;
import com.lanvanex.serve.net.DefaultObserver;
import com.lanvanex.serve.viewmodel.EpoxyAppointCheckViewModel;
import com.lib.http.common.HttpResponse;

public class AppointCheckAdapter extends BaseRecyclerAdapter<EpoxyCAPsn, AppointCheckAdapter.ViewHolder> {
    /**
     * Shared view model that receives the row's identifiers before each cancel request.
     */
    EpoxyAppointCheckViewModel ecVM;

    public AppointCheckAdapter(EpoxyAppointCheckViewModel ecVM) {
        super(R.layout.cell_appoint_check);
        this.ecVM = ecVM;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.viewBinding.tvAppointCheckPsn.setText(null == getItem(position).contactsName ? "" : getItem(position).contactsName);
        // Removing the listener first keeps setChecked below from firing the listener of the item
        // this holder showed before, which would overwrite that item's dataValue.
        holder.viewBinding.cbAppointCheck.setOnCheckedChangeListener(null);
        // Views are hidden and the state text is cleared because holders are reused; each branch
        // below turns on only what it needs.
        holder.viewBinding.tvIsSign.setVisibility(View.GONE);
        holder.viewBinding.cbAppointCheck.setVisibility(View.GONE);
        holder.viewBinding.tvConceal.setVisibility(View.GONE);
        holder.viewBinding.tvAppointCheckPsnState.setText("");
        // Unsigned rows return here and show only the sign label.
        if (getItem(position).isSign == 0) {//未签到
            holder.viewBinding.tvIsSign.setVisibility(View.VISIBLE);
            return;
        }
        String state = "";
        // Status 0 shows the box, ticked when dataValue is "是", and no state text. Status 1
        // shows the cancel control with the success text. Any other value leaves the state text
        // empty.
        switch (getItem(position).appointStatus) {
            case 0:
                holder.viewBinding.cbAppointCheck.setVisibility(View.VISIBLE);
                holder.viewBinding.cbAppointCheck.setChecked("是".equals(getItem(position).dataValue));
                break;
            case 1:
                holder.viewBinding.tvConceal.setVisibility(View.VISIBLE);
                state = "预约成功";
                break;
        }
        holder.viewBinding.tvAppointCheckPsnState.setText(state);
        // Writes the choice back into the item: checked stores "是" and unchecked stores an empty
        // string. It is attached after setChecked, so binding itself does not change dataValue.
        holder.viewBinding.cbAppointCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (holder.viewBinding.cbAppointCheck.isChecked()) {
                    getItem(position).dataValue = "是";
                } else {
                    getItem(position).dataValue = "";
                }
            }
        });
        holder.viewBinding.tvConceal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ecVM.epPrjId = getItem(position).epPrjId;
                ecVM.planId = getItem(position).planId;
                ecVM.intId = getItem(position).intId;
                // The item is captured at click time, so the response updates that record even if
                // the list position now holds another.
                final EpoxyCAPsn item = getItem(position);
                ecVM.concealAppoint(new DefaultObserver<HttpResponse<String>>(ecVM, new MediatorLiveData<>()) {
                    @Override
                    public void onChanged(HttpResponse<String> response) {
                        super.onChanged(response);
                        // The model is updated before the view check, so the next bind of this
                        // item shows status 0 with the box unchecked.
                        item.appointStatus = 0;
                        item.dataValue = "";
                        // If the holder was recycled, or the item at position was replaced while
                        // the request ran, the views belong to another row and are left alone.
                        if (holder.getAdapterPosition() != position || getItem(position) != item) {
                            return;
                        }
                        holder.viewBinding.cbAppointCheck.setVisibility(View.VISIBLE);
                        holder.viewBinding.tvConceal.setVisibility(View.GONE);
                        // The listener is still attached, so this also writes an empty dataValue,
                        // which matches the line above.
                        holder.viewBinding.cbAppointCheck.setChecked(false);
                        holder.viewBinding.tvAppointCheckPsnState.setText("");
                    }
                });
            }
        });
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        CellAppointCheckBinding viewBinding;

        public ViewHolder(View view) {
            super(view);
            viewBinding = CellAppointCheckBinding.bind(view);
        }
    }
}
