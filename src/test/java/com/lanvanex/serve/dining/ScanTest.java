/*
 * Drives the meal pick-up scan from the home screen to the capture screen and back, and checks
 * what is sent and what is shown. The first tap on 拍照 happens before any photo property is set, so
 * the no-code tip is expected. The test then points stub.camera.photo at a QR image made by qr and
 * taps again. The location must exist before scanning, because the sent body is expected to carry
 * it.
 */
package com.lanvanex.serve.dining;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.lanvanex.baselib.zxing.CaptureFragment;
import com.lanvanex.serve.fragment.home.HomeFragment;

import org.junit.Test;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;

import javax.imageio.ImageIO;

public class ScanTest extends DiningAppTest {

    /** The scanner reads the meal code from the camera's frame; the code's URL gets the location. A frame without a code leaves the scanner open. */
    @Test
    public void mealCodeIsSentWithLocation() throws Exception {
        // Set before home() launches the app; the assertion below expects these same numbers as
        // latitude and longitude in the scan request.
        System.setProperty("stub.location.lat", "31.23");
        System.setProperty("stub.location.lng", "121.47");
        reply("api/eppfoodqrcode/food-data", "{\"code\":200,\"data\":{\"code\":200,\"msg\":\"今日已取餐1次\"}}");
        shadowOf((android.app.Application) context())
                .grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        home();
        // Waits for the activity's location so that the scan cannot run before the location
        // exists.
        waitFor("the location", () -> activity.getBDLocation() != null);
        click("扫码");
        waitForFragment(CaptureFragment.class);
        click("拍照");
        waitFor("the no-code tip", () -> shows("未识别到二维码"));

        // The photo property is set only here, so the first tap above had no code to read; the
        // URL's id=88 is expected back in the request.
        System.setProperty("stub.camera.photo", qr("http://127.0.0.1:8765/api/eppfoodqrcode/food-data?id=88").getPath());
        click("拍照");
        waitForFragment(HomeFragment.class);
        // Advances the main looper's clock by 200 ms so that work posted after the return home
        // runs before the request is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        String scan = request("/api/eppfoodqrcode/food-data");
        assertTrue(scan, scan.contains("id=88") && scan.contains("\"latitude\":31.23") && scan.contains("\"longitude\":121.47"));
        waitFor("the pick-up dialog", () -> shows("取餐成功") && shows("今日已取餐1次"));
    }

    /**
     * Writes text as a 300 by 300 QR image into code.png under data and returns that file. Each
     * module set in the BitMatrix becomes a black pixel (0) and every other pixel white
     * (0xFFFFFF), with matrix.get taking x then y.
     */
    private File qr(String text) throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        BufferedImage image = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 300; y++) image.setRGB(x, y, matrix.get(x, y) ? 0 : 0xFFFFFF);
        }
        File file = data.resolve("code.png").toFile();
        ImageIO.write(image, "png", file);
        return file;
    }
}
