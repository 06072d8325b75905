/*
 * Wraps the profile_layout layout and exposes nine typed child views under a LinearLayout root: an
 * account text and icon, a title bar, a logout button and five LineControllerView rows. Both
 * inflate overloads end in bind, which looks up each child in a fixed order and stops at the first
 * missing one, throwing with that view's resource name. A returned instance therefore holds every
 * view, none of them null. The fields are final, so they point at the same views for the life of
 * the instance.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;
import com.tencent.qcloud.tim.uikit.component.LineControllerView;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;

public final class ProfileLayoutBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns the same view that bind
   * received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineControllerView aboutIm;

  @NonNull
  public final Button logoutBtn;

  @NonNull
  public final LineControllerView modifyAllowType;

  @NonNull
  public final LineControllerView modifyNickName;

  @NonNull
  public final LineControllerView modifySignature;

  @NonNull
  public final LineControllerView modifyUserIcon;

  @NonNull
  public final TextView selfAccount;

  @NonNull
  public final ImageView selfIcon;

  @NonNull
  public final TitleBarLayout selfInfoTitleBar;

  private ProfileLayoutBinding(@NonNull LinearLayout rootView, @NonNull LineControllerView aboutIm,
      @NonNull Button logoutBtn, @NonNull LineControllerView modifyAllowType,
      @NonNull LineControllerView modifyNickName, @NonNull LineControllerView modifySignature,
      @NonNull LineControllerView modifyUserIcon, @NonNull TextView selfAccount,
      @NonNull ImageView selfIcon, @NonNull TitleBarLayout selfInfoTitleBar) {
    this.rootView = rootView;
    this.aboutIm = aboutIm;
    this.logoutBtn = logoutBtn;
    this.modifyAllowType = modifyAllowType;
    this.modifyNickName = modifyNickName;
    this.modifySignature = modifySignature;
    this.modifyUserIcon = modifyUserIcon;
    this.selfAccount = selfAccount;
    this.selfIcon = selfIcon;
    this.selfInfoTitleBar = selfInfoTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater keeps parent only as the source of layout params. The root is
   * attached with addView afterwards when attachToParent is true, so the same bind call runs
   * whether or not it is attached.
   */
  @NonNull
  public static ProfileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // The lookups below run in field order. When several views are missing, only the first one,
    // starting from about_im, is reported, so fixing one can reveal the next on the following run.
    missingId: {
      id = R.id.about_im;
      LineControllerView aboutIm = rootView.findViewById(id);
      if (aboutIm == null) {
        break missingId;
      }

      id = R.id.logout_btn;
      Button logoutBtn = rootView.findViewById(id);
      if (logoutBtn == null) {
        break missingId;
      }

      id = R.id.modify_allow_type;
      LineControllerView modifyAllowType = rootView.findViewById(id);
      if (modifyAllowType == null) {
        break missingId;
      }

      id = R.id.modify_nick_name;
      LineControllerView modifyNickName = rootView.findViewById(id);
      if (modifyNickName == null) {
        break missingId;
      }

      id = R.id.modify_signature;
      LineControllerView modifySignature = rootView.findViewById(id);
      if (modifySignature == null) {
        break missingId;
      }

      id = R.id.modify_user_icon;
      LineControllerView modifyUserIcon = rootView.findViewById(id);
      if (modifyUserIcon == null) {
        break missingId;
      }

      id = R.id.self_account;
      TextView selfAccount = rootView.findViewById(id);
      if (selfAccount == null) {
        break missingId;
      }

      id = R.id.self_icon;
      ImageView selfIcon = rootView.findViewById(id);
      if (selfIcon == null) {
        break missingId;
      }

      id = R.id.self_info_title_bar;
      TitleBarLayout selfInfoTitleBar = rootView.findViewById(id);
      if (selfInfoTitleBar == null) {
        break missingId;
      }

      // The argument order here must match the constructor's parameter order. Five of these views
      // are LineControllerView, so swapping two of them would still compile. The cast assumes a
      // LinearLayout root.
      return new ProfileLayoutBinding((LinearLayout) rootView, aboutIm, logoutBtn,
          modifyAllowType, modifyNickName, modifySignature, modifyUserIcon, selfAccount, selfIcon,
          selfInfoTitleBar);
    }
    // Reached only by a break; id holds the lookup that failed, turned into its resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
