/*
 * Binds in-progress projects as cards: a Glide-loaded cover as a translucent card background,
 * masked manager, principal and worker names, a due-date badge colored by whether the date has
 * passed, a read-only seek bar with planned, used and today's hours, and the start date. Each
 * holder keeps its Glide target and the layout's original background, so a rebind first cancels
 * any earlier load and restores the original before starting a new one. Tapping a card opens the
 * project detail fragment.
 */
package com.lanvanex.serve.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.baselib.utils.StringUtils;
import com.lanvanex.baselib.utils.TimeUtils;
import com.lanvanex.serve.R;
import com.lanvanex.serve.app.LanvanexApp;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.fragment.project.ProjectDetailsManagerFragment;
import com.lanvanex.serve.model.ProjectExecuting;
import com.lanvanex.serve.net.Constants;

import java.math.BigDecimal;
import java.text.ParseException;
import java.util.Date;

public class ProjectKanBanExecuteAdapter extends BaseRecyclerAdapter<ProjectExecuting, ProjectKanBanExecuteAdapter.ViewHolder> {

    /**
     * Request manager supplied by the caller; every cover load and clear goes through it.
     */
    private final RequestManager mGlide;

    public ProjectKanBanExecuteAdapter(RequestManager glide) {
        super(R.layout.cell_project_kanban_execute);

        this.mGlide = glide;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        ProjectExecuting project = getItem(position);

        // A recycled holder may still have a load running for its previous project; clearing it
        // stops that old cover from being painted over this row.
        if (holder.coverTarget != null) {
            mGlide.clear(holder.coverTarget);
            holder.coverTarget = null;
        }
        // Reset first so a row with no image, or one whose image is still loading, does not show
        // the previous project's cover.
        holder.activeProjectLayout.setBackground(holder.defaultBackground);
        if (StringUtils.isNotEmpty(project.pro_Img)) {
            // The URL is Constants.FILE_PATH followed by pro_Img; the target is stored on the
            // holder so the next bind can clear it.
            holder.coverTarget = mGlide.load(Constants.FILE_PATH + project.pro_Img).into(new CustomTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    holder.activeProjectLayout.setBackground(resource);
                    // Alpha 150 out of 255 makes the cover partly transparent behind the card's
                    // text.
                    holder.activeProjectLayout.getBackground().setAlpha(150);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                    // When Glide clears the target, the original background is put back so the
                    // layout does not keep a released drawable.
                    holder.activeProjectLayout.setBackground(holder.defaultBackground);
                }
            });
        }

        holder.txtPrjDirector.setText(project.prjInfoCode);
        StringBuilder myLeader = new StringBuilder();
        // Manager and principal are masked to first and last character; the space follows only the
        // manager, so a principal alone gets no leading space.
        if (StringUtils.isNotEmpty(project.pro_ManagerName)) {
            myLeader.append(project.pro_ManagerName.charAt(0) + "*" + project.pro_ManagerName.charAt(project.pro_ManagerName.length() - 1));
            myLeader.append(" ");
        }
        if (StringUtils.isNotEmpty(project.pro_PrincipalName)) {
            myLeader.append(project.pro_PrincipalName.charAt(0) + "*" + project.pro_PrincipalName.charAt(project.pro_PrincipalName.length() - 1));
        }

        holder.txtPrjTeamLeader.setText(myLeader.toString());

        // Workers arrive comma-separated, so "张三丰,李四" becomes "张*丰 李*四"; empty pieces are skipped,
        // and a space follows every piece except the one at the final index.
        String[] staffs = project.workers.split(",");
        StringBuilder staff = new StringBuilder();
        for (int i = 0; i < staffs.length; i++) {
            if (StringUtils.isNotEmpty(staffs[i])) {
                staff.append(staffs[i].charAt(0) + "*" + staffs[i].charAt(staffs[i].length() - 1));
                if (i != staffs.length - 1) {
                    staff.append(" ");
                }
            }
        }
        holder.txtStaff.setText(staff.toString());

        // 判断是否超过期限;
        if (StringUtils.isNotEmpty(project.expectedDeliveryDate)) {
            try {
                // The delivery date is parsed with the FORMAT_YYYY_MM_DD_HH_MM_SS pattern; a date
                // before now turns the text orange, otherwise green.
                if (TimeUtils.FORMAT_YYYY_MM_DD_HH_MM_SS.parse(project.expectedDeliveryDate).before(new Date())) {
                    holder.txtTime.setTextColor(Color.parseColor("#E8541E"));
                } else {
                    holder.txtTime.setTextColor(Color.parseColor("#10A02F"));
                }

                holder.txtTime.setBackground(ContextCompat.getDrawable(LanvanexApp.getInstance(), R.drawable.bg_white_translucent));
                holder.txtTime.setText(TimeUtils.formatInterTransformation(project.expectedDeliveryDate,
                        TimeUtils.FORMAT_YYYY_MM_DD_HH_MM_SS, TimeUtils.FORMAT_YYYY_MM_DD));
            } catch (ParseException e) {
                // On a parse failure the stack trace is printed and the badge's color, background
                // and text are not updated in this bind.
                e.printStackTrace();
            }
        } else {
            holder.txtTime.setBackground(null);
            holder.txtTime.setText("");
        }

        // Disabled so the bar only displays progress and cannot be dragged.
        holder.seekbar.setEnabled(false);
        // Hours are scaled by 100 to keep two decimals as integers: plan 8.5 gives max 850; total
        // 3.2 with 1.2 today gives primary 200 for hours before today and secondary 320 including
        // today.
        holder.seekbar.setMax((int) (project.proWorkingHoursPlan * 100f));
        holder.seekbar.setProgress((int) ((project.proWorkingHoursTotal - project.proWorkingHoursToday) * 100));
        holder.seekbar.setSecondaryProgress((int) (project.proWorkingHoursTotal * 100));

        // Rounding is half-up, so 1.25 h shows "1.3h". Planned and used hours are truncated
        // to whole hours.
        holder.txtWorkHoursToday.setText("今日" + new BigDecimal(project.proWorkingHoursToday).setScale(1, BigDecimal.ROUND_HALF_UP) + "h");
        holder.txtWorkHoursPlan.setText("计划" + (int) project.proWorkingHoursPlan + "h");
        holder.txtWorkHoursUsed.setText("已用" + (int) project.proWorkingHoursTotal + "h");

        if (project.proWorkingHoursPlan > 0) {
            // Used over planned hours, truncated: 3.2 of 8 gives "40%", 9 of 8 gives 112 and shows
            // ">100%"; a plan of zero or less leaves the ratio blank instead of dividing by it.
            int progress = (int) (project.proWorkingHoursTotal / project.proWorkingHoursPlan * 100);
            if (progress > 100) {
                holder.txtRatio.setText(">100%");
            } else {
                holder.txtRatio.setText(progress + "%");
            }
        } else {
            holder.txtRatio.setText("");
        }

        holder.txtStartTime.setText(TimeUtils.formatInterTransformation(project.startTime,
                TimeUtils.FORMAT_YYYY_MM_DD_HH_MM_SS, TimeUtils.FORMAT_YYYY_MM_DD));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.getInstance().startFragmentFull(ProjectDetailsManagerFragment.class,
                        ProjectDetailsManagerFragment.builder(project.prjInfoId, project.prjInfoCode, project.pro_PrincipalName, project.pro_ManagerName));
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ConstraintLayout activeProjectLayout;
        /**
         * Captured from the layout when the holder is created, before any cover replaces it, so
         * every bind and every cleared load can restore it.
         */
        Drawable defaultBackground;
        CustomTarget<Drawable> coverTarget;
        TextView txtPrjDirector;
        TextView txtTime;
        TextView txtPrjTeamLeader;
        TextView txtStaff;
        SeekBar seekbar;
        TextView txtRatio;
        TextView txtWorkHoursToday;
        TextView txtWorkHoursPlan;
        TextView txtWorkHoursUsed;
        TextView txtStartTime;

        public ViewHolder(View view) {
            super(view);

            activeProjectLayout = view.findViewById(R.id.activeProjectLayout);
            defaultBackground = activeProjectLayout.getBackground();
            txtPrjDirector = view.findViewById(R.id.txtPrjDirector);
            txtTime = view.findViewById(R.id.txtTime);
            txtPrjTeamLeader = view.findViewById(R.id.txtPrjTeamLeader);
            txtStaff = view.findViewById(R.id.txtStaff);
            seekbar = view.findViewById(R.id.seekbar);
            txtRatio = view.findViewById(R.id.txtRatio);
            txtWorkHoursToday = view.findViewById(R.id.txtWorkHoursToday);
            txtWorkHoursPlan = view.findViewById(R.id.txtWorkHoursPlan);
            txtWorkHoursUsed = view.findViewById(R.id.txtWorkHoursUsed);
            txtStartTime = view.findViewById(R.id.txtStartTime);
        }
    }
}
