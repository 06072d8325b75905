/*
 * Shows a project's hour usage as two switchable tabs, a work-order list and a per-person list,
 * each a child fragment in one frame. onCreate copies the project fields from the arguments,
 * initView builds both children with those same fields, and initData adds both to R.id.frame_page
 * and then leaves only the work-order tab visible. The radio group listener restyles the two
 * buttons and changes which child is shown. Each switch hides both children before showing one, so
 * the children stay alive across switches instead of being recreated.
 */
package com.lanvanex.serve.fragment.project;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.lanvanex.baselib.app.LoadingFragment;
import com.lanvanex.serve.R;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.databinding.FragmentPrjWhDetailsManagerBinding;

import java.util.Objects;

public class ProjectWHDetailsManagerFragment extends BindMainFragment<FragmentPrjWhDetailsManagerBinding, BaseViewModel> {

    /**
     * Both children are created once and from then on only hidden or shown, so each keeps its
     * loaded list while the other tab is visible.
     */
    private ProjectWHPsnListFragment projectWHPsnListFragment;
    private ProjectWHWOListFragment projectWHWOListFragment;

    /**
     * Filled from the arguments in onCreate and passed unchanged to both children's builders.
     */
    int prjInfoId;
    String prjCode, prjName, prjStatus, prjManager, usedHour;


    /**
     * The keys written here are the ones onCreate reads back; prjInfoId is stored as an int and
     * the rest as strings.
     */
    public static Bundle builder(int prjInfoId, String prjCode, String prjName, String prjStatus, String prjManager, String usedHour) {
        Bundle bundle = new Bundle();
        bundle.putInt("prjInfoId", prjInfoId);
        bundle.putString("prjCode", prjCode);
        bundle.putString("prjStatus", prjStatus);
        bundle.putString("prjName", prjName);
        bundle.putString("prjManager", prjManager);
        bundle.putString("usedHour", usedHour);
        return bundle;
    }

    @Override
    protected boolean isViewModelShareData() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Reading prjInfoId through get().toString() and parseInt accepts either an int or a
        // numeric string. A missing key throws NullPointerException, and so does a missing
        // prjCode, which is read the same way without a default; the other fields fall back to an
        // empty string.
        prjInfoId = Integer.parseInt(Objects.requireNonNull(requireArguments().get("prjInfoId")).toString());
        prjCode = requireArguments().get("prjCode").toString();
        prjName = requireArguments().getString("prjName", "");
        prjStatus = requireArguments().getString("prjStatus", "");
        prjManager = requireArguments().getString("prjManager", "");
        usedHour = requireArguments().getString("usedHour", "");

    }

    @Override
    protected void updateTitle() {
        MainActivity.getInstance().getBuilder().init().setTitleTxt("耗用工时").show();
    }

    @Override
    protected void popBackStackBefore() {
        super.popBackStackBefore();
        // Activity.RESULT_OK is handed to setResult only after the base class's own pre-pop step
        // has run.
        setResult(Activity.RESULT_OK);
    }

    private void initFragment() {
        if (!isAdded()) {
            return;
        }
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // Both children go into the same container and are stacked, so which one the user sees
        // depends entirely on the hide and show calls that follow.
        transaction.add(R.id.frame_page, projectWHWOListFragment).add(R.id.frame_page, projectWHPsnListFragment).commit();
    }

    @Override
    protected FragmentPrjWhDetailsManagerBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentPrjWhDetailsManagerBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {

        projectWHPsnListFragment = new ProjectWHPsnListFragment();
        projectWHWOListFragment = new ProjectWHWOListFragment();
        projectWHPsnListFragment.setArguments(ProjectWHPsnListFragment.builder(prjInfoId, prjCode, prjName, prjStatus, prjManager, usedHour));
        projectWHWOListFragment.setArguments(ProjectWHWOListFragment.builder(prjInfoId, prjCode, prjName, prjStatus, prjManager, usedHour));

    }

    @Override
    protected void initData() {
        // Order matters here. The children must be added before replaceFragment hides and shows
        // them, and checking RGWO afterwards keeps the radio selection matched to the visible
        // work-order tab.
        initFragment();
        replaceFragment(projectWHWOListFragment);
        viewBinding.rdg.check(R.id.RGWO);
    }

    @Override
    protected void initListener() {
        viewBinding.rdg.setOnCheckedChangeListener((radioGroup, id) -> {
            // Any loading overlay still showing is dismissed on every switch, so it does not cover
            // the newly shown list.
            if(LoadingFragment.getInstance().isShowLoad()){
                LoadingFragment.getInstance().dismiss();
            }
                    switch (id) {

                        case R.id.RGPSN: {

                            // The selected button gets size 18 text, the white background and
                            // black text, while the other drops to size 16 with the gray
                            // background and grey text; the RGWO case mirrors this.
                            viewBinding.RGPSN.setTextSize(18);
                            viewBinding.RGPSN.setBackgroundResource(R.drawable.corners_white_20);
                            viewBinding.RGWO.setBackgroundResource(R.drawable.corners_gray_20);
                            viewBinding.RGPSN.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorBlack));
                            viewBinding.RGWO.setTextSize(16);
                            viewBinding.RGWO.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorGrey1));
                            replaceFragment(projectWHPsnListFragment);
                            break;
                        }
                        case R.id.RGWO: {

                            viewBinding.RGWO.setTextSize(18);
                            viewBinding.RGWO.setBackgroundResource(R.drawable.corners_white_20);
                            viewBinding.RGPSN.setBackgroundResource(R.drawable.corners_gray_20);
                            viewBinding.RGWO.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorBlack));
                            viewBinding.RGPSN.setTextSize(16);
                            viewBinding.RGPSN.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorGrey1));
                            replaceFragment(projectWHWOListFragment);
                            break;
                        }
                    }
                });
    }

    private void replaceFragment(Fragment fragment) {
        // Each call commits its own transaction on the child manager, and these run in commit
        // order, so hiding both children takes effect before the chosen one is shown. The soft
        // keyboard is closed using the window's decor view token.
        hideFragment();
        InputMethodManager inputManager = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        Objects.requireNonNull(inputManager).hideSoftInputFromWindow(requireActivity().getWindow().getDecorView().getWindowToken(), 0);
        if (!isAdded()) {
            return;
        }
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.show(fragment).commit();
    }

    private void hideFragment() {
        if (!isAdded()) {
            return;
        }
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.hide(projectWHPsnListFragment).hide(projectWHWOListFragment).commit();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears every ViewModel in the activity's store, only once the activity itself is finishing.
        if (requireActivity().isFinishing()) {
            requireActivity().getViewModelStore().clear();
        }
    }
}
