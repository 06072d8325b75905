/*
 * Gives typed access to the views of layout fragment_psn_wh: a root LinearLayout, five TextViews
 * and the rcyPsnWHDetails RecyclerView. The inflate overloads inflate the layout and delegate to
 * bind. bind looks up the six views in field order and either returns a filled instance or throws,
 * naming the first id it could not find.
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

public final class FragmentPsnWhBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView prjAllWH;

  @NonNull
  public final TextView prjStatus;

  @NonNull
  public final TextView proCode;

  @NonNull
  public final TextView proName;

  @NonNull
  public final RecyclerView rcyPsnWHDetails;

  @NonNull
  public final TextView tvAllWH;

  /**
   * Private, so bind is the only way to get an instance, and every field is set once from views
   * already checked for null.
   */
  private FragmentPsnWhBinding(@NonNull LinearLayout rootView, @NonNull TextView prjAllWH,
      @NonNull TextView prjStatus, @NonNull TextView proCode, @NonNull TextView proName,
      @NonNull RecyclerView rcyPsnWHDetails, @NonNull TextView tvAllWH) {
    this.rootView = rootView;
    this.prjAllWH = prjAllWH;
    this.prjStatus = prjStatus;
    this.proCode = proCode;
    this.proName = proName;
    this.rcyPsnWHDetails = rcyPsnWHDetails;
    this.tvAllWH = tvAllWH;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPsnWhBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes are not turned into layout params,
    // and the root is returned detached for the caller to add to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPsnWhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_psn_wh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPsnWhBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the view that failed. If
    // prjAllWH is found but prjStatus is not, the message ends with the resource name of prjStatus
    // and the later four ids are not checked.
    missingId: {
      id = R.id.prjAllWH;
      TextView prjAllWH = rootView.findViewById(id);
      if (prjAllWH == null) {
        break missingId;
      }

      id = R.id.prjStatus;
      TextView prjStatus = rootView.findViewById(id);
      if (prjStatus == null) {
        break missingId;
      }

      id = R.id.proCode;
      TextView proCode = rootView.findViewById(id);
      if (proCode == null) {
        break missingId;
      }

      id = R.id.proName;
      TextView proName = rootView.findViewById(id);
      if (proName == null) {
        break missingId;
      }

      id = R.id.rcyPsnWHDetails;
      RecyclerView rcyPsnWHDetails = rootView.findViewById(id);
      if (rcyPsnWHDetails == null) {
        break missingId;
      }

      id = R.id.tvAllWH;
      TextView tvAllWH = rootView.findViewById(id);
      if (tvAllWH == null) {
        break missingId;
      }

      return new FragmentPsnWhBinding((LinearLayout) rootView, prjAllWH, prjStatus, proCode, proName,
          rcyPsnWHDetails, tvAllWH);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
