/*
 * Builds and sends the requests for epoxy work-order steps: it reads templates and step details,
 * records step check-ins with a location, uploads photos and videos, and requests reports. Each
 * public method packs its arguments into an ArrayMap and serializes it with Gson into a JSON or
 * multipart body. It then calls the matching service from RetrofitHelper and hands the reply to a
 * DefaultObserver bound to one of the LiveData fields, which the screen observes. The typeCode and
 * epoxyType fields are shared state, so they must be set before the calls that read them. Every
 * call returns at once, and its result arrives later only through a LiveData field or an observer
 * that was passed in.
 */
package com.lanvanex.serve.viewmodel;

import android.util.ArrayMap;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.baidu.location.BDLocation;
import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.app.viewmodel.ViewActionType;
import com.lanvanex.serve.model.AddEpoxyTemplateStepInfo;
import com.lanvanex.serve.model.AppType;
import com.lanvanex.serve.model.EpoxyCAPsn;
import com.lanvanex.serve.model.EpoxyPrjPicItem;
import com.lanvanex.serve.model.EpoxyTechInfo;
import com.lanvanex.serve.model.EpoxyTemplateStepInfo0;
import com.lanvanex.serve.model.EpoxyWOTypeCode;
import com.lanvanex.serve.model.PWOReportRadioFile;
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

public class EpoxyWOOperationViewModel extends BaseViewModel{

    /**
     * Filled by ProjectEpoxy_TemplateStepInfoNew with the step list of one template.
     */
    public MutableLiveData<HttpResponse<List<EpoxyTemplateStepInfo0>>> mEpoxyWOTechInfoResponse0 = new MutableLiveData<>();

    /**
     * Filled by EpPrj_StepInfo with the step details of one plan.
     */
    public MutableLiveData<HttpResponse<List<EpoxyTechInfo>>> mEpoxyWOTechInfoDResponse = new MutableLiveData<>();

    /**
     * Reply to the single-photo upload in EpPrj_ImgAdd.
     */
    public MutableLiveData<HttpResponse<String>> mAddPicResponse = new MutableLiveData<>();

    /**
     * Reply to the multi-photo upload in EpPrj_ImgAddNew, kept apart from the single-photo reply.
     */
    public MutableLiveData<HttpResponse<String>> mAddPicsResponse = new MutableLiveData<>();

    /**
     * Reply to the video upload in EpPrjCheckRadio. It is separate from the photo replies even
     * though the same service call is used.
     */
    public MutableLiveData<HttpResponse<String>> mAddRadioResponse = new MutableLiveData<>();

    public MutableLiveData<HttpResponse<String>> mEpoxyWOTemplateStepInfoAddResponse = new MutableLiveData<>();

    public MutableLiveData<HttpResponse<List<EpoxyWOTypeCode>>> mEpoxyWOTypeCodeResponse = new MutableLiveData<>();

    public MutableLiveData<HttpResponse<String>> mCreateEpoxyReportResponse = new MutableLiveData<>();

    public MutableLiveData<HttpResponse<List<EpoxyPrjPicItem>>> mProjectImgListResponse = new MutableLiveData<>();

    /**
     * Both addEpoxyStepOperation variants write here, so an observer cannot tell which call
     * produced a given reply.
     */
    public MutableLiveData<HttpResponse<String>> mAddEpoxyStepOperationResponse = new MutableLiveData<>();

    public MutableLiveData<HttpResponse<PWOReportRadioFile>> mEpPWOPlanVideoResponse = new MutableLiveData<>();

    public MutableLiveData<HttpResponse<EpoxyCAPsn>> mAppointCheckPsnResponse = new MutableLiveData<>();

    /**
     * Read only by getEpoxyWOTemplateList, so set it before making that call.
     */
    public String typeCode;

