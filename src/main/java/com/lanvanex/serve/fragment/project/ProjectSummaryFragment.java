/*
 * Edits a project's completion summary. The text box is filled from the "remark" argument, and the
 * app bar's right-hand text sends the current text through the view model's updateCompleteSummary.
 * When the view model emits a response, the page sets RESULT_OK and goes back.
 */
package com.lanvanex.serve.fragment.project;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.app.toolbar.AppBarEventManager;
import com.lanvanex.serve.databinding.FragmentProjectSummaryBinding;
import com.lanvanex.serve.viewmodel.ProjectSummaryViewModel;
import com.lib.http.common.HttpResponse;

import java.util.Objects;

public class ProjectSummaryFragment extends BindMainFragment<FragmentProjectSummaryBinding, ProjectSummaryViewModel> {

    private int prjInfoId;
    private String completeSummary;

    /**
     * The summary is stored under the key "remark", which is the key onCreate reads back.
     */
    public static Bundle builder(int prjInfoId,String completeSummary) {
        Bundle bundle=new Bundle();
        bundle.putInt("prjInfoId",prjInfoId);
        bundle.putString("remark",completeSummary);
        return bundle;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Missing keys fall back to 0 and an empty summary.
        prjInfoId=requireArguments().getInt("prjInfoId",0);
        completeSummary=requireArguments().getString("remark","");
    }

    @Override
    protected void updateTitle() {
        MainActivity.getInstance().getBuilder().init()
                .setTitleTxt("项目总结").setRightTxt("提交").setOnAppBarEventListener(new AppBarEventManager() {
            @Override
            public void onTxtRightClick() {
                super.onTxtRightClick();
                Editable text = viewBinding.etxtContent.getText();
                // Throws if the text box returns no Editable. Empty text is sent as "".
                Objects.requireNonNull(text);
                viewModel.updateCompleteSummary(prjInfoId,text.toString());
            }
        }).show();
    }

    @Override
    protected FragmentProjectSummaryBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentProjectSummaryBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        viewBinding.etxtContent.setText(completeSummary);
    }

    /**
     * Empty, because the content comes entirely from the arguments.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        viewModel.mUpdateCompleteSummaryResponse.observe(this,this::onUpdateCompleteSummaryResponse);
    }

    /**
     * The response is not inspected, so any emission sets RESULT_OK and leaves the page.
     */
    private void onUpdateCompleteSummaryResponse(HttpResponse<String> response) {
        setResult(Activity.RESULT_OK);
        MainActivity.getInstance().prePage();
    }
}
