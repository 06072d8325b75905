/*
 * Manages the schemes and the material list of a project. It fetches both by project id, adds,
 * updates, deletes and reorders schemes, saves an on-site record and imports a template. Adding,
 * updating and deleting all report to mSchemeResponse, so a screen that fires several of them
 * cannot tell which call a value in that field came from. Most bodies are JSON built from an
 * ArrayMap; the reorder call serializes a list directly and keeps its reply out of every public
 * field.
 */
package com.lanvanex.serve.viewmodel;

import android.util.ArrayMap;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.model.AczoilingScheme;
import com.lanvanex.serve.model.CheckParts;
import com.lanvanex.serve.model.request.SchemeSeq;
import com.lanvanex.serve.net.DefaultObserver;
import com.lanvanex.serve.net.RetrofitHelper;
import com.google.gson.Gson;
import com.lib.http.common.HttpResponse;

import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PlanDraftViewModel extends BaseViewModel {

    //方案列表
    public MutableLiveData<HttpResponse<List<AczoilingScheme>>> mGetSchemeByProInfoIdResponse = new MutableLiveData<>();
    //物料列表
    public MutableLiveData<HttpResponse<List<CheckParts>>> mGetBomByProInfoIdResponse = new MutableLiveData<>();
    //4个方案结果响应
    public MutableLiveData<HttpResponse<String>> mSchemeResponse = new MutableLiveData<>();
    //保存现场
    public MutableLiveData<HttpResponse<String>> mSaveWorkOrderRecordsResponse = new MutableLiveData<>();
    //导入模板
    public MutableLiveData<HttpResponse<String>> mImportSchemeFormworkResponse = new MutableLiveData<>();

    //获取 方案列表
    public void getSchemeByProInfoId(int prjInfoId){
        // The id goes to the API method as a direct argument, not inside a JSON body.
        RetrofitHelper
                .getApiService()
                .getSchemeByProInfoId(prjInfoId)
                .observeForever(new DefaultObserver<HttpResponse<List<AczoilingScheme>>>(this,
                        mGetSchemeByProInfoIdResponse));
    }

    //获取 物料列表
    public void getBomByProInfoId(int prjInfoId){
        RetrofitHelper
                .getApiService()
                .getBomByProInfoId(prjInfoId)
                .observeForever(new DefaultObserver<HttpResponse<List<CheckParts>>>(this,
                        mGetBomByProInfoIdResponse));
    }

    //提交 方案
    public void submitScheme(int prjInfoId, String prjInfoCode, int schemeId, String schemeName, String dec, List<Integer> byBomIdList){
        Map map = new ArrayMap<String, Object>();
        map.put("prjInfoId",prjInfoId);
        map.put("prjInfoCode",prjInfoCode);
        // A schemeId of 0 marks a new scheme and the key is left out of the body; any other value,
        // such as 42, is included as "schemeId":42.
        if (schemeId != 0) map.put("schemeId",schemeId);
        map.put("schemeName",schemeName);
        map.put("dec",dec);
        map.put("byBomIdList",byBomIdList);

        RequestBody body = RequestBody.Companion.
                create(new Gson().toJson(map), MediaType.parse("application/json; charset=utf-8"));

        // The same check picks the endpoint: 42 goes to updateScheme and 0 to addScheme, and both
        // report to mSchemeResponse.
        if (schemeId != 0){
            RetrofitHelper.getApiService()
                    .updateScheme(body)
                    .observeForever(new DefaultObserver<HttpResponse<String>>(this,
                            mSchemeResponse));
        }else {
            RetrofitHelper.getApiService()
                    .addScheme(body)
                    .observeForever(new DefaultObserver<HttpResponse<String>>(this,
                            mSchemeResponse));
        }
    }

    //删除 方案
    public void deleteScheme(int schemeId){
        // Deleting reuses mSchemeResponse, the field shared with adding and updating.
        RetrofitHelper.getApiService()
                .deleteScheme(schemeId)
                .observeForever(new DefaultObserver<HttpResponse<String>>(this,
                        mSchemeResponse));
    }

    //保存现场
    public void saveWorkOrderRecords(int workOrderId, String content){
        Map map = new ArrayMap<String, Object>();
        // The content string goes under parameterOne and the work order id under parameterTwo.
        map.put("parameterOne",content);
        map.put("parameterTwo",workOrderId);

        RequestBody body = RequestBody.Companion.
                create(new Gson().toJson(map), MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper
                .getApiService()
                .saveWorkOrderRecords(body)
                .observeForever(new DefaultObserver<HttpResponse<String>>(this,
                        mSaveWorkOrderRecordsResponse));
    }

    //导入模板
    public void importSchemeFormwork(int stId, int prjInfoId){
        Map map = new ArrayMap<String, Object>();
        map.put("stId",stId);
        map.put("prjInfoId",prjInfoId);

        RequestBody body = RequestBody.Companion.
                create(new Gson().toJson(map), MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper
                .getApiService()
                .importSchemeFormwork(body)
                .observeForever(new DefaultObserver<HttpResponse<String>>(this,
                        mImportSchemeFormworkResponse));
    }

    //新增修改方案排序编号
    public void updateSchemeSeqNo(List<SchemeSeq> list){

        // The list itself is the body, so Gson writes a JSON array of SchemeSeq objects rather
        // than an object with named keys.
        RequestBody body = RequestBody.Companion.
                create(new Gson().toJson(list), MediaType.parse("application/json; charset=utf-8"));

        RetrofitHelper
                .getApiService()
                .updateSchemeSeqNo(body)
                .observeForever(new DefaultObserver<HttpResponse<String>>(this, new MediatorLiveData<HttpResponse<String>>()){

                    // The override only calls super, so it behaves like a plain DefaultObserver.
                    @Override
                    public void onChanged(HttpResponse<String> response) {
                        super.onChanged(response);
                    }
                });
    }
}