    /**
     * Sent as epoxyType by ProjectEpoxy_TemplateStepAdd, ProjectEpoxy_TemplateStepInfoNew and
     * EpPrj_StepInfo, so set it before calling any of them.
     */
    public String epoxyType;

    public void getAppointCheckPsn(int epPrjId, int planId)
    {
        // The search string is empty and paging is fixed at page 0 with size 100, so one call
        // fetches at most the first 100 people for this project and plan.
        Map<String,Object> params = new ArrayMap<>();
        params.put("epPrjId", epPrjId);
        params.put("planId", planId);
        params.put("searchString", "");
        params.put("pageSize",100);
        params.put("pageIndex",0);
        RequestBody body = RequestBody.create(new Gson().toJson(params), MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService()
                .getAppointCheckPsn(body)
                .observeForever(new DefaultObserver<>(this, mAppointCheckPsnResponse));
    }

    public void EpPrj_PlanVideo(int planId,int epPrjId)
    {
        // The parameters arrive as planId then epPrjId, but this service call takes epPrjId first.
        // Keep that mapping if either signature changes.
        RetrofitHelper.getApiService()
                .EpPrj_PlanVideo(epPrjId,planId)
                .observeForever(new DefaultObserver<>(this, mEpPWOPlanVideoResponse, ViewActionType.LOADING_COMPLETE));
    }

    public void addEpoxyStepOperation(int planId, int planWorkId, String gpsPosition, BDLocation location, String stepCode, String stepName)
    {
        // location must be non-null because its longitude and latitude are read directly. Remark
        // is always sent as an empty string.
        Map<String,Object> params = new ArrayMap<>();
        params.put("PlanId", planId);
        params.put("PlanWorkId", planWorkId);
        params.put("Gps", gpsPosition);
        params.put("Longitude", location.getLongitude());
        params.put("Latitude", location.getLatitude());
        params.put("Remark", "");
        params.put("StepCode", stepCode);
        params.put("StepName", stepName);
        RequestBody body = RequestBody.create(new Gson().toJson(params), MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService()
                .addEpoxyStepOperation(body)
                .observeForever(new DefaultObserver<>(this, mAddEpoxyStepOperationResponse, ViewActionType.LOADING_COMPLETE));
    }

    /**
     * The same check-in as addEpoxyStepOperation, but it drops PlanWorkId and Remark, adds an
     * IsDate flag and goes through Ep_PlanDetailAdd. Its reply goes to the same LiveData field.
     */
    public void addEpoxyStepOperation1(int planId, String gpsPosition, BDLocation location, String stepCode, String stepName, int isDate)
    {
        Map<String,Object> params = new ArrayMap<>();
        params.put("PlanId", planId);
        params.put("Gps", gpsPosition);
        params.put("Longitude", location.getLongitude());
        params.put("Latitude", location.getLatitude());
        params.put("StepCode", stepCode);
        params.put("StepName", stepName);
        params.put("IsDate", isDate);
        RequestBody body = RequestBody.create(new Gson().toJson(params), MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService()
                .Ep_PlanDetailAdd(body)
                .observeForever(new DefaultObserver<>(this, mAddEpoxyStepOperationResponse, ViewActionType.LOADING_COMPLETE));
    }

    public void getProjectImgList(int stepInfoId)
    {
        Map<String,Object> params = new ArrayMap<>();
        params.put("StepInfoId", stepInfoId);
        RequestBody body = RequestBody.create(new Gson().toJson(params), MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService()
                .Ep_StepImg(body)
                .observeForever(new DefaultObserver<>(this, mProjectImgListResponse,ViewActionType.LOADING_COMPLETE));
    }

    public void ProjectEpoxy_TemplateStepAdd(List<AddEpoxyTemplateStepInfo> addEpoxyTemplateStepInfoList, int isData)
    {
        // The whole step list goes under the single key TemplateStepAdd. Gson writes it as a JSON
        // array of step objects, next to epoxyType from the field and the IsData flag.
        Map<String,Object> params = new ArrayMap<>();
        params.put("TemplateStepAdd", addEpoxyTemplateStepInfoList);
        params.put("epoxyType", this.epoxyType);
        params.put("IsData", isData);
        RequestBody body = RequestBody.create(new Gson().toJson(params), MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService()
                .ProjectEpoxy_TemplateStepAdd(body)
                .observeForever(new DefaultObserver<>(this, mEpoxyWOTemplateStepInfoAddResponse));
    }

    public void CreateEpoxyReport(int epProjectId,int planId)
    {
        // Both ids are passed as call arguments rather than in a JSON body. No view action type is
        // given, unlike the step and photo calls.
        RetrofitHelper.getApiService()
                .CreateEpoxyReport(epProjectId,planId)
                .observeForever(new DefaultObserver<>(this, mCreateEpoxyReportResponse));
    }

    public void ProjectEpoxy_TemplateStepInfoNew(String typeCode)
    {
        // The typeCode parameter hides the field of the same name. TempStepCode therefore comes
        // from the argument, and the typeCode field is not read here.
        Map<String,Object> params = new ArrayMap<>();
        params.put("TempStepCode", typeCode);
        params.put("epoxyType", this.epoxyType);
        RequestBody body = RequestBody.create(new Gson().toJson(params), MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService()
                .ProjectEpoxy_TemplateStepInfoNew(body)
                .observeForever(new DefaultObserver<>(this, mEpoxyWOTechInfoResponse0, ViewActionType.LOADING_COMPLETE));
    }

    public void EpPrj_StepInfo(int planId, String tempStepCode, String facName)
    {
        // TempStepCode and FacName come from the arguments, while epoxyType comes from the field.
        // The reply fills mEpoxyWOTechInfoDResponse.
        Map<String,Object> params = new ArrayMap<>();
        params.put("PlanId", planId);
        params.put("TempStepCode", tempStepCode);
        params.put("epoxyType", this.epoxyType);
        params.put("FacName", facName);
        RequestBody body = RequestBody.create(new Gson().toJson(params), MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService()
                .EpPrj_StepInfo(body)
                .observeForever(new DefaultObserver<>(this, mEpoxyWOTechInfoDResponse, ViewActionType.LOADING_COMPLETE));
    }

    public void getEpoxyWOTemplateList(Observer<HttpResponse<List<AppType>>> observer)
    {
        // TypeCode is taken from the field, not from an argument. The caller's observer gets the
        // reply directly, and no LiveData field in this class is set.
        Map<String,Object> params = new ArrayMap<>();
        params.put("TypeCode", this.typeCode);
        RequestBody body = RequestBody.create(new Gson().toJson(params), MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService()
                .getEpoxyWOTemplateList(body)
                .observeForever(observer);
    }

    public void EpPrj_ImgAdd(int epPrjId,  int planId, int stepId, int stepInfoId, String gpsPosition, File pic, BDLocation location, String[] textList) {
        // Uploads one photo as a part named formFile, with the metadata sent as a Gson JSON body
        // labelled multipart/form-data. pic and location must be non-null because their methods
        // are called without any check.
        List<MultipartBody.Part> files = new ArrayList<>();
        RequestBody fileBody = RequestBody.create(pic, MediaType.parse("multipart/form-data"));
        files.add(MultipartBody.Part.createFormData("formFile", pic.getName(), fileBody));
        Map<String, Object> params = new ArrayMap<>();
        // Key spellings and case, such as planId next to EpPrjId, are sent exactly as written, so
        // keep them unchanged.
        params.put("EpPrjId", epPrjId);
        params.put("planId", planId);
        params.put("StepId", stepId);
        params.put("StepInfoId", stepInfoId);
        params.put("GPSPosition", gpsPosition);
        params.put("Longitude", location.getLongitude());
        params.put("Latitude", location.getLatitude());
        // TextList is a String array, which Gson writes as a JSON array of strings. A null array
        // gives no usable list.
        params.put("TextList", textList);
        RequestBody body = RequestBody.create(new Gson().toJson(params), MediaType.parse("multipart/form-data"));
        RetrofitHelper.getApiService()
                .EpPrj_ImgAdd(body, files)
                .observeForever(new DefaultObserver<>(this, mAddPicResponse));
    }

    /**
     * Multi-photo variant: each file becomes its own part named files. A null or empty picList
     * still sends the metadata, just with no file parts. Replies go to mAddPicsResponse, kept
     * apart from the single-photo mAddPicResponse.
     */
    public void EpPrj_ImgAddNew(int epPrjId,  int planId, int stepId, int stepInfoId, String gpsPosition, List<File> picList, BDLocation location, String[] textList) {
        List<MultipartBody.Part> files = new ArrayList<>();
        if (picList != null) {
            // Files are added in list order, one part per file.
            for (File pic : picList) {
                RequestBody fileBody = RequestBody.create(pic, MediaType.parse("multipart/form-data"));
                files.add(MultipartBody.Part.createFormData("files", pic.getName(), fileBody));
            }
        }

        Map<String, Object> params = new ArrayMap<>();
        params.put("EpPrjId", epPrjId);
        params.put("planId", planId);
        params.put("StepId", stepId);
        params.put("StepInfoId", stepInfoId);
        params.put("GPSPosition", gpsPosition);
        // location is read even when picList is null or empty, so it must never be null here.
        params.put("Longitude", location.getLongitude());
        params.put("Latitude", location.getLatitude());
        params.put("TextList", textList);
        RequestBody body = RequestBody.create(new Gson().toJson(params), MediaType.parse("multipart/form-data"));
        RetrofitHelper.getApiService()
                .EpPrj_ImgAddNew(body, files)
                .observeForever(new DefaultObserver<>(this, mAddPicsResponse));
    }

    /**
     * Follows the same upload path as EpPrj_ImgAdd, but adds a Remark field and sends the reply to
     * mAddRadioResponse.
     */
    public void EpPrjCheckRadio(int epPrjId, int planId, int stepId, int stepInfoId, String gpsPosition, String remark, File pic, BDLocation location, String[] textList) {
        List<MultipartBody.Part> files = new ArrayList<>();
        // The file body is built before the name check, so it is created even when the upload is
        // refused.
        RequestBody fileBody = RequestBody.create(pic, MediaType.parse("multipart/form-data"));
        Log.i("333333333333", "EpPrjCheckRadio: "+pic.getName());

        // only video files are accepted here
        if (pic.getName().contains(".mp4"))
        {
            // The check above is a case-sensitive substring match. For example, clip.mp4 and
            // clip.mp4.bak both pass, while clip.MP4 falls through to the toast branch.
            files.add(MultipartBody.Part.createFormData("formFile", pic.getName(), fileBody));
            Map<String, Object> params = new ArrayMap<>();
            params.put("EpPrjId", epPrjId);
            params.put("planId", planId);
            params.put("StepId", stepId);
            params.put("StepInfoId", stepInfoId);
            params.put("GPSPosition", gpsPosition);
            params.put("Longitude", location.getLongitude());
            params.put("Latitude", location.getLatitude());
            params.put("TextList", textList);

            // Remark is the only key this upload adds beyond the photo metadata.
            params.put("Remark", remark);
            RequestBody body = RequestBody.create(new Gson().toJson(params), MediaType.parse("multipart/form-data"));
            RetrofitHelper.getApiService()
                    .EpPrj_ImgAdd(body, files)
                    .observeForever(new DefaultObserver<>(this, mAddRadioResponse));
        }
        else
        {
            // Nothing is sent on this branch and mAddRadioResponse is not updated; the user only
            // sees the toast.
            toast("请拍摄视频");
        }
    }
}
