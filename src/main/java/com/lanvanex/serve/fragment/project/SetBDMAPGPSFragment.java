/*
 * Declares a fragment whose builder stores the project number under "prjInfoId". It uses the GPS
 * layout binding and view model types, and its lifecycle hooks and title update hold no code.
 */
package com.lanvanex.serve.fragment.project;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.databinding.FragmentSetGpsBinding;
import com.lanvanex.serve.viewmodel.SetGPSViewModel;

public class SetBDMAPGPSFragment extends BindMainFragment<FragmentSetGpsBinding, SetGPSViewModel> {

	/**
	 * 参数编辑
	 *
	 * @param prjInfoId 项目编号
	 * @return Bundle
	 */
	public static Bundle builder(int prjInfoId) {
		Bundle bundle = new Bundle();
		bundle.putInt("prjInfoId", prjInfoId);
		return bundle;
	}

	@Override
	protected void updateTitle() {

	}

	@Override
	protected FragmentSetGpsBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {


		return null;
	}

	@Override
	protected void initView() {

	}

	@Override
	protected void initData() {
	}

	@Override
	protected void initListener() {

	}


}
