/*
 * Shows images from a list of strings in a horizontal pager, with a share button that downloads
 * the first image and hands it to ShareUtils. SharePic and saveNameCardBackground each start a
 * download through the app's API service and observe it with observeForever. On a non-null body,
 * each streams the bytes into the app's external Downloads folder, naming the file after the last
 * segment of the path. saveNameCardBackground also writes a second, fixed copy on shared storage.
 * The registered page-change callback only calls through to its superclass, and every exit reports
 * RESULT_OK.
 */
package com.lanvanex.serve.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.lanvanex.serve.adapter.ImagePageAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.LanvanexApp;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.databinding.FragmentImagePageIdcardBinding;
import com.lanvanex.serve.net.DownloadObserver;
import com.lanvanex.serve.net.RetrofitHelper;
import com.lanvanex.serve.utils.FileManageHelper;
import com.lanvanex.serve.utils.ShareUtils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.List;
import java.util.Objects;

import okhttp3.ResponseBody;

public class ImagePageIDCardFragment extends BindMainFragment<FragmentImagePageIdcardBinding, BaseViewModel> {

    private ImagePageAdapter adapter;
    private List<String> list;
    private int currentItem;

    /**
     * Packs the image strings and start index. The list must be Serializable, such as an
     * ArrayList.
     */
    public static Bundle builder(List<String> list, int position) {
        Bundle args = new Bundle();
        args.putSerializable("list", (Serializable) list);
        args.putInt("position", position);
        return args;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        adapter = new ImagePageAdapter(Glide.with(this));
        list = (List<String>) requireArguments().getSerializable("list");
        currentItem = requireArguments().getInt("position", 0);
    }

    @Override
    protected void popBackStackBefore() {
        super.popBackStackBefore();
        // Reports RESULT_OK on every exit.
        setResult(Activity.RESULT_OK);
    }

    @Override
    protected void updateTitle() {

        MainActivity.getInstance().getBuilder().init()
                .show();
    }

