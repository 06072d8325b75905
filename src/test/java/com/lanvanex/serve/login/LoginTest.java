/*
 * Drives the login area end to end under Robolectric. Each test sets the server's replies, steers
 * the screens through the LoginAreaTest helpers, and then checks three things: the request lines
 * sent, the latest toast, and which fragment is on screen. The tests cover password login, the
 * WeChat path, the phone-length check, a server error, a non-JSON reply, an expired session and
 * the SMS password reset. loginScreen and passwordLogin fix the order the login flows share:
 * launch, tap 同意, wait for LoginFragment, then act through its view binding.
 */
package com.lanvanex.serve.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lanvanex.serve.fragment.home.MainFragment;
import com.lanvanex.serve.fragment.login.ForgetPswFragment;
import com.lanvanex.serve.fragment.login.ForgetPswFragmentNew;
import com.lanvanex.serve.fragment.login.LoginFragment;
import com.lanvanex.serve.model.User;
import com.lib.http.adapter.LiveDataCallAdapterFactory;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends LoginAreaTest {
    /**
     * A successful login reply with code 200, the raw token t-1 and one company whose is_Current
     * is 1. The tests expect the app to store this token as Bearer t-1.
     */
    private static final String USER = "{\"code\":200,\"msg\":\"登录成功\",\"response\":{\"token\":\"t-1\",\"userID\":\"1\",\"userAuto\":\"U1\","
            + "\"realName\":\"张三\",\"phoneNumber\":\"13900000001\",\"thisCopy\":[{\"corp_Id\":1,\"corp_Name\":\"示例公司\",\"is_Current\":1}]}}";

    /**
     * Launches the app, taps 同意 and waits for LoginFragment. It returns the fragment so that
     * callers can type into and click its bound views.
     */
    private LoginFragment loginScreen() {
        launch();
        click("同意");
        return waitForFragment(LoginFragment.class);
    }

    /** Types the phone and password into the password login, agrees to the terms and taps 登录. */
    private void passwordLogin(String phone, String password) {
        LoginFragment login = loginScreen();
        click("密码登录");
        type(login.viewBinding.editRegisterTel, phone);
        type(login.viewBinding.LoginPassword, password);
        click(login.viewBinding.radia001);
        click("登录");
    }

    @Test
    public void passwordLoginStoresTokenAndOpensHome() throws Exception {
        // The User_Login reply is set before the flow is driven, so the request sent by 登录 gets
        // it.
        reply("api/app/User/User_Login", USER);
        passwordLogin("13900000001", "secret1");
        String line = request("User_Login");
        // The sent User_Login line must carry the typed phone as UserName and the password as
        // PassWord.
        assertTrue(line, line.contains("\"UserName\":\"13900000001\"") && line.contains("\"PassWord\":\"secret1\""));
        waitForFragment(MainFragment.class);
        // The token is checked in two places, the User singleton and the user_shared_preferences
        // store. Both must hold the Bearer prefix joined to the raw t-1 of the reply.
        assertEquals("Bearer t-1", User.getInstance().token);
        assertEquals("Bearer t-1", context().getSharedPreferences("user_shared_preferences", 0).getString("token", null));
    }

    @Test
    public void weChatLoginTradesWeChatsCodeForAToken() {
        LoginFragment login = loginScreen();
        // radia001 is ticked here as in passwordLogin. Without a WeChat client the tap then only
        // toasts.
        click(login.viewBinding.radia001);
        click("微信登录");
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());

        // With WeChat installed its reply arrives at the wxapi callback activity, which hands the code
        // on; the app then asks WeChat's web API (unreachable here) for the access token.
        assertTrue(weChatReplies("wx-code-2").isFinishing());
        // Success is read from the log: a line naming api.weixin.qq.com shows that the token
        // request was started.
        waitFor("the access-token request", () -> ShadowLog.getLogs().stream()
                .anyMatch(l -> l.msg.contains("api.weixin.qq.com")));
    }

    @Test
    public void shortPhoneIsRefusedBeforeAnyRequest() {
        // A seven-digit phone is refused by the app's own check, so this test sets no reply.
        passwordLogin("1390000", "secret1");
        // The expected text ends with a space, so it must match the app's message exactly.
        assertEquals("请输入正确手机号 ", ShadowToast.getTextOfLatestToast());
        // No sent line may mention User_Login.
        assertTrue(requests().stream().noneMatch(l -> l.contains("User_Login")));
    }

    @Test
    public void serverErrorShowsCodeAndMessage() throws Exception {
        // A code other than 200 is toasted as 【code】 msg. Here 500 and 密码错误 give 【500】 密码错误.
        reply("api/app/User/User_Login", "{\"code\":500,\"msg\":\"密码错误\"}");
        passwordLogin("13900000001", "bad");
        waitFor("the error toast", () -> "【500】 密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // The login screen stays open after the error.
        assertTrue(find(LoginFragment.class) != null);
    }

    /** A reply that is no JSON (a gateway's error page) is toasted, and its request ends instead of holding its thread. */
    @Test
    public void pageInsteadOfJsonIsToastedAndItsRequestEnds() throws Exception {
        reply("api/app/User/User_Login", "<html>502 Bad Gateway</html>");
        setStatic(LiveDataCallAdapterFactory.class, "errorTime", 0L); // its 2 s toast window outlives a test
        passwordLogin("13900000001", "secret1");
        waitFor("the error toast", () -> "未知错误".equals(ShadowToast.getTextOfLatestToast()));
        waitFor("the request to end", () -> Thread.getAllStackTraces().keySet().stream()
                .noneMatch(thread -> thread.getName().startsWith("OkHttp http://127.0.0.1")));
    }

    @Test
    public void expiredLoginReturnsToLoginScreen() throws Exception {
        // GetHome answers 401, so the home load that follows the launch fails.
        reply("api/app/ServeApp/GetHome", "{\"code\":401,\"msg\":\"unauthorized\"}");
        // storeLogin(0) runs before launch, so the app starts with a stored login and reaches the
        // failing home request.
        storeLogin(0);
        launch();
        waitForFragment(LoginFragment.class);
        assertEquals("登录失效！", ShadowToast.getTextOfLatestToast());
        // The 401 also clears the in-memory token.
        assertEquals(null, User.getInstance().token);
    }

    @Test
    public void forgottenPasswordIsResetWithSmsCode() {
        loginScreen();
        click("密码登录");
        click("忘记密码");
        // The reset spans two screens. ForgetPswFragment asks for and checks the SMS code;
        // ForgetPswFragmentNew then takes the new password twice.
        ForgetPswFragment forget = waitForFragment(ForgetPswFragment.class);
        type(forget.viewBinding.editForgetPswTel, "13900000003");
        click(forget.viewBinding.tvForgetPswGetCode);
        // The code request must carry the phone typed on this screen.
        assertTrue(request("User_MbVerifyTwo").contains("13900000003"));
        waitFor("the sent toast", () -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        type(forget.viewBinding.editForgetAutoCode, "5678");
        click(forget.viewBinding.tvForgetPswNext);
        // The typed code goes out under the key autuCode.
        assertTrue(request("User_CheckCode").contains("\"autuCode\":\"5678\""));
        ForgetPswFragmentNew reset = waitForFragment(ForgetPswFragmentNew.class);
        type(reset.viewBinding.editForgetPswNew, "newpass1");
        type(reset.viewBinding.editForgetPswNewN, "newpass2");
        click(reset.viewBinding.editForgetPswNewSure);
        // The mismatched pair is refused with this toast. The second field is then retyped to
        // match before the next tap.
        assertEquals("两次密码不一致，请重新输入！", ShadowToast.getTextOfLatestToast());
        type(reset.viewBinding.editForgetPswNewN, "newpass1");
        click(reset.viewBinding.editForgetPswNewSure);
        String line = request("User_ForgetPass");
        // The reset request pairs the phone from the first screen with the new password from the
        // second.
        assertTrue(line, line.contains("\"phoneNumber\":\"13900000003\"") && line.contains("\"newPassWord\":\"newpass1\""));
        waitForFragment(LoginFragment.class);
        // A successful reset returns to LoginFragment with this re-login toast.
        assertEquals("密码修改成功，请重新登录!", ShadowToast.getTextOfLatestToast());
    }
}
