/*
 * Checks the epoxy project forms. Adding saves a draft: a save without a ship type is refused,
 * then a type and a material from Type_List are set. The add request is then expected with
 * epStatus 0, after which the app returns to the list. Editing opens from the details menu, shows
 * the stored project in the form, and sends the changed ship type together with the untouched
 * contact.
 */
package com.lanvanex.serve.epoxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lanvanex.serve.fragment.home.EpoxyProjectFragment;
import com.lanvanex.serve.fragment.project.AddEpoxyProjectFragment;
import com.lanvanex.serve.fragment.project.EditEpoxyProjectFragment;
import com.lanvanex.serve.fragment.project.EpoxyProjectDetailsFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ProjectFormTest extends EpoxyTest {

    @Test
    public void addEpoxyProjectDraft() throws Exception {
        // The material picker lists this one value, and Cfo is expected in the add request.
        reply("api/app/Project/Type_List", ok("[{\"valueCode\":\"01\",\"valueName\":\"Cfo\"}]"));
        projects();
        click("添加");
        AddEpoxyProjectFragment add = waitForFragment(AddEpoxyProjectFragment.class);
        type(add.viewBinding.etShipName, "H2090");
        click(add.viewBinding.btnSave);
        // A ship name alone is not enough to save.
        assertEquals("船型不能为空", ShadowToast.getTextOfLatestToast());
        type(add.viewBinding.etShipType, "集装箱船");
        click(add.viewBinding.tvMaterialName);
        clickRow("Cfo");
        click(add.viewBinding.btnSave);
        String sent = request("ProjectEpoxy_Add");
        assertTrue(sent, sent.contains("H2090") && sent.contains("集装箱船") && sent.contains("Cfo") && sent.contains("\"epStatus\":0"));
        waitFor("toast", () -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));
        waitForFragment(EpoxyProjectFragment.class);
    }

    @Test
    public void editEpoxyProjectFromMenu() throws Exception {
        reply("api/app/Epoxy/ProjectEpoxy_ButtonList", ok("[{\"funCode\":\"F003\",\"funName\":\"修改项目\",\"isOpen\":1}]"));
        projects();
        // Registered after projects() and used instead of project(), so the details carry epStatus
        // 0 and one contact.
        reply("api/app/Epoxy/ProjectEpoxy_Info", ok("{\"epPrjId\":5,\"epPrjCode\":\"HY-005\",\"epPrjName\":\"船台地坪\","
                + "\"shipType\":\"散货船\",\"epStatus\":0,\"projectEpoxy_Contacts\":[{\"contactsType\":\"1\","
                + "\"contactsName\":\"陈先生\",\"contactsTel\":\"13900000000\"}]}"));
        clickRow("船台地坪");
        EpoxyProjectDetailsFragment details = waitForFragment(EpoxyProjectDetailsFragment.class);
        click(details.viewBinding.more);
        clickRow("修改项目");
        EditEpoxyProjectFragment edit = waitForFragment(EditEpoxyProjectFragment.class);
        // Waits until the form holds the stored ship type and contact, so that typing does not
        // race the load.
        waitFor("project in form", () -> "散货船".equals(edit.viewBinding.etShipType.getText().toString()) && shows("陈先生"));
        type(edit.viewBinding.etShipType, "油轮");
        click(edit.viewBinding.btnSave);
        String sent = request("ProjectEpoxy_Upt");
        // The contact was never touched, yet it must be sent back with the update.
        assertTrue(sent, sent.contains("\"epPrjId\":5") && sent.contains("油轮") && sent.contains("陈先生"));
        waitFor("toast", () -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
    }
}
