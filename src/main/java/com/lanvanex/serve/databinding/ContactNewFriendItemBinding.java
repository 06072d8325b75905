/*
 * Wraps the views of the contact_new_friend_item layout, whose root is a LinearLayout, so callers
 * reach its button, avatar and two text views as final fields. Both inflate overloads end in bind,
 * which looks up each child by ID and builds the object only when all four are found. The
 * constructor is private, so bind is the only way to get an instance.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;
import com.tencent.qcloud.tim.uikit.component.CircleImageView;

public final class ContactNewFriendItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button agree;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView name;

  private ContactNewFriendItemBinding(@NonNull LinearLayout rootView, @NonNull Button agree,
      @NonNull CircleImageView avatar, @NonNull TextView description, @NonNull TextView name) {
    this.rootView = rootView;
    this.agree = agree;
    this.avatar = avatar;
    this.description = description;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactNewFriendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactNewFriendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it, and the view is
    // attached by hand below. So attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.contact_new_friend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactNewFriendItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it still holds the ID that failed. For
    // example, it holds R.id.description when only that view is absent.
    missingId: {
      id = R.id.agree;
      Button agree = rootView.findViewById(id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.avatar;
      CircleImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      return new ContactNewFriendItemBinding((LinearLayout) rootView, agree, avatar, description,
          name);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
