/*
 * Wraps the fg_record_add_today_work_details layout in a binding whose public final fields give
 * typed access to its 16 required views. inflate creates the tree and forwards its root to bind.
 * bind finds each view by id in a fixed order and stops at the first missing one with a
 * NullPointerException naming that id; otherwise it builds the instance through the private
 * constructor. The root must be a LinearLayout, because bind casts it and getRoot returns that
 * type.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.zly.widget.CollapsedTextView;

public final class FgRecordAddTodayWorkDetailsBinding implements ViewBinding {
  /**
   * The view passed to bind, held as the LinearLayout root that getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup baifangType;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final LinearLayout clientTodayWorkDetails;

  @NonNull
  public final EditText etAddTodayWorkDetails;

  @NonNull
  public final CollapsedTextView lastPlanCon;

  @NonNull
  public final LinearLayout layClientPro;

  @NonNull
  public final LinearLayout proTodayWorkDetails;

  /**
   * radioSty1 through radioSty6 are found by id under the root independently of baifangType; the
   * binding does not check that they sit inside that RadioGroup.
   */
  @NonNull
  public final RadioButton radioSty1;

  @NonNull
  public final RadioButton radioSty2;

  @NonNull
  public final RadioButton radioSty3;

  @NonNull
  public final RadioButton radioSty4;

  @NonNull
  public final RadioButton radioSty5;

  @NonNull
  public final RadioButton radioSty6;

  @NonNull
  public final RecyclerView recyclerViewClient;

  @NonNull
  public final RecyclerView recyclerViewPrj;

  @NonNull
  public final TextView visitStyle;

  /**
   * Private, so bind is the only way to create an instance, and every field holds a non-null view.
   */
  private FgRecordAddTodayWorkDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup baifangType, @NonNull TextView btnSubmit,
      @NonNull LinearLayout clientTodayWorkDetails, @NonNull EditText etAddTodayWorkDetails,
      @NonNull CollapsedTextView lastPlanCon, @NonNull LinearLayout layClientPro,
      @NonNull LinearLayout proTodayWorkDetails, @NonNull RadioButton radioSty1,
      @NonNull RadioButton radioSty2, @NonNull RadioButton radioSty3,
      @NonNull RadioButton radioSty4, @NonNull RadioButton radioSty5,
      @NonNull RadioButton radioSty6, @NonNull RecyclerView recyclerViewClient,
      @NonNull RecyclerView recyclerViewPrj, @NonNull TextView visitStyle) {
    this.rootView = rootView;
    this.baifangType = baifangType;
    this.btnSubmit = btnSubmit;
    this.clientTodayWorkDetails = clientTodayWorkDetails;
    this.etAddTodayWorkDetails = etAddTodayWorkDetails;
    this.lastPlanCon = lastPlanCon;
    this.layClientPro = layClientPro;
    this.proTodayWorkDetails = proTodayWorkDetails;
    this.radioSty1 = radioSty1;
    this.radioSty2 = radioSty2;
    this.radioSty3 = radioSty3;
    this.radioSty4 = radioSty4;
    this.radioSty5 = radioSty5;
    this.radioSty6 = radioSty6;
    this.recyclerViewClient = recyclerViewClient;
    this.recyclerViewPrj = recyclerViewPrj;
    this.visitStyle = visitStyle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgRecordAddTodayWorkDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false: the root stays detached and
    // gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgRecordAddTodayWorkDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root, not parent; when
    // attachToParent is true the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fg_record_add_today_work_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgRecordAddTodayWorkDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.baifangType;
      // The found view is cast to RadioGroup at this assignment, so a view with this id but
      // another class throws ClassCastException rather than the missing-view error.
      RadioGroup baifangType = rootView.findViewById(id);
      if (baifangType == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      TextView btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.clientTodayWorkDetails;
      LinearLayout clientTodayWorkDetails = rootView.findViewById(id);
      if (clientTodayWorkDetails == null) {
        break missingId;
      }

      id = R.id.etAddTodayWorkDetails;
      EditText etAddTodayWorkDetails = rootView.findViewById(id);
      if (etAddTodayWorkDetails == null) {
        break missingId;
      }

      id = R.id.lastPlanCon;
      CollapsedTextView lastPlanCon = rootView.findViewById(id);
      if (lastPlanCon == null) {
        break missingId;
      }

      // The layout id lay_client_pro binds to the field layClientPro; the lookup uses the id as it
      // appears in the layout.
      id = R.id.lay_client_pro;
      LinearLayout layClientPro = rootView.findViewById(id);
      if (layClientPro == null) {
        break missingId;
      }

      id = R.id.proTodayWorkDetails;
      LinearLayout proTodayWorkDetails = rootView.findViewById(id);
      if (proTodayWorkDetails == null) {
        break missingId;
      }

      id = R.id.radioSty1;
      RadioButton radioSty1 = rootView.findViewById(id);
      if (radioSty1 == null) {
        break missingId;
      }

      id = R.id.radioSty2;
      RadioButton radioSty2 = rootView.findViewById(id);
      if (radioSty2 == null) {
        break missingId;
      }

      id = R.id.radioSty3;
      RadioButton radioSty3 = rootView.findViewById(id);
      if (radioSty3 == null) {
        break missingId;
      }

      id = R.id.radioSty4;
      RadioButton radioSty4 = rootView.findViewById(id);
      if (radioSty4 == null) {
        break missingId;
      }

      id = R.id.radioSty5;
      RadioButton radioSty5 = rootView.findViewById(id);
      if (radioSty5 == null) {
        break missingId;
      }

      id = R.id.radioSty6;
      RadioButton radioSty6 = rootView.findViewById(id);
      if (radioSty6 == null) {
        break missingId;
      }

      id = R.id.recyclerViewClient;
      RecyclerView recyclerViewClient = rootView.findViewById(id);
      if (recyclerViewClient == null) {
        break missingId;
      }

      id = R.id.recyclerViewPrj;
      RecyclerView recyclerViewPrj = rootView.findViewById(id);
      if (recyclerViewPrj == null) {
        break missingId;
      }

      id = R.id.visitStyle;
      TextView visitStyle = rootView.findViewById(id);
      if (visitStyle == null) {
        break missingId;
      }

      // Reached only after all 16 views were found; a root that is not a LinearLayout fails here
      // with ClassCastException.
      return new FgRecordAddTodayWorkDetailsBinding((LinearLayout) rootView, baifangType, btnSubmit,
          clientTodayWorkDetails, etAddTodayWorkDetails, lastPlanCon, layClientPro,
          proTodayWorkDetails, radioSty1, radioSty2, radioSty3, radioSty4, radioSty5, radioSty6,
          recyclerViewClient, recyclerViewPrj, visitStyle);
    }
    // A missing baifangType reads, for example, "Missing required view with ID:
    // com.lanvanex.serve:id/baifangType".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so a caller never receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
