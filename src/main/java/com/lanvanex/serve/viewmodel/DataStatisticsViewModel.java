/*
 * Fetches statistics of many kinds, one request per method, each routed to its own public
 * MutableLiveData field: project, finance, company, personal, photo, promotion, referral, exam and
 * staff-profit figures. Every method packs its arguments into an ArrayMap, serializes it with Gson
 * into a JSON RequestBody and passes it to the matching RetrofitHelper.getApiService() call. It
 * then attaches a DefaultObserver, built with this view model and the target field, via
 * observeForever. The methods keep no other state and can be called in any order. Two pairs of
 * methods share a field, so observers of those fields cannot tell from the value which request
 * answered.
 */
package com.lanvanex.serve.viewmodel;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.model.ChcekDetail;
import com.lanvanex.serve.model.CompanyStats;
import com.lanvanex.serve.model.CustomerReferral;
import com.lanvanex.serve.model.CustomerReferralLog;
import com.lanvanex.serve.model.ExamScore;
import com.lanvanex.serve.model.ExamSession;
import com.lanvanex.serve.model.MineStats;
import com.lanvanex.serve.model.PhotoStats;
import com.lanvanex.serve.model.PopularizeStats;
import com.lanvanex.serve.model.StaffProfit;
import com.lanvanex.serve.model.StaffProfitDetail;
import com.lanvanex.serve.model.StatisticsLanvanex;
import com.lanvanex.serve.model.StatisticsFinance;
import com.lanvanex.serve.model.StatisticsPrj;
import com.lanvanex.serve.model.SupervisorRoyalty;
import com.lanvanex.serve.net.DefaultObserver;
import com.lanvanex.serve.net.RetrofitHelper;
import com.google.gson.Gson;
import com.lib.http.common.HttpResponse;

