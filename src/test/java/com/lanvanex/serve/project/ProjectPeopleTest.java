/*
 * Exercises the people actions on a project: assigning or changing the construction lead, changing
 * the manager, and setting supervisors. Each person is picked from an alphabetical contacts page
 * filled from the RoleUserList reply in PEOPLE. The supervisor helpers split that flow so two
 * tests can share its start and end: one ticks two people, the other searches between ticks.
 */
package com.lanvanex.serve.project;

import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;

import com.lanvanex.serve.fragment.AlphabetContactsFragment;
import com.lanvanex.serve.fragment.project.AssignPrincipalFragment;
import com.lanvanex.serve.fragment.project.ProjectDetailsFragment;

import org.junit.Test;

public class ProjectPeopleTest extends ProjectAppTest {

    /**
     * Two users, u3 and u4, in different letter groups; the tests check that the picked names come
     * back as these ids.
     */
    private static final String PEOPLE = "{\"code\":200,\"msg\":\"ok\",\"response\":[{\"userId\":\"u3\",\"realName\":\"王强\",\"firstLetter\":\"W\"},"
            + "{\"userId\":\"u4\",\"realName\":\"赵敏\",\"firstLetter\":\"Z\"}]}";

    /** Assign a construction lead and the rated hours. */
    @Test
    public void assignLeadAndHours() throws Exception {
        reply("api/app/Project/RoleUserList", PEOPLE);
        ProjectDetailsFragment details = openProject("1", "F005:分配施工负责人");
        action(details, "分配施工负责人");
        AssignPrincipalFragment assign = waitForFragment(AssignPrincipalFragment.class);
        click(assign.viewBinding.assignPrincipal);
        waitForFragment(AlphabetContactsFragment.class);
        click("王强");
        click("确认");
        // The picked name must be back in the form before the hours are typed and the form is
        // confirmed.
        waitFor("the lead", () -> assign.viewBinding.assignPrincipal.getText().toString().equals("王强"));
        type(assign.viewBinding.limitedTime, "16");
        click("确定");
        String sent = request("/api/app/Project/Project_AllocationBuilders");
        // The 16 typed into the hours field is sent as a number, 16.0.
        assertTrue(sent, sent.contains("\"prjTeamLeader\":\"u3\"") && sent.contains("\"stdHours\":16.0"));
        waitForFragment(ProjectDetailsFragment.class);
    }

    /** Change the project manager, then the construction lead, each picked from the role's people. */
    @Test
    public void changeManagerAndLead() throws Exception {
        reply("api/app/Project/RoleUserList", PEOPLE);
        ProjectDetailsFragment details = openProject("2", "F006:变更项目经理,F007:变更施工负责人");
        action(details, "变更项目经理");
        waitForFragment(AlphabetContactsFragment.class);
        click("赵敏");
        click("确认");
        // The manager change must carry the id of the picked person, u4.
        assertTrue(request("/api/app/Project/Project_ChangeManager").contains("\"prjManager\":\"u4\""));

        action(details, "变更施工负责人");
        waitForFragment(AlphabetContactsFragment.class);
        click("王强");
        click("确认");
        String sent = request("/api/app/Project/Project_AllocationBuilders");
        // Changing only the lead keeps the project's stdHours of 8 from the detail reply, sent as
        // 8.0.
        assertTrue(sent, sent.contains("\"prjTeamLeader\":\"u3\"") && sent.contains("\"stdHours\":8.0"));
    }

    /** From project 2's 设定监理, opens the staff picker of its supervisor field. */
    private AlphabetContactsFragment openSupervisorPicker() throws Exception {
        reply("api/app/Project/RoleUserList", PEOPLE);
        ProjectDetailsFragment details = openProject("2", "F043:设定监理");
        action(details, "设定监理");
        com.lanvanex.serve.fragment.project.AssignProductionSupervisionFragment assign =
                waitForFragment(com.lanvanex.serve.fragment.project.AssignProductionSupervisionFragment.class);
        click(assign.viewBinding.txtSupervisor);
        return waitForFragment(AlphabetContactsFragment.class);
    }

    /** Confirms the picked staff, then the supervisor form. */
    private void confirmSupervisors() {
        // The first 确定 closes the picker and the second submits the supervisor form, so the form
        // must be showing again before the second tap.
        click("确定");
        waitForFragment(com.lanvanex.serve.fragment.project.AssignProductionSupervisionFragment.class);
        click("确定");
    }

    /** Set the project's supervisors. */
    @Test
    public void setSupervisors() throws Exception {
        openSupervisorPicker();
        click("王强");
        click("赵敏");
        confirmSupervisors();
        // Two ticks are sent as one comma-joined string, u3,u4.
        assertTrue(request("/api/app/Customer/Update_Supervisor").contains("\"supervisor\":\"u3,u4\""));
    }

    /** With a search: a tick made before searching doesn't pass to whoever the search puts in its row. */
    @Test
    public void setSupervisorFoundBySearch() throws Exception {
        AlphabetContactsFragment contacts = openSupervisorPicker();
        click("王强");
        // The search reply holds only u4, so the row that showed u3 now shows u4; the earlier tick
        // on u3 must not carry over to that row.
        reply("api/app/Project/RoleUserList", "{\"code\":200,\"msg\":\"ok\",\"response\":[{\"userId\":\"u4\",\"realName\":\"赵敏\",\"firstLetter\":\"Z\"}]}");
        type(contacts.viewBinding.etxtSearch, "赵");
        contacts.viewBinding.etxtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Waits until the list has been redrawn from the search reply.
        waitFor("the search result", () -> shows("赵敏") && !shows("王强"));
        click("赵敏");
        confirmSupervisors();
        String sent = request("/api/app/Customer/Update_Supervisor");
        // Only u4 is sent, without the u3 that was ticked before the search.
        assertTrue(sent, sent.contains("\"supervisor\":\"u4\""));
    }
}
