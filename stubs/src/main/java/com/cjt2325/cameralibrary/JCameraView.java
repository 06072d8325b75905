// Stand-in for the cjt2325 JCameraView (camera preview and shutter): no camera; a tap "takes" the image file named by
// stub.camera.photo (a plain grey picture when none is named), a long press "records" the video file named by stub.camera.video.
package com.cjt2325.cameralibrary;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cjt2325.cameralibrary.listener.ClickListener;
import com.cjt2325.cameralibrary.listener.ErrorListener;
import com.cjt2325.cameralibrary.listener.JCameraListener;
import com.cjt2325.cameralibrary.listener.RecordStateListener;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import stubs.StubSettings;

public class JCameraView extends FrameLayout {
    private final TextView mTip;
    private final TextView mRight;
    private String mSaveVideoPath;
    private int mMinDuration;
    private String mRecordShortTip;
    private ErrorListener mErrorListener;
    private JCameraListener mCameraListener;
    private RecordStateListener mRecordStateListener;
    private ClickListener mLeftClickListener;
    private ClickListener mRightClickListener;

    public JCameraView(Context context) {
        this(context, null);
    }

    public JCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        mTip = text("", Gravity.CENTER_HORIZONTAL | Gravity.TOP);
        TextView shutter = text("拍照", Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        shutter.setOnClickListener(v -> capture());
        shutter.setOnLongClickListener(v -> {
            record();
            return true;
        });
        text("返回", Gravity.START | Gravity.BOTTOM).setOnClickListener(v -> {
            if (mLeftClickListener != null) mLeftClickListener.onClick();
        });
        mRight = text("", Gravity.END | Gravity.BOTTOM);
        mRight.setOnClickListener(v -> {
            if (mRightClickListener != null) mRightClickListener.onClick();
        });
    }

    private TextView text(String text, int gravity) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextColor(Color.WHITE);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity));
        return view;
    }

    private Bitmap photo() {
        String path = StubSettings.get("stub.camera.photo");
        if (path == null || path.isEmpty()) {
            Bitmap bitmap = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.GRAY);
            return bitmap;
        }
        return BitmapFactory.decodeFile(path);
    }

    /**
     * The picture goes to the listener at once; the library first shows it with confirm and cancel
     * buttons and calls captureSuccess only on confirm.
     */
    private void capture() {
        Bitmap bitmap = photo();
        if (bitmap == null) {
            if (mErrorListener != null) mErrorListener.onError();
        } else if (mCameraListener != null) {
            mCameraListener.captureSuccess(bitmap);
        }
    }

    private void record() {
        if (mRecordStateListener != null) mRecordStateListener.recordStart();
        String video = StubSettings.get("stub.camera.video");
        if (video == null || video.isEmpty() || !new File(video).isFile()) {
            mTip.setText(mRecordShortTip);
            if (mRecordStateListener != null) mRecordStateListener.recordCancel();
            return;
        }
        try {
            File target = new File(mSaveVideoPath, "video_" + System.currentTimeMillis() + ".mp4");
            target.getParentFile().mkdirs();
            Files.copy(new File(video).toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
            // Reports the minimum duration as the recorded time, since nothing is timed here; the
            // library passes how long it actually recorded.
            if (mRecordStateListener != null) mRecordStateListener.recordEnd(mMinDuration);
            if (mCameraListener != null) mCameraListener.recordSuccess(target.getAbsolutePath(), photo());
        } catch (Exception e) {
            if (mErrorListener != null) mErrorListener.onError();
        }
    }

    public void setSaveVideoPath(String path) {
        mSaveVideoPath = path;
    }

    public void setMinDuration(int minDuration) {
        mMinDuration = minDuration;
    }

    /** The longest recording; a copied video file is taken as it is. */
    public void setDuration(int duration) {
    }

    /** Photo, video or both; the stand-in offers both. */
    public void setFeatures(int features) {
    }

    public void setTip(String tip) {
        mTip.setText(tip);
    }

    public void setRecordShortTip(String tip) {
        mRecordShortTip = tip;
    }

    /**
     * Ignored here; the library uses it as the recording bit rate.
     */
    public void setMediaQuality(int quality) {
    }

    public void setErrorLisenter(ErrorListener listener) {
        mErrorListener = listener;
    }

    public void setJCameraLisenter(JCameraListener listener) {
        mCameraListener = listener;
    }

    public void setRecordStateListener(RecordStateListener listener) {
        mRecordStateListener = listener;
    }

    public void setLeftClickListener(ClickListener listener) {
        mLeftClickListener = listener;
    }

    public void setRightClickListener(ClickListener listener) {
        mRightClickListener = listener;
        mRight.setText(listener == null ? "" : "···");
    }

    /** No camera to open or release. */
    public void onResume() {
    }

    public void onPause() {
    }
}
