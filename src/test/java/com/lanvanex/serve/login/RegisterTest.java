/*
 * Takes a new user through SMS registration and then the real-name form. The steps are the code
 * request and its countdown, User_Register, choosing a company from the list and again by search,
 * ticking an applied function, and submitting User_PerfectInfo. The company and function-code
 * replies are swapped partway through, so the second company's data differs from the first. The
 * final submission must carry only the second choice. The flow ends back on LoginFragment with the
 * server's message toasted.
 */
package com.lanvanex.serve.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.widget.ListView;

import com.lanvanex.serve.fragment.login.FurtherCompanyListFragment;
import com.lanvanex.serve.fragment.login.FurtherInfoFragment;
import com.lanvanex.serve.fragment.login.LoginFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class RegisterTest extends LoginAreaTest {

    @Test
    public void smsCodeRegistrationThenRealNameForm() throws Exception {
        reply("api/app/User/User_Register", "{\"code\":200,\"msg\":\"注册成功\"}");
        // The first company list holds two companies, ids 3 and 7.
        reply("api/app/User/User_GetCompany", "{\"code\":200,\"msg\":\"ok\",\"response\":[{\"corp_Id\":\"3\",\"corp_Name\":\"甲公司\"},{\"corp_Id\":\"7\",\"corp_Name\":\"乙公司\"}]}");
        reply("api/app/User/User_PerfectCode", "{\"code\":200,\"msg\":\"ok\",\"response\":[{\"valueCode\":\"F1\",\"valueName\":\"报修\"},{\"valueCode\":\"F2\",\"valueName\":\"巡检\"}]}");
        reply("api/app/User/User_PerfectInfo", "{\"code\":200,\"msg\":\"提交成功，等待审核\",\"response\":{}}");
        launch();
        click("同意");
        LoginFragment login = waitForFragment(LoginFragment.class);
        type(login.viewBinding.editRegisterTel, "13900000002");
        click("获取验证码");
        // The code request sends the phone as a PhoneNumber query parameter rather than in a JSON
        // body.
        assertTrue(request("User_MbVerify").contains("PhoneNumber=13900000002"));
        waitFor("the countdown", () -> shows("秒后可重发"));
        type(login.viewBinding.editSecurityCode, "4321");
        click(login.viewBinding.radia001);
        // 登录/注册 both logs in and registers. With a code typed it sends User_Register carrying
        // autuCode 4321.
        click("登录/注册");
        assertTrue(request("User_Register").contains("\"autuCode\":\"4321\""));

        FurtherInfoFragment form = waitForFragment(FurtherInfoFragment.class);
        click(form.viewBinding.layChoiceCompany);
        waitForFragment(FurtherCompanyListFragment.class);
        waitFor("the companies", () -> shows("乙公司"));
        // The click goes to the parent of the 乙公司 text, which is the row that holds it.
        click((android.view.View) findText("乙公司").getParent());
        click("确定");
        waitFor("the chosen company", () -> "乙公司".equals(form.viewBinding.furtherCompany.getText().toString()));
        // Choosing 乙公司 leads to a function-code request for CorpId 7.
        request("User_PerfectCode?CorpId=7");

        // A second choice, found by a search, replaces the first and its functions.
        click(form.viewBinding.layChoiceCompany);
        FurtherCompanyListFragment companies = waitForFragment(FurtherCompanyListFragment.class);
        waitFor("the companies", () -> shows("甲公司"));
        // New replies are set before the search. The search then returns two 北辰 companies, and the
        // next function load returns F2 巡检 and F3 保养.
        reply("api/app/User/User_GetCompany", "{\"code\":200,\"msg\":\"ok\",\"response\":[{\"corp_Id\":\"8\",\"corp_Name\":\"北辰泵阀\"},{\"corp_Id\":\"9\",\"corp_Name\":\"北辰流体\"}]}");
        reply("api/app/User/User_PerfectCode", "{\"code\":200,\"msg\":\"ok\",\"response\":[{\"valueCode\":\"F2\",\"valueName\":\"巡检\"},{\"valueCode\":\"F3\",\"valueName\":\"保养\"}]}");
        type(companies.viewBinding.editSearchCompany, "北辰");
        // The search is started by the keyboard's search action, after the text has been typed.
        companies.viewBinding.editSearchCompany.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        request("CompanyName=北辰");
        waitFor("the found companies", () -> shows("北辰流体"));
        click((android.view.View) findText("北辰流体").getParent());
        click("确定");
        waitFor("the found company", () -> "北辰流体".equals(form.viewBinding.furtherCompany.getText().toString()));
        // 保养 at index 1 proves the function list now comes from the second reply, not the first.
        waitFor("the functions of 北辰流体",
                () -> "保养".equals(form.viewModel.mAppliedFunctionResponse.getValue().response.get(1).valueName));
        click(form.viewBinding.AppliedFunction);
        ListView list = ShadowAlertDialog.getLatestAlertDialog().getListView();
        assertEquals(2, list.getCount());
        // Only position 0 is ticked, which is 巡检 with code F2.
        list.performItemClick(list.getChildAt(0), 0, 0);
        click("确定");
        // Three User_PerfectCode lines are expected in all: one for each company choice and one
        // more after the function dialog's 确定.
        waitFor("the function codes", () -> requests().stream().filter(l -> l.contains("User_PerfectCode")).count() == 3);
        idle();
        type(form.viewBinding.furtherName, "李四");
        type(form.viewBinding.furtherPwd, "abc123");
        type(form.viewBinding.furtherAgainPwd, "abc123");
        click("提交");
        String line = request("User_PerfectInfo");
        // copy_Id is 9, the id of 北辰流体. The chosen function's name and code each end with a comma,
        // as lists joined from one item.
        assertTrue(line, line.contains("\"copy_Id\":9") && line.contains("\"realName\":\"李四\"")
                && line.contains("\"phoneNumber\":\"13900000002\"") && line.contains("\"AlgFunction\":\"巡检,\"")
                && line.contains("\"role_Id\":\"F2,\""));
        waitForFragment(LoginFragment.class);
        assertEquals("提交成功，等待审核", ShadowToast.getTextOfLatestToast());
    }
}
