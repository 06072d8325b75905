/*
 * Tab container that switches between two child pages, the EQ list and the model-number list,
 * using a radio group. initView creates both children. initData adds both to the same frame in one
 * transaction and then shows only the EQ list. After that, tab changes only hide and show the
 * children and never add or remove them. Activity results are passed to both children, and the
 * back button goes to the previous page.
 */
package com.lanvanex.serve.fragment.login;

import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lanvanex.baselib.app.LoadingFragment;
import com.lanvanex.serve.R;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.databinding.FragmentEqMBinding;
import com.lanvanex.serve.fragment.EQ.EQListFragment;
import com.lanvanex.serve.fragment.project.ModelNumFragment;
import com.lanvanex.serve.viewmodel.ProjectDetailsViewModel;

public class EQManagerFragment extends BindMainFragment<FragmentEqMBinding,ProjectDetailsViewModel> {

    private EQListFragment EQFragment;
    private ModelNumFragment modelNumFragment;

    /**
     * Builds the arguments for this screen under the keys "prjInfoId" and "prjCode".
     */
    public static Bundle builder(int prjInfoId, String prjCode) {
        Bundle bundle = new Bundle();
        bundle.putInt("prjInfoId", prjInfoId);
        bundle.putString("prjCode",prjCode);
        return bundle;
    }

    @Override
    protected void updateTitle() {
        MainActivity.getInstance().getBuilder().init().hideBack().show();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Both children go into R.id.frame_page, so they overlap and visibility alone decides which
     * one is seen. The isAdded guard avoids calling getChildFragmentManager before the fragment is
     * attached, which would throw.
     */
    private void initFragment() {
        if (!isAdded()) {
            return;
        }
        getChildFragmentManager()
                .beginTransaction()
                .add(R.id.frame_page, EQFragment)
                .add(R.id.frame_page, modelNumFragment)
                .commit();
    }

    @Override
    protected FragmentEqMBinding initViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return FragmentEqMBinding.inflate(layoutInflater,viewGroup,false);
    }

    @Override
    protected void initView() {
        // The children are created here because initFragment, replaceFragment and onActivityResult
        // use these fields and need them to be non-null.
        EQFragment = new EQListFragment();
        modelNumFragment = new ModelNumFragment();
    }

    @Override
    protected void initData() {
        initFragment();
        // Hides both freshly added children and shows the EQ list, so only one page is visible at
        // the start.
        replaceFragment(EQFragment);

        // The checked tab gets 18sp text and the other gets 16sp; the listener below keeps to the
        // same rule.
        viewBinding.rdg.check(R.id.EQList);
        viewBinding.EQList.setTextSize(18);
        viewBinding.ModelNumberList.setTextSize(16);
    }

    @Override
    protected void initListener() {
        // Checked again before the listener is set, so this call triggers no tab switch.
        viewBinding.rdg.check(R.id.EQList);
        viewBinding.btnLeft.setOnClickListener(v -> {
            MainActivity.getInstance().prePage();
        });

        viewBinding.rdg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // An open loading overlay is dismissed on every tab change, so it does not stay
                // over the newly shown page.
                if(LoadingFragment.getInstance().isShowLoad()){
                    LoadingFragment.getInstance().dismiss();
                }
                if (checkedId == R.id.EQList) {
                    viewBinding.EQList.setTextSize(18);
                    viewBinding.ModelNumberList.setTextSize(16);
                    replaceFragment(EQFragment);
                } else if (checkedId == R.id.ModelNumberList) {
                    viewBinding.EQList.setTextSize(16);
                    viewBinding.ModelNumberList.setTextSize(18);
                    replaceFragment(modelNumFragment);
                } else if (checkedId == R.id.btnLeft) {
                    // Instrumentation.sendKeyDownUpSync may not run on the main thread, so the
                    // simulated back key press is sent from a new thread.
                    new Thread() {
                        public void run() {
                            try {
                                Instrumentation inst = new Instrumentation();
                                inst.sendKeyDownUpSync(KeyEvent.KEYCODE_BACK);
                            } catch (Exception e) {
                                Log.e("Exception ", e.toString());
                            }
                        }
                    }.start();
                }
            }
        });
    }

    /**
     * Uses two transactions, committed in order: the first hides both children and the second
     * shows f. The soft keyboard is also closed so it does not stay over the new page.
     */
    private void replaceFragment(Fragment f) {
        hideFragment();
        InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0); //强制隐藏键盘
        if (!isAdded()) {
            return;
        }
        getChildFragmentManager()
                .beginTransaction()
                .show(f)
                .commit();
    }

    private void hideFragment() {
        if (!isAdded()) {
            return;
        }
        getChildFragmentManager()
                .beginTransaction()
                .hide(EQFragment)
                .hide(modelNumFragment)
                .commit();
    }


    /**
     * Every result goes to both children whatever its requestCode, so each child has to ignore
     * codes it did not start.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        EQFragment.onActivityResult(requestCode, resultCode, data);
        modelNumFragment.onActivityResult(requestCode, resultCode, data);
    }
}
