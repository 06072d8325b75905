/*
 * Adds, edits and deletes BOM entries for a file and piece, and fetches another name for them. The
 * caller first fills the public fields and then calls a method, which copies the fields it needs
 * into a JSON body and posts it. Each method reports through its own LiveData and passes
 * ViewActionType.LOADING_COMPLETE to its DefaultObserver. All four calls share the fields, so a
 * value left over from one call is reused by the next unless the caller resets it.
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

public class BOMViewModel extends BaseViewModel {


    /**
     * Unset int fields default to 0 and are sent as 0; unset String fields are null and are left
     * out of the JSON by Gson's default settings.
     */
    public int FileId;
    public int pieceId;
    public String typeName;
    public String PartsName;
    public String PartsSize;
    public String PartsNum;
    public String marKer;
    /**
     * Read only by EditBOM and Delete_EquipmentBom; AddBOM does not send it.
     */
    public int modelbomId;

    public MutableLiveData<HttpResponse<BOM>> mEQResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<String>> mAddEQResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<String>> mAddEQBomResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<String>> mEditEQBomResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<String>> mBOMOtherNameResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<String>> mDeleteEQBomResponse = new MutableLiveData<>();

    public void getBOMOtherName() {
        Map<String, Object> map = new ArrayMap<>();
        // Only the file and piece ids go out here, so the other fields have no effect on this
        // call.
        map.put("FileId", FileId);
        map.put("pieceId", pieceId);
        String json = new Gson().toJson(map);
        RequestBody requestBody = RequestBody.Companion.create(json, MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().GetBomOtherName(requestBody)
                .observeForever(new DefaultObserver<>(this, mBOMOtherNameResponse, ViewActionType.LOADING_COMPLETE));
    }


    public void AddBOM() {
        Map<String, Object> map = new ArrayMap<>();
        map.put("FileId", FileId);
        map.put("pieceId", pieceId);
        map.put("typeName", typeName);
        // The field names map to different request keys: PartsName goes as pieceName, PartsSize as
        // PieceSpec and PartsNum as PieceAmount, the last one still as a string.
        map.put("pieceName", PartsName);
        map.put("PieceSpec", PartsSize);
        map.put("PieceAmount", PartsNum);
        map.put("MarKer", marKer);
        String json = new Gson().toJson(map);
        RequestBody requestBody = RequestBody.Companion.create(json, MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().Insert_EquipmentBom(requestBody)
                .observeForever(new DefaultObserver<>(this, mAddEQBomResponse, ViewActionType.LOADING_COMPLETE));
    }

    public void EditBOM() {
        Map<String, Object> map = new ArrayMap<>();
        map.put("FileId", FileId);
        map.put("pieceId", pieceId);
        map.put("pieceName", PartsName);
        map.put("PieceSpec", PartsSize);
        map.put("PieceAmount", PartsNum);
        // Unlike AddBOM, the edit sends modelbomId to pick the entry and does not send typeName.
        map.put("modelbomId", modelbomId);
        map.put("MarKer", marKer);
        String json = new Gson().toJson(map);
        RequestBody requestBody = RequestBody.Companion.create(json, MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().Update_EquipmentBom(requestBody)
                .observeForever(new DefaultObserver<>(this, mEditEQBomResponse, ViewActionType.LOADING_COMPLETE));
    }

    public void Delete_EquipmentBom() {
        Map<String, Object> map = new ArrayMap<>();
        // Only the entry id is sent, under the key ModelbomId with a capital M, which differs from
        // the key EditBOM uses for the same field.
        map.put("ModelbomId", modelbomId);
        String json = new Gson().toJson(map);
        RequestBody requestBody = RequestBody.Companion.create(json, MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().Delete_EquipmentBom(requestBody)
                .observeForever(new DefaultObserver<>(this, mDeleteEQBomResponse, ViewActionType.LOADING_COMPLETE));
    }

}
