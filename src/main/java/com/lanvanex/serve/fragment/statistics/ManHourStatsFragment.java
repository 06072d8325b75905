/*
 * Shows the work-hour statistics screen: it sets the app bar title and attaches a list adapter to
 * the recycler view. initData and initListener are empty, so this screen requests and observes
 * nothing and never fills the adapter.
 */
package com.lanvanex.serve.fragment.statistics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lanvanex.serve.adapter.ManHourStatsAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.databinding.FragmentManHourStatsBinding;
import com.lanvanex.serve.viewmodel.DataStatisticsViewModel;

public class ManHourStatsFragment extends BindMainFragment<FragmentManHourStatsBinding, DataStatisticsViewModel> {

    /**
     * Created in onCreate, so it already exists when initView attaches it to the recycler view.
     */
    private ManHourStatsAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        adapter = new ManHourStatsAdapter();
    }

    @Override
    protected void updateTitle() {
        MainActivity.getInstance().getBuilder().init().setTitleTxt("工时统计").show();
    }

    @Override
    protected FragmentManHourStatsBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentManHourStatsBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {

        viewBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }
}
