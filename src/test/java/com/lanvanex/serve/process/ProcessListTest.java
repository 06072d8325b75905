/*
 * Covers the project's process list as seen by the team leader: deleting a process, closing one,
 * planning a new one and adjusting planned hours. openProcessList stubs the process list, the
 * unfinished count and a project whose prjTeamLeader is u1. It opens order 31 with pageCode 10,
 * swaps the order's supervisor u9 for u1, then taps the project name and the running-project
 * entry. pick and dragUp drive the picker grid and the time wheel directly with item clicks and
 * touch events.
 */
package com.lanvanex.serve.process;

import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;

import com.lanvanex.serve.R;
import com.lanvanex.serve.fragment.AlphabetContactsFragment;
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
        reply("api/app/Project/Project_SingleSelect", ok("{\"prjName\":\"泵站维修\",\"prjCode\":\"WX-007\",\"prjType\":\"1\",\"prjStatus\":\"2\",\"prjTeamLeader\":\"u1\",\"serviceOwner\":\"华东水务\",\"eqName\":\"3号泵\"}"));
        ClockInFragment clockIn = openWorkOrder("10", 3);
        // Registered after the first open, so later fetches of the order return it with
        // constructionSupervisorID u1, the stored user.
        reply("api/app/ProjectProcess/RequstWorkOrderInformation_GetNew", ok(order("10", 3).replace("\"u9\"", "\"u1\"")));
        waitFor("project name", () -> shows("泵站维修"));
        click(clockIn.viewBinding.txtPrjName);
        click(activity.findViewById(R.id.projectRunning));
        return waitForFragment(PrjWorkingFragment.class);
    }

    @Test
    public void deleteAndCloseProcesses() throws Exception {
        PrjWorkingFragment list = openProcessList();
        // The header prints the three hour numbers as doubles: stdHours 40 as 40.0h, hplantime 12
        // as 12.0h and surplustime 28 as 28.0h.
        waitFor("processes", () -> shows("核准可用:40.0h，已安排:12.0h，剩余可安排:28.0h") && shows("拆解检查"));
        click("删除");
        click("确认");
        // Deleting the first row sends its projectTaskId 51 as parameterTwo.
        assertTrue(request("ProjectProcess_Delete").contains("\"parameterTwo\":51"));
        // Brings the second process, 总装 (52), into view so its 完结任务 button can be tapped.
        list.viewBinding.refreshLayout.recyclerView.scrollToPosition(1);
        click("完结任务");
        click("确认");
        assertTrue(request("ProcessConfirmCompleted").contains("52"));
    }

    /** The lead plans a new process: its type from the picker, times, hours and a worker. */
    @Test
    public void planANewProcess() throws Exception {
        reply("api/app/Project/Project_Process", ok("[{\"processName\":\"拆解检查\",\"processCode\":\"5\",\"pageCode\":\"10\"},"
                + "{\"processName\":\"除锈\",\"processCode\":\"7\",\"pageCode\":\"10\"}]"));
        reply("api/app/Project/RoleUserList", ok("[{\"userId\":\"u3\",\"realName\":\"王强\",\"firstLetter\":\"W\"}]"));
        openProcessList();
        waitFor("processes", () -> shows("拆解检查"));
        click("计划");
        AddPrjPlanFragment plan = waitForFragment(AddPrjPlanFragment.class);
        // The picker is built when the process types arrive; until then a tap does nothing, and the user taps again.
        waitFor("the process picker", () -> {
            // Taps only while 除锈 is missing, so once the picker exists the tap is not repeated.
            if (findText("除锈") == null) click(plan.viewBinding.txtProcess);
            return findText("除锈") != null;
        });
        pick("除锈");
        click("确定");
        waitFor("the process", () -> "除锈".equals(plan.viewBinding.txtProcess.getText().toString()));
        click(plan.viewBinding.txtPlanStartTime);
        // The start time is confirmed as offered.
        click("确定");
        click(plan.viewBinding.txtPlanEndTime);
        dragUp(R.id.yearWheelView);
        click("确定");
        type(plan.viewBinding.etxtPlanHours, "8");
        click(plan.viewBinding.txtStaff);
        waitForFragment(AlphabetContactsFragment.class);
        click("王强");
        click("确定");
        waitFor("the worker", () -> shows("王强"));
        click(plan.viewBinding.btnSubmit);
        String insert = request("ProjectProcess_Insert");
        // 除锈 maps to processCode 7 from the Project_Process reply; the typed 8 is sent as a number
        // and the picked worker by name.
        assertTrue(insert, insert.contains("\"processCode\":\"7\"") && insert.contains("\"planWorkTimesHours\":8") && insert.contains("王强"));
    }

    /** Taps a cell of the picker's grid; the grid checks the cell a user taps. */
    private void pick(String text) {
        waitFor(text, () -> findText(text) != null);
        View cell = findText(text);
        // Fails early, naming the text, when the cell is not shown or has no size.
        assertTrue(text, cell.isShown() && cell.getWidth() > 0 && cell.getHeight() > 0);
        GridView grid = (GridView) cell.getParent();
        // The grid's own position and item id are passed, so the click reaches the grid's item
        // click listener as a tap would.
        int position = grid.getPositionForView(cell);
        grid.performItemClick(cell, position, grid.getItemIdAtPosition(position));
        idle();
    }

    /** Drags the shown wheel up by one row (40 dp), as a finger turning it on by one. */
    private void dragUp(int wheelId) {
        // Throws NoSuchElementException if no shown view has the id.
        View wheel = shownViews().stream().filter(v -> v.getId() == wheelId).findFirst().get();
        // One row is 40 dp in pixels: 40 px at density 1.0, 80 px at 2.0.
        float x = wheel.getWidth() / 2f, y = wheel.getHeight() / 2f, row = 40 * wheel.getResources().getDisplayMetrics().density;
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // The finger rises by one row 50 ms after the press and lifts at the same point 100 ms
        // after it.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, y - row, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, y - row, 0));
        idle();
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
        // In adjust mode the button reads 保存调整 and the stored plan fills the fields; the start is
        // shown with dashes and minutes only.
        waitFor("plan", () -> shows("保存调整") && shows("2024-05-01 08:00") && shows("36.0"));
        type(plan.viewBinding.etxtPlanHours, "12");
        click(plan.viewBinding.btnSubmit);
        String update = request("ProjectProcess_Update");
        // The update keeps the process's projectTaskId 51 and its existing worker alongside the
        // new 12 hours.
        assertTrue(update, update.contains("\"planWorkTimesHours\":12") && update.contains("\"projectTaskId\":51") && update.contains("王师傅"));
    }
}
