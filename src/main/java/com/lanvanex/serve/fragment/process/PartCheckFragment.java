/*
 * Form for adding a part to a project's inspection. The user picks a part from PartListFragment,
 * fills in its name, count, company name, specification and findings, chooses a conclusion and
 * attaches photos. initData loads fault descriptions for all parts. Whichever comes last,
 * onGetPieceFaultFilesResponse or the part-picker result, filters that list by the part's pieceId
 * into tappable tags, so the two can arrive in either order. Tapping a tag appends its text to the
 * findings field. addPartCheck validates the form and sends it with the photos, the parameter rows
 * and a watermark; a non-null reply returns RESULT_OK to the previous page.
 */
package com.lanvanex.serve.fragment.process;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.lanvanex.baselib.ui.MaterialUI;
import com.lanvanex.baselib.utils.LogsUtils;
import com.lanvanex.baselib.utils.StringUtils;
import com.lanvanex.baselib.widget.FlowLayoutManager;
import com.lanvanex.serve.adapter.ParamsDataAdapter;
import com.lanvanex.serve.adapter.PictureFileLocalAdapter;
import com.lanvanex.serve.adapter.PieceFaultDescribeAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.app.StackAnimType;
import com.lanvanex.serve.constants.IntentConstants;
import com.lanvanex.serve.databinding.FragmentPartCheckBinding;
import com.lanvanex.serve.enums.PartCheckType;
import com.lanvanex.serve.fragment.ImagePageFragment;
import com.lanvanex.serve.model.Parts;
import com.lanvanex.serve.model.PieceFaultDescribe;
import com.lanvanex.serve.utils.CameraUtils;
import com.lanvanex.serve.viewmodel.PartCheckViewModel;
import com.lib.http.common.HttpResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 添加零部件
 */
public class PartCheckFragment extends BindMainFragment<FragmentPartCheckBinding, PartCheckViewModel> {

    /**
     * prjCode and prjName only feed the photo watermark; prjInfoId is sent with the submit
     * request.
     */
    public static Bundle builder(int prjInfoId, String prjCode, String prjName) {
        Bundle bundle = new Bundle();
        bundle.putInt("prjInfoId", prjInfoId);
        bundle.putString("prjCode", prjCode);
        bundle.putString("prjName", prjName);
        return bundle;
    }

    private int prjInfoId;
    private String proCode;
    private String prjName;
    /**
     * Set only from the part picker's result and required by addPartCheck; its pieceId filters the
     * fault tags and is sent with the check.
     */
    private Parts part;
    /**
     * Taken from the part label each time a photo is requested, and used for the watermark at
     * submit.
     */
    private String mark = "";
    /**
     * 0 until a conclusion radio button is checked, then the RETENTION, REPLACE or MAINTENANCE
     * code.
     */
    private int resultType;

    private PictureFileLocalAdapter adapter;
    private ParamsDataAdapter mParamsDataAdapter;

    private PieceFaultDescribeAdapter mPieceFaultDescribeAdapter;
    /**
     * The full fault list from the server, kept so that a part picked later can be filtered
     * against it; null until the response arrives.
     */
    private List<PieceFaultDescribe> mPieceFaultDescribes;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prjInfoId = requireArguments().getInt("prjInfoId", 0);
        proCode = requireArguments().getString("prjCode", "");
        prjName = requireArguments().getString("prjName", "");
        adapter = new PictureFileLocalAdapter(Glide.with(this));

