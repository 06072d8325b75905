/*
 * Binds each step of an epoxy work-order template to one row, showing the parameter's name, unit
 * and required mark, and choosing an input widget by dataType. Every widget writes its result back
 * into the item's dataValue, so the list items themselves hold what the user has entered. Child
 * outputs in stepInfoOutput get their own nested EpoxyWOInfoAdapter1, which receives the same
 * fragment, view model, canWrite flag and allChoice default. Radio and drop-down options are
 * fetched through the view model for each bind, after evm.typeCode has been set from the row.
 * Photo taps go to the fragment, and viewing photos opens EpoxyWOImgListFragment.
 */
package com.lanvanex.serve.adapter;

import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RadioButton;

import androidx.lifecycle.MediatorLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.baselib.ui.MaterialUI;
import com.lanvanex.baselib.utils.TimeUtils;
import com.lanvanex.serve.R;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.databinding.CellEpoxyWoInfoBinding;
import com.lanvanex.serve.fragment.project.EpoxyTechniqueInfoFragment;
import com.lanvanex.serve.fragment.project.EpoxyWOImgListFragment;
import com.lanvanex.serve.model.AppType;
import com.lanvanex.serve.model.EpoxyTemplateStepInfo0;
import com.lanvanex.serve.net.DefaultObserver;
import com.lanvanex.serve.viewmodel.EpoxyWOOperationViewModel;
import com.lanvanex.serve.widget.DateTimePickerDialog;
import com.lib.http.RetrofitInit;
import com.lib.http.common.HttpResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Rows are recycled, so each bind resets every widget's visibility and listener for the current
 * item, and per-holder state lives in view tags.
 */
public class EpoxyWOInfoAdapter0 extends BaseRecyclerAdapter<EpoxyTemplateStepInfo0, EpoxyWOInfoAdapter0.ViewHolder> {
    public String TAG = "EpoxyWOInfoAdapter0L";
    /**
     * Always true, so the text watcher below is always added on a holder's first bind.
     */
    private final boolean mBoundWatcher = true;
    /**
     * Holds the generated view binding of cell_epoxy_wo_info, which is built once per inflated row
     * and reused across binds.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        CellEpoxyWoInfoBinding viewBinding;
        public ViewHolder(View itemView) {
            super(itemView);
            viewBinding = CellEpoxyWoInfoBinding.bind(itemView);
        }
    }
    /**
     * Shared by all rows, so it holds whichever option response arrived last, not the options of a
     * given row.
     */
    List<AppType> sList;
    /**
     * Points to the option list of the drop-down row whose response arrived last.
     */
    List<CharSequence> cclist1;
    EpoxyTechniqueInfoFragment fg;
    EpoxyWOOperationViewModel evm;
    /**
     * Overwritten on every bind and copied into the view model only when non-empty.
     */
    String typeCode;
    /**
     * Reset on every bind from the current item's dataPrecision, so it reflects only the most
     * recently bound row.
     */
    int dataAccuracy;
    Boolean canWrite;
    /**
     * Default tick for check-box rows whose dataValue is null. Changing it does not notify the
     * adapter, so it takes effect only on later binds.
     */
    Boolean allChoice = false;
    public void setAllChoice(boolean allChoice) {
        this.allChoice = allChoice;
    }

