/*
 * Shows one person's work-hour records over a date range, which starts as the current calendar
 * month, with running totals of hours and images. onCreate reads the person's details from the
 * arguments that builder packed, and initView fills the header, sets the default range and asks
 * the view model for records. initListener attaches the response handler and two date pickers;
 * each picker changes one bound of the shared startDate/endDate pair and asks again. Tapping a
 * record opens project details with request code 1101, and an OK result for that code reloads the
 * same range.
 */
package com.lanvanex.serve.fragment.project;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.icu.text.DecimalFormat;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.lanvanex.baselib.utils.TimeUtils;
import com.lanvanex.serve.adapter.PsnWorkHoursAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.databinding.FragmentPsnWorkHoursListBinding;
import com.lanvanex.serve.model.PsnWHDetails;
import com.lanvanex.serve.viewmodel.PsnWHViewModel;
import com.lanvanex.serve.widget.DateTimePickerDialog;
import com.lib.http.common.HttpResponse;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

public class PsnWorkHoursListFragment extends BindMainFragment<FragmentPsnWorkHoursListBinding, PsnWHViewModel> {
    PsnWorkHoursAdapter pAdapter;
    /**
     * Filled in onCreate from the arguments; each key read there falls back to "" when it is
     * absent.
     */
    String realName,eCode,userId,department,workingHoursToday,workingHoursMonth;
    /**
     * The current query range as yyyy-MM-dd strings, shared by initView, both pickers and
     * onActivityResult, so a reload after returning reuses whatever range the user last picked.
     */
    String startDate,endDate;
    /**
     * The keys written here must match the keys read in onCreate.
     */
    public static Bundle builder(String realName, String eCode,String userId,String department,String workingHoursToday,String workingHoursMonth) {
        Bundle bundle = new Bundle();
        bundle.putString("realName", realName);
        bundle.putString("eCode", eCode);
        bundle.putString("userId", userId);
        bundle.putString("department", department);
        bundle.putString("workingHoursToday", workingHoursToday);
        bundle.putString("workingHoursMonth", workingHoursMonth);
        return bundle;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The portrait lock is applied to the whole host activity through the MainActivity
        // singleton, not only to this fragment.
        MainActivity.getInstance().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // requireArguments throws if the fragment was started without a bundle, so callers must
        // pass the one from builder.
        realName = requireArguments().getString("realName", "");
        eCode = requireArguments().getString("eCode", "");
        userId = requireArguments().getString("userId", "");
        department = requireArguments().getString("department", "");
        workingHoursToday = requireArguments().getString("workingHoursToday", "");
        workingHoursMonth = requireArguments().getString("workingHoursMonth", "");
    }

