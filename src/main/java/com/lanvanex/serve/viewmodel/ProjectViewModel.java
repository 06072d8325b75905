/*
 * Backs the work-order list and detail screens: loading tabs, paged searches, deletion, change
 * history and a create-permission check. Each method serializes an ArrayMap with Gson into a JSON
 * body and calls one RetrofitHelper API method. It passes the reply, a LiveData field and
 * sometimes a ViewActionType to a DefaultObserver. Two public fields carry state between calls, so
 * callers must set them first: the three-argument getProject reads TabpageSign, and deleteProject
 * and both getStateChange methods read prjInfoId.
 */
package com.lanvanex.serve.viewmodel;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.lanvanex.baselib.utils.TimeUtils;
import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.app.viewmodel.ViewActionType;
import com.lanvanex.serve.model.Project;
import com.lanvanex.serve.model.ProjectResult;
import com.lanvanex.serve.model.ProjectState;
import com.lanvanex.serve.model.ProjectStateChange;
import com.lanvanex.serve.net.DefaultObserver;
import com.lanvanex.serve.net.RetrofitHelper;
import com.google.gson.Gson;
import com.lib.http.common.HttpResponse;

import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ProjectViewModel extends BaseViewModel {

    /**
     * 新增，项目详情
     */
    public MutableLiveData<HttpResponse<Project>> mProjectResponse
            = new MutableLiveData<>();

    /**
     * 服务清单
     */
    public MutableLiveData<HttpResponse<ProjectResult>> mGetProjectResponse
            = new MutableLiveData<>();

    public MutableLiveData<HttpResponse<String>> mProjectDeleteResponse
            = new MutableLiveData<>();

    public MutableLiveData<HttpResponse<List<ProjectStateChange>>> mStateChangeResponse
            = new MutableLiveData<>();

    /**
     * 项目tab管理
     */
    public MutableLiveData<HttpResponse<List<ProjectState>>> onProjectTabResponse
            = new MutableLiveData<>();

    /**
     * 新增工单前先判断是否有新增工单权限
     */
    public MutableLiveData<HttpResponse<Integer>> mGetCreateProjectAuthorityCheckResponse
            = new MutableLiveData<>();
    /**
     * 服务清单
     */
    public int TabpageSign;
    /**
     * Project id sent by deleteProject and both getStateChange methods. It stays 0 until a caller
     * assigns it, and 0 is then sent unchanged.
     */
    public int prjInfoId;


    /**
     * 项目tab管理
     */
    public void getProjectTab(int prjType,String search) {
        Map<String, Object> map = new ArrayMap<>();
        // Authority codes are fixed strings. The key here is AuthorityId while the three-argument
        // getProject uses authorityId, and each endpoint receives exactly the casing written.
        map.put("AuthorityId", "F001");
        map.put("search",search);
        map.put("prjType", prjType);

        RequestBody requestBody = RequestBody.Companion.create(
                new Gson().toJson(map),
                MediaType.parse("application/json; charset=utf-8"));

        RetrofitHelper.getApiService()
                .getProjectTab(requestBody)
                .observeForever(new DefaultObserver<>(this, onProjectTabResponse, ViewActionType.NONE));
    }


    /**
     * 搜索 获取数据 工单修改状态用
     *
     * @param search
     * @param thispage
     */
    public void getProject(int prjType,String search, int thispage) {
        Map<String, Object> map = new ArrayMap<>();
        // Pages hold 10 items, and thispage is sent unchanged as pageIndex. Whether the first page
        // is 0 or 1 is settled between the caller and the server.
        map.put("pageSize", 10);
        map.put("pageIndex", thispage);
        map.put("search", search);
        // The date range always starts at the fixed string 2020-01-01 and ends at the current date
        // formatted with TimeUtils.FORMAT_YYYY_MM_DD, so the window grows with the current date.
        map.put("beginTime", "2020-01-01");
        map.put("endTime", TimeUtils.currentTime(TimeUtils.FORMAT_YYYY_MM_DD));
        map.put("authorityId", "F001");
        // Reads the TabpageSign field at call time, so set it before calling; otherwise its
        // default of 0 is sent.
        map.put("TabpageSign", TabpageSign);
        map.put("prjType", prjType);

        RequestBody requestBody = RequestBody.Companion.create(
                new Gson().toJson(map),
                MediaType.parse("application/json; charset=utf-8"));

        RetrofitHelper.getApiService()
                .searchProject(requestBody)
                .observeForever(new DefaultObserver<>(this, mProjectResponse, ViewActionType.LOADING_COMPLETE));
    }

    /**
     * 删除项目
     */
    public void deleteProject() {

        Map<String, Object> map = new ArrayMap<>();
        map.put("prjInfoId", prjInfoId);

        RequestBody requestBody = RequestBody.Companion.create(
                new Gson().toJson(map),
                MediaType.parse("application/json; charset=utf-8"));

        RetrofitHelper.getApiService()
                .deleteProject(requestBody)
                .observeForever(new DefaultObserver<>(this, mProjectDeleteResponse, ViewActionType.LOADING_COMPLETE));
    }

    /**
     * 获取变更履历
     */
    public void getStateChange() {
        Map<String, Object> map = new ArrayMap<>();
        map.put("prjInfoId", prjInfoId);

        RequestBody requestBody = RequestBody.Companion.create(
                new Gson().toJson(map),
                MediaType.parse("application/json; charset=utf-8"));

        RetrofitHelper.getApiService()
                .getStateChange(requestBody)
                .observeForever(new DefaultObserver<>(this, mStateChangeResponse));
    }

    /**
     * 变更履历-获取变更履历
     */
    public void getStateChange(Observer<HttpResponse<List<ProjectStateChange>>> observer) {
        // Builds the same body as the no-argument getStateChange, but the reply goes to the
        // caller's observer rather than mStateChangeResponse. Nothing here detaches that observer
        // afterwards.
        Map<String, Object> map = new ArrayMap<>();
        map.put("prjInfoId", prjInfoId);

        RequestBody requestBody = RequestBody.Companion.create(
                new Gson().toJson(map),
                MediaType.parse("application/json; charset=utf-8"));

        RetrofitHelper.getApiService()
                .getStateChange(requestBody)
                .observeForever(observer);
    }

    /**
     * 新增工单前先判断是否有新增工单权限
     */
    public void getCreateProjectAuthorityCheck() {
        Map<String, Object> map = new ArrayMap<>();
        // Asks with the fixed authority code F002, and the field given to the observer is typed
        // HttpResponse<Integer>. ViewActionType.NONE is passed, as in getProjectTab.
        map.put("authorityId", "F002");

        RequestBody requestBody = RequestBody.Companion.create(
                new Gson().toJson(map),
                MediaType.parse("application/json; charset=utf-8"));

        RetrofitHelper.getApiService()
                .getAuthority(requestBody)
                .observeForever(new DefaultObserver<>(this, mGetCreateProjectAuthorityCheckResponse, ViewActionType.NONE));
    }

    /**
     * 搜索服务清单 获取数据
     *
     * @param prjScope
     * @param prjStatus
     * @param invoiceStatus
     * @param settleStatus
     * @param search
     * @param thispage
     */
    public void getProject(int prjScope,
                           String prjStatus,
                           Integer invoiceStatus,
                           Integer settleStatus,
                           int prjType,
                           String search,
                           int thispage) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("pageSize", 10);
        map.put("pageIndex", thispage);
        map.put("search", search);
        map.put("prjScope", prjScope);
        map.put("prjStatus", prjStatus);
        // invoiceStatus and settleStatus are Integer so that callers can pass null, and default
        // Gson then omits those keys. For example, passing null and 1 sends only settleStatus: 1.
        // A null prjStatus or search is dropped the same way.
        map.put("invoiceStatus", invoiceStatus);
        map.put("settleStatus", settleStatus);
        map.put("prjType", prjType);
        map.put("AuthorityId", "F001");

        RequestBody requestBody = RequestBody.Companion.create(
                new Gson().toJson(map),
                MediaType.parse("application/json; charset=utf-8"));

        RetrofitHelper.getApiService()
                .getProject(requestBody)
                .observeForever(new DefaultObserver<>(this, mGetProjectResponse, ViewActionType.LOADING_COMPLETE));
    }
    /**
     * Works like the paged search above but without search, invoiceStatus or settleStatus. It
     * posts to getTwoProject and hands mProjectResponse to the observer rather than
     * mGetProjectResponse.
     */
    public void getTwoProject(int prjScope,
                           String prjStatus,
                           int prjType,
                           int thispage) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("pageSize", 10);
        map.put("pageIndex", thispage);
        map.put("prjScope", prjScope);
        map.put("prjStatus", prjStatus);

        map.put("prjType", prjType);
        map.put("AuthorityId", "F001");

        RequestBody requestBody = RequestBody.Companion.create(
                new Gson().toJson(map),
                MediaType.parse("application/json; charset=utf-8"));

        RetrofitHelper.getApiService()
                .getTwoProject(requestBody)
                .observeForever(new DefaultObserver<>(this, mProjectResponse, ViewActionType.LOADING_COMPLETE));
    }

}
