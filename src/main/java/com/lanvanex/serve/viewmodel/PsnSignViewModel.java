/*
 * Uploads and fetches the user's signature file. AddPsnSign sends a multipart request with at most
 * one part, choosing the form field from the file extension, and is tied to mPsnSignResponse.
 * getPsnSign takes no arguments and is tied to mPsnSignResponse1. The two fields are separate, so
 * an upload does not by itself update the fetched PsnSign field.
 */
package com.lanvanex.serve.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.app.viewmodel.ViewActionType;
import com.lanvanex.serve.model.PsnSign;
import com.lanvanex.serve.net.DefaultObserver;
import com.lanvanex.serve.net.RetrofitHelper;
import com.lib.http.common.HttpResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PsnSignViewModel extends BaseViewModel {
    public MutableLiveData<HttpResponse<String>> mPsnSignResponse
            = new MutableLiveData<>();

    public MutableLiveData<HttpResponse<PsnSign>> mPsnSignResponse1
            = new MutableLiveData<>();


    /**
     * 上传签名文件：Office/PDF 文件作为 doc 提交，其它作为 pic 提交
     *
     * @param path
     */
    public void AddPsnSign(File path) {
        List<MultipartBody.Part> mParts = new ArrayList<>();
        // With a null path the part list stays empty, and the request is still sent with no file.
        if (path != null) {
            RequestBody requestBody = RequestBody.Companion.create(path,
                    okhttp3.MediaType.parse("multipart/form-data"));
            // Matching on the file name is case-sensitive. report.pdf is sent under doc, while
            // REPORT.PDF or photo.png is sent under pic.
            if (path.getName().endsWith(".doc")
                    || path.getName().endsWith(".docx")
                    || path.getName().endsWith(".xls")
                    || path.getName().endsWith(".xlsx")
                    || path.getName().endsWith(".ppt")
                    || path.getName().endsWith(".pptx")
                    || path.getName().endsWith(".pdf")) {
                mParts.add(MultipartBody.Part.createFormData("doc", path.getName(), requestBody));
            } else {
                mParts.add(MultipartBody.Part.createFormData("pic", path.getName(), requestBody));
            }
        }

        RetrofitHelper.getApiService()
                .AddPsnSignMap(mParts)
                .observeForever(new DefaultObserver<>(this, mPsnSignResponse));
    }

    public void getPsnSign() {

        RetrofitHelper.getApiService()
              .getPsnSign()
                .observeForever(new DefaultObserver<>(this, mPsnSignResponse1, ViewActionType.LOADING_COMPLETE));
    }

}