        mParamsDataAdapter = new ParamsDataAdapter();
        mPieceFaultDescribeAdapter = new PieceFaultDescribeAdapter();
        MainActivity.getInstance().requestLocation();
    }

    @Override
    protected void updateTitle() {
        MainActivity.getInstance().getBuilder()
                .init()
                .setTitleTxt("添加零部件")
                .show();
    }

    @Override
    protected FragmentPartCheckBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentPartCheckBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {

        // Three pictures per row, and fault tags wrap across lines through FlowLayoutManager.
        viewBinding.recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        viewBinding.recyclerView.setAdapter(adapter);

        viewBinding.recyclerViewTag.setLayoutManager(new FlowLayoutManager());
        viewBinding.recyclerViewTag.setAdapter(mPieceFaultDescribeAdapter);

        viewBinding.txtCheckDesc.setCompoundDrawables(null,null,null,null);
    }

    @Override
    protected void initListener() {
        viewModel.mAddPartCheckResponse.observe(this, this::onAddPartCheckResponse);
        viewModel.mGetPieceFaultFilesResponse.observe(this, this::onGetPieceFaultFilesResponse);

        viewBinding.txtPart.setOnClickListener(v -> {
            // Opens the part list with request code 307, which onActivityResult matches to read
            // the chosen Parts.
            MainActivity.getInstance().startFragment(PartListFragment.class, null,307);
        });

        viewBinding.btnSubmit.setOnClickListener(v -> {
            addPartCheck();
        });

        // Only these three radio buttons map to codes; any other checkedId leaves resultType
        // unchanged.
        viewBinding.rdgConclusion.setOnCheckedChangeListener((group, checkedId) -> {
            if( viewBinding.rdoProposalRetention.getId() ==  checkedId){
                resultType = PartCheckType.RETENTION.getCode();
            }else if( viewBinding.rdoProposalReplace.getId() ==  checkedId){
                resultType = PartCheckType.REPLACE.getCode();
            }else if( viewBinding.rdoProposalRepair.getId() == checkedId){
                resultType = PartCheckType.MAINTENANCE.getCode();
            }
        });


        adapter.setOnItemClickListener((parent, view, position, id) -> {
            // position -1 is the "take photo" cell
            if(position == -1){
                LogsUtils.e(TAG,"拍照");
                // Only a chosen part is needed before a photo, and the mark is simply the part's
                // displayed name.
                if(StringUtils.isEmpty(viewBinding.txtPart.getText().toString())) {
                    toast("请选择检查项后再拍照");
                    return;
                }else{
                    mark = viewBinding.txtPart.getText().toString();
                }
                CameraUtils.takePhoto(this, IntentConstants.IntentCode.CAMERA_REQUEST_CODE);
            }else {
                // For an existing picture, id 1 asks for confirmation and then deletes, and id 0
                // opens the full-screen pager at that picture.
                if (id == 1) {
                    LogsUtils.e(TAG,"删除");
                    MaterialUI.showMaterialDialog(MainActivity.getInstance(), "提示", "确认删除吗?", "确认", dialog -> {
                        adapter.remove(position);
                        return null;
                    }, "取消", null);
                }
                if (id == 0) {
                    LogsUtils.e(TAG,"点击");
                    MainActivity.getInstance().startFragment(ImagePageFragment.class, ImagePageFragment.builder(adapter.getPicList(), adapter.getPicCurrentItem(position)), StackAnimType.LEFT, true, true);
                }
            }
        });

        // append the chosen fault text, separated by a full-width comma
        mPieceFaultDescribeAdapter.setOnItemClickListener((parent, view, position, id) -> {
            String describe = mPieceFaultDescribeAdapter.getItem(position);
            String desc = viewBinding.etxtCheckDesc.getText().toString();
            StringBuilder stringBuilder =new StringBuilder();
            stringBuilder.append(desc);
            // An empty field, or one already ending in the separator, takes the tag text directly;
            // for example, "worn" followed by a tap on "cracked" gives "worn，cracked".
            if(desc.length() == 0 || Objects.equals(desc.charAt(desc.length() - 1)+"", "，")) {

            }else{
                stringBuilder.append("，");
            }
            stringBuilder.append(describe);
            viewBinding.etxtCheckDesc.setText(stringBuilder.toString());
        });
    }

    @Override
    protected void initData() {
        // Only the fault list is loaded up front; the part itself comes later from the picker.
        viewModel.getPieceFaultFiles();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 307){
            // For request 307, both data and its extras must be present, or requireNonNull throws.
            Bundle bundle = Objects.requireNonNull(data).getExtras();
            part = (Parts)Objects.requireNonNull(bundle).getSerializable("entity");
            if(part != null) {
                // Both the label and the name field start from the picked part's pieceName;
                // addPartCheck later reads the name from txtPartName.
                viewBinding.txtPart.setText(part.pieceName);
                viewBinding.txtPartName.setText(part.pieceName);
                List<String> list = new ArrayList<>();
                // The null test covers a part picked before the fault list has loaded; in that
                // case the tags appear when onGetPieceFaultFilesResponse runs.
                for(int i =0;mPieceFaultDescribes != null && i<mPieceFaultDescribes.size();i++){
                    if(mPieceFaultDescribes.get(i).pieceId == part.pieceId){
                        list.add(mPieceFaultDescribes.get(i).faultDesc);
                    }
                }
                // The tag area is shown and its list replaced only when at least one description
                // matches the picked part.
                if(list.size()>0) {
                    viewBinding.tagLayout.setVisibility(View.VISIBLE);
                    mPieceFaultDescribeAdapter.setList(list);
                }
            }
        }
        if (requestCode == IntentConstants.IntentCode.CAMERA_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // The camera result carries the saved path under "path"; missing data or a missing
            // path throws, and a path with no file on disk is ignored.
            File file = new File(Objects.requireNonNull(Objects.requireNonNull(data).getStringExtra("path")));
            if (file.exists()) {
                adapter.add(file);
            }
        }
    }

    private void onGetPieceFaultFilesResponse(HttpResponse<List<PieceFaultDescribe>> response){
        if(response == null){
            return;
        }
        // Stored even when no part has been picked yet, so a later pick can filter it.
        mPieceFaultDescribes = response.response;
        if(part != null) {
            List<String> list = new ArrayList<>();
            for(int i =0;i<mPieceFaultDescribes.size();i++){
                if(mPieceFaultDescribes.get(i).pieceId == part.pieceId){
                    list.add(mPieceFaultDescribes.get(i).faultDesc);
                }
            }
            if(list.size()>0) {
                viewBinding.tagLayout.setVisibility(View.VISIBLE);
                mPieceFaultDescribeAdapter.setList(list);
            }
        }
    }

    private void addPartCheck(){
        // Checks stop at the first failure with a toast: a picked part, a name, a count, then the
        // photos unless resultType equals the INITIALIZE code.
        if(part == null){
            toast("请选择零件");
            return;
        }

        if(StringUtils.isEmpty(viewBinding.txtPartName.getText().toString())){
            toast("请填写零件名称");
            return;
        }

        if(StringUtils.isEmpty(viewBinding.txtCount.getText().toString())){
            toast("请填写零件数量");
            return;
        }

        if(resultType != PartCheckType.INITIALIZE.getCode()) {
            if (adapter.getList() == null || adapter.getList().size() == 0) {
                toast("请添加检查照片");
                return;
            }
        }

        // The mark comes from the last photo request, so it is empty if no photo was requested.
        String[] imageWatermark = CameraUtils.getWatermarkDes(proCode, prjName, mark);
        // The count text is parsed with Integer.parseInt, so text that is not a whole number
        // within int range throws NumberFormatException here.
        viewModel.addPartCheck(prjInfoId,viewBinding.etxtCompanyName.getText().toString(),
                viewBinding.etxtSpecifications.getText().toString(),
                Integer.parseInt(viewBinding.txtCount.getText().toString()),part.pieceId,
                viewBinding.txtPartName.getText().toString(),viewBinding.etxtCheckDesc.getText().toString(),resultType,
                adapter.getList(),mParamsDataAdapter.getList(),imageWatermark);

    }

    /**
     * Null responses are skipped; otherwise RESULT_OK tells the opener that a part was added
     * before this page is popped.
     */
    private void onAddPartCheckResponse(HttpResponse<String> response){
        if(response == null){
            return;
        }
        setResult(Activity.RESULT_OK);
        MainActivity.getInstance().prePage();

    }


}
