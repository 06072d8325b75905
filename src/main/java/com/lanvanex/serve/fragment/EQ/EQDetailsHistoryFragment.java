/*
 * Shows an equipment item's maintenance history as a list and opens the matching project page when
 * a row is tapped. The file id and equipment name come in through the arguments Bundle that
 * builder makes and onCreate reads back. The id is handed to the view model, which starts the
 * record request. The view model's response LiveData drives the list or the empty-state layout.
 * Pages opened from a row use request code 809, and an OK result with that code restores this
 * page's title.
 */
package com.lanvanex.serve.fragment.EQ;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.lanvanex.serve.adapter.EQHistoryAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.databinding.FragmentEqDetailsHistoryBinding;
import com.lanvanex.serve.fragment.project.PrjRepairPart2Fragment;
import com.lanvanex.serve.fragment.project.ProjectPartsManagerFragment;
import com.lanvanex.serve.model.EpHistory;
import com.lanvanex.serve.viewmodel.EQDetailsViewModel;
import com.lib.http.common.HttpResponse;

import java.util.List;

public class EQDetailsHistoryFragment extends BindMainFragment<FragmentEqDetailsHistoryBinding, EQDetailsViewModel> {

    /**
     * Created in initView; initData and initListener both dereference it, so initView must have
     * run before either of them.
     */
    EQHistoryAdapter adapter;
    int fileId;
    @Override
    protected void updateTitle() {
        // Reads EQName, so it only shows the real name once onCreate has copied it out of the
        // arguments.
        MainActivity.getInstance().getBuilder().init().setTitleTxt(EQName).show();
    }
    /**
     * Never reassigned here, so the adapter is always built with an empty project code.
     */
    String prjCode = "";
    String prjName = "";
    String EQName = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The keys "FileId" and "EQName" must match the ones builder writes; a missing int key
            // reads as 0.
            fileId = getArguments().getInt("FileId");
            EQName = getArguments().getString("EQName");
        }
        updateTitle();
        Log.i(TAG, "onCreate: " + EQName);
    }


    /**
     * Packs the two values under the exact keys onCreate reads back.
     */
    public static Bundle builder(int fileId, String epName) {
        Bundle bundle = new Bundle();
        bundle.putInt("FileId", fileId);
        bundle.putString("EQName", epName);
        return bundle;
    }
    @Override
    protected FragmentEqDetailsHistoryBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentEqDetailsHistoryBinding.inflate(inflater,container,false);
    }

    @Override
    protected void initView() {

        // The id is set on the view model before the record request starts.
        viewModel.FileId = fileId;
        adapter = new EQHistoryAdapter(prjCode,getContext());
        viewModel.getMaintenanceRecord();

    }

    @Override
    protected void initData() {
        viewBinding.rcvEQDHistory.setAdapter(adapter);


    }

    @Override
    protected void initListener() {
        viewModel.mEpHistoryResponse.observe(this, this::mEpHistoryResponse);

        adapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Log.i(TAG, "onItemClick: " + adapter.getItem(position).prjInfoId);
                Log.i(TAG, "onItemClick: " + adapter.getItem(position).prjType);
                // A row with prjInfoId 0 has no linked project, so a tap on it does nothing.
                if (adapter.getItem(position).prjInfoId == 0){
                    return;
                }
                // Checked before equals so a row with no type is ignored.
                if (adapter.getItem(position).prjType ==null) {
                    return;
                }
                // Type "1" opens the parts manager with the project id and code; any other
                // non-null type opens the repair page with the id only.
                if (adapter.getItem(position).prjType.equals("1")) {
                    MainActivity.getInstance().startFragment(ProjectPartsManagerFragment.class,
                            ProjectPartsManagerFragment.builder(adapter.getItem(position).prjInfoId,adapter.getItem(position).prjCode)
                            ,809);
                }else {
                    MainActivity.getInstance().startFragment(PrjRepairPart2Fragment.class,
                            PrjRepairPart2Fragment.builder(adapter.getItem(position).prjInfoId)
                            ,809);
                }

            }
        });

    }


    private void mEpHistoryResponse(HttpResponse<List<EpHistory>> listHttpResponse) {
        // A null wrapper, a null list or an empty list all show the no-data layout in place of the
        // list.
        if (listHttpResponse == null) {
            viewBinding.layNoData.setVisibility(View.VISIBLE);
            viewBinding.rcvEQDHistory.setVisibility(View.GONE);
            return;
        }
        if (listHttpResponse.response == null  || listHttpResponse.response.size() == 0  ) {
            viewBinding.layNoData.setVisibility(View.VISIBLE);
            viewBinding.rcvEQDHistory.setVisibility(View.GONE);
            return;
        }

        adapter.setList(listHttpResponse.response);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only acts for pages this fragment opened with code 809 that returned RESULT_OK.
        if (requestCode == 809 && resultCode == Activity.RESULT_OK){
            updateTitle();
        }

    }
}
