/*
 * Binds each template-step parameter to one row and picks the visible widget from the item's
 * dataType code: text, digit or decimal input, a list-choice or date field, a radio group, a
 * checkbox or a photo button. Each widget writes the user's entry back into the item's dataValue,
 * so the items carry the entered values. Radio and list options come from the view model's
 * getEpoxyWOTemplateList, which is called after the bind may set evm.typeCode, and each response
 * rebuilds that row's choices. The canWrite flag is fixed at construction and enables or disables
 * the editable widgets on every bind, while allChoice seeds the checkbox state.
 */
package com.lanvanex.serve.adapter;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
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
import com.lanvanex.serve.databinding.CellEpoxyWoInfo2Binding;
import com.lanvanex.serve.fragment.project.EpoxyTechniqueInfoFragment;
import com.lanvanex.serve.model.AppType;
import com.lanvanex.serve.model.EpoxyTemplateStepInfo2;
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
 * 环氧工单详情参数条目Adapter
 */
public class EpoxyWOInfoAdapter2 extends BaseRecyclerAdapter<EpoxyTemplateStepInfo2, EpoxyWOInfoAdapter2.ViewHolder> {
    public String TAG="EpoxyWOInfoAdapter2L";

    EpoxyTechniqueInfoFragment fg;
    EpoxyWOOperationViewModel evm;
    /**
     * Read on every bind to enable or disable the input, checkbox, choice field and photo button,
     * and to enable each radio button built from a response.
     */
    private boolean canWrite;//是否可写
    /**
     * Only rows of dataType "6" read this, and only when they are next bound, so a change shows
     * after the list is rebound.
     */
    Boolean allChoice = false;
    /**
     * Overwritten on each bind from the current item's dataPrecision, so it holds the value of the
     * last row bound.
     */
    int  dataAccuracy;//浮点精度位

    public EpoxyWOInfoAdapter2(EpoxyTechniqueInfoFragment fg, EpoxyWOOperationViewModel evm, boolean canWrite) {
        super(R.layout.cell_epoxy_wo_info2);
        this.fg = fg;
        this.evm = evm;
        this.canWrite = canWrite;
    }
    public void setAllChoice(boolean allChoice){
        this.allChoice = allChoice;
    }
    /**
     * One field for the whole adapter, overwritten by every bind, so it holds the last bound row's
     * code.
     */
    String typeCode;
    private final boolean mBoundWatcher = true;
        //多行选择结果列表
       List<CharSequence> cclist;
     List<CharSequence> cclist1;
    /**
     * Replaced with an empty list when a type "5" or "4" row with a typeCode is bound, and again
     * by every list response that arrives, whichever row requested it.
     */
    List<AppType> sList;
    @SuppressLint({"ResourceType"})
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final EpoxyTemplateStepInfo2 item = getItem(position);

