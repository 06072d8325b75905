/*
 * Holds the state and requests for epoxy projects and their work orders. A screen sets epPrjId,
 * PlanId or TabpageSign, then calls a method that builds a request, sends it through
 * RetrofitHelper's API service, and has a DefaultObserver post the HttpResponse into one of the
 * public LiveData fields that the screen observes. Most methods serialize an ArrayMap with Gson
 * into a JSON body, the two upload methods send a multipart file part next to a JSON part, and a
 * few calls pass the id directly. Results arrive through LiveData rather than return values,
 * except in deleteEpoxyFile, which hands its result to an observer the caller supplies.
 */
package com.lanvanex.serve.viewmodel;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.baidu.location.BDLocation;
import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.app.viewmodel.ViewActionType;
import com.lanvanex.serve.model.AppType;
import com.lanvanex.serve.model.ClockInRecord;
import com.lanvanex.serve.model.CoverPic;
import com.lanvanex.serve.model.EpoxyCoverPic;
import com.lanvanex.serve.model.EpoxyFileInfo;
import com.lanvanex.serve.model.EpoxyPrj;
import com.lanvanex.serve.model.EpoxyPrjPicItem;
import com.lanvanex.serve.model.EpoxyProject;
import com.lanvanex.serve.model.PhotoDispose;
import com.lanvanex.serve.model.PrjImg;
import com.lanvanex.serve.model.ProjectState;
import com.lanvanex.serve.model.ProjectStateChange;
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

public class EpoxyViewModel extends BaseViewModel {
    /**
     * Filled by getProject with one page of results per call.
     */
    public MutableLiveData<HttpResponse<EpoxyProject>> mProjectResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<EpoxyPrj>> mEpoxyPrjDetailsResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<String>> mProjectDeleteResponse = new MutableLiveData<>();//删除工程
    public MutableLiveData<HttpResponse<List<ProjectState>>> onProjectTabResponse = new MutableLiveData<>();//项目状态 tab
    public MutableLiveData<HttpResponse<List<ProjectState>>> onProjectButtonListResponse = new MutableLiveData<>();//工程详情页 -- 底部按钮
    public MutableLiveData<HttpResponse<PhotoDispose>> mSetPhotoPermissionsResponse = new MutableLiveData<>();//设置图片可见权限集合
    public MutableLiveData<HttpResponse<String>> mReceiveOrderResponse = new MutableLiveData<>();//接单
    public MutableLiveData<HttpResponse<String>> mProjectContinueResponse = new MutableLiveData<>();//工程-继续施工
    public MutableLiveData<HttpResponse<String>> mProjectFinishResponse = new MutableLiveData<>();//工程-完工
    public MutableLiveData<HttpResponse<String>> mProjectEpoxyUptTeamLeaderResponse = new MutableLiveData<>();//工程-确定班长
    public MutableLiveData<HttpResponse<String>> mProjectEpoxyUptManagerResponse = new MutableLiveData<>();//工程-确定区域经理
    public MutableLiveData<HttpResponse<CoverPic>> mClearCoverPicResponse = new MutableLiveData<>();//工程-清除封面图片
    public MutableLiveData<HttpResponse<EpoxyCoverPic>> mCoverPicResponse = new MutableLiveData<>();//工程-获取封面图片
    public MutableLiveData<HttpResponse<List<AppType>>> mEpoxyFileTypeResponse = new MutableLiveData<>();//获取文件类型列表
    public MutableLiveData<HttpResponse<List<ClockInRecord>>> mEpoxyScheduleRespResponse = new MutableLiveData<>();//工程工人工时列表
    public MutableLiveData<HttpResponse<String>> mAddFileResponse = new MutableLiveData<>();//工程-添加文件
    public MutableLiveData<HttpResponse<String>> onGetCreateProjectAuthorityCheckResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<List<ProjectStateChange>>> mEpoxyProjectButtonResponse = new MutableLiveData<>();//工程-底部按钮
    public MutableLiveData<HttpResponse<String>> mAddPicResponse = new MutableLiveData<>();//工程-添加图片
    public MutableLiveData<HttpResponse<List<EpoxyPrjPicItem>>> mProjectImgListResponse = new MutableLiveData<>();//工单-图片列表
    public MutableLiveData<HttpResponse<List<PrjImg>>> mProjectImgResponse = new MutableLiveData<>();//工程-图片列表
    public MutableLiveData<HttpResponse<List<EpoxyFileInfo>>> mFileResponse = new MutableLiveData<>();//工程-文件列表



