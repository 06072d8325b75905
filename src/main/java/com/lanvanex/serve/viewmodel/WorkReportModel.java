/*
 * Groups the work-report calls behind one view model; each method turns its arguments into a
 * request and publishes the reply in one of the public MutableLiveData fields. JSON calls build an
 * ArrayMap, serialise it with a fresh Gson and post it as an application/json body. The two upload
 * methods instead send a one-file multipart list alongside a separate body carrying reportId.
 * Replies go through DefaultObserver, which is given this view model, the target LiveData and
 * usually a ViewActionType. Several fields are fed by more than one method, so an observer of a
 * shared field cannot tell which method a reply came from.
 */
package com.lanvanex.serve.viewmodel;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.app.viewmodel.ViewActionType;
import com.lanvanex.serve.constants.TypeCode;
import com.lanvanex.serve.model.AppType;
import com.lanvanex.serve.model.CommCompanyContact;
import com.lanvanex.serve.model.ReportList;
import com.lanvanex.serve.model.ReportListSR;
import com.lanvanex.serve.model.ReportModule;
import com.lanvanex.serve.model.ReportModuleRank;
import com.lanvanex.serve.model.ReportRankList;
import com.lanvanex.serve.model.ReportRankingPsn;
import com.lanvanex.serve.model.ReportTempPsn;
import com.lanvanex.serve.model.ReportTodayPrj;
import com.lanvanex.serve.model.ReportTodayPrj1;
import com.lanvanex.serve.net.DefaultObserver;
import com.lanvanex.serve.net.RetrofitHelper;
import com.google.gson.Gson;
import com.lib.http.common.HttpResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class WorkReportModel extends BaseViewModel {
    public MutableLiveData<HttpResponse<List<ReportModule>>> mReportModuleListResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<List<ReportModuleRank>>> mReportModuleRankListResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<List<ReportModule>>> mReportModuleRelatedPsnResponse = new MutableLiveData<>();
    /**
     * onDefaultReportResponse, mReportModuleListResponse and mReportModuleRelatedPsnResponse all
     * carry replies from the same getReportTemplateList call. Each is requested by a different
     * method, so a screen observing one is not disturbed by requests made for another.
     */
    public MutableLiveData<HttpResponse<List<ReportModule>>> onDefaultReportResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<ReportList>> mReportListResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<List<ReportListSR>>> mReportListSRResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<List<ReportRankList>>> mReportRankListResponse = new MutableLiveData<>();
    /**
     * Shared by getReportDetails, getReportDetailsByDate and getReportDetailsById.
     * mReportDetailsFileResponse below gets the same getReportDetails reply, but only when
     * getReportDetailsFile asks for it.
     */
    public MutableLiveData<HttpResponse<ReportList>> mReportDetailsResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<ReportList>> mReportDetailsFileResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<ReportRankingPsn>> onGetReportRankingPsnResponse = new MutableLiveData<>();
    /**
     * Receives the replies of both Insert_WorkReport and addTodayReportDetails.
     */
    public MutableLiveData<HttpResponse<String>> onAddTodayReportDetailsResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<String>> onEditTodayReportDetailsResponse = new MutableLiveData<>();
    /**
     * Receives the replies of both Delete_WorkReport_Record and Delete_Attachment.
     */
    public MutableLiveData<HttpResponse<String>> onDeleteTodayReportDetailsResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<ReportTodayPrj>> mProjectResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<List<ReportTodayPrj>>> mProjectResponse1 = new MutableLiveData<>();
    /**
     * Filled by initStaffs (search by name) and by getReportClientList (customers for the given
     * workers).
     */
    public MutableLiveData<HttpResponse<List<CommCompanyContact>>> mStaffsResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<List<ReportTempPsn>>> mReportTempPsnResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<String>> mInsertEvalResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<String>> mInsertEvalReplyResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<String>> mUploadReportFileResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<String>> mUploadReportPicResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<List<AppType>>> mAppTypeResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<Integer>> mUserAdministratorResponse = new MutableLiveData<>();
    private final String visitWay = "";

    /**
     * Asks for one fixed authority id, and the reply is a single Integer rather than a list.
     */
    public void GetAdministratorPermission() {
        Map param = new ArrayMap();
        param.put("authorityId", "F041");
        RequestBody body = RequestBody.Companion.create(new Gson().toJson(param),
                MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().getAuthority(body)
                .observeForever(new DefaultObserver<>(this, mUserAdministratorResponse, ViewActionType.LOADING_COMPLETE));
    }

    /**
     * The template code is sent under the key TemplateCode, and the matching people go to
     * mReportTempPsnResponse.
     */
    public void Get_TemplateUsers(String moduleId) {
        Map param = new ArrayMap();
        param.put("TemplateCode", moduleId);
        RequestBody body = RequestBody.Companion.create(new Gson().toJson(param),
                MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().Get_TemplateUsers(body)
                .observeForever(new DefaultObserver<>(this, mReportTempPsnResponse, ViewActionType.LOADING_COMPLETE));
    }

    /**
     * Sends exactly one image as a multipart part named imgs, using the file's own name as the
     * filename; picFile must be non-null because its name is read. The reportId JSON travels as a
     * separate RequestBody whose media type is multipart/form-data, not JSON. Unlike most methods
     * here, DefaultObserver is built without a ViewActionType.
     */
    public void uploadReportPic(String reportId, File picFile) {
        List<MultipartBody.Part> filePart = new ArrayList<>();
        RequestBody requestFile =
                RequestBody.Companion.create(picFile, MediaType.parse("multipart/form-data"));
        MultipartBody.Part part = MultipartBody.Part.createFormData("imgs", picFile.getName(), requestFile);
        filePart.add(part);

        Map param = new ArrayMap();
        param.put("reportId", reportId);

        RequestBody json = RequestBody.Companion.create(new Gson().toJson(param),
                MediaType.parse("multipart/form-data"));
        RetrofitHelper.getApiService().Insert_WorkReport_Imgs(json, filePart)
                .observeForever(new DefaultObserver<>(this, mUploadReportPicResponse));
    }

    public void uploadReportFile(String reportId, File file) {
        List<MultipartBody.Part> filePart = new ArrayList<>();
        RequestBody requestFile =
                RequestBody.Companion.create(file, MediaType.parse("multipart/form-data"));
        // Works like uploadReportPic, but the part is named atta, the endpoint is
        // Insert_WorkReport_Attachments and the reply goes to mUploadReportFileResponse.
        MultipartBody.Part part = MultipartBody.Part.createFormData("atta", file.getName(), requestFile);
        filePart.add(part);

        Map param = new ArrayMap();
        param.put("reportId", reportId);

        RequestBody json = RequestBody.Companion.create(new Gson().toJson(param),
                MediaType.parse("multipart/form-data"));
        RetrofitHelper.getApiService().Insert_WorkReport_Attachments(json, filePart)
                .observeForever(new DefaultObserver<>(this, mUploadReportFileResponse));
    }

    /**
     * appraiseScore goes out unchanged as a string value.
     */
    public void Insert_Evaluate(String reportId, String appraiseScore, String appraisContent) {
        Map param = new ArrayMap();
        param.put("reportId", reportId);
        param.put("appraiseScore", appraiseScore);
        // The parameter appraisContent is sent under the key appraiseContent.
        param.put("appraiseContent", appraisContent);
        RequestBody body = RequestBody.Companion.create(new Gson().toJson(param),
                MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().Insert_Evaluate(body)
                .observeForever(new DefaultObserver<>(this, mInsertEvalResponse, ViewActionType.LOADING_COMPLETE));
    }

    /**
     * The reply lands in mInsertEvalReplyResponse, which is separate from the field
     * Insert_Evaluate uses, so an evaluation and a reply to it are tracked independently.
     */
    public void Insert_Evaluate_Reply(String appraiseId, String appraisContent) {
        Map param = new ArrayMap();
        param.put("AppraiseId", appraiseId);
        param.put("replyContent", appraisContent);
        RequestBody body = RequestBody.Companion.create(new Gson().toJson(param),
                MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().Insert_Evaluate_Reply(body)
                .observeForever(new DefaultObserver<>(this, mInsertEvalReplyResponse, ViewActionType.LOADING_COMPLETE));
    }

    public void initStaffs(String userName) {
        Map param = new ArrayMap();
        param.put("search", userName);
        RequestBody body = RequestBody.Companion.create(new Gson().toJson(param),
                MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().Select_Client(body)
                .observeForever(new DefaultObserver<>(this, mStaffsResponse, ViewActionType.LOADING_COMPLETE));
    }

    /**
     * 删除工作记录
     *
     * @param recordCode
     */
    public void Delete_WorkReport_Record(String recordCode) {
        Map param = new ArrayMap();
        param.put("recordId", recordCode);
        RequestBody body = RequestBody.Companion.create(new Gson().toJson(param),
                MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().Delete_WorkReport_Record(body)
                .observeForever(new DefaultObserver<>(this, onDeleteTodayReportDetailsResponse, ViewActionType.LOADING_COMPLETE));
    }

    /**
     * 删除工作记录附件信息
     *
     * @param attachmentId
     */
    public void Delete_Attachment(int attachmentId) {
        // No JSON body is built here; the attachment id is passed straight to the API method as an
        // int.
        RetrofitHelper.getApiService().Delete_Attachment(attachmentId)
                .observeForever(new DefaultObserver<>(this, onDeleteTodayReportDetailsResponse, ViewActionType.LOADING_COMPLETE));
    }

    public void getReportProjectList(int pageIndex, String keyword) {
        Map param = new ArrayMap();
        // Pages hold 30 projects; pageIndex picks the page and keyword is sent as the search
        // filter.
        param.put("pageSize", 30);
        param.put("pageIndex", pageIndex);
        param.put("search", keyword);
        RequestBody body = RequestBody.Companion.create(new Gson().toJson(param),
                MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().Select_Project_Info(body)
                .observeForever(new DefaultObserver<>(this, mProjectResponse, ViewActionType.LOADING_COMPLETE));
    }

    public void getReportProjectList1(List<ReportTodayPrj> selectorPro) {
        Map param = new ArrayMap();
        // A null or empty selection sends no request at all, so mProjectResponse1 keeps its
        // previous value and no reply arrives for this call.
        if (selectorPro != null && selectorPro.size() > 0) {
            List<ReportTodayPrj1> selectorPro1 = new ArrayList<>();
            // Each selected project is copied into a ReportTodayPrj1 that carries only prjInfoId.
            // For two selected projects, workInfos becomes a list of two objects holding just
            // their ids.
            for (int i = 0; i < selectorPro.size(); i++) {
                ReportTodayPrj1 reportTodayPrj1 = new ReportTodayPrj1();
                reportTodayPrj1.prjInfoId = selectorPro.get(i).prjInfoId;
                selectorPro1.add(reportTodayPrj1);
            }
            param.put("workInfos", selectorPro1);
            RequestBody body = RequestBody.Companion.create(new Gson().toJson(param),
                    MediaType.parse("application/json; charset=utf-8"));
            RetrofitHelper.getApiService().Select_Project_Info1(body)
                    .observeForever(new DefaultObserver<>(this, mProjectResponse1, ViewActionType.LOADING_COMPLETE));
        }

    }

    public void getReportClientList(List<CommCompanyContact> companyContact, String keyword) {
        Map param = new ArrayMap();
        // The keyword is sent as UserAuto, and the contact list is serialised whole as WorkUsers.
        param.put("UserAuto", keyword);
        param.put("WorkUsers", companyContact);
        RequestBody body = RequestBody.Companion.create(new Gson().toJson(param),
                MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().Select_Project_CustomersDetail(body)
                .observeForever(new DefaultObserver<>(this, mStaffsResponse, ViewActionType.LOADING_COMPLETE));
    }

    public void Insert_WorkReport(String templateCode, String reportId, String reportType, String planContent, String helpContent) {
        Map param = new ArrayMap();
        param.put("templateCode", templateCode);
        param.put("reportId", reportId);
        param.put("reportType", reportType);
        param.put("planContent", planContent);
        param.put("helpContent", helpContent);
        // A Gson built with new Gson() skips null values, so listCopys does not appear in the JSON
        // at all.
        param.put("listCopys", null);
        RequestBody body = RequestBody.Companion.create(new Gson().toJson(param),
                MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().Insert_WorkReport(body)
                .observeForever(new DefaultObserver<>(this, onAddTodayReportDetailsResponse, ViewActionType.NONE));
    }

    public void addTodayReportDetails(
            List<CommCompanyContact> selectorPsn,
            List<ReportTodayPrj> selectorPro,
            String reportContent,
            String reportId,
            String reportTemplateCode,
            String reportTime,
            String visitWay
    ) {
        // selectorPsn must be non-null. Each contact is changed in place with the chosen visit way
        // before serialisation, so the caller's objects keep that value afterwards. An empty list
        // skips the loop and goes out as an empty workUsers array.
        if (selectorPsn.size() > 0) {
            for (CommCompanyContact com : selectorPsn) {
                com.setContactWay(visitWay);
            }
        }
        Map param = new ArrayMap();
        param.put("reportId", reportId);
        param.put("workUsers", selectorPsn);
        param.put("workInfos", selectorPro);
        param.put("reportContent", reportContent);
        param.put("templateCode", reportTemplateCode);
        // Only the add call sends a report date; editTodayReportDetails sends recordId instead.
        param.put("reportDate", reportTime);
        RequestBody body = RequestBody.Companion.create(new Gson().toJson(param),
                MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().addTodayWorkDetails(body)
                .observeForever(new DefaultObserver<>(this, onAddTodayReportDetailsResponse, ViewActionType.NONE));
    }

    public void editTodayReportDetails(
            List<CommCompanyContact> selectorPsn,
            List<ReportTodayPrj> selectorPro,
            String reportContent,
            String reportId,
            String reportRecordId,
            String reportTemplateCode,
            String visitWay
    ) {
        // Stamps visitWay onto each contact in place, as addTodayReportDetails does, with the same
        // need for a non-null selectorPsn.
        if (selectorPsn.size() > 0) {
            for (CommCompanyContact com : selectorPsn) {
                com.setContactWay(visitWay);
            }
        }
        Map param = new ArrayMap();
        param.put("reportId", reportId);
        // recordId names the record being edited, and no reportDate is sent on edit.
        param.put("recordId", reportRecordId);
        param.put("workUsers", selectorPsn);
        param.put("workInfos", selectorPro);
        param.put("reportContent", reportContent);
        param.put("templateCode", reportTemplateCode);
        RequestBody body = RequestBody.Companion.create(new Gson().toJson(param),
                MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().editTodayWorkDetails(body)
                .observeForever(new DefaultObserver<>(this, onEditTodayReportDetailsResponse, ViewActionType.NONE));
    }

    /**
     * 获取默认列表
     */
    public void getWorkReportTempByToken0() {
        // Takes no arguments, because the template-list request here carries no body.
        RetrofitHelper.getApiService().getReportTemplateList()
                .observeForever(new DefaultObserver<>(this, onDefaultReportResponse, ViewActionType.NONE));
    }

    /**
     * 获取“今日之星”列表
     */
    public void getReportRankingByToken(String moduleId) {
        Map param = new ArrayMap();
        param.put("TemplateCode", moduleId);
        RequestBody body = RequestBody.Companion.create(new Gson().toJson(param),
                MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().getReportRankingPsn(body)
                .observeForever(new DefaultObserver<>(this, onGetReportRankingPsnResponse, ViewActionType.NONE));
    }

    /**
     * 查询模板
     */
    public void getReportDetails(String moduleId) {
        Map param = new ArrayMap();
        param.put("TemplateCode", moduleId);
        RequestBody body = RequestBody.Companion.create(new Gson().toJson(param),
                MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().getReportDetails(body)
                .observeForever(new DefaultObserver<>(this, mReportDetailsResponse, ViewActionType.NONE));
    }

    public void getReportDetailsFile(String moduleId) {
        Map param = new ArrayMap();
        param.put("TemplateCode", moduleId);
        RequestBody body = RequestBody.Companion.create(new Gson().toJson(param),
                MediaType.parse("application/json; charset=utf-8"));
        // Uses the same endpoint and body as getReportDetails; only the destination field differs.
        RetrofitHelper.getApiService().getReportDetails(body)
                .observeForever(new DefaultObserver<>(this, mReportDetailsFileResponse, ViewActionType.NONE));
    }

    /**
     * 通过日期获取日报详情（包含日报详情、日报附件）
     */
    public void getReportDetailsByDate(String moduleId, String property, String date) {
        Map param = new ArrayMap();
        param.put("TemplateCode", moduleId);
        // property is sent as UserAuto and date as OptionDate, alongside the template code as in
        // getReportDetails.
        param.put("UserAuto", property);
        param.put("OptionDate", date);
        RequestBody body = RequestBody.Companion.create(new Gson().toJson(param),
                MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().getReportDetailsByDate(body)
                .observeForever(new DefaultObserver<>(this, mReportDetailsResponse, ViewActionType.LOADING_COMPLETE));
    }

    /**
     * 通过Id获取日报记录详情
     */
    public void getReportDetailsById(String id) {
        Map param = new ArrayMap();
        param.put("reportId", id);
        RequestBody body = RequestBody.Companion.create(new Gson().toJson(param),
                MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().getReportDetailsById(body)
                .observeForever(new DefaultObserver<>(this, mReportDetailsResponse, ViewActionType.LOADING_COMPLETE));
    }

    /**
     * 获取日报模板列表 by token
     */
    public void getWorkReportModuleList() {
        // Makes the same template-list call as getWorkReportTempByToken0 and
        // getWorkReportRelatedPsn, but passes LOADING_COMPLETE as the view action where the former
        // passes NONE.
        RetrofitHelper.getApiService().getReportTemplateList()
                .observeForever(new DefaultObserver<>(this, mReportModuleListResponse, ViewActionType.LOADING_COMPLETE));
    }

    /**
     * 获取日报模板排行列表 by token
     */
    public void getWorkReportModuleRankList() {
        // Calls the rank-list endpoint, whose reply holds ReportModuleRank items rather than
        // ReportModule.
        RetrofitHelper.getApiService().getReportTemplateRankList()
                .observeForever(new DefaultObserver<>(this, mReportModuleRankListResponse, ViewActionType.LOADING_COMPLETE));
    }

    /**
     * 获取日报模板列表
     */
    public void getWorkReportRelatedPsn() {
        RetrofitHelper.getApiService().getReportTemplateList()
                .observeForever(new DefaultObserver<>(this, mReportModuleRelatedPsnResponse, ViewActionType.LOADING_COMPLETE));
    }

    /**
     * 获取日报列表
     *
     * @param type
     */
    public void getWorkReportList(String search, String type, String dateType) {
        Map param = new ArrayMap();
        // All three filters go out as strings under search, type and dateType. The reply is a list
        // of ReportListSR, not the ReportList used for details.
        param.put("search", search);
        param.put("type", type);
        param.put("dateType", dateType);
        RequestBody body = RequestBody.Companion.create(new Gson().toJson(param),
                MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().getReportsList(body)
                .observeForever(new DefaultObserver<>(this, mReportListSRResponse, ViewActionType.LOADING_COMPLETE));
    }

    /**
     * 加载排行列表
     *
     * @param moduleId
     */
    public void getWorkReportRankList(String moduleId, String rankDate) {
        Map param = new ArrayMap();
        // The rank date goes out as OptionDate, the same key the by-date detail lookup uses for
        // its date.
        param.put("OptionDate", rankDate);
        param.put("TemplateCode", moduleId);
        RequestBody body = RequestBody.Companion.create(new Gson().toJson(param),
                MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().getReportsRankList(body)
                .observeForever(new DefaultObserver<>(this, mReportRankListResponse, ViewActionType.LOADING_COMPLETE));
    }

    public void initTypes() {
        Map param = new ArrayMap();
        // Visit types are requested with the constant TypeCode.VISIT_TYPE_CODE. As in the upload
        // methods, DefaultObserver is given no ViewActionType here.
        param.put("TypeCode", TypeCode.VISIT_TYPE_CODE);
        RequestBody body = RequestBody.Companion.create(new Gson().toJson(param),
                MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().getTypeList(body)
                .observeForever(new DefaultObserver<>(this, mAppTypeResponse));
    }
}
