/*
 * Builds and sends requests for a model's parts list: looking up another name for a part, adding a
 * part and updating one. Each method reads public fields the caller set beforehand, puts them in a
 * map, turns that into a JSON body with Gson, and subscribes a DefaultObserver that stores the
 * reply in a LiveData. AddBOM and EditBOM both publish to mAddEQResponse, so one observer receives
 * the result of either call.
 */
package com.lanvanex.serve.viewmodel;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.app.viewmodel.ViewActionType;
import com.lanvanex.serve.model.BOM;
import com.lanvanex.serve.net.DefaultObserver;
import com.lanvanex.serve.net.RetrofitHelper;
import com.google.gson.Gson;
import com.lib.http.common.HttpResponse;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class EQBOMViewModel extends BaseViewModel {
    public MutableLiveData<HttpResponse<BOM>> mEQResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<String>> mAddEQResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<String>> mBOMOtherNameResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<String>> mBomPicResponse = new MutableLiveData<>();
    public String PartsName;

    /**
     * PartsName1 is what AddBOM and EditBOM send as pieceName. PartsSize and PartsNum are sent as
     * strings, so the amount goes out as JSON text, not a number.
     */
    public String PartsName1;
    public String PartsSize;
    public String PartsNum;

    /**
     * Only EditBOM sends modelbomId, to select which part entry gets updated.
     */
    public int modelbomId;

    public int ModelId;
    public int pieceId;

    /**
     * Sends just ModelId and pieceId; the reply goes to mBOMOtherNameResponse, with
     * LOADING_COMPLETE signalled.
     */
    public void getBOMOtherName() {

        Map<String, Object> mData = new ArrayMap<>();
        mData.put("ModelId", ModelId);
        mData.put("pieceId", pieceId);
        RequestBody requestBody = RequestBody.create(new Gson().toJson(mData),
                MediaType.parse("application/json; charset=utf-8"));

        RetrofitHelper.getApiService().GetBomOtherName(requestBody)
                .observeForever(new DefaultObserver<>(this, mBOMOtherNameResponse, ViewActionType.LOADING_COMPLETE));

    }


    public void AddBOM() {

        Map<String, Object> modelParams = new ArrayMap<>();
        modelParams.put("ModelId", ModelId);
        modelParams.put("pieceId", pieceId);

        modelParams.put("pieceName", PartsName1);
        modelParams.put("PieceSpec", PartsSize);
        modelParams.put("PieceAmount", PartsNum);

        RequestBody requestBody = RequestBody.create
                (new Gson().toJson(modelParams), MediaType.parse("application/json; charset=utf-8"));

        RetrofitHelper.getApiService().AddBOM(requestBody).
                observeForever(new DefaultObserver<>(this, mAddEQResponse, ViewActionType.LOADING_COMPLETE));
    }

    /**
     * Sends the same keys as AddBOM plus modelbomId, but to the UpdateBOM service call.
     */
    public void EditBOM() {

        Map<String, Object> modelParams = new ArrayMap<>();
        modelParams.put("ModelId", ModelId);
        modelParams.put("pieceId", pieceId);

        modelParams.put("pieceName", PartsName1);
        modelParams.put("PieceSpec", PartsSize);
        modelParams.put("PieceAmount", PartsNum);
        modelParams.put("modelbomId", modelbomId);

        RequestBody requestBody = RequestBody.create
                (new Gson().toJson(modelParams), MediaType.parse("application/json; charset=utf-8"));

        // The update reply goes into the same LiveData as AddBOM, so the field alone does not tell
        // an observer which call it answers.
        RetrofitHelper.getApiService().UpdateBOM(requestBody).
                observeForever(new DefaultObserver<>(this, mAddEQResponse, ViewActionType.LOADING_COMPLETE));
    }
}
