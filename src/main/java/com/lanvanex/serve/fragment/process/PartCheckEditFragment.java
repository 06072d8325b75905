/*
 * Shows and edits one part's disassembly-check record: its name, check description, maintenance
 * conclusion, photos and measurement items. The results are saved through PartCheckViewModel. The
 * part either arrives as a serialized entity in the arguments or is loaded by id, in which case
 * initData requests it and onGetSinglePartsInformationResponse fills the same fields that initView
 * fills. Clicks open the camera, offline-photo and add-measure screens, and their results come
 * back through onActivityResult, which uploads photos or reloads measurements on mHandler. Any
 * change the server accepts sets isRefresh, so popBackStackBefore reports RESULT_OK to the caller.
 * isUnChanged turns the whole screen read-only.
 */
package com.lanvanex.serve.fragment.process;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.lanvanex.baselib.ui.MaterialUI;
import com.lanvanex.baselib.utils.LogsUtils;
import com.lanvanex.baselib.utils.StringUtils;
import com.lanvanex.baselib.widget.FlowLayoutManager;
import com.lanvanex.serve.R;
import com.lanvanex.serve.adapter.DisassemblyCheckImgAdapter;
import com.lanvanex.serve.adapter.PartsParameter2Adapter;
import com.lanvanex.serve.adapter.PartsParametersAdapter;
import com.lanvanex.serve.adapter.PieceFaultDescribeAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.LanvanexApp;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.app.StackAnimType;
import com.lanvanex.serve.app.toolbar.AppBarEventManager;
import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.constants.IntentConstants;
import com.lanvanex.serve.databinding.FragmentPartCheckEditBinding;
import com.lanvanex.serve.enums.PartCheckType;
import com.lanvanex.serve.fragment.ImagePageFragment;
import com.lanvanex.serve.fragment.home.OfflinePhotoFragment;
import com.lanvanex.serve.model.EquipmentParts;
import com.lanvanex.serve.model.PartsParameter;
import com.lanvanex.serve.model.PieceFaultDescribe;
import com.lanvanex.serve.net.DefaultObserver;
import com.lanvanex.serve.utils.CameraUtils;
import com.lanvanex.serve.viewmodel.PartCheckViewModel;
import com.lanvanex.serve.widget.RecycleViewDivider;
import com.lib.http.common.HttpResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PartCheckEditFragment extends BindMainFragment<FragmentPartCheckEditBinding, PartCheckViewModel> {

    /**
     * Project code used for the offline photo screen and the watermark text. It stays "" when the
     * arguments carry no "prjCode", as with the id-based builder.
     */
    private String proCode = "";
    private String prjName;
    /**
     * The record being shown and edited. It is null when the id-based builder is used until the
     * single-part response replaces it. updateProjectParts writes the form values into it and
     * sends it.
     */
    EquipmentParts.Part mPart;
    /**
     * Shows the older partsParameters list. mPartsParameter2Adapter shows the
     * partsTestRecordsDatas records.
     */
    private PartsParametersAdapter mPartsParametersAdapter;
    PartsParameter2Adapter mPartsParameter2Adapter;//新的待测部位

    private PieceFaultDescribeAdapter mPieceFaultDescribeAdapter;

    /**
     * Read from the "modelId" argument. It is 0 when the part-based builder is used, and initData
     * treats 0 as nothing to load.
     */
    private int prjPieceId;

    /**
     * Arguments for a part that is already loaded. The keys must match the ones onCreate reads,
     * and isUnchanged true opens the screen read-only.
     */
    public static Bundle builder(EquipmentParts.Part part, boolean isUnchanged, String prjCode, String prjName) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("entity", part);
        bundle.putBoolean("boolean", isUnchanged);
        bundle.putString("prjCode", prjCode);
        bundle.putString("prjName", prjName);
        return bundle;
    }

    /**
     * Arguments for loading a part by id. No entity is stored, so mPart starts as null, and the
     * "boolean" flag is always true, so this path is read-only.
     */
    public static Bundle builder(int modelId, String prjName) {
        Bundle bundle = new Bundle();
        bundle.putInt("modelId", modelId);
        bundle.putBoolean("boolean", true);
        bundle.putString("prjName", prjName);
        return bundle;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returns null for the id-based builder because "entity" is absent. The null checks on
        // mPart in initView and initData rely on that.
        mPart = (EquipmentParts.Part) requireArguments().getSerializable("entity");
        proCode = requireArguments().getString("prjCode", "");
        prjName = requireArguments().getString("prjName", "");

        // A missing flag defaults to false, so the screen is editable unless a builder stored
        // true.
        isUnChanged = requireArguments().getBoolean("boolean", false);

        prjPieceId = requireArguments().getInt("modelId", 0);

        // Glide.with(this) ties image loading to this fragment's lifecycle.
        adapter = new DisassemblyCheckImgAdapter(Glide.with(this));
        mPieceFaultDescribeAdapter = new PieceFaultDescribeAdapter();
        mPartsParametersAdapter = new PartsParametersAdapter();
        mPartsParameter2Adapter = new PartsParameter2Adapter();
        mPartsParameter2Adapter.before();
    }

    @Override
    protected void updateTitle() {
        // The delete action is added only in editable mode. Read-only screens get just the title.
        MainActivity.Builder builder = MainActivity.getInstance().getBuilder().init()
                .setTitleTxt("检查记录");
        if (!isUnChanged) {
            builder.setRightTxt("删除").setOnAppBarEventListener(new AppBarEventManager() {

                @Override
                public void onTxtRightClick() {
                    super.onTxtRightClick();

                    // Deletion runs only when the user confirms. It uses the project and piece ids
                    // from mPart, and both dialog callbacks return null.
                    MaterialUI.showMaterialDialog(MainActivity.getInstance(), "提示", "其他工序将无法再处理该零件。确定要删除吗？", "确认", dialog -> {

                        if (isUnChanged) {
                            return null;
                        }

                        viewModel.deleteProjectParts(mPart.prjInfoId, mPart.prjPieceId);

                        return null;
                    }, "取消", null);

                }
            });
        }

        builder.show();
    }

    @Override
    protected FragmentPartCheckEditBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentPartCheckEditBinding.inflate(inflater, container, false);
    }


    @Override
    protected void initView() {

        // Only the part-based builder reaches this block with data. For the id-based builder the
        // same fields are filled later by onGetSinglePartsInformationResponse.
        if (StringUtils.isNotBlank(mPart)) {

            viewBinding.etxtMatter.setText(mPart.piece_Name);
            // The part name can be edited only when modelBomId is 0.
            viewBinding.etxtMatter.setEnabled(mPart.modelBomId == 0);
            viewBinding.etxtCheckDesc.setText(mPart.check_Desc);

            // Each stored conclusion code checks exactly one radio button. A code matching none of
            // the five, such as INITIALIZE, leaves both groups empty, and updateProjectParts reads
            // that back as INITIALIZE.
            if (mPart.maint_Type == PartCheckType.RETENTION.getCode()) {
                viewBinding.rdoProposalRetention.setChecked(true);

            } else if (mPart.maint_Type == PartCheckType.REPLACE.getCode()) {
                viewBinding.rdoProposalReplace.setChecked(true);

            } else if (mPart.maint_Type == PartCheckType.MAINTENANCE.getCode()) {
                viewBinding.rdoProposalRepair.setChecked(true);

            } else if (mPart.maint_Type == PartCheckType.LOSTPART.getCode()) {
                viewBinding.rdoProposalLost.setChecked(true);

            } else if (mPart.maint_Type == PartCheckType.NOWEIXIU.getCode()) {
                viewBinding.rdoProposalLost1.setChecked(true);
            }

            // The old parameter list is attached only when partsParameters is present.
            if (StringUtils.isNotBlank(mPart.partsParameters)) {
                viewBinding.recyclerViewMeasureItem.setAdapter(mPartsParametersAdapter);
                mPartsParametersAdapter.setList(mPart.partsParameters);
            }
            //先新增测量数据列表
            viewBinding.recyclerViewMeasureItem.setAdapter(mPartsParameter2Adapter);
            viewBinding.recyclerViewMeasureItem.addItemDecoration(new RecycleViewDivider(LanvanexApp.getInstance(), LinearLayoutManager.HORIZONTAL));
            if (StringUtils.isNotBlank(mPart.partsTestRecordsDatas)) {
                mPartsParameter2Adapter.setList(mPart.partsTestRecordsDatas);
            }

            adapter.setList(mPart.pictureInfoList);
            // In read-only mode the photo area is hidden when there are no photos. In editable
            // mode it always shows, so the user can add the first photo. The visibility checks
            // skip redundant setVisibility calls.
            if (isUnChanged) {
                if (mPart.pictureInfoList == null || mPart.pictureInfoList.size() == 0) {
                    if (viewBinding.pictureAdapterLayout.getVisibility() != View.GONE)
                        viewBinding.pictureAdapterLayout.setVisibility(View.GONE);
                } else {
                    if (viewBinding.pictureAdapterLayout.getVisibility() != View.VISIBLE)
                        viewBinding.pictureAdapterLayout.setVisibility(View.VISIBLE);
                }
            } else {
                if (viewBinding.pictureAdapterLayout.getVisibility() != View.VISIBLE)
                    viewBinding.pictureAdapterLayout.setVisibility(View.VISIBLE);
            }
        }

        // Photos are laid out five per row.
        viewBinding.recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 5));
        viewBinding.recyclerView.setAdapter(adapter);

        // Read-only mode switches both adapters to preview, disables every input and radio button,
        // and hides the submit area.
        if (isUnChanged) {
            adapter.onlyPreview();
            mPartsParameter2Adapter.onlyPreview();

            viewBinding.etxtMatter.setEnabled(false);
            viewBinding.etxtCheckDesc.setEnabled(false);
            viewBinding.rdgConclusion.setEnabled(false);
            viewBinding.rdgConclusion2.setEnabled(false);
            viewBinding.rdoProposalRetention.setEnabled(false);
            viewBinding.rdoProposalReplace.setEnabled(false);
            viewBinding.rdoProposalRepair.setEnabled(false);
            viewBinding.rdoProposalLost.setEnabled(false);
            viewBinding.rdoProposalLost1.setEnabled(false);
            viewBinding.submitLayout.setVisibility(View.GONE);

        }

        // FlowLayoutManager wraps the fault-description tags across lines.
        viewBinding.recyclerViewTag.setLayoutManager(new FlowLayoutManager());
        viewBinding.recyclerViewTag.setAdapter(mPieceFaultDescribeAdapter);

    }

    @Override
    protected void initListener() {
        // The observers use this fragment as lifecycle owner, so responses only reach it while it
        // is active.
        viewModel.mAddFileResponse.observe(this, this::onAddFileResponse);
        viewModel.mUpdateProjectPartsResponse.observe(this, this::onUpdateProjectPartsResponse);
        viewModel.mGetPieceFaultFilesResponse.observe(this, this::onGetPieceFaultFilesResponse);
        viewModel.mGetSinglePartsInformationResponse.observe(this, this::onGetSinglePartsInformationResponse);
        //刷新测量项点列表
        viewModel.mGetMeasureListResponse.observe(this, this::onGetMeasureListResponse);

        // A name is required before a photo is taken because the watermark text in mark is built
        // from it. The offline photo list returns under CAMERA_OFFLINE_REQUEST_CODE.
        viewBinding.txtImportPhoto.setOnClickListener(v -> {
            if (StringUtils.isEmpty(viewBinding.etxtMatter.getText().toString())) {
                toast("请选择检查项后再拍照");
                return;
            }
            // For the name "X", mark becomes "拆解检查 X". It is stored in a field because the
            // watermark is only built later, in onActivityResult.
            mark = "拆解检查 " + viewBinding.etxtMatter.getText().toString();
            MainActivity.getInstance().startFragment(OfflinePhotoFragment.class, OfflinePhotoFragment.builder(proCode), IntentConstants.IntentCode.CAMERA_OFFLINE_REQUEST_CODE);
        });

        adapter.setOnItemClickListener((adapter, view, position, id) -> {
            // Position -1 is handled as a request to take a photo with the camera. The result
            // returns under CAMERA_REQUEST_CODE.
            if (position == -1) {
                LogsUtils.e(TAG, "拍照");
                if (StringUtils.isEmpty(viewBinding.etxtMatter.getText().toString())) {
                    toast("请选择检查项后再拍照");
                    return;
                }
                mark = "拆解检查 " + viewBinding.etxtMatter.getText().toString();
                CameraUtils.takePhoto(this, IntentConstants.IntentCode.CAMERA_REQUEST_CODE);
                return;
            }

            // The id tells the two actions on a photo apart: 1 asks to delete it and 0 opens the
            // viewer.
            if (id == 1) {
                LogsUtils.e(TAG, "删除");
                //如果删除了图片,设置成true,当返回到上一个页面的时候,需要刷新
                MaterialUI.showMaterialDialog(MainActivity.getInstance(), "提示", "确认删除吗?", "确认", dialog -> {
                    EquipmentParts.PartImg item = this.adapter.getItem(position);
                    // The DefaultObserver gets a throwaway MutableLiveData. Only a non-null
                    // response with code 200 removes the photo locally and marks the caller for
                    // refresh.
                    viewModel.deletePicture(item.imgId, new DefaultObserver<HttpResponse<String>>((BaseViewModel) viewModel, new MutableLiveData<>()) {
                        @Override
                        public void onChanged(HttpResponse<String> response) {
                            super.onChanged(response);
                            if (response == null) {
                                return;
                            }

                            if (response.code != 200) {
                                return;
                            }
                            isRefresh = true;
                            // Removes the photo at the position captured when it was clicked.
                            PartCheckEditFragment.this.adapter.remove(position);
                        }
                    });


                    return null;
                }, "取消", null);

            }

            if (id == 0) {
                LogsUtils.e(TAG, "点击");
                // Opens the viewer with every picture and the index matching the tapped cell.
                MainActivity.getInstance().startFragment(ImagePageFragment.class, ImagePageFragment.builder(this.adapter.getPicList(), this.adapter.getPicCurrentItem(position)), StackAnimType.LEFT, true, true);
            }
        });

        viewBinding.btnSubmit.setOnClickListener(v -> updateProjectParts());


        // A tapped tag is appended to the description, with a full-width comma between the two
        // unless the text is empty or already ends with one. For example, "A" plus tag "B" gives
        // "A，B", "A，" gives "A，B", and an empty field gives "B".
        mPieceFaultDescribeAdapter.setOnItemClickListener((adapter, view, position, id) -> {
            String item = mPieceFaultDescribeAdapter.getItem(position);

            String etxt_CheckDesc = viewBinding.etxtCheckDesc.getText().toString();

            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(etxt_CheckDesc);
            if (etxt_CheckDesc.length() != 0 && !Objects.equals(etxt_CheckDesc.charAt(etxt_CheckDesc.length() - 1) + "", "，")) {
                stringBuilder.append("，");
            }
            stringBuilder.append(item);

            viewBinding.etxtCheckDesc.setText(stringBuilder.toString());
            // Moves the cursor to the end so the user can keep typing after the added tag.
            viewBinding.etxtCheckDesc.setSelection(stringBuilder.length());

        });

        //点击添加测量项
        viewBinding.txtAddMeasureItem.setOnClickListener(v -> {
            // The add-measure screen reports back under REFRESH_REQUEST_CODE, which reloads the
            // measurement list.
            MainActivity.getInstance().startFragment(AddMeasureItem2Fragment.class, AddMeasureItem2Fragment.builder(mPart), IntentConstants.IntentCode.REFRESH_REQUEST_CODE);
        });
        mPartsParameter2Adapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //提示点击删除
                MaterialUI.showMaterialDialog(MainActivity.getInstance(), "提示", "确认删除吗?\n\n点击确认后无法撤销!", "确认", dialog -> {

                    // The position picks the outer measurement group, and the id is cast to int as
                    // an index into that group's dateDetaile list.
                    PartsParameter item = mPartsParameter2Adapter.getItem(position);
                    PartsParameter.Data data = item.dateDetaile.get((int) id);
                    //刷新
                    viewModel.deleteMeasureItem(data.prjTestPieceId, new DefaultObserver<HttpResponse<String>>((BaseViewModel) viewModel, new MutableLiveData<>()) {
                        @Override
                        public void onChanged(HttpResponse<String> response) {
                            super.onChanged(response);
                            if (response == null) {
                                return;
                            }
                            if (response.code != 200) {
                                return;
                            }
                            //刷新
                            viewModel.getMeasureList(mPart.prjInfoId, mPart.prjPieceId);
                        }
                    });

                    return null;
                }, "取消", null);
            }

        });
        //只能单向单选
        viewBinding.rdgConclusion2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The two groups behave as one choice, so a check in one clears the other.
                // clearCheck notifies the other group's listener with -1, and this guard ignores
                // that, so the two listeners do not keep clearing each other.
                if (checkedId != -1){
                    viewBinding.rdgConclusion.clearCheck();
                }
            }
        });
        viewBinding.rdgConclusion.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                Log.i(TAG, "onCheckedChanged:--------------- " + checkedId);
                if (checkedId != -1){
                    viewBinding.rdgConclusion2.clearCheck();
                }

            }
        });

    }

    /**
     * Replaces the measurement list with the server's list. A null response leaves the current
     * list in place.
     */
    private void onGetMeasureListResponse(HttpResponse<List<PartsParameter>> response) {
        if (response == null) {
            return;
        }
        mPartsParameter2Adapter.setList(response.response);
    }

    @Override
    protected void initData() {
        // Fault-description tags are fetched only when a part is present and the screen is
        // editable. Their response is filtered by the part's piece_Id.
        if (StringUtils.isNotBlank(mPart) && !isUnChanged) {
            viewModel.getPieceFaultFiles();
        }

        // A nonzero id from the id-based builder loads the part from the server.
        if (prjPieceId != 0) {
            viewModel.getSinglePartsInformation(prjPieceId);
        }
    }

    @Override
    protected void popBackStackBefore() {
        super.popBackStackBefore();
        // Tells the previous screen to reload only if something on the server changed here.
        if (isRefresh) setResult(Activity.RESULT_OK);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //刷新
        if (requestCode == IntentConstants.IntentCode.REFRESH_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            //表示发生了改变,需要刷新,回退到检查大项
            isRefresh = true;
            // Sets isRefresh and reloads the measurement list through mHandler after 200 ms. The
            // result goes through onGetMeasureListResponse.
            mHandler.postDelayed(() -> viewModel.getMeasureList(mPart.prjInfoId, mPart.prjPieceId), 200);
        }

        if (requestCode == IntentConstants.IntentCode.CAMERA_REQUEST_CODE && resultCode == Activity.RESULT_OK) {

            //调用相机拍照
            String path = Objects.requireNonNull(Objects.requireNonNull(data).getStringExtra("path"));
            File file = new File(path);
            // A path that points to no file ends the handling without uploading.
            if (!file.exists()) {
                return;
            }

            // The watermark combines proCode, prjName and the mark set when the capture was
            // started.
            String[] watermarkDes = CameraUtils.getWatermarkDes(proCode, prjName, mark);

            // The uploaded single photo comes back through mAddFileResponse into
            // onAddFileResponse.
            mHandler.postDelayed(() -> viewModel.addPicture(mPart.prjInfoId, mPart.prjPieceId, file, watermarkDes), 200);

            //线下拍照
        }

        if (requestCode == IntentConstants.IntentCode.CAMERA_OFFLINE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // The offline screen returns a serialized list of files under "list". A missing intent
            // or missing extras makes requireNonNull throw.
            List<File> list = (List<File>) Objects.requireNonNull(Objects.requireNonNull(data).getExtras()).getSerializable("list");

            String[] watermarkDes = CameraUtils.getOfflineWatermarkDes(proCode, prjName, mark);

            // The batch upload has its own observer, which passes only non-null code-200 responses
            // to onAddFileResponse.
            mHandler.postDelayed(() -> viewModel.addPicture(mPart.prjInfoId, mPart.prjPieceId, list, watermarkDes, new DefaultObserver<HttpResponse<List<EquipmentParts.PartImg>>>((BaseViewModel) viewModel, new MutableLiveData<>()) {
                @Override
                public void onChanged(HttpResponse<List<EquipmentParts.PartImg>> listHttpResponse) {
                    super.onChanged(listHttpResponse);
                    if (listHttpResponse == null) {
                        return;
                    }

                    if (listHttpResponse.code != 200) {
                        return;
                    }


                    onAddFileResponse(listHttpResponse);
                }
            }), 200);
        }

    }

    /**
     * Replaces the whole photo list with the server's list instead of appending to it, and marks
     * the caller for refresh. Null responses are ignored.
     */
    final void onAddFileResponse(HttpResponse<List<EquipmentParts.PartImg>> response) {
        if (response == null) return;

        isRefresh = true;

        adapter.setList(response.response);
    }

    /**
     * Checks that the name and description are filled and turns the radio choice into maint_Type.
     * It then requires at least one photo for most conclusions, copies the text into mPart and
     * sends mPart for saving.
     */
    private void updateProjectParts() {
        if (StringUtils.isEmpty(viewBinding.etxtMatter.getText().toString())) {
            toast("请填写检查内容");
            return;
        }

        if (StringUtils.isEmpty(viewBinding.etxtCheckDesc.getText().toString())) {
            toast("请填写检查情况");
            return;
        }

        // The two radio groups act as one single choice, so at most one of them has a checked id;
        // -1 in both means no conclusion and stores INITIALIZE. These are the PartCheckType
        // codes that initView maps back to radio buttons and that the photo check below compares
        // against.
        if (viewBinding.rdgConclusion.getCheckedRadioButtonId() == -1 && viewBinding.rdgConclusion2.getCheckedRadioButtonId() == -1) {
            mPart.maint_Type = PartCheckType.INITIALIZE.getCode();
        } else {
            if (viewBinding.rdoProposalRetention.isChecked()) {
                mPart.maint_Type = PartCheckType.RETENTION.getCode();
            } else if (viewBinding.rdgConclusion.getCheckedRadioButtonId() == R.id.rdoProposalReplace) {
                mPart.maint_Type = PartCheckType.REPLACE.getCode(); // 更换
            } else if (viewBinding.rdgConclusion.getCheckedRadioButtonId() == R.id.rdoProposalRepair) {
                mPart.maint_Type = PartCheckType.MAINTENANCE.getCode(); // 处理
            } else if (viewBinding.rdgConclusion2.getCheckedRadioButtonId() == R.id.rdoProposalLost) {
                mPart.maint_Type = PartCheckType.LOSTPART.getCode(); //丢件
            } else if (viewBinding.rdgConclusion2.getCheckedRadioButtonId() == R.id.rdoProposalLost1) {
                mPart.maint_Type = PartCheckType.NOWEIXIU.getCode();
            }
        }
        // A photo is needed for every conclusion except INITIALIZE, LOSTPART and NOWEIXIU. For
        // example, REPLACE with an empty photo list shows a toast and stops, while LOSTPART with
        // no photos goes on.
        if (mPart.maint_Type != PartCheckType.INITIALIZE.getCode() && mPart.maint_Type != PartCheckType.LOSTPART.getCode() && mPart.maint_Type != PartCheckType.NOWEIXIU.getCode() && (adapter.getList() == null || adapter.getList().size() == 0)) {
            toast("请添加检查照片");
            return;
        }


        // The text fields are written into mPart only after all checks pass.
        mPart.piece_Name = viewBinding.etxtMatter.getText().toString();
        mPart.check_Desc = viewBinding.etxtCheckDesc.getText().toString();

        viewModel.updateProjectParts(mPart);
    }

    /**
     * Any non-null response counts as saved: it sets isRefresh and returns to the previous page.
     */
    private void onUpdateProjectPartsResponse(HttpResponse<String> response) {

        if (response == null) {
            return;
        }

        isRefresh = true;

        MainActivity.getInstance().prePage();
    }

    /**
     * Keeps only the descriptions whose pieceId equals this part's piece_Id. The tag area is made
     * visible only when at least one matches, and otherwise its layout visibility is left
     * unchanged.
     */
    private void onGetPieceFaultFilesResponse(HttpResponse<List<PieceFaultDescribe>> response) {
        if (response == null) {
            return;
        }

        if (StringUtils.isBlank(mPart)) {
            return;
        }

        List<String> list = new ArrayList<>();
        // Walks the response list by index and collects the matching faultDesc strings in order.
        // Duplicates are kept.
        for (int i = 0; i < response.response.size(); i++) {
            if (response.response.get(i).pieceId == mPart.piece_Id) {
                list.add(response.response.get(i).faultDesc);
            }
        }

        if (list.size() > 0) {
            viewBinding.tagLayout.setVisibility(View.VISIBLE);
            mPieceFaultDescribeAdapter.setList(list);
        }
    }


    /**
     * Replaces mPart with the server's copy and fills the same widgets as initView, so a later
     * submit sends this copy.
     */
    private void onGetSinglePartsInformationResponse(HttpResponse<EquipmentParts.Part> response) {
        if (response == null) {
            return;
        }
        mPart = response.response;
        if (StringUtils.isNotBlank(mPart)) {
            viewBinding.etxtMatter.setText(mPart.piece_Name);
            // Here name editing depends on type, and type 1 locks the field.
            viewBinding.etxtMatter.setEnabled(mPart.type != 1);
            viewBinding.etxtCheckDesc.setText(mPart.check_Desc);

            // Only the retention, replace and repair codes check a radio button on this path.
            if (mPart.maint_Type == PartCheckType.RETENTION.getCode()) {
                viewBinding.rdoProposalRetention.setChecked(true);

            } else if (mPart.maint_Type == PartCheckType.REPLACE.getCode()) {
                viewBinding.rdoProposalReplace.setChecked(true);

            } else if (mPart.maint_Type == PartCheckType.MAINTENANCE.getCode()) {
                viewBinding.rdoProposalRepair.setChecked(true);
            }

            if (StringUtils.isNotBlank(mPart.partsParameters)) {
                viewBinding.recyclerViewMeasureItem.setAdapter(mPartsParametersAdapter);
                mPartsParametersAdapter.setList(mPart.partsParameters);
            }

            // Photos are set before the visibility logic below, so the photo area reflects this
            // response.
            adapter.setList(mPart.pictureInfoList);
            //先新增测量数据列表
            if (StringUtils.isNotBlank(mPart.partsTestRecordsDatas)) {
                // The new measurement adapter is attached only when records are present.
                viewBinding.recyclerViewMeasureItem.setAdapter(mPartsParameter2Adapter);
                mPartsParameter2Adapter.setList(mPart.partsTestRecordsDatas);
            }

            // Applies the same visibility rule for the photo area as initView.
            if (isUnChanged) {
                if (mPart.pictureInfoList == null || mPart.pictureInfoList.size() == 0) {
                    if (viewBinding.pictureAdapterLayout.getVisibility() != View.GONE)
                        viewBinding.pictureAdapterLayout.setVisibility(View.GONE);
                } else {
                    if (viewBinding.pictureAdapterLayout.getVisibility() != View.VISIBLE)
                        viewBinding.pictureAdapterLayout.setVisibility(View.VISIBLE);
                }
            } else {
                if (viewBinding.pictureAdapterLayout.getVisibility() != View.VISIBLE)
                    viewBinding.pictureAdapterLayout.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * Watermark label, set each time a capture is started. It is read when the photos come back.
     */
    private String mark = "";
    /**
     * Read-only flag from the arguments. It controls the delete action, disabled inputs, photo
     * area visibility and the tag fetch.
     */
    private boolean isUnChanged;
    /**
     * Set when photos are added or deleted, when the add-measure screen reports a change, and when
     * a save succeeds. popBackStackBefore turns it into RESULT_OK.
     */
    boolean isRefresh;
    /**
     * Photo grid adapter, created in onCreate and shared by the click handlers and the upload
     * callbacks.
     */
    DisassemblyCheckImgAdapter adapter;

}
