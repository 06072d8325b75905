/*
 * Gives typed access to the fragment_project_comment layout: a RelativeLayout root with a submit
 * control, a content EditText, a photo RecyclerView, a SleLinearLayout and an included view
 * wrapped in CustomRefreshLayoutBinding. Both inflate overloads inflate the layout and pass its
 * root to bind. bind finds the children in order and throws a NullPointerException naming the
 * first missing id.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;
import com.freddy.silhouette.widget.layout.SleLinearLayout;

public final class FragmentProjectCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as TextView, not Button, so click handling goes through the TextView API.
   */
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText etxtContent;

  @NonNull
  public final RecyclerView recyclerViewPhoto;

  @NonNull
  public final CustomRefreshLayoutBinding refreshLayout;

  @NonNull
  public final SleLinearLayout submitLayout;

  /**
   * Private; bind calls it only after every lookup has succeeded.
   */
  private FragmentProjectCommentBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnSubmit,
      @NonNull EditText etxtContent, @NonNull RecyclerView recyclerViewPhoto,
      @NonNull CustomRefreshLayoutBinding refreshLayout, @NonNull SleLinearLayout submitLayout) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etxtContent = etxtContent;
    this.recyclerViewPhoto = recyclerViewPhoto;
    this.refreshLayout = refreshLayout;
    this.submitLayout = submitLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProjectCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProjectCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the layout's own root reaches bind. A null parent
    // with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_project_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProjectCommentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out with id still set to it, skipping the constructor.
    missingId: {
      id = R.id.btnSubmit;
      TextView btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etxtContent;
      EditText etxtContent = rootView.findViewById(id);
      if (etxtContent == null) {
        break missingId;
      }

      id = R.id.recyclerViewPhoto;
      RecyclerView recyclerViewPhoto = rootView.findViewById(id);
      if (recyclerViewPhoto == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // Fetched as a plain View because it is passed on to the nested binding.
      View refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }
      // Runs only once the view is known to be non-null, and before the submitLayout lookup.
      CustomRefreshLayoutBinding binding_refreshLayout = CustomRefreshLayoutBinding.bind(refreshLayout);

      // If this lookup fails, id is R.id.submitLayout, not R.id.refreshLayout, so the message
      // names submitLayout.
      id = R.id.submitLayout;
      SleLinearLayout submitLayout = rootView.findViewById(id);
      if (submitLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new FragmentProjectCommentBinding((RelativeLayout) rootView, btnSubmit, etxtContent,
          recyclerViewPhoto, binding_refreshLayout, submitLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
