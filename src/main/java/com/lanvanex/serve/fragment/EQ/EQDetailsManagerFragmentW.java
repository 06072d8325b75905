/*
 * Hosts two child pages for one equipment item, details and BOM list, in a single frame and
 * switches them from a radio group. The file id, equipment name and a "from" marker come in
 * through the Bundle that builder makes. initView builds both children with the id and name.
 * initData adds both to the same container and uses "from" to pick the first tab. After that, tab
 * changes only hide and show the children, and activity results are passed on to both.
 */
package com.lanvanex.serve.fragment.EQ;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.lanvanex.baselib.app.LoadingFragment;
import com.lanvanex.serve.R;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.databinding.FragmentEqDetailsManagerWBinding;

import java.util.Objects;

public class EQDetailsManagerFragmentW extends BindMainFragment<FragmentEqDetailsManagerWBinding, BaseViewModel> {

    /**
     * Created in initView; initFragment, hideFragment, replaceFragment and onActivityResult all
     * need them to exist.
     */
    private EQDetailsFragmentW eQDetailsFragment;
    private EQDBomListFragmentW eQBomFragment;
    /**
     * Selects the starting tab in initData; defaults to an empty string, so equals is never called
     * on null.
     */
    String from = "";
    int fileId ;
    String EQName = "";
    @Override
    protected void updateTitle() {

    }

    @Override
    protected boolean isViewModelShareData() {
        return true;
    }

    @Override
    protected void popBackStackBefore() {
        super.popBackStackBefore();
        setResult(Activity.RESULT_OK);
    }

    private void initFragment(){
        // Skipped when the fragment is not attached, because getChildFragmentManager needs a host.
        if (!isAdded()) {
            return;
        }
        // Both pages share one container, so which one shows is controlled only by hide and show.
        getChildFragmentManager().beginTransaction()
                .add(R.id.frame_page, eQDetailsFragment)
                .add(R.id.frame_page, eQBomFragment)
                .commit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // These keys are lowercase "fileId" and "from", unlike the "FileId" key of the
            // three-page host; they must match builder. Missing values fall back to 0 and "".
            fileId = requireArguments().getInt("fileId",0);
            from = requireArguments().getString("from","");
            EQName = requireArguments().getString("EQName","");
        }
    }
    /**
     * Packs the id, the starting-tab marker and the name under the keys onCreate reads.
     */
    public static Bundle builder(int fileId,String from,String eqName) {
        Bundle bundle = new Bundle();
        bundle.putInt("fileId", fileId);
        bundle.putString("from", from);
        bundle.putString("EQName", eqName);
        return bundle;
    }
    @Override
    protected FragmentEqDetailsManagerWBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentEqDetailsManagerWBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        eQDetailsFragment= new EQDetailsFragmentW();
        eQBomFragment = new EQDBomListFragmentW();
        // Both children get the same id and name this fragment received.
        eQDetailsFragment.setArguments(EQDetailsFragmentW.builder(fileId,EQName));
        eQBomFragment.setArguments(EQDBomListFragmentW.builder(fileId,EQName));
    }

    @Override
    protected void initData() {
        initFragment();
        // "EQDetailsFragment" selects the details tab and "EQDBomListFragment" the BOM tab; any
        // other value, including the empty default, checks no tab.
        if (from.equals("EQDetailsFragment")) {
            viewBinding.rdg.check(R.id.tvEQDetails);
        } else if (from.equals("EQDBomListFragment")) {
            viewBinding.rdg.check(R.id.tvEQBom);
        }
    }

    @Override
    protected void initListener() {
        viewBinding.rdg.setOnCheckedChangeListener((group, checkedId) -> {
            // Clears a loading overlay left by the previous page before switching.
            if (LoadingFragment.getInstance().isShowLoad()) {
                LoadingFragment.getInstance().dismiss();
            }
            switch (checkedId) {
                case R.id.tvEQDetails:
                    // The selected tab gets 16sp, a white background and black text; the other
                    // gets 14sp, gray and grey.
                    viewBinding.tvEQDetails.setTextSize(16);
                    viewBinding.tvEQDetails.setBackgroundResource(R.drawable.corners_white_20);
                    viewBinding.tvEQDetails.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorBlack));
                    viewBinding.tvEQBom.setTextSize(14);
                    viewBinding.tvEQBom.setBackgroundResource(R.drawable.corners_gray_20);
                    viewBinding.tvEQBom.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorGrey1));
                    replaceFragment(eQDetailsFragment);
                    break;
                case R.id.tvEQBom:
                    viewBinding.tvEQBom.setTextSize(16);
                    viewBinding.tvEQBom.setBackgroundResource(R.drawable.corners_white_20);
                    viewBinding.tvEQBom.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorBlack));
                    viewBinding.tvEQDetails.setTextSize(14);
                    viewBinding.tvEQDetails.setBackgroundResource(R.drawable.corners_gray_20);
                    viewBinding.tvEQDetails.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorGrey1));
                    replaceFragment(eQBomFragment);
                    break;

            }
        });
    }

    private void replaceFragment(Fragment fragment) {
        // Both children are hidden first so that only the requested one is visible afterwards.
        hideFragment();
        InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Dismisses the soft keyboard so it does not stay over the newly shown page.
        Objects.requireNonNull(imm).hideSoftInputFromWindow(requireActivity().getWindow().getDecorView().getWindowToken(), 0);
        if (!isAdded()) {
            return;
        }
        getChildFragmentManager().beginTransaction().show(fragment).commit();
    }

    private void hideFragment() {
        if (!isAdded()) {
            return;
        }
        // The hides are committed in their own transaction, before the show in replaceFragment.
        getChildFragmentManager().beginTransaction().hide(eQDetailsFragment).hide(eQBomFragment).commit();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The whole activity ViewModelStore is cleared only when the activity itself is finishing,
        // so view models held for other live fragments of the same activity are kept.
        if (requireActivity().isFinishing()) {
            requireActivity().getViewModelStore().clear();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both children get every result and decide for themselves which request codes they
        // handle.
        eQDetailsFragment.onActivityResult(requestCode, resultCode, data);
        eQBomFragment.onActivityResult(requestCode, resultCode, data);
    }
}
