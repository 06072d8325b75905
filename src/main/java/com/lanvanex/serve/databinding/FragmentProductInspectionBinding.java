/*
 * Gives typed access to the fragment_product_inspection layout: its LinearLayout root plus seven
 * child views, including two separate RecyclerViews, an EditText and a submit Button. Both inflate
 * overloads inflate the layout and pass its root to bind. A caller can also call bind directly on
 * a view tree it already holds. bind looks up every child by id and throws a NullPointerException
 * naming the first one it cannot find, so a returned binding has no null fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class FragmentProductInspectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etxtCheckDesc;

  @NonNull
  public final LinearLayout headCameraLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewProductInspection;

  @NonNull
  public final LinearLayout submitLayout;

  @NonNull
  public final TextView textView4;

  /**
   * Private, so an instance can come only from bind, after all seven lookups have succeeded.
   */
  private FragmentProductInspectionBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etxtCheckDesc, @NonNull LinearLayout headCameraLayout,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewProductInspection,
      @NonNull LinearLayout submitLayout, @NonNull TextView textView4) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etxtCheckDesc = etxtCheckDesc;
    this.headCameraLayout = headCameraLayout;
    this.recyclerView = recyclerView;
    this.recyclerViewProductInspection = recyclerViewProductInspection;
    this.submitLayout = submitLayout;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductInspectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than parent. When
    // a parent is given, it still supplies the root's layout params, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.fragment_product_inspection, parent, false);
    if (attachToParent) {
      // With a null parent this throws NullPointerException, so attachToParent true needs a
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductInspectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block with id still holding that lookup's id. That skips
    // the constructor and lands on the throw below, and since lookups run in this order, only the
    // first missing view is named.
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etxtCheckDesc;
      EditText etxtCheckDesc = rootView.findViewById(id);
      if (etxtCheckDesc == null) {
        break missingId;
      }

      id = R.id.headCameraLayout;
      LinearLayout headCameraLayout = rootView.findViewById(id);
      if (headCameraLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewProductInspection;
      RecyclerView recyclerViewProductInspection = rootView.findViewById(id);
      if (recyclerViewProductInspection == null) {
        break missingId;
      }

      id = R.id.submitLayout;
      LinearLayout submitLayout = rootView.findViewById(id);
      if (submitLayout == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, as when bind is given the
      // root of another layout.
      return new FragmentProductInspectionBinding((LinearLayout) rootView, btnSubmit, etxtCheckDesc,
          headCameraLayout, recyclerView, recyclerViewProductInspection, submitLayout, textView4);
    }
    // Example: if btnSubmit is found but etxtCheckDesc is not, id equals R.id.etxtCheckDesc, and
    // getResourceName turns it into its package:id/etxtCheckDesc form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
