/*
 * Shows a project's details by reading the Project passed in the launching intent under "project",
 * copying four of its fields into an argument bundle, and placing a ProjectDetailsManagerFragment
 * in the fl_container slot of the shared activity_scenes layout.
 */
package com.lanvanex.serve.IM.activity;

import android.os.Bundle;

import com.lanvanex.serve.IM.BaseActivity;
import com.lanvanex.serve.R;
import com.lanvanex.serve.fragment.project.ProjectDetailsManagerFragment;
import com.lanvanex.serve.model.Project;

public class ProjectDetailsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scenes);

        ProjectDetailsManagerFragment fragment = new ProjectDetailsManagerFragment();
        // The intent must carry a Project extra; without one the cast gives null and the field
        // reads below throw.
        Project project = (Project) getIntent().getSerializableExtra("project");
        Bundle bundle = new Bundle();
        bundle.putInt("prjInfoId",project.prjInfoId);
        bundle.putString("prjCode",project.prjCode);
        bundle.putString("prjTeamLeader",project.prjTeamLeader);
        bundle.putString("manager",project.prjManager);
        fragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, fragment).commit();

    }

}
