/*
 * One page of the staff board, showing the list given to getInstance in a vertical RecyclerView.
 * getInstance stores the list in the fragment's arguments under "list"; onCreate reads it back and
 * creates the adapter, initView attaches the adapter to the list, and initData fills it. Since the
 * rows live in the arguments, they come back when the fragment is recreated from saved state.
 */
package com.lanvanex.serve.fragment.kanban;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanvanex.serve.adapter.StaffKanBanAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.databinding.FragmentStaffKanbanPageBinding;
import com.lanvanex.serve.model.StaffKanBan;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the staff board: the rows given to getInstance, in a vertical list.
 */
public class StaffKanBanPageFragment extends BindMainFragment<FragmentStaffKanbanPageBinding, BaseViewModel> {

    public static StaffKanBanPageFragment getInstance(List<StaffKanBan.Data> list) {
        StaffKanBanPageFragment fragment = new StaffKanBanPageFragment();
        Bundle bundle = new Bundle();
        // The cast requires a Serializable List implementation such as ArrayList; one that is not
        // throws ClassCastException here.
        bundle.putSerializable("list", (Serializable) list);
        fragment.setArguments(bundle);
        return fragment;
    }

    private List<StaffKanBan.Data> data;

    private StaffKanBanAdapter adapter;

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read from the arguments, not from a field set by getInstance, so the same rows come back
        // after the fragment is recreated.
        data = (List<StaffKanBan.Data>) requireArguments().getSerializable("list");
        // Created once in onCreate, so the adapter and its rows outlive recreation of the view.
        adapter = new StaffKanBanAdapter();
    }

    @Override
    protected FragmentStaffKanbanPageBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentStaffKanbanPageBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // Gives the adapter the whole list from the arguments; a null list is passed on as it is.
        adapter.setList(data);
    }

    /**
     * Nothing to listen to: the rows are fixed when the page is created.
     */
    @Override
    protected void initListener() {
    }

    @Override
    protected void updateTitle() {

    }
}
