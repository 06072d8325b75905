/*
 * Sets a project's construction area: a location and a check-in radius. The location comes from
 * the device or from a map picker. Builder arguments fill the location, address and radius fields,
 * and initView passes the project identifiers to the view model. The location button reads the
 * current position and then opens the map picker; its result replaces the coordinates. The send
 * button checks its inputs and calls SetGPS. A non-null response returns RESULT_OK and goes back a
 * page.
 */
package com.lanvanex.serve.fragment.project;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.app.placechoose.MapPlaceChooseActivity;
import com.lanvanex.serve.app.toolbar.AppBarEventManager;
import com.lanvanex.serve.databinding.FragmentSetGpsBinding;
import com.lanvanex.serve.viewmodel.SetGPSViewModel;
import com.lanvanex.serve.widget.BottomSelectPopupMenuWidget;
import com.lib.http.common.HttpResponse;

import java.util.Objects;

/**
 * 设定施工范围
 */
public class SetPrjGPSFragment extends BindMainFragment<FragmentSetGpsBinding, SetGPSViewModel> {
	@Override
	protected void updateTitle() {
		// A tap on the right-hand title text only runs the base handling.
		MainActivity.getInstance().getBuilder().init().setTitleTxt("设定施工范围").setOnAppBarEventListener(new AppBarEventManager() {

												@Override
												public void onTxtRightClick() {
													super.onTxtRightClick();

												}

											}
		).show();

	}

	/**
	 * 参数编辑
	 *
	 * @param prjInfoId 项目编号
	 * @return Bundle
	 */
	public static Bundle builder(int prjInfoId, String prjCode, String longitude, String latitude, String location, String radius) {
		// Longitude goes under "j", latitude under "w" and the radius under "r". onCreate reads
		// the same keys, so both sides must change together.
		Bundle bundle = new Bundle();
		bundle.putInt("prjInfoId", prjInfoId);
		bundle.putString("prjCode", prjCode);
		bundle.putString("j", longitude);
		bundle.putString("w", latitude);
		bundle.putString("location", location);
		bundle.putString("r", radius);

		return bundle;
	}

	int prjInfoId;
	String prjTeamLeader;
	String prjTeamLeader_CN;
	String stdHours = "";
	String showPrjGps = "";
	String limitedR = "";  //打卡半径

	String prjCode;
	BottomSelectPopupMenuWidget bpw;

	/**
	 * Coordinates are kept as strings; an empty Longitude means no location has been chosen yet.
	 */
	String Longitude = "";
	String Latitude = "";
	String MarkLocation = "";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Every argument is required: a missing key or a null string makes requireNonNull throw
		// NullPointerException. The project number goes through toString and parseInt, so 42
		// becomes "42" and then 42.
		prjInfoId = Integer.parseInt(Objects.requireNonNull(requireArguments().get("prjInfoId")).toString());
		prjCode = Objects.requireNonNull(requireArguments().get("prjCode")).toString();
		limitedR = Objects.requireNonNull(requireArguments().get("r")).toString();
		MarkLocation = Objects.requireNonNull(requireArguments().get("location")).toString();
		Longitude = Objects.requireNonNull(requireArguments().get("j")).toString();
		Latitude = Objects.requireNonNull(requireArguments().get("w")).toString();
	}

	@Override
	protected FragmentSetGpsBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {

		return FragmentSetGpsBinding.inflate(inflater, container, false);
	}

	@Override
	protected void initView() {
		// The view model gets the project identifiers here, before any SetGPS call can use them.
		viewModel.prjInfoId = prjInfoId;
		viewModel.prjCode = prjCode;
		viewBinding.showPrjGps.setText(MarkLocation);
		viewBinding.limitedR.setText(limitedR);
	}

	@Override
	protected void initData() {
		// Only applies the hint "请输入" sized 14 density-independent pixels; the radius text itself
		// is set in initView.
		setEditTextHintWithSize(viewBinding.limitedR, "请输入", 14);


	}

	@Override
	protected void initListener() {
		// This handler receives the SetGPS result despite its name.
		viewModel.mSetGPSResponse.observe(this, this::mAssignPrincipalResponse);

		//获取位置按钮
		viewBinding.getGPSBUT.setOnClickListener(v -> {
			// Reads whatever location MainActivity holds right after the request, then opens the
			// map picker with request code 721 for a finer choice.
			MainActivity.getInstance().requestLocation();
			Longitude = MainActivity.getInstance().getBDLocation().getLongitude() + "";
			Latitude = MainActivity.getInstance().getBDLocation().getLatitude() + "";
			MarkLocation = MainActivity.getInstance().getMarkLocation();
			viewBinding.showPrjGps.setText(MarkLocation);
			//跳转到地图
			startActivityForResult(new Intent(getContext(), MapPlaceChooseActivity.class),721);
		});

		//设置位置按钮
		viewBinding.sendGPS.setOnClickListener(v -> {

			// Only Longitude is checked; Latitude is expected to have been set together with it,
			// whether here or in onActivityResult.
			if (Longitude == null || Longitude.equals("")) {
				toast("请前往施工位置获取定位!");
				return;
			}
			if (viewBinding.limitedR.getText() == null || viewBinding.limitedR.getText().toString().equals("")) {
				toast("请填写打卡施工范围");
				return;
			}
			// A radius such as "50" becomes 50; text that is not an integer makes parseInt throw
			// NumberFormatException.
			viewModel.SetGPS(Longitude, Latitude, MarkLocation, Integer.parseInt(viewBinding.limitedR.getText().toString()));


		});
	}


	/**
	 * A null response shows a failure toast and keeps the page open; anything else reports
	 * RESULT_OK and returns to the previous page.
	 */
	private void mAssignPrincipalResponse(HttpResponse<String> response) {
		if (response == null) {
			Toast.makeText(getContext(), "设置失败", Toast.LENGTH_SHORT).show();
			return;
		}
		setResult(Activity.RESULT_OK);
		MainActivity.getInstance().prePage();
	}

	/**
	 * 设置编辑框的默认提示文字的大小
	 *
	 * @param editText
	 * @param hintText
	 * @param sizeSp
	 */
	public static void setEditTextHintWithSize(EditText editText, String hintText, int sizeSp) {
		// A null or empty hint leaves the existing hint as it is.
		if (!TextUtils.isEmpty(hintText)) {
			SpannableString spString = new SpannableString(hintText);
			// The true flag sets the size in density-independent pixels, and the span covers the
			// whole hint.
			AbsoluteSizeSpan textSize = new AbsoluteSizeSpan(sizeSp, true);
			spString.setSpan(textSize, 0, spString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			editText.setHint(new SpannedString(spString));
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only the request code and a non-null Intent are checked. A missing extra yields null,
		// which the send button's Longitude check then rejects.
		if(requestCode==721 && data != null){
			// The picker returns latitude under "la", longitude under "lo" and the address under
			// "dz".
			Latitude = data.getStringExtra("la");
			Longitude = data.getStringExtra("lo");
			MarkLocation = data.getStringExtra("dz");
			Log.i(TAG, "onActivityResult: "+requestCode+"--"+resultCode+MarkLocation+Latitude);
			viewBinding.showPrjGps.setText(MarkLocation);
		}
	}
}
