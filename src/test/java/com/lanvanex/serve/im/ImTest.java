/*
 * Exercises the IM screens, which open as separate activities. Each started activity is built from
 * the intent the app queued, kept in mOpened, and closed by back or at teardown. messages and
 * contacts reach the 消息 tab and its contacts from a stored login, with stub.im.data pointing at a
 * JSON file of IM data. Replies for the IM service paths are set before the screens that request
 * them.
 */
package com.lanvanex.serve.im;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.lanvanex.serve.AppTest;
import com.lanvanex.serve.IM.activity.ProjectDetailsActivity;
import com.lanvanex.serve.IM.chat.ChatActivity;
import com.lanvanex.serve.IM.contact.BlackListActivity;
import com.lanvanex.serve.IM.contact.ColleagueListActivity;
import com.lanvanex.serve.IM.contact.ContactFragment;
import com.lanvanex.serve.IM.contact.EnterpriseListActivity;
import com.lanvanex.serve.IM.contact.FriendProfileActivity;
import com.lanvanex.serve.R;
import com.lanvanex.serve.fragment.home.HomeFragment;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/**
 * IM from the 消息 tab: logging in to IM, the contacts (通讯录), a friend's profile, the chat and
 * its project card.
 */
public class ImTest extends AppTest {
    /**
     * An open JSON prefix; each use appends its own fields and the closing brace.
     */
    private static final String OK = "{\"code\":200,\"msg\":\"ok\",";
    /**
     * Activities started by next, oldest first, so back closes the last one and teardown walks the
     * list in reverse.
     */
    private final List<ActivityController<? extends Activity>> mOpened = new ArrayList<>();

    /** Stored login, then the 消息 tab. */
    private void messages() throws Exception {
        System.setProperty("stub.im.data", Paths.get("src/test/resources/im/im.json").toAbsolutePath().toString());
        reply("api/app/ServeApp/GetHome", OK + "\"response\":{\"prjStatistics\":{}}}");
        storeLogin(0);
        launch();
        waitForFragment(HomeFragment.class);
        click(activity.findViewById(R.id.navigation_message));
    }

    private void contacts() throws Exception {
        messages();
        click("通讯录");
        waitForFragment(ContactFragment.class);
    }

    /** Starts the activity the app asked for, as Android would, and checks its class. */
    private Activity next(Class<? extends Activity> type) {
        // Robolectric records started activities instead of launching them; taking the next one
        // consumes it, so each call matches one start.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue("started " + intent, intent != null && type.getName().equals(intent.getComponent().getClassName()));
        // Built from the same intent, so the activity reads whatever the app put in it.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        mOpened.add(controller);
        idle();
        return controller.get();
    }

    /** The title bar's back ("<"): the top screen finishes and goes away. */
    private void back() {
        ActivityController<? extends Activity> top = mOpened.remove(mOpened.size() - 1);
        ArrayList<View> back = new ArrayList<>();
        top.get().getWindow().getDecorView().findViewsWithText(back, "<", View.FIND_VIEWS_WITH_TEXT);
        // The click goes to the parent of the first view whose text contains "<".
        click((View) back.get(0).getParent());
        assertTrue(top.get().isFinishing());
        // Under Robolectric, finishing alone doesn't destroy the activity, so the lifecycle is
        // driven down by hand.
        top.pause().stop().destroy();
        idle();
    }

    @After
    public void closeScreens() {
        for (int i = mOpened.size() - 1; i >= 0; i--) mOpened.get(i).pause().stop().destroy();
        // Cleared so that a later test doesn't read this test's IM data file.
        System.clearProperty("stub.im.data");
    }

    /** 登录IM asks the IM service for the user's sign, then registers the user with it. */
    @Test
    public void loginImAsksSignForTheUser() throws Exception {
        messages();
        click("登录IM");
        assertTrue(request("/api/v1/im/get-sign").contains("identifier=u1"));
        // The sign request carries the user as a query parameter; the registration carries it as
        // the JSON field uid.
        assertTrue(request("/api/v1/im/setuser").contains("\"uid\":\"u1\""));
    }

