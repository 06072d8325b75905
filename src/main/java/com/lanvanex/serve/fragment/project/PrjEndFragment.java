/*
 * Lets the user pick a project stop reason from a type list, with free text used when the row "其他"
 * is chosen, and sends it through the view model's EndProject. initView hands the project id to
 * the view model and requests the reasons; mAppTypeResponse fills the adapter and preselects the
 * row at cur_pos. Item clicks move the selection and show or hide the free-text area. The pause
 * and suspend responses are handled the same way: they toast the message, set RESULT_OK and go
 * back a page.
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

public class PrjEndFragment extends BindMainFragment<FragmentProjectReasonBinding, PrjReasonViewModel> {
    /**
     * Passed to getTypeList so that the stop reasons are the list that gets loaded.
     */
    String typeCode = TypeCode.PROJECT_STOP_REASON_TYPE_CODE;
    int prjInfoId;
    String prjReasonId;
    String prjReason;
    String prjCode;
    PrjReasonAdapter rAdapter;
    /**
     * Index of the highlighted row; it starts at 0, so the first loaded reason is preselected.
     */
    private int cur_pos = 0;

    @Override
    protected void updateTitle() {
        MainActivity.getInstance().getBuilder()
                .init()
                .setTitleTxt("选择中止原因")
                .setRightTxt("确定")
                .setOnAppBarEventListener(new AppBarEventManager() {
                    @Override
                    public void onTxtRightClick() {
                        String reason=prjReason;
                        // prjReason stays null until the list has loaded or a row has been tapped,
                        // so an early tap on the right text is refused here.
                        if(prjReason==null){
                            toast(" 中止原因不能为空！");
                            return;
                        }else if(prjReason.equals("其他")){
                            // The typed text is read again on every tap and sent in place of
                            // "其他"; prjReason itself keeps the selected row.
                            reason=viewBinding.etReason.getText().toString();
                        }
                        Log.i(TAG, "onTxtRightClick: "+reason+typeCode);
                        // Only the reason text is passed; the project id reaches the view model
                        // through viewModel.prjInfoId, which initView sets.
                        viewModel.EndProject(reason);

                    }
                }).show();
    }

    public static Bundle builder(int prjInfoId,String prjCode){
        Bundle arg = new Bundle();
        arg.putInt("prjInfoId",prjInfoId);
        arg.putString("prjCode",prjCode);
        return arg;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both values are read with get(...).toString(), so both keys must be present or this
        // throws; builder always puts both.
        prjInfoId=Integer.parseInt(requireArguments().get("prjInfoId").toString());
        prjCode=requireArguments().get("prjCode").toString();
    }

    @Override
    protected FragmentProjectReasonBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return  FragmentProjectReasonBinding.inflate(inflater,container,false);
    }

    @Override
    protected void initView() {
        viewModel.prjInfoId=prjInfoId;
        // The adapter is created here, and initListener attaches its click listener, so
        // initListener needs rAdapter to be non-null by the time it runs.
        rAdapter=new PrjReasonAdapter();
        rAdapter.setCur_pos(cur_pos);
        rAdapter.notifyDataSetChanged();
        viewModel.getTypeList(typeCode);
        viewBinding.rcyReason.setAdapter(rAdapter);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
        viewModel.mAppTypeResponse.observe(this, this::mAppTypeResponse);
        viewModel.mPrjPauseResponse.observe(this, this::mPrjPauseResponse);
        viewModel.mPrjSuspendResponse.observe(this, this::mPrjSuspendResponse);
        rAdapter.setOnItemClickListener((parent, view, position, id) -> {
            prjReasonId=rAdapter.getItem(position).typeCode;
            prjReason=rAdapter.getItem(position).valueName;
            cur_pos=position;
            rAdapter.setCur_pos(cur_pos);
            rAdapter.notifyDataSetChanged();
            Log.i("1111", "onItemClick: "+cur_pos+"--"+prjReasonId+"--"+prjReason);
            // The free-text area is shown only when the tapped row is named "其他" and is hidden for
            // every other row.
            if(rAdapter.getItem(position).valueName.equals("其他")){
                viewBinding.linearLayout3.setVisibility(View.VISIBLE);
            }else {
                viewBinding.linearLayout3.setVisibility(View.GONE);
            }
        });
    }

    private void mAppTypeResponse(HttpResponse<List<AppType>> response) {
        if(response==null){
            return;
        }
        // A null or empty list leaves the adapter and the current selection as they were.
        if(response.response!=null&&response.response.size()!=0){
            rAdapter.setList(response.response);
            // Preselects the row at cur_pos, so the stored id and name match the highlighted row
            // even if the user never taps one.
            prjReasonId=rAdapter.getItem(cur_pos).valueCode;
            prjReason=rAdapter.getItem(cur_pos).valueName;

        }
    }

    private void mPrjPauseResponse(HttpResponse<String> response) {

        if(response==null){
            return;
        }
        toast(response.msg);
        setResult(Activity.RESULT_OK);
        MainActivity.getInstance().prePage();
    }
    private void mPrjSuspendResponse(HttpResponse<String> response) {
        if(response==null){
            return;
        }
        toast(response.msg);
        setResult(Activity.RESULT_OK);
        MainActivity.getInstance().prePage();
    }

}
