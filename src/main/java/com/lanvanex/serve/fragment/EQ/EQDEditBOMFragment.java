/*
 * Edits one BOM part of an equipment record, or deletes it. Arguments packed by builder are read
 * in onCreate, shown in the form and copied into BOMViewModel in initView. The submit button
 * checks the form and rejects a name used by another part in mList before calling EditBOM. The
 * title bar's right text asks for confirmation and then calls Delete_EquipmentBom. Both view-model
 * responses show a toast, set RESULT_OK and leave the page. Tapping the type field opens
 * GetBomListFragment under request 1119, and its result replaces the type, the name and the view
 * model's pieceId.
 */
package com.lanvanex.serve.fragment.EQ;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.lanvanex.baselib.ui.MaterialUI;
import com.lanvanex.baselib.utils.StringUtils;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.app.toolbar.OnAppBarEventListener;
import com.lanvanex.serve.databinding.FragmentAddBomBinding;
import com.lanvanex.serve.model.BOM;
import com.lanvanex.serve.model.EQDetailsBom;
import com.lanvanex.serve.viewmodel.BOMViewModel;
import com.lib.http.common.HttpResponse;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class EQDEditBOMFragment extends BindMainFragment<FragmentAddBomBinding, BOMViewModel> {
    /**
     * Passed to the view model and to GetBomListFragment.builder, so the picker lists parts of the
     * same file.
     */
    int FileId;//图纸Id
    /**
     * Id of the part being edited. The duplicate-name check compares against this field, and
     * onActivityResult does not change it; only viewModel.pieceId is replaced by a picked part.
     */
    int pieceId;
    String typeName;//零部件类型名称
    String PartsName;//零件名称
    String PartsSize;//零件规格
    String PartsNum;//零件数量
    String marKer;//品牌
    int modelbomId;//bomId
    /**
     * Parts already on this file, used only by the duplicate-name check; null when the caller
     * passed no list.
     */
    List<EQDetailsBom> mList;

    /**
     * Last part chosen in the picker; it stays null until a result carries an "entity" extra.
     */
    private BOM part;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws if the fragment was created without a bundle; missing keys fall
        // back to 0 or "".
        FileId = requireArguments().getInt("FileId", 0);
        pieceId = requireArguments().getInt("pieceId", 0);
        typeName = requireArguments().getString("typeName", "");
        PartsName = requireArguments().getString("PartsName", "");
        PartsSize = requireArguments().getString("PartsSize", "");
        PartsNum = requireArguments().getString("PartsNum", "");
        marKer = requireArguments().getString("marKer", "");
        modelbomId = requireArguments().getInt("modelbomId", 0);
        // Unchecked cast of whatever was stored under "mList"; an absent key gives null, which the
        // submit check allows.
        mList = (List<EQDetailsBom>) requireArguments().getSerializable("mList");

        Log.i(TAG, "onCreate: " + marKer);
    }

    //设置标题
    @Override
    protected void updateTitle() {
        // Called again from onActivityResult so this page's title and delete text are set up after
        // returning from the picker.
        MainActivity.getInstance().getBuilder().init().setTitleTxt("修改零部件")
                .setRightTxt("删除").setOnAppBarEventListener(new OnAppBarEventListener() {
                    @Override
                    public boolean onBtnLeftClick() {
                        // Leaving by the left button or back reports success to the caller
                        // even when nothing was edited.
                        setResult(Activity.RESULT_OK);
                        return false;
                    }

                    @Override
                    public void onBtnRightClick() {
                    }

                    @Override
                    public void onTxtRightClick() {
                        // Only the confirm button acts; cancel passes no action and simply closes
                        // the dialog.
                        MaterialUI.showMaterialDialog(MainActivity.getInstance(), "确定删除"+PartsName+"吗？", null, "确定", dialog -> {
                            // Uses the ids copied into the view model in initView; the outcome
                            // comes back through mDeleteEQBomResponse.
                            viewModel.Delete_EquipmentBom();

                            return null;
                        }, "取消", null);
                    }

                    @Override
                    public boolean onBackClick() {
                        setResult(Activity.RESULT_OK);


                        return false;
                    }
                })
                .show();
    }


    //数据绑定
    @Override
    protected FragmentAddBomBinding initViewBinding(LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentAddBomBinding.inflate(inflater, container, false);
    }

    //构造参数
    public static Bundle builder(List<EQDetailsBom> mlist, int FileId, int pieceId, String typeName, String PartsName, String PartsSize, String PartNum, String marKer, int modelbomId) {

        // Keys must match those read in onCreate; the PartNum parameter is stored under
        // "PartsNum". A list whose class does not implement Serializable makes the cast throw
        // ClassCastException, while null passes through.
        Bundle bundle = new Bundle();
        bundle.putSerializable("mList", (Serializable) mlist);
        bundle.putInt("FileId", FileId);
        bundle.putInt("pieceId", pieceId);
        bundle.putString("typeName", typeName);
        bundle.putString("PartsName", PartsName);
        bundle.putString("PartsSize", PartsSize);
        bundle.putString("PartsNum", PartNum);
        bundle.putString("marKer", marKer);
        bundle.putInt("modelbomId", modelbomId);

        return bundle;
    }

    @Override
    protected void initView() {
        // The view model needs these ids before EditBOM or Delete_EquipmentBom runs, since the
        // form fields alone carry no ids.
        viewModel.FileId = FileId;
        viewModel.pieceId = pieceId;
        viewModel.modelbomId = modelbomId;

        // The form starts from the values the caller passed, so an unchanged submit sends them
        // back as they were.
        viewBinding.tvPartsType.setText(typeName);
        viewBinding.tvPartsName.setText(PartsName);
        viewBinding.tvPartsSize.setText(PartsSize);
        viewBinding.tvPartsNum.setText(PartsNum);
        viewBinding.tvCompanyName.setText(marKer);

    }

    @Override
    protected void initData() {


    }

    @Override
    protected void initListener() {
        //修改零部件回调
        viewModel.mEditEQBomResponse.observe(this, response -> mEditEQBomResponse(response));
        //删除零部件回调
        viewModel.mDeleteEQBomResponse.observe(this, response -> mDeleteEQBomResponse(response));

        //零部件类型
        viewBinding.tvPartsType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 1119 is the one onActivityResult checks for a picked part.
                MainActivity.getInstance().startFragment(GetBomListFragment.class, GetBomListFragment.builder(FileId), 1119);

            }
        });

        //提交按钮
        viewBinding.btnSubmit.setOnClickListener(view -> {
            // The type must be non-blank after trimming; the checks that follow pass untrimmed
            // text to StringUtils.isEmpty.
            if (viewBinding.tvPartsType.getText() == null || viewBinding.tvPartsType.getText().toString().trim().equals("")) {
                toast("请选择零部件类型");
                return;
            }
            if (StringUtils.isEmpty(viewBinding.tvPartsName.getText().toString())) {
                toast("请填写零部件名称");
                return;
            }

            if (StringUtils.isEmpty(viewBinding.tvPartsSize.getText().toString())) {
                toast("请填写零部件规格");
                return;
            }

            if (StringUtils.isEmpty(viewBinding.tvPartsNum.getText().toString())) {
                toast("请填写零部件数量");
                return;
            }

            // Any other part with the same name blocks the submit; the entry with this page's
            // pieceId is skipped so keeping the current name passes. Example: list {5 "Pump", 7
            // "Valve"}, editing 7: "Pump" is rejected, "Valve" is accepted. The comparison is
            // exact and case-sensitive.
            if (mList != null) {
                if (mList.size() > 0) {
                    for (int i = 0; i < mList.size(); i++) {
                        if (mList.get(i).pieceId != pieceId) {
                            if (mList.get(i).pieceName.equals(viewBinding.tvPartsName.getText().toString())) {
                                toast("零部件名称已存在,请重新输入");
                                return;
                            }
                        }

                    }
                }
            }


            //赋值
            viewModel.typeName = viewBinding.tvPartsType.getText().toString();
            // The view model reads the edited values from these fields when EditBOM runs, so they
            // must be set first.
            viewModel.PartsName = viewBinding.tvPartsName.getText().toString();
            viewModel.PartsSize = viewBinding.tvPartsSize.getText().toString();
            viewModel.PartsNum = viewBinding.tvPartsNum.getText().toString();
            viewModel.marKer = viewBinding.tvCompanyName.getText().toString();

            //调用修改接口
            viewModel.EditBOM();

        });
    }


    //删除零部件回调
    private void mDeleteEQBomResponse(HttpResponse<String> response) {
        // A null response leaves the page open with no toast.
        if (response == null)
            return;
        toast("删除成功!");

        // The result is set before prePage so the caller receives RESULT_OK when this page closes.
        setResult(Activity.RESULT_OK);
        MainActivity.getInstance().prePage();

    }

    //修改零部件回调
    private void mEditEQBomResponse(HttpResponse<String> response) {
        if (response == null)
            return;

        toast("修改成功");
        setResult(Activity.RESULT_OK);
        MainActivity.getInstance().prePage();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1119) {
            // Rebuilds this page's title bar after the picker page returns.
            updateTitle();
            // Only request 1119 is handled, and resultCode is not checked. A result without data,
            // extras or "entity" leaves part null and the fields untouched.
            part = (data == null || data.getExtras() == null) ? null : (BOM) data.getExtras().getSerializable("entity");
            if (part != null) {
                // The picked part's pieceName fills both the type and the name field, overwriting
                // any typed name.
                viewBinding.tvPartsType.setText(part.pieceName);
                viewBinding.tvPartsName.setText(part.pieceName);

                // The next EditBOM uses the picked part's id, while the duplicate check keeps
                // using the original pieceId.
                viewModel.pieceId = part.pieceId;


            }
        }
    }

}
