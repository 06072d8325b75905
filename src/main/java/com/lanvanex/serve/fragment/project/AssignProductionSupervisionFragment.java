/*
 * Screen for editing a project's supervisors, who are kept as one comma-joined string of user ids.
 * builder packs the project id with comma-joined ids and names, and initData splits them into
 * Personnel rows shown in a flow-layout list. Adding people from the contacts picker (request code
 * 308) or deleting a row through a confirm dialog both change the adapter's list, after which the
 * id string is rebuilt from that list. Confirm sends the project id and the current string through
 * updateSupervisor, and any posted response sets RESULT_OK and goes back.
 */
package com.lanvanex.serve.fragment.project;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.lanvanex.baselib.ui.MaterialUI;
import com.lanvanex.baselib.utils.StringUtils;
import com.lanvanex.baselib.widget.FlowLayoutManager;
import com.lanvanex.serve.adapter.PrjPlanConstructionPersonnelAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.app.toolbar.AppBarEventManager;
import com.lanvanex.serve.databinding.FragmentAssignProductionSupervisionBinding;
import com.lanvanex.serve.enums.RoleCode;
import com.lanvanex.serve.fragment.AlphabetContactsFragment;
import com.lanvanex.serve.model.DetailsPsnBean;
import com.lanvanex.serve.model.Personnel;
import com.lanvanex.serve.viewmodel.AssignProductionSupervisionViewModel;
import com.lib.http.common.HttpResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 项目监工设置
 * @package com.lanvanex.serve.fragment.project
 */
public class AssignProductionSupervisionFragment extends BindMainFragment<FragmentAssignProductionSupervisionBinding, AssignProductionSupervisionViewModel> {

    private PrjPlanConstructionPersonnelAdapter mSupervisorAdapter;

    private int prjInfoId;
    /**
     * Comma-joined ids such as "u1,u2", kept in step with the adapter list; supervisor_Cn is read
     * only once in initData, after that the names live in the adapter rows.
     */
    private String supervisor;
    private String supervisor_Cn;

    /**
     * The "_id" and "name" keys written here are the ones onCreate reads back.
     */
    public static Bundle builder(int prjInfoId, String supervisor,String supervisor_Cn) {
        Bundle bundle = new Bundle();
        bundle.putInt("prjInfoId", prjInfoId);
        bundle.putString("_id", supervisor);
        bundle.putString("name", supervisor_Cn);
        return bundle;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Missing arguments fall back to 0 and "", and an empty id string splits into one empty
        // entry that initData skips.
        prjInfoId = requireArguments().getInt("prjInfoId", 0);
        supervisor = requireArguments().getString("_id", "");
        supervisor_Cn = requireArguments().getString("name", "");
        mSupervisorAdapter = new PrjPlanConstructionPersonnelAdapter();
    }

    @Override
    protected void updateTitle() {
        MainActivity.getInstance().getBuilder().init()
                .setTitleTxt("项目监工设置")
                .setRightTxt("确定")
                .setOnAppBarEventListener(new AppBarEventManager() {
                    @Override
                    public void onTxtRightClick() {
                        super.onTxtRightClick();
                        // Sends whatever the id string holds at the time, which is empty if every
                        // row was deleted.
                        viewModel.updateSupervisor(prjInfoId, supervisor);
                    }
                }).show();
    }

