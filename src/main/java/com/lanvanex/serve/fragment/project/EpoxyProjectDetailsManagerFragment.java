/*
 * Hosts the screens of one epoxy project inside a single frame: a details page, a work-order list
 * and a schedule page, with a radio group at the top that switches between details and work
 * orders. initView creates all three children, initFragment adds them together, and
 * replaceFragment hides every one of them before showing the chosen one. The details page's
 * dismiss listener marks the project as changed and closes this page. popBackStackBefore turns
 * that mark into RESULT_OK for the caller, and activity results are passed on to every child.
 */
package com.lanvanex.serve.fragment.project;

import android.app.Activity;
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
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.lanvanex.baselib.app.LoadingFragment;
import com.lanvanex.serve.R;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.databinding.FragmentProjectDetailsEpoxyMBinding;
import com.lanvanex.serve.fragment.home.EpoxyPWOListFragment;
import com.lanvanex.serve.viewmodel.ProjectDetailsViewModel;

import java.util.Objects;

public class EpoxyProjectDetailsManagerFragment extends BindMainFragment<FragmentProjectDetailsEpoxyMBinding, ProjectDetailsViewModel> {
    int epPrjId;
    /**
     * Set when the details page is dismissed, and read when this page is popped to decide whether
     * the caller should refresh.
     */
    private boolean isRefresh;
    private EpoxyScheduleFragment epoxyScheduleFragment;
    private EpoxyProjectDetailsFragment epoxyProjectDetailsFragment;
    private EpoxyPWOListFragment epoxyWOFragment;

    /**
     * Both builders store the id under epPrjId, the only key onCreate reads; this longer form also
     * carries the code, team leader and manager strings.
     */
    public static Bundle builder(int epPrjId, String prjCode, String prjTeamLeader, String manager) {
        Bundle bundle = new Bundle();
        bundle.putInt("epPrjId", epPrjId);
        bundle.putString("prjCode", prjCode);
        bundle.putString("prjTeamLeader", prjTeamLeader);
        bundle.putString("manager", manager);
        return bundle;
    }

    public static Bundle builder(int epPrjId) {
        Bundle bundle = new Bundle();
        bundle.putInt("epPrjId", epPrjId);
        return bundle;
    }

    @Override
    protected void updateTitle() {
        // The app bar's back button is hidden, because this layout has its own btnLeft that goes
        // to the previous page.
        MainActivity.getInstance().getBuilder()
                .init().hideBack().show();
    }

    @Override
    protected void popBackStackBefore() {
        super.popBackStackBefore();
        if (isRefresh) {
            setResult(Activity.RESULT_OK);
        }
    }

    @Override
    protected FragmentProjectDetailsEpoxyMBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentProjectDetailsEpoxyMBinding.inflate(inflater, container, false);
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        epPrjId = Integer.parseInt(Objects.requireNonNull(requireArguments().get("epPrjId")).toString());
    }

    /**
     * Adds all three children to the same container in one transaction, after which they are only
     * hidden or shown, so their state survives tab switches. The isAdded check keeps the child
     * manager from being used while detached, where getChildFragmentManager throws
     * IllegalStateException. The finance authority check is requested each time this runs.
     */
    private void initFragment() {
        if (!isAdded()) {
            return;
        }
        viewModel.getFinanceAuthorityCheck();
        getChildFragmentManager().beginTransaction().add(R.id.frame_page, epoxyProjectDetailsFragment)
                .add(R.id.frame_page, epoxyScheduleFragment)
                .add(R.id.frame_page, epoxyWOFragment)
                .commit();
    }

    @Override
    protected void initView() {
        epoxyProjectDetailsFragment = new EpoxyProjectDetailsFragment();
        epoxyWOFragment = new EpoxyPWOListFragment();
        epoxyScheduleFragment = new EpoxyScheduleFragment();
        epoxyProjectDetailsFragment.setArguments(EpoxyProjectDetailsFragment.builder(epPrjId));
        epoxyWOFragment.setArguments(EpoxyPWOListFragment.builder(epPrjId));
        // The schedule page gets this fragment's own argument bundle unchanged, not one made by
        // its own builder.
        epoxyScheduleFragment.setArguments(getArguments());
    }

    @Override
    protected void initData() {
        initFragment();
        // The add in initFragment and this hide-then-show are separate commits applied in the
        // order they were made, so the details page ends up as the only visible child.
        replaceFragment(epoxyProjectDetailsFragment);
        viewBinding.rdg.check(R.id.projectHomePageEpoxy);//默认选项
        viewBinding.projectHomePageEpoxy.setTextSize(18);
    }

    @Override
    protected void initListener() {
        epoxyProjectDetailsFragment.setOnDismissListener(dialog -> {
            isRefresh = true;
            MainActivity.getInstance().prePage();
        });
        // Checking the default here, before the change listener is set below, does not trigger a
        // fragment switch.
        viewBinding.rdg.check(R.id.projectHomePageEpoxy);//默认选项
        viewBinding.btnLeft.setOnClickListener(view -> {
            MainActivity.getInstance().prePage();
        });
        viewBinding.rdg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any loading overlay still open is closed before switching.
                if (LoadingFragment.getInstance().isShowLoad()) {
                    LoadingFragment.getInstance().dismiss();
                }
                switch (checkedId) {
                    // Instrumentation's sync key methods cannot be called on the main thread, so
                    // the back key press is sent from a new thread, and any failure is only
                    // logged.
                    case R.id.btnLeft:
                        //实现模拟点击返回键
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
                    case R.id.projectHomePageEpoxy:
                        //切换到当前选中项目首页
                        viewBinding.projectHomePageEpoxy.setTextSize(18);
                        viewBinding.projectHomePageEpoxy.setTextColor(ContextCompat.getColor(Objects.requireNonNull(getContext()), R.color.colorWhite));
                        viewBinding.epoxyWorkOrder.setTextSize(14);
                        viewBinding.epoxyWorkOrder.setTextColor(ContextCompat.getColor(Objects.requireNonNull(getContext()), R.color.colorGrey));
                        replaceFragment(epoxyProjectDetailsFragment);
                        break;
                    case R.id.epoxyWorkOrder:
                        //切换到当前选中项目工单
                        viewBinding.epoxyWorkOrder.setTextSize(18);
                        viewBinding.epoxyWorkOrder.setTextColor(ContextCompat.getColor(Objects.requireNonNull(getContext()), R.color.colorWhite));
                        viewBinding.projectHomePageEpoxy.setTextSize(14);
                        viewBinding.projectHomePageEpoxy.setTextColor(ContextCompat.getColor(Objects.requireNonNull(getContext()), R.color.colorGrey));
                        replaceFragment(epoxyWOFragment);
                        break;
                }
            }
        });
    }

    /**
     * Hides every child first, then shows the given one; the soft keyboard is closed through the
     * window's decor view token so it does not stay open over the new page.
     */
    private void replaceFragment(Fragment fragment) {
        hideFragment();
        InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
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
        getChildFragmentManager().beginTransaction().hide(epoxyProjectDetailsFragment)
                .hide(epoxyWOFragment)
                .hide(epoxyScheduleFragment)
                .commit();
    }

    /**
     * Every child receives every result, whichever of them started the request.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        epoxyProjectDetailsFragment.onActivityResult(requestCode, resultCode, data);
        epoxyWOFragment.onActivityResult(requestCode, resultCode, data);
        epoxyScheduleFragment.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    protected boolean isViewModelShareData() {
        return true;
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
