package com.lanvanex.serve.epoxy;

import static org.junit.Assert.assertTrue;

import com.lanvanex.serve.fragment.project.EpoxyMarketShareCompanyFragment;
import com.lanvanex.serve.fragment.project.EpoxyMarketShareFragment;
import com.lanvanex.serve.fragment.project.EpoxyProjectDetailsFragment;

import org.junit.Test;

public class MarketShareTest extends EpoxyTest {

    @Test
    public void marketShareByShipyardDrillsToProject() throws Exception {
        reply("api/app/Epoxy/Ep_SalesLeadsList", "{\"code\":200,\"msg\":\"ok\",\"count\":2,\"data\":["
                + "{\"shipyardName\":\"东海船厂\",\"expectAmount\":\"200\",\"cfo\":\"50\",\"epo\":\"\"},"
                + "{\"shipyardName\":\"南山船厂\",\"expectAmount\":\"100\",\"cfo\":\"100\",\"epo\":\"0\"}]}");
        reply("api/app/Epoxy/Ep_SalesLeadsListDetaile", "{\"code\":200,\"msg\":\"ok\",\"count\":1,\"data\":[{\"epPrjId\":5,"
                + "\"shipNumber\":\"H1088\",\"shipType\":\"散货船\",\"expectYear\":\"2024\",\"expectQuarter\":\"Q2\","
                + "\"materialName\":\"CFO\",\"expectAmount\":\"50\"}]}");
        click(home().viewBinding.EpoxyWO);
        waitForFragment(EpoxyMarketShareFragment.class);
        waitFor("share per shipyard and totals", () -> shows("东海船厂") && shows("25%") && shows("300") && shows("150"));
        assertTrue(request("Ep_SalesLeadsList").contains("starDate"));
        clickRow("25%");
        waitForFragment(EpoxyMarketShareCompanyFragment.class);
        waitFor("company ships", () -> shows("H1088") && shows("2024年Q2") && shows("50L"));
        assertTrue(request("Ep_SalesLeadsListDetaile").contains("\"search\":\"东海船厂\""));
        clickRow("H1088");
        waitForFragment(EpoxyProjectDetailsFragment.class);
        assertTrue(request("ProjectEpoxy_Info").contains("\"epPrjId\":5"));
    }
}
