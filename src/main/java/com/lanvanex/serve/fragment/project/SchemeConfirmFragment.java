/*
 * Shows a project scheme as a PDF and can send it to the customer. When the path contains
 * Constants.HOST it is treated as a URL. A file with the URL's last segment as its name is then
 * looked for in the app's external Downloads folder and shown if present; otherwise the view model
 * downloads it, and mDownloadResponse delivers the local path to show. Any other path is opened
 * directly as a local file. When the isSend argument is true, the title bar gains a send action
 * that asks for confirmation, calls sendProjectPackageReport, and on code 200 sets RESULT_OK and
 * goes back.
 */
package com.lanvanex.serve.fragment.project;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.lanvanex.baselib.ui.MaterialUI;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.LanvanexApp;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.app.toolbar.AppBarEventManager;
import com.lanvanex.serve.databinding.FragmentSchemeConfirmBinding;
import com.lanvanex.serve.net.Constants;
import com.lanvanex.serve.net.DefaultObserver;
import com.lanvanex.serve.viewmodel.SchemeConfirmViewModel;
import com.lib.http.common.HttpResponse;

import java.io.File;
import java.util.Objects;

public class SchemeConfirmFragment extends BindMainFragment<FragmentSchemeConfirmBinding, SchemeConfirmViewModel> {

    int prjInfoId;
    private String path;
    private boolean isSend;

    /**
     * The send flag is stored under the key "boolean", which onCreate reads back.
     */
    public static Bundle builder(int prjInfoId, String path, boolean isSend) {
        Bundle bundle = new Bundle();
        bundle.putInt("prjInfoId", prjInfoId);
        bundle.putString("path", path);
        bundle.putBoolean("boolean", isSend);
        return bundle;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prjInfoId = requireArguments().getInt("prjInfoId", 0);
        path = requireArguments().getString("path", "");
        // When the flag is missing it defaults to false, so no send action is added.
        isSend = requireArguments().getBoolean("boolean", false);
    }

    @Override
    protected void updateTitle() {
        MainActivity.Builder titleHelper = MainActivity.getInstance().getBuilder().init()
                .setTitleTxt("方案发送");

        // Without isSend the page only displays the PDF.
        if (isSend) {
            titleHelper.setRightTxt("发送");
            titleHelper.setOnAppBarEventListener(new AppBarEventManager() {
                @Override
                public void onTxtRightClick() {
                    super.onTxtRightClick();
                    MaterialUI.showMaterialDialog(MainActivity.getInstance(), "提示", "确认发送方案给客户吗?", "确认", dialog -> {
                        // Each send builds its own observer over a new MutableLiveData, and that
                        // observer handles the reply directly. Only code 200 shows the toast, sets
                        // the result and leaves the page; any other code keeps the user on this
                        // page.
                        viewModel.sendProjectPackageReport(prjInfoId, new DefaultObserver<HttpResponse<String>>(viewModel, new MutableLiveData<>()) {
                            @Override
                            public void onChanged(HttpResponse<String> response) {
                                super.onChanged(response);
                                if (response == null) {
                                    return;
                                }

                                if (response.code == 200) {
                                    SchemeConfirmFragment.this.toast("发送成功");
                                    SchemeConfirmFragment.this.setResult(Activity.RESULT_OK);
                                    MainActivity.getInstance().prePage();
                                }
                            }
                        });
                        return null;
                    }, "取消", null);
                }
            });
        }
        titleHelper.show();
    }

    @Override
    protected FragmentSchemeConfirmBinding initViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentSchemeConfirmBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        // Whether the path is remote is decided only by whether it contains the host as a
        // substring.
        if (path.contains(Constants.HOST)) {
            String[] paths = path.split("/");
            // The app's Downloads folder; the download below uses this.path, the
            // URL.
            String downloadDir = Objects.requireNonNull(LanvanexApp.getInstance().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)).getAbsolutePath();
            // The cache name is the last segment of the URL, so ".../files/a.pdf" is looked up as
            // "a.pdf" in the Downloads folder.
            String name = paths[paths.length - 1];
            File file = new File(downloadDir, name);
            if (file.exists()) {
                showPDFView(file);
            } else {
                // The local path of the downloaded file comes back through mDownloadResponse to
                // onDownloadResponse.
                viewModel.download(this.path);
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
     * Receives the local file path produced by the download.
     */
    private void onDownloadResponse(String path) {
        File file = new File(path);
        showPDFView(file);
    }

    /**
     * A missing file only shows a toast. Otherwise the PDF opens at page 0. A load error shows a
     * dialog whose callback returns to the previous page. The page counter adds 1 to the
     * zero-based page index, so the first page of 5 reads "1/5".
     */
    private void showPDFView(File file) {
        if (!file.exists()) {
            toast("文件不存在");
        } else {
            viewBinding.pdfView.fromFile(file)
                    .defaultPage(0)
                    .onError(t -> MaterialUI.showMaterialDialog(requireContext(), null, "很抱歉，文件或有损坏，打开文件失败。", "确定", null, null, null, dialog -> MainActivity.getInstance().prePage()))
                    .onPageChange((page, pageCount) -> viewBinding.txtPageNum.setText((page + 1) + "/" + pageCount))
                    .load();
        }
    }
}
