/*
 * Checks the work-hours drill-down. From a project whose usedHours is 12.5, it opens the hours
 * screen and switches it to the per-person view with RGPSN, where it expects the one person in the
 * Project_WorkingHours reply. Clicking that person opens the second list. That list's
 * Project_TwoWorkingHours request must name the userId u9, and the process row from its reply must
 * appear.
 */
package com.lanvanex.serve.records;

import static org.junit.Assert.assertTrue;

import com.lanvanex.serve.fragment.project.ProjectWHDetailsManagerFragment;
import com.lanvanex.serve.fragment.project.ProjectWHPsnListFragment;
import com.lanvanex.serve.fragment.project.ProjectWHPsnListFragment2;

import org.junit.Test;

/** The project's work hours by person, and one person's hours by process. */
public class WorkHoursTest extends RecordsTest {
    @Test
    public void hoursByPersonDrillDownToTheirProcesses() throws Exception {
        reply("api/app/Project/Project_WorkingHours", OK + "[{\"userId\":\"u9\",\"userName\":\"李四\",\"countHours\":\"12.5\",\"planWork\":\"拆检\"}]}");
        reply("api/app/Project/Project_TwoWorkingHours", OK + "[{\"processName\":\"拆检测量\",\"countHours\":\"8\"}]}");
        click(openProject(",\"usedHours\":\"12.5\"").viewBinding.detail.tvPrjWH);
        click(waitForFragment(ProjectWHDetailsManagerFragment.class).viewBinding.RGPSN);
        waitForFragment(ProjectWHPsnListFragment.class);
        // The reply's planWork is 拆检, yet the row is expected to read 拆检中, so the list shows that
        // field with 中 appended.
        waitFor("the person's hours", () -> shows("12.5") && shows("拆检中"));
        click("李四");
        waitForFragment(ProjectWHPsnListFragment2.class);
        String sent = request("/api/app/Project/Project_TwoWorkingHours");
        assertTrue(sent, sent.contains("u9") && sent.contains("7"));
        waitFor("the hours by process", () -> shows("拆检测量"));
    }
}
