/*
 * Wraps the test_custom_message_layout2 layout and exposes a TextView and a plain View child under
 * a RelativeLayout root, unlike the LinearLayout roots of the other bindings here. Both inflate
 * overloads end in bind, which looks up the two children in order and throws on the first missing
 * one.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class TestCustomMessageLayout2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView testCustomMessageTv;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast of their own.
   */
  @NonNull
  public final View testCustomMessageView;

  private TestCustomMessageLayout2Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView testCustomMessageTv, @NonNull View testCustomMessageView) {
    this.rootView = rootView;
    this.testCustomMessageTv = testCustomMessageTv;
    this.testCustomMessageView = testCustomMessageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestCustomMessageLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestCustomMessageLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.test_custom_message_layout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestCustomMessageLayout2Binding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // If both children are missing, test_custom_message_tv is reported because it is looked up
    // first.
    missingId: {
      id = R.id.test_custom_message_tv;
      TextView testCustomMessageTv = rootView.findViewById(id);
      if (testCustomMessageTv == null) {
        break missingId;
      }

      id = R.id.test_custom_message_view;
      View testCustomMessageView = rootView.findViewById(id);
      if (testCustomMessageView == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; a layout with another top type throws
      // ClassCastException here.
      return new TestCustomMessageLayout2Binding((RelativeLayout) rootView, testCustomMessageTv,
          testCustomMessageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
