/*
 * Drives the F044 completion-summary flow: it opens a project's details, picks 项目总结 from the menu,
 * types a remark and submits it. It then expects the Update_CompleteSummary body to carry the
 * remark and 7, and waits for the same details fragment, kept in details, to show that remark in
 * its summary field.
 */
package com.lanvanex.serve.records;

import static org.junit.Assert.assertTrue;

import com.lanvanex.serve.fragment.project.ProjectDetailsFragment;
import com.lanvanex.serve.fragment.project.ProjectSummaryFragment;

import org.junit.Test;

/** Write the completion summary from the action menu (F044). */
public class SummaryTest extends RecordsTest {
    @Test
    public void summaryIsSentAndShownOnTheDetails() throws Exception {
        ProjectDetailsFragment details = openProject("", "F044", "项目总结");
        menu(details, "项目总结");
        ProjectSummaryFragment summary = waitForFragment(ProjectSummaryFragment.class);
        type(summary.viewBinding.etxtContent, "更换叶轮后试运行正常");
        // The Get_CompleteSummary answer is set after typing and before the submit click, and its
        // remark equals the typed text, so the remark the details screen shows afterwards is this
        // reply's.
        reply("api/app/Project/Get_CompleteSummary", OK + "{\"userId\":\"u1\",\"userName\":\"张工\",\"remark\":\"更换叶轮后试运行正常\"}}");
        click("提交");
        String sent = request("/api/app/Project/Update_CompleteSummary");
        assertTrue(sent, sent.contains("更换叶轮后试运行正常") && sent.contains("7"));
        waitFor("the summary on the details", () -> details.viewBinding.detail.txtCompleteSummary.isShown() && shows("更换叶轮后试运行正常"));
    }
}
