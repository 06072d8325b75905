/*
 * Sends one part-check record to the server in a single multipart request. Each picture file
 * becomes a "pic" part, and the form fields go as one Gson-built JSON body beside them. The caller
 * supplies the project id, piece name, check text, maintenance type, pictures and text list. The
 * outcome is handed to mAddMatterCheckResponse through a DefaultObserver.
 */
package com.lanvanex.serve.viewmodel;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.lanvanex.serve.app.viewmodel.BaseViewModel;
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

public class MatterCheckViewModel extends BaseViewModel {
    //零件检查
    public MutableLiveData<HttpResponse<String>> mAddMatterCheckResponse = new MutableLiveData();

    public void addMatterCheck(int projectInfoId, String pieceName, String checkDesc, int maintType, List<File> files, String[] textList) {

        List<MultipartBody.Part> multipartBodyParts = new ArrayList<MultipartBody.Part>();
        // A null or empty files list sends the record with no pictures.
        if(files!=null){
            for(File file : files) {
                // Every file gets the same part name "pic", so several pictures reach
                // insertPartCheck as repeated parts, each labelled with its own file name.
                RequestBody requestBody = RequestBody.Companion.create(file,MediaType.parse("multipart/form-data"));
                MultipartBody.Part part = MultipartBody.Part.createFormData("pic", file.getName(), requestBody);
                multipartBodyParts.add(part);
            }
        }

        // ArrayMap orders its keys by hash, so the JSON key order need not match the put order
        // below.
        Map<Object, Object> jsonMap = new ArrayMap<>();
        jsonMap.put("ProjectInfoId", projectInfoId);
        // This key and Specifications, Amount, PieceId, Status, MaintDesc, MaintWays and
        // RecheckDesc are fixed blanks or zeros, and Type is fixed at 2; only the method arguments
        // vary between calls.
        jsonMap.put("CompanyNme", "");
        jsonMap.put("Specifications", "");
        jsonMap.put("Amount", 0);
        jsonMap.put("PieceId", 0);
        jsonMap.put("PieceName", pieceName);
        jsonMap.put("Type", 2);
        jsonMap.put("CheckDesc", checkDesc);
        jsonMap.put("Status", 0);
        jsonMap.put("MaintType", maintType);
        jsonMap.put("MaintDesc", "");
        jsonMap.put("MaintWays", 0);
        jsonMap.put("RecheckDesc", "");
        // Gson writes the String array as a JSON array, so {"a","b"} goes out as ["a","b"].
        jsonMap.put("TextList", textList);
        // Default Gson leaves out keys whose value is null, so a null pieceName, checkDesc or
        // textList drops that key.
        String jsonString = new Gson().toJson(jsonMap);
        RequestBody requestBody = RequestBody.Companion.create(jsonString,MediaType.parse("multipart/form-data"));
        // The JSON body and the list of picture parts go as two separate arguments to
        // insertPartCheck.
        RetrofitHelper.getApiService().insertPartCheck(requestBody,multipartBodyParts)
                .observeForever(new DefaultObserver<>(this, mAddMatterCheckResponse));
    }
}
