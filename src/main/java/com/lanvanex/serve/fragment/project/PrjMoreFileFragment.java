/*
 * Lists the project's files taken from the project details, leaving out those whose attchUsage is
 * "2", and lets a long press delete one after a confirm dialog. initView gives the project id to
 * the view model and requests the details, and mProjectDetailsResponse builds the filtered list
 * and attaches the adapter. A delete removes the row only when the server answers code 200. The
 * back and left toolbar buttons set RESULT_OK before navigating.
 */
package com.lanvanex.serve.fragment.project;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.lifecycle.MutableLiveData;

import com.lanvanex.baselib.ui.MaterialUI;
import com.lanvanex.serve.adapter.PrjFileAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.app.toolbar.OnAppBarEventListener;
import com.lanvanex.serve.databinding.FragmentMaterialDetailsBinding;
import com.lanvanex.serve.model.FileInfo;
import com.lanvanex.serve.model.ProjectDetails;
import com.lanvanex.serve.net.DefaultObserver;
import com.lanvanex.serve.viewmodel.ProjectDetailsViewModel;
import com.lib.http.common.HttpResponse;

import java.util.ArrayList;
import java.util.List;

public class PrjMoreFileFragment extends BindMainFragment<FragmentMaterialDetailsBinding, ProjectDetailsViewModel> {
    int prjInfoId;
    String prjCode;
    PrjFileAdapter mAdapter;
    @Override
    protected void updateTitle() {
        // The title is prjCode followed by "文件"; a null prjCode would show as "null" through
        // string concatenation.
        MainActivity.getInstance().getBuilder()
                .init()
                .setTitleTxt(prjCode+"文件")
                .setOnAppBarEventListener(new OnAppBarEventListener() {
                    @Override
                    public boolean onBackClick() {
                        setResult(Activity.RESULT_OK);
                        return false;
                    }

                    @Override
                    public boolean onBtnLeftClick() {
                        setResult(Activity.RESULT_OK);
                        return false;
                    }

                    @Override
                    public void onBtnRightClick() {

                    }

                    @Override
                    public void onTxtRightClick() {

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
        // getInt with no default yields 0 when the key is absent.
        prjInfoId = requireArguments().getInt("prjInfoId");
        prjCode = requireArguments().getString("prjCode");
    }


    @Override
    protected FragmentMaterialDetailsBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {

        return FragmentMaterialDetailsBinding.inflate(inflater,container,false);
    }

    @Override
    protected void initView() {
        viewModel.prjInfoId=prjInfoId;
        mAdapter=new PrjFileAdapter(PrjMoreFileFragment.this);
        // The details are requested here; mProjectDetailsResponse handles the result through the
        // observer that initListener registers.
        viewModel.getProDetails();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        viewModel.mProjectDetailsResponse.observe(this, this::mProjectDetailsResponse);
        mAdapter.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                MaterialUI.showMaterialDialog(MainActivity.getInstance(),"提示","确认删除吗?","确认",
                        dialog -> {
                    // Each delete uses its own DefaultObserver on a fresh MutableLiveData, so its
                    // outcome is handled in onChanged below and never through the details stream.
                    viewModel.deleteFile(mAdapter.getItem(position),new DefaultObserver<HttpResponse<String>>(viewModel,new MutableLiveData<>()){
                        @Override
                        public void onChanged(HttpResponse<String> response) {
                            super.onChanged(response);
                            if(response.code==200){
                                // The row is removed by the position captured at long-press time,
                                // and only after a 200 reply.
                                mAdapter.remove(position);
                            }
                        }
                    });
                    return null;
                },"取消",null);
                // Returning false tells the AdapterView that the long click was not consumed.
                return false;
            }
        });
    }
    private void mProjectDetailsResponse(HttpResponse<ProjectDetails> response) {
        if (response == null) return;
        if(response.response!=null && response.response.fileInfo!=null && response.response.fileInfo.size()>0){
            List<FileInfo> files = new ArrayList<>();
            for (int i = 0; i < response.response.fileInfo.size(); i++) {
                Log.i(TAG, "mProjectDetailsResponse: "+response.response.fileInfo.get(i).attchUsage);
                // Files with attchUsage "2" are skipped, and attchUsage must be non-null or equals
                // throws. Example: usages "1", "2" and "3" keep two files.
                if (!response.response.fileInfo.get(i).attchUsage.equals("2")){
                    files.add(response.response.fileInfo.get(i));
                }
            }
            Log.i(TAG, "mProjectDetailsResponse: "+files.size());
            mAdapter.setList(files);
            mAdapter.notifyDataSetChanged();
            // The adapter is attached only once a response arrives, so the list stays empty until
            // then.
            viewBinding.rcvMaterialDRcv.setAdapter(mAdapter);
        }else {
            // A null or empty file list clears the adapter instead of leaving the earlier rows
            // shown.
            mAdapter.clear();
            viewBinding.rcvMaterialDRcv.setAdapter(mAdapter);
        }
    }
}
