/*
 * Binds fragment_meal_comment, a ConstraintLayout root holding an EditText, a TextView under the
 * id btnSubmit, three LinearLayout containers and two RecyclerViews, into a holder with one final
 * field each. Every instance comes through bind, which checks all seven children in order from
 * btnSubmit to recyclerViewFood and throws for the first one absent.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class FragmentMealCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView despite the name, and bind looks it up as TextView. Any element under this
   * id in the layout must therefore be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final EditText etxtComment;

  @NonNull
  public final LinearLayout evaluationLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewFood;

  /**
   * The parameters are positional, so the three LinearLayout or the two RecyclerView arguments can
   * be swapped without a compile error. Keep this order matching the call in bind.
   */
  private FragmentMealCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSubmit, @NonNull LinearLayout contentLayout,
      @NonNull EditText etxtComment, @NonNull LinearLayout evaluationLayout,
      @NonNull LinearLayout linearLayout2, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewFood) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.contentLayout = contentLayout;
    this.etxtComment = etxtComment;
    this.evaluationLayout = evaluationLayout;
    this.linearLayout2 = linearLayout2;
    this.recyclerView = recyclerView;
    this.recyclerViewFood = recyclerViewFood;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMealCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it. With
   * false, parent only lends layout params to the inflated root.
   */
  @NonNull
  public static FragmentMealCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_meal_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each typed assignment throws ClassCastException if the view under that id has another class.
   * Example: if only evaluationLayout is missing, btnSubmit, contentLayout and etxtComment are
   * found, the block is left with id set to R.id.evaluationLayout, and the message names that id.
   */
  @NonNull
  public static FragmentMealCommentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.btnSubmit;
      TextView btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.etxtComment;
      EditText etxtComment = rootView.findViewById(id);
      if (etxtComment == null) {
        break missingId;
      }

      id = R.id.evaluationLayout;
      LinearLayout evaluationLayout = rootView.findViewById(id);
      if (evaluationLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewFood;
      RecyclerView recyclerViewFood = rootView.findViewById(id);
      if (recyclerViewFood == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout at the top of the bound tree.
      return new FragmentMealCommentBinding((ConstraintLayout) rootView, btnSubmit, contentLayout,
          etxtComment, evaluationLayout, linearLayout2, recyclerView, recyclerViewFood);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
