/*
 * Shows one epoxy project's details screen. It reads the project id from its arguments, asks
 * EpoxyViewModel for the details, file types and menu buttons, and fills its views from the
 * LiveData replies it observes in initListener. Each details reply then requests the file list,
 * image list, menu buttons and cover picture. Because of that chain, status changes, person
 * changes, uploads and returns from child screens only need to call getProjectDetails again to
 * refresh the whole screen. Menu items are dispatched by funCode and start child screens with
 * request codes that onActivityResult matches, either to reload or to send an update.
 */
package com.lanvanex.serve.fragment.project;

import static android.app.Activity.RESULT_OK;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;

import androidx.annotation.Nullable;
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
import com.lanvanex.serve.R;
import com.lanvanex.serve.adapter.EpoxyImgAdapter;
import com.lanvanex.serve.adapter.EpoxyPrjCompanyAdapter;
import com.lanvanex.serve.adapter.EpoxyPrjFileAdapter;
import com.lanvanex.serve.adapter.ProjectMenuAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.LivePermissions;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.app.StackAnimType;
import com.lanvanex.serve.constants.IntentConstants;
import com.lanvanex.serve.databinding.FragmentEpoxyProjectDetail1Binding;
import com.lanvanex.serve.enums.ProjectButtonEnum;
import com.lanvanex.serve.enums.RoleCode;
import com.lanvanex.serve.fragment.AlphabetContactsFragment;
import com.lanvanex.serve.fragment.ImagePageFragment;
import com.lanvanex.serve.model.AppType;
import com.lanvanex.serve.model.CoverPic;
import com.lanvanex.serve.model.DetailsPsnBean;
import com.lanvanex.serve.model.EpoxyCoverPic;
import com.lanvanex.serve.model.EpoxyFileInfo;
import com.lanvanex.serve.model.EpoxyPrj;
import com.lanvanex.serve.model.EpoxyPrjD;
import com.lanvanex.serve.model.EpoxyProjectContacts;
import com.lanvanex.serve.model.EpoxyProjectContacts0;
import com.lanvanex.serve.model.EpoxyProjectLr;
import com.lanvanex.serve.model.EpoxyProjectLrPsn;
import com.lanvanex.serve.model.Material;
import com.lanvanex.serve.model.PhotoDispose;
import com.lanvanex.serve.model.PrjImg;
import com.lanvanex.serve.model.ProjectStateChange;
import com.lanvanex.serve.net.Constants;
import com.lanvanex.serve.net.DefaultObserver;
import com.lanvanex.serve.utils.CameraUtils;
import com.lanvanex.serve.utils.FileUtils;
import com.lanvanex.serve.viewmodel.EpoxyViewModel;
import com.lanvanex.serve.widget.BottomListSelectPopupMenuWidget;
import com.lanvanex.serve.widget.DateTimePickerDialog;
import com.lanvanex.serve.widget.GridSpacingItemDecoration;
import com.lib.http.common.HttpResponse;

