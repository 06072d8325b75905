/*
 * Shows a PDF either from a local path or from a URL containing the server host, caching remote
 * files in the app's Downloads directory by file name. initView uses the cached copy when present;
 * otherwise the view model downloads it, and the observer set in initListener displays the result.
 * Going back reports an OK result without data, and a page counter tracks the current page.
 */
package com.lanvanex.serve.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.lanvanex.baselib.ui.MaterialUI;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.LanvanexApp;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.databinding.FragmentDocReadBinding;
import com.lanvanex.serve.net.Constants;
import com.lanvanex.serve.viewmodel.DocReadViewModel;

import java.io.File;

public class PdFReadFragment extends BindMainFragment<FragmentDocReadBinding, DocReadViewModel> {

    public static Bundle builder(String path) {
        Bundle bundle = new Bundle();
        bundle.putString("path", path);
        return bundle;
    }

    public static Bundle builder(String path, boolean isSelect) {
        Bundle bundle = new Bundle();
        bundle.putString("path", path);
        bundle.putBoolean("boolean", isSelect);
        return bundle;
    }

    private String path;
    private boolean isSelect;

    /**
     * Runs before the page is popped, so the caller receives RESULT_OK without any extras.
     */
    @Override
    protected void popBackStackBefore() {
        super.popBackStackBefore();
        setResult(Activity.RESULT_OK);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing path becomes an empty string rather than null, so the contains check in
        // initView cannot throw.
        path = requireArguments().getString("path", "");
        isSelect = requireArguments().getBoolean("boolean", false);
    }

    @Override
    protected void updateTitle() {
        MainActivity.getInstance().getBuilder().init()
                .setTitleTxt(" ")
                .show();
    }

    @Override
    protected FragmentDocReadBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentDocReadBinding.inflate(inflater, container, false);
    }

    private File localFilePATH;

    @Override
    protected void initView() {
        if (path.contains(Constants.HOST)) {
            String[] pathSegments = path.split("/");
            String downloadDirPath = LanvanexApp.getInstance().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
            // The cache name is the last URL segment: a path ending in /files/report.pdf maps to
            // Downloads/report.pdf, so URLs with the same file name share one cached file.
            File localFile = new File(downloadDirPath, pathSegments[pathSegments.length - 1]);
            if (localFile.exists()) {
                showPDFView(localFile);
            } else {
                // The downloaded file arrives later through mDownloadResponse.
                viewModel.download(path);
            }
        } else {
            showPDFView(new File(path));
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        viewModel.mDownloadResponse.observe(this, this::onDownloadResponse);
    }

    /**
     * Receives the local path of the finished download.
     */
    private void onDownloadResponse(String path) {
        showPDFView(new File(path));
    }

    private void showPDFView(File file) {
        // A missing local file and a missing download both end here with a toast, leaving the page
        // open with no document.
        if (!file.exists()) {
            toast("文件不存在");
            return;
        }
        localFilePATH = file;
        // Opens on the first page; a load error shows a dialog whose confirm button leaves the
        // page.
        viewBinding.pdfView.fromFile(file)
                .defaultPage(0)
                .onError(throwable -> MaterialUI.showMaterialDialog(requireContext(), null, "很抱歉，文件或有损坏，打开文件失败。", "确定", null, null, null, dialog -> {
                    MainActivity.getInstance().prePage();
                }))
                .onPageChange((page, pageCount) -> {
                    // Page indexes start at 0, so the first page of a 12-page file shows "1/12".
                    viewBinding.txtPageNum.setText(page + 1 + "/" + pageCount);
                })
                .load();
    }
}