import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class DataStatisticsViewModel extends BaseViewModel {

    public MutableLiveData<HttpResponse<StatisticsPrj>> mPrjStatisticsResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<StatisticsFinance>> mFinanceStatisticsResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<StatisticsLanvanex>> mLanvaNexStatisticsResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<CompanyStats>> mGetCompanyStatsResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<MineStats>> mGetMineStatsResponse = new MutableLiveData<>();
    /**
     * Filled by both getCompanyPhotoStats overloads.
     */
    public MutableLiveData<HttpResponse<List<PhotoStats>>> mGetCompanyPhotoStatsResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<List<PopularizeStats>>> mGetPopularizeStatsResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<List<CustomerReferral>>> mGetCustomerReferralListResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<List<CustomerReferralLog>>> mGetCustomerReferralLogResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<List<ExamSession>>> mGetExamSessionResponse = new MutableLiveData<>();
    /**
     * Shared by getExamMonthly and getExamWeekly; the field holds whichever reply was set last.
     */
    public MutableLiveData<HttpResponse<ExamScore>> mGetExamScoreResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<List<StaffProfit>>> mGetStaffProfitListResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<StaffProfitDetail>> mGetStaffProfitDetailResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<List<ChcekDetail>>> mGetChcekDetailResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<List<SupervisorRoyalty>>> mGetSupervisorRoyaltyResponse = new MutableLiveData<>();

    /**
     * The date range is sent under the generic keys parameterOne and parameterTwo, begin first.
     * getCompanyStats and the methods after it send the same kind of range as beginTime and
     * endTime.
     */
    public void getPrjStatistics(String beginTime, String endTime) {
        Map<String, Object> param = new ArrayMap<>();
        param.put("parameterOne", beginTime);
        param.put("parameterTwo", endTime);
        RequestBody body =
                RequestBody.Companion.create(new Gson().toJson(param),
                        MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().getPrjStatistics(body)
                .observeForever(new DefaultObserver<>(this, mPrjStatisticsResponse));
    }

    /**
     * Same body shape as getPrjStatistics; only the endpoint and the target field differ.
     */
    public void getFinanceStatistics(String beginTime, String endTime) {
        Map<String, Object> param = new ArrayMap<>();
        param.put("parameterOne", beginTime);
        param.put("parameterTwo", endTime);
        RequestBody body =
                RequestBody.Companion.create(new Gson().toJson(param),
                        MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().getFinanceStatistics(body)
                .observeForever(new DefaultObserver<>(this, mFinanceStatisticsResponse));
    }

    /**
     * Takes no arguments: the empty ArrayMap serializes to {}, so an empty JSON object is still
     * sent as the body.
     */
    public void getLanvaNexStatistics() {
        Map<String, Object> param = new ArrayMap<>();
        RequestBody body =
                RequestBody.Companion.create(new Gson().toJson(param),
                        MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().getLanvanexStatistics(body)
                .observeForever(new DefaultObserver<>(this, mLanvaNexStatisticsResponse));
    }

    /**
     * beginTime and endTime go out exactly as given; the strings are not parsed or checked here,
     * so their format is whatever the caller passes.
     */
    public void getCompanyStats(String beginTime, String endTime) {
        Map<String, Object> param = new ArrayMap<>();
        param.put("beginTime", beginTime);
        param.put("endTime", endTime);
        RequestBody body =
                RequestBody.Companion.create(new Gson().toJson(param),
                        MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().getCompanyStats(body)
                .observeForever(new DefaultObserver<>(this, mGetCompanyStatsResponse));
    }

    public void getMineStats(String beginTime, String endTime) {
        Map<String, Object> param = new ArrayMap<>();
        param.put("beginTime", beginTime);
        param.put("endTime", endTime);
        RequestBody body =
                RequestBody.Companion.create(new Gson().toJson(param),
                        MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().getMineStats(body)
                .observeForever(new DefaultObserver<>(this, mGetMineStatsResponse));
    }

    /**
     * Deprecated overload that also sends a search string. The two-argument overload below sends
     * only the range, to the same endpoint, and fills the same field.
     */
    @Deprecated
    public void getCompanyPhotoStats(String beginTime, String endTime, String search) {
        Map<String, Object> param = new ArrayMap<>();
        param.put("beginTime", beginTime);
        param.put("endTime", endTime);
        param.put("search", search);
        RequestBody body =
                RequestBody.Companion.create(new Gson().toJson(param),
                        MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().getCompanyPhotoStats(body)
                .observeForever(new DefaultObserver<>(this, mGetCompanyPhotoStatsResponse));
    }

    public void getCompanyPhotoStats(String beginTime, String endTime) {
        Map<String, Object> param = new ArrayMap<>();
        param.put("beginTime", beginTime);
        param.put("endTime", endTime);
        RequestBody body =
                RequestBody.Companion.create(new Gson().toJson(param),
                        MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().getCompanyPhotoStats(body)
                .observeForever(new DefaultObserver<>(this, mGetCompanyPhotoStatsResponse));
    }

    /**
     * inviterName is sent under the key search, not inviterName. Compare getCustomerReferralList,
     * which sends inviterName and search as two separate keys.
     */
    public void getPopularizeStats(String selTime, String inviterName) {
        Map<String, Object> param = new ArrayMap<>();
        param.put("selTime", selTime);
        param.put("search", inviterName);
        RequestBody body =
                RequestBody.Companion.create(new Gson().toJson(param),
                        MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().getPopularizeStats(body)
                .observeForever(new DefaultObserver<>(this, mGetPopularizeStatsResponse));
    }

    public void getCustomerReferralList(String selTime, String inviterName, String search) {
        Map<String, Object> param = new ArrayMap<>();
        param.put("selTime", selTime);
        param.put("inviterName", inviterName);
        param.put("search", search);
        // pageIndex 1 with pageSize 9999 requests the entire list as one page, and this method has
        // no way to ask for a later page.
        param.put("pageIndex", 1);
        param.put("pageSize", 9999);
        RequestBody body =
                RequestBody.Companion.create(new Gson().toJson(param),
                        MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().getCustomerReferralList(body)
                .observeForever(new DefaultObserver<>(this, mGetCustomerReferralListResponse));
    }

    /**
     * Uses the same three filters and the same paging as getCustomerReferralList, but targets the
     * referral-log endpoint and its own field.
     */
    public void getCustomerReferralLog(String selTime, String inviterName, String search) {
        Map<String, Object> param = new ArrayMap<>();
        param.put("selTime", selTime);
        param.put("inviterName", inviterName);
        param.put("search", search);
        param.put("pageIndex", 1);
        param.put("pageSize", 9999);
        RequestBody body =
                RequestBody.Companion.create(new Gson().toJson(param),
                        MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().getCustomerReferralLog(body)
                .observeForever(new DefaultObserver<>(this, mGetCustomerReferralLogResponse));
    }

    /**
     * The month argument travels under selTime, the key the referral and popularize requests also
     * use for their time filter.
     */
    public void getExamSession(String month) {
        Map<String, Object> param = new ArrayMap<>();
        param.put("selTime", month);
        RequestBody body =
                RequestBody.Companion.create(new Gson().toJson(param),
                        MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().getExamSession(body)
                .observeForever(new DefaultObserver<>(this, mGetExamSessionResponse));
    }

    /**
     * The monthly and weekly exam requests differ only in endpoint: both send the code under
     * ExamCode and report to mGetExamScoreResponse.
     */
    public void getExamMonthly(String ExamCode) {
        Map<String, Object> param = new ArrayMap<>();
        param.put("ExamCode", ExamCode);
        RequestBody body =
                RequestBody.Companion.create(new Gson().toJson(param),
                        MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().getExamMonthly(body)
                .observeForever(new DefaultObserver<>(this, mGetExamScoreResponse));
    }

    public void getExamWeekly(String ExamCode) {
        Map<String, Object> param = new ArrayMap<>();
        param.put("ExamCode", ExamCode);
        RequestBody body =
                RequestBody.Companion.create(new Gson().toJson(param),
                        MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().getExamWeekly(body)
                .observeForever(new DefaultObserver<>(this, mGetExamScoreResponse));
    }

    /**
     * These keys start with capitals (Month, Search), and JSON keys are sent exactly as written.
     */
    public void getStaffProfitList(String month, String search) {
        Map<String, Object> param = new ArrayMap<>();
        param.put("Month", month);
        param.put("Search", search);
        RequestBody body =
                RequestBody.Companion.create(new Gson().toJson(param),
                        MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().getStaffProfitList(body)
                .observeForever(new DefaultObserver<>(this, mGetStaffProfitListResponse));
    }

    /**
     * Also capitalized: Month and UserAuto. getChcekDetail and getSupervisorRoyalty take the same
     * two arguments but send them as lowercase month and userAuto.
     */
    public void getStaffProfitDetail(String month, String userAuto) {
        Map<String, Object> param = new ArrayMap<>();
        param.put("Month", month);
        param.put("UserAuto", userAuto);
        RequestBody body =
                RequestBody.Companion.create(new Gson().toJson(param),
                        MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().getStaffProfitDetail(body)
                .observeForever(new DefaultObserver<>(this, mGetStaffProfitDetailResponse));
    }

    /**
     * Same body as getSupervisorRoyalty; only the endpoint and the target field differ.
     */
    public void getChcekDetail(String month, String userAuto) {
        Map<String, Object> param = new ArrayMap<>();
        param.put("month", month);
        param.put("userAuto", userAuto);
        RequestBody body =
                RequestBody.Companion.create(new Gson().toJson(param),
                        MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().getChcekDetail(body)
                .observeForever(new DefaultObserver<>(this, mGetChcekDetailResponse));
    }

    public void getSupervisorRoyalty(String month, String userAuto) {
        Map<String, Object> param = new ArrayMap<>();
        param.put("month", month);
        param.put("userAuto", userAuto);
        RequestBody body =
                RequestBody.Companion.create(new Gson().toJson(param),
                        MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().getSupervisorRoyalty(body)
                .observeForever(new DefaultObserver<>(this, mGetSupervisorRoyaltyResponse));
    }
}
