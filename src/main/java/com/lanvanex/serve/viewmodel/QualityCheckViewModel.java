/*
 * Adds quality-check operations on top of ClockInViewModel: loading a project's inspection
 * schemes, confirming one or many schemes, uploading and deleting photos, loading a project's
 * photos, and saving a work-order record. Most methods post a Gson-built body through
 * RetrofitHelper and pass the reply with one LiveData field to a DefaultObserver. The methods that
 * take an Observer hand the reply to the caller's observer instead. affirmScheme and
 * batchAffirmScheme share mAffirmSchemeResponse, and the single-file addPicture and getPrjImg
 * share mAddFileResponse, so observers of a shared field receive replies from both calls.
 */
package com.lanvanex.serve.viewmodel;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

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

public class QualityCheckViewModel extends ClockInViewModel {

    /**
     * 质检方案
     */
    public MutableLiveData<HttpResponse<List<AczoilingScheme>>> mGetSchemeByProInfoIdResponse
            = new MutableLiveData<>();
    /**
     * 确认方案
     */
    public MutableLiveData<HttpResponse<String>> mAffirmSchemeResponse
            = new MutableLiveData<>();

    /**
     * 添加图片返回
     */
    public MutableLiveData<HttpResponse<List<EquipmentParts.PartImg>>> mAddFileResponse
            = new MutableLiveData<>();

    /**
     * 生成任务单
     */
    public MutableLiveData<HttpResponse<String>> mSaveWorkOrderRecordsResponse = new MutableLiveData<>();

    /**
     * 质检方案管理
     */
    public void getSchemeByProInfoId(int projectInfoId) {
        // The id is passed straight to getSchemeByProInfoId as an argument, and no JSON body is
        // built.
        RetrofitHelper.getApiService()
                .getSchemeByProInfoId(projectInfoId)
                .observeForever(new DefaultObserver<>(this, mGetSchemeByProInfoIdResponse));
    }

    /**
     * 确认方案
     *
     * @param schemeId
     * @param confirmScheme
     */
    public void affirmScheme(int schemeId, int confirmScheme) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("schemeId", schemeId);
        map.put("confirmScheme", confirmScheme);

        RequestBody requestBody = RequestBody.Companion.create(
                new Gson().toJson(map),
                MediaType.parse("application/json; charset=utf-8"));

