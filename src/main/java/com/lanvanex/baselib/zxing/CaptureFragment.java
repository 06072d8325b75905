package com.lanvanex.baselib.zxing;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.AndroidViewModel;
import androidx.viewbinding.ViewBinding;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.lanvanex.baselib.app.BaseFragment;

import java.util.Collections;

import stubs.StubSettings;

/**
 * QR scanner page. It decodes the camera frame and, on success, hands the text to the page that
 * opened it as onActivityResult(requestCode, RESULT_SCAN, data) with the text under SCAN_RESULT,
 * then closes. A frame without a code leaves the page open; a tap scans again.
 */
public class CaptureFragment extends BaseFragment<ViewBinding, AndroidViewModel> {

    private static final int RESULT_SCAN = 3060;
    private static final String SCAN_RESULT = "SCAN_RESULT";

    private TextView mTip;

    @Override
    protected ViewBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        root.setBackgroundColor(Color.BLACK);
        mTip = new TextView(inflater.getContext());
        mTip.setTextColor(Color.WHITE);
        mTip.setGravity(Gravity.CENTER);
        root.addView(mTip, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return () -> root;
    }

    @Override
    protected void initView() {
        mTip.setText("将二维码放入框内，即可自动扫描");
    }

    @Override
    protected void initData() {
        scan();
    }

    @Override
    protected void initListener() {
        viewBinding.getRoot().setOnClickListener(v -> scan());
    }

    private void scan() {
        String text = decode(frame());
        if (text == null) {
            mTip.setText("未识别到二维码，点击重新扫描");
            return;
        }
        setResult(RESULT_SCAN, new Intent().putExtra(SCAN_RESULT, text));
        getParentFragmentManager().popBackStack();
    }

    /**
     * The camera frame. There is no camera here: the frame is the image file the user names in
     * the camera stand-in's setting stub.camera.photo (null when none is named or it is no image).
     */
    private Bitmap frame() {
        String path = StubSettings.get("stub.camera.photo");
        return path == null || path.isEmpty() ? null : BitmapFactory.decodeFile(path);
    }

    private static String decode(Bitmap bitmap) {
        if (bitmap == null) return null;
        int width = bitmap.getWidth(), height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        MultiFormatReader reader = new MultiFormatReader();
        reader.setHints(Collections.singletonMap(DecodeHintType.TRY_HARDER, Boolean.TRUE));
        try {
            return reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)))).getText();
        } catch (Exception e) {
            return null;
        }
    }
}