         //参数名称
        holder.viewBinding.tvEpoxyWOParameterName.setVisibility(View.GONE);
         //参数单位
         holder.viewBinding.tvEpoxyWOParameterUnit.setText(item.dataUnit == null ? "" : item.dataUnit);
         //必填属性
         if (item.isRequired == 1) {
         holder.viewBinding.tvMustInput.setVisibility(View.VISIBLE);
         } else {
         holder.viewBinding.tvMustInput.setVisibility(View.INVISIBLE);
        }
         //是否可写
        if (canWrite){
            holder.viewBinding.etEpoxyWOParameterValue.setClickable(true);
            holder.viewBinding.etEpoxyWOParameterValue.setFocusable(true);

            holder.viewBinding.cbSingleChoice.setFocusable(true);
            holder.viewBinding.cbSingleChoice.setEnabled(true);

            holder.viewBinding.tvEpoxyWOParameterValue.setFocusable(true);
            holder.viewBinding.tvEpoxyWOParameterValue.setEnabled(true);

            holder.viewBinding.tvEpoxyWOTakePhoto.setFocusable(true);
            holder.viewBinding.tvEpoxyWOTakePhoto.setEnabled(true);
        }else {
            holder.viewBinding.etEpoxyWOParameterValue.setClickable(false);
            holder.viewBinding.etEpoxyWOParameterValue.setFocusable(false);

            holder.viewBinding.cbSingleChoice.setFocusable(false);
            holder.viewBinding.cbSingleChoice.setEnabled(false);

            holder.viewBinding.tvEpoxyWOParameterValue.setFocusable(false);
            holder.viewBinding.tvEpoxyWOParameterValue.setEnabled(false);

            holder.viewBinding.tvEpoxyWOTakePhoto.setFocusable(false);
            holder.viewBinding.tvEpoxyWOTakePhoto.setEnabled(false);
        }
         //数据类型
         String dataType = item.dataType == null ? "0" : item.dataType;
         // The holder records its current item and type because its single TextWatcher is added
         // only once and must write to whatever item the holder shows after recycling.
         holder.boundItem = item;
         holder.boundDataType = dataType;
         //列表选择与日期类型
         if (dataType.equals("4") || dataType.equals("8")) {
         // Type "4" (list) and "8" (date) share this tap field; the hint falls back to "请选择" when
         // the item has no reminder.
         holder.viewBinding.tvEpoxyWOParameterValue.setVisibility(View.VISIBLE);
         holder.viewBinding.tvEpoxyWOParameterValue.setHint(item.reminder == null ? "请选择" : item.reminder);
         } else {
         holder.viewBinding.tvEpoxyWOParameterValue.setVisibility(View.GONE);
        }
         //单选
         if (dataType.equals("5")) {
         holder.viewBinding.EpoxyWORg.setVisibility(View.VISIBLE);
        } else {
         holder.viewBinding.EpoxyWORg.setVisibility(View.GONE);
        }

