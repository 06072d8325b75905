/*
 * Opens a project that has edit and delete actions, changes its name and owner company, checks the
 * Project_UpdateNew body, then deletes the project and expects the project list again.
 */
package com.lanvanex.serve.project;

import static org.junit.Assert.assertTrue;

import com.lanvanex.serve.fragment.home.Project2Fragment;
import com.lanvanex.serve.fragment.project.EditProjectFragment;
import com.lanvanex.serve.fragment.project.ProjectDetailsFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class EditProjectTest extends ProjectAppTest {

    /** Edit the project's name, pick its owner company from the list and save, then delete the project. */
    @Test
    public void editThenDelete() throws Exception {
        // Set before openProject, because openList writes prjType into the project detail reply at
        // that point.
        prjType = "6";
        ProjectDetailsFragment details = openProject("1", "F003:修改项目,F004:删除项目");
        action(details, "修改项目");
        EditProjectFragment edit = waitForFragment(EditProjectFragment.class);
        // The form fills from the project reply, so the test waits for the loaded name before
        // typing over it.
        waitFor("the loaded project", () -> edit.viewBinding.etxtPrjName.getText().toString().equals("空压机维修"));
        type(edit.viewBinding.etxtPrjName, "空压机维修二期");
        reply("api/app/Customer/Company_List", "{\"code\":200,\"msg\":\"ok\",\"data\":[{\"companyId\":4102,\"companyName\":\"华东机械厂\"}],\"count\":1}");
        click(edit.viewBinding.txtOwnerCompany);
        click("华东机械厂");
        // Picking the company returns to the edit form, which must be showing before save is
        // tapped.
        waitForFragment(EditProjectFragment.class);
        click(edit.viewBinding.btnSave);
        String update = request("/api/app/Project/Project_UpdateNew");
        assertTrue(update.contains("\"prjName\":\"空压机维修二期\""));
        assertTrue(update.contains("\"serviceOwnerId\":4102"));
        waitFor("the toast", () -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        waitForFragment(ProjectDetailsFragment.class);

        // The delete request must carry project id 7 from the list reply.
        action(details, "删除项目");
        click("确认");
        assertTrue(request("/api/app/Project/Project_Delete").contains("\"prjInfoId\":7"));
        waitForFragment(Project2Fragment.class);
    }
}
