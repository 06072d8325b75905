/*
 * Shows the hour details of one work process, opened from a row of the work-order list. initView
 * reads the project fields plus woName, woStatus and prjTaskId, requests GetPRJWODList2 with
 * prjInfoId and prjTaskId, shows the process name and turns the status code into a label.
 * initListener observes mPRJWODList2Response, and its results fill PRJWODAdapter2.
 */
package com.lanvanex.serve.fragment.project;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lanvanex.serve.adapter.PRJWODAdapter2;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.databinding.FragmentPrjWoD2Binding;
import com.lanvanex.serve.model.PRJWOD2;
import com.lanvanex.serve.viewmodel.GetPsnWHModel;
import com.lib.http.common.HttpResponse;

import java.util.List;
import java.util.Objects;

public class ProjectWHWOListFragment2 extends BindMainFragment<FragmentPrjWoD2Binding, GetPsnWHModel> {
    PRJWODAdapter2 adapter;
    int prjInfoId;
    String prjCode, prjName, prjStatus, prjManager,woName,woStatus,prjTaskId;

    @Override
    protected void updateTitle() {
        // Sets this page's fixed title text through the activity's title builder.
        MainActivity.getInstance().getBuilder().init().setTitleTxt("工序工时详情").show();
    }

    /**
     * The last three values come from the tapped work-order row: its process name, its status code
     * and its task id.
     */
    public static Bundle builder(int prjInfoId, String prjCode, String prjName, String prjStatus, String prjManager , String woName,String woStatus,String prjTaskId) {
        Bundle bundle = new Bundle();
        bundle.putInt("prjInfoId", prjInfoId);
        bundle.putString("prjCode", prjCode);
        bundle.putString("prjStatus", prjStatus);
        bundle.putString("prjName", prjName);
        bundle.putString("prjManager", prjManager);
        bundle.putString("woName", woName);
        bundle.putString("woStatus", woStatus);
        bundle.putString("prjTaskId",prjTaskId);

        return bundle;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected FragmentPrjWoD2Binding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentPrjWoD2Binding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        // A missing prjInfoId or prjCode throws. The other fields, prjTaskId included, fall back
        // to an empty string, which is then sent to the request unchanged.
        prjInfoId = Integer.parseInt(Objects.requireNonNull(requireArguments().get("prjInfoId")).toString());
        prjCode = requireArguments().get("prjCode").toString();
        prjName = requireArguments().getString("prjName", "");
        prjStatus = requireArguments().getString("prjStatus", "");
        prjManager = requireArguments().getString("prjManager", "");
        woName = requireArguments().getString("woName", "");
        woStatus = requireArguments().getString("woStatus", "");
        prjTaskId = requireArguments().getString("prjTaskId", "");
        // The adapter built here is used by initListener, so initListener depends on initView
        // running first.
        adapter = new PRJWODAdapter2();
        viewModel.GetPRJWODList2(prjInfoId,prjTaskId);//加载数据

        viewBinding.woName.setText( woName+ "");

        // status code -> display text
        String statusText;
        // Codes "1" to "5" each map to a fixed label, and anything else gives empty text. A
        // missing key reaches the switch as "" through getString's default and so takes the
        // default branch. For example, woStatus "4" selects the label under case "4".
        if(woStatus!=null){
            switch (woStatus) {
                case "1":
                    statusText="待执行";
                    break;
                case "2":
                    statusText="暂停";
                    break;

                case "3":
                    statusText="施工中";
                    break;
                case "4":
                    statusText="完工待确认";
                    break;
                case "5":
                    statusText="完工";
                    break;
                default:
                    statusText="";
                    break;
            }
        } else {
            statusText="";
        }

        viewBinding.woStatus.setText( statusText+ "");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

        //列表
        viewModel.mPRJWODList2Response.observe(this, this::mPRJWODList2Response);
        adapter.setOnItemClickListener((adapter1, view, position, id) ->
                {

                }
                );

    }


    /**
     * A null response or a null or empty list clears the adapter. Only a non-empty list attaches
     * the adapter to rcyPsnWHDetails, a list view id that this layout's binding shares with the
     * per-person detail page.
     */
    private void mPRJWODList2Response(HttpResponse<List<PRJWOD2>> response) {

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
    
}
