/*
 * Shows the materials of one project in a list and lets the user open a material's factory details
 * or, when the current user's ID equals the stored team leader, edit its usage. onCreate reads the
 * arguments that builder packed. initView hands prjInfoId to the view model and requests the list.
 * initListener connects the view model's LiveData to mMaterialResponse and
 * mMaterialDeleteResponse. Both a successful deletion and a return under request code 830 call
 * getMaterialList again, so changes are refetched rather than patched into the adapter.
 */
package com.lanvanex.serve.fragment.project;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.lanvanex.baselib.ui.MaterialUI;
import com.lanvanex.serve.adapter.MaterialAdapter1;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.app.toolbar.OnAppBarEventListener;
import com.lanvanex.serve.databinding.FragmentMaterialDetailsBinding;
import com.lanvanex.serve.model.Material;
import com.lanvanex.serve.model.User;
import com.lanvanex.serve.viewmodel.MaterialViewModel;
import com.lib.http.common.HttpResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

@SuppressWarnings({"rawtypes", "unchecked"})
public class MaterialDetailsFragment extends BindMainFragment<FragmentMaterialDetailsBinding, MaterialViewModel> {
    List<Material> materialList = new ArrayList<>();
    MaterialAdapter1 mAdapter;
    int prjInfoId;
    String prjCode;
    String prjTeamLeader;

    @Override
    protected void updateTitle() {
        // The back and left-button handlers both set RESULT_OK before returning false, so the
        // caller gets the same result whichever way the user leaves; the two right-side handlers
        // do nothing.
        MainActivity.getInstance().getBuilder().init().setTitleTxt(prjCode + "材料").setOnAppBarEventListener(new OnAppBarEventListener() {
            @Override
            public void onTxtRightClick() {

            }

            @Override
            public void onBtnRightClick() {

            }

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
        }).show();
    }


    // This form leaves prjTeamLeader out of the bundle, so onCreate falls back to an empty string
    // and a row tap goes straight to factory details unless userID is itself empty.
    public static Bundle builder(int prjInfoId, String prjCode) {
        Bundle bundle = new Bundle();
        bundle.putInt("prjInfoId", prjInfoId);
        bundle.putString("prjCode", prjCode);
        return bundle;
    }

    public static Bundle builder(int prjInfoId, String prjCode, String prjTeamLeader) {
        Bundle bundle = new Bundle();
        bundle.putInt("prjInfoId", prjInfoId);
        bundle.putString("prjCode", prjCode);
        bundle.putString("prjTeamLeader", prjTeamLeader);
        return bundle;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws when no bundle was given, so the fragment must be started with a
        // builder bundle; a missing prjInfoId reads as 0 and a missing prjCode as null, which the
        // title would show as the text null.
        prjInfoId = Objects.requireNonNull(requireArguments()).getInt("prjInfoId");
        prjCode = Objects.requireNonNull(requireArguments()).getString("prjCode");
        // The empty-string default keeps a missing leader from matching a null userID in
        // Objects.equals, which treats two nulls as equal.
        prjTeamLeader = Objects.requireNonNull(requireArguments()).getString("prjTeamLeader", "");
    }

    @Override
    protected FragmentMaterialDetailsBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentMaterialDetailsBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        // mAdapter is created here and dereferenced in initListener, so registering the click
        // listener depends on initView having run first.
        viewModel.PrjInfoId = prjInfoId;
        mAdapter = new MaterialAdapter1(this);

        viewModel.getMaterialList();
    }

    @Override
    protected void initListener() {
        viewModel.mMaterialResponse.observe(this, this::mMaterialResponse);
        viewModel.mMaterialDeleteResponse.observe(this,this::mMaterialDeleteResponse);
        mAdapter.setOnItemClickListener((parent, view, position, id) -> {
            // Rows with materialId 0 are ignored, so neither the details nor the edit screen is
            // started for them.
            if (mAdapter.getItem(position).materialId == 0) {
                return;
            }
            // Only a user whose ID equals the stored team leader gets the two-option dialog: index
            // 0 opens factory details, and index 1 opens the edit screen with request code 830 so
            // that onActivityResult reloads on return.
            if (Objects.equals(prjTeamLeader, User.getInstance().userID)) {
                MaterialUI.showMaterialListChoiceDialog(requireContext(), "选择方式", Arrays.asList("查看详情", "修改用量"), (dialog, index, text) -> {
                    if (index == 0) {
                        MainActivity.getInstance().startFragment(FactoryDetailsFragment.class, FactoryDetailsFragment.builder(mAdapter.getItem(position).materialId));
                    }
                    if (index == 1) {
                        MainActivity.getInstance().startFragment(EditMaterialFragment.class, EditMaterialFragment.builder(prjInfoId, mAdapter.getItem(position)), 830);
                    }
                    return null;
                });
            } else {
                MainActivity.getInstance().startFragment(FactoryDetailsFragment.class, FactoryDetailsFragment.builder(mAdapter.getItem(position).materialId));
            }

        });
    }

    private void mMaterialDeleteResponse(HttpResponse<String> response) {
        toast("删除成功!");
        viewModel.getMaterialList();
    }

    // A null response leaves the list as it is. A non-empty list replaces materialList and the
    // adapter contents, while an empty or missing list clears the adapter. Both branches reattach
    // the adapter to the RecyclerView.
    private void mMaterialResponse(HttpResponse<List<Material>> response) {
        if (response == null) {
            return;
        }
        if (response.response != null && response.response.size() > 0) {
            materialList = response.response;
            mAdapter.setList(response.response);
            viewBinding.rcvMaterialDRcv.setAdapter(mAdapter);
        } else {
            mAdapter.clear();
            viewBinding.rcvMaterialDRcv.setAdapter(mAdapter);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The edit screen is started with 830 from this list, and any return with that code
        // reloads the list regardless of resultCode.
        if (requestCode == 830) {
                viewModel.getMaterialList();
        }
    }

    @Override
    protected void initData() {
    }

    // Gives the item listeners in this package access to the inherited log tag and view model
    String getLogTag() {
        return TAG;
    }

    MaterialViewModel getMaterialViewModel() {
        return viewModel;
    }
}
