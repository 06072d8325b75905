/*
 * Works through the repair-plan step opened by pageCode 3. A plan item whose two pieces both have
 * schemeId 0 shows as 未制定, and its parts plan names both pieces. A new scheme is then saved with a
 * source, a process and a description. The second test checks that an item with an empty piece
 * list still opens its parts plan.
 */
package com.lanvanex.serve.process;

import static org.junit.Assert.assertTrue;

import android.view.View;

import com.lanvanex.serve.fragment.process.PartsPlanDetailsFragment;
import com.lanvanex.serve.fragment.process.PartsPlanFragment;
import com.lanvanex.serve.fragment.process.RepairPlan2Fragment;

import org.junit.Test;

/** A checked part without a scheme gets one: source, processes and description. */
public class RepairPlanTest extends ProcessTest {

    @Test
    public void planAPart() throws Exception {
        String pieces = "[{\"bomName\":\"叶轮\",\"prjPieceId\":21,\"maintType\":2,\"schemeId\":0},"
                + "{\"bomName\":\"泵轴\",\"prjPieceId\":22,\"maintType\":0,\"schemeId\":0}]";
        reply("api/app/Scheme/GetSolutionParts", ok("[{\"testItemId\":61,\"itemName\":\"叶轮组\",\"type\":1,\"piecesInfos\":" + pieces + "}]"));
        reply("api/app/Scheme/GetPartsAndScheme", ok("{\"piecesInfos\":" + pieces + ",\"solutionInfoDatas\":[]}"));
        openWorkOrder("3", 3);
        waitForFragment(RepairPlan2Fragment.class);
        // Registered once the step is open and before the details page loads its source and
        // process choices.
        reply("api/app/Project/Type_List", ok("[{\"valueName\":\"留用\",\"valueCode\":\"1\"},{\"valueName\":\"更换\",\"valueCode\":\"2\"}]"));
        reply("api/app/Project/Project_Process", ok("[{\"processName\":\"抛光\",\"processCode\":\"P1\"},{\"processName\":\"喷涂\",\"processCode\":\"P2\"}]"));
        waitFor("plan items", () -> shows("1、叶轮组") && shows("未制定"));
        click((View) findText("1、叶轮组").getParent());
        waitForFragment(PartsPlanFragment.class);
        // Both pieces lack a scheme, so the hint lists them joined by 、.
        waitFor("hint", () -> shows("叶轮、泵轴 未制定方案，点击添加按钮可制定"));
        click("添加");
        PartsPlanDetailsFragment details = waitForFragment(PartsPlanDetailsFragment.class);
        waitFor("choices", () -> shows("更换") && shows("喷涂") && shows("泵轴"));
        // After tapping 泵轴 then 叶轮, the save marks bomId 21 with 1 and bomId 22 with -1.
        click((View) findText("泵轴").getParent());
        click((View) findText("叶轮").getParent());
        click("更换");
        click("喷涂");
        type(details.viewBinding.etxtDesc, "更换叶轮");
        click(details.viewBinding.btnSubmit);
        String save = request("InsertSchemeInfo");
        // 更换 carries valueCode 2, sent as maintWays; the unchosen process 抛光 is still sent with
        // effictiveStatus -1, beside the chosen 喷涂 with 1.
        assertTrue(save, save.contains("\"maintWays\":2") && save.contains("\"maintDesc\":\"更换叶轮\"")
                && save.contains("{\"bomId\":21,\"isEffective\":1}") && save.contains("{\"bomId\":22,\"isEffective\":-1}")
                && save.contains("\"code\":\"P2\",\"name\":\"喷涂\",\"isWork\":0,\"effictiveStatus\":1")
                && save.contains("\"code\":\"P1\",\"name\":\"抛光\",\"isWork\":0,\"effictiveStatus\":-1"));
    }

    /** A plan item without pieces yet still opens its parts plan. */
    @Test
    public void itemWithoutPiecesOpensItsPlan() throws Exception {
        // An empty piecesInfos leaves the item without pieces in both replies.
        reply("api/app/Scheme/GetSolutionParts", ok("[{\"testItemId\":62,\"itemName\":\"密封组\",\"type\":1,\"piecesInfos\":[]}]"));
        reply("api/app/Scheme/GetPartsAndScheme", ok("{\"piecesInfos\":[],\"solutionInfoDatas\":[]}"));
        openWorkOrder("3", 3);
        waitForFragment(RepairPlan2Fragment.class);
        waitFor("plan items", () -> shows("1、密封组"));
        click((View) findText("1、密封组").getParent());
        waitForFragment(PartsPlanFragment.class);
    }
}
