/*
 * Binds fragment_matter_check, a NestedScrollView root holding text inputs, labels, layout
 * containers, a Button and two RecyclerViews, to a holder with one final field per child. inflate
 * builds the tree, and bind resolves all thirteen children in declaration order, from btnSubmit to
 * txtStatus, before the private constructor runs. If any lookup fails, no holder is created and
 * the exception names the first absent id.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class FragmentMatterCheckBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView, so getRoot returns that type, and the final cast in bind needs the
   * top view of the tree to be one.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * btnSubmit is a Button in this holder, while FragmentMealCommentBinding types the same id as a
   * TextView. The two lookups are independent, and each casts to its own field type.
   */
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final LinearLayout eqModelLayout;

  @NonNull
  public final EditText etxtCheckDesc;

  @NonNull
  public final EditText etxtMatter;

  @NonNull
  public final LinearLayout measureItemLayout;

  @NonNull
  public final LinearLayout pictureAdapterLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewMeasureItem;

  @NonNull
  public final LinearLayout submitLayout;

  @NonNull
  public final TextView txtCheck;

  @NonNull
  public final TextView txtCheckFileType;

  @NonNull
  public final TextView txtCheckTitle;

  @NonNull
  public final TextView txtStatus;

  /**
   * Takes the thirteen children in the order bind found them. The parameters are positional and
   * several share a type, so swapping two LinearLayout or two RecyclerView arguments compiles yet
   * binds the wrong views.
   */
  private FragmentMatterCheckBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnSubmit, @NonNull LinearLayout eqModelLayout,
      @NonNull EditText etxtCheckDesc, @NonNull EditText etxtMatter,
      @NonNull LinearLayout measureItemLayout, @NonNull LinearLayout pictureAdapterLayout,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewMeasureItem,
      @NonNull LinearLayout submitLayout, @NonNull TextView txtCheck,
      @NonNull TextView txtCheckFileType, @NonNull TextView txtCheckTitle,
      @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.eqModelLayout = eqModelLayout;
    this.etxtCheckDesc = etxtCheckDesc;
    this.etxtMatter = etxtMatter;
    this.measureItemLayout = measureItemLayout;
    this.pictureAdapterLayout = pictureAdapterLayout;
    this.recyclerView = recyclerView;
    this.recyclerViewMeasureItem = recyclerViewMeasureItem;
    this.submitLayout = submitLayout;
    this.txtCheck = txtCheck;
    this.txtCheckFileType = txtCheckFileType;
    this.txtCheckTitle = txtCheckTitle;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatterCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatterCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own root, which bind needs. With true
    // and a parent, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_matter_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search rootView and its descendants. A view of the wrong class under an id throws
   * ClassCastException at the typed assignment instead of taking the missing-view path. Example:
   * if txtCheck and txtStatus are both absent, id holds R.id.txtCheck when the block is left, so
   * only txtCheck is reported.
   */
  @NonNull
  public static FragmentMatterCheckBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.eqModelLayout;
      LinearLayout eqModelLayout = rootView.findViewById(id);
      if (eqModelLayout == null) {
        break missingId;
      }

      id = R.id.etxtCheckDesc;
      EditText etxtCheckDesc = rootView.findViewById(id);
      if (etxtCheckDesc == null) {
        break missingId;
      }

      id = R.id.etxtMatter;
      EditText etxtMatter = rootView.findViewById(id);
      if (etxtMatter == null) {
        break missingId;
      }

      id = R.id.measureItemLayout;
      LinearLayout measureItemLayout = rootView.findViewById(id);
      if (measureItemLayout == null) {
        break missingId;
      }

      id = R.id.pictureAdapterLayout;
      LinearLayout pictureAdapterLayout = rootView.findViewById(id);
      if (pictureAdapterLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewMeasureItem;
      RecyclerView recyclerViewMeasureItem = rootView.findViewById(id);
      if (recyclerViewMeasureItem == null) {
        break missingId;
      }

      id = R.id.submitLayout;
      LinearLayout submitLayout = rootView.findViewById(id);
      if (submitLayout == null) {
        break missingId;
      }

      id = R.id.txtCheck;
      TextView txtCheck = rootView.findViewById(id);
      if (txtCheck == null) {
        break missingId;
      }

      id = R.id.txtCheckFileType;
      TextView txtCheckFileType = rootView.findViewById(id);
      if (txtCheckFileType == null) {
        break missingId;
      }

      id = R.id.txtCheckTitle;
      TextView txtCheckTitle = rootView.findViewById(id);
      if (txtCheckTitle == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = rootView.findViewById(id);
      if (txtStatus == null) {
        break missingId;
      }

      // Reached only after all thirteen checks pass. The cast throws ClassCastException if
      // rootView is not a NestedScrollView.
      return new FragmentMatterCheckBinding((NestedScrollView) rootView, btnSubmit, eqModelLayout,
          etxtCheckDesc, etxtMatter, measureItemLayout, pictureAdapterLayout, recyclerView,
          recyclerViewMeasureItem, submitLayout, txtCheck, txtCheckFileType, txtCheckTitle,
          txtStatus);
    }
    // getResourceName gives the package:type/entry form, such as package:id/txtCheck, which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
