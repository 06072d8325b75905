/*
 * Binds fragment_conversation: a LinearLayout root holding a ConversationLayout, a Toolbar, an add
 * icon, three LinearLayout rows, two TextViews and a bare View. bind checks the nine ids strictly
 * in field order and stops at the first one that is absent, so when several are missing only the
 * earliest is reported. Callers reach the tree through getRoot and the public fields, which are
 * final and never reassigned after construction.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;

public final class FragmentConversationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConversationLayout conversationLayout;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final LinearLayout llAddressList;

  @NonNull
  public final LinearLayout llLiveStream;

  @NonNull
  public final LinearLayout llLoginIm;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtTitle;

  /**
   * The field is typed only as View, so only View methods are available without a cast; its layout
   * id is simply "view".
   */
  @NonNull
  public final View view;

  /**
   * Parameters arrive in the order bind looks them up, and bind has already rejected any null
   * before this runs.
   */
  private FragmentConversationBinding(@NonNull LinearLayout rootView,
      @NonNull ConversationLayout conversationLayout, @NonNull ImageView ivAdd,
      @NonNull LinearLayout llAddressList, @NonNull LinearLayout llLiveStream,
      @NonNull LinearLayout llLoginIm, @NonNull Toolbar toolbar, @NonNull TextView txtCount,
      @NonNull TextView txtTitle, @NonNull View view) {
    this.rootView = rootView;
    this.conversationLayout = conversationLayout;
    this.ivAdd = ivAdd;
    this.llAddressList = llAddressList;
    this.llLiveStream = llLiveStream;
    this.llLoginIm = llLoginIm;
    this.toolbar = toolbar;
    this.txtCount = txtCount;
    this.txtTitle = txtTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root even when a parent
    // is given.
    View root = inflater.inflate(R.layout.fragment_conversation, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConversationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // For example, if ll_live_stream is missing, the break leaves id = R.id.ll_live_stream, and
    // the exception names that entry even if toolbar or later ids are also missing.
    missingId: {
      id = R.id.conversationLayout;
      ConversationLayout conversationLayout = rootView.findViewById(id);
      if (conversationLayout == null) {
        break missingId;
      }

      // The layout ids are snake case, such as iv_add, while the fields are camel case; this
      // lookup is where the two are tied together.
      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ll_address_list;
      LinearLayout llAddressList = rootView.findViewById(id);
      if (llAddressList == null) {
        break missingId;
      }

      id = R.id.ll_live_stream;
      LinearLayout llLiveStream = rootView.findViewById(id);
      if (llLiveStream == null) {
        break missingId;
      }

      id = R.id.ll_login_im;
      LinearLayout llLoginIm = rootView.findViewById(id);
      if (llLoginIm == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtCount;
      TextView txtCount = rootView.findViewById(id);
      if (txtCount == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayout.
      return new FragmentConversationBinding((LinearLayout) rootView, conversationLayout, ivAdd,
          llAddressList, llLiveStream, llLoginIm, toolbar, txtCount, txtTitle, view);
    }
    // This is reached only through a break, so id is always the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
