/*
 * Wraps one inflated ho_hardnesspost layout, whose root is a ScrollView, and exposes its 39 child
 * views as final fields so callers avoid repeated lookups. inflate builds the tree with a
 * LayoutInflater, optionally adds it to a parent, then hands it to bind. bind can also be called
 * directly on a tree inflated elsewhere. bind looks up every ID in a fixed order and either builds
 * the object with all views present or throws naming the first missing ID. An instance holds only
 * view references and no other state, so it is tied to the one tree it was bound to.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class HoHardnesspostBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the view it receives to ScrollView, so the layout's top
   * element must be a ScrollView or binding fails with a ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Bound from R.id.btnVideo, the first ID bind checks, so a tree lacking it is reported by this
   * ID even if other views are also absent.
   */
  @NonNull
  public final Button btnVideo;

  @NonNull
  public final Button hoHardClear;

  /**
   * hoHardR1 to hoHardR8 are eight EditTexts bound from ho_hard_r1 to ho_hard_r8; the digit in
   * each field name matches the digit in its ID.
   */
  @NonNull
  public final EditText hoHardR1;

  @NonNull
  public final EditText hoHardR2;

  @NonNull
  public final EditText hoHardR3;

  @NonNull
  public final EditText hoHardR4;

  @NonNull
  public final EditText hoHardR5;

  @NonNull
  public final EditText hoHardR6;

  @NonNull
  public final EditText hoHardR7;

  @NonNull
  public final EditText hoHardR8;

  /**
   * hoHardRb1 to hoHardRb8 come from ho_hard_rb1 to ho_hard_rb8 and are looked up right after the
   * r series.
   */
  @NonNull
  public final EditText hoHardRb1;

  @NonNull
  public final EditText hoHardRb2;

  @NonNull
  public final EditText hoHardRb3;

  @NonNull
  public final EditText hoHardRb4;

  @NonNull
  public final EditText hoHardRb5;

  @NonNull
  public final EditText hoHardRb6;

  @NonNull
  public final EditText hoHardRb7;

  @NonNull
  public final EditText hoHardRb8;

  /**
   * Button from ho_hard_sub, looked up between the rb and z series of EditTexts.
   */
  @NonNull
  public final Button hoHardSub;

  /**
   * hoHardZ1 to hoHardZ8 come from ho_hard_z1 to ho_hard_z8.
   */
  @NonNull
  public final EditText hoHardZ1;

  @NonNull
  public final EditText hoHardZ2;

  @NonNull
  public final EditText hoHardZ3;

  @NonNull
  public final EditText hoHardZ4;

  @NonNull
  public final EditText hoHardZ5;

  @NonNull
  public final EditText hoHardZ6;

  @NonNull
  public final EditText hoHardZ7;

  @NonNull
  public final EditText hoHardZ8;

  /**
   * hoHardZb1 to hoHardZb8 come from ho_hard_zb1 to ho_hard_zb8, completing 32 EditTexts in four
   * runs of eight.
   */
  @NonNull
  public final EditText hoHardZb1;

  @NonNull
  public final EditText hoHardZb2;

  @NonNull
  public final EditText hoHardZb3;

  @NonNull
  public final EditText hoHardZb4;

  @NonNull
  public final EditText hoHardZb5;

  @NonNull
  public final EditText hoHardZb6;

  @NonNull
  public final EditText hoHardZb7;

  @NonNull
  public final EditText hoHardZb8;

  /**
   * radiobtn0 to radiobtn2 are bound by plain ID lookup; this class neither groups them nor tracks
   * which one is checked.
   */
  @NonNull
  public final RadioButton radiobtn0;

  @NonNull
  public final RadioButton radiobtn1;

  @NonNull
  public final RadioButton radiobtn2;

  /**
   * Bound from R.id.textView7, the last ID bind checks.
   */
  @NonNull
  public final TextView textView7;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument is
   * a non-null view found under rootView. Many parameters share the EditText type, so a swapped
   * argument at the bind call would compile but bind a field to the wrong widget.
   */
  private HoHardnesspostBinding(@NonNull ScrollView rootView, @NonNull Button btnVideo,
      @NonNull Button hoHardClear, @NonNull EditText hoHardR1, @NonNull EditText hoHardR2,
      @NonNull EditText hoHardR3, @NonNull EditText hoHardR4, @NonNull EditText hoHardR5,
      @NonNull EditText hoHardR6, @NonNull EditText hoHardR7, @NonNull EditText hoHardR8,
      @NonNull EditText hoHardRb1, @NonNull EditText hoHardRb2, @NonNull EditText hoHardRb3,
      @NonNull EditText hoHardRb4, @NonNull EditText hoHardRb5, @NonNull EditText hoHardRb6,
      @NonNull EditText hoHardRb7, @NonNull EditText hoHardRb8, @NonNull Button hoHardSub,
      @NonNull EditText hoHardZ1, @NonNull EditText hoHardZ2, @NonNull EditText hoHardZ3,
      @NonNull EditText hoHardZ4, @NonNull EditText hoHardZ5, @NonNull EditText hoHardZ6,
      @NonNull EditText hoHardZ7, @NonNull EditText hoHardZ8, @NonNull EditText hoHardZb1,
      @NonNull EditText hoHardZb2, @NonNull EditText hoHardZb3, @NonNull EditText hoHardZb4,
      @NonNull EditText hoHardZb5, @NonNull EditText hoHardZb6, @NonNull EditText hoHardZb7,
      @NonNull EditText hoHardZb8, @NonNull RadioButton radiobtn0, @NonNull RadioButton radiobtn1,
      @NonNull RadioButton radiobtn2, @NonNull TextView textView7) {
    // Only stores references; no view is changed, so binding does not alter what the layout shows.
    this.rootView = rootView;
    this.btnVideo = btnVideo;
    this.hoHardClear = hoHardClear;
    this.hoHardR1 = hoHardR1;
    this.hoHardR2 = hoHardR2;
    this.hoHardR3 = hoHardR3;
    this.hoHardR4 = hoHardR4;
    this.hoHardR5 = hoHardR5;
    this.hoHardR6 = hoHardR6;
    this.hoHardR7 = hoHardR7;
    this.hoHardR8 = hoHardR8;
    this.hoHardRb1 = hoHardRb1;
    this.hoHardRb2 = hoHardRb2;
    this.hoHardRb3 = hoHardRb3;
    this.hoHardRb4 = hoHardRb4;
    this.hoHardRb5 = hoHardRb5;
    this.hoHardRb6 = hoHardRb6;
    this.hoHardRb7 = hoHardRb7;
    this.hoHardRb8 = hoHardRb8;
    this.hoHardSub = hoHardSub;
    this.hoHardZ1 = hoHardZ1;
    this.hoHardZ2 = hoHardZ2;
    this.hoHardZ3 = hoHardZ3;
    this.hoHardZ4 = hoHardZ4;
    this.hoHardZ5 = hoHardZ5;
    this.hoHardZ6 = hoHardZ6;
    this.hoHardZ7 = hoHardZ7;
    this.hoHardZ8 = hoHardZ8;
    this.hoHardZb1 = hoHardZb1;
    this.hoHardZb2 = hoHardZb2;
    this.hoHardZb3 = hoHardZb3;
    this.hoHardZb4 = hoHardZb4;
    this.hoHardZb5 = hoHardZb5;
    this.hoHardZb6 = hoHardZb6;
    this.hoHardZb7 = hoHardZb7;
    this.hoHardZb8 = hoHardZb8;
    this.radiobtn0 = radiobtn0;
    this.radiobtn1 = radiobtn1;
    this.radiobtn2 = radiobtn2;
    this.textView7 = textView7;
  }

  /**
   * The covariant ScrollView return type lets callers use ScrollView methods on the root without
   * casting.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no LayoutParams from a container until a caller
   * adds it somewhere.
   */
  @NonNull
  public static HoHardnesspostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because it is dereferenced for addView
   * when attachToParent is true.
   */
  @NonNull
  public static HoHardnesspostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the root receive LayoutParams suited to parent
    // without being attached yet; attachment, if requested, happens in the next step.
    View root = inflater.inflate(R.layout.ho_hardnesspost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if bind throws for a missing ID the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Accepts any view, not only one from inflate; each findViewById searches rootView and its
   * descendants.
   */
  @NonNull
  public static HoHardnesspostBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress so that, after a break, it names the view that was
    // not found.
    int id;
    // Labeled block: every failed lookup breaks out to the error path below, and reaching the
    // return inside means all 39 lookups succeeded. The later local String reuses the name
    // missingId, which Java allows because labels and variables live in separate namespaces.
    missingId: {
      // id is assigned before each findViewById so it is current when the null check breaks;
      // assigning it after a lookup would report the previous ID instead.
      id = R.id.btnVideo;
      Button btnVideo = rootView.findViewById(id);
      if (btnVideo == null) {
        break missingId;
      }

      id = R.id.ho_hard_clear;
      Button hoHardClear = rootView.findViewById(id);
      if (hoHardClear == null) {
        break missingId;
      }

      id = R.id.ho_hard_r1;
      EditText hoHardR1 = rootView.findViewById(id);
      if (hoHardR1 == null) {
        break missingId;
      }

      id = R.id.ho_hard_r2;
      EditText hoHardR2 = rootView.findViewById(id);
      if (hoHardR2 == null) {
        break missingId;
      }

      // Example: if the tree lacks ho_hard_r3 but has every earlier view, the lookups for
      // btnVideo, ho_hard_clear, ho_hard_r1 and ho_hard_r2 succeed, id becomes R.id.ho_hard_r3,
      // the lookup returns null and control jumps to the throw with that ID.
      id = R.id.ho_hard_r3;
      EditText hoHardR3 = rootView.findViewById(id);
      if (hoHardR3 == null) {
        break missingId;
      }

      id = R.id.ho_hard_r4;
      EditText hoHardR4 = rootView.findViewById(id);
      if (hoHardR4 == null) {
        break missingId;
      }

      id = R.id.ho_hard_r5;
      EditText hoHardR5 = rootView.findViewById(id);
      if (hoHardR5 == null) {
        break missingId;
      }

      id = R.id.ho_hard_r6;
      EditText hoHardR6 = rootView.findViewById(id);
      if (hoHardR6 == null) {
        break missingId;
      }

      id = R.id.ho_hard_r7;
      EditText hoHardR7 = rootView.findViewById(id);
      if (hoHardR7 == null) {
        break missingId;
      }

      id = R.id.ho_hard_r8;
      EditText hoHardR8 = rootView.findViewById(id);
      if (hoHardR8 == null) {
        break missingId;
      }

      id = R.id.ho_hard_rb1;
      EditText hoHardRb1 = rootView.findViewById(id);
      if (hoHardRb1 == null) {
        break missingId;
      }

      id = R.id.ho_hard_rb2;
      EditText hoHardRb2 = rootView.findViewById(id);
      if (hoHardRb2 == null) {
        break missingId;
      }

      id = R.id.ho_hard_rb3;
      EditText hoHardRb3 = rootView.findViewById(id);
      if (hoHardRb3 == null) {
        break missingId;
      }

      id = R.id.ho_hard_rb4;
      EditText hoHardRb4 = rootView.findViewById(id);
      if (hoHardRb4 == null) {
        break missingId;
      }

      id = R.id.ho_hard_rb5;
      EditText hoHardRb5 = rootView.findViewById(id);
      if (hoHardRb5 == null) {
        break missingId;
      }

      id = R.id.ho_hard_rb6;
      EditText hoHardRb6 = rootView.findViewById(id);
      if (hoHardRb6 == null) {
        break missingId;
      }

      id = R.id.ho_hard_rb7;
      EditText hoHardRb7 = rootView.findViewById(id);
      if (hoHardRb7 == null) {
        break missingId;
      }

      id = R.id.ho_hard_rb8;
      EditText hoHardRb8 = rootView.findViewById(id);
      if (hoHardRb8 == null) {
        break missingId;
      }

      // Lookup order follows the constructor's parameter order, with this Button placed between
      // the rb and z runs.
      id = R.id.ho_hard_sub;
      Button hoHardSub = rootView.findViewById(id);
      if (hoHardSub == null) {
        break missingId;
      }

      id = R.id.ho_hard_z1;
      EditText hoHardZ1 = rootView.findViewById(id);
      if (hoHardZ1 == null) {
        break missingId;
      }

      id = R.id.ho_hard_z2;
      EditText hoHardZ2 = rootView.findViewById(id);
      if (hoHardZ2 == null) {
        break missingId;
      }

      id = R.id.ho_hard_z3;
      EditText hoHardZ3 = rootView.findViewById(id);
      if (hoHardZ3 == null) {
        break missingId;
      }

      id = R.id.ho_hard_z4;
      EditText hoHardZ4 = rootView.findViewById(id);
      if (hoHardZ4 == null) {
        break missingId;
      }

      id = R.id.ho_hard_z5;
      EditText hoHardZ5 = rootView.findViewById(id);
      if (hoHardZ5 == null) {
        break missingId;
      }

      id = R.id.ho_hard_z6;
      EditText hoHardZ6 = rootView.findViewById(id);
      if (hoHardZ6 == null) {
        break missingId;
      }

      id = R.id.ho_hard_z7;
      EditText hoHardZ7 = rootView.findViewById(id);
      if (hoHardZ7 == null) {
        break missingId;
      }

      id = R.id.ho_hard_z8;
      EditText hoHardZ8 = rootView.findViewById(id);
      if (hoHardZ8 == null) {
        break missingId;
      }

      id = R.id.ho_hard_zb1;
      EditText hoHardZb1 = rootView.findViewById(id);
      if (hoHardZb1 == null) {
        break missingId;
      }

      id = R.id.ho_hard_zb2;
      EditText hoHardZb2 = rootView.findViewById(id);
      if (hoHardZb2 == null) {
        break missingId;
      }

      id = R.id.ho_hard_zb3;
      EditText hoHardZb3 = rootView.findViewById(id);
      if (hoHardZb3 == null) {
        break missingId;
      }

      id = R.id.ho_hard_zb4;
      EditText hoHardZb4 = rootView.findViewById(id);
      if (hoHardZb4 == null) {
        break missingId;
      }

      id = R.id.ho_hard_zb5;
      EditText hoHardZb5 = rootView.findViewById(id);
      if (hoHardZb5 == null) {
        break missingId;
      }

      id = R.id.ho_hard_zb6;
      EditText hoHardZb6 = rootView.findViewById(id);
      if (hoHardZb6 == null) {
        break missingId;
      }

      id = R.id.ho_hard_zb7;
      EditText hoHardZb7 = rootView.findViewById(id);
      if (hoHardZb7 == null) {
        break missingId;
      }

      id = R.id.ho_hard_zb8;
      EditText hoHardZb8 = rootView.findViewById(id);
      if (hoHardZb8 == null) {
        break missingId;
      }

      // Checks stop at the first null, so only one missing view is reported even when several are
      // absent.
      id = R.id.radiobtn0;
      RadioButton radiobtn0 = rootView.findViewById(id);
      if (radiobtn0 == null) {
        break missingId;
      }

      id = R.id.radiobtn1;
      RadioButton radiobtn1 = rootView.findViewById(id);
      if (radiobtn1 == null) {
        break missingId;
      }

      id = R.id.radiobtn2;
      RadioButton radiobtn2 = rootView.findViewById(id);
      if (radiobtn2 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      // The cast to ScrollView is not checked earlier, so a root of another type passes every
      // lookup and then fails here.
      return new HoHardnesspostBinding((ScrollView) rootView, btnVideo, hoHardClear, hoHardR1,
          hoHardR2, hoHardR3, hoHardR4, hoHardR5, hoHardR6, hoHardR7, hoHardR8, hoHardRb1, hoHardRb2,
          hoHardRb3, hoHardRb4, hoHardRb5, hoHardRb6, hoHardRb7, hoHardRb8, hoHardSub, hoHardZ1,
          hoHardZ2, hoHardZ3, hoHardZ4, hoHardZ5, hoHardZ6, hoHardZ7, hoHardZ8, hoHardZb1, hoHardZb2,
          hoHardZb3, hoHardZb4, hoHardZb5, hoHardZb6, hoHardZb7, hoHardZb8, radiobtn0, radiobtn1,
          radiobtn2, textView7);
    }
    // getResourceName turns the int ID into a readable package:type/entry name for the message; it
    // throws Resources.NotFoundException if rootView's resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a layout that does not match this binding with an exception instead of returning
    // null, keeping the @NonNull return promise.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
