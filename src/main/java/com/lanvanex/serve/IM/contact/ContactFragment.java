/*
 * Hosts the chat UI kit's ContactLayout inside the app's view-binding fragment base and routes
 * taps on its list to the matching screen. initView takes the layout from the binding, attaches a
 * contact-type pop-up menu to the title bar's right button, and installs the item router. onResume
 * calls initDefault on the layout each time, so the list is rebuilt whenever the user comes back.
 * The remaining base-class hooks have empty bodies.
 */
package com.lanvanex.serve.IM.contact;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvanex.serve.IM.menu.Menu;
import com.lanvanex.serve.IM.utils.DemoLog;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.LanvanexApp;
import com.lanvanex.serve.databinding.FragmentContactBinding;
import com.lanvanex.serve.viewmodel.ContactListModel;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactLayout;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactListView;

public class ContactFragment extends BindMainFragment<FragmentContactBinding, ContactListModel> {

    private static final String TAG = ContactFragment.class.getSimpleName();

    private ContactLayout mContactLayout;
    private Menu mMenu;

    @Override
    protected FragmentContactBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentContactBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        mContactLayout = viewBinding.contactLayout;
        // The menu is anchored to the contact layout's title bar and toggled by its right button:
        // a tap hides the menu if it is showing and shows it otherwise.
        mMenu = new Menu(getActivity(), this.mContactLayout.getTitleBar(), Menu.MENU_TYPE_CONTACT);
        this.mContactLayout.getTitleBar().setOnRightClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (ContactFragment.this.mMenu.isShowing()) {
                    ContactFragment.this.mMenu.hide();
                } else {
                    ContactFragment.this.mMenu.show();
                }
            }
        });
        // Positions 0 to 4 are fixed entry rows. They open NewFriendActivity, GroupListActivity,
        // BlackListActivity, EnterpriseListActivity and ColleagueListActivity, in that order. Any
        // position from 5 upward is treated as a contact and opens its profile. Reordering these
        // branches changes which screen each of the first five rows opens.
        this.mContactLayout.getContactListView().setOnItemClickListener(new ContactListView.OnItemClickListener() {
            public void onItemClick(int position, ContactItemBean contact) {
                if (position == 0) {
                    // Activities are started from the application context, so each intent needs
                    // FLAG_ACTIVITY_NEW_TASK, which Android requires when launching from outside
                    // an activity.
                    Intent intent = new Intent(LanvanexApp.getInstance(), NewFriendActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    LanvanexApp.getInstance().startActivity(intent);
                } else if (position == 1) {
                    Intent intent = new Intent(LanvanexApp.getInstance(), GroupListActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    LanvanexApp.getInstance().startActivity(intent);
                } else if (position == 2) {
                    Intent intent = new Intent(LanvanexApp.getInstance(), BlackListActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    LanvanexApp.getInstance().startActivity(intent);
                } else if (position == 3) {
                    Intent intent = new Intent(LanvanexApp.getInstance(), EnterpriseListActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    LanvanexApp.getInstance().startActivity(intent);
                } else if (position == 4) {
                    Intent intent = new Intent(LanvanexApp.getInstance(), ColleagueListActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    LanvanexApp.getInstance().startActivity(intent);
                } else {
                    Intent intent = new Intent(LanvanexApp.getInstance(), FriendProfileActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The contact bean is passed under the "content" key that
                    // FriendProfileActivity uses to find the user ID.
                    intent.putExtra("content", contact);
                    LanvanexApp.getInstance().startActivity(intent);
                }
            }
        });
    }

    private void refreshData() {
        this.mContactLayout.initDefault();
    }

    @Override
    public void onResume() {
        super.onResume();
        DemoLog.i(TAG, "onResume");
        refreshData();
    }

    private void initViews(View view) {
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void updateTitle() {

    }


}
