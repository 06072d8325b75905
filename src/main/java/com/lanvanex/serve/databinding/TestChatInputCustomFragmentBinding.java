/*
 * Wraps the test_chat_input_custom_fragment layout and exposes its two buttons under a
 * LinearLayout root. Either inflate overload inflates the layout and hands the root to bind. Bind
 * finds both buttons by id in order and throws on the first one missing, so both fields are always
 * set.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class TestChatInputCustomFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button testSendMessageBtn1;

  @NonNull
  public final Button testSendMessageBtn2;

  private TestChatInputCustomFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull Button testSendMessageBtn1, @NonNull Button testSendMessageBtn2) {
    this.rootView = rootView;
    this.testSendMessageBtn1 = testSendMessageBtn1;
    this.testSendMessageBtn2 = testSendMessageBtn2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestChatInputCustomFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent only supplies layout params to the inflater; attaching happens through addView
   * afterwards, and only when requested.
   */
  @NonNull
  public static TestChatInputCustomFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.test_chat_input_custom_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestChatInputCustomFragmentBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // test_send_message_btn1 is looked up first, so if both buttons are absent the message names
    // it and not btn2.
    missingId: {
      id = R.id.test_send_message_btn1;
      Button testSendMessageBtn1 = rootView.findViewById(id);
      if (testSendMessageBtn1 == null) {
        break missingId;
      }

      id = R.id.test_send_message_btn2;
      Button testSendMessageBtn2 = rootView.findViewById(id);
      if (testSendMessageBtn2 == null) {
        break missingId;
      }

      // The two buttons share a type, so swapping these arguments would still compile; their order
      // must follow the constructor's parameters. The cast needs a LinearLayout root.
      return new TestChatInputCustomFragmentBinding((LinearLayout) rootView, testSendMessageBtn1,
          testSendMessageBtn2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
