/*
 * Dashboard screen titled "数据统计" that observes three statistics responses from the view model:
 * project, finance and registration/login. Each handler skips a null response or a null body and
 * otherwise writes empty strings into its group of text views. initData sends no request of its
 * own. A pre-draw listener on tvAllLoginNum logs that view's measured size once.
 */
package com.lanvanex.serve.fragment.statistics;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.Nullable;

import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.databinding.FragmentStatisticsDataBinding;
import com.lanvanex.serve.model.StatisticsLanvanex;
import com.lanvanex.serve.model.StatisticsFinance;
import com.lanvanex.serve.model.StatisticsPrj;
import com.lanvanex.serve.viewmodel.DataStatisticsViewModel;
import com.lib.http.common.HttpResponse;

public class DataStatisticsFragment extends BindMainFragment<FragmentStatisticsDataBinding, DataStatisticsViewModel> {
    /**
     * Flag that stops the pre-draw listener from logging more than once. The listener stays
     * registered afterwards.
     */
    Boolean hasDraw = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void updateTitle() {
        MainActivity.getInstance().getBuilder().init()
                .setTitleTxt("数据统计")
                .show();
    }

    @Override
    protected FragmentStatisticsDataBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentStatisticsDataBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {
        viewModel.mPrjStatisticsResponse.observe(this, this::mPrjStatisticsResponse);
        viewModel.mFinanceStatisticsResponse.observe(this, this::mFinanceStatisticsResponse);
        viewModel.mLanvaNexStatisticsResponse.observe(this, this::mLanvaNexStatisticsResponse);

        // Measured width and height are only valid once layout has run, which is why they are read
        // in onPreDraw rather than in initListener.
        viewBinding.tvAllLoginNum.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                if (!hasDraw) {
                    Log.e(TAG, viewBinding.tvAllLoginNum.getMeasuredWidth() + "+" + viewBinding.tvAllLoginNum.getMeasuredHeight());
                    hasDraw = true;
                }

                // Returning true lets every frame draw, including the later ones after the flag is
                // set.
                return true;
            }
        });
    }

    @Override
    protected void initData() {

    }

    /**
     * Clears the five project fields when a non-null project response arrives. Nothing from the
     * response body is written to them.
     */
    private void mPrjStatisticsResponse(HttpResponse<StatisticsPrj> response) {
        if (response == null) return;
        if (response.response == null) return;
        viewBinding.tvDataPrjAllNUm.setText("");
        viewBinding.tvDataPrjTodayAdd.setText("");
        viewBinding.tvFinishPrjNum.setText("");
        viewBinding.tvDeliveryPrjNum.setText("");
        viewBinding.tvKPPrjNum.setText("");
    }

    /**
     * Clears the three finance fields when a non-null finance response arrives.
     */
    private void mFinanceStatisticsResponse(HttpResponse<StatisticsFinance> response) {
        if (response == null) return;
        if (response.response == null) return;
        viewBinding.tvShareProfits.setText("");
        viewBinding.tvPhotoMoney.setText("");
        viewBinding.tvWHMoney.setText("");
    }


    /**
     * Clears the four registration and login fields when a non-null response arrives.
     */
    private void mLanvaNexStatisticsResponse(HttpResponse<StatisticsLanvanex> response) {
        if (response == null) return;
        if (response.response == null) return;
        viewBinding.tvAllRegister.setText("");
        viewBinding.tvAllLoginNum.setText("");
        viewBinding.tvThisMonthRegister.setText("");
        viewBinding.tvThisMonthLoginNum.setText("");
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1125 triggers the toast. Every other result goes only to the
        // superclass.
        if (requestCode == 1125) {
            toast("");
        }
    }
}
