/*
 * Binds the schedule pause reason layout to typed fields for a reason text box, a radio group and
 * two text labels. inflate builds the tree from R.layout.fragment_schedule_pause_reason and passes
 * it to bind. bind finds all four views by id under a LinearLayout root and builds the binding
 * only if each one is present. Otherwise it throws, naming the first absent one.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class FragmentSchedulePauseReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etxtOtherReason;

  @NonNull
  public final RadioGroup rdg;

  @NonNull
  public final TextView txtPrjContacts;

  @NonNull
  public final TextView txtRemindTime;

  private FragmentSchedulePauseReasonBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etxtOtherReason, @NonNull RadioGroup rdg, @NonNull TextView txtPrjContacts,
      @NonNull TextView txtRemindTime) {
    this.rootView = rootView;
    this.etxtOtherReason = etxtOtherReason;
    this.rdg = rdg;
    this.txtPrjContacts = txtPrjContacts;
    this.txtRemindTime = txtRemindTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSchedulePauseReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSchedulePauseReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_schedule_pause_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSchedulePauseReasonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Lookups follow field order. For example, if etxtOtherReason and rdg are found but
    // txtPrjContacts is not, id is left as R.id.txtPrjContacts and txtRemindTime is never
    // searched.
    missingId: {
      id = R.id.etxtOtherReason;
      EditText etxtOtherReason = rootView.findViewById(id);
      if (etxtOtherReason == null) {
        break missingId;
      }

      id = R.id.rdg;
      RadioGroup rdg = rootView.findViewById(id);
      if (rdg == null) {
        break missingId;
      }

      id = R.id.txtPrjContacts;
      TextView txtPrjContacts = rootView.findViewById(id);
      if (txtPrjContacts == null) {
        break missingId;
      }

      id = R.id.txtRemindTime;
      TextView txtRemindTime = rootView.findViewById(id);
      if (txtRemindTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout to match getRoot's return type, so a layout whose root is
      // another type fails here.
      return new FragmentSchedulePauseReasonBinding((LinearLayout) rootView, etxtOtherReason, rdg,
          txtPrjContacts, txtRemindTime);
    }
    // Only reached through a break, with id set to the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
