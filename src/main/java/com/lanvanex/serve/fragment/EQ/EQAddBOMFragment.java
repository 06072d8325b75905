/*
 * Collects one new BOM part for an equipment model and hands it back to the calling page. The part
 * type is picked on a separate list screen opened with request code 307, and that screen's result
 * fills in the type, the name and pieceId. On submit the form is checked in order: a type must be
 * chosen, every text field must be filled, and the name must not match an existing part. When all
 * checks pass, the filled EQModelParts goes back as a serializable "entity" result and the page
 * pops. The arguments written by builder supply the model id and the parts list used for the
 * duplicate-name check.
 */
package com.lanvanex.serve.fragment.EQ;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import java.util.Objects;

public class EQAddBOMFragment extends BindMainFragment<FragmentAddBomBinding, EQBOMViewModel> {

    /**
     * Read from the arguments in onCreate, then passed to the view model in initView and to the
     * type list screen.
     */
    int modelId;
    /**
     * A single instance that each successful submit fills and returns under "entity".
     */
    EQModelParts modelParts = new EQModelParts();
    /**
     * Parts already on the model, compared by pieceName on submit; it is null when the argument
     * was never stored, and the submit loop allows for that.
     */
    List<EQModelParts> mList = new ArrayList<>();
    /**
     * Stays 0 until a type is returned from the list screen, and that 0 is what blocks submit.
     */
    int pieceId;
    private BOM part;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        modelId = requireArguments().getInt("modelId", 0);
        // The cast is unchecked, so the bundle must come from builder, leaving either a list of
        // EQModelParts or null here.
        mList = (List<EQModelParts>) requireArguments().getSerializable("mList");

    }

    /**
     * Writes the same two keys that onCreate reads; the list must really be Serializable at
     * runtime, such as an ArrayList, or the cast throws ClassCastException.
     */
    public static Bundle builder(int modelId, List<EQModelParts> mList) {
        Bundle args = new Bundle();
        args.putInt("modelId", modelId);
        args.putSerializable("mList", (Serializable) mList);
        return args;
    }

    @Override
    protected void updateTitle() {
        MainActivity.getInstance().getBuilder().init()
                .setTitleTxt("添加设备BOM")
                .show();
    }

    @Override
    protected FragmentAddBomBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentAddBomBinding.inflate(inflater, container, false);
    }


    @Override
    protected void initView() {
        viewModel.ModelId = modelId;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        viewBinding.tvPartsType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request code 307 must match the check in onActivityResult, or the chosen
                // type is never applied.
                MainActivity.getInstance().startFragment(GetBomListFragment.class, GetBomListFragment.builder(modelId), 307);
            }
        });

        viewBinding.btnSubmit.setOnClickListener(v -> {
            if (modelParts == null) {
                return;
            }
            if (pieceId == 0) {
                toast("请选择零部件类型");
                return;
            }

            if (StringUtils.isEmpty(viewBinding.tvPartsType.getText().toString())) {
                toast("请选择零部件类型");
                return;
            }

            if (StringUtils.isEmpty(viewBinding.tvPartsName.getText().toString())) {
                toast("请填写零部件名称");
                return;
            }

            if (StringUtils.isEmpty(viewBinding.tvPartsNum.getText().toString())) {
                toast("请填写零部件数量");
                return;
            }

            if (StringUtils.isEmpty(viewBinding.tvPartsSize.getText().toString())) {
                toast("请填写零部件规格");
                return;
            }
            // The match is exact and case-sensitive, so "Pump" is refused only if "Pump" already
            // exists, while "pump" passes.
            if (mList != null && mList.size() > 0) {
                for (int i = 0; i < mList.size(); i++) {
                    if (mList.get(i).pieceName.equals(viewBinding.tvPartsName.getText().toString())) {
                        toast("零部件名称已存在,请重新输入");
                        return;
                    }
                }
            }

            modelParts.typeName = viewBinding.tvPartsType.getText().toString();
            modelParts.pieceId = pieceId;
            modelParts.pieceName = viewBinding.tvPartsName.getText().toString();
            modelParts.pieceSpec = viewBinding.tvPartsSize.getText().toString();
            // The earlier check only ensures the text is non-empty; anything that is not an
            // integer in int range is refused with the same toast.
            try {
                modelParts.pieceAmount = Integer.parseInt(viewBinding.tvPartsNum.getText().toString());
            } catch (NumberFormatException e) {
                toast("请填写零部件数量");
                return;
            }
            modelParts.companyName = viewBinding.tvCompanyName.getText().toString();
            modelParts.marKer = viewBinding.tvCompanyName.getText().toString();

            toast("添加成功");
            Intent resultIntent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putSerializable("entity", modelParts);
            resultIntent.putExtras(bundle);
            // The part is stored under "entity" before prePage leaves this page.
            setResult(Activity.RESULT_OK, resultIntent);
            MainActivity.getInstance().prePage();
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked, so data and its extras must both be non-null or
        // requireNonNull throws.
        if (requestCode == 307) {
            Objects.requireNonNull(data);
            Bundle extras = data.getExtras();
            Objects.requireNonNull(extras);
            part = (BOM) extras.getSerializable("entity");
            if (part != null) {
                // The chosen pieceName fills both the type and the name fields, and pieceId is
                // kept in both the fragment and the view model.
                viewBinding.tvPartsType.setText(part.pieceName);
                viewBinding.tvPartsName.setText(part.pieceName);
                viewModel.pieceId = part.pieceId;
                pieceId = part.pieceId;
                Log.i(TAG, "onActivityResult: "+pieceId);
            }

        }
    }


}
