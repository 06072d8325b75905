/*
 * Checks the market share page opened from home. The first test reads the share per shipyard and
 * the totals, drills into one shipyard's ships, and goes from a ship to its project. The second
 * test moves the start month past the end month and expects a refusal. It then checks that the
 * company page is still asked for the start month that stays on screen.
 */
package com.lanvanex.serve.epoxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.lanvanex.baselib.widget.wheelView.WheelView;
import com.lanvanex.serve.R;

import com.lanvanex.serve.fragment.project.EpoxyMarketShareCompanyFragment;
import com.lanvanex.serve.fragment.project.EpoxyMarketShareFragment;
import com.lanvanex.serve.fragment.project.EpoxyProjectDetailsFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class MarketShareTest extends EpoxyTest {

    @Test
    public void marketShareByShipyardDrillsToProject() throws Exception {
        // The expected 25% matches cfo 50 of expectAmount 200 for the first shipyard. The expected
        // 300 and 150 match the sums of expectAmount and cfo over both rows. epo is empty for one
        // row and "0" for the other.
        reply("api/app/Epoxy/Ep_SalesLeadsList", "{\"code\":200,\"msg\":\"ok\",\"count\":2,\"data\":["
                + "{\"shipyardName\":\"东海船厂\",\"expectAmount\":\"200\",\"cfo\":\"50\",\"epo\":\"\"},"
                + "{\"shipyardName\":\"南山船厂\",\"expectAmount\":\"100\",\"cfo\":\"100\",\"epo\":\"0\"}]}");
        reply("api/app/Epoxy/Ep_SalesLeadsListDetaile", "{\"code\":200,\"msg\":\"ok\",\"count\":1,\"data\":[{\"epPrjId\":5,"
                + "\"shipNumber\":\"H1088\",\"shipType\":\"散货船\",\"expectYear\":\"2024\",\"expectQuarter\":\"Q2\","
                + "\"materialName\":\"CFO\",\"expectAmount\":\"50\"}]}");
        click(home().viewBinding.EpoxyWO);
        waitForFragment(EpoxyMarketShareFragment.class);
        waitFor("share per shipyard and totals", () -> shows("东海船厂") && shows("25%") && shows("300") && shows("150"));
        // The list request is expected to carry a starDate field even though the test never picks
        // one.
        assertTrue(request("Ep_SalesLeadsList").contains("starDate"));
        clickRow("25%");
        waitForFragment(EpoxyMarketShareCompanyFragment.class);
        // Year and quarter are expected joined with 年, and the amount shown with an L suffix.
        waitFor("company ships", () -> shows("H1088") && shows("2024年Q2") && shows("50L"));
        // The tapped shipyard's name is sent as search.
        assertTrue(request("Ep_SalesLeadsListDetaile").contains("\"search\":\"东海船厂\""));
        clickRow("H1088");
        waitForFragment(EpoxyProjectDetailsFragment.class);
        assertTrue(request("ProjectEpoxy_Info").contains("\"epPrjId\":5"));
    }

    /** A start month after the end month is refused, and the company page still gets the range shown. */
    @Test
    public void refusedStartMonthKeepsTheShownRange() throws Exception {
        reply("api/app/Epoxy/Ep_SalesLeadsList", "{\"code\":200,\"msg\":\"ok\",\"count\":1,\"data\":["
                + "{\"shipyardName\":\"东海船厂\",\"expectAmount\":\"200\",\"cfo\":\"50\",\"epo\":\"\"}]}");
        click(home().viewBinding.EpoxyWO);
        EpoxyMarketShareFragment share = waitForFragment(EpoxyMarketShareFragment.class);
        waitFor("share per shipyard", () -> share.viewModel.mGetEpSalesLeadsListResponse.getValue() != null && shows("25%"));
        String start = share.viewBinding.txtStarDate.getText().toString();
        click(share.viewBinding.txtStarDate);
        Dialog dialog = ShadowDialog.getLatestDialog();
        WheelView year = dialog.findViewById(R.id.yearWheelView);
        // Moving the year wheel two places on from where it opened puts the start after the end,
        // which the toast below confirms.
        year.setSelectedIndex(year.getSelectedIndex() + 2);
        click(dialog.findViewById(R.id.txtConfirm));
        assertEquals("开始时间必须小于结束时间！", ShadowToast.getTextOfLatestToast());
        // The refused pick must leave the start text as it was.
        assertEquals(start, share.viewBinding.txtStarDate.getText().toString());
        clickRow("25%");
        waitForFragment(EpoxyMarketShareCompanyFragment.class);
        String sent = request("Ep_SalesLeadsListDetaile");
        // The company page request is expected to use the start text still shown.
        assertTrue(sent, sent.contains("\"starDate\":\"" + start + "\""));
    }
}