    @Override
    protected void updateTitle() {
        MainActivity.getInstance()
                .getBuilder()
                .init()
                .setTitleTxt("个人详情")
                .show();
    }
    @Override
    protected void popBackStackBefore() {
        super.popBackStackBefore();
        // RESULT_OK is set before the fragment leaves the stack, so the caller's result handler
        // sees it.
        setResult(Activity.RESULT_OK);
    }
    /**
     * Any whichDay other than "firstday" returns the last day. whichDay must not be null, because
     * equals is called on it. Both results are formatted as yyyy-MM-dd.
     */
    public static String getMonthFirstOrLastDay(String whichDay) {
        Calendar cal=Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY,0);
        cal.set(Calendar.MINUTE,0);
        cal.set(Calendar.SECOND,0);
        cal.add(Calendar.MONTH, -1);
        cal.set(Calendar.DAY_OF_MONTH,0);
        System.out.println(cal.getTime());
        SimpleDateFormat dft = new SimpleDateFormat("yyyy-MM-dd");
        Calendar.getInstance();
        Calendar lastDate = Calendar.getInstance();
        lastDate.add(Calendar.MONTH,0);
        // Adding 0 months keeps the current month, and setting DATE to 1 moves to its first day;
        // for example, the 17th of a month becomes the 01 of that month.
        lastDate.set(Calendar.DATE, 1);//把日期设置为当月第一天
        String monFirstDay =dft.format(lastDate.getTime());
        //获取本月最后一天
        Calendar last = Calendar.getInstance();
        last.add(Calendar.MONTH,1);
        // Calendar is lenient, so day 0 of the next month rolls back to the last day of this
        // month. For example, from the 31st of a 31-day month followed by a 30-day month, adding a
        // month clamps to the 30th, and DATE 0 gives back the 31st.
        last.set(Calendar.DATE,0); //下月0号，即本月最后一天
        String lastDay= dft.format(last.getTime());
        Log.i("本月第一天和最后一天分别是 ：",monFirstDay+" and "+lastDay) ;
        if(whichDay.equals("firstday")){
            return monFirstDay;
        }else {
            return lastDay;
        }
    }
    @Override
    protected FragmentPsnWorkHoursListBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentPsnWorkHoursListBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        // Shows the name followed by the code in parentheses; for example, name A and code 7 give
        // "A(7)".
        viewBinding.tvPsnNameLanvanexCode.setText(realName+((eCode==null)?"":("("+eCode+")")));
        viewBinding.tvDepartment.setText(((department != null)?(department):(""))+"");
        // The hour strings are shown exactly as passed in, with an " h" suffix.
        viewBinding.tvTodayHours.setText(workingHoursToday+" h");
        viewBinding.tvThisMonthHours.setText(workingHoursMonth+" h");

        viewBinding.tvStartTime.setText(getMonthFirstOrLastDay("firstday"));
        viewBinding.tvEndTime.setText(getMonthFirstOrLastDay("lastday"));

        // The helper is called again so that the query range matches the dates shown above.
        startDate = getMonthFirstOrLastDay("firstday");
        endDate = getMonthFirstOrLastDay("lastday");
        // pAdapter must exist here, before initListener attaches its item click listener.
        pAdapter = new PsnWorkHoursAdapter();
        viewModel.getPsnWHDetails(realName,userId,startDate,endDate);
        viewBinding.rcyPsnWHDetails.setAdapter(pAdapter);

    }

    @Override
    protected void initData() {}

    @Override
    protected void initListener() {
        // Every response for this fragment, whether from the first load, a picker change or a
        // reload, passes through mPsnWHDetailsResponse.
        viewModel.mPsnWHDetailsResponse.observe(this, this::mPsnWHDetailsResponse);
        viewBinding.layStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DateTimePickerDialog(requireContext())
                        .setType(true, true, true, false)
                        .setOnDateSelectListener(date -> {
                            // The picker's full timestamp is cut to a date-only string in the same
                            // format getMonthFirstOrLastDay uses. Only the start changes here; the end
                            // keeps its last value.
                            String startTime = TimeUtils.formatInterTransformation(
                                    date,
                                    TimeUtils.FORMAT_DATE_YYYY_MM_DD_HH_MM_SS,
                                    TimeUtils.FORMAT_YYYY_MM_DD);
                            viewBinding.tvStartTime.setText(startTime);
                            startDate = startTime;
                            // The new start goes out with the current end exactly as picked, and
                            // the order of the two dates is not checked.
                            viewModel.getPsnWHDetails(realName,userId,startDate,endDate);
                        })
                        .show();
            }
        });
        viewBinding.layEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DateTimePickerDialog(requireContext())
                        .setType(true, true, true, false)
                        .setOnDateSelectListener(date -> {
                            String endTime = TimeUtils.formatInterTransformation(
                                    date,
                                    TimeUtils.FORMAT_DATE_YYYY_MM_DD_HH_MM_SS,
                                    TimeUtils.FORMAT_YYYY_MM_DD);
                            viewBinding.tvEndTime.setText(endTime);
                            endDate = endTime;
                            // This mirrors the start picker: only endDate changes, and startDate
                            // keeps its last value.
                            viewModel.getPsnWHDetails(realName,userId,startDate,endDate);
                        })
                        .show();
            }
        });
        pAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped record's project id, code, team leader and manager open the details
                // screen, and 1101 is the code that onActivityResult checks to reload.
                MainActivity.getInstance()
                        .startFragmentFull(
                                ProjectDetailsManagerFragment.class,
                                ProjectDetailsManagerFragment.builder(
                                pAdapter.getItem(position).prjInfoId,
                                pAdapter.getItem(position).prjCode,
                                pAdapter.getItem(position).prjTeamLeader,
                                pAdapter.getItem(position).prjManagerCn),
                                1101);
            }
        });
    }

    /**
     * A null response, a null list or an empty list clears both the list and the two totals.
     * Otherwise the adapter gets the list and the totals are summed over every record.
     */
    private void mPsnWHDetailsResponse(HttpResponse<List<PsnWHDetails>> listHttpResponse) {
        if(listHttpResponse==null){
            pAdapter.setList(null);
            viewBinding.tvAllWHNum.setText("");
            viewBinding.tvAllPicNum.setText("");
            return;
        }
        if(listHttpResponse.response!=null&& listHttpResponse.response.size()!=0) {
            pAdapter.setList(listHttpResponse.response);
            int imgCount=0;
            float hourCount=0;
            for (int i=0;i<listHttpResponse.response.size();i++){
                // Only positive counts are added, so zero or negative countImg and manHour values
                // never lower the totals.
                if(listHttpResponse.response.get(i).countImg>0){
                    imgCount+=listHttpResponse.response.get(i).countImg;
                }
                if(listHttpResponse.response.get(i).manHour>0){
                    hourCount+=listHttpResponse.response.get(i).manHour;
                }

            }
            // If the formatted text starts with a dot, a leading 0 is added. For example, 1234.5
            // hours is shown as "1,234.50".
            if((""+formatToSepara(hourCount)).startsWith(".")){
                viewBinding.tvAllWHNum.setText("0"+formatToSepara(hourCount));
            }else {
                viewBinding.tvAllWHNum.setText("" + formatToSepara(hourCount));
            }
            viewBinding.tvAllPicNum.setText(""+imgCount);
        }else {
            pAdapter.setList(null);
            viewBinding.tvAllWHNum.setText("");
            viewBinding.tvAllPicNum.setText("");
        }
    }
    /**
     * Formats the number with thousands grouping and exactly two decimals; for example, 0.5
     * becomes "0.50" and 12345 becomes "12,345.00". It uses android.icu.text.DecimalFormat from
     * API 24 (N) onward and java.text.DecimalFormat on older versions, with the same pattern.
     */
    public static String formatToSepara(float num) {
        DecimalFormat df;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            df = new DecimalFormat("#,##0.00");
        }else {
            return new java.text.DecimalFormat("#,##0.00").format(num);
        }
        return df.format(num);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads with the current range, not the default month, after the details screen returns
        // OK.
        if(requestCode == 1101 && resultCode == Activity.RESULT_OK){
            viewModel.getPsnWHDetails(realName,userId,startDate,endDate);
        }
    }
}
