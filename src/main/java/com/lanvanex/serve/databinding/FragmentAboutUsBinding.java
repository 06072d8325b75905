/*
 * Binds the five child views of the fragment_about_us layout to final fields under a LinearLayout
 * root. inflate builds the tree and hands its root to bind. bind checks each view by id in order
 * and throws, naming the first missing one, if any lookup returns null.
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
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class FragmentAboutUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView appDownload;

  @NonNull
  public final TextView appLows;

  @NonNull
  public final TextView layUnsubscribe;

  @NonNull
  public final TextView tvAboutUs;

  @NonNull
  public final TextView versionName;

  /**
   * Private; only bind creates instances, and only with views it has confirmed exist.
   */
  private FragmentAboutUsBinding(@NonNull LinearLayout rootView, @NonNull ImageView appDownload,
      @NonNull TextView appLows, @NonNull TextView layUnsubscribe, @NonNull TextView tvAboutUs,
      @NonNull TextView versionName) {
    this.rootView = rootView;
    this.appDownload = appDownload;
    this.appLows = appLows;
    this.layUnsubscribe = layUnsubscribe;
    this.tvAboutUs = tvAboutUs;
    this.versionName = versionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind receives the layout root; the parent still
    // needs to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutUsBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.appDownload;
      ImageView appDownload = rootView.findViewById(id);
      if (appDownload == null) {
        break missingId;
      }

      // The id is app_lows while the field is appLows, so a rename on either side needs this line
      // changed.
      id = R.id.app_lows;
      TextView appLows = rootView.findViewById(id);
      if (appLows == null) {
        break missingId;
      }

      id = R.id.layUnsubscribe;
      TextView layUnsubscribe = rootView.findViewById(id);
      if (layUnsubscribe == null) {
        break missingId;
      }

      id = R.id.tvAboutUs;
      TextView tvAboutUs = rootView.findViewById(id);
      if (tvAboutUs == null) {
        break missingId;
      }

      id = R.id.versionName;
      TextView versionName = rootView.findViewById(id);
      if (versionName == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The root is cast to LinearLayout, which throws
      // ClassCastException for any other root type.
      return new FragmentAboutUsBinding((LinearLayout) rootView, appDownload, appLows,
          layUnsubscribe, tvAboutUs, versionName);
    }
    // Reached only after a break; id then holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
