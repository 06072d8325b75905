/*
 * Checks the epoxy project list, a project's details and files, and a search that changes the
 * tabs.
 */
package com.lanvanex.serve.epoxy;

import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;

import com.lanvanex.serve.fragment.home.EpoxyProjectFragment;

import org.junit.Test;

public class ProjectTest extends EpoxyTest {

    @Test
    public void browseEpoxyProjectsAndOpenOne() throws Exception {
        projects();
        waitFor("project row", () -> shows("HY-005") && shows("东海船厂") && shows("派工中") && shows("2024/06/30"));
        // The first list request sends TabpageSign 0.
        assertTrue(request("ProjectEpoxy_List").contains("\"TabpageSign\":0"));
        project(2);
        waitFor("details", () -> shows("船台地坪 散货船") && shows("王经理"));
        assertTrue(request("ProjectEpoxy_Info").contains("5"));
    }

    @Test
    public void projectFilesListAFileWithoutPath() throws Exception {
        // accType 4 is listed as 环氧技术协议 and 8 as TDS; the second file has no filePath but must
        // still appear with its date.
        reply("api/app/Epoxy/EpPrj_SelectAccessory", ok("[{\"attachId\":1,\"accType\":4,\"filePath\":\"/files/agreement.pdf\","
                + "\"createTime\":\"2024-05-02T10:00:00.000\"},{\"attachId\":2,\"accType\":8,\"createTime\":\"2024-05-03T10:00:00.000\"}]"));
        projects();
        project(2);
        waitFor("files", () -> shows("环氧技术协议") && shows("TDS") && shows("2024/05/03"));
        // The files request carries the id as EpPrjId=5, not as a JSON field.
        assertTrue(request("EpPrj_SelectAccessory").contains("EpPrjId=5"));
    }

    /** A search that finds no project brings back fewer tabs: the strip shows just those. */
    @Test
    public void searchWithFewerTabsShowsOnlyThose() throws Exception {
        EpoxyProjectFragment list = projects();
        waitFor("the tabs", () -> shows("派工中") && shows("HY-005"));
        // The replies are swapped after the first load, so only the search gets one 全部 tab with
        // count 0 and an empty list.
        reply("api/app/Epoxy/ProjectEpoxy_TypeList", ok("[{\"valueCode\":\"1\",\"valueName\":\"全部\",\"prjCount\":\"0\"}]"));
        reply("api/app/Epoxy/ProjectEpoxy_List", "{\"code\":200,\"msg\":\"ok\",\"count\":0,\"data\":[]}");
        type(list.viewBinding.etxtSearch, "码头");
        // The search runs on the keyboard's search action, which is fired here directly.
        list.viewBinding.etxtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor("the searched tabs", () -> shows("(0)") && !shows("HY-005"));
        // The on-screen texts serve as the failure message, to show which tabs remained.
        assertTrue(texts().toString(), !shows("派工中"));
    }
}
