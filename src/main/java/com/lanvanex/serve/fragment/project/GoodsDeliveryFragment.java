/*
 * Handles the delivery form for one project: it loads any existing delivery record, lets the user
 * choose the shipment type and arrival time, enter the carrier, phone, plate and remark, attach
 * photos, and then submit. isUpdate is set when the loaded info contains a circulation record, and
 * it switches between two paths. In update mode each new photo is uploaded at once with watermark
 * text, the grid is replaced by the server's list, and submit calls updateDeliveryGoods. Otherwise
 * photos stay local in the adapter and are sent with toDeliveryGoods. A submit response shows a
 * toast, sets RESULT_OK and returns to the previous page.
 */
package com.lanvanex.serve.fragment.project;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.lanvanex.baselib.ui.MaterialUI;
import com.lanvanex.baselib.utils.LogsUtils;
import com.lanvanex.baselib.utils.StringUtils;
import com.lanvanex.baselib.utils.TimeUtils;
import com.lanvanex.serve.R;
import com.lanvanex.serve.adapter.DisassemblyCheckImgAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.app.StackAnimType;
import com.lanvanex.serve.constants.IntentConstants;
import com.lanvanex.serve.databinding.FragmentGoodsDeliveryBinding;
import com.lanvanex.serve.fragment.ImagePageFragment;
import com.lanvanex.serve.model.EquipmentParts;
import com.lanvanex.serve.model.Goods;
import com.lanvanex.serve.utils.CameraUtils;
import com.lanvanex.serve.viewmodel.GoodsViewModel;
import com.lanvanex.serve.widget.DateTimePickerDialog;
import com.lanvanex.serve.net.DefaultObserver;
import com.lib.http.common.HttpResponse;

import java.io.File;
import java.util.List;
import java.util.Objects;

/**
 * 交货
 */
public class GoodsDeliveryFragment extends BindMainFragment<FragmentGoodsDeliveryBinding, GoodsViewModel> {
    /**
     * The photo grid holds both images that came from the server and local PartImg entries that
     * have only their file set.
     */
    DisassemblyCheckImgAdapter adapter;
    private int prjInfoId;
    private String prjCode;
    private String prjName;
    /**
     * isUpdate stays false until onGetGoodsInfoResponse finds a circulation record, so photos
     * taken before that response arrives go down the local path.
     */
    private boolean isUpdate;
    /**
     * Builds the fragment arguments; the keys must match the ones onCreate reads.
     */
    public static Bundle builder(int prjInfoId, String prjCode, String prjName) {
        Bundle bundle = new Bundle();
        bundle.putInt("prjInfoId", prjInfoId);
        bundle.putString("prjCode", prjCode);
        bundle.putString("prjName", prjName);
        return bundle;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If an argument is missing, it defaults to 0 or an empty string.
        prjInfoId = requireArguments().getInt("prjInfoId", 0);
        prjCode = requireArguments().getString("prjCode", "");
        prjName = requireArguments().getString("prjName", "");
        // The adapter is created in onCreate with a Glide request manager tied to this fragment,
        // and it is ready before initView attaches it.
        adapter = new DisassemblyCheckImgAdapter(Glide.with(this));
    }

    @Override
    protected void updateTitle() {
        MainActivity.getInstance().getBuilder().init()
                .setTitleTxt("交货").show();
    }

    @Override
    protected FragmentGoodsDeliveryBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentGoodsDeliveryBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        viewBinding.recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        viewBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        // Three observers cover loading the existing record, the result of a photo upload and the
        // result of a submit.
        viewModel.mGetGoodsInfoResponse.observe(this, this::onGetGoodsInfoResponse);
        viewModel.mAddFileResponse.observe(this, this::onAddFileResponse);
        viewModel.mSubmitGoodsResponse.observe(this, this::onSubmitGoodsResponse);

