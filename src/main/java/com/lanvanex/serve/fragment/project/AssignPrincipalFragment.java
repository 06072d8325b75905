/*
 * Screen for setting a project's team leader and its rated working hours. onCreate reads the five
 * arguments packed by builder, and initView hands the project id and code to the view model and
 * fills the leader name and hours fields. Tapping the leader field opens a contacts picker under
 * request code 1018, and onActivityResult swaps in the chosen person's id and name. The toolbar's
 * confirm button checks both values and sends them through viewModel.assignPrincipal. A non-null
 * response sets RESULT_OK and returns to the previous page.
 */
package com.lanvanex.serve.fragment.project;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.app.toolbar.AppBarEventManager;
import com.lanvanex.serve.databinding.FragmentAssignPrincipalBinding;
import com.lanvanex.serve.enums.RoleCode;
import com.lanvanex.serve.fragment.AlphabetContactsFragment;
import com.lanvanex.serve.model.DetailsPsnBean;
import com.lanvanex.serve.viewmodel.AssignPrincipalViewModel;
import com.lanvanex.serve.widget.BottomSelectPopupMenuWidget;
import com.lib.http.common.HttpResponse;

import java.util.Objects;

/**
 * 额定工时设定-负责人
 * @package com.lanvanex.serve.fragment.project
 */
public class AssignPrincipalFragment extends BindMainFragment<FragmentAssignPrincipalBinding, AssignPrincipalViewModel> {
    BottomSelectPopupMenuWidget bpw;
    int prjInfoId;
    String prjCode;
    String stdHours;
    /**
     * The leader's user id, which is what gets sent on confirm, while prjTeamLeader_CN is only the
     * name shown in the field; both start from the arguments and are replaced together by the
     * picker result.
     */
    String prjTeamLeader;
    String prjTeamLeader_CN;

    @Override
    protected void updateTitle() {
        MainActivity.getInstance().getBuilder().init()
                .setTitleTxt("额定工时设定")
                .setRightTxt("确定")
                .setOnAppBarEventListener(new AppBarEventManager() {
                    @Override
                    public void onTxtRightClick() {
                        super.onTxtRightClick();
                        if (prjTeamLeader == null) {
                            toast("请选择施工负责人!");
                            return;
                        }
                        // Rejects an empty hours field before parsing, so the request is only made
                        // with a typed value such as "8.5", which becomes 8.5f below.
                        if (viewBinding.limitedTime.getText() == null || viewBinding.limitedTime.getText().toString().equals("")) {
                            toast("请填写额定工时!");
                            return;
                        }
                        viewModel.assignPrincipal(Float.parseFloat(viewBinding.limitedTime.getText().toString()),prjTeamLeader);
                    }
                }).show();
    }

    /**
     * Keys written here must match the ones onCreate reads; the hours go in as a string so they
     * can be shown unchanged in the edit field.
     */
    public static Bundle builder(int prjId,String prjCode,String houres,String leader, String leader_Cn) {
        Bundle bundle = new Bundle();
        bundle.putInt("prjInfoId",prjId);
        bundle.putString("prjCode",prjCode);
        bundle.putString("stdHours",houres);
        bundle.putString("prjTeamLeader",leader);
        bundle.putString("prjTeamLeader_CN",leader_Cn);
        return bundle;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Each value is fetched generically and turned into a string, so a missing key fails here
        // with NullPointerException rather than later in the view.
        prjInfoId = Integer.parseInt(Objects.requireNonNull(requireArguments().get("prjInfoId")).toString());
        prjCode = Objects.requireNonNull(requireArguments().get("prjCode")).toString();
        stdHours = Objects.requireNonNull(requireArguments().get("stdHours")).toString();
        prjTeamLeader = Objects.requireNonNull(requireArguments().get("prjTeamLeader")).toString();
        prjTeamLeader_CN = Objects.requireNonNull(requireArguments().get("prjTeamLeader_CN")).toString();
    }

    @Override
    protected FragmentAssignPrincipalBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentAssignPrincipalBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        // assignPrincipal is called with only hours and leader, so the project id and code it
        // needs are placed on the view model here.
        viewModel.prjInfoId = prjInfoId;
        viewModel.prjCode = prjCode;
        viewBinding.assignPrincipal.setText(prjTeamLeader_CN);
        viewBinding.limitedTime.setText(stdHours) ;
    }

    @Override
    protected void initData() {
        // Only the hint is drawn at 14dip; text the user types keeps the field's own size.
        setEditTextHintWithSize(viewBinding.limitedTime,"请输入",14);

    }

    @Override
    protected void initListener() {
        viewModel.mAssignPrincipalResponse.observe(this,this::mAssignPrincipalResponse);
        // The 1018 request code must match the check in onActivityResult, otherwise the chosen
        // person is ignored.
        viewBinding.assignPrincipal.setOnClickListener(v -> MainActivity.getInstance().startFragment(AlphabetContactsFragment.class, AlphabetContactsFragment.builder(RoleCode.PERSON_IN_CHARGE, true), 1018));
    }

    private void mAssignPrincipalResponse(HttpResponse<String> r) {
        // A null response leaves the user on this page with nothing reported back.
        if (r == null) { return; }
        setResult(Activity.RESULT_OK); MainActivity.getInstance().prePage();
    }

    /**
     * The size span covers the whole hint, with true meaning the size is in dip; a null or empty
     * hint leaves the existing hint untouched.
     */
    public static void setEditTextHintWithSize(EditText et, String hint, int fontSize) {
        if (!TextUtils.isEmpty(hint)) {
            SpannableString ss = new SpannableString(hint);
            AbsoluteSizeSpan ass = new AbsoluteSizeSpan(fontSize, true);
            ss.setSpan(ass, 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            et.setHint(new SpannedString(ss));
        }
    }

    @Override
    public void onActivityResult(int requestCode,int resultCode,Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1018 && resultCode == Activity.RESULT_OK) {
            // Any OK result for 1018 must carry extras holding a DetailsPsnBean under "entity", or
            // requireNonNull throws.
            Bundle bundle = Objects.requireNonNull(data).getExtras();
            DetailsPsnBean Psn =  (DetailsPsnBean) Objects.requireNonNull(bundle).getSerializable("entity");
            if (Psn != null) {
                Log.i(TAG, "onActivityResult1018: "+ Psn.userId.equals(prjTeamLeader));
                Log.i(TAG, "onActivityResult: "+Psn.realName);
                // Picking the current leader again changes nothing.
                if(Psn.userId.equals(prjTeamLeader)){
                    return;
                }
                // The new leader is only held locally until the confirm button sends it.
                prjTeamLeader = Psn.userId;
                prjTeamLeader_CN = Psn.realName;
                viewBinding.assignPrincipal.setText(Psn.realName);
            }
        }
    }
}
