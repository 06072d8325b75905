/*
 * Lists the contacts of an appointment sign-off. Each row shows a name, company, phone number,
 * responsible-person tag, check box and cancel-sign button. The check box writes its state into
 * the item's dataValue, so the list itself carries the selection. The cancel button copies the
 * item's ids into the shared view model and calls concealSign; a successful reply resets the item
 * to status 0 and updates the row in place.
 */
package com.lanvanex.serve.adapter;

import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.lifecycle.MediatorLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.baselib.utils.StringUtils;
import com.lanvanex.serve.R;
import com.lanvanex.serve.databinding.CellAppointCheck2Binding;
import com.lanvanex.serve.model.EpoxyCAPsn;
import com.lanvanex.serve.net.DefaultObserver;
import com.lanvanex.serve.viewmodel.EpoxyAppointCheckViewModel;
import com.lib.http.common.HttpResponse;

public class LaunchSignAdapter extends BaseRecyclerAdapter<EpoxyCAPsn, LaunchSignAdapter.ViewHolder> {
    //预约签收
    EpoxyAppointCheckViewModel ecVM;

    /**
     * Keeps the caller's view model; rows use it both to hold the ids of the contact being
     * cancelled and to send the request.
     */
    public LaunchSignAdapter(EpoxyAppointCheckViewModel ecVM) {
        super(R.layout.cell_appoint_check2);
        this.ecVM = ecVM;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        EpoxyCAPsn item = getItem(position);

        //联系人姓名
        holder.viewBinding.tvAppointCheckPsn.setText(item.contactsName == null ? "" : item.contactsName);
        //公司名称
        holder.viewBinding.txtCompany.setText(item.contactsCompany);
        //手机号码
        holder.viewBinding.txtTel.setText(StringUtils.mobileEncrypt(item.contactsTel));
        //是否负责人
        holder.viewBinding.txtIsThe.setVisibility(item.isThecontact == 0 ? View.VISIBLE : View.GONE);

        //联系人状态
        String state = "";
        // Status 0 offers the check box without the cancel button. Status 1 hides it and offers
        // cancelling with "待签字". Status 2 hides the check box and the cancel button with
        // "已签字". Any other value leaves the state text
        // empty.
        switch (item.status) {
            case 0:
                holder.viewBinding.cbAppointCheck.setVisibility(View.VISIBLE);
                holder.viewBinding.tvConceal.setVisibility(View.GONE);
                break;
            case 1:
                holder.viewBinding.cbAppointCheck.setVisibility(View.GONE);
                holder.viewBinding.tvConceal.setVisibility(View.VISIBLE);
                holder.viewBinding.tvConceal.setText("取消签收");
                state = "待签字";
                break;
            case 2:
                holder.viewBinding.cbAppointCheck.setVisibility(View.GONE);
                holder.viewBinding.tvConceal.setVisibility(View.GONE);
                state = "已签字";
                break;
        }
        holder.viewBinding.tvAppointCheckPsnState.setText(state);


        // Runs after the status switch, so for an unregistered contact the button always shows
        // 未注册, visible but disabled so taps never reach its click listener, whatever the status
        // chose. For example, status 2 with isSign 0 still shows it.
        if (item.isSign == 0) {
            //是否注册(0是未注册)
            holder.viewBinding.tvConceal.setText("未注册");
            holder.viewBinding.tvConceal.setVisibility(View.VISIBLE);
            holder.viewBinding.tvConceal.setEnabled(false);
        } else {
            // Enabling again matters here, because a recycled row may previously have shown an
            // unregistered contact.
            holder.viewBinding.tvConceal.setEnabled(true);
        }

        // The listener is removed first, so that setChecked on a recycled row does not fire the
        // previous row's listener and write into another item's dataValue.
        holder.viewBinding.cbAppointCheck.setOnCheckedChangeListener(null);
        // Only the exact text 是 counts as checked; null or any other value shows the box
        // unchecked.
        holder.viewBinding.cbAppointCheck.setChecked("是".equals(item.dataValue));
        holder.viewBinding.cbAppointCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked stores 是 and unchecked stores an empty string, the same values the bind
                // reads back.
                if (holder.viewBinding.cbAppointCheck.isChecked()) {
                    item.dataValue = "是";
                } else {
                    item.dataValue = "";
                }
            }
        });

        holder.viewBinding.tvConceal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These fields are set before concealSign, which receives no ids as arguments, so
                // the view model must hold this contact's ids at the moment of the call.
                ecVM.epPrjId = item.epPrjId;
                ecVM.planId = item.planId;
                ecVM.intId = item.intId;
                // Each tap builds its own observer on a fresh MediatorLiveData, so replies are not
                // shared between rows.
                ecVM.concealSign(new DefaultObserver<HttpResponse<String>>(ecVM, new MediatorLiveData<HttpResponse<String>>()) {
                    @Override
                    public void onChanged(HttpResponse<String> it) {
                        // The base observer handles the response first; this override then acts
                        // only on a non-null reply.
                        super.onChanged(it);
                        if (it == null) return;
                        if (it.code == 200) {
                            // On code 200 the item's status is reset, and the row is reset directly
                            // through the holder, without notifying the adapter, if the holder still
                            // shows this item. A null response or any other code leaves it as it was.
                            item.intId = 0;
                            item.status = 0;
                            // By the time the reply arrives, the holder may have been recycled for
                            // another contact. The position check and the identity comparison keep
                            // the reset off other rows.
                            int pos = holder.getAdapterPosition();
                            if (pos != RecyclerView.NO_POSITION && getItem(pos) == item) {
                                holder.viewBinding.cbAppointCheck.setVisibility(View.VISIBLE);
                                holder.viewBinding.tvConceal.setVisibility(View.GONE);
                                holder.viewBinding.cbAppointCheck.setChecked(false);
                                holder.viewBinding.tvAppointCheckPsnState.setText("");
                            }
                        }
                    }
                });
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        CellAppointCheck2Binding viewBinding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            viewBinding = CellAppointCheck2Binding.bind(itemView);
        }
    }
}
