/*
 * Builds a KP record from a company, a date and a list of projects, and sends it through
 * KPViewModel either as a submit ("1") or as a save ("0"). Picking a company (request 114) clears
 * the project list and the amount. Adding projects opens AddPrjKPInfoFragment (request 115) with
 * the comma-joined codes of the projects already in the list. Returned projects are de-duplicated
 * by prjInfoId, copied and appended, and the amount field is then recomputed as the sum of every
 * item's prjMoney; deleting an item recomputes it the same way. The mAddKPResponse observer uses
 * isSave to pick the toast, then sets RESULT_OK and goes back.
 */
package com.lanvanex.serve.fragment.project;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.Nullable;

import com.lanvanex.baselib.ui.MaterialUI;
import com.lanvanex.baselib.utils.StringUtils;
import com.lanvanex.baselib.utils.TimeUtils;
import com.lanvanex.serve.adapter.KPPrjAdapter0;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.databinding.FragmentAddKp0Binding;
import com.lanvanex.serve.model.KPPrjList;
import com.lanvanex.serve.viewmodel.KPViewModel;
import com.lanvanex.serve.widget.DateTimePickerDialog;
import com.lib.http.common.HttpResponse;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class AddKPFragment extends BindMainFragment<FragmentAddKp0Binding, KPViewModel> {

    /**
     * Holds the selected projects; its items are the source for both the amount total and the list
     * sent to the view model.
     */
    KPPrjAdapter0 adapter;
    /**
     * Comma-joined project codes last sent to the project picker.
     */
    String prjCode;
    /**
     * Chooses the toast in onAddKPResponse; save and opening the project picker set it to true,
     * and submit sets it to false.
     */
    Boolean isSave = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void updateTitle() {
        MainActivity.getInstance().getBuilder().init().setTitleTxt("添加开票").show();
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
        adapter = new KPPrjAdapter0();
        viewBinding.addKp0.rcvKPPrj.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        viewModel.mAddKPResponse.observe(this, (response) -> {
            onAddKPResponse(response);
        });
        viewBinding.addKp0.tvKPCompany.setOnClickListener(v -> {
            // Request code 114 returns the company to onActivityResult, which also resets the
            // project list.
            MainActivity.getInstance().startFragment(KPClientFragment.class, null, 114);
        });

        viewBinding.addKp0.tvAddPrj.setOnClickListener(v -> {
            // The project picker needs both a company and a date before it can open.
            if (viewBinding.addKp0.tvKPCompany.getText().toString()==null || viewBinding.addKp0.tvKPCompany.getText().toString().trim().equals("")) {
                toast("请选择开票抬头");
                return;
            }

            if (viewBinding.addKp0.tvShouldKPTime.getText().toString()==null || viewBinding.addKp0.tvShouldKPTime.getText().toString().trim().equals("")){
                toast("请选择开票时间");
                return;
            }
            isSave = true;
            Bundle bundle = new Bundle();
            bundle.putString("corpName", viewBinding.addKp0.tvKPCompany.getText().toString());
            bundle.putInt("kpId", 0);
            StringBuilder stringBuilder = new StringBuilder();
            // For example, codes A1 and B2 build "A1,B2,", and the substring below drops the
            // trailing comma to give "A1,B2".
            for (int i=0;i<adapter.getItemCount();i++){
                stringBuilder.append(adapter.getItem(i).prjCode);
                stringBuilder.append(",");
            }
            // With no items the builder is empty, and substring(0, -1) would throw, so an empty
            // list is mapped to "".
            if (adapter.getItemCount()==0){
                prjCode = "";
            }else{
                prjCode = String.valueOf(stringBuilder.substring(0, stringBuilder.length() - 1));
            }

            bundle.putString("prjCode", prjCode);
            Log.i(TAG, "initListener: " + prjCode);
            MainActivity.getInstance().startFragment(AddPrjKPInfoFragment.class, bundle, 115);
        });

        adapter.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The item is removed only after confirmation, by the position i captured when the
                // long press happened.
                MaterialUI.showMaterialDialog(MainActivity.getInstance(),"提示","确认删除"+adapter.getItem(i).prjCode+"吗?","确认",dialog -> {
                    List<KPPrjList> list=adapter.getList();
                    list.remove(i);
                    adapter.setList(list);
                    if(adapter.getItemCount()==0)
                    {
                        viewBinding.addKp0.tvKPAmount.setText("");
                    }
                    else {
                        // Same total as in onActivityResult; each remaining prjMoney must parse as
                        // a decimal number.
                        BigDecimal sum = BigDecimal.ZERO;
                        for (int k = 0; k < adapter.getItemCount(); k++) {
                            sum = sum.add(new BigDecimal(adapter.getItem(k).prjMoney.trim()));
                        }
                        if(sum.signum()!=0){
                            // The scale is at least 1, so a sum of 300 is shown as "300.0" while
                            // 300.25 keeps its two places; a zero sum leaves the previous text in
                            // place.
                            viewBinding.addKp0.tvKPAmount.setText(sum.setScale(Math.max(1, sum.scale())).toPlainString());
                        }
                    }
                    return null;
                }, "取消", null);
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });

        viewBinding.addKp0.tvShouldKPTime.setOnClickListener(v -> new DateTimePickerDialog(requireContext())
                .setType(true, true, true, false)
                .setOnDateSelectListener(date -> {
                    // Keeps only the day part of the picked date, dropping the time of day.
                    String newText = TimeUtils.formatInterTransformation(date, TimeUtils.FORMAT_DATE_YYYY_MM_DD_HH_MM_SS, TimeUtils.FORMAT_YYYY_MM_DD);
                    viewBinding.addKp0.tvShouldKPTime.setText(newText);
                })
                .show()
        );

        viewBinding.btnSubmit.setOnClickListener(v->{
            Log.i(TAG, "initListenerSubmit: " +adapter.getList());

            // The amount can only come from the project list, so an empty amount means no projects
            // (or a zero total) and submit is blocked.
            if (adapter.getList() == null || viewBinding.addKp0.tvKPAmount.getText().toString() == null ||
                    viewBinding.addKp0.tvKPAmount.getText().toString().equals("")){
                toast("开票金额不能为空");
                return;
            }

            viewModel.KPCompany = viewBinding.addKp0.tvKPCompany.getText().toString();
            viewModel.KPAmount = viewBinding.addKp0.tvKPAmount.getText().toString();
            viewModel.ShouldKPTime = viewBinding.addKp0.tvShouldKPTime.getText().toString();

            List<KPPrjList> list = new ArrayList<>();
            // The items are copied into a new list so the view model does not hold the adapter's
            // own list.
            if (StringUtils.isNotBlank(adapter.getList())){
                list.addAll(adapter.getList());
            }
            viewModel.list = list;
            isSave = false;
            // "1" marks a submit, and btnSave sends "0" for a save.
            viewModel.addKP("1");
        });

        viewBinding.btnSave.setOnClickListener(view->{
            Log.i(TAG, "initListenerSave: " + adapter.getList());
            if (viewBinding.addKp0.tvKPAmount.getText().toString() == null ||
                    viewBinding.addKp0.tvKPAmount.getText().toString().equals("")){
                toast("开票金额不能为空");
                return;
            }

            viewModel.KPCompany = viewBinding.addKp0.tvKPCompany.getText().toString();
            viewModel.KPAmount = viewBinding.addKp0.tvKPAmount.getText().toString();
            viewModel.ShouldKPTime = viewBinding.addKp0.tvShouldKPTime.getText().toString();

            List<KPPrjList> list = new ArrayList<>();
            if (StringUtils.isNotBlank(adapter.getList())){
                list.addAll(adapter.getList());
            }
            viewModel.list = list;
            isSave = true;
            viewModel.addKP("0");

        });

    }

    /**
     * The response is not inspected; every emission counts as success.
     */
    private void onAddKPResponse(HttpResponse<String> response) {
        if (isSave){
            toast("保存成功");
        }else{
            toast("添加成功");
        }
        setResult(Activity.RESULT_OK);
        MainActivity.getInstance().prePage();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i(TAG, "onActivityResult: "+requestCode);
        // A new company invalidates the projects chosen for the old one, so the list and the
        // amount are cleared.
        if (requestCode == 114 && resultCode == Activity.RESULT_OK) {
            Log.i(TAG, "onActivityResult: " + data.getExtras().getString("Company"));
            viewBinding.addKp0.tvKPCompany.setText(data.getExtras().getString("Company"));
            adapter.clear();
            viewBinding.addKp0.tvKPAmount.setText("");
        }

        if (requestCode == 115 && resultCode == Activity.RESULT_OK) {
            List<KPPrjList> list=(List<KPPrjList>) data.getExtras().getSerializable("list");
            // drop projects that are already in the adapter
            if(StringUtils.isNotBlank(adapter.getList())&&adapter.getList().size()>0){
                // Each existing item is compared against every returned item, and any returned
                // entry with the same prjInfoId is dropped before the list is appended.
                for (int i=0;i<adapter.getList().size();i++){
                    Iterator<KPPrjList> iterator=list.iterator();
                    while (iterator.hasNext()){
                        KPPrjList s = iterator.next();
                        if (Objects.equals(s.prjInfoId, adapter.getList().get(i).prjInfoId)) {
                            iterator.remove();
                        }
                    }
                }
            }
            // Fresh KPPrjList objects are built field by field, so adapter items are separate
            // objects from the ones in the returned list.
            List<KPPrjList> newPrjs = new ArrayList<>();
            if (StringUtils.isNotBlank(list)&&list.size()>0){
                for(KPPrjList prj:list){
                    KPPrjList prjList = new KPPrjList();
                    prjList.detailId = prj.detailId;
                    prjList.prjInfoId = prj.prjInfoId;
                    prjList.prjManager = prj.prjManager;
                    prjList.prjManagerCn = prj.prjManagerCn;
                    prjList.prjMoney = prj.prjMoney;
                    prjList.prjCode = prj.prjCode;
                    prjList.prjName = prj.prjName;
                    prjList.isFullInvoice = prj.isFullInvoice;
                    newPrjs.add(prjList);
                }
            }

                adapter.add(newPrjs);


            viewBinding.addKp0.rcvKPPrj.setAdapter(adapter);
                // The total covers every item, old and new. For example, prjMoney "100.5" and
                // "200" give "300.5". Each prjMoney must parse as a decimal number.
                BigDecimal sum = BigDecimal.ZERO;
                for(int i=0;i<adapter.getItemCount();i++){
                    sum = sum.add(new BigDecimal(adapter.getItem(i).prjMoney.trim()));
                }
                // A zero sum leaves the amount text unchanged; otherwise it is formatted with at
                // least one decimal place, as on deletion.
                if(sum.signum()!=0){
                    viewBinding.addKp0.tvKPAmount.setText(sum.setScale(Math.max(1, sum.scale())).toPlainString());
                }
        }
    }


}