    /**
     * Read only by getProject, at call time, so it must be set before the list is requested; if it
     * is never set, 0 is sent.
     */
    public int TabpageSign;//工程状态
    /**
     * Read at call time by most methods below, so set it before calling them; the two upload
     * methods ignore it and use their own epPrjId parameter instead.
     */
    public int epPrjId;//工程id
    /**
     * Used only by getPWOImgList; if it is never set, 0 is sent.
     */
    public int PlanId;//工单id


    /**
     * 获取工程文件列表
     */
    public void getEpoxyPrjFile() {
        // The id goes straight into the API call with no JSON body; this DefaultObserver
        // constructor takes no ViewActionType argument.
        RetrofitHelper.getApiService().EpPrj_SelectAccessory(epPrjId).observeForever(new DefaultObserver<>(this, mFileResponse));
    }

    /**
     * 获取工单图片列表
     */
    public void getPWOImgList() {
        // Keyed by PlanId rather than epPrjId, and posts into mProjectImgListResponse, which
        // getProjectImgList also fills, so an observer gets whichever of the two responds last.
        RetrofitHelper.getApiService().getPWOImgList(PlanId).observeForever(new DefaultObserver<>(this, mProjectImgListResponse,
                ViewActionType.LOADING_COMPLETE));
    }

    /**
     * 获取图片列表
     */
    public void getProjectImgList() {
        RetrofitHelper.getApiService().EpPrj_SelectImg(epPrjId).observeForever(new DefaultObserver<>(this, mProjectImgListResponse,
                ViewActionType.LOADING_COMPLETE));
    }

    /**
     * 获取图片列表
     */
    public void getEpoxyProjectImgList0() {
        // The result type is a list of PrjImg and goes to mProjectImgResponse, unlike
        // getProjectImgList, which returns EpoxyPrjPicItem entries.
        RetrofitHelper.getApiService().getEpoxyProjectImgList0(epPrjId).observeForever(new DefaultObserver<>(this, mProjectImgResponse,
                ViewActionType.LOADING_COMPLETE));
    }

    /**
     * 工程文件-删除
     */
    public void deleteEpoxyFile(EpoxyFileInfo fileInfo, Observer<HttpResponse<String>> observer) {
        // fileInfo must not be null because its fields are read directly; the server receives both
        // the attachment id and the stored file path.
        Map<String, Object> params = new ArrayMap<>();
        params.put("AccessoryId", fileInfo.attachId);
        params.put("FilePath", fileInfo.filePath);
        // 创建 RequestBody 准备参数
        RequestBody requestBody =  RequestBody.Companion.create(new Gson().toJson(params), MediaType.parse("application/json; charset=utf-8"));
        // The caller's observer gets the result instead of a LiveData field, and observeForever
        // keeps it registered with no lifecycle owner.
        RetrofitHelper.getApiService().deleteEpoxyFile(requestBody).observeForever(observer);
    }


    /**
     * 获取工程文件类型列表
     */
    public void getEpoxyFileTypes() {
        Map<String, Object> params = new ArrayMap<>();
        // The shared getTypeList endpoint picks its list by this fixed code, so changing the code
        // changes which types come back.
        params.put("TypeCode", "C023");
        // 创建 RequestBody 准备参数
        RequestBody requestBody =  RequestBody.Companion.create(new Gson().toJson(params), MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().getTypeList(requestBody).observeForever(new DefaultObserver<>(this, mEpoxyFileTypeResponse));
    }

    /**
     * 项目状态 tab
     */
    public void getProjectTab(String search) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("AuthorityId", "F001");
        // Plain Gson leaves null map values out of the output, so a null search sends no "search"
        // key at all.
        params.put("search", search);
        // 创建 RequestBody 准备参数
        RequestBody requestBody =  RequestBody.Companion.create(new Gson().toJson(params), MediaType.parse("application/json; charset=utf-8"));
        //请求列表
        RetrofitHelper.getApiService().ProjectEpoxy_TypeList(requestBody).observeForever(new DefaultObserver<>(this, onProjectTabResponse, ViewActionType.NONE));
    }

    /**
     * 获取封面图片
     */
    public void getCoverPic() {
        RetrofitHelper.getApiService().EpPrj_SelectAttAccessory(epPrjId).observeForever(new DefaultObserver<>(this, mCoverPicResponse));
    }

