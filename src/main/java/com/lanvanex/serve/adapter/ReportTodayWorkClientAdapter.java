/*
 * Shows CommCompanyContact entries by realName in cell_report_todaywork_prj rows through
 * BaseEmptyRecyclerAdapter's onBindItemViewHolder. A tap opens CustDetailsFragment through
 * MainActivity, passing the item's companyName and phone and the ReportUserId given to the
 * constructor. The tap is dropped if any of those three is null or empty, or if it comes within
 * one second of the previous throttled tap.
 */
package com.lanvanex.serve.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseEmptyRecyclerAdapter;
import com.lanvanex.serve.R;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.databinding.CellReportTodayworkPrjBinding;
import com.lanvanex.serve.fragment.customer.CustDetailsFragment;
import com.lanvanex.serve.model.CommCompanyContact;

import java.util.List;

public class ReportTodayWorkClientAdapter extends BaseEmptyRecyclerAdapter<CommCompanyContact, ReportTodayWorkClientAdapter.ViewHolder> {

    /**
     * The list and auto values are stored from the constructor; items shown in rows come from
     * getItem.
     */
    List<CommCompanyContact> cList;
    String auto;
    String ReportUserId;


    public ReportTodayWorkClientAdapter(List<CommCompanyContact> cList, String auto, String ReportUserId) {
        super(R.layout.cell_report_todaywork_prj);
        this.cList = cList;
        this.auto = auto;
        this.ReportUserId = ReportUserId;
    }

    @Override
    public void onBindItemViewHolder(final ViewHolder holder, final int position) {
        holder.viewBinding.itemContent.setText(getItem(position).realName == null ? "" : getItem(position).realName);
        // The listener captures the bind-time position, so getItem(position) inside it reads the
        // item at that index when the tap happens.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFastClick()) {
                    // The three guards return silently, with no message, in the order companyName,
                    // phone, then ReportUserId.
                    if (getItem(position).companyName == null || getItem(position).companyName.equals("")) {
                        return;
                    }
                    if (getItem(position).phone == null || getItem(position).phone.equals("")) {
                        return;
                    }

                    if (ReportUserId == null || ReportUserId.equals("")) {
                        return;
                    }
                    // Only reached when all three values are non-empty; they become the fragment's
                    // arguments through CustDetailsFragment.builder.
                    MainActivity.getInstance().startFragment(CustDetailsFragment.class, CustDetailsFragment.builder(getItem(position).companyName, getItem(position).phone, ReportUserId));


                }
            }
        });
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Created in a field initializer, which runs after super(itemView), so itemView is already
         * set.
         */
        CellReportTodayworkPrjBinding viewBinding = CellReportTodayworkPrjBinding.bind(itemView);

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Static, so the one-second window is shared by every instance of this adapter.
     */
    private static long lastClickTime;
    private static final int MIN_CLICK_DELAY_TIME = 1000;

    //防止快速点击
    public static boolean isFastClick() {
        // Returns true only if 1000 ms or more have passed since the previous call, and records
        // the current time on every call. For example, calls at 2000 and 2999 give true then
        // false.
        long currentTime = System.currentTimeMillis();
        boolean flag = true;
        if (currentTime - lastClickTime < MIN_CLICK_DELAY_TIME) {
            flag = false;
        }
        lastClickTime = currentTime;
        return flag;
    }
}