        RetrofitHelper.getApiService()
                .affirmScheme(requestBody)
                .observeForever(new DefaultObserver<>(this, mAffirmSchemeResponse));
    }

    /**
     * 批量确认质检项目
     *
     * @param schemeIdList
     */
    public void batchAffirmScheme(int[] schemeIdList) {
        Map<String, Object> map = new ArrayMap<>();
        // Gson writes the int array as a JSON array, so {3, 7} becomes [3,7]. confirmScheme is
        // fixed at 1 for the whole batch, and a null array drops the key.
        map.put("schemeIdList", schemeIdList);
        map.put("confirmScheme", 1);

        RequestBody requestBody = RequestBody.Companion.create(
                new Gson().toJson(map),
                MediaType.parse("application/json; charset=utf-8"));

        RetrofitHelper.getApiService()
                .batchAffirmScheme(requestBody)
                .observeForever(new DefaultObserver<>(this, mAffirmSchemeResponse));
    }

    /**
     * 提交任务单
     *
     * @param file
     */

    public void addPicture(int projectinfoId,
                           int photoPurpose,
                           File file,
                           String[] data) {

        // file must be non-null, because its name is read to build the part. Unlike the list
        // overload, this method has no null check.
        List<MultipartBody.Part> mParts = new ArrayList<>();
        RequestBody requestBody = RequestBody.Companion.create(file,
                MediaType.parse("multipart/form-data"));
        mParts.add(MultipartBody.Part.createFormData("files", file.getName(), requestBody));

        Map<String, Object> map = new ArrayMap<>();
        map.put("ProjectInfoId", projectinfoId);
        map.put("PhotoPurpose", photoPurpose);
        // ProcessTypeCode, ProjectPieceId, ServiceStep and Status are fixed in both addPicture
        // overloads. Only the project id, photo purpose, files and texts vary per call.
        map.put("ProcessTypeCode", 11);
        map.put("ProjectPieceId", 0);
        map.put("ServiceStep", 3);
        map.put("Status", 1);
        // The text array becomes a JSON array under TextList. If data is null, the key is omitted,
        // because plain Gson skips null map values.
        map.put("TextList", data);

        RequestBody body = RequestBody.Companion.create(
                new Gson().toJson(map),
                MediaType.parse("multipart/form-data"));

        RetrofitHelper.getApiService()
                .addPicture(body, mParts)
                .observeForever(new DefaultObserver<>(this, mAddFileResponse));

    }

    public void addPicture(int projectinfoId,
                           int photoPurpose,
                           List<File> file,
                           String[] data,
                           Observer<HttpResponse<List<EquipmentParts.PartImg>>> observer) {

        List<MultipartBody.Part> mParts = new ArrayList<>();
        // A null list sends the metadata with no file parts. Otherwise each file becomes one part
        // under the field name files, and the reply goes to the caller's observer rather than
        // mAddFileResponse.
        if (file != null) {
            for (File it : file) {
                RequestBody requestBody = RequestBody.Companion.create(it,
                        MediaType.parse("multipart/form-data"));
                mParts.add(MultipartBody.Part.createFormData("files", it.getName(), requestBody));
            }
        }

        Map<String, Object> map = new ArrayMap<>();
        map.put("ProjectInfoId", projectinfoId);
        map.put("PhotoPurpose", photoPurpose);
        map.put("ProcessTypeCode", 11);
        map.put("ProjectPieceId", 0);
        map.put("ServiceStep", 3);
        map.put("Status", 1);
        map.put("TextList", data);

        RequestBody requestBody = RequestBody.Companion.create(
                new Gson().toJson(map),
                MediaType.parse("multipart/form-data"));

        RetrofitHelper.getApiService()
                .addPicture(requestBody, mParts)
                .observeForever(observer);
    }

    /**
     * 删除图片
     *
     * @param parameterOne
     */
    public void deletePicture(int parameterOne, Observer<HttpResponse<String>> observer) {
        Map<String, Object> map = new ArrayMap<>();
        // The key is capitalized ParameterOne here, while getPrjImg and saveWorkOrderRecords use
        // parameterOne. Keys go out exactly as written.
        map.put("ParameterOne", parameterOne);

        RequestBody requestBody = RequestBody.Companion.create(
                new Gson().toJson(map),
                MediaType.parse("application/json; charset=utf-8"));

        RetrofitHelper.getApiService()
                .deletePicture(requestBody)
                .observeForever(observer);
    }
    /**
     * 获取质检任务
     *
     * @param prjInfoId
     */
    public void getPrjImg(int prjInfoId) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("parameterOne", prjInfoId);
        // parameterTwo is fixed at 11, the same value both addPicture methods send as
        // ProcessTypeCode. This method shares mAddFileResponse with the single-file addPicture.
        map.put("parameterTwo", 11);

        RequestBody requestBody = RequestBody.Companion.create(
                new Gson().toJson(map),
                MediaType.parse("application/json; charset=utf-8"));

        RetrofitHelper.getApiService()
                .getPrjImg(requestBody)
                .observeForever(new DefaultObserver<>(this, mAddFileResponse));
    }

    /**
     * 生成工单任务
     *
     * @param workOrderId
     */
    public void saveWorkOrderRecords(int workOrderId, String content) {
        Map<String, Object> map = new ArrayMap<>();
        // The generic keys carry different values here: parameterOne holds the text content and
        // parameterTwo the work-order id. This is the reverse of getPrjImg, where parameterOne
        // holds an id.
        map.put("parameterOne", content);
        map.put("parameterTwo", workOrderId);

        RequestBody requestBody = RequestBody.Companion.create(
                new Gson().toJson(map),
                MediaType.parse("application/json; charset=utf-8"));

        RetrofitHelper.getApiService()
                .saveWorkOrderRecords(requestBody)
                .observeForever(new DefaultObserver<>(this, mSaveWorkOrderRecordsResponse));
    }

}
