/*
 * Binds the fragment_epoxy_order_receiving layout, whose root is a ScrollView, to one final field
 * per child view: a single Button, two LinearLayouts and TextViews for all the rest. inflate
 * creates the view tree, optionally adds it to a parent, and hands it to bind. bind looks up every
 * id in a fixed order and builds the binding only once all of them resolve. The first id that
 * resolves to nothing stops the lookups and becomes an exception naming that id, so a binding
 * never exists with a null field.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class FragmentEpoxyOrderReceivingBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; bind fills it with the same view it searched.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The only Button here; Button extends TextView, so the TextView methods used on the other
   * fields also apply to it.
   */
  @NonNull
  public final Button EpoxyConfirmReceiveOrder;

  @NonNull
  public final TextView dispatchlistChuanJianTEl;

  @NonNull
  public final TextView dispatchlistChuandong;

  @NonNull
  public final TextView dispatchlistChuandongTEl;

  @NonNull
  public final TextView dispatchlistChuanjian;

  @NonNull
  public final TextView dispatchlistShigongtudi;

  @NonNull
  public final TextView dispatchlistShigongtudidianhua;

  @NonNull
  public final TextView dispatchlistTV1;

  /**
   * Unlike the dispatchlistTVn fields around it, this is a LinearLayout, so TextView calls such as
   * setText are not available on it.
   */
  @NonNull
  public final LinearLayout dispatchlistTV11;

  @NonNull
  public final TextView dispatchlistTV16;

  @NonNull
  public final TextView dispatchlistTV2;

  @NonNull
  public final TextView dispatchlistTV20;

  @NonNull
  public final TextView dispatchlistTV21;

  @NonNull
  public final TextView dispatchlistTV22;

  @NonNull
  public final TextView dispatchlistTV23;

  @NonNull
  public final TextView dispatchlistTV24;

  @NonNull
  public final TextView dispatchlistTV25;

  @NonNull
  public final TextView dispatchlistTV26;

  @NonNull
  public final TextView dispatchlistTV4;

  @NonNull
  public final TextView dispatchlistTV5;

  @NonNull
  public final TextView dispatchlistTV6;

  @NonNull
  public final TextView dispatchlistTV7;

  @NonNull
  public final TextView dispatchlistTV8;

  @NonNull
  public final TextView dispatchlistTV9;

  @NonNull
  public final TextView dispatchlistTVHyszjsxy;

  @NonNull
  public final TextView dispatchlistTd1;

  @NonNull
  public final TextView dispatchlistTd11;

  @NonNull
  public final TextView dispatchlistTd2;

  @NonNull
  public final TextView dispatchlistTd22;

  @NonNull
  public final TextView dispatchlistTd3;

  @NonNull
  public final TextView dispatchlistTd33;

  @NonNull
  public final TextView dispatchlistTd4;

  @NonNull
  public final TextView dispatchlistTd44;

  /**
   * The second LinearLayout in the binding; like dispatchlistTV11 it is a container, not a text
   * field.
   */
  @NonNull
  public final LinearLayout dispatchlistTuishentu;

  @NonNull
  public final TextView dispatchlistXc1;

  /**
   * dispatchlistXc1Tel and dispatchlistXc2tel differ in capitalisation because their ids, xc1Tel
   * and xc2tel, do.
   */
  @NonNull
  public final TextView dispatchlistXc1Tel;

  @NonNull
  public final TextView dispatchlistXc2;

  @NonNull
  public final TextView dispatchlistXc2tel;

  /**
   * Field names come from the ids by dropping each underscore and upper-casing the letter after
   * it, so pop_list becomes popList.
   */
  @NonNull
  public final TextView popList;

  /**
   * Ids such as textView14 contain no underscore, so the field keeps the id's exact spelling.
   */
  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView5;

  /**
   * Private, so bind is the only way to obtain an instance. Most parameters share the type
   * TextView, so swapping two of them still compiles but stores each view under the other's field;
   * parameter order, field assignments and the argument list in bind must stay in step.
   */
  private FragmentEpoxyOrderReceivingBinding(@NonNull ScrollView rootView,
      @NonNull Button EpoxyConfirmReceiveOrder, @NonNull TextView dispatchlistChuanJianTEl,
      @NonNull TextView dispatchlistChuandong, @NonNull TextView dispatchlistChuandongTEl,
      @NonNull TextView dispatchlistChuanjian, @NonNull TextView dispatchlistShigongtudi,
      @NonNull TextView dispatchlistShigongtudidianhua, @NonNull TextView dispatchlistTV1,
      @NonNull LinearLayout dispatchlistTV11, @NonNull TextView dispatchlistTV16,
      @NonNull TextView dispatchlistTV2, @NonNull TextView dispatchlistTV20,
      @NonNull TextView dispatchlistTV21, @NonNull TextView dispatchlistTV22,
      @NonNull TextView dispatchlistTV23, @NonNull TextView dispatchlistTV24,
      @NonNull TextView dispatchlistTV25, @NonNull TextView dispatchlistTV26,
      @NonNull TextView dispatchlistTV4, @NonNull TextView dispatchlistTV5,
      @NonNull TextView dispatchlistTV6, @NonNull TextView dispatchlistTV7,
      @NonNull TextView dispatchlistTV8, @NonNull TextView dispatchlistTV9,
      @NonNull TextView dispatchlistTVHyszjsxy, @NonNull TextView dispatchlistTd1,
      @NonNull TextView dispatchlistTd11, @NonNull TextView dispatchlistTd2,
      @NonNull TextView dispatchlistTd22, @NonNull TextView dispatchlistTd3,
      @NonNull TextView dispatchlistTd33, @NonNull TextView dispatchlistTd4,
      @NonNull TextView dispatchlistTd44, @NonNull LinearLayout dispatchlistTuishentu,
      @NonNull TextView dispatchlistXc1, @NonNull TextView dispatchlistXc1Tel,
      @NonNull TextView dispatchlistXc2, @NonNull TextView dispatchlistXc2tel,
      @NonNull TextView popList, @NonNull TextView textView14, @NonNull TextView textView19,
      @NonNull TextView textView2, @NonNull TextView textView21, @NonNull TextView textView25,
      @NonNull TextView textView26, @NonNull TextView textView5) {
    // Every field is final and set once here, so the binding keeps the same view references for
    // its whole life and never repeats a lookup.
    this.rootView = rootView;
    this.EpoxyConfirmReceiveOrder = EpoxyConfirmReceiveOrder;
    this.dispatchlistChuanJianTEl = dispatchlistChuanJianTEl;
    this.dispatchlistChuandong = dispatchlistChuandong;
    this.dispatchlistChuandongTEl = dispatchlistChuandongTEl;
    this.dispatchlistChuanjian = dispatchlistChuanjian;
    this.dispatchlistShigongtudi = dispatchlistShigongtudi;
    this.dispatchlistShigongtudidianhua = dispatchlistShigongtudidianhua;
    this.dispatchlistTV1 = dispatchlistTV1;
    this.dispatchlistTV11 = dispatchlistTV11;
    this.dispatchlistTV16 = dispatchlistTV16;
    this.dispatchlistTV2 = dispatchlistTV2;
    this.dispatchlistTV20 = dispatchlistTV20;
    this.dispatchlistTV21 = dispatchlistTV21;
    this.dispatchlistTV22 = dispatchlistTV22;
    this.dispatchlistTV23 = dispatchlistTV23;
    this.dispatchlistTV24 = dispatchlistTV24;
    this.dispatchlistTV25 = dispatchlistTV25;
    this.dispatchlistTV26 = dispatchlistTV26;
    this.dispatchlistTV4 = dispatchlistTV4;
    this.dispatchlistTV5 = dispatchlistTV5;
    this.dispatchlistTV6 = dispatchlistTV6;
    this.dispatchlistTV7 = dispatchlistTV7;
    this.dispatchlistTV8 = dispatchlistTV8;
    this.dispatchlistTV9 = dispatchlistTV9;
    this.dispatchlistTVHyszjsxy = dispatchlistTVHyszjsxy;
    this.dispatchlistTd1 = dispatchlistTd1;
    this.dispatchlistTd11 = dispatchlistTd11;
    this.dispatchlistTd2 = dispatchlistTd2;
    this.dispatchlistTd22 = dispatchlistTd22;
    this.dispatchlistTd3 = dispatchlistTd3;
    this.dispatchlistTd33 = dispatchlistTd33;
    this.dispatchlistTd4 = dispatchlistTd4;
    this.dispatchlistTd44 = dispatchlistTd44;
    this.dispatchlistTuishentu = dispatchlistTuishentu;
    this.dispatchlistXc1 = dispatchlistXc1;
    this.dispatchlistXc1Tel = dispatchlistXc1Tel;
    this.dispatchlistXc2 = dispatchlistXc2;
    this.dispatchlistXc2tel = dispatchlistXc2tel;
    this.popList = popList;
    this.textView14 = textView14;
    this.textView19 = textView19;
    this.textView2 = textView2;
    this.textView21 = textView21;
    this.textView25 = textView25;
    this.textView26 = textView26;
    this.textView5 = textView5;
  }

  /**
   * Narrows ViewBinding's View return type to ScrollView, so callers can use scrolling methods
   * without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEpoxyOrderReceivingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the returned root is detached and must
    // be added to a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEpoxyOrderReceivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view the layout's ScrollView, where
    // true would return parent instead. Passing parent still lets the inflater build layout params
    // for the root from its XML attributes; with a null parent those layout_ attributes are
    // ignored.
    View root = inflater.inflate(R.layout.fragment_epoxy_order_receiving, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; the single-argument inflate never takes
      // this branch.
      parent.addView(root);
    }
    // The view is already attached to parent at this point, so if bind throws for a missing id,
    // the inflated tree stays inside parent.
    return bind(root);
  }

  /**
   * Expects this layout's root ScrollView, or any ScrollView whose subtree holds every id below;
   * findViewById also matches the root view itself.
   */
  @NonNull
  public static FragmentEpoxyOrderReceivingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id is reassigned before each lookup so that after a break it still holds the id that
      // failed; if dispatchlist_TV2 is absent, id keeps R.id.dispatchlist_TV2 and none of the
      // later ids are looked up.
      id = R.id.EpoxyConfirmReceiveOrder;
      // findViewById is generic, so the declared type chooses the cast; a view of an unrelated
      // class under this id throws ClassCastException here instead of reaching the missing-view
      // path.
      Button EpoxyConfirmReceiveOrder = rootView.findViewById(id);
      if (EpoxyConfirmReceiveOrder == null) {
        break missingId;
      }

      // Mixed case in an id survives in the field name: dispatchlist_chuanJianTEl loses only its
      // underscore and becomes dispatchlistChuanJianTEl.
      id = R.id.dispatchlist_chuanJianTEl;
      TextView dispatchlistChuanJianTEl = rootView.findViewById(id);
      if (dispatchlistChuanJianTEl == null) {
        break missingId;
      }

      id = R.id.dispatchlist_chuandong;
      TextView dispatchlistChuandong = rootView.findViewById(id);
      if (dispatchlistChuandong == null) {
        break missingId;
      }

      id = R.id.dispatchlist_chuandongTEl;
      TextView dispatchlistChuandongTEl = rootView.findViewById(id);
      if (dispatchlistChuandongTEl == null) {
        break missingId;
      }

      id = R.id.dispatchlist_chuanjian;
      TextView dispatchlistChuanjian = rootView.findViewById(id);
      if (dispatchlistChuanjian == null) {
        break missingId;
      }

      id = R.id.dispatchlist_shigongtudi;
      TextView dispatchlistShigongtudi = rootView.findViewById(id);
      if (dispatchlistShigongtudi == null) {
        break missingId;
      }

      id = R.id.dispatchlist_shigongtudidianhua;
      TextView dispatchlistShigongtudidianhua = rootView.findViewById(id);
      if (dispatchlistShigongtudidianhua == null) {
        break missingId;
      }

      id = R.id.dispatchlist_TV1;
      TextView dispatchlistTV1 = rootView.findViewById(id);
      if (dispatchlistTV1 == null) {
        break missingId;
      }

      id = R.id.dispatchlist_TV11;
      // Declared as LinearLayout, so the element under this id must be a LinearLayout or a
      // subclass of it, not a TextView.
      LinearLayout dispatchlistTV11 = rootView.findViewById(id);
      if (dispatchlistTV11 == null) {
        break missingId;
      }

      id = R.id.dispatchlist_TV16;
      TextView dispatchlistTV16 = rootView.findViewById(id);
      if (dispatchlistTV16 == null) {
        break missingId;
      }

      id = R.id.dispatchlist_TV2;
      TextView dispatchlistTV2 = rootView.findViewById(id);
      if (dispatchlistTV2 == null) {
        break missingId;
      }

      id = R.id.dispatchlist_TV20;
      TextView dispatchlistTV20 = rootView.findViewById(id);
      if (dispatchlistTV20 == null) {
        break missingId;
      }

      id = R.id.dispatchlist_TV21;
      TextView dispatchlistTV21 = rootView.findViewById(id);
      if (dispatchlistTV21 == null) {
        break missingId;
      }

      id = R.id.dispatchlist_TV22;
      TextView dispatchlistTV22 = rootView.findViewById(id);
      if (dispatchlistTV22 == null) {
        break missingId;
      }

      id = R.id.dispatchlist_TV23;
      TextView dispatchlistTV23 = rootView.findViewById(id);
      if (dispatchlistTV23 == null) {
        break missingId;
      }

      id = R.id.dispatchlist_TV24;
      TextView dispatchlistTV24 = rootView.findViewById(id);
      if (dispatchlistTV24 == null) {
        break missingId;
      }

      id = R.id.dispatchlist_TV25;
      TextView dispatchlistTV25 = rootView.findViewById(id);
      if (dispatchlistTV25 == null) {
        break missingId;
      }

      id = R.id.dispatchlist_TV26;
      TextView dispatchlistTV26 = rootView.findViewById(id);
      if (dispatchlistTV26 == null) {
        break missingId;
      }

      // Lookup order follows the field order, not the numbering: dispatchlist_TV4 is checked after
      // dispatchlist_TV26, so a layout missing both reports TV26.
      id = R.id.dispatchlist_TV4;
      TextView dispatchlistTV4 = rootView.findViewById(id);
      if (dispatchlistTV4 == null) {
        break missingId;
      }

      id = R.id.dispatchlist_TV5;
      TextView dispatchlistTV5 = rootView.findViewById(id);
      if (dispatchlistTV5 == null) {
        break missingId;
      }

      id = R.id.dispatchlist_TV6;
      TextView dispatchlistTV6 = rootView.findViewById(id);
      if (dispatchlistTV6 == null) {
        break missingId;
      }

      id = R.id.dispatchlist_TV7;
      TextView dispatchlistTV7 = rootView.findViewById(id);
      if (dispatchlistTV7 == null) {
        break missingId;
      }

      id = R.id.dispatchlist_TV8;
      TextView dispatchlistTV8 = rootView.findViewById(id);
      if (dispatchlistTV8 == null) {
        break missingId;
      }

      id = R.id.dispatchlist_TV9;
      TextView dispatchlistTV9 = rootView.findViewById(id);
      if (dispatchlistTV9 == null) {
        break missingId;
      }

      // Each underscore upper-cases the next character, so dispatchlist_TV_hyszjsxy becomes
      // dispatchlistTVHyszjsxy.
      id = R.id.dispatchlist_TV_hyszjsxy;
      TextView dispatchlistTVHyszjsxy = rootView.findViewById(id);
      if (dispatchlistTVHyszjsxy == null) {
        break missingId;
      }

      id = R.id.dispatchlist_td1;
      TextView dispatchlistTd1 = rootView.findViewById(id);
      if (dispatchlistTd1 == null) {
        break missingId;
      }

      id = R.id.dispatchlist_td11;
      TextView dispatchlistTd11 = rootView.findViewById(id);
      if (dispatchlistTd11 == null) {
        break missingId;
      }

      id = R.id.dispatchlist_td2;
      TextView dispatchlistTd2 = rootView.findViewById(id);
      if (dispatchlistTd2 == null) {
        break missingId;
      }

      id = R.id.dispatchlist_td22;
      TextView dispatchlistTd22 = rootView.findViewById(id);
      if (dispatchlistTd22 == null) {
        break missingId;
      }

      id = R.id.dispatchlist_td3;
      TextView dispatchlistTd3 = rootView.findViewById(id);
      if (dispatchlistTd3 == null) {
        break missingId;
      }

      id = R.id.dispatchlist_td33;
      TextView dispatchlistTd33 = rootView.findViewById(id);
      if (dispatchlistTd33 == null) {
        break missingId;
      }

      id = R.id.dispatchlist_td4;
      TextView dispatchlistTd4 = rootView.findViewById(id);
      if (dispatchlistTd4 == null) {
        break missingId;
      }

      id = R.id.dispatchlist_td44;
      TextView dispatchlistTd44 = rootView.findViewById(id);
      if (dispatchlistTd44 == null) {
        break missingId;
      }

      id = R.id.dispatchlist_tuishentu;
      // The second container lookup; a TextView under this id would fail the cast rather than
      // bind.
      LinearLayout dispatchlistTuishentu = rootView.findViewById(id);
      if (dispatchlistTuishentu == null) {
        break missingId;
      }

      id = R.id.dispatchlist_xc1;
      TextView dispatchlistXc1 = rootView.findViewById(id);
      if (dispatchlistXc1 == null) {
        break missingId;
      }

      id = R.id.dispatchlist_xc1Tel;
      TextView dispatchlistXc1Tel = rootView.findViewById(id);
      if (dispatchlistXc1Tel == null) {
        break missingId;
      }

      id = R.id.dispatchlist_xc2;
      TextView dispatchlistXc2 = rootView.findViewById(id);
      if (dispatchlistXc2 == null) {
        break missingId;
      }

      id = R.id.dispatchlist_xc2tel;
      TextView dispatchlistXc2tel = rootView.findViewById(id);
      if (dispatchlistXc2tel == null) {
        break missingId;
      }

      id = R.id.pop_list;
      TextView popList = rootView.findViewById(id);
      if (popList == null) {
        break missingId;
      }

      // For the same reason textView14 is checked before textView2, and a layout missing both
      // reports textView14.
      id = R.id.textView14;
      TextView textView14 = rootView.findViewById(id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = rootView.findViewById(id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = rootView.findViewById(id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = rootView.findViewById(id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.textView26;
      TextView textView26 = rootView.findViewById(id);
      if (textView26 == null) {
        break missingId;
      }

      // Getting past this last check means all 46 child ids resolved, so the constructor below
      // receives no null argument.
      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a ScrollView, and the arguments
      // match the constructor's parameters one for one.
      return new FragmentEpoxyOrderReceivingBinding((ScrollView) rootView,
          EpoxyConfirmReceiveOrder, dispatchlistChuanJianTEl, dispatchlistChuandong,
          dispatchlistChuandongTEl, dispatchlistChuanjian, dispatchlistShigongtudi,
          dispatchlistShigongtudidianhua, dispatchlistTV1, dispatchlistTV11, dispatchlistTV16,
          dispatchlistTV2, dispatchlistTV20, dispatchlistTV21, dispatchlistTV22, dispatchlistTV23,
          dispatchlistTV24, dispatchlistTV25, dispatchlistTV26, dispatchlistTV4, dispatchlistTV5,
          dispatchlistTV6, dispatchlistTV7, dispatchlistTV8, dispatchlistTV9,
          dispatchlistTVHyszjsxy, dispatchlistTd1, dispatchlistTd11, dispatchlistTd2,
          dispatchlistTd22, dispatchlistTd3, dispatchlistTd33, dispatchlistTd4, dispatchlistTd44,
          dispatchlistTuishentu, dispatchlistXc1, dispatchlistXc1Tel, dispatchlistXc2,
          dispatchlistXc2tel, popList, textView14, textView19, textView2, textView21, textView25,
          textView26, textView5);
    }
    // getResourceName returns a name in package:type/entry form, so a missing textView5 yields a
    // message ending in :id/textView5.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing during bind makes a layout that lacks a view fail at binding time, with the view
    // named in the message, instead of later as a null field dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
