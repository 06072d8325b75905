/*
 * Lists the companies the user is registered with, and lets the user add, delete or switch the
 * default one. Each action sets viewModel.Code and viewModel.position, calls a
 * PersonalInfoViewModel method, and gets its answer through LiveData observed in initListener.
 * Every success handler then reloads the list with getPersonalList. selectedCorp is the entry in
 * User.thisCopy whose is_Current is 1, and the back and left title buttons return it as the
 * "entity" extra. Adding goes through PersonalAddCorpListFragment with request code 705, whose
 * result carries corp_Name and corp_Id.
 */
package com.lanvanex.serve.fragment.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.lanvanex.baselib.ui.MaterialUI;
import com.lanvanex.serve.adapter.PersonalInfoAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.app.toolbar.OnAppBarEventListener;
import com.lanvanex.serve.databinding.FragmentPersonalInfoCorpBinding;
import com.lanvanex.serve.fragment.login.PersonalAddCorpListFragment;
import com.lanvanex.serve.model.RegisteredCorp;
import com.lanvanex.serve.model.User;
import com.lanvanex.serve.viewmodel.PersonalInfoViewModel;
import com.lib.http.common.HttpResponse;

import java.util.List;
import java.util.Objects;

public class PersonalInfoCorpFragment extends BindMainFragment<FragmentPersonalInfoCorpBinding, PersonalInfoViewModel> {
    /**
     * Created in initView; initListener registers click listeners on it, so initView must have run
     * first.
     */
    PersonalInfoAdapter pAdapter;

    private String corp_Name;
    private String corp_Id;

    /**
     * Optional; when set, it is called after each successful default switch.
     */
    private OnPerInfoChangeListener onPerInfoChangeListener;

    String path;

    public void setOnPerInfoChangeListener(OnPerInfoChangeListener onPerInfoChangeListener) {
        this.onPerInfoChangeListener = onPerInfoChangeListener;
    }

    /**
     * 向界面传输信息
     */
    RegisteredCorp selectedCorp;

    @Override
    protected void updateTitle() {
        MainActivity.getInstance().getBuilder().init()
                .setTitleTxt("管理企业").setOnAppBarEventListener(new OnAppBarEventListener() {
            @Override
            public boolean onBackClick() {
                // onBackClick and onBtnLeftClick share this logic. Both return false whether or
                // not a result was set.
                if (selectedCorp == null) {
                    toast("暂无默认公司");
                } else {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    //把数组放到bundle里面，在接收的fragment直接获取
                    bundle.putSerializable("entity", selectedCorp);
                    intent.putExtras(bundle);
                    setResult(Activity.RESULT_OK, intent);
                }

                return false;
            }

            @Override
            public boolean onBtnLeftClick() {
                if (selectedCorp == null) {
                    toast("暂无默认公司");
                } else {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    //把数组放到bundle里面，在接收的fragment直接获取
                    bundle.putSerializable("entity", selectedCorp);
                    intent.putExtras(bundle);
                    setResult(Activity.RESULT_OK, intent);
                }

                return false;
            }

            @Override
            public void onTxtRightClick() {

            }

            @Override
            public void onBtnRightClick() {

            }
        }).show();
    }

    @Override
    protected FragmentPersonalInfoCorpBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentPersonalInfoCorpBinding.inflate(inflater, container, false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads the list each time the fragment becomes visible again, for example after a page
        // shown on top of it is closed.
        if (!hidden) {
            viewModel.getPersonalList();
        }
    }

    @Override
    protected void initView() {
        pAdapter = new PersonalInfoAdapter();
        // Starts from the current default company, so leaving without a switch returns it.
        selectedCorp = null;
        if (User.getInstance().thisCopy != null) {
            // If more than one entry has is_Current 1, the last one wins.
            for (int i = 0; i < User.getInstance().thisCopy.size(); i++) {
                if (1 == User.getInstance().thisCopy.get(i).is_Current) {
                    selectedCorp = User.getInstance().thisCopy.get(i);
                }
            }
        }
        // The answer reaches mPerInfoResponse through LiveData. That also works if the call
        // finishes before initListener observes, because observe delivers the latest value.
        viewModel.getPersonalList();
        viewBinding.rcvRegisterCompany.setAdapter(pAdapter);
    }

    @Override
    protected void initData() {
        viewModel.getIDCard();
    }

