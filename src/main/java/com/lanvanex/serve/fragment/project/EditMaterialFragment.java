/*
 * Edits or deletes one material record that belongs to a project. The builder packs the project id
 * and the Material into a Bundle, and onCreate unpacks them. initView copies the material into the
 * form and gives the view model both ids. The submit button copies the quantity and price into the
 * view model and calls EditMaterial, while the app bar's right text asks for confirmation before
 * it calls MaterialDelete. Each result arrives through an observed response, which toasts, sets
 * RESULT_OK and returns to the previous page; a MaterialId of 0 blocks both actions.
 */
package com.lanvanex.serve.fragment.project;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.lanvanex.baselib.ui.MaterialUI;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.app.toolbar.OnAppBarEventListener;
import com.lanvanex.serve.databinding.FragmentAddMaterialBinding;
import com.lanvanex.serve.model.Material;
import com.lanvanex.serve.viewmodel.MaterialViewModel;
import com.lib.http.common.HttpResponse;

import java.util.Objects;

public class EditMaterialFragment extends BindMainFragment<FragmentAddMaterialBinding, MaterialViewModel> {
    private int PrjInfoId;
    Material material;
    int MaterialId;

    /**
     * The keys "prjInfoId" and "entity" must match the ones onCreate reads, or onCreate throws.
     */
    public static Bundle builder(int prjInfoId, Material material) {
        Bundle args = new Bundle();
        args.putInt("prjInfoId", prjInfoId);
        args.putSerializable("entity", material);
        return args;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The int is read back through get().toString() and parseInt, so a missing key fails at
        // requireNonNull rather than yielding 0.
        PrjInfoId = Integer.parseInt(Objects.requireNonNull(requireArguments().get("prjInfoId")).toString());
        material = (Material) Objects.requireNonNull(requireArguments().get("entity"));
    }

    @Override
    protected void updateTitle() {
        MainActivity.getInstance().getBuilder()
                .init()
                .setTitleTxt("修改物料")
                .setRightTxt("删除")
                .setOnAppBarEventListener(new OnAppBarEventListener() {
                    @Override
                    public boolean onBackClick() {

                        return false;
                    }

                    @Override
                    public boolean onBtnLeftClick() {

                        return false;
                    }

                    @Override
                    public void onBtnRightClick() {

                    }

                    @Override
                    public void onTxtRightClick() {
                        // MaterialId is copied from material.materialPrjId in initView, so a
                        // record whose id is 0 can never be deleted here.
                        if (MaterialId == 0) {
                            toast("物料ID为空，无法删除");
                            return;
                        }
                        MaterialUI.showMaterialDialog(MainActivity.getInstance(), "提示", "确认删除吗?", "确认", dialog -> {
                            // MaterialDelete takes no arguments and relies on the PrjInfoId and
                            // MaterialId that initView stored in the view model.
                            viewModel.MaterialDelete();
                            return null;
                        }, "取消", null);
                    }
                }).show();
    }

    @Override
    protected FragmentAddMaterialBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentAddMaterialBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        // Removes all four compound drawables from the name view, so any icon the layout gives it
        // is not shown.
        viewBinding.tvMaterialName.setCompoundDrawables(null, null, null, null);
        // These ids must be in the view model before EditMaterial or MaterialDelete runs; the
        // fragment's own MaterialId copy serves only the zero-id guards.
        viewModel.PrjInfoId = PrjInfoId;
        viewModel.MaterialId = material.materialPrjId;
        MaterialId = material.materialPrjId;
        // A null field is shown as an empty string instead of the text "null".
        viewBinding.tvMaterialName.setText(material.materialName == null ? "" : material.materialName);
        viewBinding.MaterialBrand.setText(material.materialBrand == null ? "" : material.materialBrand);
        viewBinding.MaterialType.setText(material.materialType == null ? "" : material.materialType);
        viewBinding.materialSpec.setText(material.materialSpec == null ? "" : material.materialSpec);
        viewBinding.PlanQuantity.setText(material.planQuantity == null ? "" : material.planQuantity);
        viewBinding.unitPrice.setText(material.unitPrice == null ? "" : material.unitPrice);

        viewBinding.btnSubmit.setText("确定");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        viewModel.mEditMaterialResponse.observe(this, this::mEditMaterialResponse);
        viewModel.mMaterialDeleteResponse.observe(this, this::mMaterialDeleteResponse);
        viewBinding.btnSubmit.setOnClickListener(v -> {
            // Only the planned quantity and the unit price are read back from the form; no other
            // field is copied into the view model here.
            viewModel.PlanQuantity = viewBinding.PlanQuantity.getText().toString() == null ? "" : viewBinding.PlanQuantity.getText().toString();
            viewModel.unitPrice = viewBinding.unitPrice.getText().toString();
            // The guard runs after the copy, so the view model holds the typed values even when
            // the edit is refused.
            if (MaterialId == 0) {
                toast("物料ID为空，无法修改");
                return;
            }
            viewModel.EditMaterial();
        });

    }

    /**
     * 修改物料结果
     */
    private void mEditMaterialResponse(HttpResponse<String> response) {
        // A null response leaves the user on the page with no message.
        if (response == null) {
            return;
        }
        toast("修改成功");
        // The result is set before prePage so that the previous page receives RESULT_OK as this
        // page closes.
        setResult(Activity.RESULT_OK);
        MainActivity.getInstance().prePage();

    }

    /**
     * Unlike the edit handler, this one does not check the response for null before reporting
     * success and leaving the page.
     */
    private void mMaterialDeleteResponse(HttpResponse<String> response) {
        toast("删除成功!");
        setResult(Activity.RESULT_OK);
        MainActivity.getInstance().prePage();
    }
}
