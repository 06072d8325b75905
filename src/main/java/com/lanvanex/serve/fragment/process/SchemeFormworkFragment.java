/*
 * Lists the scheme templates loaded by the view model and returns the one the user picks. Tapping
 * an item opens a confirmation dialog. Confirming puts the chosen SchemeFormwork into an Intent
 * under "entity", sets RESULT_OK and goes back a page, so the caller must read that key.
 */
package com.lanvanex.serve.fragment.process;

import static android.app.Activity.RESULT_OK;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.lanvanex.baselib.ui.MaterialUI;
import com.lanvanex.serve.adapter.SchemeFormworkAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.databinding.FragmentSchemeFormworkBinding;
import com.lanvanex.serve.model.SchemeFormwork;
import com.lanvanex.serve.viewmodel.SchemeFormworkViewModel;
import com.lib.http.common.HttpResponse;

import java.util.List;

public class SchemeFormworkFragment extends BindMainFragment<FragmentSchemeFormworkBinding, SchemeFormworkViewModel> {

	private SchemeFormworkAdapter adapter;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		adapter = new SchemeFormworkAdapter();
	}

	@Override
	protected void updateTitle() {
		// Sets the toolbar title to "选择模板" each time the title is refreshed.
		MainActivity.getInstance().getBuilder().init().setTitleTxt("选择模板").show();
	}

	@Override
	protected FragmentSchemeFormworkBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
		return FragmentSchemeFormworkBinding.inflate(inflater, container, false);
	}

	@Override
	protected void initView() {
		viewBinding.recyclerView.setAdapter(adapter);
	}

	@Override
	protected void initListener() {
		viewModel.mGetSchemeFormworkResponse.observe(this, this::onGetSchemeFormworkResponse);
		adapter.setOnItemClickListener((parent, view, i, id) -> {
			SchemeFormwork item = adapter.getItem(i);
			// Nothing is returned until the user confirms. The cancel button is given no action.
			MaterialUI.showMaterialDialog(MainActivity.getInstance(), "提示", "确认导入" + item.templateName + "吗？", "确认",
					(it) -> {
						Intent intent = new Intent();
						intent.putExtra("entity", item);
						// The result must be set before prePage leaves this fragment, or the
						// caller would not receive the selection.
						setResult(RESULT_OK, intent);
						MainActivity.getInstance().prePage();
						return null;
					}, "取消", null);
		});
	}

	@Override
	protected void initData() {
		viewModel.getSchemeFormwork();
	}

	private void onGetSchemeFormworkResponse(HttpResponse<List<SchemeFormwork>> resp) {
		if (resp == null) {
			return;
		}
		// A null list is ignored, so the adapter keeps what it showed before rather than being
		// cleared.
		if (resp.response == null) {
			return;
		}
		adapter.setList(resp.response);
	}
}
