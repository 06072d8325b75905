/*
 * Wraps the personal-information layout. inflate builds the view tree from
 * R.layout.fragment_personal_info, and bind looks up 22 child views by id beneath the given root,
 * then hands them and the root to the private constructor. Lookups run in a fixed order and stop
 * at the first id that finds nothing. That id becomes a NullPointerException naming it, so a
 * binding object exists only when every view was found. The root must be a LinearLayout, since
 * bind casts it. Callers read the final public fields and getRoot, and those references never
 * change after construction.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;
import com.lanvanex.serve.utils.RoundImageView;

/**
 * Personal information
 */
public final class FragmentPersonalInfoBinding implements ViewBinding {
  /**
   * The outermost view of the layout, exposed only through getRoot; bind stores the same object it
   * was given, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout customerManageLayout;

  @NonNull
  public final ImageView imgAboutUs;

  @NonNull
  public final ImageView imgChangePsw;

  /**
   * Filled from R.id.img_defaultDepartment; the id keeps an underscore that the field name drops,
   * so search the layout for that spelling.
   */
  @NonNull
  public final ImageView imgDefaultDepartment;

  @NonNull
  public final ImageView imgTel;

  @NonNull
  public final LinearLayout layAboutUs;

  @NonNull
  public final LinearLayout layChangePsw;

  @NonNull
  public final LinearLayout layDataStatistics;

  @NonNull
  public final LinearLayout layDefaultRole;

  @NonNull
  public final LinearLayout layLogout;

  @NonNull
  public final LinearLayout layPsnInfo;

  @NonNull
  public final LinearLayout layPsnInfoBG;

  @NonNull
  public final LinearLayout layUnsubscribe;

  @NonNull
  public final TextView namecard;

  @NonNull
  public final LinearLayout shareApp;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDefaultRole;

  @NonNull
  public final TextView tvPersonalName;

  /**
   * Holds the view with id tvPersonalPhoto, which bind types as RoundImageView; if the layout used
   * another widget class under this id, the assignment in bind would throw ClassCastException.
   */
  @NonNull
  public final RoundImageView tvPersonalPhoto;

  @NonNull
  public final TextView tvPersonalTel;

  @NonNull
  public final LinearLayout txtUserManage;

