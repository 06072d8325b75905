/*
 * Form that adds one part to an existing device's BOM, identified by FileId. Tapping the part-type
 * field opens GetBomListFragment (request 1120), and the picked BOM fills the type and name fields
 * and sets the view model's pieceId. Submit checks the required fields and rejects a part name
 * already in mList. It then copies the form into the view model and calls AddBOM. The
 * mAddEQBomResponse observer then sets RESULT_OK and returns to the previous page.
 */
package com.lanvanex.serve.fragment.EQ;

import static android.app.Activity.RESULT_OK;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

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
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class EQDAddBOMFragment extends BindMainFragment<FragmentAddBomBinding, BOMViewModel> {
    /**
     * The most recent BOM picked from GetBomListFragment; it is overwritten on each pick.
     */
    private BOM part;
    /**
     * The device's existing parts; used only for the duplicate-name check on submit.
     */
    List<EQDetailsBom> mList = new ArrayList<>();
    int FileId;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to 0 when the key is missing; requireArguments throws if there is no arguments
        // Bundle at all.
        FileId = requireArguments().getInt("FileId",0);
        // Null when the key is absent; the duplicate check below allows for a null list.
        mList = (List<EQDetailsBom>) requireArguments().getSerializable("mList");
    }
    /**
     * The keys "FileId" and "mList" must match the ones onCreate reads.
     */
    public static Bundle builder(List<EQDetailsBom> pList,int FileId) {
        //获取绑定传参
        Bundle args = new Bundle();
        args.putInt("FileId", FileId);
        args.putSerializable("mList", (Serializable) pList);
        return args;
    }
    @Override
    protected void updateTitle() {
        //监听标题栏
        MainActivity.getInstance()
                .getBuilder()
                .init()
                .setTitleTxt("添加零部件")
                .setOnAppBarEventListener(new OnAppBarEventListener() {
                    @Override
                    public boolean onBtnLeftClick() {

                        // Leaving also sets RESULT_OK with no data, so the caller's 1118 handler
                        // reloads its list even when nothing was added.
                        setResult(RESULT_OK);
                        return false;
                    }

                    @Override
                    public void onBtnRightClick() {

                    }

                    @Override
                    public void onTxtRightClick() {
                    }

                    @Override
                    public boolean onBackClick() {

                        setResult(RESULT_OK);
                        return false;
                    }
                })
                .show();
    }


    @Override
    protected FragmentAddBomBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentAddBomBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        // The view model keeps the device id that AddBOM will use.
        viewModel.FileId =FileId;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        // The observer is bound to this fragment's lifecycle, so responses that arrive after it is
        // destroyed are not delivered here.
        viewModel.mAddEQBomResponse.observe(this, this::mAddEQBomResponse);

        viewBinding.tvPartsType.setOnClickListener(new View.OnClickListener() {  //零部件类型
            @Override
            public void onClick(View v) {
                MainActivity.getInstance().startFragment(GetBomListFragment.class,
                        GetBomListFragment.builder(FileId),
                        1120);
            }
        });
        viewBinding.btnSubmit.setOnClickListener(v -> { //提交
            // The checks run in order, and the first failure shows its toast and stops the
            // submission; only the type check trims whitespace and allows for null text.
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
            // 零部件名称不能与已有项重复
            if (mList!=null&&mList.size()>0){
                for (int i=0;i<mList.size();i++){
                    if (mList.get(i).pieceName.equals(viewBinding.tvPartsName.getText().toString())){
                        toast("零部件名称已存在,请重新输入");
                        return;
                    }
                }
            }

                // All values go to the view model as raw strings; the quantity is not parsed here.
                viewModel.typeName = viewBinding.tvPartsType.getText().toString();
                viewModel.PartsName = viewBinding.tvPartsName.getText().toString();
                viewModel.PartsSize = viewBinding.tvPartsSize.getText().toString();
                viewModel.PartsNum = viewBinding.tvPartsNum.getText().toString();
                // The manufacturer field is optional; it is the only field sent without a check.
                viewModel.marKer = viewBinding.tvCompanyName.getText().toString();
                viewModel.AddBOM();

        });
    }
    /**
     * A null value is ignored; any non-null response is treated as success whatever it contains.
     */
    private void mAddEQBomResponse(HttpResponse<String> response) {
        if (response == null) return;
        toast("添加成功");
        setResult(RESULT_OK);
        MainActivity.getInstance().prePage();
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handled whatever the result code is; requireNonNull throws if the picker returned no
        // intent or no extras.
        if (requestCode == 1120) {
            updateTitle();
            Objects.requireNonNull(data);
            Bundle extras = data.getExtras();
            Objects.requireNonNull(extras);
            part  = (BOM) extras.getSerializable("entity");
            if (part!=null){
                // Both the type and the name fields are filled with the picked pieceName, and
                // pieceId is kept for submission.
                viewBinding.tvPartsType.setText(part.pieceName);
                viewBinding.tvPartsName.setText(part.pieceName);
                viewModel.pieceId = part.pieceId;
            }


        }
    }
}