    /**
     * 清除封面图片
     */
    public void clearCoverPic(String attachId) {
        Map<String, Object> params = new ArrayMap<>();
        // This endpoint expects the key spelled in lower camel case, unlike the capitalised keys
        // used elsewhere; Gson writes map keys exactly as given.
        params.put("attachId", attachId);
        // 创建 RequestBody 准备参数
        RequestBody requestBody =  RequestBody.Companion.create(new Gson().toJson(params), MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().DeletePrjCoverPicture(requestBody).observeForever(new DefaultObserver<>(this, mClearCoverPicResponse));
    }

    /**
     * 添加图片
     */
    public void EpPrj_ImgAdd(int epPrjId, String gpsPosition, File imgFile, BDLocation location, String[] textList) {
        List<MultipartBody.Part> filesParts = new ArrayList<>();//文件
        // OkHttp reads the file only when the body is written, so imgFile must still exist and be
        // readable when the request is sent.
        RequestBody requestFile = RequestBody.Companion.create(imgFile, MediaType.parse("multipart/form-data"));
        // The server looks for the image under the part name "formFile"; the file-upload method
        // uses "files".
        filesParts.add(MultipartBody.Part.createFormData("formFile", imgFile.getName(), requestFile));

        Map<String, Object> params = new ArrayMap<>();
        // Uses the epPrjId parameter, which shadows the field of the same name.
        params.put("EpPrjId", epPrjId);
        params.put("GPSPosition", gpsPosition);
        // location must not be null; its longitude and latitude are sent as numbers alongside the
        // gpsPosition text.
        params.put("Longitude", location.getLongitude());
        params.put("Latitude", location.getLatitude());
        // Gson serializes the String array as a JSON array, for example {"a","b"} becomes
        // ["a","b"].
        params.put("TextList", textList);
        // 创建 RequestBody 准备参数
        RequestBody requestBody =  RequestBody.Companion.create(new Gson().toJson(params), MediaType.parse("multipart/form-data"));

        RetrofitHelper.getApiService().EpPrj_ImgAdd(requestBody, filesParts).observeForever(new DefaultObserver<>(this, mAddPicResponse));
    }

    /**
     * 添加文件
     */
    public void EpPrj_InsertAccessory(int epPrjId, String accType, File file) {
        List<MultipartBody.Part> filesParts = new ArrayList<>();//文件
        RequestBody requestFile = RequestBody.Companion.create(file, MediaType.parse("multipart/form-data"));
        // The part name "files" must match what the server reads; the file is read lazily at send
        // time, as in EpPrj_ImgAdd.
        filesParts.add(MultipartBody.Part.createFormData("files", file.getName(), requestFile));

        Map<String, Object> params = new ArrayMap<>();
        params.put("epPrjId", epPrjId);
        params.put("AccType", accType);

        GsonBuilder gsonBuilder = new GsonBuilder();
        // With serializeNulls, a null accType is sent as "AccType":null instead of the key being
        // dropped, as plain Gson would do.
        gsonBuilder.serializeNulls();
        Gson gson = gsonBuilder.create();

        // 创建 RequestBody 准备参数
        RequestBody requestBody =  RequestBody.Companion.create(gson.toJson(params), MediaType.parse("multipart/form-data"));

        RetrofitHelper.getApiService().EpPrj_InsertAccessory(requestBody, filesParts).observeForever(new DefaultObserver<>(this, mAddFileResponse));
    }

    /**
     * 获取底部按钮
     */
    public void getEpoxyProjectButtonList() {
        Map<String, Object> params = new ArrayMap<>();
        // The id comes from the field, so it must already be set for the project whose buttons are
        // wanted.
        params.put("epPrjId", epPrjId);
        // 创建 RequestBody 准备参数
        RequestBody requestBody =  RequestBody.Companion.create(new Gson().toJson(params), MediaType.parse("application/json; charset=utf-8"));
        //请求列表
        RetrofitHelper.getApiService().ProjectEpoxy_ButtonList(requestBody).observeForever(new DefaultObserver<>(this, mEpoxyProjectButtonResponse, ViewActionType.NONE));
    }

    /**
     * 请求列表
     */
    public void getProject(String search, int pageIndex) {
        Map<String, Object> params = new ArrayMap<>();
        // The page size is fixed at 10, so a caller that counts loaded items should step pageIndex
        // on that basis.
        params.put("pageSize", 10);
        params.put("pageIndex", pageIndex);
        // The authority key always carries the fixed code, as in getProjectTab.
        params.put("search", search);
        params.put("authorityId", "F001");
        // Taken from the field, not from a parameter, so the current tab must be stored in
        // TabpageSign before each call.
        params.put("TabpageSign", TabpageSign);
        // 创建 RequestBody 准备参数
        RequestBody requestBody =  RequestBody.Companion.create(new Gson().toJson(params), MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().searchEpoxyProject(requestBody).observeForever(new DefaultObserver<>(this, mProjectResponse,
                ViewActionType.LOADING_COMPLETE));
    }


    /**
     * 获取工程详情
     */
    public void getProjectDetails() {
        Map<String, Object> params = new ArrayMap<>();
        params.put("epPrjId", epPrjId);
        // 创建 RequestBody 准备参数
        RequestBody requestBody =  RequestBody.Companion.create(new Gson().toJson(params), MediaType.parse("application/json; charset=utf-8"));
        // Uses ViewActionType.NONE, whereas the list and action calls pass LOADING_COMPLETE.
        RetrofitHelper.getApiService().getEpoxyPrjDetails(requestBody).observeForever(new DefaultObserver<>(this, mEpoxyPrjDetailsResponse, ViewActionType.NONE));
    }

    /**
     * 删除工程
     */
    public void deleteProject() {
        Map<String, Object> params = new ArrayMap<>();
        // The project to delete is whatever epPrjId currently holds; a stale value deletes the
        // wrong project.
        params.put("epPrjId", epPrjId);
        // 创建 RequestBody 准备参数
        RequestBody requestBody =  RequestBody.Companion.create(new Gson().toJson(params), MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().ProjectEpoxy_Del(requestBody).observeForever(new DefaultObserver<>(this, mProjectDeleteResponse,
                ViewActionType.LOADING_COMPLETE));
    }



    /**
     * 工程-确定区域经理
     */
    public void ProjectEpoxy_UptManager(String epPrjManager) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("epPrjId", epPrjId);
        // The server gets the project id under "epPrjId" and the manager under "EpPrjManager"; the
        // keys differ in case and must stay as written.
        params.put("EpPrjManager", epPrjManager);
        // 创建 RequestBody 准备参数
        RequestBody requestBody =  RequestBody.Companion.create(new Gson().toJson(params), MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().ProjectEpoxy_UptManager(requestBody).observeForever(new DefaultObserver<>(this, mProjectEpoxyUptManagerResponse,
                ViewActionType.LOADING_COMPLETE));
    }

    /**
     * 工程-确定班长
     */
    public void ProjectEpoxy_UptTeamLeader(String epPrjTeamLeader) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("epPrjId", epPrjId);
        params.put("EpPrjTeamLeader", epPrjTeamLeader);
        // 创建 RequestBody 准备参数
        RequestBody requestBody =  RequestBody.Companion.create(new Gson().toJson(params), MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().ProjectEpoxy_UptTeamLeader(requestBody).observeForever(new DefaultObserver<>(this, mProjectEpoxyUptTeamLeaderResponse,
                ViewActionType.LOADING_COMPLETE));
    }

    /**
     * 确认接单
     */
    public void ConfirmReceiveOrder() {
        Map<String, Object> params = new ArrayMap<>();
        params.put("epPrjId", epPrjId);
        // 创建 RequestBody 准备参数
        RequestBody requestBody =  RequestBody.Companion.create(new Gson().toJson(params), MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().ProjectEpoxy_ReceiveOrder(requestBody).observeForever(new DefaultObserver<>(this, mReceiveOrderResponse,
                ViewActionType.LOADING_COMPLETE));
    }

    /**
     * 工程工人工时列表
     */
    public void getEpoxySchedule(int clockInRecordId) {
        Map<String, Object> params = new ArrayMap<>();
        // The record id is sent under the generic key "parameterOne" that this endpoint reads.
        params.put("parameterOne", clockInRecordId);
        // 创建 RequestBody 准备参数
        RequestBody requestBody =  RequestBody.Companion.create(new Gson().toJson(params), MediaType.parse("application/json; charset=utf-8"));
        //请求列表
        RetrofitHelper.getApiService().getClockInRecord(requestBody).observeForever(new DefaultObserver<>(this, mEpoxyScheduleRespResponse,
                ViewActionType.LOADING_COMPLETE));
    }

    /**
     * 工程-继续施工
     */
    public void continueProject() {
        // Passes the id directly, with no JSON body, unlike finishProject, which wraps the same id
        // in JSON.
        RetrofitHelper.getApiService().EpPrj_ProjectContinue(epPrjId).observeForever(new DefaultObserver<>(this, mProjectContinueResponse,
                ViewActionType.LOADING_COMPLETE));
    }


    /**
     * 完工
     */
    public void finishProject() {
        Map<String, Object> params = new ArrayMap<>();
        // Wrapped in a JSON object under "epPrjId", the same body shape as deleteProject and
        // ConfirmReceiveOrder.
        params.put("epPrjId", epPrjId);
        // 创建 RequestBody 准备参数
        RequestBody requestBody =  RequestBody.Companion.create(new Gson().toJson(params), MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().finishEpoxyProject(requestBody).observeForever(new DefaultObserver<>(this, mProjectFinishResponse,
                ViewActionType.LOADING_COMPLETE));
    }

}
