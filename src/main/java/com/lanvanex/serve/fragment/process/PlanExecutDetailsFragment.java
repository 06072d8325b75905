/*
 * Shows one scheme of a work order and lets the user record how its execution went: progress
 * percent, notes and photos. onCreate reads the order and scheme from the arguments. initView
 * fills the text, parts line, photo grid and seek bar, and locks editing when the order is not
 * OPERABLE or the scheme is already confirmed. Photos come from the camera or an offline picker
 * through onActivityResult, are uploaded by the view model, and replace the grid's list. Deletions
 * go through a confirmation dialog. Each successful upload, deletion or submit sets isRefresh, and
 * popBackStackBefore then returns RESULT_OK to the caller.
 */
package com.lanvanex.serve.fragment.process;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.lanvanex.baselib.ui.MaterialUI;
import com.lanvanex.baselib.utils.LogsUtils;
import com.lanvanex.serve.adapter.HeadPhotoAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.app.StackAnimType;
import com.lanvanex.serve.constants.IntentConstants;
import com.lanvanex.serve.databinding.FragmentPlanExecutDetailsBinding;
import com.lanvanex.serve.enums.WorkOrderActionStatus;
import com.lanvanex.serve.fragment.ImagePageFragment;
import com.lanvanex.serve.fragment.home.OfflinePhotoFragment;
import com.lanvanex.serve.model.AczoilingScheme;
import com.lanvanex.serve.model.EquipmentParts;
import com.lanvanex.serve.model.WorkOrder;
import com.lanvanex.serve.net.DefaultObserver;
import com.lanvanex.serve.utils.CameraUtils;
import com.lanvanex.serve.viewmodel.PlanExecutViewModel;
import com.lib.http.common.HttpResponse;

import java.io.File;
import java.util.List;
import java.util.Objects;

public class PlanExecutDetailsFragment extends BindMainFragment<FragmentPlanExecutDetailsBinding, PlanExecutViewModel> {
    private WorkOrder workOrder;
    private AczoilingScheme scheme;
    /**
     * Holds the scheme's photos and fires item clicks whose position and id pick add, delete or
     * preview in onItemImgClick.
     */
    HeadPhotoAdapter mCheckImgAdapter;

