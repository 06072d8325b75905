/*
 * Lists a project's work processes with their hours in the work-order tab. initView reads the
 * project fields, creates the adapter, requests GetPRJWODList by prjInfoId and fills the header.
 * initListener routes mPRJWODListResponse into mPRJWODResponse and makes a row tap open
 * ProjectWHWOListFragment2 for that row's process.
 */
package com.lanvanex.serve.fragment.project;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lanvanex.serve.adapter.PRJWODAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.databinding.FragmentPrjWoBinding;
import com.lanvanex.serve.model.PRJWOD;
import com.lanvanex.serve.viewmodel.GetPsnWHModel;
import com.lib.http.common.HttpResponse;

import java.util.List;
import java.util.Objects;

public class ProjectWHWOListFragment extends BindMainFragment<FragmentPrjWoBinding, GetPsnWHModel> {

    PRJWODAdapter adapter;
    int prjInfoId;
    String prjCode, prjName, prjStatus, prjManager, usedHour;


    public static Bundle builder(int prjInfoId, String prjCode, String prjName, String prjStatus, String prjManager, String usedHour) {
        Bundle bundle = new Bundle();
        bundle.putInt("prjInfoId", prjInfoId);
        bundle.putString("prjCode", prjCode);
        bundle.putString("prjStatus", prjStatus);
        bundle.putString("prjName", prjName);
        bundle.putString("prjManager", prjManager);
        bundle.putString("usedHour", usedHour);

        return bundle;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    protected FragmentPrjWoBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentPrjWoBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {

        // Uses the same argument parsing as the other tab: a missing prjInfoId or prjCode throws,
        // and the other fields default to an empty string.
        prjInfoId = Integer.parseInt(Objects.requireNonNull(requireArguments().get("prjInfoId")).toString());
        prjCode = requireArguments().get("prjCode").toString();
        prjName = requireArguments().getString("prjName", "");
        prjStatus = requireArguments().getString("prjStatus", "");
        prjManager = requireArguments().getString("prjManager", "");
        usedHour = requireArguments().getString("usedHour", "");
        // The request goes out before the header is filled. Its result reaches the list only
        // through the observer registered in initListener, which also needs this adapter to exist.
        adapter = new PRJWODAdapter();
        viewModel.GetPRJWODList(prjInfoId);//加载数据
        viewBinding.prjStatus.setText(prjStatus + "");


        // If usedHour is absent, only " h" appears on screen.
        viewBinding.prjAllWH.setText(usedHour + " h");

        viewBinding.proName.setText(prjName + "");
        viewBinding.proCode.setText(prjCode + "");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

        //列表
        viewModel.mPRJWODListResponse.observe(this, this::mPRJWODResponse);
        // The tapped row's processName, processStatus and prjTaskId become woName, woStatus and
        // prjTaskId on the detail page, where the status code is turned into a label; usedHour is
        // not forwarded.
        adapter.setOnItemClickListener((adapter1, view, position, id) ->
                MainActivity.getInstance()
                        .startFragment(ProjectWHWOListFragment2.class, ProjectWHWOListFragment2.builder(prjInfoId, prjCode, prjName,
                                prjStatus, prjManager,adapter.getItem(position).processName,
                                adapter.getItem(position).processStatus,adapter.getItem(position).prjTaskId)

                        ));

    }


    /**
     * Clears the adapter on a null response or a null or empty list; the adapter is set on
     * rcyPRJWODDetails only once a non-empty list arrives.
     */
    private void mPRJWODResponse(HttpResponse<List<PRJWOD>> response) {

        if (response == null) {
            adapter.setList(null);
            return;
        }
        if (response.response == null || response.response.size() == 0) {
            adapter.setList(null);
            return;
        }
        adapter.setList(response.response);
        viewBinding.rcyPRJWODDetails.setAdapter(adapter);

    }

    @Override
    protected void updateTitle() {

    }


}
