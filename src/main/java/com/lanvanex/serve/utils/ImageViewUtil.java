/*
 * One static helper that sets a ColorMatrix filter on the image view.
 */
package com.lanvanex.serve.utils;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.widget.ImageView;

/**
 * Brightness of an image view: brightness is added to each colour channel (negative darkens).
 */
public class ImageViewUtil {
    public static void changeLight(ImageView imageView, int brightness) {
        ColorMatrix matrix = new ColorMatrix();
        // Row-major 4x5 matrix: identity for RGBA with brightness in the offset column of R, G and
        // B, and alpha left alone. 30 turns a channel of 200 into 230, and results are clamped to
        // 0-255.
        matrix.set(new float[]{1, 0, 0, 0, brightness, 0, 1, 0, 0, brightness, 0, 0, 1, 0, brightness, 0, 0, 0, 1, 0});
        imageView.setColorFilter(new ColorMatrixColorFilter(matrix));
    }
}