    /** The colleagues, the followed companies (follow one, then unfollow it) and the blacklist. */
    @Test
    public void contactListsShowColleaguesCompaniesAndBlacklist() throws Exception {
        reply("api/v1/im/colleague-list", OK + "\"data\":[{\"accountNumber\":\"u3\",\"name\":\"赵六\",\"companyName\":\"测试公司\"}]}");
        // With isFocus 0 the company shows 关注 until it is followed.
        reply("api/v1/im/enterprise-list", OK + "\"data\":[{\"companyId\":\"c1\",\"companyName\":\"远洋船舶\",\"isFocus\":0,\"contactsAccountNumber\":\"u5\"}]}");
        contacts();
        click("同事");
        next(ColleagueListActivity.class);
        waitFor("the colleague", () -> shows("赵六") && shows("测试公司"));
        assertTrue(request("/api/v1/im/colleague-list").contains("identifier=u1"));
        back();

        click("关注企业");
        next(EnterpriseListActivity.class);
        waitFor("the company", () -> shows("远洋船舶"));
        click("关注");
        assertTrue(request("/api/v1/im/add-enterprise").contains("\"company_id\":\"c1\""));
        // After the follow reply the button turns to 取消关注.
        waitFor("the company followed", () -> shows("取消关注"));
        click("取消关注");
        assertTrue(request("/api/v1/im/remove-enterprise").contains("\"company_id\":\"c1\""));
        back();

        click("黑名单");
        next(BlackListActivity.class);
        // The blacklist comes from the stub IM data, not from a reply, so it is checked without
        // waiting.
        assertTrue(shows("王五"));
    }

    /** A friend's profile, a chat opened from it, and a message sent in it. */
    @Test
    public void friendProfileOpensChatAndSentMessageShows() throws Exception {
        contacts();
        click("李四");
        next(FriendProfileActivity.class);
        assertTrue(shows("昵称：李四") && shows("帐号：u2"));
        // The profile requests the user-detail path with the contact's account as identifier.
        assertTrue(request("/api/v1/im/user-detail").contains("identifier=u2"));
        click("发送消息");
        next(ChatActivity.class);
        assertTrue(shows("李四: 泵站的项目发你了"));
        EditText input = null;
        // The last EditText among the shown views is taken as the message input.
        for (View view : shownViews()) if (view instanceof EditText) input = (EditText) view;
        type(input, "下午到现场");
        click("发送");
        // A sent message shows with the 我: prefix.
        assertTrue(shows("我: 下午到现场"));
    }

    /** The project card in a chat opens the project's details. */
    @Test
    public void projectCardOpensProjectDetails() throws Exception {
        reply("api/app/ProjectProcess/GetProcessUnfinishedNumber", OK + "\"response\":\"0\"}");
        reply("api/app/ProjectProcess/ProjectProcess_GetList_Surplus", OK + "\"response\":{}}");
        reply("api/app/Project/Project_SingleSelect", OK + "\"response\":{\"prjInfoId\":7,\"prjCode\":\"P7\",\"showPrjCode\":\"P7\","
                + "\"prjName\":\"泵站维修\",\"prjType\":\"1\",\"prjStatus\":\"2\",\"prjStatus_CN\":\"施工中\",\"prjManager\":\"u1\"}}");
        contacts();
        click("李四");
        next(FriendProfileActivity.class);
        click("发送消息");
        next(ChatActivity.class);
        click("[项目] 泵站维修");
        next(ProjectDetailsActivity.class);
        // Tapping the card asks for the project by prjInfoId 7, and the details then show its
        // status text.
        assertTrue(request("api/app/Project/Project_SingleSelect").contains("\"prjInfoId\":7"));
        waitFor("the project's details", () -> shows("施工中"));
    }
}
