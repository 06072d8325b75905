/*
 * Fetches board data for staff and projects by two routes. The public getStaffKanBanData and
 * getProjectKanBanData send {"boardType":1} through the Retrofit API service and hand the reply,
 * with the matching LiveData, to a DefaultObserver. The private load methods instead call the
 * static post helper, which makes a blocking HttpURLConnection POST carrying the user's token;
 * they parse the returned text with Gson and postValue the result only when its code is 200. Both
 * routes write to the same two LiveData fields, so an observer sees no difference between their
 * values.
 */
package com.lanvanex.serve.viewmodel;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.lanvanex.baselib.utils.LogsUtils;
import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.app.viewmodel.ViewActionType;
import com.lanvanex.serve.model.ProjectKanBan;
import com.lanvanex.serve.model.StaffKanBan;
import com.lanvanex.serve.model.User;
import com.lanvanex.serve.net.Constants;
import com.lanvanex.serve.net.DefaultObserver;
import com.lanvanex.serve.net.RetrofitHelper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lib.http.common.HttpResponse;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 建造看板
 */
public class KanBanViewModel extends BaseViewModel {

    /**
     * 员工绩效看板
     */
    public MutableLiveData<HttpResponse<StaffKanBan>> mGetStaffKanBanDataResponse = new MutableLiveData<>();

    /**
     * 项目动态看板
     */
    public MutableLiveData<HttpResponse<ProjectKanBan>> mGetProjectKanBanDataResponse = new MutableLiveData<>();

    /**
     * Tag of the log line in loadStaffKanBanData.
     */
    private static final String TAG = "KBNetWork";
    /**
     * 看板接口员工
     */
    private void loadStaffKanBanData() {
        // boardType goes out here as the JSON string "2", i.e. {"boardType":"2"}, whereas
        // getStaffKanBanData sends the number 1.
        String boardType = "2";
        try {
            String url = Constants.HOST + "api/app/ServeApp/ProjectBoard_Builders";
            JSONObject json = new JSONObject();
            json.put("boardType", boardType);
            String dataJson = json.toString();
            // post blocks on network I/O, so this method has to run off the main thread, because
            // Android refuses network access on the main thread.
            String result = post(url, dataJson);

            // The anonymous TypeToken keeps the generic type at runtime so Gson builds data as
            // StaffKanBan; the raw HttpResponse variable makes the later cast unchecked.
            HttpResponse httpResponse = new Gson().fromJson(result, new TypeToken<HttpResponse<StaffKanBan>>() {
            }.getType());
            // Only a body code of 200 reaches the LiveData; for any other code observers receive
            // nothing.
            if (httpResponse.code == HttpURLConnection.HTTP_OK) {
                LogsUtils.e(TAG, "//ProjectBoard_Builders ==> 200");
                // postValue, unlike setValue, may be called from a worker thread, and the value is
                // delivered later on the main thread.
                mGetStaffKanBanDataResponse.postValue((HttpResponse<StaffKanBan>) httpResponse);
            }

        } catch (JSONException e) {
            // JSON and I/O failures are only printed, and the LiveData is left unchanged.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return;

    }

    /**
     * 看板
     * 员工
     */
    public void getStaffKanBanData() {
        // Gson writes the int as {"boardType":1}; the reply is paired with
        // mGetStaffKanBanDataResponse and ViewActionType.NONE rather than LOADING_COMPLETE.
        Map<String, Object> paramsMap = new ArrayMap<String, Object>();
        paramsMap.put("boardType", 1);
        RequestBody body = RequestBody.Companion.create(new Gson().toJson(paramsMap),
                okhttp3.MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService()
                .getStaffKanBanData(body)
                .observeForever(new DefaultObserver<HttpResponse<StaffKanBan>>(this, mGetStaffKanBanDataResponse, ViewActionType.NONE));
    }


    /**
     * Returns the response body as text when the HTTP status is 200 and an empty string for any
     * other status; a failed connect or read, or a wait over 30 seconds, surfaces as IOException.
     */
    public static String post(String strUrl, String content) throws IOException {
        String result = "";
        URL url = new URL(strUrl);
        HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
        urlConnection.setRequestMethod("POST");
        urlConnection.setReadTimeout(30000);//设置读取数据的超时时长，单位毫秒
        urlConnection.setConnectTimeout(30000);//设置连接网络访问的超时时长，单位毫秒
        // Authorization carries the token of the User singleton exactly as stored, read when the
        // request is made.
        urlConnection.setRequestProperty("Authorization", User.getInstance().token);
        urlConnection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        urlConnection.setRequestProperty("Connection", "keep-alive");
        urlConnection.setRequestProperty("Charset", "utf-8");
        urlConnection.setRequestProperty("accept", "application/json");
        // setDoOutput(true) is required before getOutputStream, which would fail otherwise.
        urlConnection.setDoOutput(true);
        urlConnection.setDoInput(true);
        urlConnection.setUseCaches(false);

        //提交数据
        URLEncoder.encode(content, "UTF-8");
        urlConnection.setRequestProperty("Content-Length", String.valueOf(content.length()));
        // The body is written and the stream closed before getResponseCode, which then waits for
        // the server's status line.
        DataOutputStream dos = new DataOutputStream(urlConnection.getOutputStream());
        dos.writeBytes(content);
        dos.flush();
        dos.close();


        if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {//判断网络连接响应成功的标志
            InputStream inputStream = urlConnection.getInputStream();//获取服务器输出流
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();//输入流写入内存流
            // Copies the body in chunks of up to 1024 bytes until read returns -1, so a 2500-byte
            // reply is read as 1024, 1024 and 452 bytes.
            byte[] buffer = new byte[1024];
            int length = -1;
            while ((length = inputStream.read(buffer)) != -1) {
                byteArrayOutputStream.write(buffer, 0, length);
            }
            inputStream.close();
            byteArrayOutputStream.close();
            // toString decodes the collected bytes with the platform default charset.
            result = byteArrayOutputStream.toString(); //内存流转换成字符串

        }
        urlConnection.disconnect();//关闭连接

        return result;


    }

    /**
     * 看板接口项目
     */
    private void loadProjectKanBanData() {
        // Same flow as loadStaffKanBanData against ProjectInfo_All, with the same string "2" and
        // the 200 check, delivering a ProjectKanBan to mGetProjectKanBanDataResponse.
        String boardType = "2";
        try {
            String url = Constants.HOST + "api/app/ServeApp/ProjectInfo_All";
            JSONObject json = new JSONObject();
            json.put("boardType", boardType);
            String dataJson = json.toString();
            String result = post(url, dataJson);
            HttpResponse httpResponse = new Gson().fromJson(result, new TypeToken<HttpResponse<ProjectKanBan>>() {
            }.getType());
            if (httpResponse.code == HttpURLConnection.HTTP_OK) {
                mGetProjectKanBanDataResponse.postValue((HttpResponse<ProjectKanBan>) httpResponse);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return;
    }

    /**
     * 看板
     * 项目
     */
    public void getProjectKanBanData() {
        // Mirrors getStaffKanBanData for project data: the same {"boardType":1} body and
        // ViewActionType.NONE, with the reply paired with mGetProjectKanBanDataResponse.
        Map<String, Object> paramsMap = new ArrayMap<String, Object>();
        paramsMap.put("boardType", 1);
        RequestBody body = RequestBody.Companion.create(new Gson().toJson(paramsMap),
                MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService()
                .getProjectKanBanData(body)
                .observeForever(new DefaultObserver<HttpResponse<ProjectKanBan>>(this, mGetProjectKanBanDataResponse, ViewActionType.NONE));
    }

}
