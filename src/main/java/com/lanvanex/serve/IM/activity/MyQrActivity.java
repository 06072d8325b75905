/*
 * Shows my nickname and a QR code of my IM user ID. createQr renders the ZXing bit matrix pixel by
 * pixel into a 600×600 bitmap. The title bar's right group is hidden, and the left button closes
 * the screen.
 */
package com.lanvanex.serve.IM.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.lanvanex.serve.IM.BaseActivity;
import com.lanvanex.serve.databinding.ActivityMyQrBinding;
import com.lanvanex.serve.model.User;
import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout;

/**
 * My QR code: the QR of my IM user ID (route /app/MY_QR_ACTIVITY), for others to scan and add me.
 */
public class MyQrActivity extends BaseActivity {

    private ActivityMyQrBinding viewBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityMyQrBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        viewBinding.titleBarQr.setTitle("我的二维码", ITitleBarLayout.POSITION.MIDDLE);
        viewBinding.titleBarQr.setOnLeftClickListener(v -> finish());
        viewBinding.titleBarQr.getRightGroup().setVisibility(View.GONE);
        User user = User.getInstance();
        viewBinding.tvNick.setText(user.realName);
        // Without a user ID no code is drawn, and the image view keeps its layout default.
        if (user.userID != null) {
            viewBinding.ivQr.setImageBitmap(createQr(user.userID, 600));
        }
    }

    private static Bitmap createQr(String content, int size) {
        try {
            // Width and height are both size, so the matrix is square and one matrix cell maps to
            // one bitmap pixel.
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size);
            int[] pixels = new int[size * size];
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    // Pixels are stored row by row: with size 600, the cell at x=5, y=2 lands at
                    // index 2·600+5 = 1205. A set cell becomes black and a clear cell white.
                    pixels[y * size + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888);
        } catch (WriterException e) {
            // A failed encode yields null, and setImageBitmap(null) then leaves the image view
            // blank.
            return null;
        }
    }
}
