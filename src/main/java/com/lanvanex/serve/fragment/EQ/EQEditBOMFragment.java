/*
 * Edits one bill-of-materials row for an equipment model and returns it to the previous page.
 * builder packs the row's current values and the list of all rows into the arguments. onCreate
 * unpacks them into fields, and initView copies them into the form and the view model. Tapping the
 * part type opens GetBomListFragment under request code 307, and onActivityResult fills the type,
 * name and piece id from the chosen BOM. Submit checks the form and checks the new name against
 * the other rows, then puts the filled EQModelParts under the "entity" key of a RESULT_OK intent.
 */
package com.lanvanex.serve.fragment.EQ;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.lanvanex.baselib.utils.StringUtils;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.databinding.FragmentAddBomBinding;
import com.lanvanex.serve.model.BOM;
import com.lanvanex.serve.model.EQModelParts;
import com.lanvanex.serve.viewmodel.EQBOMViewModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EQEditBOMFragment extends BindMainFragment<FragmentAddBomBinding, EQBOMViewModel> {


    int modelId;
    String PartsName;
    int pieceId;
    String typeName;
    String PartsSize;
    String PartsNum;
    String CompanyName;
    String ModelId;
    /**
     * Reused by every submit: its fields are overwritten each time, and this same object is put in
     * the result.
     */
    EQModelParts modelParts = new EQModelParts();
    List<EQModelParts> mList = new ArrayList<>();
    private BOM part;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        modelId = requireArguments().getInt("modelId", 0);
        PartsName = requireArguments().getString("PartsName", "");
        typeName = requireArguments().getString("typeName", "");
        PartsSize = requireArguments().getString("PartsSize", "");
        PartsNum = requireArguments().getString("PartsNum", "");
        CompanyName = requireArguments().getString("CompanyName", "");
        pieceId = requireArguments().getInt("pieceId", 0);
        // Unchecked cast of the serialized list. It is null when the arguments hold no "mList",
        // and the submit code checks for that before using it.
        mList = (List<EQModelParts>) requireArguments().getSerializable("mList");

        Log.i(TAG, "onCreate:onItemClick " + CompanyName);
    }

    @Override
    protected void updateTitle() {
        MainActivity.getInstance().getBuilder().init().setTitleTxt("修改设备BOM").show();
    }


    @Override
    protected FragmentAddBomBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentAddBomBinding.inflate(inflater, container, false);
    }

    /**
     * pieceId arrives as text and is parsed here, so a non-numeric string throws
     * NumberFormatException before the bundle is returned. mList must be Serializable, as
     * ArrayList is, or the cast throws ClassCastException.
     */
    public static Bundle builder(List<EQModelParts> mList, int modelId, String typeName, String PartsName, String PartsSize, String PartsNum, String CompanyName, String pieceId) {
        Bundle args = new Bundle();
        args.putInt("modelId", modelId);
        args.putString("typeName", typeName);
        args.putString("PartsName", PartsName);
        args.putString("PartsSize", PartsSize);
        args.putString("PartsNum", PartsNum);
        args.putString("CompanyName", CompanyName);
        args.putInt("pieceId", Integer.parseInt(pieceId));
        args.putSerializable("mList", (Serializable) mList);
        return args;
    }

    @Override
    protected void initView() {
        // The view model holds the piece id so that a pick from the BOM list can replace it and
        // submit reads whichever value is current.
        viewModel.ModelId = modelId;
        viewModel.pieceId = pieceId;
        Log.i(TAG, "initView: "+pieceId);
        viewBinding.tvPartsType.setText(typeName);
        viewBinding.tvPartsName.setText(PartsName);
        viewBinding.tvPartsSize.setText(PartsSize);
        viewBinding.tvPartsNum.setText(PartsNum);
        viewBinding.tvCompanyName.setText(CompanyName);
    }

    @SuppressLint("MissingInflatedId")
    @Override
    protected void initListener() {
        viewBinding.tvPartsType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 307 must match the check in onActivityResult, which takes the
                // picked BOM back.
                MainActivity.getInstance()
                        .startFragment(GetBomListFragment.class,GetBomListFragment.builder(modelId), 307);
            }
        });
        viewBinding.btnSubmit.setOnClickListener(v -> {
            if (viewBinding.tvPartsType.getText()==null||viewBinding.tvPartsType.getText().toString().trim().equals("")){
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
            // Drops the row being edited, matched by its original name, so that keeping that name
            // does not count as a duplicate. This runs before the quantity parse, so mList has
            // already lost that row if the parse fails.
            if (mList != null && mList.size() > 0) {
                for (int i = 0; i < mList.size(); i++) {
                    if (mList.get(i).pieceName.equals(PartsName)) {
                        mList.remove(mList.get(i));
                    }
                }
            }
            // Example: with rows "Motor" and "Pump" and "Motor" being edited, only "Pump" is left
            // after the removal. Keeping "Motor" passes, while renaming it to "Pump" shows the
            // already-exists toast.
            if (mList != null && mList.size() > 0) {
                for (int i = 0; i < mList.size(); i++) {
                    if (mList.get(i).pieceName.equals(viewBinding.tvPartsName.getText().toString())) {
                        toast("零部件名称已存在,请重新输入");
                        return;
                    }
                }
            }

            modelParts.typeName = viewBinding.tvPartsType.getText().toString();
            // Taken from the view model, which holds either the pieceId passed in or the one
            // chosen in the BOM list.
            modelParts.pieceId = viewModel.pieceId;
            modelParts.pieceName = viewBinding.tvPartsName.getText().toString();
            modelParts.pieceSpec = viewBinding.tvPartsSize.getText().toString();
            // The quantity text must be a whole number. Anything else shows a toast and stops the
            // submit.
            try {
                modelParts.pieceAmount = Integer.parseInt(viewBinding.tvPartsNum.getText().toString().trim());
            } catch (NumberFormatException e) {
                toast("请填写正确的零部件数量");
                return;
            }
            modelParts.companyName = viewBinding.tvCompanyName.getText().toString();
            // Both companyName and marKer get the same company text.
            modelParts.marKer = viewBinding.tvCompanyName.getText().toString();

            toast("修改成功");
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putSerializable("entity", modelParts);

            intent.putExtras(bundle);
            // The caller reads the edited row from the "entity" extra, and prePage then leaves
            // this page.
            setResult(Activity.RESULT_OK, intent);
            MainActivity.getInstance().prePage();

        });
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the BOM picker started with code 307 are handled here. The type field
        // and the name field both get the picked pieceName.
        if (requestCode == 307) {
            Bundle bundle = data.getExtras();
            part = (BOM) bundle.getSerializable("entity");
            if (part != null) {
                viewBinding.tvPartsType.setText(part.pieceName);
                viewBinding.tvPartsName.setText(part.pieceName);
                viewModel.pieceId = part.pieceId;
            }
        }
    }
}
