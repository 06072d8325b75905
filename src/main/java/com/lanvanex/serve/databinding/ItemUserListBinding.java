/*
 * Binds an item_user_list layout with a RelativeLayout root and exposes an ImageView and three
 * TextViews as final fields. inflate creates the tree and optionally adds it to a parent before
 * bind runs. bind checks iv_avatar, tv_corp_name, tv_nick and tv_tag in that order and throws
 * naming the first missing one.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class ItemUserListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * ItemEnterpriseBinding uses the same ID, tv_corp_name, but each binding searches only its own
   * root, so the two never share a view.
   */
  @NonNull
  public final TextView tvCorpName;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvTag;

  private ItemUserListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull TextView tvCorpName, @NonNull TextView tvNick, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvCorpName = tvCorpName;
    this.tvNick = tvNick;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; it must be non-null when attachToParent is true
    // because addView is called on it.
    View root = inflater.inflate(R.layout.item_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_corp_name;
      TextView tvCorpName = rootView.findViewById(id);
      if (tvCorpName == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = rootView.findViewById(id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      // rootView is cast without a check, so a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new ItemUserListBinding((RelativeLayout) rootView, ivAvatar, tvCorpName, tvNick,
          tvTag);
    }
    // id names the failed lookup, for example R.id.tv_nick when that is the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
