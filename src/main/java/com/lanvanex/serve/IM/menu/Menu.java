/*
 * Wraps a list inside a focusable PopupWindow anchored to a view. The menu type picks the item
 * labels: only the contact type has any, the single entry "我的二维码", which opens MyQrActivity. Every
 * item tap closes the popup, and show and hide map directly to showAsDropDown and dismiss.
 */
package com.lanvanex.serve.IM.menu;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;

import com.lanvanex.serve.IM.activity.MyQrActivity;
import com.lanvanex.serve.databinding.ConversationPopMenuBinding;

/**
 * Drop-down menu under a title bar (conversation_pop_menu). Type 1 is the contacts tab's menu.
 */
public class Menu {

    public static final int MENU_TYPE_CONTACT = 1;

    private final FragmentActivity mActivity;
    private final View mAttachView;
    private final PopupWindow mMenuWindow;

    public Menu(FragmentActivity activity, Object attachView, int menuType) {
        mActivity = activity;
        // attachView must be a View; any other object fails this cast in the constructor.
        mAttachView = (View) attachView;
        ConversationPopMenuBinding binding = ConversationPopMenuBinding.inflate(activity.getLayoutInflater());
        // Any type other than MENU_TYPE_CONTACT produces an empty list, so the popup shows with no
        // items.
        String[] items = menuType == MENU_TYPE_CONTACT ? new String[]{"我的二维码"} : new String[0];
        binding.conversationPopList.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, items));
        binding.conversationPopList.setOnItemClickListener((parent, view, position, id) -> {
            // Items are dispatched by their label text, so renaming a label without changing this
            // comparison would make the item do nothing.
            if ("我的二维码".equals(items[position])) {
                mActivity.startActivity(new Intent(mActivity, MyQrActivity.class));
            }
            hide();
        });
        // Focusable together with outside-touchable lets a tap outside the popup dismiss it.
        mMenuWindow = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mMenuWindow.setOutsideTouchable(true);
    }

    public boolean isShowing() {
        return mMenuWindow.isShowing();
    }

    public void show() {
        // The x offset equals the anchor's width, so the popup's left edge sits at the anchor's
        // right edge: for a 48 px anchor it shifts 48 px to the right.
        mMenuWindow.showAsDropDown(mAttachView, mAttachView.getWidth(), 0);
    }

    public void hide() {
        mMenuWindow.dismiss();
    }
}
