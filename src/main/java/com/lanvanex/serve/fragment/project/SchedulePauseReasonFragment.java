/*
 * Collects the reason for pausing one project and submits it together with a reminder date. The
 * project id, name and contact arrive as arguments written by builder and are read in onCreate.
 * initData asks the view model for the reason types, and onAppTypeResponse turns them into radio
 * buttons whose tags hold the type codes. The reminder date comes back from the calendar page
 * under request code 307. The title bar's right-hand text starts submitPauseReason, which checks
 * the input first. A non-null submit response sets RESULT_OK and goes back, and that is the result
 * ScheduleFragment checks before it reloads its list.
 */
package com.lanvanex.serve.fragment.project;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.lanvanex.baselib.utils.StringUtils;
import com.lanvanex.baselib.utils.TimeUtils;
import com.lanvanex.serve.R;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.app.toolbar.AppBarEventManager;
import com.lanvanex.serve.databinding.FragmentSchedulePauseReasonBinding;
import com.lanvanex.serve.fragment.CalendarFragment;
import com.lanvanex.serve.model.AppType;
import com.lanvanex.serve.utils.DisplayUtils;
import com.lanvanex.serve.viewmodel.SchedulePauseReasonViewModel;
import com.lib.http.common.HttpResponse;

import java.util.List;
import java.util.Objects;

public class SchedulePauseReasonFragment extends BindMainFragment<FragmentSchedulePauseReasonBinding, SchedulePauseReasonViewModel> {

    /**
     * These fields are filled once in onCreate from the argument bundle and are not changed
     * afterwards.
     */
    private int prjInfoId;
    private String prjName;
    private String prjContacts;

    /**
     * The contact is stored under the key "name", and onCreate reads that same key, so the two
     * places must stay in step.
     */
    public static Bundle builder(int prjInfoId, String prjName, String prjContacts) {
        Bundle bundle = new Bundle();
        bundle.putInt("prjInfoId", prjInfoId);
        bundle.putString("prjName", prjName);
        bundle.putString("name", prjContacts);
        return bundle;
    }

    @Override
    protected void updateTitle() {
        MainActivity.getInstance().getBuilder()
                .init()
                .setTitleTxt("待办事项")
                .setRightTxt("确定")
                .setOnAppBarEventListener(new AppBarEventManager(){
                    @Override
                    public void onTxtRightClick() {
                        super.onTxtRightClick();
                        submitPauseReason();
                    }
                })
                .show();
    }

    @Override
    protected FragmentSchedulePauseReasonBinding initViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentSchedulePauseReasonBinding.inflate(inflater, container, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws if the fragment was started without a bundle. A missing key
        // falls back to 0 or an empty string.
        prjInfoId = requireArguments().getInt("prjInfoId", 0);
        prjName = requireArguments().getString("prjName", "");
        prjContacts = requireArguments().getString("name", "");
    }

    @Override
    protected void initView() {
        // The notice naming the contact is set only when a contact was passed. Otherwise the
        // layout's own text stays.
        if (StringUtils.isNotEmpty(prjContacts)) {
            viewBinding.txtPrjContacts.setText("确认原因为等待甲供件，会给" + prjContacts + "发送短信提醒");
        }
    }

