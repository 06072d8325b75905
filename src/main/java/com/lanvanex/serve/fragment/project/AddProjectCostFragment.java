/*
 * Form for adding or editing one expected project cost. builder(PrjCostPage) passes an existing
 * record under "item", and builder(prjCode, prjName) passes only the project. onCreate chooses the
 * mode by whether that record is present, and updateTitle, initView and submitData each follow the
 * same choice. Submitting calls updatePrjCost or addPrjCost, and the title bar offers
 * deletePrjCost for saved records. onDataUpdateResponse observes mDataUpdateResponse: a non-null
 * response shows a toast, sets RESULT_OK and goes back.
 */
package com.lanvanex.serve.fragment.project;

import android.app.Activity;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lanvanex.baselib.ui.MaterialUI;
import com.lanvanex.baselib.utils.StringUtils;
import com.lanvanex.baselib.utils.TimeUtils;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.app.toolbar.AppBarEventManager;
import com.lanvanex.serve.databinding.FragmentAddProjectCostBinding;
import com.lanvanex.serve.model.PrjCostPage;
import com.lanvanex.serve.utils.DecimalDigitsInputFilter;
import com.lanvanex.serve.viewmodel.AddProjectCostViewModel;
import com.lanvanex.serve.widget.DateTimePickerDialog;
import com.lib.http.common.HttpResponse;

import java.util.Objects;

public class AddProjectCostFragment extends BindMainFragment<FragmentAddProjectCostBinding, AddProjectCostViewModel> {

    private String prjCode;
    private String prjName;
    /**
     * Non-null only when opened with builder(PrjCostPage); it decides between edit and add
     * throughout the class.
     */
    private PrjCostPage prjCostPage;

    public static Bundle builder(String prjCode, String prjName) {
        Bundle bundle = new Bundle();
        bundle.putString("prjCode", prjCode);
        bundle.putString("prjName", prjName);
        return bundle;
    }

    public static Bundle builder(PrjCostPage prjCostPage) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("item", prjCostPage);
        return bundle;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prjCostPage = (PrjCostPage) requireArguments().getSerializable("item");
        // In edit mode only the project code is taken from the record. prjName stays null because
        // updatePrjCost takes no name.
        if (StringUtils.isNotBlank(prjCostPage)) {
            prjCode = prjCostPage.prjCode;
        } else {
            // Missing keys default to empty strings rather than null.
            prjCode = requireArguments().getString("prjCode", "");
            prjName = requireArguments().getString("prjName", "");
        }
    }

    @Override
    protected void updateTitle() {
        MainActivity.Builder builder = MainActivity.getInstance().getBuilder().init();
        // A record with predictId 0 gets the add title and no delete button. submitData still
        // calls updatePrjCost for it, because that check looks only at whether the record is
        // present.
        if (StringUtils.isNotBlank(prjCostPage) && prjCostPage.predictId!=0) {
            builder.setTitleTxt("修改项目预计成本");
            builder.setRightTxt("删除")
                    .setOnAppBarEventListener(new AppBarEventManager() {
                        @Override
                        public void onTxtRightClick() {
                            super.onTxtRightClick();
                            // Deletion runs only after the user confirms in the dialog. Cancel
                            // passes no callback.
                            MaterialUI.showMaterialDialog(MainActivity.getInstance(), "确定删除吗？", null, "确定", materialDialog -> {
                                viewModel.deletePrjCost(prjCostPage.predictId);
                                return null;
                            }, "取消", null);
                        }
                    });
        } else {
            builder.setTitleTxt("添加项目预计成本");
        }
        builder.show();
    }

    @Override
    protected FragmentAddProjectCostBinding initViewBinding(LayoutInflater inflaterStart, ViewGroup container) {
        return FragmentAddProjectCostBinding.inflate(inflaterStart, container, false);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        InputFilter[] filters = new InputFilter[1];
        filters[0] = new DecimalDigitsInputFilter(9, 2);
        // setFilters replaces any filters the field already had with this single decimal filter.
        viewBinding.etxtMoney.setFilters(filters);
        if (StringUtils.isNotBlank(prjCostPage)) {
            viewBinding.txtSubject.setText(prjCostPage.subject);
            // In edit mode the form is prefilled from the record, so an unchanged submit sends the
            // same values back.
            viewBinding.etxtMoney.setText(prjCostPage.predictMoney);
            viewBinding.txtAccountDate.setText(prjCostPage.accountDate);
            viewBinding.etxtRemark.setText(prjCostPage.remark);
        }
    }

    @Override
    protected void initListener() {
        viewModel.mDataUpdateResponse.observe(this, this::onDataUpdateResponse);
        viewBinding.txtAccountDate.setOnClickListener(v -> {
            new DateTimePickerDialog(requireContext())
                    .setType(true, true, true)
                    .setOnDateSelectListener(date -> {
                        // The picker's date-time text is reformatted to a date-only string before
                        // it is shown and later submitted.
                        viewBinding.txtAccountDate.setText(TimeUtils.formatInterTransformation(date, TimeUtils.FORMAT_DATE_YYYY_MM_DD_HH_MM_SS, TimeUtils.FORMAT_YYYY_MM_DD));
                    })
                    .show();
        });
        viewBinding.btnSubmit.setOnClickListener(view -> {
            submitData();
        });
    }

    private void submitData() {
        // The checks run in order, and the first empty field shows its toast and stops the submit.
        // The remark is optional.
        if (StringUtils.isEmpty(viewBinding.txtSubject.getText().toString())) {
            toast("请选择成本科目");
            return;
        }
        if (StringUtils.isEmpty(viewBinding.etxtMoney.getText().toString())) {
            toast("请输入成本费用");
            return;
        }
        if (StringUtils.isEmpty(viewBinding.txtAccountDate.getText().toString())) {
            toast("请选择入账日期");
            return;
        }
        if (StringUtils.isNotBlank(prjCostPage)){
            // Edit mode identifies the record by predictId and sends no project name.
            viewModel.updatePrjCost(prjCostPage.predictId, prjCode, viewBinding.txtSubject.getText().toString(), viewBinding.etxtMoney.getText().toString(), viewBinding.txtAccountDate.getText().toString(), viewBinding.etxtRemark.getText().toString());
        } else {
            // Add mode sends both the code and the name taken from the arguments.
            viewModel.addPrjCost(prjCode, prjName, viewBinding.txtSubject.getText().toString(), viewBinding.etxtMoney.getText().toString(), viewBinding.txtAccountDate.getText().toString(), viewBinding.etxtRemark.getText().toString());
        }
    }

    private void onDataUpdateResponse(HttpResponse<String> baseResponse) {
        if (Objects.isNull(baseResponse)) {
            return;
        }
        toast("保存成功");
        setResult(Activity.RESULT_OK);
        MainActivity.getInstance().prePage();
    }
}
