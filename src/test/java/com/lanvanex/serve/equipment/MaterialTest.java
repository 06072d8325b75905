/*
 * Tests the materials catalogue behind the home tab's button5: opening a material's details, and
 * paging a search. The paging test first loads a short list. It then swaps the list stub for a
 * search result of 10 rows out of 15, searches, scrolls to the end, and checks that page 2 is
 * requested with the search word.
 */
package com.lanvanex.serve.equipment;

import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;

import com.lanvanex.serve.fragment.project.FactoryDetailsFragment;
import com.lanvanex.serve.fragment.project.FactoryListFragment;

import org.junit.Test;

public class MaterialTest extends HomeTest {

    @Test
    public void materialsCatalogueAndDetails() throws Exception {
        reply("api/app/MaterialManagement/Material_Lists_List", ok("data", "[{\"materialId\":21,\"materialName\":\"耐磨环氧涂料\",\"materialSpec\":\"20kg/桶\",\"materialBrand\":\"海虹老人\",\"refPrice\":\"860\"}]"));
        // The details reply lists one project under prjInfo, and that project's name is expected
        // on the details page.
        reply("api/app/MaterialManagement/Get_Material_Info", ok("response", "{\"materialId\":21,\"materialName\":\"耐磨环氧涂料\",\"materialType\":\"涂料\",\"materialBrand\":\"海虹老人\","
                + "\"materialDesc\":\"用于泵壳内壁修复\",\"refPrice\":\"860\",\"prjInfo\":[{\"prjInfoId\":9,\"prjCode\":\"PRJ-2024-9\",\"prjName\":\"1号泵修复\"}]}"));
        click(home().viewBinding.button5);
        waitForFragment(FactoryListFragment.class);
        click(row("耐磨环氧涂料"));
        waitForFragment(FactoryDetailsFragment.class);
        waitFor("details", () -> shows("用于泵壳内壁修复") && shows("涂料") && shows("1号泵修复"));
        // The details request must carry materialId 21 from the clicked row.
        assertTrue(request("Get_Material_Info").contains("21"));
    }

    /** A list with fewer than 10 materials, then a search with 15 results: scrolling to the end asks for its page 2. */
    @Test
    public void newSearchLoadsItsNextPage() throws Exception {
        reply("api/app/MaterialManagement/Material_Lists_List", ok("data", "[{\"materialId\":21,\"materialName\":\"耐磨环氧涂料\"}]"));
        click(home().viewBinding.button5);
        FactoryListFragment list = waitForFragment(FactoryListFragment.class);
        // Waiting for the view model's response makes sure the first load has finished before its
        // stub is replaced by the search result.
        waitFor("the short list", () -> list.viewModel.mFactoryResponse.getValue() != null && shows("耐磨环氧涂料"));
        StringBuilder rows = new StringBuilder();
        for (int i = 1; i <= 10; i++) {
            // Rows with materialId 31..40, named 涂料1..涂料10; with count 15, a second page is still
            // due.
            rows.append(i > 1 ? "," : "").append("{\"materialId\":").append(30 + i).append(",\"materialName\":\"涂料").append(i).append("\"}");
        }
        reply("api/app/MaterialManagement/Material_Lists_List", "{\"code\":200,\"msg\":\"ok\",\"count\":15,\"data\":[" + rows + "]}");
        type(list.viewBinding.editSearchFactory, "涂料");
        // The search runs on the keyboard's search action.
        list.viewBinding.editSearchFactory.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor("the search's first page", () -> list.viewBinding.refreshLayout.recyclerView.getAdapter().getItemCount() == 10);
        scrollToEnd(list.viewBinding.refreshLayout.recyclerView);
        // Page 2 must keep the search word; the field here is PageIndex, capitalised, unlike the
        // epoxy list's pageIndex.
        waitFor("page 2 of the search asked for", () -> requests().stream()
                .anyMatch(l -> l.contains("Material_Lists_List") && l.contains("\"PageIndex\":2") && l.contains("涂料")));
    }
}
