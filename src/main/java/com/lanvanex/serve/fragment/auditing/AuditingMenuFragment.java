/*
 * Shows the approvals menu. The view model fetches the menu entries and the pending-approval
 * count, and two observers feed both results into one shared adapter. The count is requested again
 * each time the title is refreshed, so returning to this screen updates it. A tap opens either the
 * user's own approvals or the expense list for the tapped flow.
 */
package com.lanvanex.serve.fragment.auditing;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lanvanex.serve.adapter.AuditingMenuAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.databinding.FragmentAuditingMenuBinding;
import com.lanvanex.serve.model.AuditingCount;
import com.lanvanex.serve.model.AuditingMenu;
import com.lanvanex.serve.viewmodel.AuditingMenuViewModel;
import com.lib.http.common.HttpResponse;

import java.util.List;

public class AuditingMenuFragment extends BindMainFragment<FragmentAuditingMenuBinding, AuditingMenuViewModel> {
    /**
     * Created in onCreate and reused across view recreations; it holds both the menu rows and the
     * pending count.
     */
    private AuditingMenuAdapter adapter;

    public AuditingMenuFragment() {
    }

    @Override
    protected void updateTitle() {
        MainActivity.getInstance().getBuilder().init().setTitleTxt("审批").show();
        // The null check lets updateTitle run safely when it is called before the view model is
        // assigned; the first count is also requested in initData.
        if (this.viewModel != null) {
            this.viewModel.getAuditingCount();
        }
    }

    protected void popBackStackBefore() {
        super.popBackStackBefore();
        // Leaving this screen always reports RESULT_OK to the fragment that opened it.
        this.setResult(Activity.RESULT_OK);
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.adapter = new AuditingMenuAdapter();
    }

    protected FragmentAuditingMenuBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentAuditingMenuBinding.inflate(inflater, container, false);
    }

    protected void initView() {
        this.viewBinding.recyclerView.setAdapter(this.adapter);
    }

    protected void initListener() {
        this.viewModel.mGetAuditingMenuResponse.observe(this, this::onGetAuditingMenuResponse);
        this.viewModel.mGetAuditingCountResponse.observe(this, this::onGetAuditingCountResponse);
        this.adapter.setOnItemClickListener((parent, view, position, id) -> {
            // Position -1 opens the list of the user's own approvals
            if (position == -1) {
                MainActivity.getInstance().startFragment(MyApprovalFragment.class, null);
            } else {
                // The tapped item's flowCode and flowName are passed to the next screen through
                // SalesExpenseFragment.builder.
                MainActivity.getInstance().startFragment(SalesExpenseFragment.class, SalesExpenseFragment.builder(this.adapter.getItem(position).flowCode, this.adapter.getItem(position).flowName));
            }

        });
    }

    protected void initData() {
        this.viewModel.getAuditingMenu();
        this.viewModel.getAuditingCount();
    }

    private void onGetAuditingMenuResponse(HttpResponse<List<AuditingMenu>> response) {
        // A null response leaves the current rows unchanged; otherwise the wrapped list replaces
        // them.
        if (response != null) {
            this.adapter.setList(response.response);
        }
    }

    private void onGetAuditingCountResponse(HttpResponse<AuditingCount> response) {
        if (response != null) {
            // The badge count comes from approvingCount inside the response body, which is read
            // without a null check.
            this.adapter.setCount(response.response.approvingCount);
        }
    }
}
