/*
 * Holds the state and network calls behind a project details screen: each public method builds a
 * small request, passes it to the API service from RetrofitHelper, and registers an observer on
 * the returned LiveData with observeForever. Most calls wrap one of the public LiveData fields in
 * a DefaultObserver, so the result lands in that field for the view to watch. A few take a
 * caller-supplied Observer and leave the public fields untouched. Request bodies are mostly a
 * Gson-serialized map sent as UTF-8 JSON, and uploads add multipart parts. Many methods read
 * prjInfoId, prjType, prjCode or AttachUsage from the public fields, so the caller must set those
 * first.
 */
package com.lanvanex.serve.viewmodel;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.app.viewmodel.ViewActionType;
import com.lanvanex.serve.constants.TypeCode;
import com.lanvanex.serve.model.AppType;
import com.lanvanex.serve.model.CompleteSummary;
import com.lanvanex.serve.model.CoverPic;
import com.lanvanex.serve.model.DetailsPsnBean;
import com.lanvanex.serve.model.FileInfo;
import com.lanvanex.serve.model.FinanceControlAuthority;
import com.lanvanex.serve.model.Material;
import com.lanvanex.serve.model.PhotoDispose;
import com.lanvanex.serve.model.PrjFollower;
import com.lanvanex.serve.model.PrjImg;
import com.lanvanex.serve.model.PrjPicItem;
import com.lanvanex.serve.model.PrjProcess;
import com.lanvanex.serve.model.ProLocationBean;
import com.lanvanex.serve.model.Progress;
import com.lanvanex.serve.model.ProjectDetails;
import com.lanvanex.serve.model.ProjectReportInfo;
import com.lanvanex.serve.model.ProjectStateChange;
import com.lanvanex.serve.net.DefaultObserver;
import com.lanvanex.serve.net.RetrofitHelper;
import com.lanvanex.serve.utils.SingleLiveEvent;
import com.google.gson.Gson;
import com.lib.http.common.HttpResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Passes itself as the first argument to every DefaultObserver it creates, so those observers
 * receive this instance along with the target field.
 */
public class ProjectDetailsViewModel extends BaseViewModel {
    /**
     * Each field below holds the latest HttpResponse for one kind of request; every request method
     * returns void, so the view reads results only through these fields or through an Observer it
     * passes in.
     */
    public MutableLiveData<HttpResponse<ProLocationBean>> mProjectLocationResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<ProjectDetails>> mProjectDetailsResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<List<Progress>>> mProject_ProgressBarResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<List<ProjectStateChange>>> mStateChangeResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<List<DetailsPsnBean>>> mFeatureListResponse = new MutableLiveData<>();
    /**
     * The only result held in a SingleLiveEvent rather than a MutableLiveData; deleteProject fills
     * it.
     */
    public SingleLiveEvent<HttpResponse<String>> mProjectDeleteResponse = new SingleLiveEvent<>();
    public MutableLiveData<HttpResponse<String>> mChangeRoleResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<String>> mApplyDeliveryResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<String>> mProjectContinueResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<String>> mProjectRepairResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<String>> mProjectFinishResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<String>> mProjectRevocationEndResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<String>> mProjectRevocationDeliveryApplicationResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<String>> mProjectRevocationDeliveryResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<String>> mProjectDeliveryResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<List<FileInfo>>> mFileResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<List<FileInfo>>> mAddFileResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<String>> mAddPicResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<List<DetailsPsnBean>>> mContactsListResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<String>> mAssignPrincipalResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<List<PrjPicItem>>> mProjectImgListResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<List<PrjImg>>> mProjectImgResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<List<Material>>> mMaterialResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<List<AppType>>> mAppTypeResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<PrjProcess>> mProjectProcessListResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<CoverPic>> mCoverPicResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<CoverPic>> mClearCoverPicResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<PhotoDispose>> mSetPhotoPermissionsResponse = new MutableLiveData<>();
    /**
     * Shared by completionProcess, continueConstructionProcess and the two-argument
     * deleteProjectProcess, so an observer of this field cannot tell from the field alone which of
     * the three finished.
     */
    public MutableLiveData<HttpResponse<String>> mRefreshProjectProcessResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<PrjFollower>> mPrjFollowListResponse = new MutableLiveData<>();
    /**
     * Filled by getFinanceAuthorityCheck.
     */
    public MutableLiveData<HttpResponse<List<FinanceControlAuthority>>> onGetAddFinanceAuthorityCheckResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<String>> mReceivingOrderResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<CompleteSummary>> mGetCompleteSummaryResponse = new MutableLiveData<>();


