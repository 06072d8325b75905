/*
 * Binds the appoint-check screen, whose LinearLayout root holds a submit button, a time layout
 * with its TextView and a RecyclerView. inflate builds R.layout.fragment_appoint_check, and bind
 * resolves the four ids in order. It returns a binding only when all of them exist, and otherwise
 * throws a NullPointerException with the resource name of the first missing id. All fields are
 * final and set once, so the binding does not change after bind returns.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class FragmentAppointCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  /**
   * Bound separately from tvAppointCheckTime, so the layout and the text inside it can each be
   * reached directly.
   */
  @NonNull
  public final LinearLayout layAppointCheckTime;

  @NonNull
  public final RecyclerView rcyAppointCheckPsn;

  @NonNull
  public final TextView tvAppointCheckTime;

  private FragmentAppointCheckBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull LinearLayout layAppointCheckTime, @NonNull RecyclerView rcyAppointCheckPsn,
      @NonNull TextView tvAppointCheckTime) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.layAppointCheckTime = layAppointCheckTime;
    this.rcyAppointCheckPsn = rcyAppointCheckPsn;
    this.tvAppointCheckTime = tvAppointCheckTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppointCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppointCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build the root's layout params. Attaching happens
    // in the next branch, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_appoint_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppointCheckBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.layAppointCheckTime;
      LinearLayout layAppointCheckTime = rootView.findViewById(id);
      if (layAppointCheckTime == null) {
        break missingId;
      }

      id = R.id.rcyAppointCheckPsn;
      RecyclerView rcyAppointCheckPsn = rootView.findViewById(id);
      if (rcyAppointCheckPsn == null) {
        break missingId;
      }

      // Last lookup; getting past it means every id resolved and the constructor can run.
      id = R.id.tvAppointCheckTime;
      TextView tvAppointCheckTime = rootView.findViewById(id);
      if (tvAppointCheckTime == null) {
        break missingId;
      }

      return new FragmentAppointCheckBinding((LinearLayout) rootView, btnSubmit, layAppointCheckTime,
          rcyAppointCheckPsn, tvAppointCheckTime);
    }
    // Turns the failing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
