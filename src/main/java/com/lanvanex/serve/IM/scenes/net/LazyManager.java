/*
 * Fetches IM contact lists and sends follow or unfollow requests with OkHttp, then hands the
 * results to callback interfaces. Each public method builds either a GET with an optional
 * identifier query or a JSON POST, and passes it to send together with a Gson type for the reply.
 * send parses the body on OkHttp's worker thread and posts the outcome to the main looper. There,
 * a body code of 200 goes to the success lambda and any other code goes to onFailed. The one
 * shared instance holds the client, the handler and the Gson.
 */
package com.lanvanex.serve.IM.scenes.net;

import android.os.Handler;
import android.os.Looper;
import android.util.ArrayMap;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanvanex.serve.model.ContactCompanyInfo;
import com.lanvanex.serve.model.ContactUserInfo;
import com.lanvanex.serve.model.User;
import com.lanvanex.serve.net.Constants;
import com.lib.http.common.HttpResponse;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The IM contact data on the IM service (Constants.PHP_HOST, as ConversationViewModel): colleagues,
 * followed enterprises and a user's details. Callbacks run on the main thread.
 */
public class LazyManager {

    /**
     * Created eagerly when the class loads, so every getInstance caller shares this client,
     * handler and Gson.
     */
    private static final LazyManager sInstance = new LazyManager();

    private final OkHttpClient mClient = new OkHttpClient();
    /**
     * Bound to the main looper, so the callbacks run on the main thread even though replies arrive
     * on OkHttp's worker threads.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Gson mGson = new Gson();

    public static LazyManager getInstance() {
        return sInstance;
    }

    /**
     * Sends the current user's id as identifier; a code-200 reply with no data gives the callback
     * an empty list, not null.
     */
    public void getColleagueList(UserListCallBack callBack) {
        get("api/v1/im/colleague-list", User.getInstance().userID, new TypeToken<HttpResponse<ContactUserInfo>>() {
        }.getType(), (HttpResponse<ContactUserInfo> r) -> callBack.onSuccess(list(r.data)), callBack::onFailed);
    }

    /**
     * The detail comes back as a list, like the colleague list, so onSuccess gets an empty list
     * when data is absent.
     */
    public void getUserDetail(String identifier, UserListCallBack callBack) {
        get("api/v1/im/user-detail", identifier, new TypeToken<HttpResponse<ContactUserInfo>>() {
        }.getType(), (HttpResponse<ContactUserInfo> r) -> callBack.onSuccess(list(r.data)), callBack::onFailed);
    }

    public void getEnterpriseList(CompanyListCallBack callBack) {
        get("api/v1/im/enterprise-list", User.getInstance().userID, new TypeToken<HttpResponse<ContactCompanyInfo>>() {
        }.getType(), (HttpResponse<ContactCompanyInfo> r) -> callBack.onSuccess(list(r.data)), callBack::onFailed);
    }

    /**
     * Follows the company companyId.
     */
    public void addEnterpriseList(String companyId, FocusSimpleCallBack callBack) {
        focus("api/v1/im/add-enterprise", companyId, callBack);
    }

    /**
     * Unfollows the company companyId.
     */
    public void removeEnterpriseList(String companyId, FocusSimpleCallBack callBack) {
        focus("api/v1/im/remove-enterprise", companyId, callBack);
    }

    /**
     * Posts {"uid": current user id, "company_id": companyId} as JSON and passes the reply's msg
     * to onSuccess.
     */
    private void focus(String path, String companyId, FocusSimpleCallBack callBack) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("uid", User.getInstance().userID);
        map.put("company_id", companyId);
        RequestBody body = RequestBody.Companion.create(mGson.toJson(map), MediaType.parse("application/json; charset=utf-8"));
        Request request = new Request.Builder().url(Constants.PHP_HOST + path).post(body).build();
        send(request, new TypeToken<HttpResponse<String>>() {
        }.getType(), (HttpResponse<String> r) -> callBack.onSuccess(r.msg), callBack::onFailed);
    }

    private <T> void get(String path, String identifier, Type type, Success<T> success, Failure failure) {
        HttpUrl.Builder url = HttpUrl.get(Constants.PHP_HOST + path).newBuilder();
        // With a null identifier the URL has no query at all, rather than an empty identifier
        // value.
        if (identifier != null) {
            url.addQueryParameter("identifier", identifier);
        }
        send(new Request.Builder().url(url.build()).get().build(), type, success, failure);
    }

    private <T> void send(Request request, Type type, Success<T> success, Failure failure) {
        mClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // Network-level failures report code -1 with the exception's message, which keeps
                // them apart from codes the server sends.
                mHandler.post(() -> failure.onFailed(-1, e.getMessage()));
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                HttpResponse<T> result;
                try {
                    // The type argument carries the generic parameter that erasure would lose,
                    // which is why callers pass TypeToken types.
                    result = mGson.fromJson(response.body().string(), type);
                } catch (RuntimeException e) {
                    result = null;
                }
                // Copied into a final local because the lambda can only capture effectively final
                // variables, and result is assigned in two branches.
                HttpResponse<T> r = result;
                mHandler.post(() -> {
                    // With no parsed body, the HTTP status and reason phrase are reported instead,
                    // e.g. 502 for a gateway page.
                    if (r == null) {
                        failure.onFailed(response.code(), response.message());
                    } else if (r.code == 200) {
                        success.onSuccess(r);
                    } else {
                        failure.onFailed(r.code, r.msg);
                    }
                });
            }
        });
    }

    private static <T> List<T> list(List<T> data) {
        return data == null ? new ArrayList<>() : data;
    }

    private interface Success<T> {
        void onSuccess(HttpResponse<T> response);
    }

    private interface Failure {
        void onFailed(int code, String desc);
    }

    /**
     * onFailed gets -1 for network errors, the HTTP status when the body can't be read, and
     * otherwise the body's own code.
     */
    public interface UserListCallBack {
        void onSuccess(List<ContactUserInfo> data);

        void onFailed(int code, String desc);
    }

    public interface CompanyListCallBack {
        void onSuccess(List<ContactCompanyInfo> data);

        void onFailed(int code, String desc);
    }

    public interface FocusSimpleCallBack {
        void onSuccess(String msg);

        void onFailed(int code, String desc);
    }
}
