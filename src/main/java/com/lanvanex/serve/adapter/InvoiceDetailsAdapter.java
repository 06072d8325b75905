/*
 * Renders invoice detail records, each with date, fee type, amount, remark, description and a
 * four-column grid of attachment photos served by a nested InvoicePhotoNetworkAdapter. Photo taps
 * bubble up with the record position as position and the photo index as id. downloadOnly
 * separately fetches every attachment of every record through Glide. It copies each one to a new
 * file named by FileManageHelper.createPicturesName and collects the copies in that record's files
 * list.
 */
package com.lanvanex.serve.adapter;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.target.Target;
import com.lanvanex.baselib.adapter.BaseRecyclerAdapter;
import com.lanvanex.baselib.utils.TimeUtils;
import com.lanvanex.serve.R;
import com.lanvanex.serve.app.LanvanexApp;
import com.lanvanex.serve.databinding.CellInvoiceDetailsBinding;
import com.lanvanex.serve.model.InvoiceDetails;
import com.lanvanex.serve.net.Constants;
import com.lanvanex.serve.utils.FileManageHelper;

import java.io.File;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

public class InvoiceDetailsAdapter extends BaseRecyclerAdapter<InvoiceDetails, InvoiceDetailsAdapter.ViewHolder> {
    private final RequestManager mGlide;
    private AdapterView.OnItemClickListener onItemClickListener;

    public InvoiceDetailsAdapter(RequestManager glide) {
        super(R.layout.cell_invoice_details);
        mGlide = glide;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener itemClickListener) {
        onItemClickListener = itemClickListener;

    }

    /**
     * 仅下载
     */
    public List<InvoiceDetails> downloadOnly(){
        // Each download blocks on target.get() until Glide finishes, so this must run off the main
        // thread; records and attachments are processed in list order.
        for (int i = 0; i < mList.size(); i++) {
            for (int j = 0; j < mList.get(i).detailAttachments.size(); j++) {
                FutureTarget<File> target = mGlide.load(Constants.FILE_PATH + mList.get(i).detailAttachments.get(j).filePath)
                    .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
            // An interrupted or failed download is printed and skipped, so a record's files list
            // can end up shorter than its detailAttachments.
            try {
                File file = target.get();
                File newFile = new File(FileManageHelper.createPicturesName());
                FileManageHelper.copy(file, newFile);
                // The files list is created lazily and then appended to, never cleared, so a
                // second call adds another copy of each file.
                if (mList.get(i).files==null){
                    mList.get(i).files=new ArrayList<>();
                }
                mList.get(i).files.add(newFile);
             } catch (InterruptedException | ExecutionException e) {
                 e.printStackTrace();
             }
         }
        }
        // Returns the adapter's own list, with the downloaded files now attached to its records.
        return mList;
    }



    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        InvoiceDetails invoiceDetails = getItem(position);
        // The invoice date is converted from the full date-time TimeUtils format to the date-only
        // one.
        holder.viewBinding.txtInvoiceDate.setText(TimeUtils.formatInterTransformation(invoiceDetails.invoiceDate, TimeUtils.FORMAT_YYYY_MM_DD_HH_MM_SS, TimeUtils.FORMAT_YYYY_MM_DD));
        holder.viewBinding.txtFeeType.setText(invoiceDetails.feeTypeName);
        holder.viewBinding.txtAmount.setText(formatToMoney(invoiceDetails.amount) + "元");
        holder.viewBinding.txtRemark.setText(invoiceDetails.remark);
        holder.viewBinding.txtDescriptionMatters.setText(invoiceDetails.descriptionMatters);
        // A new photo adapter and grid layout manager are created on each bind, so a reused holder
        // never keeps the previous record's photos.
        InvoicePhotoNetworkAdapter invoicePhotoNetworkAdapter = new InvoicePhotoNetworkAdapter(mGlide);
        holder.viewBinding.recyclerViewInvoicePhoto.setLayoutManager(new GridLayoutManager(LanvanexApp.getInstance(), 4));
        holder.viewBinding.recyclerViewInvoicePhoto.setAdapter(invoicePhotoNetworkAdapter);
        invoicePhotoNetworkAdapter.setOnItemClickListener((parent, view, photoIndex, id) -> {
            if (null == onItemClickListener) {
                return;
            }
            onItemClickListener.onItemClick(null, null, position, photoIndex);
        });
        invoicePhotoNetworkAdapter.setList(invoiceDetails.detailAttachments);



    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        CellInvoiceDetailsBinding viewBinding;

        public ViewHolder(View itemView) {
            super(itemView);
            viewBinding = CellInvoiceDetailsBinding.bind(itemView);
        }

    }

    public static String formatToMoney(String val) {
        // Example, in a locale that groups with commas: "1234.567" gives "1,234.57" and "1000"
        // gives "1,000". A null or non-numeric string throws from the BigDecimal constructor.
        DecimalFormat df = new DecimalFormat("#,###.##");
        return df.format(new BigDecimal(val));
    }
}
