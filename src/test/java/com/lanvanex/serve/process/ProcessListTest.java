package com.lanvanex.serve.process;

import static org.junit.Assert.assertTrue;

import com.lanvanex.serve.R;
import com.lanvanex.serve.fragment.project.AddPrjPlanFragment;
import com.lanvanex.serve.fragment.project.ClockInFragment;
import com.lanvanex.serve.fragment.project.PrjWorkingFragment;

import org.junit.Test;

public class ProcessListTest extends ProcessTest {

    /** The team leader (u1) opens the project from the order and manages its processes. */
    protected PrjWorkingFragment openProcessList() throws Exception {
        reply("api/app/ProjectProcess/ProjectProcess_GetList_Surplus", ok("{\"stdHours\":40,\"hplantime\":12,\"surplustime\":28,"
                + "\"processInformation\":[{\"processName\":\"拆解检查\",\"status\":1,\"isSys\":\"0\",\"projectInfoId\":7,\"projectTaskId\":51,\"personnel\":[{\"name\":\"王师傅\"}],\"planBegin\":\"2024/05/01 08:00:00\",\"planEnd\":\"2024/05/02 18:00:00\"},"
                + "{\"processName\":\"总装\",\"status\":4,\"projectInfoId\":7,\"projectTaskId\":52,\"personnel\":[]}]}"));
        reply("api/app/ProjectProcess/GetProcessUnfinishedNumber", ok("\"1\""));
        reply("api/app/Project/Project_SingleSelect", ok("{\"prjName\":\"泵站维修\",\"prjCode\":\"WX-007\",\"prjType\":\"1\",\"prjStatus\":\"2\",\"serviceOwner\":\"华东水务\",\"eqName\":\"3号泵\"}"));
        ClockInFragment clockIn = openWorkOrder("10", 3);
        reply("api/app/ProjectProcess/RequstWorkOrderInformation_GetNew", ok(order("10", 3).replace("\"u9\"", "\"u1\"")));
        waitFor("project name", () -> shows("泵站维修"));
        click(clockIn.viewBinding.txtPrjName);
        click(activity.findViewById(R.id.projectRunning));
        return waitForFragment(PrjWorkingFragment.class);
    }

    @Test
    public void deleteAndCloseProcesses() throws Exception {
        PrjWorkingFragment list = openProcessList();
        waitFor("processes", () -> shows("核准可用:40.0h，已安排:12.0h，剩余可安排:28.0h") && shows("拆解检查"));
        click("删除");
        click("确认");
        assertTrue(request("ProjectProcess_Delete").contains("\"parameterTwo\":51"));
        list.viewBinding.refreshLayout.recyclerView.scrollToPosition(2);
        click("完结任务");
        click("确认");
        assertTrue(request("ProcessConfirmCompleted").contains("52"));
    }

    @Test
    public void adjustPlannedHoursOfAProcess() throws Exception {
        reply("api/app/Project/Project_Process", ok("[{\"processName\":\"拆解检查\",\"processCode\":\"5\",\"pageCode\":\"10\"}]"));
        reply("api/app/ProjectProcess/ProjectProcess_Get", ok("{\"requstProjectProcessInformation\":{\"processName\":\"拆解检查\","
                + "\"processCode\":\"5\",\"pageCode\":\"10\",\"projectInfoId\":7,\"projectTaskId\":51,\"planWorkTimesHours\":8,"
                + "\"planBegin\":\"2024/05/01 08:00:00\",\"planEnd\":\"2024/05/02 18:00:00\",\"personnel\":[{\"id\":\"u1\",\"name\":\"王师傅\"}]}}"));
        openProcessList();
        click("调整计划");
        AddPrjPlanFragment plan = waitForFragment(AddPrjPlanFragment.class);
        waitFor("plan", () -> shows("保存调整") && shows("2024-05-01 08:00") && shows("36.0"));
        type(plan.viewBinding.etxtPlanHours, "12");
        click(plan.viewBinding.btnSubmit);
        String update = request("ProjectProcess_Update");
        assertTrue(update, update.contains("\"planWorkTimesHours\":12") && update.contains("\"projectTaskId\":51") && update.contains("王师傅"));
    }
}
