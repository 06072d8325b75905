/*
 * Lists exam sessions for one chosen period and opens a score screen for a tapped session. The
 * period arrives either as the "time" argument or through setSelTime, in FORMAT_YY_MM form in both
 * cases. It is converted to FORMAT_DATE_YYY_MM_DD before any query uses it. Every fetch goes
 * through viewModel.getExamSession, and its observed LiveData result is handed to the adapter's
 * list.
 */
package com.lanvanex.serve.fragment.statistics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lanvanex.baselib.utils.TimeUtils;
import com.lanvanex.serve.adapter.ExamSessionAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.databinding.FragmentExamWeeklyBinding;
import com.lanvanex.serve.model.ExamSession;
import com.lanvanex.serve.viewmodel.DataStatisticsViewModel;
import com.lib.http.common.HttpResponse;

import java.util.List;

public class ExamWeeklyFragment extends BindMainFragment<FragmentExamWeeklyBinding, DataStatisticsViewModel> {

    public ExamWeeklyFragment() {
    }

    /**
     * Factory that stores the period under the "time" key that onCreate reads back. The value is
     * expected in FORMAT_YY_MM form, because initView converts from that form.
     */
    public static ExamWeeklyFragment getInstance(String time) {
        ExamWeeklyFragment fragment = new ExamWeeklyFragment();
        Bundle bundle = new Bundle();
        bundle.putString("time", time);
        fragment.setArguments(bundle);
        return fragment;
    }

    private String selTime;
    private ExamSessionAdapter adapter;

    /**
     * Converts on entry so that onRefresh and onHiddenChanged query with the same
     * FORMAT_DATE_YYY_MM_DD form that initView produces.
     */
    public void setSelTime(String selTime) {
        this.selTime = TimeUtils.formatInterTransformation(selTime, TimeUtils.FORMAT_YY_MM, TimeUtils.FORMAT_DATE_YYY_MM_DD);
    }

    /**
     * Left empty, so this fragment sets no app bar title of its own.
     */
    @Override
    protected void updateTitle() {

    }

    public void onRefresh() {
        viewModel.getExamSession(selTime);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        selTime = requireArguments().getString("time", "");
        adapter = new ExamSessionAdapter();
    }

    @Override
    protected FragmentExamWeeklyBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentExamWeeklyBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        selTime = TimeUtils.formatInterTransformation(selTime, TimeUtils.FORMAT_YY_MM, TimeUtils.FORMAT_DATE_YYY_MM_DD);

        viewBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        viewModel.mGetExamSessionResponse.observe(this, this::onGetExamSessionResponse);

        // Opens ExamScoreFragment with the session at the tapped position, read from the adapter
        // at click time.
        adapter.setOnItemClickListener((parent, view, position, id) -> MainActivity.getInstance().startFragment(ExamScoreFragment.class, ExamScoreFragment.builder(adapter.getItem(position))));
    }

    @Override
    protected void initData() {
        viewModel.getExamSession(selTime);
    }

    /**
     * A null response or a null payload leaves the list currently shown unchanged.
     */
    private void onGetExamSessionResponse(HttpResponse<List<ExamSession>> response) {
        if (response == null) return;

        if (response.response == null) return;
        adapter.setList(response.response);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Refetches each time the fragment becomes visible again, so the list follows the current
        // value of selTime.
        if (!hidden) {
            viewModel.getExamSession(selTime);
        }
    }
}
