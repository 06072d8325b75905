/*
 * Adds a catalogue material to project 7. The F035 menu entry opens the add screen, and the
 * material is picked from the catalogue list. A planned quantity is then typed and submitted, and
 * the details screen must afterwards list the material.
 */
package com.lanvanex.serve.records;

import static org.junit.Assert.assertTrue;

import com.lanvanex.serve.fragment.project.AddMaterialFragment;
import com.lanvanex.serve.fragment.project.FactoryListFragment1;
import com.lanvanex.serve.fragment.project.ProjectDetailsFragment;

import org.junit.Test;

/** Add a catalogue material with its quantity from the action menu (F035); the details list it. */
public class MaterialTest extends RecordsTest {
    @Test
    public void pickedMaterialIsAddedAndListed() throws Exception {
        // The catalogue list answers with a data array and a count, not the OK envelope.
        reply("api/app/MaterialManagement/Material_Lists_List", "{\"code\":200,\"msg\":\"ok\",\"count\":1,\"data\":[{\"materialId\":12,"
                + "\"materialName\":\"机械密封\",\"materialBrand\":\"博格曼\",\"materialSpec\":\"M7N-50\"}]}");
        ProjectDetailsFragment details = openProject("", "F035", "添加材料");
        menu(details, "添加材料");
        AddMaterialFragment add = waitForFragment(AddMaterialFragment.class);
        click(add.viewBinding.tvMaterialName);
        waitForFragment(FactoryListFragment1.class);
        click("机械密封");
        waitFor("the picked material", () -> "机械密封".contentEquals(waitForFragment(AddMaterialFragment.class).viewBinding.tvMaterialName.getText()));
        // The add screen is looked up again after returning from the catalogue, rather than
        // reusing the earlier reference.
        add = waitForFragment(AddMaterialFragment.class);
        type(add.viewBinding.PlanQuantity, "3");
        // Registered just before submitting, so the project's material list fetched afterwards
        // includes the new item.
        reply("api/app/MaterialManagement/Material_ListForPrj", OK + "[{\"materialPrjId\":5,\"materialId\":12,\"materialName\":\"机械密封\","
                + "\"materialBrand\":\"博格曼\",\"materialSpec\":\"M7N-50\",\"planQuantity\":\"3\",\"materialUnit\":\"套\"}]}");
        click(add.viewBinding.btnSubmit);
        String sent = request("/api/app/MaterialManagement/PrjExpend_Add");
        // The ids and the quantity go out under capitalised keys: MaterialId 12, PlanQuantity "3",
        // PrjInfoId 7.
        assertTrue(sent, sent.contains("\"MaterialId\":12") && sent.contains("\"PlanQuantity\":\"3\"") && sent.contains("\"PrjInfoId\":7"));
        waitForFragment(ProjectDetailsFragment.class);
        // The details show the name, then the brand and spec run together, and the planned
        // quantity with its unit.
        waitFor("the material on the details", () -> shows("机械密封 博格曼M7N-50") && shows("预计用量:3 套"));
    }
}
