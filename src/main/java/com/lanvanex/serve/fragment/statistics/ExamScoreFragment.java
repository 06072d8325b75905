/*
 * Ranking screen for one exam session, passed in as a serializable "item" argument. The session's
 * examName becomes the title, and initData requests getExamWeekly with its exam_Code. The response
 * is kept in examScore, and the radio group picks which of its two lists the adapter shows, both
 * on arrival and whenever the selection changes.
 */
package com.lanvanex.serve.fragment.statistics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.lanvanex.serve.adapter.ExamRankAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.databinding.FragmentExamScoreBinding;
import com.lanvanex.serve.model.ExamScore;
import com.lanvanex.serve.model.ExamSession;
import com.lanvanex.serve.viewmodel.DataStatisticsViewModel;
import com.lib.http.common.HttpResponse;

public class ExamScoreFragment extends BindMainFragment<FragmentExamScoreBinding, DataStatisticsViewModel> {

    private ExamSession examSession;

    private ExamRankAdapter adapter;

    private ExamScore examScore;


    /**
     * 构建参数
     * <p>
     * param 考试场次
     */
    public static Bundle builder(ExamSession item) {
        // Stores the session under "item", the same key onCreate reads.
        Bundle bundle = new Bundle();
        bundle.putSerializable("item", item);
        return bundle;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws if no arguments were set, so the fragment has to be started with
        // a bundle from builder.
        examSession = (ExamSession) requireArguments().getSerializable("item");
        adapter = new ExamRankAdapter();
    }

    @Override
    protected void updateTitle() {
        // Depends on examSession having been set in onCreate.
        MainActivity.getInstance().getBuilder().init()
                .setTitleTxt(examSession.examName)
                .show();
    }

    @Override
    protected FragmentExamScoreBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentExamScoreBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        viewBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        viewModel.mGetExamScoreResponse.observe(this, this::onGetExamScoreResponse);

        viewBinding.rdg.setOnCheckedChangeListener((radioGroup, i) -> {
            // Without a response yet, changing the radio button does nothing.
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
        // Sends the session's exam_Code, and the reply arrives through mGetExamScoreResponse.
        viewModel.getExamWeekly(examSession.exam_Code);
    }

    private void onGetExamScoreResponse(HttpResponse<ExamScore> response) {
        if (response == null) return;
        if (response.response == null) return;
        // The body is kept for later radio switches. The currently checked button chooses
        // specialties or ordinaries.
        examScore = response.response;
        if (viewBinding.rdg.getCheckedRadioButtonId() == viewBinding.rdoSpecializedSkill.getId()) {
            adapter.setList(examScore.specialties);
        } else {
            adapter.setList(examScore.ordinaries);
        }
    }
}
