/*
 * Lists hours per person for one project in the per-person tab. initView reads the project fields
 * from the arguments, fills the header, creates the adapter and asks GetPsnWHModel for the list by
 * prjInfoId. initListener routes mPsnWHResponse into the handler below and makes a row tap open
 * ProjectWHPsnListFragment2 for that row's person.
 */
package com.lanvanex.serve.fragment.project;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lanvanex.serve.adapter.PsnWHAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.databinding.FragmentPsnWh0Binding;
import com.lanvanex.serve.model.PsnWH;
import com.lanvanex.serve.viewmodel.GetPsnWHModel;
import com.lib.http.common.HttpResponse;

import java.util.List;
import java.util.Objects;

public class ProjectWHPsnListFragment extends BindMainFragment<FragmentPsnWh0Binding, GetPsnWHModel> {

    PsnWHAdapter adapter;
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
    protected FragmentPsnWh0Binding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentPsnWh0Binding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        // Arguments are read here, not in onCreate, with the same parsing as the parent: a missing
        // prjInfoId or prjCode throws, and the other fields default to an empty string.
        prjInfoId = Integer.parseInt(Objects.requireNonNull(requireArguments().get("prjInfoId")).toString());
        prjCode = requireArguments().get("prjCode").toString();
        prjName = requireArguments().getString("prjName", "");
        prjStatus = requireArguments().getString("prjStatus", "");
        prjManager = requireArguments().getString("prjManager", "");
        usedHour = requireArguments().getString("usedHour", "");


        viewBinding.prjStatus.setText(prjStatus + "");
        viewBinding.proName.setText(prjName + "");
        viewBinding.proCode.setText(prjCode + "");
        // usedHour is shown with a trailing " h", so an absent value shows as " h" alone.
        viewBinding.prjAllWH.setText(usedHour + " h");
        // The adapter is created here and used in initListener, so initListener relies on initView
        // having run first.
        adapter = new PsnWHAdapter();
        viewModel.GetPsnWHList(prjInfoId);//加载数据

    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {

        //列表
        viewModel.mPsnWHResponse.observe(this, this::mPsnWHResponse);
        // The tapped row supplies userName and userId for the detail page; usedHour is not passed
        // on.
        adapter.setOnItemClickListener((adapter1, view1, position, id) ->
                MainActivity.getInstance().startFragment(
                        ProjectWHPsnListFragment2.class,
                        ProjectWHPsnListFragment2.builder(prjInfoId, prjCode, prjName, prjStatus, prjManager,adapter.getItem(position).userName,
                                adapter.getItem(position).userId)));

    }



    /**
     * A null response and a null or empty list both clear the adapter. The adapter is attached to
     * the RecyclerView only when a non-empty list arrives, so if the first result is empty the
     * list has no adapter at all.
     */
    private void mPsnWHResponse(HttpResponse<List<PsnWH>> response) {

        if (response == null) {
            adapter.setList(null);
            return;
        }
        if (response.response == null || response.response.size() == 0) {
            adapter.setList(null);
            return;
        }

        adapter.setList(response.response);
        viewBinding.rcyPsnWHDetails.setAdapter(adapter);

    }

    @Override
    protected void updateTitle() {

    }

}
