/*
 * Shows a form for recording a measurement of one part, optionally paired with a mating part, and
 * sends it through AddMeasureItemViewModel. The part comes either from the entity argument or from
 * a picker page opened with request code 302; the mating part always comes from a picker opened
 * with code 303, and onActivityResult stores each pick. The radio group switches between the
 * mating-part section and the check-content section, and the two value fields feed a live
 * difference. addMeasureItem validates the form and submits it, and the observed response sets
 * RESULT_OK and returns to the previous page.
 */
package com.lanvanex.serve.fragment.process;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.lanvanex.baselib.utils.StringUtils;
import com.lanvanex.serve.R;
import com.lanvanex.serve.adapter.PieceFaultDescribeAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.databinding.FragmentAddMeasureItem2Binding;
import com.lanvanex.serve.inter.TextWatcher;
import com.lanvanex.serve.model.EquipmentParts;
import com.lanvanex.serve.model.ModelBOM;
import com.lanvanex.serve.viewmodel.AddMeasureItemViewModel;
import com.lib.http.common.HttpResponse;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Objects;

public class AddMeasureItem2Fragment extends BindMainFragment<FragmentAddMeasureItem2Binding, AddMeasureItemViewModel> {

    /**
     * Stores the part under "entity", which onCreate reads to preset masterPart and take prjInfoId
     * from the part.
     */
    public static Bundle builder(EquipmentParts.Part entity) {
        Bundle args = new Bundle();
        args.putSerializable("entity", entity);
        return args;
    }

    /**
     * With only a project id, mPart stays null, so the part has to be picked from the 302 picker
     * before submit passes.
     */
    public static Bundle builder(int prjInfoId) {
        Bundle args = new Bundle();
        args.putInt("prjInfoId", prjInfoId);
        return args;
    }

    /**
     * Null when the fragment was opened with the int builder; it decides whether the mating picker
     * is scoped by this part or by project id.
     */
    private EquipmentParts.Part mPart;
    private PieceFaultDescribeAdapter masterPartAdapter;
    private PieceFaultDescribeAdapter matingPartAdapter;

    private int prjInfoId;
    private ModelBOM masterPart;
    /**
     * A non-null matingPart switches the submit to type 1 and makes the mating name and value
     * required.
     */
    private ModelBOM matingPart;

    @Override
    protected void updateTitle() {
        MainActivity.getInstance().getBuilder().init()
                .setTitleTxt("添加部件测量")
                .show();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The key is absent under the int builder, so the cast value is null and the else branch
        // reads prjInfoId, defaulting to 0.
        mPart = ((EquipmentParts.Part) requireArguments().getSerializable("entity"));
        if (mPart != null) {
            masterPart = new ModelBOM();
            masterPart.prjPieceId = mPart.prjPieceId;
            masterPart.pieceId = mPart.piece_Id;
            masterPart.pieceName = mPart.piece_Name;
            prjInfoId = mPart.prjInfoId;
        } else {
            prjInfoId = requireArguments().getInt("prjInfoId", 0);
        }
        // Created here rather than in initView so that initView, initListener and initData all use
        // the same two instances.
        masterPartAdapter = new PieceFaultDescribeAdapter();
        matingPartAdapter = new PieceFaultDescribeAdapter();

    }

    @Override
    protected FragmentAddMeasureItem2Binding initViewBinding(LayoutInflater inflater, ViewGroup parent) {
        return FragmentAddMeasureItem2Binding.inflate(inflater, parent, false);
    }

    @Override
    protected void initView() {
        viewBinding.recyclerViewMasterPart.setAdapter(masterPartAdapter);
        viewBinding.recyclerViewMatingPart.setAdapter(matingPartAdapter);
        if (mPart != null) {
            viewBinding.txtParts.setText(mPart.piece_Name);
        }
    }

