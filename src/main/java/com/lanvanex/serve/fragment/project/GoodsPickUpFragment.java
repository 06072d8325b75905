/*
 * Records a goods pickup for one project, first asking the view model for any pickup already saved
 * under prjInfoId. If the server result carries a circulation record, the screen switches to
 * update mode: it fills in the plate number, shows the saved images, and uploads each new photo at
 * once with a watermark. In create mode, photos stay local in the adapter and are sent together
 * with the plate number on submit. Image deletes, camera results and server responses all read or
 * change the same adapter list.
 */
package com.lanvanex.serve.fragment.project;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.lanvanex.baselib.ui.MaterialUI;
import com.lanvanex.baselib.utils.LogsUtils;
import com.lanvanex.baselib.utils.StringUtils;
import com.lanvanex.serve.adapter.DisassemblyCheckImgAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.app.StackAnimType;
import com.lanvanex.serve.constants.IntentConstants;
import com.lanvanex.serve.databinding.FragmentPickUpGoodsBinding;
import com.lanvanex.serve.fragment.ImagePageFragment;
import com.lanvanex.serve.model.EquipmentParts;
import com.lanvanex.serve.model.Goods;
import com.lanvanex.serve.net.DefaultObserver;
import com.lanvanex.serve.utils.CameraUtils;
import com.lanvanex.serve.viewmodel.GoodsViewModel;
import com.lib.http.common.HttpResponse;

import java.io.File;
import java.util.List;
import java.util.Objects;

public class GoodsPickUpFragment extends BindMainFragment<FragmentPickUpGoodsBinding, GoodsViewModel> {
    /**
     * Created in onCreate with Glide bound to this fragment. It holds both server images and local
     * photos that are not yet uploaded.
     */
    DisassemblyCheckImgAdapter adapter;
    private int prjInfoId;
    /**
     * prjCode and prjName are used only to build the watermark text for photos.
     */
    private String prjCode;
    private String prjName;

    /**
     * Stays false until the goods info response contains a circulation record. It decides both how
     * a new photo is handled and which submit call is made.
     */
    private boolean isUpdate;

    /**
     * These keys must match the ones read in onCreate.
     */
    public static Bundle builder(int prjInfoId, String prjCode, String prjName) {
        Bundle bundle = new Bundle();
        bundle.putInt("prjInfoId", prjInfoId);
        bundle.putString("prjCode", prjCode);
        bundle.putString("prjName", prjName);
        return bundle;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws if the fragment was started without a bundle; a missing key
        // falls back to 0 or an empty string.
        prjInfoId = requireArguments().getInt("prjInfoId", 0);
        prjCode = requireArguments().getString("prjCode", "");
        prjName = requireArguments().getString("prjName", "");

        adapter = new DisassemblyCheckImgAdapter(Glide.with(this));
    }

    @Override
    protected void updateTitle() {
        MainActivity.getInstance().getBuilder().init()
                .setTitleTxt("提货")
                .show();
    }

