/*
 * Turns each work-report screen action into one server call and hands the reply to a LiveData the
 * screen observes. Nearly every method follows the same path. It puts the request fields in an
 * ArrayMap, serializes them with Gson and wraps the JSON in an OkHttp RequestBody. It then calls
 * the matching RetrofitHelper API method and registers, with observeForever, a DefaultObserver
 * built from this view model and the target LiveData. Upload methods send the JSON as one body
 * beside a list of multipart file parts. Several methods deliver into the same LiveData, so an
 * observer sees the latest reply of any of them and cannot tell which call produced it.
 */
package com.lanvanex.serve.viewmodel;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.app.viewmodel.ViewActionType;
import com.lanvanex.serve.constants.TypeCode;
import com.lanvanex.serve.model.AppType;
import com.lanvanex.serve.model.CommCompanyContact;
import com.lanvanex.serve.model.IsSubmit;
import com.lanvanex.serve.model.PlanCalender;
import com.lanvanex.serve.model.Project;
import com.lanvanex.serve.model.ReportModule;
import com.lanvanex.serve.model.WorkInfo;
import com.lanvanex.serve.model.WorkReport;
import com.lanvanex.serve.model.WorkReportPlan;
import com.lanvanex.serve.model.WorkReportPlanDetails;
import com.lanvanex.serve.model.WorkUser;
import com.lanvanex.serve.net.DefaultObserver;
import com.lanvanex.serve.net.RetrofitHelper;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lib.http.common.HttpResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Holds no request state of its own beyond the public LiveData fields; each method builds its
 * request only from its arguments and a few fixed values such as the page size and the isSelf
 * flags.
 */
public class WorkReportViewModel extends BaseViewModel {

    /**
     * Filled by getWorkReportTypeCodes, getWorkReportTypeCode and the one-argument
     * getTemplateCodes, so whichever of these answers last overwrites the value; the two-argument
     * getTemplateCodes does not touch it.
     */
    public MutableLiveData<HttpResponse<List<ReportModule>>> mGetWorkReportTypeCodesResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<IsSubmit>> mGetIsSubmitResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<WorkReport>> mGetWorkReportListResponse = new MutableLiveData<>();
    /**
     * Shared by both getPlanCalender overloads, whether the request carries planBy or not.
     */
    public MutableLiveData<HttpResponse<List<PlanCalender>>> mGetPlanCalenderResponse = new MutableLiveData<>();
    /**
     * Shared by both getWorkReportPlanList overloads, with or without reportBy.
     */
    public MutableLiveData<HttpResponse<WorkReportPlan>> mGetWorkReportPlanListResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<List<AppType>>> mAppTypeResponse = new MutableLiveData<>();
    /**
     * Shared by both addWorkReportPlan overloads, the plan variant and the execution-report
     * variant.
     */
    public MutableLiveData<HttpResponse<String>> mAddWorkReportPlanResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<String>> mInsertEvalResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<WorkReportPlanDetails>> mGetWorkReportPlanDetailsResponse = new MutableLiveData<>();
    /**
     * Typed as a list of attachments, although addFile sends at most one file per call.
     */
    public MutableLiveData<HttpResponse<List<WorkReportPlanDetails.Attachment>>> mAddFileResponse = new MutableLiveData<>();
    /**
     * Written by updateWorkReportPlan and also by deleteExe, which reuses the update endpoint.
     */
    public MutableLiveData<HttpResponse<String>> mUpdateWorkReportPlanResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<String>> mDeletePlanResponse = new MutableLiveData<>();
    /**
     * Written by evaluatePlan and by addPlanCommentReply.
     */
    public MutableLiveData<HttpResponse<String>> mEvaluatePlanResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<String>> mSubmitWorkReportMainResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<String>> mAddEvaluateReplyResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<Project>> mProjectResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<CommCompanyContact>> mCustomerContactsResponse = new MutableLiveData<>();//获取客户联系人数据响应

