/*
 * Manages the finished-product inspection items of one project. The list loads on start and on
 * pull-to-refresh. Items can be added one by name with a required flag, or imported in a batch
 * from a template chosen in InspectionTemplateFragment. After a single insert succeeds, the
 * refresh indicator is turned on and the list is fetched again. Tapping a row offers a delete that
 * needs confirmation and removes the row only after the server accepts it.
 */
package com.lanvanex.serve.fragment.project;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanvanex.baselib.ui.MaterialUI;
import com.lanvanex.baselib.widget.CustomRecyclerView;
import com.lanvanex.baselib.widget.CustomSwipeRefreshLayout;
import com.lanvanex.serve.adapter.InspectionItemAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.app.toolbar.AppBarEventManager;
import com.lanvanex.serve.databinding.FragmentInspectionItemBinding;
import com.lanvanex.serve.fragment.process.InspectionTemplateFragment;
import com.lanvanex.serve.model.InspectionTemplate;
import com.lanvanex.serve.model.ProductInspection;
import com.lanvanex.serve.net.DefaultObserver;
import com.lanvanex.serve.viewmodel.InspectionItemViewModel;
import com.lib.http.common.HttpResponse;

import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

public class InspectionItemFragment extends BindMainFragment<FragmentInspectionItemBinding, InspectionItemViewModel> {
    InspectionItemAdapter adapter;
    private int prjInfoId;

    public static Bundle builder(int prjInfoId) {
        Bundle bundle = new Bundle();
        bundle.putInt("prjInfoId", prjInfoId);
        return bundle;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prjInfoId = requireArguments().getInt("prjInfoId", 0);
        // The adapter is created here so that initView and initListener can use it.
        adapter = new InspectionItemAdapter();
    }

    @Override
    protected void updateTitle() {
        MainActivity.getInstance().getBuilder().init()
                .setTitleTxt("成品检验项")
                .setRightTxt("模板导人")
                .setOnAppBarEventListener(new AppBarEventManager() {
                    @Override
                    public void onTxtRightClick() {
                        super.onTxtRightClick();
                        // Request code 307 is matched in onActivityResult to read the chosen
                        // template.
                        MainActivity.getInstance().startFragment(InspectionTemplateFragment.class, null, 307);
                    }
                })
                .show();
    }

    @Override
    protected FragmentInspectionItemBinding initViewBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        return FragmentInspectionItemBinding.inflate(inflater, viewGroup, false);
    }

    @Override
    protected void initView() {
        viewBinding.refreshLayout.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        viewBinding.refreshLayout.recyclerView.setAdapter(adapter);
        // Paging is off, so the whole list arrives in one response.
        viewBinding.refreshLayout.recyclerView.setLoadingMoreEnabled(false);
        viewBinding.refreshLayout.swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    protected void initListener() {
        viewModel.mGetProductInspectionListResponse.observe(this, this::onGetProductInspectionListResponse);
        viewModel.mInsertCheckRecordResponse.observe(this, this::onInsertCheckRecordResponse);

        //增加检验信息
        viewBinding.floatingActionButton.setOnClickListener(view -> {
            // The one-element array lets the checkbox lambda replace the value while the array
            // reference stays effectively final.
            AtomicInteger[] required = {new AtomicInteger()};
            MaterialUI.showMaterialInputCheckDialog(requireContext(), "添加检验项", "输入检验项名称", (dialog, text) -> {
                        // Reads the flag when the dialog is confirmed: 1 if "required" was last
                        // checked, otherwise 0.
                        viewModel.insertCheckRecord(prjInfoId, text.toString(), required[0].get());
                        return null;
                    }
                    , "必检", selected -> {
                        // new AtomicInteger() starts at 0, so unchecking resets the flag to not
                        // required.
                        required[0] = selected ? new AtomicInteger(1) : new AtomicInteger();
                        return null;
                    });
        });

        viewBinding.refreshLayout.swipeRefreshLayout.setOnRefreshListener(() -> {
            viewModel.getProductInspectionList(prjInfoId);
        });

        adapter.setOnItemClickListener((view, viewHolder, position, id) -> {
            // With only one option in the list, any choice leads to the delete confirmation, so
            // the index is never checked.
            List<String> item = Collections.singletonList("删除");
            MaterialUI.showMaterialListChoiceDialog(requireContext(), null, item, (dialog, index, text) -> {
                MaterialUI.showMaterialDialog(requireContext(), "确定删除吗？", null, "确定", dialog1 -> {
                    // The item is looked up when the user confirms, using the position captured
                    // when the row was tapped.
                    ProductInspection inspection = adapter.getItem(position);
                    viewModel.deleteCheckRecord(inspection.prjCheckRecId, prjInfoId, new DefaultObserver<HttpResponse<String>>(viewModel, new MutableLiveData<>()) {
                        @Override
                        public void onChanged(HttpResponse<String> httpResponse) {
                            super.onChanged(httpResponse);
                            if (httpResponse == null) return;
                            if (httpResponse.code == 200) {
                                // The row is removed only on code 200; any other reply leaves the
                                // list unchanged.
                                adapter.remove(position);
                            }
                        }
                    });
                    return null;
                }, "取消", null);
                return null;
            });

        });
    }

    @Override
    protected void initData() {
        viewModel.getProductInspectionList(prjInfoId);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 307 && resultCode == Activity.RESULT_OK) {
            Bundle bundle = Objects.requireNonNull(data).getExtras();
            // requireNonNull throws if the result has no data or extras. A missing "entity" gives
            // null, which is skipped.
            InspectionTemplate template = (InspectionTemplate) Objects.requireNonNull(bundle).getSerializable("entity");
            if (template != null) {
                // Every checkItem in the template is sent in one batch call.
                viewModel.insertCheckRecordList(prjInfoId, template.checkItems);
            }
        }
    }

    @Override
    protected CustomSwipeRefreshLayout getRefreshView() {
        return viewBinding.refreshLayout.swipeRefreshLayout;
    }

    @Override
    protected CustomRecyclerView getLoadView() {
        return viewBinding.refreshLayout.recyclerView;
    }


    private void onGetProductInspectionListResponse(HttpResponse<List<ProductInspection>> listHttpResponse) {
        if (listHttpResponse == null) return;
        // A null or empty list returns early, so the adapter keeps whatever it showed before.
        if (listHttpResponse.response == null || listHttpResponse.response.size() == 0) return;
        adapter.setList(listHttpResponse.response);

    }

    private void onInsertCheckRecordResponse(HttpResponse<String> httpResponse) {
        if (httpResponse == null) return;
        // Turns on the spinner and reloads, so the new item shows up after the insert.
        viewBinding.refreshLayout.swipeRefreshLayout.setRefreshing(true);
        viewModel.getProductInspectionList(prjInfoId);
    }
}