    @Override
    protected FragmentPickUpGoodsBinding initViewBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        return FragmentPickUpGoodsBinding.inflate(inflater, viewGroup, false);
    }

    @Override
    protected void initView() {
        viewBinding.recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        viewBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        viewModel.mGetGoodsInfoResponse.observe(this, this::onGetGoodsInfoResponse);
        viewModel.mSubmitGoodsResponse.observe(this, this::onSubmitGoodsResponse);

        viewModel.mAddFileResponse.observe(this, this::onAddFileResponse);
        // The adapter reports a position and an id, which onCameraHandle reads as described in its
        // own comment.
        adapter.setOnItemClickListener((view, view1, position, id) -> onCameraHandle(position, id));
        viewBinding.btnSubmit.setOnClickListener(view -> submitPickUpGoods());
    }

    @Override
    protected void initData() {
        viewModel.state = 1;
        viewModel.getGoodsInfo(prjInfoId);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // CAMERA_REQUEST_CODE is the request code onCameraHandle passes to CameraUtils.takePhoto. The
        // requireNonNull calls throw if the result has no data or no "path" extra.
        if (requestCode == IntentConstants.IntentCode.CAMERA_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            File file = new File(Objects.requireNonNull(Objects.requireNonNull(data).getStringExtra("path")));
            // If the file is missing, the result is ignored.
            if (file.exists()) {
                if (isUpdate) {
                    String[] watermark = CameraUtils.getWatermarkDes(prjCode, prjName, "提货 整体拍照");
                    // The upload runs 200 ms later on mHandler. Its result comes back through
                    // mAddFileResponse, which replaces the whole adapter list.
                    mHandler.postDelayed(() -> viewModel.addPicture(prjInfoId, watermark, file), 200);
                } else {
                    // Only the file is set, so this entry exists only locally until submit.
                    EquipmentParts.PartImg img = new EquipmentParts.PartImg();
                    img.file = file;
                    adapter.add(img);
                }
            }
        }
    }

    private void submitPickUpGoods() {
        // The plate number is required in both modes.
        if (StringUtils.isEmpty(viewBinding.etxtPlateNo.getText().toString())) {
            toast("请填写车牌号");
            return;
        }
        if (isUpdate) {
            // Update mode sends only the plate number, because its photos were already uploaded
            // one at a time.
            viewModel.updatePickUpGoods(prjInfoId, viewBinding.etxtPlateNo.getText().toString());
        } else {
            String[] watermark = CameraUtils.getWatermarkDes(prjCode, prjName, "提货 整体拍照");
            // Create mode sends the plate number, one watermark and every local file in a single
            // call.
            viewModel.toPickUpGoods(prjInfoId, viewBinding.etxtPlateNo.getText().toString(), watermark, adapter.getFileList());
        }
    }

    /**
     * 照片处理
     *
     * @param position -1 拍照
     * @param id       0 点击  1 删除
     */
    private void onCameraHandle(int position, long id) {
        if (position == -1) {
            CameraUtils.takePhoto(this, IntentConstants.IntentCode.CAMERA_REQUEST_CODE);
        } else {
            if (id == 1) {
                LogsUtils.e(TAG, "删除");
                MaterialUI.showMaterialDialog(MainActivity.getInstance(), "提示", "确认删除吗?", "确认", dialog -> {
                    // The item is read when the user confirms, using the position captured when it
                    // was clicked.
                    EquipmentParts.PartImg img = adapter.getItem(position);
                    // An imgId of 0 means the image has no server record, so removing it from the
                    // adapter is enough.
                    if (img.imgId == 0) {
                        adapter.remove(position);
                    } else {
                        // Each delete gets its own observer on a new MutableLiveData. The row is
                        // removed only when the server answers with code 200.
                        viewModel.deletePicture(img.imgId, new DefaultObserver<HttpResponse<String>>(viewModel, new MutableLiveData<>()) {
                            @Override
                            public void onChanged(HttpResponse<String> httpResponse) {
                                super.onChanged(httpResponse);
                                if (httpResponse == null) return;
                                if (httpResponse.code != 200) return;
                                adapter.remove(position);
                            }
                        });
                    }
                    return null;
                }, "取消", null);
            }
            if (id == 0) {
                LogsUtils.e(TAG, "点击");
                List<String> imgs = adapter.getPicList();
                // The adapter turns the clicked position into the starting index for
                // ImagePageFragment within imgs.
                int picIndex = adapter.getPicCurrentItem(position);
                MainActivity.getInstance().startFragment(ImagePageFragment.class, ImagePageFragment.builder(imgs, picIndex), StackAnimType.LEFT, true, true);
            }
        }
    }

    private void onAddFileResponse(HttpResponse<List<EquipmentParts.PartImg>> httpResponse) {
        if (httpResponse == null) return;
        // The server's list replaces everything in the adapter.
        adapter.setList(httpResponse.response);
    }

    private void onGetGoodsInfoResponse(HttpResponse<Goods> goodsHttpResponse) {
        if (goodsHttpResponse == null) return;
        // A non-null circulation marks a pickup that already exists, which turns on update mode
        // for later photos and submits.
        if (goodsHttpResponse.response.circulation != null) {
            isUpdate = true;
            viewBinding.etxtPlateNo.setText(goodsHttpResponse.response.circulation.carInfo);
            adapter.setList(goodsHttpResponse.response.imgs);
        }
    }

    private void onSubmitGoodsResponse(HttpResponse<String> httpResponse) {
        if (httpResponse == null) return;
        // Any non-null response shows the completion toast and returns to the previous page.
        toast("提货完成");
        MainActivity.getInstance().prePage();
    }


}
