/*
 * Monthly exam ranking shown as a child tab of ExamStatsFragment. The month arrives as the "time"
 * argument in FORMAT_YY_MM and is converted to FORMAT_YYYYMM before use. getExamMonthly is called
 * on the first load, on onRefresh, and every time the fragment is unhidden. The last ExamScore is
 * kept so the radio group can switch between its specialties and ordinaries lists without a new
 * request.
 */
package com.lanvanex.serve.fragment.statistics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.lanvanex.baselib.utils.TimeUtils;
import com.lanvanex.serve.adapter.ExamRankAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.databinding.FragmentExamMonthlyBinding;
import com.lanvanex.serve.model.ExamScore;
import com.lanvanex.serve.viewmodel.DataStatisticsViewModel;
import com.lib.http.common.HttpResponse;

public class ExamMonthlyFragment extends BindMainFragment<FragmentExamMonthlyBinding, DataStatisticsViewModel> {

    /**
     * Holds the raw argument until initView runs, and the FORMAT_YYYYMM value after that. This is
     * the form getExamMonthly receives.
     */
    private String selTime;

    private ExamRankAdapter adapter;
    private ExamScore examScore;

    public ExamMonthlyFragment() {
    }

    /**
     * The factory stores the month under "time". onCreate reads it back and falls back to an empty
     * string if the key is missing.
     */
    public static ExamMonthlyFragment getInstance(String time) {
        ExamMonthlyFragment fragment = new ExamMonthlyFragment();
        Bundle args = new Bundle();
        args.putString("time", time);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selTime = requireArguments().getString("time", "");
        adapter = new ExamRankAdapter();
    }

    public void setSelTime(String time) {
        // Expects FORMAT_YY_MM input and stores the converted value. It sends no request, so
        // callers follow it with onRefresh.
        selTime = TimeUtils.formatInterTransformation(time, TimeUtils.FORMAT_YY_MM, TimeUtils.FORMAT_YYYYMM);
    }

    public void onRefresh() {
        viewModel.getExamMonthly(selTime);
    }

    @Override
    protected void updateTitle() {

    }

    @Override
    protected FragmentExamMonthlyBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentExamMonthlyBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        // The argument is converted here, after onCreate, so it already has the request format
        // when initData runs.
        selTime = TimeUtils.formatInterTransformation(selTime, TimeUtils.FORMAT_YY_MM, TimeUtils.FORMAT_YYYYMM);
        viewBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        viewModel.mGetExamScoreResponse.observe(this, this::onGetExamScoreResponse);

        viewBinding.rdg.setOnCheckedChangeListener((radioGroup, i) -> {
            // Before the first response arrives, switching the radio button has no effect.
            if (examScore == null) return;

            if (viewBinding.rdg.getCheckedRadioButtonId() == viewBinding.rdoSpecializedSkill.getId()) {
                adapter.setList(examScore.specialties);
            } else {
                adapter.setList(examScore.ordinaries);
            }
        });
    }

    @Override
    protected void initData() {
        viewModel.getExamMonthly(selTime);
    }

    private void onGetExamScoreResponse(HttpResponse<ExamScore> response) {
        if (response == null) return;
        if (response.response == null) return;
        // The body is kept so later radio changes can switch lists. The checked button decides
        // which list is shown now.
        examScore = response.response;
        if (viewBinding.rdg.getCheckedRadioButtonId() == viewBinding.rdoSpecializedSkill.getId()) {
            adapter.setList(examScore.specialties);
        } else {
            adapter.setList(examScore.ordinaries);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the parent makes this tab visible again, it reloads with the current selTime,
        // which picks up a month set while the tab was hidden.
        if (!hidden) {
            viewModel.getExamMonthly(selTime);
        }
    }
}
