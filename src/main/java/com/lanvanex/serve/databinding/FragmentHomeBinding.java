/*
 * Holds typed references to the views of the fragment_home layout so callers use fields instead of
 * repeated lookups. Either inflate overload builds the view tree from R.layout.fragment_home and
 * hands its root to bind. bind finds each required child by id in a fixed order and passes them
 * all to the private constructor. It fails fast: the first id that finds no view stops the search
 * and is reported by resource name in a NullPointerException, so a finished instance has every
 * field non-null. getRoot returns the top ConstraintLayout for the caller to attach or display.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;
import com.lanvanex.serve.utils.NotifyRadioButton;
import com.github.mikephil.charting.charts.PieChart;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot, while every other
 * view is a public final field set once in the constructor.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView EpoxyWO;

  @NonNull
  public final TextView Finance;

  @NonNull
  public final TextView HK;

  @NonNull
  public final TextView bottom11;

  @NonNull
  public final TextView bottom13;

  @NonNull
  public final RadioGroup bottomRadioGroup;

  @NonNull
  public final TextView button1;

  @NonNull
  public final TextView button10;

  @NonNull
  public final TextView button12;

  @NonNull
  public final TextView button3;

  @NonNull
  public final TextView button4;

  @NonNull
  public final TextView button5;

  @NonNull
  public final TextView button6;

  @NonNull
  public final TextView button7;

  @NonNull
  public final TextView button8;

  @NonNull
  public final TextView button9;

  @NonNull
  public final TextView buttonFinance;

  /**
   * A second ConstraintLayout looked up by id inside the tree; findViewById also checks the view
   * it is called on, so this is the same object as rootView only if the root itself carries this
   * id.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView editTextTextPersonName;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout layWH;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * Chart view from the MPAndroidChart library; bind requires the view with this id to be a
   * PieChart, otherwise the assignment there fails with ClassCastException.
   */
  @NonNull
  public final PieChart mViewPieChart;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView tvAllPicNum;

  @NonNull
  public final TextView tvAllWHNum;

  @NonNull
  public final TextView tvAllWONum;

  @NonNull
  public final TextView tvBePraisedNum;

  @NonNull
  public final TextView tvBeTrampledNum;

  @NonNull
  public final TextView tvBeTrampledNumAll;

  @NonNull
  public final TextView tvEPOXY;

  @NonNull
  public final TextView tvMonthFinishWO;

  @NonNull
  public final TextView tvReportList;

  @NonNull
  public final TextView tvTechInfo;

  @NonNull
  public final TextView tvThisMonthPic;

  @NonNull
  public final TextView tvThisMonthWH;

  @NonNull
  public final TextView tvTodayPic;

  @NonNull
  public final TextView tvTodayWH;

  @NonNull
  public final TextView tvUnFinishWO;

  /**
   * Typed as the app's own NotifyRadioButton, so the layout must declare that class, or a subclass
   * of it, for this id.
   */
  @NonNull
  public final NotifyRadioButton txtMsg;

  @NonNull
  public final ImageView txtScanCode;

  @NonNull
  public final TextView txtStats;

  /**
   * Declared as plain View, so any widget type with this id satisfies bind, and callers get only
   * View methods without a cast.
   */
  @NonNull
  public final View vDot;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * lookup succeeded; the parameter order must match bind's argument list exactly, because most
   * parameters share the type TextView and a swap would still compile.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView EpoxyWO,
      @NonNull TextView Finance, @NonNull TextView HK, @NonNull TextView bottom11,
      @NonNull TextView bottom13, @NonNull RadioGroup bottomRadioGroup, @NonNull TextView button1,
      @NonNull TextView button10, @NonNull TextView button12, @NonNull TextView button3,
      @NonNull TextView button4, @NonNull TextView button5, @NonNull TextView button6,
      @NonNull TextView button7, @NonNull TextView button8, @NonNull TextView button9,
      @NonNull TextView buttonFinance, @NonNull ConstraintLayout constraintLayout,
      @NonNull TextView editTextTextPersonName, @NonNull ImageView imageView,
      @NonNull LinearLayout layWH, @NonNull LinearLayout linearLayout2,
      @NonNull PieChart mViewPieChart, @NonNull ScrollView scroll, @NonNull TextView tvAllPicNum,
      @NonNull TextView tvAllWHNum, @NonNull TextView tvAllWONum, @NonNull TextView tvBePraisedNum,
      @NonNull TextView tvBeTrampledNum, @NonNull TextView tvBeTrampledNumAll,
      @NonNull TextView tvEPOXY, @NonNull TextView tvMonthFinishWO, @NonNull TextView tvReportList,
      @NonNull TextView tvTechInfo, @NonNull TextView tvThisMonthPic,
      @NonNull TextView tvThisMonthWH, @NonNull TextView tvTodayPic, @NonNull TextView tvTodayWH,
      @NonNull TextView tvUnFinishWO, @NonNull NotifyRadioButton txtMsg,
      @NonNull ImageView txtScanCode, @NonNull TextView txtStats, @NonNull View vDot) {
    this.rootView = rootView;
    this.EpoxyWO = EpoxyWO;
    this.Finance = Finance;
    this.HK = HK;
    this.bottom11 = bottom11;
    this.bottom13 = bottom13;
    this.bottomRadioGroup = bottomRadioGroup;
    this.button1 = button1;
    this.button10 = button10;
    this.button12 = button12;
    this.button3 = button3;
    this.button4 = button4;
    this.button5 = button5;
    this.button6 = button6;
    this.button7 = button7;
    this.button8 = button8;
    this.button9 = button9;
    this.buttonFinance = buttonFinance;
    this.constraintLayout = constraintLayout;
    this.editTextTextPersonName = editTextTextPersonName;
    this.imageView = imageView;
    this.layWH = layWH;
    this.linearLayout2 = linearLayout2;
    this.mViewPieChart = mViewPieChart;
    this.scroll = scroll;
    this.tvAllPicNum = tvAllPicNum;
    this.tvAllWHNum = tvAllWHNum;
    this.tvAllWONum = tvAllWONum;
    this.tvBePraisedNum = tvBePraisedNum;
    this.tvBeTrampledNum = tvBeTrampledNum;
    this.tvBeTrampledNumAll = tvBeTrampledNumAll;
    this.tvEPOXY = tvEPOXY;
    this.tvMonthFinishWO = tvMonthFinishWO;
    this.tvReportList = tvReportList;
    this.tvTechInfo = tvTechInfo;
    this.tvThisMonthPic = tvThisMonthPic;
    this.tvThisMonthWH = tvThisMonthWH;
    this.tvTodayPic = tvTodayPic;
    this.tvTodayWH = tvTodayWH;
    this.tvUnFinishWO = tvUnFinishWO;
    this.txtMsg = txtMsg;
    this.txtScanCode = txtScanCode;
    this.txtStats = txtStats;
    this.vDot = vDot;
  }

  /**
   * Returns the root given to bind, typed as ConstraintLayout rather than the View that
   * ViewBinding declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent and no attach, so the inflater has no container to build layout
   * params from and the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_home and binds it; passing attachToParent as true requires a non-null
   * parent, because the view is then added with parent.addView.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent's type while still returning the layout's own root; with true, inflate would return
    // the parent instead, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Attaching happens after inflation and before binding, so if a view is missing the exception
    // is thrown after the root has already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each findViewById result is cast to its local's declared type, so a view whose id matches but
   * whose class differs throws ClassCastException instead of the missing-view error below.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first view that is missing.
    int id;
    // The labeled block lets any failed lookup jump straight past the return to the error code;
    // only the fully successful path returns, so the code after the block runs only on failure.
    missingId: {
      // Example: if EpoxyWO is found but Finance is not, id holds R.id.Finance when the break
      // runs, the remaining lookups are skipped, and the exception names Finance even if later
      // views are missing too.
      id = R.id.EpoxyWO;
      TextView EpoxyWO = rootView.findViewById(id);
      if (EpoxyWO == null) {
        break missingId;
      }

      id = R.id.Finance;
      TextView Finance = rootView.findViewById(id);
      if (Finance == null) {
        break missingId;
      }

      id = R.id.HK;
      TextView HK = rootView.findViewById(id);
      if (HK == null) {
        break missingId;
      }

      id = R.id.bottom11;
      TextView bottom11 = rootView.findViewById(id);
      if (bottom11 == null) {
        break missingId;
      }

      id = R.id.bottom13;
      TextView bottom13 = rootView.findViewById(id);
      if (bottom13 == null) {
        break missingId;
      }

      id = R.id.bottomRadioGroup;
      RadioGroup bottomRadioGroup = rootView.findViewById(id);
      if (bottomRadioGroup == null) {
        break missingId;
      }

      id = R.id.button1;
      TextView button1 = rootView.findViewById(id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button10;
      TextView button10 = rootView.findViewById(id);
      if (button10 == null) {
        break missingId;
      }

      id = R.id.button12;
      TextView button12 = rootView.findViewById(id);
      if (button12 == null) {
        break missingId;
      }

      id = R.id.button3;
      TextView button3 = rootView.findViewById(id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.button4;
      TextView button4 = rootView.findViewById(id);
      if (button4 == null) {
        break missingId;
      }

      id = R.id.button5;
      TextView button5 = rootView.findViewById(id);
      if (button5 == null) {
        break missingId;
      }

      id = R.id.button6;
      TextView button6 = rootView.findViewById(id);
      if (button6 == null) {
        break missingId;
      }

      id = R.id.button7;
      TextView button7 = rootView.findViewById(id);
      if (button7 == null) {
        break missingId;
      }

      id = R.id.button8;
      TextView button8 = rootView.findViewById(id);
      if (button8 == null) {
        break missingId;
      }

      id = R.id.button9;
      TextView button9 = rootView.findViewById(id);
      if (button9 == null) {
        break missingId;
      }

      id = R.id.buttonFinance;
      TextView buttonFinance = rootView.findViewById(id);
      if (buttonFinance == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.editTextTextPersonName;
      TextView editTextTextPersonName = rootView.findViewById(id);
      if (editTextTextPersonName == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layWH;
      LinearLayout layWH = rootView.findViewById(id);
      if (layWH == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.mViewPieChart;
      PieChart mViewPieChart = rootView.findViewById(id);
      if (mViewPieChart == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = rootView.findViewById(id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.tvAllPicNum;
      TextView tvAllPicNum = rootView.findViewById(id);
      if (tvAllPicNum == null) {
        break missingId;
      }

      id = R.id.tvAllWHNum;
      TextView tvAllWHNum = rootView.findViewById(id);
      if (tvAllWHNum == null) {
        break missingId;
      }

      id = R.id.tvAllWONum;
      TextView tvAllWONum = rootView.findViewById(id);
      if (tvAllWONum == null) {
        break missingId;
      }

      id = R.id.tvBePraisedNum;
      TextView tvBePraisedNum = rootView.findViewById(id);
      if (tvBePraisedNum == null) {
        break missingId;
      }

      id = R.id.tvBeTrampledNum;
      TextView tvBeTrampledNum = rootView.findViewById(id);
      if (tvBeTrampledNum == null) {
        break missingId;
      }

      id = R.id.tvBeTrampledNumAll;
      TextView tvBeTrampledNumAll = rootView.findViewById(id);
      if (tvBeTrampledNumAll == null) {
        break missingId;
      }

      id = R.id.tvEPOXY;
      TextView tvEPOXY = rootView.findViewById(id);
      if (tvEPOXY == null) {
        break missingId;
      }

      id = R.id.tvMonthFinishWO;
      TextView tvMonthFinishWO = rootView.findViewById(id);
      if (tvMonthFinishWO == null) {
        break missingId;
      }

      id = R.id.tvReportList;
      TextView tvReportList = rootView.findViewById(id);
      if (tvReportList == null) {
        break missingId;
      }

      id = R.id.tvTechInfo;
      TextView tvTechInfo = rootView.findViewById(id);
      if (tvTechInfo == null) {
        break missingId;
      }

      id = R.id.tvThisMonthPic;
      TextView tvThisMonthPic = rootView.findViewById(id);
      if (tvThisMonthPic == null) {
        break missingId;
      }

      id = R.id.tvThisMonthWH;
      TextView tvThisMonthWH = rootView.findViewById(id);
      if (tvThisMonthWH == null) {
        break missingId;
      }

      id = R.id.tvTodayPic;
      TextView tvTodayPic = rootView.findViewById(id);
      if (tvTodayPic == null) {
        break missingId;
      }

      id = R.id.tvTodayWH;
      TextView tvTodayWH = rootView.findViewById(id);
      if (tvTodayWH == null) {
        break missingId;
      }

      id = R.id.tvUnFinishWO;
      TextView tvUnFinishWO = rootView.findViewById(id);
      if (tvUnFinishWO == null) {
        break missingId;
      }

      id = R.id.txtMsg;
      NotifyRadioButton txtMsg = rootView.findViewById(id);
      if (txtMsg == null) {
        break missingId;
      }

      id = R.id.txtScanCode;
      ImageView txtScanCode = rootView.findViewById(id);
      if (txtScanCode == null) {
        break missingId;
      }

      id = R.id.txtStats;
      TextView txtStats = rootView.findViewById(id);
      if (txtStats == null) {
        break missingId;
      }

      // Last lookup; once it passes, all views exist and the constructor receives a non-null value
      // for every field.
      id = R.id.vDot;
      View vDot = rootView.findViewById(id);
      if (vDot == null) {
        break missingId;
      }

      // The root is cast rather than looked up by id, so it is the only reference not checked
      // here; its class must be ConstraintLayout or this line throws ClassCastException.
      return new FragmentHomeBinding((ConstraintLayout) rootView, EpoxyWO, Finance, HK, bottom11,
          bottom13, bottomRadioGroup, button1, button10, button12, button3, button4, button5,
          button6, button7, button8, button9, buttonFinance, constraintLayout,
          editTextTextPersonName, imageView, layWH, linearLayout2, mViewPieChart, scroll,
          tvAllPicNum, tvAllWHNum, tvAllWONum, tvBePraisedNum, tvBeTrampledNum, tvBeTrampledNumAll,
          tvEPOXY, tvMonthFinishWO, tvReportList, tvTechInfo, tvThisMonthPic, tvThisMonthWH,
          tvTodayPic, tvTodayWH, tvUnFinishWO, txtMsg, txtScanCode, txtStats, vDot);
    }
    // Reached only through a break; getResourceName turns the failing int id into a readable name
    // of the form package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance; the
    // message ends with the resource name found above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
