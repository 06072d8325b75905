/*
 * Shows a horizontally swiped pager of project pictures received through the arguments bundle,
 * with each picture's like and dislike counts, evaluation remarks and a position counter. onCreate
 * reads the bundle made by one of the builder methods. initView builds four bottom menus and fills
 * the pager. initListener connects the view model's live data and the click handlers. A long press
 * asks the view model for the picture's permissions, and the isDelete/isPhoto flags in the
 * response decide which menu appears. Like, dislike and delete responses edit the current PrjPic
 * in place and set isRefresh, so popBackStackBefore reports RESULT_OK to the caller.
 */
package com.lanvanex.serve.fragment;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.lanvanex.baselib.ui.MaterialUI;
import com.lanvanex.baselib.utils.StringUtils;
import com.lanvanex.serve.R;
import com.lanvanex.serve.adapter.ImageReviewAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.LanvanexApp;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.databinding.FragmentImageReviewBinding;
import com.lanvanex.serve.model.AppType;
import com.lanvanex.serve.model.PhotoDispose;
import com.lanvanex.serve.model.PrjPic;
import com.lanvanex.serve.model.User;
import com.lanvanex.serve.net.Constants;
import com.lanvanex.serve.viewmodel.ImageReviewViewModel;
import com.lanvanex.serve.widget.BottomListSelectPopupMenuWidget;
import com.lib.http.common.HttpResponse;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class ImageReviewFragment extends BindMainFragment<FragmentImageReviewBinding, ImageReviewViewModel> {
    //浏览 赞 踩
    private Drawable likeSolidOn, treadSolidOn;
    /**
     * Off-state icons, paired with the On icons above. onCreate gives all four explicit bounds
     * because setCompoundDrawables only draws drawables whose bounds are already set.
     */
    private Drawable likeSolidOff, treadSolidOff;
    /**
     * Holds the PrjPic list. Handlers look up the picture being acted on through the pager's
     * current item.
     */
    private ImageReviewAdapter adapter;
    //踩原因列表
    private List<CharSequence> appTypeList;
    /**
     * Stays 0 when the fragment was opened with the two-argument builder. It changes which menu
     * entries exist and which project id the permission request sends.
     */
    private int prjInfoId;
    /**
     * Built from PhotoDispose.isDelete and compared against "1" and "0" to pick a menu.
     */
    private String DeletePicPermissions;
    /**
     * Built from PhotoDispose.isPhoto and used together with DeletePicPermissions to pick a menu.
     */
    private String SetCoverPermissions;
    /**
     * Set by the like, dislike and delete responses so the caller is told the data changed.
     */
    private boolean isRefresh;
    /**
     * Opening position from the arguments. It is used for the first jump and first bind, and
     * inside allActionsMenu's delete check.
     */
    private int currentItem;
    /**
     * Shown when both delete and cover are allowed.
     */
    private BottomListSelectPopupMenuWidget allActionsMenu;
    /**
     * Shown when only delete is allowed.
     */
    private BottomListSelectPopupMenuWidget deleteAndSaveMenu;
    /**
     * Shown when only cover is allowed.
     */
    private BottomListSelectPopupMenuWidget coverAndSaveMenu;
    /**
     * Shown when neither delete nor cover is allowed.
     */
    private BottomListSelectPopupMenuWidget saveOnlyMenu;
    private String prjCode;
    private List<PrjPic> list;
    /**
     * Today's date as a yyyy-MM-dd string. It is compared exactly with a picture's createtime to
     * decide between the two delete calls.
     */
    String today;
    /**
     * Tracks whether the window currently has FLAG_FULLSCREEN set by the pager click handler.
     */
    boolean full = false;

    /**
     * Arguments for the project context: prjInfoId and prjCode enable the cover entries. The list
     * must be Serializable at runtime, or the cast throws ClassCastException.
     */
    public static Bundle builder(int prjInfoId, String prjCode, List<PrjPic> list, int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("prjInfoId", prjInfoId);
        bundle.putString("prjCode", prjCode);
        bundle.putSerializable("list", (Serializable) list);
        bundle.putInt("position", position);
        return bundle;
    }

    /**
     * Arguments without a project. onCreate then falls back to prjInfoId 0 and prjCode "", which
     * removes every "set as cover" entry.
     */
    public static Bundle builder(List<PrjPic> list, int position) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("list", (Serializable) list);
        bundle.putInt("position", position);
        return bundle;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loads from the application context. requireNonNull fails immediately if the resource is
        // missing, and setBounds uses the drawable's minimum size.
        likeSolidOff = ContextCompat.getDrawable(LanvanexApp.getInstance(), R.mipmap.ic_like_off);
        Objects.requireNonNull(likeSolidOff);
        likeSolidOff.setBounds(0, 0, likeSolidOff.getMinimumWidth(), likeSolidOff.getMinimumHeight());
        treadSolidOff = ContextCompat.getDrawable(LanvanexApp.getInstance(), R.mipmap.ic_tread_off);
        Objects.requireNonNull(treadSolidOff);
        treadSolidOff.setBounds(0, 0, treadSolidOff.getMinimumWidth(), treadSolidOff.getMinimumHeight());
        likeSolidOn = ContextCompat.getDrawable(LanvanexApp.getInstance(), R.mipmap.ic_like_on);
        Objects.requireNonNull(likeSolidOn);
        likeSolidOn.setBounds(0, 0, likeSolidOn.getMinimumWidth(), likeSolidOn.getMinimumHeight());
        treadSolidOn = ContextCompat.getDrawable(LanvanexApp.getInstance(), R.mipmap.ic_tread_on);
        Objects.requireNonNull(treadSolidOn);
        treadSolidOn.setBounds(0, 0, treadSolidOn.getMinimumWidth(), treadSolidOn.getMinimumHeight());
        // Glide is bound to this fragment, so image requests follow the fragment's lifecycle.
        adapter = new ImageReviewAdapter(Glide.with(this));
        appTypeList = new ArrayList<>();
        // Missing keys fall back to 0 and "".
        prjInfoId = requireArguments().getInt("prjInfoId", 0);
        prjCode = requireArguments().getString("prjCode", "");
        // Unchecked cast of the serialized list. It is handed to the adapter in initView.
        list = (List<PrjPic>) requireArguments().getSerializable("list");
        currentItem = requireArguments().getInt("position", 0);

    }

    @Override
    protected void popBackStackBefore() {
        super.popBackStackBefore();
        // The result is reported only when a like, dislike or delete succeeded while this page was
        // open.
        if (isRefresh) {
            setResult(Activity.RESULT_OK);
        }
    }

    @Override
    protected void updateTitle() {
        MainActivity.getInstance().getBuilder().init().show();
    }

    @Override
    protected FragmentImageReviewBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentImageReviewBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        // Uses the device's default time zone and locale.
        Date date = new Date();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        today = format.format(date);


        // Entry order depends on prjInfoId. With 0 the order is save, delete (positions 0–1);
        // otherwise it is cover, save, delete (positions 0–2). The listener below branches on
        // prjInfoId the same way so positions map to the right action.
        allActionsMenu = new BottomListSelectPopupMenuWidget(requireContext())
                .setMsg(null)
                .setList(prjInfoId == 0 ? Arrays.asList("保存到手机", "删除") : Arrays.asList("设为封面", "保存到手机", "删除"))
                .setOnItemClickListener((parent, view, position, id) -> {
                    // The picture is read when the entry is tapped, from the page currently shown.
                    PrjPic item = this.adapter.getItem(viewBinding.viewPager.getCurrentItem());
                    if (prjInfoId == 0) {
                        if (position == 0) {
                            // The download URL is Constants.FILE_PATH followed by the picture's
                            // filePath_W.
                            viewModel.download(Constants.FILE_PATH + item.filePath_W);
                        } else if (position == 1) {
                            if (prjInfoId == 0) {
                                viewModel.PhotoDelete(item.imgId);
                            } else {
                                if (Objects.requireNonNull(this.adapter.getItem(currentItem)).myChoose.equals("0")
                                        && Objects.requireNonNull(this.adapter.getItem(currentItem)).createBy.equals(User.getInstance().userID)
                                        && Objects.requireNonNull(this.adapter.getItem(currentItem)).createtime.equals(today)) {
                                    viewModel.PhotoDelete(item.imgId);
                                } else {
                                    viewModel.deletePic(item.imgId, item.imgFilepath);
                                }
                            }

                        }
                    } else {
                        // With a project, position 0 is cover, 1 is save and 2 is delete, matching
                        // the list built above.
                        if (position == 0) {
                            // Sends the project id, project code and picture path. A successful
                            // response only shows a toast in onCoverPicUpdateResponse.
                            viewModel.coverPicUpdate(prjInfoId, prjCode, item.filePath_W);
                        } else if (position == 1) {
                            viewModel.download(Constants.FILE_PATH + item.filePath_W);
                        } else if (position == 2) {
                            if (prjInfoId == 0) {
                                viewModel.PhotoDelete(item.imgId);
                            } else {
                                // PhotoDelete is chosen only when myChoose is "0", createBy equals
                                // the logged-in userID and createtime exactly equals today's
                                // yyyy-MM-dd string. Any other picture goes to deletePic with its
                                // file path.
                                if (Objects.requireNonNull(item).myChoose.equals("0")
                                        && Objects.requireNonNull(item).createBy.equals(User.getInstance().userID)
                                        && Objects.requireNonNull(item).createtime.equals(today)) {
                                    viewModel.PhotoDelete(item.imgId);
                                } else {
                                    viewModel.deletePic(item.imgId, item.imgFilepath);
                                }
                            }
                        }
                    }


                });

        // The entries never change here: position 0 saves and position 1 deletes.
        deleteAndSaveMenu = new BottomListSelectPopupMenuWidget(requireContext())
                .setMsg(null)
                .setList(Arrays.asList("保存到手机", "删除"))
                .setOnItemClickListener((parent, view, position, id) -> {
                    PrjPic item = this.adapter.getItem(viewBinding.viewPager.getCurrentItem());
                    if (position == 0) {
                        viewModel.download(Constants.FILE_PATH + item.filePath_W);
                    } else if (position == 1) {
                        if (prjInfoId == 0) {
                            viewModel.PhotoDelete(item.imgId);
                        } else {
                            // Same rule as in allActionsMenu: the user's own picture, unrated and
                            // created today, uses PhotoDelete; otherwise deletePic.
                            if (Objects.requireNonNull(item).myChoose.equals("0")
                                    && Objects.requireNonNull(item).createBy.equals(User.getInstance().userID)
                                    && Objects.requireNonNull(item).createtime.equals(today)) {
                                viewModel.PhotoDelete(item.imgId);
                            } else {
                                viewModel.deletePic(item.imgId, item.imgFilepath);
                            }
                        }

                    }
                });

        // Without a project this menu holds only the save entry, so position 0 means save. With a
        // project, position 0 is cover and 1 is save.
        coverAndSaveMenu = new BottomListSelectPopupMenuWidget(requireContext())
                .setMsg(null)
                .setList(prjInfoId == 0 ? Collections.singletonList("保存到手机") : Arrays.asList("设为封面", "保存到手机"))
                .setOnItemClickListener((parent, view, position, id) -> {
                    PrjPic item = this.adapter.getItem(viewBinding.viewPager.getCurrentItem());
                    if (prjInfoId == 0) {
                        if (position == 0) {
                            viewModel.download(Constants.FILE_PATH + item.filePath_W);
                        }
                    } else {
                        // With a project, cover is first, so save is at position 1.
                        if (position == 1) {
                            viewModel.download(Constants.FILE_PATH + item.filePath_W);
                        } else if (position == 0) {
                            viewModel.coverPicUpdate(prjInfoId, prjCode, item.filePath_W);
                        }
                    }

                });

        // The single entry is at position 0.
        saveOnlyMenu = new BottomListSelectPopupMenuWidget(requireContext())
                .setMsg(null)
                .setList(Collections.singletonList("保存到手机"))
                .setOnItemClickListener((parent, view, position, id) -> {
                    PrjPic item = this.adapter.getItem(viewBinding.viewPager.getCurrentItem());
                    if (position == 0) {
                        viewModel.download(Constants.FILE_PATH + item.filePath_W);
                    }
                });

        //viewpager 配置
        viewBinding.viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // The list is set before the adapter is attached, so the immediate setCurrentItem below
        // has items to jump to.
        adapter.setList(list);
        viewBinding.viewPager.setAdapter(adapter);

        // false jumps straight to the opening page without a scroll animation.
        viewBinding.viewPager.setCurrentItem(currentItem, false);
        // The counter is 1-based: opening position 2 of 5 pictures shows "3/5".
        viewBinding.txtArray.setText(currentItem + 1 + "/" + adapter.getItemCount());

        //点赞、拍踩、删除&&查看模式
        PrjPic item = this.adapter.getItem(currentItem);
        // Binds remarks and counts for the opening picture. onPageSelected repeats this binding
        // for every later page.
        if (item.evalRemark != null && item.evalRemark.length > 0) {
            viewBinding.txtEvalRemark.setVisibility(View.VISIBLE);
            // Arrays.toString gives "[a, b]". The brackets are removed and commas become line
            // breaks, so {"a","b"} shows as "a" and " b" on two lines, keeping the space after the
            // comma.
            viewBinding.txtEvalRemark.setText(Arrays.toString(item.evalRemark).replace("[", "").replace("]", "").replace(",", "\n"));
        } else {
            viewBinding.txtEvalRemark.setVisibility(View.GONE);
        }
        viewBinding.txtLikeCount.setText(item.allLike + "");
        viewBinding.txtTreadCount.setText(item.allDislike + "");
        // "1" means disliked and "2" means liked. If myChoose is null or empty, no icon is set
        // here.
        if (StringUtils.isNotEmpty(item.myChoose)) {
            switch (item.myChoose) {
                case "1":
                    //差评
                    viewBinding.txtTreadCount.setCompoundDrawables(treadSolidOn, null, null, null);
                    break;
                case "2":
                    //点赞
                    viewBinding.txtLikeCount.setCompoundDrawables(likeSolidOn, null, null, null);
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
        // Every observer uses this fragment as lifecycle owner, so callbacks stop when it is
        // destroyed.
        viewModel.mSetPhotoPermissionsResponse.observe(this, this::mSetPhotoPermissionsResponse);

        viewModel.mAppTypeResponse.observe(this, this::onAppTypeResponse);
        viewModel.mLikePhotoResponse.observe(this, this::onLikePhotoResponse);
        viewModel.mTreadPhotoResponse.observe(this, this::onTreadPhotoResponse);
        viewModel.mDeletePrjPicResponse.observe(this, this::onDeletePrjPicResponse);
        viewModel.mCoverPicUpdateResponse.observe(this, this::onCoverPicUpdateResponse);

        //点左侧退出
        viewBinding.btnLeft.setOnClickListener(v -> MainActivity.getInstance().prePage());

        //ViewPager 滚动监听
        viewBinding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                // If no pictures remain, the page closes instead of binding a missing item.
                if (adapter.getItemCount() <= 0) {
                    MainActivity.getInstance().prePage();
                } else {
                    // Counter uses the 1-based position, e.g. position 0 of 4 shows "1/4".
                    viewBinding.txtArray.setText(position + 1 + "/" + adapter.getItemCount());

                    PrjPic item = adapter.getItem(position);

                    //点赞、拍踩、删除&&查看模式
                    if (item.evalRemark != null && item.evalRemark.length > 0) {
                        viewBinding.txtEvalRemark.setVisibility(View.VISIBLE);
                        viewBinding.txtEvalRemark.setText(Arrays.toString(item.evalRemark).replace("[", "").replace("]", "").replace(",", "\n"));
                    } else {
                        viewBinding.txtEvalRemark.setVisibility(View.GONE);
                    }
                    viewBinding.txtLikeCount.setText(item.allLike + "");
                    viewBinding.txtTreadCount.setText(item.allDislike + "");
                    // Both icons are reset first so a highlight from the previous page does not
                    // carry over. The switch below then turns on at most one.
                    viewBinding.txtLikeCount.setCompoundDrawables(likeSolidOff, null, null, null);
                    viewBinding.txtTreadCount.setCompoundDrawables(treadSolidOff, null, null, null);
                    if (StringUtils.isNotEmpty(item.myChoose)) {
                        switch (item.myChoose) {
                            case "1":
                                //差评
                                viewBinding.txtTreadCount.setCompoundDrawables(treadSolidOn, null, null, null);
                                break;
                            case "2":
                                //点赞
                                viewBinding.txtLikeCount.setCompoundDrawables(likeSolidOn, null, null, null);
                                break;
                            default:
                                viewBinding.txtLikeCount.setCompoundDrawables(likeSolidOff, null, null, null);
                                viewBinding.txtTreadCount.setCompoundDrawables(treadSolidOff, null, null, null);
                                break;
                        }
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                // While a drag or settle is in progress, every child of the pager view is switched
                // to no layer type.
                if (state != ViewPager2.SCROLL_STATE_IDLE) {
                    final int childCount = viewBinding.viewPager.getChildCount();
                    for (int i = 0; i < childCount; i++) {
                        viewBinding.viewPager.getChildAt(i).setLayerType(View.LAYER_TYPE_NONE, null);
                    }
                }
            }
        });

        //点赞
        viewBinding.txtLikeCount.setOnClickListener(v -> {
            PrjPic item = adapter.getItem(viewBinding.viewPager.getCurrentItem());
            // Sends 1 when the picture is already liked, which undoes the like, and 0 otherwise.
            // The UI changes only in onLikePhotoResponse.
            viewModel.likePhoto(item.imgId, Objects.equals(item.myChoose, "2") ? 1 : 0);
        });

        //拍踩
        viewBinding.txtTreadCount.setOnClickListener(v -> {
            PrjPic item = adapter.getItem(viewBinding.viewPager.getCurrentItem());
            //拍踩
            if (!Objects.equals(item.myChoose, "1")) {
                // The options come from onAppTypeResponse. If the types have not loaded yet, the
                // list is empty.
                MaterialUI.showMaterialSingleChoiceDialog(requireContext(), "请选择差评原因", appTypeList, (dialog, index, text) -> {
                    viewModel.treadPhoto(item.imgId, Objects.equals(item.myChoose, "1") ? 1 : 0, text.toString());
                    return null;
                });
            } else {
                //取消拍踩
                viewModel.treadPhoto(item.imgId, Objects.equals(item.myChoose, "1") ? 1 : 0, "");
            }

        });

        //删除
        viewBinding.imgDelete.setOnClickListener(v -> {
            PrjPic item = adapter.getItem(viewBinding.viewPager.getCurrentItem());

            // The delete call runs only after the user confirms. Cancel does nothing.
            MaterialUI.showMaterialDialog(
                    MainActivity.getInstance(),
                    "提示",
                    "确认删除吗?\n\n点击确认后无法撤销!",
                    "确认", dialog -> {
                        // Uses the picture's own prjInfoId, not the fragment's, so this works when
                        // the fragment was opened without a project.
                        viewModel.deletePhoto(item.prjInfoId, item.imgId);
                        return null;
                    },
                    "取消", null);

        });

        //分享
        viewBinding.imgShare.setOnClickListener(v -> {
            PrjPic item = adapter.getItem(viewBinding.viewPager.getCurrentItem());
            // Shares the same FILE_PATH + filePath_W address that the menus download.
            viewModel.SharePic(Constants.FILE_PATH + item.filePath_W);
        });

        viewBinding.viewPager.setOnClickListener(v -> {

            // Each click flips FLAG_FULLSCREEN on the host activity's window and updates full to
            // match.
            if (full) {

                getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                Toast.makeText(getContext(), "fffff", Toast.LENGTH_SHORT).show();
                full = false;
            } else {
                getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
                Toast.makeText(getContext(), "ooooo", Toast.LENGTH_SHORT).show();
                full = true;
            }
        });


        //图片长按
        adapter.setOnItemLongClickListener((parent, view, position, id) -> {
            PrjPic item = adapter.getItem(viewBinding.viewPager.getCurrentItem());
            // Without a project id of its own, the fragment asks for permissions under the
            // picture's prjInfoId. The answer arrives in mSetPhotoPermissionsResponse.
            viewModel.getPhotoPermissions(prjInfoId == 0 ? item.prjInfoId : prjInfoId, item.imgId);
            return false;
        });
    }

    private void mSetPhotoPermissionsResponse(HttpResponse<PhotoDispose> response) {
        // A null response shows no menu.
        if (response == null) return;
        if (response.response != null && !response.response.equals("")) {
            DeletePicPermissions = response.response.isDelete + "";//1就是可以使用0就是不可以
            SetCoverPermissions = response.response.isPhoto + "";//1就是可以使用0就是不可以
            // Mapping: 1/1 shows allActionsMenu, 0/0 saveOnlyMenu, delete 0 with cover 1
            // coverAndSaveMenu, and delete 1 with cover 0 deleteAndSaveMenu. Any other flag value
            // shows nothing.
            if (DeletePicPermissions.equals("1") && SetCoverPermissions.equals("1")) {
                allActionsMenu.show();
            } else if (DeletePicPermissions.equals("0") && SetCoverPermissions.equals("0")) {
                saveOnlyMenu.show();
            } else if (DeletePicPermissions.equals("0") && SetCoverPermissions.equals("1")) {
                coverAndSaveMenu.show();
            } else if (DeletePicPermissions.equals("1") && SetCoverPermissions.equals("0")) {
                deleteAndSaveMenu.show();
            }
        }
    }

    @Override
    protected void initData() {
        // Starts loading the dislike reasons that fill appTypeList.
        viewModel.initTypes();
    }

    private void onAppTypeResponse(HttpResponse<List<AppType>> response) {
        if (response == null) {
            return;
        }
        // Names are appended without clearing, so a second response adds the names again.
        for (int i = 0; i < response.response.size(); i++) {
            appTypeList.add(response.response.get(i).valueName);
        }
    }

    private void onLikePhotoResponse(HttpResponse<String> response) {
        if (response == null) {
            return;
        }

        // Marks the data as changed so popBackStackBefore returns RESULT_OK.
        isRefresh = true;

        // The response is applied to whichever picture is showing when it arrives.
        PrjPic item = this.adapter.getItem(viewBinding.viewPager.getCurrentItem());

        // Like and dislike exclude each other, so a dislike is removed first: its count drops and
        // its icon turns off.
        if (Objects.equals(item.myChoose, "1")) {
            item.allDislike--;
            viewBinding.txtTreadCount.setCompoundDrawables(treadSolidOff, null, null, null);
            viewBinding.txtTreadCount.setText(item.allDislike + "");
        }

        // Toggles the like: "2" becomes "0", and anything else becomes "2". Example: myChoose "1"
        // with 3 likes and 5 dislikes ends as "2" with 4 likes and 4 dislikes.
        item.myChoose = Objects.equals(item.myChoose, "2") ? "0" : "2";
        if (Objects.equals(item.myChoose, "2")) {
            item.allLike++;
            viewBinding.txtLikeCount.setCompoundDrawables(likeSolidOn, null, null, null);
        } else {
            item.allLike--;
            viewBinding.txtLikeCount.setCompoundDrawables(likeSolidOff, null, null, null);
        }

        //点赞、拍踩、删除&&查看模式
        if (item.evalRemark != null && item.evalRemark.length > 0) {
            viewBinding.txtEvalRemark.setVisibility(View.VISIBLE);
            viewBinding.txtEvalRemark.setText(Arrays.toString(item.evalRemark).replace("[", "").replace("]", "").replace(",", "\n"));
        } else {
            viewBinding.txtEvalRemark.setVisibility(View.GONE);
        }

        // The dislike count text was already updated inside the branch above when it changed.
        viewBinding.txtLikeCount.setText(item.allLike + "");
    }

    private void onTreadPhotoResponse(HttpResponse<String> response) {
        if (response == null) {
            return;
        }

        // Marks the data as changed so the caller gets RESULT_OK.
        isRefresh = true;

        PrjPic item = this.adapter.getItem(viewBinding.viewPager.getCurrentItem());

        //点赞、拍踩、删除&&查看模式
        if (item.evalRemark != null && item.evalRemark.length > 0) {
            viewBinding.txtEvalRemark.setVisibility(View.VISIBLE);
            viewBinding.txtEvalRemark.setText(Arrays.toString(item.evalRemark).replace("[", "").replace("]", "").replace(",", "\n"));
        } else {
            viewBinding.txtEvalRemark.setVisibility(View.GONE);
        }

        //第一步取消
        if (Objects.equals(item.myChoose, "2")) {
            item.allLike--;
            viewBinding.txtLikeCount.setCompoundDrawables(likeSolidOff, null, null, null);
            viewBinding.txtLikeCount.setText(item.allLike + "");
        }

        // Toggles the dislike: "1" becomes "0", and anything else becomes "1". Example: myChoose
        // "2" with 4 likes and 1 dislike ends as "1" with 3 likes and 2 dislikes.
        item.myChoose = Objects.equals(item.myChoose, "1") ? "0" : "1";
        if (Objects.equals(item.myChoose, "1")) {
            item.allDislike++;
            viewBinding.txtTreadCount.setCompoundDrawables(treadSolidOn, null, null, null);
        } else {
            item.allDislike--;
            viewBinding.txtTreadCount.setCompoundDrawables(treadSolidOff, null, null, null);
        }

        // The dislike count text is rewritten in every case, since it changes on both toggle
        // paths.
        viewBinding.txtTreadCount.setText(item.allDislike + "");
    }

    private void onDeletePrjPicResponse(HttpResponse<String> response) {
        if (response == null) {
            return;
        }

        // Marks the data as changed so the caller gets RESULT_OK.
        isRefresh = true;

        adapter.notifyDataSetChanged();
        // Removes the page that was showing when the response arrived. The counter is then rebuilt
        // from the pager's current item and the smaller count.
        adapter.remove(viewBinding.viewPager.getCurrentItem());
        viewBinding.txtArray.setText(viewBinding.viewPager.getCurrentItem() + 1 + "/" + adapter.getItemCount());
    }

    private void onCoverPicUpdateResponse(HttpResponse<String> response) {
        if (response == null) {
            return;
        }
        // Setting a cover does not set isRefresh, so on its own it does not produce RESULT_OK.
        toast("设置成功");
    }
}
