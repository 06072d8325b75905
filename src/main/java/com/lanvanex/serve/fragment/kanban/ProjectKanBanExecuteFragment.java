/*
 * Shows ProjectExecuting items in a two-column RecyclerView grid with spacing. getInstance passes
 * the list through the fragment arguments under the "list" key, onCreate reads it back, and
 * initData gives it to the adapter.
 */
package com.lanvanex.serve.fragment.kanban;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.lanvanex.serve.adapter.ProjectKanBanExecuteAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.databinding.FragmentProjectKanbanExecuteBinding;
import com.lanvanex.serve.model.ProjectExecuting;
import com.lanvanex.serve.widget.GridSpacingItemDecoration;

import java.io.Serializable;
import java.util.List;

public class ProjectKanBanExecuteFragment extends BindMainFragment<FragmentProjectKanbanExecuteBinding, BaseViewModel> {

    public static ProjectKanBanExecuteFragment getInstance(List<ProjectExecuting> list) {
        ProjectKanBanExecuteFragment fragment = new ProjectKanBanExecuteFragment();
        Bundle bundle = new Bundle();
        // The list must be Serializable or the cast throws ClassCastException. Keeping it in the
        // arguments lets it survive fragment recreation.
        bundle.putSerializable("list", (Serializable) list);
        fragment.setArguments(bundle);
        return fragment;
    }

    private List<ProjectExecuting> data;

    private ProjectKanBanExecuteAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Throws IllegalStateException if the fragment has no arguments, that is, if it was not
        // made by getInstance.
        data = (List<ProjectExecuting>) requireArguments().getSerializable("list");

        // Glide.with(this) ties the adapter's image requests to this fragment's lifecycle, so
        // loads pause and clear along with it.
        adapter = new ProjectKanBanExecuteAdapter(Glide.with(this));
    }

    @Override
    protected FragmentProjectKanbanExecuteBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentProjectKanbanExecuteBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        viewBinding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        viewBinding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, 20, false));
        viewBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        adapter.setList(data);
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void updateTitle() {

    }
}
