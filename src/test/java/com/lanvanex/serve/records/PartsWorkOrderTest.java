/*
 * Opens project 7's parts-measurement work orders. It checks that only the process with pageCode
 * "2" is listed and that picking it opens the measuring screen.
 */
package com.lanvanex.serve.records;

import static org.junit.Assert.assertFalse;

import com.lanvanex.serve.fragment.project.PartsMeasureFragment;
import com.lanvanex.serve.fragment.project.ProjectPartsWorkOrderListFragment;

import org.junit.Test;

/** The project's parts-measurement work orders. */
public class PartsWorkOrderTest extends RecordsTest {
    @Test
    public void listsOnlyTheMeasuringWorkOrders() throws Exception {
        // OutsourcingPermissions answers with the plain value 1.
        reply("api/app/EquipmentManagement/OutsourcingPermissions", OK + "1}");
        reply("api/app/ProjectProcess/ProjectProcess_GetList_Surplus", OK + "{\"processInformation\":["
                + "{\"processName\":\"清洗\",\"pageCode\":\"1\"},{\"processName\":\"拆检测量\",\"pageCode\":\"2\",\"projectStatus\":\"施工中\"}]}}");
        click(openProject("").viewBinding.detail.txtPartsMeasure);
        waitForFragment(ProjectPartsWorkOrderListFragment.class);
        click("拆检测量");
        assertFalse(shows("清洗"));
        // The permission call is matched with its PrjInfoId=7 query.
        request("/api/app/EquipmentManagement/OutsourcingPermissions?PrjInfoId=7");
        waitForFragment(PartsMeasureFragment.class);
    }
}
