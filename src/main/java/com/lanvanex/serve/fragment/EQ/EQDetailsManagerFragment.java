/*
 * Hosts three child pages for one equipment item (details, BOM list and maintenance history) in a
 * single frame, switched by a radio group. initView builds the children and gives each the same
 * file id and name from this fragment's arguments. initFragment adds all three to the same
 * container at once, and after that a tab change only hides and shows them, so each child keeps
 * its state between switches. The selected tab button is also restyled. Activity results reaching
 * this fragment are passed on to every child, and popping the page reports RESULT_OK to its
 * opener.
 */
package com.lanvanex.serve.fragment.EQ;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.lanvanex.baselib.app.LoadingFragment;
import com.lanvanex.serve.R;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.databinding.FragmentEqDetailsManagerBinding;

import java.util.Objects;

public class EQDetailsManagerFragment extends BindMainFragment<FragmentEqDetailsManagerBinding, BaseViewModel> {

    /**
     * The three children are created in initView and must exist before initFragment, hideFragment,
     * replaceFragment or onActivityResult touch them.
     */
    private EQDetailsFragment eQDetailsFragment;
    private EQDBomListFragment eQBomFragment;
    private EQDetailsHistoryFragment eQHistoryFragment;
    String EQName;
    int FileId;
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
        // Sets the OK result before the page is popped, so its opener can tell it returned
        // normally.
        setResult(Activity.RESULT_OK);
    }

    private void initFragment(){
        // getChildFragmentManager needs the fragment to be attached, so the transaction is skipped
        // when it is not.
        if (!isAdded()) {
            return;
        }
        // All three pages go into the same container in one transaction and sit on top of each
        // other; which one is visible is then decided only by hide and show.
        getChildFragmentManager().beginTransaction()
                .add(R.id.frame_page, eQDetailsFragment)
                .add(R.id.frame_page, eQBomFragment)
                .add(R.id.frame_page, eQHistoryFragment)
                .commit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The keys "FileId" and "EQName" must match builder; a missing id reads as 0.
            FileId = getArguments().getInt("FileId");
            EQName = getArguments().getString("EQName");
        }

        Log.i(TAG, "onCreate: " + EQName);
    }

    public static Bundle builder(int fileId, String epName) {
        Bundle bundle = new Bundle();
        bundle.putInt("FileId", fileId);
        bundle.putString("EQName", epName);
        return bundle;
    }
    @Override
    protected FragmentEqDetailsManagerBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentEqDetailsManagerBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        eQDetailsFragment= new EQDetailsFragment();
        eQBomFragment = new EQDBomListFragment();
         eQHistoryFragment = new EQDetailsHistoryFragment();
        // Every child gets the same id and name that this fragment received.
        eQDetailsFragment.setArguments(EQDetailsFragment.builder(FileId, EQName));
        eQBomFragment.setArguments(EQDBomListFragment.builder(FileId, EQName));
        eQHistoryFragment.setArguments(EQDetailsHistoryFragment.builder(FileId, EQName));
    }

    @Override
    protected void initData() {
        initFragment();
        // RadioGroup only calls its change listener if one is already registered, so this check
        // switches pages only if initListener has run.
        viewBinding.rdg.check(R.id.tvEQDetails);
    }

    @Override
    protected void initListener() {
        viewBinding.rdg.check(R.id.RepairParts);
        viewBinding.rdg.setOnCheckedChangeListener((group, checkedId) -> {
            // A loading overlay left by the previous page is dismissed so it does not cover the
            // newly shown one.
            if (LoadingFragment.getInstance().isShowLoad()) {
                LoadingFragment.getInstance().dismiss();
            }
            switch (checkedId) {
                case R.id.tvEQDetails:
                    // The chosen tab is drawn at 16sp with a white background and black text, and
                    // the other two at 14sp with a gray background and grey text; each case
                    // repeats this for its own tab.
                    viewBinding.tvEQDetails.setTextSize(16);
                    viewBinding.tvEQDetails.setBackgroundResource(R.drawable.corners_white_20);
                    viewBinding.tvEQDetails.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorBlack));
                    viewBinding.tvEQBom.setTextSize(14);
                    viewBinding.tvEQBom.setBackgroundResource(R.drawable.corners_gray_20);
                    viewBinding.tvEQBom.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorGrey1));
                    viewBinding.tvEQHistory.setTextSize(14);
                    viewBinding.tvEQHistory.setBackgroundResource(R.drawable.corners_gray_20);
                    viewBinding.tvEQHistory.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorGrey1));
                    replaceFragment(eQDetailsFragment);
                    break;
                case R.id.tvEQBom:
                    viewBinding.tvEQBom.setTextSize(16);
                    viewBinding.tvEQBom.setBackgroundResource(R.drawable.corners_white_20);
                    viewBinding.tvEQBom.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorBlack));
                    viewBinding.tvEQDetails.setTextSize(14);
                    viewBinding.tvEQDetails.setBackgroundResource(R.drawable.corners_gray_20);
                    viewBinding.tvEQDetails.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorGrey1));
                    viewBinding.tvEQHistory.setTextSize(14);
                    viewBinding.tvEQHistory.setBackgroundResource(R.drawable.corners_gray_20);
                    viewBinding.tvEQHistory.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorGrey1));
                    replaceFragment(eQBomFragment);
                    break;
                case R.id.tvEQHistory:
                    viewBinding.tvEQHistory.setTextSize(16);
                    viewBinding.tvEQHistory.setBackgroundResource(R.drawable.corners_white_20);
                    viewBinding.tvEQHistory.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorBlack));
                    viewBinding.tvEQBom.setTextSize(14);
                    viewBinding.tvEQBom.setBackgroundResource(R.drawable.corners_gray_20);
                    viewBinding.tvEQBom.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorGrey1));
                    viewBinding.tvEQDetails.setTextSize(14);
                    viewBinding.tvEQDetails.setBackgroundResource(R.drawable.corners_gray_20);
                    viewBinding.tvEQDetails.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorGrey1));
                    replaceFragment(eQHistoryFragment);
                    break;
            }
        });
    }

    private void replaceFragment(Fragment fragment) {
        // All three children are hidden first, so exactly one is visible after the show below.
        hideFragment();
        InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Closes any soft keyboard left open by the page being hidden.
        Objects.requireNonNull(imm).hideSoftInputFromWindow(requireActivity().getWindow().getDecorView().getWindowToken(), 0);
        if (!isAdded()) {
            return;
        }
        // The show runs in a transaction separate from the hides, so two commits are queued for
        // each switch.
        getChildFragmentManager().beginTransaction().show(fragment).commit();
    }

    private void hideFragment() {
        if (!isAdded()) {
            return;
        }
        getChildFragmentManager().beginTransaction()
                .hide(eQDetailsFragment)
                .hide(eQBomFragment)
                .hide(eQHistoryFragment)
                .commit();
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
        // Each child gets every result and filters by request code itself; the history child, for
        // example, reacts only to 809 with RESULT_OK.
        eQDetailsFragment.onActivityResult(requestCode, resultCode, data);
        eQBomFragment.onActivityResult(requestCode, resultCode, data);
        eQHistoryFragment.onActivityResult(requestCode, resultCode, data);
    }
}
