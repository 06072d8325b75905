/*
 * Gives typed, named access to the views of the fragment_mine layout so callers need no lookups or
 * casts of their own. Callers build an instance through inflate, which inflates the layout and
 * passes its root to bind, or call bind directly on a view tree that is already inflated. bind
 * looks up every required id in a fixed order and passes the results to the private constructor,
 * which stores each one in a final field. If any id is not found, bind throws instead of
 * returning, and the message names the first id it could not find. getRoot returns the tree's root
 * so a fragment can use it as its view.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

/**
 * Implements ViewBinding so that code holding only the interface can still get the root view. The
 * constructor is private, so inflate and bind are the only ways to get an instance. Every field is
 * final and set once, so each binding refers to exactly one view tree for its whole life;
 * inflating again produces a new binding rather than updating this one.
 */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. Its LinearLayout type is fixed by the cast in
   * bind, so the layout's root element has to be a LinearLayout or a subclass of it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field names Assess and IsJoin match their layout ids exactly, capital letters included.
   * They are separate views from myAssess, txtAssess and imgMyAssess, which are found under their
   * own ids.
   */
  @NonNull
  public final TextView Assess;

  @NonNull
  public final LinearLayout IsJoin;

  @NonNull
  public final TextView TheMRTiedPerson;

  @NonNull
  public final TextView TheMonthReportGrade;

  @NonNull
  public final TextView TheMonthReportScore;

  /**
   * Filled from R.id.all_PhotoNum. The underscore is dropped in the field name, so searching the
   * layout for this name will not find the id; the same applies to allWorkhourNum and the two
   * average fields.
   */
  @NonNull
  public final TextView allPhotoNum;

  @NonNull
  public final TextView allWorkhourNum;

  @NonNull
  public final TextView allpicNum;

  @NonNull
  public final TextView averagePhotoNum;

  @NonNull
  public final TextView averageWorkhourNum;

  @NonNull
  public final TextView badpicNum;

  @NonNull
  public final TextView grade;

  /**
   * Filled from R.id.img_my. The other img fields follow the same pattern, for example
   * img_myReferrerW becomes imgMyReferrerW.
   */
  @NonNull
  public final ImageView imgMy;

  @NonNull
  public final ImageView imgMyApprove;

  @NonNull
  public final ImageView imgMyAssess;

  @NonNull
  public final ImageView imgMyExamGrade;

  @NonNull
  public final ImageView imgMyPhoto;

  @NonNull
  public final ImageView imgMyReferrer;

  @NonNull
  public final ImageView imgMyReferrerW;

  @NonNull
  public final ImageView imgMyReport;

  @NonNull
  public final ImageView imgMySp;

  @NonNull
  public final ImageView imgMyall;

  @NonNull
  public final LinearLayout layAllApprove;

  @NonNull
  public final LinearLayout layAllPhotoWh;

  @NonNull
  public final LinearLayout layAllSp;

  @NonNull
  public final LinearLayout layMonth;

  @NonNull
  public final LinearLayout layMyApprove;

  @NonNull
  public final LinearLayout layMyExam;

  @NonNull
  public final LinearLayout layMyPhoto;

  @NonNull
  public final LinearLayout layMyReferrer;

  /**
   * lay_myReferrer_all and lay_myReferrer_all1 are two distinct ids, and bind requires the layout
   * to contain both of them.
   */
  @NonNull
  public final LinearLayout layMyReferrerAll;

  @NonNull
  public final LinearLayout layMyReferrerAll1;

  @NonNull
  public final LinearLayout layMyReferrerWeek;

  @NonNull
  public final LinearLayout layMyReport;

  @NonNull
  public final LinearLayout layMySp;

  @NonNull
  public final TextView myAllDay;

  @NonNull
  public final LinearLayout myAssess;

  @NonNull
  public final LinearLayout myExamGrade;

  /**
   * An ImageView found under R.id.myPhoto. It is a different view from the LinearLayout layMyPhoto
   * and from the ImageView imgMyPhoto.
   */
  @NonNull
  public final ImageView myPhoto;

  /**
   * The field name matches the id rLayApprove exactly. By contrast, rlayReferrer below comes from
   * rlay_Referrer, which has a capital R.
   */
  @NonNull
  public final RelativeLayout rLayApprove;

  @NonNull
  public final ImageView refereeImg;

  @NonNull
  public final RelativeLayout rlayPhoto;

  @NonNull
  public final RelativeLayout rlayReferrer;

  @NonNull
  public final RelativeLayout rlayReport;

  @NonNull
  public final RelativeLayout rlaySp;

  @NonNull
  public final RelativeLayout rlyMy;

  @NonNull
  public final TextView shifSharedprofits;

  @NonNull
  public final TextView tvAllDeliverKP;

  @NonNull
  public final TextView tvApprove;

  @NonNull
  public final TextView tvDeliverPunish;

  @NonNull
  public final TextView tvDeliverReward;

  @NonNull
  public final TextView tvKPPunish;

  @NonNull
  public final TextView tvKPReward;

  @NonNull
  public final TextView tvMonthRank;

  @NonNull
  public final TextView tvnoApprove;

  @NonNull
  public final TextView txtAllLogTime;

  @NonNull
  public final TextView txtAllNum;

  @NonNull
  public final TextView txtAssess;

  @NonNull
  public final TextView txtBaseData;

  @NonNull
  public final TextView txtBaseData1;

  @NonNull
  public final TextView txtBaseData2;

  @NonNull
  public final TextView txtExamName;

  @NonNull
  public final TextView txtGroupName;

  @NonNull
  public final TextView txtLogMonth;

  @NonNull
  public final TextView txtLoginNumMonth;

  @NonNull
  public final TextView txtLoginNumWeek;

  @NonNull
  public final TextView txtMyReferrerM;

  @NonNull
  public final TextView txtMyReferrerWeek;

  @NonNull
  public final TextView txtPhotoNum;

  @NonNull
  public final TextView txtPsnName;

  @NonNull
  public final TextView txtPsnNum;

  @NonNull
  public final TextView txtRankWeek;

  @NonNull
  public final TextView txtReferrer;

  @NonNull
  public final TextView txtReferrerNum;

  @NonNull
  public final TextView txtReferrerNumMonth;

  @NonNull
  public final TextView txtReferrerRank;

  @NonNull
  public final TextView txtWorkReport;

  @NonNull
  public final TextView txtapprove;

  @NonNull
  public final TextView txtsp;

  @NonNull
  public final TextView yfSharedprofits;

  /**
   * Does no checking of its own. The values can be trusted to be non-null only because bind
   * returns early by throwing whenever a lookup fails. Most parameters share the type TextView, so
   * swapping two of them in the call at the end of bind would still compile but would wire the
   * fields to the wrong views. The parameter order and that argument list therefore have to be
   * changed together.
   */
  private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull TextView Assess,
      @NonNull LinearLayout IsJoin, @NonNull TextView TheMRTiedPerson,
      @NonNull TextView TheMonthReportGrade, @NonNull TextView TheMonthReportScore,
      @NonNull TextView allPhotoNum, @NonNull TextView allWorkhourNum, @NonNull TextView allpicNum,
      @NonNull TextView averagePhotoNum, @NonNull TextView averageWorkhourNum,
      @NonNull TextView badpicNum, @NonNull TextView grade, @NonNull ImageView imgMy,
      @NonNull ImageView imgMyApprove, @NonNull ImageView imgMyAssess,
      @NonNull ImageView imgMyExamGrade, @NonNull ImageView imgMyPhoto,
      @NonNull ImageView imgMyReferrer, @NonNull ImageView imgMyReferrerW,
      @NonNull ImageView imgMyReport, @NonNull ImageView imgMySp, @NonNull ImageView imgMyall,
      @NonNull LinearLayout layAllApprove, @NonNull LinearLayout layAllPhotoWh,
      @NonNull LinearLayout layAllSp, @NonNull LinearLayout layMonth,
      @NonNull LinearLayout layMyApprove, @NonNull LinearLayout layMyExam,
      @NonNull LinearLayout layMyPhoto, @NonNull LinearLayout layMyReferrer,
      @NonNull LinearLayout layMyReferrerAll, @NonNull LinearLayout layMyReferrerAll1,
      @NonNull LinearLayout layMyReferrerWeek, @NonNull LinearLayout layMyReport,
      @NonNull LinearLayout layMySp, @NonNull TextView myAllDay, @NonNull LinearLayout myAssess,
      @NonNull LinearLayout myExamGrade, @NonNull ImageView myPhoto,
      @NonNull RelativeLayout rLayApprove, @NonNull ImageView refereeImg,
      @NonNull RelativeLayout rlayPhoto, @NonNull RelativeLayout rlayReferrer,
      @NonNull RelativeLayout rlayReport, @NonNull RelativeLayout rlaySp,
      @NonNull RelativeLayout rlyMy, @NonNull TextView shifSharedprofits,
      @NonNull TextView tvAllDeliverKP, @NonNull TextView tvApprove,
      @NonNull TextView tvDeliverPunish, @NonNull TextView tvDeliverReward,
      @NonNull TextView tvKPPunish, @NonNull TextView tvKPReward, @NonNull TextView tvMonthRank,
      @NonNull TextView tvnoApprove, @NonNull TextView txtAllLogTime, @NonNull TextView txtAllNum,
      @NonNull TextView txtAssess, @NonNull TextView txtBaseData, @NonNull TextView txtBaseData1,
      @NonNull TextView txtBaseData2, @NonNull TextView txtExamName,
      @NonNull TextView txtGroupName, @NonNull TextView txtLogMonth,
      @NonNull TextView txtLoginNumMonth, @NonNull TextView txtLoginNumWeek,
      @NonNull TextView txtMyReferrerM, @NonNull TextView txtMyReferrerWeek,
      @NonNull TextView txtPhotoNum, @NonNull TextView txtPsnName, @NonNull TextView txtPsnNum,
      @NonNull TextView txtRankWeek, @NonNull TextView txtReferrer,
      @NonNull TextView txtReferrerNum, @NonNull TextView txtReferrerNumMonth,
      @NonNull TextView txtReferrerRank, @NonNull TextView txtWorkReport,
      @NonNull TextView txtapprove, @NonNull TextView txtsp, @NonNull TextView yfSharedprofits) {
    // Every assignment copies a parameter of the same name. None depends on another, so their
    // order makes no difference.
    this.rootView = rootView;
    this.Assess = Assess;
    this.IsJoin = IsJoin;
    this.TheMRTiedPerson = TheMRTiedPerson;
    this.TheMonthReportGrade = TheMonthReportGrade;
    this.TheMonthReportScore = TheMonthReportScore;
    this.allPhotoNum = allPhotoNum;
    this.allWorkhourNum = allWorkhourNum;
    this.allpicNum = allpicNum;
    this.averagePhotoNum = averagePhotoNum;
    this.averageWorkhourNum = averageWorkhourNum;
    this.badpicNum = badpicNum;
    this.grade = grade;
    this.imgMy = imgMy;
    this.imgMyApprove = imgMyApprove;
    this.imgMyAssess = imgMyAssess;
    this.imgMyExamGrade = imgMyExamGrade;
    this.imgMyPhoto = imgMyPhoto;
    this.imgMyReferrer = imgMyReferrer;
    this.imgMyReferrerW = imgMyReferrerW;
    this.imgMyReport = imgMyReport;
    this.imgMySp = imgMySp;
    this.imgMyall = imgMyall;
    this.layAllApprove = layAllApprove;
    this.layAllPhotoWh = layAllPhotoWh;
    this.layAllSp = layAllSp;
    this.layMonth = layMonth;
    this.layMyApprove = layMyApprove;
    this.layMyExam = layMyExam;
    this.layMyPhoto = layMyPhoto;
    this.layMyReferrer = layMyReferrer;
    this.layMyReferrerAll = layMyReferrerAll;
    this.layMyReferrerAll1 = layMyReferrerAll1;
    this.layMyReferrerWeek = layMyReferrerWeek;
    this.layMyReport = layMyReport;
    this.layMySp = layMySp;
    this.myAllDay = myAllDay;
    this.myAssess = myAssess;
    this.myExamGrade = myExamGrade;
    this.myPhoto = myPhoto;
    this.rLayApprove = rLayApprove;
    this.refereeImg = refereeImg;
    this.rlayPhoto = rlayPhoto;
    this.rlayReferrer = rlayReferrer;
    this.rlayReport = rlayReport;
    this.rlaySp = rlaySp;
    this.rlyMy = rlyMy;
    this.shifSharedprofits = shifSharedprofits;
    this.tvAllDeliverKP = tvAllDeliverKP;
    this.tvApprove = tvApprove;
    this.tvDeliverPunish = tvDeliverPunish;
    this.tvDeliverReward = tvDeliverReward;
    this.tvKPPunish = tvKPPunish;
    this.tvKPReward = tvKPReward;
    this.tvMonthRank = tvMonthRank;
    this.tvnoApprove = tvnoApprove;
    this.txtAllLogTime = txtAllLogTime;
    this.txtAllNum = txtAllNum;
    this.txtAssess = txtAssess;
    this.txtBaseData = txtBaseData;
    this.txtBaseData1 = txtBaseData1;
    this.txtBaseData2 = txtBaseData2;
    this.txtExamName = txtExamName;
    this.txtGroupName = txtGroupName;
    this.txtLogMonth = txtLogMonth;
    this.txtLoginNumMonth = txtLoginNumMonth;
    this.txtLoginNumWeek = txtLoginNumWeek;
    this.txtMyReferrerM = txtMyReferrerM;
    this.txtMyReferrerWeek = txtMyReferrerWeek;
    this.txtPhotoNum = txtPhotoNum;
    this.txtPsnName = txtPsnName;
    this.txtPsnNum = txtPsnNum;
    this.txtRankWeek = txtRankWeek;
    this.txtReferrer = txtReferrer;
    this.txtReferrerNum = txtReferrerNum;
    this.txtReferrerNumMonth = txtReferrerNumMonth;
    this.txtReferrerRank = txtReferrerRank;
    this.txtWorkReport = txtWorkReport;
    this.txtapprove = txtapprove;
    this.txtsp = txtsp;
    this.yfSharedprofits = yfSharedprofits;
  }

  /**
   * Satisfies ViewBinding.getRoot with the narrower LinearLayout return type, which lets callers
   * use LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object that was passed to bind, not a copy. For a binding made by inflate,
    // this is the inflated layout root and not the parent it may have been added to.
    return rootView;
  }

  /**
   * The shortest entry point. It inflates with no parent and does not attach the result anywhere.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater does not create LayoutParams for the root from its
    // layout_ attributes. The caller or the container that later receives the view has to supply
    // them.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because the view is added
   * to parent directly. When attachToParent is false, parent is used only so that LayoutInflater
   * can build suitable LayoutParams for the root.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when the caller asked for attaching. With false,
    // inflate returns the layout's own root; with true, it would return parent, and bind would
    // then be searching and casting the wrong view.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // Attaching is done here, after inflating, so that root still refers to the layout root. For
    // example, a fragment that passes its container with false gets the view back unattached and
    // leaves adding it to the fragment system.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookup and validation happen in bind, so inflate and a direct call to bind behave the same
    // way once a view tree exists.
    return bind(root);
  }

  /**
   * Precondition: rootView must be the root of a fragment_mine tree, or any LinearLayout whose
   * subtree contains every required id. findViewById checks rootView itself as well as all of its
   * descendants, so an id on the root would also match. Returns a new binding on each call, and
   * never returns null.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id that failed
    // and the throw below can name it.
    int id;
    // Each lookup is followed by a null check. On a miss, execution jumps past the return to the
    // throw. For example, if img_my is absent, Assess through grade are found, id is set to
    // R.id.img_my, the break runs, and the message names img_my. Ids after it are never checked,
    // so only the first missing id is reported. Lookups run in constructor order, so reordering
    // them would change only which missing id gets reported first.
    missingId: {
      id = R.id.Assess;
      // findViewById returns a View typed to the assignment target. If a view with this id exists
      // but is not a TextView, the assignment throws ClassCastException rather than reaching the
      // missing-id message.
      TextView Assess = rootView.findViewById(id);
      if (Assess == null) {
        break missingId;
      }

      id = R.id.IsJoin;
      // Typed as LinearLayout, so the IsJoin id must sit on a LinearLayout or a subclass. The
      // lookups for the other layout fields have the same kind of requirement for their own types.
      LinearLayout IsJoin = rootView.findViewById(id);
      if (IsJoin == null) {
        break missingId;
      }

      id = R.id.TheMRTiedPerson;
      TextView TheMRTiedPerson = rootView.findViewById(id);
      if (TheMRTiedPerson == null) {
        break missingId;
      }

      id = R.id.TheMonthReportGrade;
      TextView TheMonthReportGrade = rootView.findViewById(id);
      if (TheMonthReportGrade == null) {
        break missingId;
      }

      id = R.id.TheMonthReportScore;
      TextView TheMonthReportScore = rootView.findViewById(id);
      if (TheMonthReportScore == null) {
        break missingId;
      }

      // The id spelled all_PhotoNum becomes the field allPhotoNum. Both the R.id name and the
      // constructor parameter have to be kept in step if either is renamed.
      id = R.id.all_PhotoNum;
      TextView allPhotoNum = rootView.findViewById(id);
      if (allPhotoNum == null) {
        break missingId;
      }

      id = R.id.all_workhourNum;
      TextView allWorkhourNum = rootView.findViewById(id);
      if (allWorkhourNum == null) {
        break missingId;
      }

      id = R.id.allpicNum;
      TextView allpicNum = rootView.findViewById(id);
      if (allpicNum == null) {
        break missingId;
      }

      id = R.id.average_PhotoNum;
      TextView averagePhotoNum = rootView.findViewById(id);
      if (averagePhotoNum == null) {
        break missingId;
      }

      id = R.id.average_workhourNum;
      TextView averageWorkhourNum = rootView.findViewById(id);
      if (averageWorkhourNum == null) {
        break missingId;
      }

      id = R.id.badpicNum;
      TextView badpicNum = rootView.findViewById(id);
      if (badpicNum == null) {
        break missingId;
      }

      id = R.id.grade;
      TextView grade = rootView.findViewById(id);
      if (grade == null) {
        break missingId;
      }

      id = R.id.img_my;
      ImageView imgMy = rootView.findViewById(id);
      if (imgMy == null) {
        break missingId;
      }

      id = R.id.img_myApprove;
      ImageView imgMyApprove = rootView.findViewById(id);
      if (imgMyApprove == null) {
        break missingId;
      }

      id = R.id.img_myAssess;
      ImageView imgMyAssess = rootView.findViewById(id);
      if (imgMyAssess == null) {
        break missingId;
      }

      id = R.id.img_myExamGrade;
      ImageView imgMyExamGrade = rootView.findViewById(id);
      if (imgMyExamGrade == null) {
        break missingId;
      }

      id = R.id.img_myPhoto;
      ImageView imgMyPhoto = rootView.findViewById(id);
      if (imgMyPhoto == null) {
        break missingId;
      }

      id = R.id.img_myReferrer;
      ImageView imgMyReferrer = rootView.findViewById(id);
      if (imgMyReferrer == null) {
        break missingId;
      }

      id = R.id.img_myReferrerW;
      ImageView imgMyReferrerW = rootView.findViewById(id);
      if (imgMyReferrerW == null) {
        break missingId;
      }

      id = R.id.img_myReport;
      ImageView imgMyReport = rootView.findViewById(id);
      if (imgMyReport == null) {
        break missingId;
      }

      id = R.id.img_mySp;
      ImageView imgMySp = rootView.findViewById(id);
      if (imgMySp == null) {
        break missingId;
      }

      id = R.id.img_myall;
      ImageView imgMyall = rootView.findViewById(id);
      if (imgMyall == null) {
        break missingId;
      }

      id = R.id.lay_all_approve;
      LinearLayout layAllApprove = rootView.findViewById(id);
      if (layAllApprove == null) {
        break missingId;
      }

      id = R.id.lay_all_photo_wh;
      LinearLayout layAllPhotoWh = rootView.findViewById(id);
      if (layAllPhotoWh == null) {
        break missingId;
      }

      id = R.id.lay_all_sp;
      LinearLayout layAllSp = rootView.findViewById(id);
      if (layAllSp == null) {
        break missingId;
      }

      // layMonth is one of the few ids with no underscore, so its field name is the same as the
      // id.
      id = R.id.layMonth;
      LinearLayout layMonth = rootView.findViewById(id);
      if (layMonth == null) {
        break missingId;
      }

      id = R.id.lay_myApprove;
      LinearLayout layMyApprove = rootView.findViewById(id);
      if (layMyApprove == null) {
        break missingId;
      }

      id = R.id.lay_myExam;
      LinearLayout layMyExam = rootView.findViewById(id);
      if (layMyExam == null) {
        break missingId;
      }

      id = R.id.lay_myPhoto;
      LinearLayout layMyPhoto = rootView.findViewById(id);
      if (layMyPhoto == null) {
        break missingId;
      }

      id = R.id.lay_myReferrer;
      LinearLayout layMyReferrer = rootView.findViewById(id);
      if (layMyReferrer == null) {
        break missingId;
      }

      id = R.id.lay_myReferrer_all;
      LinearLayout layMyReferrerAll = rootView.findViewById(id);
      if (layMyReferrerAll == null) {
        break missingId;
      }

      // Checked separately from lay_myReferrer_all. Removing either one from the layout makes
      // every bind call throw.
      id = R.id.lay_myReferrer_all1;
      LinearLayout layMyReferrerAll1 = rootView.findViewById(id);
      if (layMyReferrerAll1 == null) {
        break missingId;
      }

      id = R.id.lay_myReferrer_week;
      LinearLayout layMyReferrerWeek = rootView.findViewById(id);
      if (layMyReferrerWeek == null) {
        break missingId;
      }

      id = R.id.lay_myReport;
      LinearLayout layMyReport = rootView.findViewById(id);
      if (layMyReport == null) {
        break missingId;
      }

      id = R.id.lay_mySp;
      LinearLayout layMySp = rootView.findViewById(id);
      if (layMySp == null) {
        break missingId;
      }

      id = R.id.my_all_day;
      TextView myAllDay = rootView.findViewById(id);
      if (myAllDay == null) {
        break missingId;
      }

      id = R.id.myAssess;
      LinearLayout myAssess = rootView.findViewById(id);
      if (myAssess == null) {
        break missingId;
      }

      id = R.id.myExamGrade;
      LinearLayout myExamGrade = rootView.findViewById(id);
      if (myExamGrade == null) {
        break missingId;
      }

      id = R.id.myPhoto;
      ImageView myPhoto = rootView.findViewById(id);
      if (myPhoto == null) {
        break missingId;
      }

      id = R.id.rLayApprove;
      RelativeLayout rLayApprove = rootView.findViewById(id);
      if (rLayApprove == null) {
        break missingId;
      }

      id = R.id.referee_img;
      ImageView refereeImg = rootView.findViewById(id);
      if (refereeImg == null) {
        break missingId;
      }

      id = R.id.rlay_photo;
      RelativeLayout rlayPhoto = rootView.findViewById(id);
      if (rlayPhoto == null) {
        break missingId;
      }

      // The id keeps a capital R in rlay_Referrer, while the neighbouring ids rlay_photo and
      // rlay_report are lowercase. Case matters in R.id names.
      id = R.id.rlay_Referrer;
      RelativeLayout rlayReferrer = rootView.findViewById(id);
      if (rlayReferrer == null) {
        break missingId;
      }

      id = R.id.rlay_report;
      RelativeLayout rlayReport = rootView.findViewById(id);
      if (rlayReport == null) {
        break missingId;
      }

      id = R.id.rlay_sp;
      RelativeLayout rlaySp = rootView.findViewById(id);
      if (rlaySp == null) {
        break missingId;
      }

      id = R.id.rly_my;
      RelativeLayout rlyMy = rootView.findViewById(id);
      if (rlyMy == null) {
        break missingId;
      }

      id = R.id.shif_sharedprofits;
      TextView shifSharedprofits = rootView.findViewById(id);
      if (shifSharedprofits == null) {
        break missingId;
      }

      id = R.id.tvAllDeliverKP;
      TextView tvAllDeliverKP = rootView.findViewById(id);
      if (tvAllDeliverKP == null) {
        break missingId;
      }

      id = R.id.tvApprove;
      TextView tvApprove = rootView.findViewById(id);
      if (tvApprove == null) {
        break missingId;
      }

      id = R.id.tvDeliverPunish;
      TextView tvDeliverPunish = rootView.findViewById(id);
      if (tvDeliverPunish == null) {
        break missingId;
      }

      id = R.id.tvDeliverReward;
      TextView tvDeliverReward = rootView.findViewById(id);
      if (tvDeliverReward == null) {
        break missingId;
      }

      id = R.id.tvKPPunish;
      TextView tvKPPunish = rootView.findViewById(id);
      if (tvKPPunish == null) {
        break missingId;
      }

      id = R.id.tvKPReward;
      TextView tvKPReward = rootView.findViewById(id);
      if (tvKPReward == null) {
        break missingId;
      }

      id = R.id.tvMonthRank;
      TextView tvMonthRank = rootView.findViewById(id);
      if (tvMonthRank == null) {
        break missingId;
      }

      id = R.id.tvnoApprove;
      TextView tvnoApprove = rootView.findViewById(id);
      if (tvnoApprove == null) {
        break missingId;
      }

      id = R.id.txt_AllLogTime;
      TextView txtAllLogTime = rootView.findViewById(id);
      if (txtAllLogTime == null) {
        break missingId;
      }

      id = R.id.txt_AllNum;
      TextView txtAllNum = rootView.findViewById(id);
      if (txtAllNum == null) {
        break missingId;
      }

      id = R.id.txtAssess;
      TextView txtAssess = rootView.findViewById(id);
      if (txtAssess == null) {
        break missingId;
      }

      id = R.id.txtBaseData;
      TextView txtBaseData = rootView.findViewById(id);
      if (txtBaseData == null) {
        break missingId;
      }

      id = R.id.txtBaseData1;
      TextView txtBaseData1 = rootView.findViewById(id);
      if (txtBaseData1 == null) {
        break missingId;
      }

      id = R.id.txtBaseData2;
      TextView txtBaseData2 = rootView.findViewById(id);
      if (txtBaseData2 == null) {
        break missingId;
      }

      id = R.id.txtExamName;
      TextView txtExamName = rootView.findViewById(id);
      if (txtExamName == null) {
        break missingId;
      }

      id = R.id.txtGroupName;
      TextView txtGroupName = rootView.findViewById(id);
      if (txtGroupName == null) {
        break missingId;
      }

      id = R.id.txt_logMonth;
      TextView txtLogMonth = rootView.findViewById(id);
      if (txtLogMonth == null) {
        break missingId;
      }

      id = R.id.txt_LoginNumMonth;
      TextView txtLoginNumMonth = rootView.findViewById(id);
      if (txtLoginNumMonth == null) {
        break missingId;
      }

      id = R.id.txt_LoginNumWeek;
      TextView txtLoginNumWeek = rootView.findViewById(id);
      if (txtLoginNumWeek == null) {
        break missingId;
      }

      id = R.id.txt_myReferrerM;
      TextView txtMyReferrerM = rootView.findViewById(id);
      if (txtMyReferrerM == null) {
        break missingId;
      }

      id = R.id.txt_myReferrerWeek;
      TextView txtMyReferrerWeek = rootView.findViewById(id);
      if (txtMyReferrerWeek == null) {
        break missingId;
      }

      id = R.id.txtPhotoNum;
      TextView txtPhotoNum = rootView.findViewById(id);
      if (txtPhotoNum == null) {
        break missingId;
      }

      id = R.id.txt_psnName;
      TextView txtPsnName = rootView.findViewById(id);
      if (txtPsnName == null) {
        break missingId;
      }

      id = R.id.txt_psnNum;
      TextView txtPsnNum = rootView.findViewById(id);
      if (txtPsnNum == null) {
        break missingId;
      }

      id = R.id.txt_RankWeek;
      TextView txtRankWeek = rootView.findViewById(id);
      if (txtRankWeek == null) {
        break missingId;
      }

      id = R.id.txt_Referrer;
      TextView txtReferrer = rootView.findViewById(id);
      if (txtReferrer == null) {
        break missingId;
      }

      id = R.id.txt_ReferrerNum;
      TextView txtReferrerNum = rootView.findViewById(id);
      if (txtReferrerNum == null) {
        break missingId;
      }

      id = R.id.txt_ReferrerNumMonth;
      TextView txtReferrerNumMonth = rootView.findViewById(id);
      if (txtReferrerNumMonth == null) {
        break missingId;
      }

      id = R.id.txt_ReferrerRank;
      TextView txtReferrerRank = rootView.findViewById(id);
      if (txtReferrerRank == null) {
        break missingId;
      }

      id = R.id.txtWorkReport;
      TextView txtWorkReport = rootView.findViewById(id);
      if (txtWorkReport == null) {
        break missingId;
      }

      id = R.id.txtapprove;
      TextView txtapprove = rootView.findViewById(id);
      if (txtapprove == null) {
        break missingId;
      }

      id = R.id.txtsp;
      TextView txtsp = rootView.findViewById(id);
      if (txtsp == null) {
        break missingId;
      }

      // The last lookup. Once it succeeds, every local passed to the constructor is non-null.
      id = R.id.yf_sharedprofits;
      TextView yfSharedprofits = rootView.findViewById(id);
      if (yfSharedprofits == null) {
        break missingId;
      }

      // Runs only after every lookup has succeeded. The cast throws ClassCastException if rootView
      // is not a LinearLayout, and this check comes after all the id checks, so a missing id is
      // reported before a wrong root type.
      return new FragmentMineBinding((LinearLayout) rootView, Assess, IsJoin, TheMRTiedPerson,
          TheMonthReportGrade, TheMonthReportScore, allPhotoNum, allWorkhourNum, allpicNum,
          averagePhotoNum, averageWorkhourNum, badpicNum, grade, imgMy, imgMyApprove, imgMyAssess,
          imgMyExamGrade, imgMyPhoto, imgMyReferrer, imgMyReferrerW, imgMyReport, imgMySp, imgMyall,
          layAllApprove, layAllPhotoWh, layAllSp, layMonth, layMyApprove, layMyExam, layMyPhoto,
          layMyReferrer, layMyReferrerAll, layMyReferrerAll1, layMyReferrerWeek, layMyReport,
          layMySp, myAllDay, myAssess, myExamGrade, myPhoto, rLayApprove, refereeImg, rlayPhoto,
          rlayReferrer, rlayReport, rlaySp, rlyMy, shifSharedprofits, tvAllDeliverKP, tvApprove,
          tvDeliverPunish, tvDeliverReward, tvKPPunish, tvKPReward, tvMonthRank, tvnoApprove,
          txtAllLogTime, txtAllNum, txtAssess, txtBaseData, txtBaseData1, txtBaseData2, txtExamName,
          txtGroupName, txtLogMonth, txtLoginNumMonth, txtLoginNumWeek, txtMyReferrerM,
          txtMyReferrerWeek, txtPhotoNum, txtPsnName, txtPsnNum, txtRankWeek, txtReferrer,
          txtReferrerNum, txtReferrerNumMonth, txtReferrerRank, txtWorkReport, txtapprove, txtsp,
          yfSharedprofits);
    }
    // Reached only through a break, when id holds the first id that was not found. getResourceName
    // returns the full package:type/entry form, for example com.lanvanex.serve:id/img_my, which
    // identifies the missing view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException. A caller that wants to handle a layout
    // without one of these ids has to catch that type; no partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
