/*
 * The message tab. Tapping llLoginIm asks the view model for the IM sign, and each value the sign
 * LiveData emits triggers adding the current user to the IM service. Other taps open the contacts
 * fragment, the scenes activity, or toggle the "add" menu. An unread watcher, registered in
 * initData and removed in onDestroy, keeps the count badge in step with ConversationManagerKit.
 */
package com.lanvanex.serve.IM.conversation;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvanex.serve.IM.activity.ScenesActivity;
import com.lanvanex.serve.IM.contact.ContactFragment;
import com.lanvanex.serve.IM.menu.Menu;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.databinding.FragmentConversationBinding;
import com.lanvanex.serve.model.User;
import com.lanvanex.serve.viewmodel.ConversationViewModel;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;

/**
 * 消息 tab: logs in to IM (the IM sign, then the user registered with the IM service), opens the
 * contacts and the live scenes, and shows the conversations' unread total.
 */
public class ConversationFragment extends BindMainFragment<FragmentConversationBinding, ConversationViewModel> {

    private Menu mMenu;
    /**
     * Held in a field so the very same object is both added and removed. A fresh
     * this::updateUnread at removal time would be a different object and would not match the
     * registered one.
     */
    private final ConversationManagerKit.MessageUnreadWatcher mUnreadWatcher = this::updateUnread;

    @Override
    protected void updateTitle() {
        MainActivity.getInstance().getBuilder().init().hideBack().setTitleTxt("").show();
    }

    @Override
    protected FragmentConversationBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentConversationBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        mMenu = new Menu(getActivity(), viewBinding.ivAdd, Menu.MENU_TYPE_CONTACT);
    }

    @Override
    protected void initData() {
        ConversationManagerKit.getInstance().addUnreadWatcher(mUnreadWatcher);
        // Reads the current total once right away, so the badge is correct before the first change
        // notification arrives.
        updateUnread(ConversationManagerKit.getInstance().getUnreadTotal());
    }

    @Override
    protected void initListener() {
        // The sign response itself is ignored. Registration uses the user ID, real name and avatar
        // read from User at the moment the sign arrives.
        viewModel.mGetIMSign.observe(this, response -> {
            User user = User.getInstance();
            viewModel.addIMUser(user.userID, user.realName, user.headImg);
        });
        viewBinding.llLoginIm.setOnClickListener(v -> viewModel.getIMSign(User.getInstance().userID));
        viewBinding.llAddressList.setOnClickListener(v -> MainActivity.getInstance().startFragment(ContactFragment.class, null));
        viewBinding.llLiveStream.setOnClickListener(v -> startActivity(new Intent(getActivity(), ScenesActivity.class)));
        viewBinding.ivAdd.setOnClickListener(v -> {
            if (mMenu.isShowing()) {
                mMenu.hide();
            } else {
                mMenu.show();
            }
        });
    }

    private void updateUnread(int count) {
        viewBinding.txtCount.setText(String.valueOf(count));
        // A count of 0 hides the badge; a count of 3 shows "3".
        viewBinding.txtCount.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this removal the kit would keep calling into a destroyed fragment's views.
        ConversationManagerKit.getInstance().removeUnreadWatcher(mUnreadWatcher);
    }
}