    AdapterView.OnItemClickListener onItemClickListener;
    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    /**
     * Minimum gap in milliseconds between accepted taps in isFastClick.
     */
    private static final int MIN_CLICK_DELAY_TIME = 1000;
    /**
     * Static, so the throttle is shared by every instance of this adapter and every row.
     */
    private static long lastClickTime = 0L;
    /**
     * The flag canWrite is passed on to every child adapter, and it enables or
     * disables every input in the row.
     */
    public EpoxyWOInfoAdapter0(EpoxyTechniqueInfoFragment fg, EpoxyWOOperationViewModel evm, boolean canWrite) {
        super(R.layout.cell_epoxy_wo_info);
        this.fg = fg;
        this.evm = evm;
        this.canWrite = canWrite;
    }
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        //不管用没用到往里面添加item变量必须在此方法加值更改变量值，以记录上一次填写的值
        EpoxyTemplateStepInfo0 item = getItem(position);
        // A new child adapter is built on each bind, and allChoice is copied at that moment. A row
        // with no outputs only hides the list and leaves any earlier adapter attached.
        if (item.stepInfoOutput!=null && item.stepInfoOutput.size()>0) {
            EpoxyWOInfoAdapter1 adapter = new EpoxyWOInfoAdapter1(fg, evm,canWrite);
            adapter.setAllChoice(allChoice);
            adapter.setList(item.stepInfoOutput);
            holder.viewBinding.recyclerView.setAdapter(adapter);
            holder.viewBinding.recyclerView.setVisibility(View.VISIBLE);
        } else {
            holder.viewBinding.recyclerView.setVisibility(View.GONE);
        }
        holder.viewBinding.tvEpoxyWOParameterName.setText(item.dataName==null?"":item.dataName);  //参数名称
        // Runs before the radio buttons are created, which is why the response handler below
        // disables those buttons on its own.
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
        holder.viewBinding.tvEpoxyWOParameterUnit.setText(item.dataUnit==null?"":item.dataUnit); //参数单位
        if (item.isRequired==1) {   //是否必填
            holder.viewBinding.tvMustInput.setVisibility(View.VISIBLE);
        }else {
            holder.viewBinding.tvMustInput.setVisibility(View.INVISIBLE);
        }


        // A null dataType becomes "0", which matches no case below, so the row ends with every
        // value widget hidden.
        String dataType = item.dataType==null?"0":item.dataType;

        if (dataType.equals("4")||dataType.equals("8")){  //下拉选择/日期时间
            holder.viewBinding.tvEpoxyWOParameterValue.setVisibility(View.VISIBLE);
            holder.viewBinding.tvEpoxyWOParameterValue.setHint(item.reminder==null?"请选择":item.reminder);
        }else {
            holder.viewBinding.tvEpoxyWOParameterValue.setVisibility(View.GONE);
        }
        if (dataType.equals("5")){  //单选
            holder.viewBinding.EpoxyWORg.setVisibility(View.VISIBLE);
        } else {
            holder.viewBinding.EpoxyWORg.setVisibility(View.GONE);
        }

        //服务端的意思是传一个选择类型的code ，下拉的时候用选择的typecode去请求选项
        typeCode=item.typeCode==null?"":item.typeCode;
        // Rows with an empty typeCode leave evm.typeCode as the last row set it. The assignment
        // happens before the option requests below are issued.
        if ((dataType.equals("5")||dataType.equals("4"))&&!typeCode.equals("")) {//因为typeCode==""代表没用到赋值等于“”
            evm.typeCode=typeCode;
        }