    /**
     * 获取各种模板编号
     */
    public void getWorkReportTypeCodes() {
        // Unlike most calls here, this one sends no request body; like the other template loaders,
        // it passes ViewActionType.NONE.
        RetrofitHelper.getApiService().getTemplateCode().observeForever(
                new DefaultObserver<>(this, mGetWorkReportTypeCodesResponse , ViewActionType.NONE));
    }

    /**
     * 获取各种模板编号
     */
    public void getWorkReportTypeCode() {
        // Uses a different endpoint from getWorkReportTypeCodes but reports into the same
        // LiveData, so observers cannot rely on knowing which endpoint answered.
        RetrofitHelper.getApiService().getReportTemplateList().observeForever(
                new DefaultObserver<>(this, mGetWorkReportTypeCodesResponse , ViewActionType.NONE));
    }

    /**
     * 获取模板名称汉字
     */
    public void getTemplateCodes(String search) {
        // ArrayMap iterates in hash order, so the JSON field order can differ from the order of
        // the put calls below.
        Map<String, Object> map = new ArrayMap<>();
        map.put("search", search);
        // By default Gson leaves out map entries whose value is null, so a null search yields {}
        // with no search key at all.
        String jsonString = new Gson().toJson(map);
        RequestBody body = RequestBody.Companion.create(jsonString, MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().getTemplateCodes(body).observeForever(
                new DefaultObserver<>(this, mGetWorkReportTypeCodesResponse , ViewActionType.NONE));
    }

    /**
     * Builds the same body as the one-argument overload but hands the reply to the caller's raw
     * Observer instead of a LiveData, so no field of this view model changes.
     */
    public void getTemplateCodes(String search, Observer observer) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("search", search);
        String jsonString = new Gson().toJson(map);
        RequestBody body = RequestBody.Companion.create(jsonString, MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().getTemplateCodes(body).observeForever(observer);
    }

    /**
     * 查询是否提交隐藏按钮
     */
    public void getIsSubmit(int templateCode) {
        // templateCode is an int, so it serializes as a JSON number; for example, 3 becomes
        // {"templateCode":3}.
        Map<String, Object> map = new ArrayMap<>();
        map.put("templateCode", templateCode);
        String jsonString = new Gson().toJson(map);
        RequestBody body = RequestBody.Companion.create(jsonString, MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().getIsSubmit(body).observeForever(
                new DefaultObserver<>(this, mGetIsSubmitResponse , ViewActionType.NONE));
    }

    /**
     * 获取工作报告列表数据
     */
    public void getWorkReportList(int dateType, int templateCode, String search, int pageindex) {
        // Page size is fixed at 20, so callers choose only the page number through pageindex;
        // changing the size means editing this map.
        Map<String, Object> map = new ArrayMap<>();
        map.put("dateType", dateType);
        map.put("templateCode", templateCode);
        map.put("search", search);
        map.put("pageIndex", pageindex);
        map.put("pageSize", 20);
        String jsonString = new Gson().toJson(map);
        RequestBody body = RequestBody.Companion.create(jsonString, MediaType.parse("application/json; charset=utf-8"));
        // Only this request passes ViewActionType.LOADING_COMPLETE; the template loaders pass NONE
        // and every later call uses the two-argument DefaultObserver.
        RetrofitHelper.getApiService().getWorkReportList(body).observeForever(
                new DefaultObserver<>(this, mGetWorkReportListResponse, ViewActionType.LOADING_COMPLETE));
    }

    /**
     * 计划日历
     */
    public void getPlanCalender(int templateCode, String starPlanExecDate, String endPlanExecDate) {
        Map<String, Object> map = new ArrayMap<>();
        // This overload sends isSelf 1 and no planBy; the overload below sends isSelf 2 together
        // with planBy, so the flag and planBy travel as a pair.
        map.put("isSelf", 1);
        map.put("templateCode", templateCode);//模板编号
        map.put("starPlanExecDate", starPlanExecDate);//开始日期
        map.put("endPlanExecDate", endPlanExecDate);//结束日期
        String jsonString = new Gson().toJson(map);
        RequestBody body = RequestBody.Companion.create(jsonString, MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().getPlanCalender(body).observeForever(
                new DefaultObserver<>(this, mGetPlanCalenderResponse));
    }

    public void getPlanCalender(String planBy, int templateCode, String starPlanExecDate, String endPlanExecDate) {
        Map<String, Object> map = new ArrayMap<>();
        // getWorkReportPlanList's planner-specific overload sends isSelf 0 instead of 2, so take
        // isSelf values from each endpoint's own code, not from the other.
        map.put("isSelf", 2);
        map.put("planBy", planBy);
        map.put("templateCode", templateCode);
        map.put("starPlanExecDate", starPlanExecDate);//开始日期
        map.put("endPlanExecDate", endPlanExecDate);//结束日期
        String jsonString = new Gson().toJson(map);
        RequestBody body = RequestBody.Companion.create(jsonString, MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().getPlanCalender(body).observeForever(
                new DefaultObserver<>(this, mGetPlanCalenderResponse));
    }

    /**
     * 计划list
     */
    public void getWorkReportPlanList(int templateCode, String reportDate) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("templateCode", templateCode);
        map.put("reportDate", reportDate);//计划日期
        map.put("isSelf", 1);//isSelf=1 获取自己的,=0获取下级的
        String jsonString = new Gson().toJson(map);
        RequestBody body = RequestBody.Companion.create(jsonString, MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().getWorkReportPlanList(body).observeForever(
                new DefaultObserver<>(this, mGetWorkReportPlanListResponse));
    }

    public void getWorkReportPlanList(int templateCode, String reportBy, String reportDate) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("templateCode", templateCode);
        map.put("reportBy", reportBy);//人员编号
        map.put("reportDate", reportDate);//计划日期
        map.put("isSelf", 0);//isSelf=1 获取自己的,=0获取下级的
        String jsonString = new Gson().toJson(map);
        RequestBody body = RequestBody.Companion.create(jsonString, MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().getWorkReportPlanList(body).observeForever(
                new DefaultObserver<>(this, mGetWorkReportPlanListResponse));
    }


    public void initTypes() {
        Map<String, Object> map = new ArrayMap<>();
        // The key is spelled TypeCode with a capital T, unlike the camel-case keys elsewhere, and
        // its value is fixed to TypeCode.VISIT_TYPE_CODE, so every call requests the same list.
        map.put("TypeCode", TypeCode.VISIT_TYPE_CODE);
        String jsonString = new Gson().toJson(map);
        RequestBody body = RequestBody.Companion.create(jsonString, MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().getTypeList(body).observeForever(
                new DefaultObserver<>(this, mAppTypeResponse));
    }


    /**
     * 新增计划
     */
    public void addWorkReportPlan(int reportId, int templateCode, String planExecDate,
                                  String planContent, List<WorkInfo> workInfos, List<WorkUser> workUsers,
                                  List<File> files) {
        //文件上传 params
        List<MultipartBody.Part> parts = new ArrayList<>();
        // A null files list sends no parts rather than failing; each file becomes a part named
        // atta that carries its own file name, so two files yield two atta parts.
        if (files != null) {
            for (File file : files) {
                RequestBody body = RequestBody.Companion.create(file, MediaType.parse("multipart/form-data"));
                parts.add(MultipartBody.Part.createFormData("atta", file.getName(), body));
            }
        }
        Map<String, Object> map = new ArrayMap<>();
        // planType is fixed to 1 here; the execution-report overload takes planType from the
        // caller and sends planId and reportContent where this one sends planContent.
        map.put("planType", 1);
        map.put("reportId", reportId);
        map.put("templateCode", templateCode);
        map.put("planExecDate", planExecDate);
        map.put("planContent", planContent);
        // Gson serializes these WorkInfo and WorkUser lists as nested JSON arrays built from their
        // fields; a null list is left out of the JSON entirely.
        map.put("workInfos", workInfos);
        map.put("workUsers", workUsers);
        // A GsonBuilder with no options behaves like new Gson(), so null values are still dropped.
        Gson gson = new GsonBuilder()
                .create();
        // The JSON metadata travels as its own request body labelled multipart/form-data, beside
        // the file parts, rather than as application/json like the other calls.
        RequestBody body = RequestBody.Companion.create(gson.toJson(map), MediaType.parse("multipart/form-data"));
        RetrofitHelper.getApiService().addWorkReportPlan(body, parts).observeForever(
                new DefaultObserver<>(this, mAddWorkReportPlanResponse));
    }

    /**
     * 新增执行报告
     */
    public void addWorkReportPlan(int planId, int planType, int reportId, int templateCode, String planExecDate,
                                  String reportContent, List<WorkInfo> workInfos, List<WorkUser> workUsers,
                                  List<File> files) {
        //文件上传 params
        List<MultipartBody.Part> parts = new ArrayList<>();
        // Parts are built the same way as in the plan overload: a null files list gives an empty
        // parts list, and every file is sent under the name atta.
        if (files != null) {
            for (File file : files) {
                RequestBody body = RequestBody.Companion.create(file, MediaType.parse("multipart/form-data"));
                parts.add(MultipartBody.Part.createFormData("atta", file.getName(), body));
            }
        }
        Map<String, Object> map = new ArrayMap<>();
        // The keys differ from the plan overload: planId and a caller-chosen planType are added,
        // and reportContent replaces planContent, yet both go to the same addWorkReportPlan
        // endpoint.
        map.put("planId", planId);
        map.put("planType", planType);
        map.put("reportId", reportId);
        map.put("templateCode", templateCode);
        map.put("reportContent", reportContent);
        map.put("planExecDate", planExecDate);
        map.put("workInfos", workInfos);
        map.put("workUsers", workUsers);
        Gson gson = new GsonBuilder()
                .create();
        RequestBody body = RequestBody.Companion.create(gson.toJson(map), MediaType.parse("multipart/form-data"));
        RetrofitHelper.getApiService().addWorkReportPlan(body, parts).observeForever(
                new DefaultObserver<>(this, mAddWorkReportPlanResponse));
    }

    /**
     * 新增评价
     */
    public void insertEvaluate(String reportId, String appraiseScore, String appraiseContent) {
        // reportId and appraiseScore are Strings, so they serialize as JSON strings; a score of
        // "4" is sent as "appraiseScore":"4", not as the number 4.
        Map<String, Object> map = new ArrayMap<>();
        map.put("reportId", reportId);
        map.put("appraiseScore", appraiseScore);
        map.put("appraiseContent", appraiseContent);
        String jsonString = new Gson().toJson(map);
        RequestBody body = RequestBody.Companion.create(jsonString, MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().Insert_Evaluate(body).observeForever(
                new DefaultObserver<>(this, mInsertEvalResponse));
    }

    /**
     * 计划/执行详情
     * planId:int 计划Id
     * isPlan:int 1:计划 2:执行
     */
    public void getWorkReportPlanDetails(int planId, int isPlan) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("planId", planId);
        map.put("isPlan", isPlan);
        String jsonString = new Gson().toJson(map);
        RequestBody body = RequestBody.Companion.create(jsonString, MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().getWorkReportPlanDetails(body).observeForever(
                new DefaultObserver<>(this, mGetWorkReportPlanDetailsResponse));
    }

    /**
     * 新增文件
     * planId:int 计划Id
     * attType:int 1:计划 2:执行
     * file
     */
    public void addFile(int planId, int attType, File file) {
        //文件上传 params
        List<MultipartBody.Part> parts = new ArrayList<>();
        // Only one file per call; a null file still sends the planId and attType body, with an
        // empty parts list.
        if (file != null) {
            RequestBody body = RequestBody.Companion.create(file, MediaType.parse("multipart/form-data"));
            parts.add(MultipartBody.Part.createFormData("atta", file.getName(), body));
        }
        Map<String, Object> map = new ArrayMap<>();
        map.put("planId", planId);
        map.put("attType", attType);
        String jsonString = new Gson().toJson(map);
        // As in addWorkReportPlan, the JSON fields go as a separate body labelled
        // multipart/form-data beside the file part.
        RequestBody body = RequestBody.Companion.create(jsonString, MediaType.parse("multipart/form-data"));
        RetrofitHelper.getApiService().addWorkReportPlanFile(body, parts).observeForever(
                new DefaultObserver<>(this, mAddFileResponse));
    }

    /**
     * 删除文件
     * fileId:int 文件Id
     */
    public void deleteFile(int fileId, Observer<HttpResponse<String>> observer) {
        // fileId is passed straight to the API method rather than in a JSON body, and the reply
        // goes only to the caller's observer; no field of this view model is updated.
        RetrofitHelper.getApiService().deleteWorkReportPlanFile(fileId).observeForever(observer);
    }


    /**
     * 修改计划/执行
     * planId:int 计划Id
     * planContent:String 计划内容
     * planExecDate:String 计划完成日期
     * reportContent:String 执行内容
     * isPlan:int 1:计划 2:执行
     * workInfos:CollectionWorkInfoDto//工作量信息
     * workUsers:Collection<CollectionWorkUserDto>//工作人员信息
     */

    public void updateWorkReportPlan(int planId, String planContent, String planExecDate, String reportContent,
                                     int isPlan, int extraType, List<WorkInfo> workInfos, List<WorkUser> workUsers) {
        // Every argument is put in the map, but Gson drops null strings and null lists, while the
        // int fields planId, isPlan and extraType are sent on every call.
        Map<String, Object> map = new ArrayMap<>();
        map.put("planId", planId);
        map.put("planContent", planContent);
        map.put("planExecDate", planExecDate);
        map.put("reportContent", reportContent);
        map.put("isPlan", isPlan);
        map.put("extraType", extraType);
        map.put("workInfos", workInfos);
        map.put("workUsers", workUsers);
        String jsonString = new Gson().toJson(map);
        RequestBody body = RequestBody.Companion.create(jsonString, MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().updateWorkReportPlan(body).observeForever(
                new DefaultObserver<>(this, mUpdateWorkReportPlanResponse));
    }


    /**
     * 删除执行
     */

    public void deleteExe(int planId) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("planId", planId);
        // Reuses the update endpoint with isPlan 3 and extraType 2 instead of calling deletePlan;
        // 3 is the value deletePlan's comment gives for removing an execution but keeping its
        // plan.
        map.put("isPlan", 3);
        map.put("extraType", 2);
        String jsonString = new Gson().toJson(map);
        RequestBody body = RequestBody.Companion.create(jsonString, MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().updateWorkReportPlan(body).observeForever(
                new DefaultObserver<>(this, mUpdateWorkReportPlanResponse));
    }


    /**
     * 删除计划/执行
     * planId:int 计划Id
     * isPlan:int 1:计划 2:执行 3:删除执行（但不删除计划）
     * 注意：当删除计划的时候，计划对应的执行也一同删除
     */
    public void deletePlan(int planId, int isPlan) {
        // Unlike deleteExe, this goes to the deletePlan endpoint and reports into
        // mDeletePlanResponse, so screens watching mUpdateWorkReportPlanResponse will not see its
        // result.
        Map<String, Object> map = new ArrayMap<>();
        map.put("planId", planId);
        map.put("isPlan", isPlan);
        String jsonString = new Gson().toJson(map);
        RequestBody body = RequestBody.Companion.create(jsonString, MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().deletePlan(body).observeForever(
                new DefaultObserver<>(this, mDeletePlanResponse));
    }

    /**
     * 评论计划/执行
     * reportId:int 报告ID
     * planId:int 计划Id
     * appraiseContent:String 评论
     * appraiseType:int 1:计划 2:执行 3:评价
     */
    public void evaluatePlan(int reportId, int planId, String appraiseContent, int appraiseType) {
        // The reply shares mEvaluatePlanResponse with addPlanCommentReply, so an observer there
        // receives both comments and comment replies.
        Map<String, Object> map = new ArrayMap<>();
        map.put("reportId", reportId);
        map.put("planId", planId);
        map.put("appraiseContent", appraiseContent);
        map.put("appraiseType", appraiseType);
        String jsonString = new Gson().toJson(map);
        RequestBody body = RequestBody.Companion.create(jsonString, MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().evaluatePlan(body).observeForever(
                new DefaultObserver<>(this, mEvaluatePlanResponse));
    }


    /**
     * 提交工作报告
     * reportId 报告Id
     */
    public void submitWorkReportMain(int reportId) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("reportId", reportId);
        String jsonString = new Gson().toJson(map);
        RequestBody body = RequestBody.Companion.create(jsonString, MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().submitWorkReportMain(body).observeForever(
                new DefaultObserver<>(this, mSubmitWorkReportMainResponse));
    }

    /**
     * 查看评价(回复)
     * appraiseId : 评论Id
     * replyContent : 回复内容
     */
    public void addEvaluateReply(String appraiseId, String replyContent) {
        Map<String, Object> map = new ArrayMap<>();
        // appraiseId is a String here, so it serializes quoted, as "12"; addPlanCommentReply takes
        // an int and sends 12 unquoted.
        map.put("appraiseId", appraiseId);
        map.put("replyContent", replyContent);
        String jsonString = new Gson().toJson(map);
        RequestBody body = RequestBody.Companion.create(jsonString, MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().Insert_Evaluate_Reply(body).observeForever(
                new DefaultObserver<>(this, mAddEvaluateReplyResponse));
    }

    /**
     * 查看评价(回复)
     * appraiseId : 评论Id
     * replyContent : 回复内容
     */
    public void addPlanCommentReply(int appraiseId, String replyContent) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("appraiseId", appraiseId);
        map.put("replyContent", replyContent);
        String jsonString = new Gson().toJson(map);
        RequestBody body = RequestBody.Companion.create(jsonString, MediaType.parse("application/json; charset=utf-8"));
        // Goes to a different endpoint than addEvaluateReply and lands in mEvaluatePlanResponse,
        // shared with evaluatePlan, rather than in mAddEvaluateReplyResponse.
        RetrofitHelper.getApiService().addPlanCommentReply(body).observeForever(
                new DefaultObserver<>(this, mEvaluatePlanResponse));
    }
    /**
     * 获取项目详细信息
     */
    public void getProDetails(String prjCode) {
        Map<String, Object> map = new ArrayMap<>();
        // Only prjCode is sent; a null code is dropped by Gson, leaving an empty JSON object.
        map.put("prjCode", prjCode);
        String jsonString = new Gson().toJson(map);
        RequestBody body = RequestBody.Companion.create(jsonString, MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().getProjectCodeDetails(body).observeForever(
                new DefaultObserver<>(this, mProjectResponse));
    }

    /**
     * 获取客户联系人数据d
     */
    public void getCustomerContacts(String companyName, String MobilePhone) {
        Map<String, Object> map = new ArrayMap<>();
        // These two keys start with capitals, unlike most keys here; a null MobilePhone is
        // omitted, so only CompanyName is sent.
        map.put("CompanyName", companyName);
        map.put("MobilePhone", MobilePhone);
        String jsonString = new Gson().toJson(map);
        RequestBody body = RequestBody.Companion.create(jsonString, MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().getCustomerContactsD(body).observeForever(
                new DefaultObserver<>(this, mCustomerContactsResponse));
    }

}
