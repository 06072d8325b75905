/*
 * Lets the user pick a reason for pausing an epoxy project from a server-supplied list and submit
 * it. initView requests the type list for the project suspend reason code and attaches the
 * adapter. mAppTypeResponse fills the list and pre-selects the row at cur_pos, so a reason is set
 * even before any tap. A row tap moves the highlight, stores the chosen reason, and shows the
 * free-text box only for the "其他" entry. The confirm button sends the reason through setPrjPause,
 * and a pause or suspend response toasts the server message, sets RESULT_OK and returns to the
 * previous page.
 */
package com.lanvanex.serve.fragment.project;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.lanvanex.serve.adapter.PrjReasonAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.app.toolbar.AppBarEventManager;
import com.lanvanex.serve.constants.TypeCode;
import com.lanvanex.serve.databinding.FragmentProjectReasonBinding;
import com.lanvanex.serve.model.AppType;
import com.lanvanex.serve.viewmodel.EpoxyPrjReasonViewModel;
import com.lib.http.common.HttpResponse;

import java.util.List;
import java.util.Objects;

public class EpoxyPrjReasonFragment extends BindMainFragment<FragmentProjectReasonBinding, EpoxyPrjReasonViewModel> {
    int epPrjId;
    String epPrjCode;
    PrjReasonAdapter rAdapter;
    /**
     * Index of the highlighted row; it starts at 0, so the first entry is selected by default.
     */
    private int cur_pos = 0;
    /**
     * Code and display text of the chosen reason; prjReason stays null until the list loads or a
     * row is tapped, and the confirm button checks for that.
     */
    String prjReasonId, prjReason;
    String typeCode = TypeCode.PROJECT_SUSPEND_REASON_TYPE_CODE;

    /**
     * 跳转Fragment携带数据 参数
     */

    public static Bundle builder(int epPrjId, String epPrjCode) {
        Bundle bundle = new Bundle();
        bundle.putInt("epPrjId", epPrjId);
        bundle.putString("epPrjCode", epPrjCode);
        return bundle;
    }

    @Override
    protected FragmentProjectReasonBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentProjectReasonBinding.inflate(inflater, container, false);
    }

    @Override
    protected void updateTitle() {
        MainActivity.getInstance().getBuilder().init()
                .setTitleTxt("选择原因")
                .setRightTxt("确定")
                .setOnAppBarEventListener(new AppBarEventManager() {
                    @Override
                    public void onTxtRightClick() {
                        // Stops a confirm made before the list has arrived and before anything was
                        // chosen.
                        if (prjReason == null) {
                            toast(" 原因不能为空！");
                            return;
                        }
                        // For "其他" the typed text, read again on every tap, is submitted instead.
                        String reason = prjReason;
                        if (prjReason.equals("其他")) {
                            reason = viewBinding.etReason.getText().toString();
                        }
                        Log.i(TAG, "onTxtRightClick: " + reason);
                        viewModel.setPrjPause(reason);
                    }
                }).show();
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // The id is read as an Object, turned into text and parsed back, so 42 becomes "42" and
        // then 42; a missing key makes requireNonNull throw NullPointerException.
        epPrjId = Integer.parseInt(Objects.requireNonNull(requireArguments().get("epPrjId")).toString());
        epPrjCode = Objects.requireNonNull(requireArguments().get("epPrjCode")).toString();
    }

    @Override
    protected void initView() {
        viewModel.epPrjId = epPrjId;
        rAdapter = new PrjReasonAdapter();
        viewModel.getTypeList(typeCode);
        // The highlight is set before the list arrives, so the first loaded row shows as selected.
        rAdapter.setCur_pos(cur_pos);
        rAdapter.notifyDataSetChanged();
        viewBinding.rcyReason.setAdapter(rAdapter);
    }

    @Override
    protected void initListener() {
        viewModel.mAppTypeResponse.observe(this, this::mAppTypeResponse);
        viewModel.mPrjPauseResponse.observe(this, this::mPrjPauseResponse);
        viewModel.mPrjSuspendResponse.observe(this, this::mPrjSuspendResponse);
        // Each tap copies the row's code and name into the fields the confirm button reads, then
        // redraws so only the tapped row is highlighted.
        rAdapter.setOnItemClickListener((parent, view, position, id) -> {
            prjReasonId = rAdapter.getItem(position).typeCode;
            prjReason = rAdapter.getItem(position).valueName;
            cur_pos = position;
            rAdapter.setCur_pos(position);
            rAdapter.notifyDataSetChanged();
            Log.i("1111", "onItemClick: "+cur_pos+"--"+prjReasonId+"--"+prjReason);
            if (rAdapter.getItem(position).valueName.equals("其他")) {
                viewBinding.linearLayout3.setVisibility(View.VISIBLE);
            } else {
                viewBinding.linearLayout3.setVisibility(View.GONE);
            }
        });
    }

    private void mAppTypeResponse(HttpResponse<List<AppType>> httpResponse) {
        if (httpResponse == null) {
            return;
        }
        if (httpResponse.response == null || httpResponse.response.isEmpty()) {
            return;
        }
        Log.i(TAG, "mReasonsForPrjPauseResponse: " + httpResponse.response.get(0).toString());
        rAdapter.setList(httpResponse.response);
        // Seeds the chosen reason from the row at cur_pos, which is 0 on first load, so confirming
        // without a tap submits the first entry.
        prjReasonId = rAdapter.getItem(cur_pos).valueCode;
        prjReason = rAdapter.getItem(cur_pos).valueName;
    }

    private void mPrjPauseResponse(HttpResponse<String> httpResponse) {
        if (httpResponse == null) {
            return;
        }
        // Pause and suspend results are handled the same way: the message is shown, RESULT_OK
        // tells the caller to refresh, and the page closes.
        toast(httpResponse.msg);
        setResult(Activity.RESULT_OK);
        MainActivity.getInstance().prePage();
    }

    private void mPrjSuspendResponse(HttpResponse<String> httpResponse) {
        if (httpResponse == null) {
            return;
        }
        toast(httpResponse.msg);
        setResult(Activity.RESULT_OK);
        MainActivity.getInstance().prePage();
    }

    @Override
    protected void initData() {

    }

}
