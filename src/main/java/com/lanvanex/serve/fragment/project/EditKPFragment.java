/*
 * Edits an existing invoice-style record identified by "kpId". It loads its header (company,
 * amount, time) and its project list, and lets the user add projects, delete them by long press,
 * and change the time. It then either submits with updateKP("1") or saves with updateKP("0"). The
 * adapter is the single source of the project list, and every change to it recomputes the amount
 * field as the BigDecimal sum of each item's prjMoney. New projects come back from
 * AddPrjKPInfoFragment under code 1151. Items whose prjInfoId is already listed are filtered out,
 * and the rest are appended as fresh copies. Either update response shows a toast, sets RESULT_OK
 * and returns to the previous page.
 */
package com.lanvanex.serve.fragment.project;

import static android.app.Activity.RESULT_OK;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.lanvanex.baselib.ui.MaterialUI;
import com.lanvanex.baselib.utils.StringUtils;
import com.lanvanex.baselib.utils.TimeUtils;
import com.lanvanex.serve.adapter.KPPrjAdapter0;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.databinding.FragmentAddKp0Binding;
import com.lanvanex.serve.model.KPDetails;
import com.lanvanex.serve.model.KPPrjList;
import com.lanvanex.serve.viewmodel.KPViewModel;
import com.lanvanex.serve.widget.DateTimePickerDialog;
import com.lib.http.common.HttpResponse;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class EditKPFragment extends BindMainFragment<FragmentAddKp0Binding, KPViewModel> {
    Boolean isSave = false;
    String prjCode;
    KPPrjAdapter0 adapter;
    String company;
    /**
     * Read once in onCreate; 0 when no arguments were passed. It is forwarded to the view model
     * and to the add-project screen.
     */
    int kpId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            kpId = getArguments().getInt("kpId");
        }
    }

    @Override
    protected void updateTitle() {
        MainActivity.getInstance().getBuilder().init()
                .setTitleTxt("修改开票")
                .show();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected FragmentAddKp0Binding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentAddKp0Binding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        // The id is set before the two loading requests start, so both use this fragment's record.
        viewModel.kpId = kpId;
        viewModel.getKPDetails();
        // initListener registers a long-click handler on this adapter, so it relies on this method
        // having run first.
        adapter = new KPPrjAdapter0();
        viewModel.getKPDPrjList();
        // Removes the company field's drawables, as the company is not picked here.
        viewBinding.addKp0.tvKPCompany.setCompoundDrawables(null, null, null, null);
    }

    @Override
    protected void initListener() {
        viewModel.mUpdateKPResponse.observe(this, this::mUpdateKPResponse);
        viewModel.mKPDetailsResponse.observe(this,this::mKPDetailsResponse);
        viewModel.mKPDPrjListResponse.observe(this,this::mKPDPrjListResponse);

        viewBinding.addKp0.tvAddPrj.setOnClickListener(v -> {
            // The company and time must be filled before projects can be added. Only the first
            // missing one is reported.
            if (viewBinding.addKp0.tvKPCompany.getText().toString() == null || viewBinding.addKp0.tvKPCompany.getText().toString().trim().equals("")) {
                toast("请选择开票抬头");
                return;
            } else if (viewBinding.addKp0.tvShouldKPTime.getText().toString() == null || viewBinding.addKp0.tvShouldKPTime.getText().toString().trim().equals("")) {
                toast("请选择开票时间");
                return;
            }
            isSave = true;
            viewModel.KPCompany = viewBinding.addKp0.tvKPCompany.getText().toString();
            // An empty amount is sent as "0" rather than an empty string.
            viewModel.KPAmount = viewBinding.addKp0.tvKPAmount.getText().toString().equals("") || viewBinding.addKp0.tvKPAmount.getText().toString() == null ? "0" : viewBinding.addKp0.tvKPAmount.getText().toString();
            viewModel.ShouldKPTime = viewBinding.addKp0.tvShouldKPTime.getText().toString();
            Bundle bundle = new Bundle();
            bundle.putString("corpName", viewBinding.addKp0.tvKPCompany.getText().toString());
            bundle.putInt("kpId", kpId);
            // comma-separated codes of the projects already in the list
            StringBuilder s = new StringBuilder();
            for (int i = 0; i < adapter.getItemCount(); i++) {
                s.append(adapter.getItem(i).prjCode).append(",");
            }
            if (adapter.getItemCount() == 0) {
                prjCode = "";
            }else {
                // Drops the trailing comma, so codes "A" and "B" give "A,B".
                prjCode = String.valueOf(s.substring(0, s.length() - 1));

            }
            bundle.putString("prjCode", prjCode);
            Log.i(TAG, "initListener: " + prjCode);
            // The picked projects return under code 1151 in onActivityResult.
            MainActivity.getInstance().startFragment(AddPrjKPInfoFragment.class, bundle, 1151);
        });

        adapter.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                MaterialUI.showMaterialDialog(MainActivity.getInstance(),
                        "提示",
                        "确认删除" + adapter.getItem(position).prjCode + "吗?",
                        "确认",
                        p -> {
                            List<KPPrjList> list = adapter.getList();
                            // position comes from the long-click, so the item removed is the one
                            // pressed.
                            list.remove(position);
                            adapter.setList(list);
                            // The total is the sum of prjMoney: "100" and "200" show "300.0". A
                            // null or non-numeric prjMoney throws. An empty list
                            // clears the field instead of showing 0.
                            if(adapter.getItemCount()!=0){
                                BigDecimal KPAmount=BigDecimal.ZERO;
                                for (int i = 0; i < adapter.getItemCount(); i++) {
                                    KPAmount=KPAmount.add(new BigDecimal(adapter.getItem(i).prjMoney.trim()));
                                    // The text is rewritten on every pass, so it holds the full
                                    // total once the loop ends.
                                    viewBinding.addKp0.tvKPAmount.setText(KPAmount.setScale(Math.max(1, KPAmount.scale())).toPlainString());
                                }
                            }else {
                                viewBinding.addKp0.tvKPAmount.setText("");
                            }
                            return null;
                        },
                        "取消",
                        null
                );
                // Returning false leaves the long-click unconsumed.
                return false;
            }
        });

        viewBinding.addKp0.tvShouldKPTime.setOnClickListener(v -> new DateTimePickerDialog(requireContext())
                .setType(true, true, true, false)
                .setOnDateSelectListener(date -> {
                    // Unlike the edit-HK screen, the result keeps only the date, as
                    // FORMAT_YYYY_MM_DD.
                    viewBinding.addKp0.tvShouldKPTime.setText(TimeUtils.formatInterTransformation(date, TimeUtils.FORMAT_DATE_YYYY_MM_DD_HH_MM_SS, TimeUtils.FORMAT_YYYY_MM_DD));
                })
                .show());

        viewBinding.btnSubmit.setOnClickListener(v -> {
            viewModel.KPCompany = viewBinding.addKp0.tvKPCompany.getText().toString();
            viewModel.KPAmount = viewBinding.addKp0.tvKPAmount.getText().toString();
            viewModel.ShouldKPTime = viewBinding.addKp0.tvShouldKPTime.getText().toString();

            List<KPPrjList> list = new ArrayList<>();
            // A fresh ArrayList hands the view model its own list container. It stays empty when
            // isNotBlank rejects the adapter's list.
            if (StringUtils.isNotBlank(adapter.getList())) {
                list.addAll(adapter.getList());
            }
            viewModel.list = list;
            isSave = false;
            // Submit and save differ only in the flag passed to updateKP and in the isSave value.
            viewModel.updateKP("1");
        });
        viewBinding.btnSave.setOnClickListener(v -> {
            viewModel.KPCompany = viewBinding.addKp0.tvKPCompany.getText().toString();
            viewModel.KPAmount = viewBinding.addKp0.tvKPAmount.getText().toString();
            viewModel.ShouldKPTime = viewBinding.addKp0.tvShouldKPTime.getText().toString();

            List<KPPrjList> list = new ArrayList<>();
            if (StringUtils.isNotBlank(adapter.getList())) {
                list.addAll(adapter.getList());
            }
            viewModel.list = list;
            isSave = true;
            viewModel.updateKP("0");
        });
    }

    /**
     * Null fields show as empty text. applyTime is reformatted from FORMAT_YYYY_MM_DD_HH_MM_SS to
     * FORMAT_YYYY_MM_DD.
     */
    private void mKPDetailsResponse(HttpResponse<KPDetails> response) {
        if (response == null) {
            return;
        }
        if(response.response==null){
            return;
        }
        viewBinding.addKp0.tvKPCompany.setText(response.response.invCompany == null ? "" : response.response.invCompany);
        // The project-list response also writes this field, so whichever response arrives last
        // decides the amount shown.
        viewBinding.addKp0.tvKPAmount.setText(response.response.applyInvMoney == null ? "" : response.response.applyInvMoney);
        viewBinding.addKp0.tvShouldKPTime.setText(response.response.applyTime == null ? "" : TimeUtils.formatInterTransformation(response.response.applyTime, TimeUtils.FORMAT_YYYY_MM_DD_HH_MM_SS, TimeUtils.FORMAT_YYYY_MM_DD));

        company = response.response.invCompany == null ? "" : response.response.invCompany;
    }

    private void mUpdateKPResponse(HttpResponse<String> response) {
        toast("修改成功");
        setResult(RESULT_OK);
        MainActivity.getInstance().prePage();
    }

    private void mKPDPrjListResponse(HttpResponse<List<KPPrjList>> response) {
        if (response == null) {
            return;
        }
        // A response with no body clears the list instead of leaving old items.
        if (response.response == null) {
            adapter.clear();
            return;
        }
        adapter.setList(response.response);
        viewBinding.addKp0.rcvKPPrj.setAdapter(adapter);
        BigDecimal KPAmount=BigDecimal.ZERO;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            KPAmount=KPAmount.add(new BigDecimal(adapter.getItem(i).prjMoney.trim()));
        }
        // setScale(max(1, scale)) keeps at least one decimal: "12.50" stays "12.50", and "5" shows
        // "5.0".
        viewBinding.addKp0.tvKPAmount.setText(KPAmount.setScale(Math.max(1, KPAmount.scale())).toPlainString());
        Log.i(TAG, "mKPDPrjListResponse: "+KPAmount);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i(TAG, "onActivityResult: "+requestCode);
        switch (requestCode) {
            case 1141:
                if(resultCode==RESULT_OK){
                    Log.i(TAG, "onActivityResult: " + Objects.requireNonNull(data).getExtras().getString("Company"));
                    viewBinding.addKp0.tvKPCompany.setText(Objects.requireNonNull(data).getExtras().getString("Company"));
                }
                break;
            case 1151:
                if(resultCode==RESULT_OK){
                    // Each returned project is checked against every existing one by prjInfoId.
                    // For existing ids 3 and 5 and returned ids 3, 4 and 5, only 4 is kept.
                    List<KPPrjList> list = (List<KPPrjList>) Objects.requireNonNull(data).getExtras().getSerializable("list");
                    // drop projects that are already in the list
                    if (StringUtils.isNotBlank(adapter.getList())) {
                        if(adapter.getList().size()>0){
                            for (int i = 0; i < adapter.getList().size(); i++) {
                                // A new iterator for each existing item restarts the scan of the
                                // returned list. requireNonNull throws if that list is null.
                                Iterator<KPPrjList> iterator = Objects.requireNonNull(list).iterator();
                                while (iterator.hasNext()) {
                                    if (Objects.equals(iterator.next().prjInfoId, adapter.getList().get(i).prjInfoId)) {
                                        iterator.remove();
                                    }
                                }
                            }
                        }
                    }
                    List<KPPrjList> newPrjs=new ArrayList<>();
                    if (StringUtils.isNotBlank(list)) {
                        if(list.size()>0){
                            for (KPPrjList prjList : list) {
                                // Each kept project is added as a new KPPrjList carrying these
                                // eight fields, not as the returned object itself.
                                KPPrjList copy=new KPPrjList();
                                copy.detailId=prjList.detailId;
                                copy.prjInfoId=prjList.prjInfoId;
                                copy.prjManager=prjList.prjManager;
                                copy.prjManagerCn=prjList.prjManagerCn;
                                copy.prjMoney=prjList.prjMoney;
                                copy.prjCode=prjList.prjCode;
                                copy.prjName=prjList.prjName;
                                copy.isFullInvoice=prjList.isFullInvoice;
                                newPrjs.add(copy);
                            }
                        }
                    }
                    // New projects are appended after the existing ones, and the total below
                    // covers old and new items together.
                    adapter.add(newPrjs);
                    viewBinding.addKp0.rcvKPPrj.setAdapter(adapter);

                    BigDecimal KPAmount=BigDecimal.ZERO;
                    for (int i = 0; i < adapter.getItemCount(); i++) {
                        KPAmount=KPAmount.add(new BigDecimal(adapter.getItem(i).prjMoney.trim()));
                    }

                    viewBinding.addKp0.tvKPAmount.setText(KPAmount.setScale(Math.max(1, KPAmount.scale())).toPlainString());
                }
                break;
            // Code 121 only reloads the project list from the server, which also resets the total.
            case 121:
                if(resultCode==RESULT_OK){
                    viewModel.getKPDPrjList();
                }
                break;
        }
    }
}
