/*
 * Opens project 7's progress log. It checks the entry returned by Project_InfoLog, the 预计交付 line
 * shown with the planDeliverTime detail, and that the log request carried the project id 7.
 */
package com.lanvanex.serve.records;

import static org.junit.Assert.assertTrue;

import com.lanvanex.serve.fragment.project.PrjProgressFragment;
import com.lanvanex.serve.fragment.project.ProjectDetailsFragment;

import org.junit.Test;

/** The project's progress log. */
public class ProgressTest extends RecordsTest {
    @Test
    public void progressLogShowsTheProjectsEntries() throws Exception {
        reply("api/app/Project/Project_InfoLog", OK + "[{\"progressName\":\"拆检完成\",\"progressTime\":\"2024-03-02 10:00:00\",\"manHour\":\"6\"}]}");
        ProjectDetailsFragment details = openProject(",\"planDeliverTime\":\"2024-04-01 00:00:00\"");
        click(details.viewBinding.progress);
        waitForFragment(PrjProgressFragment.class);
        waitFor("the log", () -> shows("拆检完成"));
        assertTrue(shows("预计交付"));
        assertTrue(request("/api/app/Project/Project_InfoLog").contains("7"));
    }
}
