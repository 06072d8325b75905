/*
 * Loads and edits the details of one piece of equipment: its project list, detail records, model
 * parameters, file parameters, repair history and nameplate image. Most methods read id fields the
 * caller set (FileId, ModelId, EPCode), wrap them in a JSON body or pass them directly, and
 * subscribe a DefaultObserver that writes the reply into the matching LiveData.
 * getMaintenanceRecord and Project_RepairLog both publish to mEpHistoryResponse, so observers see
 * whichever reply arrives last. Only EditEQ signals LOADING_COMPLETE.
 */
package com.lanvanex.serve.viewmodel;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.app.viewmodel.ViewActionType;
import com.lanvanex.serve.model.EQDParams;
import com.lanvanex.serve.model.EQNamePlate;
import com.lanvanex.serve.model.EpDetail;
import com.lanvanex.serve.model.EpDetails;
import com.lanvanex.serve.model.EpDetailsNew;
import com.lanvanex.serve.model.EpHistory;
import com.lanvanex.serve.model.ModelParams;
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

public class EQDetailsViewModel extends BaseViewModel {

    public MutableLiveData<HttpResponse<List<EpDetail>>> mEQDetailsResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<EpDetails>> mEpDetailsResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<EpDetailsNew>> mEpDetailsNewResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<List<ModelParams>>> mMobileEQResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<List<EQDParams>>> mEQDParamsResponse = new MutableLiveData<>();
    /**
     * Shared by getMaintenanceRecord, which queries by file id, and Project_RepairLog, which
     * queries by project code.
     */
    public MutableLiveData<HttpResponse<List<EpHistory>>> mEpHistoryResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<String>> ModelEPPDelResponse = new MutableLiveData<>();

    public MutableLiveData<HttpResponse<String>> mEditEQResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<EQNamePlate>> mNamePlateResponse = new MutableLiveData<>();

    /**
     * EPCode is the value Get_Eq_Details sends; the lower-case epCode on the next line is a
     * separate field.
     */
    public String eqId, EPCode, eqTypeId;
    public String epCode;
    public String NamePlate;
    public String InputMaker;
    public String Owner;
    public int eppId;
    public String eqType;
    /**
     * ModelId feeds Params_List and EditEQ. FileId feeds getMaintenanceRecord,
     * getEQDetailsProList, Get_Eq_Details_New, getEQParamsList and EditEQ.
     */
    public int ModelId;
    public int FileId;

    /**
     * Queries repair history by FileId, sent under the key filesId.
     */
    public void getMaintenanceRecord() {
        Map<String, Object> params = new ArrayMap<>();
        params.put("filesId", FileId);

        RequestBody requestBody = RequestBody.create
                (new Gson().toJson(params), MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().Equipment_RepairLog(requestBody)
                .observeForever(new DefaultObserver<>(this, mEpHistoryResponse));

    }
    /**
     * The argument shadows the EPCode field, so the caller chooses the project code on each call;
     * it is sent as PrjCode.
     */
    public void Project_RepairLog(String EPCode) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("PrjCode", EPCode);
        RequestBody requestBody = RequestBody.create
                (new Gson().toJson(params), MediaType.parse("application/json; charset=utf-8"));

        RetrofitHelper.getApiService().Project_RepairLog(requestBody)
                .observeForever(new DefaultObserver<>(this, mEpHistoryResponse));

    }
    /**
     * FileId is sent under the generic key parameterOne.
     */
    public void getEQDetailsProList() {
        Map<String, Object> params = new ArrayMap<>();
        params.put("parameterOne", FileId);

        RequestBody requestBody = RequestBody.create
                (new Gson().toJson(params), MediaType.parse("application/json; charset=utf-8"));

        RetrofitHelper.getApiService().getEQDetailsProList(requestBody)
                .observeForever(new DefaultObserver<>(this, mEQDetailsResponse));
    }

    /**
     * Passes EPCode straight to the service call instead of wrapping it in a JSON body.
     */
    public void Get_Eq_Details() {
        RetrofitHelper.getApiService().Get_Eq_Details_List(EPCode)
                .observeForever(new DefaultObserver<>(this, mEpDetailsResponse));
    }
    /**
     * Builds the same FileId body as getEQParamsList, but the reply goes into
     * mEpDetailsNewResponse.
     */
    public void Get_Eq_Details_New() {
        Map<String, Object> params = new ArrayMap<>();
        params.put("FileId", FileId);

        RequestBody requestBody = RequestBody.create
                (new Gson().toJson(params), MediaType.parse("application/json; charset=utf-8"));

        RetrofitHelper.getApiService().Get_Eq_Details_List_New(requestBody)
                .observeForever(new DefaultObserver<>(this, mEpDetailsNewResponse));
    }
    public void Params_List() {
        RetrofitHelper.getApiService().Params_List(ModelId)
                .observeForever(new DefaultObserver<>(this, mMobileEQResponse));
    }

    public void getEQParamsList() {
        Map<String, Object> params = new ArrayMap<>();
        params.put("FileId", FileId);

        RequestBody requestBody = RequestBody.create
                (new Gson().toJson(params), MediaType.parse("application/json; charset=utf-8"));

        RetrofitHelper.getApiService().getEQDParamsList(requestBody)
                .observeForever(new DefaultObserver<>(this, mEQDParamsResponse));
    }

    /**
     * Uses the argument, not a field, and passes it directly to the service; the reply lands in
     * ModelEPPDelResponse.
     */
    public void paramDeleteEpp(int paramId) {
        RetrofitHelper.getApiService().DelParams(paramId)
                .observeForever(new DefaultObserver<>(this, ModelEPPDelResponse));
    }


    /**
     * Combines stored fields with the two arguments: eqName is sent as ModelName and equipmentNo
     * as MaterialNo, while the eqType key is filled from eqTypeId, not eqType.
     */
    public void EditEQ(String eqName, String equipmentNo) {


        Map<String, Object> params = new ArrayMap<>();
        params.put("FileId", FileId);
        params.put("owner", Owner);
        params.put("eqType", eqTypeId);
        params.put("modelId", ModelId);
        params.put("ModelName", eqName);
        params.put("MaterialNo", equipmentNo);
        params.put("maker", InputMaker);


        RequestBody requestBody = RequestBody.create
                (new Gson().toJson(params), MediaType.parse("application/json; charset=utf-8"));

        RetrofitHelper.getApiService().EquipmentEdit(requestBody).
                observeForever(new DefaultObserver<>(this, mEditEQResponse, ViewActionType.LOADING_COMPLETE));
    }

    /**
     * Uploads the image as a multipart part named files and the id as a JSON body typed
     * multipart/form-data. The fileId argument is used, not the FileId field.
     */
    public void Update_NamePlate(int fileId, File file) {

        List<MultipartBody.Part> image = new ArrayList<>();

        // A RequestBody created from a File reads the file when the request is written, so the
        // file must still exist at that point.
        RequestBody filed = RequestBody.create(file, MediaType.parse("multipart/form-data"));

        image.add(MultipartBody.Part.createFormData("files", file.getName(), filed));

        Map<String, Object> param = new ArrayMap<>();
        param.put("fileId", fileId);

        RequestBody requestBody = RequestBody.create
                (new Gson().toJson(param), MediaType.parse("multipart/form-data"));

        RetrofitHelper.getApiService().Update_NamePlate(requestBody,image)
                .observeForever(new DefaultObserver<>(this, mNamePlateResponse));
    }
}
