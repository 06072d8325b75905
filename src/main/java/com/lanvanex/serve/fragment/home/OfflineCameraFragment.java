/*
 * Lets the user take photos into a per-project folder under the app's external "Offline"
 * directory, and lists every captured file grouped by the day it was last modified. The project
 * code typed into the text field names the subfolder. It is kept in MMKV under "offline_prjCode"
 * and restored into the field in initData. startOfflineCamera asks for the camera permission
 * before it opens JCameraFragment. onActivityResult reloads the list after a capture, or after the
 * preview returns OK, and writes the EXIF date on captured files that are not mp4. groupFilesByDay
 * looks one level into the project folders, so files from all projects appear in one list.
 */
package com.lanvanex.serve.fragment.home;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.media.ExifInterface;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.lanvanex.baselib.utils.LogsUtils;
import com.lanvanex.baselib.utils.StringUtils;
import com.lanvanex.baselib.utils.TimeUtils;
import com.lanvanex.serve.adapter.OfflinePhotoDateSortAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.LanvanexApp;
import com.lanvanex.serve.app.LivePermissions;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.app.StackAnimType;
import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.constants.IntentConstants;
import com.lanvanex.serve.databinding.FragmentOfflineCameraBinding;
import com.lanvanex.serve.fragment.ImagePageLocalFragment;
import com.lanvanex.serve.fragment.JCameraFragment;
import com.lanvanex.serve.model.OfflineAtlas;
import com.lanvanex.serve.utils.AutoLinearLayoutManager;
import com.lanvanex.serve.utils.FileComparator;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

public class OfflineCameraFragment extends BindMainFragment<FragmentOfflineCameraBinding, BaseViewModel> {

    /**
     * Created in onCreate, so it already exists when initView and initListener attach it to the
     * list and register the click listener.
     */
    private OfflinePhotoDateSortAdapter adapter;

