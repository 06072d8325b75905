/*
 * Covers the two goods actions in a project's menu. Pick-up attaches a camera photo and a plate
 * number and posts IsSignOrder. Dispatch picks a shipment type, an arrival time and carrier
 * details and posts AddSendOrder. Each test replies to GetCirculation with an empty response
 * before opening the project, and each ends on its success toast.
 */
package com.lanvanex.serve.project;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.serve.fragment.JCameraFragment;
import com.lanvanex.serve.fragment.project.GoodsDeliveryFragment;
import com.lanvanex.serve.fragment.project.GoodsPickUpFragment;
import com.lanvanex.serve.fragment.project.ProjectDetailsFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class GoodsTest extends ProjectAppTest {

    /** Goods pick-up: a photo from the camera stand-in and the plate number → sent. */
    @Test
    public void pickUpGoodsWithPhoto() throws Exception {
        reply("api/app/AfterSales/GetCirculation", "{\"code\":200,\"msg\":\"ok\",\"response\":{}}");
        ProjectDetailsFragment details = openProject("2", "F037:取货");
        action(details, "取货");
        GoodsPickUpFragment pickUp = waitForFragment(GoodsPickUpFragment.class);
        // Camera and audio permissions are granted along with storage before the add tile is
        // tapped, since the camera page opens from that tile.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        RecyclerView photos = pickUp.viewBinding.recyclerView;
        // The add tile is the last child of the photo grid; once a photo is taken the adapter
        // holds two items, the photo and the tile.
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

    /** Goods dispatch: shipment type, arrival time from the picker, carrier → sent. */
    @Test
    public void dispatchGoods() throws Exception {
        reply("api/app/AfterSales/GetCirculation", "{\"code\":200,\"msg\":\"ok\",\"response\":{}}");
        ProjectDetailsFragment details = openProject("4", "F038:交货");
        action(details, "交货");
        GoodsDeliveryFragment delivery = waitForFragment(GoodsDeliveryFragment.class);
        click(delivery.viewBinding.rdoScrap);
        // The rdoScrap choice must be sent as deliveryType 2.
        click(delivery.viewBinding.txtTime);
        // Confirms the time picker's preset value; only the year prefix "20" of arriveTime is
        // checked, because that value isn't fixed.
        click("确定");
        type(delivery.viewBinding.etxtPlateNo, "沪B54321");
        type(delivery.viewBinding.etxtName, "王师傅");
        type(delivery.viewBinding.etxtPhone, "13700000000");
        click(delivery.viewBinding.btnSubmit);
        String sent = request("/api/app/AfterSales/AddSendOrder");
        assertTrue(sent, sent.contains("\"deliveryType\":2") && sent.contains("\"arriveTime\":\"20") && sent.contains("沪B54321")
                && sent.contains("王师傅") && sent.contains("13700000000"));
        waitFor("the toast", () -> "交货完成".equals(ShadowToast.getTextOfLatestToast()));
    }
}
