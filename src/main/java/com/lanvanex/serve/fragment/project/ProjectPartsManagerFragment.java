/*
 * Shows a project's repair parts, qualified parts and maintenance records as three tagged child
 * fragments in frame_page, and switches between them from the rdg radio group. A switch hides all
 * three and shows the chosen one. The tags let initView find the children again after recreation,
 * and initFragment uses the repair tag to avoid adding them twice. Going back sets RESULT_OK on
 * this page. The project id and code come from the arguments and are read strictly.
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

import com.lanvanex.baselib.app.LoadingFragment;
import com.lanvanex.serve.R;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.databinding.FragmentPrjPartsManagerBinding;
import com.lanvanex.serve.fragment.customer.ProjectMaintenanceRecordFragment;
import com.lanvanex.serve.fragment.customer.QualifiedPartsFragment;
import com.lanvanex.serve.fragment.customer.RepairPartsFragment;
import com.lanvanex.serve.viewmodel.ProjectDetailsManagerViewModel;

import java.util.Objects;

public class ProjectPartsManagerFragment extends BindMainFragment<FragmentPrjPartsManagerBinding, ProjectDetailsManagerViewModel> {

    private QualifiedPartsFragment prjQualifiedPartsFragment;
    private RepairPartsFragment prjRepairPartFragment;
    private ProjectMaintenanceRecordFragment prjMaintenanceRecordFragment;

    /**
     * These tags are the only way the children are found again after the fragment is recreated.
     */
    private static final String TAG_REPAIR = "prjRepairParts";
    private static final String TAG_QUALIFIED = "prjQualifiedParts";
    private static final String TAG_RECORD = "prjMaintenanceRecord";

    int prjInfoId;
    String prjCode;

    /**
     * Stores prjInfoId as an int. onCreate reads it back through toString and parseInt.
     */
    public static Bundle builder(int prjInfoid, String prjCode) {
        Bundle bundle=new Bundle();
        bundle.putInt("prjInfoId",prjInfoid);
        bundle.putString("prjCode",prjCode);
        return bundle;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // get returns the raw value, and requireNonNull throws if the key is missing. toString
        // followed by parseInt accepts either an int or a numeric string. For example, builder(42,
        // "P1") gives 42 → "42" → 42. A non-numeric string throws NumberFormatException.
        prjInfoId =Integer.parseInt(Objects.requireNonNull(requireArguments().get("prjInfoId")).toString());
        prjCode=Objects.requireNonNull(requireArguments().get("prjCode")).toString();
    }

    @Override
    protected void updateTitle() {
        // Sets a title only and adds no right-hand action.
        MainActivity.getInstance().getBuilder().init()
                .setTitleTxt("施工详情").show();
    }

    @Override
    protected void popBackStackBefore() {
        super.popBackStackBefore();
        // Set after super runs, so the page that opened this one receives RESULT_OK when the user
        // goes back.
        setResult(Activity.RESULT_OK);
    }

    /**
     * Does nothing when the fragment is not attached.
     */
    private void initFragment() {
        if(!isAdded()){
            return;
        }
        // The repair tag stands in for all three children, because they are always added together
        // in the single transaction below.
        if(getChildFragmentManager().findFragmentByTag(TAG_REPAIR) != null){
            return;
        }

        getChildFragmentManager()
                .beginTransaction()
                .add(R.id.frame_page, prjRepairPartFragment, TAG_REPAIR)
                .add(R.id.frame_page, prjQualifiedPartsFragment, TAG_QUALIFIED)
                .add(R.id.frame_page,prjMaintenanceRecordFragment, TAG_RECORD)
                .commit();
    }

    @Override
    protected FragmentPrjPartsManagerBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentPrjPartsManagerBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        // The children found by tag are kept only if all three are there. Otherwise three new
        // instances are created. The qualified and record children get a bundle holding only the
        // id, while the repair child reuses this fragment's arguments.
        prjQualifiedPartsFragment = (QualifiedPartsFragment) getChildFragmentManager().findFragmentByTag(TAG_QUALIFIED);
        prjRepairPartFragment = (RepairPartsFragment) getChildFragmentManager().findFragmentByTag(TAG_REPAIR);
        prjMaintenanceRecordFragment = (ProjectMaintenanceRecordFragment) getChildFragmentManager().findFragmentByTag(TAG_RECORD);
        if (prjQualifiedPartsFragment != null && prjRepairPartFragment != null && prjMaintenanceRecordFragment != null) {
            return;
        }
        prjQualifiedPartsFragment =new QualifiedPartsFragment();
        prjRepairPartFragment =new RepairPartsFragment();
        prjMaintenanceRecordFragment=new ProjectMaintenanceRecordFragment();
        prjQualifiedPartsFragment.setArguments(QualifiedPartsFragment.builder(prjInfoId));
        prjRepairPartFragment.setArguments(getArguments());
        prjMaintenanceRecordFragment.setArguments(ProjectMaintenanceRecordFragment.builder(prjInfoId));
    }

    @Override
    protected void initData() {
        initFragment();
        // Shows the repair tab first and checks its button. The sizes and colours match the
        // RepairParts case, except that the repair label keeps its colour from the layout.
        replaceFragment(prjRepairPartFragment);
        viewBinding.rdg.check(R.id.RepairParts);

        viewBinding.RepairParts.setTextSize(18);
        viewBinding.QualifiedParts.setTextColor(ContextCompat.getColor(requireContext(),R.color.colorGrey1));
        viewBinding.QualifiedParts.setTextSize(16);
        viewBinding.rdoMaintenanceRecord.setTextColor(ContextCompat.getColor(requireContext(),R.color.colorGrey1));
        viewBinding.rdoMaintenanceRecord.setTextSize(16);
    }

    @Override
    protected void initListener() {
        // This check comes before the listener is attached, so it does not run the switch.
        viewBinding.rdg.check(R.id.RepairParts);
        viewBinding.rdg.setOnCheckedChangeListener((group, checkedId) -> {
            if(LoadingFragment.getInstance().isShowLoad()){
                LoadingFragment.getInstance().dismiss();
            }
            // Each case enlarges the chosen label to 18 in black, sets the other two to 16 in
            // colorGrey1, and then shows the matching child.
            switch (checkedId) {
                case R.id.QualifiedParts:
                             viewBinding.QualifiedParts.setTextSize(18);
                             viewBinding.QualifiedParts.setTextColor(ContextCompat.getColor(requireContext(),R.color.colorBlack));
                             viewBinding.RepairParts.setTextSize(16);
                             viewBinding.RepairParts.setTextColor(ContextCompat.getColor(requireContext(),R.color.colorGrey1));
                             viewBinding.rdoMaintenanceRecord.setTextSize(16);
                             viewBinding.rdoMaintenanceRecord.setTextColor(ContextCompat.getColor(requireContext(),R.color.colorGrey1));
                            replaceFragment(prjQualifiedPartsFragment);

                    break;
                case R.id.RepairParts:
                                viewBinding.RepairParts.setTextSize(18);
                                viewBinding.RepairParts.setTextColor(ContextCompat.getColor(requireContext(),R.color.colorBlack));
                                viewBinding.QualifiedParts.setTextSize(16);
                                viewBinding.QualifiedParts.setTextColor(ContextCompat.getColor(requireContext(),R.color.colorGrey1));
                                viewBinding.rdoMaintenanceRecord.setTextSize(16);
                                viewBinding.rdoMaintenanceRecord.setTextColor(ContextCompat.getColor(requireContext(),R.color.colorGrey1));
                                replaceFragment(prjRepairPartFragment);
                    break;
                case R.id.rdoMaintenanceRecord:
                                viewBinding.rdoMaintenanceRecord.setTextSize(18);
                                viewBinding.rdoMaintenanceRecord.setTextColor(ContextCompat.getColor(requireContext(),R.color.colorBlack));
                                viewBinding.QualifiedParts.setTextSize(16);
                                viewBinding.QualifiedParts.setTextColor(ContextCompat.getColor(requireContext(),R.color.colorGrey1));
                                viewBinding.RepairParts.setTextSize(16);
                                viewBinding.RepairParts.setTextColor(ContextCompat.getColor(requireContext(),R.color.colorGrey1));
                                replaceFragment(prjMaintenanceRecordFragment);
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
     * Hides every child, closes the soft keyboard, and then shows the given child in a second
     * transaction that is queued after the hide. When the fragment is not attached, only the
     * keyboard is closed.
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
     * Needs all three fields to be set by initView, because every one of them is hidden in a
     * single transaction.
     */
    private void hideFragment() {

        if(!isAdded()){
            return;
        }
        getChildFragmentManager()
                .beginTransaction()
                .hide(prjQualifiedPartsFragment)
                .hide(prjRepairPartFragment)
                .hide(prjMaintenanceRecordFragment)
                .commit();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears every view model in the activity's store, only once the activity itself is finishing.
        if (requireActivity().isFinishing()) {
            requireActivity().getViewModelStore().clear();
        }
    }
}
