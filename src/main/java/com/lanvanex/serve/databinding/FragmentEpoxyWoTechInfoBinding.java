/*
 * Binds fragment_epoxy_wo_tech_info: a LinearLayout root holding two RecyclerViews, three
 * TextViews and two LinearLayout containers, one of them the field tvReport. inflate builds the
 * tree and hands it to bind. bind resolves all seven ids in order, stops at the first one absent,
 * and reports it by resource name. The constructor only stores what bind found, so a binding
 * exists only for a tree that has every view in place and a LinearLayout root.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class FragmentEpoxyWoTechInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layAppointCheck;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewFile;

  @NonNull
  public final TextView tvAddCheckRadio;

  @NonNull
  public final TextView tvAppointmentInfo;

  /**
   * Declared LinearLayout, and bind assigns the found view to that type, so the view at this id
   * must be a LinearLayout or a subclass, while tvReport1 beside it is a TextView.
   */
  @NonNull
  public final LinearLayout tvReport;

  @NonNull
  public final TextView tvReport1;

  /**
   * Private, so bind is the only way to obtain an instance, and each argument has already passed
   * its null check.
   */
  private FragmentEpoxyWoTechInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layAppointCheck, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewFile, @NonNull TextView tvAddCheckRadio,
      @NonNull TextView tvAppointmentInfo, @NonNull LinearLayout tvReport,
      @NonNull TextView tvReport1) {
    this.rootView = rootView;
    this.layAppointCheck = layAppointCheck;
    this.recyclerView = recyclerView;
    this.recyclerViewFile = recyclerViewFile;
    this.tvAddCheckRadio = tvAddCheckRadio;
    this.tvAppointmentInfo = tvAppointmentInfo;
    this.tvReport = tvReport;
    this.tvReport1 = tvReport1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEpoxyWoTechInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is called on it.
   */
  @NonNull
  public static FragmentEpoxyWoTechInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_epoxy_wo_tech_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEpoxyWoTechInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Checked first, so if the layout lacks both layAppointCheck and tvReport1, the exception
      // names layAppointCheck.
      id = R.id.layAppointCheck;
      LinearLayout layAppointCheck = rootView.findViewById(id);
      if (layAppointCheck == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewFile;
      RecyclerView recyclerViewFile = rootView.findViewById(id);
      if (recyclerViewFile == null) {
        break missingId;
      }

      id = R.id.tvAddCheckRadio;
      TextView tvAddCheckRadio = rootView.findViewById(id);
      if (tvAddCheckRadio == null) {
        break missingId;
      }

      id = R.id.tvAppointmentInfo;
      TextView tvAppointmentInfo = rootView.findViewById(id);
      if (tvAppointmentInfo == null) {
        break missingId;
      }

      id = R.id.tvReport;
      // Assigning to a LinearLayout local performs the cast here, so a TextView at this id throws
      // ClassCastException before the null check is reached.
      LinearLayout tvReport = rootView.findViewById(id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tvReport1;
      TextView tvReport1 = rootView.findViewById(id);
      if (tvReport1 == null) {
        break missingId;
      }

      // All seven lookups have passed at this point; only the root's type can still make
      // construction fail.
      return new FragmentEpoxyWoTechInfoBinding((LinearLayout) rootView, layAppointCheck,
          recyclerView, recyclerViewFile, tvAddCheckRadio, tvAppointmentInfo, tvReport, tvReport1);
    }
    // id still holds the value set just before the failed lookup, so the name reported matches the
    // view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
