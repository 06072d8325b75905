/*
 * Drives the add-project form from the project list: openForm registers the permission reply,
 * opens the list with one menu button, taps 添加 and types a name, and both tests start from there.
 * The first test fills owner and client companies, an attachment and two radio choices, then
 * checks the Project_Insert body and the success toast. The second submits too early and checks
 * that nothing is sent. Each reply is registered before the tap that triggers its request, and a
 * later reply for the same path replaces the earlier one for the next request.
 */
package com.lanvanex.serve.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.inputmethod.EditorInfo;

import com.lanvanex.serve.R;
import com.lanvanex.serve.fragment.customer.LocalCompanyListFragment;
import com.lanvanex.serve.fragment.project.AddProjectFragment;
import com.lanvanex.serve.fragment.project.CompanySelectFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

public class AddProjectTest extends ProjectAppTest {

    /**
     * Shared start for both tests; it returns the form with the project name already typed, so
     * callers can reach its view binding.
     */
    private AddProjectFragment openForm() throws Exception {
        // Registered before openList so the permission request gets a response of 1; openList sets
        // its default of 0 only when no reply for this path exists yet.
        reply("api/app/Project/AuthorityPublicList", "{\"code\":200,\"msg\":\"ok\",\"response\":1}");
        openList("2", "F009:暂停项目");
        click("添加");
        AddProjectFragment form = waitForFragment(AddProjectFragment.class);
        type(form.viewBinding.etxtPrjName, "空压机大修");
        return form;
    }

    /** Name, owner company found through the TianYanCha look-up, client company from the list, an attachment, work type, material source → saved. */
    @Test
    public void createProjectWithCompanyLookUpAndAttachment() throws Exception {
        // With an empty local company list, the owner company has to come through the search path
        // below.
        reply("api/app/Customer/Company_List", "{\"code\":200,\"msg\":\"ok\",\"data\":[],\"count\":0}");
        // The search reply wraps part of the name in em tags; the tap on the plain name and the
        // owner-field check show that the form ends up with the tag-free text.
        reply("services/open/search/2.0", "{\"error_code\":0,\"result\":{\"total\":1,\"items\":[{\"name\":\"<em>华东</em>机械厂\",\"base\":\"sh\"}]}}");
        AddProjectFragment form = openForm();

        click(form.viewBinding.txtOwnerCompany);
        LocalCompanyListFragment local = waitForFragment(LocalCompanyListFragment.class);
        // The footer row appears only after the RecyclerView binds it, so findViewById returns
        // null until then.
        waitFor("the footer", () -> local.viewBinding.refreshLayout.recyclerView.findViewById(R.id.txtNewCompany) != null);
        click(local.viewBinding.refreshLayout.recyclerView.findViewById(R.id.txtNewCompany));
        CompanySelectFragment search = waitForFragment(CompanySelectFragment.class);
        type(search.viewBinding.etxtSearch, "华东");
        // Typing alone does not search; the editor action starts it, and the recorded request must
        // carry word=华东.
        search.viewBinding.etxtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(request("/services/open/search/2.0").contains("word=华东"));
        click("华东机械厂");
        waitFor("the owner company", () -> form.viewBinding.txtOwnerCompany.getText().toString().equals("华东机械厂"));
        // Replaces the earlier empty company list, so the client picker opened next shows one
        // company, whose id 4103 must come back as serviceBuyerId.
        reply("api/app/Customer/Company_List", "{\"code\":200,\"msg\":\"ok\",\"data\":[{\"companyId\":4103,\"companyName\":\"申江设备公司\"}],\"count\":1}");
        click(form.viewBinding.txtClientCompany);
        click("申江设备公司");
        waitFor("the client company", () -> form.viewBinding.txtClientCompany.getText().toString().equals("申江设备公司"));

        // A small file in the cache directory that starts with a PDF header is used as the picked
        // attachment; its name is checked later in the insert body.
        File sheet = new File(context().getCacheDir(), "委托单.pdf");
        Files.write(sheet.toPath(), "%PDF-1.4".getBytes());
        // Storage permissions are granted before the tap that opens the document picker.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        click(form.viewBinding.txtCommissionSheet);
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        // Hands the picker's result back as a file Uri; idle lets the fragment process it before
        // the next taps.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(sheet)));
        idle();

        click(form.viewBinding.rdoAlone);
        click(form.viewBinding.cailiaoradio1);
        click(form.viewBinding.btnSave);
        // The insert body must carry the typed name, the searched owner company by name, the
        // listed client company by id, and the attachment's file name.
        String insert = request("/api/app/Project/Project_Insert");
        assertTrue(insert.contains("\"prjName\":\"空压机大修\""));
        assertTrue(insert.contains("\"serviceOwner\":\"华东机械厂\""));
        assertTrue(insert.contains("\"serviceBuyerId\":4103"));
        assertTrue(insert.contains("委托单.pdf"));
        waitFor("the toast", () -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** A mistake: submitting without a construction lead is refused with its message, nothing is sent. */
    @Test
    public void submitWithoutLeadIsRefused() throws Exception {
        AddProjectFragment form = openForm();
        // No construction lead was ever set, so the form rejects the submit with this toast, and
        // no Project_Insert request appears among the recorded requests.
        click(form.viewBinding.btnSubmit);
        assertEquals("施工负责人不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(requests().stream().noneMatch(line -> line.contains("Project_Insert")));
    }
}
