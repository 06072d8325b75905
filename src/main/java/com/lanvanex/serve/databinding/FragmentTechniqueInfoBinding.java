/*
 * Wraps the fragment_technique_info layout in an object whose final fields point at its named
 * child views, so callers reach each control without their own lookups. inflate builds the view
 * tree from that layout and hands its root to bind. bind finds every required view under the root
 * by resource id and passes them all to the private constructor, and getRoot then returns that
 * root. Only references are kept, so each field reads the view's live state, and a binding stays
 * tied to the one tree it was built from.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

/**
 * Instances come only from bind or the two inflate overloads, since the constructor is private;
 * every field is final and set once, so a binding cannot be pointed at a different tree later.
 */
public final class FragmentTechniqueInfoBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RadioGroup hoAddwormGroup;

  @NonNull
  public final RadioGroup hoShebei0CGroup;

  @NonNull
  public final RadioButton radioButto0;

  @NonNull
  public final RadioButton radioButton1;

  @NonNull
  public final RadioButton radioButtonBt0;

  @NonNull
  public final RadioButton radioButtonBt1;

  @NonNull
  public final RadioButton radioButtonGwyz01;

  @NonNull
  public final RadioButton radioButtonGwyz11;

  @NonNull
  public final RadioButton radioButtonSb0;

  @NonNull
  public final RadioButton radioButtonSb1;

  @NonNull
  public final RadioButton radioButtonTmj0;

  @NonNull
  public final RadioButton radioButtonTmj1;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textViewsbnum;

  @NonNull
  public final TextView time1;

  @NonNull
  public final TextView time2;

  @NonNull
  public final Button workStep2ButSbmit1;

  @NonNull
  public final ImageView workstep3Afterpic;

  @NonNull
  public final ImageView workstep3Beforepic;

  @NonNull
  public final ImageView workstepCameraMingpai;

  @NonNull
  public final ImageView workstepCamerabut1Hyjzcg;

  @NonNull
  public final ImageView workstepCamerabut4Iwlitht;

  @NonNull
  public final ImageView workstepCamerabut5Beforeleave;

  @NonNull
  public final ImageView workstepCamerabutWywczp;

  @NonNull
  public final EditText workstepEt1;

  @NonNull
  public final EditText workstepEt1Dangqianshidu;

  @NonNull
  public final ImageView workstepEt1DangqianshiduPic;

  @NonNull
  public final EditText workstepEt1HoHjwd;

  @NonNull
  public final ImageView workstepEt1HoHjwdPic;

  @NonNull
  public final ImageView workstepEt1HoJbwdPic;

  @NonNull
  public final ImageView workstepEt1HoSbwdPic;

  @NonNull
  public final EditText workstepEt1HyghjpbLast;

  @NonNull
  public final EditText workstepEt2Huyangpihao;

  @NonNull
  public final EditText workstepEt3Ghjh;

  @NonNull
  public final LinearLayout workstepEt3HyksjzsjLast;

  @NonNull
  public final EditText workstepEt3Sbhysjgd;

  @NonNull
  public final EditText workstepEt4Hywd;

  @NonNull
  public final EditText workstepEt6HysjylLast;

  @NonNull
  public final EditText workstepEtSbnum;

  @NonNull
  public final EditText workstepHmwtsl;

  @NonNull
  public final EditText workstepLscc1;

  @NonNull
  public final EditText workstepLscc2;

  @NonNull
  public final EditText workstepLssl1;

  @NonNull
  public final EditText workstepLssl2;

  /**
   * Takes every view already found by bind and stores it unchanged; it checks nothing itself, so
   * the non-null promise on each field rests on bind's checks.
   */
  private FragmentTechniqueInfoBinding(@NonNull ScrollView rootView,
      @NonNull RadioGroup hoAddwormGroup, @NonNull RadioGroup hoShebei0CGroup,
      @NonNull RadioButton radioButto0, @NonNull RadioButton radioButton1,
      @NonNull RadioButton radioButtonBt0, @NonNull RadioButton radioButtonBt1,
      @NonNull RadioButton radioButtonGwyz01, @NonNull RadioButton radioButtonGwyz11,
      @NonNull RadioButton radioButtonSb0, @NonNull RadioButton radioButtonSb1,
      @NonNull RadioButton radioButtonTmj0, @NonNull RadioButton radioButtonTmj1,
      @NonNull TextView textView11, @NonNull TextView textView18, @NonNull TextView textView2,
      @NonNull TextView textView4, @NonNull TextView textView6, @NonNull TextView textView8,
      @NonNull TextView textView9, @NonNull TextView textViewsbnum, @NonNull TextView time1,
      @NonNull TextView time2, @NonNull Button workStep2ButSbmit1,
      @NonNull ImageView workstep3Afterpic, @NonNull ImageView workstep3Beforepic,
      @NonNull ImageView workstepCameraMingpai, @NonNull ImageView workstepCamerabut1Hyjzcg,
      @NonNull ImageView workstepCamerabut4Iwlitht,
      @NonNull ImageView workstepCamerabut5Beforeleave,
      @NonNull ImageView workstepCamerabutWywczp, @NonNull EditText workstepEt1,
      @NonNull EditText workstepEt1Dangqianshidu, @NonNull ImageView workstepEt1DangqianshiduPic,
      @NonNull EditText workstepEt1HoHjwd, @NonNull ImageView workstepEt1HoHjwdPic,
      @NonNull ImageView workstepEt1HoJbwdPic, @NonNull ImageView workstepEt1HoSbwdPic,
      @NonNull EditText workstepEt1HyghjpbLast, @NonNull EditText workstepEt2Huyangpihao,
      @NonNull EditText workstepEt3Ghjh, @NonNull LinearLayout workstepEt3HyksjzsjLast,
      @NonNull EditText workstepEt3Sbhysjgd, @NonNull EditText workstepEt4Hywd,
      @NonNull EditText workstepEt6HysjylLast, @NonNull EditText workstepEtSbnum,
      @NonNull EditText workstepHmwtsl, @NonNull EditText workstepLscc1,
      @NonNull EditText workstepLscc2, @NonNull EditText workstepLssl1,
      @NonNull EditText workstepLssl2) {
    // Each parameter goes to its same-named field, so cross-wiring can only come from bind's call,
    // where long runs of EditText and ImageView arguments share a type and a swap between two of
    // them still compiles.
    this.rootView = rootView;
    this.hoAddwormGroup = hoAddwormGroup;
    this.hoShebei0CGroup = hoShebei0CGroup;
    this.radioButto0 = radioButto0;
    this.radioButton1 = radioButton1;
    this.radioButtonBt0 = radioButtonBt0;
    this.radioButtonBt1 = radioButtonBt1;
    this.radioButtonGwyz01 = radioButtonGwyz01;
    this.radioButtonGwyz11 = radioButtonGwyz11;
    this.radioButtonSb0 = radioButtonSb0;
    this.radioButtonSb1 = radioButtonSb1;
    this.radioButtonTmj0 = radioButtonTmj0;
    this.radioButtonTmj1 = radioButtonTmj1;
    this.textView11 = textView11;
    this.textView18 = textView18;
    this.textView2 = textView2;
    this.textView4 = textView4;
    this.textView6 = textView6;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textViewsbnum = textViewsbnum;
    this.time1 = time1;
    this.time2 = time2;
    this.workStep2ButSbmit1 = workStep2ButSbmit1;
    this.workstep3Afterpic = workstep3Afterpic;
    this.workstep3Beforepic = workstep3Beforepic;
    this.workstepCameraMingpai = workstepCameraMingpai;
    this.workstepCamerabut1Hyjzcg = workstepCamerabut1Hyjzcg;
    this.workstepCamerabut4Iwlitht = workstepCamerabut4Iwlitht;
    this.workstepCamerabut5Beforeleave = workstepCamerabut5Beforeleave;
    this.workstepCamerabutWywczp = workstepCamerabutWywczp;
    this.workstepEt1 = workstepEt1;
    this.workstepEt1Dangqianshidu = workstepEt1Dangqianshidu;
    this.workstepEt1DangqianshiduPic = workstepEt1DangqianshiduPic;
    this.workstepEt1HoHjwd = workstepEt1HoHjwd;
    this.workstepEt1HoHjwdPic = workstepEt1HoHjwdPic;
    this.workstepEt1HoJbwdPic = workstepEt1HoJbwdPic;
    this.workstepEt1HoSbwdPic = workstepEt1HoSbwdPic;
    this.workstepEt1HyghjpbLast = workstepEt1HyghjpbLast;
    this.workstepEt2Huyangpihao = workstepEt2Huyangpihao;
    this.workstepEt3Ghjh = workstepEt3Ghjh;
    this.workstepEt3HyksjzsjLast = workstepEt3HyksjzsjLast;
    this.workstepEt3Sbhysjgd = workstepEt3Sbhysjgd;
    this.workstepEt4Hywd = workstepEt4Hywd;
    this.workstepEt6HysjylLast = workstepEt6HysjylLast;
    this.workstepEtSbnum = workstepEtSbnum;
    this.workstepHmwtsl = workstepHmwtsl;
    this.workstepLscc1 = workstepLscc1;
    this.workstepLscc2 = workstepLscc2;
    this.workstepLssl1 = workstepLssl1;
    this.workstepLssl2 = workstepLssl2;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView as its own type rather than plain View, which the interface allows
    // through a covariant return, so callers can use scroll methods without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentTechniqueInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // own layout_ attributes are dropped; the three-argument form avoids this when the parent is
    // known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTechniqueInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded: the inflater gets false so that it returns the new root
    // rather than the parent, while a non-null parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_technique_info, parent, false);
    // Attaching is done here by hand instead; a true flag with a null parent throws
    // NullPointerException at addView before any binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is already added, so if a required view is missing the exception
    // escapes while the new tree stays attached to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentTechniqueInfoBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one aborts with its resource name.
    int id;
    // Each break leaves the block and skips the return, so the only way out of bind without an
    // exception is the constructor call at the end of this block.
    missingId: {
      id = R.id.ho_Addworm_group;
      // findViewById is generic, so this assignment also checks the type: a view with this id that
      // is not a RadioGroup throws ClassCastException here rather than breaking out.
      RadioGroup hoAddwormGroup = rootView.findViewById(id);
      if (hoAddwormGroup == null) {
        break missingId;
      }

      id = R.id.ho_Shebei_0C_group;
      RadioGroup hoShebei0CGroup = rootView.findViewById(id);
      if (hoShebei0CGroup == null) {
        break missingId;
      }

      id = R.id.radioButto_0;
      RadioButton radioButto0 = rootView.findViewById(id);
      if (radioButto0 == null) {
        break missingId;
      }

      id = R.id.radioButton_1;
      RadioButton radioButton1 = rootView.findViewById(id);
      if (radioButton1 == null) {
        break missingId;
      }

      id = R.id.radioButton_bt_0;
      RadioButton radioButtonBt0 = rootView.findViewById(id);
      if (radioButtonBt0 == null) {
        break missingId;
      }

      id = R.id.radioButton_bt1;
      RadioButton radioButtonBt1 = rootView.findViewById(id);
      if (radioButtonBt1 == null) {
        break missingId;
      }

      id = R.id.radioButton_gwyz_01;
      RadioButton radioButtonGwyz01 = rootView.findViewById(id);
      if (radioButtonGwyz01 == null) {
        break missingId;
      }

      id = R.id.radioButton_gwyz_11;
      RadioButton radioButtonGwyz11 = rootView.findViewById(id);
      if (radioButtonGwyz11 == null) {
        break missingId;
      }

      id = R.id.radioButton_sb_0;
      RadioButton radioButtonSb0 = rootView.findViewById(id);
      if (radioButtonSb0 == null) {
        break missingId;
      }

      id = R.id.radioButton_sb_1;
      RadioButton radioButtonSb1 = rootView.findViewById(id);
      if (radioButtonSb1 == null) {
        break missingId;
      }

      id = R.id.radioButton_tmj_0;
      RadioButton radioButtonTmj0 = rootView.findViewById(id);
      if (radioButtonTmj0 == null) {
        break missingId;
      }

      id = R.id.radioButton_tmj_1;
      RadioButton radioButtonTmj1 = rootView.findViewById(id);
      if (radioButtonTmj1 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = rootView.findViewById(id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = rootView.findViewById(id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = rootView.findViewById(id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.textViewsbnum;
      TextView textViewsbnum = rootView.findViewById(id);
      if (textViewsbnum == null) {
        break missingId;
      }

      id = R.id.time1;
      TextView time1 = rootView.findViewById(id);
      if (time1 == null) {
        break missingId;
      }

      id = R.id.time2;
      TextView time2 = rootView.findViewById(id);
      if (time2 == null) {
        break missingId;
      }

      id = R.id.workStep2_But_sbmit1;
      Button workStep2ButSbmit1 = rootView.findViewById(id);
      if (workStep2ButSbmit1 == null) {
        break missingId;
      }

      id = R.id.workstep3_afterpic;
      ImageView workstep3Afterpic = rootView.findViewById(id);
      if (workstep3Afterpic == null) {
        break missingId;
      }

      id = R.id.workstep3_beforepic;
      ImageView workstep3Beforepic = rootView.findViewById(id);
      if (workstep3Beforepic == null) {
        break missingId;
      }

      id = R.id.workstep_camera_mingpai;
      ImageView workstepCameraMingpai = rootView.findViewById(id);
      if (workstepCameraMingpai == null) {
        break missingId;
      }

      id = R.id.workstep_camerabut1_hyjzcg;
      ImageView workstepCamerabut1Hyjzcg = rootView.findViewById(id);
      if (workstepCamerabut1Hyjzcg == null) {
        break missingId;
      }

      id = R.id.workstep_camerabut4_Iwlitht;
      ImageView workstepCamerabut4Iwlitht = rootView.findViewById(id);
      if (workstepCamerabut4Iwlitht == null) {
        break missingId;
      }

      id = R.id.workstep_camerabut5_beforeleave;
      ImageView workstepCamerabut5Beforeleave = rootView.findViewById(id);
      if (workstepCamerabut5Beforeleave == null) {
        break missingId;
      }

      id = R.id.workstep_camerabut_wywczp;
      ImageView workstepCamerabutWywczp = rootView.findViewById(id);
      if (workstepCamerabutWywczp == null) {
        break missingId;
      }

      // Worked example: if the layout lacks workstep_Et_1 but has every id before it, the earlier
      // lookups all succeed, id becomes R.id.workstep_Et_1, the null result breaks out, and the
      // message ends with id/workstep_Et_1; later lookups never run, so other missing ids are not
      // reported at the same time.
      id = R.id.workstep_Et_1;
      EditText workstepEt1 = rootView.findViewById(id);
      if (workstepEt1 == null) {
        break missingId;
      }

      id = R.id.workstep_Et_1_dangqianshidu;
      EditText workstepEt1Dangqianshidu = rootView.findViewById(id);
      if (workstepEt1Dangqianshidu == null) {
        break missingId;
      }

      id = R.id.workstep_Et_1_dangqianshidu_pic;
      ImageView workstepEt1DangqianshiduPic = rootView.findViewById(id);
      if (workstepEt1DangqianshiduPic == null) {
        break missingId;
      }

      id = R.id.workstep_Et_1_ho_hjwd;
      EditText workstepEt1HoHjwd = rootView.findViewById(id);
      if (workstepEt1HoHjwd == null) {
        break missingId;
      }

      id = R.id.workstep_Et_1_ho_hjwd_pic;
      ImageView workstepEt1HoHjwdPic = rootView.findViewById(id);
      if (workstepEt1HoHjwdPic == null) {
        break missingId;
      }

      id = R.id.workstep_Et_1_ho_jbwd_pic;
      ImageView workstepEt1HoJbwdPic = rootView.findViewById(id);
      if (workstepEt1HoJbwdPic == null) {
        break missingId;
      }

      id = R.id.workstep_Et_1_ho_sbwd_pic;
      ImageView workstepEt1HoSbwdPic = rootView.findViewById(id);
      if (workstepEt1HoSbwdPic == null) {
        break missingId;
      }

      id = R.id.workstep_Et_1_hyghjpb_last;
      EditText workstepEt1HyghjpbLast = rootView.findViewById(id);
      if (workstepEt1HyghjpbLast == null) {
        break missingId;
      }

      id = R.id.workstep_Et_2_huyangpihao;
      EditText workstepEt2Huyangpihao = rootView.findViewById(id);
      if (workstepEt2Huyangpihao == null) {
        break missingId;
      }

      id = R.id.workstep_Et_3_ghjh;
      EditText workstepEt3Ghjh = rootView.findViewById(id);
      if (workstepEt3Ghjh == null) {
        break missingId;
      }

      id = R.id.workstep_Et_3_hyksjzsj_last;
      // Looked up as LinearLayout, so the layout must declare this id on a LinearLayout or a
      // subclass of it, or the assignment throws ClassCastException.
      LinearLayout workstepEt3HyksjzsjLast = rootView.findViewById(id);
      if (workstepEt3HyksjzsjLast == null) {
        break missingId;
      }

      id = R.id.workstep_Et_3_sbhysjgd;
      EditText workstepEt3Sbhysjgd = rootView.findViewById(id);
      if (workstepEt3Sbhysjgd == null) {
        break missingId;
      }

      id = R.id.workstep_Et_4_hywd;
      EditText workstepEt4Hywd = rootView.findViewById(id);
      if (workstepEt4Hywd == null) {
        break missingId;
      }

      id = R.id.workstep_Et_6_hysjyl_last;
      EditText workstepEt6HysjylLast = rootView.findViewById(id);
      if (workstepEt6HysjylLast == null) {
        break missingId;
      }

      id = R.id.workstep_Et_sbnum;
      EditText workstepEtSbnum = rootView.findViewById(id);
      if (workstepEtSbnum == null) {
        break missingId;
      }

      id = R.id.workstep_hmwtsl;
      EditText workstepHmwtsl = rootView.findViewById(id);
      if (workstepHmwtsl == null) {
        break missingId;
      }

      id = R.id.workstep_lscc1;
      EditText workstepLscc1 = rootView.findViewById(id);
      if (workstepLscc1 == null) {
        break missingId;
      }

      id = R.id.workstep_lscc2;
      EditText workstepLscc2 = rootView.findViewById(id);
      if (workstepLscc2 == null) {
        break missingId;
      }

      id = R.id.workstep_lssl1;
      EditText workstepLssl1 = rootView.findViewById(id);
      if (workstepLssl1 == null) {
        break missingId;
      }

      // This is the last lookup; once it succeeds every local holds a non-null view of the right
      // type, which is what lets the constructor skip its own checks.
      id = R.id.workstep_lssl2;
      EditText workstepLssl2 = rootView.findViewById(id);
      if (workstepLssl2 == null) {
        break missingId;
      }

      // The cast comes only after every lookup succeeds, so a root that is not a ScrollView passes
      // all the checks and then fails here with ClassCastException instead of the missing-view
      // message.
      return new FragmentTechniqueInfoBinding((ScrollView) rootView, hoAddwormGroup,
          hoShebei0CGroup, radioButto0, radioButton1, radioButtonBt0, radioButtonBt1,
          radioButtonGwyz01, radioButtonGwyz11, radioButtonSb0, radioButtonSb1, radioButtonTmj0,
          radioButtonTmj1, textView11, textView18, textView2, textView4, textView6, textView8,
          textView9, textViewsbnum, time1, time2, workStep2ButSbmit1, workstep3Afterpic,
          workstep3Beforepic, workstepCameraMingpai, workstepCamerabut1Hyjzcg,
          workstepCamerabut4Iwlitht, workstepCamerabut5Beforeleave, workstepCamerabutWywczp,
          workstepEt1, workstepEt1Dangqianshidu, workstepEt1DangqianshiduPic, workstepEt1HoHjwd,
          workstepEt1HoHjwdPic, workstepEt1HoJbwdPic, workstepEt1HoSbwdPic, workstepEt1HyghjpbLast,
          workstepEt2Huyangpihao, workstepEt3Ghjh, workstepEt3HyksjzsjLast, workstepEt3Sbhysjgd,
          workstepEt4Hywd, workstepEt6HysjylLast, workstepEtSbnum, workstepHmwtsl, workstepLscc1,
          workstepLscc2, workstepLssl1, workstepLssl2);
    }
    // getResourceName gives the full name in package:type/entry form, so the message carries text
    // ending in, for example, id/workstep_lssl2 rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown although nothing was dereferenced; the message is what
    // tells callers which view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
