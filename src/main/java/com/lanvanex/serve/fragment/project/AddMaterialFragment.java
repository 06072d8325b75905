/*
 * Form for adding a material to a project. The project id and an optional list of materials come
 * in through the arguments, and the material itself is picked on FactoryListFragment1 under
 * request 1026. The chosen id, the quantity and the unit price are handed to MaterialViewModel for
 * submission. onActivityResult fills the material fields and sets MaterialId, and the submit
 * button requires that to be nonzero. A non-null response in mAddMaterialResponse shows a toast,
 * sets RESULT_OK and returns to the previous page.
 */
package com.lanvanex.serve.fragment.project;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lanvanex.baselib.utils.StringUtils;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.databinding.FragmentAddMaterialBinding;
import com.lanvanex.serve.model.Material;
import com.lanvanex.serve.viewmodel.MaterialViewModel;
import com.lib.http.common.HttpResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AddMaterialFragment extends BindMainFragment<FragmentAddMaterialBinding, MaterialViewModel> {

    private int PrjInfoId;
    List<Material> materialList = new ArrayList<>();
    Boolean hasMaterialList;
    /**
     * Stays 0 until a picker result arrives. 0 means no material is chosen yet, and the submit
     * handler refuses to send.
     */
    int MaterialId;

    /**
     * Use this overload with hasMaterialList true so that onCreate reads the list. The list is cast to
     * Serializable, so a List implementation that is not Serializable throws ClassCastException
     * here.
     */
    public static Bundle builder(List<Material> materialList, int prjInfoId,Boolean hasMaterialList) {
        Bundle bundle = new Bundle();
        bundle.putInt("prjInfoId", prjInfoId);
        bundle.putBoolean("bool",hasMaterialList);
        bundle.putSerializable("materialList", (Serializable) materialList);
        return bundle;
    }
    /**
     * If hasMaterialList is true with this overload, onCreate finds no "materialList" and sets the field to
     * null. The click handler checks for null.
     */
    public static Bundle builder(int prjInfoId,Boolean hasMaterialList) {
        Bundle bundle = new Bundle();
        bundle.putInt("prjInfoId", prjInfoId);
        bundle.putBoolean("bool",hasMaterialList);
        return bundle;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The value is read generically and parsed from its text, so an int 5 becomes "5" and then
        // 5. requireNonNull throws if the key is absent, and both builders always put it.
        PrjInfoId=Integer.parseInt(Objects.requireNonNull(requireArguments().get("prjInfoId")).toString());
        // A missing flag counts as false, which keeps the empty initial list.
        hasMaterialList=requireArguments().getBoolean("bool",false);
        // When hasMaterialList is false, the field keeps its initial empty ArrayList.
        if (hasMaterialList){
            materialList= (List<Material>) requireArguments().getSerializable("materialList");
        }

    }

    @Override
    protected void updateTitle() {
        MainActivity.getInstance().getBuilder().init().setTitleTxt("添加物料").show();

    }

    @Override
    protected FragmentAddMaterialBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentAddMaterialBinding.inflate(inflater, container, false);

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // The view model reads the project id from its own field, so it is copied here from the
        // value parsed in onCreate.
        viewModel.PrjInfoId = PrjInfoId;


    }

    @Override
    protected void initListener() {
        viewModel.mAddMaterialResponse.observe(this, this::mAddMaterialResponse);
        viewBinding.tvMaterialName.setOnClickListener(v -> {
            // A non-empty list is passed on to the picker together with true. A null or empty list
            // opens the picker in its no-list form. Both paths use request 1026, which
            // onActivityResult matches.
            if (materialList!=null&&materialList.size()>0){
                MainActivity.getInstance().startFragment(FactoryListFragment1.class, FactoryListFragment1.builder(true,materialList), 1026);

            }else {
                MainActivity.getInstance().startFragment(FactoryListFragment1.class, FactoryListFragment1.builder(false), 1026);

            }
        });
        viewBinding.btnSubmit.setOnClickListener(view1 -> {
            // MaterialId is still 0 here only if no picker result has set it.
            if (MaterialId==0){
                toast("请选择物料");
            }else if (StringUtils.isEmpty(viewBinding.PlanQuantity.getText().toString())) {
                toast("请填写物料用量");
            } else {
                viewModel.PlanQuantity = viewBinding.PlanQuantity.getText().toString() == null ? "" : viewBinding.PlanQuantity.getText().toString();
                // The unit price is not checked, so an empty field is sent as an empty string.
                viewModel.unitPrice = viewBinding.unitPrice.getText().toString();
                // The outcome of the request comes back through mAddMaterialResponse, which is
                // observed above.
                viewModel.AddMaterial();
            }
        });
    }

    private void mAddMaterialResponse(HttpResponse<String> baseResponse) {
        if (Objects.isNull(baseResponse)) {
            return;
        }
        toast("添加成功");
        setResult(Activity.RESULT_OK);
        MainActivity.getInstance().prePage();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This runs for any result code of request 1026 that returns data, so that data must carry
        // a numeric "modelId". A missing id throws NullPointerException and non-digits throw
        // NumberFormatException.
        if (1026 == requestCode && data != null) {
            Log.i(TAG, "onActivityResult: "+data.getStringExtra("modelId"));
            viewBinding.tvMaterialName.setText(data.getStringExtra("MaterialName"));
            viewBinding.MaterialBrand.setText(data.getStringExtra("MaterialBrand"));
            viewBinding.MaterialType.setText(data.getStringExtra("MaterialType"));
            viewBinding.materialSpec.setText(data.getStringExtra("materialSpec"));
            // The view model and the fragment keep separate copies of the id. The request uses the
            // view model's copy, and the submit check uses the fragment's copy.
            viewModel.MaterialId=Integer.parseInt(Objects.requireNonNull(data.getStringExtra("modelId")));
            MaterialId=Integer.parseInt(Objects.requireNonNull(data.getStringExtra("modelId")));

        }

    }
}
