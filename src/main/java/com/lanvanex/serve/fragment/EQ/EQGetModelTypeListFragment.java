/*
 * Shows the list of equipment types fetched through the view model, for the type id passed in.
 * onCreate reads EQTypeId, and initView builds the adapter with it and starts the request through
 * get_EqType. initData attaches the adapter to the list, and initListener observes
 * mAppTypeResponse so that results are fed into the adapter.
 */
package com.lanvanex.serve.fragment.EQ;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.lanvanex.serve.adapter.EQModelNameAdapter0;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.databinding.FragmentModelListBinding;
import com.lanvanex.serve.model.AppType0;
import com.lanvanex.serve.viewmodel.AddModelViewModel;
import com.lib.http.common.HttpResponse;

import java.util.List;

public class EQGetModelTypeListFragment extends BindMainFragment<FragmentModelListBinding, AddModelViewModel> {
    EQModelNameAdapter0 adapter;
    String EQTypeId;


    @Override
    protected void updateTitle() {
        MainActivity.getInstance().getBuilder().init().setTitleTxt("设备类型列表").show();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Calling get(...).toString() throws NullPointerException when the arguments have no
        // "EQTypeId". builder always stores this key as a String.
        EQTypeId = requireArguments().get("EQTypeId").toString();
        Log.i(TAG, "onCreate----EQTypeId: " + EQTypeId);

    }

    public static Bundle builder(String EQTypeId) {
        Bundle args = new Bundle();
        args.putString("EQTypeId", EQTypeId);
        return args;
    }

    @Override
    protected FragmentModelListBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentModelListBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        // The adapter receives this fragment and the type id.
        adapter = new EQModelNameAdapter0(this, EQTypeId);
        viewModel.get_EqType();
    }

    @Override
    protected void initData() {
        viewBinding.rcvModelList.setAdapter(adapter);
        // Asks the parent views not to intercept touch events on the list.
        viewBinding.rcvModelList.requestDisallowInterceptTouchEvent(true);
    }

    @Override
    protected void initListener() {
        viewModel.mAppTypeResponse.observe(this, this::mAppTypeResponse);

    }

    /**
     * A null response, a null list and an empty list all clear the adapter through setList(null).
     * Only a non-empty list is passed to add.
     */
    private void mAppTypeResponse(HttpResponse<List<AppType0>> mAppTypeResponse) {
        if (mAppTypeResponse == null) {
            adapter.setList(null);
        } else {
            if (mAppTypeResponse.response != null && mAppTypeResponse.response.size() != 0) {
                adapter.add(mAppTypeResponse.response);
            } else {
                adapter.setList(null);
            }
        }
    }
}
