/*
 * Lists delayed projects with their code, a masked manager name and a delay badge; tapping a row
 * opens the project detail fragment full screen through the main activity.
 */
package com.lanvanex.serve.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.baselib.utils.StringUtils;
import com.lanvanex.serve.R;
import com.lanvanex.serve.app.LanvanexApp;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.fragment.project.ProjectDetailsManagerFragment;
import com.lanvanex.serve.model.ProjectDelay;

public class ProjectKanBanDelayAdapter extends BaseRecyclerAdapter<ProjectDelay, ProjectKanBanDelayAdapter.ViewHolder> {

    public ProjectKanBanDelayAdapter() {
        super(R.layout.cell_project_kanban_delay);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Reads the base class's backing list directly rather than going through getItem.
        ProjectDelay projectDelay = mList.get(position);

        holder.txtPrjCode.setText(projectDelay.prjInfoCode);

        if (StringUtils.isNotEmpty(projectDelay.pro_ManagerName)) {
            // Masks the name to its first and last characters around one asterisk, so "王小明"
            // becomes "王*明"; a one-character name repeats it, so "李" becomes "李*李".
            String name = projectDelay.pro_ManagerName.charAt(0) + "*" + projectDelay.pro_ManagerName.charAt(projectDelay.pro_ManagerName.length() - 1);
            holder.txtName.setText(name);
        } else {
            holder.txtName.setText("");
        }

        // Any delay of at least one day counts as delayed; the cast truncates, so 5.7 shows
        // "延期5天", values above 99 show "99+", and 0.5 falls to the "正常" branch.
        if (projectDelay.delayDay >= 1) {
            holder.txtDelayDay.setText("延期" + (projectDelay.delayDay > 99 ? "99+" : (int) projectDelay.delayDay) + "天");
            holder.txtDelayDay.setTextColor(Color.parseColor("#E8541E"));
            holder.txtDelayDay.setBackground(ContextCompat.getDrawable(LanvanexApp.getInstance(), R.drawable.bg_orange_translucent));
        } else {
            holder.txtDelayDay.setText("正常");
            holder.txtDelayDay.setTextColor(Color.parseColor("#10A02F"));
            holder.txtDelayDay.setBackground(ContextCompat.getDrawable(LanvanexApp.getInstance(), R.drawable.bg_green_translucent));
        }

        // Re-registered on every bind so a recycled row opens the project it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.getInstance().startFragmentFull(ProjectDetailsManagerFragment.class,
                        ProjectDetailsManagerFragment.builder(projectDelay.prjInfoId, projectDelay.prjInfoCode, projectDelay.pro_PrincipalName, projectDelay.pro_ManagerName));
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtPrjCode;
        TextView txtName;
        TextView txtDelayDay;

        public ViewHolder(View view) {
            super(view);

            txtPrjCode = view.findViewById(R.id.txtPrjCode);
            txtName = view.findViewById(R.id.txtName);
            txtDelayDay = view.findViewById(R.id.txtDelayDay);
        }
    }
}
