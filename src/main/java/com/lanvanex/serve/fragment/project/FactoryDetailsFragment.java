/*
 * Shows the details of one industrial material: text fields, a file list, a project list and a
 * three-column label grid. Three buttons leave the app. The material id is stored under the key
 * prjInfoId by builder, parsed in onCreate and handed to the view model in initView. initData then
 * requests the details and attaches the adapters. The single response handler fills every view
 * from one reply.
 */
package com.lanvanex.serve.fragment.project;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.lanvanex.serve.adapter.FactoryDAdapter;
import com.lanvanex.serve.adapter.FactoryLabelAdapter;
import com.lanvanex.serve.adapter.FactoryPrjAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.databinding.FragmentFactoryDetailsBinding;
import com.lanvanex.serve.model.FactoryD;
import com.lanvanex.serve.viewmodel.FactoryViewModel;
import com.lib.http.common.HttpResponse;

import java.util.Objects;

public class FactoryDetailsFragment extends BindMainFragment<FragmentFactoryDetailsBinding, FactoryViewModel> {
    /**
     * Material id, carried under the key prjInfoId rather than a key of its own name.
     */
    int materialId;
    FactoryDAdapter fAdapter;
    FactoryPrjAdapter pAdapter;
    FactoryLabelAdapter lAdapter;


    @Override
    protected void updateTitle() {

        MainActivity.getInstance().getBuilder().init()
                .setTitleTxt("工业材料详情")
                .show();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The argument is read as an Object, turned to text and parsed. A missing key throws from
        // requireNonNull, and a non-numeric value throws NumberFormatException. For example, a
        // stored 42 becomes "42" and then 42.
        materialId = Integer.parseInt(Objects.requireNonNull(requireArguments().get("prjInfoId")).toString());
    }

    /**
     * Puts the id under prjInfoId, the key onCreate reads.
     */
    public static Bundle builder(int materialId){
        Bundle bundle = new Bundle();
        bundle.putInt("prjInfoId", materialId);
        return bundle;
    }


    @Override
    protected FragmentFactoryDetailsBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentFactoryDetailsBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        // GetFactoryDetails takes no arguments, so the id reaches the request only through this
        // field.
        viewModel.materialId=materialId;
        // The adapters take the fragment and are created here, but they are attached to their
        // lists in initData.
        fAdapter = new FactoryDAdapter(this);
        pAdapter = new FactoryPrjAdapter(this);
        lAdapter = new FactoryLabelAdapter(this);
    }

    @Override
    protected void initData() {
        // The request is sent before the adapters are attached. The reply is observed through
        // mFactoryDResponse, which is registered in initListener.
        viewModel.GetFactoryDetails();

        viewBinding.rcvMaterialCase.setAdapter(pAdapter);
        viewBinding.rcvMaterialFile.setAdapter(fAdapter);
        // Labels are laid out three per row.
        viewBinding.rcvMaterialLabel.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        viewBinding.rcvMaterialLabel.setAdapter(lAdapter);
    }

    @Override
    protected void initListener() {
        viewModel.mFactoryDResponse.observe(this, this::mFactoryDResponse);

        // Launches another installed app by package name, with a type extra and in a new task.
        // getLaunchIntentForPackage returns null when that app is absent, so nothing happens then.
        viewBinding.jdBuy.setOnClickListener(v -> {
            Intent resolveIntent =getContext().getPackageManager().getLaunchIntentForPackage("com.jingdong.app.mall");
            if (resolveIntent != null) {
                resolveIntent.putExtra("type", "110");
                resolveIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(resolveIntent);
            }

        });
        // Opens a fixed web address with ACTION_VIEW in whatever app handles it.
        viewBinding.oBuy.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            Uri uri = Uri.parse("https://www.zkh.com/");
            intent.setData(uri);
            startActivity(intent);

        });
        // Same as the previous button, but for a different fixed web address.
        viewBinding.zkBuy.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            Uri uri = Uri.parse("https://www.obei.com.cn/");
            intent.setData(uri);
            startActivity(intent);
        });

    }

    /**
     * A null reply or null body is ignored. Each text field falls back to an empty string when its
     * value is null.
     */
    private void mFactoryDResponse(HttpResponse<FactoryD> factoryDHttpResponse) {

        if (factoryDHttpResponse == null) return;
        if (factoryDHttpResponse.response == null) return;


        viewBinding.tvMaterialType.setText(factoryDHttpResponse.response.materialType == null ? "" : factoryDHttpResponse.response.materialType);
        viewBinding.tvMaterialName.setText(factoryDHttpResponse.response.materialName == null ? "" : factoryDHttpResponse.response.materialName);
        viewBinding.tvMaterialBrand.setText(factoryDHttpResponse.response.materialBrand == null ? "" : factoryDHttpResponse.response.materialBrand);
        viewBinding.tvMaterialSpecification.setText(factoryDHttpResponse.response.materialSpec == null ? "" : factoryDHttpResponse.response.materialSpec);
        viewBinding.tvReferencePrice.setText(factoryDHttpResponse.response.refPrice == null ? "" : factoryDHttpResponse.response.refPrice);
        viewBinding.factoryIntroduce.setText(factoryDHttpResponse.response.materialDesc == null ? "" : factoryDHttpResponse.response.materialDesc);

        // Each list is set only when non-null and non-empty. An empty list therefore leaves the
        // adapter's earlier content in place instead of clearing it.
        if (factoryDHttpResponse.response.filePath!=null && factoryDHttpResponse.response.filePath.size() > 0) {
            fAdapter.setList(factoryDHttpResponse.response.filePath);
        }
        if (factoryDHttpResponse.response.prjInfo!=null && factoryDHttpResponse.response.prjInfo.size() > 0) {
            pAdapter.setList(factoryDHttpResponse.response.prjInfo);
        }
        if (factoryDHttpResponse.response.labelValueCn!=null && factoryDHttpResponse.response.labelValueCn.size() > 0) {
            lAdapter.setList(factoryDHttpResponse.response.labelValueCn);
        }
    }

}
