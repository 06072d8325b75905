/*
 * Hosts the authenticated-customer statistics screen: a search box, year and month spinners, and
 * two child fragments stacked in one container, with showFragment leaving one of them visible.
 * Search text and spinner choices are pushed into the children, but only the visible child is
 * refreshed. Tapping a company row in the statistics list passes its record to the details child
 * and shows that child. While the details child is visible, the app bar's back and left buttons
 * return to the list instead of leaving. Activity results are forwarded to both children.
 */
package com.lanvanex.serve.fragment.dockingc;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.fragment.app.Fragment;

import com.lanvanex.baselib.utils.StringUtils;
import com.lanvanex.serve.R;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.app.toolbar.AppBarEventManager;
import com.lanvanex.serve.databinding.FragmentCustStatsBinding;
import com.lanvanex.serve.fragment.statistics.CustomerReferralStatsFragment;
import com.lanvanex.serve.inter.TextWatcher;
import com.lanvanex.serve.viewmodel.CustDockViewModel;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

public class CustStatsFragment extends BindMainFragment<FragmentCustStatsBinding, CustDockViewModel> {

    /**
     * Both children are created once in onCreate and kept for this fragment's lifetime; every
     * listener below talks to these same instances directly.
     */
    private CustCompanyStatsFragment custCompanyStatsFragment;
    private CustAuthCompanyDetailsFragment custAuthCompanyDetailsFragment;
    /**
     * Built once when this fragment is constructed, so the year list stays fixed for the instance.
     * Position 0 is "全部" in both lists, and list positions match spinner positions.
     */
    private final List<String> years = Arrays.asList(getYears());
    private final List<String> months = Arrays.asList("全部", "01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12");

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        custCompanyStatsFragment = CustCompanyStatsFragment.getInstance();
        custAuthCompanyDetailsFragment = CustAuthCompanyDetailsFragment.getInstance();
    }

    @Override
    protected FragmentCustStatsBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentCustStatsBinding.inflate(inflater, container, false);
    }

    @Override
    protected void updateTitle() {
        // The right-hand text opens the referral statistics screen.
        MainActivity.getInstance().getBuilder().init().setTitleTxt("认证客户统计").setRightTxt("销售排名").setOnAppBarEventListener(new AppBarEventManager() {
            @Override
            public void onTxtRightClick() {
                super.onTxtRightClick();
                MainActivity.getInstance().startFragment(CustomerReferralStatsFragment.class, null);
            }

            @Override
            public boolean onBtnLeftClick() {
                // When the details child is visible, this switches back to the statistics list and
                // returns true without calling super, so the default handling is skipped;
                // otherwise the default handling runs.
                if (custAuthCompanyDetailsFragment.isVisible()) {
                    showFragment(custCompanyStatsFragment);
                    return true;
                }
                return super.onBtnLeftClick();
            }

            @Override
            public boolean onBackClick() {
                if (custAuthCompanyDetailsFragment.isVisible()) {
                    showFragment(custCompanyStatsFragment);
                    return true;
                }
                return super.onBackClick();
            }
        }).show();
    }

    @Override
    protected void initView() {
        ArrayAdapter<String> adapterYear = new ArrayAdapter<>(getContext(), R.layout.cell_spinner_text, years);
        viewBinding.spinnerYear.setAdapter(adapterYear);
        ArrayAdapter<String> adapterMonth = new ArrayAdapter<>(getContext(), R.layout.cell_spinner_text, months);
        viewBinding.spinnerMonth.setAdapter(adapterMonth);
        // The month spinner starts locked because the year spinner starts on position 0, "全部".
        viewBinding.spinnerMonth.setEnabled(false);

        // The children must be added to the container before showFragment can hide and show them.
        initFragments();
        showFragment(custCompanyStatsFragment);
    }

    @Override
    protected void initListener() {
        viewBinding.etxtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the box resets the search of both children without reloading; the empty
                // search takes effect on the next refresh of either child.
                if (StringUtils.isEmpty(s.toString())) {
                    custCompanyStatsFragment.setSearch("");
                    custAuthCompanyDetailsFragment.setSearch("");
                }
            }
        });

        viewBinding.etxtSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the visible child receives the new text and reloads, so the hidden child keeps
            // its previous search.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (custAuthCompanyDetailsFragment.isVisible()) {
                    custAuthCompanyDetailsFragment.setSearch(viewBinding.etxtSearch.getText().toString());
                    custAuthCompanyDetailsFragment.onRefresh();
                } else {
                    custCompanyStatsFragment.setSearch(viewBinding.etxtSearch.getText().toString());
                    custCompanyStatsFragment.onRefresh();
                }
            }

            // 隐藏键盘
            InputMethodManager imm = (InputMethodManager) MainActivity.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
            Objects.requireNonNull(imm).hideSoftInputFromWindow(v.getWindowToken(), 0);
            return false;
        });

        viewBinding.spinnerYear.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                custCompanyStatsFragment.setYear(years.get(position));
                custAuthCompanyDetailsFragment.setYear(years.get(position));
                // Year "全部" resets the month to "全部" and locks it, because a month needs a year to
                // form a range. If the month selection changes, or on the first callback while the
                // month is still locked, the reload comes from the month spinner's listener;
                // otherwise this branch refreshes by itself.
                if (position == 0) {
                    // Example: with the month on "05", choosing year "全部" makes monthReset true
                    // because position 5 is not 0. setSelection(0, true) then fires the month
                    // listener, which reloads. With the month already on 0 and enabled, no month
                    // callback follows, so the refresh below runs.
                    boolean monthReset = !viewBinding.spinnerMonth.isEnabled() || viewBinding.spinnerMonth.getSelectedItemPosition() != 0;
                    viewBinding.spinnerMonth.setSelection(0, true);
                    viewBinding.spinnerMonth.setEnabled(false);
                    if (monthReset) {
                        return;
                    }
                } else {
                    viewBinding.spinnerMonth.setEnabled(true);
                }
                if (custAuthCompanyDetailsFragment.isVisible()) {
                    custAuthCompanyDetailsFragment.onRefresh();
                } else {
                    custCompanyStatsFragment.onRefresh();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        viewBinding.spinnerMonth.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Both children are updated so that switching between them later keeps the same
                // month.
                custCompanyStatsFragment.setMonth(months.get(position));
                custAuthCompanyDetailsFragment.setMonth(months.get(position));
                if (custAuthCompanyDetailsFragment.isVisible()) {
                    custAuthCompanyDetailsFragment.onRefresh();
                } else {
                    custCompanyStatsFragment.onRefresh();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // The statistics child calls this on a row click; the record is passed first so the
        // details child has it before being shown, and the show only happens while details are
        // hidden.
        custCompanyStatsFragment.setOnTransitionListener(custCompanyStats -> {
            custAuthCompanyDetailsFragment.setCustCompanyStats(custCompanyStats);
            if (custAuthCompanyDetailsFragment.isHidden()) {
                showFragment(custAuthCompanyDetailsFragment);
            }
        });
    }

    @Override
    protected void initData() {
    }

    /**
     * Skipped when not attached, since the child fragment manager needs an attached host. Both
     * children go into the same container and are later toggled by hide and show rather than
     * replaced.
     */
    private void initFragments() {
        if (!isAdded()) {
            return;
        }
        getChildFragmentManager()
                .beginTransaction()
                .add(R.id.containerView, custCompanyStatsFragment)
                .add(R.id.containerView, custAuthCompanyDetailsFragment)
                .commitAllowingStateLoss();
    }

    private void hideFragments() {
        if (!isAdded()) {
            return;
        }
        getChildFragmentManager()
                .beginTransaction()
                .hide(custCompanyStatsFragment)
                .hide(custAuthCompanyDetailsFragment)
                .commitAllowingStateLoss();
    }

    /**
     * Hides both children, then shows the requested one in a second transaction. The commits run
     * in order, so the requested child ends up the only visible one. The keyboard is dismissed on
     * every switch.
     */
    private void showFragment(Fragment fragment) {
        hideFragments();
        InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        Objects.requireNonNull(imm).hideSoftInputFromWindow(MainActivity.getInstance().getWindow().getDecorView().getWindowToken(), 0);
        if (!isAdded()) {
            return;
        }
        getChildFragmentManager()
                .beginTransaction()
                .show(fragment)
                .commitAllowingStateLoss();
    }

    /**
     * Forwarded explicitly so that results reach both children, whichever one is visible.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        custCompanyStatsFragment.onActivityResult(requestCode, resultCode, data);
        custAuthCompanyDetailsFragment.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Returns "全部" followed by eleven years counting down from the current one. beginYear is the
     * current year minus ten, so the array holds 10 + 2 = 12 slots. For a current year Y, index 1
     * holds Y and index 11 holds Y - 10.
     */
    private String[] getYears() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        Calendar calendar = Calendar.getInstance();
        int currentYear = Integer.parseInt(sdf.format(calendar.getTime()));
        calendar.add(Calendar.YEAR, -10);
        int beginYear = Integer.parseInt(sdf.format(calendar.getTime()));
        String[] years = new String[currentYear - beginYear + 2];
        years[0] = "全部";
        int index = 0;
        for (int i = currentYear; i - beginYear >= 0; i--) {
            years[++index] = String.valueOf(i);
        }
        return years;
    }
}
