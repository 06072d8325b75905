/*
 * Binds the fragment_share_profits_stats layout: a LinearLayout root holding a search EditText, a
 * RecyclerView and four TextViews. inflate builds the tree and hands it to bind. bind resolves the
 * six children in order and creates the binding only if all are present. Otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class FragmentShareProfitsStatsBinding implements ViewBinding {
  /**
   * The top element of the layout must be a LinearLayout, since bind casts the passed root to this
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed EditText, so the view under etxtSearch must be an EditText or a subclass of it. Any
   * other class fails with ClassCastException at the lookup assignment.
   */
  @NonNull
  public final EditText etxtSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtAwardPhoto;

  /**
   * txtHourlyWage and txtHoursWage are two separate IDs, and both are required. Mixing them up in
   * the layout binds the wrong view with no error.
   */
  @NonNull
  public final TextView txtHourlyWage;

  @NonNull
  public final TextView txtHoursWage;

  @NonNull
  public final TextView txtSharingProfits;

  /**
   * Called only by bind once all six lookups succeed, so no field is ever null.
   */
  private FragmentShareProfitsStatsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etxtSearch, @NonNull RecyclerView recyclerView,
      @NonNull TextView txtAwardPhoto, @NonNull TextView txtHourlyWage,
      @NonNull TextView txtHoursWage, @NonNull TextView txtSharingProfits) {
    this.rootView = rootView;
    this.etxtSearch = etxtSearch;
    this.recyclerView = recyclerView;
    this.txtAwardPhoto = txtAwardPhoto;
    this.txtHourlyWage = txtHourlyWage;
    this.txtHoursWage = txtHoursWage;
    this.txtSharingProfits = txtSharingProfits;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareProfitsStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareProfitsStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching happens below through addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_share_profits_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareProfitsStatsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is set before each lookup so that, on a miss, it holds that view's ID. Lookups stop at
      // the first miss; for example, with no recyclerView, the four TextViews are never searched.
      id = R.id.etxtSearch;
      EditText etxtSearch = rootView.findViewById(id);
      if (etxtSearch == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txtAwardPhoto;
      TextView txtAwardPhoto = rootView.findViewById(id);
      if (txtAwardPhoto == null) {
        break missingId;
      }

      id = R.id.txtHourlyWage;
      TextView txtHourlyWage = rootView.findViewById(id);
      if (txtHourlyWage == null) {
        break missingId;
      }

      id = R.id.txtHoursWage;
      TextView txtHoursWage = rootView.findViewById(id);
      if (txtHoursWage == null) {
        break missingId;
      }

      id = R.id.txtSharingProfits;
      TextView txtSharingProfits = rootView.findViewById(id);
      if (txtSharingProfits == null) {
        break missingId;
      }

      return new FragmentShareProfitsStatsBinding((LinearLayout) rootView, etxtSearch, recyclerView,
          txtAwardPhoto, txtHourlyWage, txtHoursWage, txtSharingProfits);
    }
    // Converts the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
