/*
 * Binds the fragment_launch_sign tree: a LinearLayout root with two Buttons, a nested LinearLayout
 * and a RecyclerView. inflate builds the tree and bind looks up the four children in order. bind
 * creates the binding only when all four are found; otherwise it throws for the first one missing.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class FragmentLaunchSignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final Button btnSubmit1;

  @NonNull
  public final LinearLayout laySubmit;

  @NonNull
  public final RecyclerView rcyAppointCheckPsn;

  /**
   * The constructor is private; instances come only from bind, after every argument has been
   * checked as non-null.
   */
  private FragmentLaunchSignBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull Button btnSubmit1, @NonNull LinearLayout laySubmit,
      @NonNull RecyclerView rcyAppointCheckPsn) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.btnSubmit1 = btnSubmit1;
    this.laySubmit = laySubmit;
    this.rcyAppointCheckPsn = rcyAppointCheckPsn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLaunchSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLaunchSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so parent only lends layout parameters; addView
    // below attaches it and therefore needs a parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_launch_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLaunchSignBinding bind(@NonNull View rootView) {
    int id;
    // For example, with btnSubmit1 missing: btnSubmit is found, id is then set to btnSubmit1, that
    // lookup returns null, and the break leaves that id for the message.
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btnSubmit1;
      Button btnSubmit1 = rootView.findViewById(id);
      if (btnSubmit1 == null) {
        break missingId;
      }

      id = R.id.laySubmit;
      LinearLayout laySubmit = rootView.findViewById(id);
      if (laySubmit == null) {
        break missingId;
      }

      id = R.id.rcyAppointCheckPsn;
      RecyclerView rcyAppointCheckPsn = rootView.findViewById(id);
      if (rcyAppointCheckPsn == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new FragmentLaunchSignBinding((LinearLayout) rootView, btnSubmit, btnSubmit1,
          laySubmit, rcyAppointCheckPsn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
