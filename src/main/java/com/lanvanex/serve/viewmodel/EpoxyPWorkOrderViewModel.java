/*
 * Sends epoxy work-order requests to the backend and publishes each reply through its own LiveData
 * field. Every method follows the same path: it builds an ArrayMap of arguments, serializes it
 * with Gson, wraps the JSON in an OkHttp RequestBody, calls a RetrofitHelper API method, and
 * observes the returned stream forever with a DefaultObserver that writes into the matching
 * LiveData. The public fields epPrjId and planId are shared state that some methods read instead
 * of taking arguments, so a caller must set them before those calls. Two upload methods send file
 * parts alongside the metadata body.
 */
package com.lanvanex.serve.viewmodel;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.baidu.location.BDLocation;
import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.app.viewmodel.ViewActionType;
import com.lanvanex.serve.model.AppType;
import com.lanvanex.serve.model.EpoxyFileType;
import com.lanvanex.serve.model.EpoxyPWorkOrder;
import com.lanvanex.serve.model.EpoxyPrj;
import com.lanvanex.serve.model.EpoxyProjectContacts;
import com.lanvanex.serve.model.EpoxyProjectPLOOperation;
import com.lanvanex.serve.model.EpoxyWorkOrderDetails;
import com.lanvanex.serve.model.EpoxyWorkOrderDetailsNew;
import com.lanvanex.serve.model.PrjImg;
import com.lanvanex.serve.model.ProEpoxyPlanAdd;
import com.lanvanex.serve.model.ProEpoxyPlanFacilityAdd;
import com.lanvanex.serve.model.User;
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

