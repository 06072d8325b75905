/*
 * Displays a PDF from either a local path or a remote address, and either shares it or returns it
 * as a selection. When the path contains Constants.HOST, initView first looks for a copy with the
 * same file name in the app's external Downloads folder. If none is there, it asks the view model
 * to download the file, and the downloaded path comes back through onDownloadResponse. Both routes
 * end in showPDFView, which records the shown file for sharing. In select mode the toolbar returns
 * the file under "file" instead of sharing it.
 */
package com.lanvanex.serve.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.lanvanex.baselib.ui.MaterialUI;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.LanvanexApp;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.app.toolbar.AppBarEventManager;
import com.lanvanex.serve.databinding.FragmentDocReadBinding;
import com.lanvanex.serve.net.Constants;
import com.lanvanex.serve.utils.ShareUtils;
import com.lanvanex.serve.viewmodel.DocReadViewModel;

import java.io.File;
import java.util.Objects;

/**
 * pdf
 */
public class DocReadFragment extends BindMainFragment<FragmentDocReadBinding, DocReadViewModel> {
    private String path;
    private boolean isSelect;
    /**
     * Set only once showPDFView finds the file, so sharing does nothing while a download is
     * pending or when the file was missing.
     */
    private File localFilePATH;

    public static Bundle builder(String path) {
        Bundle bundle = new Bundle();
        bundle.putString("path", path);
        return bundle;
    }

    /**
     * Select mode swaps the share button for a confirm button that returns the file to the opener.
     */
    public static Bundle builder(String path, boolean isSelect) {
        Bundle bundle = new Bundle();
        bundle.putString("path", path);
        bundle.putBoolean("boolean", isSelect);
        return bundle;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        path = requireArguments().getString("path", "");
        isSelect = requireArguments().getBoolean("boolean", false);
    }

    @Override
    protected void updateTitle() {
        MainActivity.Builder init = MainActivity.getInstance().getBuilder().init().setTitleTxt("文件");
        if (isSelect) {
            init.setRightTxt("确定");
            init.setOnAppBarEventListener(new AppBarEventManager() {
                @Override
                public void onTxtRightClick() {
                    super.onTxtRightClick();
                    Bundle bundle = new Bundle();
                    // Builds the result from the original path, not from localFilePATH.
                    // DocSelectFragment opens this page with a local path and checks on return
                    // that the file exists.
                    bundle.putSerializable("file", new File(path));
                    Intent intent = new Intent();
                    intent.putExtras(bundle);
                    setResult(Activity.RESULT_OK, intent);
                    MainActivity.getInstance().prePage();
                }
            });
        } else {
            init.setRightTxt("分享");
            init.setOnAppBarEventListener(new AppBarEventManager() {
                @Override
                public void onTxtRightClick() {
                    super.onTxtRightClick();
                    if (localFilePATH == null) {
                        return;
                    }
                    ShareUtils.shareFileAll(getContext(), localFilePATH.getAbsolutePath());
                }
            });
        }
        init.show();
    }

    @Override
    protected FragmentDocReadBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentDocReadBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        // Remote case: the segment after the last "/" names the local copy, so ".../docs/plan.pdf"
        // is looked up as plan.pdf in Downloads. A hit is shown at once; a miss starts a download.
        if (path.contains(Constants.HOST)) {
            // 判断本地文件是否存在
            String[] split = path.split("/");
            // getExternalFilesDir can return null when external storage is unavailable, and
            // requireNonNull then throws here.
            String downloadDirPath = Objects.requireNonNull(LanvanexApp.getInstance().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)).getAbsolutePath();
            String fileName = split[split.length - 1];
            File localFile = new File(downloadDirPath, fileName);
            if (localFile.exists()) {
                showPDFView(localFile);
            } else {
                viewModel.download(path);
            }
        } else {
            showPDFView(new File(path));
        }
    }

    @Override
    protected void initListener() {
        viewModel.mDownloadResponse.observe(this, this::onDownloadResponse);
    }

    @Override
    protected void initData() {

    }

    /**
     * Receives the local path of the finished download.
     */
    private void onDownloadResponse(String path) {
        showPDFView(new File(path));
    }

    private void showPDFView(File file) {
        // A missing file only shows a toast and leaves localFilePATH unset, so sharing stays
        // disabled.
        if (!file.exists()) {
            toast("文件不存在");
            return;
        }
        localFilePATH = file;
        // Opens on page 0. The page label is 1-based, so page 0 of 12 reads "1/12". A load error
        // shows a dialog whose final callback goes back to the previous page.
        viewBinding.pdfView
                .fromFile(file)
                .defaultPage(0)
                .onError(throwable -> MaterialUI.showMaterialDialog(
                        requireContext(),
                        null,
                        "很抱歉，文件或有损坏，打开文件失败。",
                        "确定",
                        null,
                        null,
                        null,
                        dialogInterface -> MainActivity.getInstance().prePage()))
                .onPageChange((page, pageCount) -> viewBinding.txtPageNum.setText(page + 1 + "/" + pageCount))
                .load();
    }
}
