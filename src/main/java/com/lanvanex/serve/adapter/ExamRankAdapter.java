/*
 * Shows exam rankings with a rank number, name, correct count, error count and a last column. When
 * tsStatus is empty, the last column holds totalNum and the row is black. Otherwise it holds the
 * tsStatus text and the row is red.
 */
package com.lanvanex.serve.adapter;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseEmptyRecyclerAdapter;
import com.lanvanex.baselib.utils.StringUtils;
import com.lanvanex.serve.R;
import com.lanvanex.serve.app.LanvanexApp;
import com.lanvanex.serve.databinding.CellExamRankBinding;
import com.lanvanex.serve.model.ExamRank;

public class ExamRankAdapter extends BaseEmptyRecyclerAdapter<ExamRank, ExamRankAdapter.ViewHolder> {

    /**
     * Both colours are resolved once per adapter from the application instance and reused on every
     * bind.
     */
    private final int colorRed = ContextCompat.getColor(LanvanexApp.getInstance(), R.color.colorRed);
    private final int colorBlack = ContextCompat.getColor(LanvanexApp.getInstance(), R.color.colorBlack);

    public ExamRankAdapter() {
        super(R.layout.cell_exam_rank);
    }


    @Override
    protected void onBindItemViewHolder(ViewHolder holder, int position) {
        ExamRank examRank = getItem(position);
        // The rank comes from list order, position + 1, so the first row shows 1 and the list must
        // arrive already ordered.
        holder.viewBinding.txtRanking.setText(String.valueOf(position + 1));
        holder.viewBinding.txtName.setText(examRank.psnName);
        holder.viewBinding.txtCorrectNum.setText(examRank.correctNum);
        // txtTotalNumCount shows errorNum, the error count.
        holder.viewBinding.txtTotalNumCount.setText(examRank.errorNum);

        // All five columns get their colour in both branches, so a recycled row never keeps the
        // previous row's colour.
        if (StringUtils.isEmpty(examRank.tsStatus)) {
            holder.viewBinding.txtTotalNum.setText(String.valueOf(examRank.totalNum));
            holder.viewBinding.txtRanking.setTextColor(colorBlack);
            holder.viewBinding.txtName.setTextColor(colorBlack);
            holder.viewBinding.txtCorrectNum.setTextColor(colorBlack);
            holder.viewBinding.txtTotalNumCount.setTextColor(colorBlack);
            holder.viewBinding.txtTotalNum.setTextColor(colorBlack);
        } else {
            holder.viewBinding.txtTotalNum.setText(examRank.tsStatus);
            holder.viewBinding.txtRanking.setTextColor(colorRed);
            holder.viewBinding.txtName.setTextColor(colorRed);
            holder.viewBinding.txtCorrectNum.setTextColor(colorRed);
            holder.viewBinding.txtTotalNumCount.setTextColor(colorRed);
            holder.viewBinding.txtTotalNum.setTextColor(colorRed);
        }
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        CellExamRankBinding viewBinding;

        public ViewHolder(View itemView) {
            super(itemView);
            viewBinding = CellExamRankBinding.bind(itemView);
        }
    }
}
