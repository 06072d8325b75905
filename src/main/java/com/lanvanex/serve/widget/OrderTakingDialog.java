/*
 * setData stores a plan id and builds the body text, and show then opens a two-button material
 * dialog with it. Both buttons go through report, which calls the AdapterView item listener with
 * null parent and view, the plan id as position, and 1 or -1 as id. setData should be called
 * before show, because until then the body text is null.
 */
package com.lanvanex.serve.widget;

import android.content.Context;
import android.widget.AdapterView;

import com.lanvanex.baselib.ui.MaterialUI;

/**
 * 接单对话框: shows one epoxy dispatch. 接单 reports id 1 and 拒绝 id -1 to the item listener, with
 * the plan id as position.
 */
public class OrderTakingDialog {
    private final Context context;
    private AdapterView.OnItemClickListener onItemClickListener;
    private int planId;
    private String content;

    public OrderTakingDialog(Context context) {
        this.context = context;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public OrderTakingDialog setData(int planId, String facilityName, String materialName, String serviceOwner, String shipAddress) {
        this.planId = planId;
        // Null parts print as empty; for example, a null address gives "施工地址：" with nothing after
        // it.
        content = "维修设备：" + text(facilityName) + "\n环氧品牌：" + text(materialName)
                + "\n业主单位：" + text(serviceOwner) + "\n施工地址：" + text(shipAddress);
        return this;
    }

    public void show() {
        MaterialUI.showMaterialDialog(context, "接单", content, "接单", dialog -> {
            report(1);
            // The button callbacks return null because they have no result to give back.
            return null;
        }, "拒绝", dialog -> {
            report(-1);
            return null;
        });
    }

    private void report(long id) {
        // Without a listener the choice is not reported anywhere.
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(null, null, planId, id);
        }
    }

    private static String text(String value) {
        return value == null ? "" : value;
    }
}
