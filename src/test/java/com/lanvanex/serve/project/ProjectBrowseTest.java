/*
 * Checks the project list and details screens reached through ProjectAppTest: filtering the list
 * from its drawer, opening a project whose detail reply has no body, and the values the overview
 * card shows.
 */
package com.lanvanex.serve.project;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lanvanex.serve.fragment.home.Project2Fragment;
import com.lanvanex.serve.fragment.project.ProjectDetailsFragment;

import org.junit.Test;

import java.time.Duration;

public class ProjectBrowseTest extends ProjectAppTest {

    /** The 设备维修 list filtered in the drawer (all projects, 施工中), then a row opens the project. */
    @Test
    public void browseFilteredListAndOpenProject() throws Exception {
        openList("2", "F009:暂停项目");
        Project2Fragment list = find(Project2Fragment.class);
        assertTrue(shows("未完工(1)"));
        click("筛选");
        // Thirty frames of 20 ms give the drawer 600 ms of animation before its buttons are
        // tapped.
        for (int frame = 0; frame < 30; frame++) { // the drawer slides in as the screen redraws
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            list.viewBinding.drawerLayout.computeScroll();
        }
        click(list.viewBinding.rdoAllPrj);
        // Position 3 of the status list is used directly; its holder exists only once the drawer's
        // list has been laid out.
        click(list.viewBinding.recyclerViewPrjStatus.findViewHolderForAdapterPosition(3).itemView); // 施工中
        click(list.viewBinding.txtRight);
        // The filter request is found by its status value and must carry scope 2 from the
        // all-projects choice, an empty search, and type 1.
        assertTrue(request("\"prjStatus\":\"2,\"").contains("\"prjScope\":2,\"search\":\"\",\"prjType\":1"));
        ProjectDetailsFragment details = openRow();
        assertTrue(details.viewBinding.detail.proCode.getText().toString().equals("P007"));
    }

    /** A project whose details come back without a body still opens, with its tabs. */
    @Test
    public void projectWithoutDetailsStillOpens() throws Exception {
        openList("2", "F009:暂停项目");
        // Replaces the detail reply after openList, so the tap loads a response with no body.
        reply("api/app/Project/Project_SingleSelect", "{\"code\":200,\"msg\":\"ok\"}");
        click("空压机维修");
        ProjectDetailsFragment details = waitForFragment(ProjectDetailsFragment.class);
        // Waits until the view model holds a response, even an empty one, before checking the
        // tabs.
        waitFor("the details", () -> details.viewModel.mProjectDetailsResponse.getValue() != null);
        assertTrue(shows("首页") && shows("施工"));
    }

    /** The overview card shows the project's owner, amount, people and state from the server. */
    @Test
    public void overviewShowsProject() throws Exception {
        openProject("2", "F009:暂停项目");
        assertTrue(shows("华东机械厂"));
        // The planMoney value of 12000 is shown with a thousands separator and two decimals.
        assertTrue(shows("12,000.00 元"));
        assertTrue(shows("李工"));
        assertTrue(shows("设备维修 - 空压机"));
        // The Button_ListNew request is found by its body, which pairs project id 7 with PrjType
        // 1.
        assertTrue(request("{\"prjInfoId\":7,\"PrjType\":\"1\"}").contains("/api/app/Project/Button_ListNew"));
    }
}
