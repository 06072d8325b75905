/*
 * Binds ReportEvaluate records into cell_evaluate_details, showing the evaluator's name and
 * avatar, a star rating from the appraiseScore string and the evaluation text. It also shows a
 * reply block labelled with psnName, and a relative date plus a time taken from appraiseTime.
 * psnName must be set through setPsnName before binding, because the reply branch uses it
 * directly. Taps on the reply-comment layout go to the AdapterView listener with id -1, and a
 * static isFastClick throttle is shared by all instances.
 */
package com.lanvanex.serve.adapter;

import android.net.ParseException;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.baselib.utils.LogsUtils;
import com.lanvanex.baselib.utils.StringUtils;
import com.lanvanex.baselib.utils.TimeUtils;
import com.lanvanex.serve.R;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.databinding.CellEvaluateDetailsBinding;
import com.lanvanex.serve.model.ReportEvaluate;
import com.lanvanex.serve.model.User;

import java.text.SimpleDateFormat;
import java.util.Date;

//维修报告评价
public class ReportEvaluateAdapter extends BaseRecyclerAdapter<ReportEvaluate, ReportEvaluateAdapter.ViewHolder> {

    //条目的点击事件
    AdapterView.OnItemClickListener onItemClickListener;

    private static final String TAG = "ReportEvaluateAdapterL";

    /**
     * Name shown before a reply, and compared with the current User's realName to decide whether
     * the reply-comment entry appears.
     */
    String psnName;

    public void setPsnName(String psnName) {
        this.psnName = psnName;
    }

