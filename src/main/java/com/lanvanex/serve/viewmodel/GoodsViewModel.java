/*
 * Builds goods pick-up and delivery requests for the server and publishes each reply into LiveData
 * fields that the UI observes. Create calls send a multipart body with one JSON text part plus any
 * files, while update, detail and image calls send JSON only. Every call is attached with
 * observeForever, so its result lands in the matching MutableLiveData. The create and update
 * methods all share mSubmitGoodsResponse, so an observer of it cannot tell which call replied. The
 * state field must be set to GOODS_PICK_UP or GOODS_DELIVERY before deletePicture, addPicture or
 * getGoodsInfo, because they send it unchanged.
 */
package com.lanvanex.serve.viewmodel;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.model.EquipmentParts;
import com.lanvanex.serve.model.Goods;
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

public class GoodsViewModel extends BaseViewModel {

    /**
     * These are the two values sent as state: the update methods hardcode them, while the image
     * and detail calls read the state field instead.
     */
    public static final int GOODS_PICK_UP = 1; //提货
    public static final int GOODS_DELIVERY = 2; //送货

    public MutableLiveData<HttpResponse<String>> mSubmitGoodsResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<List<EquipmentParts.PartImg>>> mAddFileResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<Goods>> mGetGoodsInfoResponse = new MutableLiveData<>();

    /**
     * Selects pick-up or delivery for the image and detail calls; as an int field it starts at 0,
     * which is neither constant, until a caller assigns it.
     */
    public int state;


    /**
     * 提货申请
     *
     * @param prjinfoid
     * @param carInfo
     * @param textList
     * @param files
     */
    public void toPickUpGoods(int prjinfoid, String carInfo, String[] textList, List<File> files) {
        // Each file becomes a form part named files carrying its own file name; a null list is
        // skipped and an empty one yields no parts, so the request then carries only the text
        // part.
        List<MultipartBody.Part> parts = new ArrayList<>();
        if (files != null) {
            for (File file : files) {
                RequestBody fileBody = RequestBody.Companion
                        .create(file, MediaType.parse("multipart/form-data"));
                parts.add(MultipartBody.Part.createFormData("files", file.getName(), fileBody));
            }
        }
        // The text fields travel as one JSON string in a single part; textList, a String array, is
        // written by Gson as a JSON array, so {"a","b"} becomes ["a","b"].
        Map<String, Object> map = new ArrayMap<>();
        map.put("prjinfoid", prjinfoid);
        map.put("carInfo", carInfo);
        map.put("textList", textList);
        RequestBody textBody = RequestBody.Companion
                .create(new Gson().toJson(map), MediaType.parse("multipart/form-data"));
        // The reply is posted into mSubmitGoodsResponse, the same field the other create and
        // update methods use.
        RetrofitHelper.getApiService()
                .toPickUpGoods(textBody, parts)
                .observeForever(new DefaultObserver<>(this, mSubmitGoodsResponse));
    }

    /**
     * 修改提货申请
     *
     * @param prjinfoid
     * @param carInfo
     */
    public void updatePickUpGoods(int prjinfoid, String carInfo) {
        // Only the car info can change here, and state 1 marks the record as a pick-up.
        Map<String, Object> map = new ArrayMap<>();
        map.put("prjinfoid", prjinfoid);
        map.put("state", GOODS_PICK_UP);
        map.put("carInfo", carInfo);

        RequestBody requestBody = RequestBody.Companion
                .create(new Gson().toJson(map), MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService()
                .updatePickUpGoods(requestBody)
                .observeForever(new DefaultObserver<>(this, mSubmitGoodsResponse));
    }

    /**
     * Creates a delivery application using the same multipart layout as toPickUpGoods, with the
     * delivery details added to the JSON text part.
     */
    public void toDeliveryGoods(int prjinfoid, int deliveryType, String arriveTime,
                                String executeName, String executePhone, String carInfo,
                                String remark, String[] textList, List<File> files) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        if (files != null) {
            for (File file : files) {
                RequestBody fileBody = RequestBody.Companion
                        .create(file, MediaType.parse("multipart/form-data"));
                parts.add(MultipartBody.Part.createFormData("files", file.getName(), fileBody));
            }
        }
        Map<String, Object> map = new ArrayMap<>();
        map.put("prjinfoid", prjinfoid);
        map.put("deliveryType", deliveryType);
        map.put("arriveTime", arriveTime);
        map.put("executeName", executeName);
        map.put("executePhone", executePhone);
        map.put("carInfo", carInfo);
        // With Gson's default settings, a null value such as a missing remark drops its key from
        // the JSON instead of sending null.
        map.put("remark", remark);
        map.put("textList", textList);
        RequestBody textBody = RequestBody.Companion
                .create(new Gson().toJson(map), MediaType.parse("multipart/form-data"));
        RetrofitHelper.getApiService()
                .toDeliveryGoods(textBody, parts)
                .observeForever(new DefaultObserver<>(this, mSubmitGoodsResponse));
    }

