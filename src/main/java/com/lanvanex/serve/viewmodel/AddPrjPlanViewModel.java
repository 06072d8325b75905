/*
 * Builds JSON request bodies for the server calls behind project planning and routes each reply
 * either to one of the public LiveData fields or to an Observer the caller passes in. Every public
 * method packs its arguments into an ArrayMap, serializes it with Gson into an application/json
 * body, calls the matching endpoint on RetrofitHelper.getApiService() and returns void. The reply
 * is delivered through a DefaultObserver built with this view model and one field, or through the
 * caller's Observer. Several methods share one field, so a screen observing it receives replies
 * from each of them and has to tell them apart itself.
 */
package com.lanvanex.serve.viewmodel;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.model.AppTypeItem;
import com.lanvanex.serve.model.EquipmentParts;
import com.lanvanex.serve.model.InspectionTemplate;
import com.lanvanex.serve.model.PrjProcess;
import com.lanvanex.serve.model.ProcessCheck;
import com.lanvanex.serve.model.ProcessScheme;
import com.lanvanex.serve.model.ProcessType;
import com.lanvanex.serve.model.ProductInspection;
import com.lanvanex.serve.net.DefaultObserver;
import com.lanvanex.serve.net.RetrofitHelper;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lib.http.common.HttpResponse;