        viewBinding.txtTime.setOnClickListener(view -> {
            DateTimePickerDialog pickerDialog = new DateTimePickerDialog(requireContext());
            pickerDialog.setType(true, true, true, true)
                    .setOnDateSelectListener(date -> {
                        // The picked date is converted from its full seconds format to the
                        // hour-precision format, which is the same format used when an existing
                        // arriveTime is shown.
                        viewBinding.txtTime.setText(TimeUtils.formatInterTransformation(date,
                                TimeUtils.FORMAT_DATE_YYYY_MM_DD_HH_MM_SS,
                                TimeUtils.FORMAT_YYYY_MM_DD_HH));
                    }).show();
        });
        // The adapter passes a position and an id, which onCameraHandle reads as an action:
        // position -1 opens the camera, id 1 deletes and id 0 previews.
        adapter.setOnItemClickListener((parent, view, position, id) -> {
            onCameraHandle(position, id);
        });
        viewBinding.btnSubmit.setOnClickListener(view -> {
            submitDeliveryGoods();
        });
    }

    @Override
    protected void initData() {
        viewModel.state = 2;
        viewModel.getGoodsInfo(prjInfoId);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // CAMERA_REQUEST_CODE is the request code passed to takePhoto below.
        if (requestCode == IntentConstants.IntentCode.CAMERA_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // Both the result intent and its "path" extra are required; if either is missing,
            // requireNonNull throws a NullPointerException.
            String filePath = Objects.requireNonNull(data).getStringExtra("path");
            File file = new File(Objects.requireNonNull(filePath));
            // If no file exists at the returned path, the result is ignored.
            if (file.exists()) {
                if(isUpdate){
                    // Update mode uploads the photo at once, after a 200 ms delay through
                    // mHandler, and the new list arrives in onAddFileResponse.
                    String[] des= CameraUtils.getWatermarkDes(prjCode,prjName,"交货 整体拍照");
                    mHandler.postDelayed(() -> viewModel.addPicture(prjInfoId, des, file),200);
                }else {
                    // Create mode only adds a local PartImg; the delete path compares its imgId
                    // with 0 to tell a local photo from a server photo.
                    EquipmentParts.PartImg pic=new EquipmentParts.PartImg();
                    pic.file = file;
                    adapter.add(pic);
                }
            }
        }
    }

    private void onAddFileResponse(HttpResponse<List<EquipmentParts.PartImg>> response){
        if(null==response)return;
        // The whole grid is replaced with the image list returned by the server.
        adapter.setList(response.response);
    }

    private void onGetGoodsInfoResponse(HttpResponse<Goods> response){
        if (null==response)return;
        // A circulation record puts the form into update mode and fills it in; deliveryType 1
        // checks "complete" and any other value checks "scrap".
        if (null!=response.response.circulation){
            isUpdate=true;
            if (response.response.circulation.deliveryType==1){
                viewBinding.rdoComplete.setChecked(true);
            }else {
                viewBinding.rdoScrap.setChecked(true);
            }
            // arriveTime is cut from seconds to hour precision, the same format that the picker
            // writes.
            viewBinding.txtTime.setText(
                    TimeUtils.formatInterTransformation(response.response.circulation.arriveTime,
                            TimeUtils.FORMAT_YYYY_MM_DD_HH_MM_SS,
                            TimeUtils.FORMAT_YYYY_MM_DD_HH)
            );
            viewBinding.etxtName.setText(response.response.circulation.executeName);
            viewBinding.etxtPhone.setText(response.response.circulation.executePhone);
            viewBinding.etxtPlateNo.setText(response.response.circulation.carInfo);
            viewBinding.etxtRemark.setText(response.response.circulation.remark);
            // The grid is filled with the server images saved for this delivery.
            adapter.setList(response.response.imgs);
        }
    }

    /**
     * 列表针对图片的操作,增删查
     *
     * @param position
     * @param id
     */
    private void onCameraHandle(int position, long id) {
        // Position -1 opens the camera, and the photo comes back in onActivityResult with the same
        // request code.
        if(position==-1){
            CameraUtils.takePhoto(this, IntentConstants.IntentCode.CAMERA_REQUEST_CODE);
            return;
        }
        if (id == 1) {
            LogsUtils.e(TAG, "删除");
            MaterialUI.showMaterialDialog(
                    MainActivity.getInstance(),
                    "提示",
                    "确认删除吗?",
                    "确认",
                    materialDialog -> {
                        EquipmentParts.PartImg delFile = adapter.getItem(position);
                        // An imgId of 0 marks a photo that exists only locally, so it is removed
                        // without calling the server.
                        if(0==delFile.imgId){
                            adapter.remove(position);
                            return null;
                        }
                        // Server photos are deleted remotely, and the item at the captured
                        // position is removed only when the response code is 200.
                        viewModel.deletePicture(
                                delFile.imgId,
                                new DefaultObserver<HttpResponse<String>>(viewModel, new MutableLiveData<>()) {
                            @Override
                            public void onChanged(HttpResponse<String> response) {
                                super.onChanged(response);
                                if(null==response)return;
                                if(response.code!=200)return;
                                adapter.remove(position);
                            }
                        });
                        return null;
                    },
                    "取消",
                    null
            );
        } else if (id == 0) {
            LogsUtils.e(TAG, "点击");
            /**
             * 预览图片
             */
            MainActivity.getInstance().startFragment(
                    ImagePageFragment.class,
                    ImagePageFragment.builder(
                            adapter.getPicList(),
                            adapter.getPicCurrentItem(position)
                    ),
                    StackAnimType.LEFT,
                    true,
                    true
            );
        }
    }

    /**
     * 提交交货信息
     */
    private void submitDeliveryGoods(){
        // The checks run in order and stop at the first empty field with its own toast; a checked
        // id of -1 means no shipment type was chosen.
        if(viewBinding.rdgShipmentType.getCheckedRadioButtonId()==-1){
            toast("请选择发货类型");
            return;
        }
        if(StringUtils.isEmpty(viewBinding.txtTime.getText().toString())){
            toast("请选择预计送达时间");
            return;
        }
        if(StringUtils.isEmpty(viewBinding.etxtPlateNo.getText().toString())){
            toast("请填写车牌号");
            return;
        }
        if(StringUtils.isEmpty(viewBinding.etxtName.getText().toString())){
            toast("请填写承运人");
            return;
        }
        if(StringUtils.isEmpty(viewBinding.etxtPhone.getText().toString())){
            toast("请填写承运人手机号");
            return;
        }
        if(isUpdate){
            // The shipment type is sent as 1 when rdoComplete is checked and 2 for any other
            // checked button, which matches how deliveryType is read on load.
            viewModel.updateDeliveryGoods(
                    prjInfoId,
                    (viewBinding.rdgShipmentType.getCheckedRadioButtonId()==R.id.rdoComplete?1:2),
                    viewBinding.txtTime.getText().toString(),
                    viewBinding.etxtName.getText().toString(),
                    viewBinding.etxtPhone.getText().toString(),
                    viewBinding.etxtPlateNo.getText().toString(),
                    viewBinding.etxtRemark.getText().toString()
            );
        }else {
            // Create mode sends the watermark text together with the local photo files taken from
            // the adapter, since these were never uploaded one by one.
            String[] des= CameraUtils.getWatermarkDes(prjCode,prjName,"交货 整体拍照");
            viewModel.toDeliveryGoods(
                    prjInfoId,
                    (viewBinding.rdgShipmentType.getCheckedRadioButtonId()==R.id.rdoComplete?1:2),
                    viewBinding.txtTime.getText().toString(),
                    viewBinding.etxtName.getText().toString(),
                    viewBinding.etxtPhone.getText().toString(),
                    viewBinding.etxtPlateNo.getText().toString(),
                    viewBinding.etxtRemark.getText().toString(),
                    des,
                    adapter.getFileList()
            );
        }
    }

    /**
     * Any non-null response shows the completion toast, returns RESULT_OK and closes the page.
     */
    private void onSubmitGoodsResponse(HttpResponse<String> response) {
        if(null==response)return;
        toast("交货完成");
        setResult(Activity.RESULT_OK);
        MainActivity.getInstance().prePage();
    }

}