    /**
     * Assigned in initData, and the GRANT branch of startOfflineCamera writes to it later, so that
     * branch relies on initData having run first.
     */
    private MMKV kv;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new OfflinePhotoDateSortAdapter(Glide.with(this));
        // OfflinePhotoFragment does not make this call and reads getSelectList for its import;
        // here the list is only browsed.
        adapter.onlyPreview();
    }

    @Override
    protected void updateTitle() {
        MainActivity.getInstance().getBuilder().init().setTitleTxt("离线相机").show();
    }

    @Override
    protected FragmentOfflineCameraBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentOfflineCameraBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        viewBinding.recyclerView.setLayoutManager(new AutoLinearLayoutManager(requireContext()));
        viewBinding.recyclerView.setAdapter(adapter);
        viewBinding.recyclerView.setHasFixedSize(true);
        // With nested scrolling off, the list does not take part in nested scroll dispatch with a
        // scrolling parent.
        viewBinding.recyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    protected void initListener() {
        viewBinding.button.setOnClickListener(v -> {
            startOfflineCamera();
        });
        // REFRESH_REQUEST_CODE is matched in onActivityResult, which reloads the list when the preview
        // returns RESULT_OK.
        adapter.setOnItemClickListener((parent, v, position, id) -> MainActivity.getInstance().startFragmentFull(ImagePageLocalFragment.class, ImagePageLocalFragment.builder(adapter.getPicList(adapter.getItem(position).files), (int) id), IntentConstants.IntentCode.REFRESH_REQUEST_CODE));
    }

    @Override
    protected void initData() {
        kv = MMKV.defaultMMKV();
        String prjCode = kv.decodeString("offline_prjCode");
        viewBinding.etxtPrjCode.setText(prjCode);
        // The grouping reads the file system directly on the main thread, here and on each later
        // refresh.
        adapter.setList(groupFilesByDay());
    }

    private void startOfflineCamera() {
        // An empty field only shows a toast; no permission request is made and nothing is saved.
        if (StringUtils.isEmpty(viewBinding.etxtPrjCode.getText().toString())) {
            toast("请输入项目号");
            return;
        }
        // Upper-casing means "ab12" and "AB12" land in the same folder, ".../Offline/AB12".
        String prjCode = viewBinding.etxtPrjCode.getText().toString().toUpperCase();
        // getExternalFilesDir can return null when shared storage is unavailable, and
        // requireNonNull then throws before any permission request is made.
        String path = Objects.requireNonNull(LanvanexApp.getInstance().getExternalFilesDir("Offline")).toString() + File.separator + prjCode;
        new LivePermissions(this)
                .request(Manifest.permission.CAMERA)
                .observe(this, it -> {
                    switch (it.anEnum) {
                        case DENY:
                            // DENY and RATIONALE only log each permission that was refused, so the
                            // camera is not opened and the user sees no message.
                            for (String permission : it.permissions) {
                                LogsUtils.e(TAG, "[DENY]：" + permission);
                            }
                            break;
                        case GRANT:
                            // The request code is matched in onActivityResult. The project code is
                            // saved only on GRANT, so a denied attempt keeps the previous value.
                            MainActivity.getInstance().startFragment(JCameraFragment.class, JCameraFragment.builder(path), StackAnimType.LEFT, true, true, true, IntentConstants.IntentCode.CAMERA_REQUEST_CODE);
                            kv.encode("offline_prjCode", prjCode);
                            break;
                        case RATIONALE:
                            for (String permission : it.permissions) {
                                LogsUtils.e(TAG, "[RATIONALE]：" + permission);
                            }
                            break;
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result must carry a "path" extra, or requireNonNull throws.
        if (requestCode == IntentConstants.IntentCode.CAMERA_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            String path = Objects.requireNonNull(data).getStringExtra("path");
            // The refresh is posted 200 ms later on mHandler, so it runs after the EXIF write
            // below, which finishes within this call. saveAttributes rewrites the file, so the
            // file's last-modified day becomes the current day.
            mHandler.postDelayed(() -> {
                toast("照片已存储到本地");
                adapter.setList(groupFilesByDay());     // 通知List刷新
            }, 200);
            // The test is contains, not endsWith, so any path with ".mp4" anywhere skips the EXIF
            // step. The refresh posted above still runs.
            if (Objects.requireNonNull(path).contains(".mp4")) {
                LogsUtils.e("CJT", "Mp4 文件不写入时间");
                return;
            }
            try {
                ExifInterface exifInterface = new ExifInterface(path);
                // EXIF DateTime uses colons between the date fields. Locale.US keeps the digits
                // ASCII whatever the device locale is.
                exifInterface.setAttribute(ExifInterface.TAG_DATETIME, new SimpleDateFormat("yyyy:MM:dd HH:mm:ss", Locale.US).format(new Date()));
                exifInterface.saveAttributes();
                LogsUtils.e("CJT", "PATH:" + path + " 写入时间");
            } catch (IOException e) {
                // A file that ExifInterface cannot read or write is only logged; it still shows up
                // in the refreshed list without the tag.
                e.printStackTrace();
            }
        }
        if (requestCode == IntentConstants.IntentCode.REFRESH_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // 延迟单位ms
            mHandler.postDelayed(() -> adapter.setList(groupFilesByDay()), 200);
        }
    }

    /**
     * 获取目录下所有文件(含子目录)
     *
     * @param path String 需要查询的文件目录
     * @return List<OfflineAtlas> 按子文件夹分组的文件列表
     */
    @Deprecated
    private List<OfflineAtlas> groupFilesByFolder(String path) {
        // Builds one OfflineAtlas per direct subfolder, named after the folder and holding its
        // sorted entries; plain files at the top level are skipped. The inner loop only logs.
        // requireNonNull throws when either listFiles call returns null, which it does for a
        // missing or unreadable directory.
        File[] files = new File(path).listFiles();
        List<File> arrayList1 = Arrays.asList(Objects.requireNonNull(files));
        Collections.sort(arrayList1, new FileComparator());// 调用Collections类下静态sort()方法排序

        List<OfflineAtlas> offlineAtlasList = new ArrayList<>();
        for (File file : arrayList1) {
            if (file.isDirectory()) {
                LogsUtils.e("CJT", "文件夹名 ： " + file.getName());
            } else {
                LogsUtils.e("CJT", "文件名 ： " + file.getName());
                continue;
            }
            File[] files2 = file.listFiles();
            List<File> arrayList = Arrays.asList(Objects.requireNonNull(files2));
            Collections.sort(arrayList, new FileComparator());
            offlineAtlasList.add(new OfflineAtlas(file.getName(), arrayList));

            for (final File file2 : arrayList) {
                if (file2.isDirectory()) {
                    continue;
                }
                LogsUtils.e("CJT", "文件名 ： " + file2.getName());
            }
        }
        return offlineAtlasList;
    }

    /**
     * Gathers every entry inside each project folder, sorts them with FileComparator, and buckets
     * them by formatted last-modified date, one OfflineAtlas per date. For example, three photos
     * where two share a day give two atlases, one with two files in FileComparator order, because
     * insertion keeps the sorted order.
     */
    private List<OfflineAtlas> groupFilesByDay() {
        // 定义List对象存放所有文件名(含文件夹)
        String path = Objects.requireNonNull(LanvanexApp.getInstance().getExternalFilesDir("Offline")).toString();
        // listFiles returns null when the Offline directory does not exist or cannot be read, and
        // requireNonNull then throws.
        File[] files = new File(path).listFiles();
        File[] files2;
        List<File> allfiles = new ArrayList<>();
        List<OfflineAtlas> offlineAtlasList = new ArrayList<>();
        // 遍历文件列表 ,获取出所有子文件夹中的文件
        for (File f : Objects.requireNonNull(files)) {
            // Only subfolders are opened. An entry nested inside a project folder is added as it
            // is, even if it is itself a directory.
            if (f.isDirectory()) {
                files2 = f.listFiles();
                allfiles.addAll(Arrays.asList(Objects.requireNonNull(files2)));
            }
        }
        // 集合中所有文件排序
        Collections.sort(allfiles, new FileComparator());
        // 按照文件修改日期组合
        Map<String, List<File>> map = new ArrayMap<>();
        for (File file : allfiles) {
            // get followed by put covers both cases: the first file of a day creates the list, and
            // later files append to the same list, which the put then stores again under the same
            // key.
            List<File> arrayList = map.get(TimeUtils.FORMAT_DATE_YYY_MM_DD.format(new Date(file.lastModified())));
            if (arrayList == null) {
                arrayList = new ArrayList<>();
            }
            arrayList.add(file);
            map.put(TimeUtils.FORMAT_DATE_YYY_MM_DD.format(new Date(file.lastModified())), arrayList);
        }
        // 将分类集合放到实体中
        for (String key : map.keySet()) {
            List<File> arrayList = map.get(key);
            offlineAtlasList.add(new OfflineAtlas(key, arrayList));
        }
        // 对实体Bean排序
        Collections.sort(offlineAtlasList, new OfflineAtlas());
        return offlineAtlasList;
    }
}
