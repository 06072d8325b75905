/*
 * Hosts three child screens for one project (details, work in progress, and cost) inside
 * frame_page, and switches between them from the rdg radio group. A switch hides all three and
 * then shows the chosen one. The view model supplies two results. The unfinished-item count drives
 * a red badge on txtCount. The finance authority list decides whether the cost tab is visible.
 * initView must run before initData and before any tab switch, because hideFragment and
 * replaceFragment use all three child fields. onActivityResult passes each result on to all three
 * children and also reloads the badge count.
 */
package com.lanvanex.serve.fragment.project;

import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.lanvanex.baselib.app.LoadingFragment;
import com.lanvanex.serve.R;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.databinding.FragmentProjectDetailsMBinding;
import com.lanvanex.serve.fragment.home.ProjectCostFragment;
import com.lanvanex.serve.model.FinanceControlAuthority;
import com.lanvanex.serve.model.User;
import com.lanvanex.serve.viewmodel.ProjectDetailsManagerViewModel;
import com.lanvanex.serve.widget.BadgeView;
import com.lib.http.common.HttpResponse;

import java.util.List;
import java.util.Objects;

public class ProjectDetailsManagerFragment extends BindMainFragment<FragmentProjectDetailsMBinding, ProjectDetailsManagerViewModel> {
    /**
     * Created on the first count response in remind and reused after that, so it stays null until
     * the view model first delivers a count.
     */
    private BadgeView unfinishedBadge;
    /**
     * These three fields are either taken from the child manager in initView or created there.
     * Every hide, show and onActivityResult call uses them and expects none to be null.
     */
    private ProjectDetailsFragment projectDetailsFragment;
    private PrjWorkingFragment prjWorkingFragment;
    private ProjectCostFragment financeControlFragment;



    /**
     * Read from the arguments in onCreate. The manager value is compared with the current user's
     * id when deciding whether the cost tab is visible.
     */
    int prjInfoId;
    String prjCode;
    String prjTeamLeader;
    String manager;

    /**
     * The keys here must match the ones onCreate reads. The working and cost children get this
     * same bundle as their arguments, so they see the same four keys.
     */
    public static Bundle builder(int prjInfoid, String prjCode,String prjTeamLeader,String manager) {
        Bundle bundle=new Bundle();
        bundle.putInt("prjInfoId",prjInfoid);
        bundle.putString("prjCode",prjCode);
        bundle.putString("prjTeamLeader",prjTeamLeader);
        bundle.putString("manager",manager);
        return bundle;
    }

    @Override
    protected void popBackStackBefore() {
        super.popBackStackBefore();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Frees the activity's orientation so the system can choose it while this screen is open.
        MainActivity.getInstance().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);

