/*
 * Shows one acceptance scheme of a work order with its name, description, progress, checked parts,
 * photos and execution notes, and lets the user accept it once work reaches 100%. The work order
 * and scheme come only from the arguments, so nothing is loaded in initData. The accept button
 * calls affirmScheme; a non-null reply sets isRefresh and leaves the page, and popBackStackBefore
 * then reports RESULT_OK so the caller can reload. Long-pressing a part opens its edit page, and
 * tapping a photo opens the image pager.
 */
package com.lanvanex.serve.fragment.process;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.lanvanex.baselib.widget.FlowLayoutManager;
import com.lanvanex.serve.R;
import com.lanvanex.serve.adapter.CheckPartsAdapter;
import com.lanvanex.serve.adapter.DisassemblyCheckImgAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.LanvanexApp;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.app.StackAnimType;
import com.lanvanex.serve.constants.IntentConstants;
import com.lanvanex.serve.databinding.FragmentQualityCheckDetailsBinding;
import com.lanvanex.serve.enums.WorkOrderActionStatus;
import com.lanvanex.serve.fragment.ImagePageFragment;
import com.lanvanex.serve.model.AczoilingScheme;
import com.lanvanex.serve.model.WorkOrder;
import com.lanvanex.serve.utils.CameraUtils;
import com.lanvanex.serve.viewmodel.QualityCheckViewModel;
import com.lib.http.common.HttpResponse;

public class QualityCheckDetailsFragment extends BindMainFragment<FragmentQualityCheckDetailsBinding, QualityCheckViewModel> {

    private WorkOrder workOrder;
    private AczoilingScheme scheme;
    private CheckPartsAdapter mCheckPartsAdapter;
    private DisassemblyCheckImgAdapter mCheckImgAdapter;
    /**
     * Set only after a successful acceptance and read when the fragment is popped.
     */
    private boolean isRefresh;

    public static Bundle builder(WorkOrder workOrder, AczoilingScheme scheme) {
        final Bundle bundle = new Bundle();
        bundle.putSerializable("entity", workOrder);
        bundle.putSerializable("item", scheme);
        return bundle;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        workOrder = (WorkOrder) requireArguments().getSerializable("entity");
        scheme = (AczoilingScheme) requireArguments().getSerializable("item");
        mCheckPartsAdapter = new CheckPartsAdapter();
        // Parts are shown read-only with every item marked as checked.
        mCheckPartsAdapter.onlyPreview();
        mCheckPartsAdapter.setAllCheck(true);
        mCheckImgAdapter = new DisassemblyCheckImgAdapter(Glide.with(this));
    }

    /**
     * The caller gets RESULT_OK only if this visit accepted the scheme; a plain back press leaves
     * the result unset.
     */
    @Override
    protected void popBackStackBefore() {
        super.popBackStackBefore();
        if (isRefresh) {
            setResult(Activity.RESULT_OK);
        }
    }

    @Override
    protected void updateTitle() {
        MainActivity.getInstance().getBuilder()
                .init()
                .setTitleTxt("验收内容")
                .show();
    }

    @Override
    protected FragmentQualityCheckDetailsBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentQualityCheckDetailsBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        viewBinding.txtSchemeName.setText(scheme.schemeName);
        viewBinding.txtDesc.setText(scheme.dec);
        // The seek bar only displays progress; rateOfWork is taken as a 0–100 percentage, matching
        // the "%" label.
        viewBinding.seekBar.setEnabled(false);
        viewBinding.seekBar.setProgress(scheme.rateOfWork);
        viewBinding.txtProgressNum.setText(scheme.rateOfWork + "%");
        viewBinding.recyclerViewParts.setLayoutManager(new FlowLayoutManager());
        viewBinding.recyclerViewParts.setAdapter(mCheckPartsAdapter);
        mCheckPartsAdapter.setList(scheme.checkList);
        viewBinding.recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        viewBinding.recyclerView.setAdapter(mCheckImgAdapter);
        mCheckImgAdapter.setList(scheme.pictureInfos);
        mCheckImgAdapter.onlyPreview();
        viewBinding.txtExecutDesc.setText(scheme.execSituation);

        // The accept area is shown only while the work order is operable and the scheme is not yet
        // confirmed; confirmScheme 1 means accepted, which instead shows imgAccepted.
        if (workOrder.actionStatus == WorkOrderActionStatus.OPERABLE && scheme.confirmScheme != 1) {
            viewBinding.submitLayout.setVisibility(View.VISIBLE);
        } else {
            viewBinding.submitLayout.setVisibility(View.GONE);
        }

        viewBinding.imgAccepted.setVisibility(scheme.confirmScheme == 1 ? View.VISIBLE : View.GONE);
        // The button is usable only at exactly 100, e.g. a rateOfWork of 80 shows "正在施工中...",
        // stays disabled, and gets a light background with black text.
        viewBinding.btnSubmit.setText(scheme.rateOfWork == 100 ? "通过验收" : "正在施工中...");
        viewBinding.btnSubmit.setEnabled(scheme.rateOfWork == 100);

        if (scheme.rateOfWork != 100) {
            viewBinding.btnSubmit.setBackgroundColor(Color.parseColor("#fafafa"));
            viewBinding.btnSubmit.setTextColor(ContextCompat.getColor(LanvanexApp.getInstance(), R.color.colorBlack));
        }
    }

    @Override
    protected void initListener() {
        viewModel.mAffirmSchemeResponse.observe(this, this::onAffirmSchemeResponse);

        // Long-pressing a part opens its edit page by bomId. The adapter consumes the long click
        // whatever this returns.
        mCheckPartsAdapter.setOnItemLongClickListener((parent, view, position, id) -> {
            MainActivity.getInstance().startFragment(PartCheckEditFragment.class, PartCheckEditFragment.builder(mCheckPartsAdapter.getItem(position).bomId, workOrder.projectName));
            return false;
        });

        mCheckImgAdapter.setOnItemClickListener((parent, view, position, id) -> onItemImgClick(position, id));

        viewBinding.btnSubmit.setOnClickListener(view -> submitAffirmScheme());
    }

    /**
     * Left empty because all shown data arrives through the arguments.
     */
    @Override
    protected void initData() {

    }

    private void onItemImgClick(int position, long id) {
        // Position -1 starts the camera with CAMERA_REQUEST_CODE. Otherwise, only items with id 0
        // open the image pager, starting at the tapped picture.
        if (position == -1) {
            CameraUtils.takePhoto(this, IntentConstants.IntentCode.CAMERA_REQUEST_CODE);
        } else if (id == 0) {
            // The pager gets the adapter's picture list and the start index the adapter derives
            // from the tapped position.
            MainActivity.getInstance().startFragment(ImagePageFragment.class, ImagePageFragment.builder(mCheckImgAdapter.getPicList(), mCheckImgAdapter.getPicCurrentItem(position)), StackAnimType.LEFT, true, true);
        }
    }

    private void submitAffirmScheme() {
        // Sends 1 for the scheme, the same value initView treats as confirmed.
        viewModel.affirmScheme(scheme.schemeId, 1);
    }

    private void onAffirmSchemeResponse(HttpResponse<String> response) {
        if (response == null) {
            return;
        }
        // Set before leaving so popBackStackBefore sends RESULT_OK when this fragment is popped.
        isRefresh = true;
        MainActivity.getInstance().prePage();
    }

}
