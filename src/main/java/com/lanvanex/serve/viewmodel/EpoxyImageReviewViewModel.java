/*
 * Gives a photo review screen its network actions. Most request methods build a small JSON body
 * from a map with Gson, send it through RetrofitHelper's API service, and subscribe with
 * observeForever, routing the reply through DefaultObserver to one of the public MutableLiveData
 * fields for the view to watch. deletePic, PhotoDelete, ImgDelete and Ep_StepImgDel all target the
 * same field, so that field alone does not say which call produced a reply. SharePic and download
 * instead fetch a file's bytes, save them under the app's external Downloads folder, and then
 * either share the file or show its saved path.
 */
package com.lanvanex.serve.viewmodel;

import android.os.Environment;
import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.lanvanex.serve.app.LanvanexApp;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.constants.TypeCode;
import com.lanvanex.serve.model.AppType;
import com.lanvanex.serve.model.PhotoDispose;
import com.lanvanex.serve.net.DefaultObserver;
import com.lanvanex.serve.net.DownloadObserver;
import com.lanvanex.serve.net.RetrofitHelper;
import com.lanvanex.serve.utils.FileManageHelper;
import com.lanvanex.serve.utils.ShareUtils;
import com.google.gson.Gson;
import com.lib.http.common.HttpResponse;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class EpoxyImageReviewViewModel extends BaseViewModel {
    public MutableLiveData<HttpResponse<List<AppType>>> mAppTypeResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<String>> mLikePhotoResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<String>> mTreadPhotoResponse = new MutableLiveData<>();
    /**
     * Shared by all four delete methods, so an observer cannot tell from this field alone which
     * delete a reply belongs to.
     */
    public MutableLiveData<HttpResponse<String>> mDeletePrjPicResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<String>> mCoverPicUpdateResponse = new MutableLiveData<>();
    public MutableLiveData<HttpResponse<PhotoDispose>> mSetPhotoPermissionsResponse = new MutableLiveData<>();


    /**
     * The body carries EpPrjId, and the reply is routed to mSetPhotoPermissionsResponse through
     * the SetEpoxyPhotoPermissions call.
     */
    public void getPhotoPermissions(int EpPrjId,int EvalSource){
        Map<String, Object> map = new ArrayMap<>();
        map.put("EpPrjId",EpPrjId);
        // ArrayMap orders its keys by hash code, so the JSON key order follows that rather than
        // the order of the put calls.
        RequestBody body = RequestBody.Companion.create(new Gson().toJson(map), MediaType.parse("application/json; charset=utf-8"));
        // observeForever has no lifecycle owner, so the observer is not removed when a screen
        // stops, and each call adds a new observer of its own.
        RetrofitHelper.getApiService()
                .SetEpoxyPhotoPermissions(body)
                .observeForever(new DefaultObserver<>(this, mSetPhotoPermissionsResponse));
    }

    public void initTypes() {
        Map<String, Object> map = new ArrayMap<>();
        map.put("TypeCode", TypeCode.PHOTO_TREAD_CAUSE_CODE);
        RequestBody body = RequestBody.Companion.create(new Gson().toJson(map), MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService()
                .getTypeList(body)
                .observeForever(new DefaultObserver<>(this, mAppTypeResponse));
    }

    /**
     * For likePhoto(42, 1) the body holds imgId 42, evalSource 1 and isAdd 1; evalSource is fixed
     * here, while isAdd is passed through unchanged.
     */
    public void likePhoto(int imgId, int IsAdd) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("imgId", imgId);
        map.put("evalSource", 1);
        map.put("isAdd", IsAdd);
        RequestBody body = RequestBody.Companion.create(new Gson().toJson(map), MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService()
                .likePhoto( body)
                .observeForever(new DefaultObserver<>(this, mLikePhotoResponse));
    }

    /**
     * Gson skips null map values by default, so a null evalRemark drops that key from the JSON
     * entirely.
     */
    public void treadPhoto(int imgId, int IsAdd,String evalRemark) {
        // Builds the same fields as likePhoto plus evalRemark, and publishes the reply to
        // mTreadPhotoResponse instead.
        Map<String, Object> map = new ArrayMap<>();
        map.put("imgId", imgId);
        map.put("evalSource", 1);
        map.put("evalRemark", evalRemark);
        map.put("isAdd", IsAdd);
        RequestBody body = RequestBody.Companion.create(new Gson().toJson(map), MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService()
                .treadPhoto( body)
                .observeForever(new DefaultObserver<>(this, mTreadPhotoResponse));
    }
    /**
     * Uses a String-valued map, so EpPrjId 12 is serialized as the string "12" rather than a
     * number; the ShowName and FileType keys are always present, with empty values.
     */
    public void coverPicUpdate(int EpPrjId, String PicUrl) {
        Map<String, String> map = new ArrayMap<>();
        map.put("EpPrjId",EpPrjId+"");
        map.put("FilePath",PicUrl);
        map.put("ShowName","");
        map.put("FileType","");
        RequestBody body = RequestBody.Companion.create(new Gson().toJson(map), MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService()
                .EpPrj_InsertAttAccessory(body)
                .observeForever(new DefaultObserver<>(this, mCoverPicUpdateResponse));
    }
    public void SharePic(String url) {
        RetrofitHelper.getApiService()
                .download(url)
                .observeForever(new DownloadObserver() {
                    @Override
                    public void onChanged(ResponseBody responseBody) {
                        // super.onChanged runs before the null check, so the base observer is
                        // called with every value, including a null body.
                        super.onChanged(responseBody);
                        if (responseBody == null) return;
                        // The saved file is named after the last path segment of the URL, so a URL
                        // ending in img/a.jpg saves as a.jpg; String.split drops trailing empty
                        // strings, so a URL ending in a slash yields the segment before that
                        // slash.
                        String[] segments = url.split("/");
                        File downloads = LanvanexApp.getInstance().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
                        // An existing file with the same name is overwritten, because
                        // FileOutputStream opens without append.
                        File file = new File(downloads.getAbsolutePath(), segments[segments.length - 1]);

                        InputStream in = responseBody.byteStream();
                        OutputStream out = null;
                        try {
                            out = new BufferedOutputStream(new FileOutputStream(file));
                            // Copies one byte at a time from the response stream into the buffered
                            // file stream until read returns -1 at the end of the stream.
                            for (int b; (b = in.read()) != -1; ) {
                                out.write(b);
                            }
                            // Passes the saved path to FileManageHelper.scanFile and then to
                            // ShareUtils.shareFileAll, with MainActivity's instance as the
                            // context; both run only if the copy finished without an IOException.
                            FileManageHelper.scanFile(MainActivity.getInstance(), file.getAbsolutePath());
                            ShareUtils.shareFileAll(MainActivity.getInstance(), file.getAbsolutePath());
                        } catch (IOException e) {
                            e.printStackTrace();
                        } finally {
                            // out stays null if FileOutputStream failed to open, and in that case
                            // there is nothing to flush or close.
                            if (out != null) {
                                try {
                                    out.flush();
                                    out.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                });
    }
    /**
     * Follows the same download and save steps as SharePic, but on success it shows the saved path
     * in a toast and scans the file instead of sharing it.
     */
    public void download(String url) {
        RetrofitHelper.getApiService()
                .download(url)
                .observeForever(new DownloadObserver() {
                    @Override
                    public void onChanged(ResponseBody responseBody) {
                        super.onChanged(responseBody);
                        if (responseBody == null) return;
                        String[] segments = url.split("/");
                        File downloads = LanvanexApp.getInstance().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
                        File file = new File(downloads.getAbsolutePath(), segments[segments.length - 1]);

                        InputStream in = responseBody.byteStream();
                        OutputStream out = null;
                        try {
                            out = new BufferedOutputStream(new FileOutputStream(file));
                            for (int b; (b = in.read()) != -1; ) {
                                out.write(b);
                            }
                            EpoxyImageReviewViewModel.this.toast("文件存储路径："+file.getAbsolutePath());
                            FileManageHelper.scanFile(MainActivity.getInstance(), file.getAbsolutePath());
                        } catch (IOException e) {
                            e.printStackTrace();
                        } finally {
                            if (out != null) {
                                try {
                                    out.flush();
                                    out.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                });
    }


    /**
     * Passes the project id, the file path and a fixed code string straight to the API call as
     * arguments, with no JSON body.
     */
    public void deletePic(int epPrjId, String urlPath) {
        RetrofitHelper.getApiService()
                .deletePrjPic(epPrjId, urlPath, "F034")
                .observeForever(new DefaultObserver<>(this, mDeletePrjPicResponse));
    }
    public void PhotoDelete(int ImgId) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("imgId", ImgId);
        RequestBody body = RequestBody.Companion.create(new Gson().toJson(map), MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService()
                .PhotoDelete(body)
                .observeForever(new DefaultObserver<>(this, mDeletePrjPicResponse));
    }
    /**
     * Sends ImgId directly as an API argument, unlike PhotoDelete, which wraps the same kind of id
     * as imgId in a JSON body.
     */
    public void ImgDelete(int ImgId) {
        RetrofitHelper.getApiService()
                .ImgDelete(ImgId)
                .observeForever(new DefaultObserver<>(this, mDeletePrjPicResponse));
    }
    /**
     * Both ids go in one JSON body under the capitalized keys StepInfoId and ImgId.
     */
    public void Ep_StepImgDel(int StepInfoId,int ImgId) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("StepInfoId", StepInfoId);
        map.put("ImgId", ImgId);
        RequestBody body = RequestBody.Companion.create(new Gson().toJson(map), MediaType.parse("application/json; charset=utf-8"));
        RetrofitHelper.getApiService()
                .Ep_StepImgDel(body)
                .observeForever(new DefaultObserver<>(this, mDeletePrjPicResponse));
    }

}