    @Override
    protected void initListener() {
        viewModel.mPerInfoAddResponse.observe(this, response -> mPerInfoAddResponse(response));
        viewModel.mPerInfoDeleteResponse.observe(this, response -> mPerInfoDeleteResponse(response));
        viewModel.mPerInfoChangeResponse.observe(this, response -> mPerInfoChangeResponse(response));
        viewModel.mPerInfoResponse.observe(this, response -> mPerInfoResponse(response));
        // 705 is the request code matched in onActivityResult. No arguments are passed.
        viewBinding.tvAddCompany.setOnClickListener(v -> MainActivity.getInstance().startFragment(PersonalAddCorpListFragment.class, null, 705));
        pAdapter.setOnItemClickListener((parent, v, position, id) -> {
            // Tapping the current company only shows a toast, and so does tapping one whose status
            // is 0 (not yet verified). Any other company asks for confirmation before the switch.
            if (pAdapter.getItem(position).is_Current == 1) {
                toast("点击了默认公司!");
            } else if (pAdapter.getItem(position).status == 0) {
                toast("您尚未通过该单位的实名认证\n\n请联系单位管理员进行验证审核!");
            } else {
                showSetDefaultDialog(position, pAdapter.getItem(position));
            }
        });
        pAdapter.setOnItemLongClickListener((parent, v, position, id) -> {
            // The current company cannot be deleted; any other company asks for confirmation
            // first.
            if (pAdapter.getItem(position).is_Current == 1) {
                toast("默认公司，无法删除!");
            } else {
                showDeleteDialog(position, pAdapter.getItem(position));
            }
            return false;
        });
    }

    private void showSetDefaultDialog(int position, RegisteredCorp corp) {
        // Confirming sends the tapped company's corp_Id to ChangeCompany; cancelling does nothing.
        MaterialUI.showMaterialDialog(MainActivity.getInstance(), "提示", "确认设置为默认公司吗?", "确认", dialog -> {
            viewModel.Code = corp.corp_Id;
            viewModel.position = position;
            viewModel.ChangeCompany();
            return null;
        }, "取消", null);
    }

    private void mPerInfoChangeResponse(HttpResponse<Integer> response) {
        if (response == null) {
            return;
        }
        viewModel.getPersonalList();
        Toast.makeText(getContext(), "切换成功!", Toast.LENGTH_SHORT).show();
        // selectedCorp is found again from thisCopy after updateCompany, so leaving returns the
        // new default. If no entry is current, the old selectedCorp is kept, because it is never
        // cleared here.
        User.getInstance().updateCompany(response.response);
        //查找默认的公司
        if (User.getInstance().thisCopy != null) {
            for (int i = 0; i < User.getInstance().thisCopy.size(); i++) {
                if (1 == User.getInstance().thisCopy.get(i).is_Current) {
                    selectedCorp = User.getInstance().thisCopy.get(i);
                }
            }
        }
        if (onPerInfoChangeListener != null) {
            onPerInfoChangeListener.onPerInfoChange();
        }
    }

    private void showDeleteDialog(int position, RegisteredCorp corp) {
        // Confirming sends the company's corp_Id to DeleteCompany; the result arrives in
        // mPerInfoDeleteResponse.
        MaterialUI.showMaterialDialog(MainActivity.getInstance(), "提示", "确认删除吗?\n\n点击确认后无法撤销!", "确认", dialog -> {
            viewModel.Code = corp.corp_Id;
            viewModel.position = position;
            viewModel.DeleteCompany();
            return null;
        }, "取消", null);
    }

    private void mPerInfoAddResponse(HttpResponse<List<RegisteredCorp>> response) {
        if (response == null) {
            return;
        }
        Toast.makeText(getContext(),"添加成功！",Toast.LENGTH_SHORT).show();
        viewModel.getPersonalList();
    }

    private void mPerInfoDeleteResponse(HttpResponse<List<RegisteredCorp>> response) {
        if (response == null) {
            return;
        }
        viewModel.getPersonalList();
        Toast.makeText(getContext(), "删除成功！", Toast.LENGTH_SHORT).show();
    }

    private void mPerInfoResponse(HttpResponse<List<RegisteredCorp>> response) {
        if (response == null) {
            return;
        }
        // A response with no payload keeps whatever list the adapter already shows.
        if(response.response == null) {
            return;
        }
        pAdapter.setList(response.response);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code is checked, not resultCode. requireNonNull throws if data or its
        // extras are absent, and parseInt throws if corp_Id is not numeric. For example, corp_Id
        // "12" sets Code to 12 before AddCompany runs.
        if (requestCode == 705) {
            corp_Name = Objects.requireNonNull(Objects.requireNonNull(data).getExtras()).getString("corp_Name");
            corp_Id = Objects.requireNonNull(data.getExtras()).getString("corp_Id");
            viewModel.Code = Integer.parseInt(Objects.requireNonNull(corp_Id));
            viewModel.AddCompany();
        }
    }

    /**
     * Package-private, so only classes in this package can implement it and register through
     * setOnPerInfoChangeListener.
     */
    interface OnPerInfoChangeListener {
        void onPerInfoChange();
    }
}
