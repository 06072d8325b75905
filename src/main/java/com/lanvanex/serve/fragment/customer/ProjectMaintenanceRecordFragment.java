/*
 * Lists the maintenance (work order) records of one project. The project id comes from the
 * arguments, initView attaches the adapter, and initData requests the records. The observed
 * response then fills the adapter. There is no paging or refresh, and a null reply, or one with no
 * records, leaves the list unchanged.
 */
package com.lanvanex.serve.fragment.customer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.lanvanex.serve.adapter.ProjectMaintenanceRecordAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.databinding.FragmentProjectMaintenanceRecordBinding;
import com.lanvanex.serve.model.WorkorderRecord;
import com.lanvanex.serve.viewmodel.ProjectMaintenanceRecordViewModel;
import com.lib.http.common.HttpResponse;

import java.util.List;

public class ProjectMaintenanceRecordFragment extends BindMainFragment<FragmentProjectMaintenanceRecordBinding, ProjectMaintenanceRecordViewModel> {

    private ProjectMaintenanceRecordAdapter adapter;
    private int prjInfoId;

    public static Bundle builder(int prjInfoId) {
        Bundle bundle = new Bundle();
        bundle.putInt("prjInfoId", prjInfoId);
        return bundle;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing id reads as 0, which is still sent to getWorkorderRecords.
        prjInfoId = requireArguments().getInt("prjInfoId", 0);
        adapter = new ProjectMaintenanceRecordAdapter();
    }

    @Override
    protected FragmentProjectMaintenanceRecordBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentProjectMaintenanceRecordBinding.inflate(inflater, container, false);
    }

    @Override
    protected void updateTitle() {

    }

    @Override
    protected void initView() {
        viewBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        viewModel.mGetWorkorderRecordsResponse.observe(this, this::onGetWorkorderRecordsResponse);
    }

    @Override
    protected void initData() {
        viewModel.getWorkorderRecords(prjInfoId);
    }

    /**
     * The records arrive in the response's response field, not its data field. Either being null
     * skips the update, so earlier rows stay visible.
     */
    private void onGetWorkorderRecordsResponse(HttpResponse<List<WorkorderRecord>> response) {
        if (null == response){
            return;
        }
        if (null == response.response) {
            return;
        }
        adapter.setList(response.response);
    }
}
