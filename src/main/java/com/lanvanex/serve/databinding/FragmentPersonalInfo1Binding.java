/*
 * Wraps the views of the fragment_personal_info1 layout in typed final fields, so callers reach
 * them without calling findViewById themselves. A caller gets an instance from inflate, which
 * builds the view tree from the layout, or from bind, which takes a tree that already exists. Both
 * paths end in bind, the only caller of the private constructor. bind looks up every required id
 * under the given root and either hands all of them to the constructor or throws on the first one
 * that is absent, so a returned binding never holds a null field. The root must be a LinearLayout,
 * and getRoot returns it for the screen to display.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;
import com.lanvanex.serve.utils.RoundImageView;

/**
 * Implements ViewBinding so generic code can ask for getRoot. Every public field points at a view
 * inside that one root, so binding a new tree requires a new instance rather than reusing this
 * one.
 */
public final class FragmentPersonalInfo1Binding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to LinearLayout. It is private and reached only
   * through getRoot, which returns it with that exact type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by R.id.BangDingWX; this field keeps the id's spelling unchanged.
   */
  @NonNull
  public final LinearLayout BangDingWX;

  @NonNull
  public final ImageView imgAddress;

  @NonNull
  public final ImageView imgChangePsw;

  @NonNull
  public final ImageView imgDefaultCompany;

  @NonNull
  public final ImageView imgDefaultDepartment;

  @NonNull
  public final ImageView imgDepartment;

  @NonNull
  public final ImageView imgEmail;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView imgLandline;

  @NonNull
  public final ImageView imgName;

  @NonNull
  public final ImageView imgNameE;

  @NonNull
  public final ImageView imgPosition;

  @NonNull
  public final ImageView imgPsnSign;

  @NonNull
  public final ImageView imgTel;

  @NonNull
  public final ImageView imgUserCode;

  @NonNull
  public final ImageView imgWeChat;

  /**
   * Comes from R.id.imvPsnSign, not R.id.imgPsnSign. A view carries only one id, so this field and
   * imgPsnSign always refer to different views despite their similar names.
   */
  @NonNull
  public final ImageView imvPsnSign;

  @NonNull
  public final LinearLayout layAddress;

  @NonNull
  public final LinearLayout layChangePsw;

  @NonNull
  public final LinearLayout layCompany;

  @NonNull
  public final LinearLayout layDefaultCompany;

  @NonNull
  public final LinearLayout layDefaultRole;

  @NonNull
  public final LinearLayout layDepartment;

  @NonNull
  public final LinearLayout layEmail;

  @NonNull
  public final LinearLayout layHead;

  @NonNull
  public final LinearLayout layLandline;

  @NonNull
  public final LinearLayout layLogout;

  @NonNull
  public final LinearLayout layName;

  @NonNull
  public final LinearLayout layNameE;

  @NonNull
  public final LinearLayout layPosition;

  @NonNull
  public final LinearLayout layPsnSign;

  /**
   * Backed by the resource id lay_RegisteredEnterprise1, so searching the layout for the field
   * name alone will not find it.
   */
  @NonNull
  public final LinearLayout layRegisteredEnterprise1;

  @NonNull
  public final LinearLayout layTel;

  @NonNull
  public final LinearLayout layUnsubscribe;

  @NonNull
  public final LinearLayout layUserCode;

  /**
   * The only RecyclerView in the binding. This class sets no adapter on it, so the code that uses
   * the binding has to attach one.
   */
  @NonNull
  public final RecyclerView rcvRegisterCompany;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvAddCompany;

  @NonNull
  public final TextView tvBoundWeChat;

  @NonNull
  public final TextView tvChangePsw;

  @NonNull
  public final TextView tvDefaultCompany;

  @NonNull
  public final TextView tvDefaultRole;

  @NonNull
  public final TextView tvPersonalAddress;

  @NonNull
  public final TextView tvPersonalDepartment;

  @NonNull
  public final TextView tvPersonalEmail;

  @NonNull
  public final TextView tvPersonalLandline;

  @NonNull
  public final TextView tvPersonalName;

  @NonNull
  public final TextView tvPersonalNameE;

  /**
   * Despite its tv prefix, this field is a RoundImageView, which matches the type that bind
   * assigns to it. Code that treats it as a TextView will not compile.
   */
  @NonNull
  public final RoundImageView tvPersonalPhoto;

  @NonNull
  public final TextView tvPersonalPosition;

  @NonNull
  public final TextView tvPersonalTel;

  @NonNull
  public final TextView tvUserCode;

  /**
   * Private so that instances come only from bind, after every lookup has returned non-null. The
   * constructor itself does no checks and only stores each reference in the position that bind
   * passes it.
   */
  private FragmentPersonalInfo1Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout BangDingWX, @NonNull ImageView imgAddress,
      @NonNull ImageView imgChangePsw, @NonNull ImageView imgDefaultCompany,
      @NonNull ImageView imgDefaultDepartment, @NonNull ImageView imgDepartment,
      @NonNull ImageView imgEmail, @NonNull ImageView imgHead, @NonNull ImageView imgLandline,
      @NonNull ImageView imgName, @NonNull ImageView imgNameE, @NonNull ImageView imgPosition,
      @NonNull ImageView imgPsnSign, @NonNull ImageView imgTel, @NonNull ImageView imgUserCode,
      @NonNull ImageView imgWeChat, @NonNull ImageView imvPsnSign,
      @NonNull LinearLayout layAddress, @NonNull LinearLayout layChangePsw,
      @NonNull LinearLayout layCompany, @NonNull LinearLayout layDefaultCompany,
      @NonNull LinearLayout layDefaultRole, @NonNull LinearLayout layDepartment,
      @NonNull LinearLayout layEmail, @NonNull LinearLayout layHead,
      @NonNull LinearLayout layLandline, @NonNull LinearLayout layLogout,
      @NonNull LinearLayout layName, @NonNull LinearLayout layNameE,
      @NonNull LinearLayout layPosition, @NonNull LinearLayout layPsnSign,
      @NonNull LinearLayout layRegisteredEnterprise1, @NonNull LinearLayout layTel,
      @NonNull LinearLayout layUnsubscribe, @NonNull LinearLayout layUserCode,
      @NonNull RecyclerView rcvRegisterCompany, @NonNull TextView tv1,
      @NonNull TextView tvAddCompany, @NonNull TextView tvBoundWeChat,
      @NonNull TextView tvChangePsw, @NonNull TextView tvDefaultCompany,
      @NonNull TextView tvDefaultRole, @NonNull TextView tvPersonalAddress,
      @NonNull TextView tvPersonalDepartment, @NonNull TextView tvPersonalEmail,
      @NonNull TextView tvPersonalLandline, @NonNull TextView tvPersonalName,
      @NonNull TextView tvPersonalNameE, @NonNull RoundImageView tvPersonalPhoto,
      @NonNull TextView tvPersonalPosition, @NonNull TextView tvPersonalTel,
      @NonNull TextView tvUserCode) {
    this.rootView = rootView;
    this.BangDingWX = BangDingWX;
    this.imgAddress = imgAddress;
    this.imgChangePsw = imgChangePsw;
    this.imgDefaultCompany = imgDefaultCompany;
    this.imgDefaultDepartment = imgDefaultDepartment;
    this.imgDepartment = imgDepartment;
    this.imgEmail = imgEmail;
    this.imgHead = imgHead;
    this.imgLandline = imgLandline;
    this.imgName = imgName;
    this.imgNameE = imgNameE;
    this.imgPosition = imgPosition;
    this.imgPsnSign = imgPsnSign;
    this.imgTel = imgTel;
    this.imgUserCode = imgUserCode;
    this.imgWeChat = imgWeChat;
    this.imvPsnSign = imvPsnSign;
    this.layAddress = layAddress;
    this.layChangePsw = layChangePsw;
    this.layCompany = layCompany;
    this.layDefaultCompany = layDefaultCompany;
    this.layDefaultRole = layDefaultRole;
    this.layDepartment = layDepartment;
    this.layEmail = layEmail;
    this.layHead = layHead;
    this.layLandline = layLandline;
    this.layLogout = layLogout;
    this.layName = layName;
    this.layNameE = layNameE;
    this.layPosition = layPosition;
    this.layPsnSign = layPsnSign;
    this.layRegisteredEnterprise1 = layRegisteredEnterprise1;
    this.layTel = layTel;
    this.layUnsubscribe = layUnsubscribe;
    this.layUserCode = layUserCode;
    this.rcvRegisterCompany = rcvRegisterCompany;
    this.tv1 = tv1;
    this.tvAddCompany = tvAddCompany;
    this.tvBoundWeChat = tvBoundWeChat;
    this.tvChangePsw = tvChangePsw;
    this.tvDefaultCompany = tvDefaultCompany;
    this.tvDefaultRole = tvDefaultRole;
    this.tvPersonalAddress = tvPersonalAddress;
    this.tvPersonalDepartment = tvPersonalDepartment;
    this.tvPersonalEmail = tvPersonalEmail;
    this.tvPersonalLandline = tvPersonalLandline;
    this.tvPersonalName = tvPersonalName;
    this.tvPersonalNameE = tvPersonalNameE;
    this.tvPersonalPhoto = tvPersonalPhoto;
    this.tvPersonalPosition = tvPersonalPosition;
    this.tvPersonalTel = tvPersonalTel;
    this.tvUserCode = tvUserCode;
  }

  /**
   * Returns the LinearLayout given to bind rather than a plain View, so callers get the narrower
   * type without casting. Every call returns the same object.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching. Without a parent, no layout
   * params from the layout's root element are applied, and the caller must add getRoot to a
   * container itself.
   */
  @NonNull
  public static FragmentPersonalInfo1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Builds the tree from R.layout.fragment_personal_info1 and then binds it. A non-null parent
   * still supplies layout params for the root when attachToParent is false, which suits hosts that
   * attach the view later on their own.
   */
  @NonNull
  public static FragmentPersonalInfo1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Called with attach set to true, LayoutInflater
    // would return parent instead of the new root, and bind would then search and cast the wrong
    // view. The attaching is instead done by hand below.
    View root = inflater.inflate(R.layout.fragment_personal_info1, parent, false);
    // Setting attachToParent to true requires a non-null parent, because addView is called on it
    // directly. With parent null, this step throws a NullPointerException before any view is
    // bound.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the attach, so if a view is missing, the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * Works on any tree built from this layout, including one a fragment inflated itself.
   * findViewById checks the view it is called on and all of its descendants, so a required id may
   * sit at any depth under rootView.
   */
  @NonNull
  public static FragmentPersonalInfo1Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A break anywhere in this labelled block skips the return and lands at the throw below, with
    // id still holding the id that failed. When every view is present, control leaves the block
    // only through the return.
    missingId: {
      // Lookups run in case-sensitive ASCII order of field name, starting with BangDingWX because
      // uppercase letters sort first. If several views are missing, only the first one in this
      // order is named in the exception.
      id = R.id.BangDingWX;
      LinearLayout BangDingWX = rootView.findViewById(id);
      if (BangDingWX == null) {
        break missingId;
      }

      id = R.id.imgAddress;
      ImageView imgAddress = rootView.findViewById(id);
      if (imgAddress == null) {
        break missingId;
      }

      id = R.id.imgChangePsw;
      ImageView imgChangePsw = rootView.findViewById(id);
      if (imgChangePsw == null) {
        break missingId;
      }

      // The resource id here is img_defaultCompany, and the next lookup uses
      // img_defaultDepartment. Each field name is the id with the underscore removed and the
      // letter after it in upper case.
      id = R.id.img_defaultCompany;
      ImageView imgDefaultCompany = rootView.findViewById(id);
      if (imgDefaultCompany == null) {
        break missingId;
      }

      id = R.id.img_defaultDepartment;
      ImageView imgDefaultDepartment = rootView.findViewById(id);
      if (imgDefaultDepartment == null) {
        break missingId;
      }

      id = R.id.imgDepartment;
      ImageView imgDepartment = rootView.findViewById(id);
      if (imgDepartment == null) {
        break missingId;
      }

      id = R.id.imgEmail;
      ImageView imgEmail = rootView.findViewById(id);
      if (imgEmail == null) {
        break missingId;
      }

      id = R.id.imgHead;
      ImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.imgLandline;
      ImageView imgLandline = rootView.findViewById(id);
      if (imgLandline == null) {
        break missingId;
      }

      id = R.id.imgName;
      ImageView imgName = rootView.findViewById(id);
      if (imgName == null) {
        break missingId;
      }

      id = R.id.imgNameE;
      ImageView imgNameE = rootView.findViewById(id);
      if (imgNameE == null) {
        break missingId;
      }

      id = R.id.imgPosition;
      ImageView imgPosition = rootView.findViewById(id);
      if (imgPosition == null) {
        break missingId;
      }

      id = R.id.imgPsnSign;
      ImageView imgPsnSign = rootView.findViewById(id);
      if (imgPsnSign == null) {
        break missingId;
      }

      id = R.id.imgTel;
      ImageView imgTel = rootView.findViewById(id);
      if (imgTel == null) {
        break missingId;
      }

      id = R.id.imgUserCode;
      ImageView imgUserCode = rootView.findViewById(id);
      if (imgUserCode == null) {
        break missingId;
      }

      id = R.id.imgWeChat;
      ImageView imgWeChat = rootView.findViewById(id);
      if (imgWeChat == null) {
        break missingId;
      }

      id = R.id.imvPsnSign;
      ImageView imvPsnSign = rootView.findViewById(id);
      if (imvPsnSign == null) {
        break missingId;
      }

      id = R.id.layAddress;
      LinearLayout layAddress = rootView.findViewById(id);
      if (layAddress == null) {
        break missingId;
      }

      id = R.id.layChangePsw;
      LinearLayout layChangePsw = rootView.findViewById(id);
      if (layChangePsw == null) {
        break missingId;
      }

      id = R.id.layCompany;
      LinearLayout layCompany = rootView.findViewById(id);
      if (layCompany == null) {
        break missingId;
      }

      id = R.id.layDefaultCompany;
      LinearLayout layDefaultCompany = rootView.findViewById(id);
      if (layDefaultCompany == null) {
        break missingId;
      }

      id = R.id.layDefaultRole;
      LinearLayout layDefaultRole = rootView.findViewById(id);
      if (layDefaultRole == null) {
        break missingId;
      }

      id = R.id.layDepartment;
      LinearLayout layDepartment = rootView.findViewById(id);
      if (layDepartment == null) {
        break missingId;
      }

      id = R.id.layEmail;
      LinearLayout layEmail = rootView.findViewById(id);
      if (layEmail == null) {
        break missingId;
      }

      id = R.id.layHead;
      LinearLayout layHead = rootView.findViewById(id);
      if (layHead == null) {
        break missingId;
      }

      id = R.id.layLandline;
      LinearLayout layLandline = rootView.findViewById(id);
      if (layLandline == null) {
        break missingId;
      }

      id = R.id.layLogout;
      LinearLayout layLogout = rootView.findViewById(id);
      if (layLogout == null) {
        break missingId;
      }

      id = R.id.layName;
      LinearLayout layName = rootView.findViewById(id);
      if (layName == null) {
        break missingId;
      }

      id = R.id.layNameE;
      LinearLayout layNameE = rootView.findViewById(id);
      if (layNameE == null) {
        break missingId;
      }

      id = R.id.layPosition;
      LinearLayout layPosition = rootView.findViewById(id);
      if (layPosition == null) {
        break missingId;
      }

      id = R.id.layPsnSign;
      LinearLayout layPsnSign = rootView.findViewById(id);
      if (layPsnSign == null) {
        break missingId;
      }

      id = R.id.lay_RegisteredEnterprise1;
      LinearLayout layRegisteredEnterprise1 = rootView.findViewById(id);
      if (layRegisteredEnterprise1 == null) {
        break missingId;
      }

      id = R.id.layTel;
      LinearLayout layTel = rootView.findViewById(id);
      if (layTel == null) {
        break missingId;
      }

      id = R.id.layUnsubscribe;
      LinearLayout layUnsubscribe = rootView.findViewById(id);
      if (layUnsubscribe == null) {
        break missingId;
      }

      id = R.id.layUserCode;
      LinearLayout layUserCode = rootView.findViewById(id);
      if (layUserCode == null) {
        break missingId;
      }

      id = R.id.rcvRegisterCompany;
      RecyclerView rcvRegisterCompany = rootView.findViewById(id);
      if (rcvRegisterCompany == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvAddCompany;
      TextView tvAddCompany = rootView.findViewById(id);
      if (tvAddCompany == null) {
        break missingId;
      }

      id = R.id.tvBoundWeChat;
      TextView tvBoundWeChat = rootView.findViewById(id);
      if (tvBoundWeChat == null) {
        break missingId;
      }

      id = R.id.tvChangePsw;
      TextView tvChangePsw = rootView.findViewById(id);
      if (tvChangePsw == null) {
        break missingId;
      }

      id = R.id.tvDefaultCompany;
      TextView tvDefaultCompany = rootView.findViewById(id);
      if (tvDefaultCompany == null) {
        break missingId;
      }

      id = R.id.tvDefaultRole;
      TextView tvDefaultRole = rootView.findViewById(id);
      if (tvDefaultRole == null) {
        break missingId;
      }

      id = R.id.tvPersonalAddress;
      TextView tvPersonalAddress = rootView.findViewById(id);
      if (tvPersonalAddress == null) {
        break missingId;
      }

      id = R.id.tvPersonalDepartment;
      TextView tvPersonalDepartment = rootView.findViewById(id);
      if (tvPersonalDepartment == null) {
        break missingId;
      }

      id = R.id.tvPersonalEmail;
      TextView tvPersonalEmail = rootView.findViewById(id);
      if (tvPersonalEmail == null) {
        break missingId;
      }

      id = R.id.tvPersonalLandline;
      TextView tvPersonalLandline = rootView.findViewById(id);
      if (tvPersonalLandline == null) {
        break missingId;
      }

      id = R.id.tvPersonalName;
      TextView tvPersonalName = rootView.findViewById(id);
      if (tvPersonalName == null) {
        break missingId;
      }

      id = R.id.tvPersonalNameE;
      TextView tvPersonalNameE = rootView.findViewById(id);
      if (tvPersonalNameE == null) {
        break missingId;
      }

      // Assigning the result to a RoundImageView variable fails with a ClassCastException if the
      // view with this id is of some other class. The null check below does not catch that case,
      // which only covers an id that is absent.
      id = R.id.tvPersonalPhoto;
      RoundImageView tvPersonalPhoto = rootView.findViewById(id);
      if (tvPersonalPhoto == null) {
        break missingId;
      }

      id = R.id.tvPersonalPosition;
      TextView tvPersonalPosition = rootView.findViewById(id);
      if (tvPersonalPosition == null) {
        break missingId;
      }

      id = R.id.tvPersonalTel;
      TextView tvPersonalTel = rootView.findViewById(id);
      if (tvPersonalTel == null) {
        break missingId;
      }

      id = R.id.tvUserCode;
      TextView tvUserCode = rootView.findViewById(id);
      if (tvUserCode == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup has succeeded, so a root of
      // another type passes all the checks and then fails here with a ClassCastException.
      // Arguments are positional and many neighbours share a type, so if this list and the
      // constructor's parameter order ever drift apart, views would be swapped without any error.
      return new FragmentPersonalInfo1Binding((LinearLayout) rootView, BangDingWX, imgAddress,
          imgChangePsw, imgDefaultCompany, imgDefaultDepartment, imgDepartment, imgEmail, imgHead,
          imgLandline, imgName, imgNameE, imgPosition, imgPsnSign, imgTel, imgUserCode, imgWeChat,
          imvPsnSign, layAddress, layChangePsw, layCompany, layDefaultCompany, layDefaultRole,
          layDepartment, layEmail, layHead, layLandline, layLogout, layName, layNameE, layPosition,
          layPsnSign, layRegisteredEnterprise1, layTel, layUnsubscribe, layUserCode,
          rcvRegisterCompany, tv1, tvAddCompany, tvBoundWeChat, tvChangePsw, tvDefaultCompany,
          tvDefaultRole, tvPersonalAddress, tvPersonalDepartment, tvPersonalEmail,
          tvPersonalLandline, tvPersonalName, tvPersonalNameE, tvPersonalPhoto,
          tvPersonalPosition, tvPersonalTel, tvUserCode);
    }
    // getResourceName gives the full name of the failed id, in the form package:type/entry. For
    // example, a missing imgAddress produces "Missing required view with ID:
    // com.lanvanex.serve:id/imgAddress".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked exception, so a layout that lacks any required id stops the caller at
    // runtime, and no partially filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
