/*
 * Follows the home search: a keyword submitted with the keyboard's search action, result rows
 * grouped by list name, a repeat search from the 项目 tab, and a row opening its project. The search
 * reply is registered before the search. The project replies are registered just before the row
 * click.
 */
package com.lanvanex.serve.home;

import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;

import com.lanvanex.serve.fragment.home.HomeSearchFragment;
import com.lanvanex.serve.fragment.project.ProjectDetailsManagerFragment;

import org.junit.Test;

public class SearchTest extends HomeAppTest {

    /** The home search box, a keyword, the result rows; the 项目 tab searches again in its category; a row opens its project. */
    @Test
    public void searchShowsRowsByCategory() throws Exception {
        reply("api/app/ServeApp/Get_HomeSearch", OK + "\"response\":[{\"listName\":\"相关项目\",\"count\":1,\"data\":"
                + "[{\"date1\":\"7\",\"date2\":\"泵站维修\",\"date3\":\"P-7\",\"date6\":\"张工\"}]}]}");
        // Clicking the home search field opens the search screen.
        click(home().viewBinding.editTextTextPersonName);
        HomeSearchFragment search = waitForFragment(HomeSearchFragment.class);
        type(search.viewBinding.etxtSearch, "泵");
        // Submits the keyword the way the keyboard's search key would.
        search.viewBinding.etxtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The row shows date2 and date6, and listName as its group title.
        waitFor("the result row", () -> shows("泵站维修") && shows("张工") && shows("相关项目"));
        String sent = request("/api/app/ServeApp/Get_HomeSearch");
        // The first search covers every category, sent as tableType 0 along with the keyword.
        assertTrue(sent, sent.contains("\"search\":\"泵\"") && sent.contains("\"tableType\":0"));
        click("项目");
        // Switching to the tab repeats the search with tableType 1, sent after the click, hence
        // the wait.
        waitFor("the search in 项目", () -> request("/api/app/ServeApp/Get_HomeSearch").contains("\"tableType\":1"));
        reply("api/app/ProjectProcess/GetProcessUnfinishedNumber", OK + "\"response\":\"0\"}");
        reply("api/app/ProjectProcess/ProjectProcess_GetList_Surplus", OK + "\"response\":{}}");
        reply("api/app/Project/Project_SingleSelect", OK + "\"response\":{\"prjInfoId\":7,\"prjCode\":\"P-7\",\"showPrjCode\":\"P-7\","
                + "\"prjName\":\"泵站维修\",\"prjType\":\"1\",\"prjStatus\":\"2\",\"prjStatus_CN\":\"施工中\",\"prjManager\":\"u1\"}}");
        click("泵站维修");
        waitForFragment(ProjectDetailsManagerFragment.class);
        // The row's date1 value 7 becomes the prjInfoId of the details query.
        assertTrue(request("api/app/Project/Project_SingleSelect").contains("\"prjInfoId\":7"));
        // The details show the prjStatus_CN text as the project's status.
        waitFor("the project's details", () -> shows("施工中"));
    }
}
