/*
 * Lets the user pick a reason for pausing a project and confirm it from the title bar. initView
 * passes prjInfoId to the view model and requests the reason list for typeCode; the list observer
 * fills the adapter and preselects the item at cur_pos. Clicking an item updates the selection,
 * the highlight, and whether the free-text box is shown. The confirm button sends the chosen or
 * typed reason through setPrjPause. The pause and suspend result observers toast the server
 * message, set RESULT_OK and go back one page.
 */
package com.lanvanex.serve.fragment.project;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvanex.serve.adapter.PrjReasonAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.app.toolbar.AppBarEventManager;
import com.lanvanex.serve.constants.TypeCode;
import com.lanvanex.serve.databinding.FragmentProjectReasonBinding;
import com.lanvanex.serve.model.AppType;
import com.lanvanex.serve.viewmodel.PrjReasonViewModel;
import com.lib.http.common.HttpResponse;

import java.util.List;

/**
 * <p>Description: 选择原因</p>
 */
public class PrjReasonFragment extends BindMainFragment<FragmentProjectReasonBinding, PrjReasonViewModel> {
    String prjCode;
    int prjInfoId;
    String prjReasonId;
    String prjReason;
    PrjReasonAdapter rAdapter;
    /**
     * Index of the selected item; it starts at 0, so the first reason is preselected when the list
     * arrives.
     */
    private int cur_pos = 0;

    public static Bundle builder(int prjInfoId, String prjCode) {
        Bundle bundle = new Bundle();
        bundle.putInt("prjInfoId", prjInfoId);
        bundle.putString("prjCode", prjCode);
        return bundle;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Values are read with get() and toString(), so a missing key throws a
        // NullPointerException here instead of falling back to a default.
        prjInfoId = Integer.parseInt(requireArguments().get("prjInfoId").toString());
        prjCode = requireArguments().get("prjCode").toString();
    }

    @Override
    protected FragmentProjectReasonBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentProjectReasonBinding.inflate(inflater, container, false);
    }

    /**
     * This type code selects which reason list getTypeList loads.
     */
    String typeCode = TypeCode.PROJECT_SUSPEND_REASON_TYPE_CODE;

    @Override
    protected void initView() {

        viewModel.prjInfoId = prjInfoId;
        rAdapter = new PrjReasonAdapter();
        viewModel.getTypeList(typeCode);
        // The highlight index goes to the adapter before any data arrives; mAppTypeResponse later
        // reads the same cur_pos to preselect.
        rAdapter.setCur_pos(cur_pos);
        rAdapter.notifyDataSetChanged();

        viewBinding.rcyReason.setAdapter(rAdapter);

    }

    @Override
    protected void initListener() {

        viewModel.mAppTypeResponse.observe(this, this::mAppTypeResponse);

        viewModel.mPrjPauseResponse.observe(this, this::mPrjPauseResponse);

        viewModel.mPrjSuspendResponse.observe(this, this::mPrjSuspendResponse);

        // Stores the clicked item's code and name in the fields that the confirm button reads,
        // then moves the highlight to it.
        rAdapter.setOnItemClickListener((parent, view, position, id) -> {

            prjReasonId = rAdapter.getItem(position).typeCode;
            prjReason = rAdapter.getItem(position).valueName;

            cur_pos = position;
            rAdapter.setCur_pos(cur_pos);
            rAdapter.notifyDataSetChanged();

            Log.i("1111", "onItemClick: " + cur_pos + "--" + prjReasonId + "--" + prjReason);

            // Only the item named 其他 (other) shows the box for a typed reason; any other choice
            // hides it again.
            if (rAdapter.getItem(position).valueName.equals("其他")) {
                viewBinding.linearLayout3.setVisibility(View.VISIBLE);
            } else {
                viewBinding.linearLayout3.setVisibility(View.GONE);
            }
        });

    }

    private void mAppTypeResponse(HttpResponse<List<AppType>> httpResponse) {

        if (httpResponse == null) return;
        if (httpResponse.response == null) return;
        // Returns on an empty list before indexing, because getItem(cur_pos) needs at least
        // cur_pos + 1 items.
        if (httpResponse.response.isEmpty()) return;
        Log.i(TAG, "mReasonsForPrjPauseResponse: " + httpResponse.response.get(0).toString());

        rAdapter.setList(httpResponse.response);
        // Preselecting here means that confirming without any click still sends the first reason.
        prjReasonId = rAdapter.getItem(cur_pos).valueCode;
        prjReason = rAdapter.getItem(cur_pos).valueName;

    }

    /**
     * Any non-null result counts as done, whatever its message: it sets RESULT_OK and returns to
     * the previous page.
     */
    private void mPrjPauseResponse(HttpResponse<String> httpResponse) {
        if (httpResponse == null) return;
        toast(httpResponse.msg);
        setResult(Activity.RESULT_OK);
        MainActivity.getInstance().prePage();

    }

    private void mPrjSuspendResponse(HttpResponse<String> httpResponse) {
        if (httpResponse == null) return;
        toast(httpResponse.msg);
        setResult(Activity.RESULT_OK);

        MainActivity.getInstance().prePage();

    }

    @Override
    protected void initData() {


    }


    @Override
    protected void updateTitle() {
        MainActivity.getInstance().getBuilder().init()
                .setTitleTxt("选择原因")
                .setRightTxt("确定")
                .setOnAppBarEventListener(new AppBarEventManager() {
                    @Override
                    public void onTxtRightClick() {
                        // prjReason stays null until the list loads or an item is clicked, so
                        // confirming before then only shows the toast.
                        if (prjReason == null) {
                            toast(" " + "原因不能为空！");
                            return;
                        }
                        // "其他" is replaced by the typed text, read again on every confirm;
                        // prjReason itself keeps the selected item.
                        String reason = prjReason;
                        if (prjReason.equals("其他")) {
                            reason = viewBinding.etReason.getText().toString();
                        }
                        Log.i(TAG, "onTxtRightClick: " + reason);

                        viewModel.setPrjPause(reason);
                    }
                })

                .show();
    }

}