        // requireArguments throws if the fragment was created without a bundle. Keys that are
        // missing fall back to 0 or "".
        prjInfoId=requireArguments().getInt("prjInfoId",0);
        prjCode=requireArguments().getString("prjCode","");
        prjTeamLeader=requireArguments().getString("prjTeamLeader","");
        manager=requireArguments().getString("manager","");
    }

    /**
     * Does nothing when the fragment is not attached. Otherwise it starts the finance authority
     * request and stacks every child that is not yet added into the same container. The isAdded
     * checks stop restored children from being added a second time.
     */
    private void initFragment() {
        if(!isAdded()){
            return;
        }
        viewModel.getFinanceAuthorityCheck();

        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (!projectDetailsFragment.isAdded()) transaction.add(R.id.frame_page, projectDetailsFragment);
        if (!prjWorkingFragment.isAdded()) transaction.add(R.id.frame_page, prjWorkingFragment);
        if (!financeControlFragment.isAdded()) transaction.add(R.id.frame_page, financeControlFragment);
        // The commit is asynchronous. The hide and show transactions that replaceFragment commits
        // later are queued after it, so they act on fragments that have already been added.
        transaction.commit();
    }

    /**
     * A null response is ignored. A null or empty list leaves the tab as the layout set it. For
     * each entry whose funCode is "F027", the tab is shown when myProperty is "2", or when it is
     * "1" and the current user id equals manager; otherwise the tab is hidden. For example,
     * myProperty "1" with user "u1" and manager "u2" hides it. If several entries match, the last
     * one decides.
     */
    private void onGetAddFinanceAuthorityCheckResponse(HttpResponse<List<FinanceControlAuthority>> response) {
        if(null==response){
            return;
        }

        if (response.response!=null&&response.response.size()!=0){
            for (int i=0;i<response.response.size();i++){
                if (response.response.get(i).funCode.equals("F027")){
                    if ((response.response.get(i).myProperty.equals("1") && User.getInstance().userID.equals(manager))||(response.response.get(i).myProperty.equals("2"))){
                        viewBinding.tvFinanceControl.setVisibility(View.VISIBLE);
                    }else {
                        viewBinding.tvFinanceControl.setVisibility(View.GONE);
                    }

                }
            }
        }
    }

    @Override
    protected FragmentProjectDetailsMBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentProjectDetailsMBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        // After recreation the child manager already holds the restored children, so they are
        // picked up by type and reused. Only those not found are created.
        for (Fragment child : getChildFragmentManager().getFragments()) {
            if (child instanceof ProjectDetailsFragment) projectDetailsFragment = (ProjectDetailsFragment) child;
            if (child instanceof PrjWorkingFragment) prjWorkingFragment = (PrjWorkingFragment) child;
            if (child instanceof ProjectCostFragment) financeControlFragment = (ProjectCostFragment) child;
        }
        if (projectDetailsFragment == null) {
            projectDetailsFragment = new ProjectDetailsFragment();
            // The details child gets its own two-key bundle, while the other two reuse this
            // fragment's arguments.
            projectDetailsFragment.setArguments(ProjectDetailsFragment.builder(prjInfoId,prjCode));
        }
        if (prjWorkingFragment == null) {
            prjWorkingFragment = new PrjWorkingFragment();
            prjWorkingFragment.setArguments(getArguments());
        }
        if (financeControlFragment == null) {
            financeControlFragment=new ProjectCostFragment();
            financeControlFragment.setArguments(getArguments());
        }
        // Set every time initView runs, including on a restored instance. A refresh in the working
        // tab therefore always reloads the badge count.
        prjWorkingFragment.setOnRefreshListener(() -> viewModel.getProcessUnfinishedNumber(prjInfoId));
    }

    @Override
    protected void initData() {
        // The steps run in this order: request the count, add the children, then hide all of them
        // and show details. Checking projectHomePage makes the radio group match the child that is
        // shown.
        viewModel.getProcessUnfinishedNumber(prjInfoId);
        initFragment();
        replaceFragment(projectDetailsFragment);
        viewBinding.rdg.check(R.id.projectHomePage);

        // Uses the same sizes and colours as the projectHomePage case of the listener, except that
        // the home page colour is not set here and stays as the layout gives it.
        viewBinding.projectHomePage.setTextSize(18);
        viewBinding.projectRunning.setTextColor(ContextCompat.getColor(requireContext(),R.color.colorGrey));
        viewBinding.projectRunning.setTextSize(14);
        viewBinding.tvFinanceControl.setTextColor(ContextCompat.getColor(requireContext(),R.color.colorGrey));
        viewBinding.tvFinanceControl.setTextSize(14);
    }

    @Override
    protected void initListener() {
        // Both observers are bound to the fragment's own lifecycle, so they receive results while
        // the fragment is at least started.
        viewModel.onGetAddFinanceAuthorityCheckResponse.observe(this, this::onGetAddFinanceAuthorityCheckResponse);
        viewModel.mGetProcessUnfinishedNumberResponse.observe(this, this::onGetProcessUnfinishedNumberResponse);
        // This check happens before the change listener is attached below, so it selects the first
        // tab without running the switch.
        viewBinding.rdg.check(R.id.projectHomePage);
        viewBinding.btnLeft.setOnClickListener(v -> MainActivity.getInstance().prePage());

        viewBinding.rdg.setOnCheckedChangeListener((group, checkedId) -> {
            // Any loading indicator still on screen is dismissed before the new tab is shown.
            if(LoadingFragment.getInstance().isShowLoad()){
                LoadingFragment.getInstance().dismiss();
            }
            // Each tab case enlarges the chosen label to 18 in white, sets the other two to 14 in
            // grey, and then shows that label's child.
            switch (checkedId) {
                case R.id.btnLeft:
                    // Simulate a hardware back key press off the main thread
                    new Thread() {
                        @Override
                        public void run() {
                            try {
                                Instrumentation inst = new Instrumentation();
                                inst.sendKeyDownUpSync(KeyEvent.KEYCODE_BACK);
                            } catch (Exception e) {
                                Log.e("Exception ", e.toString());
                            }
                        }
                    }.start();
                    break;

                case R.id.projectHomePage:
                    viewBinding.projectHomePage.setTextSize(18);
                    viewBinding.projectHomePage.setTextColor(ContextCompat.getColor(requireContext(),R.color.colorWhite));
                    viewBinding.projectRunning.setTextSize(14);
                    viewBinding.projectRunning.setTextColor(ContextCompat.getColor(requireContext(),R.color.colorGrey));
                    viewBinding.tvFinanceControl.setTextSize(14);
                    viewBinding.tvFinanceControl.setTextColor(ContextCompat.getColor(requireContext(),R.color.colorGrey));

                    replaceFragment(projectDetailsFragment);
                    break;

                case R.id.projectRunning:
                    viewBinding.projectRunning.setTextSize(18);
                    viewBinding.projectRunning.setTextColor(ContextCompat.getColor(requireContext(),R.color.colorWhite));
                    viewBinding.projectHomePage.setTextSize(14);
                    viewBinding.projectHomePage.setTextColor(ContextCompat.getColor(requireContext(),R.color.colorGrey));
                    viewBinding.tvFinanceControl.setTextSize(14);
                    viewBinding.tvFinanceControl.setTextColor(ContextCompat.getColor(requireContext(),R.color.colorGrey));

                    replaceFragment(prjWorkingFragment);
                    break;
                // The finance label may have been hidden by the authority response, but when it is
                // checked this case behaves like the other two.
                case R.id.tvFinanceControl:
                    viewBinding.projectHomePage.setTextSize(14);
                    viewBinding.projectRunning.setTextSize(14);
                    viewBinding.projectHomePage.setTextColor(ContextCompat.getColor(requireContext(),R.color.colorGrey));
                    viewBinding.projectRunning.setTextColor(ContextCompat.getColor(requireContext(),R.color.colorGrey));
                    viewBinding.tvFinanceControl.setTextSize(18);
                    viewBinding.tvFinanceControl.setTextColor(ContextCompat.getColor(requireContext(),R.color.colorWhite));
                    replaceFragment(financeControlFragment);
                    break;

                default:
                    break;
            }
        });
    }

    @Override
    protected boolean isViewModelShareData() {
        return true;
    }

    /**
     * Hides all three children, closes the soft keyboard using the decor view's window token, and
     * then shows the given child in a second transaction. Both commits are queued in order, so the
     * show is applied after the hide. When the fragment is not attached, only the keyboard is
     * closed.
     */
    private void replaceFragment(Fragment fragment) {
         hideFragment();

        InputMethodManager imm = (InputMethodManager)requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        Objects.requireNonNull(imm);
        imm.hideSoftInputFromWindow(requireActivity().getWindow().getDecorView().getWindowToken(), 0);
        if(!isAdded()){
            return;
        }
        getChildFragmentManager()
                .beginTransaction()
                .show(fragment)
                .commit();

    }

    /**
     * Hides all three in one transaction so that at most one child is visible after
     * replaceFragment. It needs initView to have set every field.
     */
    private void hideFragment() {

        if(!isAdded()){
            return;
        }
        getChildFragmentManager()
                .beginTransaction()
                .hide(projectDetailsFragment)
                .hide(prjWorkingFragment)
                .hide(financeControlFragment)
                .commit();
    }

    /**
     * Reloads the badge count and then passes the same result to all three children, whichever tab
     * is showing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        viewModel.getProcessUnfinishedNumber(prjInfoId);
        projectDetailsFragment.onActivityResult(requestCode, resultCode, data);
        prjWorkingFragment.onActivityResult(requestCode, resultCode, data);
        financeControlFragment.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * A null response is ignored. The body string is passed to remind unchanged, and remind parses
     * it.
     */
    private void onGetProcessUnfinishedNumberResponse(HttpResponse<String> response) {
        if(null==response){
            return;
        }
        remind(viewBinding.txtCount, response.response);
    }

    /**
     * The badge is created once, anchored to the first view passed in; later calls only change its
     * text. A count that does not parse as an int hides the badge. For example, "0" or
     * "-1" hides the badge and "3" shows it.
     */
    private void remind(View badge, String count) {

        if (unfinishedBadge == null) {
            unfinishedBadge = new BadgeView(requireContext(),badge);
            unfinishedBadge.setBadgePosition(2);
            unfinishedBadge.setTextColor(Color.WHITE);
            unfinishedBadge.setBadgeBackgroundColor(Color.RED);
            unfinishedBadge.setTextSize(12);
            unfinishedBadge.setBadgeMargin(5);
        }
        // The text is set before parsing, so a non-numeric string still becomes the badge text
        // even though the badge is then hidden.
        unfinishedBadge.setText(count);
        int unfinished;
        try {
            unfinished = Integer.parseInt(count);
        } catch (NumberFormatException e) {
            unfinished = 0;
        }
        if (unfinished <= 0) {
            unfinishedBadge.hide();
        } else {
            unfinishedBadge.show();
        }
    }

    /**
     * Clears every view model in the activity's store, only once the activity itself is finishing.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (requireActivity().isFinishing()) {
            requireActivity().getViewModelStore().clear();
        }
    }

    /**
     * Empty, so this fragment never changes the shared title bar.
     */
    @Override
    protected void updateTitle() {
    }
}
