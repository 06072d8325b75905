/*
 * Wraps the profile_about_activity layout and exposes its title bar and web view as typed fields
 * under a LinearLayout root. Both inflate overloads funnel into bind, which looks up each child
 * once and throws if any is absent, so an instance never holds a null view.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;

public final class ProfileAboutActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarLayout webviewTitle;

  @NonNull
  public final WebView wvView;

  private ProfileAboutActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBarLayout webviewTitle, @NonNull WebView wvView) {
    this.rootView = rootView;
    this.webviewTitle = webviewTitle;
    this.wvView = wvView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileAboutActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so parent only supplies layout params. Attaching is done
   * by addView afterwards, and only when attachToParent is true.
   */
  @NonNull
  public static ProfileAboutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_about_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileAboutActivityBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.webview_title;
      TitleBarLayout webviewTitle = rootView.findViewById(id);
      if (webviewTitle == null) {
        break missingId;
      }

      id = R.id.wv_view;
      WebView wvView = rootView.findViewById(id);
      if (wvView == null) {
        break missingId;
      }

      return new ProfileAboutActivityBinding((LinearLayout) rootView, webviewTitle, wvView);
    }
    // Reached only by a break, with id still set to the lookup that returned null. If both
    // children are missing, webview_title is reported because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
