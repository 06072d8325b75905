/*
 * Shows one person's hour details within a project, opened from a row of the per-person list.
 * initView reads the project fields plus name and workUserId, shows the name, creates the adapter
 * and requests GetPsnWHList2 with prjInfoId and workUserId. initListener observes mPsnWH2Response,
 * and its results fill PsnWHAdapter2.
 */
package com.lanvanex.serve.fragment.project;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lanvanex.serve.adapter.PsnWHAdapter2;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.databinding.FragmentPsnWh2Binding;
import com.lanvanex.serve.model.PsnWH2;
import com.lanvanex.serve.viewmodel.GetPsnWHModel;
import com.lib.http.common.HttpResponse;

import java.util.List;
import java.util.Objects;

public class ProjectWHPsnListFragment2 extends BindMainFragment<FragmentPsnWh2Binding, GetPsnWHModel> {

    PsnWHAdapter2 adapter;
    int prjInfoId;
    String prjCode, prjName, prjStatus, prjManager, name,workUserId;


    /**
     * Unlike the tab builders, this one carries no usedHour and adds name and workUserId, which
     * identify the person whose details are requested.
     */
    public static Bundle builder(int prjInfoId, String prjCode, String prjName, String prjStatus, String prjManager, String name,String workUserId) {
        Bundle bundle = new Bundle();
        bundle.putInt("prjInfoId", prjInfoId);
        bundle.putString("prjCode", prjCode);
        bundle.putString("prjStatus", prjStatus);
        bundle.putString("prjName", prjName);
        bundle.putString("prjManager", prjManager);
        bundle.putString("name", name);
        bundle.putString("workUserId",workUserId);

        return bundle;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected FragmentPsnWh2Binding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentPsnWh2Binding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        // A missing prjInfoId or prjCode throws here, while workUserId falls back to an empty
        // string, which is then sent to the request as it is.
        prjInfoId = Integer.parseInt(Objects.requireNonNull(requireArguments().get("prjInfoId")).toString());
        prjCode = requireArguments().get("prjCode").toString();
        prjName = requireArguments().getString("prjName", "");
        prjStatus = requireArguments().getString("prjStatus", "");
        prjManager = requireArguments().getString("prjManager", "");
        name = requireArguments().getString("name", "");
        workUserId = requireArguments().getString("workUserId","");

        viewBinding.Name.setText(name + "");

        // The adapter created here is used in initListener, so initListener has to run after
        // initView.
        adapter = new PsnWHAdapter2();
        viewModel.GetPsnWHList2(prjInfoId,workUserId);//加载数据

    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {

        //列表
        viewModel.mPsnWH2Response.observe(this, this::mPsnWH2Response);
        adapter.setOnItemClickListener((adapter1, view, position, id) ->
                {

                }
                );

    }


    /**
     * A null response or a null or empty list clears the adapter; only a non-empty list attaches
     * the adapter to rcyPsnWHDetails.
     */
    private void mPsnWH2Response(HttpResponse<List<PsnWH2>> response) {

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
        // Sets this page's fixed title text through the activity's title builder.
        MainActivity.getInstance().getBuilder().init().setTitleTxt("个人工时详情").show();
    }

}
