/*
 * Shows one project's detail page for the id and code passed as arguments, and leads from it to
 * the project's sub-pages and state actions. initView and initData send a batch of view-model
 * requests. initListener wires the click handlers and observes the view model's response streams.
 * Those handlers fill the views and store fields such as coverPicUrl, prjStatus, prjTeamLeader,
 * stdHours and the GPS values, which later clicks and the action menu read. The action menu is
 * filled from the state-change list and dispatches on each item's funCode, usually by opening
 * another page with a request code; onActivityResult matches those codes, asks for the affected
 * data again and sets isRefresh, which makes popBackStackBefore report RESULT_OK.
 */
package com.lanvanex.serve.fragment.project;

import static android.app.Activity.RESULT_OK;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.transition.Fade;
import androidx.transition.Slide;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import com.bumptech.glide.Glide;
import com.lanvanex.baselib.ui.MaterialUI;
import com.lanvanex.baselib.utils.LogsUtils;
import com.lanvanex.baselib.utils.StringUtils;
import com.lanvanex.baselib.utils.TimeUtils;
import com.lanvanex.serve.R;
import com.lanvanex.serve.adapter.MaterialAdapter1;
import com.lanvanex.serve.adapter.PrjFileAdapter;
import com.lanvanex.serve.adapter.PrjPicAdapter;
import com.lanvanex.serve.adapter.ProjectMenuAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.LivePermissions;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.app.StackAnimType;
import com.lanvanex.serve.constants.IntentConstants;
import com.lanvanex.serve.databinding.FragmentProjectDetail1Binding;
import com.lanvanex.serve.enums.ProjectButtonEnum;
import com.lanvanex.serve.enums.RoleCode;
import com.lanvanex.serve.fragment.AlphabetContactsFragment;
import com.lanvanex.serve.fragment.DocReadFragment;
import com.lanvanex.serve.fragment.EQ.EQHistoryFragment;
import com.lanvanex.serve.fragment.ImagePageFragment;
import com.lanvanex.serve.fragment.customer.PrjFollowerFragment;
import com.lanvanex.serve.fragment.lecheng.LeChengDeviceFragment;
import com.lanvanex.serve.fragment.lecheng.ProjectLeChengDeviceFragment;
import com.lanvanex.serve.model.AppType;
import com.lanvanex.serve.model.CompleteSummary;
import com.lanvanex.serve.model.CoverPic;
import com.lanvanex.serve.model.DetailsPsnBean;
import com.lanvanex.serve.model.FileInfo;
import com.lanvanex.serve.model.Material;
import com.lanvanex.serve.model.PhotoDispose;
import com.lanvanex.serve.model.PrjFollower;
import com.lanvanex.serve.model.PrjImg;
import com.lanvanex.serve.model.ProLocationBean;
import com.lanvanex.serve.model.ProjectDetails;
import com.lanvanex.serve.model.ProjectStateChange;
import com.lanvanex.serve.net.Constants;
import com.lanvanex.serve.utils.CameraUtils;
import com.lanvanex.serve.utils.FileUtils;
import com.lanvanex.serve.utils.NumUtil;
import com.lanvanex.serve.utils.ShareUtils;
import com.lanvanex.serve.utils.Util;
import com.lanvanex.serve.viewmodel.ProjectDetailsViewModel;
import com.lanvanex.serve.widget.BadgeView;
import com.lanvanex.serve.widget.BottomListSelectPopupMenuWidget;
import com.lanvanex.serve.widget.BottomSelectPopupMenuWidget;
import com.lanvanex.serve.widget.DateTimePickerDialog;
import com.lanvanex.serve.widget.GridSpacingItemDecoration;
import com.lib.http.common.HttpObserver;
import com.lib.http.common.HttpResponse;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ProjectDetailsFragment extends BindMainFragment<FragmentProjectDetail1Binding, ProjectDetailsViewModel> {

    /**
     * Puts the two arguments that onCreate reads back. onCreate calls toString on both values from
     * requireArguments, so a Bundle without either key fails there with a NullPointerException.
     */
    public static Bundle builder(int prjInfoId, String prjCode) {
        Bundle args = new Bundle();
        args.putInt("prjInfoId", prjInfoId);
        args.putString("prjCode", prjCode);
        return args;
    }

    /**
     * Sets RESULT_OK on the way back only when isRefresh was set by an action or a returned result
     * on this page; otherwise this method sets no result of its own.
     */
    @Override
    protected void popBackStackBefore() {
        super.popBackStackBefore();
        if (isRefresh)
            this.setResult(Activity.RESULT_OK);

    }

    /**
     * Project id from the arguments. Several click handlers treat 0 as no project and return
     * without opening anything.
     */
    int prjInfoId;
    /**
     * Code from the arguments. It is passed to most sub-pages and used in the share texts and
     * photo watermarks; the details reply keeps its own prjCode on the view model.
     */
    String prjCode;
    String proStateCode;
    PrjFileAdapter fAdapter;
    PrjPicAdapter picAdapter;
    MaterialAdapter1 mAdapter;
    /**
     * Set to true by every handler whose action changed the project. Nothing on this page sets it
     * back to false, so once it is set, every later back navigation reports RESULT_OK.
     */
    private boolean isRefresh;

    @Override
    protected boolean isViewModelShareData() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // builder stores the id as an int; here it goes through toString and parseInt, so a stored
        // value that is not a decimal integer throws NumberFormatException.
        prjInfoId = Integer.parseInt(requireArguments().get("prjInfoId").toString());
        prjCode = requireArguments().get("prjCode").toString();
        Log.i(TAG, "onCreate: 111111111111" + prjCode);
        // initView attaches this adapter to the menu grid, and mStateChangeResponse fills it with
        // the action list.
        mProjectMenuAdapter = new ProjectMenuAdapter();
    }

    @Override
    protected FragmentProjectDetail1Binding initViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return FragmentProjectDetail1Binding.inflate(layoutInflater,viewGroup,false);
    }

    @Override
    protected void initView() {
        viewBinding.detail.proCode.setFocusable(true);
        proState = new ArrayList<>();
        fAdapter = new PrjFileAdapter(this);
        picAdapter = new PrjPicAdapter();
        mAdapter = new MaterialAdapter1(this);
        // None of the requests below takes an id argument, so the id is put on the view model
        // first.
        viewModel.prjInfoId = prjInfoId;

        viewModel.getProDetails();
        viewModel.getCompleteSummary();
        viewModel.getProLocation();
        viewModel.getAnnexTypes();
        viewModel.getPhotoPermissions();
        // Pictures use a four-column grid; mProjectImgResponse gives the adapter at most four
        // items, so they fill one row.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        viewBinding.detail.rcvProjectDetailsPic.addItemDecoration(new GridSpacingItemDecoration(4, 10, false));
        viewBinding.detail.rcvProjectDetailsPic.setLayoutManager(layoutManager);
        viewBinding.detail.rcvProjectDetailsPic.setAdapter(picAdapter);

        // Cover menu. Item 0 opens the cover in the image pager as a one-image list, and item 1
        // asks the server to clear the cover by coverPicId. Both do nothing while coverPicUrl is
        // "", and a clear reply makes mClearCoverPicResponse load the cover again.
        coverMenu = new BottomListSelectPopupMenuWidget(requireContext())
                .setMsg(null)
                .setList(Arrays.asList(new String[]{"查看大图", "清除"}))
                .setOnItemClickListener((parent, view, position, id) -> {
                    if (position == 0) {
                        if (!coverPicUrl.equals("")) {
                            String url = Constants.FILE_PATH + coverPicUrl;
                            List<String> urls = new ArrayList<>();
                            urls.add(url);
                            MainActivity.getInstance().startFragment( ImagePageFragment.class,
                                    ImagePageFragment.builder(urls, 1),
                                    StackAnimType.LEFT,
                                    true,true);
                        }
                    } else if (position == 1) {
                        if (!coverPicUrl.equals("")) {
                            viewModel.clearCoverPic(coverPicId);//清除/设置封面接口
                        }
                    }
                });

        //项目菜单
        viewBinding.recyclerViewMenu.setLayoutManager(new GridLayoutManager(requireContext(), 5));
        viewBinding.recyclerViewMenu.addItemDecoration(new GridSpacingItemDecoration(5, 8, false));
        viewBinding.recyclerViewMenu.setAdapter(mProjectMenuAdapter);
        viewBinding.relativeLayout1.bringToFront();
        // Opens the parts page that matches the project type: type "1" opens the parts manager
        // with request code 809 and type "2" opens the repair parts page with 901. Any other type,
        // or an id of 0, does nothing. prjType is set only by mProjectDetailsResponse, so a tap
        // before the details arrive is ignored.
        viewBinding.detail.EQHistory0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i(TAG, "onClick: " + prjInfoId + "---" + epCode);
                if (prjInfoId == 0) return;
                if ("1".equals(prjType)) {
                    MainActivity.getInstance().startFragment(ProjectPartsManagerFragment.class,
                            ProjectPartsManagerFragment.builder(prjInfoId, prjCode), 809);
                } else if ("2".equals(prjType)) {
                    MainActivity.getInstance().startFragment(PrjRepairPart2Fragment.class,
                            PrjRepairPart2Fragment.builder(prjInfoId), 901);

                }
            }
        });
        // Opens the equipment history only when the details gave a non-empty epCode. The history
        // fragment also gets prjName, which stays null until the details arrive.
        viewBinding.detail.layEquipmentHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i(TAG, "onClick: " + prjInfoId + "---" + epCode);
                if (prjInfoId == 0) return;
                if (epCode != null && !epCode.equals("")) {
                    MainActivity.getInstance().startFragment(EQHistoryFragment.class,
                            EQHistoryFragment.builder(prjInfoId, prjCode, prjName, epCode));
                }
            }
        });

        // Share menu. Item 0 builds a WeChat SDK message on a background thread, and item 1 sends
        // plain text through ShareUtils.toQYWX. Item 2 builds an SMS text from prjCode, prjName
        // and proUri plus a download line, and hands it to ShareUtils.toDuanXin.
        btmShare = new BottomListSelectPopupMenuWidget(requireContext())
                .setMsg(null)
                .setList(Arrays.asList(new String[]{"分享给微信好友","分享到企业微信", "短信分享"}))
                .setOnItemClickListener((parent, view1, position, id) -> {
                    if (position == 0) {
                        ShareProWX();
                    } else if (position == 1) {
                        ShareProQYWX();
                    }else if(position ==2){
                        // proUri and prjName are filled by mProjectDetailsResponse, so this text
                        // shows "null" for both if the share is tapped before the details have
                        // loaded.
                        String sms = "项目号: " + prjCode +
                                "\n项目名称: " + prjName +
                                "\n查看链接: " + proUri +
                                "\n\nAcme APP下载: http://app.example/api/app/acme/download";
                        ShareUtils.toDuanXin(getContext(), sms);
                    }

                });

        //项目菜单
        viewBinding.recyclerViewMenu.setLayoutManager(new GridLayoutManager(requireContext(), 5));
        viewBinding.recyclerViewMenu.addItemDecoration(new GridSpacingItemDecoration(5, 18, false));
        viewBinding.recyclerViewMenu.setAdapter(mProjectMenuAdapter);
        viewBinding.relativeLayout1.bringToFront();
    }


    @Override
    protected void initData() {
        // Both adapters get the screen width in pixels, read from the default display of the main
        // activity's window manager.
        WindowManager wm = (WindowManager) MainActivity.getInstance().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;
        picAdapter.setWidth(width);
        Log.i(TAG, "initData:widthPixels " + width);
        mAdapter.setWidth(width);
        // Each request here has an observer registered in initListener that fills its part of the
        // page. The location request also runs in initView, so two replies can arrive; each one
        // overwrites the GPS fields.
        viewModel.getCoverPic();
        viewModel.getStateChange();
        viewModel.FeatureList();
        viewModel.getProjectImgList0();
        viewModel.getMaterialList();
        viewModel.getPrjFollowerList(prjInfoId);
        viewModel.getProLocation();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initListener() {
        // ContactsFragment receives the project id and code plus a mode flag: 1 for the buyer
        // side, 2 for the owner side.
        viewBinding.detail.buyerContacts.setOnClickListener(v -> {
            // Buyer contacts use CONTACTS2_REQUEST_CODE and owner contacts CONTACTS1_REQUEST_CODE. onActivityResult reloads
            // details and the menu for both.
            MainActivity.getInstance().startFragment(ContactsFragment.class,
                    ContactsFragment.builder("", prjInfoId, prjCode, 1), IntentConstants.IntentCode.CONTACTS2_REQUEST_CODE);
        });

        viewBinding.detail.ownerContacts.setOnClickListener(v -> {
            MainActivity.getInstance().startFragment(ContactsFragment.class,
                    ContactsFragment.builder("", prjInfoId, prjCode, 2), IntentConstants.IntentCode.CONTACTS1_REQUEST_CODE);
        });

        // The streams are observed with this fragment as the lifecycle owner, so each handler runs
        // only while the fragment is active and is removed when it is destroyed. A stream that
        // already holds a value delivers it again when observing starts.
        viewModel.mSetPhotoPermissionsResponse.observe(this, this::mSetPhotoPermissionsResponse);
        viewModel.mClearCoverPicResponse.observe(this, this::mClearCoverPicResponse);
        viewModel.mCoverPicResponse.observe(this, this::mCoverPicResponse);
        viewModel.mAppTypeResponse.observe(this, this::mAppTypeResponse);
        viewModel.mAddPicResponse.observe(this, this::mAddPicResponse);
        viewModel.mMaterialResponse.observe(this, this::mMaterialResponse);
        viewModel.mProjectImgResponse.observe(this, this::mProjectImgResponse);
        viewModel.mProjectLocationResponse.observe(this, this::mProjectLocationResponse);
        viewModel.mProjectDetailsResponse.observe(this, this::mProjectDetailsResponse);
        viewModel.mStateChangeResponse.observe(this, this::mStateChangeResponse);
        viewModel.mProjectDeleteResponse.observe(this, this::mProjectDeleteResponse);
        viewModel.mFeatureListResponse.observe(this, this::mFeatureListResponse);
        viewModel.mApplyDeliveryResponse.observe(this, this::mApplyDeliveryResponse);
        viewModel.mChangeRoleResponse.observe(this, this::mChangeRoleResponse);
        viewModel.mProjectFinishResponse.observe(this, this::mProjectFinishResponse);
        viewModel.mProjectDeliveryResponse.observe(this, this::mProjectDeliveryResponse);
        viewModel.mProjectContinueResponse.observe(this, this::mProjectContinueResponse);
        viewModel.mProjectRepairResponse.observe(this, this::mProjectRepairResponse);
        viewModel.mProjectRevocationEndResponse.observe(this, this::mProjectRevocationEndResponse);
        viewModel.mProjectRevocationDeliveryResponse.observe(this, this::mProjectRevocationDeliveryResponse);
        viewModel.mProjectRevocationDeliveryApplicationResponse.observe(this, this::mProjectRevocationDeliveryApplicationResponse);
        viewModel.mAddFileResponse.observe(this, this::mAddFileResponse);
        viewModel.mContactsListResponse.observe(this, this::mContactsListResponse);
        viewModel.mAssignPrincipalResponse.observe(this, this::mAssignPrincipalResponse);
        viewModel.mPrjFollowListResponse.observe(this, this::mPrjFollowListResponse);
        viewModel.mReceivingOrderResponse.observe(this, this::onReceivingOrderResponse);
        viewModel.mGetCompleteSummaryResponse.observe(this, this::onGetCompleteSummaryResponse);

        // The maintenance page gets prjName, the status label with any outsourcing suffix,
        // prjManager and usedHour, all taken from the last details reply.
        viewBinding.detail.tvPrjWH.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //维护
                MainActivity.getInstance().startFragment(ProjectWHDetailsManagerFragment.class,
                        ProjectWHDetailsManagerFragment.builder(prjInfoId, prjCode, prjName, prjStatus_CN, prjManager, usedHour));
            }
        });

        viewBinding.progress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //项目进度
                MainActivity.getInstance().startFragment(PrjProgressFragment.class, PrjProgressFragment.builder(prjInfoId));
            }
        });


        // When the menu list is still empty, the tap only requests the state-change list again and
        // shows nothing; the user has to tap once more after mStateChangeResponse fills the
        // adapter. Otherwise the tap toggles the menu.
        viewBinding.prjMore.setOnClickListener(v -> {

            if (mProjectMenuAdapter.getList() == null || mProjectMenuAdapter.getList().size() == 0) {
                viewModel.getStateChange();
            } else {
                setMenuVisibility();
            }
        });

        viewBinding.proFollower.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (prjInfoId == 0) return;
                // Request code 712 makes onActivityResult load the follower list again, which
                // updates the follower badge.
                MainActivity.getInstance().startFragment(PrjFollowerFragment.class, PrjFollowerFragment.builder(prjInfoId, prjManager), 712);
            }
        });

        viewBinding.detail.orderPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // orderFilePath is set only for a details file entry whose attchUsage is "2";
                // before that it is null and the tap does nothing.
                if (orderFilePath == null || orderFilePath == "") {
                    return;
                }
                // Office and PDF extensions, including an upper-case ".PDF", open in
                // DocReadFragment from FILE_PATH plus the path. Any other path goes through the
                // storage permission request below.
                if (orderFilePath.endsWith(".doc") || orderFilePath.endsWith(".docx") || orderFilePath.endsWith(".xls") || orderFilePath.endsWith(".xlsx") || orderFilePath.endsWith(".ppt") || orderFilePath.endsWith(".pptx") || orderFilePath.endsWith(".pdf") || orderFilePath.endsWith(".PDF")) {
                    MainActivity.getInstance().startFragment(DocReadFragment.class,
                            DocReadFragment.builder(Constants.FILE_PATH + orderFilePath));
                } else {
                    new LivePermissions(ProjectDetailsFragment.this)
                            .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                            .observe(ProjectDetailsFragment.this, t -> {
                                String s;
                                switch (t.anEnum) {
                                    case GRANT://have all permissions
                                        // After the grant, only a path containing ".jpg" opens in
                                        // the image pager. A path such as "scan.png" does nothing,
                                        // and no error is shown.
                                        if (orderFilePath.contains(".jpg")) {
                                            String url = Constants.FILE_PATH + orderFilePath;
                                            List<String> urls = new ArrayList<>();
                                            urls.add(url);
                                            MainActivity.getInstance().startFragment(ImagePageFragment.class,
                                                    ImagePageFragment.builder(urls, 1),
                                                    StackAnimType.LEFT, true, true);
                                        }
                                        break;
                                    // A denied permission, or one that needs a rationale, is only
                                    // logged once per permission name; the user sees no message.
                                    case DENY:
                                        for (String t1 : t.permissions) {
                                            s = "[DENY]：" + t1;
                                            LogsUtils.e(TAG, s);
                                        }
                                        break;
                                    case RATIONALE:
                                        for (String t1 : t.permissions) {
                                            s = "[RATIONALE]：" + t1;
                                            LogsUtils.e(TAG, s);
                                        }
                                        break;
                                    default:
                                        break;
                                }
                            });
                }
            }
        });

        //附件长按删除附件
        fAdapter.setOnItemLongClickListener(new FileLongClickListener(this));


        viewBinding.detail.layPicRcv.setOnClickListener(v -> {

            Log.i(TAG, "initListener: 点击了Timg");

            // isPic is set by mProjectImgResponse. The list page opens only when pictures exist
            // and isFastClick allows the tap; request code 1030 makes onActivityResult reload the
            // details, the pictures and the cover.
            if (!isPic) return;
            if (isFastClick()) {
                MainActivity.getInstance().startFragment(PrjImgListFragment.class,
                        PrjImgListFragment.builder(prjInfoId, prjCode), 1030);
            }

        });

        viewBinding.detail.prjCover.setOnClickListener(v -> {
            // Storage permission is asked for on every tap of the cover, before any check on
            // coverPicUrl.
            new LivePermissions(this)
                    .request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE)
                    .observe(this, t -> {
                        String s;

                        switch (t.anEnum) {
                            case GRANT: //have all permissions

                                // With a cover set, the menu always shows. For a cover whose name
                                // contains ".jpg", the image pager also opens at once unless
                                // SetCoverPermissions is "1"; with "1", only the menu appears.
                                // With no cover the tap does nothing after the grant.
                                if (!coverPicUrl.equals("")) {
                                    coverMenu.show();
                                    if (coverPicUrl.contains(".jpg")) {
                                        if (!SetCoverPermissions.equals("1")) {
                                            String url = Constants.FILE_PATH + coverPicUrl;
                                            List<String> urls = new ArrayList<>();
                                            urls.add(url);
                                            MainActivity.getInstance().startFragment(ImagePageFragment.class,
                                                    ImagePageFragment.builder(urls, 1),
                                                    StackAnimType.LEFT,
                                                    true, true);
                                        }
                                    } else {
                                        return;
                                    }

                                }

                                break;
                            case DENY:
                                for (String t1 : t.permissions) {
                                    s = "[DENY]：" + t1;
                                    LogsUtils.e(TAG, s);
                                }
                                break;
                            case RATIONALE:
                                for (String t1 : t.permissions) {
                                    s = "[RATIONALE]：" + t1;
                                    LogsUtils.e(TAG, s);
                                }
                                break;
                            default:
                                break;
                        }
                    });


        });


        viewBinding.detail.MoreMaterial.setOnClickListener(v -> {
            // Request code 1102 makes onActivityResult reload the material list and set isRefresh;
            // prjTeamLeader is passed as it stood after the last details reply or people
            // selection.
            MainActivity.getInstance().startFragment(MaterialDetailsFragment.class,
                    MaterialDetailsFragment.builder(prjInfoId, prjCode, prjTeamLeader), 1102);
        });

        viewBinding.detail.MoreFile.setOnClickListener(v -> {
            // Request code 727 makes onActivityResult reload the details, which carry the file
            // list.
            MainActivity.getInstance().startFragment(PrjMoreFileFragment.class,
                    PrjMoreFileFragment.builder(prjInfoId, prjCode), 727);
        });


        picAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Any picture opens the same full list page with request code 1030, whatever the
                // position tapped.
                MainActivity.getInstance().startFragment(PrjImgListFragment.class,
                        PrjImgListFragment.builder(prjInfoId, prjCode), 1030);
            }
        });


        mAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // An item id of -1 opens the factory details for that row's materialId. Any other
                // id opens the project's material page with request code 1102, just as the "more"
                // link does.
                if (id == -1) {
                    MainActivity.getInstance().startFragment(FactoryDetailsFragment.class,
                            FactoryDetailsFragment.builder(mAdapter.getItem(position).materialId));
                } else {
                    MainActivity.getInstance().startFragment(MaterialDetailsFragment.class,
                            MaterialDetailsFragment.builder(prjInfoId, prjCode, prjTeamLeader), 1102);
                }
            }
        });

        mProjectMenuAdapter.setOnItemClickListener((parent, view, position, id) -> {
            onProjectMenuItemClickListener(position);
        });

        //点击空白区域
        viewBinding.menuCancelBackground.setOnClickListener(v -> setMenuVisibility(View.GONE));

        //项目分享
        viewBinding.proShare.setOnClickListener(v -> {
            btmShare.show();
        });

        //接单
        viewBinding.btnOrderTaking.setOnClickListener(v -> viewModel.receivingOrder(true));

        //拒绝接单
        viewBinding.btnRefuse.setOnClickListener(v -> {
            MaterialUI.showMaterialDialog(MainActivity.getInstance(), "提示",
                    "拒绝该项目吗? ", "确认",
                    t -> {
                        viewModel.receivingOrder(false);
                        return null;
                    }, "取消", null);
        });

        viewBinding.detail.txtPartsMeasure.setOnClickListener(v->{
            // The observer is built with this LiveData. onSuccess opens the work-order list only
            // when it holds true at that moment; a null or false value shows a no-permission
            // toast.
            MutableLiveData<Boolean> result=new MutableLiveData<>();
            viewModel.isStakeholders(new HttpObserver<Integer>(this,viewModel,result){
                @Override
                protected void onSuccess(HttpResponse<Integer> response) {
                    if(result.getValue()!=null&&result.getValue()) {
                        MainActivity.getInstance().startFragment(ProjectPartsWorkOrderListFragment.class,
                                ProjectPartsWorkOrderListFragment.builder(prjInfoId), 1007);
                    }else{
                        toast("您暂无权限查看");
                    }
                }
            });
        });

        viewBinding.detail.setGPS.setOnClickListener(v->{
            // The GPS page gets the stored coordinates, the position text and the range as a
            // string, for example "200". Request code 220713 makes onActivityResult reload the
            // location.
            MainActivity.getInstance().startFragment(SetPrjGPSFragment.class,
                    SetPrjGPSFragment.builder(prjInfoId,prjCode,gpsLongitude,gpsLatitude,location,range+""),220713);
        });

        viewBinding.comment.setOnClickListener(v->{
            MainActivity.getInstance().startFragment(ProjectCommentFragment.class, ProjectCommentFragment
                    .builder(prjInfoId,prjCode));
        });

        viewBinding.detail.txtRealVideo.setOnClickListener(v->{
            MainActivity.getInstance().startFragment(LeChengDeviceFragment.class, LeChengDeviceFragment
                    .builder(prjInfoId));
        });
    }

    private void mProjectLocationResponse(HttpResponse<ProLocationBean> response) {
        // A null body keeps the previous GPS values. Otherwise null strings become "", and the row
        // reads, for example, "Gate(200m)" for a position "Gate" with range 200, or a no-range
        // text when the position is null.
        if(response.response==null) return;

        viewBinding.detail.showGPS.setText(response.response.gpsPosition==null?"未设置打卡范围":response.response.gpsPosition+"("+response.response.range+"m)");
        location = response.response.gpsPosition==null?"":response.response.gpsPosition;
        gpsLongitude = response.response.gpsLongitude==null ?"":response.response.gpsLongitude;
        gpsLatitude = response.response.gpsLatitude==null?"":response.response.gpsLatitude;
        range = response.response.range;
    }

    private BadgeView followerBadge;

    /**
     * The badge is built on the first call and kept, so later calls only change its text and
     * visibility, and it stays attached to the first targetView.
     */
    private void remind(View targetView, String msg) {
        if (followerBadge == null) {
            followerBadge = new BadgeView(requireContext(), targetView);
            followerBadge.setBadgePosition(2);
            followerBadge.setTextColor(Color.WHITE);
            followerBadge.setBadgeBackgroundColor(Color.RED);
            followerBadge.setTextSize(12);
            followerBadge.setBadgeMargin(5);
        }
        followerBadge.setText(msg);
        // msg must be a decimal integer string, or parseInt throws. "0" or less hides the badge
        // and "3" shows it; the only caller passes a list size that is above zero.
        if(Integer.parseInt(msg)<=0){
            followerBadge.hide();
        }else{
            followerBadge.show();
        }

    }

    //分享微信
    private void ShareProWX() {
        // Runs on a new thread because the cover is fetched with URL.openStream, a blocking
        // network read. The WeChat SDK request is also sent from that thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Log.i(TAG, "BannernameBannernameBannername:" + coverPicUrl);
                Bitmap bitmap;
                // With no cover, the app logo is the thumbnail.
                if (coverPicUrl.equals("")) {
                    bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.logo_serve, null);
                } else if (!coverPicUrl.equals("")) {
                    try {
                        String imgUrl = Constants.FILE_PATH + coverPicUrl;
                        URL url = new URL(imgUrl);
                        InputStream input = url.openStream();
                        Bitmap bmp = BitmapFactory.decodeStream(input);
                        // The downloaded cover is scaled to 150 by 150 pixels before it becomes
                        // the message thumbnail. If decodeStream returns null, createScaledBitmap
                        // throws, and the catch below falls back to the logo.
                        bitmap = Bitmap.createScaledBitmap(bmp, 150, 150, true);
                    } catch (Exception e) {
                        Log.i(TAG, "run:" + e);
                        e.printStackTrace();
                        // Any failure while opening, reading or decoding the cover falls back to
                        // the logo, so a message is still sent.
                        bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.logo_serve, null);
                    }
                } else {
                    bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.logo_serve, null);
                }

                WXWebpageObject webpage = new WXWebpageObject();
                // The link is proUri, which mProjectDetailsResponse builds from prjInfoId.
                webpage.webpageUrl = proUri;
                WXMediaMessage msg = new WXMediaMessage(webpage);
                // 标题
                msg.title = prjName;
                // 描述
                msg.description = "\n" + "项目号:" + prjCode +
                        "\n点击查看最新进展";
                // 图片
                msg.thumbData = Util.bmpToByteArray(bitmap, true);
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                // The current time in milliseconds is the transaction string that tags this
                // request.
                req.transaction = String.valueOf(System.currentTimeMillis());
                req.message = msg;
                // WXSceneSession sends the message to a single chat session.
                req.scene = SendMessageToWX.Req.WXSceneSession;
                Log.i(TAG, "run: 分享微信");
                // The request goes out through the static API object held by MainActivity.
                MainActivity.wxapi_main.sendReq(req);
            }
        }).start();

    }

    //分享企业微信
    private void ShareProQYWX() {

        // Sends only text, with code, name and link; no image is fetched, so this runs on the
        // calling thread.
        String sms = "项目号: " + prjCode +
                "\n项目名称: " + prjName +
                "\n项目链接: " + proUri;
        ShareUtils.toQYWX(getContext(), sms);

    }

    /**
     * "" means no cover. The click handlers and sharing call equals on this field, so
     * mCoverPicResponse maps every null case to "".
     */
    String coverPicUrl = "";
    /**
     * Accessory id of the current cover, sent to clearCoverPic from the cover menu.
     */
    String coverPicId = "";
    /**
     * Status code from the details, with null mapped to "". It chooses the status background, the
     * order-taking layout and the progress row.
     */
    private String prjStatus = "";
    String prjStatus_CN;
    String prjManager;
    String prjTeamLeader = "";
    String prjTeamLeader_CN = "";
    /**
     * Source value from the details, passed on to DeliveryReceiptFragment.
     */
    int prjSource;
    private ProjectMenuAdapter mProjectMenuAdapter;
    String prjType;
    private BottomListSelectPopupMenuWidget coverMenu;
    /**
     * Last state-change list; mStateChangeResponse replaces it and builds list from its funName
     * values.
     */
    List<ProjectStateChange> proState;
    private String prjName;
    int deviceId;
    private BottomListSelectPopupMenuWidget btmShare;
    private String proUri;
    private String location = "";
    private String gpsLongitude = "";
    private String gpsLatitude = "";
    /**
     * Range in metres from the location reply; it is shown next to the position and passed as text
     * to the GPS page.
     */
    private int range = 0;

    /**
     * Text form of the standard hours. "", null or "0" makes assignPrincipal get 0; otherwise it
     * is parsed with Float.parseFloat, so "7.5" sends 7.5.
     */
    String stdHours = "";
    String supervisor;
    BottomSelectPopupMenuWidget bpw;
    BottomSelectPopupMenuWidget bpw_p;
    String completeSummary;
    /**
     * Full material list from the last reply; the add-material action passes it on when it is not
     * empty.
     */
    List<Material> materialList = new ArrayList<>();
    private String WTNUM;
    private String ShareTitle;
    /**
     * Text form of the isPhoto flag. The cover tap skips opening the image pager when it is "1".
     */
    String SetCoverPermissions = "";

    private void mSetPhotoPermissionsResponse(HttpResponse<PhotoDispose> response) {
        // A null reply, or a null body, keeps the previous value, which starts as "".
        if (response == null) {
            return;
        }
        if (response.response != null && !response.response.equals("")) {
            SetCoverPermissions = response.response.isPhoto + "";
            Log.i(TAG, "mSetPhotoPermissionsResponse: " + SetCoverPermissions);
        }
    }

    private void mPrjFollowListResponse(HttpResponse<PrjFollower> response) {
        if (response == null) {
            return;
        }
        // An empty or null follower list leaves the badge as it was; otherwise the badge shows the
        // list size.
        if (response.data != null && response.data.size() != 0) {
            remind(viewBinding.tvFollowerCount,response.data.size() + "");
        }
    }

    private void mClearCoverPicResponse(HttpResponse<CoverPic> response) {
        if (response == null) {
            return;
        }
        // Any non-null reply to a clear request asks for the cover again, and that reply resets
        // the image and coverPicUrl.
        viewModel.getCoverPic();
    }

    private void mCoverPicResponse(HttpResponse<CoverPic> response) {
        // A null reply, a null body or a null file name all lead to coverPicUrl "" and the default
        // cover image.
        if (response == null) {
            viewBinding.detail.prjCover.setImageResource(R.drawable.cover);
            coverPicUrl = "";
            return;
        }
        if (response.response == null) {
            coverPicUrl = "";
            viewBinding.detail.prjCover.setImageResource(R.drawable.cover);
            return;
        }
        coverPicUrl = response.response.fileName == null ? "" : response.response.fileName;
        coverPicId = response.response.accessoryId == null ? "" : response.response.accessoryId;
        Log.i("TAG", "coverPicUrl111: " + coverPicUrl);

        if (coverPicUrl == null || coverPicUrl.equals("")) {
            viewBinding.detail.prjCover.setImageResource(R.drawable.cover);
        } else {
            // A non-empty name loads from FILE_PATH plus the name with Glide, cropped to fill the
            // view, with no animation or transform, and with the default cover as placeholder
            // while it loads.
            Glide.with(MainActivity.getInstance()).load(Constants.FILE_PATH + coverPicUrl)
                    .centerCrop() //缩放图片，确保图片会填充控件大小
                    .dontAnimate()//关闭动画
                    .dontTransform()//不做任何转换
                    .placeholder(R.drawable.cover) //设置占位图
                    .into(viewBinding.detail.prjCover);

        }
    }

    List<AppType> fileTypeList;

    private void mAppTypeResponse(HttpResponse<List<AppType>> response) {
        // A null reply or body keeps the previous list. Until a list arrives, fileTypeList is null
        // and the attachment action returns at once.
        if (response == null) {
            return;
        }
        if (response.response == null) {
            return;
        }
        fileTypeList = new ArrayList<>();
        fileTypeList = response.response;

    }

    private void mAddPicResponse(HttpResponse<String> response) {
        if (response == null) {
            return;
        }
        // Any non-null upload reply asks for the picture list again, so the strip and its count
        // update.
        viewModel.getProjectImgList0();
    }

    String orderFilePath;

    /**
     * Fills the detail card and the state fields that the click handlers and the menu use later.
     * A null response or a null body is skipped.
     */
    private void mProjectDetailsResponse(HttpResponse<ProjectDetails> response) {
        if (response == null || response.response == null) {
            return;
        }

        // Material types 0 to 3 each set a label; any other value leaves the label text as it was.
        if (response.response.materialType == 0) {
            viewBinding.detail.cailiaoType.setText("");

        } else if (response.response.materialType == 1) {
            viewBinding.detail.cailiaoType.setText("材料无甲供");

        } else if (response.response.materialType == 2) {
            viewBinding.detail.cailiaoType.setText("材料部分甲供");

        } else if (response.response.materialType == 3) {
            viewBinding.detail.cailiaoType.setText("材料全部甲供");
        }

        // Only clientStatus 1 counts as visible to the client; every other value shows the hidden
        // text.
        if (response.response.clientStatus == 1) {
            viewBinding.detail.showType.setText("客户端可见");
        } else {
            viewBinding.detail.showType.setText("客户端不显示");
        }

        prjStatus = response.response.prjStatus == null ? "" : response.response.prjStatus;
        prjStatus_CN = response.response.prjStatus_CN == null ? "" : response.response.prjStatus_CN;
        prjSource = response.response.prjSource;

        // Outsourcing adds a suffix to the status label: 1 for full and 2 for partial. The
        // suffixed text is also what the maintenance page gets.
        if (response.response.isOutsource == 1) {
            prjStatus_CN = prjStatus_CN + "      委外";
        } else if (response.response.isOutsource == 2) {
            prjStatus_CN = prjStatus_CN + "      部分委外";

        }

        // Status "0" hides the recent-progress row; every other status shows it.
        if (prjStatus.equals("0")) {
            viewBinding.detail.RecentProgress.setVisibility(View.GONE);
        } else {
            viewBinding.detail.RecentProgress.setVisibility(View.VISIBLE);
        }

        epCode = response.response.epCode == null ? "" : response.response.epCode;

        // A type other than "1" or "2" hides both equipment rows; a null type leaves them as they
        // were.
        if (response.response.prjType != null) {
            if (!response.response.prjType.equals("1") && !response.response.prjType.equals("2")) {
                viewBinding.detail.layEquipmentHistory.setVisibility(View.GONE);
                viewBinding.detail.EQHistory0.setVisibility(View.GONE);
            }
        }

        if (epCode.equals("")) {
            viewBinding.detail.layEquipmentHistory.setVisibility(View.GONE);
        }

        viewBinding.detail.tvPrjStatus.setText(prjStatus_CN);
        viewBinding.detail.progressTime.setText(response.response.newTime == null ? "" : TimeUtils.formatInterTransformation(response.response.newTime,
                TimeUtils.FORMAT_YYYY_MM_DD_HH_MM_SS,
                TimeUtils.M_D));
        viewBinding.detail.progressExplain.setText(response.response.progressExplain == null ? "" : response.response.progressExplain);
        // Statuses "0" to "4" are matched exactly, while "5" to "8" are matched with contains. So
        // "11" matches none of them and keeps the current background.
        if (prjStatus.equals("0")) {
            viewBinding.detail.tv2.setBackgroundResource(R.drawable.bianzhi_on);
        } else if (prjStatus.equals("1")) {
            viewBinding.detail.tv2.setBackgroundResource(R.drawable.daishigong_on);

        } else if (prjStatus.equals("2")) {
            viewBinding.detail.tv2.setBackgroundResource(R.drawable.shigongzhong_on);

        } else if (prjStatus.equals("3")) {
            viewBinding.detail.tv2.setBackgroundResource(R.drawable.zanting_on);

        } else if (prjStatus.equals("4")) {
            viewBinding.detail.tv2.setBackgroundResource(R.drawable.yiwangong_on);

        } else if (prjStatus.contains("5")) {
            viewBinding.detail.tv2.setBackgroundResource(R.drawable.yijiaofu_on);

        } else if (prjStatus.contains("6")) {
            viewBinding.detail.tv2.setBackgroundResource(R.drawable.zhongzhi_on);

        } else if (prjStatus.contains("7")) {
            viewBinding.detail.tv2.setBackgroundResource(R.drawable.daifenpei_on);

        } else if (prjStatus.contains("8")) {
            viewBinding.detail.tv2.setBackgroundResource(R.drawable.daiqianshou_on);

        }

        // Status "11" swaps the normal bottom bar for the accept/refuse bar; every other status
        // shows the normal bar.
        if (prjStatus.equals("11")) {
            viewBinding.orderTakingLayout.setVisibility(View.VISIBLE);
            viewBinding.normalLayout.setVisibility(View.GONE);
        } else {
            viewBinding.normalLayout.setVisibility(View.VISIBLE);
            viewBinding.orderTakingLayout.setVisibility(View.GONE);
        }

        ViewGroup.LayoutParams layoutParams = viewBinding.detail.prjCover.getLayoutParams();
        viewBinding.detail.prjCover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        viewBinding.detail.prjCover.setLayoutParams(layoutParams);

        Log.i(TAG, "mProjectDetailsResponse: " + response.response.eqName);
        if (response.response.eqName == null || response.response.eqName.equals("")) {
            // A null or empty equipment name also hides the equipment history row, even when
            // epCode is set.
            viewBinding.detail.layEquipmentHistory.setVisibility(View.GONE);

        } else {
            viewBinding.detail.prjEqName.setText(response.response.eqName);
            viewBinding.detail.prjEqName.setTextColor(ContextCompat.getColor(getContext(), R.color.colorBlack));
        }

        // A null or empty buyer bill number shows a placeholder text.
        viewBinding.detail.orderNum.setText((response.response.buyerBillno == null || response.response.buyerBillno.equals("")) ? "暂无" : response.response.buyerBillno);
        viewBinding.detail.eqFallure.setText(response.response.eqFallure == null ? "" : response.response.eqFallure);
        viewBinding.detail.requierment.setText(response.response.requierment == null ? "" : response.response.requierment);
        // isRepeat and prjType fall back to a single space, not "". mStateChangeResponse hands
        // isRepeat to the menu adapter, so the menu reads whichever value the last details reply
        // left.
        isRepeat = response.response.isRepeat == null ? " " : response.response.isRepeat;
        prjType = response.response.prjType == null ? " " : response.response.prjType;
        supervisor = response.response.supervisor;
        supervisor_Cn = response.response.supervisor_Cn;
        usedHour = response.response.usedHours == null ? "" : response.response.usedHours;

        viewBinding.detail.proCode.setText(response.response.showPrjCode == null ? "" : response.response.showPrjCode);
        // The view model keeps the server's prjCode for its requests, while the screen shows
        // showPrjCode.
        viewModel.prjCode = response.response.prjCode == null ? "" : response.response.prjCode;
        viewBinding.detail.proName.setText(response.response.prjName == null ? "" : response.response.prjName);
        String prjTypeText;
        // A null prjType_CN always gives "". Otherwise the service name is appended when present;
        // for example "Repair" with service "Pump" gives "Repair - Pump".
        if (response.response.serviceName == null) {
            if (response.response.prjType_CN == null) {
                prjTypeText = "";
            } else {
                prjTypeText = response.response.prjType_CN;
            }
        } else {
            if (response.response.prjType_CN == null) {
                prjTypeText = "";
            } else {
                prjTypeText = response.response.prjType_CN + " - " + response.response.serviceName;
            }

        }
        viewBinding.detail.prjType.setText(prjTypeText);
        // viewModel.prjType is filled only while it is empty, and that first fill asks for the
        // state-change list again, so the menu request runs once the type is known. Later details
        // replies do not ask again.
        if (StringUtils.isEmpty(viewModel.prjType)) {
            viewModel.prjType = prjType;
            viewModel.getStateChange();
        }
        if (response.response.prjType != null) {
            // Types "5" and "6" hide layMore1; other types leave it as it was.
            if (response.response.prjType.equals("5") ||
                    response.response.prjType.equals("6")) {
                viewBinding.detail.layMore1.setVisibility(View.GONE);
            }
        }

        if (response.response.isRepeat != null) {
            if (response.response.isRepeat.equals("1")) {
                viewBinding.detail.IsRepeat.setVisibility(View.VISIBLE);
            } else {
                viewBinding.detail.IsRepeat.setVisibility(View.GONE);

            }
        } else {
            viewBinding.detail.IsRepeat.setVisibility(View.GONE);
        }


        prjManager = response.response.prjManager == null ? "" : response.response.prjManager;


        // The whole part goes through toMoneyStyle and the decimals are appended as received. For
        // example "12345.5" gives the styled "12345" plus ".5元", and "12345" gives the styled
        // value plus ".00 元". A null amount leaves the text as it was.
        if (response.response.planMoney != null) {
            if (response.response.planMoney.contains(".")) {
                viewBinding.detail.prjAmount.setText(NumUtil.toMoneyStyle(response.response.planMoney.split("\\.")[0] + "") + "." + response.response.planMoney.split("\\.")[1] + "元");
            } else {
                viewBinding.detail.prjAmount.setText(NumUtil.toMoneyStyle(response.response.planMoney) + ".00 元");
            }
        }

        if (response.response.grossMargin != null) {
            if (response.response.grossMargin.contains(".")) {
                viewBinding.detail.prjGross.setText(NumUtil.toMoneyStyle(response.response.grossMargin.split("\\.")[0] + "") + "." + response.response.grossMargin.split("\\.")[1] + "元");
            } else {
                viewBinding.detail.prjGross.setText(NumUtil.toMoneyStyle(response.response.grossMargin) + ".00 元");
            }

        }

        viewBinding.detail.prjSupervisor.setText(StringUtils.isEmpty(response.response.supervisor_Cn) ? " 无 " : response.response.supervisor_Cn);
        Log.i(TAG, "Project_SingleSelect: " + response.response.prjStatus);
        // A null status becomes " " here, unlike the "" kept in prjStatus; this is the value given
        // to the view model.
        String prjStatusCode = response.response.prjStatus == null ? " " : response.response.prjStatus;

        viewBinding.detail.serviceBuyer.setText(response.response.serviceBuyer == null ? "" : response.response.serviceBuyer);
        viewBinding.detail.serviceOwner.setText(response.response.serviceOwner == null ? "" : response.response.serviceOwner + (response.response.ownerDept == null ? "" : (" " + response.response.ownerDept)));
        deviceId = response.response.deviceId;
        viewBinding.detail.ownersCorpType.setText(response.response.ownersCorptype_CN == null ? "" : response.response.ownersCorptype_CN);
        viewBinding.detail.ownerContacts.setText(response.response.ownerContacts == null ? "" : response.response.ownerContacts);
        viewBinding.detail.buyerContacts.setText(response.response.buyerContacts == null ? "" : response.response.buyerContacts);
        // The buyer rows are hidden when the owner text contains the buyer text. An empty buyer
        // text is always contained, so a missing buyer hides them too. This method never shows
        // them again.
        if (viewBinding.detail.serviceOwner.getText().toString().contains(viewBinding.detail.serviceBuyer.getText().toString())){
            viewBinding.detail.layBuyer.setVisibility(View.GONE);
            viewBinding.detail.layBuyerContacts.setVisibility(View.GONE);
        }
        // Null or "0" quality days show nothing; "30" shows 30 followed by the day unit.
        viewBinding.detail.qaDays.setText((response.response.qaDays != null && !response.response.qaDays.equals("0")) ? response.response.qaDays + "天" : "");
        stdHours = response.response.stdHours == null ? "" : response.response.stdHours + "";
        // With both hours present, plan 6 and standard 8 read "6h/8h". A null plan gives "/8h",
        // and a null standard gives "".
        viewBinding.detail.tvCheckHours.setText(response.response.stdHours == null ? "" : (response.response.planHours == null ? "" : response.response.planHours + "h") + "/" + response.response.stdHours + "h");
        viewBinding.detail.tvUsedHours.setText(response.response.usedHours == null ? "" : "已用 " + response.response.usedHours + " h");

        viewBinding.detail.eqModel.setText(response.response.eqModel == null ? "" : response.response.eqModel);
        viewBinding.detail.eqFallure.setText(response.response.eqFallure == null ? "" : response.response.eqFallure);
        viewBinding.detail.requierment.setText(response.response.requierment == null ? "" : response.response.requierment);
        prjTeamLeader_CN = response.response.prjTeamLeader_CN == null ? "无" : response.response.prjTeamLeader_CN;
        viewBinding.detail.tvPrjTeamL.setText(prjTeamLeader_CN);
        prjName = response.response.prjName == null ? "" : response.response.prjName;
        // Encodes prjName, leaving the listed punctuation unencoded, and keeps the result in
        // ShareTitle.
        ShareTitle = Uri.encode(prjName, "-![.:/,%?&=]");

        // prjTeamLeader is copied to the view model and later compared with a newly picked person
        // in onActivityResult (request 1017), so that picking the same person sends no request.
        prjTeamLeader = response.response.prjTeamLeader == null ? "" : response.response.prjTeamLeader;
        viewModel.prjTeamLeader = prjTeamLeader;
        viewModel.prjStatus = prjStatusCode;


        viewBinding.detail.prjManagerCN.setText(response.response.prjManager_CN == null ? " 无 " : response.response.prjManager_CN);
        // A null or empty contacts text hides the team row. Otherwise each comma becomes four
        // spaces, so "A,B" shows "A    B".
        if (response.response.contacts == null || response.response.contacts.equals("")) {
            viewBinding.detail.layPrjTeam.setVisibility(View.GONE);
        } else {
            viewBinding.detail.layPrjTeam.setVisibility(View.VISIBLE);
            if (response.response.contacts.contains(",")) {
                viewBinding.detail.tvPrjTeam.setText(response.response.contacts.replace(",", "    "));
            } else {
                viewBinding.detail.tvPrjTeam.setText(response.response.contacts);
            }
        }
        // Status "5" shows the actual delivery time under the actual label; any other or null
        // status shows the planned time under the planned label.
        viewBinding.detail.tvDelivery.setText((response.response.prjStatus != null && response.response.prjStatus.equals("5")) ? "实际交付" : "计划交付");

        if (response.response.prjStatus != null) {
            if (response.response.prjStatus.equals("5")) {
                viewBinding.detail.tvDelivery.setText("实际交付");

                viewBinding.detail.planDeliverTime1.setText(response.response.actDeliverTime == null ? "" :
                        TimeUtils.formatInterTransformation(response.response.actDeliverTime,
                                TimeUtils.FORMAT_YYYY_MM_DD_HH_MM_SS,
                                TimeUtils.FORMAT_YYYYyMmDd
                        ));
            } else {
                viewBinding.detail.tvDelivery.setText("计划交付");

                viewBinding.detail.planDeliverTime1.setText(response.response.planDeliverTime == null ? "" :
                        TimeUtils.formatInterTransformation(response.response.planDeliverTime,
                                TimeUtils.FORMAT_YYYY_MM_DD_HH_MM_SS,
                                TimeUtils.FORMAT_YYYYyMmDd
                        ));
            }

        } else {
            viewBinding.detail.tvDelivery.setText("计划交付");
            viewBinding.detail.planDeliverTime1.setText(response.response.planDeliverTime == null ? "" :
                    TimeUtils.formatInterTransformation(response.response.planDeliverTime,
                            TimeUtils.FORMAT_YYYY_MM_DD_HH_MM_SS,
                            TimeUtils.FORMAT_YYYYyMmDd
                    ));
        }
        // A null or empty file list only hides the "more" link; the adapter and orderFilePath keep
        // their previous content.
        if (response.response.fileInfo == null) {
            viewBinding.detail.MoreFile.setVisibility(View.GONE);

        } else if (response.response.fileInfo.size() == 0) {
            viewBinding.detail.MoreFile.setVisibility(View.GONE);
        } else {
            List<FileInfo> files = new ArrayList<>();

            for (int i = 0; i < response.response.fileInfo.size(); i++) {
                Log.i(TAG, "mProjectDetailsResponse: " + response.response.fileInfo.get(i).attchUsage);
                // Entries with attchUsage "2" are not listed. The last such entry becomes
                // orderFilePath and makes the order picture visible; all other entries go into
                // files.
                if (response.response.fileInfo.get(i).attchUsage.equals("2")) {
                    viewBinding.detail.orderPic.setVisibility(View.VISIBLE);
                    orderFilePath = response.response.fileInfo.get(i).filePath;

                } else {
                    files.add(response.response.fileInfo.get(i));
                }
            }
            List<FileInfo> shownFiles = new ArrayList<>();

            // At most two files are shown. For example, five entries with one usage-"2" entry
            // leave four files, so two are shown and the "more" link appears.
            if (files.size() <= 2) {
                shownFiles = files;
                viewBinding.detail.MoreFile.setVisibility(View.GONE);

            } else {
                for (int i = 0; i < 2; i++) {
                    shownFiles.add(files.get(i));
                }
                viewBinding.detail.MoreFile.setVisibility(View.VISIBLE);
            }

            Log.i(TAG, "mProjectDetailsResponse: " + files.size());
            Log.i(TAG, "mProjectDetailsResponse: " + shownFiles.size());

            fAdapter.setList(shownFiles);
            fAdapter.notifyDataSetChanged();
            viewBinding.detail.rcvProjectDetailsFile.setAdapter(fAdapter);

        }
        // proUri depends only on prjInfoId, but it is set only once a details reply with a body
        // arrives. Sharing reads it.
        proUri = "https://h5.example/doc/h5/#/pages/project/project_detail/project_detail?id=" + prjInfoId;


    }

    String epCode;
    /**
     * Set by mProjectImgResponse; the picture-area click reads it.
     */
    Boolean isPic;

    private void mProjectImgResponse(HttpResponse<List<PrjImg>> response) {
        if (response == null) {
            // A null reply only clears isPic and leaves the adapter and the layouts as they were.
            isPic = false;
            return;
        }
        if (response.response == null || response.response.size() <= 0) {
            isPic = false;
            picAdapter.clear();
            return;
        } else {
            isPic = true;
            List<PrjImg> imgList = new ArrayList<>();
            // At most four pictures go to the adapter, while setPicNum gets the full count; seven
            // pictures give four items and a count of 7.
            if (response.response.size() <= 4) {
                imgList = response.response;
            } else {
                imgList.add(response.response.get(0));
                imgList.add(response.response.get(1));
                imgList.add(response.response.get(2));
                imgList.add(response.response.get(3));
            }
            picAdapter.setList(imgList);
            picAdapter.setPicNum(response.response.size());
            // isPic is always true at this point, so the picture list becomes visible and the
            // empty-state layout is hidden.
            if (isPic) {
                viewBinding.detail.layPicRcv1.setVisibility(View.GONE);
                viewBinding.detail.layPicRcv.setVisibility(View.VISIBLE);
            } else {
                viewBinding.detail.layPicRcv1.setVisibility(View.VISIBLE);
                viewBinding.detail.layPicRcv.setVisibility(View.GONE);
            }
        }


    }


    /**
     * Names of the current menu actions in list order; mStateChangeResponse rebuilds it.
     */
    List<CharSequence> list = new ArrayList<>();

    private void mMaterialResponse(HttpResponse<List<Material>> response) {
        if (response == null) {
            // A null reply hides the material list, while an empty one below only clears the
            // adapter and keeps the list visible.
            viewBinding.detail.rcvMaterialRcv.setVisibility(View.GONE);
            viewBinding.detail.MoreMaterial.setVisibility(View.INVISIBLE);
            return;
        }
        if (response.response == null || response.response.size() <= 0) {
            viewBinding.detail.MoreMaterial.setVisibility(View.INVISIBLE);
            mAdapter.clear();
            return;
        } else {
            // The full list is kept for the add-material action, while only the first two rows are
            // shown. For example, three materials show two and make the "more" link visible.
            materialList = response.response;

            List<Material> shownMaterials = new ArrayList<>();
            if (response.response.size() <= 2) {
                shownMaterials = response.response;
                viewBinding.detail.MoreMaterial.setVisibility(View.GONE);

            } else {
                shownMaterials.add(response.response.get(0));
                shownMaterials.add(response.response.get(1));
                viewBinding.detail.MoreMaterial.setVisibility(View.VISIBLE);


            }
            mAdapter.setList(shownMaterials);
            viewBinding.detail.rcvMaterialRcv.setAdapter(mAdapter);

        }
    }

    String isRepeat;
    String usedHour;


    private void mProjectDeleteResponse(HttpResponse<String> response) {
        if (response == null) {
            return;
        }
        // Sets RESULT_OK on the root parent fragment, then leaves the page. The observer is
        // removed so that a later delivery of this stream cannot run the back navigation again.
        this.getRootParentFragment(ProjectDetailsFragment.this).setResult(Activity.RESULT_OK);
        MainActivity.getInstance().prePage();
        viewModel.mProjectDeleteResponse.removeObservers(this);
    }

    private void mProjectRevocationDeliveryResponse(HttpResponse<String> response) {
        // Like the other state-action handlers below it, any non-null reply reloads the details
        // and the action menu and sets isRefresh, so leaving the page reports RESULT_OK.
        if (response == null) {
            return;
        }
        viewModel.getProDetails();
        viewModel.getStateChange();
        isRefresh = true;
    }

    private void mProjectRevocationDeliveryApplicationResponse(HttpResponse<String> response) {
        if (response == null) {
            return;
        }
        viewModel.getProDetails();
        viewModel.getStateChange();
        isRefresh = true;
    }

    private void mProjectRevocationEndResponse(HttpResponse<String> response) {
        if (response == null) {
            return;
        }
        viewModel.getProDetails();
        viewModel.getStateChange();
        isRefresh = true;
    }

    private void mProjectFinishResponse(HttpResponse<String> response) {
        if (response == null) {
            return;
        }
        viewModel.getProDetails();
        viewModel.getStateChange();
        isRefresh = true;
    }

    private void mProjectDeliveryResponse(HttpResponse<String> response) {
        if (response == null) {
            return;
        }
        viewModel.getProDetails();
        viewModel.getStateChange();
        isRefresh = true;
    }

    private void mProjectContinueResponse(HttpResponse<String> response) {
        if (response == null) {
            return;
        }
        viewModel.getProDetails();
        viewModel.getStateChange();
        isRefresh = true;
    }

    private void mProjectRepairResponse(HttpResponse<String> response) {
        if (response == null) {
            return;
        }
        viewModel.getProDetails();
        viewModel.getStateChange();
        isRefresh = true;
    }

    private void mChangeRoleResponse(HttpResponse<String> response) {
        // Handles the manager change sent from the people popup or from request 1016; any non-null
        // reply reloads the details and the menu.
        if (response == null) {
            return;
        }
        viewModel.getProDetails();
        viewModel.getStateChange();
        isRefresh = true;
    }

    private void mApplyDeliveryResponse(HttpResponse<String> response) {
        if (response == null) {
            return;
        }
        viewModel.getProDetails();
        viewModel.getStateChange();
        isRefresh = true;
    }


    private void mAssignPrincipalResponse(HttpResponse<String> response) {
        // Reloads the menu and the details after a leader assignment; unlike the handlers above,
        // this one does not set isRefresh.
        if (response == null) {
            return;
        }

        viewModel.getStateChange();
        viewModel.getProDetails();
    }

    private void mContactsListResponse(HttpResponse<List<DetailsPsnBean>> response) {
        if (response == null) {
            return;
        }
        Log.i(TAG, "mContactsListResponse: " + response.response);
        // A null body or an empty list (whose toString is "[]") only shows a toast. Otherwise a
        // popup is built from the names in list order, so a selected index points at the same row
        // of the reply.
        if (response.response == null || response.response.toString().equals("[]")) {
            toast("可选人员列表为空！");
        } else {
            List<String> texts = new ArrayList<>();
            for (int i = 0; i < response.response.size(); i++) {
                texts.add(response.response.get(i).realName);
            }
            bpw_p = new BottomSelectPopupMenuWidget(requireContext())
                    .setTitle("人员选择")
                    .setList(texts)
                    .setOnItemCheckedListener((viewHolder, selectIndexes) -> {
                        if (selectIndexes.length <= 0) {
                            return;
                        }
                        DetailsPsnBean bean = response.response.get((int) selectIndexes[0]);
                        prjTeamLeader = bean.userId;
                        prjTeamLeader_CN = bean.realName;
                        // The chosen person becomes the local team leader before the request is
                        // sent. An empty userId only shows a toast and keeps the new local values.
                        if (!prjTeamLeader.isEmpty()) {
                            if (stdHours == null || stdHours.isEmpty() || stdHours.equals("0")) {
                                viewModel.assignPrincipal(0, prjTeamLeader);
                            } else {
                                viewModel.assignPrincipal(Float.parseFloat(stdHours), prjTeamLeader);
                            }
                        } else {
                            toast("请选择施工负责人！");
                        }
                    });
        }
    }

    private void mFeatureListResponse(HttpResponse<List<DetailsPsnBean>> response) {
        if (response == null) {
            return;
        }
        Log.i(TAG, "mFeatureListResponse: " + response.response);
        // Builds the manager popup only for a non-empty list; the chosen row's userId goes to
        // ChangeRole when it is not empty.
        if (response.response != null && !response.response.toString().equals("[]")) {
            List<String> texts = new ArrayList<>();
            for (int i = 0; i < response.response.size(); i++) {
                texts.add(response.response.get(i).realName);
            }
            bpw = new BottomSelectPopupMenuWidget(requireContext())
                    .setTitle("人员选择")
                    .setList(texts)
                    .setOnItemCheckedListener((viewHolder, selectIndexes) -> {
                        if (selectIndexes.length <= 0) {
                            return;
                        }
                        DetailsPsnBean bean = response.response.get((int) selectIndexes[0]);
                        if (!bean.userId.isEmpty()) {
                            viewModel.ChangeRole(bean.userId);

                        }
                    });
        }
    }

    private void mStateChangeResponse(HttpResponse<List<ProjectStateChange>> response) {
        if (response == null) {
            return;
        }
        // An empty or null list clears only the name list; the menu adapter and proState keep
        // their previous actions.
        if (response.response == null || response.response.size() == 0) {
            list.clear();
        } else {
            List<ProjectStateChange> stateChangeList = new ArrayList<>();
            stateChangeList = response.response;
            // isRepeat comes from the last details reply, so the adapter uses the value that was
            // current when this list arrived.
            mProjectMenuAdapter.setIsRepeat(isRepeat);
            mProjectMenuAdapter.setList(response.response);
            proState = response.response;
            list.clear();
            for (ProjectStateChange p : proState) {
                list.add(p.funName);
            }
        }

    }


    private void mAddFileResponse(HttpResponse<List<FileInfo>> response) {
        if (response == null) {
            return;
        }
        // Files come back inside the details reply, so an upload reply asks for the details again.
        viewModel.getProDetails();
    }
    String valueCode;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable final Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        Log.i(TAG, "onActivityResult: " + requestCode + "  resultCode:  " + resultCode);

        // Each block checks its own request code and RESULT_OK. Most of them reload what the
        // returning page could have changed and set isRefresh.
        if (requestCode == IntentConstants.IntentCode.CONTACTS1_REQUEST_CODE && resultCode == RESULT_OK) {
            viewModel.getProDetails();
            viewModel.getStateChange();
            isRefresh = true;
        }
        if (requestCode == IntentConstants.IntentCode.CONTACTS2_REQUEST_CODE && resultCode == RESULT_OK) {
            viewModel.getProDetails();//选择甲方人员
            viewModel.getStateChange();
            isRefresh = true;
        }
        if (requestCode == IntentConstants.IntentCode.REFRESH_REQUEST_CODE && resultCode == RESULT_OK) {
            viewModel.getProDetails();
            viewModel.getStateChange();
            isRefresh = true;
        }
        // The follower page (712) only changes followers, so only that list and the badge are
        // reloaded.
        if (requestCode == 712 && resultCode == RESULT_OK) {
            viewModel.getPrjFollowerList(prjInfoId);
            isRefresh = true;
        }
        if (requestCode == 220713 && resultCode == RESULT_OK) {
            viewModel.getProLocation();
        }
        // A result from request 325 goes straight on to the delivery receipt page, whose own
        // result comes back as REFRESH_REQUEST_CODE.
        if (requestCode == 325 && resultCode == RESULT_OK) {
            // Request 325 is not sent from this fragment; its result opens the delivery receipt
            // page with REFRESH_REQUEST_CODE, and that page's own result reloads the details
            // above.
            MainActivity.getInstance().startFragment(DeliveryReceiptFragment.class, DeliveryReceiptFragment.builder(prjInfoId, prjSource, prjCode, prjName), IntentConstants.IntentCode.REFRESH_REQUEST_CODE);
        }
        if (requestCode == IntentConstants.IntentCode.REFRESH_REQUEST_CODE && resultCode == RESULT_OK) {
            viewModel.getProDetails();
        }
        if (requestCode == 1028 && resultCode == RESULT_OK) {
            // The camera page returns the saved file path as "path". When the file exists, the
            // upload runs 200 ms later with the current mark location and a watermark text built
            // from code, name and a fixed label.
            String takePath = intent.getStringExtra("path");
            File file = new File(takePath);
            if (file.exists()) {
                String[] des = CameraUtils.getWatermarkDes(prjCode, prjName, "项目随拍");
                mHandler.postDelayed(() -> viewModel.AddPrjMap(prjInfoId,
                        MainActivity.getInstance().getMarkLocation(),file, des), 200);
            }
        }
        // Requests 1026 (add material) and 1102 (material page) both reload only the material
        // list.
        if (requestCode == 1026 && resultCode == RESULT_OK) {
            viewModel.getMaterialList();
            isRefresh = true;
        }
        if (requestCode == 1102 && resultCode == RESULT_OK) {
            viewModel.getMaterialList();
            isRefresh = true;
        }

        // Code 727 is used by the file page and by the supervision page (F043); both reload the
        // details.
        if (requestCode == 727 && resultCode == RESULT_OK) {
            viewModel.getProDetails();
            isRefresh = true;
        }

        // The picture list page can change pictures and the cover, so the details, the pictures
        // and the cover are all loaded again.
        if (requestCode == 1030 && resultCode == RESULT_OK) {
            viewModel.getProDetails();
            viewModel.getProjectImgList0();
            viewModel.getCoverPic();
            isRefresh = true;
        }

        // Code 821 is shared by the principal assignment, the pause reason and the end pages; all
        // reload the details and the menu.
        if (requestCode == 821 && resultCode == RESULT_OK) {
            viewModel.getProDetails();
            viewModel.getStateChange();
            isRefresh = true;
        }
        // The edit page (705) can change any field, so the details and the menu are reloaded.
        if (requestCode == 705 && resultCode == RESULT_OK) {
            viewModel.getProDetails();
            viewModel.getStateChange();
            isRefresh = true;
        }

        // A file-picker result uses request code = chosen type index + 10000, and fileTypeIndex keeps that
        // index. For example, picking the third type (index 2) starts the picker with 10002, and
        // only a result with 10002 is accepted here. The type's valueCode must be in AttachUsage
        // before addFile runs.
        if (requestCode == fileTypeIndex + 10000 && resultCode == RESULT_OK) {
            // The picked content URI is turned into a file path with FileUtils.getRealPath; the
            // upload runs only when that file exists, and it sends the valueCode stored when the
            // type was chosen.
            Uri uri = intent.getData();
            String path = FileUtils.getRealPath(requireContext(), uri);
            final File file = new File(path);
            if (file.exists()) {
                viewModel.AttachUsage=valueCode;
                viewModel.addFile(prjCode,prjInfoId, file);
            }
        }

        //项目负责人
        if (requestCode == 1016 && resultCode == RESULT_OK) {
            // The picked person comes back as the "entity" extra. ChangeRole runs only when that
            // person differs from the current manager.
            DetailsPsnBean bean = (DetailsPsnBean) intent.getExtras().getSerializable("entity");
            if (bean != null) {
                Log.i(TAG, "onActivityResult1016: " + (bean.userId.equals(prjManager)));
                if (!bean.userId.equals(prjManager)) {
                    viewModel.ChangeRole(bean.userId);
                }
            }
        }
        //施工负责人
        if (requestCode == 1017 && resultCode == RESULT_OK) {
            // A newly picked construction leader is sent with stdHours as the hours. For example,
            // stdHours "8" sends 8.0 and "0" sends 0; picking the current leader sends nothing.
            DetailsPsnBean bean = (DetailsPsnBean) intent.getExtras().getSerializable("entity");
            if (bean != null) {
                Log.i(TAG, "onActivityResult1017: " + (bean.userId.equals(prjTeamLeader)));
                if (!bean.userId.equals(prjTeamLeader)) {
                    if (stdHours == null || stdHours.isEmpty() || stdHours.equals("0")) {
                        viewModel.assignPrincipal(0, bean.userId);
                    } else {
                        viewModel.assignPrincipal(Float.parseFloat(stdHours), bean.userId);
                    }


                }
            }
        }

        if (requestCode == 1919 && resultCode == RESULT_OK) {
            // The summary page (1919) only affects the completion summary, so only that is loaded
            // again.
            viewModel.getCompleteSummary();
        }
    }

    /**
     * Toggles the menu and its dimmed background together. The slide is animated from the bottom
     * by beginDelayedTransition on the menu layout, which animates the visibility change made
     * right after it.
     */
    private void setMenuVisibility() {

        Fade fade = new Fade();
        Slide slide = new Slide(Gravity.BOTTOM);
        new TransitionSet()
                .addTransition(fade)
                .addTransition(slide)
                .setInterpolator(viewBinding.linearLayoutMenu.getVisibility() == View.VISIBLE
                        ? new LinearOutSlowInInterpolator()
                        : new FastOutLinearInInterpolator());
        TransitionManager.beginDelayedTransition(viewBinding.linearLayoutMenu, slide);
        if (viewBinding.linearLayoutMenu.getVisibility() == View.VISIBLE) {
            viewBinding.linearLayoutMenu.setVisibility(View.GONE);
            viewBinding.menuCancelBackground.setVisibility(View.GONE);
        } else {
            viewBinding.linearLayoutMenu.setVisibility(View.VISIBLE);
            viewBinding.menuCancelBackground.setVisibility(View.VISIBLE);
        }
    }

    int fileTypeIndex;

    /**
     * Sets the menu and its background to the given visibility with the same slide transition; the
     * background tap and the menu dispatch use it with GONE.
     */
    private void setMenuVisibility(int visibility) {

        Fade fade = new Fade();
        Slide slide = new Slide(Gravity.BOTTOM);
        new TransitionSet()
                .addTransition(fade)
                .addTransition(slide)
                .setInterpolator(viewBinding.linearLayoutMenu.getVisibility() == View.VISIBLE
                        ? new LinearOutSlowInInterpolator()
                        : new FastOutLinearInInterpolator());
        TransitionManager.beginDelayedTransition(viewBinding.linearLayoutMenu, slide);
        viewBinding.linearLayoutMenu.setVisibility(visibility);
        viewBinding.menuCancelBackground.setVisibility(visibility);
    }


    private void onProjectMenuItemClickListener(int position) {
        // The action is chosen by the item's funCode, compared with the enum codes and a few
        // literal codes. Most actions open a page with a request code that onActivityResult
        // handles, while some call the view model directly.
        ProjectStateChange projectStateChange = mProjectMenuAdapter.getItem(position);
        Log.i(TAG, "onProjectMenuItemClickListener: " + projectStateChange.funCode);




        if (projectStateChange.funCode.equals(ProjectButtonEnum.PROJECT_BUTTON_CHANGE.getType())) {
            //修改项目
            MainActivity.getInstance().startFragment(EditProjectFragment.class,
                    EditProjectFragment.builder(prjInfoId), 705);
        } else if (projectStateChange.funCode.equals(ProjectButtonEnum.PROJECT_BUTTON_DELETE.getType())) {
            // Delete asks for confirmation first; mProjectDeleteResponse then leaves the page.
            MaterialUI.showMaterialDialog(MainActivity.getInstance(), "提示",
                    "确认删除该项目吗? ", "确认",
                    t -> {
                        viewModel.deleteProject();
                        return null;
                    }, "取消", null);
        } else if (projectStateChange.funCode.equals(ProjectButtonEnum.PROJECT_BUTTON_ASSIGN_PRINCIPAL.getType())) {
            // The principal page gets the current standard hours and the leader's id and name; its
            // result comes back as 821.
            MainActivity.getInstance().startFragment(AssignPrincipalFragment.class,
                    AssignPrincipalFragment.builder(prjInfoId, prjCode,stdHours,prjTeamLeader,prjTeamLeader_CN), 821);
        } else if (projectStateChange.funCode.equals(ProjectButtonEnum.PROJECT_BUTTON_CHANGE_MANAGER.getType())) {
            //项目负责人
            MainActivity.getInstance().startFragment(AlphabetContactsFragment.class, AlphabetContactsFragment.builder(
                    RoleCode.PROJECT_MANAGERS, true), 1016);


        } else if (projectStateChange.funCode.equals(ProjectButtonEnum.PROJECT_BUTTON_CHANGE_PRINCIPAL.getType())) {
            //施工负责人
            MainActivity.getInstance().startFragment(AlphabetContactsFragment.class, AlphabetContactsFragment.builder(
                    RoleCode.PERSON_IN_CHARGE, true), 1017);

        } else if (projectStateChange.funCode.equals(ProjectButtonEnum.PROJECT_BUTTON_PAUSE.getType())) {
            // Pause only opens the reason page after confirmation; that page's result comes back
            // as 821.
            MaterialUI.showMaterialDialog(MainActivity.getInstance(), "提示",
                    "确认暂停项目吗?暂停后该项目下的所有工序将中止，请谨慎操作！", "确认",
                    t -> {
                        MainActivity.getInstance().startFragment(PrjReasonFragment.class,
                                PrjReasonFragment.builder(prjInfoId, prjCode), 821);
                        return null;
                    }, "取消", null);
        } else if (projectStateChange.funCode.equals(ProjectButtonEnum.PROJECT_BUTTON_CONTINUE.getType())) {
            //继续
            viewModel.continueProject();
        } else if (projectStateChange.funCode.equals(ProjectButtonEnum.PROJECT_BUTTON_END.getType())) {
            MainActivity.getInstance().startFragment(PrjEndFragment.class,
                    PrjEndFragment.builder(prjInfoId, prjCode), 821);
        } else if (projectStateChange.funCode.equals(ProjectButtonEnum.PROJECT_BUTTON_FINISH.getType())) {
            //完工
            viewModel.finishProject();
        } else if (projectStateChange.funCode.equals(ProjectButtonEnum.PROJECT_BUTTON_APPLY_DELIVERY.getType())) {
            //申请交付
            MainActivity.getInstance().startFragment(DeliveryReceiptFragment.class,
                    DeliveryReceiptFragment.builder(prjInfoId, prjSource, prjCode, prjName), IntentConstants.IntentCode.REFRESH_REQUEST_CODE);
        } else if (projectStateChange.funCode.equals(ProjectButtonEnum.PROJECT_BUTTON_DELIVERY.getType())) {
            //交付
            DateTimePickerDialog deliveryDatePicker = new DateTimePickerDialog(requireContext());
            // Delivery asks for a date and time with all six fields, converts the picked text to
            // the T-separated format, keeps it in deliveryTime and sends it;
            // mProjectDeliveryResponse then reloads.
            deliveryDatePicker
                    .setTitle("选择交付日期")
                    .setType(true, true, true, true, true, true)
                    .setOnDateSelectListener(t -> {
                        deliveryTime = TimeUtils.formatInterTransformation(t,
                                TimeUtils.FORMAT_DATE_YYYY_MM_DD_HH_MM_SS,
                                TimeUtils.FORMAT_YYYY_MM_DD_T_HH_MM_SS);
                        viewModel.deliveryProject(deliveryTime);
                    }).show();
        } else if (projectStateChange.funCode.equals(ProjectButtonEnum.PROJECT_BUTTON_REPAIR.getType())) {
            //返修

            MaterialUI.showMaterialDialog(MainActivity.getInstance(), "提示",
                    "确认返修项目吗?", "确认",
                    t -> {
                        viewModel.repairProject();
                        return null;
                    }, "取消", null);
        } else if (projectStateChange.funCode.equals(ProjectButtonEnum.PROJECT_BUTTON_UNDO_END.getType())) {
            viewModel.revocationEnd();
        } else if (projectStateChange.funCode.equals(ProjectButtonEnum.PROJECT_BUTTON_UNDO_DELIVERY.getType())) {
            //撤销交付
            viewModel.revocationDelivery();
        } else if (projectStateChange.funCode.equals(ProjectButtonEnum.PROJECT_BUTTON_UNDO_DELIVERY_APPLY.getType())) {
            //撤销申请交付
            viewModel.revocationDeliveryApplication();
        } else if (projectStateChange.funCode.equals(ProjectButtonEnum.PROJECT_BUTTON_TAKE_PHOTO.getType())) {
            //项目拍照
            CameraUtils.takePhoto(this, 1028);

        } else if (projectStateChange.funCode.equals(ProjectButtonEnum.PROJECT_BUTTON_ADD_MATERIAL.getType())) {

            // When materials are already listed, the add page gets the full list and true;
            // otherwise it gets only the id and false. Its result comes back as 1026.
            if (this.materialList != null && this.materialList.size() > 0) {
                MainActivity.getInstance().startFragment(AddMaterialFragment.class,
                        AddMaterialFragment.builder(materialList,prjInfoId,true), 1026);
            } else {
                MainActivity.getInstance().startFragment(AddMaterialFragment.class,
                        AddMaterialFragment.builder(prjInfoId,false), 1026);
            }

        } else if (projectStateChange.funCode.equals(ProjectButtonEnum.PROJECT_BUTTON_ENCLOSURE.getType())) {

            // Without the attachment type list this returns before the menu is hidden, so the menu
            // stays open.
            if (fileTypeList == null) {
                return;
            }
            List<CharSequence> fileTypeNames = new ArrayList<>();
            for (int i = 0; i < fileTypeList.size(); i++) {
                fileTypeNames.add(fileTypeList.get(i).valueName);
            }

            MaterialUI.showMaterialListChoiceDialog(requireContext(),
                    "请选择文件类型!",
                    fileTypeNames,
                    (dialog, index, text) -> {
                        // The picked name is compared with each type's valueName by reference. A
                        // match stores the index and the valueCode, then asks for storage
                        // permission.
                        for (int i = 0; i < fileTypeList.size(); i++) {
                            if (fileTypeNames.get(index) == fileTypeList.get(i).valueName) {
                                // fileTypeIndex and valueCode are remembered here because the picker result
                                // arrives later in onActivityResult, which needs both to upload
                                // the file with the right attachment usage.
                                fileTypeIndex = index;
                                valueCode=fileTypeList.get(i).valueCode;
                                Log.i(TAG, "onClick: "+fileTypeIndex +"------------"+valueCode);
                                new LivePermissions(this)
                                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                                Manifest.permission.READ_EXTERNAL_STORAGE)
                                        .observe(this, t -> {
                                            String s;

                                            switch (t.anEnum) {
                                                case GRANT: //have all permissions
                                                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                                                    // The picker asks for openable content of any type,
                                                    // with a PDF MIME-type extra attached.
                                                    intent.putExtra(Intent.EXTRA_MIME_TYPES, "application/pdf");
                                                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                                                    intent.setType("*/*");
                                                    // The request code carries the chosen index plus
                                                    // 10000 so that onActivityResult can match the
                                                    // result against fileTypeIndex + 10000.
                                                    startActivityForResult(intent, index + 10000);
                                                    break;
                                                case DENY:
                                                    for (String s1 : t.permissions) {
                                                        s = "[DENY]：" + s1;
                                                        LogsUtils.e(TAG, s);
                                                    }
                                                    break;
                                                case RATIONALE:
                                                    for (String s1 : t.permissions) {
                                                        s = "[RATIONALE]：" + s1;
                                                        LogsUtils.e(TAG, s);
                                                    }
                                                    break;
                                                default:
                                                    break;
                                            }
                                        });

                            }

                        }
                        return null;
                    });

        } else if (projectStateChange.funCode.equals("F016")) {
            // Literal codes F016, F037 and F038 open the scheme receipt, goods pick-up and goods
            // delivery pages without a request code, so nothing is reloaded when they return.
            MainActivity.getInstance().startFragment(SchemeReceiptFragment.class,
                    SchemeReceiptFragment.builder(prjInfoId));
        } else if (projectStateChange.funCode.equals("F037")) {
            //取货
            MainActivity.getInstance().startFragment(GoodsPickUpFragment.class,
                    GoodsPickUpFragment.builder(prjInfoId, prjCode, prjName));
        } else if (projectStateChange.funCode.equals("F038")) {
            MainActivity.getInstance().startFragment(GoodsDeliveryFragment.class,
                    GoodsDeliveryFragment.builder(prjInfoId, prjCode, prjName));
        } else if (projectStateChange.funCode.equals(ProjectButtonEnum.PROJECT_BUTTON_PARTS_MEASURE.type)) {
            // The parts-measure action opens the same GPS page as the GPS row, with request code
            // 220713.
            MainActivity.getInstance().startFragment(SetPrjGPSFragment.class,
                    SetPrjGPSFragment.builder(prjInfoId,prjCode,gpsLongitude,gpsLatitude,location,range+""),220713);
        } else if (projectStateChange.funCode.equals("F043")) {
            // F043 passes the current supervisor id and name from the last details reply; F044
            // passes completeSummary; F045 opens the project device page.
            MainActivity.getInstance().startFragment(AssignProductionSupervisionFragment.class,
                    AssignProductionSupervisionFragment.builder(prjInfoId,supervisor,supervisor_Cn),727);
        } else if(projectStateChange.funCode.equals("F044")){
            MainActivity.getInstance().startFragment(ProjectSummaryFragment.class,ProjectSummaryFragment.builder(prjInfoId,completeSummary),1919);
        }else if(projectStateChange.funCode.equals("F045")){
            MainActivity.getInstance().startFragment(ProjectLeChengDeviceFragment.class,ProjectLeChengDeviceFragment.builder(prjInfoId));
        }

        // Every branch except the early return for a missing type list ends here, so the menu
        // closes after each action.
        setMenuVisibility(View.GONE);
    }

    private String supervisor_Cn;
    String deliveryTime = "";
    String finishTime = "";
    /**
     * Static, so the last tap time is shared by all instances of this fragment, not kept per page.
     */
    private static long lastClickTime;
    private static final int MIN_CLICK_DELAY_TIME = 1 * 1000;

    /**
     * 防止重复点击
     */
    public static boolean isFastClick() {
        // Returns true when at least 1000 ms have passed since the previous call, and it always
        // records the new time. Taps at 0 ms and 600 ms give false for the second, and a tap at
        // 1600 ms then gives true, since 1600 minus 600 is 1000.
        boolean flag = false;
        long curClickTime = System.currentTimeMillis();

        if ((curClickTime - lastClickTime) >= MIN_CLICK_DELAY_TIME) {
            flag = true;
        }
        lastClickTime = curClickTime;
        return flag;
    }


    @Override
    protected void updateTitle() {

    }


    private void onReceivingOrderResponse(HttpResponse<String> response) {
        if (response == null) {
            return;
        } else {
            // Reply code 2001 leaves the page; any other non-null reply reloads the details, which
            // switches the bottom bar once the status is no longer "11".
            if (response.code == 2001) { // 接单接口返回2001
                MainActivity.getInstance().prePage();
            } else {
                viewModel.getProDetails();
            }
        }
    }

    private void onGetCompleteSummaryResponse(HttpResponse<CompleteSummary> response){
        // A null body hides the summary block. completeSummary keeps the remark for the F044
        // action, even when the block stays hidden.
        if(response==null) return;
        if(response.response==null) {
            viewBinding.detail.completeSummaryLayout.setVisibility(View.GONE);
            return;
        }
        completeSummary=response.response.remark;
        // The block shows only when the summary has a userId; it then shows the remark and the
        // user name.
        if(StringUtils.isEmpty(response.response.userId)){
            viewBinding.detail.completeSummaryLayout.setVisibility(View.GONE);
        }else{
            viewBinding.detail.completeSummaryLayout.setVisibility(View.VISIBLE);
            viewBinding.detail.txtCompleteSummary.setText(response.response.remark);
            viewBinding.detail.txtCompleteSummaryName.setText(response.response.userName);
        }

    }
}