    /**
     * 修改送货申请
     *
     * @param prjinfoid
     * @param deliveryType
     * @param arriveTime
     * @param executeName
     * @param executePhone
     * @param carInfo
     * @param remark
     */
    public void updateDeliveryGoods(int prjinfoid, int deliveryType, String arriveTime,
                                    String executeName, String executePhone, String carInfo,
                                    String remark) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("prjinfoid", prjinfoid);
        // State 2 marks the record as a delivery, even though the request goes through the
        // updatePickUpGoods call below, which both update methods share.
        map.put("state", GOODS_DELIVERY);
        map.put("carInfo", carInfo);
        map.put("deliveryType", deliveryType);
        map.put("arriveTime", arriveTime);
        map.put("executeName", executeName);
        map.put("executePhone", executePhone);
        map.put("remark", remark);

        RequestBody requestBody = RequestBody.Companion
                .create(new Gson().toJson(map), MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService()
                .updatePickUpGoods(requestBody)
                .observeForever(new DefaultObserver<>(this, mSubmitGoodsResponse));
    }

    /**
     * 删除图片
     */
    public void deletePicture(int imgId, Observer<HttpResponse<String>> observer) {
        // The reply goes only to the caller's observer, which observeForever keeps attached until
        // it is removed; no LiveData field of this class is updated.
        Map<String, Object> map = new ArrayMap<>();
        map.put("imgId", imgId);
        map.put("state", state);

        RequestBody requestBody = RequestBody.Companion
                .create(new Gson().toJson(map), MediaType.parse("application/json; charset=utf-8"));

        RetrofitHelper.getApiService().deleteGoodsImg(requestBody).observeForever(observer);
    }

    /**
     * 增加图片
     */

    public void addPicture(int prjinfoid, String[] textList, File file) {
        // Uploads exactly one image; file must not be null, because file.getName() below would
        // throw a NullPointerException.
        List<MultipartBody.Part> parts = new ArrayList<>();

        RequestBody fileBody = RequestBody.Companion
                .create(file, MediaType.parse("multipart/form-data"));
        parts.add(MultipartBody.Part.createFormData("files", file.getName(), fileBody));
        Map<String, Object> map = new ArrayMap<>();
        map.put("prjinfoid", prjinfoid);
        // state tells the server whether the image belongs to the pick-up record or the delivery
        // record of prjinfoid.
        map.put("state", state);
        map.put("textList", textList);
        RequestBody textBody = RequestBody.Companion
                .create(new Gson().toJson(map), MediaType.parse("multipart/form-data"));

        // The reply, a list of image entries, is posted to mAddFileResponse.
        RetrofitHelper.getApiService()
                .addGoodsImg(textBody, parts)
                .observeForever(new DefaultObserver<>(this, mAddFileResponse));

    }

    /**
     * 获取提/送货详情
     *
     * @param prjinfoid
     */
    public void getGoodsInfo(int prjinfoid) {
        // Fetches the pick-up or delivery details chosen by the state field and posts them to
        // mGetGoodsInfoResponse.
        Map<String, Object> map = new ArrayMap<>();
        map.put("state", state);
        map.put("prjinfoid", prjinfoid);

        RequestBody requestBody = RequestBody.Companion
                .create(new Gson().toJson(map), MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService()
                .getGoodsInfo(requestBody)
                .observeForever(new DefaultObserver<>(this, mGetGoodsInfoResponse));
    }
}
