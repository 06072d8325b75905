/*
 * Shows the current user's work reports as a list, switching between received ("1") and sent ("2")
 * reports and filtering them by a date range and a search text. Every list change goes through
 * viewModel.getWorkReportList(search, type, dateType). LiveData observers registered in
 * initListener push the results back into the adapter and the header views. A template lookup
 * gates the write button and, on the sent tab, also triggers a monthly score and ranking request.
 * A non-empty rank-module response marks the user as administrator and redraws the toolbar with a
 * "排名" button.
 */
package com.lanvanex.serve.fragment.report;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanvanex.baselib.widget.CustomSwipeRefreshLayout;
import com.lanvanex.serve.R;
import com.lanvanex.serve.adapter.WorkReportListAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.app.toolbar.OnAppBarEventListener;
import com.lanvanex.serve.databinding.FgReportList0Binding;
import com.lanvanex.serve.fragment.project.ReportRankListFragment;
import com.lanvanex.serve.model.ReportListSR;
import com.lanvanex.serve.model.ReportModule;
import com.lanvanex.serve.model.ReportModuleRank;
import com.lanvanex.serve.model.ReportRankingPsn;
import com.lanvanex.serve.viewmodel.WorkReportModel;
import com.lib.http.common.HttpResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ReportListFragment extends BindMainFragment<FgReportList0Binding, WorkReportModel> implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Current tab code, passed to the adapter and to every list request; only the two tab click
     * handlers change it.
     */
    String type = "1";
    /**
     * Date-range code sent with list requests: "1" today, "2" week, "3" month, "4" year, "0" all,
     * as mapped in the spinner listener.
     */
    private String dateType = "4";
    private WorkReportListAdapter adapter;
    //"1":我收到的汇报;"2":我发送的汇报

    private String search;

    /**
     * Set only by mReportModuleRankListResponse and read by updateTitle to decide whether the
     * toolbar gets the ranking button.
     */
    Boolean UserAdministrator = false;
    //是否使用汇报排名功能
    private static long lastClickTime;
    /**
     * Minimum gap in milliseconds between two accepted clicks; lastClickTime is static, so the gap
     * is shared by all instances of this fragment.
     */
    private final static int MIN_CLICK_DELAY_TIME = 1000;
    String reportTempCode = "";//汇报模板ID
    @Override
    protected CustomSwipeRefreshLayout getRefreshView() {
        return viewBinding.swipeRefreshLayout;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected FgReportList0Binding initViewBinding(LayoutInflater inflater, ViewGroup container){
        return FgReportList0Binding.inflate(inflater, container,false);
    }

    @Override
    protected void updateTitle() {
        // updateTitle runs again after the rank-module response arrives, so the ranking button
        // appears only once the server has returned a non-empty list.
        if (UserAdministrator) {
            MainActivity.getInstance().getBuilder().init()
                    .setTitleTxt("汇报列表").setRightTxt("排名")
                    .setOnAppBarEventListener(new OnAppBarEventListener() {
                        @Override
                        public void onTxtRightClick() {
                            MainActivity.getInstance().startFragment(ReportRankListFragment.class, null, 924);
                        }

                        @Override
                        public boolean onBtnLeftClick() {
                            return false;
                        }

                        @Override
                        public void onBtnRightClick() {

                        }

                        @Override
                        public boolean onBackClick() {
                            return false;
                        }
                    }).show();
        }else{
            MainActivity.getInstance().getBuilder().init().setTitleTxt("汇报列表").show();
        }

    }

    @Override
    protected void initView() {
        adapter = new WorkReportListAdapter();
        adapter.setType(type);

        // Entries carry trailing spaces for display; the spinner listener trims them before
        // matching, so each label and its case string must stay equal after trimming.
        List<String> list = new ArrayList<String>();
        list.add("今天");
        list.add("近一周  ");
        list.add("近一月  ");
        list.add("近一年  ");
        list.add("全部");
        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(
                getContext(), R.layout.cell_spinner_text, list);
        viewBinding.fgListD.spinnerDate.setAdapter(spinnerAdapter);
        // Index 2 is "近一月  ", which the spinner listener maps to dateType "3".
        viewBinding.fgListD.spinnerDate.setSelection(2);
        viewBinding.fgListD.rcyReportList.setAdapter(adapter);

        //获取我收到的汇报模板
        viewModel.getWorkReportTempByToken0();
        //获取汇报排名功能使用
        viewModel.getWorkReportModuleRankList();
    }

    /**
     * Returns true when at least MIN_CLICK_DELAY_TIME ms have passed since the previous call, and
     * false otherwise; every call, accepted or not, records the current time. Example: two calls
     * 600 ms apart give false for the second, and a third call 900 ms later gives true because the
     * gap is measured from the rejected call too. Handlers return early on false.
     */
    public static boolean isFastClick() {
        long time = System.currentTimeMillis();
        boolean flag = (time - lastClickTime) >= MIN_CLICK_DELAY_TIME;
        lastClickTime = time;
        return flag;
    }

    @Override
    protected void initListener() {
        viewModel.onDefaultReportResponse.observe(this, this::onDefaultReportResponse);
        viewModel.mReportListSRResponse.observe(this, this::mReportListSRResponse);
        viewModel.onGetReportRankingPsnResponse.observe(this, this::onGetReportRankingPsnResponse);
        viewModel.mReportModuleRankListResponse.observe(this, this::mReportModuleRankListResponse);

        viewBinding.swipeRefreshLayout.setOnRefreshListener(this);

        viewBinding.floatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isFastClick())
                    return;

                // An empty code means no template has been stored or its templateCode was null, so
                // writing is blocked with a toast.
                if (reportTempCode.equals("")) {
                    toast("暂无汇报模板，如有需要请联系管理员");
                    return;
                }

                // Started with code 924, one of the request codes onActivityResult handles by
                // reloading the list.
                MainActivity.getInstance().startFragment(ReportWriteFragment.class, null, 924);
            }
        });

        viewBinding.fgListD.myRevReport.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceAsColor")
            @Override
            public void onClick(View view) {
                // Highlights the received tab and dims the sent tab; the sent-tab handler mirrors
                // these four calls with the colours and drawables swapped.
                viewBinding.fgListD.myRevReport.setTextColor(Color.parseColor("#ff7034"));
                viewBinding.fgListD.mySendReport.setTextColor(Color.parseColor("#000000"));
                viewBinding.fgListD.myRevReportPic.setBackgroundResource(R.drawable.u168_1);
                viewBinding.fgListD.mySendReportPic.setBackgroundResource(R.drawable.u173);

                type = "1";
                adapter.setType(type);

                // The monthly score header belongs only to the sent tab.
                viewBinding.fgListD.layMonthReportScore.setVisibility(View.GONE);

                //获取我收到的汇报模板
                viewModel.getWorkReportTempByToken0();

                //刷新数据
                viewModel.getWorkReportList(search, type, dateType);
            }
        });

        viewBinding.fgListD.mySendReport.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceAsColor")
            @Override
            public void onClick(View view) {
                viewBinding.fgListD.mySendReport.setTextColor(Color.parseColor("#ff7034"));
                viewBinding.fgListD.myRevReport.setTextColor(Color.parseColor("#000000"));
                viewBinding.fgListD.myRevReportPic.setBackgroundResource(R.drawable.u168);
                viewBinding.fgListD.mySendReportPic.setBackgroundResource(R.drawable.u173_1);

                // Set before the template re-fetch, so that its response sees type "2" and
                // requests the monthly score and ranking; on the received tab that request is
                // skipped.
                type = "2";
                adapter.setType(type);

                //获取我收到的汇报模板
                viewModel.getWorkReportTempByToken0();

                //刷新数据
                viewModel.getWorkReportList(search, type, dateType);

                viewBinding.fgListD.layMonthReportScore.setVisibility(View.VISIBLE);
            }
        });

        viewBinding.fgListD.spinnerDate.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @SuppressLint({"ResourceAsColor", "UseCompatLoadingForDrawables"})
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Log.i(TAG, "onItemSelected: dateType" + viewBinding.fgListD.spinnerDate.getSelectedItem().toString());
                // Matching uses the trimmed label, so "近一周  " matches "近一周"; a label with no case
                // leaves dateType unchanged, and the request still goes out with the old value.
                switch (viewBinding.fgListD.spinnerDate.getSelectedItem().toString().trim()) {
                    case "今天":
                        dateType = "1";
                        break;
                    case "近一周":
                        dateType = "2";
                        break;
                    case "近一月":
                        dateType = "3";
                        break;
                    case "近一年":
                        dateType = "4";
                        break;
                    case "全部":
                        dateType = "0";
                        break;
                }

                // The current search text and tab are sent with the new range, so changing the
                // date keeps the active filter.
                viewModel.getWorkReportList(search, type, dateType);
                parent.setVisibility(View.VISIBLE);
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
                toast("未选择");
            }
        });

        //搜索
        viewBinding.fgListD.etvSearchPsn.setOnEditorActionListener((v, actionId, event) -> {
            // Only the search action updates search and reloads the list; the keyboard is hidden
            // for any editor action, and returning false leaves the event to the default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search = v.getText().toString();
                viewModel.getWorkReportList(v.getText().toString(), type, dateType);
            }
            InputMethodManager inputMethodManager = (InputMethodManager)
                    MainActivity.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
            Objects.requireNonNull(inputMethodManager).hideSoftInputFromWindow(v.getWindowToken(), 0);
            return false;
        });

        adapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (!isFastClick())
                    return;
                // Rows without a reportId are ignored, because the evaluation screen is built from
                // that id and the current tab type.
                if ((adapter.getItem(position).reportId == null) || (adapter.getItem(position).reportId.equals("")))
                    return;

                MainActivity.getInstance().startFragment(
                        ReportEvaluateFragment.class,
                        ReportEvaluateFragment.builder(adapter.getItem(position).reportId, type), 124);
            }
        });
    }

    @Override
    protected void initData() {
        // The first load uses an empty search and the initial type and dateType.
        viewModel.getWorkReportList("", type, dateType);
    }

    //这里判断是否能使用排名功能（可使用：有管理员权限的用户）
    private void mReportModuleRankListResponse(HttpResponse<List<ReportModuleRank>> response) {
        // Null or empty results reset the flag but do not redraw the title, so a toolbar already
        // showing the ranking button keeps it until updateTitle runs again.
        if (response == null) {
            UserAdministrator = false;
            return;
        }
        if ((response.response == null) || (response.response.size() == 0)) {
            UserAdministrator = false;
            return;
        }

        UserAdministrator = true;
        updateTitle();
    }

    //获取我收到的汇报模板（用于创建汇报）
    private void onDefaultReportResponse(HttpResponse<List<ReportModule>> response) {
        if (response == null)
            return;

        if ((response.response != null) && (response.response.size() > 0)) {
            // Only the first template in the list is used, and a null templateCode becomes "",
            // which blocks the write button. An empty list keeps whatever code was stored before.
            reportTempCode = response.response.get(0).templateCode == null ? "" : response.response.get(0).templateCode;
            // The monthly ranking is requested only on the sent tab and only with a non-empty
            // template code.
            if (!reportTempCode.equals("") && type.equals("2"))
                viewModel.getReportRankingByToken(reportTempCode);
        }
    }

    //获取月汇报总分数、排名和并列人员
    private void onGetReportRankingPsnResponse(HttpResponse<ReportRankingPsn> response) {
        if (response == null)
            return;
        if (response.response == null)
            return;

        // Example: totalPoints "85", ranKing "3" and paralleling "x" give "85分", "第3名" and "(x)".
        // A missing score shows "0" without the 分 suffix, while a missing rank or tie text shows
        // an empty string.
        String score = response.response.totalPoints == null || response.response.totalPoints.equals("") ? "0" : response.response.totalPoints + "分";
        String Ranking = response.response.ranKing == null || response.response.ranKing.equals("") ? "" : "第" + response.response.ranKing + "名";
        String paralleling = response.response.paralleling == null || response.response.paralleling.equals("") ? "" : "(" + response.response.paralleling + ")";
        viewBinding.fgListD.TheMonthReportScore.setText(score);
        viewBinding.fgListD.TheMonthReportGrade.setText(Ranking);
        viewBinding.fgListD.TheMRTiedPerson.setText(paralleling);
    }

    //填充数据列表
    private void mReportListSRResponse(HttpResponse<List<ReportListSR>> response) {
        // A null response clears the list; otherwise the adapter receives response.response as it
        // is, including when that list is null or empty.
        if (response == null) {
            adapter.setList(null);
            return;
        }
        if ((response.response == null) || (response.response.size() == 0))
            adapter.setList(null);
        adapter.setList(response.response);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Request codes 819, 124 and 924 all reload the list in the same way, rereading the search
        // box so the query matches what the user sees.
        if (requestCode == 819) {
            search = viewBinding.fgListD.etvSearchPsn.getText().toString();
            viewModel.getWorkReportList(search, type, dateType);
        }

        if (requestCode == 124) {
            search = viewBinding.fgListD.etvSearchPsn.getText().toString();
            viewModel.getWorkReportList(search, type, dateType);
        }

        if (requestCode == 924) {
            search = viewBinding.fgListD.etvSearchPsn.getText().toString();
            viewModel.getWorkReportList(search, type, dateType);
        }

    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh drops the search filter but keeps the tab and date range. It also
        // re-checks administrator rights, so the toolbar can gain the ranking button.
        viewBinding.fgListD.etvSearchPsn.setText("");
        search = "";
        //重新获取是否有汇报使用权限
        viewModel.getWorkReportModuleRankList();
        viewModel.getWorkReportList("", type, dateType);
    }

}
