/*
 * Opens the cost tab of project 7 and checks the three figures it derives from the invoice and
 * cost rows returned by Prj_Cost_Page_New.
 */
package com.lanvanex.serve.records;

import static org.junit.Assert.assertEquals;

import com.lanvanex.serve.fragment.home.ProjectCostFragment;
import com.lanvanex.serve.fragment.project.ProjectDetailsManagerFragment;

import org.junit.Test;

/** The cost tab (F027 right): predicted and actual costs and profit. */
public class CostTest extends RecordsTest {
    @Test
    public void costTabComputesProfitFromTheCosts() throws Exception {
        // The test relies on F027 with myProperty 2 for the tab to appear, and it waits until
        // tvFinanceControl is shown.
        reply("api/app/ServeApp/ProjectInvoice_Authority", OK + "[{\"funCode\":\"F027\",\"myProperty\":\"2\"}]}");
        reply("api/app/Project/Prj_Cost_Page_New", OK + "{\"invoiceType\":\"部分开票\",\"settlesType\":\"未回款\",\"profitSharing\":\"未共享\","
                + "\"invoiceList\":[{\"subject\":\"开票\",\"predictMoney\":\"1000\",\"costMoney\":\"800\"}],"
                + "\"costList\":[{\"subject\":\"人工\",\"predictMoney\":\"300\",\"costMoney\":\"250\"},{\"subject\":\"差旅\",\"predictMoney\":\"100\"}]}}");
        openProject("");
        ProjectDetailsManagerFragment manager = waitForFragment(ProjectDetailsManagerFragment.class);
        waitFor("the cost tab", () -> manager.viewBinding.tvFinanceControl.isShown());
        click(manager.viewBinding.tvFinanceControl);
        ProjectCostFragment cost = waitForFragment(ProjectCostFragment.class);
        waitFor("the costs", () -> shows("部分开票"));
        // The expected values work out as follows, each with two decimals: predicted profit 1000 −
        // (300 + 100) = 600; actual profit 800 − 250 = 550, since the second cost row has no
        // costMoney; predicted cost 300 + 100 = 400.
        assertEquals("600.00", cost.viewBinding.txtPredictProfit.getText().toString());
        assertEquals("550.00", cost.viewBinding.txtProfit.getText().toString());
        assertEquals("400.00", cost.viewBinding.txtPredictMoney.getText().toString());
    }
}
