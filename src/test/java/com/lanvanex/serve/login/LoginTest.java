package com.lanvanex.serve.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lanvanex.serve.fragment.home.MainFragment;
import com.lanvanex.serve.fragment.login.LoginFragment;
import com.lanvanex.serve.model.User;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends LoginAreaTest {
    private static final String USER = "{\"code\":200,\"msg\":\"登录成功\",\"response\":{\"token\":\"t-1\",\"userID\":\"1\",\"userAuto\":\"U1\","
            + "\"realName\":\"张三\",\"phoneNumber\":\"13900000001\",\"thisCopy\":[{\"corp_Id\":1,\"corp_Name\":\"示例公司\",\"is_Current\":1}]}}";

    private LoginFragment loginScreen() {
        launch();
        click("同意");
        return waitForFragment(LoginFragment.class);
    }

    @Test
    public void passwordLoginStoresTokenAndOpensHome() throws Exception {
        reply("api/app/User/User_Login", USER);
        LoginFragment login = loginScreen();
        click("密码登录");
        type(login.viewBinding.editRegisterTel, "13900000001");
        type(login.viewBinding.LoginPassword, "secret1");
        click(login.viewBinding.radia001);
        click("登录");
        String line = request("User_Login");
        assertTrue(line, line.contains("\"UserName\":\"13900000001\"") && line.contains("\"PassWord\":\"secret1\""));
        waitForFragment(MainFragment.class);
        assertEquals("Bearer t-1", User.getInstance().token);
        assertEquals("Bearer t-1", context().getSharedPreferences("user_shared_preferences", 0).getString("token", null));
    }

    @Test
    public void shortPhoneIsRefusedBeforeAnyRequest() {
        LoginFragment login = loginScreen();
        click("密码登录");
        type(login.viewBinding.editRegisterTel, "1390000");
        type(login.viewBinding.LoginPassword, "secret1");
        click(login.viewBinding.radia001);
        click("登录");
        assertEquals("请输入正确手机号 ", ShadowToast.getTextOfLatestToast());
        assertTrue(requests().stream().noneMatch(l -> l.contains("User_Login")));
    }

    @Test
    public void serverErrorShowsCodeAndMessage() throws Exception {
        reply("api/app/User/User_Login", "{\"code\":500,\"msg\":\"密码错误\"}");
        LoginFragment login = loginScreen();
        click("密码登录");
        type(login.viewBinding.editRegisterTel, "13900000001");
        type(login.viewBinding.LoginPassword, "bad");
        click(login.viewBinding.radia001);
        click("登录");
        waitFor("the error toast", () -> "【500】 密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(find(LoginFragment.class) != null);
    }

    @Test
    public void expiredLoginReturnsToLoginScreen() throws Exception {
        reply("api/app/ServeApp/GetHome", "{\"code\":401,\"msg\":\"unauthorized\"}");
        storeLogin(0);
        launch();
        waitForFragment(LoginFragment.class);
        assertEquals("登录失效！", ShadowToast.getTextOfLatestToast());
        assertEquals(null, User.getInstance().token);
    }
}
