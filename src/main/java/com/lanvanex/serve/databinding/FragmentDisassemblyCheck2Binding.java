/*
 * Binds the views of the fragment_disassembly_check2 layout, which has a LinearLayout root, to
 * typed final fields so callers need no lookups of their own. Both inflate overloads inflate the
 * layout and pass its root to bind. bind looks up each required id in a fixed order and builds the
 * instance through the private constructor. If any id is absent, bind throws a
 * NullPointerException naming that id, so an instance always has every field set.
 * FragmentDisassemblyCheck3Binding also uses this bind, on its content view.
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

public final class FragmentDisassemblyCheck2Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which keeps its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etxtCheckDesc;

  @NonNull
  public final EditText etxtSearch;

  @NonNull
  public final LinearLayout headCameraLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewParts;

  @NonNull
  public final LinearLayout submitLayout;

  @NonNull
  public final TextView txtAddPart;

  @NonNull
  public final TextView txtDevice;

  @NonNull
  public final TextView txtImportPhoto;

  @NonNull
  public final TextView txtPartsMeasure;

  @NonNull
  public final TextView txtScreen;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private FragmentDisassemblyCheck2Binding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etxtCheckDesc, @NonNull EditText etxtSearch,
      @NonNull LinearLayout headCameraLayout, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewParts, @NonNull LinearLayout submitLayout,
      @NonNull TextView txtAddPart, @NonNull TextView txtDevice, @NonNull TextView txtImportPhoto,
      @NonNull TextView txtPartsMeasure, @NonNull TextView txtScreen) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etxtCheckDesc = etxtCheckDesc;
    this.etxtSearch = etxtSearch;
    this.headCameraLayout = headCameraLayout;
    this.recyclerView = recyclerView;
    this.recyclerViewParts = recyclerViewParts;
    this.submitLayout = submitLayout;
    this.txtAddPart = txtAddPart;
    this.txtDevice = txtDevice;
    this.txtImportPhoto = txtImportPhoto;
    this.txtPartsMeasure = txtPartsMeasure;
    this.txtScreen = txtScreen;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no container to build layout params from and nothing
   * attaches the root; the caller must add it to a view tree.
   */
  @NonNull
  public static FragmentDisassemblyCheck2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDisassemblyCheck2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater returns the layout root itself and uses parent only for
    // layout params; any attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_disassembly_check2, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach, so if an id is missing, the exception is thrown after the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants. This works on any inflated tree, not
   * only one from inflate, as long as every id below is present.
   */
  @NonNull
  public static FragmentDisassemblyCheck2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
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

      id = R.id.etxtSearch;
      EditText etxtSearch = rootView.findViewById(id);
      if (etxtSearch == null) {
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

      id = R.id.recyclerViewParts;
      RecyclerView recyclerViewParts = rootView.findViewById(id);
      if (recyclerViewParts == null) {
        break missingId;
      }

      id = R.id.submitLayout;
      LinearLayout submitLayout = rootView.findViewById(id);
      if (submitLayout == null) {
        break missingId;
      }

      id = R.id.txtAddPart;
      TextView txtAddPart = rootView.findViewById(id);
      if (txtAddPart == null) {
        break missingId;
      }

      id = R.id.txtDevice;
      TextView txtDevice = rootView.findViewById(id);
      if (txtDevice == null) {
        break missingId;
      }

      id = R.id.txtImportPhoto;
      TextView txtImportPhoto = rootView.findViewById(id);
      if (txtImportPhoto == null) {
        break missingId;
      }

      id = R.id.txtPartsMeasure;
      TextView txtPartsMeasure = rootView.findViewById(id);
      if (txtPartsMeasure == null) {
        break missingId;
      }

      id = R.id.txtScreen;
      TextView txtScreen = rootView.findViewById(id);
      if (txtScreen == null) {
        break missingId;
      }

      // Reached only when all twelve lookups return non-null. The cast still throws
      // ClassCastException if rootView is not a LinearLayout.
      return new FragmentDisassemblyCheck2Binding((LinearLayout) rootView, btnSubmit, etxtCheckDesc,
          etxtSearch, headCameraLayout, recyclerView, recyclerViewParts, submitLayout,
          txtAddPart, txtDevice, txtImportPhoto, txtPartsMeasure, txtScreen);
    }
    // getResourceName turns the numeric id into its full package:type/entry name. For example, a
    // layout without txtScreen passes the first eleven checks and is reported by txtScreen's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned: the caller gets either a fully populated instance or
    // this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