        // evm.typeCode changes only for type "5" or "4" rows with a non-empty code; otherwise the
        // view model keeps the value an earlier row set, and the requests below are made after
        // this point.
        typeCode = item.typeCode == null ? "" : item.typeCode;
        if ((dataType.equals("5") || dataType.equals("4")) && !typeCode.equals("")) {
            sList = new ArrayList<>();
            evm.typeCode = typeCode;
            Log.i(TAG, "mCuringAgentRadioResponse00000000000: " + typeCode);
        }
        // Tagging the group with its item lets the radio response below detect a recycled holder:
        // if the row was rebound to item B before item A's response arrived, the tag is B and A's
        // options are dropped.
        holder.viewBinding.EpoxyWORg.setTag(item);
        if (dataType.equals("5")) {

            // Each bind of a type "5" row makes a new request, and its response replaces all radio
            // buttons in the group.
            evm.getEpoxyWOTemplateList(new DefaultObserver<HttpResponse<List<AppType>>>( evm, new MediatorLiveData<>()) {
                @Override
                public void onChanged(@Nullable HttpResponse<List<AppType>> response) {
                    super.onChanged(response);
                    if (holder.viewBinding.EpoxyWORg.getTag() != item) {
                        return;
                    }
                    // A null or empty option list leaves the group as it was.
                    if (response.response != null) {
                        if (response.response.size() > 0) {
                            Log.i(TAG, "mCuringAgentRadioResponse:" + response.response.toString());
                            sList = response.response;
                            cclist = new ArrayList<>();
                            if (sList != null && sList.size() > 0) {
                                for (int i = 0; i < sList.size(); i++) {
                                    cclist.add(sList.get(i).valueName);
                                }
                            }
                            // clearCheck fires the checked-change listener with no valid id; that
                            // listener finds no button and returns, so dataValue is not cleared
                            // here.
                            holder.viewBinding.EpoxyWORg.clearCheck();
                            holder.viewBinding.EpoxyWORg.removeAllViews();
                            Log.i(TAG, "mCuringAgentRadioResponseCCList: " + cclist.toString());
                            if (cclist != null && cclist.size() > 0) {
                                for (int i = 0; i < cclist.size(); i++) {
                                    Log.i(TAG, "onBindViewHolder: " + cclist.get(i).toString());
                                    RadioButton rbtn = new RadioButton(RetrofitInit.getContext());
                                    rbtn.setPadding(0,0,0,0);
                                    rbtn.setText(cclist.get(i));
                                    rbtn.setTextSize(14);
                                    rbtn.setEnabled(canWrite);
                                    // Button ids are the option indexes 0..n-1, so check(i) and
                                    // findViewById(checkedId) map back to the option position;
                                    // with options [A, B, C] and dataValue "B", check(1) selects
                                    // B.
                                    rbtn.setId(i);
                                    holder.viewBinding.EpoxyWORg.addView(rbtn, RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);
                                }
                                // Checking a button fires the listener set on this bind, which
                                // writes the same text back into dataValue.
                                if (item.dataValue!= null){
                                    for (int i = 0; i < cclist.size(); i++) {
                                        Log.i(TAG, "onBindViewHolder: " + String.valueOf(cclist.get(i)+"---"+item.dataValue));
                                        // contentEquals compares the String with the CharSequence
                                        // by characters; if two options have the same text, the
                                        // later index ends up checked.
                                        if (item.dataValue.contentEquals(cclist.get(i))) {
                                            holder.viewBinding.EpoxyWORg.check(i);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            });
        }
        // A new list per bind, shared by the response callback and the tap listener below; it
        // starts empty, so taps before the response arrives open no dialog.
        final List<CharSequence> rowOptions = new ArrayList<>();
        if (dataType.equals("4")) {
            // cclist1 is one field for the whole adapter and holds the last list response to
            // arrive. Each row's dialog offers its own copy in rowOptions.
            evm.getEpoxyWOTemplateList(new DefaultObserver<HttpResponse<List<AppType>>>( evm, new MediatorLiveData<>()) {
                @Override
                public void onChanged(@Nullable HttpResponse<List<AppType>> response) {
                    super.onChanged(response);
                    if (response.response != null) {
                        if (response.response.size() > 0) {
                            Log.i(TAG, "mCuringAgentRadioResponseP: " + response.response.toString());
                            sList = response.response;
                            cclist1 = new ArrayList<>();
                            if (sList != null && sList.size() > 0) {
                                for (int i = 0; i < sList.size(); i++) {
                                    cclist1.add(sList.get(i).valueName);
                                }
                            }
                            // Clearing before addAll makes a repeated response replace the options
                            // rather than append to them.
                            rowOptions.clear();
                            rowOptions.addAll(cclist1);
                            Log.i(TAG, "mCuringAgentRadioResponseP: " + cclist1.toString());
                        }
                    }
                }
            });
         }
         //点击监听
         holder.viewBinding.tvEpoxyWOParameterValue.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
             // dataType is captured from this bind, so the tap handler acts on the type of the
             // item bound with it.
             Log.i(TAG, "onBindViewHolderDataType11:    "+item.dataName+"---"+dataType);
         //点击选择日期类型
         if (dataType.equals("8")) {
         //时间日期选择器
             new DateTimePickerDialog(Objects.requireNonNull(fg.getContext()))
                     .setType(true, true, true)
                     .setOnDateSelectListener(date -> {
                         //日期选择结果显示
                         holder.viewBinding.tvEpoxyWOParameterValue.setText(
                                 TimeUtils.formatInterTransformation(date, TimeUtils.FORMAT_DATE_YYYY_MM_DD_HH_MM_SS,TimeUtils.FORMAT_YYYY_MM_DD)
                                 );
                         // dataValue stores the text shown after TimeUtils converts the picked
                         // date between the two formats, not the picker's raw value.
                         item.dataValue=holder.viewBinding.tvEpoxyWOParameterValue.getText().toString();
                     }).show();
             //多列表选择
         } else if (dataType.equals("4")) {
             // No dialog opens until a response has filled this row's options with at least one entry.
             if (rowOptions != null) {
                 if (rowOptions.size() > 0) {
                     // The chosen text is shown in the field and copied into dataValue.
                     MaterialUI.showMaterialListChoiceDialog(fg.getContext(), "请选择", rowOptions, (dialog, index, text) -> {
                         holder.viewBinding.tvEpoxyWOParameterValue.setText(text);
                         item.dataValue=holder.viewBinding.tvEpoxyWOParameterValue.getText().toString();
                         return null;
                     });
                 }
                }
        }
         }
         });
        //单选结果
        holder.viewBinding.EpoxyWORg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
         @Override
         public void onCheckedChanged(RadioGroup group, int checkedId) {
         //获取选中项信息
         RadioButton rb = group.findViewById(checkedId);
         // findViewById finds nothing when the id matches no button, as after clearCheck.
         if (rb == null) {
             return;
         }
         Log.i(TAG, "onCheckedChanged: "+rb.getText().toString());
         // The radio group is hidden for other types, and this check keeps a stray event from
         // writing dataValue for them.
         if (dataType.equals("5")){
            item.dataValue=rb.getText().toString();}
         }
         });
         //单选框微调
         if (dataType.equals("6")) {
         holder.viewBinding.cbSingleChoice.setVisibility(View.VISIBLE);
             // The old listener is removed first so that setting the checked state from allChoice
             // does not write into the item; a new listener is attached further down.
             holder.viewBinding.cbSingleChoice.setOnCheckedChangeListener(null);
             // For rows whose dataValue is non-null, the restore at the end of this bind sets the
             // checkbox again from that value, so allChoice decides the state only for rows
             // without a value.
             if(allChoice){
                 holder.viewBinding.cbSingleChoice.setChecked(true);
             }else {
                 holder.viewBinding.cbSingleChoice.setChecked(false);
             }

        } else {
         //单选按钮设置不可见
         holder.viewBinding.cbSingleChoice.setVisibility(View.GONE);
        }

        //判断是否拍照
        if (item.isPhotograph == 1) {
         holder.viewBinding.tvEpoxyWOTakePhoto.setVisibility(View.VISIBLE);
        } else {
         holder.viewBinding.tvEpoxyWOTakePhoto.setVisibility(View.GONE);
        }
         //单选监听
       holder.viewBinding.cbSingleChoice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The restore at the end of the bind calls setChecked on every row, so rows of other types
        // return here without touching dataValue.
        if (!dataType.equals("6")) {
            return;
        }
        if (holder.viewBinding.cbSingleChoice.isChecked()) {
            // Checked stores "是" and unchecked stores an empty string, which the restore below
            // reads as unchecked.
            item.dataValue = "是";
        }else {
            item.dataValue = "";
        }
        }
        });


         // Null or empty precision gives 0 and "2" gives 2; text that is not an integer makes
         // Integer.parseInt throw NumberFormatException.
         dataAccuracy=(item.dataPrecision!=null &&!item.dataPrecision.equals(""))?Integer.parseInt(item.dataPrecision):0;
         //文本输入
         if (dataType.equals("1") || dataType.equals("2") || dataType.equals("3")) {
         holder.viewBinding.etEpoxyWOParameterValue.setVisibility(View.VISIBLE);
         holder.viewBinding.etEpoxyWOParameterValue.setHint(item.reminder == null ? "请输入" : item.reminder);
         // Each case sets only its own property (input type, length filter or key listener), so a
         // recycled EditText keeps settings from an earlier bind that no case here replaces.
         switch (dataType) {
         case "1":
         //设置输入类型
         holder.viewBinding.etEpoxyWOParameterValue.setInputType(InputType.TYPE_CLASS_TEXT);
         //设置文本最大长度
                 holder.viewBinding.etEpoxyWOParameterValue.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(item.dataLength) });


         break;
         case "2"://数字类型
         // Accepts only the digits 0-9, so no sign or decimal point can be typed.
         holder.viewBinding.etEpoxyWOParameterValue.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
         break;
         case "3"://数字+小数
                 // Allows a decimal point and a sign; the TextWatcher below then limits the text
                 // to two decimal places.
                 holder.viewBinding.etEpoxyWOParameterValue.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
         break;
         }
         } else {
         holder.viewBinding.etEpoxyWOParameterValue.setVisibility(View.GONE);
        }


         // This runs after the isPhotograph check, so the photo button's final visibility is set
         // by dataType "7" alone.
         if (dataType.equals("7")) {
         holder.viewBinding.tvEpoxyWOTakePhoto.setVisibility(View.VISIBLE);
        } else {
             holder.viewBinding.tvEpoxyWOTakePhoto.setVisibility(View.GONE);
         }
         //拍照
         holder.viewBinding.tvEpoxyWOTakePhoto.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
         // Only starts the camera through the fragment; nothing here writes the item's dataValue.
         CameraUtils.takePhoto(fg, 1028);
        }
         });

        // The tag marks that this EditText already has its TextWatcher. On any later bind of the
        // same holder no second watcher is added; the watcher reads the holder's current item and
        // data type. The value restore below runs on every bind.
        if (holder.viewBinding.etEpoxyWOParameterValue.getTag() == null || !(Boolean) holder.viewBinding.etEpoxyWOParameterValue.getTag() ) {
        // Set before the watcher is added, so later binds of this holder skip this block.
        holder.viewBinding.etEpoxyWOParameterValue.setTag(true);
         //addTextChangedListener
         holder.viewBinding.etEpoxyWOParameterValue.addTextChangedListener(new TextWatcher() {
         private int selectionStart;
         private int selectionEnd;
         public void beforeTextChanged(CharSequence s, int start, int count, int after) {
         }
         public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

         @Override
         public void afterTextChanged(Editable s) {
             // Checks the holder's current type, not the type captured when the watcher was added.
             if (holder.boundDataType.equals("3")){

             selectionStart = holder.viewBinding.etEpoxyWOParameterValue.getSelectionStart();
             selectionEnd = holder.viewBinding.etEpoxyWOParameterValue.getSelectionEnd();
            // Removes the character before the cursor when the text breaks the two-decimal
            // pattern: typing "12.345" with the cursor at 6 deletes range 5..6 and leaves "12.34";
            // the check is skipped when the cursor is at 0.
            if (selectionStart > 0 && !isOnlyPointNumber(holder.viewBinding.etEpoxyWOParameterValue.getText().toString())){
                Toast.makeText(RetrofitInit.getContext(),"只能保存两位小数",Toast.LENGTH_SHORT).show();
                //删除多余输入的字
                s.delete(selectionStart-1,selectionEnd);
                // setText runs this watcher again on the trimmed text, and that nested run writes
                // dataValue.
                holder.viewBinding.etEpoxyWOParameterValue.setText(s.toString());
            }

            }
              // Runs for every edit, including the restore's setText below, which writes the same
              // value back into the item.
              holder.boundItem.dataValue = holder.viewBinding.etEpoxyWOParameterValue.getText().toString();
              Log.i(TAG, "afterTextChanged: "+holder.boundItem.dataName+"---"+holder.boundItem.dataValue);
         }});
        }

         Log.i(TAG, "onBindViewHolder: "+item.dataValue);
         // When dataValue is null nothing below runs, and the field, tap text and checkbox keep
         // the state they already have.
         if (item.dataValue!= null){
             holder.viewBinding.etEpoxyWOParameterValue.setText(item.dataValue);
             holder.viewBinding.tvEpoxyWOParameterValue.setText(item.dataValue);
             // Every row's checkbox is synced here, checked only for the exact value "是".
             if (item.dataValue.equals("是")){
                 holder.viewBinding.cbSingleChoice.setChecked(true);
             }else {
                 holder.viewBinding.cbSingleChoice.setChecked(false);
             }
         }
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        CellEpoxyWoInfo2Binding viewBinding;
        /**
         * Updated on each bind so the one TextWatcher per holder writes into the row the holder
         * currently shows.
         */
        EpoxyTemplateStepInfo2 boundItem;
        String boundDataType;

        public ViewHolder(View itemView) {
            super(itemView);
            viewBinding = CellEpoxyWoInfo2Binding.bind(itemView);
        }
    }


    /**
     * 正则表达式：数字，最多两位小数
     */
    public static boolean isOnlyPointNumber(String number) {
        // Matches one or more digits, an optional point and up to two more digits: "12", "12." and
        // "12.34" pass, while "12.345", ".5" and "-1" fail; the pattern is compiled on every call.
        Pattern numberPattern = Pattern.compile( "^\\d+\\.?\\d{0,2}$");
        Matcher matcher = numberPattern.matcher(number);
        if (matcher.matches()) {
            return true;
        }
        return false;
    }

}
