/*
 * Collects one completed-work entry for a daily report and submits it through WorkReportModel. The
 * report id, template code, date and previous plan arrive as arguments written by builder and are
 * read in onCreate. Projects and clients are picked in other fragments started with request codes
 * 322 and 323. Their results come back in onActivityResult, replace the selected lists and show
 * them in flow-laid recyclers. The submit button checks the content and the visit way, then calls
 * addTodayReportDetails, and an observed response closes the page with RESULT_OK. Visit types load
 * asynchronously into visitTypes and feed the choice dialog.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.lanvanex.baselib.ui.MaterialUI;
import com.lanvanex.baselib.widget.FlowLayoutManager;
import com.lanvanex.serve.R;
import com.lanvanex.serve.adapter.ReportClientAutoLineAdapter;
import com.lanvanex.serve.adapter.ReportPrjAutoLineAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.databinding.FgRecordAddTodayWorkDetailsBinding;
import com.lanvanex.serve.fragment.MultiClientFragment;
import com.lanvanex.serve.fragment.customer.CustDetailsFragment;
import com.lanvanex.serve.fragment.customer.MultiChoicePrjFragment;
import com.lanvanex.serve.model.AppType;
import com.lanvanex.serve.model.CommCompanyContact;
import com.lanvanex.serve.model.ReportTodayPrj;
import com.lanvanex.serve.viewmodel.WorkReportModel;
import com.lib.http.common.HttpResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class ReportAddTodayWorkDetailsFragment extends BindMainFragment<FgRecordAddTodayWorkDetailsBinding, WorkReportModel> {
    /**
     * Starts empty and is replaced in onCreate by the argument, which initData then shows in
     * lastPlanCon.
     */
    String lastPlan="";
    String reportContent;
    String reportId;
    String reportTempCode;
    String reportDate;
    /**
     * An empty string means no visit way is chosen yet; the submit handler relies on this to
     * reject a contact selection without a visit way.
     */
    String visitWay="";
    /**
     * Created empty in initView and swapped for the picker's list in onActivityResult. The same
     * reference is sent on submit and handed to the picker as the current selection.
     */
    List<CommCompanyContact> contactList;
    List<ReportTodayPrj> prjList;
    /**
     * Final adapters are reused for the whole view life; only their lists are replaced.
     */
    private final ReportClientAutoLineAdapter mClientAdapter = new ReportClientAutoLineAdapter();
    private final ReportPrjAutoLineAdapter mPrjAdapter = new ReportPrjAutoLineAdapter();
    /**
     * Starts empty so the visit-style click returns early until mAppTypeResponse delivers types.
     */
    List<AppType> visitTypes=new ArrayList<>();
    List<String> aaaist= Arrays.asList("拜访","来访","电话","QQ","微信","其他");


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each get(...).toString() throws if the key is absent, so callers must pass a Bundle made
        // by builder.
        reportId = requireArguments().get("reportId").toString();
        reportTempCode = requireArguments().get("reportTempCode").toString();
        reportDate = requireArguments().get("date").toString();
        lastPlan= Objects.requireNonNull(requireArguments().get("lastplan")).toString();
        Log.i(TAG, "onCreate:lastPlanlastPlanlastPlan "+lastPlan+reportId);

    }

    /**
     * The keys written here must match the ones read in onCreate, including the lowercase
     * "lastplan".
     */
    public static Bundle builder(String reportId, String reportTempCode, String date, String lastPlan) {
        Bundle bundle = new Bundle();
        bundle.putString("reportId", reportId);
        bundle.putString("reportTempCode", reportTempCode);
        bundle.putString("date", date);
        bundle.putString("lastplan",lastPlan);
        return bundle;
    }

    @Override
    protected void updateTitle() {
        MainActivity.getInstance().getBuilder().init().setTitleTxt("添加完成工作明细").show();
    }

    @Override
    protected FgRecordAddTodayWorkDetailsBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FgRecordAddTodayWorkDetailsBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        // Both lists are fresh and empty here, so the size checks below are false on first build;
        // the recyclers get their adapters later, once a picker returns items.
        contactList = new ArrayList<>();
        prjList = new ArrayList<>();
        getBaifang();
        mPrjAdapter.setList(prjList);
        if (prjList.size() > 0) {
            viewBinding.recyclerViewPrj.setVisibility(View.VISIBLE);
            viewBinding.recyclerViewPrj.setLayoutManager(new FlowLayoutManager());
            viewBinding.recyclerViewPrj.setAdapter(mPrjAdapter);
        }

        mClientAdapter.setList(contactList);
        if (contactList.size() > 0) {
            viewBinding.recyclerViewClient.setVisibility(View.VISIBLE);
            viewBinding.recyclerViewClient.setLayoutManager(new FlowLayoutManager());
            viewBinding.recyclerViewClient.setAdapter(mClientAdapter);
        }

    }
    private static final int MIN_CLICK_DELAY_TIME = 1000;
    /**
     * Static, so one timestamp is shared by every instance and both picker buttons.
     */
    private static long lastClickTime;
    /**
     * Returns true only when at least 1000 ms passed since the previous call, and every call
     * resets the timestamp. For example, calls at t=5000, 5500 and 6200 give true, false, false:
     * the third is only 700 ms after the second.
     */
    public static boolean isFastClick() {
        boolean flag = false;
        long currentClickTime = System.currentTimeMillis();
        if ((currentClickTime - lastClickTime) >= MIN_CLICK_DELAY_TIME) {
            flag = true;
        }
        lastClickTime = currentClickTime;
        return flag;
    }

    @Override
    protected void initListener() {
        viewModel.onAddTodayReportDetailsResponse.observe(this, this::onAddTodayReportDetailsResponse);
        viewModel.mAppTypeResponse.observe(this,this::mAppTypeResponse);
        mClientAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // An item id of 0 removes that contact; any other id opens the contact's details.
                if (id == 0) {
                    List<CommCompanyContact> contacts = mClientAdapter.getList();
                    contacts.remove(position);
                    mClientAdapter.setList(contacts);
                } else {
                    MainActivity.getInstance().startFragment(CustDetailsFragment.class, CustDetailsFragment.builder(mClientAdapter.getItem(position), true));
                }
            }
        });
        mPrjAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                List<ReportTodayPrj> projects = mPrjAdapter.getList();
                projects.remove(position);
                mPrjAdapter.setList(projects);
            }
        });

        viewBinding.proTodayWorkDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Throttles taps so the picker fragment is not started twice; prjList is passed so
                // the picker can show the current choice.
                if (isFastClick()) {
                    MainActivity.getInstance().startFragment(MultiChoicePrjFragment.class, MultiChoicePrjFragment.builder(prjList), 322);
                }

            }
        });
        viewBinding.clientTodayWorkDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFastClick()) {
                    MainActivity.getInstance().startFragment(MultiClientFragment.class, MultiClientFragment.builder(contactList), 323);
                }
            }
        });
        viewBinding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Content must be non-blank after trimming; otherwise the empty-content toast is
                // shown and nothing is sent.
                if (viewBinding.etAddTodayWorkDetails.getText().toString() != null &&
                        !viewBinding.etAddTodayWorkDetails.getText().toString().trim().equals("")) {
                    if(contactList.size()>0){
                        if(visitWay.equals("")){
                            toast("请选择拜访方式");
                            return;
                        }
                    }

                    // With no contacts, any visit way picked earlier is cleared so it is not sent.
                    if(contactList.size()==0){visitWay="";}

                    reportContent = viewBinding.etAddTodayWorkDetails.getText().toString();
                    // The result arrives later through the onAddTodayReportDetailsResponse
                    // observer registered at the top of this method.
                    viewModel.addTodayReportDetails(contactList,prjList,reportContent,reportId,reportTempCode,
                            reportDate,visitWay);
                } else {
                    toast("工作内容不能为空");
                    return;
                }
            }
        });

        viewBinding.visitStyle.setOnClickListener(view -> {
           // Does nothing until types have loaded, or after an empty response cleared them.
           if(visitTypes==null||visitTypes.size()==0){return;}
            // Names are built in visitTypes order, so the dialog index matches the list index.
            List<String> visitTypeNames=new ArrayList<>();
            for (AppType t : visitTypes){
                visitTypeNames.add(t.valueName);
            }

            MaterialUI.showMaterialListChoiceDialog(requireContext(), "选择拜访方式",visitTypeNames, (_dialog, i, s) -> {
                viewBinding.visitStyle.setText(s);
                // The chosen text, not a type code, becomes visitWay and is sent on submit.
                visitWay=s.toString();
                return null;
            });
        });
    }

    /**
     * A null response keeps the types already held, while an empty one clears them. Otherwise the
     * list reference is replaced by the response's list.
     */
    private void mAppTypeResponse(HttpResponse<List<AppType>> listHttpResponse) {
        if(listHttpResponse==null){return;}
        if(listHttpResponse.response==null||listHttpResponse.response.size()==0){
            visitTypes.clear(); return;}
        Log.i(TAG, "mAppTypeResponse: "+listHttpResponse.response+"-----");
        visitTypes=listHttpResponse.response;
    }
    /**
     * Shows the success toast, sets RESULT_OK and returns to the previous page through prePage;
     * the content of the response does not change this path.
     */
    private void onAddTodayReportDetailsResponse(HttpResponse<String> reportDetailsHttpResponse) {

            toast("添加成功");

            // RESULT_OK tells the caller the detail was added, before this page is closed.
            setResult(Activity.RESULT_OK);
        MainActivity.getInstance().prePage();
    }

    @Override
    protected void initData() {
        // The visit types arrive later through mAppTypeResponse, which replaces visitTypes.
        viewModel.initTypes();
        // Shows the previous plan passed in the arguments as read-only context for the new entry.
        viewBinding.lastPlanCon.setText(lastPlan);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Codes 322 and 323 match the startFragment calls for the project and client pickers. A
        // missing intent or extras throws here. A null or empty list keeps the earlier selection
        // rather than clearing it.
        if (requestCode == 322 && resultCode == Activity.RESULT_OK) {
            // This local list shadows the field, and the assignment below swaps the field itself,
            // so later submits and the next picker launch use the returned list.
            List<ReportTodayPrj> prjList = (List<ReportTodayPrj>) Objects.requireNonNull(Objects.requireNonNull(data).getExtras()).getSerializable("list");
            if (prjList != null && prjList.size() > 0) {
                this.prjList = prjList;
                mPrjAdapter.setList(prjList);
                if (this.prjList.size() > 0) {
                    viewBinding.recyclerViewPrj.setVisibility(View.VISIBLE);
                    viewBinding.recyclerViewPrj.setLayoutManager(new FlowLayoutManager());
                    viewBinding.recyclerViewPrj.setAdapter(mPrjAdapter);
                }

            }
        }
        if (requestCode == 323 && resultCode == Activity.RESULT_OK) {
            // Same pattern as the project branch: the field is replaced by the returned list, and
            // a null or empty result leaves the current contacts in place.
            List<CommCompanyContact> contactList = (List<CommCompanyContact>) Objects.requireNonNull(Objects.requireNonNull(data).getExtras()).getSerializable("list");
            if (contactList != null && contactList.size() > 0) {
                this.contactList = contactList;
                mClientAdapter.setList(contactList);

                if (this.contactList.size() > 0) {
                    viewBinding.recyclerViewClient.setVisibility(View.VISIBLE);
                    viewBinding.recyclerViewClient.setLayoutManager(new FlowLayoutManager());

                    viewBinding.recyclerViewClient.setAdapter(mClientAdapter);
                    Log.i(TAG, "onActivityResult    cList   " + contactList.get(0).toString());
                }

            }
        }

    }

    //测试

    public void getBaifang() {
        // Builds ten RadioButtons, each with the selector drawable, an 80 px left padding, text
        // ending in its index and a click listener that toasts that same text.
        for (int i = 0; i < 10; i++) {
            RadioButton radioButton = new RadioButton(getContext());

            RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(
                    RadioGroup.LayoutParams.WRAP_CONTENT,
                    RadioGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(15,  0,  0,  0);//4个参数按顺序分别是左上右下

            radioButton.setButtonDrawable(R.drawable.selector_recycler_radio);

            radioButton.setPadding(80,  0,  0,  0);

            radioButton.setText("this is radioButton" + "  " + i);
            // The anonymous listener can only capture an effectively final value, so the loop
            // index is copied first.
            int finalI = i;
            radioButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(getActivity(), "this is radioButton" + "  " + finalI, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
