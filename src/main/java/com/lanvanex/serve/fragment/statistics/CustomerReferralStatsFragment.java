/*
 * Shows referral statistics for one month, with an optional search text. The selected month lives
 * in selTime. It drives the toolbar label, every view-model request and the arguments passed to
 * the detail screens. Requests are sent on the first load, on the keyboard's search action, and
 * after a month is picked from the toolbar. The observer adds up four counters across all returned
 * rows into the header fields and gives the rows to the adapter. Tapping a row opens either the
 * referral list or the referral log for that inviter.
 */
package com.lanvanex.serve.fragment.statistics;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;

import com.lanvanex.baselib.utils.TimeUtils;
import com.lanvanex.serve.adapter.PopularizeStatsAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.app.toolbar.AppBarEventManager;
import com.lanvanex.serve.databinding.FragmentCustomerReferralStatsBinding;
import com.lanvanex.serve.model.PopularizeStats;
import com.lanvanex.serve.viewmodel.DataStatisticsViewModel;
import com.lanvanex.serve.widget.DateTimePickerDialog;
import com.lib.http.common.HttpResponse;

import java.util.Calendar;
import java.util.List;
import java.util.Objects;

public class CustomerReferralStatsFragment extends BindMainFragment<FragmentCustomerReferralStatsBinding, DataStatisticsViewModel> {

    /**
     * Month kept in TimeUtils.FORMAT_YY_MM and set to the current month in onCreate. It is read by
     * the title, the date picker, every getPopularizeStats call and the row-click navigation, so
     * all of them always refer to the same month.
     */
    private String selTime;

    private PopularizeStatsAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selTime = TimeUtils.currentTime(TimeUtils.FORMAT_YY_MM);
        adapter = new PopularizeStatsAdapter();
    }


    @Override
    protected void updateTitle() {
        // Rebuilds the whole toolbar on each call, so the right-hand label always shows selTime
        // reformatted to FORMAT_YYYY_MM. The picker callback calls this again after changing
        // selTime.
        MainActivity.getInstance().getBuilder().init()
                .setTitleTxt("客户引荐")
                .setRightTxt(TimeUtils.formatInterTransformation(selTime, TimeUtils.FORMAT_YY_MM, TimeUtils.FORMAT_YYYY_MM))
                .setOnAppBarEventListener(new AppBarEventManager() {
                    @Override
                    public void onTxtRightClick() {
                        super.onTxtRightClick();

                        new DateTimePickerDialog(requireContext())
                                .setType(true, true, false)
                                .setCalendar(TimeUtils.getCustomCalendar(TimeUtils.FORMAT_YY_MM, selTime))
                                .setOnDateSelectListener(date -> {
                                    // The picked value is parsed with the full date-time format
                                    // and then moved forward one day before only its month is
                                    // kept. When the picked day is the last day of a month, the
                                    // added day carries into the following month.
                                    Calendar calendar = TimeUtils.getCustomCalendar(TimeUtils.FORMAT_DATE_YYYY_MM_DD_HH_MM_SS, date);
                                    calendar.add(Calendar.DATE, 1);
                                    selTime = TimeUtils.formatTime(TimeUtils.FORMAT_YY_MM, calendar.getTime());
                                    updateTitle();
                                    // Reloads with the new month and keeps whatever search text is
                                    // in the field.
                                    viewModel.getPopularizeStats(selTime, viewBinding.etxtSearch.getText().toString());
                                })
                                .show();
                    }
                })
                .show();
    }

    @Override
    protected FragmentCustomerReferralStatsBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentCustomerReferralStatsBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        viewBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        viewModel.mGetPopularizeStatsResponse.observe(this, this::onGetPopularizeStatsResponse);

        // Only IME_ACTION_SEARCH sends a request, but the keyboard is hidden for any editor
        // action. Returning false leaves the default action handling in place.
        viewBinding.etxtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                viewModel.getPopularizeStats(selTime, viewBinding.etxtSearch.getText().toString());
            }
            InputMethodManager imm = (InputMethodManager) MainActivity.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
            Objects.requireNonNull(imm).hideSoftInputFromWindow(v.getWindowToken(), 0);
            return false;
        });

        // The lambda's adapter parameter hides the field, so the row is read through this.adapter.
        // An id of 1 opens CustomerReferralListFragment and any other id opens
        // CustomerReferralLogFragment. Both receive selTime and the clicked row's inviterName.
        adapter.setOnItemClickListener((adapter, view, position, id) -> {
            if (id == 1) {
                MainActivity.getInstance().startFragment(
                        CustomerReferralListFragment.class,
                        CustomerReferralListFragment.builder(selTime, this.adapter.getItem(position).inviterName));
            } else {
                MainActivity.getInstance().startFragment(
                        CustomerReferralLogFragment.class,
                        CustomerReferralLogFragment.builder(selTime, this.adapter.getItem(position).inviterName));
            }
        });
    }

    @Override
    protected void initData() {
        viewModel.getPopularizeStats(selTime, viewBinding.etxtSearch.getText().toString());
    }

    private void onGetPopularizeStatsResponse(HttpResponse<List<PopularizeStats>> response) {
        // A missing response or a missing list leaves the totals and the list exactly as they
        // were.
        if (response == null) return;
        if (response.response == null) return;

        int sumInviterNum = 0;
        int sumloginNum = 0;
        int sumInviterNumCount = 0;
        int sumLoginNumCount = 0;

        // Each counter is summed over every row. For example, rows with inviterNum 3 and 5 show 8.
        // An empty list sets all four totals to 0 and clears the adapter.
        for (int i = 0; i < response.response.size(); i++) {
            sumInviterNum = sumInviterNum + response.response.get(i).inviterNum;
            sumloginNum = sumloginNum + response.response.get(i).loginNum;
            sumInviterNumCount = sumInviterNumCount + response.response.get(i).inviterNumCount;
            sumLoginNumCount = sumLoginNumCount + response.response.get(i).loginNumCount;
        }
        viewBinding.txtInviterNum.setText(String.valueOf(sumInviterNum));
        viewBinding.txtLoginNum.setText(String.valueOf(sumloginNum));
        viewBinding.txtInviterNumCount.setText(String.valueOf(sumInviterNumCount));
        viewBinding.txtLoginNumCount.setText(String.valueOf(sumLoginNumCount));

        adapter.setList(response.response);
    }
}