import java.io.File;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class EpoxyProjectDetailsFragment extends BindMainFragment<FragmentEpoxyProjectDetail1Binding, EpoxyViewModel> {
    /**
     * Names of the current menu buttons, rebuilt from each non-empty button reply and cleared by
     * an empty one; the menu dialogs build their own lists instead.
     */
    List<CharSequence> list = new ArrayList<>();
    /**
     * Project id copied from the arguments in onCreate. It is also handed to the view model and to
     * every child screen this fragment opens.
     */
    int epPrjId;
    private ProjectMenuAdapter mProjectMenuAdapter;

    /**
     * File adapter; it holds at most two files, and long-pressing one can delete it.
     */
    EpoxyPrjFileAdapter fAdapter;
    /**
     * Contact-group adapter. onEpoxyPrjDetailsResponse gives it the groups it builds from the flat
     * contact list.
     */
    EpoxyPrjCompanyAdapter lrAdapter;
    /**
     * Thumbnail adapter for the project images; it is told the screen width so it can size its
     * cells.
     */
    EpoxyImgAdapter picAdapter;
    /**
     * User id of the current project manager, with null stored as "". The person picker result for
     * request 1016 is compared with it so that choosing the same person sends no update.
     */
    String prjManager;
    /**
     * User id of the current team leader, with null stored as "". It is compared the same way for
     * request 1017.
     */
    String prjTeamLeader;
    private BottomListSelectPopupMenuWidget bottomMenu;
    /**
     * Cover picture path relative to Constants.FILE_PATH, plus the attachment id that
     * clearCoverPic needs; both are null until the first cover reply arrives.
     */
    String coverPicUrl;String coverPicId;
    /**
     * Holds the isPhoto flag from the photo-permission reply as text. Only the value "1" lets a
     * cover tap open the view/clear menu, so before any reply a tap can only view the picture.
     */
    String SetCoverPermissions="";
    /**
     * Builds the arguments this fragment expects. The key "epPrjId" has to match the one onCreate
     * reads.
     */
    public static Bundle builder(int epPrjId){
        Bundle bundle= new Bundle();
        bundle.putInt("epPrjId",epPrjId);
        return bundle;
    }
    /**
     * Reads the project id before any view work, so it is already set when initView hands it to
     * the view model. A missing argument throws NullPointerException through requireNonNull. The
     * value is read as Object and reparsed from its text, so an int or a numeric String both work;
     * for example 42 becomes "42" and then 42.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object obj = requireArguments().get("epPrjId");
        Objects.requireNonNull(obj);
        epPrjId = Integer.parseInt(obj.toString());
    }
    @Override
    protected FragmentEpoxyProjectDetail1Binding initViewBinding(LayoutInflater inflater, ViewGroup container)
    { return FragmentEpoxyProjectDetail1Binding.inflate(inflater,container,false);
    }
    @Override
    protected void updateTitle() {
        MainActivity.getInstance().getBuilder().init().show();
    }
    @Override
    protected void initView() {

        // Starts with an empty button list so that code reading ePList before the first button
        // reply does not hit null.
        ePList = new ArrayList<>();
        // The view model's requests use its own epPrjId, so it has to be set before the get calls
        // further down are made.
        viewModel.epPrjId=epPrjId;
        viewBinding.detail.epPrjCode.setFocusable(true);
        picAdapter = new EpoxyImgAdapter();
        // Reads the display size in pixels; only the width is used, to size the image thumbnails.
        WindowManager wm = (WindowManager)  MainActivity.getInstance().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        //宽度
         int  widthPixels= dm.widthPixels;
        //高度
        int   heightPixels= dm.heightPixels;
        picAdapter.setWidth(widthPixels);
        Log.i(TAG, "initData: widthPixels:"+widthPixels+"    heightPixels:"+heightPixels);
        lrAdapter = new EpoxyPrjCompanyAdapter();
        mProjectMenuAdapter = new ProjectMenuAdapter();
        // The three requests below only start loading. Their replies come back through the
        // observers registered in initListener, and the details reply then triggers the further
        // loads.
        viewModel.getEpoxyProjectButtonList();
        fAdapter=new EpoxyPrjFileAdapter(this);
        viewModel.getProjectDetails();
        viewModel.getEpoxyFileTypes();
        // Five-column grid for the menu buttons, with 30 px spacing and no edge spacing.
        viewBinding.recyclerViewMenu.setLayoutManager(new GridLayoutManager(requireContext(), 5));
        viewBinding.recyclerViewMenu.addItemDecoration(new GridSpacingItemDecoration(5,30, false));
        viewBinding.recyclerViewMenu.setAdapter(mProjectMenuAdapter);
        // Puts this layout in front of its siblings in drawing order so the menu area is not
        // covered.
        viewBinding.relativeLayout1.bringToFront();
        // 平铺RecyclerView，设置列数
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(),4);
        viewBinding.detail.rcvProjectDetailsPic.addItemDecoration(new GridSpacingItemDecoration( 4,10, false));
        viewBinding.detail.rcvProjectDetailsPic.setLayoutManager(gridLayoutManager);
        viewBinding.detail.rcvProjectDetailsPic.setAdapter(picAdapter);
    }

//    检查相册和拍照权限
    private void mSetPhotoPermissionsResponse(HttpResponse<PhotoDispose> response) {
        // A null reply leaves SetCoverPermissions unchanged. Otherwise the isPhoto value is turned
        // into text, so a value of 1 gives "1", and that is what the cover tap handler checks.
        if (response == null) {
            return;
        }
        if(response.response!=null&&!response.response.equals("")){
            SetCoverPermissions=response.response.isPhoto+"";
            Log.i(TAG, "mSetPhotoPermissionsResponse: "+SetCoverPermissions);
        }

    }

    /**
     * Minimum time in milliseconds between two accepted taps for isFastClick.
     */
    private static final int MIN_CLICK_DELAY_TIME = 1000;
    /**
     * Static, so the one timestamp is shared by every instance of this fragment and every caller
     * of isFastClick.
     */
    private static long lastClickTime;

    /**
     * Returns true when the tap should be allowed, meaning at least MIN_CLICK_DELAY_TIME has
     * passed since the previous call. Every call moves lastClickTime, rejected calls included, so
     * steady rapid tapping keeps being rejected. For example, calls at 10000, 10500 and 11200 ms
     * return true, false and false, because 11200 - 10500 = 700 is less than 1000.
     */
    public static boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        boolean isAllowClick = currentTime - lastClickTime >= MIN_CLICK_DELAY_TIME;
        lastClickTime = currentTime;
        return isAllowClick ;
    }
    /**
     * Connects each view-model LiveData to its handler, with this fragment as the lifecycle owner,
     * and wires the clicks. The long-click handler reads isPrjManager and the cover tap reads
     * SetCoverPermissions; both are set by these replies.
     */
    @Override
    protected void initListener() {

        viewModel.mSetPhotoPermissionsResponse.observe(this, this::mSetPhotoPermissionsResponse);
        // Detail replies go to onEpoxyPrjDetailsResponse, which does the follow-up loads.
        viewModel.mEpoxyPrjDetailsResponse.observe(this, this::onEpoxyPrjDetailsResponse);
        viewModel.mProjectEpoxyUptTeamLeaderResponse.observe(this, this::mProjectEpoxyUptTeamLeaderResponse);
        viewModel.mProjectEpoxyUptManagerResponse.observe(this, this::mProjectEpoxyUptManagerResponse);
        viewModel.mEpoxyFileTypeResponse.observe(this, this::mEpoxyFileTypeResponse);
        viewModel.mEpoxyProjectButtonResponse.observe(this, this::mEpoxyProjectButtonResponse);
        viewModel.mClearCoverPicResponse.observe(this,this::mClearCoverPicResponse);
        viewModel.mCoverPicResponse.observe(this,this::mCoverPicResponse);
        viewModel.mFileResponse.observe(this,this::mFileResponse);
        viewModel.mProjectImgResponse.observe(this,this::mProjectImgResponse);
        viewModel.mProjectContinueResponse.observe(this, this::mProjectContinueResponse);
        viewModel.mProjectFinishResponse.observe(this, this::mProjectFinishResponse);
        viewModel.mAddPicResponse.observe(this, this::mAddPicResponse);
        viewModel.mAddFileResponse.observe(this, this::mAddFileResponse);
        viewModel.mProjectDeleteResponse.observe(this, this::onProjectDeleteResponse);
        // Opens the full file list of this project, passing the code from the last details reply,
        // with request code 727.
        viewBinding.detail.MoreFile.setOnClickListener(v -> MainActivity.getInstance().startFragment(EpoxyPrjMoreFileFragment.class,EpoxyPrjMoreFileFragment.builder(epPrjId,epPrjCode),727));
        // Only users with the open "修改" menu item get the delete dialog. After a 200 reply, only
        // the file list is reloaded.
        fAdapter.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                if(isPrjManager){
                    MaterialUI.showMaterialDialog(MainActivity.getInstance(), "提示", "确认删除吗?", "确认", dialog -> {
                        viewModel.deleteEpoxyFile(fAdapter.getItem(position), new DefaultObserver<HttpResponse<String>>(viewModel,new MutableLiveData<>()) {
                            @Override
                            public void onChanged(HttpResponse<String> stringHttpResponse) {
                                super.onChanged(stringHttpResponse);
                                if (stringHttpResponse.code == 200) {
                                    EpoxyProjectDetailsFragment.this.viewModel.getEpoxyPrjFile();
                                }
                            }
                        });
                        return null;
                    }, "取消", null);
                }
                return false;
            }
        });
        // The image area does nothing until an image reply has set isPic. Once it has, taps are
        // throttled so that one tap opens the image list only once.
        viewBinding.detail.layPicRcv.setOnClickListener(v -> {
            if (!isPic){
                return;
            }
            if(isFastClick()){
                MainActivity.getInstance().startFragment(EpoxyPrjImgListFragment.class,EpoxyPrjImgListFragment.builder(epPrjId, epPrjCode),1030);
            }
        });
        // A tap on a thumbnail opens the same image list, also with request 1030, but without the
        // throttle.
        picAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MainActivity.getInstance().startFragment(EpoxyPrjImgListFragment.class,EpoxyPrjImgListFragment.builder(epPrjId, epPrjCode),1030);

            }
        });
        // With no buttons loaded there is nothing to show, so the user is told there is no
        // permission; otherwise the menu panel is toggled.
        viewBinding.more.setOnClickListener(v -> {
            if(mProjectMenuAdapter.getList()==null||mProjectMenuAdapter.getList().size()==0){
                toast("暂无权限！");
            }else {
            setMenuVisibility();}
        });

        // The two options for a cover tap when SetCoverPermissions is "1": position 0 opens the
        // cover full screen and position 1 clears it.
        bottomMenu = new BottomListSelectPopupMenuWidget(requireContext()).setMsg(null).setList(Arrays.asList("查看大图", "清除")).setOnItemClickListener((parent, view, position, id) -> {
            switch(position){
//                查看封面大图
                case 0:
                    // coverPicUrl holds a path relative to the file server, so the base is added
                    // in front, as mCoverPicResponse does.
                    String url = Constants.FILE_PATH+coverPicUrl;
                    List<String> urls = new ArrayList<>();
                    urls.add(url);
                    MainActivity.getInstance().startFragment(ImagePageFragment.class, ImagePageFragment.builder(urls, 0), StackAnimType.LEFT, true,true);
                    break;
                case 1:
                    // The clear reply triggers mClearCoverPicResponse, which reloads the cover; a
                    // missing cover then shows the default drawable.
                    viewModel.clearCoverPic(coverPicId);
                    break;
            }
        });
        // A cover tap first asks for storage permissions, and nothing happens until they are
        // granted. Denied or rationale results are only logged.
        viewBinding.detail.prjCover.setOnClickListener(view -> {
                new LivePermissions(this)
                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                        .observe(this, result -> {
                            switch (result.anEnum) {
                                case DENY:
                                    for (String permission : result.permissions) {
                                        LogsUtils.e(TAG, "[DENY]：" + permission);
                                    }
                                    break;
                                case RATIONALE:
                                    for (String permission : result.permissions) {
                                        LogsUtils.e(TAG, "[RATIONALE]：" + permission);
                                    }
                                    break;
                                case GRANT:
                                    // Only a non-empty path that contains ".jpg" counts as a
                                    // cover, so the default drawable cannot be opened.
                                    if (StringUtils.isNotEmpty(coverPicUrl) && coverPicUrl.contains(".jpg")) {
                                        // Users allowed to edit photos get the view/clear menu;
                                        // everyone else goes straight to the full-screen viewer.
                                        if(SetCoverPermissions.equals("1")) {
                                            bottomMenu.show();
                                        }else{
                                            String url1 = Constants.FILE_PATH+coverPicUrl;
                                            List<String> urls1 = new ArrayList<>();
                                            urls1.add(url1);
                                            MainActivity.getInstance().startFragment(ImagePageFragment.class, ImagePageFragment.builder(urls1, 1), StackAnimType.LEFT, true,true);

                                        }
                                    }
                                    break;
                            }
                        });
        });
        // Menu taps pass the adapter position; the item at that position decides the action.
        mProjectMenuAdapter.setOnItemClickListener((parent, view, position, id) -> onProjectMenuItemClickListener(position));
        // A tap on the dimmed background outside the menu closes the menu.
        viewBinding.menuCancelBackground.setOnClickListener(v -> setMenuVisibility(View.GONE));
    }



    /**
     * Any reply to an image upload reloads the details, and that chain refreshes the image list.
     */
    private void mAddPicResponse(HttpResponse<String> r) {
        viewModel.getProjectDetails();
    }

    /**
     * Any reply to a file upload reloads the details, and that chain refreshes the file list.
     */
    private void mAddFileResponse(HttpResponse<String> r) {
        viewModel.getProjectDetails();
    }

    /**
     * Listener that a host can set to learn that the project was deleted; it stays null unless
     * setOnDismissListener is called.
     */
    private DialogInterface.OnDismissListener onDismissListener;
    public void setOnDismissListener(DialogInterface.OnDismissListener l) {
        this.onDismissListener = l;
    }

    /**
     * Runs after the delete request. A non-null reply calls the listener with a null dialog,
     * because no dialog is involved here.
     */
    private void onProjectDeleteResponse(HttpResponse<String> response) {
        if (response == null) {
            return;
        }
        if (onDismissListener != null) {
            onDismissListener.onDismiss(null);
        }
    }

    /**
     * Shows at most the first two files. MoreFile is visible only when there are more than two,
     * and it opens the full list. A null response hides MoreFile but keeps the files already in
     * the adapter; an empty one hides MoreFile and clears them.
     */
    private void mFileResponse(HttpResponse<List<EpoxyFileInfo>> response) {
        // Because of the early return, a null reply leaves the adapter, and so the files it
        // already shows, untouched.
        if(response==null){
            viewBinding.detail.MoreFile.setVisibility(View.GONE);
            return;
        }
        if(response.response==null||response.response.size()<=0){
            viewBinding.detail.MoreFile.setVisibility(View.GONE);
            fAdapter.setList(new ArrayList<>());
            fAdapter.notifyDataSetChanged();
        }else{
            List<EpoxyFileInfo> list = response.response;
            List<EpoxyFileInfo> picList=new ArrayList<>();
            if(list.size()<=2){
                viewBinding.detail.MoreFile.setVisibility(View.GONE);
                picList=list;
            }else{
                // Only the first two files are shown here; the rest are reached through MoreFile.
                picList.add(list.get(0));
                picList.add(list.get(1));
                viewBinding.detail.MoreFile.setVisibility(View.VISIBLE);
            }
            Log.i(TAG, "mProjectDetailsResponse: "+list.size());
            Log.i(TAG, "mProjectDetailsResponse: "+picList.size());
            fAdapter.setList(picList);
            fAdapter.notifyDataSetChanged();
            // The adapter is attached only once there are files. On the empty path the list is
            // only cleared.
            viewBinding.detail.recyclerViewEpoxyFile.setAdapter(fAdapter);
        }
    }

    /**
     * True once an image reply has held at least one image; the image-area tap depends on it.
     */
    boolean isPic=false;
    private void mProjectImgResponse(HttpResponse<List<PrjImg>> response) {
        if(response==null){
            isPic=false;
            return;
        }
        // An empty reply clears the thumbnails and turns off the image-area tap, but does not
        // change which of the two image layouts is visible.
        if(response.response==null||response.response.size()<=0){
            isPic=false;
            picAdapter.clear();
        }else{
            isPic=true;
            List<PrjImg> list = response.response;
            List<PrjImg> picList=new ArrayList<>();
            // Shows at most four thumbnails, while setPicNum gets the full count. For example, 7
            // images show the first 4, and the adapter receives 7.
            if(list.size()<=4){
                picList=list;
            }else{
                picList.add(list.get(0));
                picList.add(list.get(1));
                picList.add(list.get(2));
                picList.add(list.get(3));
            }
            picAdapter.setList(picList);
            picAdapter.setPicNum(response.response.size());
            // In this branch isPic has just been set to true, so the layout with thumbnails is
            // shown and the empty one hidden.
            if (isPic){
                viewBinding.detail.layPicRcv1.setVisibility(View.GONE);
                viewBinding.detail.layPicRcv.setVisibility(View.VISIBLE);
            }
            else{
                viewBinding.detail.layPicRcv1.setVisibility(View.VISIBLE);
                viewBinding.detail.layPicRcv.setVisibility(View.GONE);
                }
        }
    }

    /**
     * Whatever the clear reply contains, a non-null reply reloads the cover so that the view
     * matches the server.
     */
    private void mClearCoverPicResponse(HttpResponse<CoverPic> response) {
        if(response==null){
            return;
        }
        viewModel.getCoverPic();
    }

    /**
     * A non-null reply to continueProject reloads the details, which refreshes the status text and
     * the menu buttons.
     */
    private void mProjectContinueResponse(HttpResponse<String> stringHttpResponse) {
        if(stringHttpResponse==null){
            return;
        }
        viewModel.getProjectDetails();
    }

    /**
     * The same for finishProject: the reload picks up the new status and buttons.
     */
    private void mProjectFinishResponse(HttpResponse<String> stringHttpResponse) {
        if(stringHttpResponse==null){
            return;
        }
        viewModel.getProjectDetails();
    }

    /**
     * Last non-empty button list; it is also what the menu adapter shows.
     */
    List<ProjectStateChange> ePList;
    /**
     * An empty or null-content reply clears the name list but keeps the previous menu adapter
     * contents and isPrjManager.
     */
    private void mEpoxyProjectButtonResponse(HttpResponse<List<ProjectStateChange>> response) {
        if (response==null){
            return;
        }
        if(response.response==null||response.response.size()==0){  list.clear();
            return;
        }
        // The adapter and ePList point to the same reply list.
        ePList=response.response;
        mProjectMenuAdapter.setList(response.response);
        list.clear();
        for(ProjectStateChange pList:ePList){
            list.add(pList.funName);
        }
        // Sets isPrjManager to whether any button is "修改" with isOpen 1. The loop stops at the
        // first match, and every item before it sets false. For example, ["暂停" open, "修改" isOpen
        // 1] gives false and then true.
        for(int i=0;i<response.response.size();i++){
            Log.i(TAG, "mStateChangeResponse: "+ePList.get(i).funName+ePList.get(i).isOpen);
            if(ePList.get(i).funName.equals("修改") && ePList.get(i).isOpen==1){
                isPrjManager=true;
                break;
            }else{
                isPrjManager=false;
            }
        }
    }

    /**
     * A null reply, or a reply without content, shows the default cover but leaves coverPicUrl and
     * coverPicId as they were.
     */
    private void mCoverPicResponse(HttpResponse<EpoxyCoverPic> response) {
        if(response==null){
            viewBinding.detail.prjCover.setImageResource(R.drawable.cover);
            return;
        }
        if(response.response==null){
            viewBinding.detail.prjCover.setImageResource(R.drawable.cover);
            return;
        }
        Log.i(TAG, "mCoverPicResponse: +"+response.response.filePath);
        // A null path or id is stored as "". A stored "" makes the cover-tap check fail and
        // selects the default drawable below.
        coverPicUrl=response.response.filePath==null?"":response.response.filePath;
        coverPicId=response.response.accId==null?"":response.response.accId;
        if(coverPicUrl==null||coverPicUrl.equals("")){
        viewBinding.detail.prjCover.setImageResource(R.drawable.cover);
        }
        else{
            // Loads the cover from the file server with center crop and no animation or transform.
            // ic_project_cover is shown while it loads.
            Glide.with(MainActivity.getInstance())

                    .load(Constants.FILE_PATH+coverPicUrl)
                    .centerCrop()

                    .dontAnimate()
                    .dontTransform()
                    .placeholder(R.drawable.ic_project_cover)
                    .into(viewBinding.detail.prjCover);
        }
    }
    /**
     * File types from the last reply. The attachment menu reads their names and codes.
     */
    List<AppType> aList = new ArrayList<>();
    /**
     * Type names taken from the replies. It is appended to and never cleared, so a second reply
     * adds its names after those of the first.
     */
    List<CharSequence> cList = new ArrayList<>();
    /**
     * A null reply or null content keeps the previous types.
     */
    private void mEpoxyFileTypeResponse(HttpResponse<List<AppType>> response) {
        if(response==null){
            return;
        }
        if(response.response==null){
            return;
        }
        aList = response.response;
        for (int i = 0; i < response.response.size(); i++) {
            cList.add(response.response.get(i).valueName);
        }
    }

    /**
     * A successful manager or leader change is confirmed with a toast, and the details are
     * reloaded to show the new name.
     */
    private void mProjectEpoxyUptTeamLeaderResponse(HttpResponse<String> response) {
        if(response==null){
            return;
        }
        toast("变更成功");
        viewModel.getProjectDetails();
    }

    /**
     * The same handling for a manager change sent from the 1016 result.
     */
    private void mProjectEpoxyUptManagerResponse(HttpResponse<String> response) {
        if(response==null){
            return;
        }
        toast("变更成功");
        viewModel.getProjectDetails();
    }

    /**
     * Set from the button reply. It lets a long-press on a file offer deletion.
     */
    boolean isPrjManager=false;
    /**
     * Materials passed to AddMaterialFragment when the add-material button is tapped; when it is
     * empty the screen opens in its non-edit mode.
     */
    List<Material> materialList=new ArrayList<>();

    /**
     * Formats an amount with thousands separators and two decimals. An empty value and any value
     * that parses to 0 give "0.00". For example, "1234567.5" becomes "1,234,567.50". Text that
     * Float.parseFloat cannot read throws NumberFormatException.
     */
    public static String formatToSepara(String strVal){
        String retVal = "0.00";
        DecimalFormat decimalFormat = null;
        if (StringUtils.isEmpty(strVal)){
            return retVal;
        }else if (Float.parseFloat(strVal)==0){
            return retVal;
        }
        // BigDecimal keeps the digits of the text exactly, so only DecimalFormat rounds, and it
        // uses its default HALF_EVEN mode.
        decimalFormat = new DecimalFormat("#,##0.00");
        retVal = decimalFormat.format(new BigDecimal(strVal));
        return retVal;
    }
    /**
     * Fills the header and detail fields from one project reply and rebuilds the contact groups.
     * It also starts the file, image, button and cover loads, so every details reload refreshes
     * those sections as well.
     */
    private void onEpoxyPrjDetailsResponse(HttpResponse<EpoxyPrj> response) {
        if(response==null){
            return;
        }
        if(response.response==null){
            return;
        }
        viewBinding.detail.epPrjCode.setText(response.response.epPrjCode==null?"":response.response.epPrjCode);
        // The project code and name are kept for child screens and for the photo watermark built
        // for request 1028.
        this.epPrjCode=response.response.epPrjCode==null?"":response.response.epPrjCode;
        epPrjName=response.response.epPrjName==null?"":response.response.epPrjName;
         String  promName=response.response.epPrjName+" "+response.response.shipType;
          viewBinding.detail.proName.setText(promName);
        viewBinding.detail.tvPrjManager.setText(response.response.epPrjManager_Cn==null?"":response.response.epPrjManager_Cn);
        // Stores the raw ids (not the display names) that the person-picker results are compared
        // with.
        prjManager=response.response.epPrjManager==null?"":response.response.epPrjManager;
        prjTeamLeader=response.response.epPrjTeamLeader==null?"":response.response.epPrjTeamLeader;

        // The contacts arrive as one flat list, and contactsType sorts them into per-role lists.
        // The code calls size() on it, so the reply needs a non-null list here.
        List<EpoxyProjectContacts> epoxyProjectContacts = response.response.projectEpoxy_Contacts;
        List<EpoxyProjectLrPsn> ownerPsns = new ArrayList<>();
        List<EpoxyProjectLrPsn> shipFactoryPsns = new ArrayList<>();
        List<EpoxyProjectLrPsn> shipHolderPsns = new ArrayList<>();
        List<EpoxyProjectLrPsn> lrPsns = new ArrayList<>();
        for (int i = 0; i < epoxyProjectContacts.size(); i++) {
            // Objects.equals does not throw when contactsType is null; such a contact simply
            // matches no branch.
            if (Objects.equals(epoxyProjectContacts.get(i).contactsType, "1")) {
                EpoxyProjectLrPsn ownerPsn=new EpoxyProjectLrPsn();
                // epConId is filled with contactsUserId, the same as contactsUserId below.
                ownerPsn.epConId = epoxyProjectContacts.get(i).contactsUserId;
                ownerPsn.contactsUserId = epoxyProjectContacts.get(i).contactsUserId;
                ownerPsn.contactsName = epoxyProjectContacts.get(i).contactsName;
                ownerPsn.contactsType = epoxyProjectContacts.get(i).contactsType;
                ownerPsn.contactsCompany = epoxyProjectContacts.get(i).contactsCompany;
                ownerPsn.contactsSection = epoxyProjectContacts.get(i).contactsSection;
                ownerPsn.contactsTel = epoxyProjectContacts.get(i).contactsTel;
                ownerPsn.comAddress = epoxyProjectContacts.get(i).comAddress;
                ownerPsns.add(ownerPsn);
            } else if (Objects.equals(epoxyProjectContacts.get(i).contactsType, "2")) {
                EpoxyProjectLrPsn shipFactoryPsn=new EpoxyProjectLrPsn();
                shipFactoryPsn.epConId = epoxyProjectContacts.get(i).contactsUserId;
                shipFactoryPsn.contactsUserId = epoxyProjectContacts.get(i).contactsUserId;
                shipFactoryPsn.contactsName = epoxyProjectContacts.get(i).contactsName;
                shipFactoryPsn.contactsType = epoxyProjectContacts.get(i).contactsType;
                shipFactoryPsn.contactsCompany = epoxyProjectContacts.get(i).contactsCompany;
                shipFactoryPsn.contactsSection = epoxyProjectContacts.get(i).contactsSection;
                shipFactoryPsn.contactsTel = epoxyProjectContacts.get(i).contactsTel;
                shipFactoryPsn.comAddress = epoxyProjectContacts.get(i).comAddress;
                shipFactoryPsns.add(shipFactoryPsn);
            } else if (Objects.equals(epoxyProjectContacts.get(i).contactsType, "3")) {
                EpoxyProjectLrPsn shipHolderPsn=new EpoxyProjectLrPsn();
                shipHolderPsn.epConId = epoxyProjectContacts.get(i).contactsUserId;
                shipHolderPsn.contactsUserId = epoxyProjectContacts.get(i).contactsUserId;
                shipHolderPsn.contactsName = epoxyProjectContacts.get(i).contactsName;
                shipHolderPsn.contactsType = epoxyProjectContacts.get(i).contactsType;
                shipHolderPsn.contactsCompany = epoxyProjectContacts.get(i).contactsCompany;
                shipHolderPsn.contactsSection = epoxyProjectContacts.get(i).contactsSection;
                shipHolderPsn.contactsTel = epoxyProjectContacts.get(i).contactsTel;
                shipHolderPsn.comAddress = epoxyProjectContacts.get(i).comAddress;
                shipHolderPsns.add(shipHolderPsn);
            } else if (Objects.equals(epoxyProjectContacts.get(i).contactsType, "4")) {
                EpoxyProjectLrPsn lrPsn=new EpoxyProjectLrPsn();
                lrPsn.epConId = epoxyProjectContacts.get(i).contactsUserId;
                lrPsn.contactsUserId = epoxyProjectContacts.get(i).contactsUserId;
                lrPsn.contactsName = epoxyProjectContacts.get(i).contactsName;
                lrPsn.contactsType = epoxyProjectContacts.get(i).contactsType;
                lrPsn.contactsCompany = epoxyProjectContacts.get(i).contactsCompany;
                lrPsn.contactsSection = epoxyProjectContacts.get(i).contactsSection;
                lrPsn.contactsTel = epoxyProjectContacts.get(i).contactsTel;
                lrPsn.comAddress = epoxyProjectContacts.get(i).comAddress;
                lrPsns.add(lrPsn);
            }
        }
        // Group order in the adapter is type 3, then type 1, then type 2. Types 3 and 1 are always
        // added; type 2 only when it has people.
        List<EpoxyProjectContacts0> contactGroups = new ArrayList<>();
        // The group's company is taken from its first contact. With no contacts, ownersName is
        // used with a null person list instead.
        if (shipHolderPsns.size() > 0) {
            EpoxyProjectLr epoxyProjectLr = new EpoxyProjectLr(shipHolderPsns, shipHolderPsns.get(0).contactsCompany);
            EpoxyProjectContacts0 epoxyProjectContacts0 = new EpoxyProjectContacts0();
            epoxyProjectContacts0.contactsType = "3";
            epoxyProjectContacts0.projectEpoxy_ContactsCompany = Collections.singletonList(epoxyProjectLr);
            contactGroups.add(epoxyProjectContacts0);
        } else {
            EpoxyProjectLr epoxyProjectLr = new EpoxyProjectLr(null,response.response.ownersName);
            EpoxyProjectContacts0 epoxyProjectContacts0 = new EpoxyProjectContacts0();
            epoxyProjectContacts0.contactsType = "3";
            epoxyProjectContacts0.projectEpoxy_ContactsCompany = Collections.singletonList(epoxyProjectLr);
            contactGroups.add(epoxyProjectContacts0);
        }
        // The same for type 1: without contacts the row shows companyBuyer and lists no people.
        if (ownerPsns.size() > 0) {
            EpoxyProjectLr epoxyProjectLr = new EpoxyProjectLr(ownerPsns, ownerPsns.get(0).contactsCompany);
            EpoxyProjectContacts0 epoxyProjectContacts0 = new EpoxyProjectContacts0();
            epoxyProjectContacts0.contactsType = "1";
            epoxyProjectContacts0.projectEpoxy_ContactsCompany = Collections.singletonList(epoxyProjectLr);
            contactGroups.add(epoxyProjectContacts0);
        }else{
            EpoxyProjectLr epoxyProjectLr = new EpoxyProjectLr(null,response.response.companyBuyer);
            EpoxyProjectContacts0 epoxyProjectContacts0 = new EpoxyProjectContacts0();
            epoxyProjectContacts0.contactsType = "1";
            epoxyProjectContacts0.projectEpoxy_ContactsCompany = Collections.singletonList(epoxyProjectLr);
            contactGroups.add(epoxyProjectContacts0);
        }
        // The type 2 group also carries shipAddress. The same address is written to
        // txtContactsCompany2 below.
        if (shipFactoryPsns.size() > 0) {
            EpoxyProjectLr epoxyProjectLr = new EpoxyProjectLr(shipFactoryPsns, shipFactoryPsns.get(0).contactsCompany);
            epoxyProjectLr.address=response.response.shipAddress;
            EpoxyProjectContacts0 epoxyProjectContacts0 = new EpoxyProjectContacts0();
            epoxyProjectContacts0.contactsType = "2";
            epoxyProjectContacts0.projectEpoxy_ContactsCompany = Collections.singletonList(epoxyProjectLr);
            contactGroups.add(epoxyProjectContacts0);
        }
        viewBinding.detail.txtContactsCompany2.setText(response.response.shipAddress);
        // contactGroups always holds at least two rows here, so the contact adapter is always replaced.
        if(contactGroups.size()>0) {
            lrAdapter.setList(contactGroups);
            viewBinding.detail.rcyLR.setAdapter(lrAdapter);
        }
        // A null material name gives ""; otherwise the name is shown in upper case.
        viewBinding.detail.tvMaterialName.setText(response.response.materialName==null?"":response.response.materialName.toUpperCase());
        viewBinding.detail.tvMaterialCount.setText(response.response.materialNumber + "套");
        viewBinding.detail.etMaterialPrice.setText(response.response.unitPrice==null?"":response.response.unitPrice);
        // A qaDays of 0 leaves the field empty; otherwise it shows the number with " 天", for
        // example 30 becomes "30 天".
        viewBinding.detail.etQaDays.setText(response.response.qaDays==0?"":response.response.qaDays + " 天");
        // See formatToSepara: an empty or zero amount shows "0.00".
        viewBinding.detail.prjAmount.setText(formatToSepara(response.response.countMoney));
        // Keeps only the text before the first space, which drops a time part when one is present.
        viewBinding.detail.tvPlanDeliverTime.setText(response.response.planDeliverTime==null?"":response.response.planDeliverTime.split(" ")[0]);
        viewBinding.detail.etBuyerBillNo.setText(response.response.contractCode==null?"":response.response.contractCode);
        viewBinding.detail.txtPrjTeamLeader.setText(response.response.epPrjTeamLeader_Cn==null?"":response.response.epPrjTeamLeader_Cn);
        viewBinding.detail.tvSignAContract.setText(response.response.contractTime==null?"":response.response.contractTime.split(" ")[0]);
        viewBinding.detail.etRemark.setText(response.response.remark == null ? "" : response.response.remark);
        viewBinding.detail.epPrjStatus.setText(response.response.epStatus_Cn!=null?response.response.epStatus_Cn:"");
        // These four loads run after every details reply, which is why the other handlers only
        // need getProjectDetails.
        viewModel.getEpoxyPrjFile();
        viewModel.getEpoxyProjectImgList0();
        viewModel.getEpoxyProjectButtonList();
        viewModel.getCoverPic();
    }

    /**
     * Fills the same fields from an EpoxyPrjD reply. That reply already has its contacts grouped,
     * so the adapter takes them as they are, and it starts the same four follow-up loads.
     */
    private void mEpoxyPrjDetailsResponse(HttpResponse<EpoxyPrjD> response) {
        if(response==null){
            return;
        }
        if(response.response==null){
            return;
        }
        Log.i(TAG, "mEpoxyPrjDetailsResponse111111111111: "+response.response.epStatus);
        viewBinding.detail.epPrjCode.setText(response.response.epPrjCode==null?"":response.response.epPrjCode);
        this.epPrjCode=response.response.epPrjCode==null?"":response.response.epPrjCode;
        epPrjName=response.response.epPrjName==null?"":response.response.epPrjName;
        String  promName=response.response.epPrjName+" "+response.response.shipType;
        viewBinding.detail.proName.setText(promName);
        viewBinding.detail.tvPrjManager.setText(response.response.epPrjManager_Cn==null?"":response.response.epPrjManager_Cn);
        prjManager=response.response.epPrjManager==null?"":response.response.epPrjManager;
        prjTeamLeader=response.response.epPrjTeamLeader==null?"":response.response.epPrjTeamLeader;
        List<EpoxyProjectContacts0> projectEpoxyContactsType = response.response.projectEpoxy_ContactsType;
        // A null or empty group list keeps whatever groups the contact adapter already has.
        if(projectEpoxyContactsType!=null&&projectEpoxyContactsType.size()>0) {
            lrAdapter.setList(projectEpoxyContactsType);
            viewBinding.detail.rcyLR.setAdapter(lrAdapter);
        }
        viewBinding.detail.tvMaterialName.setText(response.response.materialName==null?"":response.response.materialName.toUpperCase());
        viewBinding.detail.tvMaterialCount.setText(response.response.materialNumber + "套");
        viewBinding.detail.etMaterialPrice.setText( response.response.unitPrice==null?"":response.response.unitPrice);
        viewBinding.detail.etQaDays.setText((response.response.qaDays==0?"":response.response.qaDays + " 天"));
        Log.i(TAG, "mEpoxyPrjDetailsResponse: countMoney"+response.response.countMoney);
        Log.i(TAG, "mEpoxyPrjDetailsResponse: countMoney"+formatToSepara(response.response.countMoney));
        viewBinding.detail.prjAmount.setText(formatToSepara(response.response.countMoney));
        viewBinding.detail.tvPlanDeliverTime.setText(response.response.planDeliverTime==null?"":response.response.planDeliverTime.split(" ")[0]);
        viewBinding.detail.etBuyerBillNo.setText(response.response.contractCode==null?"":response.response.contractCode);
        viewBinding.detail.txtPrjTeamLeader.setText(response.response.epPrjTeamLeader_Cn==null?"":response.response.epPrjTeamLeader_Cn);
        viewBinding.detail.tvSignAContract.setText(response.response.contractTime==null?"":response.response.contractTime.split(" ")[0]);
        viewBinding.detail.etRemark.setText(response.response.remark == null ? "" : response.response.remark);
        viewBinding.detail.epPrjStatus.setText(response.response.epStatus_Cn!=null?response.response.epStatus_Cn:"");
        viewModel.getEpoxyPrjFile();
        viewModel.getEpoxyProjectImgList0();
        viewModel.getEpoxyProjectButtonList();
        viewModel.getCoverPic();
    }

    @Override
    protected void initData() {
    }


    /**
     * Code and name from the last details reply. They are empty strings when the reply had null,
     * and null before any reply.
     */
    String epPrjCode;String epPrjName;
      /**
       * Index of the chosen file type. The picker is started with this index + 10000, and
       * onActivityResult checks for that code.
       */
      int fileTypeIndex;
    /**
     * Code of the chosen file type. It is sent with the picked file.
     */
    String valueCode;
    /**
     * Swaps the case of each letter and leaves out every other character; null gives "". For
     * example, "aB3c" becomes "AbC".
     */
    public static String exChange(String str) {
        StringBuilder sb = new StringBuilder();
        if (str!=null) {
            for (int i = 0; i < str.length(); i++) {
                char c = str.charAt(i);
                if (Character.isUpperCase(c)) {
                    sb.append(Character.toLowerCase(c));
                } else if (Character.isLowerCase(c)) {
                    sb.append(Character.toUpperCase(c));
                }
            }
        }

        return sb.toString();
    }

    /**
     * Request 328 comes from the edit screen and refreshes whatever the result. Requests 821
     * (pause reason), REFRESH_REQUEST_CODE and 1030 (image list) refresh only on RESULT_OK.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Each block below checks its own request code. Only one matches for a given result,
        // except that a file-type index could make index + 10000 equal one of the fixed codes.
        super.onActivityResult(requestCode, resultCode, data);
        // The edit screen result reloads the details whatever its result code.
        if (requestCode == 328){
            viewModel.getProjectDetails();
        }
        if(requestCode==821&&resultCode==RESULT_OK){
            viewModel.getProjectDetails();
        }
        if(requestCode==IntentConstants.IntentCode.REFRESH_REQUEST_CODE&&resultCode==RESULT_OK){
            viewModel.getProjectDetails();
        }
        if(requestCode==1030&&resultCode==RESULT_OK){
            viewModel.getProjectDetails();
        }
        // Person picked for project manager. Both data and the "entity" extra must be present,
        // because requireNonNull throws otherwise.
        if(requestCode==1016&&resultCode== RESULT_OK){
            Bundle bundle = Objects.requireNonNull(data).getExtras();
            DetailsPsnBean detailsPsnBean = (DetailsPsnBean) Objects.requireNonNull(bundle).getSerializable("entity");
            if(detailsPsnBean!=null){
                Log.i(TAG, "onActivityResult1016: "+detailsPsnBean.userId.equals(prjManager));
                // Picking the current manager again sends nothing. Otherwise the change is sent,
                // and its reply reloads the details.
                if(!detailsPsnBean.userId.equals(prjManager)){
                    viewModel.ProjectEpoxy_UptManager(detailsPsnBean.userId);
         }  }         }
        // Person picked for team leader, handled the same way against prjTeamLeader.
        if(requestCode==1017&&resultCode== RESULT_OK){
            Bundle bundle = Objects.requireNonNull(data).getExtras();
            DetailsPsnBean detailsPsnBean = (DetailsPsnBean) Objects.requireNonNull(bundle).getSerializable("entity");
            if(detailsPsnBean!=null){
                Log.i(TAG, "onActivityResult1017: "+detailsPsnBean.userId.equals(prjTeamLeader));
                if(!detailsPsnBean.userId.equals(prjTeamLeader)){
                    viewModel.ProjectEpoxy_UptTeamLeader(detailsPsnBean.userId);
         }  }         }

        // The photo taken with request 1028 comes back as a file path in the "path" extra.
        if(requestCode==1028&&resultCode==RESULT_OK){
            String path = Objects.requireNonNull(data).getStringExtra("path");
            File file = new File(Objects.requireNonNull(path));
            if (file.exists()) {
                // The watermark text is built from the current project code and name, so it
                // reflects the last details reply.
                String[] markDes = CameraUtils.getWatermarkDes(epPrjCode, epPrjName, "环氧随拍");
                // The upload is posted 200 ms later on mHandler. It sends the location and address
                // from MainActivity together with the file, and its reply reloads the details.
                mHandler.postDelayed(() -> viewModel.EpPrj_ImgAdd(epPrjId, MainActivity.getInstance().getMarkLocation(), file, MainActivity.getInstance().getBDLocation(),markDes), 200);
            }
        }
        // The file picker is started with request code index + 10000, and fileTypeIndex keeps that index. So
        // only the result of the latest type choice matches here, and the valueCode sent with the
        // file belongs to that same choice. For example, choosing the third type gives index 2,
        // request code 10002 and fileTypeIndex 2.
        if (requestCode==fileTypeIndex+10000&&resultCode==RESULT_OK){
                // Turns the returned content Uri into a file path, and uploads only if that file
                // exists.
                File file = new File(FileUtils.getRealPath(requireContext(), Objects.requireNonNull(data).getData()));
                if (file.exists()){
                    viewModel.EpPrj_InsertAccessory(epPrjId, valueCode, file);
            }
        }
    }
    /**
     * 菜单显示与隐藏
     */
    private void setMenuVisibility() {
        // Toggles the menu panel and its background together. The interpolator is picked from the
        // panel's current visibility before the change.
        Fade fade = new Fade();
        Slide slide = new Slide(Gravity.BOTTOM);
        TransitionSet transitionSet = new TransitionSet().addTransition(fade).addTransition(slide)
                .setInterpolator(viewBinding.linearLayoutMenu.getVisibility() == View.VISIBLE ? new LinearOutSlowInInterpolator() : new FastOutLinearInInterpolator());
        // Only the bottom Slide is passed to the transition, so the panel slides in or out from
        // the bottom.
        TransitionManager.beginDelayedTransition(viewBinding.linearLayoutMenu, slide);
        if (viewBinding.linearLayoutMenu.getVisibility() == View.VISIBLE) {
            viewBinding.linearLayoutMenu.setVisibility(View.GONE);
            viewBinding.menuCancelBackground.setVisibility(View.GONE);
        } else {
            viewBinding.linearLayoutMenu.setVisibility(View.VISIBLE);
            viewBinding.menuCancelBackground.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets the menu panel and its background to the given visibility. It is used to close the menu
     * from the background tap and after each item tap.
     */
    private void setMenuVisibility(int visibility) {
        Fade fade = new Fade();
        Slide slide = new Slide(Gravity.BOTTOM);
        TransitionSet transitionSet = new TransitionSet().addTransition(fade).addTransition(slide)
                .setInterpolator(viewBinding.linearLayoutMenu.getVisibility() == View.VISIBLE ? new LinearOutSlowInInterpolator() : new FastOutLinearInInterpolator());
        TransitionManager.beginDelayedTransition(viewBinding.linearLayoutMenu, slide);
        viewBinding.linearLayoutMenu.setVisibility(visibility);
        viewBinding.menuCancelBackground.setVisibility(visibility);
    }
    /**
     * 菜单事件点击事件
     *
     */
    private void onProjectMenuItemClickListener(int position) {

        // Each funCode chooses an action; several of them open a child screen whose request code
        // onActivityResult watches.
        ProjectStateChange projectStateChange = mProjectMenuAdapter.getItem(position);
        Log.i(TAG, "onProjectMenuItemClickListener: "+projectStateChange.funCode);
        // The edit screen uses request 328, which reloads the details whatever its result.
        if(projectStateChange.funCode.equals(ProjectButtonEnum.PROJECT_BUTTON_CHANGE.getType())){
            MainActivity.getInstance().startFragment(EditEpoxyProjectFragment.class,EditEpoxyProjectFragment.builder(epPrjId), 328);
        }
        else if (projectStateChange.funCode.equals(ProjectButtonEnum.PROJECT_BUTTON_DELETE.getType())) {
            // The delete is sent only after the user confirms; its reply goes to
            // onProjectDeleteResponse.
            MaterialUI.showMaterialDialog(MainActivity.getInstance(), "提示", "确认删除该项目吗? ", "确认", dialog -> {
                viewModel.deleteProject();
                return null;
            }, "取消", null);

        }
        else if (projectStateChange.funCode.equals(ProjectButtonEnum.PROJECT_BUTTON_ASSIGN_PRINCIPAL.getType())) {


        }else if (projectStateChange.funCode.equals(ProjectButtonEnum.PROJECT_BUTTON_CHANGE_MANAGER.getType())) { //项目经理
            // Picks a new manager from the project-manager role; the result comes back as request
            // 1016.
            MainActivity.getInstance().startFragment(AlphabetContactsFragment.class,AlphabetContactsFragment.builder(RoleCode.PROJECT_MANAGERS, true),1016);
        }
        else if (projectStateChange.funCode.equals(ProjectButtonEnum.PROJECT_BUTTON_CHANGE_PRINCIPAL.getType())) { //负责人
            // Picks a new team leader from the person-in-charge role; the result comes back as
            // request 1017.
            MainActivity.getInstance().startFragment(AlphabetContactsFragment.class,AlphabetContactsFragment.builder(RoleCode.PERSON_IN_CHARGE, true),1017);
        }
        else if (projectStateChange.funCode.equals(ProjectButtonEnum.PROJECT_BUTTON_PAUSE.getType())) {
            // After confirmation, pausing opens the reason screen. Its RESULT_OK under request 821
            // reloads the details.
            MaterialUI.showMaterialDialog(MainActivity.getInstance(), "提示", "确认暂停项目吗?暂停后该项目下的所有工序将中止，请谨慎操作！", "确认", dialog -> {

                MainActivity.getInstance().startFragment(EpoxyPrjReasonFragment.class,EpoxyPrjReasonFragment.builder(epPrjId,epPrjCode),821);
                return null;
            }, "取消", null);
        }


        else if (projectStateChange.funCode.equals(ProjectButtonEnum.PROJECT_BUTTON_CONTINUE.getType())){
        // Continue and finish are sent straight away, without a dialog; their replies reload the
        // details.
        viewModel.continueProject();
        }


        else if (projectStateChange.funCode.equals(ProjectButtonEnum.PROJECT_BUTTON_END.getType())) {
            }


        else if (projectStateChange.funCode.equals(ProjectButtonEnum.PROJECT_BUTTON_FINISH.getType())) {

            viewModel.finishProject();

        }


            else if (projectStateChange.funCode.equals(ProjectButtonEnum.PROJECT_BUTTON_ADD_MATERIAL.getType())) {
            // When materials already exist they are passed in along with true; otherwise only the
            // project id and false are passed. Both use request 1026.
            if(materialList!=null&&materialList.size()>0){
                MainActivity.getInstance().startFragment(AddMaterialFragment.class, AddMaterialFragment.builder(materialList, epPrjId, true),1026);}
           else{
                MainActivity.getInstance().startFragment(AddMaterialFragment.class, AddMaterialFragment.builder(epPrjId, false),1026);
            }
        }
        else if (projectStateChange.funCode.equals(ProjectButtonEnum.PROJECT_BUTTON_APPLY_DELIVERY.getType())) {
            //申请送货
        }
        else if (projectStateChange.funCode.equals(ProjectButtonEnum.PROJECT_BUTTON_DELIVERY.getType())) { //送货

            // Shows a date-time picker with all six fields turned on; its selection callback is
            // empty.
            DateTimePickerDialog dateTimepickerDialog = new DateTimePickerDialog(requireContext());
            dateTimepickerDialog.setTitle("选择交付日期")
                    .setType(true, true, true, true, true, true)
                    .setOnDateSelectListener(sDate -> {
                    }).show();
        }
        else if (projectStateChange.funCode.equals(ProjectButtonEnum.PROJECT_BUTTON_TAKE_PHOTO.getType())) { //现场随拍
            // Takes a photo with request 1028; onActivityResult watermarks it and uploads it.
            CameraUtils.takePhoto(this, 1028);
        }
        else if (projectStateChange.funCode.equals(ProjectButtonEnum.PROJECT_BUTTON_ENCLOSURE.getType())) {
            // With no file types loaded the list would be empty; a null aList returns at once, and
            // then the menu stays open.
            if (aList==null)return;
            // Builds its own list of names instead of using cList, so it always matches aList one
            // to one.
            List<CharSequence> list = new ArrayList<>();
            for (int i = 0; i < aList.size(); i++) {
                list.add(aList.get(i).valueName);
            }

            MaterialUI.showMaterialListChoiceDialog(requireContext(), "请选择文件类型!", list, (dialog1, integer, charSequence) -> {
                        for (int i = 0; i < aList.size(); i++) {
                            // == compares references, and it matches because list holds the very
                            // same String objects that were read from aList. The match links the
                            // chosen row to its type code.
                            if (list.get(integer) == aList.get(i).valueName) {
                                // fileTypeIndex and valueCode are fields because the picked file arrives
                                // later, in onActivityResult. Choosing another type before the
                                // picker returns overwrites them.
                                fileTypeIndex=integer;
                                valueCode=aList.get(i).valueCode;
                                Log.i(TAG, "onClick: "+fileTypeIndex+"------------"+valueCode);
                                // The picker opens only after storage permissions are granted.
                                // Denied or rationale results only log, and then nothing is
                                // uploaded.
                                new LivePermissions(this)
                                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                                        .observe(this, result -> {
                                            switch (result.anEnum) {
                                                case DENY:
                                                    for (String permission : result.permissions) {
                                                        com.lanvanex.baselib.utils.LogsUtils.e(TAG, "[DENY]：" + permission);
                                                    }
                                                    break;
                                                case RATIONALE:
                                                    for (String permission : result.permissions) {
                                                        com.lanvanex.baselib.utils.LogsUtils.e(TAG, "[RATIONALE]：" + permission);
                                                    }
                                                    break;
                                                case GRANT:
                                                    Intent fileIntent = new Intent(Intent.ACTION_GET_CONTENT);
                                                        fileIntent.putExtra(Intent.EXTRA_MIME_TYPES, "application/pdf");
                                                        fileIntent.addCategory(Intent.CATEGORY_OPENABLE);
                                                        fileIntent.setType("*/*");
                                                        // Started from the fragment, so the result comes
                                                        // back through this fragment's onActivityResult with
                                                        // code integer + 10000. The matching check there
                                                        // relies on fileTypeIndex holding the same index.
                                                        startActivityForResult(fileIntent, integer + 10000);                                                    break;
                                            }

                                        });
                            }
                        }
                        // The dialog callback has to return a value, and null is returned once
                        // handling is done.
                        return null;
                    });
        } else if (projectStateChange.funCode.equals("F016")) { }
        // Every tap on a menu item closes the menu, whichever action it ran, even when a dialog or
        // child screen is still pending.
        setMenuVisibility(View.GONE);
    }



}