    public ReportEvaluateAdapter() {
        super(R.layout.cell_evaluate_details);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        ReportEvaluate evaluate = getItem(position);
        LogsUtils.longLog(TAG, evaluate.toString());
        viewHolder.viewBinding.tEvaluatedBy.setText(StringUtils.isNotEmpty(evaluate.appraiseName) ? evaluate.appraiseName : "");
        // An empty score or "0" hides the bar with INVISIBLE, which keeps its space; other values
        // go through Integer.parseInt, so the score must be an integer string such as "4".
        if (StringUtils.isNotEmpty(evaluate.appraiseScore) && !evaluate.appraiseScore.equals("0")) {
            viewHolder.viewBinding.ratingBarSpoken.setVisibility(View.VISIBLE);
            viewHolder.viewBinding.ratingBarSpoken.setRating(Integer.parseInt(evaluate.appraiseScore));
        } else {
            viewHolder.viewBinding.ratingBarSpoken.setVisibility(View.INVISIBLE);
        }
        //回复评价
        if (evaluate.replyContent != null && !evaluate.replyContent.trim().equals("")) {
            // A non-blank reply shows the reply block and hides the reply-comment entry; without a
            // reply, the entry is shown only when psnName equals the logged-in user's real name.
            viewHolder.viewBinding.UserRealName.setText(psnName + ": ");
            viewHolder.viewBinding.tvEvaluatedReply.setText(evaluate.replyContent);
            viewHolder.viewBinding.layReply.setVisibility(View.VISIBLE);
            viewHolder.viewBinding.replyComment.setVisibility(View.GONE);
        } else {
            viewHolder.viewBinding.layReply.setVisibility(View.GONE);
            if (psnName.equals(User.getInstance().realName)) {
                viewHolder.viewBinding.replyComment.setVisibility(View.VISIBLE);
            }
        }
        //评价详情信息
        if (evaluate.appraiseContent != null && !evaluate.appraiseContent.trim().equals("")) {
            viewHolder.viewBinding.tvEvaluatedDetails.setVisibility(View.VISIBLE);
            viewHolder.viewBinding.tvEvaluatedDetails.setText(evaluate.appraiseContent);
        } else {
            viewHolder.viewBinding.tvEvaluatedDetails.setVisibility(View.GONE);
        }
        //时间跟日期
        if (evaluate.appraiseTime != null && !evaluate.appraiseTime.equals("")) {
            // The time is cut down to its date part, so the day difference below is measured from
            // that day's midnight in the default time zone.
            SimpleDateFormat sf1 = new SimpleDateFormat("yyyy年MM月dd日");

            // appraiseTime is expected in FORMAT_YYYY_MM_DD_HH_MM_SS and is rewritten to
            // FORMAT_YYYYyMMmDDd before sf1 parses it, so those two patterns have to agree.
            String yMd = TimeUtils.formatInterTransformation(evaluate.appraiseTime, TimeUtils.FORMAT_YYYY_MM_DD_HH_MM_SS, TimeUtils.FORMAT_YYYYyMMmDDd);
            Date date = null;
            try {
                date = sf1.parse(yMd);
            } catch (ParseException e) {
                e.printStackTrace();
            } catch (java.text.ParseException e) {
                e.printStackTrace();
            }
            long reviewTimeMillis = date.getTime();
            long nowMillis = new Date().getTime();
            // Integer division truncates: if now is 30 hours past that midnight, 30 / 24 gives 1
            // and the yesterday label; 0 to 23 hours gives today.
            long recordTimeDays = (nowMillis - reviewTimeMillis) / 1000 / 60 / 60 / 24;
            if (recordTimeDays == 0) {
                viewHolder.viewBinding.tEvaluatedDate.setText("今天");
            } else if (recordTimeDays == 1) {
                viewHolder.viewBinding.tEvaluatedDate.setText("昨天");
            } else if (recordTimeDays == 2) {
                viewHolder.viewBinding.tEvaluatedDate.setText("前天");
            } else {
                // Three days or more show the month-day form of appraiseTime; the time-of-day
                // field is set for every record that has a time.
                viewHolder.viewBinding.tEvaluatedDate.setText(TimeUtils.formatInterTransformation(evaluate.appraiseTime, TimeUtils.FORMAT_YYYY_MM_DD_HH_MM_SS, TimeUtils.M_D));
            }
            viewHolder.viewBinding.tEvaluatedTime.setText(TimeUtils.formatInterTransformation(evaluate.appraiseTime, TimeUtils.FORMAT_YYYY_MM_DD_HH_MM_SS, TimeUtils.HH_MM));
        }
        // A null avatar URL is treated as empty; an empty URL clears any pending Glide load on the
        // recycled view and shows the default user icon.
        String coverPicUrl = (evaluate.appraiseHeadUrl == null) ? "" : evaluate.appraiseHeadUrl;
        Log.i("TAG", "coverPicUrl111: " + coverPicUrl);
        if (coverPicUrl.equals("")) {
            Glide.with(MainActivity.getInstance()).clear(viewHolder.viewBinding.rlistPhoto1);
            viewHolder.viewBinding.rlistPhoto1.setImageResource(R.drawable.user_icon);
        } else {
            Glide.with(MainActivity.getInstance())
                    .load(coverPicUrl)
                    .centerCrop()
                    .dontAnimate()
                    .dontTransform()
                    .placeholder(R.mipmap.ic_head_portrait)
                    .into(viewHolder.viewBinding.rlistPhoto1);
        }
        // The listener is checked at click time and gets id -1 with the bound position.
        viewHolder.viewBinding.layReplyComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i(TAG, "onClick: ");
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(null, null, position, -1);
                }
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        CellEvaluateDetailsBinding viewBinding;

        public ViewHolder(View itemView) {
            super(itemView);
            viewBinding = CellEvaluateDetailsBinding.bind(itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface setOnItemLongClickListener {
        boolean onLongClick(int i);
    }

    /**
     * Static, so the throttle window is shared by every adapter instance and caller in the
     * process.
     */
    private static long lastClickTime;
    // 两次点击间隔不能少于1000ms
    private static final int MIN_CLICK_DELAY_TIME = 1000;

    /**
     * Returns true when at least 1000 ms have passed since the previous call, and records the
     * current time even when it returns false. For example, calls at t, t+600 and t+1500 give
     * true, false, false, because the rejected second call moved the window forward to t+600.
     */
    public static  boolean isFastClick() {
        boolean flag = false;

        long currentClickTime = System.currentTimeMillis();
        if ((currentClickTime - lastClickTime) >= MIN_CLICK_DELAY_TIME) {
            flag = true;
        }
        lastClickTime = currentClickTime;
        return flag;
    }

}