    @Override
    protected FragmentAssignProductionSupervisionBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentAssignProductionSupervisionBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        viewBinding.recyclerViewSupervisor.setLayoutManager(new FlowLayoutManager());
        viewBinding.recyclerViewSupervisor.setAdapter(mSupervisorAdapter);
    }

    @Override
    protected void initListener() {
        viewModel.mUpdateSupervisorResponse.observe(this, this::onUpdateSupervisorResponse);
        // builder2 opens the picker for the supervision role; 308 is the code onActivityResult
        // checks.
        viewBinding.txtSupervisor.setOnClickListener(v -> MainActivity.getInstance().startFragment(AlphabetContactsFragment.class,
                AlphabetContactsFragment.builder2(RoleCode.PRODUCTION_SUPERVISION), 308));
        mSupervisorAdapter.setOnItemClickListener((parent, view, position, id) ->
                MaterialUI.showMaterialDialog(MainActivity.getInstance(),
                "提示", "确认删除" + mSupervisorAdapter.getItem(position).name + "吗?",
                "确认", materialDialog -> {
                    // The row is removed by its position in the adapter list and the list is set
                    // again, so ids "a,b,c" with position 1 deleted become "a,c" in the loop
                    // below.
                    List<Personnel> supervisors = mSupervisorAdapter.getList();
                    supervisors.remove(position);
                    mSupervisorAdapter.setList(supervisors);
                    // Commas go between ids only, so one row gives "a" and no rows give an empty
                    // string.
                    StringBuilder supervisor_Id = new StringBuilder();
                    for (int i = 0;i<supervisors.size();i++){
                        supervisor_Id.append(supervisors.get(i).id);
                        if(i<supervisors.size()-1){
                            supervisor_Id.append(",");
                        }
                    }
                    supervisor = supervisor_Id.toString();
                    return null;
                },  "取消", null));
    }

    @Override
    protected void initData() {
        // Ids and names are paired by index, so "a,b" with "Ann,Bob" gives two rows; the names
        // string needs at least as many parts as the ids string, or names[i] throws.
        String [] ids = supervisor.split(",");
        String [] names = supervisor_Cn.split(",");
        List<Personnel> supervisors = new ArrayList<>();
        for (int i = 0; i < ids.length; i++) {
            // Skips empty parts, such as the one from an empty string or the middle of "a,,b".
            if (StringUtils.isNotEmpty(ids[i])) {
                Personnel supervisor = new Personnel();
                supervisor.name = names[i];
                supervisor.id = ids[i];
                supervisors.add(supervisor);
            }
        }
        mSupervisorAdapter.setList(supervisors);
        // The list view is hidden when there is nothing to show.
        viewBinding.recyclerViewSupervisor.setVisibility(supervisors.size() <= 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onActivityResult(int requestCode,int resultCode,Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 308 && resultCode == Activity.RESULT_OK) {
            // The picker returns a serialized list of DetailsPsnBean under "list"; missing data or
            // extras throw through requireNonNull.
            List<DetailsPsnBean> list = (List<DetailsPsnBean>) Objects.requireNonNull(
                    Objects.requireNonNull(data).getExtras()).getSerializable("list");
            List<Personnel> supervisors = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                Personnel supervisor = new Personnel();
                supervisor.name = list.get(i).realName;
                supervisor.id = list.get(i).userId;
                supervisors.add(supervisor);
            }
            // New people are appended after the existing rows without checking for ones already
            // shown, so picking a current supervisor lists them twice.
            mSupervisorAdapter.add(supervisors);
            // The id string is rebuilt from the full adapter list, not just the new picks, so "a"
            // plus picked "b" gives "a,b".
            StringBuilder supervisor_Id = new StringBuilder();
            for (int i = 0;i<mSupervisorAdapter.getList().size();i++){
                supervisor_Id.append(mSupervisorAdapter.getList().get(i).id);
                if(i<mSupervisorAdapter.getList().size()-1){
                    supervisor_Id.append(",");
                }
            }
            supervisor = supervisor_Id.toString();
            viewBinding.recyclerViewSupervisor.setVisibility(mSupervisorAdapter.getList().size() <= 0 ?
                View.GONE : View.VISIBLE);
        }
    }

    /**
     * The response content is not examined; any value posted, null included, closes the page with
     * RESULT_OK.
     */
    private void onUpdateSupervisorResponse(HttpResponse<String> r) {
        setResult(Activity.RESULT_OK);
        MainActivity.getInstance().prePage();
    }
}
