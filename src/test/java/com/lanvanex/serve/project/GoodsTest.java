package com.lanvanex.serve.project;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.serve.fragment.JCameraFragment;
import com.lanvanex.serve.fragment.project.GoodsPickUpFragment;
import com.lanvanex.serve.fragment.project.ProjectDetailsFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class GoodsTest extends ProjectAppTest {

    /** J33: goods pick-up: a photo from the camera stand-in and the plate number → sent. */
    @Test
    public void pickUpGoodsWithPhoto() throws Exception {
        reply("api/app/AfterSales/GetCirculation", "{\"code\":200,\"msg\":\"ok\",\"response\":{}}");
        ProjectDetailsFragment details = openProject("2", "F037:取货");
        action(details, "取货");
        GoodsPickUpFragment pickUp = waitForFragment(GoodsPickUpFragment.class);
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        RecyclerView photos = pickUp.viewBinding.recyclerView;
        waitFor("the add tile", () -> photos.getChildCount() > 0);
        click(photos.getChildAt(photos.getChildCount() - 1));
        waitForFragment(JCameraFragment.class);
        click("拍照");
        waitForFragment(GoodsPickUpFragment.class);
        waitFor("the photo", () -> pickUp.viewBinding.recyclerView.getAdapter().getItemCount() == 2);
        type(pickUp.viewBinding.etxtPlateNo, "沪A12345");
        click(pickUp.viewBinding.btnSubmit);
        String sent = request("/api/app/AfterSales/IsSignOrder");
        assertTrue(sent, sent.contains("沪A12345") && sent.contains(".jpg"));
        waitFor("the toast", () -> "提货完成".equals(ShadowToast.getTextOfLatestToast()));
    }
}
