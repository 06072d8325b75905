/*
 * Base for the records tests. openProject registers the replies that the home, list and details
 * screens fetch, launches the app and taps through to project 7's details. It returns the fragment
 * once the project's status shows. Tests register their own replies before calling it, and
 * fallback then leaves those alone. menu and longClickRow drive the details' action menu and its
 * list rows.
 */
package com.lanvanex.serve.records;

import android.view.View;

import com.lanvanex.serve.AppTest;
import com.lanvanex.serve.fragment.home.HomeFragment;
import com.lanvanex.serve.fragment.home.Project2Fragment;
import com.lanvanex.serve.fragment.project.ProjectDetailsFragment;

import org.robolectric.annotation.Config;

import java.nio.file.Files;

/** Opens project 7 the way a user does: stored login, home, 设备维修 list, the project's row. */
@Config(qualifiers = "h2000dp")
public abstract class RecordsTest extends AppTest {
    /**
     * Start of the reply envelope; callers append the response value and close the object with a
     * final }.
     */
    protected static final String OK = "{\"code\":200,\"msg\":\"ok\",\"response\":";

    /** menu: the funCode,funName pairs of the project's action menu (Button_ListNew). */
    protected ProjectDetailsFragment openProject(String details, String... menu) throws Exception {
        // The login is stored before launch, which the wait for HomeFragment below relies on.
        storeLogin(1);
        fallback("api/app/ProjectProcess/GetProcessUnfinishedNumber", OK + "\"0\"}");
        fallback("api/app/ProjectProcess/ProjectProcess_GetList_Surplus", OK + "{}}");
        fallback("api/app/ServeApp/GetHome", OK + "{\"prjStatistics\":{}}}");
        reply("api/app/Project/Project_InfoList", "{\"code\":200,\"msg\":\"ok\",\"data\":[{\"prjCount\":1,\"v_Pj_Projectlists\":[{\"prjInfoId\":7,\"prjCode\":\"P7\","
                + "\"prjName\":\"泵站维修\",\"prjType\":\"1\",\"prjManager\":\"u1\",\"prjStatus\":\"2\"}]}]}");
        // details is spliced in before the closing brace, so it must be empty or start with a
        // comma, as in ,"planDeliverTime":...
        reply("api/app/Project/Project_SingleSelect", OK + "{\"prjInfoId\":7,\"prjCode\":\"P7\",\"showPrjCode\":\"P7\","
                + "\"prjName\":\"泵站维修\",\"prjType\":\"1\",\"prjStatus\":\"2\",\"prjStatus_CN\":\"施工中\",\"prjManager\":\"u1\"" + details + "}}");
        StringBuilder buttons = new StringBuilder();
        // Pairs are read two at a time, so an odd number of menu strings would index past the
        // array. For example, ("F036", "项目附件") becomes [{"funCode":"F036","funName":"项目附件"}], and
        // no pairs give [].
        for (int i = 0; i < menu.length; i += 2) {
            buttons.append(i == 0 ? "" : ",").append("{\"funCode\":\"").append(menu[i]).append("\",\"funName\":\"").append(menu[i + 1]).append("\"}");
        }
        reply("api/app/Project/Button_ListNew", OK + "[" + buttons + "]}");
        launch();
        click(waitForFragment(HomeFragment.class).viewBinding.button1);
        waitForFragment(Project2Fragment.class);
        click("泵站维修");
        ProjectDetailsFragment fragment = waitForFragment(ProjectDetailsFragment.class);
        // The status text 施工中 appears only once the Project_SingleSelect details have loaded.
        waitFor("the project's details", () -> shows("施工中"));
        return fragment;
    }

    /** A reply the screens on the way need, unless the test gave its own. */
    private void fallback(String path, String json) throws Exception {
        // A test's own reply exists as path.json under data, so a fallback never overwrites it.
        if (!Files.exists(data.resolve(path + ".json"))) reply(path, json);
    }

    protected void longClickRow(String text) {
        waitFor("\"" + text + "\"", () -> findText(text) != null);
        View view = findText(text);
        while (!view.isLongClickable()) view = (View) view.getParent();
        view.performLongClick();
        idle();
    }

    /** Opens the action menu (更多) and taps an entry. */
    protected void menu(ProjectDetailsFragment details, String name) {
        click(details.viewBinding.prjMore);
        click(name);
    }
}
