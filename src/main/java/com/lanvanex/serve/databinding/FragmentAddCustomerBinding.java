/*
 * Binds the thirteen child views of the fragment_add_customer layout under a LinearLayout root
 * into final fields. The two inflate methods produce the view tree and call bind, which can also
 * wrap a tree inflated elsewhere. bind searches the tree for each id in a fixed order. It stops at
 * the first null, throwing with that id's resource name, and otherwise constructs the binding with
 * every view. The radio group and its two buttons are looked up independently, each by its own id.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;
import com.lanvanex.serve.widget.SpaceLimitEditText;

public final class FragmentAddCustomerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etxtAddress;

  @NonNull
  public final EditText etxtComAddress;

  @NonNull
  public final EditText etxtDepartment;

  @NonNull
  public final EditText etxtEmail;

  /**
   * Typed as SpaceLimitEditText from the project's widget package, so bind succeeds only if the
   * layout declares that class under this id.
   */
  @NonNull
  public final SpaceLimitEditText etxtMobile;

  @NonNull
  public final EditText etxtName;

  @NonNull
  public final EditText etxtPosition;

  /**
   * rdgSex, rdoMen and rdoWomen each need their own id. bind finds the buttons by searching the
   * whole tree, not by asking the group for its children.
   */
  @NonNull
  public final RadioGroup rdgSex;

  @NonNull
  public final RadioButton rdoMen;

  @NonNull
  public final RadioButton rdoWomen;

  @NonNull
  public final TextView txtCustomerCompany;

  @NonNull
  public final TextView txtOwnersCorpType;

  /**
   * Private; bind is its only caller and passes views already checked non-null.
   */
  private FragmentAddCustomerBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull EditText etxtAddress, @NonNull EditText etxtComAddress,
      @NonNull EditText etxtDepartment, @NonNull EditText etxtEmail,
      @NonNull SpaceLimitEditText etxtMobile, @NonNull EditText etxtName,
      @NonNull EditText etxtPosition, @NonNull RadioGroup rdgSex, @NonNull RadioButton rdoMen,
      @NonNull RadioButton rdoWomen, @NonNull TextView txtCustomerCompany,
      @NonNull TextView txtOwnersCorpType) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etxtAddress = etxtAddress;
    this.etxtComAddress = etxtComAddress;
    this.etxtDepartment = etxtDepartment;
    this.etxtEmail = etxtEmail;
    this.etxtMobile = etxtMobile;
    this.etxtName = etxtName;
    this.etxtPosition = etxtPosition;
    this.rdgSex = rdgSex;
    this.rdoMen = rdoMen;
    this.rdoWomen = rdoWomen;
    this.txtCustomerCompany = txtCustomerCompany;
    this.txtOwnersCorpType = txtOwnersCorpType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachment off.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned unattached, because attachment is never requested here; the
    // branch below adds it when asked.
    View root = inflater.inflate(R.layout.fragment_add_customer, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddCustomerBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    // id is updated before each lookup. For example, a layout without etxtEmail lets four lookups
    // pass and leaves id at R.id.etxtEmail for the error message.
    missingId: {
      id = R.id.btnSave;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etxtAddress;
      EditText etxtAddress = rootView.findViewById(id);
      if (etxtAddress == null) {
        break missingId;
      }

      id = R.id.etxtComAddress;
      EditText etxtComAddress = rootView.findViewById(id);
      if (etxtComAddress == null) {
        break missingId;
      }

      id = R.id.etxtDepartment;
      EditText etxtDepartment = rootView.findViewById(id);
      if (etxtDepartment == null) {
        break missingId;
      }

      id = R.id.etxtEmail;
      EditText etxtEmail = rootView.findViewById(id);
      if (etxtEmail == null) {
        break missingId;
      }

      id = R.id.etxtMobile;
      SpaceLimitEditText etxtMobile = rootView.findViewById(id);
      if (etxtMobile == null) {
        break missingId;
      }

      id = R.id.etxtName;
      EditText etxtName = rootView.findViewById(id);
      if (etxtName == null) {
        break missingId;
      }

      id = R.id.etxtPosition;
      EditText etxtPosition = rootView.findViewById(id);
      if (etxtPosition == null) {
        break missingId;
      }

      // The RadioGroup lookup comes before the two buttons. If the group itself is missing, the
      // error names rdgSex even when both buttons are also absent.
      id = R.id.rdgSex;
      RadioGroup rdgSex = rootView.findViewById(id);
      if (rdgSex == null) {
        break missingId;
      }

      id = R.id.rdoMen;
      RadioButton rdoMen = rootView.findViewById(id);
      if (rdoMen == null) {
        break missingId;
      }

      id = R.id.rdoWomen;
      RadioButton rdoWomen = rootView.findViewById(id);
      if (rdoWomen == null) {
        break missingId;
      }

      id = R.id.txtCustomerCompany;
      TextView txtCustomerCompany = rootView.findViewById(id);
      if (txtCustomerCompany == null) {
        break missingId;
      }

      id = R.id.txtOwnersCorpType;
      TextView txtOwnersCorpType = rootView.findViewById(id);
      if (txtOwnersCorpType == null) {
        break missingId;
      }

      // Reached only when all thirteen views are found. The root is cast to LinearLayout, throwing
      // ClassCastException for any other root type.
      return new FragmentAddCustomerBinding((LinearLayout) rootView, btnSave, etxtAddress,
          etxtComAddress, etxtDepartment, etxtEmail, etxtMobile, etxtName, etxtPosition, rdgSex,
          rdoMen, rdoWomen, txtCustomerCompany, txtOwnersCorpType);
    }
    // Runs only after a break and reports the missing view by resource name in a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
