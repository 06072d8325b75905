/*
 * Lists equipment part parameters, each with a name, an optional unit and an editable result.
 * Every edit is copied into the bound item's collectResults, so the caller reads the results from
 * the list items after the user is done.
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
import com.lanvanex.serve.model.EquipmentParts;

public class PartsParametersAdapter extends BaseRecyclerAdapter<EquipmentParts.PartsParameters, PartsParametersAdapter.ViewHolder> {

    public PartsParametersAdapter() {
        super(R.layout.cell_parts_parameters);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        // Each bind adds another watcher, so the holder is not recycled; a reused view would still
        // write into the item it showed before.
        holder.setIsRecyclable(false);
        EquipmentParts.PartsParameters item = getItem(i);
        holder.txtParamName.setText(item.paramName);
        // A non-empty unit is shown in brackets, for example dataUnit "kg" shows "(kg)"; otherwise
        // the label is cleared.
        holder.txtDataUnit.setText(StringUtils.isNotEmpty(item.dataUnit)?""+"("+item.dataUnit+")":"");
        // The text is set before the watcher is added, so loading the stored value does not write
        // it back.
        holder.etxtCollectResults.setText(item.collectResults);
        holder.etxtCollectResults.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only afterTextChanged does any work; the other two callbacks are required by
                // android.text.TextWatcher.
                item.collectResults = editable.toString();
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private TextView txtParamName, txtDataUnit;
        private EditText etxtCollectResults;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            txtParamName = itemView.findViewById(R.id.txtParamName);
            txtDataUnit = itemView.findViewById(R.id.txtDataUnit);
            etxtCollectResults = itemView.findViewById(R.id.etxtCollectResults);
        }
    }
}
