// Stand-in for the LeCheng (乐橙) open SDK's live play window (native player): no camera stream; playing reports that play
// began, a snapshot saves the window as it is drawn, a recording writes an empty file.
package com.lechange.opensdk.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.lechange.opensdk.listener.LCOpenSDK_EventListener;

import java.io.File;
import java.io.FileOutputStream;

public class LCOpenSDK_PlayWindow {
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private ViewGroup mWindow;
    private int mIndex;
    private LCOpenSDK_EventListener mListener;
    private boolean mPlaying;

    public void initPlayWindow(Context context, ViewGroup parent, int index, boolean isOpt) {
        mWindow = parent;
        mIndex = index;
    }

    public void uninitPlayWindow() {
        mPlaying = false;
        mWindow = null;
        mListener = null;
    }

    public void setWindowListener(LCOpenSDK_EventListener listener) {
        mListener = listener;
    }

    public void openTouchListener() {
    }

    /**
     * Ignores every argument and plays no stream, unlike the SDK, which opens the device's live
     * video; it only marks the window as playing and posts onPlayBegan.
     */
    public void playRtspReal(String token, String deviceId, String encryptKey, int channel, int streamType, boolean useTls) {
        mPlaying = true;
        mHandler.post(() -> {
            if (mPlaying && mListener != null) mListener.onPlayBegan(mIndex);
        });
    }

    public void stopRtspReal(boolean clear) {
        mPlaying = false;
    }

    public int playAudio() {
        return mPlaying ? 0 : -1;
    }

    public int stopAudio() {
        return 0;
    }

    /** Returns 0 when the JPEG was written. */
    public int snapShot(String path) {
        // Saves the window's own views drawn over black, where the SDK saves the current video
        // frame.
        if (!mPlaying || mWindow == null) return -1;
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, mWindow.getWidth()), Math.max(1, mWindow.getHeight()), Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLACK);
        mWindow.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(path)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out) ? 0 : -1;
        } catch (Exception e) {
            return -1;
        }
    }

    /** Returns 0 when the record file was created. */
    public int startRecord(String path, int recordType, long maxSize) {
        if (!mPlaying) return -1;
        try {
            new FileOutputStream(new File(path)).close();
            return 0;
        } catch (Exception e) {
            return -1;
        }
    }

    public int stopRecord() {
        return 0;
    }
}