import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AddPrjPlanViewModel extends BaseViewModel {


    public MutableLiveData<HttpResponse<ProcessScheme>> mGetProcessPlanDetailsResponse = new MutableLiveData<>();
    /**
     * Receives the reply of addProjectProcess whether it called the add or the update endpoint, so
     * one observer handles both outcomes.
     */
    public MutableLiveData<HttpResponse<String>> mAddProjectProcessResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<String>> mDeleteProjectProcessResponse = new MutableLiveData<>();
    /**
     * Shared by getCustomProcessCheckList and the four-argument addSchemeBom; both endpoints
     * answer with a List<ProcessCheck>, so the add reply arrives in the same field the initial
     * list load uses.
     */
    public MutableLiveData<HttpResponse<List<ProcessCheck>>>  mPartsListResponse= new MutableLiveData<>();
    /**
     * Filled by getProjectItemRecord; setProjectItemRecord reports into
     * mSetProjectItemRecordResponse instead.
     */
    public MutableLiveData<HttpResponse<List<AppTypeItem>>>  mGetAppTypeResponse= new MutableLiveData<>();
    public MutableLiveData<HttpResponse<EquipmentParts>> mEquipmentPartsResponse= new MutableLiveData<>();
    public MutableLiveData<HttpResponse<String>> mSetProjectItemRecordResponse= new MutableLiveData<>();
    public MutableLiveData<HttpResponse<List<ProductInspection>>>  mGetProductInspectionListResponse= new MutableLiveData<>();
    /**
     * Shared by insertCheckRecordList and insertCheckRecord, so both single and batch inserts
     * report here.
     */
    public MutableLiveData<HttpResponse<String>> mInsertCheckRecordResponse= new MutableLiveData<>();
    public MutableLiveData<HttpResponse<PrjProcess>> mProjectProcessListResponse= new MutableLiveData<>();
    public MutableLiveData<HttpResponse<List<ProcessType>>> mGetProcessTypeResponse= new MutableLiveData<>();



    public void getProcessType(int prjType) {
        // android.util.ArrayMap keeps entries ordered by key hash rather than by insertion, so the
        // JSON key order can differ from the put order; the body is still a plain JSON object.
        Map<String, Object> map = new ArrayMap<>();
        // For example, prjType 3 gives the body {"prjType":3}.
        map.put("prjType",prjType);
        // OkHttp encodes the JSON string with the charset named in the media type, here UTF-8, so
        // non-ASCII text in any value is sent intact.
        RequestBody body = RequestBody.create(new Gson().toJson(map),
                MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().getProcessType(body).observeForever(new DefaultObserver<HttpResponse<List<ProcessType>>>(this, mGetProcessTypeResponse));
    }


    public void getProcessPlanDetails(int parameterOne, int parameterTwo) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("parameterOne",parameterOne);
        map.put("parameterTwo",parameterTwo);
        RequestBody body = RequestBody.create(new Gson().toJson(map),
                MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().getProcessPlanDetails(body).observeForever(new DefaultObserver<HttpResponse<ProcessScheme>>(this, mGetProcessPlanDetailsResponse));
    }

    /**
     * The whole Process object is serialized by reflection; isEdit only picks the endpoint, update
     * when true and add when false, and both replies land in mAddProjectProcessResponse.
     */
    public void addProjectProcess(com.lanvanex.serve.model.Process process,boolean isEdit) {
        GsonBuilder builder = new GsonBuilder();
        builder.serializeNulls(); // 如果有 null 的话，还是要序列化的
        Gson gson = builder.create();
        RequestBody body = RequestBody.create(gson.toJson(process),
                MediaType.parse("application/json; charset=utf-8"));
        if (isEdit){
            RetrofitHelper.getApiService().updateProjectProcess(body).observeForever(new DefaultObserver<HttpResponse<String>>(this, mAddProjectProcessResponse));
        }else {
            RetrofitHelper.getApiService().addProjectProcess(body).observeForever(new DefaultObserver<HttpResponse<String>>(this, mAddProjectProcessResponse));
        }

    }

    public void deleteProjectProcess(int parameterOne,int parameterTwo) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("parameterOne",parameterOne);
        map.put("parameterTwo",parameterTwo);
        RequestBody body = RequestBody.create(new Gson().toJson(map),
                MediaType.parse("application/json; charset=utf-8"));
        // The delete reply goes to its own field, kept apart from the add/update field.
        RetrofitHelper.getApiService().deleteProjectProcess(body).observeForever(new DefaultObserver<HttpResponse<String>>(this, mDeleteProjectProcessResponse));
    }

    public void getCustomProcessCheckList(int prjInfoId, String processCode) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("prjInfoId",prjInfoId);
        map.put("processCode",processCode);
        // Page 1 with a page size of 9999 means one call returns the whole list as long as it has
        // no more than 9999 entries; this class has no call for a later page.
        map.put("pageIndex",1);
        map.put("pageSize",9999);
        RequestBody body = RequestBody.create(new Gson().toJson(map),
                MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().getCustomProcessCheckList(body).observeForever(new DefaultObserver<HttpResponse<List<ProcessCheck>>>(this, mPartsListResponse));

    }

    /**
     * An empty projectPartIds list still goes out as an empty JSON array; a null one drops the key.
     */
    public void addSchemeBom(int projectInfoId,String processCode,String processName,List<Integer> projectPartIds) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("projectInfoId",projectInfoId);
        map.put("processCode",processCode);
        map.put("processName",processName);
        map.put("projectPartIds",projectPartIds);
        RequestBody body = RequestBody.create(new Gson().toJson(map),
                MediaType.parse("application/json; charset=utf-8"));
        // Unlike the overload below, the reply goes into mPartsListResponse.
        RetrofitHelper.getApiService().addSchemeBom(body).observeForever(new DefaultObserver<HttpResponse<List<ProcessCheck>>>(this, mPartsListResponse));
    }

    /**
     * Sends the same body as the four-argument version, but the reply goes only to the caller's
     * observer and mPartsListResponse is left untouched; observeForever ties that observer to no
     * lifecycle, so it stays registered until removeObserver is called on it.
     */
    public void addSchemeBom(int projectInfoId,String processCode,String processName,List<Integer> projectPartIds,Observer<HttpResponse<List<ProcessCheck>>> observer) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("projectInfoId",projectInfoId);
        map.put("processCode",processCode);
        map.put("processName",processName);
        map.put("projectPartIds",projectPartIds);
        RequestBody body = RequestBody.create(new Gson().toJson(map),
                MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().addSchemeBom(body).observeForever(observer);
    }

    /**
     * Sends the keys parameterOne, parameterTwo and parameterFour; a null parameterFour is left
     * out of the body because plain Gson skips null map values.
     */
    public void deleteSchemeBom(int parameterOne, int parameterTwo, String parameterFour,Observer<HttpResponse<String>> observer){
        Map<String, Object> map = new ArrayMap<>();
        map.put("parameterOne",parameterOne);
        map.put("parameterTwo",parameterTwo);
        map.put("parameterFour",parameterFour);
        RequestBody body = RequestBody.create(new Gson().toJson(map),
                MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().deleteSchemeBom(body).observeForever(observer);
    }

    /**
     * Loads the item records for prjInfoId as a List<AppTypeItem>, the same element type
     * setProjectItemRecord sends back to the server.
     */
    public void getProjectItemRecord(int prjInfoId){
        Map<String, Object> map = new ArrayMap<>();
        map.put("prjInfoId",prjInfoId);
        RequestBody body = RequestBody.create(new Gson().toJson(map),
                MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().getProjectItemRecord(body).observeForever(new DefaultObserver<HttpResponse<List<AppTypeItem>>>(this, mGetAppTypeResponse));

    }

    public void getProductInspectionList(int parameterOne) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("parameterOne",parameterOne);
        RequestBody body = RequestBody.create(new Gson().toJson(map),
                MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().getProductInspectionList(body).observeForever(new DefaultObserver<HttpResponse<List<ProductInspection>>>(this, mGetProductInspectionListResponse));

    }

    /**
     * Each InspectionTemplate.Item is serialized by Gson reflection inside the checkRecords array;
     * with plain Gson, null fields of an item are omitted rather than sent as null.
     */
    public void insertCheckRecordList(int projectInfoId, List<InspectionTemplate.Item> checkRecords) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("projectInfoId",projectInfoId);
        map.put("checkRecords",checkRecords);
        RequestBody body = RequestBody.create(new Gson().toJson(map),
                MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().insertCheckRecordList(body).observeForever(new DefaultObserver<HttpResponse<String>>(this, mInsertCheckRecordResponse));
    }
    /**
     * Adds one record by name; isMust is passed through as an int with no range check here.
     */
    public void insertCheckRecord(int projectInfoId,String itemName,int isMust) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("projectInfoId",projectInfoId);
        map.put("itemName",itemName);
        map.put("isMust",isMust);
        RequestBody body = RequestBody.create(new Gson().toJson(map),
                MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().insertCheckRecord(body).observeForever(new DefaultObserver<HttpResponse<String>>(this, mInsertCheckRecordResponse));
    }


    /**
     * The reply goes only to the given observer; no field of this class is updated.
     */
    public void deleteCheckRecord(int parameterOne,int parameterTwo,Observer<HttpResponse<String>> observer){
        Map<String, Object> map = new ArrayMap<>();
        map.put("parameterOne",parameterOne);
        map.put("parameterTwo",parameterTwo);
        RequestBody body = RequestBody.create(new Gson().toJson(map),
                MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().deleteCheckRecord(body).observeForever(observer);
    }

    /**
     * Only the first value comes from the caller; the other four keys are fixed literals sent
     * unchanged on every call. The call goes to getEquipmentParts, so the reply is an
     * EquipmentParts stored in mEquipmentPartsResponse.
     */
    public void getCheckItemInfo(int parameterOne) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("parameterOne",parameterOne);
        map.put("parameterTwo",1);
        map.put("parameterThree",1);
        map.put("parameterFour",3);
        map.put("parameterFive","");
        RequestBody body = RequestBody.create(new Gson().toJson(map),
                MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().getEquipmentParts(body).observeForever(new DefaultObserver<HttpResponse<EquipmentParts>>(this, mEquipmentPartsResponse));

    }


    /**
     * The reply goes only to the given observer.
     */
    public void deletePrepareItem(int prjRecordId, Observer<HttpResponse<String>> observer) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("prjRecordId",prjRecordId);
        RequestBody body = RequestBody.create(new Gson().toJson(map),
                MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().deletePrepareItem(body).observeForever(observer);

    }

    public void setProjectItemRecord(int prjInfoId, List<AppTypeItem> items) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("prjInfoId",prjInfoId);
        // The list is sent under the key itemNameA; an empty list goes out as [] while a null one
        // drops the key entirely.
        map.put("itemNameA",items);
        RequestBody body = RequestBody.create(new Gson().toJson(map),
                MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().setProjectItemRecord(body).observeForever(new DefaultObserver<HttpResponse<String>>(this, mSetProjectItemRecordResponse));
    }

    /**
     * Fetches a single PrjProcess for parameterOne into mProjectProcessListResponse.
     */
    public void getProjectProcessList(int parameterOne) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("parameterOne",parameterOne);
        RequestBody body = RequestBody.create(new Gson().toJson(map),
                MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().getProjectProcessList(body).observeForever(new DefaultObserver<HttpResponse<PrjProcess>>(this, mProjectProcessListResponse));
    }
}
