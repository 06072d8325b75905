/*
 * Exercises the scheme draft page reached by pageCode 4: importing a template, adding a step tied
 * to a part, reordering steps by a long-press drag, and opening a step whose part list fails.
 * openDraft registers the scheme list before the order opens and waits for the first row, so each
 * test starts on a filled list. Replies a test needs are registered before openDraft, or, where a
 * reload must see new data, just before the action that triggers it.
 */
package com.lanvanex.serve.process;

import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.serve.fragment.process.PlanDraftDetailsFragment;
import com.lanvanex.serve.fragment.process.PlanDraftFragment;
import com.lanvanex.serve.fragment.process.SchemeFormworkFragment;

import org.junit.Test;

/** The scheme draft imports a template's steps and is reordered by dragging a step. */
public class PlanDraftTest extends ProcessTest {

    private static final String CLEAN = "{\"schemeId\":71,\"schemeName\":\"清洗\",\"dec\":\"清洗叶轮\"}";
    private static final String PAINT = "{\"schemeId\":72,\"schemeName\":\"喷涂\",\"dec\":\"喷涂防腐\"}";

    private PlanDraftFragment openDraft(String schemes) throws Exception {
        reply("api/app/AczoilingProject/GetSchemeByProInfoId", ok("[" + schemes + "]"));
        openWorkOrder("4", 3);
        PlanDraftFragment page = waitForFragment(PlanDraftFragment.class);
        // Rows are numbered from 1, so the first scheme shows as 1、清洗.
        waitFor("schemes", () -> shows("1、清洗") && shows("清洗叶轮"));
        return page;
    }

    @Test
    public void importTemplate() throws Exception {
        reply("api/app/AczoilingProject/GetSolution_Template", ok("[{\"templateName\":\"叶轮修复模板\",\"id\":5}]"));
        openDraft(CLEAN);
        click("导入模板");
        waitForFragment(SchemeFormworkFragment.class);
        click("叶轮修复模板");
        // Registered before 确认 so the reload after the import returns both steps and 2、喷涂 can
        // appear.
        reply("api/app/AczoilingProject/GetSchemeByProInfoId", ok("[" + CLEAN + "," + PAINT + "]"));
        click("确认");
        // stId carries the chosen template's id 5, and prjInfoId carries the order's projectId 7.
        assertTrue(request("SolutionInsertDetails").contains("\"stId\":5") && request("SolutionInsertDetails").contains("\"prjInfoId\":7"));
        waitForFragment(PlanDraftFragment.class);
        waitFor("imported steps", () -> shows("2、喷涂"));
    }

    @Test
    public void newStepForASparePart() throws Exception {
        reply("api/app/AczoilingProject/GetBomByProInfoId", ok("[{\"bomId\":21,\"bomName\":\"叶轮\"},{\"bomId\":22,\"bomName\":\"泵轴\"}]"));
        PlanDraftFragment draft = openDraft(CLEAN);
        // Waits for the parts to load so the details page has 叶轮 and 泵轴 to pick from.
        waitFor("the parts", () -> draft.viewModel.mGetBomByProInfoIdResponse.getValue() != null);
        click("添加");
        PlanDraftDetailsFragment details = waitForFragment(PlanDraftDetailsFragment.class);
        click("泵轴");
        type(details.viewBinding.etxtSchemeName, "校直");
        type(details.viewBinding.etxtDesc, "校直泵轴");
        click(details.viewBinding.btnSubmit);
        String save = request("AczoilingProject/AddScheme");
        // Picking 泵轴 sends only its bomId 22 in byBomIdList.
        assertTrue(save, save.contains("\"byBomIdList\":[22]") && save.contains("\"schemeName\":\"校直\"") && save.contains("\"prjInfoId\":7"));
    }

    @Test
    public void dragReordersSteps() throws Exception {
        RecyclerView list = openDraft(CLEAN + "," + PAINT).viewBinding.recyclerView;
        View first = list.getChildAt(0);
        float x = first.getWidth() / 2f, y = first.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Runs the clock past the long-press delay so the held row starts dragging.
        later(1000);
        // No looper runs while the row is held: the list posts a frame after every frame until it is let go.
        for (int step = 1; step <= 3; step++) {
            // Moves of 0.6, 1.2 and 1.8 row heights carry the first row below the second; release
            // is also at 1.8 rows.
            list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y + first.getHeight() * step * 0.6f, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y + first.getHeight() * 1.8f, 0));
        // After the drag, 喷涂 (72) comes first with seqNo 0 and 清洗 (71) second with seqNo 1.
        assertTrue(request("UpdateSchemeSeqNo").contains("[{\"schemeId\":72,\"seqNo\":0},{\"schemeId\":71,\"seqNo\":1}]"));
        waitFor("new order", () -> texts().indexOf("喷涂防腐") < texts().indexOf("清洗叶轮"));
    }

    /** A step with parts still opens when the part list failed to load. */
    @Test
    public void stepOpensWithoutThePartList() throws Exception {
        // A 500 body without the ok envelope makes the part list fail to load.
        reply("api/app/AczoilingProject/GetBomByProInfoId", "{\"code\":500,\"msg\":\"部件加载失败\"}");
        // The step itself carries a checkList part, so opening it involves parts while the part
        // list is missing.
        openDraft("{\"schemeId\":71,\"schemeName\":\"清洗\",\"dec\":\"清洗叶轮\",\"checkList\":[{\"bomId\":21,\"bomName\":\"叶轮\"}]}");
        click("1、清洗");
        PlanDraftDetailsFragment details = waitForFragment(PlanDraftDetailsFragment.class);
        waitFor("the step", () -> "清洗".equals(details.viewBinding.etxtSchemeName.getText().toString())
                && "清洗叶轮".equals(details.viewBinding.etxtDesc.getText().toString()));
    }
}
