/*
 * Binds a layout with a RelativeLayout root holding a submit button, four EditText fields, a
 * RadioGroup, two RadioButtons, a RecyclerView, three LinearLayouts and two TextViews, and gives
 * callers typed references through public final fields. inflate creates the tree and passes its
 * root to bind. bind looks up the fourteen child views in the order the fields are declared and
 * throws a NullPointerException naming the first absent one; otherwise it calls the private
 * constructor. Every field is set once there and never reassigned, so a binding stays tied to the
 * one view tree it was built from.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class FragmentGoodsDeliveryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etxtName;

  @NonNull
  public final EditText etxtPhone;

  @NonNull
  public final EditText etxtPlateNo;

  @NonNull
  public final EditText etxtRemark;

  @NonNull
  public final LinearLayout headCameraLayout;

  /**
   * rdoComplete and rdoScrap are bound as separate fields. bind does not check that they sit
   * inside this RadioGroup, only that each id is found somewhere under the root.
   */
  @NonNull
  public final RadioGroup rdgShipmentType;

  @NonNull
  public final RadioButton rdoComplete;

  @NonNull
  public final RadioButton rdoScrap;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The field name keeps the id's spelling, requiermentLayout, exactly as bind looks it up.
   */
  @NonNull
  public final LinearLayout requiermentLayout;

  @NonNull
  public final LinearLayout submitLayout;

  @NonNull
  public final TextView txtPlanDeliverTimeLabel;

  @NonNull
  public final TextView txtTime;

  private FragmentGoodsDeliveryBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etxtName, @NonNull EditText etxtPhone, @NonNull EditText etxtPlateNo,
      @NonNull EditText etxtRemark, @NonNull LinearLayout headCameraLayout,
      @NonNull RadioGroup rdgShipmentType, @NonNull RadioButton rdoComplete,
      @NonNull RadioButton rdoScrap, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout requiermentLayout, @NonNull LinearLayout submitLayout,
      @NonNull TextView txtPlanDeliverTimeLabel, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etxtName = etxtName;
    this.etxtPhone = etxtPhone;
    this.etxtPlateNo = etxtPlateNo;
    this.etxtRemark = etxtRemark;
    this.headCameraLayout = headCameraLayout;
    this.rdgShipmentType = rdgShipmentType;
    this.rdoComplete = rdoComplete;
    this.rdoScrap = rdoScrap;
    this.recyclerView = recyclerView;
    this.requiermentLayout = requiermentLayout;
    this.submitLayout = submitLayout;
    this.txtPlanDeliverTimeLabel = txtPlanDeliverTimeLabel;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoodsDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent: no container supplies layout params, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoodsDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params and never attaches by itself. addView
    // does the attaching, so attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.fragment_goods_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoodsDeliveryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etxtName;
      EditText etxtName = rootView.findViewById(id);
      if (etxtName == null) {
        break missingId;
      }

      id = R.id.etxtPhone;
      EditText etxtPhone = rootView.findViewById(id);
      if (etxtPhone == null) {
        break missingId;
      }

      id = R.id.etxtPlateNo;
      EditText etxtPlateNo = rootView.findViewById(id);
      if (etxtPlateNo == null) {
        break missingId;
      }

      id = R.id.etxtRemark;
      EditText etxtRemark = rootView.findViewById(id);
      if (etxtRemark == null) {
        break missingId;
      }

      id = R.id.headCameraLayout;
      LinearLayout headCameraLayout = rootView.findViewById(id);
      if (headCameraLayout == null) {
        break missingId;
      }

      id = R.id.rdgShipmentType;
      RadioGroup rdgShipmentType = rootView.findViewById(id);
      if (rdgShipmentType == null) {
        break missingId;
      }

      id = R.id.rdoComplete;
      RadioButton rdoComplete = rootView.findViewById(id);
      if (rdoComplete == null) {
        break missingId;
      }

      id = R.id.rdoScrap;
      RadioButton rdoScrap = rootView.findViewById(id);
      if (rdoScrap == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.requiermentLayout;
      LinearLayout requiermentLayout = rootView.findViewById(id);
      if (requiermentLayout == null) {
        break missingId;
      }

      id = R.id.submitLayout;
      LinearLayout submitLayout = rootView.findViewById(id);
      if (submitLayout == null) {
        break missingId;
      }

      id = R.id.txtPlanDeliverTimeLabel;
      TextView txtPlanDeliverTimeLabel = rootView.findViewById(id);
      if (txtPlanDeliverTimeLabel == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = rootView.findViewById(id);
      if (txtTime == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The RelativeLayout cast still makes a
      // root of a different type throw ClassCastException.
      return new FragmentGoodsDeliveryBinding((RelativeLayout) rootView, btnSubmit, etxtName,
          etxtPhone, etxtPlateNo, etxtRemark, headCameraLayout, rdgShipmentType, rdoComplete,
          rdoScrap, recyclerView, requiermentLayout, submitLayout, txtPlanDeliverTimeLabel, txtTime);
    }
    // id still holds the value set just before the failing check. For example, with only txtTime
    // absent it is R.id.txtTime, so the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