  @NonNull
  public final TextView userCode;

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null; the
   * argument order must match the order bind passes them in.
   */
  private FragmentPersonalInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout customerManageLayout, @NonNull ImageView imgAboutUs,
      @NonNull ImageView imgChangePsw, @NonNull ImageView imgDefaultDepartment,
      @NonNull ImageView imgTel, @NonNull LinearLayout layAboutUs,
      @NonNull LinearLayout layChangePsw, @NonNull LinearLayout layDataStatistics,
      @NonNull LinearLayout layDefaultRole, @NonNull LinearLayout layLogout,
      @NonNull LinearLayout layPsnInfo, @NonNull LinearLayout layPsnInfoBG,
      @NonNull LinearLayout layUnsubscribe, @NonNull TextView namecard,
      @NonNull LinearLayout shareApp, @NonNull Toolbar toolbar, @NonNull TextView tvDefaultRole,
      @NonNull TextView tvPersonalName, @NonNull RoundImageView tvPersonalPhoto,
      @NonNull TextView tvPersonalTel, @NonNull LinearLayout txtUserManage,
      @NonNull TextView userCode) {
    this.rootView = rootView;
    this.customerManageLayout = customerManageLayout;
    this.imgAboutUs = imgAboutUs;
    this.imgChangePsw = imgChangePsw;
    this.imgDefaultDepartment = imgDefaultDepartment;
    this.imgTel = imgTel;
    this.layAboutUs = layAboutUs;
    this.layChangePsw = layChangePsw;
    this.layDataStatistics = layDataStatistics;
    this.layDefaultRole = layDefaultRole;
    this.layLogout = layLogout;
    this.layPsnInfo = layPsnInfo;
    this.layPsnInfoBG = layPsnInfoBG;
    this.layUnsubscribe = layUnsubscribe;
    this.namecard = namecard;
    this.shareApp = shareApp;
    this.toolbar = toolbar;
    this.tvDefaultRole = tvDefaultRole;
    this.tvPersonalName = tvPersonalName;
    this.tvPersonalPhoto = tvPersonalPhoto;
    this.tvPersonalTel = tvPersonalTel;
    this.txtUserManage = txtUserManage;
    this.userCode = userCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container supplies layout params for the root and nothing is
   * attached.
   */
  @NonNull
  public static FragmentPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as this layout's own root, which bind needs; with true
    // the inflater would return the parent instead. A non-null parent still supplies layout params
    // for the root.
    View root = inflater.inflate(R.layout.fragment_personal_info, parent, false);
    // attachToParent true requires a non-null parent; otherwise addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing child id still throws even though the root may
    // already sit in the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labelled block exits normally only through the return at its end; any break jumps to the
    // error path, with id holding the failing lookup's id.
    missingId: {
      id = R.id.customerManageLayout;
      // findViewById searches this root and its descendants and returns null when no view carries
      // the id. The first null stops the sequence, so only that one id is reported even if later
      // ones are also absent.
      LinearLayout customerManageLayout = rootView.findViewById(id);
      if (customerManageLayout == null) {
        break missingId;
      }

      id = R.id.imgAboutUs;
      ImageView imgAboutUs = rootView.findViewById(id);
      if (imgAboutUs == null) {
        break missingId;
      }

      id = R.id.imgChangePsw;
      ImageView imgChangePsw = rootView.findViewById(id);
      if (imgChangePsw == null) {
        break missingId;
      }

      id = R.id.img_defaultDepartment;
      ImageView imgDefaultDepartment = rootView.findViewById(id);
      if (imgDefaultDepartment == null) {
        break missingId;
      }

      id = R.id.imgTel;
      ImageView imgTel = rootView.findViewById(id);
      if (imgTel == null) {
        break missingId;
      }

      id = R.id.layAboutUs;
      LinearLayout layAboutUs = rootView.findViewById(id);
      if (layAboutUs == null) {
        break missingId;
      }

      id = R.id.layChangePsw;
      LinearLayout layChangePsw = rootView.findViewById(id);
      if (layChangePsw == null) {
        break missingId;
      }

      id = R.id.layDataStatistics;
      LinearLayout layDataStatistics = rootView.findViewById(id);
      if (layDataStatistics == null) {
        break missingId;
      }

      id = R.id.layDefaultRole;
      LinearLayout layDefaultRole = rootView.findViewById(id);
      if (layDefaultRole == null) {
        break missingId;
      }

      id = R.id.layLogout;
      LinearLayout layLogout = rootView.findViewById(id);
      if (layLogout == null) {
        break missingId;
      }

      id = R.id.layPsnInfo;
      LinearLayout layPsnInfo = rootView.findViewById(id);
      if (layPsnInfo == null) {
        break missingId;
      }

      id = R.id.layPsnInfoBG;
      LinearLayout layPsnInfoBG = rootView.findViewById(id);
      if (layPsnInfoBG == null) {
        break missingId;
      }

      id = R.id.layUnsubscribe;
      LinearLayout layUnsubscribe = rootView.findViewById(id);
      if (layUnsubscribe == null) {
        break missingId;
      }

      id = R.id.namecard;
      TextView namecard = rootView.findViewById(id);
      if (namecard == null) {
        break missingId;
      }

      id = R.id.shareApp;
      LinearLayout shareApp = rootView.findViewById(id);
      if (shareApp == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDefaultRole;
      TextView tvDefaultRole = rootView.findViewById(id);
      if (tvDefaultRole == null) {
        break missingId;
      }

      id = R.id.tvPersonalName;
      TextView tvPersonalName = rootView.findViewById(id);
      if (tvPersonalName == null) {
        break missingId;
      }

      id = R.id.tvPersonalPhoto;
      RoundImageView tvPersonalPhoto = rootView.findViewById(id);
      if (tvPersonalPhoto == null) {
        break missingId;
      }

      id = R.id.tvPersonalTel;
      TextView tvPersonalTel = rootView.findViewById(id);
      if (tvPersonalTel == null) {
        break missingId;
      }

      id = R.id.txtUserManage;
      LinearLayout txtUserManage = rootView.findViewById(id);
      if (txtUserManage == null) {
        break missingId;
      }

      id = R.id.userCode;
      TextView userCode = rootView.findViewById(id);
      if (userCode == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new FragmentPersonalInfoBinding((LinearLayout) rootView, customerManageLayout,
          imgAboutUs, imgChangePsw, imgDefaultDepartment, imgTel, layAboutUs, layChangePsw,
          layDataStatistics, layDefaultRole, layLogout, layPsnInfo, layPsnInfoBG, layUnsubscribe,
          namecard, shareApp, toolbar, tvDefaultRole, tvPersonalName, tvPersonalPhoto, tvPersonalTel,
          txtUserManage, userCode);
    }
    // getResourceName returns the full package:type/entry name. A missing layLogout, for example,
    // is reported as Missing required view with ID: followed by the package and :id/layLogout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