public class EpoxyPWorkOrderViewModel extends BaseViewModel {
    /**
     * Receives the result of both insertEpoxyOrderWork and updateEpoxyOrderWork, so an observer
     * cannot tell from this field alone which of the two calls produced a value.
     */
    public MutableLiveData<HttpResponse<String>> mHttpResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<String>> mEpoxyWOAuthorityResponse = new MutableLiveData<>();
    /**
     * mEpoxyFileTypeResponse and mEpoxyTypeResponse are both filled from the same getTypeList
     * endpoint with different type codes. Keeping them as separate fields stops one list from
     * overwriting the other.
     */
    public MutableLiveData<HttpResponse<List<AppType>>> mEpoxyFileTypeResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<List<AppType>>> mEpoxyTypeResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<EpoxyPrj>> mEpoxyPrjDetailsResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<EpoxyWorkOrderDetails>> mEpoxyWODetailsResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<EpoxyWorkOrderDetailsNew>> mEpoxyWODetailsNewResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<EpoxyPWorkOrder>> mEpoxyWOListResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<String>> onDeleteResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<String>> onProjectEpoxySurplusResponse = new MutableLiveData<>();//，项目剩余材料
    public MutableLiveData<HttpResponse<String>> mEpPrjRefuseWorkOrderResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<String>> mEpPrjReceiveWorkOrderResponse = new MutableLiveData<>();//接受工单
    public MutableLiveData<HttpResponse<String>> mEpPrj_TeamLeaderCompletedResponse = new MutableLiveData<>();//完成项目施工
    public MutableLiveData<HttpResponse<String>> mEpPrjTeamLeaderChangeResponse = new MutableLiveData<>();//项目经理变更
    public MutableLiveData<HttpResponse<String>> mAddFileResponse = new MutableLiveData<>();//上传文件
    public MutableLiveData<HttpResponse<List<PrjImg>>> mEpoxyPWOImgResponse = new MutableLiveData<>();
    /**
     * Read by getEpoxyWOAuthority and getEpoxyWOList. Methods that take an epPrjId parameter
     * shadow this field and never read or update it, and if the field is never set it sends 0.
     */
    public int epPrjId;
    /**
     * Read only by getEpoxyProjectImgList0. Every other method that needs a plan takes planId as a
     * parameter that shadows this field.
     */
    public int planId;
    /**
     * Takes no argument and requests the images for the planId field, so planId must be set first.
     * Like the authority and list calls, it passes ViewActionType.LOADING_COMPLETE to
     * DefaultObserver.
     */
    public void getEpoxyProjectImgList0() {
        RetrofitHelper.getApiService().EpPrj_PlanImgList(planId).observeForever(
                new DefaultObserver<>(this, mEpoxyPWOImgResponse, ViewActionType.LOADING_COMPLETE)
        );
    }
    //项目经理接受工单
    public void setEpPrj_BeginWorkOrder(int planId){
        // The user ID and real name are read from the User singleton at call time, so the request
        // carries whoever is signed in when the method runs.
        Map<String, Object> args = new ArrayMap<>();
        args.put("PlanId", planId);
        args.put("UserId", User.getInstance().userID);
        args.put("UserName", User.getInstance().realName);

        // Plain Gson drops null map values, so if realName is null the UserName key is left out of
        // the JSON rather than sent as null.
        RequestBody requestBody = RequestBody.Companion.create(new Gson().toJson(args),
                MediaType.parse("application/json; charset=utf-8"));

        RetrofitHelper.getApiService().EpPrj_BeginWorkorder(requestBody).observeForever(
                new DefaultObserver<>(this,mEpPrjReceiveWorkOrderResponse)
        );
    }
    //项目负责人变更
    public void EpPrjPWOTeamLeaderChange(int planId,String UserId,String UserName){
        // Unlike setEpPrj_BeginWorkOrder, the user ID and name come from the caller, not from the
        // User singleton.
        Map<String, Object> args = new ArrayMap<>();
        args.put("PlanId", planId);
        args.put("UserId", UserId);
        args.put("UserName", UserName);

        RequestBody requestBody = RequestBody.Companion.create(new Gson().toJson(args),
                MediaType.parse("application/json; charset=utf-8"));

        RetrofitHelper.getApiService().EpPrjPWOTeamLeaderChange(requestBody).observeForever(
                new DefaultObserver<>(this,mEpPrjTeamLeaderChangeResponse)
        );
    }
    //拒绝工单
    public void RefuseWorkOrder(int planId){
        // The body is built the same way as in setEpPrj_BeginWorkOrder. Only the endpoint and the
        // LiveData that receives the reply differ.
        Map<String, Object> args = new ArrayMap<>();
        args.put("PlanId", planId);
        args.put("UserId", User.getInstance().userID);
        args.put("UserName", User.getInstance().realName);

        RequestBody requestBody = RequestBody.Companion.create(new Gson().toJson(args),
                MediaType.parse("application/json; charset=utf-8"));

        RetrofitHelper.getApiService().RefuseWorkOrder(requestBody).observeForever(
                new DefaultObserver<>(this,mEpPrjRefuseWorkOrderResponse)
        );
    }
    //工单完成项目经理操作
    public void EpPrj_TeamLeaderCompleted(int planId,BDLocation mLocaiotn){
        // mLocaiotn must not be null. Its getters are called before any request is built, so a
        // null location throws before anything is sent.
        Map<String, Object> args = new ArrayMap<>();
        args.put("PlanId", planId);
        args.put("Longitude", mLocaiotn.getLongitude());
        args.put("Latitude", mLocaiotn.getLatitude());
        // If getAddrStr returns null, default Gson omits the Gps key from the JSON.
        args.put("Gps", mLocaiotn.getAddrStr());

        RequestBody requestBody = RequestBody.Companion.create(new Gson().toJson(args),
                MediaType.parse("application/json; charset=utf-8"));

        RetrofitHelper.getApiService().EpPrj_TeamLeaderCompleted(requestBody).observeForever(
                new DefaultObserver<>(this,mEpPrj_TeamLeaderCompletedResponse)
        );
    }
    public void getEpoxyTypes() {
        Map<String, Object> args = new ArrayMap<>();
        // getEpoxyTypes and getEpoxyFileTypes differ only in the TypeCode they send and the
        // LiveData that receives the list.
        args.put("TypeCode", "C027");

        RequestBody requestBody = RequestBody.Companion.create(new Gson().toJson(args),
                MediaType.parse("application/json; charset=utf-8"));

        RetrofitHelper.getApiService().getTypeList(requestBody).observeForever(
                new DefaultObserver<>(this, mEpoxyTypeResponse)
        );
    }

    public void ProjectEpoxy_PlanDel(int planId) {
        Map<String, Object> args = new ArrayMap<>();
        // The key is lower-case planId here but PlanId in the work-order state calls. Each
        // endpoint gets its own spelling, so the keys must be kept exactly as they are.
        args.put("planId", planId);

        RequestBody requestBody = RequestBody.Companion.create(new Gson().toJson(args),
                MediaType.parse("application/json; charset=utf-8"));

        RetrofitHelper.getApiService().ProjectEpoxy_PlanDel(requestBody).observeForever(
                new DefaultObserver<>(this, onDeleteResponse)
        );
    }

