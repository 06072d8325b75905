/*
 * Holds direct references to the views of the fragment_set_gps layout, so callers use fields
 * instead of repeated ID lookups. Both inflate overloads build the view tree and pass it to bind,
 * which resolves all four children by ID once and stops at the first one missing. Callers that
 * already hold an inflated tree can call bind directly. The root must be a LinearLayout, because
 * bind casts it.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class FragmentSetGpsBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, typed as the layout's top element; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView getGPSBUT;

  @NonNull
  public final EditText limitedR;

  @NonNull
  public final Button sendGPS;

  @NonNull
  public final TextView showPrjGps;

  private FragmentSetGpsBinding(@NonNull LinearLayout rootView, @NonNull TextView getGPSBUT,
      @NonNull EditText limitedR, @NonNull Button sendGPS, @NonNull TextView showPrjGps) {
    this.rootView = rootView;
    this.getGPSBUT = getGPSBUT;
    this.limitedR = limitedR;
    this.sendGPS = sendGPS;
    this.showPrjGps = showPrjGps;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetGpsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetGpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only supplies layout params. Adding the view to
    // the parent happens below, and only on request. With attachToParent true the parent must be
    // non-null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_set_gps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetGpsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Each lookup stores its ID in id first. On a miss, the code after the block can then name
      // the exact view, and no later lookup runs.
      id = R.id.getGPSBUT;
      TextView getGPSBUT = rootView.findViewById(id);
      if (getGPSBUT == null) {
        break missingId;
      }

      id = R.id.limitedR;
      EditText limitedR = rootView.findViewById(id);
      if (limitedR == null) {
        break missingId;
      }

      id = R.id.sendGPS;
      Button sendGPS = rootView.findViewById(id);
      if (sendGPS == null) {
        break missingId;
      }

      id = R.id.show_prj_gps;
      TextView showPrjGps = rootView.findViewById(id);
      if (showPrjGps == null) {
        break missingId;
      }

      return new FragmentSetGpsBinding((LinearLayout) rootView, getGPSBUT, limitedR, sendGPS,
          showPrjGps);
    }
    // Turns the numeric ID into its package:type/name form. For example, a missing limitedR gives
    // a message ending in id/limitedR.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
