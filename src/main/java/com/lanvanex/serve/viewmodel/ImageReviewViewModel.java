/*
 * Issues the network calls behind an image review screen: loading reason types, liking and
 * disliking a photo, changing a project cover, deleting photos, reading photo permissions, and
 * downloading or sharing a file by URL. Each JSON call builds a small map and serializes it with
 * Gson into a UTF-8 JSON body. It then subscribes a DefaultObserver, built from this view model
 * and one public MutableLiveData field, so the screen reads results by observing those fields. The
 * three delete calls all target mDeletePrjPicResponse, so an observer of that field cannot tell
 * which call produced a reply. The two download methods differ only in what they do after the
 * bytes are saved.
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
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class ImageReviewViewModel extends BaseViewModel {

	/**
	 * Target field for the type list requested by initTypes.
	 */
	public MutableLiveData<HttpResponse<List<AppType>>> mAppTypeResponse = new MutableLiveData<>();

	public void initTypes() {
		Map<String, Object> json = new ArrayMap<>();
		// The key is sent as "TypeCode" with a capital T, unlike the camel-case keys in the other
		// requests.
		json.put("TypeCode", TypeCode.PHOTO_TREAD_CAUSE_CODE);
		RequestBody body = RequestBody.create(new Gson().toJson(json), MediaType.parse("application/json; charset=utf-8"));
		RetrofitHelper.getApiService().getTypeList(body)
				.observeForever(new DefaultObserver<>(this, mAppTypeResponse));
	}


	public MutableLiveData<HttpResponse<String>> mLikePhotoResponse = new MutableLiveData<>();

	/**
	 * @param imgId
	 * @param isAdd 1为选中 0为取消选中
	 *              点赞图片，取消点赞
	 */
	public void likePhoto(int imgId, int isAdd) {
		Map<String, Object> json = new ArrayMap<>();
		json.put("imgId", imgId);
		// evalSource is fixed at 1 for every like and dislike sent from this class.
		json.put("evalSource", 1);
		json.put("isAdd", isAdd);
		RequestBody body = RequestBody.create(new Gson().toJson(json), MediaType.parse("application/json; charset=utf-8"));
		RetrofitHelper.getApiService().likePhoto(body)
				.observeForever(new DefaultObserver<>(this, mLikePhotoResponse));
	}

	public MutableLiveData<HttpResponse<String>> mTreadPhotoResponse = new MutableLiveData<>();

	/**
	 * @param imgId
	 * @param isAdd 1为选中 0为取消选中
	 *              踩图片，取消踩
	 */
	public void treadPhoto(int imgId, int isAdd, String evalRemark) {
		Map<String, Object> json = new ArrayMap<>();
		json.put("imgId", imgId);
		json.put("evalSource", 1);
		json.put("evalRemark", evalRemark);
		json.put("isAdd", isAdd);
		RequestBody body = RequestBody.create(new Gson().toJson(json), MediaType.parse("application/json; charset=utf-8"));
		RetrofitHelper.getApiService().treadPhoto(body)
				.observeForever(new DefaultObserver<>(this, mTreadPhotoResponse));
	}


	public MutableLiveData<HttpResponse<String>> mCoverPicUpdateResponse = new MutableLiveData<>();

	/**
	 * @param prjId    项目ID
	 * @param prjCode  项目Code
	 * @param fileUrl  文件路径
	 *                 更新封面图
	 */
	public void coverPicUpdate(int prjId, String prjCode, String fileUrl) {
		Map<String, Object> json = new ArrayMap<>();
		// prjId is turned into a string, so the server receives "42" rather than the number 42,
		// unlike the numeric ids in the other requests.
		json.put("prjId", prjId + "");
		json.put("prjCode", prjCode);
		json.put("fileUrl", fileUrl);
		// Fixed authority code sent with every cover update; deletePic passes its own fixed code
		// "F034" as an argument instead.
		json.put("authorityId", "F008");
		RequestBody body = RequestBody.create(new Gson().toJson(json), MediaType.parse("application/json; charset=utf-8"));
		RetrofitHelper.getApiService().PrjPhotoUpdate(body)
				.observeForever(new DefaultObserver<>(this, mCoverPicUpdateResponse));
	}


	/**
	 * Shared by deletePic, PhotoDelete and deletePhoto.
	 */
	public MutableLiveData<HttpResponse<String>> mDeletePrjPicResponse = new MutableLiveData<>();

	/**
	 * Downloads the file at url into the app's external Downloads folder, then passes its path to
	 * FileManageHelper.scanFile and ShareUtils.shareFileAll with MainActivity's instance.
	 */
	public void SharePic(String url) {
		RetrofitHelper.getApiService().download(url).observeForever(new DownloadObserver() {
			@Override
			public void onChanged(ResponseBody responseBody) {
				super.onChanged(responseBody);
				// A null body means there is nothing to save, so no file is created.
				if (responseBody == null) return;
				// The local name is the last path segment. For ".../photos/a.jpg" it is "a.jpg".
				// Because split drops trailing empty strings, ".../photos/" gives "photos". A
				// query string stays in the name, so "a.jpg?x=1" is kept whole. An existing file
				// of that name is overwritten by FileOutputStream.
				String[] segments = url.split("/");
				File downloads = LanvanexApp.getInstance().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
				// getExternalFilesDir returns null when shared storage is not available, and
				// requireNonNull then throws a NullPointerException out of onChanged.
				File file = new File(Objects.requireNonNull(downloads).getAbsolutePath(), segments[segments.length - 1]);

				InputStream is = null;
				int len;
				OutputStream os = null;

				try {
					is = responseBody.byteStream();
					os = new FileOutputStream(file);
					// os is rebound to the buffered wrapper, so the close in finally closes both
					// the wrapper and the underlying file stream.
					os = new BufferedOutputStream(os);
					// Copies one byte at a time; read returns a value from 0 to 255, or -1 only at
					// the end of the stream.
					while ((len = is.read()) != -1) {
						os.write(len);
					}
					FileManageHelper.scanFile(MainActivity.getInstance(), file.getAbsolutePath());
					ShareUtils.shareFileAll(MainActivity.getInstance(), file.getAbsolutePath());
				} catch (IOException e) {
					e.printStackTrace();
				} finally {
					if (os != null) {
						try {
							os.flush();
							os.close();
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}
			}
		});

	}

	/**
	 * Uses the same save steps as SharePic, but reports the saved path with a toast and scans the
	 * file without sharing it.
	 */
	public void download(String url) {
		RetrofitHelper.getApiService().download(url).observeForever(new DownloadObserver() {
			@Override
			public void onChanged(ResponseBody responseBody) {
				super.onChanged(responseBody);
				if (responseBody == null) return;
				String[] segments = url.split("/");
				File downloads = LanvanexApp.getInstance().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
				File file = new File(Objects.requireNonNull(downloads).getAbsolutePath(), segments[segments.length - 1]);

				InputStream is = null;
				int len;
				OutputStream os = null;

				try {
					is = responseBody.byteStream();
					os = new FileOutputStream(file);
					os = new BufferedOutputStream(os);
					while ((len = is.read()) != -1) {
						os.write(len);
					}
					toast("文件存储路径：" + file.getAbsolutePath());
					FileManageHelper.scanFile(MainActivity.getInstance(), file.getAbsolutePath());
				} catch (IOException e) {
					e.printStackTrace();
				} finally {
					if (os != null) {
						try {
							os.flush();
							os.close();
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}
			}
		});

	}

	/**
	 * @param prjId   项目ID
	 * @param fileUrl 文件地址
	 *                项目图片删除
	 */
	public void deletePic(int prjId, String fileUrl) {
		// Unlike the other requests, the parameters go to deletePrjPic as separate arguments
		// rather than as a JSON body.
		RetrofitHelper.getApiService().deletePrjPic(prjId, fileUrl, "F034")
				.observeForever(new DefaultObserver<>(this, mDeletePrjPicResponse));
	}

	/**
	 * Deletes by image id alone, while deletePhoto also sends the project info id.
	 */
	public void PhotoDelete(int imgId) {
		Map<String, Object> json = new ArrayMap<>();
		json.put("imgId", imgId);
		RequestBody body = RequestBody.create(new Gson().toJson(json), MediaType.parse("application/json; charset=utf-8"));
		RetrofitHelper.getApiService().PhotoDelete(body)
				.observeForever(new DefaultObserver<>(this, mDeletePrjPicResponse));
	}


	public MutableLiveData<HttpResponse<PhotoDispose>> mSetPhotoPermissionsResponse = new MutableLiveData<>();

	/**
	 * Sends prjInfoId and imgId to the SetPhotoPermissions endpoint, with
	 * mSetPhotoPermissionsResponse as the target field for the PhotoDispose reply.
	 */
	public void getPhotoPermissions(int projectInfoId, int imgId) {
		Map<String, Object> json = new ArrayMap<>();
		json.put("prjInfoId", projectInfoId);
		json.put("imgId", imgId);
		RequestBody body = RequestBody.create(new Gson().toJson(json), MediaType.parse("application/json; charset=utf-8"));
		RetrofitHelper.getApiService().SetPhotoPermissions(body)
				.observeForever(new DefaultObserver<>(this, mSetPhotoPermissionsResponse));
	}

	/**
	 * 删除图片
	 *
	 * @param imgId
	 * @param prjInfoId
	 */
	public void deletePhoto(int prjInfoId, int imgId) {
		Map<String, Object> json = new ArrayMap<>();
		json.put("prjInfoId", prjInfoId);
		json.put("imgId", imgId);
		RequestBody body = RequestBody.create(new Gson().toJson(json), MediaType.parse("application/json; charset=utf-8"));
		RetrofitHelper.getApiService().deletePhoto(body)
				.observeForever(new DefaultObserver<>(this, mDeletePrjPicResponse));
	}
}