    /**
     * The epPrjId parameter shadows the field of the same name, so the field is neither read nor
     * changed here.
     */
    public void ProjectEpoxySurplus(int epPrjId) {
        Map<String, Object> args = new ArrayMap<>();
        args.put("epPrjId", epPrjId);

        RequestBody requestBody = RequestBody.Companion.create(new Gson().toJson(args),
                MediaType.parse("application/json; charset=utf-8"));

        RetrofitHelper.getApiService().ProjectEpoxy_Surplus(requestBody).observeForever(
                new DefaultObserver<>(this, onProjectEpoxySurplusResponse)
        );
    }

    public void getEpoxyFileTypes() {
        Map<String, Object> args = new ArrayMap<>();
        args.put("TypeCode", "C044");

        RequestBody requestBody = RequestBody.Companion.create(new Gson().toJson(args),
                MediaType.parse("application/json; charset=utf-8"));

        RetrofitHelper.getApiService().getTypeList(requestBody).observeForever(
                new DefaultObserver<>(this, mEpoxyFileTypeResponse)
        );
    }

    public void getEpoxyWOAuthority() {
        Map<String, Object> args = new ArrayMap<>();
        // Reads the epPrjId field rather than a parameter, so the field must be set before this
        // call.
        args.put("epPrjId", epPrjId);

        RequestBody requestBody = RequestBody.Companion.create(new Gson().toJson(args),
                MediaType.parse("application/json; charset=utf-8"));

        RetrofitHelper.getApiService().getAddEpoxyWOAuthority(requestBody).observeForever(
                new DefaultObserver<>(this, mEpoxyWOAuthorityResponse, ViewActionType.LOADING_COMPLETE)
        );
    }

    public void getEpoxyWOList(String search, int pageIndex) {
        Map<String, Object> args = new ArrayMap<>();
        // The page size is fixed at 10, so only pageIndex changes between pages. A null search is
        // dropped by plain Gson, so the server receives no search key instead of a null one.
        args.put("pageSize", 10);
        args.put("pageIndex", pageIndex);
        args.put("search", search);
        args.put("epPrjId", epPrjId);

        RequestBody requestBody = RequestBody.Companion.create(new Gson().toJson(args),
                MediaType.parse("application/json; charset=utf-8"));

        RetrofitHelper.getApiService().getEpoxyWOList(requestBody).observeForever(
                new DefaultObserver<>(this, mEpoxyWOListResponse, ViewActionType.LOADING_COMPLETE)
        );
    }