    /**
     * Current project id, read by most methods and sent under keys such as prjInfoId, parameterOne
     * or prjId, or passed directly to the API method; as an int it is 0 until set, and that 0 is
     * sent as-is.
     */
    public int prjInfoId;
    public String prjStatus;
    /**
     * Read only by revocationDeliveryApplication, which sends it as prjInfoCode; if it is null,
     * Gson leaves that key out of the JSON.
     */
    public String prjCode;
    /**
     * Read only by getStateChange, which sends it as PrjType; a null value drops the key.
     */
    public String prjType;
    /**
     * Read only by addFile, which sends it as AttchUsage with the upload, so it must be set before
     * addFile is called.
     */
    public String AttachUsage;
    public String prjTeamLeader;

    //订单人员查询
    public void getPrjFollowerList(int prjId) {
        // Uses the prjId argument rather than the prjInfoId field, and sends it under the key
        // InfoId.
        Map<String, Object> map = new ArrayMap<>();
        map.put("InfoId", prjId);
        // Serializes the map with Gson and wraps it as a UTF-8 JSON request body; the other JSON
        // calls below follow the same pattern. Android's ArrayMap orders keys by hash code, so the
        // JSON key order may differ from the put order.
        final RequestBody requestBody = RequestBody.Companion.create(new Gson().toJson(map),
                MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().getPrjFollowerList(requestBody).observeForever(new DefaultObserver<>(ProjectDetailsViewModel.this, mPrjFollowListResponse, ViewActionType.LOADING_COMPLETE));
    }

    //获取订单权限
    public void getFinanceAuthorityCheck() {
        // Sends no body or id. This is the only call here that passes ViewActionType.NONE to its
        // DefaultObserver rather than LOADING_COMPLETE or nothing.
        RetrofitHelper.getApiService().getFinanceControlAuthority().observeForever(
                new DefaultObserver<>(ProjectDetailsViewModel.this, onGetAddFinanceAuthorityCheckResponse, ViewActionType.NONE));
    }

    //获取相册拍照权限
    public void getPhotoPermissions() {
        Map<String, Object> map = new ArrayMap<>();
        // Posts only prjInfoId to the SetPhotoPermissions API method; the PhotoDispose result
        // lands in mSetPhotoPermissionsResponse.
        map.put("prjInfoId", prjInfoId);
        final RequestBody requestBody = RequestBody.Companion.create(new Gson().toJson(map),
                MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().SetPhotoPermissions(requestBody).observeForever(new DefaultObserver<>(ProjectDetailsViewModel.this, mSetPhotoPermissionsResponse));
    }

    //获取封面图片
    public void getCoverPic() {
        // Passes prjInfoId straight to the API method, with no JSON body.
        RetrofitHelper.getApiService().getCoverPic(prjInfoId).observeForever(new DefaultObserver<>(ProjectDetailsViewModel.this, mCoverPicResponse));
    }

    //删除封面图片
    public void clearCoverPic(String attachId) {
        Map<String, Object> map = new ArrayMap<>();
        // The attachment id comes from the argument, not from a field, so this call does not
        // depend on prjInfoId.
        map.put("attachId", attachId);
        final RequestBody requestBody = RequestBody.Companion.create(new Gson().toJson(map),
                MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().DeletePrjCoverPicture(requestBody).observeForever(new DefaultObserver<>(ProjectDetailsViewModel.this, mClearCoverPicResponse));
    }

    //获取项目的施工记录
    public void getProjectProcessList() {
        Map<String, Object> map = new ArrayMap<>();
        // The project id goes under the generic key parameterOne, as in the other
        // construction-record calls.
        map.put("parameterOne", prjInfoId);
        final RequestBody requestBody = RequestBody.Companion.create(new Gson().toJson(map),
                MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().getProjectProcessList(requestBody).observeForever(new DefaultObserver<>(ProjectDetailsViewModel.this, mProjectProcessListResponse, ViewActionType.LOADING_COMPLETE));
    }

    //删除施工记录，结果交给调用方的 observer
    public void deleteProjectProcess(int parameterOne, int parameterTwo, Observer<HttpResponse<String>> observer) {
        // Overload that sends the same body as the two-argument deleteProjectProcess but registers
        // the caller's Observer directly, so the outcome never reaches
        // mRefreshProjectProcessResponse and no DefaultObserver is involved.
        Map<String, Object> map = new ArrayMap<>();
        map.put("parameterOne", parameterOne);
        map.put("parameterTwo", parameterTwo);
        final RequestBody requestBody = RequestBody.Companion.create(new Gson().toJson(map),
                MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().deleteProjectProcess(requestBody).observeForever(observer);
    }

    //结束施工过程
    public void completionProcess(String parameterOne, int parameterTwo) {
        Map<String, Object> map = new ArrayMap<>();
        // parameterOne is a String here, while continueConstructionProcess takes an int, so Gson
        // writes a string here and a number there: "5" versus 5.
        map.put("parameterOne", parameterOne);
        map.put("parameterTwo", parameterTwo);
        final RequestBody requestBody = RequestBody.Companion.create(new Gson().toJson(map),
                MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().completionProcess(requestBody).observeForever(new DefaultObserver<>(ProjectDetailsViewModel.this, mRefreshProjectProcessResponse));
    }

    //继续施工过程
    public void continueConstructionProcess(int parameterOne, int parameterTwo) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("parameterOne", parameterOne);
        map.put("parameterTwo", parameterTwo);
        final RequestBody requestBody = RequestBody.Companion.create(new Gson().toJson(map),
                MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().continueConstructionProcess(requestBody).observeForever(new DefaultObserver<>(ProjectDetailsViewModel.this, mRefreshProjectProcessResponse));
    }

    //删除施工记录
    public void deleteProjectProcess(int parameterOne, int parameterTwo) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("parameterOne", parameterOne);
        map.put("parameterTwo", parameterTwo);
        final RequestBody requestBody = RequestBody.Companion.create(new Gson().toJson(map),
                MediaType.parse("application/json; charset=utf-8"));
        // Targets the same field as completionProcess and continueConstructionProcess, but unlike
        // those two it also passes LOADING_COMPLETE.
        RetrofitHelper.getApiService().deleteProjectProcess(requestBody).observeForever(new DefaultObserver<>(ProjectDetailsViewModel.this, mRefreshProjectProcessResponse, ViewActionType.LOADING_COMPLETE));
    }

    /*****************************************************-----报价部分------******************************************************/
    //获取文件类型列表
    public void getAnnexTypes() {
        Map<String, Object> map = new ArrayMap<>();
        // Requests the type list by a fixed TypeCode constant, so the result does not depend on
        // any project field.
        map.put("TypeCode", TypeCode.PROJECT_ANNEX_TYPE_CODE);
        final RequestBody requestBody = RequestBody.Companion.create(new Gson().toJson(map),
                MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().getTypeList(requestBody).observeForever(new DefaultObserver<>(ProjectDetailsViewModel.this, mAppTypeResponse));
    }

    //获取材料列表（报价）
    public void getMaterialList() {
        Map<String, Object> map = new ArrayMap<>();
        map.put("prjInfoId", prjInfoId);
        final RequestBody requestBody = RequestBody.Companion.create(new Gson().toJson(map),
                MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().getMaterialList(requestBody).observeForever(new DefaultObserver<>(ProjectDetailsViewModel.this, mMaterialResponse));
    }

    /*****************************************************-----地图部分------******************************************************/
    //获取项目相关图片（地图）
    public void getProjectImgList(int imgType, String imgKey) {
        // A null imgKey drops "imgKey".
        Map<String, Object> map = new ArrayMap<>();
        // imgType is an int and is always present in the body, while a null imgKey is omitted as
        // noted above.
        map.put("prjInfoId", prjInfoId);
        map.put("imgType", imgType);
        map.put("imgKey", imgKey);
        final RequestBody requestBody = RequestBody.Companion.create(new Gson().toJson(map),
                MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().getProjectImgList(requestBody).observeForever(new DefaultObserver<>(ProjectDetailsViewModel.this, mProjectImgListResponse, ViewActionType.LOADING_COMPLETE));
    }

    //获取项目相关图片（地图）
    public void getProjectImgList0() {
        // Sibling of getProjectImgList that sends no body and no type or key filter; its result
        // goes to mProjectImgResponse, typed List<PrjImg> rather than List<PrjPicItem>.
        RetrofitHelper.getApiService().getProjectImgList0(prjInfoId).observeForever(new DefaultObserver<>(ProjectDetailsViewModel.this, mProjectImgResponse, ViewActionType.LOADING_COMPLETE));
    }

    /*****************************************************-----项目进度部分------******************************************************/
    //请求项目进度图
    public void Project_ProgressBar() {
        Map<String, Object> map = new ArrayMap<>();
        map.put("prjInfoId", prjInfoId);
        final RequestBody requestBody = RequestBody.Companion.create(new Gson().toJson(map),
                MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().Project_ProgressBar(requestBody).observeForever(new DefaultObserver<>(ProjectDetailsViewModel.this, mProject_ProgressBarResponse));
    }

    /*****************************************************-----项目详情------******************************************************/
    //请求项目详细
    public void getProDetails() {
        Map<String, Object> map = new ArrayMap<>();
        map.put("prjInfoId", prjInfoId);
        final RequestBody requestBody = RequestBody.Companion.create(new Gson().toJson(map),
                MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().getProDetails(requestBody).observeForever(new DefaultObserver<>(ProjectDetailsViewModel.this, mProjectDetailsResponse));
    }

    //获取项目状态变化
    public void getStateChange() {
        Map<String, Object> map = new ArrayMap<>();
        map.put("prjInfoId", prjInfoId);
        // Unlike the other detail calls, this one also sends prjType, under the key PrjType.
        map.put("PrjType", prjType);
        final RequestBody requestBody = RequestBody.Companion.create(new Gson().toJson(map),
                MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().getStateChange(requestBody).observeForever(new DefaultObserver<>(ProjectDetailsViewModel.this, mStateChangeResponse));
    }

    //删除项目
    public void deleteProject() {
        Map<String, Object> map = new ArrayMap<>();
        map.put("prjInfoId", prjInfoId);
        final RequestBody requestBody = RequestBody.Companion.create(new Gson().toJson(map),
                MediaType.parse("application/json; charset=utf-8"));
        // The result goes to the SingleLiveEvent field rather than a MutableLiveData, with
        // LOADING_COMPLETE passed along.
        RetrofitHelper.getApiService().deleteProject(requestBody).observeForever(new DefaultObserver<>(ProjectDetailsViewModel.this, mProjectDeleteResponse, ViewActionType.LOADING_COMPLETE));
    }

    public void FeatureList() {
        Map<String, Object> map = new ArrayMap<>();
        // Sends a fixed function code and reads no project field; the person list lands in
        // mFeatureListResponse.
        map.put("FunCode", "F002");
        final RequestBody requestBody = RequestBody.Companion.create(new Gson().toJson(map),
                MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().FeatureList(requestBody).observeForever(new DefaultObserver<>(ProjectDetailsViewModel.this, mFeatureListResponse));
    }

    //分配项目负责人并设置标准工时
    public void assignPrincipal(double stdHours, String prjTeamLeader) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("prjInfoId", prjInfoId);
        // The prjTeamLeader parameter shadows the field of the same name: the argument is what
        // gets sent, and the field stays unchanged.
        map.put("prjTeamLeader", prjTeamLeader);
        // stdHours is a double, so Gson writes it with a decimal point; for example, 8 is sent as
        // 8.0.
        map.put("stdHours", stdHours);
        final RequestBody requestBody = RequestBody.Companion.create(new Gson().toJson(map),
                MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().Project_AllocationBuilders(requestBody).observeForever(new DefaultObserver<>(ProjectDetailsViewModel.this, mAssignPrincipalResponse));
    }

    //修改项目负责人
    public void ChangeRole(String prjManager) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("prjInfoId", prjInfoId);
        // Sends the new manager under prjManager; neither the prjTeamLeader field nor any other
        // field is updated.
        map.put("prjManager", prjManager);
        final RequestBody requestBody = RequestBody.Companion.create(new Gson().toJson(map),
                MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().Project_ChangeManager(requestBody).observeForever(new DefaultObserver<>(ProjectDetailsViewModel.this, mChangeRoleResponse));
    }

    //申请交付
    public void Project_ApplyDelivery(String deliveryName) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("prjInfoId", prjInfoId);
        // deliveryName comes from the caller; a null value drops the key, so only prjInfoId is
        // sent.
        map.put("deliveryName", deliveryName);
        final RequestBody requestBody = RequestBody.Companion.create(new Gson().toJson(map),
                MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().submitProjectDelivery(requestBody).observeForever(new DefaultObserver<>(ProjectDetailsViewModel.this, mApplyDeliveryResponse));
    }

    /******************************************************项目状态变动********************************************/
    //撤销交付
    public void revocationDelivery() {
        Map<String, Object> map = new ArrayMap<>();
        // Sends the id alone, while revocationDeliveryApplication below also sends the project
        // code.
        map.put("prjInfoId", prjInfoId);
        final RequestBody requestBody = RequestBody.Companion.create(new Gson().toJson(map),
                MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().revocationDelivery(requestBody).observeForever(new DefaultObserver<>(ProjectDetailsViewModel.this, mProjectRevocationDeliveryResponse, ViewActionType.LOADING_COMPLETE));
    }

    //撤销交付申请
    public void revocationDeliveryApplication() {
        Map<String, Object> map = new ArrayMap<>();
        map.put("prjInfoId", prjInfoId);
        // The only call that reads prjCode, sent under prjInfoCode next to the id.
        map.put("prjInfoCode", prjCode);
        final RequestBody requestBody = RequestBody.Companion.create(new Gson().toJson(map),
                MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().revocationDeliveryApplication(requestBody).observeForever(new DefaultObserver<>(ProjectDetailsViewModel.this, mProjectRevocationDeliveryApplicationResponse, ViewActionType.LOADING_COMPLETE));
    }

    //撤销终结
    public void revocationEnd() {
        Map<String, Object> map = new ArrayMap<>();
        map.put("prjInfoId", prjInfoId);
        final RequestBody requestBody = RequestBody.Companion.create(new Gson().toJson(map),
                MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().revocationEnd(requestBody).observeForever(new DefaultObserver<>(ProjectDetailsViewModel.this, mProjectRevocationEndResponse, ViewActionType.LOADING_COMPLETE));
    }

    //项目改成继续
    public void continueProject() {
        Map<String, Object> map = new ArrayMap<>();
        // continueProject, repairProject and finishProject send the same body, just prjInfoId.
        // They differ only in the API method and the result field, and each passes
        // LOADING_COMPLETE.
        map.put("prjInfoId", prjInfoId);
        final RequestBody requestBody = RequestBody.Companion.create(new Gson().toJson(map),
                MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().continueProject(requestBody).observeForever(new DefaultObserver<>(ProjectDetailsViewModel.this, mProjectContinueResponse, ViewActionType.LOADING_COMPLETE));
    }

    //项目改成整修
    public void repairProject() {
        Map<String, Object> map = new ArrayMap<>();
        map.put("prjInfoId", prjInfoId);
        final RequestBody requestBody = RequestBody.Companion.create(new Gson().toJson(map),
                MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().repairProject(requestBody).observeForever(new DefaultObserver<>(ProjectDetailsViewModel.this, mProjectRepairResponse, ViewActionType.LOADING_COMPLETE));
    }

    //项目改成完成
    public void finishProject() {
        Map<String, Object> map = new ArrayMap<>();
        map.put("prjInfoId", prjInfoId);
        final RequestBody requestBody = RequestBody.Companion.create(new Gson().toJson(map),
                MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().finishProject(requestBody).observeForever(new DefaultObserver<>(ProjectDetailsViewModel.this, mProjectFinishResponse, ViewActionType.LOADING_COMPLETE));
    }

    //项目改成交付
    public void deliveryProject(String actDeliverTime) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("prjInfoId", prjInfoId);
        // actDeliverTime is passed through as the caller's string without parsing, so its format
        // is whatever the caller supplies.
        map.put("actDeliverTime", actDeliverTime);
        final RequestBody requestBody = RequestBody.Companion.create(new Gson().toJson(map),
                MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().deliveryProject(requestBody).observeForever(new DefaultObserver<>(ProjectDetailsViewModel.this, mProjectDeliveryResponse, ViewActionType.LOADING_COMPLETE));
    }

    /******************************************************项目相关文件********************************************/
    //获取相关文件
    public void getPrjFile() {
        // Passes prjInfoId directly to the API method; the file list lands in mFileResponse.
        RetrofitHelper.getApiService().getPrjFile(prjInfoId).observeForever(new DefaultObserver<>(ProjectDetailsViewModel.this, mFileResponse));
    }

    //删除文件
    public void deleteFile(FileInfo fileInfo, Observer<HttpResponse<String>> observer) {
        Map<String, Object> map = new ArrayMap<>();
        // Reads three fields of fileInfo, so a null fileInfo throws NullPointerException before
        // any request is made; the key fileName receives filePath. The raw response goes only to
        // the caller's observer.
        map.put("accessoryId", fileInfo.accessoryId);
        map.put("fileName", fileInfo.filePath);
        map.put("attchUsage", fileInfo.attchUsage);
        final RequestBody requestBody = RequestBody.Companion.create(new Gson().toJson(map),
                MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().deleteFile(requestBody).observeForever(observer);
    }

    //添加文件
    public void addFile(String code, int prjID, File file) {
        // Builds at most one file part; with a null file the list stays empty and the metadata
        // request is still sent.
        List<MultipartBody.Part> picParts = new ArrayList<>();
        if (file != null) {
            RequestBody partFile = RequestBody.Companion.create(file, MediaType.parse("multipart/form-data"));
            // Chooses the part name by extension: report.pdf or sheet.xlsx goes under doc, and
            // anything else, such as photo.jpg, goes under pic. endsWith is case-sensitive, so
            // REPORT.PDF is sent as pic.
            picParts.add(file.getName().endsWith(".doc") || file.getName().endsWith(".docx")
                    || file.getName().endsWith(".xls") || file.getName().endsWith(".xlsx")
                    || file.getName().endsWith(".ppt") || file.getName().endsWith(".pptx")
                    || file.getName().endsWith(".pdf") ?
                    MultipartBody.Part.createFormData("doc", file.getName(), partFile) :
                    MultipartBody.Part.createFormData("pic", file.getName(), partFile));
        }
        Map<String, Object> map = new ArrayMap<>();
        // The metadata uses the code and prjID arguments rather than the prjCode or prjInfoId
        // fields, but AttchUsage comes from the AttachUsage field.
        map.put("PrjCode", code);
        map.put("PrjId", prjID);
        map.put("AttchUsage", AttachUsage);
        final RequestBody requestBody = RequestBody.Companion.create(new Gson().toJson(map),
                MediaType.parse("multipart/form-data"));
        // The Gson metadata body and the part list go to the API method as two separate arguments;
        // the returned file list lands in mAddFileResponse.
        RetrofitHelper.getApiService().addFile(requestBody, picParts).observeForever(new DefaultObserver<>(ProjectDetailsViewModel.this, mAddFileResponse));
    }

    //添加现场图片
    public void AddPrjMap(int prjInfoId, String GPS, File mapPicDatafile, String[] content) {
        List<MultipartBody.Part> picParts = new ArrayList<>();
        // Applies the same doc/pic naming rule as addFile, and a null file likewise leaves the
        // part list empty.
        if (mapPicDatafile != null) {
            RequestBody partFile = RequestBody.Companion.create(mapPicDatafile, MediaType.parse("multipart/form-data"));
            picParts.add(mapPicDatafile.getName().endsWith(".doc") || mapPicDatafile.getName().endsWith(".docx")
                    || mapPicDatafile.getName().endsWith(".xls") || mapPicDatafile.getName().endsWith(".xlsx")
                    || mapPicDatafile.getName().endsWith(".ppt") || mapPicDatafile.getName().endsWith(".pptx")
                    || mapPicDatafile.getName().endsWith(".pdf") ?
                    MultipartBody.Part.createFormData("doc", mapPicDatafile.getName(), partFile) :
                    MultipartBody.Part.createFormData("pic", mapPicDatafile.getName(), partFile));
        }
        Map<String, Object> map = new ArrayMap<>();
        // The prjInfoId parameter shadows the field, so the argument is what gets sent.
        map.put("PrjId", prjInfoId);
        map.put("GPSPosition", GPS);
        // Gson writes the String array as a JSON array: {"a","b"} becomes ["a","b"], and a null
        // array drops TextList.
        map.put("TextList", content);
        final RequestBody requestBody = RequestBody.Companion.create(new Gson().toJson(map),
                MediaType.parse("multipart/form-data"));
        RetrofitHelper.getApiService().AddPrjMap(requestBody, picParts).observeForever(new DefaultObserver<>(ProjectDetailsViewModel.this, mAddPicResponse));
    }

    //交付项目列表信息
    public void getProjectPackageReportInfo(int prjId, Observer<HttpResponse<ProjectReportInfo>> observer) {
        // Takes the id as an argument and passes the response to the caller's Observer instead of
        // a field.
        Map<String, Object> map = new ArrayMap<>();
        map.put("parameterOne", prjId);
        final RequestBody requestBody = RequestBody.Companion.create(new Gson().toJson(map),
                MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().getProjectPackageReportInfo(requestBody).observeForever(observer);
    }

    //获取交付报告
    public void getProjectDeliveryReport(int prjId, Observer<HttpResponse<String>> observer) {
        // Passes the id argument directly, with no body, and delivers the String result only to
        // the caller's Observer.
        RetrofitHelper.getApiService().getProjectDeliveryReport(prjId).observeForever(observer);
    }

    //订单接单
    public void receivingOrder(boolean receivingOrder) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("prjInfoId", prjInfoId);
        // Maps the flag to a numeric state: true sends 1 and false sends -1.
        map.put("state", receivingOrder ? 1 : -1);
        final RequestBody requestBody = RequestBody.Companion.create(new Gson().toJson(map),
                MediaType.parse("application/json; charset=utf-8"));
        // Uses the DefaultObserver constructor that takes a boolean instead of a ViewActionType,
        // as getCompleteSummary does.
        RetrofitHelper.getApiService().receivingOrder(requestBody).observeForever(new DefaultObserver<>(ProjectDetailsViewModel.this, mReceivingOrderResponse, true));
    }

    //查询是否为项目相关人
    public void isStakeholders(Observer<HttpResponse<Integer>> observer) {
        // Passes prjInfoId directly, and the Integer result goes only to the caller's Observer.
        RetrofitHelper.getApiService().isStakeholders(prjInfoId).observeForever(observer);
    }

    //查询项目地点
    public void getProLocation() {
        // Passes prjInfoId directly; the location lands in mProjectLocationResponse.
        RetrofitHelper.getApiService().Project_Get_Location(prjInfoId).observeForever(new DefaultObserver<>(ProjectDetailsViewModel.this, mProjectLocationResponse));
    }

    //获取完工汇总
    public void getCompleteSummary() {
        Map<String, Object> map = new ArrayMap<>();
        // The only method that sends the prjInfoId field under the key prjId.
        map.put("prjId", prjInfoId);
        final RequestBody requestBody = RequestBody.Companion.create(new Gson().toJson(map),
                MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().getCompleteSummary(requestBody).observeForever(new DefaultObserver<>(ProjectDetailsViewModel.this, mGetCompleteSummaryResponse, true));
    }
}
