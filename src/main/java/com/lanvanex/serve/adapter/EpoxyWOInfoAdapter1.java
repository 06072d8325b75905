/*
 * Binds each work-order step row to its input control, and writes what the user enters, picks or
 * checks back into the row's dataValue. onBindViewHolder reads dataType and shows one control: a
 * text or number field, a pop-up list, a radio group, a yes checkbox, a photo button or a date
 * picker. Options for types 4 and 5 come from evm.getEpoxyWOTemplateList, and responses fill the
 * row asynchronously. One TextWatcher per recycled holder follows the holder's current row through
 * boundItem and boundType. Child steps in stepInfoOutput are shown by a nested EpoxyWOInfoAdapter2
 * built on each bind.
 */
package com.lanvanex.serve.adapter;

import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.MediatorLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.baselib.ui.MaterialUI;
import com.lanvanex.baselib.utils.TimeUtils;
import com.lanvanex.serve.R;
import com.lanvanex.serve.databinding.CellEpoxyWoInfo1Binding;
import com.lanvanex.serve.fragment.project.EpoxyTechniqueInfoFragment;
import com.lanvanex.serve.model.AppType;
import com.lanvanex.serve.model.EpoxyTemplateStepInfo1;
import com.lanvanex.serve.net.DefaultObserver;
import com.lanvanex.serve.utils.CameraUtils;
import com.lanvanex.serve.viewmodel.EpoxyWOOperationViewModel;
import com.lanvanex.serve.widget.DateTimePickerDialog;
import com.lib.http.RetrofitInit;
import com.lib.http.common.HttpResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 环氧施工作业清单
 */
public class EpoxyWOInfoAdapter1 extends BaseRecyclerAdapter<EpoxyTemplateStepInfo1, EpoxyWOInfoAdapter1.ViewHolder> {

    public String TAG = "EpoxyWOInfoAdapter1L";

    /**
     * Shared with every nested adapter; it issues the option-list requests, and its typeCode is
     * set during binding before those requests are made.
     */
    EpoxyWOOperationViewModel evm;
    EpoxyTechniqueInfoFragment fg;
    private final boolean mBoundWatcher = true;
    String typeCode;
    /**
     * Adapter-wide scratch state: each option-list response replaces sList and cclist or cclist1,
     * whichever row it belongs to. Per-row data lives in item and rowOptions, not here.
     */
    List<AppType> sList;
    List<CharSequence> cclist;
    List<CharSequence> cclist1;
    /**
     * When true, every type-6 checkbox is bound as checked, which also writes "是" into that row's
     * dataValue through the checkbox listener.
     */
    Boolean allChoice = false;
    int dataAccuracy;
    /**
     * False makes every control read-only and also disables the radio buttons created later in the
     * response callback.
     */
    Boolean canWrite;

    public EpoxyWOInfoAdapter1(EpoxyTechniqueInfoFragment fg, EpoxyWOOperationViewModel evm, boolean canWrite) {
        super(R.layout.cell_epoxy_wo_info1);
        this.fg = fg;
        this.evm = evm;
        this.canWrite = canWrite;
    }