        // The tag marks which item this holder shows now, so a late response for an item the
        // holder no longer shows is dropped.
        holder.viewBinding.EpoxyWORg.setTag(item);
        if (dataType.equals("5")){  //单选
            // Each bind of a radio row issues a new request, and the buttons are rebuilt when it
            // answers.
            evm.getEpoxyWOTemplateList(new DefaultObserver<HttpResponse<List<AppType>>>(evm, new MediatorLiveData()) {
                @Override
                public void onChanged(HttpResponse<List<AppType>> listHttpResponse) {
                    super.onChanged(listHttpResponse);
                    if (holder.viewBinding.EpoxyWORg.getTag() != item) {
                        return;
                    }
                    // Only a non-empty response rebuilds the group. A null or empty one leaves the
                    // existing buttons in place.
                    if (listHttpResponse.response!=null && listHttpResponse.response.size()>0) {
                        sList = new ArrayList<>();
                        sList = listHttpResponse.response;
                        if (sList != null && sList.size() > 0) {
                            // clearCheck makes the change listener run with id -1.
                            // findViewById(-1) gives null there, which the rb != null check in
                            // that listener guards against.
                            holder.viewBinding.EpoxyWORg.clearCheck();
                            holder.viewBinding.EpoxyWORg.removeAllViews();
                            for (int i = 0; i < sList.size(); i++) {
                                RadioButton rb = new RadioButton(RetrofitInit.getContext());
                                rb.setPadding(0, 0, 0, 0);
                                rb.setText(sList.get(i).valueName);
                                rb.setTextSize(14);
                                // The id equals the index into sList, so check(i) below selects
                                // the option at position i.
                                rb.setId(i);
                                holder.viewBinding.EpoxyWORg.addView(rb, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            }
                            // The stored value is matched by display name. If two options share
                            // that name, the later index ends up checked.
                            if (item.dataValue != null) {
                                for (int i = 0; i < sList.size(); i++) {
                                    if (item.dataValue.equals(sList.get(i).valueName)) {
                                        holder.viewBinding.EpoxyWORg.check(i);
                                    }
                                }
                            }
                            // Disabling the group alone would not reach buttons added after the
                            // canWrite block, so each child is disabled here.
                            if (!canWrite) {
                                for (int i = 0; i < holder.viewBinding.EpoxyWORg.getChildCount(); i++) {
                                    holder.viewBinding.EpoxyWORg.getChildAt(i).setEnabled(false);
                                }
                            }
                        }
                    }
                }
            });
        }
        // A list local to this bind, which both the response handler and the click listener
        // capture. A late response for a recycled holder fills a list that the holder's new
        // listener no longer reads.
        List<CharSequence> rowOptions = new ArrayList<>();
        if (dataType.equals("4")){  //下拉选择
            evm.getEpoxyWOTemplateList(new DefaultObserver<HttpResponse<List<AppType>>>(evm, new MediatorLiveData()) {
                @Override
                public void onChanged(HttpResponse<List<AppType>> listHttpResponse) {
                    super.onChanged(listHttpResponse);
                    if (listHttpResponse.response!=null && listHttpResponse.response.size()>0) {
                        sList = listHttpResponse.response;
                        // The list is cleared before it is refilled, so a repeated response does
                        // not duplicate the options.
                        rowOptions.clear();
                        cclist1 = rowOptions;
                        if (sList != null && sList.size() > 0) {
                            for (int i = 0; i < sList.size(); i++) {
                                cclist1.add(sList.get(i).valueName);
                            }
                        }
                    }
                }
            });
        }

        holder.viewBinding.tvEpoxyWOParameterValue.setOnClickListener(view -> {  //时间选择/下拉选择
            if (dataType.equals("8")) {
                // The raw picker value is stored in dataValue, and only the label shows it
                // converted from the seconds format to the hour format.
                new DateTimePickerDialog(fg.requireContext()).setType(true,true,true,true).setOnDateSelectListener(dataValue ->  {
                    holder.viewBinding.tvEpoxyWOParameterValue.setText(TimeUtils.formatInterTransformation(dataValue, TimeUtils.FORMAT_DATE_YYYY_MM_DD_HH_MM_SS, TimeUtils.FORMAT_YYYY_MM_DD_HH));
                    item.dataValue = dataValue;
                }).show();
            }else if (dataType.equals("4")) {
                // The options arrive asynchronously. A tap before the response has filled this
                // row's options opens nothing.
                if (rowOptions.size()>0) {
                    MaterialUI.showMaterialListChoiceDialog(fg.getContext(), "请选择", rowOptions, (dialog, index, choiceName) -> {
                        holder.viewBinding.tvEpoxyWOParameterValue.setText(choiceName);
                        // Appending "" turns the chosen CharSequence into a String for dataValue.
                        item.dataValue = choiceName + "";
                        return null;
                    });
                }
            }
        });

        // The group's check drives dataValue only for type-5 rows. Programmatic check(i) calls
        // also pass through here and store the same name again.
        holder.viewBinding.EpoxyWORg.setOnCheckedChangeListener((group, checkedId) -> {  //单选按钮结果监听记录
            RadioButton rb = group.findViewById(checkedId);
            if (dataType.equals("5") && rb != null) { item.dataValue = rb.getText().toString(); }
        });

        // Any change of the box writes "是" when ticked and an empty string when cleared, whatever
        // dataType the row has.
        holder.viewBinding.cbSingleChoice.setOnCheckedChangeListener((buttonView, isChecked) -> {  //复选按钮结果监听记录
            if (holder.viewBinding.cbSingleChoice.isChecked()) {
                item.dataValue = "是";
            } else {
                item.dataValue = "";
            }
        });



        if (dataType.equals("6")){  //复选
            holder.viewBinding.cbSingleChoice.setVisibility(View.VISIBLE);
            // The listener is already set, so this call can write into the item. A null dataValue
            // with allChoice true becomes "是", and a box left ticked by a recycled holder and now
            // cleared writes "".
            holder.viewBinding.cbSingleChoice.setChecked(item.dataValue==null ? allChoice : item.dataValue.equals("是"));
        }else {
            holder.viewBinding.cbSingleChoice.setVisibility(View.GONE);
        }

        // The have-photo marker shows only when dataValue is exactly "1". A null or other value
        // hides it.
        if (item.isPhotograph==1) {   //是否拍照
            holder.viewBinding.tvEpoxyWOTakePhoto.setVisibility(View.VISIBLE);
            if (item.dataValue!=null) {  //已经有拍照的图片了
                if (item.dataValue.equals("1")) {
                    holder.viewBinding.tvEpoxyWOHavePhoto.setVisibility(View.VISIBLE);
                }else {
                    holder.viewBinding.tvEpoxyWOHavePhoto.setVisibility(View.GONE);
                }
            }else {
                holder.viewBinding.tvEpoxyWOHavePhoto.setVisibility(View.GONE);
            }
        }else {
            holder.viewBinding.tvEpoxyWOTakePhoto.setVisibility(View.GONE);
            holder.viewBinding.tvEpoxyWOHavePhoto.setVisibility(View.GONE);
        }

        // Null or empty precision gives 0. A non-numeric string makes parseInt throw
        // NumberFormatException during the bind.
        if (item.dataPrecision!=null&&!item.dataPrecision.equals("")) {
            dataAccuracy = Integer.parseInt(item.dataPrecision);  //精度
        }else{
            dataAccuracy=0;
        }
        if (dataType.equals("1")||dataType.equals("2")||dataType.equals("3")){  //字符串/数值/浮点数
            holder.viewBinding.etEpoxyWOParameterValue.setVisibility(View.VISIBLE);
            holder.viewBinding.etEpoxyWOParameterValue.setHint(item.reminder==null?"请输入":item.reminder);
            switch (dataType) {    //控制输入类型
                case "1":   //字符串类型
                    holder.viewBinding.etEpoxyWOParameterValue.setInputType(InputType.TYPE_CLASS_TEXT);
                    // dataLength caps how many characters can be typed in a string row.
                    holder.viewBinding.etEpoxyWOParameterValue.setFilters(new InputFilter[]{new InputFilter.LengthFilter(item.dataLength)});//设置输入框最大的长度
                    break;
                case "2":   //数值类型
                    // Only the digits 0 to 9 are accepted, so a numeric row cannot take a sign or
                    // a decimal point.
                    holder.viewBinding.etEpoxyWOParameterValue.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
                    break;
                case "3":   //浮点数类型
                    holder.viewBinding.etEpoxyWOParameterValue.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);//可输入小数和负号
                    break;
            }
        }else {
            holder.viewBinding.etEpoxyWOParameterValue.setVisibility(View.GONE);
        }
        if (dataType.equals("7")){  //在App拍照
            holder.viewBinding.tvEpoxyWOTakePhoto.setVisibility(View.VISIBLE);
        }else {
            holder.viewBinding.tvEpoxyWOTakePhoto.setVisibility(View.GONE);
        }


