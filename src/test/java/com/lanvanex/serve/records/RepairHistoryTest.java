/*
 * Opens project 7's parts from the details' EQHistory0 entry and checks the repaired part, with
 * its repair text and finisher, from Project_RepairInfo. It then switches to the qualified tab and
 * checks the part listed there.
 */
package com.lanvanex.serve.records;

import static org.junit.Assert.assertTrue;

import com.lanvanex.serve.fragment.project.ProjectPartsManagerFragment;

import org.junit.Test;

/** A repair project's parts: the repaired parts with what was done, and the qualified parts tab. */
public class RepairHistoryTest extends RecordsTest {
    @Test
    public void repairedAndQualifiedPartsAreListed() throws Exception {
        reply("api/app/Project/Project_RepairInfo", "{\"code\":200,\"msg\":\"ok\",\"count\":1,\"data\":[{\"pieceName\":\"叶轮\","
                + "\"maintDesc\":\"堆焊修复叶轮口环\",\"finisheBy\":\"王师傅\",\"finisheTime\":\"2024-05-06 10:00:00\",\"pieceStatus\":\"1\"}]}");
        reply("api/app/Project/Project_QualifiedInfo", "{\"code\":200,\"msg\":\"ok\",\"count\":1,\"data\":[{\"pieceName\":\"泵壳\",\"pieceStatus\":\"0\"}]}");
        click(openProject("").viewBinding.detail.EQHistory0);
        ProjectPartsManagerFragment parts = waitForFragment(ProjectPartsManagerFragment.class);
        waitFor("the repaired part", () -> shows("叶轮") && shows("堆焊修复叶轮口环") && shows("王师傅"));
        // The repair list is requested with prjInfoId 7.
        assertTrue(request("/api/app/Project/Project_RepairInfo").contains("\"prjInfoId\":7"));
        // QualifiedParts switches to the tab that lists the Project_QualifiedInfo part.
        click(parts.viewBinding.QualifiedParts);
        waitFor("the qualified part", () -> shows("泵壳"));
    }
}
