/*
 * Wraps the test_custom_message_av_layout1 layout and exposes its TextView child,
 * testCustomMessageTv, under a LinearLayout root. Both inflate overloads route through bind, which
 * finds the child by id and throws naming the id if it is missing, so the field is never null.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class TestCustomMessageAvLayout1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView testCustomMessageTv;

  private TestCustomMessageAvLayout1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView testCustomMessageTv) {
    this.rootView = rootView;
    this.testCustomMessageTv = testCustomMessageTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestCustomMessageAvLayout1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and then calls addView only when attachToParent is true, so parent,
   * when given, first supplies the root's layout params.
   */
  @NonNull
  public static TestCustomMessageAvLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.test_custom_message_av_layout1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestCustomMessageAvLayout1Binding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.test_custom_message_tv;
      TextView testCustomMessageTv = rootView.findViewById(id);
      if (testCustomMessageTv == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a LinearLayout; another root type throws
      // ClassCastException.
      return new TestCustomMessageAvLayout1Binding((LinearLayout) rootView, testCustomMessageTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
