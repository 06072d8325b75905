package com.lanvanex.serve.home;

import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;

import com.lanvanex.serve.fragment.home.HomeSearchFragment;

import org.junit.Test;

public class SearchTest extends HomeAppTest {

    /** J18: the home search box, a keyword, the result rows; the 项目 tab searches again in its category. */
    @Test
    public void searchShowsRowsByCategory() throws Exception {
        reply("api/app/ServeApp/Get_HomeSearch", OK + "\"response\":[{\"listName\":\"相关项目\",\"count\":1,\"data\":"
                + "[{\"date1\":\"7\",\"date2\":\"泵站维修\",\"date3\":\"P-7\",\"date6\":\"张工\"}]}]}");
        click(home().viewBinding.editTextTextPersonName);
        HomeSearchFragment search = waitForFragment(HomeSearchFragment.class);
        type(search.viewBinding.etxtSearch, "泵");
        search.viewBinding.etxtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor("the result row", () -> shows("泵站维修") && shows("张工") && shows("相关项目"));
        String sent = request("/api/app/ServeApp/Get_HomeSearch");
        assertTrue(sent, sent.contains("\"search\":\"泵\"") && sent.contains("\"tableType\":0"));
        clickRow("项目");
        waitFor("the search in 项目", () -> request("/api/app/ServeApp/Get_HomeSearch").contains("\"tableType\":1"));
    }
}
