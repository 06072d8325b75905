/*
 * Edits one existing detail line of a work report. onCreate reads the record's ids, content, visit
 * way, project and client lists, template code and previous plan from the argument bundle, which
 * must be built by builder(). initView shows these values. The user can then remove chips, replace
 * the project or client list through picker fragments (request codes 322 and 323), pick a visit
 * way from types the view model loads, and submit. The view model's edit response then shows a
 * toast, sets RESULT_OK and goes back to the previous page.
 */
package com.lanvanex.serve.fragment.report;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanvanex.baselib.ui.MaterialUI;
import com.lanvanex.baselib.widget.FlowLayoutManager;
import com.lanvanex.serve.adapter.ReportClientAutoLineAdapter;
import com.lanvanex.serve.adapter.ReportPrjAutoLineAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.app.toolbar.OnAppBarEventListener;
import com.lanvanex.serve.databinding.FgRecordAddTodayWorkDetailsBinding;
import com.lanvanex.serve.fragment.MultiClientFragment;
import com.lanvanex.serve.fragment.customer.CustDetailsFragment;
import com.lanvanex.serve.fragment.customer.MultiChoicePrjFragment;
import com.lanvanex.serve.model.AppType;
import com.lanvanex.serve.model.CommCompanyContact;
import com.lanvanex.serve.model.ReportTodayPrj;
import com.lanvanex.serve.viewmodel.WorkReportModel;
import com.lib.http.common.HttpResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

//修改工作汇报
public class ReportEditTodayWorkDetailsFragment extends BindMainFragment<FgRecordAddTodayWorkDetailsBinding, WorkReportModel> {
    /**
     * Id of the detail row being edited. It is sent together with reportId when the user submits.
     */
    String recordId;
    //主表id  表明添加明细的归属
    String reportId;
    //工作内容
    String reportContent;
    /**
     * Template code taken from the arguments and sent unchanged in the edit request.
     */
    String reportTempCode;
    /**
     * Selected clients and projects. Each picker result replaces the whole list, and the current
     * list is passed to the picker as the starting selection.
     */
    List<CommCompanyContact> contactList = new ArrayList<>();
    List<ReportTodayPrj> prjList = new ArrayList<>();
    //可选的拜访方式
    List<AppType> visitTypes = new ArrayList<>();

    //拜访客户
    private final ReportClientAutoLineAdapter mClientAdapter = new ReportClientAutoLineAdapter();
    //选择的项目
    private final ReportPrjAutoLineAdapter mPrjAdapter = new ReportPrjAutoLineAdapter();
    /**
     * Starts empty, is set from the arguments in onCreate, and later changes only when the user
     * picks from the visit-way dialog. The string is sent with the submit.
     */
    private String visitWay = "";
    //上次工作内容

