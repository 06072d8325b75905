/*
 * Sends one request that records a measurement item for a project. It carries a piece and a mix
 * piece, each with its ids, name, test item and test value. The arguments become a JSON object and
 * the server reply is published on mAddMeasureItemResponse.
 */
package com.lanvanex.serve.viewmodel;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.net.DefaultObserver;
import com.lanvanex.serve.net.RetrofitHelper;
import com.google.gson.Gson;
import com.lib.http.common.HttpResponse;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AddMeasureItemViewModel extends BaseViewModel {

    public MutableLiveData<HttpResponse<String>> mAddMeasureItemResponse = new MutableLiveData<>();

    /**
     * The int ids and testType are sent as JSON numbers, while both test values are strings. With
     * default Gson any null string argument is dropped from the body, not sent as null.
     */
    public void addMeasureItem(int prjInfoId, String testName, int testType, int prjPieceId, int pieceId, String pieceName, String pieceTestItem, int mixPrjPieceId, int mixPieceId, String mixPieceName, String mixPieceTestItem, String pieceTestValue, String mixPieceTestValue) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("prjInfoId", prjInfoId);
        map.put("testName", testName);
        map.put("testType", testType);
        map.put("prjPieceId", prjPieceId);
        map.put("pieceId", pieceId);
        map.put("pieceName", pieceName);
        map.put("pieceTestItem", pieceTestItem);
        map.put("mixPrjPieceId", mixPrjPieceId);
        map.put("mixPieceId", mixPieceId);
        map.put("mixPieceName", mixPieceName);
        map.put("mixPieceTestItem", mixPieceTestItem);
        map.put("pieceTestValue", pieceTestValue);
        map.put("mixPieceTestValue", mixPieceTestValue);
        RequestBody body = RequestBody.Companion.create(new Gson().toJson(map), MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService()
                .addMeasureItem(body)
                .observeForever(new DefaultObserver<>(this, mAddMeasureItemResponse));
    }

}
