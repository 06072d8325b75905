/*
 * Loads one page of project photos for a photo wall, filtered by a search text and a time range.
 * getPhotoWall builds one JSON body, and its sort argument picks which of four endpoints receives
 * it. All four endpoints report to the same mGetPhotoWallResponse, so the screen reads results
 * from one field whatever the ordering.
 */
package com.lanvanex.serve.viewmodel;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.app.viewmodel.ViewActionType;
import com.lanvanex.serve.model.PrjPicItem;
import com.lanvanex.serve.net.DefaultObserver;
import com.lanvanex.serve.net.RetrofitHelper;
import com.google.gson.Gson;
import com.lib.http.common.HttpResponse;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PhotoWallViewModel extends BaseViewModel {

    /**
     * Shared by all four sort modes, so when requests overlap, a reply for one mode can be
     * followed in this field by a reply for another.
     */
    public MutableLiveData<HttpResponse<PrjPicItem>> mGetPhotoWallResponse = new MutableLiveData<>();

    /**
     *
     * @param sort 排序标准，这里其实只是代表了四种请求
     * @param mProjectName 项目名
     * @param mStartTime 开始时间
     * @param mEndTime 结束时间
     * @param pageIndex 页索引
     */
    public void getPhotoWall(int pageIndex, String mProjectName, String mStartTime, String mEndTime, int sort) {
        Map map = new ArrayMap<String, Object>();
        // mProjectName is sent under the key search, not under a project-name key.
        map.put("search", mProjectName);
        // The page size is fixed at 10 for every sort; only pageIndex moves between pages.
        map.put("pageSize", 10);
        map.put("pageIndex", pageIndex);
        map.put("beginTime", mStartTime);
        map.put("endTime", mEndTime);
        map.put("processName", "");
        map.put("evalRemark","");

        RequestBody body = RequestBody.Companion.
                create(new Gson().toJson(map), MediaType.parse("application/json; charset=utf-8"));
        // Only the values 0 to 3 start a request; any other sort value builds the body and returns
        // without calling the service, so the field is not updated.
        switch (sort){
            case 0:
                //点赞踩 照片墙
                RetrofitHelper
                        .getApiService()
                        .getPhotoWall(body)
                        .observeForever(new DefaultObserver<HttpResponse<PrjPicItem>>(this,
                                mGetPhotoWallResponse, ViewActionType.LOADING_COMPLETE));
                break;
            case 1:
                //评价 照片墙
                RetrofitHelper
                        .getApiService()
                        .getPhotoWallEvaluate(body)
                        .observeForever(new DefaultObserver<HttpResponse<PrjPicItem>>(this,
                                mGetPhotoWallResponse, ViewActionType.LOADING_COMPLETE));
                break;
            case 2:
                //点赞 照片墙
                RetrofitHelper
                        .getApiService()
                        .getPhotoWallPraise(body)
                        .observeForever(new DefaultObserver<HttpResponse<PrjPicItem>>(this,
                                mGetPhotoWallResponse, ViewActionType.LOADING_COMPLETE));
                break;
            case 3:
                //踩 照片墙
                RetrofitHelper
                        .getApiService()
                        .getPhotoWallTrampled(body)
                        .observeForever(new DefaultObserver<HttpResponse<PrjPicItem>>(this,
                                mGetPhotoWallResponse, ViewActionType.LOADING_COMPLETE));
                break;
        }
    }
}
