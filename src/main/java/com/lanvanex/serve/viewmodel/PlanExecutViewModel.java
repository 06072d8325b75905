/*
 * Supports carrying out schemes on a project: it fetches the scheme list, uploads and deletes
 * photos, submits progress for a scheme and saves an on-site record. Most calls report through
 * DefaultObserver to one of the public LiveData fields. deletePicture and the list overload of
 * addPicture instead take an Observer from the caller and deliver only to it. Both photo uploads
 * send the files as multipart parts plus one JSON metadata part built from the same fixed set of
 * keys.
 */
package com.lanvanex.serve.viewmodel;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.lanvanex.baselib.utils.LogsUtils;
import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.enums.PhotoPurpose;
import com.lanvanex.serve.model.AczoilingScheme;
import com.lanvanex.serve.model.EquipmentParts;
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

public class PlanExecutViewModel extends BaseViewModel {

    //方案列表
    public MutableLiveData<HttpResponse<List<AczoilingScheme>>> mGetSchemeByProInfoIdResponse = new MutableLiveData<>();
    //添加文件
    public MutableLiveData<HttpResponse<List<EquipmentParts.PartImg>>> mAddFileResponse = new MutableLiveData<>();
    //4个方案结果响应
    public MutableLiveData<HttpResponse<String>> mSubmitSchemeDetailResponse = new MutableLiveData<>();
    //保存现场
    public MutableLiveData<HttpResponse<String>> mSaveWorkOrderRecordsResponse = new MutableLiveData<>();

    //获取 方案列表
    public void getSchemeByProInfoId(int prjInfoId){
        RetrofitHelper
                .getApiService()
                .getSchemeByProInfoId(prjInfoId)
                .observeForever(new DefaultObserver<HttpResponse<List<AczoilingScheme>>>(this,
                        mGetSchemeByProInfoIdResponse));
    }

    //删除 图片
    public void deletePicture(int parameterOne, Observer<HttpResponse<String>> observer){
        Map map = new ArrayMap<String, Object>();
        // The key here is capitalized as ParameterOne, unlike parameterOne in
        // saveWorkOrderRecords, and the id is sent as a JSON number.
        map.put("ParameterOne",parameterOne);

        RequestBody body = RequestBody.Companion.
                create(new Gson().toJson(map), MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper
                .getApiService()
                .deletePicture(body)
                .observeForever(observer);
    }

    //添加 图片
    public void addPicture(int projectInfoId, int schemeId, File file, String[] remarks){
        List<MultipartBody.Part> parts = new ArrayList<>();
        // The file is used directly and through file.getName(), so this overload needs a non-null
        // file, and it always sends exactly one part named files.
        RequestBody body = RequestBody.create(file, MediaType.parse("multipart/form-data"));
        parts.add(MultipartBody.Part.createFormData("files", file.getName(), body));

        Map map = new ArrayMap<String, Object>();
        map.put("ProjectInfoId",projectInfoId);
        map.put("PhotoPurpose", PhotoPurpose.MAINTENANCE_PHOTOS.getCode());   //保养照片
        map.put("ProcessTypeCode", 13);           // 保养任务
        map.put("ProjectPieceId", 0);
        map.put("ServiceStep", 0);  //服务步骤
        map.put("Status", 1);
        // Gson writes remarks as a JSON array of strings under TextList.
        map.put("TextList", remarks);
        // schemeId is sent as SchemeId exactly as given.
        map.put("SchemeId", schemeId);

        // The metadata is JSON text but is labelled multipart/form-data, the same type as the file
        // parts.
        RequestBody json = RequestBody.Companion.
                create(new Gson().toJson(map), MediaType.parse("multipart/form-data"));

        RetrofitHelper
                .getApiService()
                .addPicture(json, parts)
                .observeForever(new DefaultObserver<HttpResponse<List<EquipmentParts.PartImg>>>(this,
                        mAddFileResponse));
    }

    //添加 图片
    public void addPicture(int projectInfoId, int schemeId, List<File> files, String[] remarks, Observer<HttpResponse<List<EquipmentParts.PartImg>>> observer) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        RequestBody body;
        // A null list yields no file parts, but the metadata is still sent; each file in a
        // non-null list becomes one part under the shared name files.
        if (files != null) {
            for (File file : files){
                body = RequestBody.create(file, MediaType.parse("multipart/form-data"));
                parts.add(MultipartBody.Part.createFormData("files", file.getName(), body));
            }
        }

        Map map = new ArrayMap<String, Object>();
        map.put("ProjectInfoId",projectInfoId);
        map.put("PhotoPurpose", PhotoPurpose.MAINTENANCE_PHOTOS.getCode());   //保养照片
        map.put("ProcessTypeCode", 13);           // 保养任务
        map.put("ProjectPieceId", 0);
        map.put("ServiceStep", 0);  //服务步骤
        map.put("Status", 1);
        map.put("TextList", remarks);
        map.put("SchemeId", schemeId);

        // The metadata is logged through LogsUtils.e before the request and is serialized a second
        // time for the body below.
        LogsUtils.e("JSON",new Gson().toJson(map));

        RequestBody json = RequestBody.Companion.
                create(new Gson().toJson(map), MediaType.parse("multipart/form-data"));

        RetrofitHelper
                .getApiService()
                .addRangePicture(json, parts)
                .observeForever(observer);
    }

    //提交方案
    public void submitSchemeDetail(int schemeId, int rateOfWork, String execSituation){
        Map map = new ArrayMap<String, Object>();
        map.put("schemeId",schemeId);
        // rateOfWork is sent as a plain integer, with no range check here.
        map.put("rateOfWork",rateOfWork);
        map.put("execSituation",execSituation);

        RequestBody body = RequestBody.Companion.
                create(new Gson().toJson(map), MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper
                .getApiService()
                .submitSchemeDetail(body)
                .observeForever(new DefaultObserver<HttpResponse<String>>(this,
                        mSubmitSchemeDetailResponse));
    }

    //保存现场
    public void saveWorkOrderRecords(int workOrderId, String content){
        Map map = new ArrayMap<String, Object>();
        map.put("parameterOne",content);
        // Uses the same key layout as PlanDraftViewModel.saveWorkOrderRecords: content under
        // parameterOne and the id under parameterTwo.
        map.put("parameterTwo",workOrderId);

        RequestBody body = RequestBody.Companion.
                create(new Gson().toJson(map), MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper
                .getApiService()
                .saveWorkOrderRecords(body)
                .observeForever(new DefaultObserver<HttpResponse<String>>(this,
                        mSaveWorkOrderRecordsResponse));
    }
}
