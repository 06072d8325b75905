/*
 * Binds eleven child views of fragment_device_bind2 under a ConstraintLayout root: a submit
 * button, a device text field, a radio group and two radio buttons, several labels, a LinearLayout
 * and a ViewSwitcher. inflate creates the tree and delegates to bind. bind looks the ids up one
 * after another and returns a holder only when all are present. A missing view makes bind throw a
 * NullPointerException with the resource name of the first id that failed, and later ids are never
 * checked.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class FragmentDeviceBind2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etxtDevice;

  @NonNull
  public final LinearLayout linearLayout9;

  /**
   * rdgDevice and its two radio buttons are bound as three independent lookups, so the holder does
   * not check how they are nested.
   */
  @NonNull
  public final RadioGroup rdgDevice;

  @NonNull
  public final RadioButton rdoHave;

  @NonNull
  public final RadioButton rdoNotHave;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView txtDevice;

  @NonNull
  public final TextView txtDeviceTitle;

  @NonNull
  public final TextView txtSee;

  @NonNull
  public final ViewSwitcher viewSwitcher;

  private FragmentDeviceBind2Binding(@NonNull ConstraintLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etxtDevice, @NonNull LinearLayout linearLayout9,
      @NonNull RadioGroup rdgDevice, @NonNull RadioButton rdoHave, @NonNull RadioButton rdoNotHave,
      @NonNull TextView textView10, @NonNull TextView txtDevice, @NonNull TextView txtDeviceTitle,
      @NonNull TextView txtSee, @NonNull ViewSwitcher viewSwitcher) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etxtDevice = etxtDevice;
    this.linearLayout9 = linearLayout9;
    this.rdgDevice = rdgDevice;
    this.rdoHave = rdoHave;
    this.rdoNotHave = rdoNotHave;
    this.textView10 = textView10;
    this.txtDevice = txtDevice;
    this.txtDeviceTitle = txtDeviceTitle;
    this.txtSee = txtSee;
    this.viewSwitcher = viewSwitcher;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceBind2Binding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form: the root is returned unattached and without params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceBind2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; when requested, attachment is done by the addView call that
    // follows.
    View root = inflater.inflate(R.layout.fragment_device_bind2, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceBind2Binding bind(@NonNull View rootView) {
    int id;
    // A break leaves this labelled block and skips the return, going straight to the error path
    // with id still set to the failed lookup.
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = (Button) rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etxtDevice;
      EditText etxtDevice = (EditText) rootView.findViewById(id);
      if (etxtDevice == null) {
        break missingId;
      }

      id = R.id.linearLayout9;
      LinearLayout linearLayout9 = (LinearLayout) rootView.findViewById(id);
      if (linearLayout9 == null) {
        break missingId;
      }

      id = R.id.rdgDevice;
      RadioGroup rdgDevice = (RadioGroup) rootView.findViewById(id);
      if (rdgDevice == null) {
        break missingId;
      }

      // For example, if rdgDevice is present but rdoHave is not, the message names rdoHave, and
      // rdoNotHave is not looked up at all.
      id = R.id.rdoHave;
      RadioButton rdoHave = (RadioButton) rootView.findViewById(id);
      if (rdoHave == null) {
        break missingId;
      }

      id = R.id.rdoNotHave;
      RadioButton rdoNotHave = (RadioButton) rootView.findViewById(id);
      if (rdoNotHave == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = (TextView) rootView.findViewById(id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.txtDevice;
      TextView txtDevice = (TextView) rootView.findViewById(id);
      if (txtDevice == null) {
        break missingId;
      }

      id = R.id.txtDeviceTitle;
      TextView txtDeviceTitle = (TextView) rootView.findViewById(id);
      if (txtDeviceTitle == null) {
        break missingId;
      }

      id = R.id.txtSee;
      TextView txtSee = (TextView) rootView.findViewById(id);
      if (txtSee == null) {
        break missingId;
      }

      id = R.id.viewSwitcher;
      // The cast requires this id to sit on a ViewSwitcher; a view of a different type throws
      // ClassCastException instead of the missing-id error.
      ViewSwitcher viewSwitcher = (ViewSwitcher) rootView.findViewById(id);
      if (viewSwitcher == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order, because several
      // neighbouring parameters share a type and a swap would still compile.
      return new FragmentDeviceBind2Binding((ConstraintLayout) rootView, btnSubmit, etxtDevice,
          linearLayout9, rdgDevice, rdoHave, rdoNotHave, textView10, txtDevice, txtDeviceTitle,
          txtSee, viewSwitcher);
    }
    // The resource name, for example one ending in id/viewSwitcher, makes the failing view
    // identifiable in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
