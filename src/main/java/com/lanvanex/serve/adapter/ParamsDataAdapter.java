/*
 * Binds part parameters into rows, each with a name, an optional bracketed unit and an editable
 * result field. Text typed into the result field is written straight back into the bound
 * ParamsData item, so callers read the edited values from the items themselves.
 */
package com.lanvanex.serve.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.baselib.utils.StringUtils;
import com.lanvanex.serve.R;
import com.lanvanex.serve.model.Parts;

public class ParamsDataAdapter extends BaseRecyclerAdapter<Parts.ParamsData, ParamsDataAdapter.ViewHolder> {

    public ParamsDataAdapter() {
        super(R.layout.cell_parts_parameters);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        // Holders are kept out of recycling, so the text watcher added below stays with the item
        // it was bound for and is not carried over to another row.
        holder.setIsRecyclable(false);
        Parts.ParamsData item = getItem(i);
        holder.txtParamName.setText(item.paramName);
        // An empty unit leaves the label blank; a unit such as kg is shown as (kg).
        holder.txtDataUnit.setText(StringUtils.isNotEmpty(item.dataUnit)? "("+item.dataUnit +")" :"");

        // The text is set before the watcher is added, so filling the field at bind time does not
        // write back into the item.
        holder.etxtCollectResults.setText(item.collectResults);
        holder.etxtCollectResults.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit overwrites collectResults on the item, so a field that has been
                // emptied stores an empty string.
                item.collectResults  = s.toString();
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtParamName, txtDataUnit;
        EditText etxtCollectResults;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            txtParamName = itemView.findViewById(R.id.txtParamName);
            txtDataUnit = itemView.findViewById(R.id.txtDataUnit);
            etxtCollectResults = itemView.findViewById(R.id.etxtCollectResults);
        }
    }
}
