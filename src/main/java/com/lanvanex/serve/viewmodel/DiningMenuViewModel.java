/*
 * Loads the dining menu tabs, then the menu for a chosen tab id, and sends meal orders,
 * cancellations and guest-meal entries. The four order-changing calls all publish to the one
 * mRefreshResponse field, so a single observer on it can reload after any of them. scanFood takes
 * a different route: a WebObserver checks the reply, shows a toast on failure or a dialog on
 * success, and posts to mScanFoodResponse only after the user confirms the dialog.
 */
package com.lanvanex.serve.viewmodel;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.lanvanex.baselib.ui.MaterialUI;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.app.viewmodel.ViewActionType;
import com.lanvanex.serve.model.DiningMenu;
import com.lanvanex.serve.model.DiningMenuTab;
import com.lanvanex.serve.model.ScanFood;
import com.lanvanex.serve.model.User;
import com.lanvanex.serve.model.response.WebResponse;
import com.lanvanex.serve.net.DefaultObserver;
import com.lanvanex.serve.net.RetrofitHelper;
import com.lanvanex.serve.net.WebObserver;
import com.google.gson.Gson;
import com.lib.http.common.HttpResponse;

import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class DiningMenuViewModel extends BaseViewModel {

    public MutableLiveData<HttpResponse<List<DiningMenuTab>>> mGetDiningMenuTabResponse = new MutableLiveData<>();
    public void getDiningMenuTab() {
        // No parameters are added, so the body is the empty JSON object {}.
        Map<String, Object> params = new ArrayMap<>();

        String json = new Gson().toJson(params);
        RequestBody requestBody =
                RequestBody.Companion.create(json, MediaType.parse("application/json; charset=utf-8"));

        RetrofitHelper.getApiService().getDiningMenuTab(requestBody).observeForever(
                new DefaultObserver<>(this, mGetDiningMenuTabResponse, ViewActionType.NONE));
    }


    public MutableLiveData<HttpResponse<List<DiningMenu>>> mGetDiningMenuResponse = new MutableLiveData<>();
    public void getDiningMenu(int menuId) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("typeId", menuId);

        String json = new Gson().toJson(params);
        RequestBody requestBody =
                RequestBody.Companion.create(json, MediaType.parse("application/json; charset=utf-8"));

        RetrofitHelper.getApiService().getDiningMenu(requestBody).observeForever(
                new DefaultObserver<>(this, mGetDiningMenuResponse, ViewActionType.LOADING_COMPLETE));
    }


    /**
     * Shared by cancelFoodOrder, eatReserve, guestMealReserve and guestMealModify; an observer
     * cannot tell from the field alone which of them replied.
     */
    public MutableLiveData<HttpResponse<String>> mRefreshResponse = new MutableLiveData<>();
    public void cancelFoodOrder(int ordId, String remark, int typeId, String planDate) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("ordId", ordId);
        params.put("remark", remark);
        params.put("typeId", typeId);
        params.put("planDate", planDate);

        String json = new Gson().toJson(params);
        RequestBody requestBody =
                RequestBody.Companion.create(json, MediaType.parse("application/json; charset=utf-8"));

        RetrofitHelper.getApiService().cancelFoodOrder(requestBody).observeForever(
                new DefaultObserver<>(this, mRefreshResponse));
    }

    //订餐
    public void eatReserve(String planDate, int typeId) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("planDate", planDate);
        params.put("typeId", typeId);

        String json = new Gson().toJson(params);
        RequestBody requestBody =
                RequestBody.Companion.create(json, MediaType.parse("application/json; charset=utf-8"));

        RetrofitHelper.getApiService().eatReserve(requestBody).observeForever(
                new DefaultObserver<>(this, mRefreshResponse));
    }


    //客餐登记
    public void guestMealReserve(String remark, int guestMealNum, String planDate, int typeId) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("remark", remark);
        params.put("guestMealNum", guestMealNum);
        params.put("planDate", planDate);
        params.put("typeId", typeId);

        String json = new Gson().toJson(params);
        RequestBody requestBody =
                RequestBody.Companion.create(json, MediaType.parse("application/json; charset=utf-8"));

        RetrofitHelper.getApiService().guestMealReserve(requestBody).observeForever(
                new DefaultObserver<>(this, mRefreshResponse));
    }


    //客餐登记修改/删除
    public void guestMealModify(int type, int gueId, int guestMealNum, int typeId, String planDate) {
        Map<String, Object> params = new ArrayMap<>();
        // Per the comment above, type selects between modifying and deleting the guest entry given
        // by gueId; the other fields are sent either way.
        params.put("type", type);
        params.put("gueId", gueId);
        params.put("guestMealNum", guestMealNum);
        params.put("typeId", typeId);
        params.put("planDate", planDate);

        String json = new Gson().toJson(params);
        RequestBody requestBody =
                RequestBody.Companion.create(json, MediaType.parse("application/json; charset=utf-8"));

        RetrofitHelper.getApiService().guestMealModify(requestBody).observeForever(
                new DefaultObserver<>(this, mRefreshResponse));
    }


    public MutableLiveData<WebResponse<ScanFood>> mScanFoodResponse = new MutableLiveData<>();
    /**
     * The bar code is passed to the API call as its own argument, apart from the JSON body that
     * carries the location and the ids.
     */
    public void scanFood(String barCode, double longitude, double latitude, String uId) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("longitude", longitude);
        params.put("latitude", latitude);
        // The caller's uId travels under the key myProperty, while userId always comes from the
        // logged-in User singleton.
        params.put("myProperty", uId);
        params.put("userId", User.getInstance().userID);  //用户id

        String json = new Gson().toJson(params);
        RequestBody requestBody =
                RequestBody.Companion.create(json, MediaType.parse("application/json; charset=utf-8"));

        RetrofitHelper.getApiService().scanFood(barCode, requestBody).observeForever(
                new WebObserver<WebResponse<ScanFood>>(this, new MutableLiveData<>()){

                    @Override
                    public void onChanged(WebResponse<ScanFood> response) {
                        // The base handling runs first, before any check here can return early.
                        super.onChanged(response);
                        if (response == null) return;
                        // Two status levels are checked: the outer code of the response and the
                        // code inside its data. For example, outer 200 with inner 500 shows the
                        // inner msg as a toast and posts nothing, while outer 500 returns
                        // silently.
                        if (response.code != 200) return;
                        if (response.data.code != 200) {
                            DiningMenuViewModel.this.toast(response.data.msg);
                            return;
                        }

                        // On success the inner msg is shown in a dialog on MainActivity's
                        // instance. mScanFoodResponse is posted only from the confirm button's
                        // callback, so observers see the result only after the user taps it.
                        MaterialUI.showMaterialDialogMonitorCancel(MainActivity.getInstance(),
                                "取餐成功", response.data.msg, null, null,
                                "确定", dialog -> mScanFoodResponse.postValue(response));

                    }
                });
    }
}