    /**
     * Takes effect only on later binds; it is also copied into each nested adapter when that
     * adapter is created.
     */
    public void setAllChoice(boolean allChoice) {
        this.allChoice = allChoice;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        EpoxyTemplateStepInfo1 item = getItem(position);
        // A fresh child adapter is created on every bind, with the same fragment, view model,
        // write flag and allChoice value.
        if (item.stepInfoOutput != null && item.stepInfoOutput.size() > 0) {
            EpoxyWOInfoAdapter2 epoxyWOInfoAdapter2 = new EpoxyWOInfoAdapter2(fg, evm, canWrite);
            epoxyWOInfoAdapter2.setAllChoice(allChoice);
            epoxyWOInfoAdapter2.setList(item.stepInfoOutput);
            holder.viewBinding.recyclerView.setAdapter(epoxyWOInfoAdapter2);
            holder.viewBinding.recyclerView.setVisibility(View.VISIBLE);
        } else {
            holder.viewBinding.recyclerView.setVisibility(View.GONE);
        }

        if (canWrite) {
            holder.viewBinding.etEpoxyWOParameterValue.setClickable(true);
            holder.viewBinding.etEpoxyWOParameterValue.setFocusable(true);
            holder.viewBinding.cbSingleChoice.setFocusable(true);
            holder.viewBinding.cbSingleChoice.setEnabled(true);
            holder.viewBinding.tvEpoxyWOParameterValue.setFocusable(true);
            holder.viewBinding.tvEpoxyWOParameterValue.setEnabled(true);
            holder.viewBinding.tvEpoxyWOTakePhoto.setFocusable(true);
            holder.viewBinding.tvEpoxyWOTakePhoto.setEnabled(true);
        } else {
            holder.viewBinding.etEpoxyWOParameterValue.setClickable(false);
            holder.viewBinding.etEpoxyWOParameterValue.setFocusable(false);
            holder.viewBinding.cbSingleChoice.setFocusable(false);
            holder.viewBinding.cbSingleChoice.setEnabled(false);
            holder.viewBinding.tvEpoxyWOParameterValue.setFocusable(false);
            holder.viewBinding.tvEpoxyWOParameterValue.setEnabled(false);
            holder.viewBinding.tvEpoxyWOTakePhoto.setFocusable(false);
            holder.viewBinding.tvEpoxyWOTakePhoto.setEnabled(false);
        }

        //参数名称
        holder.viewBinding.tvEpoxyWOParameterName.setText(null == item.dataName ? "" : item.dataName);
        holder.viewBinding.tvEpoxyWOParameterUnit.setText(null == item.dataUnit ? "" : item.dataUnit);//单位
        if (item.isRequired == 1) { //必填
            holder.viewBinding.tvMustInput.setVisibility(View.VISIBLE);
        } else {
            holder.viewBinding.tvMustInput.setVisibility(View.INVISIBLE);
        }

        //1:文本输入 2:数字输入 3:数字输入(两位小数) 4:单选列表 5:radio单选 6:复选框(是) 7:拍照 8:日期
        String dataType = null == item.dataType ? "0" : item.dataType;

        // Types 4 and 8 share the tappable label; its click listener below tells list from date by
        // dataType.
        if (dataType.equals("4") || dataType.equals("8")) {
            holder.viewBinding.tvEpoxyWOParameterValue.setVisibility(View.VISIBLE);
            holder.viewBinding.tvEpoxyWOParameterValue.setHint(null == item.reminder ? "请选择" : item.reminder);
        } else {
            holder.viewBinding.tvEpoxyWOParameterValue.setVisibility(View.GONE);
        }

        if (dataType.equals("5")) { //radio单选
            holder.viewBinding.EpoxyWORg.setVisibility(View.VISIBLE);
        } else {
            holder.viewBinding.EpoxyWORg.setVisibility(View.GONE);
        }

        // Stored in a field, so it holds the type code of the most recently bound row. For types 4
        // and 5 a non-empty code is passed to evm before this bind's request is made.
        typeCode = null == item.typeCode ? "" : item.typeCode;
        if (dataType.equals("5") || dataType.equals("4")) { //4 单选列表 5 radio单选
            if (!typeCode.equals("")) {
                sList = new ArrayList<>();
                evm.typeCode = typeCode;
                Log.i(TAG, "mCuringAgentRadioResponse00000000000: " + typeCode);
            }
        }

        // Tags the group with this row so a late response can tell whether the holder has since
        // been rebound to another row.
        holder.viewBinding.EpoxyWORg.setTag(item);
        if (dataType.equals("5")) { //5 radio单选
            //查询固化剂类型，做单选
            evm.getEpoxyWOTemplateList(new DefaultObserver<HttpResponse<List<AppType>>>(evm, new MediatorLiveData<HttpResponse<List<AppType>>>()) {
                @Override
                public void onChanged(@Nullable HttpResponse<List<AppType>> appTypeHttpResponse) {
                    super.onChanged(appTypeHttpResponse);
                    // Responses can arrive after the holder was recycled. If the tag now points to
                    // a different item, the buttons are left alone so they don't show another
                    // row's options.
                    if (holder.viewBinding.EpoxyWORg.getTag() != item) {
                        return;
                    }
                    if (appTypeHttpResponse.response != null && appTypeHttpResponse.response.size() > 0) {

                        Log.i(TAG, "mCuringAgentRadioResponse:" + appTypeHttpResponse.response.toString());
                        sList = appTypeHttpResponse.response;
                        cclist = new ArrayList<>();
                        if (sList != null && sList.size() > 0) {
                            for (int i = 0; i < sList.size(); i++) {
                                cclist.add(sList.get(i).valueName);
                            }
                        }
                        // clearCheck fires the change listener with -1; findViewById(-1) returns
                        // null there, so the early return keeps dataValue unchanged.
                        holder.viewBinding.EpoxyWORg.clearCheck();
                        holder.viewBinding.EpoxyWORg.removeAllViews();
                        Log.i(TAG, "mCuringAgentRadioResponseCCList: " + cclist.toString());
                        if (cclist != null && cclist.size() > 0) {
                            for (int i = 0; i < cclist.size(); i++) {
                                Log.i(TAG, "onBindViewHolder: " + cclist.get(i).toString());
                                RadioButton rb = new RadioButton(RetrofitInit.getContext());
                                rb.setPadding(0, 0, 0, 0);
                                rb.setText(cclist.get(i));
                                rb.setTextSize(14);
                                rb.setEnabled(canWrite);
                                // The button id equals its list index, so check(i) below selects
                                // by position. For example, options [A, B, C] with dataValue "B"
                                // end with id 1 checked.
                                rb.setId(i);
                                // 将每个单选按钮填充到 EpoxyWORg 中，并设置布局参数
                                holder.viewBinding.EpoxyWORg.addView(rb,
                                        new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT));
                            }


                            if (item.dataValue != null) {
                                for (int i = 0; i < cclist.size(); i++) {
                                    Log.i(TAG, "onBindViewHolder: " + cclist.get(i) + "---" + item.dataValue);
                                    // Checking a button also fires the change listener, which
                                    // writes the same text back into dataValue.
                                    if (item.dataValue.contentEquals(cclist.get(i))) {
                                        holder.viewBinding.EpoxyWORg.check(i);
                                    }
                                }
                            }
                        }
                    }


                }
            });
        }