    public void getEpoxyPrjDetails(int epPrjId) {
        Map<String, Object> args = new ArrayMap<>();
        args.put("epPrjId", epPrjId);
        RequestBody requestBody = RequestBody.Companion.create(new Gson().toJson(args),
                MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().getEpoxyPrjDetails(requestBody).observeForever(
                new DefaultObserver<>(this, mEpoxyPrjDetailsResponse)
        );
    }

    /**
     * getEpoxyWODetails and getEpoxyWODetailsNew send the same three keys. They differ only in the
     * endpoint and in the response type, EpoxyWorkOrderDetails versus EpoxyWorkOrderDetailsNew,
     * each with its own LiveData.
     */
    public void getEpoxyWODetails(int epPrjId, int planId) {
        Map<String, Object> args = new ArrayMap<>();
        args.put("planId", planId);
        args.put("epPrjId", epPrjId);
        // userId is taken from the User singleton when the call is made, not passed in by the
        // caller.
        args.put("userId", User.getInstance().userID);
        RequestBody requestBody = RequestBody.Companion.create(new Gson().toJson(args),
                MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().getEpoxyWODetails(requestBody).observeForever(
                new DefaultObserver<>(this, mEpoxyWODetailsResponse)
        );
    }

    public void getEpoxyWODetailsNew(int epPrjId, int planId) {
        Map<String, Object> args = new ArrayMap<>();
        args.put("planId", planId);
        args.put("epPrjId", epPrjId);
        args.put("userId", User.getInstance().userID);
        RequestBody requestBody = RequestBody.Companion.create(new Gson().toJson(args),
                MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().ProjectEpoxy_PlanInfoNew(requestBody).observeForever(
                new DefaultObserver<>(this, mEpoxyWODetailsNewResponse)
        );
    }

    /**
     * Sends a new work order as one request made of two pieces: a body holding the JSON metadata
     * and a list of file parts holding the images.
     */
    public void insertEpoxyOrderWork(ProEpoxyPlanAdd mEpoxyPWO, List<ProEpoxyPlanFacilityAdd> mEPWFacilitys,
                                     List<EpoxyProjectContacts> mEpoxyContacts, List<EpoxyProjectPLOOperation> mEPWTasks,
                                     List<File> mImages, List<EpoxyFileType> mFileTypes) {

        List<MultipartBody.Part> parts = new ArrayList<>();
        // A null or empty mImages yields an empty parts list, so the order is still sent, just
        // without images.
        if (mImages != null) {
            for (File file : mImages) {
                RequestBody requestBody = RequestBody.Companion.create(file,
                        MediaType.parse("multipart/form-data"));
                // Every image uses the same form field name, files, with its own file name as the
                // part's filename. For example, three images produce three parts all named files.
                MultipartBody.Part part =
                        MultipartBody.Part.createFormData("files", file.getName(), requestBody);
                parts.add(part);
            }
        }

        Map<String, Object> args = new ArrayMap<>();
        args.put("proEpoxyPlanAdd", mEpoxyPWO);
        args.put("proEpoxyPlanFacilityAdds", mEPWFacilitys);
        args.put("proEpoxyContactsAdds", mEpoxyContacts);
        args.put("proEpoxyPlanWordAdd", mEPWTasks);
        args.put("proEpoxyPlanAccessoryAdd", mFileTypes);
        args.put("TempCode", "M001");
        args.put("UserId", User.getInstance().userID);
        // serializeNulls makes Gson write null lists and objects as JSON null instead of dropping
        // them. For example, a null mFileTypes still sends proEpoxyPlanAccessoryAdd as null,
        // whereas updateEpoxyOrderWork uses plain Gson and would omit such a key.
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.serializeNulls();
        Gson gson = gsonBuilder.create();
        // The metadata body is labelled multipart/form-data even though its content is the JSON
        // string built above.
        RequestBody requestBody = RequestBody.Companion.create(gson.toJson(args),
                MediaType.parse("multipart/form-data"));

        RetrofitHelper.getApiService().ProjectEpoxy_PlanAdd(requestBody, parts).observeForever(
                new DefaultObserver<>(this, mHttpResponse)
        );
    }
    // 其他资料
    public void EpPrj_PlanInsertAcc(int epPrjId,int PlanId,File file) {
        // Uploads exactly one file for the given project and plan. file must not be null, because
        // both RequestBody creation and file.getName() use it.
        List<MultipartBody.Part> parts = new ArrayList<>();
        RequestBody requestBody = RequestBody.Companion.create(file,
                MediaType.parse("multipart/form-data"));
        MultipartBody.Part part =
                MultipartBody.Part.createFormData("files", file.getName(), requestBody);
        parts.add(part);

        Map<String, Object> args = new ArrayMap<>();
        args.put("epPrjId", epPrjId);
        args.put("PlanId", PlanId);
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.serializeNulls();
        Gson gson = gsonBuilder.create();
        // Uses the same serializeNulls Gson as insertEpoxyOrderWork. The replies arrive in
        // mAddFileResponse rather than mHttpResponse.
        RequestBody body = RequestBody.Companion.create(gson.toJson(args),
                MediaType.parse("multipart/form-data"));

        RetrofitHelper.getApiService().EpPrj_PlanInsertAcc(body, parts).observeForever(
                new DefaultObserver<>(this, mAddFileResponse)
        );
    }
    /**
     * The key names end in Upt and differ from the Add keys used by insertEpoxyOrderWork. No file
     * parts or file types are sent, and the request is plain JSON rather than multipart.
     */
    public void updateEpoxyOrderWork(ProEpoxyPlanAdd mEpoxyPWO, List<ProEpoxyPlanFacilityAdd> mEPWFacilitys,
                                     List<EpoxyProjectContacts> mEpoxyContacts, List<EpoxyProjectPLOOperation> mEPWTasks) {
        Map<String, Object> args = new ArrayMap<>();
        args.put("epPrjPlanUpt", mEpoxyPWO);
        args.put("epPrjPlanFacilityUpt", mEPWFacilitys);
        args.put("epPrjContactsUpt", mEpoxyContacts);
        args.put("epPrjPlanWordUpt", mEPWTasks);

        // Plain Gson omits null arguments, so passing a null list leaves that key out of the JSON
        // rather than sending null.
        RequestBody requestBody = RequestBody.Companion.create(new Gson().toJson(args),
                MediaType.parse("application/json; charset=utf-8"));

        RetrofitHelper.getApiService()
                .ProjectEpoxy_PlanUpt(requestBody).observeForever(
                new DefaultObserver<>(this, mHttpResponse)
        );
    }
}
