/*
 * Drives the signed-in account screens end to end. Each test stores a login, launches the app and
 * reaches the 我的 tab or the profile page through me() and profile(). It then taps through one flow
 * and checks the request lines, the latest toast, the token and the stored preferences. Replies a
 * test needs beyond the shared data are registered with reply before the screen that fetches them
 * opens, because the page loads on arrival. Every path ends either back on LoginFragment with the
 * token cleared, or on the same page with a changed label or preference.
 */
package com.lanvanex.serve.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.input.DialogInputExtKt;
import com.lanvanex.serve.R;
import com.lanvanex.serve.constants.RegisterKey;
import com.lanvanex.serve.fragment.PsnSignFragment;
import com.lanvanex.serve.fragment.ImagePageIDCardFragment;
import com.lanvanex.serve.fragment.home.MainFragment;
import com.lanvanex.serve.fragment.home.PersonalInfoCorpFragment;
import com.lanvanex.serve.fragment.home.PersonalInfoFragment;
import com.lanvanex.serve.fragment.home.PersonalInfoFragment1;
import com.lanvanex.serve.fragment.login.AboutUsFragment;
import com.lanvanex.serve.fragment.login.ChangePhoneNumFragment;
import com.lanvanex.serve.fragment.login.ChangePswFragment;
import com.lanvanex.serve.fragment.login.ChangePswFragmentNew;
import com.lanvanex.serve.fragment.login.LoginFragment;
import com.lanvanex.serve.model.User;
import com.lanvanex.serve.wxapi.WXEntryActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class AccountTest extends LoginAreaTest {

    /** A stored login, the 我的 tab of the home screen. */
    private PersonalInfoFragment me() {
        // The login must be stored before launch so the app opens on MainFragment instead of the
        // login screen. Every other helper and most tests start from here.
        storeLogin(0);
        launch();
        MainFragment main = waitForFragment(MainFragment.class);
        // The tab is reached through the bottom navigation view's own item, so the fragment swap
        // runs through the same listener a tap would.
        click(main.viewBinding.bottomNavigationView.findViewById(R.id.navigation_mine));
        return waitForFragment(PersonalInfoFragment.class);
    }

    private PersonalInfoFragment1 profile() {
        // profile() builds on me(), so each call launches the app again; tests call it once and
        // keep the returned fragment.
        click(me().viewBinding.layPsnInfo);
        return waitForFragment(PersonalInfoFragment1.class);
    }

    @Test
    public void logOutReturnsToLogin() {
        click(me().viewBinding.layLogout);
        waitForFragment(LoginFragment.class);
        assertEquals("您已退出登录", ShadowToast.getTextOfLatestToast());
        // Logging out must also clear the in-memory token, not only leave the screen.
        assertNull(User.getInstance().token);
    }

    @Test
    public void changePasswordWithSmsCodeForcesNewLogin() {
        click(me().viewBinding.layChangePsw);
        ChangePswFragment change = waitForFragment(ChangePswFragment.class);
        type(change.viewBinding.editChangePswNew, "newpw1");
        type(change.viewBinding.editChangePswNewAgain, "newpw1");
        // The new password is entered twice and confirmed before the SMS step.
        // ChangePswFragmentNew then carries it on to the ChangePwd request.
        click(change.viewBinding.tvChangePswSure);
        ChangePswFragmentNew code = waitForFragment(ChangePswFragmentNew.class);
        click(code.viewBinding.tvChangePswGetCode);
        // The code goes to the phone of the stored login, not to a typed number.
        assertTrue(request("User_MbVerifyTwo").contains("PhoneNumber=13800000000"));
        type(code.viewBinding.editChangeAutoCode, "2468");
        click(code.viewBinding.tvChangePswSure);
        // The typed code goes out in a User_CheckCode JSON body under the key autuCode. The new
        // password goes as a NewPwd form field on ChangePwd.
        assertTrue(request("User_CheckCode").contains("\"autuCode\":\"2468\""));
        assertTrue(request("ChangePwd").contains("NewPwd=newpw1"));
        waitForFragment(LoginFragment.class);
        assertEquals("密码修改成功，请重新登录!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void editEmailSendsAllContactFields() throws Exception {
        // The contact reply must be registered before profile() opens the page, because the page
        // asks for it when shown.
        reply("api/app/UserCopy/CorpPersonMsg_List", "{\"code\":200,\"msg\":\"ok\",\"response\":{\"email\":\"a@x.cn\","
                + "\"phoneNumber\":\"021-1\",\"position\":\"工程师\",\"department\":\"服务部\",\"jobAddress\":\"上海\"}}");
        PersonalInfoFragment1 profile = profile();
        // Waiting for the position text makes sure the reply is bound, so the dialog edits a form
        // that already holds the other fields.
        waitFor("the contact fields", () -> shows("工程师"));
        // The phone shown comes from the stored login, not from the contact reply, whose
        // phoneNumber is 021-1.
        assertEquals("13800000000", profile.viewBinding.tvPersonalTel.getText().toString());
        click(profile.viewBinding.layEmail);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        DialogInputExtKt.getInputField(dialog).setText("b@x.cn");
        // Confirming through the dialog's OK button is what sends Update_CorpPersonMsg.
        click(activity.getString(android.R.string.ok));
        String line = request("Update_CorpPersonMsg");
        // Only the email changed, yet the update must still carry the position and address from
        // the reply, so untouched fields are sent back with their loaded values.
        assertTrue(line, line.contains("b@x.cn") && line.contains("工程师") && line.contains("上海"));
    }

    @Test
    public void unbindWeChatAfterConfirming() {
        // The bound state is read from this preference file, so it is written with commit, which
        // is synchronous, before the profile page is built.
        context().getSharedPreferences("user_shared_preferences", 0).edit().putString("wxStates", "已绑定").commit();
        PersonalInfoFragment1 profile = profile();
        click(profile.viewBinding.BangDingWX);
        // The row opens a confirmation, and RelieveWX goes out only after 解除绑定 is chosen.
        click("解除绑定");
        request("RelieveWX");
        waitFor("the unbound label", () -> "未绑定".equals(profile.viewBinding.tvBoundWeChat.getText().toString()));
        assertEquals("微信已解绑！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bindWeChatWithWeChatsCode() {
        PersonalInfoFragment1 profile = profile();
        click(profile.viewBinding.BangDingWX);
        // With no WeChat client present, the first tap only shows this toast.
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());

        // With WeChat installed the tap marks the request as a bind and WeChat comes to the front;
        // its reply arrives at the wxapi callback activity.
        RegisterKey.WXREGS = 2020092901;
        // Pausing and stopping the activity mirrors the app going to the background while WeChat
        // is in front. The callback activity then runs on its own.
        controller.pause().stop();
        WXEntryActivity entry = weChatReplies("wx-code-1");
        // The code from WeChat's reply is forwarded as the wXLogin field of BindingWX.
        assertTrue(request("BindingWX").contains("wXLogin=wx-code-1"));
        // The callback activity finishes itself once it has handed the code on.
        waitFor("the callback to close", entry::isFinishing);
        // The profile label is checked only after the activity is brought back through restart,
        // start and resume.
        controller.restart().start().resume();
        waitFor("the bound label", () -> "已绑定".equals(profile.viewBinding.tvBoundWeChat.getText().toString()));
    }

    @Test
    public void changePhoneAfterConfirming() {
        PersonalInfoFragment1 profile = profile();
        click(profile.viewBinding.layTel);
        ChangePhoneNumFragment change = waitForFragment(ChangePhoneNumFragment.class);
        type(change.viewBinding.editChangeNumTel, "13700000009");
        // The SMS code goes to the new number typed above, not to the stored one.
        click(change.viewBinding.tvChangeNumGetSecurityCode);
        assertTrue(request("User_MbVerify").contains("PhoneNumber=13700000009"));
        type(change.viewBinding.editChangeNumSecurityCode, "1357");
        click(change.viewBinding.tvChangeNumSure);
        // A confirmation dialog stands between the tap and the ChangePhone request.
        click("确认");
        String line = request("ChangePhone");
        assertTrue(line, line.contains("Phone=13700000009") && line.contains("1357"));
        waitFor("the new number", () -> "13700000009".equals(profile.viewBinding.tvPersonalTel.getText().toString()));
        // Besides the label, the stored phoneNumber preference must switch to the new number as
        // well.
        assertEquals("13700000009", context().getSharedPreferences("user_shared_preferences", 0).getString("phoneNumber", null));
    }

    @Test
    public void deregisterFromAboutUs() {
        click(me().viewBinding.layAboutUs);
        AboutUsFragment about = waitForFragment(AboutUsFragment.class);
        click(about.viewBinding.layUnsubscribe);
        click("确认");
        // Deregistering is a POST. Afterwards the app behaves as after a log out, landing on the
        // login screen with the token cleared.
        assertTrue(request("UserLogOut").startsWith("POST"));
        waitForFragment(LoginFragment.class);
        assertEquals("该账户已成功注销！", ShadowToast.getTextOfLatestToast());
        assertNull(User.getInstance().token);
    }

    @Test
    public void switchDefaultCompanyOnlyWhenVerified() throws Exception {
        // Three companies are listed: the current one, a second with status 1 and a third with
        // status 0. The status decides whether a row may be chosen.
        reply("api/app/UserCopy/ShowUserCopy", "{\"code\":200,\"msg\":\"ok\",\"response\":[{\"corp_Id\":1,\"corp_Name\":\"测试公司\",\"is_Current\":1,\"status\":1},"
                + "{\"corp_Id\":2,\"corp_Name\":\"乙公司\",\"status\":1},{\"corp_Id\":3,\"corp_Name\":\"丙公司\",\"status\":0}]}");
        reply("api/app/UserCopy/UpdateUserCopy", "{\"code\":200,\"msg\":\"ok\",\"response\":1}");
        click(profile().viewBinding.layDefaultCompany);
        waitForFragment(PersonalInfoCorpFragment.class);
        waitFor("the companies", () -> shows("丙公司"));
        // The company name is a text view inside the clickable row, so the row is its parent.
        click((android.view.View) findText("丙公司").getParent());
        // Choosing a status 0 company is refused with this toast.
        assertEquals("您尚未通过该单位的实名认证\n\n请联系单位管理员进行验证审核!", ShadowToast.getTextOfLatestToast());
        click((android.view.View) findText("乙公司").getParent());
        click("确认");
        // Choosing the status 1 company and confirming sends its corp_Id as Copy_Id, here 2.
        assertTrue(request("UpdateUserCopy").contains("Copy_Id=2"));
        waitFor("the switch toast", () -> "切换成功!".equals(ShadowToast.getTextOfLatestToast()));
        // After the switch isAdmin is expected to read 1. The default of 0 in the read means an
        // unwritten preference fails the check.
        assertEquals(1, context().getSharedPreferences("user_shared_preferences", 0).getInt("isAdmin", 0));
    }

    @Test
    public void drawAndUploadSignature() {
        // The storage write permission is granted before the signature page is opened.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        profile();
        click("签名");
        PsnSignFragment sign = waitForFragment(PsnSignFragment.class);
        click(sign.viewBinding.btnSubmit);
        // Submitting before anything is drawn is refused with this toast.
        assertEquals("签名不能为空", ShadowToast.getTextOfLatestToast());
        long t = android.os.SystemClock.uptimeMillis();
        // A down, a move and an up at (10,10), (80,40) and (120,20), all sharing one timestamp,
        // draw a single stroke, which makes the signature non-empty.
        sign.viewBinding.signView.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 10, 10, 0));
        sign.viewBinding.signView.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_MOVE, 80, 40, 0));
        sign.viewBinding.signView.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_UP, 120, 20, 0));
        click(sign.viewBinding.btnSubmit);
        String line = request("SignPath_Add");
        // The upload must be a multipart POST whose pic part is a file.
        assertTrue(line, line.startsWith("POST") && line.contains("pic=<file"));
        waitForFragment(PersonalInfoFragment1.class);
        // At least two SignPath_Sel lines are required: one from opening the profile and one from
        // the reload after the upload.
        waitFor("the signature reloaded", () -> requests().stream().filter(l -> l.contains("SignPath_Sel")).count() >= 2);
    }

    @Test
    public void shareDownloadLinkBySms() {
        click(me().viewBinding.shareApp);
        waitFor("the share menu", () -> shows("短信分享下载链接"));
        click((android.view.View) findText("短信分享下载链接").getParent());
        // The SMS share starts an ACTION_SENDTO activity. Robolectric records it instead of
        // launching it, so it is read back here.
        Intent sms = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertTrue(sms.getStringExtra("sms_body").contains("ePumping服务下载"));
    }

    @Test
    public void businessCardBackgroundOpensAndDownloads() throws Exception {
        // The reply gives a relative path, and the image is fetched under doc/, so the file is
        // written at the matching place in the served data folder.
        reply("api/app/User/GetUserCorpBg", "{\"code\":200,\"msg\":\"ok\",\"response\":\"card/bg1.jpg\"}");
        java.nio.file.Path image = data.resolve("doc/card/bg1.jpg");
        java.nio.file.Files.createDirectories(image.getParent());
        java.nio.file.Files.write(image, new byte[]{1, 2, 3});
        PersonalInfoFragment me = me();
        // Waiting for the background reply before the click makes sure the image page has a path
        // to load.
        waitFor("the card background", () -> me.viewModel.mIDCardBGResponse.getValue() != null);
        click(me.viewBinding.layPsnInfoBG);
        waitForFragment(ImagePageIDCardFragment.class);
        assertTrue(request("doc/card/bg1.jpg").startsWith("GET"));
    }
}
