/*
 * Shows a list of ProjectDelay items in a vertical RecyclerView. The list travels through the
 * fragment arguments under the "list" key: getInstance writes it, onCreate reads it, and initData
 * hands it to the adapter.
 */
package com.lanvanex.serve.fragment.kanban;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanvanex.serve.adapter.ProjectKanBanDelayAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.databinding.FragmentProjectKanbanDelayBinding;
import com.lanvanex.serve.model.ProjectDelay;

import java.io.Serializable;
import java.util.List;

public class ProjectKanBanDelayFragment extends BindMainFragment<FragmentProjectKanbanDelayBinding, BaseViewModel> {

    public static ProjectKanBanDelayFragment getInstance(List<ProjectDelay> list) {
        ProjectKanBanDelayFragment fragment = new ProjectKanBanDelayFragment();
        Bundle bundle = new Bundle();
        // The cast needs a list type that implements Serializable, or it throws
        // ClassCastException. Because the list is kept in the arguments, it is restored when the
        // system recreates the fragment.
        bundle.putSerializable("list", (Serializable) list);
        fragment.setArguments(bundle);
        return fragment;
    }

    private List<ProjectDelay> data;

    private ProjectKanBanDelayAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws IllegalStateException when the fragment was built without
        // getInstance.
        data = (List<ProjectDelay>) requireArguments().getSerializable("list");

        adapter = new ProjectKanBanDelayAdapter();
    }

    @Override
    protected FragmentProjectKanbanDelayBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentProjectKanbanDelayBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // A null list passed to getInstance reaches the adapter as null.
        adapter.setList(data);
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void updateTitle() {

    }
}
