/*
 * Binds one item_enterprise layout with a LinearLayout root and exposes two Buttons and a TextView
 * as final fields. inflate creates the tree, optionally attaches it to a parent, then calls bind.
 * bind looks up btn_chat, btn_focus and tv_corp_name in that order and throws naming the first one
 * not found.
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

public final class ItemEnterpriseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnChat;

  @NonNull
  public final Button btnFocus;

  @NonNull
  public final TextView tvCorpName;

  /**
   * Reached only from bind, which has already checked that all three views exist.
   */
  private ItemEnterpriseBinding(@NonNull LinearLayout rootView, @NonNull Button btnChat,
      @NonNull Button btnFocus, @NonNull TextView tvCorpName) {
    this.rootView = rootView;
    this.btnChat = btnChat;
    this.btnFocus = btnFocus;
    this.tvCorpName = tvCorpName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent here only supplies LayoutParams; attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_enterprise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnterpriseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_chat;
      Button btnChat = rootView.findViewById(id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.btn_focus;
      Button btnFocus = rootView.findViewById(id);
      if (btnFocus == null) {
        break missingId;
      }

      id = R.id.tv_corp_name;
      TextView tvCorpName = rootView.findViewById(id);
      if (tvCorpName == null) {
        break missingId;
      }

      // The cast is unchecked, so a root that is not a LinearLayout throws ClassCastException here
      // after all three lookups pass.
      return new ItemEnterpriseBinding((LinearLayout) rootView, btnChat, btnFocus, tvCorpName);
    }
    // id still holds the failed lookup, for example R.id.btn_focus when that is the only absent
    // view, and that ID's resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
