/*
 * Project camera tests with two online cameras, of which the project's device record binds only
 * the second (status 1). One test toggles each switch and counts the Update_CameraDevice requests;
 * the other opens 实时视频 and expects only the bound camera.
 */
package com.lanvanex.serve.dining;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import com.lanvanex.serve.R;
import com.lanvanex.serve.fragment.lecheng.LeChengDeviceFragment;
import com.lanvanex.serve.fragment.lecheng.ProjectLeChengDeviceFragment;
import com.lanvanex.serve.project.ProjectAppTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

/** On a project (project list → details): bind and unbind its cameras, and its 实时视频. */
public class ProjectCameraTest extends ProjectAppTest {

    @Before
    public void cameras() throws Exception {
        Path cloud = data.resolve("lecheng.json");
        Files.write(cloud, ("{\"accessToken\":\"at-1\",\"channels\":[{\"deviceCode\":\"5H08FADPAJ8AAE8\",\"state\":\"Online\"},"
                + "{\"deviceCode\":\"7G02F83PAZ1632D\",\"state\":\"Online\"}]}").getBytes(StandardCharsets.UTF_8));
        System.setProperty("stub.lecheng.data", cloud.toString());
        // Only the second camera is listed, with status 1, so only that one is expected to show as
        // 已绑定.
        reply("api/app/Project/Get_CameraDeviceInfor", "{\"code\":200,\"msg\":\"ok\",\"response\":[{\"deCode\":\"7G02F83PAZ1632D\",\"status\":1}]}");
    }

    @After
    public void clearSettings() {
        // Cleared so that later tests don't see this test's channel file.
        System.clearProperty("stub.lecheng.data");
    }

    /** The menu entry 监控绑定 lists the account's cameras with their state on the project; a switch binds (type 1) or unbinds (type 2). */
    @Test
    public void bindAndUnbind() throws Exception {
        action(openProject("2", "F045:监控绑定"), "监控绑定");
        waitForFragment(ProjectLeChengDeviceFragment.class);
        waitFor("the binding state", () -> shows("已绑定") && shows("5H08FADPAJ8AAE8"));
        // The switch is looked up in the row holding the code, which is the text view's parent.
        click(((View) findText("5H08FADPAJ8AAE8").getParent()).findViewById(R.id.switchState));
        // The unbound first camera is expected to bind exactly once, with type 1 and the project's
        // prjInforId 7.
        waitFor("the bind", () -> updates("5H08FADPAJ8AAE8", "\"prjInforId\":7", "\"type\":1") == 1);
        click(((View) findText("7G02F83PAZ1632D").getParent()).findViewById(R.id.switchState));
        waitFor("the unbind", () -> updates("7G02F83PAZ1632D", "\"type\":2") == 1);
        // Two requests in all: one bind and one unbind.
        assertEquals("no other binding change", 2, updates());
    }

    private long updates(String... parts) {
        // A line counts only if it names the endpoint and contains every part; with no parts,
        // every update counts.
        return requests().stream().filter(line -> line.contains("Update_CameraDevice") && java.util.Arrays.stream(parts).allMatch(line::contains)).count();
    }

    /** 实时视频 on the details shows only the cameras bound to the project. */
    @Test
    public void liveVideoShowsBoundCameras() throws Exception {
        openProject("2", "F009:暂停项目");
        click("实时视频");
        waitForFragment(LeChengDeviceFragment.class);
        waitFor("the bound camera", () -> shows("7G02F83PAZ1632D"));
        assertFalse(shows("5H08FADPAJ8AAE8"));
    }
}
