/*
 * Ranks people's work reports for a chosen report template and month, and opens one person's
 * report details when a row is tapped and access allows it. The chain starts in initView with a
 * request for templates. That response fills the spinner and the power map, which maps template
 * code to ranking type. Picking a template sets reportTempCode and requests the ranking for the
 * current month, and the date picker changes the month and requests again. Shared state across
 * handlers includes reportTempCode, month, YYMMssDate and power.
 */
package com.lanvanex.serve.fragment.project;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.lanvanex.baselib.utils.StringUtils;
import com.lanvanex.baselib.utils.TimeUtils;
import com.lanvanex.serve.R;
import com.lanvanex.serve.adapter.ReportRankListAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.app.toolbar.OnAppBarEventListener;
import com.lanvanex.serve.databinding.FragmentReportRankListBinding;
import com.lanvanex.serve.fragment.workreport.WorkReportLookDetailsFragment;
import com.lanvanex.serve.model.ReportModuleRank;
import com.lanvanex.serve.model.ReportRankList;
import com.lanvanex.serve.model.User;
import com.lanvanex.serve.viewmodel.WorkReportModel;
import com.lanvanex.serve.widget.DateTimePickerDialog;
import com.ldf.calendar.model.CalendarDate;
import com.lib.http.common.HttpResponse;
import com.lib.http.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ReportRankListFragment extends BindMainFragment<FragmentReportRankListBinding,WorkReportModel> {
    ReportRankListAdapter adapter;
    String month;
    /**
     * "0" means no template has been picked yet. The date button refuses to open, and the spinner
     * handler never requests a ranking, while the value is "0", empty or null.
     */
    String reportTempCode = "0";
    ArrayAdapter<String> tAdapter;
    /**
     * Overwritten in the spinner handler.
     */
    String rptypeName =" ";//模板类型名称
    /**
     * Templates from the last non-empty template response, used to turn the selected spinner name
     * into a template code.
     */
    List<ReportModuleRank> templateList;

    @Override
    protected void updateTitle() {
        MainActivity.getInstance()
                .getBuilder()
                .init()
                .setTitleTxt("汇报排名列表")
                .setOnAppBarEventListener(new OnAppBarEventListener() {
                    @Override
                    public void onBtnRightClick() {

                    }

                    @Override
                    public void onTxtRightClick() {

                    }


                    @Override
                    public boolean onBtnLeftClick() {
                        // Both the left button and back set RESULT_OK before leaving, so the
                        // caller sees OK either way.
                        setResult(Activity.RESULT_OK);
                        return false;
                    }

                    @Override
                    public boolean onBackClick() {
                        setResult(Activity.RESULT_OK);
                        return false;
                    }
                    //默认点击手势返回
                })
                .show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected FragmentReportRankListBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentReportRankListBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        month= TimeUtils.getMonth();
        viewBinding.dateReportRank.setText(TimeUtils.formatInterTransformation(
                TimeUtils.getNowDate(),
                TimeUtils.FORMAT_YY_MM_DD,
                TimeUtils.FORMAT_YYYYyMMM));
        // Only the templates are requested here. The ranking request comes later, from the spinner
        // selection handler.
        viewModel.getWorkReportModuleRankList();
        // powerValue is still "" when the adapter is built, and later changes to the field do not
        // reach it through this argument.
        adapter = new ReportRankListAdapter(powerValue);
        adapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Rows without a mobile number cannot be opened.
                if(adapter.getItem(position).mobile == null){
                    ToastUtils.show("示例号暂未找到，无法获取数据");
                }else {
                    ReportRankList item = adapter.getItem(position);
                    // If no month has been picked yet, the current date in FORMAT_DATE_YYY_MM_DD
                    // format is used as the details date.
                    if (StringUtils.isEmpty(YYMMssDate)) {
                        YYMMssDate = TimeUtils.currentTime(TimeUtils.FORMAT_DATE_YYY_MM_DD);
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("EPNUM", adapter.getItem(position).mobile);
                    bundle.putString("reportType", reportTempCode);
                    bundle.putString("rptypeName", viewBinding.spinnerReportType.getSelectedItem().toString());
                    bundle.putString("Name", adapter.getItem(position).realName);
                    bundle.putString("date", year());
                    bundle.putString("dateFrompro", YYMMssDate);


                    Log.i("onCreatedatedate2", YYMMssDate);

                    // String concatenation turns a missing map entry into "null", which matches
                    // none of "1", "2" or "3". So for a template with no ranking type, only the
                    // row whose mobile equals the current user's userAuto can be opened.
                    powerValue = ""+power.get(reportTempCode);
                    Log.i(TAG, "onItemClickreportTempCode: "+powerValue);
                    if(powerValue.equals("1") || powerValue.equals("2") || powerValue.equals("3") || adapter.getItem(position).mobile.equals(User.getInstance().userAuto)){
                        // reportTempCode must be numeric, or parseInt throws
                        // NumberFormatException. The date is converted from FORMAT_DATE_YYY_MM_DD
                        // to FORMAT_YYYY_MM_DD, and 21121513 is the request code passed along.
                        MainActivity.getInstance().startFragment(
                                WorkReportLookDetailsFragment.class,
                                WorkReportLookDetailsFragment.builder(Integer.parseInt(reportTempCode),item.realName,item.mobile,
                                        TimeUtils.formatInterTransformation(
                                                YYMMssDate,
                                                TimeUtils.FORMAT_DATE_YYY_MM_DD,
                                                TimeUtils.FORMAT_YYYY_MM_DD)),
                                21121513);

                    }

                    else {
                        toast("该模板下，仅能查看个人信息");
                    }


                }

            }
        });

    }
    /**
     * Returns true only when at least 1000 ms have passed since the previous call. lastClickTime
     * is updated on every call, including rejected ones. For example, taps at 0, 600 and 1500 ms
     * return true, then false, then false, because 1500 - 600 = 900 is under the limit.
     */
    public static boolean isFastClick() {
        boolean flag = true;
        long currentClickTime = System.currentTimeMillis();
        if ((currentClickTime - lastClickTime) >= MIN_CLICK_DELAY_TIME) {
            flag = true;
        } else {
            flag = false;
        }
        lastClickTime = currentClickTime;
        return flag;
    }
    /**
     * Static, so the click throttle is shared by every instance of this fragment.
     */
    private static long lastClickTime;
    private static final int MIN_CLICK_DELAY_TIME = 1000;
    /**
     * Holds the picked month plus "/01", or "" until the user picks a month.
     */
    private String YYMMssDate="";//原始月数据
    private String powerValue = "";
    /**
     * Maps templateCode to rankingType and is filled from the template response; a repeated code
     * keeps the last value received.
     */
    HashMap<String, String> power = new HashMap<>();

    @Override
    protected void initData() {
        viewBinding.rcvReportRank.setAdapter(adapter);
        viewBinding.rcvReportRank.requestDisallowInterceptTouchEvent(true);
    }
    @Override
    protected void initListener() {
        viewModel.mReportRankListResponse.observe(this, this::mReportRankListResponse);
        viewModel.mReportModuleRankListResponse.observe(this, this::mReportModuleRankListResponse);
        viewBinding.spinnerReportType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Matches the selected spinner text to a template code; the last match wins. If no
                // name matches, reportTempCode keeps its previous value.
                if(templateList!=null&&templateList.size()>0) {
                    for (int i = 0; i < templateList.size(); i++) {
                        if (templateList.get(i).templateName.equals(viewBinding.spinnerReportType.getSelectedItem())) {
                            reportTempCode = templateList.get(i).templateCode;
                        }
                        rptypeName = templateList.get(i).templateName;//模板名称
                    }
                    // The ranking is only requested once a real template code is set.
                    if (reportTempCode != null && !reportTempCode.equals("0") && !reportTempCode.equals("")) {
                        viewModel.getWorkReportRankList(reportTempCode,month);
                    }
                }
                parent.setVisibility(View.VISIBLE);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                toast("未选择");
            }
        });
        viewBinding.dateReportRank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens only when isFastClick reports that enough time has passed.
                if (!isFastClick()) {
                    return;
                } else {
                    if(reportTempCode.equals("0")){
                        toast("汇报模板为空，无法查询");
                        return;
                    }else {
                        new DateTimePickerDialog(getContext())
                                .setType(true, true, false)
                                .setOnDateSelectListener(new DateTimePickerDialog.OnDateSelectListener() {
                                    @Override
                                    public void onDateSelect(String date) {

                                        Log.i(TAG, "onDateSelect: "+date);
                                        // The picked value is cut at "/00" to keep the year/month
                                        // part, and YYMMssDate becomes the first of that month.
                                        // For example, a value of the form year/month/00 gives
                                        // month year/month and YYMMssDate year/month/01.
                                        month = date.split("/00")[0];
                                        YYMMssDate = month+"/01";
                                        viewBinding.dateReportRank.setText(month);
                                        viewModel.getWorkReportRankList(reportTempCode,month);
                                    }
                                })
                                .show();
                    }

                }
            }
        });

    }

    private void mReportModuleRankListResponse(HttpResponse<List<ReportModuleRank>> listHttpResponse) {
        // A null or empty template response leaves the spinner, templateList and power unchanged.
        if(listHttpResponse==null){
            return;
        }

        if(listHttpResponse.response==null||listHttpResponse.response.size()<=0){

            return;
        }
        // list and templateList are filled in the same order, so spinner position i matches
        // templateList entry i.
        List<String> list = new ArrayList<String>();
        templateList = new ArrayList<>();
        for (int i=0;i<listHttpResponse.response.size();i++){

            list.add(listHttpResponse.response.get(i).templateName);
            templateList.add(listHttpResponse.response.get(i));
            power.put( listHttpResponse.response.get(i).templateCode , listHttpResponse.response.get(i).rankingType );
            Log.i(TAG, "mReportModuleRankListResponse: "+ listHttpResponse.response.get(i).templateCode+"--"+listHttpResponse.response.get(i).rankingType);
        }

        // Setting the adapter lets the spinner select its first template, which triggers
        // onItemSelected and so the first ranking request.
        tAdapter = new ArrayAdapter<>(getContext(), R.layout.cell_spinner_text, list);
        viewBinding.spinnerReportType.setAdapter(tAdapter);

    }
    /**
     * A null response, a null list or an empty list clears the rows. Otherwise the adapter gets
     * the list and is attached again to the RecyclerView.
     */
    private void mReportRankListResponse(HttpResponse<List<ReportRankList>> listHttpResponse) {
        if(listHttpResponse==null){
            adapter.setList(null);
            return;
        }
        if(listHttpResponse.response!=null&& listHttpResponse.response.size()!=0) {
            adapter.setList(listHttpResponse.response);
            viewBinding.rcvReportRank.setAdapter(adapter);
        }else{
            adapter.setList(null);
        }
    }

    /**
     * Returns the year of a newly built CalendarDate as a decimal string; it is passed as the
     * "date" entry of the unused bundle.
     */
    private String year() {
        CalendarDate calendarDate = new CalendarDate();
        return String.valueOf(calendarDate.getYear());
    }

}