    @Override
    protected void initListener() {
        viewModel.mAppTypeResponse.observe(this, this::onAppTypeResponse);
        viewModel.mSubmitPauseReasonResponse.observe(this, this::onSubmitPauseReasonResponse);

        // Opens the calendar with the two bounds from TimeUtils. Request code 307 must match the
        // check in onActivityResult.
        viewBinding.txtRemindTime.setOnClickListener(v -> MainActivity.getInstance().startFragment(CalendarFragment.class, CalendarFragment.builder(TimeUtils.getDayLater(), TimeUtils.getWeekLater()), 307));
        // Looks up the checked button and reads its label. The free-text reason field is shown
        // only for the "其他" option and hidden for every other option.
        viewBinding.rdg.setOnCheckedChangeListener((group, checkedId) -> {
            String s = ((RadioButton) viewBinding.getRoot().findViewById(viewBinding.rdg.getCheckedRadioButtonId())).getText().toString();
            if (Objects.equals("其他", s)) {
                viewBinding.etxtOtherReason.setVisibility(View.VISIBLE);
            } else {
                viewBinding.etxtOtherReason.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void initData() {
        // The types arrive through mAppTypeResponse, which onAppTypeResponse observes.
        viewModel.initTypes();
    }

    /**
     * Adds one radio button for each type, labelled with valueName and tagged with valueCode. A
     * divider goes between neighbouring buttons but not after the last one, so three types give
     * three buttons and two lines. The RTL layout direction moves the radio circle to the right,
     * while LTR text direction keeps the label reading left to right.
     */
    private void onAppTypeResponse(HttpResponse<List<AppType>> response) {
        LinearLayout.LayoutParams layoutRbd = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        LinearLayout.LayoutParams layoutLine = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DisplayUtils.dp2px(requireContext(), 0.5f));

        if (response == null) {
            return;
        }

        // A null or empty type list adds nothing, so no reason can be chosen and the submit check
        // stops at the selection step.
        if (response.response == null || response.response.size() == 0) {
            return;
        } else {
            for (int i = 0; i < response.response.size(); i++) {
                RadioButton rb = new RadioButton(requireContext());
                rb.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                rb.setTextDirection(View.TEXT_DIRECTION_LTR);
                rb.setPadding(DisplayUtils.dp2px(requireContext(), 24.0f), DisplayUtils.dp2px(requireContext(), 8.0f),
                        DisplayUtils.dp2px(requireContext(), 24.0f), DisplayUtils.dp2px(requireContext(), 8.0f));
                rb.setText(response.response.get(i).valueName);
                rb.setTag(response.response.get(i).valueCode);
                rb.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorLightBlack));
                viewBinding.rdg.addView(rb, layoutRbd);
                if (i < response.response.size() - 1) {
                    View line = new View(requireContext());
                    line.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorLightGray));
                    viewBinding.rdg.addView(line, layoutLine);
                }
            }
        }
    }

    /**
     * Checks run in a fixed order: reminder date, then the selected reason, then the free text if
     * "其他" is chosen. The first one that fails shows a toast and stops the submit.
     */
    private void submitPauseReason() {
        String paramReason;
        int rbId;
        RadioButton rb;

        if (StringUtils.isEmpty(viewBinding.txtRemindTime.getText().toString())) {
            toast("请选择下次提醒时间");
            return;
        }

        rbId = viewBinding.rdg.getCheckedRadioButtonId();
        // The RadioGroup returns -1 when no button is checked.
        if (rbId == -1) {
            toast("请选择暂停原因");
            return;
        }

        // For "其他" the typed text becomes the reason. For any other option the button label is the
        // reason. In both cases the code sent comes from the button's tag.
        rb = viewBinding.getRoot().findViewById(rbId);
        if (Objects.equals("其他", rb.getText().toString())) {
            if (StringUtils.isEmpty(viewBinding.etxtOtherReason.getText().toString())) {
                toast("请填写其他原因");
                return;
            } else {
                paramReason = viewBinding.etxtOtherReason.getText().toString();
            }
        } else {
            paramReason = rb.getText().toString();
        }

        // The date is sent exactly as txtRemindTime shows it, in the format that onActivityResult
        // writes.
        viewModel.submitPauseReason(prjInfoId, prjName, rb.getTag().toString(),
                paramReason, viewBinding.txtRemindTime.getText().toString());
    }

    /**
     * Any non-null response counts as success here. It marks the result OK so the schedule list
     * reloads, and then leaves the page.
     */
    private void onSubmitPauseReasonResponse(HttpResponse<String> response) {
        if (response == null) {
            return;
        }

        setResult(Activity.RESULT_OK);
        MainActivity.getInstance().prePage();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The "current" extra is read as a long time value, with 0 if it is absent, and shown in
        // FORMAT_YYYY_MM_DD.
        if (requestCode == 307 && resultCode == Activity.RESULT_OK) {
            long time = data.getLongExtra("current", 0L);
            viewBinding.txtRemindTime.setText(TimeUtils.formatTime(TimeUtils.FORMAT_YYYY_MM_DD, time));
        }
    }
}
