/*
 * Hosts a camera view that takes a photo on tap or records a 3 to 30 second video on long press.
 * Output is saved under a directory passed in the arguments, and the saved file's path goes back
 * to the previous page. onCreate resolves that directory before initView hands it to the camera
 * view. The capture and record callbacks each save the file, ask the media scanner to index it,
 * set an OK result and pop back. onResume and onPause forward the fragment lifecycle to the camera
 * view.
 */
package com.lanvanex.serve.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.cjt2325.cameralibrary.listener.ErrorListener;
import com.cjt2325.cameralibrary.listener.JCameraListener;
import com.cjt2325.cameralibrary.listener.RecordStateListener;
import com.cjt2325.cameralibrary.util.FileUtil;
import com.lanvanex.baselib.utils.StringUtils;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.LanvanexApp;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.databinding.FragmentJCameraBinding;

public class JCameraFragment extends BindMainFragment<FragmentJCameraBinding, BaseViewModel> {

    /**
     * Packs the save directory under the "path" key that onCreate reads; an empty string here
     * makes the fragment fall back to the default directory.
     */
    public static Bundle builder(String path) {
        Bundle bundle = new Bundle();
        bundle.putString("path", path);
        return bundle;
    }

    /**
     * Directory used both for saved photos and as the video save path; set once in onCreate.
     */
    private String rootDir;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            rootDir = getArguments().getString("path", "");
        }
        // When no arguments were passed or the "path" value is empty, the app's external Pictures
        // directory is used instead.
        if (StringUtils.isEmpty(rootDir)) {
            rootDir = LanvanexApp.getInstance().getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString();
        }
    }

    @Override
    protected FragmentJCameraBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentJCameraBinding.inflate(inflater, container, false);
    }

    @Override
    protected void updateTitle() {

    }

    @Override
    protected void initView() {
        //设置视频保存路径
        viewBinding.mJCameraView.setSaveVideoPath(rootDir);
        // The 3000 ms minimum and 30_000 ms maximum match the 3~30 second range promised by the
        // tip texts below.
        viewBinding.mJCameraView.setMinDuration(3000);
        //设置视频录制的最长时间
        viewBinding.mJCameraView.setDuration(30_000);
        viewBinding.mJCameraView.setFeatures(259);//设置可拍照和录像
        viewBinding.mJCameraView.setTip("单击拍照，长按3~30秒录像");//设置提示语
        viewBinding.mJCameraView.setRecordShortTip("录制时间3~30秒");
        //设置视频质量
        viewBinding.mJCameraView.setMediaQuality(1600000);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        viewBinding.mJCameraView.setErrorLisenter(new ErrorListener() {
            @Override
            public void onError() {
                //打开Camera失败回调
                Log.d("CJT", "camera error");
                // A camera failure leaves the page without setting a result.
                MainActivity.getInstance().prePage();
            }

            @Override
            public void AudioPermissionError() {
                toast("没有录音权限!");
            }
        });

        viewBinding.mJCameraView.setJCameraLisenter(new JCameraListener() {
            // Saves the captured bitmap as a file inside rootDir and hands that file's path back
            // to the caller.
            @Override
            public void captureSuccess(Bitmap bitmap) {
                //获取图片bitmap
                String path = FileUtil.saveBitmapCustomPath(rootDir, bitmap);
                Log.e("CJT", "path:" + path);
                updateMedia(path);
                Intent intent = new Intent();
                // The caller's own arguments are echoed back so it can tell which request this
                // result answers.
                Bundle bundle = getArguments() != null ? getArguments() : new Bundle();
                intent.putExtras(bundle);
                // Written after putExtras, so it replaces the "path" argument: a call built with
                // builder("/dir") gets the saved file's path under "path", not "/dir".
                intent.putExtra("path", path);
                setResult(Activity.RESULT_OK, intent);
                MainActivity.getInstance().prePage();
            }

            @Override
            public void recordSuccess(String url, Bitmap firstFrame) {
                //获取视频路径
                Log.e("CJT", "url:" + url);
                // Same result shape as a photo, with the recorded video's path under "path".
                updateMedia(url);
                Intent intent = new Intent();
                Bundle bundle = getArguments() != null ? getArguments() : new Bundle();
                intent.putExtras(bundle);
                intent.putExtra("path", url);
                setResult(Activity.RESULT_OK, intent);
                MainActivity.getInstance().prePage();
            }
        });

        //左边按钮回调
        viewBinding.mJCameraView.setLeftClickListener(() -> MainActivity.getInstance().prePage());

        //右边按钮回调
        viewBinding.mJCameraView.setRightClickListener(() -> toast("Right"));

        viewBinding.mJCameraView.setRecordStateListener(new RecordStateListener() {
            @Override
            public void recordStart() {
                Log.i("setRecordStateListener", "录制开启：");
            }

            @Override
            public void recordEnd(long time) {
                Log.e("setRecordState录制状态回调", "录制时长：" + time);
            }

            @Override
            public void recordCancel() {
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The camera view receives onResume and onPause alongside the fragment, so it follows the
        // page's visibility.
        viewBinding.mJCameraView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        viewBinding.mJCameraView.onPause();
    }

    /**
     * 更新系统相册
     */
    public void updateMedia(String path) {
        // Scans the single file and, once the scan reports its content URI, also broadcasts a
        // media-scan intent for that URI.
        MediaScannerConnection.scanFile(requireContext(), new String[]{path}, null, (path1, uri) -> {
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            mediaScanIntent.setData(uri);
            LanvanexApp.getInstance().sendBroadcast(mediaScanIntent);
        });
    }
}
