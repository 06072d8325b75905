/*
 * Shrinks photos on disk by sampled decoding, turns them upright from their EXIF orientation and
 * re-encodes them as JPEG, and separately stamps a logo and text lines onto photos before saving
 * them as PNG. The save path and both stamping paths start from createBitmap with a longer-side
 * limit of 1000, so large images are decoded at reduced resolution. The stamping methods copy the
 * decoded bitmap into a mutable one and draw onto it through one Canvas and one Paint, whose text
 * size comes from the image height. Icons come from app resources and are scaled by scaleLogoWH or
 * scaleWithWH before drawing. The public save and stamping entry points catch exceptions and
 * report false instead of throwing.
 */
package com.lanvanex.baselib.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

import androidx.exifinterface.media.ExifInterface;

import com.lanvanex.baselib.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class CompressImg {



    /**
     * 等比压缩
     * 此方法能够防止oom
     */
    public static Bitmap createBitmap(String fileName, int maxSide) {
        // Two-pass decode: the first pass only fills outWidth and outHeight without allocating
        // pixels, the sample size is derived from them, and the second pass decodes the reduced
        // image. An undecodable file makes the decoder return null rather than throw, so callers
        // must check for null; any exception also yields null.
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(fileName, options);
            options.inSampleSize = computeInSampleSize(options, maxSide);
            // Must be reset, otherwise the second call would again fill only the bounds and return
            // no bitmap.
            options.inJustDecodeBounds = false;
            return BitmapFactory.decodeFile(fileName, options);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 计算压缩编码
     *
     * @param options
     * @param maxSide
     * @return
     */
    private static int computeInSampleSize(BitmapFactory.Options options, int maxSide) {
        // Divides the longer side by maxSide and rounds to the nearest integer, with 1 meaning
        // full size: 4000 px with maxSide 1000 gives 4 and 1600 gives 2, but 1400 gives 1. The
        // decoded longer side can therefore still be up to about one and a half times maxSide.
        int longerSide = Math.max(options.outWidth, options.outHeight);
        int sampleSize = 1;
        if (longerSide <= maxSide) {
            sampleSize = 1;
        } else {
            sampleSize = Math.round(longerSide * 1.0F / maxSide);
        }
        return sampleSize;
    }

    /**
     * 压缩图片并保存,并进行简单判断图片大小
     *
     * @param file     需要压缩文件路径
     * @param filename 压缩过后文件路径
     */
    public static boolean saveCompressImg(String file, String filename) {
        // Orientation is read from the file first because the decoded Bitmap carries no EXIF data;
        // an unreadable file just yields 0 here, and the existence check below still returns false
        // for a missing source.
        int degree = readPictureDegree(file);
        try {
            File sourceFile = new File(file);
            if (!sourceFile.exists()) {
                return false;
            } else {
                long fileByte = sourceFile.length();
                int quallity = 100;

                // The longer side is sampled toward 1000 px, so the output is a reduced image and
                // not only a re-encode at a different quality.
                Bitmap img = createBitmap(file, 1000);

                // Rotation runs before the null check. If decoding failed and the degree is
                // nonzero, the rotation throws and the catch below returns false, so the result is
                // false either way.
                if (degree > 0) {
                    img = rotaingImageView(degree, img);
                }
                if (img == null) {
                    return false;
                } else {
                    FileOutputStream fos = new FileOutputStream(new File(filename));
                    // Size is taken in whole megabytes, truncated. A 2.7 MB source counts as 2 and
                    // gets quality 95, a 4 MB source gets 90 and a 7 MB source gets 80.
                    int fileMoByte = (int) fileByte / 1024 / 1024;
                    if (fileMoByte >= 1 && fileMoByte < 3) {
                        quallity = 95;
                    } else if (fileMoByte < 5) {
                        quallity = 90;
                    } else if (fileMoByte > 5) {
                        quallity = 80;
                    }
                    // Writes JPEG to filename, replacing any existing file, and the flag from
                    // compress becomes the method's result.
                    boolean compressed = img.compress(Bitmap.CompressFormat.JPEG, quallity, fos);
                    fos.close();
                    return compressed;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
    }

    /**
     * 读取图片属性：旋转的角度
     *
     * @param path 图片绝对路径
     * @return degree旋转的角度
     */
    public static int readPictureDegree(String path) {
        // Only the three pure-rotation EXIF orientations map to degrees. Normal, missing, mirrored
        // and transposed values, and files that can't be read, all give 0, which callers treat as
        // no rotation.
        int degree = 0;
        try {
            ExifInterface exif = new ExifInterface(path);
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
            }
        } catch (IOException ex) {
            ex.printStackTrace();
        }

        return degree;
    }

    /**
     * 旋转图片
     *
     * @param angle
     * @param bitmap
     * @return Bitmap
     */
    public static Bitmap rotaingImageView(int angle, Bitmap bitmap) {
        // Returns the rotated, filtered bitmap without recycling the source, so the caller still
        // owns the original. For 90 or 270 the width and height swap, and a null bitmap throws.
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    public static Bitmap rotateImageView(int angle, Bitmap bitmap) {
        // Unlike rotaingImageView, this recycles the source whenever a different bitmap comes
        // back, so callers must use only the returned bitmap afterwards. The identity check
        // matters because createBitmap can hand back the source itself, for example for an
        // immutable bitmap and a zero angle, and recycling it would also destroy the result. Any
        // failure, including a null input, returns null.
        Bitmap returnBm = null;
        try {
            //创建操作图片是用的matrix对象
            Matrix matrix = new Matrix();
            //执行图片的旋转动作
            matrix.postRotate(angle);
            //创建并返回旋转后的位图对象
            returnBm = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            if (returnBm == null) {
                returnBm = bitmap;
            }
            if (bitmap != returnBm) {
                bitmap.recycle();
            }
        } catch (Exception e) {
            return null;
        }

        return returnBm;
    }


    /**
     * 将参数传入的字符串绘制并保存到图片上
     *
     * @param context  上下文对象
     * @param imagePath 背景图片的路径
     * @param savePath 保存图片的路径
     * @param pn
     * @param id
     * @param station
     * @param function
     * @return boolean
     */
    public static boolean drawMarkToBitmap(Context context, String imagePath, String savePath, String pn, String id, String station, String function) {
        // This stamps the logo, PN, ID, station, current time and function onto the image at
        // imagePath, then writes it as PNG to savePath.
        try {
            if (!StringUtils.isNotEmpty(imagePath)) {
                return false;
            }
            // Uses the same sampled decode as saveCompressImg, so the marks are laid out on an
            // image whose longer side is near 1000 px, and text size, logo size and positions
            // below all follow its height.
            Bitmap bitmap = createBitmap(imagePath, 1000);
            if (bitmap == null) {
                return false;
            }
            int bitmapHeight = bitmap.getHeight();
            // 创建画笔
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.WHITE);
            float textSize = DensityUtils.dip2px(context, 8);
            paint.setTextSize(textSize);
            Bitmap.Config bitmapConfig = bitmap.getConfig();
            paint.setDither(true); // 获取跟清晰的图像采样
            paint.setFilterBitmap(true);// 过滤一些
            Typeface font = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD);
            paint.setTypeface(font);
            // Text size is 1.8% of the image height, e.g. 18 px for a 1000 px tall image. It
            // replaces the dp-based size set above, so the text scales with the picture rather
            // than with screen density.
            paint.setTextSize((float) (bitmapHeight * 0.018));
            if (bitmapConfig != null) {
                bitmapConfig = Bitmap.Config.RGB_565;
            }
            // Canvas can only draw into a mutable bitmap, so the decoded image is copied with
            // isMutable true and all drawing goes into that copy.
            bitmap = bitmap.copy(bitmapConfig, true);
            Canvas canvas = new Canvas(bitmap);
            String text = "yyyy-MM-dd   hh:mm:ss";
            Rect textBound = new Rect();
            paint.getTextBounds(text, 0, text.length(), textBound);
            //文字
            Bitmap logoBitmap = createEppLogo(context, (float) (bitmapHeight * 0.10));
            // function fills the last text line through the timeSpec parameter. A null pn, id or
            // function throws on isEmpty there and ends up as false in the outer catch.
            drawEppMarklogo(canvas, paint, bitmap, logoBitmap, pn, id, station, function);
            canvas.save();
            canvas.restore();
            FileOutputStream out = null;
            boolean saved = false;
            try {
                // The PNG is encoded fully into memory before savePath is opened, so the file is
                // created only once encoding has finished. PNG ignores the quality argument.
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
                byte[] bytes = bos.toByteArray();
                out = new FileOutputStream(new File(savePath));
                out.write(bytes, 0, bytes.length);
                saved = true;
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    // The working copy is recycled only when the output stream was opened. If
                    // opening savePath fails, saved stays false and the copy is left to the
                    // garbage collector.
                    if (out != null) {
                        out.flush();
                        out.close();
                        bitmap.recycle();
                        bitmap = null;
                        System.gc();
                    }
                } catch (IOException e) {
                    // A failure while flushing or closing turns a write that had already succeeded
                    // into false.
                    e.printStackTrace();
                    saved = false;
                }
            }
            return saved;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }


    /**
     * 将参数传入的字符串绘制并保存到图片上
     *
     * @param imagePath 背景图片的路径
     * @param savePath 保存图片的路径
     * @param address  要绘制的字符串
     * @return boolean
     */
    public static boolean drawTextToBitmap(Context context, String imagePath, String savePath, String address) {
        // Follows the same decode, copy and save flow as drawMarkToBitmap, but the text is 2.5% of
        // the image height (25 px for 1000 px) and icon rows for time and address are added.
        try {
            if (!StringUtils.isNotEmpty(imagePath)) {
                return false;
            }
            Bitmap bitmap = createBitmap(imagePath, 1000);
            if (bitmap == null) {
                return false;
            }
            int bitmapHeight = bitmap.getHeight();
            // 创建画笔
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.WHITE);
            float textSize = DensityUtils.dip2px(context, 8);
            paint.setTextSize(textSize);
            Bitmap.Config bitmapConfig = bitmap.getConfig();
            paint.setDither(true); // 获取跟清晰的图像采样
            paint.setFilterBitmap(true);// 过滤一些
            Typeface font = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD);
            paint.setTypeface(font);
            paint.setTextSize((float) (bitmapHeight * 0.025));
            if (bitmapConfig != null) {
                bitmapConfig = Bitmap.Config.RGB_565;
            }
            bitmap = bitmap.copy(bitmapConfig, true);
            Canvas canvas = new Canvas(bitmap);
            String text = "yyyy-MM-dd   hh:mm:ss";
            Rect textBound = new Rect();
            paint.getTextBounds(text, 0, text.length(), textBound);


            //文字
            Bitmap logoBitmap = createEppLogo(context, (float) (bitmapHeight * 0.10));
            // Because the strings are empty, drawEppMarklogo skips the PN, ID and last lines, but
            // it still draws the logo, an empty station line and its own time line.
            drawEppMarklogo(canvas, paint, bitmap, logoBitmap, "", "", "", "");
            // The time and address icons are squares whose side is 3% of the image height: 30×30
            // px for a 1000 px tall image.
            Bitmap timeBitmap = createTimeLogoBitmap(context, (float) (bitmapHeight * 0.03));
            drawTime(canvas, paint, bitmap, timeBitmap);
            // The address row is drawn only for a non-null, non-empty address. Its icon is a local
            // bitmap, so it is recycled as soon as it has been drawn.
            if (null != address && !"".equals(address)) {
                Bitmap addressBitmap = createAddressLogo(context, (float) (bitmapHeight * 0.03));
                drawAddress(canvas, paint, bitmap, addressBitmap, address);
                addressBitmap.recycle();
            }
            canvas.save();
            canvas.restore();
            FileOutputStream out = null;
            boolean saved = false;
            try {
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
                byte[] bytes = bos.toByteArray();
                out = new FileOutputStream(new File(savePath));
                out.write(bytes, 0, bytes.length);
                saved = true;
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    if (out != null) {
                        out.flush();
                        out.close();
                        bitmap.recycle();
                        bitmap = null;
                        System.gc();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    saved = false;
                }
            }
            return saved;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Decodes the logo resource again on each call and scales it through scaleLogoWH to
     * targetWidth wide by targetWidth/2 tall.
     */
    private static Bitmap createEppLogo(Context context, float targetWidth) {
        Resources res = context.getResources();
        Bitmap logoBitmap = BitmapFactory.decodeResource(res, R.mipmap.lanvanex_logo_long);
        return scaleLogoWH(logoBitmap, targetWidth);
    }


    /**
     * Decodes the address icon on each call and scales it to a targetWidth square.
     */
    private static Bitmap createAddressLogo(Context context, float targetWidth) {
        Resources res = context.getResources();
        Bitmap logoBitmap = BitmapFactory.decodeResource(res, R.mipmap.picture_address_logo);
        return scaleWithWH(logoBitmap, targetWidth);
    }

    /**
     * Decodes the time icon on each call and scales it to the same kind of square.
     */
    private static Bitmap createTimeLogoBitmap(Context context, float targetWidth) {
        Resources res = context.getResources();
        Bitmap timeBitmap = BitmapFactory.decodeResource(res, R.mipmap.picture_time_logo);
        return scaleWithWH(timeBitmap, targetWidth);
    }

    /**
     * 对图片等比缩放
     *
     * @param bitmap      缩放的图片
     * @param widthTarget 目标宽度
     * @return 返回指定宽度，高度等比的图片
     */
    public static Bitmap scaleWithWH(Bitmap bitmap, float widthTarget) {
        // 得到图片的宽，高
        int width = bitmap.getWidth();
        // Both target sides are widthTarget, so the output is square and a non-square source gets
        // stretched. A 40×20 icon with target 30 gets scales 0.75 and 1.5 and comes out 30×30.
        int height = bitmap.getHeight();
        // 设置想要的大小
        float newWidth = widthTarget;
        float newHeight = widthTarget;
        // 计算缩放比例
        float scaleWidth = newWidth / width;
        float scaleHeight = newHeight / height;
        // 取得想要缩放的matrix参数
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        // 得到新的图片
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
    }

    /**
     * logo长条等比压缩
     *
     * @param bitmap
     * @param widthTarget
     * @return
     */
    public static Bitmap scaleLogoWH(Bitmap bitmap, float widthTarget) {

        // 得到图片的宽，高
        int width = bitmap.getWidth();
        // The target is widthTarget wide and half as tall, whatever the source ratio: a 400×100
        // logo with target 100 gets scales 0.25 and 0.5 and comes out 100×50.
        int height = bitmap.getHeight();

        // 设置想要的大小
        float newWidth = widthTarget;
        float newHeight = widthTarget / 2;
        // 计算缩放比例
        float scaleWidth = newWidth / width;
        float scaleHeight = newHeight / height;
        // 取得想要缩放的matrix参数
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        // 得到新的图片
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
    }

    /**
     * 图片生成的具体逻辑
     *
     * @param canvas     Canvas对象
     * @param paint      Paint对象
     * @param bitmap     bitmap对象
     * @param logoBitmap logobitmap对象
     */

    private static void drawEppMarklogo(Canvas canvas, Paint paint,
                                        Bitmap bitmap, Bitmap logoBitmap, String pn, String id, String station, String timeSpec) {
        // The logo's top-left corner is at 4% of the width and 4% of the height. Text baselines
        // sit at fixed fractions of the height, about 3% apart from 83% down to 95%, roughly 830,
        // 860, 890, 920 and 950 for a 1000 px image. Station and the current time from TimeUtils
        // are always drawn. PN, ID and timeSpec are drawn only when non-empty, and their rows stay
        // reserved even when skipped.
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        int pnY = (int) (bitmapHeight * 0.83);
        int idY = (int) (bitmapHeight * 0.86);
        int stationY = (int) (bitmapHeight * 0.8899999999999999);
        int timeY = (int) (bitmapHeight * 0.9199999999999999);
        int timeSpecY = (int) (bitmapHeight * 0.95);
        int x = (int) (bitmapWidth * 0.04);
        int y = (int) (bitmapHeight * 0.04);
        canvas.drawBitmap(logoBitmap, x, y, paint);
        if (!pn.isEmpty()) {
            canvas.drawText("PN:" + pn, x, pnY, paint);
        }
        if (!id.isEmpty()) {
            canvas.drawText("ID:" + id, x, idY, paint);
        }
        canvas.drawText(station, x, stationY, paint);
        canvas.drawText(TimeUtils.currentTime(TimeUtils.FORMAT_YYYY_MM_DD_HH_MM), x, timeY, paint);
        if (!timeSpec.isEmpty()) {
            canvas.drawText(timeSpec, x, timeSpecY, paint);
        }
    }


    /**
     * 写入时间Logo
     *
     * @param canvas
     * @param paint
     * @param bitmap
     * @param timeBitmap
     */
    private static void drawTime(Canvas canvas, Paint paint,
                                 Bitmap bitmap, Bitmap timeBitmap) {
        // The icon's top-left is at 4% of the width and 92% of the height. The time text starts
        // after the icon plus a gap of 2% of the image height, with its baseline 80% of the way
        // down the icon. For an 800×1000 image with a 30 px icon, the icon is at (32, 920) and the
        // text at (82, 944).
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        int x = (int) (bitmapWidth * 0.04);
        int y = (int) (bitmapHeight * 0.92);
        canvas.drawBitmap(timeBitmap, x, y, paint);
        int timetextY = (int) (timeBitmap.getHeight() * 0.80);
        int timetextX = (int) (bitmapHeight * 0.02);
        canvas.drawText(TimeUtils.currentTime(TimeUtils.FORMAT_YYYY_MM_DD_HH_MM), x + timetextX + timeBitmap.getWidth(), y + timetextY, paint);
    }

    /**
     * 绘制地址
     *
     * @param addressBitmap
     */
    private static void drawAddress(Canvas canvas, Paint paint,
                                    Bitmap bitmap, Bitmap addressBitmap, String address) {
        // The icon is drawn 5 px below the 95% line, but the text baseline is measured from the
        // unshifted y, at 80% of the icon height. The gap after the icon is 2% of the image width,
        // and a second line sits 2.5% of the height lower, e.g. 25 px for 1000 px.
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        int textTopSpace = (int) (bitmapWidth * 0.02);
        int intervalHeight = (int) (bitmapHeight * 0.025);
        int x = (int) (bitmapWidth * 0.04);
        int y = (int) (bitmapHeight * 0.95);
        canvas.drawBitmap(addressBitmap, x, y + 5, paint);
        int textY = (int) (addressBitmap.getHeight() * 0.80);
        // Addresses of 23 or more UTF-16 chars are split after the 23rd. The second baseline is
        // one interval below the first.
        if (address.length() < 23) {
            canvas.drawText(address, x + textTopSpace + addressBitmap.getWidth(), y + textY, paint);
        } else {
            String substringLine1 = address.substring(0, 23);
            String substringLine2 = address.substring(23, address.length());
            canvas.drawText(substringLine1, x + textTopSpace + addressBitmap.getWidth(), y + textY, paint);
            canvas.drawText(substringLine2, x + textTopSpace + addressBitmap.getWidth(), y + textY + intervalHeight, paint);
        }
    }
}
