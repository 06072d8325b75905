/*
 * Runs a camera capture and decodes the taken picture with ZXing. The camera view is built in code
 * and handed to BaseFragment through a ViewBinding lambda whose getRoot returns it. A decoded text
 * is stored with setResult and the page pops itself, and BaseFragment then delivers the result
 * from onDestroy. The left button pops without a result.
 */
package com.lanvanex.baselib.zxing;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.AndroidViewModel;
import androidx.viewbinding.ViewBinding;

import com.cjt2325.cameralibrary.JCameraView;
import com.cjt2325.cameralibrary.listener.JCameraListener;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.lanvanex.baselib.app.BaseFragment;

import java.util.Collections;

/**
 * QR scanner page. It decodes the frame the camera takes and, on success, hands the text to the page
 * that opened it as onActivityResult(requestCode, RESULT_SCAN, data) with the text under SCAN_RESULT,
 * then closes. A frame without a code leaves the page open to take another.
 */
public class CaptureFragment extends BaseFragment<ViewBinding, AndroidViewModel> {

    private static final int RESULT_SCAN = 3060;
    private static final String SCAN_RESULT = "SCAN_RESULT";

    private JCameraView mCamera;

    @Override
    protected ViewBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        mCamera = new JCameraView(inflater.getContext());
        mCamera.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // ViewBinding has the single method getRoot, so a lambda serves as the binding.
        return () -> mCamera;
    }

    @Override
    protected void initView() {
        mCamera.setTip("将二维码放入框内，即可自动扫描");
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
        // Leaves without calling setResult, so the target gets no callback.
        mCamera.setLeftClickListener(() -> getParentFragmentManager().popBackStack());
        mCamera.setJCameraLisenter(new JCameraListener() {
            @Override
            public void captureSuccess(Bitmap bitmap) {
                String text = decode(bitmap);
                // Null means no code was found; the page stays open for another shot.
                if (text == null) {
                    mCamera.setTip("未识别到二维码，请重新扫描");
                    return;
                }
                setResult(RESULT_SCAN, new Intent().putExtra(SCAN_RESULT, text));
                // Popping removes this page, and its destruction is when BaseFragment hands the
                // stored result to the target.
                getParentFragmentManager().popBackStack();
            }

            @Override
            public void recordSuccess(String url, Bitmap firstFrame) {
            }
        });
    }

    private static String decode(Bitmap bitmap) {
        int width = bitmap.getWidth(), height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        // Copies the ARGB pixels row by row, with stride width, into an array of width * height
        // ints.
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        MultiFormatReader reader = new MultiFormatReader();
        // TRY_HARDER trades speed for a better chance on a hard image.
        reader.setHints(Collections.singletonMap(DecodeHintType.TRY_HARDER, Boolean.TRUE));
        try {
            return reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)))).getText();
        } catch (Exception e) {
            // Any failure, including no code found, yields null.
            return null;
        }
    }
}
