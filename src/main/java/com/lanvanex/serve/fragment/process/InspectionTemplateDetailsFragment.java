/*
 * Shows a read-only preview of one inspection template passed in the arguments: its name, remark
 * and check items. The toolbar's right button asks for confirmation. On confirm, the fragment
 * returns the same template under the key "entity" with RESULT_OK and goes back, so
 * InspectionTemplateFragment can forward it.
 */
package com.lanvanex.serve.fragment.process;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanvanex.baselib.ui.MaterialUI;
import com.lanvanex.serve.adapter.InspectionTemplateItemAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.app.toolbar.AppBarEventManager;
import com.lanvanex.serve.databinding.FragmentInspectionTemplateDetailsBinding;
import com.lanvanex.serve.model.InspectionTemplate;
import com.lanvanex.serve.viewmodel.InspectionTemplateDetailsViewModel;

/**
 * 成品检验模板预览
 */
public class InspectionTemplateDetailsFragment extends BindMainFragment<FragmentInspectionTemplateDetailsBinding, InspectionTemplateDetailsViewModel> {

    private InspectionTemplate inspectionTemplate;
    private InspectionTemplateItemAdapter adapter;

    /**
     * The template is passed as a Serializable under "entity". onCreate reads the same key.
     */
    public static Bundle builder(InspectionTemplate inspectionTemplate) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("entity", inspectionTemplate);
        return bundle;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView dereferences this value without a null check, so the fragment expects to be
        // opened with builder's bundle.
        inspectionTemplate = (InspectionTemplate) requireArguments().getSerializable("entity");
        adapter = new InspectionTemplateItemAdapter();
    }

    @Override
    protected void updateTitle() {
        // The confirm action is attached to the title bar here rather than to a view in the
        // layout, so it is rebuilt each time updateTitle runs.
        MainActivity.getInstance().getBuilder().init()
                .setTitleTxt("成品检验模板")
                .setRightTxt("确认")
                .setOnAppBarEventListener(new AppBarEventManager() {
                    @Override
                    public void onTxtRightClick() {
                        super.onTxtRightClick();
                        MaterialUI.showMaterialDialog(MainActivity.getInstance(), "提示",
                                "选择此模板为成品检验模板？", "确认", materialDialog -> {
                                    Intent intent = new Intent();
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("entity", inspectionTemplate);
                                    intent.putExtras(bundle);
                                    // The outer fragment is named explicitly because this code
                                    // runs inside the anonymous AppBarEventManager. The result
                                    // must be set before prePage closes the page.
                                    InspectionTemplateDetailsFragment.this.setResult(Activity.RESULT_OK, intent);
                                    MainActivity.getInstance().prePage();
                                    return null;
                                }, "取消", null);
                    }
                })
                .show();
    }

    @Override
    protected FragmentInspectionTemplateDetailsBinding initViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        return FragmentInspectionTemplateDetailsBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void initView() {
        viewBinding.txtTemplateName.setText(inspectionTemplate.templateName);
        viewBinding.txtRemark.setText(inspectionTemplate.remark);
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        viewBinding.recyclerView.setAdapter(adapter);
        // The check items come from the argument object directly, so no request is made and
        // initData stays empty.
        adapter.setList(inspectionTemplate.checkItems);
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initData() {
    }
}