    @Override
    protected void initListener() {
        // Observed with the fragment as lifecycle owner; any non-null response ends the page in
        // onAddMeasureItemResponse.
        viewModel.mAddMeasureItemResponse.observe(this, this::onAddMeasureItemResponse);

        viewBinding.rdgMatching.setOnCheckedChangeListener((group, checkedId) -> {
            viewBinding.matingPartsLayout.setVisibility(checkedId == R.id.rdoMatching ? View.VISIBLE : View.GONE);
            viewBinding.checkContextLayout.setVisibility(checkedId == R.id.rdoMatching ? View.GONE : View.VISIBLE);
            // Clearing matingPart here makes a later submit send type 2 with zero mating ids, and
            // emptying the mixed fields keeps stale mating text out of the request.
            if (checkedId == R.id.rdoNotMatching) {
                matingPart = null;
                viewBinding.txtMatingParts.setText("");
                viewBinding.etxtMixPieceName.setText("");
                viewBinding.etxtMixPieceTestValue.setText("");
            }

        });

        // Request codes 302 and 303 must match the branches in onActivityResult, which write the
        // returned ModelBOM into masterPart or matingPart.
        viewBinding.txtParts.setOnClickListener(v -> MainActivity.getInstance().startFragment(MatingPartsFragment.class, MatingPartsFragment.builder(prjInfoId), 302));
        viewBinding.txtMatingParts.setOnClickListener(v -> {
            if (mPart != null) {
                MainActivity.getInstance().startFragment(MatingPartsFragment.class, MatingPartsFragment.builder(mPart), 303);
            } else {
                MainActivity.getInstance().startFragment(MatingPartsFragment.class, MatingPartsFragment.builder(prjInfoId), 303);
            }
        });

        // A tap copies the preset label into the name field; the user can still edit it
        // afterwards.
        masterPartAdapter.setOnItemClickListener((adapter, view, position, id) -> {
            String data = masterPartAdapter.getItem(position);
            viewBinding.etxtPieceName.setText(data);
        });
        matingPartAdapter.setOnItemClickListener((adapter, view, position, id) -> {
            String data = matingPartAdapter.getItem(position);
            viewBinding.etxtMixPieceName.setText(data);
        });

        viewBinding.btnSubmit.setOnClickListener(v -> addMeasureItem());

        // Both watchers run the same check, so the difference is refreshed when either value
        // changes, and nothing happens until both fields are non-empty; emptying one leaves the
        // last difference shown. Example: "10.5" and "10.2" subtract exactly as BigDecimal to 0.3,
        // so "0.3" is shown instead of a float rounding result.
        viewBinding.etxtPieceTestValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (StringUtils.isNotEmpty(viewBinding.etxtPieceTestValue.getText().toString()) && StringUtils.isNotEmpty(viewBinding.etxtMixPieceTestValue.getText().toString())) {
                    Float difference;
                    try {
                        difference = new BigDecimal(viewBinding.etxtPieceTestValue.getText().toString()).subtract(new BigDecimal(viewBinding.etxtMixPieceTestValue.getText().toString())).floatValue();
                    } catch (NumberFormatException e) {
                        // incomplete number such as "." or "-" while typing
                        return;
                    }
                    viewBinding.txtDifference.setText((difference.toString()));
                }
            }
        });
        // Mirror of the watcher above, for edits made to the mating value first.
        viewBinding.etxtMixPieceTestValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (StringUtils.isNotEmpty(viewBinding.etxtPieceTestValue.getText().toString()) && StringUtils.isNotEmpty(viewBinding.etxtMixPieceTestValue.getText().toString())) {
                    Float difference;
                    try {
                        difference = new BigDecimal(viewBinding.etxtPieceTestValue.getText().toString()).subtract(new BigDecimal(viewBinding.etxtMixPieceTestValue.getText().toString())).floatValue();
                    } catch (NumberFormatException e) {
                        // incomplete number such as "." or "-" while typing
                        return;
                    }
                    viewBinding.txtDifference.setText((difference.toString()));
                }
            }
        });

    }

    @Override
    protected void initData() {
        // The same five preset labels back both lists; Arrays.asList gives a fixed-size list.
        masterPartAdapter.setList(Arrays.asList("内径尺寸", "外径尺寸", "弯曲度", "长度", "宽度"));
        matingPartAdapter.setList(Arrays.asList("内径尺寸", "外径尺寸", "弯曲度", "长度", "宽度"));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 302 && resultCode == Activity.RESULT_OK) {
            // requireNonNull throws if RESULT_OK comes back without an Intent; a missing extra
            // sets masterPart to null, which addMeasureItem then rejects.
            masterPart = (ModelBOM) Objects.requireNonNull(data).getSerializableExtra("entity");
            if (masterPart != null) {
                viewBinding.txtParts.setText(masterPart.pieceName);
            }
        }

        if (requestCode == 303 && resultCode == Activity.RESULT_OK) {
            matingPart = (ModelBOM) Objects.requireNonNull(data).getSerializableExtra("entity");
            if (matingPart != null) {
                viewBinding.txtMatingParts.setText(matingPart.pieceName);
            }
        }

    }

    /**
     * Each check toasts and returns on the first failure, so one tap shows at most one message.
     * Check content is required only in not-matching mode, and the mating fields only while a
     * mating part is set.
     */
    private void addMeasureItem() {

        if (viewBinding.rdoNotMatching.isChecked() && StringUtils.isEmpty(viewBinding.etxtPartAttribute.getText().toString())) {
            toast("请填写检测内容");
            return;
        }

        if (masterPart == null) {
            toast("请选择检测零件");
            return;
        }
        if (StringUtils.isEmpty(viewBinding.etxtPieceName.getText().toString())) {
            toast("请填写零部件检测项目");
            return;
        }
        if (StringUtils.isEmpty(viewBinding.etxtPieceTestValue.getText().toString())) {
            toast("请填写零部件检测值");
            return;
        }
        // Matching mode alone does not provide a mating part, so the picker result is required
        // before submitting.
        if (viewBinding.rdgMatching.getCheckedRadioButtonId() == R.id.rdoMatching && (matingPart == null)) {
            toast("请选择配合零件");
            return;
        }

        if (matingPart != null) {
            if (StringUtils.isEmpty(viewBinding.etxtMixPieceName.getText().toString())) {
                toast("请填写配合零部件检测项目");
                return;
            }
            if (StringUtils.isEmpty(viewBinding.etxtMixPieceTestValue.getText().toString())) {
                toast("请填写配合零部件检测值");
                return;
            }
        }

        // Type is 1 when a mating part is set and 2 otherwise; without one, the mating ids go as 0
        // and its name as an empty string, while the mixed name and value are sent as typed.
        viewModel.addMeasureItem(prjInfoId,
                viewBinding.etxtPartAttribute.getText().toString(),
                matingPart != null ? 1 : 2,
                masterPart.prjPieceId, //masterPrjPieceId
                masterPart.pieceId,    // masterPieceID
                masterPart.pieceName,
                viewBinding.etxtPieceName.getText().toString(),
                matingPart != null ? matingPart.prjPieceId : 0, // matingPrjPieceId
                matingPart != null ? matingPart.pieceId : 0, // matingPieceId
                matingPart != null ? matingPart.pieceName : "",
                viewBinding.etxtMixPieceName.getText().toString(),
                viewBinding.etxtPieceTestValue.getText().toString(),
                viewBinding.etxtMixPieceTestValue.getText().toString());
    }

    private void onAddMeasureItemResponse(HttpResponse<String> result) {
        // A null response does nothing; otherwise RESULT_OK is set for the page that opened this
        // one before returning to it.
        if (result == null) return;
        setResult(Activity.RESULT_OK);
        MainActivity.getInstance().prePage();
    }

}
