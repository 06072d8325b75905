/*
 * Shows a project's photos full screen in a horizontal pager, with a page counter, like and
 * dislike counts, download, share and a long-press action menu. Arguments packed by builder are
 * read in onCreate, and initView fills the adapter from them. Like, dislike, delete and cover
 * requests go through the view model, whose LiveData responses, wired in initListener, update the
 * current PrjPic and its views in place. A long press first fetches the user's permissions for
 * that photo, and the response chooses one of four prepared menus. Any successful like, dislike or
 * delete sets isRefresh, which is reported as RESULT_OK when the page is popped.
 */
package com.lanvanex.serve.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.lanvanex.baselib.ui.MaterialUI;
import com.lanvanex.serve.R;
import com.lanvanex.serve.adapter.EpoxyImageReviewAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.LanvanexApp;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.databinding.FragmentImageReviewEpoxyBinding;
import com.lanvanex.serve.model.AppType;
import com.lanvanex.serve.model.PhotoDispose;
import com.lanvanex.serve.model.PrjPic;
import com.lanvanex.serve.net.Constants;
import com.lanvanex.serve.viewmodel.EpoxyImageReviewViewModel;
import com.lanvanex.serve.widget.BottomListSelectPopupMenuWidget;
import com.lib.http.common.HttpResponse;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class EpoxyImageReviewFragment extends BindMainFragment<FragmentImageReviewEpoxyBinding, EpoxyImageReviewViewModel> {
    /**
     * Set true by the like, dislike and delete handlers; read in popBackStackBefore.
     */
    private boolean isRefresh;
    private Drawable likeSolidOff,likeSolidOn;
    private Drawable treadSolidOff,treadSolidOn;
    /**
     * One bottom menu per permission combination; mSetPhotoPermissionsResponse shows exactly one
     * of them, or none for unexpected values.
     */
    private BottomListSelectPopupMenuWidget fullActionMenu,saveAndDeleteMenu,coverAndSaveMenu,saveOnlyMenu;
    private EpoxyImageReviewAdapter adapter;
    private int currentItem;
    private List<PrjPic> list;
    private String prjCode;
    private int prjInfoId;
    /**
     * Dislike reasons offered in the dislike dialog, appended from each type response; empty until
     * initTypes has answered.
     */
    private List<CharSequence> appTypeList;
    private String SetCoverPermissions;
    private String DeletePicPermissions;
    String today;
    /**
     * Packs the arguments that onCreate reads back under the same keys; the list is cast to
     * Serializable, so the runtime list type must implement it or the cast throws.
     */
    public static Bundle builder(int prjInfoId, String prjCode, List<PrjPic> list, int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("prjInfoId", prjInfoId);
        bundle.putString("prjCode", prjCode);
        bundle.putSerializable("list", (Serializable) list);
        bundle.putInt("position", position);
        return bundle;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar by setting the fullscreen flag on the host activity's window, not
        // on this fragment's view.
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        likeSolidOff = ContextCompat.getDrawable(LanvanexApp.getInstance(), R.mipmap.ic_like_off);
        // setCompoundDrawables draws nothing without bounds, so each of the four icons gets bounds
        // equal to its minimum size here, once, before any TextView uses it.
        likeSolidOff.setBounds(0, 0, likeSolidOff.getMinimumWidth(), likeSolidOff.getMinimumHeight());
        treadSolidOff = ContextCompat.getDrawable(LanvanexApp.getInstance(), R.mipmap.ic_tread_off);
        treadSolidOff.setBounds(0, 0, treadSolidOff.getMinimumWidth(), treadSolidOff.getMinimumHeight());
        likeSolidOn = ContextCompat.getDrawable(LanvanexApp.getInstance(), R.mipmap.ic_like_on);
        likeSolidOn.setBounds(0, 0, likeSolidOn.getMinimumWidth(), likeSolidOn.getMinimumHeight());
        treadSolidOn = ContextCompat.getDrawable(LanvanexApp.getInstance(), R.mipmap.ic_tread_on);
        treadSolidOn.setBounds(0, 0, treadSolidOn.getMinimumWidth(), treadSolidOn.getMinimumHeight());
        adapter = new EpoxyImageReviewAdapter(Glide.with(this));
        appTypeList=new ArrayList<>();
        //获取数据
        prjInfoId = requireArguments().getInt("prjInfoId", 0);
        prjCode = requireArguments().getString("prjCode", "");
        // currentItem is the index the pager opens on; it is used unchecked against the list size
        // in initView.
        list = (List<PrjPic>) requireArguments().getSerializable("list");
        currentItem = requireArguments().getInt("position", 0);
    }

    @Override
    protected void popBackStackBefore() {
        super.popBackStackBefore();
        // Only a successful like, dislike or delete sets isRefresh, so merely viewing photos
        // returns no result.
        if (isRefresh) setResult(Activity.RESULT_OK);
    }

    @Override
    protected void updateTitle() {
        MainActivity.getInstance().getBuilder().init().show();
    }

    @Override
    protected FragmentImageReviewEpoxyBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentImageReviewEpoxyBinding.inflate(inflater, container, false);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initView() {


        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // Today's date in year-month-day form, kept in the today field.
        today = sdf.format(date);

        // Menu shown when both delete and cover permissions are "1"; entries are set as cover,
        // save to phone and delete, matched by position 0, 1 and 2 in the switch.
        fullActionMenu = new BottomListSelectPopupMenuWidget(requireContext()).setMsg(null)
                .setList(Arrays.asList("设为封面", "保存到手机", "删除"))
                .setOnItemClickListener((parent, view, position, id) -> {
                    // Each menu handler reads the pager's current item at click time, so it acts
                    // on the photo now on screen.
                    PrjPic bean = adapter.getItem(viewBinding.viewPager.getCurrentItem());
                    switch (position) {
                        case 0:
                            viewModel.coverPicUpdate(prjInfoId, bean.filePath_W);
                            break;
                        case 1:
                            // Saving downloads from the server prefix plus the watermarked path
                            // filePath_W, the same path the cover update sends.
                            viewModel.download(Constants.FILE_PATH + bean.filePath_W);
                            break;
                        case 2:
                            viewModel.ImgDelete(bean.imgId);
                            break;
                    }
                });
        // Shown for delete "1" and cover "0": save is position 0 and delete position 1, so the
        // switch indices differ from fullActionMenu.
        saveAndDeleteMenu=new BottomListSelectPopupMenuWidget(requireContext()).setMsg(null)
                .setList(Arrays.asList("保存到手机", "删除"))
                .setOnItemClickListener((parent, view, position, id) -> {
                    PrjPic bean = adapter.getItem(viewBinding.viewPager.getCurrentItem());
                    switch (position) {
                        case 0:

                            viewModel.download(Constants.FILE_PATH + bean.filePath_W);
                            break;
                        case 1:
                            viewModel.ImgDelete(bean.imgId);
                            break;
                    }
                });
        // Shown for delete "0" and cover "1": set as cover at position 0, save at position 1.
        coverAndSaveMenu=new BottomListSelectPopupMenuWidget(requireContext()).setMsg(null)
                .setList(Arrays.asList("设为封面", "保存到手机"))
                .setOnItemClickListener((parent, view, position, id) -> {
                    PrjPic bean = adapter.getItem(viewBinding.viewPager.getCurrentItem());
                    switch (position) {
                        case 0:

                            viewModel.coverPicUpdate(prjInfoId, bean.filePath_W);
                            break;
                        case 1:
                            viewModel.download(Constants.FILE_PATH + bean.filePath_W);
                            break;
                    }
                });
        // Shown when both permissions are "0"; saving is the only entry.
        saveOnlyMenu=new BottomListSelectPopupMenuWidget(requireContext()).setMsg(null)
                .setList(Arrays.asList("保存到手机"))
                .setOnItemClickListener((parent, view, position, id) -> {
                    PrjPic bean = adapter.getItem(viewBinding.viewPager.getCurrentItem());
                    switch (position) {
                        case 0:
                            viewModel.download(Constants.FILE_PATH + bean.filePath_W);
                            break;
                    }
                });

        viewBinding.viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        adapter.setList(list);
        viewBinding.viewPager.setAdapter(adapter);
        // Jumps to the opening photo without animation; the counter is 1-based, so position 2 of 5
        // photos shows "3/5".
        viewBinding.viewPager.setCurrentItem(currentItem, false);
        viewBinding.txtArray.setText((currentItem + 1) + "/" + adapter.getItemCount());
        PrjPic bean = adapter.getItem(currentItem);
        viewBinding.txtLikeCount.setText(""+bean.allLike);
        viewBinding.txtTreadCount.setText(""+bean.allDislike);
        // myChoose "2" means liked and "1" means disliked; when it is null no icon is set here and
        // the layout's own drawables stay.
        if (bean.myChoose != null){
            switch (bean.myChoose) {
                // Only the chosen count gets its "on" icon; the other keeps whatever the layout
                // defines, unlike onPageSelected, which sets both icons.
                case "2":
                    viewBinding.txtLikeCount.setCompoundDrawables(likeSolidOn, null, null, null);
                    break;
                case "1":
                    viewBinding.txtTreadCount.setCompoundDrawables(treadSolidOn, null, null, null);
                    break;
                default:
                    viewBinding.txtLikeCount.setCompoundDrawables(likeSolidOff, null, null, null);
                    viewBinding.txtTreadCount.setCompoundDrawables(treadSolidOff, null, null, null);
                    break;
            }
        }
    }

    @Override
    protected void initListener() {
        // All six responses are observed with the fragment as owner, so each handler runs on the
        // main thread and can touch the views directly.
        viewModel.mSetPhotoPermissionsResponse.observe(this, this::mSetPhotoPermissionsResponse);
        viewModel.mAppTypeResponse.observe(this, this::onAppTypeResponse);
        viewModel.mLikePhotoResponse.observe(this, this::onLikePhotoResponse);
        viewModel.mTreadPhotoResponse.observe(this, this::onTreadPhotoResponse);
        viewModel.mDeletePrjPicResponse.observe(this, this::onDeletePrjPicResponse);
        viewModel.mCoverPicUpdateResponse.observe(this, this::onCoverPicUpdateResponse);
        //返回
        viewBinding.btnLeft.setOnClickListener(v -> {
            MainActivity.getInstance().prePage();
        });
        //切换图片
        viewBinding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (adapter.getItemCount() > 0) {
                    viewBinding.txtArray.setText((position + 1) + "/" + adapter.getItemCount());
                    PrjPic bean = adapter.getItem(position);
                    viewBinding.txtLikeCount.setText(bean.allLike+"");
                    viewBinding.txtTreadCount.setText(bean.allDislike+"");
                    viewBinding.txtLikeCount.setCompoundDrawables(Objects.equals(bean.myChoose, "2") ? likeSolidOn : likeSolidOff, null, null, null);
                    viewBinding.txtTreadCount.setCompoundDrawables(Objects.equals(bean.myChoose, "1") ? treadSolidOn : treadSolidOff, null, null, null);
                } else {
                    MainActivity.getInstance().prePage();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
        //点赞
        viewBinding.txtLikeCount.setOnClickListener(v -> {
            PrjPic bean = adapter.getItem(viewBinding.viewPager.getCurrentItem());
            // The second argument is 1 when the photo is already liked and 0 otherwise;
            // onLikePhotoResponse then flips the local state to match.
            viewModel.likePhoto(bean.imgId, Objects.equals(bean.myChoose, "2") ? 1 : 0);
        });
        //差评
        viewBinding.txtTreadCount.setOnClickListener(v -> {
            PrjPic bean = adapter.getItem(viewBinding.viewPager.getCurrentItem());

            // Adding a dislike needs a reason chosen from appTypeList; removing an existing one
            // sends 1 with an empty reason and shows no dialog.
            if(!Objects.equals(bean.myChoose, "1")){
                MaterialUI.showMaterialSingleChoiceDialog(requireContext(), "请选择差评原因", appTypeList, (dialog, which, text) -> {

                    // The dialog only opens when the photo is not disliked, so this flag evaluates
                    // to 0 for a new dislike with the chosen text as reason.
                    viewModel.treadPhoto(bean.imgId, Objects.equals(bean.myChoose, "1") ? 1 : 0,text.toString());
                    return null;
                });
            }else {
                viewModel.treadPhoto(bean.imgId, Objects.equals(bean.myChoose, "1") ? 1 : 0,"");
            }

        });
        //下载
        viewBinding.imgDownload.setOnClickListener(v -> {
            PrjPic bean = adapter.getItem(viewBinding.viewPager.getCurrentItem());
            viewModel.download(Constants.FILE_PATH + bean.filePath_W);
        });
        //分享
        viewBinding.imgShare.setOnClickListener(v -> {
            PrjPic bean = adapter.getItem(viewBinding.viewPager.getCurrentItem());
            // Sharing uses imgPath under the server prefix, while downloads use filePath_W.
            viewModel.SharePic(Constants.FILE_PATH + bean.imgPath);
        });
        //长按
        adapter.setOnItemLongClickListener((adapter1, view, position, id) -> {
            // A long press only requests permissions for the photo on screen; the menu appears
            // later in mSetPhotoPermissionsResponse.
            viewModel.getPhotoPermissions(prjInfoId, adapter.getItem(viewBinding.viewPager.getCurrentItem()).imgId);
            return false;
        });

    }

    /**
     * Chooses a menu from the two permission values turned into strings, where "1" grants and "0"
     * denies; for example isDelete 1 and isPhoto 0 opens saveAndDeleteMenu.
     */
    private void mSetPhotoPermissionsResponse(HttpResponse<PhotoDispose> result) {
        if (result == null) {
            return;
        }
        // A null result or null body shows no menu, so the long press then has no visible effect.
        if (result.response != null && !result.response.equals("")) {
            DeletePicPermissions = result.response.isDelete + "";    //删除
            SetCoverPermissions = result.response.isPhoto + "";    //设置封面权限
            //设置封面及删除权限都有的时候
            if (DeletePicPermissions.equals("1") && SetCoverPermissions.equals("1")) {
                fullActionMenu.show();
            } else if (DeletePicPermissions.equals("0") && SetCoverPermissions.equals("0")) {
                saveOnlyMenu.show();
            }else if (DeletePicPermissions.equals("0") && SetCoverPermissions.equals("1")) {
                coverAndSaveMenu.show();
            }else if (DeletePicPermissions.equals("1") && SetCoverPermissions.equals("0")) {
                saveAndDeleteMenu.show();
            }
        }
    }
    @Override
    protected void initData() {
        // Loads the dislike reasons so appTypeList is ready when the dislike dialog opens.
        viewModel.initTypes();
    }

    private void onAppTypeResponse(HttpResponse<List<AppType>> result) {
        if (result == null) {
            return;
        }
        for (int i =0;i<result.response.size();i++) {
            // Only each type's valueName is kept; its text is what treadPhoto receives as the
            // reason.
            appTypeList.add(result.response.get(i).valueName);
        }
    }
    /**
     * Mirrors the server change locally instead of reloading; the like and dislike states exclude
     * each other, so clearing a dislike comes first.
     */
    private void onLikePhotoResponse(HttpResponse<String> result) {
        if (result == null) {
            return;
        }
        isRefresh = true;
        PrjPic bean = adapter.getItem(viewBinding.viewPager.getCurrentItem());
        // Example: myChoose "1", allDislike 5 and allLike 3 become allDislike 4, myChoose "2" and
        // allLike 4, with both icons updated.
        if (Objects.equals(bean.myChoose, "1")) {
            bean.allDislike-=1;
            viewBinding.txtTreadCount.setCompoundDrawables(treadSolidOff, null, null, null);
            viewBinding.txtTreadCount.setText(bean.allDislike+"");
        }
        // Toggles between liked "2" and neutral "0"; the branch below then adds or removes one
        // like to match.
        bean.myChoose = Objects.equals(bean.myChoose, "2") ? "0" : "2";
        if (Objects.equals(bean.myChoose, "2")) {
            bean.allLike+=1;
            viewBinding.txtLikeCount.setCompoundDrawables(likeSolidOn, null, null, null);
        } else {
            bean.allLike-=1;
            viewBinding.txtLikeCount.setCompoundDrawables(likeSolidOff, null, null, null);
        }
        viewBinding.txtLikeCount.setText(bean.allLike+"");

    }
    /**
     * Same pattern as the like handler with the roles swapped: an existing like is removed first,
     * then the dislike state toggles between "1" and "0".
     */
    private void onTreadPhotoResponse(HttpResponse<String> result) {
        if (result == null) {
            return;
        }
        isRefresh = true;
        PrjPic bean = adapter.getItem(viewBinding.viewPager.getCurrentItem());
        if (Objects.equals(bean.myChoose, "2")) {
            bean.allLike -=1;
            viewBinding.txtLikeCount.setCompoundDrawables(likeSolidOff, null, null, null);
            viewBinding.txtLikeCount.setText(bean.allLike+"");
        }
        // Example: myChoose "2", allLike 7 and allDislike 0 become allLike 6, myChoose "1" and
        // allDislike 1.
        bean.myChoose = Objects.equals(bean.myChoose, "1") ?  "0" : "1";
        if (Objects.equals(bean.myChoose, "1")) {
            bean.allDislike +=1;
            viewBinding.txtTreadCount.setCompoundDrawables(treadSolidOn, null, null, null);
        } else {
            bean.allDislike-=1;
            viewBinding.txtTreadCount.setCompoundDrawables(treadSolidOff, null, null, null);
        }
        viewBinding.txtTreadCount.setText(bean.allDislike+"");
    }
    /**
     * Drops the current photo from the adapter and redraws the counter from the pager's position
     * and the reduced count.
     */
    private void onDeletePrjPicResponse(HttpResponse<String> result) {
        if (result == null) {
            return;
        }
        isRefresh = true;
        adapter.notifyDataSetChanged();
        adapter.remove(viewBinding.viewPager.getCurrentItem());
        viewBinding.txtArray.setText((viewBinding.viewPager.getCurrentItem() + 1) + "/" + adapter.getItemCount());

    }
    /**
     * Only a toast is shown; the cover change needs no local view update.
     */
    private void onCoverPicUpdateResponse(HttpResponse<String> result) {
        if (result == null) {
            return;
        }
        toast("设置成功");
    }
}
