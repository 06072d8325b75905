/*
 * Lists, deletes and adds comments on a project piece, passing each result to its own LiveData
 * field through a DefaultObserver. The list and delete calls pass a bare id straight to the API
 * service. Adding a comment builds a multipart request that carries any attached files together
 * with the comment's text fields. Only the list call gives its observer
 * ViewActionType.LOADING_COMPLETE.
 */
package com.lanvanex.serve.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.app.viewmodel.ViewActionType;
import com.lanvanex.serve.model.PrjComment;
import com.lanvanex.serve.net.DefaultObserver;
import com.lanvanex.serve.net.RetrofitHelper;
import com.lib.http.common.HttpResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ProjectCommentViewModel extends BaseViewModel {

    public MutableLiveData<HttpResponse<List<PrjComment>>> mGetProjectCommentResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<String>> mDeleteProjectCommentResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<String>> mAddProjectCommentResponse = new MutableLiveData<>();

    public void getProjectComment(int projectPieceId) {
        RetrofitHelper.getApiService().getProjectComment(projectPieceId).observeForever(new DefaultObserver<>(this, mGetProjectCommentResponse, ViewActionType.LOADING_COMPLETE));
    }

    public void deleteProjectComment(int id) {
        RetrofitHelper.getApiService().deleteProjectComment(id).observeForever(new DefaultObserver<>(this, mDeleteProjectCommentResponse));
    }

    public void addProjectComment(int prjId, String prjCode, String content, List<File> files) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        // A null list adds no file parts, and an empty list adds none either, so a comment can be
        // sent with text only. Each file becomes its own part under the shared name "files".
        if (files != null) {
            for (File file : files) {
                RequestBody requestBody = RequestBody.create(file, MediaType.parse("multipart/form-data"));
                MultipartBody.Part part = MultipartBody.Part.createFormData("files", file.getName(), requestBody);
                parts.add(part);
            }
        }
        // The text fields follow the files as plain form parts. The id is converted to a string,
        // and Source is always "2".
        parts.add(MultipartBody.Part.createFormData("PrjInfoId", String.valueOf(prjId)));
        parts.add(MultipartBody.Part.createFormData("PrjInfoCode", prjCode));
        parts.add(MultipartBody.Part.createFormData("Content", content));
        parts.add(MultipartBody.Part.createFormData("Source", "2"));
        RetrofitHelper.getApiService().addProjectComment(parts).observeForever(new DefaultObserver<>(this, mAddProjectCommentResponse));
    }

}
