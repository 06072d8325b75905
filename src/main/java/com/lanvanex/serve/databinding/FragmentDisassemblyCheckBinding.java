/*
 * Binds the fragment_disassembly_check layout, which has a LinearLayout root, to fifteen typed
 * public view fields plus the private root. Both inflate overloads inflate the layout and pass its
 * root to bind. bind looks each id up in declaration order and stops at the first one missing,
 * throwing a NullPointerException with that id's resource name. Otherwise it passes all views to
 * the private constructor. Many ids match those in FragmentDisassemblyCheck2Binding, but the two
 * classes share no code, and each bind checks only its own set.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class FragmentDisassemblyCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  /**
   * The four CheckBox fields differ only by the trailing digit of their ids. Each is looked up and
   * null-checked separately, so a layout missing only checkBoxMaintType3 fails on that id after
   * the first three pass.
   */
  @NonNull
  public final CheckBox checkBoxMaintType0;

  @NonNull
  public final CheckBox checkBoxMaintType1;

  @NonNull
  public final CheckBox checkBoxMaintType2;

  @NonNull
  public final CheckBox checkBoxMaintType3;

  @NonNull
  public final EditText etxtCheckDesc;

  @NonNull
  public final LinearLayout headCameraLayout;

  /**
   * The RadioGroup and both RadioButtons are bound as separate fields. The binding links them in
   * no way, so reading or changing the checked button is left to the caller.
   */
  @NonNull
  public final RadioGroup rdgCheckType;

  @NonNull
  public final RadioButton rdoDeviceCheck;

  @NonNull
  public final RadioButton rdoOtherCheck;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewParts;

  @NonNull
  public final LinearLayout submitLayout;

  @NonNull
  public final TextView txtAddPart;

  @NonNull
  public final TextView txtDevice;

  /**
   * Private. It receives the views bind has already resolved and null-checked, in field
   * declaration order.
   */
  private FragmentDisassemblyCheckBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull CheckBox checkBoxMaintType0, @NonNull CheckBox checkBoxMaintType1,
      @NonNull CheckBox checkBoxMaintType2, @NonNull CheckBox checkBoxMaintType3,
      @NonNull EditText etxtCheckDesc, @NonNull LinearLayout headCameraLayout,
      @NonNull RadioGroup rdgCheckType, @NonNull RadioButton rdoDeviceCheck,
      @NonNull RadioButton rdoOtherCheck, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewParts, @NonNull LinearLayout submitLayout,
      @NonNull TextView txtAddPart, @NonNull TextView txtDevice) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.checkBoxMaintType0 = checkBoxMaintType0;
    this.checkBoxMaintType1 = checkBoxMaintType1;
    this.checkBoxMaintType2 = checkBoxMaintType2;
    this.checkBoxMaintType3 = checkBoxMaintType3;
    this.etxtCheckDesc = etxtCheckDesc;
    this.headCameraLayout = headCameraLayout;
    this.rdgCheckType = rdgCheckType;
    this.rdoDeviceCheck = rdoDeviceCheck;
    this.rdoOtherCheck = rdoOtherCheck;
    this.recyclerView = recyclerView;
    this.recyclerViewParts = recyclerViewParts;
    this.submitLayout = submitLayout;
    this.txtAddPart = txtAddPart;
    this.txtDevice = txtDevice;
  }

  /**
   * Returns the same LinearLayout that bind received, cast once when the binding was built.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDisassemblyCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the caller must place the returned root in a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDisassemblyCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout root itself; parent, when given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_disassembly_check, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it before
    // binding.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, the root stays attached to parent when attachToParent was true.
    return bind(root);
  }

  /**
   * Works on any view tree that contains every id below, not only on one built by inflate.
   */
  @NonNull
  public static FragmentDisassemblyCheckBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.checkBoxMaintType0;
      CheckBox checkBoxMaintType0 = rootView.findViewById(id);
      if (checkBoxMaintType0 == null) {
        break missingId;
      }

      id = R.id.checkBoxMaintType1;
      CheckBox checkBoxMaintType1 = rootView.findViewById(id);
      if (checkBoxMaintType1 == null) {
        break missingId;
      }

      id = R.id.checkBoxMaintType2;
      CheckBox checkBoxMaintType2 = rootView.findViewById(id);
      if (checkBoxMaintType2 == null) {
        break missingId;
      }

      id = R.id.checkBoxMaintType3;
      CheckBox checkBoxMaintType3 = rootView.findViewById(id);
      if (checkBoxMaintType3 == null) {
        break missingId;
      }

      id = R.id.etxtCheckDesc;
      EditText etxtCheckDesc = rootView.findViewById(id);
      if (etxtCheckDesc == null) {
        break missingId;
      }

      id = R.id.headCameraLayout;
      LinearLayout headCameraLayout = rootView.findViewById(id);
      if (headCameraLayout == null) {
        break missingId;
      }

      id = R.id.rdgCheckType;
      RadioGroup rdgCheckType = rootView.findViewById(id);
      if (rdgCheckType == null) {
        break missingId;
      }

      id = R.id.rdoDeviceCheck;
      RadioButton rdoDeviceCheck = rootView.findViewById(id);
      if (rdoDeviceCheck == null) {
        break missingId;
      }

      id = R.id.rdoOtherCheck;
      RadioButton rdoOtherCheck = rootView.findViewById(id);
      if (rdoOtherCheck == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewParts;
      RecyclerView recyclerViewParts = rootView.findViewById(id);
      if (recyclerViewParts == null) {
        break missingId;
      }

      id = R.id.submitLayout;
      LinearLayout submitLayout = rootView.findViewById(id);
      if (submitLayout == null) {
        break missingId;
      }

      id = R.id.txtAddPart;
      TextView txtAddPart = rootView.findViewById(id);
      if (txtAddPart == null) {
        break missingId;
      }

      id = R.id.txtDevice;
      TextView txtDevice = rootView.findViewById(id);
      if (txtDevice == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups return non-null. The cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new FragmentDisassemblyCheckBinding((LinearLayout) rootView, btnSubmit,
          checkBoxMaintType0, checkBoxMaintType1, checkBoxMaintType2, checkBoxMaintType3,
          etxtCheckDesc, headCameraLayout, rdgCheckType, rdoDeviceCheck, rdoOtherCheck, recyclerView,
          recyclerViewParts, submitLayout, txtAddPart, txtDevice);
    }
    // Example: a layout lacking rdgCheckType passes the first seven lookups and leaves id at
    // R.id.rdgCheckType. The message then carries that id's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
