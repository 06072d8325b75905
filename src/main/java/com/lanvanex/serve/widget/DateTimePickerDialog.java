/*
 * The constructor inflates the layout into a title-less dialog and wires the six wheels, the
 * buttons and the day refresh. The optional setters (setType, setTitle, setCalendar,
 * setOnDateSelectListener) chain and must come before show. show fills every wheel with labels and
 * selects the starting value. Year and month changes rebuild the day labels through updateDays,
 * and confirm rebuilds a Calendar from the visible wheels in getSelectedTime. The wheels, FIELDS,
 * UNITS and the ranges in show all share the same index order.
 */
package com.lanvanex.serve.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.lanvanex.baselib.widget.wheelView.WheelView;
import com.lanvanex.serve.databinding.DialogDateTimePickerBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Bottom dialog that picks a date/time on wheels (year, month, day, hour, minute, second; setType
 * says which are shown) starting from setCalendar's time (now by default). Confirm reports the
 * result as "yyyy/MM/dd HH:mm:ss"; fields without a wheel keep the starting value.
 */
public class DateTimePickerDialog {
    private static final int MIN_YEAR = 1970;
    private static final int MAX_YEAR = 2100;
    /**
     * Calendar fields in wheel order: index i here, in UNITS, in mWheels and in the ranges in show
     * always means the same field.
     */
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] UNITS = {"年", "月", "日", "时", "分", "秒"};
    private final Dialog mDialog;
    private final DialogDateTimePickerBinding viewBinding;
    private final WheelView[] mWheels;
    /**
     * The starting time; setCalendar replaces it with a copy, so the caller's Calendar is never
     * changed.
     */
    private Calendar mCalendar = Calendar.getInstance();
    private OnDateSelectListener mOnDateSelectListener;

    public interface OnDateSelectListener {
        void onDateSelect(String date);
    }

    public DateTimePickerDialog(Context context) {
        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        viewBinding = DialogDateTimePickerBinding.inflate(LayoutInflater.from(context));
        mDialog.setContentView(viewBinding.getRoot());
        mWheels = new WheelView[]{viewBinding.yearWheelView, viewBinding.monthWheelView, viewBinding.dayWheelView,
                viewBinding.hourWheelView, viewBinding.minuteWheelView, viewBinding.secondWheelView};
        // a new year or month changes the number of days
        viewBinding.yearWheelView.setOnSelectListener(index -> updateDays());
        viewBinding.monthWheelView.setOnSelectListener(index -> updateDays());
        viewBinding.txtCancel.setOnClickListener(v -> mDialog.dismiss());
        viewBinding.txtConfirm.setOnClickListener(v -> {
            mDialog.dismiss();
            if (mOnDateSelectListener != null) mOnDateSelectListener.onDateSelect(getSelectedTime());
        });
    }

    /**
     * Which wheels are shown, in the order year, month, day, hour, minute, second; wheels not
     * named are hidden.
     */
    public DateTimePickerDialog setType(boolean... types) {
        for (int i = 0; i < mWheels.length; i++) {
            // Missing trailing arguments hide their wheels; for example, setType(true, true, true)
            // shows only year, month and day.
            mWheels[i].setVisibility(i < types.length && types[i] ? View.VISIBLE : View.GONE);
        }
        return this;
    }

    public DateTimePickerDialog setTitle(String title) {
        viewBinding.txtTitle.setText(title);
        return this;
    }

    public DateTimePickerDialog setCalendar(Calendar calendar) {
        mCalendar = (Calendar) calendar.clone();
        return this;
    }

    public DateTimePickerDialog setOnDateSelectListener(OnDateSelectListener listener) {
        mOnDateSelectListener = listener;
        return this;
    }

    public void show() {
        int[] first = {MIN_YEAR, 1, 1, 0, 0, 0};
        // The day range comes from the starting month, so a start in February 2024 gives 29 days;
        // later wheel changes rebuild it through updateDays.
        int[] last = {MAX_YEAR, 12, mCalendar.getActualMaximum(Calendar.DAY_OF_MONTH), 23, 59, 59};
        for (int i = 0; i < mWheels.length; i++) {
            mWheels[i].setItems(labels(i, first[i], last[i]));
            // Calendar months count from 0, so 1 is added to match the month labels; the index is
            // the value minus the range's first, so year 2024 is index 54.
            int value = mCalendar.get(FIELDS[i]) + (FIELDS[i] == Calendar.MONTH ? 1 : 0);
            mWheels[i].setSelectedIndex(value - first[i]);
        }
        mDialog.show();
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private static List<String> labels(int wheel, int first, int last) {
        List<String> labels = new ArrayList<>();
        for (int value = first; value <= last; value++) {
            // The year is shown plainly and the other fields are padded to two digits, giving
            // labels such as "2024年" and "05月".
            labels.add(String.format(Locale.getDefault(), wheel == 0 ? "%d%s" : "%02d%s", value, UNITS[wheel]));
        }
        return labels;
    }

    private void updateDays() {
        Calendar month = Calendar.getInstance();
        // Cleared so only the chosen year and month decide the month length.
        month.clear();
        // The month wheel's index is already 0-based, as Calendar expects; year index 54 with
        // month index 1 is February 2024, giving 29 day labels.
        month.set(MIN_YEAR + viewBinding.yearWheelView.getSelectedIndex(), viewBinding.monthWheelView.getSelectedIndex(), 1);
        viewBinding.dayWheelView.setItems(labels(2, 1, month.getActualMaximum(Calendar.DAY_OF_MONTH)));
    }

    /**
     * The starting time with every shown wheel's value put in.
     */
    String getSelectedTime() {
        Calendar calendar = (Calendar) mCalendar.clone();
        // The day is set to 1 before any year or month changes so they cannot roll over; otherwise
        // a start of 31 January with February chosen in 2023 would become 3 March.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // The starting day is kept unless the day wheel is shown.
        int day = mCalendar.get(Calendar.DAY_OF_MONTH);
        for (int i = 0; i < mWheels.length; i++) {
            if (mWheels[i].getVisibility() != View.VISIBLE) continue;
            // Converts a wheel index back to a value: the year adds 1970, month and day add 1, and
            // time fields add 0.
            int value = mWheels[i].getSelectedIndex() + (i == 0 ? MIN_YEAR : i < 3 ? 1 : 0);
            // The day is put in last, after year and month, because its upper limit depends on
            // them.
            if (i == 2) day = value;
            else calendar.set(FIELDS[i], FIELDS[i] == Calendar.MONTH ? value - 1 : value);
        }
        // The day is clamped to the chosen month's length; for example, day 31 in February 2023
        // becomes 28.
        calendar.set(Calendar.DAY_OF_MONTH, Math.min(day, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
        return new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault()).format(calendar.getTime());
    }
}