        // Copied into a local so both click listeners keep the id of the item bound here.
        int stepInfoId = item.stepInfoId;
        holder.viewBinding.tvEpoxyWOTakePhoto.setOnClickListener(view -> { //拍照
            // The step id and name are handed to the fragment before saveData(true) is called.
            fg.setPicStepInfoId(stepInfoId);
            fg.setDataNameMask(item.dataName);
            fg.saveData(true);      //拍照之前保存数据内容
        });
        holder.viewBinding.tvEpoxyWOHavePhoto.setOnClickListener(view -> {    //查看图片
            // An id of 0 opens nothing. Other ids pass through the shared one-second throttle
            // first.
            if (stepInfoId==0) {
                return;
            }
            if (isFastClick()) {
                // The request code 1030 goes along with the fragment start.
                MainActivity.getInstance().startFragment(EpoxyWOImgListFragment.class,EpoxyWOImgListFragment.builder(fg.getPrjId(),stepInfoId),1030);
            }
        });

        //看下面setTag注释
        // The same dataValue goes into the date label and the text box, and on a holder's first
        // bind into the check box. Only the widget that is visible for this dataType shows it.
        holder.viewBinding.tvEpoxyWOParameterValue.setText(item.dataValue==null ? "" : TimeUtils.formatInterTransformation(item.dataValue, TimeUtils.FORMAT_DATE_YYYY_MM_DD_HH_MM_SS, TimeUtils.FORMAT_YYYY_MM_DD_HH));//日期
        // Setting the text also runs the watcher below, which writes the same value back, or
        // leaves a null value null.
        holder.viewBinding.etEpoxyWOParameterValue.setText(item.dataValue==null ? "" : item.dataValue);
        // The tag stays on a holder across binds, so the watcher is attached once per EditText
        // instead of once per bind.
        if (holder.viewBinding.etEpoxyWOParameterValue.getTag()==null || !(boolean) holder.viewBinding.etEpoxyWOParameterValue.getTag()) {
            holder.viewBinding.etEpoxyWOParameterValue.setTag(true);

            if (item.dataValue!=null) {
                // Runs for every dataType, but only on a holder's first bind. Later rebinds set
                // the box only through the type-6 branch above.
                holder.viewBinding.cbSingleChoice.setChecked(item.dataValue.equals("是") ? true : false);//单选框
            }

            if (mBoundWatcher) {
                holder.viewBinding.etEpoxyWOParameterValue.addTextChangedListener(new TextWatcher() {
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
                        // The watcher outlives this bind, so it looks up the item by the holder's
                        // current position instead of capturing item. NO_POSITION skips writes
                        // while the holder is detached.
                        int pos = holder.getAdapterPosition();
                        // The empty text a bind puts in for a row without a value leaves it null.
                        if (pos != RecyclerView.NO_POSITION && (s.length() > 0 || getItem(pos).dataValue != null)) {
                            getItem(pos).dataValue = holder.viewBinding.etEpoxyWOParameterValue.getText().toString();  //文本和字符串
                        }
                    }
                });
            }
        }  //给输入框重复绑定了数据解决方法：在我们给item添加add监听时，通过设置一个boolean变量判断是否已经监听
    }

    /**
     * Returns true only if at least 1000 ms have passed since the previous call, and it records
     * every call, accepted or not. For taps at 5000, 5600 and 6500 ms, the first passes, and the
     * next two fail, because each is measured from the tap just before it.
     */
    public static boolean isFastClick() {
        boolean flag = false;
        long curClickTime = System.currentTimeMillis();
        if ((curClickTime - lastClickTime) >= MIN_CLICK_DELAY_TIME) {
            flag = true;
        }
        lastClickTime = curClickTime;
        return flag;
    }
    //是否为最多两位小数的非负数
    public static boolean isOnlyPointNumber(String number) {
        // Accepts digits, an optional point and up to two more digits. "12.34" and "12." pass,
        // while ".5", "-1" and "1.234" fail.
        return Pattern.compile("^\\d+\\.?\\d{0,2}$").matcher(number).matches();
    }
}
