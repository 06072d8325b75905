/*
 * Inflates profile_layout into itself and fills the title and the account text. The account is
 * read once from User when the view is constructed, so a later change of user is not shown until
 * the view is rebuilt.
 */
package com.lanvanex.serve.IM.profile;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.lanvanex.serve.databinding.ProfileLayoutBinding;
import com.lanvanex.serve.model.User;
import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout;

/**
 * My IM profile (profile_layout): title and my account.
 */
public class ProfileLayout extends LinearLayout {

    public ProfileLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ProfileLayoutBinding binding = ProfileLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        binding.selfInfoTitleBar.setTitle("我", ITitleBarLayout.POSITION.MIDDLE);
        binding.selfInfoTitleBar.getRightGroup().setVisibility(View.GONE);
        binding.selfAccount.setText(User.getInstance().userID);
    }
}
