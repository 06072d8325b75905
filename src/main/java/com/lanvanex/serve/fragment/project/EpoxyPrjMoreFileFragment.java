/*
 * Shows the files of one epoxy project in a list and lets the user delete one with a long press.
 * The project id and code arrive through the bundle made by builder and are read in onCreate. The
 * id is copied into the view model before the file request is fired. The list arrives through
 * mFileResponse, which fills the adapter. A confirmed long press sends a delete request and drops
 * the row once the server answers with code 200, and leaving by the back or left button sets
 * RESULT_OK for the caller.
 */
package com.lanvanex.serve.fragment.project;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.lanvanex.baselib.ui.MaterialUI;
import com.lanvanex.serve.adapter.EpoxyPrjFileAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.app.toolbar.OnAppBarEventListener;
import com.lanvanex.serve.databinding.FragmentMaterialDetailsBinding;
import com.lanvanex.serve.model.EpoxyFileInfo;
import com.lanvanex.serve.net.DefaultObserver;
import com.lanvanex.serve.viewmodel.EpoxyViewModel;
import com.lib.http.common.HttpResponse;

import java.util.List;

public class EpoxyPrjMoreFileFragment extends BindMainFragment<FragmentMaterialDetailsBinding, EpoxyViewModel> {
    int epPrjId;
    String epPrjCode;
    EpoxyPrjFileAdapter fAdapter;

    @Override
    protected void updateTitle() {
        // The title is the project code followed by the word for files; both the left button and
        // back set RESULT_OK before returning false, so the caller gets a result whichever way the
        // user leaves.
        MainActivity.getInstance().getBuilder().init()
                .setTitleTxt(epPrjCode + "文件")
                .setOnAppBarEventListener(new OnAppBarEventListener() {
                    @Override
                    public boolean onBtnLeftClick() {
                        setResult(Activity.RESULT_OK);
                        return false;
                    }

                    @Override
                    public boolean onBackClick() {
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

    /**
     * 跳转Fragment携带数据 参数
     */

    public static Bundle builder(int epPrjId, String epprjCode) {
        // Keys must match the ones onCreate reads: epPrjId as an int and epPrjCode as a String.
        Bundle bundle = new Bundle();
        bundle.putInt("epPrjId", epPrjId);
        bundle.putString("epPrjCode", epprjCode);
        return bundle;
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // requireArguments throws IllegalStateException if the fragment was created without a
        // bundle; a missing epPrjId key reads as 0.
        epPrjId = requireArguments().getInt("epPrjId");
        epPrjCode = requireArguments().getString("epPrjCode");
    }

    @Override
    protected FragmentMaterialDetailsBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentMaterialDetailsBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        // The id is set on the view model before getEpoxyPrjFile, which takes no argument of its
        // own.
        viewModel.epPrjId = epPrjId;
        // The adapter must exist before initListener runs, since that method attaches the
        // long-click handler to it.
        fAdapter = new EpoxyPrjFileAdapter(this);
        viewModel.getEpoxyPrjFile();
    }

    @Override
    protected void initListener() {
        viewModel.mFileResponse.observe(this, this::mFileResponse);
        fAdapter.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // The delete request is sent only after the user confirms in the dialog, and
                // cancel has no action; the observer is given a fresh MutableLiveData of its own.
                MaterialUI.showMaterialDialog(MainActivity.getInstance(),"提示","确认删除吗?","确认",dialog -> {
                    viewModel.deleteEpoxyFile(fAdapter.getItem(position),
                            new DefaultObserver<HttpResponse<String>>(viewModel,new MutableLiveData<>()) {
                                @Override
                                public void onChanged(HttpResponse<String> stringHttpResponse) {
                                    super.onChanged(stringHttpResponse);
                                    // Only code 200 removes the row, and it removes the index
                                    // captured when the long press happened.
                                    if (stringHttpResponse.code == 200) {
                                        fAdapter.remove(position);
                                    }
                                }
                            });
                    return null;
                },"取消",null);
                return false;
            }
        });
    }

    private void mFileResponse(HttpResponse<List<EpoxyFileInfo>> listHttpResponse) {
        if (listHttpResponse == null) {
            return;
        }
        // A null or empty list leaves the adapter and RecyclerView untouched, so the adapter is
        // attached to the view only once the first non-empty list arrives.
        if (listHttpResponse.response != null && listHttpResponse.response.size() > 0) {
            fAdapter.setList(listHttpResponse.response);
            fAdapter.notifyDataSetChanged();
            viewBinding.rcvMaterialDRcv.setAdapter(fAdapter);
        }
    }

    @Override
    protected void initData() {

    }

}
