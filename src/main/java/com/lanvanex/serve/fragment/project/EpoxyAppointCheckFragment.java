/*
 * Books an inspection appointment for an epoxy project plan. onCreate reads the plan id, project
 * id and two codes from the arguments, and initView asks the view model for the candidate staff.
 * The staff response fills the time field and the list. On submit, the user's chosen time and the
 * rows marked "是" are turned into EpoxyCAChoicePsn entries and sent with setAppointCheck. After a
 * send or a conceal result the staff list is fetched again, and leaving through back or the left
 * button sets RESULT_OK.
 */
package com.lanvanex.serve.fragment.project;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.lanvanex.baselib.utils.TimeUtils;
import com.lanvanex.serve.adapter.AppointCheckAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.app.toolbar.AppBarEventManager;
import com.lanvanex.serve.databinding.FragmentAppointCheckBinding;
import com.lanvanex.serve.model.EpoxyCAChoicePsn;
import com.lanvanex.serve.model.EpoxyCAPsn;
import com.lanvanex.serve.viewmodel.EpoxyAppointCheckViewModel;
import com.lanvanex.serve.widget.DateTimePickerDialog;
import com.lib.http.common.HttpResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class EpoxyAppointCheckFragment extends BindMainFragment<FragmentAppointCheckBinding,
        EpoxyAppointCheckViewModel> {
    int PlanId;
    int ePrjId;

    String EpPrjCode;
    String PlanCode;
    AppointCheckAdapter rAdapter;
    /**
     * A separate EpoxyAppointCheckViewModel built in initView; it is handed only to the adapter
     * and is not the fragment's viewModel.
     */
    EpoxyAppointCheckViewModel ecVM;

    @Override
    protected void updateTitle() {
        MainActivity.getInstance().getBuilder().init()
                .setTitleTxt("预约报验")
                .setOnAppBarEventListener(new AppBarEventManager() {
                    @Override
                    public boolean onBackClick() {
                        // RESULT_OK is set on both exit routes before AppBarEventManager's default
                        // handling decides the return value.
                        setResult(Activity.RESULT_OK);
                        return super.onBackClick();
                    }

                    @Override
                    public boolean onBtnLeftClick() {
                        setResult(Activity.RESULT_OK);
                        return super.onBtnLeftClick();
                    }
                })
                .show();
    }

    /**
     * The keys must match those read in onCreate, because each one is passed to requireNonNull
     * there.
     */
    public static Bundle builder(int PlanId, int ePrjId, String EpPrjCode, String PlanCode) {
        Bundle args = new Bundle();
        args.putInt("PlanId", PlanId);
        args.putInt("ePrjId", ePrjId);
        args.putString("EpPrjCode", EpPrjCode);
        args.putString("PlanCode", PlanCode);
        return args;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing key throws at requireNonNull, and a non-numeric value throws at parseInt.
        PlanId = Integer.parseInt(Objects.requireNonNull(requireArguments().get("PlanId")).toString());
        ePrjId = Integer.parseInt(Objects.requireNonNull(requireArguments().get("ePrjId")).toString());
        EpPrjCode = Objects.requireNonNull(requireArguments().get("EpPrjCode")).toString();
        PlanCode = Objects.requireNonNull(requireArguments().get("PlanCode")).toString();
    }

    @Override
    protected FragmentAppointCheckBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentAppointCheckBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        ecVM = new EpoxyAppointCheckViewModel();
        rAdapter = new AppointCheckAdapter(ecVM);
        // The result reaches mAppointCheckPsnResponse through the mAppointCheckPsnResponse
        // LiveData observed in initListener.
        viewModel.getAppointCheckPsn(ePrjId, PlanId);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        viewModel.mAppointCheckPsnResponse.observe(this, this::mAppointCheckPsnResponse);
        viewModel.mConcealAppointResponse.observe(this, this::mConcealAppointResponse);
        viewModel.mAppointCheckResponse.observe(this, this::mAppointCheckResponse);
        // The picker returns the date in FORMAT_DATE_YYYY_MM_DD_HH_MM_SS, and it is reformatted to
        // FORMAT_YYYY_MM_DD_HH. The shorter text is what the field shows and what submit sends.
        viewBinding.layAppointCheckTime.setOnClickListener(view ->
                new DateTimePickerDialog(requireContext()).setType(true
                        , true
                        , true
                        , true)
                        .setOnDateSelectListener(date -> {
                            String Todate = TimeUtils.formatInterTransformation(date, TimeUtils.FORMAT_DATE_YYYY_MM_DD_HH_MM_SS, TimeUtils.FORMAT_YYYY_MM_DD_HH);
                            viewBinding.tvAppointCheckTime.setText(Todate);
                        }).show());
        viewBinding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty time field stops the submit before any rows are collected.
                if (viewBinding.tvAppointCheckTime.getText().toString() == null || viewBinding.tvAppointCheckTime.getText().toString().equals("")) {
                    toast("请选择验收时间");
                    return;
                }
                List<EpoxyCAChoicePsn> epoxyCAChoicePsn = new ArrayList<>();

                for (int i = 0; i < rAdapter.getItemCount(); i++) {
                    // Only rows whose dataValue equals "是" are chosen; a null dataValue counts as
                    // not chosen.
                    if (rAdapter.getItem(i).dataValue != null && rAdapter.getItem(i).dataValue.equals("是")) {
                        Log.i(TAG, "onClick: " + rAdapter.getItem(i).intId);
                        // A row with intId 0 uses the constructor without an id, and any other row
                        // keeps its id. For example, chosen rows with ids 0 and 12 give one entry
                        // without an id and one with 12, both carrying the same time text.
                        epoxyCAChoicePsn.add(rAdapter.getItem(i).intId == 0 ? new EpoxyCAChoicePsn(rAdapter.getItem(i).contactsName,
                                rAdapter.getItem(i).contactsTel,
                                viewBinding.tvAppointCheckTime.getText().toString()) : new EpoxyCAChoicePsn(rAdapter.getItem(i).intId,
                                rAdapter.getItem(i).contactsName,
                                rAdapter.getItem(i).contactsTel,
                                viewBinding.tvAppointCheckTime.getText().toString()));
                    }
                }
                // At least one person must be chosen before the appointment is sent.
                if (epoxyCAChoicePsn.size() == 0) {
                    toast("请选择验收人员");
                    return;
                }
                viewModel.setAppointCheck(ePrjId, EpPrjCode, PlanId, PlanCode, epoxyCAChoicePsn);
            }
        });
    }

    private void mAppointCheckPsnResponse(HttpResponse<EpoxyCAPsn> response) {
        // A null response, null data or an empty list leaves the time field and the list as they
        // were.
        if (response == null) {
            return;
        }

        if (response.data != null) {
            if (response.data.size() != 0) {
                Log.i(TAG, "mAppointCheckPsnResponse: " + response.data.get(0).checkTime);
                // The time field is taken from the first row only; a null checkTime clears the
                // field.
                viewBinding.tvAppointCheckTime.setText(response.data.get(0).checkTime == null ? "" : response.data.get(0).checkTime);
                rAdapter.setList(response.data);
                rAdapter.notifyDataSetChanged();
                // The adapter is attached only when staff data arrives, and it is attached again
                // on every such response.
                viewBinding.rcyAppointCheckPsn.setAdapter(rAdapter);

            }
        }
    }

    /**
     * Whatever the conceal response holds, the staff list is fetched again so the rows show the
     * server's current state.
     */
    private void mConcealAppointResponse(HttpResponse<String> response) {
        viewModel.getAppointCheckPsn(ePrjId, PlanId);
    }

    private void mAppointCheckResponse(HttpResponse<String> response) {
        // After the toast, the list is fetched again, so the rows and time field show what was
        // just booked.
        toast("预约发送成功！");
        viewModel.getAppointCheckPsn(ePrjId, PlanId);
    }
}