    String lastPlan = "";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every string key is required: if builder() was given a null string, get() returns null
        // here and requireNonNull throws.
        reportId = Objects.requireNonNull(requireArguments().get("reportId")).toString();
        recordId = Objects.requireNonNull(requireArguments().get("recordId")).toString();
        reportContent = Objects.requireNonNull(requireArguments().get("reportContent")).toString();
        visitWay = Objects.requireNonNull(requireArguments().get("visitWay")).toString();
        // The lists are optional; when missing, the empty ArrayList initializers stay, so the
        // size() calls below and in initView never see null.
        if (requireArguments().getSerializable("pList") != null)
            prjList = (List<ReportTodayPrj>) requireArguments().getSerializable("pList");
        if (requireArguments().getSerializable("cList") != null)
            contactList = (List<CommCompanyContact>) requireArguments().getSerializable("cList");
        Log.i(TAG, "onCreate: " + prjList.size() + "----" + contactList.size());
        reportTempCode = Objects.requireNonNull(requireArguments().get("reportTempCode")).toString();
        lastPlan=Objects.requireNonNull(requireArguments().get("lastplan")).toString();
        Log.i(TAG, "onCreate:lastPlanlastPlanlastPlan "+lastPlan+reportId);
    }

    /**
     * The lists are cast to Serializable, so callers must pass a serializable implementation such
     * as ArrayList, or the cast throws ClassCastException.
     */
    public static Bundle builder(String lastPlan,String reportId,String visitWay, String recordId, String reportContent,
                                 List<ReportTodayPrj> prjList, List<CommCompanyContact> contactList, String reportTempCode) {
        Bundle bundle = new Bundle();
        bundle.putString("lastplan", lastPlan);
        bundle.putString("reportId", reportId);
        bundle.putString("recordId", recordId);
        bundle.putString("reportContent", reportContent);

        bundle.putString("visitWay", visitWay);
        bundle.putSerializable("pList", (Serializable) prjList);
        bundle.putSerializable("cList", (Serializable) contactList);
        bundle.putString("reportTempCode", reportTempCode);
        return bundle;
    }

    @Override
    protected void updateTitle() {
        // Both the left button and back set RESULT_OK, so the previous page gets an OK result even
        // when nothing was submitted.
        MainActivity.getInstance().getBuilder().init()
                .setTitleTxt("修改完成工作明细")
                .setOnAppBarEventListener(new OnAppBarEventListener() {
                    @Override
                    public boolean onBtnLeftClick() {
                        setResult(Activity.RESULT_OK);
                        return false;
                    }

                    @Override
                    public boolean onBackClick() {
                        setResult(Activity.RESULT_OK);
                        return false;
                    }

                    @Override
                    public void onBtnRightClick() {

                    }

                    @Override
                    public void onTxtRightClick() {

                    }
                })
                .show();
    }

    @Override
    protected FgRecordAddTodayWorkDetailsBinding initViewBinding(@NonNull LayoutInflater inflater, ViewGroup container) {
        return FgRecordAddTodayWorkDetailsBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        //设置工作内容
        viewBinding.etAddTodayWorkDetails.setText(reportContent);
        //设置拜访方式
        viewBinding.visitStyle.setText(visitWay);
        //设置涉及的项目
        mPrjAdapter.setList(prjList);
        // The flow-layout recycler is only shown and given its adapter when there are entries;
        // otherwise it keeps the visibility set in the layout.
        if (prjList.size() > 0) {
            viewBinding.recyclerViewPrj.setVisibility(View.VISIBLE);
            viewBinding.recyclerViewPrj.setLayoutManager(new FlowLayoutManager());
            viewBinding.recyclerViewPrj.setAdapter(mPrjAdapter);
        }
        //设置拜访客户
        mClientAdapter.setList(contactList);
        if (contactList.size() > 0) {
            viewBinding.recyclerViewClient.setVisibility(View.VISIBLE);
            viewBinding.recyclerViewClient.setLayoutManager(new FlowLayoutManager());
            viewBinding.recyclerViewClient.setAdapter(mClientAdapter);
        }
    }

    /**
     * Static, so one timestamp is shared by all three buttons and by every instance of this
     * fragment.
     */
    private static long lastClickTime;
    private static final int MIN_CLICK_DELAY_TIME = 1000;

    /**
     * Despite the name, returns true when the click is allowed, meaning at least 1000 ms have
     * passed since the previous call. The timestamp is updated on every call, even rejected ones.
     * Example: a tap at t=0 passes (with the initial value 0), a tap at 600 fails and stores 600,
     * and a tap at 1400 fails again because 1400-600=800.
     */
    public static boolean isFastClick() {
        boolean flag = false;
        long curClickTime = System.currentTimeMillis();
        if ((curClickTime - lastClickTime) >= MIN_CLICK_DELAY_TIME) {
            flag = true;
        }
        lastClickTime = curClickTime;
        return flag;
    }

    @Override
    protected void initListener() {
        // Both observers are bound to this fragment's lifecycle. The second fills visitTypes for
        // the visit-way dialog.
        viewModel.onEditTodayReportDetailsResponse.observe(this, this::onEditTodayReportDetailsResponse);
        viewModel.mAppTypeResponse.observe(this, this::mAppTypeResponse);
        mClientAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // An item id of 0 from the adapter is treated as a removal tap. Any other id opens
                // that client's details.
                if (id == 0) {
                    List<CommCompanyContact> list = mClientAdapter.getList();
                    list.remove(position);
                    mClientAdapter.setList(list);
                } else {//查看客户详情
                    MainActivity.getInstance().startFragment(CustDetailsFragment.class, CustDetailsFragment.builder(mClientAdapter.getItem(position), true));
                }
            }
        });

        mPrjAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping a project chip always removes it, and the adapter is refreshed with the
                // shortened list.
                List<ReportTodayPrj> list = mPrjAdapter.getList();
                list.remove(position);
                mPrjAdapter.setList(list);
            }
        });

        //批量添加项目
        viewBinding.proTodayWorkDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFastClick()) {
                    // 322 is the request code that onActivityResult matches for project results.
                    MainActivity.getInstance().startFragment(MultiChoicePrjFragment.class, MultiChoicePrjFragment.builder(prjList), 322);
                }
            }
        });
        //批量添加客户
        viewBinding.clientTodayWorkDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFastClick()) {
                    MainActivity.getInstance().startFragment(MultiClientFragment.class, MultiClientFragment.builder(contactList), 323);
                }
            }
        });
        //提交
        viewBinding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFastClick()) {
                    // Blank or whitespace-only content is rejected, but the untrimmed text is what
                    // gets stored and sent.
                    if (viewBinding.etAddTodayWorkDetails.getText().toString() != null && !viewBinding.etAddTodayWorkDetails.getText().toString().trim().equals("")) {
                        reportContent = viewBinding.etAddTodayWorkDetails.getText().toString();
                        viewModel.editTodayReportDetails(contactList, prjList, reportContent, reportId, recordId, reportTempCode
                                , visitWay);
                    } else {
                        toast("工作内容不能为空");
                    }

                }
            }
        });



        //选择拜访方式
        viewBinding.visitStyle.setOnClickListener(view -> {
            // The dialog opens only after mAppTypeResponse has delivered a non-empty list; before
            // that, a tap does nothing.
            if (visitTypes != null && visitTypes.size() != 0) {
                List<String> data = new ArrayList<>();
                for (AppType type : visitTypes)
                    data.add(type.valueName);
                MaterialUI.showMaterialListChoiceDialog(
                        requireContext(),
                        "选择拜访方式",
                        data,
                        (dialog, index, sequence) -> {
                            // The chosen label, the type's valueName, is stored as visitWay, not a
                            // separate code.
                            viewBinding.visitStyle.setText(sequence);
                            visitWay = sequence.toString();
                            return null;
                        }
                );
            }
        });
    }

    /**
     * A null response is ignored. A null or empty list clears the current types. Otherwise the
     * field is replaced with the response's list.
     */
    private void mAppTypeResponse(HttpResponse<List<AppType>> listHttpResponse) {
        if (listHttpResponse == null) {
            return;
        }
        if (listHttpResponse.response == null || listHttpResponse.response.size() == 0) {
            visitTypes.clear();
        } else {
            Log.i(TAG, "mAppTypeResponse: " + listHttpResponse.response + "-----");
            visitTypes = listHttpResponse.response;
        }
    }

    /**
     * The response body is not inspected: any emission is treated as success, and the page closes
     * with RESULT_OK.
     */
    private void onEditTodayReportDetailsResponse(HttpResponse<String> httpResponse) {
        toast("修改成功");
        setResult(Activity.RESULT_OK);
        MainActivity.getInstance().prePage();
    }

    @Override
    protected void initData() {
        // initTypes() starts the load whose result arrives in mAppTypeResponse.
        viewModel.initTypes();
        viewBinding.lastPlanCon.setText(lastPlan);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Project picker result. A missing intent or extras throws, and an empty or missing list
        // returns early so the current selection is kept.
        if (requestCode == 322 && resultCode == Activity.RESULT_OK) {
            List<ReportTodayPrj> list = (List<ReportTodayPrj>) Objects.requireNonNull(Objects.requireNonNull(data).getExtras()).getSerializable("list");
            if (list == null || list.size() <= 0) return;
            prjList = list;
            mPrjAdapter.setList(list);
            if (prjList.size() > 0) {
                viewBinding.recyclerViewPrj.setVisibility(View.VISIBLE);
                viewBinding.recyclerViewPrj.setLayoutManager(new FlowLayoutManager());
                viewBinding.recyclerViewPrj.setAdapter(mPrjAdapter);
            }
        }
        // Client picker result, handled like the project one, replacing contactList and the chip
        // list.
        if (requestCode == 323 && resultCode == Activity.RESULT_OK) {
            List<CommCompanyContact> list = (List<CommCompanyContact>) Objects.requireNonNull(Objects.requireNonNull(data).getExtras()).getSerializable("list");
            if (list == null || list.size() <= 0) return;
            contactList = list;
            mClientAdapter.setList(list);
            if (contactList.size() > 0) {
                viewBinding.recyclerViewClient.setVisibility(View.VISIBLE);
                viewBinding.recyclerViewClient.setLayoutManager(new FlowLayoutManager());
                viewBinding.recyclerViewClient.setAdapter(mClientAdapter);
            }
        }
    }
}
