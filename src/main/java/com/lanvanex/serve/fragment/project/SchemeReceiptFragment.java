/*
 * Shows a project's scheme document with its status, lists the project's contacts, and lets the
 * user generate the scheme, open it, or send it to the selected contacts. initData asks the view
 * model for contacts. The contacts response stores projectReportInfo, sets the status label and
 * fills the adapter. The generate, send and confirm responses each lead to another contacts
 * request, so the screen reloads after every action. projectReportInfo is only set once that first
 * response arrives.
 */
package com.lanvanex.serve.fragment.project;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;

import com.lanvanex.baselib.ui.MaterialUI;
import com.lanvanex.baselib.utils.StringUtils;
import com.lanvanex.serve.adapter.ProjectContactPeopleAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.databinding.FragmentSchemeReceiptBinding;
import com.lanvanex.serve.enums.ProjectReportStatus;
import com.lanvanex.serve.fragment.DocReadFragment;
import com.lanvanex.serve.model.ProjectContactPeople;
import com.lanvanex.serve.model.ProjectPersonAndReportInfo;
import com.lanvanex.serve.model.ProjectReportInfo;
import com.lanvanex.serve.net.Constants;
import com.lanvanex.serve.net.DefaultObserver;
import com.lanvanex.serve.viewmodel.SchemeReceiptViewModel;
import com.lib.http.common.HttpResponse;

import java.util.List;

/**
 * 方案收讫
 */
public class SchemeReceiptFragment extends BindMainFragment<FragmentSchemeReceiptBinding, SchemeReceiptViewModel> {

	/**
	 * 参数
	 *
	 * @param prjInfoId 上个页面传来的项目编号
	 * @return Bundle
	 */
	public static Bundle builder(int prjInfoId) {
		// The key "prjInfoId" must match the one read in onCreate.
		Bundle bundle = new Bundle();
		bundle.putInt("prjInfoId", prjInfoId);
		return bundle;
	}

	/**
	 * Read once in onCreate and falls back to 0 when the argument is absent.
	 */
	private int prjInfoId;
	private ProjectContactPeopleAdapter adapter;
	/**
	 * Null until the first contacts response and replaced on every reload;
	 * sendProjectPackageReport also changes its status locally.
	 */
	ProjectReportInfo projectReportInfo;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		prjInfoId = requireArguments().getInt("prjInfoId", 0);

		// Created here and attached to the list in initView; it tracks which contacts are
		// selected.
		adapter = new ProjectContactPeopleAdapter();
	}

	@Override
	protected void updateTitle() {
		MainActivity.getInstance().getBuilder()
			.init()
			.setTitleTxt("发送方案")
			.show();
	}

	@Override
	protected FragmentSchemeReceiptBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
		return FragmentSchemeReceiptBinding.inflate(inflater, container, false);
	}

	@Override
	protected void initView() {
		viewBinding.recyclerView.setAdapter(adapter);
	}

	@Override
	protected void initListener() {
		// Responses for sending, generating and confirming all request the contacts again, and
		// that response redraws the status and the list.
		viewModel.mGetSchemeContactsResponse.observe(this, this::onGetSchemeContactsResponse);
		viewModel.mSendProjectPackageReportResponse.observe(this, this::onSendProjectPackageReportResponse);
		viewModel.mNewSchemeResponse.observe(this, this::onNewSchemeResponse);
		viewModel.mConfirmSchemeResponse.observe(this, this::onConfirmSchemeResponse);

		viewBinding.linearLayout6.setOnClickListener(v -> {
			// The null check covers a tap made before the first contacts response has arrived.
			if (projectReportInfo == null || projectReportInfo.status == ProjectReportStatus.NOT_GENERATE.getCode()) {
				toast("方案未生成，请点击生成方案");
				return;
			}
			// With no file path the tap does nothing.
			if (StringUtils.isEmpty(projectReportInfo.filePath)) {
				return;
			}
			// The document address is Constants.FILE_PATH followed by the stored relative path.
			MainActivity.getInstance().startFragment(DocReadFragment.class, DocReadFragment.builder(Constants.FILE_PATH + projectReportInfo.filePath));
		});

		viewBinding.btnNew.setOnClickListener(v -> {
			viewModel.newScheme(prjInfoId);
		});

		viewBinding.btnSubmit.setOnClickListener(v -> {
			sendProjectPackageReport();
		});
	}

	@Override
	protected void initData() {
		viewModel.getSchemeContacts(prjInfoId);
	}

	/**
	 * Needs at least one selected contact. If the scheme is not generated, it asks to generate it
	 * first and calls itself again once that succeeds.
	 */
	final void sendProjectPackageReport() {
		List<ProjectContactPeople> selectList = adapter.getSelectList();
		if (StringUtils.isBlank(selectList) || selectList.size() == 0) {
			toast("请选择联系人");
			return;
		}
		if (projectReportInfo.status == ProjectReportStatus.NOT_GENERATE.getCode()) {
			MaterialUI.showMaterialDialog(MainActivity.getInstance(), "提示", "方案未生成，是否生成？", "确认", dialog -> {
				// This overload takes its own observer, so this result is handled here and not by
				// the observers set up in initListener.
				viewModel.newScheme(prjInfoId, new DefaultObserver<HttpResponse<String>>(viewModel, new MutableLiveData<>()) {
					@Override
					public void onChanged(HttpResponse<String> stringHttpResponse) {
						super.onChanged(stringHttpResponse);
						if (stringHttpResponse == null) {
							return;
						}
						// Only code 200 goes on to sending; any other code ends quietly.
						if (stringHttpResponse.code != 200) {
							return;
						}
						// Setting the status locally makes the repeated call skip this dialog and
						// go on to send, instead of prompting again.
						projectReportInfo.status = ProjectReportStatus.TO_BE_SENT.getCode();
						sendProjectPackageReport();
					}
				});
				return null;
			}, "取消", null);
			return;
		}
		// Joins the user IDs with commas, skipping empty ones. Selecting "a", an empty ID and "c"
		// gives "a," then "a,c".
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < selectList.size(); i++) {
			if (StringUtils.isNotEmpty(selectList.get(i).userID)) {
				sb.append(selectList.get(i).userID);
				if (i != selectList.size() - 1) {
					sb.append(",");
				}
			}
		}
		viewModel.sendProjectPackageReport(prjInfoId, sb.toString());
	}

	private void onGetSchemeContactsResponse(HttpResponse<ProjectPersonAndReportInfo> response) {
		if (response == null) {
			return;
		}
		// Assumes the wrapped response body is present whenever the response itself is not null.
		projectReportInfo = response.response.projectReportInfo;
		// Only NOT_GENERATE shows "未生成"; every other status shows "已生成".
		viewBinding.txtPDF.setText(response.response.projectReportInfo.status == ProjectReportStatus.NOT_GENERATE.getCode() ? "未生成" : "已生成");
		adapter.setList(response.response.projectContactPeople);
	}

	private void onSendProjectPackageReportResponse(HttpResponse<String> response) {
		if (response == null) {
			return;
		}
		// Any non-null response counts as a successful send here.
		toast("发送成功");
		viewModel.getSchemeContacts(prjInfoId);
	}

	private void onNewSchemeResponse(HttpResponse<String> response) {
		if (response == null) {
			return;
		}
		toast("生成成功");
		viewModel.getSchemeContacts(prjInfoId);
	}

	private void onConfirmSchemeResponse(HttpResponse<String> response) {
		if (response == null) {
			return;
		}
		viewModel.getSchemeContacts(prjInfoId);
	}
}
