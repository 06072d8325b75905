/*
 * Hosts the weekly and monthly exam rankings as two child fragments in containerView, with
 * rdgRankingType choosing which one is visible. The month is held in selTime in FORMAT_YY_MM,
 * starting from the "time" argument. Picking a new month in the toolbar passes it to both children
 * but refreshes only the one that is visible. The hidden monthly tab reloads by itself when it is
 * shown again. Activity results are forwarded to both children.
 */
package com.lanvanex.serve.fragment.statistics;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.lanvanex.baselib.utils.TimeUtils;
import com.lanvanex.serve.R;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.app.toolbar.AppBarEventManager;
import com.lanvanex.serve.databinding.FragmentExamStatsBinding;
import com.lanvanex.serve.viewmodel.DataStatisticsViewModel;
import com.lanvanex.serve.widget.DateTimePickerDialog;

import java.util.Calendar;
import java.util.Objects;

public class ExamStatsFragment extends BindMainFragment<FragmentExamStatsBinding, DataStatisticsViewModel> {

    /**
     * Month in FORMAT_YY_MM. It is shown in the toolbar and pushed to the children through
     * setSelTime, which does its own format conversion.
     */
    private String selTime;

    private ExamWeeklyFragment examWeeklyFragment;
    private ExamMonthlyFragment examMonthlyFragment;

    /**
     * 构建参数
     * <p>
     * param 年月
     */
    public static Bundle builder(String time) {
        // Stores the month under "time", the key onCreate reads.
        Bundle bundle = new Bundle();
        bundle.putString("time", time);
        return bundle;
    }

    @Override
    protected void updateTitle() {
        MainActivity.getInstance().getBuilder().init()
                .setTitleTxt("考试成绩")
                .setRightTxt(TimeUtils.formatInterTransformation(selTime, TimeUtils.FORMAT_YY_MM, TimeUtils.FORMAT_YYYY_MM))
                .setOnAppBarEventListener(new AppBarEventManager() {
                    @Override
                    public void onTxtRightClick() {
                        super.onTxtRightClick();

                        new DateTimePickerDialog(requireContext())
                                .setType(true, true, false)
                                .setCalendar(TimeUtils.getCustomCalendar(TimeUtils.FORMAT_YY_MM, selTime))
                                .setOnDateSelectListener(date -> {
                                    // As on the referral screen, the picked date is moved forward
                                    // one day and then reduced to its month. The last day of a
                                    // month therefore becomes the next month.
                                    Calendar calendar = TimeUtils.getCustomCalendar(TimeUtils.FORMAT_DATE_YYYY_MM_DD_HH_MM_SS, date);
                                    calendar.add(Calendar.DATE, 1);
                                    selTime = TimeUtils.formatTime(TimeUtils.FORMAT_YY_MM, calendar.getTime());
                                    updateTitle();

                                    // Both children receive the new month so the hidden one is
                                    // already current when it is shown.
                                    examWeeklyFragment.setSelTime(selTime);
                                    examMonthlyFragment.setSelTime(selTime);
                                    // Only the child whose radio button is checked is refreshed
                                    // right away.
                                    if (viewBinding.rdgRankingType.getCheckedRadioButtonId() == R.id.rdoRankType001) {
                                        examWeeklyFragment.onRefresh();
                                    } else {
                                        examMonthlyFragment.onRefresh();
                                    }
                                })
                                .show();
                    }
                })
                .show();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selTime = requireArguments().getString("time", "");
        // After recreation, the child manager may already hold children under these tags. Reusing
        // them avoids adding a second pair. The tags must match the ones used in initFragments.
        Fragment weekly = getChildFragmentManager().findFragmentByTag("examWeekly");
        Fragment monthly = getChildFragmentManager().findFragmentByTag("examMonthly");
        examWeeklyFragment = weekly instanceof ExamWeeklyFragment ? (ExamWeeklyFragment) weekly : ExamWeeklyFragment.getInstance(selTime);
        examMonthlyFragment = monthly instanceof ExamMonthlyFragment ? (ExamMonthlyFragment) monthly : ExamMonthlyFragment.getInstance(selTime);
    }

    @Override
    protected FragmentExamStatsBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentExamStatsBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        // Both children are added first. showFragment then hides both and shows the weekly one,
        // which makes weekly the starting tab.
        initFragments();
        showFragment(examWeeklyFragment);
    }

    @Override
    protected void initListener() {
        // A child is shown only if it is currently hidden, so choosing the already visible tab
        // starts no transaction.
        viewBinding.rdgRankingType.setOnCheckedChangeListener((radioGroup, i) -> {
            if (i == R.id.rdoRankType001) {
                if (examWeeklyFragment.isHidden()) {
                    showFragment(examWeeklyFragment);
                }
            } else {
                if (examMonthlyFragment.isHidden()) {
                    showFragment(examMonthlyFragment);
                }
            }
        });
    }

    @Override
    protected void initData() {

    }

    private void initFragments() {
        // Does nothing while this fragment is not attached, because the child manager cannot be
        // used then.
        if (!isAdded()) {
            return;
        }
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // Only children that are not yet added are added, so a second call, or children restored
        // by tag, do not create duplicates in containerView.
        if (!examWeeklyFragment.isAdded()) {
            transaction.add(R.id.containerView, examWeeklyFragment, "examWeekly");
        }
        if (!examMonthlyFragment.isAdded()) {
            transaction.add(R.id.containerView, examMonthlyFragment, "examMonthly");
        }
        transaction.commitAllowingStateLoss();
    }

    /**
     * Hides both children in one transaction, so showFragment can then reveal exactly one of them.
     */
    private void hideFragments() {
        if (!isAdded()) {
            return;
        }
        getChildFragmentManager().beginTransaction()
                .hide(examWeeklyFragment)
                .hide(examMonthlyFragment)
                .commitAllowingStateLoss();
    }

    private void showFragment(@NonNull Fragment fragment) {
        // Runs as two separate commits, hide all and then show one, with the keyboard closed in
        // between using the activity window's token. The isAdded check comes after the keyboard
        // call, so the keyboard is hidden even when no transaction follows.
        hideFragments();
        InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        Objects.requireNonNull(imm).hideSoftInputFromWindow(MainActivity.getInstance().getWindow().getDecorView().getWindowToken(), 0);
        if (!isAdded()) {
            return;
        }

        getChildFragmentManager().beginTransaction()
                .show(fragment)
                .commitAllowingStateLoss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        examWeeklyFragment.onActivityResult(requestCode, resultCode, data);
        examMonthlyFragment.onActivityResult(requestCode, resultCode, data);
    }
}