        // A new list on each bind, captured by both the response callback and the click listener.
        // A late response therefore fills only this bind's list, even after the holder is rebound.
        final List<CharSequence> rowOptions = new ArrayList<>();
        if (dataType.equals("4")) {
            //查询固化剂类型，做弹窗列表
            evm.getEpoxyWOTemplateList(new DefaultObserver<HttpResponse<List<AppType>>>(evm, new MediatorLiveData<HttpResponse<List<AppType>>>()) {
                @Override
                public void onChanged(@Nullable HttpResponse<List<AppType>> appTypeHttpResponseP) {
                    super.onChanged(appTypeHttpResponseP);
                    if (appTypeHttpResponseP.response != null && appTypeHttpResponseP.response.size() > 0) {
                        Log.i(TAG, "mCuringAgentRadioResponseP: " + appTypeHttpResponseP.response.toString());
                        sList = appTypeHttpResponseP.response;
                        cclist1 = new ArrayList<>();
                        if (sList != null && sList.size() > 0) {
                            for (int i = 0; i < sList.size(); i++) {

                                cclist1.add(sList.get(i).valueName);
                            }
                        }
                        rowOptions.clear();
                        rowOptions.addAll(cclist1);
                        Log.i(TAG, "mCuringAgentRadioResponseP: " + cclist1.toString());
                    }
                }
            });

        }

