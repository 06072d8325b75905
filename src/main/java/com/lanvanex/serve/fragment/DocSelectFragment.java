/*
 * Lists documents gathered by FileManageHelper.readOverallFiles and lets the user pick one by
 * previewing it. The list is filled in initData and again on every pull-to-refresh. Tapping an
 * existing file of at most 10 MB opens DocReadFragment in select mode with a request code. When
 * the reader confirms, onActivityResult forwards the reader's result intent as this page's own
 * result and leaves as well, so the opener receives the file under "file".
 */
package com.lanvanex.serve.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.lanvanex.serve.adapter.DocSelectAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.constants.IntentConstants;
import com.lanvanex.serve.databinding.FragmentDocSelectBinding;
import com.lanvanex.serve.utils.FileManageHelper;
import com.lanvanex.serve.viewmodel.DocSelectViewModel;

import java.io.File;
import java.util.Objects;

/**
 * 文档选择界面
 */
public class DocSelectFragment extends BindMainFragment<FragmentDocSelectBinding, DocSelectViewModel> {

    /**
     * Holds File items; clicks and refreshes both go through it.
     */
    private DocSelectAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new DocSelectAdapter();
    }

    @Override
    protected void updateTitle() {
        MainActivity.getInstance()
                .getBuilder()
                .init()
                .setTitleTxt("选择文档")
                .show();
    }

    @Override
    protected FragmentDocSelectBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentDocSelectBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        viewBinding.swipeRefreshLayout.setRefreshing(true);
        viewBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        // Stops the spinner at once and then reloads the file list synchronously on the refresh
        // callback.
        viewBinding.swipeRefreshLayout.setOnRefreshListener(() -> {
            viewBinding.swipeRefreshLayout.setRefreshing(false);
            adapter.setList(FileManageHelper.readOverallFiles());
        });

        adapter.setOnItemClickListener((parent, view, position, id) -> {
            File file = adapter.getItem(position);
            if (!file.exists()) {
                toast("文件不存在");
                return;
            }
            // 10 * 1024 * 1024 is 10,485,760 bytes. A file of exactly that size is opened, and one
            // byte more is refused.
            if (file.length() > 10 * 1024 * 1024) {
                toast("文件过大");
                return;
            }
            // DOCUMENT_REQUEST_CODE pairs with onActivityResult. Select mode makes the reader
            // return the file.
            MainActivity.getInstance().startFragment(DocReadFragment.class, DocReadFragment.builder(file.getAbsolutePath(), true), IntentConstants.IntentCode.DOCUMENT_REQUEST_CODE);
        });
    }

    @Override
    protected void initData() {
        // Same load as a refresh: the spinner started in initView is stopped and the list is
        // filled.
        viewBinding.swipeRefreshLayout.setRefreshing(false);
        adapter.setList(FileManageHelper.readOverallFiles());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The reader's intent already holds the chosen File under "file", so it is passed on
        // unchanged as this page's result, but only while that file still exists.
        if (requestCode == IntentConstants.IntentCode.DOCUMENT_REQUEST_CODE) {
            Objects.requireNonNull(data);
            Bundle extras = data.getExtras();
            File file = (File) Objects.requireNonNull(extras).getSerializable("file");
            if (Objects.requireNonNull(file).exists()) {
                setResult(Activity.RESULT_OK, data);
                MainActivity.getInstance().prePage();
            }
        }
    }
}
