package com.lanvanex.serve.epoxy;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ProjectTest extends EpoxyTest {

    @Test
    public void browseEpoxyProjectsAndOpenOne() throws Exception {
        projects();
        waitFor("project row", () -> shows("HY-005") && shows("东海船厂") && shows("派工中") && shows("2024/06/30"));
        assertTrue(request("ProjectEpoxy_List").contains("\"TabpageSign\":0"));
        project(2);
        waitFor("details", () -> shows("船台地坪 散货船") && shows("王经理"));
        assertTrue(request("ProjectEpoxy_Info").contains("5"));
    }
}
