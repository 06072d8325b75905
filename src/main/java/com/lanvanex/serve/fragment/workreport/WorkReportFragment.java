/*
 * Runs the work-report hub, which has three entries: write a report, view reports, and statistics.
 * initData asks the view model for report type codes, and the first code returned is stored as
 * templateCode. The write entry refuses to open while that value is still 0. A red dot is
 * refreshed both in initData and on every title update through a one-off query of the template
 * codes.
 */
package com.lanvanex.serve.fragment.workreport;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;

import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.app.viewmodel.ViewActionType;
import com.lanvanex.serve.databinding.FragmentWorkReportBinding;
import com.lanvanex.serve.fragment.project.ReportRankListFragment;
import com.lanvanex.serve.model.ReportModule;
import com.lanvanex.serve.net.DefaultObserver;
import com.lanvanex.serve.viewmodel.WorkReportViewModel;
import com.lib.http.common.HttpResponse;

import java.util.List;
import java.util.Objects;

public class WorkReportFragment extends BindMainFragment<FragmentWorkReportBinding, WorkReportViewModel> {

    public WorkReportFragment() {
        // Required empty public constructor
    }

    /**
     * 0 means no template code has arrived yet, and the write button checks for this.
     */
    private int templateCode = 0;

    @Override
    protected void updateTitle() {
        MainActivity.getInstance().getBuilder().init().setTitleTxt("工作汇报").show();
        // The dot is refreshed on each title update as well as in initData, not only once.
        refreshRedDot();
    }

    @Override
    protected FragmentWorkReportBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentWorkReportBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initListener() {

        viewModel.mGetWorkReportTypeCodesResponse.observe(this, this::onGetWorkReportTypeCodesResponse);

        viewBinding.txtReportWrite.setOnClickListener(v -> {
            if (templateCode == 0) {
                toast("请联系管理员添加汇报模板");
                return;
            }
            MainActivity.getInstance().startFragment(WorkReportWriteFragment.class, WorkReportWriteFragment.builder(templateCode));
        });
        viewBinding.txtReportLook.setOnClickListener(v -> MainActivity.getInstance().startFragment(WorkReportLookFragment.class, null));
        viewBinding.txtReportStats.setOnClickListener(v -> MainActivity.getInstance().startFragment(ReportRankListFragment.class, null));
    }

    @Override
    protected void initData() {
        viewModel.getWorkReportTypeCodes();
        refreshRedDot();
    }

    private void refreshRedDot() {
        // Skips the query when the view model has not been set yet.
        if (viewModel == null) {
            return;
        }
        // A one-off DefaultObserver on a fresh MutableLiveData with ViewActionType.NONE handles
        // this reply inline, apart from the view model's observed fields.
        viewModel.getTemplateCodes("", new DefaultObserver<HttpResponse<List<ReportModule>>>(viewModel, new MutableLiveData<>(), ViewActionType.NONE) {
            @Override
            public void onChanged(HttpResponse<List<ReportModule>> response) {
                super.onChanged(response);
                if (response == null) {
                    return;
                }
                if (response.code != 200) {
                    return;
                }
                // A non-200 reply leaves the dot as it was. On 200 the dot is hidden first and
                // shown again if any module's appraiseCount is not "0". For example, counts "0"
                // and "2" show it, while all "0" or a null list keep it hidden.
                viewBinding.txtRedDot.setVisibility(View.GONE);
                if (response.response == null) {
                    return;
                }
                for (ReportModule c : response.response) {
                    if (!Objects.equals(c.appraiseCount, "0")) {
                        viewBinding.txtRedDot.setVisibility(View.VISIBLE);
                        return;
                    }
                }
            }
        });
    }

    private void onGetWorkReportTypeCodesResponse(HttpResponse<List<ReportModule>> response) {
        if (response == null) {
            return;
        }
        if (response.response == null) {
            return;
        }
        if (response.response.size() == 0) {
            return;
        }
        // Only the first module's code is used, and Integer.parseInt throws NumberFormatException
        // if that code is not a decimal integer.
        templateCode = Integer.parseInt(response.response.get(0).templateCode);
    }

}
