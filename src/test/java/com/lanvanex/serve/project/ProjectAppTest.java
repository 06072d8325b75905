/*
 * Base class for the project tests. It registers canned replies for every request the project list
 * and details pages make, stores a login, launches the app and taps the home screen's first
 * button. openList must run before openRow. For paths set through replyDefault, a reply the test
 * set earlier wins. Paths set through reply are overwritten here, so tests that need different
 * list, detail or menu replies set them after openList.
 */
package com.lanvanex.serve.project;



import com.lanvanex.serve.AppTest;
import com.lanvanex.serve.fragment.home.HomeFragment;
import com.lanvanex.serve.fragment.home.Project2Fragment;
import com.lanvanex.serve.fragment.project.ProjectDetailsFragment;

/** Reaches a project's details from the app's start: stored login, home button 设备维修, the project row. */
public abstract class ProjectAppTest extends AppTest {
    /** The opened project's type (1 设备维修). */
    protected String prjType = "1";

    /** The list holds one project; its details carry the status, the action menu the given buttons ("F009:暂停项目,..."). */
    protected ProjectDetailsFragment openProject(String status, String buttons) throws Exception {
        // Returns the details fragment that openRow waited for.
        openList(status, buttons);
        return openRow();
    }

    /** Stored login, home button 设备维修: the project list. */
    protected void openList(String status, String buttons) throws Exception {
        // The list holds project 7, whose name the other helpers click and wait for; status fills
        // prjStatus in both the list reply and the detail reply.
        reply("api/app/Project/Project_InfoList", "{\"code\":200,\"msg\":\"ok\",\"count\":1,\"data\":[{\"prjCount\":1,\"prjUnfinished\":1,"
                + "\"v_Pj_Projectlists\":[{\"prjInfoId\":7,\"prjCode\":\"P007\",\"prjName\":\"空压机维修\",\"prjStatus\":\"" + status
                + "\",\"prjStatus_CN\":\"施工中\",\"prjManager\":\"u1\",\"prjManager_CN\":\"张工\",\"prjTeamLeader\":\"u2\"}]}]}");
        // prjType is read at this point, so a subclass must change it before calling openList.
        reply("api/app/Project/Project_SingleSelect", "{\"code\":200,\"msg\":\"ok\",\"response\":{\"prjInfoId\":7,\"prjCode\":\"P007\","
                + "\"showPrjCode\":\"P007\",\"prjName\":\"空压机维修\",\"prjType\":\"" + prjType + "\",\"prjType_CN\":\"设备维修\",\"prjStatus\":\"" + status
                + "\",\"prjStatus_CN\":\"施工中\",\"prjManager\":\"u1\",\"prjManager_CN\":\"张工\",\"prjTeamLeader\":\"u2\","
                + "\"prjTeamLeader_CN\":\"李工\",\"stdHours\":\"8\",\"serviceOwner\":\"华东机械厂\",\"serviceBuyer\":\"华东机械厂\",\"planMoney\":\"12000\",\"eqFallure\":\"漏气\",\"serviceName\":\"空压机\",\"isRepeat\":\"0\",\"fileInfo\":[{\"attchUsage\":\"1\",\"fileName\":\"报价单.pdf\",\"filePath\":\"files/报价单.pdf\"}],\"ownerDept\":\"设备部\",\"ownersCorptype\":\"01\",\"materialType\":1,\"planDeliverTime\":\"2026-06-30 00:00:00\","
                + "\"contactsInfo\":[{\"data\":\"2\",\"contactsInfoType\":[{\"contactBy\":\"陈经理\",\"contactTel\":\"13900000000\",\"contactType\":\"2\"}]}]}}");
        // Turns "F009:暂停项目,F028:继续项目" into two entries {funCode F009, funName 暂停项目, isOpen 1} and
        // so on, comma-joined inside the response array.
        StringBuilder menu = new StringBuilder();
        for (String button : buttons.split(",")) {
            // An item without a colon fails with an index exception here; a separator is written
            // only before the second and later entries.
            String[] codeName = button.split(":");
            menu.append(menu.length() == 0 ? "" : ",").append("{\"funCode\":\"").append(codeName[0]).append("\",\"funName\":\"").append(codeName[1]).append("\",\"isOpen\":1}");
        }
        reply("api/app/Project/Button_ListNew", "{\"code\":200,\"msg\":\"ok\",\"response\":[" + menu + "]}");
        reply("api/app/ProjectProcess/GetProcessUnfinishedNumber", "{\"code\":200,\"msg\":\"ok\",\"response\":\"2\"}");
        reply("api/app/ProjectProcess/ProjectProcess_GetList_Surplus", "{\"code\":200,\"msg\":\"ok\",\"response\":{\"stdHours\":8,\"surplustime\":8}}");
        // Written only when missing, so a reply the test registered earlier for these paths
        // survives.
        replyDefault("api/app/Project/AuthorityPublicList", "{\"code\":200,\"msg\":\"ok\",\"response\":0}");
        replyDefault("api/app/Project/Type_List", "{\"code\":200,\"msg\":\"ok\",\"response\":[{\"typeCode\":\"C002\",\"valueCode\":\"01\",\"valueName\":\"机械制造\"}]}");
        storeLogin(1);
        // The login is stored before launch so the app starts with it in place.
        launch();
        click(waitForFragment(HomeFragment.class).viewBinding.button1);
        waitForFragment(Project2Fragment.class);
        // The list loads asynchronously; findText returns null until the row is drawn.
        waitFor("the list", () -> findText("空压机维修") != null);
    }

    /**
     * Taps the row and waits until the overview shows the project's name, which shows that the
     * detail reply has been applied.
     */
    protected ProjectDetailsFragment openRow() {
        click("空压机维修");
        ProjectDetailsFragment details = waitForFragment(ProjectDetailsFragment.class);
        waitFor("the details", () -> details.viewBinding.detail.proName.getText().toString().equals("空压机维修"));
        return details;
    }

    /** A reply the test has not set itself. */
    protected void replyDefault(String path, String json) throws Exception {
        // reply stores each answer as a path.json file under data, so an existing file means the
        // test already set this path itself.
        if (!java.nio.file.Files.exists(data.resolve(path + ".json"))) reply(path, json);
    }

    /** Opens the action menu and taps the action. */
    protected void action(ProjectDetailsFragment details, String name) {
        // The menu button is tapped only after the menu adapter has entries and the button is
        // visible, so the action name is there to tap.
        waitFor("the menu", () -> details.viewBinding.recyclerViewMenu.getAdapter().getItemCount() > 0 && details.viewBinding.prjMore.isShown());
        click(details.viewBinding.prjMore);
        click(name);
    }
}