    /**
     * The keys "entity" and "item" must match those read in onCreate.
     */
    public static Bundle builder(WorkOrder workOrder, AczoilingScheme aczoilingScheme) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("entity", workOrder);
        bundle.putSerializable("item", aczoilingScheme);
        return bundle;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.workOrder = (WorkOrder) requireArguments().getSerializable("entity");
        this.scheme = (AczoilingScheme) requireArguments().getSerializable("item");
        mCheckImgAdapter = new HeadPhotoAdapter(Glide.with(this));
    }

    /**
     * Becomes true only after a successful photo upload, a photo deletion or a submit, and is
     * never reset on this screen.
     */
    boolean isRefresh;

    @Override
    protected void popBackStackBefore() {
        super.popBackStackBefore();
        // A result is only set when something changed. Otherwise the caller gets no RESULT_OK and
        // does not reload.
        if (isRefresh)
            setResult(Activity.RESULT_OK);
    }

    @Override
    protected void updateTitle() {
        MainActivity.getInstance().getBuilder().init().setTitleTxt("方案执行").show();
    }

    @Override
    protected FragmentPlanExecutDetailsBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentPlanExecutDetailsBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        viewBinding.txtSchemeName.setText(this.scheme.schemeName);
        viewBinding.txtDesc.setText(this.scheme.dec);
        viewBinding.txtDesc.setMovementMethod(ScrollingMovementMethod.getInstance());
        StringBuilder str = new StringBuilder();
        str.append("相关施工项目：");
        // Bom names are joined with "；" and no separator after the last one. Names X and Y give
        // "相关施工项目：X；Y". A null or empty list leaves only the label.
        if (this.scheme.checkList != null && this.scheme.checkList.size() > 0) {
            for (int i = 0; i < scheme.checkList.size(); i++) {
                str.append(scheme.checkList.get(i).bomName);
                if (i != this.scheme.checkList.size() - 1) str.append("；");
            }
        }
        viewBinding.txtParts.setText(str.toString());
        // The photo grid has four columns.
        viewBinding.recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        viewBinding.recyclerView.setAdapter(mCheckImgAdapter);
        this.mCheckImgAdapter.setList(this.scheme.pictureInfos);
        // rateOfWork drives both the bar position and the percent label.
        viewBinding.seekBar.setProgress(this.scheme.rateOfWork);
        viewBinding.txtProgressNum.setText(this.scheme.rateOfWork + "%");
        viewBinding.etxtExecutDesc.setText(this.scheme.execSituation);
        // The screen becomes read-only in either case. The thumb is removed, the bar is disabled,
        // the adapter is switched to preview only and the submit bar is hidden.
        if (workOrder.actionStatus != WorkOrderActionStatus.OPERABLE || this.scheme.confirmScheme == 1) {
            /*没有操作权限*/
            viewBinding.seekBar.setThumb(null);
            viewBinding.seekBar.setEnabled(false);
            mCheckImgAdapter.onlyPreview();
            viewBinding.submitLayout.setVisibility(View.GONE);
        }
        /*-- 已接受0：未接受 1：已接受*/
        viewBinding.imgAccepted.setVisibility(this.scheme.confirmScheme == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initListener() {
        viewModel.mAddFileResponse.observe(this, this::onAddFileResponse);
        viewModel.mSubmitSchemeDetailResponse.observe(this, this::onSubmitSchemeDetailResponse);
        viewBinding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The label follows every change, but the value is only sent when submit is
                // pressed.
                viewBinding.txtProgressNum.setText(progress + "%");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // While a finger is down or moving on the description, the parent is asked not to
        // intercept touches, so the text scrolls itself instead of the page. ACTION_UP gives
        // control back. Returning false lets the view still handle the event.
        viewBinding.txtDesc.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                v.getParent().requestDisallowInterceptTouchEvent(false);
            }
            return false;
        });
        mCheckImgAdapter.setOnItemClickListener((parent, view, position, id) -> onItemImgClick(position, id));
        this.viewBinding.btnSubmit.setOnClickListener(view -> submitSchemeDetail());
        // The picker is filtered by projectCode, and its selection comes back as
        // CAMERA_OFFLINE_REQUEST_CODE.
        this.viewBinding.txtImportPhoto.setOnClickListener(view -> MainActivity.getInstance().startFragment(OfflinePhotoFragment.class, OfflinePhotoFragment.builder(workOrder.projectCode), IntentConstants.IntentCode.CAMERA_OFFLINE_REQUEST_CODE));
    }

    private void onItemImgClick(int position, long id) {
        // Position -1 is the add tile; it opens the camera with CAMERA_REQUEST_CODE.
        if (position == -1) {
            /*添加图片*/
            CameraUtils.takePhoto(this, IntentConstants.IntentCode.CAMERA_REQUEST_CODE);
            return;
        }
        // Among the other cells, id 1 means delete and id 0 means open the image pager.
        if (id == 1L) {
            LogsUtils.e(TAG, "删除");
            MaterialUI.showMaterialDialog(MainActivity.getInstance(), "提示", "确认删除吗?", "确认", dialog -> {
                // The photo is looked up by position when the user confirms, not when the dialog
                // opens.
                EquipmentParts.PartImg partImg = mCheckImgAdapter.getItem(position);
                // A separate observer on a fresh LiveData handles this result here, apart from the
                // fragment's own observers.
                viewModel.deletePicture(partImg.imgId, new DefaultObserver<HttpResponse<String>>(viewModel, new MutableLiveData<>()) {
                    @Override
                    public void onChanged(HttpResponse<String> response) {
                        super.onChanged(response);
                        if (response == null) return;
                        // A non-200 code leaves the grid and isRefresh unchanged.
                        if (response.code != 200)
                            return;
                        isRefresh = true;
                        // Removes the item that was deleted; the add cell shifts positions by one.
                        mCheckImgAdapter.remove(mCheckImgAdapter.getList().indexOf(partImg));
                    }
                });
                return null;
            }, "取消", null);
            return;
        }
        if (id == 0L) {
            // Opens the pager on the full picture list, starting at the index that
            // getPicCurrentItem maps from this grid position.
            MainActivity.getInstance().startFragment(ImagePageFragment.class,
                    ImagePageFragment.builder(this.mCheckImgAdapter.getPicList(), this.mCheckImgAdapter.getPicCurrentItem(position)),
                    StackAnimType.LEFT, true, true);
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == IntentConstants.IntentCode.CAMERA_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // The camera screen must return a "path" extra. requireNonNull throws if the Intent or
            // the path is missing.
            String path = Objects.requireNonNull(data).getStringExtra("path");
            File file = new File(Objects.requireNonNull(path));
            // Only a file that exists is uploaded. Its watermark lines are built from the project
            // code, project name and scheme name.
            if (file.exists()) {
                String[] desArr = CameraUtils.getWatermarkDes(this.workOrder.projectCode, this.workOrder.projectName, this.scheme.schemeName);
                // The upload is posted on mHandler after 200 ms. Its result reaches
                // onAddFileResponse through mAddFileResponse.
                mHandler.postDelayed(() -> viewModel.addPicture(this.workOrder.projectId, this.scheme.schemeId, file, desArr), 200);
            }
        }
        if (requestCode == IntentConstants.IntentCode.CAMERA_OFFLINE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            Bundle bundle = Objects.requireNonNull(data).getExtras();
            Objects.requireNonNull(bundle);
            // The raw list stored under "list" is passed to the upload call unchanged.
            List list = (List) bundle.getSerializable("list");
            String[] desArr = CameraUtils.getOfflineWatermarkDes(this.workOrder.projectCode, this.workOrder.projectName, this.scheme.schemeName);
            // This upload uses its own observer and forwards only code-200 responses to
            // onAddFileResponse. The offline watermark text comes from getOfflineWatermarkDes.
            mHandler.postDelayed(() -> viewModel.addPicture(this.workOrder.projectId, this.scheme.schemeId, list, desArr, new DefaultObserver<HttpResponse<List<EquipmentParts.PartImg>>>(viewModel, new MutableLiveData<>()) {
                @Override
                public void onChanged(HttpResponse<List<EquipmentParts.PartImg>> response) {
                    super.onChanged(response);
                    if (response == null) return;
                    if (response.code != 200) return;
                    onAddFileResponse(response);
                }
            }), 200);
        }
    }

    /**
     * The grid is replaced with the list in the response rather than appended to, so the server's
     * list becomes the shown set.
     */
    final void onAddFileResponse(HttpResponse<List<EquipmentParts.PartImg>> response) {
        if (response == null) return;
        isRefresh = true;
        this.mCheckImgAdapter.setList(response.response);
    }

    private void submitSchemeDetail() {
        // Progress is read from the bar and the notes from the text field at click time.
        this.viewModel.submitSchemeDetail(this.scheme.schemeId, viewBinding.seekBar.getProgress(), viewBinding.etxtExecutDesc.getText().toString());
    }

    private void onSubmitSchemeDetailResponse(HttpResponse<String> response) {
        if (response == null) return;
        isRefresh = true;
        // isRefresh is set before leaving, so it is already true when the screen is popped.
        MainActivity.getInstance().prePage();
    }

}