        holder.viewBinding.tvEpoxyWOParameterValue.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                Log.i(TAG, "onBindViewHolderDataType11:    " + item.dataName + "---" + dataType);
                if (dataType.equals("8")) {
                    new DateTimePickerDialog(Objects.requireNonNull(fg.getContext())).setType(true, true, true).setOnDateSelectListener(dateStr -> {
                        holder.viewBinding.tvEpoxyWOParameterValue.setText(TimeUtils.formatInterTransformation(dateStr, TimeUtils.FORMAT_DATE_YYYY_MM_DD_HH_MM_SS, TimeUtils.FORMAT_YYYY_MM_DD));
                        item.dataValue = holder.viewBinding.tvEpoxyWOParameterValue.getText().toString();
                    }).show();
                    // Runs as soon as the dialog is shown, so it records the label's current text.
                    // A picked date later overwrites dataValue in the picker callback.
                    item.dataValue = holder.viewBinding.tvEpoxyWOParameterValue.getText().toString();

                } else if (dataType.equals("4")) { //单选列表
                    // This row's options are filled only when its list request returns. A click
                    // before that opens no dialog.
                    if (rowOptions.size() > 0) {
                        MaterialUI.showMaterialListChoiceDialog(fg.getContext(), "请选择", rowOptions, (dialog, index, text) -> {
                            holder.viewBinding.tvEpoxyWOParameterValue.setText(text);
                            item.dataValue = holder.viewBinding.tvEpoxyWOParameterValue.getText().toString();
                            return null;
                        });
                    }
                    // Also runs before any choice is made, saving the label's current text. The
                    // dialog callback replaces it when an option is chosen.
                    item.dataValue = holder.viewBinding.tvEpoxyWOParameterValue.getText().toString();
                }


            }
        });

        //radio单选
        holder.viewBinding.EpoxyWORg.setOnCheckedChangeListener(new android.widget.RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(android.widget.RadioGroup group, int checkedId) {
                RadioButton radioButton = group.findViewById(checkedId);
                // A null button comes from clearCheck or from ids cleared with removeAllViews;
                // returning keeps the stored value.
                if (radioButton == null) {
                    return;
                }
                Log.i(TAG, "onCheckedChanged: " + radioButton.getText().toString());
                // The group stays hidden for other types, but this check keeps stray events from
                // overwriting their values.
                if (dataType.equals("5")) {
                    item.dataValue = radioButton.getText().toString();
                }
            }
        });

        //复选框
        holder.viewBinding.cbSingleChoice.setOnCheckedChangeListener(new android.widget.CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(android.widget.CompoundButton buttonView, boolean isChecked) {

                // The checkbox is also toggled for non-type-6 rows near the end of binding;
                // returning here keeps those rows' values untouched.
                if (!dataType.equals("6")) {
                    return;
                }
                if (holder.viewBinding.cbSingleChoice.isChecked()) {
                    item.dataValue = "是";
                } else {
                    item.dataValue = "";
                }
            }
        });

        // The listener above is attached first, so the setChecked calls here already update
        // dataValue: checked gives "是", unchecked gives "".
        if (dataType.equals("6")) {
            holder.viewBinding.cbSingleChoice.setVisibility(View.VISIBLE);
            if (allChoice) {
                holder.viewBinding.cbSingleChoice.setChecked(true);
            } else {
                holder.viewBinding.cbSingleChoice.setChecked("是".equals(item.dataValue));
            }
        } else {
            holder.viewBinding.cbSingleChoice.setVisibility(View.GONE);
        }

        // The visibility set here is replaced by the dataType "7" check below, which decides the
        // final state.
        if (item.isPhotograph == 1) {
            holder.viewBinding.tvEpoxyWOTakePhoto.setVisibility(View.VISIBLE);
        } else {
            holder.viewBinding.tvEpoxyWOTakePhoto.setVisibility(View.GONE);
        }


        int accuracy = 0;//精度
        if (item.dataPrecision != null && !item.dataPrecision.equals("")) {
            // An empty or null precision leaves 0. A non-numeric string makes parseInt throw a
            // NumberFormatException during binding.
            accuracy = Integer.parseInt(item.dataPrecision);
        }

        // A single field, overwritten on every bind, so it holds the precision of the last row
        // bound.
        this.dataAccuracy = accuracy;

        if (dataType.equals("1") || dataType.equals("2") || dataType.equals("3")) {
            holder.viewBinding.etEpoxyWOParameterValue.setVisibility(View.VISIBLE);
            holder.viewBinding.etEpoxyWOParameterValue.setHint(null == item.reminder ? "请输入" : item.reminder);
            switch (dataType) {
                case "1":
                    holder.viewBinding.etEpoxyWOParameterValue.setInputType(InputType.TYPE_CLASS_TEXT);
                    // Caps free text at the row's dataLength characters.
                    holder.viewBinding.etEpoxyWOParameterValue.setFilters(new InputFilter[]{new InputFilter.LengthFilter(item.dataLength)});
                    break;
                case "2":
                    // Limits type-2 input to the ten digits, with no sign or decimal point.
                    holder.viewBinding.etEpoxyWOParameterValue.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
                    break;
                case "3":
                    // Allows sign and decimal point. The two-decimal limit is enforced separately
                    // in afterTextChanged.
                    holder.viewBinding.etEpoxyWOParameterValue.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
            }
        } else {
            holder.viewBinding.etEpoxyWOParameterValue.setVisibility(View.GONE);
        }

        // The tag marks an EditText that already has the watcher below. A recycled holder skips
        // adding a second watcher. The watcher writes into the row last bound to the holder.
        boolean watched = holder.viewBinding.etEpoxyWOParameterValue.getTag() != null && (Boolean) holder.viewBinding.etEpoxyWOParameterValue.getTag();
        // Set on every bind, so the single watcher writes into whichever row the holder currently
        // shows.
        holder.boundItem = item;
        holder.boundType = dataType;

        if (dataType.equals("7")) {
            holder.viewBinding.tvEpoxyWOTakePhoto.setVisibility(View.VISIBLE);
        } else {
            holder.viewBinding.tvEpoxyWOTakePhoto.setVisibility(View.GONE);
        }
        holder.viewBinding.tvEpoxyWOTakePhoto.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                // Hands the fragment and request code 1028 to CameraUtils; the photo result is not
                // handled in this adapter.
                CameraUtils.takePhoto(fg, 1028);
            }
        });

        holder.viewBinding.etEpoxyWOParameterValue.setTag(true);
        if (!watched) holder.viewBinding.etEpoxyWOParameterValue.addTextChangedListener(new TextWatcher() {
            private int selectionStart;

            private int selectionEnd;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Checks holder.boundType at edit time, not the dataType captured at the first
                // bind, because the watcher outlives that bind.
                if (holder.boundType.equals("3")) { //3:数字输入(两位小数)
                    selectionStart = holder.viewBinding.etEpoxyWOParameterValue.getSelectionStart();
                    selectionEnd = holder.viewBinding.etEpoxyWOParameterValue.getSelectionEnd();

                    if (s.length() > 0 && !isOnlyPointNumber(holder.viewBinding.etEpoxyWOParameterValue.getText().toString())) {
                        Toast.makeText(RetrofitInit.getContext(), "只能保存两位小数", Toast.LENGTH_SHORT).show();
                        // Removes the character before the cursor, taken to be the one just typed.
                        // Example: "1.23" plus "4" gives "1.234" with the cursor at 5, so
                        // delete(4, 5) leaves "1.23". The setText then re-enters this method with
                        // valid text, so nothing more is removed.
                        s.delete(selectionStart - 1, selectionEnd);
                        holder.viewBinding.etEpoxyWOParameterValue.setText(s.toString());

                    }
                }
                // Runs for every type, including the setText of the stored value further down,
                // which writes that same value back into the newly bound item.
                holder.boundItem.dataValue = holder.viewBinding.etEpoxyWOParameterValue.getText().toString();

            }
        });

        Log.i(TAG, "onBindViewHolder: " + item.dataValue);
        // Runs after all listeners are attached, so restoring text and checkbox state also passes
        // through them. A null value leaves whatever text the recycled views still hold.
        if (item.dataValue != null) {
            holder.viewBinding.etEpoxyWOParameterValue.setText(item.dataValue);
            holder.viewBinding.tvEpoxyWOParameterValue.setText(item.dataValue);
            if (item.dataValue.equals("是")) {
                holder.viewBinding.cbSingleChoice.setChecked(true);
            } else {
                holder.viewBinding.cbSingleChoice.setChecked(false);
            }
        }


    }

    //最多两位小数的数字
    public static boolean isOnlyPointNumber(String number) {
        // One or more digits, an optional point, then up to two digits. "12", "12." and "12.34"
        // match; "12.345", ".5" and "-1" do not.
        String regex = "^\\d+\\.?\\d{0,2}$";
        Pattern pattern = Pattern.compile(regex);
        Matcher m = pattern.matcher(number);
        return m.matches();
    }


    /**
     * boundItem and boundType let the single TextWatcher added to the first bind keep working
     * correctly after the holder is recycled.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        CellEpoxyWoInfo1Binding viewBinding;
        EpoxyTemplateStepInfo1 boundItem;
        String boundType;

        public ViewHolder(android.view.View view) {
            super(view);
            viewBinding = CellEpoxyWoInfo1Binding.bind(view);
        }
    }


}
