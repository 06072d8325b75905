/*
 * Backs a scheme sign-off screen with two server calls. download fetches a file through
 * RetrofitHelper and copies the response body into the app's external Downloads directory. It then
 * posts the saved path to mDownloadResponse, with BaseViewModel's showLoad and dismissLoad around
 * the work. sendProjectPackageReport posts a one-field JSON body and hands the response to the
 * caller's own observer. Both register with observeForever, so neither observer is tied to a
 * lifecycle owner.
 */
package com.lanvanex.serve.viewmodel;

import android.os.Environment;
import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.lanvanex.serve.app.LanvanexApp;
import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.net.DownloadObserver;
import com.lanvanex.serve.net.RetrofitHelper;
import com.google.gson.Gson;
import com.lib.http.common.HttpResponse;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

//方案签收
public class SchemeConfirmViewModel extends BaseViewModel {
    /**
     * Set only after the copy has been flushed, so an observer receives the absolute path of a
     * fully written file.
     */
    public MutableLiveData<String> mDownloadResponse = new MutableLiveData<>();  //下载附件

    public MutableLiveData<String> mSendProjectPackageReportResponse = new MutableLiveData<>();  //发送顶目包报告
    /**
     * Saves the file at url into the app's external Downloads directory and publishes its absolute
     * path to mDownloadResponse. The loading indicator is shown until the body is copied, fails to
     * copy or turns out to be null.
     */
    public void download(String url) {

        // The null, success and IOException paths below each dismiss this indicator again.
        showLoad();
        RetrofitHelper.getApiService()
                .download(url)
                .observeForever(new DownloadObserver() {
                    @Override
                    public void onChanged(ResponseBody responseBody) {
                        super.onChanged(responseBody);
                        // A null body leaves nothing to save, so only the indicator is cleared and
                        // mDownloadResponse keeps its old value.
                        if (responseBody == null){
                            dismissLoad();
                            return;
                        }
                        // The saved name is the last path segment of url, e.g. "a/b/plan.pdf"
                        // gives "plan.pdf"; anything after that slash, such as a query string,
                        // stays in the name.
                        String[] segments = url.split("/");
                        String downloadDir = LanvanexApp.getInstance().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
                        // An existing file of the same name is overwritten, because
                        // FileOutputStream truncates it on opening.
                        File file = new File(downloadDir, segments[segments.length - 1]);//目标文件

                        InputStream inputStream = responseBody.byteStream();//输入流
                        OutputStream outputStream = null;//输出流

                        try {
                            outputStream = new BufferedOutputStream(new FileOutputStream(file));
                            int b = 0;
                            // Reads one byte per call until read returns -1 at end of stream; the
                            // BufferedOutputStream batches those single-byte writes.
                            while ((b = inputStream.read()) != -1) {
                                outputStream.write(b);
                            }
                            outputStream.flush();
                            dismissLoad();

                            // setValue must run on the main thread, which is where LiveData
                            // dispatches onChanged.
                            mDownloadResponse.setValue(file.getAbsolutePath());
                        } catch (IOException e) {
                            e.printStackTrace();
                            dismissLoad();
                            // Removes the partly written file, so no truncated copy is left under
                            // this name.
                            file.delete();
                        } finally {
                            // outputStream is still null when the FileOutputStream constructor
                            // threw, so there is nothing to flush or close.
                            if (outputStream != null) {
                                try {
                                    outputStream.flush();
                                    outputStream.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Sends a JSON object holding only parameterOne; the result reaches only the observer passed
     * in, which the caller must supply.
     */
    public void sendProjectPackageReport(int parameterOne, Observer<HttpResponse<String>> observer) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("parameterOne", parameterOne);
        RequestBody requestBody = RequestBody.create(new Gson().toJson(map), MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService().sendProjectPackageReport(requestBody).observeForever(observer);
    }
}
