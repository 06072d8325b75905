/*
 * Shows the people following one project, lets the user open a follower's login log, and lets the
 * project manager remove followers. The project id and manager id come from the arguments. The
 * floating button opens AllPrjFollowerFragment with request code 819. Any OK result for 819 or 715
 * reloads the list, as does a successful delete. Leaving through the toolbar sets RESULT_OK so the
 * caller can refresh.
 */
package com.lanvanex.serve.fragment.customer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.Nullable;

import com.lanvanex.baselib.ui.MaterialUI;
import com.lanvanex.serve.adapter.PrjFollowerAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.app.toolbar.OnAppBarEventListener;
import com.lanvanex.serve.databinding.FragmentPrjFollowerBinding;
import com.lanvanex.serve.model.PrjFollower;
import com.lanvanex.serve.model.User;
import com.lanvanex.serve.viewmodel.FollowerViewModel;
import com.lib.http.common.HttpResponse;

public class PrjFollowerFragment extends BindMainFragment<FragmentPrjFollowerBinding, FollowerViewModel> {
    private PrjFollowerAdapter adapter;
    private int prjInfoId;
    private String prjManager;

    public static Bundle builder(int prjInfoId, String prjManager) {
        Bundle bundle = new Bundle();
        // The project id is stored under the key "name"; onCreate reads it back from that same
        // key.
        bundle.putInt("name", prjInfoId);
        bundle.putString("prjManager", prjManager);
        return bundle;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Zero stands for "no project" and makes the add button do nothing.
        prjInfoId = requireArguments().getInt("name", 0);
        prjManager = requireArguments().getString("prjManager", "");
        adapter = new PrjFollowerAdapter();
    }

    @Override
    protected void updateTitle() {
        MainActivity.getInstance().getBuilder().init().setTitleTxt("项目关注人").setOnAppBarEventListener(new OnAppBarEventListener() {
            @Override
            public void onBtnRightClick() {

            }

            @Override
            public void onTxtRightClick() {

            }

            @Override
            public boolean onBtnLeftClick() {
                // Both the left button and back set RESULT_OK, so the caller always sees the page
                // as changed, whatever happened here.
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

    @Override
    protected FragmentPrjFollowerBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentPrjFollowerBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {
        viewModel.mPrjFollowListResponse.observe(this, this::mPrjFollowListResponse);
        viewModel.mDeletePrjFollowerResponse.observe(this, this::mDeletePrjFollowerResponse);
        viewBinding.floatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (prjInfoId == 0) {
                    return;
                }
                // Request code 819 is checked in onActivityResult to reload the list after
                // followers are added.
                MainActivity.getInstance().startFragment(AllPrjFollowerFragment.class, AllPrjFollowerFragment.builder(prjInfoId, true), 819);
            }
        });
        adapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Opens the login log for the tapped follower, using that follower's phone and
                // company name.
                MainActivity.getInstance().startFragment(CustLoginLogFragment.class, CustLoginLogFragment.builder(adapter.getItem(position).phone, adapter.getItem(position).companyName));
            }
        });
        adapter.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the user whose id equals prjManager gets the delete dialog; for anyone else
                // a long press does nothing. The delete is sent only after the dialog is
                // confirmed.
                if (prjManager.equals(User.getInstance().userID)) {
                    MaterialUI.showMaterialDialog(MainActivity.getInstance(), "确定删除" + adapter.getItem(position).focusName + "吗？", null, "确定", dialog -> {
                        viewModel.DeletePrjFollower(adapter.getItem(position).userJoinProjectId);
                        return null;
                    }, "取消", null);
                }
                return false;
            }
        });

    }

    @Override
    protected void initData() {
        viewModel.getPrjFollowerList(prjInfoId);
    }

    /**
     * Null or empty data clears the adapter instead of leaving stale rows. The adapter is attached
     * again after every update, whichever branch runs.
     */
    private void mPrjFollowListResponse(HttpResponse<PrjFollower> httpResponse) {
        if (httpResponse == null) {
            adapter.clear();
            viewBinding.rcyFollower.setAdapter(adapter);
            return;
        }
        if (httpResponse.data == null || httpResponse.data.size() == 0) {
            adapter.clear();
            viewBinding.rcyFollower.setAdapter(adapter);
            return;
        }
        adapter.setList(httpResponse.data);
        viewBinding.rcyFollower.setAdapter(adapter);
    }

    private void mDeletePrjFollowerResponse(HttpResponse<String> httpResponse) {
        if (httpResponse == null) {
            return;
        }
        // Any non-null reply counts as success; the list is then fetched again so the removed
        // follower disappears.
        toast("删除成功");
        adapter.notifyDataSetChanged();
        viewModel.getPrjFollowerList(prjInfoId);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 819 && resultCode == Activity.RESULT_OK) {
            viewModel.getPrjFollowerList(prjInfoId);
        }
        if (requestCode == 715 && resultCode == Activity.RESULT_OK) {
            viewModel.getPrjFollowerList(prjInfoId);
        }
    }
}
