/*
 * Shows the files of one project's offline folder grouped by last-modified day, and returns the
 * ones the user selects to the page that opened it. The project code arrives in the bundle made by
 * builder; it names the folder and becomes the title. The right title button sends the adapter's
 * selection back as a Serializable "list" extra with RESULT_OK, then closes the page. The grouping
 * is done once in initView and is never reloaded.
 */
package com.lanvanex.serve.fragment.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.lanvanex.baselib.utils.TimeUtils;
import com.lanvanex.serve.adapter.OfflinePhotoDateSortAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.LanvanexApp;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.app.StackAnimType;
import com.lanvanex.serve.app.toolbar.AppBarEventManager;
import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.databinding.FragmentOfflinePhotoBinding;
import com.lanvanex.serve.fragment.ImagePageFragment;
import com.lanvanex.serve.model.OfflineAtlas;
import com.lanvanex.serve.utils.FileComparator;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class OfflinePhotoFragment extends BindMainFragment<FragmentOfflinePhotoBinding, BaseViewModel> {

    private String prjCode;

    private OfflinePhotoDateSortAdapter adapter;

    /**
     * The "prjCode" key written here is the one onCreate reads back.
     */
    public static Bundle builder(String prjCode) {
        Bundle args = new Bundle();
        args.putString("prjCode", prjCode);
        return args;
    }

    @Override
    protected void updateTitle() {
        MainActivity.getInstance().getBuilder().init().setTitleTxt(prjCode).setRightTxt("导入").setOnAppBarEventListener(new AppBarEventManager() {
            @Override
            public void onTxtRightClick() {
                super.onTxtRightClick();
                // With nothing selected the button does nothing: no result is set and the page
                // stays open.
                if (adapter.getSelectList().size() <= 0) {
                    return;
                }
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                //把数组放到bundle里面，在接收的fragment直接获取
                bundle.putSerializable("list", (Serializable) adapter.getSelectList());
                intent.putExtras(bundle);
                setResult(Activity.RESULT_OK, intent);
                MainActivity.getInstance().prePage();
            }
        }).show();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing argument becomes "", so the path in initView ends at the Offline directory
        // itself and the list shows the project folders grouped as files.
        prjCode = requireArguments().getString("prjCode", "");
        adapter = new OfflinePhotoDateSortAdapter(Glide.with(this));
    }

    @Override
    protected FragmentOfflinePhotoBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentOfflinePhotoBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        viewBinding.recyclerView.setAdapter(adapter);
        // This is the same folder OfflineCameraFragment writes captures to, but that fragment
        // upper-cases the code and this one uses it exactly as passed.
        String path = Objects.requireNonNull(LanvanexApp.getInstance().getExternalFilesDir("Offline")).toString() + File.separator + prjCode;
        File[] files = new File(path).listFiles();
        // A missing or empty folder skips the grouping, so the adapter never receives a list and
        // the screen stays empty.
        if (files != null && files.length > 0) {
            List<File> arrayList = Arrays.asList(Objects.requireNonNull(files));
            Collections.sort(arrayList, new FileComparator());
            List<OfflineAtlas> offlineAtlasList = new ArrayList<>();

            Map<String, List<File>> map = new ArrayMap<>();
            // Same day-bucketing as groupFilesByDay in OfflineCameraFragment, but limited to the
            // files directly inside this one folder.
            for (int i = 0; i < arrayList.size(); i++) {
                List<File> itemList = map.get(TimeUtils.FORMAT_DATE_YYY_MM_DD.format(new Date(arrayList.get(i).lastModified())));
                if (itemList == null) {
                    itemList = new ArrayList<>();
                }
                itemList.add(arrayList.get(i));
                map.put(TimeUtils.FORMAT_DATE_YYY_MM_DD.format(new Date(arrayList.get(i).lastModified())), itemList);
            }

            for (String key : map.keySet()) {
                List<File> itemList = map.get(key);
                offlineAtlasList.add(new OfflineAtlas(key, itemList));
            }
            Collections.sort(offlineAtlasList, new OfflineAtlas());
            adapter.setList(offlineAtlasList);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        // Opens the pictures of the tapped day, starting at id. No request code is given, so
        // nothing is reloaded when the viewer closes.
        adapter.setOnItemClickListener((parent, v, position, id) -> MainActivity.getInstance().startFragment(ImagePageFragment.class, ImagePageFragment.builder(adapter.getPicList(adapter.getItem(position).files), (int) id), StackAnimType.LEFT, true, true));
    }
}