    @Override
    protected FragmentImagePageIdcardBinding initViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {

        return FragmentImagePageIdcardBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {

        viewBinding.viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        adapter.setList(list);
        viewBinding.viewPager.setAdapter(adapter);
        // Opens directly at the requested page without a smooth scroll.
        viewBinding.viewPager.setCurrentItem(currentItem, false);
        
    }

    @Override
    protected void initListener() {
        viewBinding.btnLeft.setOnClickListener(v -> MainActivity.getInstance().prePage());

        viewBinding.namecardshare.setOnClickListener(view -> {
            // Shares list.get(0), the first entry, regardless of which page is showing.
            SharePic(list.get(0));
        });
        // list.get(0) runs during setup, so an empty list throws IndexOutOfBoundsException here,
        // before any click.
        Log.i(TAG, "initListener1123: "+list.get(0));
        viewBinding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);

            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

            }

            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);

            }
        });
    }

    /**
     * Downloads path and, once the body arrives, writes it to the Downloads folder. It then passes
     * the saved file first to FileManageHelper.scanFile and then to ShareUtils.shareFileAll.
     */
    public void SharePic(String path) {
        RetrofitHelper.getApiService().download(path).observeForever(new DownloadObserver() {
            @Override
            public void onChanged(ResponseBody responseBody) {
                super.onChanged(responseBody);

                // A null body means no data arrived, so nothing is written or shared.
                if (responseBody == null) return;

                // The file name is the text after the last slash, so "a/b/c.jpg" gives "c.jpg". A
                // path ending in "/" takes its name from the segment before it, because split
                // drops trailing empty strings.
                String[] pathSegments = path.split("/");

                File downloadDir = LanvanexApp.getInstance().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
                // getExternalFilesDir can return null when shared storage is unavailable. This
                // call turns that case into an immediate NullPointerException.
                Objects.requireNonNull(downloadDir);
                String dir = downloadDir.getAbsolutePath();
                File downloadedFile = new File(dir, pathSegments[pathSegments.length - 1]);
                InputStream inputStream = responseBody.byteStream();
                OutputStream outputStream = null;
                try {
                    outputStream = new BufferedOutputStream(new FileOutputStream(downloadedFile));
                    int b;
                    // Copies one byte at a time, while the BufferedOutputStream batches the actual
                    // writes to disk.
                    while ((b = inputStream.read()) != -1)
                        outputStream.write(b);
                    // Scanning and sharing happen only after the whole copy succeeded. An
                    // IOException skips both.
                    FileManageHelper.scanFile(MainActivity.getInstance(), downloadedFile.getAbsolutePath());
                    ShareUtils.shareFileAll(MainActivity.getInstance(), downloadedFile.getAbsolutePath());

                } catch (IOException e) {
                    e.printStackTrace();
                } finally {

                    // Flush and close run whether or not the copy failed, so a partly written file
                    // is still closed.
                    try {
                        if (outputStream != null) {
                            outputStream.flush();
                            outputStream.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                }
            }
        });
    }

    /**
     * Same download as SharePic, but every byte is written to two files: the app's Downloads copy,
     * and a fixed lanvaNexNameCardBG.jpg under the lanvanex folder on shared storage. Each run
     * overwrites the previous background. Both files are scanned, and a toast tells the user where
     * the image went.
     */
    public void saveNameCardBackground(String path) {
        RetrofitHelper.getApiService().download(path).observeForever(new DownloadObserver() {
            @Override
            public void onChanged(ResponseBody responseBody) {
                super.onChanged(responseBody);

                if (responseBody == null) return;

                String[] pathSegments = path.split("/");

                File downloadDir = LanvanexApp.getInstance().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
                Objects.requireNonNull(downloadDir);
                String dir = downloadDir.getAbsolutePath();
                File downloadedFile = new File(dir, pathSegments[pathSegments.length - 1]);
                InputStream inputStream = responseBody.byteStream();
                OutputStream outputStream = null, outputStream2 = null;
                // This fixed location on shared storage is separate from the app's own Downloads
                // folder.
                File lanvanexDir = new File("/storage/emulated/0/lanvanex/");
                File cardBackgroundFile = null;
                // mkdirs also creates any missing parent folders. Both branches end up with the
                // same target file in that folder.
                if (!lanvanexDir.exists()) {//判断文件目录是否存在
                    lanvanexDir.mkdirs();
                    cardBackgroundFile = new File(lanvanexDir, "lanvaNexNameCardBG.jpg");
                } else {
                    cardBackgroundFile = new File(lanvanexDir, "lanvaNexNameCardBG.jpg");
                }
                try {
                    outputStream = new BufferedOutputStream(new FileOutputStream(downloadedFile));
                    // Opening this stream truncates any earlier background, so each save replaces
                    // the last one.
                    outputStream2 = new BufferedOutputStream(new FileOutputStream(cardBackgroundFile));
                    int b;
                    // Each byte goes to both streams, so the two files end up identical.
                    while ((b = inputStream.read()) != -1) {
                        outputStream.write(b);
                        outputStream2.write(b);
                    }
                    FileManageHelper.scanFile(MainActivity.getInstance(), downloadedFile.getAbsolutePath());
                    FileManageHelper.scanFile(MainActivity.getInstance(), cardBackgroundFile.getAbsolutePath());
                    // The toast appears only after both files are written and scanned. An
                    // IOException skips it.
                    ToastUtil.toastLongMessage("名片背景图片，已下载到epumping文件夹下。请前往企业微信设置。");


                } catch (IOException e) {
                    e.printStackTrace();
                } finally {

                    // Flushes and closes each stream that was opened, in the order they were
                    // created.
                    try {
                        if (outputStream != null) {
                            outputStream.flush();
                            outputStream.close();
                        }
                        if (outputStream2 != null) {
                            outputStream2.flush();
                            outputStream2.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                }
            }
        });
    }
    @Override
    protected void initData() {

    }
}
