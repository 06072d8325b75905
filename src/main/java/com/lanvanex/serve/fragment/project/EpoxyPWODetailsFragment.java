/*
 * Shows one dispatch work order of an epoxy project and lets the user accept or refuse it, hand it
 * to another receiver, mark it complete, upload an attachment, and open its documents, images and
 * work steps. The builder's arguments set epPrjId, planId and from in onCreate. initView passes
 * the ids to the view model. initData sets control visibility by mode and requests the project
 * details and image list, and initListener wires the LiveData observers and click handlers.
 * Loading is chained: the project-details handler stores the code, team leader, manager and
 * address, then requests the work-order details, whose handler fills userId, epoxyType, facility
 * name, file paths and the step list that later clicks read. Edits, person picks, completion and
 * uploads come back through observers or onActivityResult and mostly restart that chain from the
 * project details.
 */
package com.lanvanex.serve.fragment.project;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.lanvanex.baselib.utils.LogsUtils;
import com.lanvanex.baselib.utils.StringUtils;
import com.lanvanex.serve.adapter.EpoxyImgAdapter;
import com.lanvanex.serve.adapter.EpoxyPWOCompanyAdapter;
import com.lanvanex.serve.adapter.EpoxyWODOperationsAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.LivePermissions;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.app.toolbar.AppBarEventManager;
import com.lanvanex.serve.databinding.FragmentEpWorkOrderDetails0Binding;
import com.lanvanex.serve.enums.RoleCode;
import com.lanvanex.serve.fragment.AlphabetContactsFragment;
import com.lanvanex.serve.fragment.DocReadFragment;
import com.lanvanex.serve.model.DetailsPsnBean;
import com.lanvanex.serve.model.EpoxyPWOContacts0;
import com.lanvanex.serve.model.EpoxyPrj;
import com.lanvanex.serve.model.EpoxyProjectPLOOperation;
import com.lanvanex.serve.model.EpoxyWorkOrderDetailsNew;
import com.lanvanex.serve.model.PrjImg;
import com.lanvanex.serve.model.ProEpoxyPlanFacilityAdd;
import com.lanvanex.serve.model.User;
import com.lanvanex.serve.net.Constants;
import com.lanvanex.serve.utils.FileUtils;
import com.lanvanex.serve.viewmodel.EpoxyPWorkOrderViewModel;
import com.lanvanex.serve.widget.GridSpacingItemDecoration;
import com.lib.http.common.HttpResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Pairs the FragmentEpWorkOrderDetails0Binding layout with an EpoxyPWorkOrderViewModel;
 * viewBinding, viewModel, TAG, toast and setResult used below come from the BindMainFragment base
 * class.
 */
public class EpoxyPWODetailsFragment extends BindMainFragment<FragmentEpWorkOrderDetails0Binding, EpoxyPWorkOrderViewModel> {


    /**
     * userId is the current receiver of the work order, taken from projectEpoxyPlan.userId (empty
     * string when null). epPrjTeamLeader starts as "" so the equals calls made on it in
     * updateTitle, initData and the upload click have a non-null receiver before the project
     * details arrive. psnId and psnName keep the last person chosen through request 401.
     */
    String userId, psnId, psnName, epPrjTeamLeader = "";
    /**
     * Filled from the project details (empty when null) and passed on only to
     * EpoxyProjectDetailsManagerFragment.
     */
    String epPrjManager;

    /**
     * planId and epPrjId identify the work order and its project. from selects the mode: 0 adds
     * the edit action and hides relativeLayout11, 1 shows relativeLayout11 and hides the complete
     * button, and 2 hides both; any other value leaves the layout defaults and a title without the
     * edit action.
     */
    int planId, epPrjId, from;
    /**
     * A Boolean object, so it stays null until the first image response; afterwards it is true
     * only if that response held at least one image.
     */
    Boolean isPic;
    /**
     * Both stay null until the project and work-order responses arrive, so a click made before
     * loading finishes passes null to the next fragment.
     */
    String epPrjCode;
    String epoxyType;
    String address;
    /**
     * These three paths are relative to Constants.FILE_PATH and are set to "" when the work order
     * has none, which makes their viewer clicks do nothing.
     */
    String designPath;
    String accPath;
    String approvedPath;

    /**
     * Name of the first facility in the work order, passed to EpoxyTechniqueInfoFragment by the
     * construction-data and hardness clicks.
     */
    String eQName;

    /**
     * Created in initView: operationsAdapter holds the work steps, picAdapter the preview images,
     * lrAdapter the contacts.
     */
    EpoxyWODOperationsAdapter operationsAdapter;
    EpoxyImgAdapter picAdapter;
    EpoxyPWOCompanyAdapter lrAdapter;


    /**
     * Set to "EpoxyWorkOrderDetailsNewFragment" when the current user is the project team leader
     * and to "" otherwise, then forwarded to EpoxyWOExecuteFragment when a step is opened.
     */
    String sourceFragmentName = "";


    /**
     * Packs the ids and mode into the argument Bundle; the keys must match the ones onCreate reads
     * back.
     */
    public static Bundle builder(int epPrjId, int planId, int from) {
        Bundle args = new Bundle();
        args.putInt("epPrjId", epPrjId);
        args.putInt("planId", planId);
        args.putInt("from", from);
        return args;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // getInt returns 0 for a missing key, so a Bundle without "from" puts the page in mode
            // 0.
            planId = getArguments().getInt("planId");
            epPrjId = getArguments().getInt("epPrjId");
            from = getArguments().getInt("from");
        }
    }

    @Override
    protected void updateTitle() {
        // Only mode 0 gets the right-hand edit action; the other modes show the title alone.
        if (from == 0) {
            MainActivity.getInstance().getBuilder()
                    .init()
                    .setTitleTxt("派工单详情")
                    .setRightTxt("修改")
                    .setOnAppBarEventListener(new AppBarEventManager() {
                        @Override
                        public void onTxtRightClick() {
                            super.onTxtRightClick();
                            // Only the receiver or the project team leader may edit, and everyone
                            // else gets a toast. Objects.equals also copes with userId while it is
                            // still null before the work order loads.
                            if(!Objects.equals(userId, User.getInstance().userID)&&!epPrjTeamLeader.equals(User.getInstance().userID)){
                                toast("暂无权限");
                            }else {
                                // Request code 409 makes onActivityResult reload the project
                                // details when the editor closes, whatever its result code.
                                MainActivity.getInstance().startFragment(EditEpoxyPWorkOrderFragment.class,
                                        EditEpoxyPWorkOrderFragment.builder(
                                                epPrjId,
                                                planId
                                        ), 409);
                            }

                        }
                    })
                    .show();
        } else {
            MainActivity.getInstance().getBuilder()
                    .init()
                    .setTitleTxt("派工单详情")
                    .show();

        }

    }

    @Override
    protected FragmentEpWorkOrderDetails0Binding initViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentEpWorkOrderDetails0Binding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        // The ids go onto the view model here, ahead of initData. getEpoxyProjectImgList0 is
        // called there without arguments.
        viewModel.epPrjId = epPrjId;
        viewModel.planId = planId;
        operationsAdapter = new EpoxyWODOperationsAdapter();
        picAdapter = new EpoxyImgAdapter();
        lrAdapter = new EpoxyPWOCompanyAdapter();


        //获取屏幕宽高，设置部分宽高
        WindowManager wm = (WindowManager) MainActivity.getInstance().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        Display display = wm.getDefaultDisplay();
        display.getMetrics(dm);
        int screenWidth = dm.widthPixels;       //宽度
        int screenHeight = dm.heightPixels;    //高度


        picAdapter.setWidth(screenWidth);
        Log.i(TAG, "initData: widthPixels:" + screenWidth + "    heightPixels:" + screenHeight);
    }

    @Override
    protected void initData() {
        // mEpoxyPrjDetailsResponse sets the complete button's visibility again once the real team
        // leader is known, so this branch only gives its first state.
        if (from == 0) {
            viewBinding.relativeLayout11.setVisibility(View.GONE);
            if(epPrjTeamLeader.equals(User.getInstance().userID)){
                //项目组长
                viewBinding.btnEpoxyWorkConfirmEnd.setVisibility(View.VISIBLE);
                viewBinding.detail.tvUpLoadFile.setVisibility(View.VISIBLE);
            }else  viewBinding.btnEpoxyWorkConfirmEnd.setVisibility(View.GONE);

        } else if (from == 1) {
            viewBinding.relativeLayout11.setVisibility(View.VISIBLE);
            viewBinding.btnEpoxyWorkConfirmEnd.setVisibility(View.GONE);
        } else if (from == 2) {
            viewBinding.relativeLayout11.setVisibility(View.GONE);
            viewBinding.btnEpoxyWorkConfirmEnd.setVisibility(View.GONE);
        }
        // Starts the load chain. The project-details handler later requests the work-order details
        // itself.
        viewModel.getEpoxyPrjDetails(epPrjId);
        viewModel.getEpoxyProjectImgList0();
        // Four columns match the four-image preview cap in mEpoxyPWOImgResponse.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
        viewBinding.detail.rcvPWOPic.addItemDecoration(new GridSpacingItemDecoration(4, 10, false));
        viewBinding.detail.rcvPWOPic.setLayoutManager(gridLayoutManager);
        viewBinding.detail.rcvPWOPic.setAdapter(picAdapter);
    }

    @Override
    protected void initListener() {
        // Each handler receives the HttpResponse the view model posts. The completion,
        // leader-change and upload handlers only reload the project details, and accept and refuse
        // close the page. The construction-data and hardness clicks below differ only in the code
        // passed ("B401" or "B601"). Both use the work id of the first step, or 0 when the step
        // list is empty.
        viewModel.mEpoxyPWOImgResponse.observe(this, this::mEpoxyPWOImgResponse);
        //接单
        viewModel.mEpPrjReceiveWorkOrderResponse.observe(this, this::mEpPrjReceiveWorkOrderResponse);
        //拒绝接单
        viewModel.mEpPrjRefuseWorkOrderResponse.observe(this, this::mEpPrjRefuseWorkOrderResponse);
        //完工
        viewModel.mEpPrj_TeamLeaderCompletedResponse.observe(this, this::mEpPrj_TeamLeaderCompletedResponse);
        //项目组长变更
        viewModel.mEpPrjTeamLeaderChangeResponse.observe(this, this::mEpPrjTeamLeaderChangeResponse);
        //查询工程项目信息
        viewModel.mEpoxyPrjDetailsResponse.observe(this, this::mEpoxyPrjDetailsResponse);
        //派工单详情
        viewModel.mEpoxyWODetailsNewResponse.observe(this, this::mEpoxyWODetailsNewResponse);
        //添加附件
        viewModel.mAddFileResponse.observe(this, this::mAddFileResponse);


        //施工数据
        viewBinding.detail.txtConstructionData.setOnClickListener(v -> MainActivity.getInstance().startFragment(EpoxyTechniqueInfoFragment.class,
                EpoxyTechniqueInfoFragment.builder(
                        epPrjId,
                        "B401",
                        planId,
                        operationsAdapter.getItemCount() == 0 ? 0 : operationsAdapter.getItem(0).workId,
                        false,
                        eQName,
                        epPrjCode,
                        epoxyType,
                        epPrjCode
                )));

        //固化硬度
        viewBinding.detail.txtHardnessData.setOnClickListener(v -> MainActivity.getInstance().startFragment(EpoxyTechniqueInfoFragment.class,
                EpoxyTechniqueInfoFragment.builder(
                        epPrjId,
                        "B601",
                        planId,
                        operationsAdapter.getItemCount() == 0 ? 0 : operationsAdapter.getItem(0).workId,
                        false,
                        eQName,
                        epPrjCode,
                        epoxyType,
                        epPrjCode
                )));


        //图片
        picAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Any image opens the full image list for this work order, whatever position was
                // tapped.
                MainActivity.getInstance().startFragment(EpoxyPWOImgListFragment.class, EpoxyPWOImgListFragment.builder(planId, epPrjCode), 1030);
            }
        });

        //查看附件
        viewBinding.detail.tvWOFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens only a non-empty path ending in one of seven document extensions. The
                // check is case-sensitive, so "x.PDF" is ignored; any other value makes the click
                // do nothing.
                if (accPath != null && !accPath.equals("")&&
                        (accPath.endsWith(".doc") || accPath.endsWith(".docx") || accPath.endsWith(".xls") || accPath.endsWith(".xlsx") ||
                                accPath.endsWith(".ppt") || accPath.endsWith(".pptx") || accPath.endsWith(".pdf"))) {
                    MainActivity.getInstance().startFragment(
                            DocReadFragment.class,
                            DocReadFragment.builder(Constants.FILE_PATH + accPath)
                    );
                }
            }
        });
        //设计图纸
        viewBinding.detail.txtDesignDraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same extension rule as the attachment; the full address is Constants.FILE_PATH
                // followed by designPath.
                if (designPath != null && !designPath.equals("")&&
                        (designPath.endsWith(".doc") || designPath.endsWith(".docx") || designPath.endsWith(".xls") || designPath.endsWith(".xlsx") ||
                                designPath.endsWith(".ppt") || designPath.endsWith(".pptx") || designPath.endsWith(".pdf"))) {
                    MainActivity.getInstance().startFragment(
                            DocReadFragment.class,
                            DocReadFragment.builder(Constants.FILE_PATH + designPath)
                    );
                }
            }
        });
        //验收通过图纸
        viewBinding.detail.txtWithdrawalDraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same extension rule again, applied to approvedPath.
                if (approvedPath != null && !approvedPath.equals("") &&
                        (approvedPath.endsWith(".doc") || approvedPath.endsWith(".docx") || approvedPath.endsWith(".xls") || approvedPath.endsWith(".xlsx") ||
                                approvedPath.endsWith(".ppt") || approvedPath.endsWith(".pptx") || approvedPath.endsWith(".pdf"))) {

                    MainActivity.getInstance().startFragment(
                            DocReadFragment.class,
                            DocReadFragment.builder(Constants.FILE_PATH + approvedPath));

                }
            }
        });

        viewBinding.detail.tvUpLoadFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uploading is limited to the receiver or the project team leader. Storage
                // permissions are requested first, and the result arrives as LiveData observed by
                // this fragment.
                if (Objects.equals(userId, User.getInstance().userID)||epPrjTeamLeader.equals(User.getInstance().userID)) {
                    LivePermissions livePermissions = new LivePermissions(EpoxyPWODetailsFragment.this);
                    livePermissions
                            .request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE)
                            .observe(EpoxyPWODetailsFragment.this, permissionResult -> {
                                switch (permissionResult.anEnum) {
                                    case GRANT:
                                        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                                        intent.putExtra(Intent.EXTRA_MIME_TYPES, "application/pdf");
                                        intent.addCategory(Intent.CATEGORY_OPENABLE);
                                        intent.setType("*/*");
                                        startActivityForResult(intent, 1015);
                                        break;
                                    // A denial or a rationale request only logs the permission
                                    // names; the user sees no message and no picker opens.
                                    case DENY:
                                        for (String name : permissionResult.permissions) {
                                            LogsUtils.e(TAG, "[DENY]：" + name);
                                        }
                                        break;
                                    case RATIONALE:
                                        for (String name : permissionResult.permissions) {
                                            LogsUtils.e(TAG, "[RATIONALE]：" + name);
                                        }
                                        break;
                                }
                            });
                }
            }
        });

        //查看接单人记录
        viewBinding.detail.tvWOTakeOnPsnLog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.getInstance().startFragment(EpoxyTransferReceiverRecordFragment.class, EpoxyTransferReceiverRecordFragment.builder(planId));
            }
        });

        //接单人完工
        viewBinding.btnEpoxyWorkConfirmEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the current location from MainActivity along with planId; the response
                // handler reloads the project details, which recomputes the button's visibility.
                viewModel.EpPrj_TeamLeaderCompleted(planId, MainActivity.getInstance().getBDLocation());
            }
        });


        //修改接单人跳转
        viewBinding.detail.tvWOTakeOnPsn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the current receiver can reassign the order. The contact picker returns
                // under 401, and onActivityResult then calls EpPrjPWOTeamLeaderChange with the
                // chosen person.
                if(!userId.equals(User.getInstance().userID)){
                    return;
                }
                MainActivity.getInstance().startFragment(
                        AlphabetContactsFragment.class,
                        AlphabetContactsFragment.builder(RoleCode.ENTIRE_MEMBERSHIP),
                        401
                );
            }
        });


        //拒绝接单
        viewBinding.btnRefuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.RefuseWorkOrder(planId);
            }
        });

        //接单
        viewBinding.btnAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.setEpPrj_BeginWorkOrder(planId);
            }
        });
        //跳转到大项目详情
        viewBinding.detail.epPrjCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the team leader and manager stored by mEpoxyPrjDetailsResponse; request
                // code 312 goes to startFragmentFull.
                MainActivity.getInstance().startFragmentFull(EpoxyProjectDetailsManagerFragment.class, EpoxyProjectDetailsManagerFragment.builder(epPrjId, epPrjCode,
                        epPrjTeamLeader, epPrjManager), 312);
            }
        });

        //跳转到工序执行
        operationsAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Log.i(TAG, "onItemClick1: " + planId);
                Log.i(TAG, "onItemClick1: " + operationsAdapter.getItem(position).workId);
                // A step whose status is 0 cannot be opened yet, and the toast says the receiver
                // must accept first. Any other status opens the execution page with
                // sourceFragmentName and epoxyType from the loaded details.
                if (operationsAdapter.getItem(position).status == 0) {
                    toast("待接单人接单");
                } else {
                    MainActivity.getInstance().startFragment(EpoxyWOExecuteFragment.class, EpoxyWOExecuteFragment.builder(
                            epPrjId,
                            planId,
                            operationsAdapter.getItem(position).workId,
                            sourceFragmentName,
                            epoxyType
                    ));
                }
            }
        });
    }


    /**
     * Reloading the project details re-requests the work-order details as well, so the attachment
     * link and path refresh after an upload.
     */
    private void mAddFileResponse(HttpResponse<String> addFileResponse) {
        viewModel.getEpoxyPrjDetails(epPrjId);
    }

    /**
     * 附件图片
     */
    private void mEpoxyPWOImgResponse(HttpResponse<List<PrjImg>> prjResponse) {
        // A null response only resets isPic and leaves the current images and layouts in place. An
        // empty or null list clears the adapter but leaves the layout visibility unchanged.
        if (prjResponse == null) {
            isPic = false;
        } else {
            if (prjResponse.response == null || (prjResponse.response != null && prjResponse.response.size() <= 0)) {
                isPic = false;
                picAdapter.clear();
            } else {
                isPic = true;
                List<PrjImg> previewImgs = new ArrayList<>();
                // The preview is capped at four items, and the total is reported separately. For
                // example, seven images show items 0 to 3, and setPicNum receives 7. With four or
                // fewer, the response list itself goes to the adapter.
                if (prjResponse.response.size() <= 4) {
                    previewImgs = prjResponse.response;
                } else {
                    previewImgs.add(prjResponse.response.get(0));
                    previewImgs.add(prjResponse.response.get(1));
                    previewImgs.add(prjResponse.response.get(2));
                    previewImgs.add(prjResponse.response.get(3));
                }
                picAdapter.setList(previewImgs);
                picAdapter.setPicNum(prjResponse.response.size());
                // isPic is always true in this branch, so the image grid layPicRcv is shown and
                // layPicRcv1 is hidden.
                if (isPic) {
                    viewBinding.detail.layPicRcv1.setVisibility(View.GONE);
                    viewBinding.detail.layPicRcv.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.detail.layPicRcv1.setVisibility(View.VISIBLE);
                    viewBinding.detail.layPicRcv.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * A reload after completion refreshes the status and lets the project-details handler hide the
     * complete button once the status text reads completed.
     */
    private void mEpPrj_TeamLeaderCompletedResponse(HttpResponse<String> epPrj_teamLeaderCompletedResponse) {
        viewModel.getEpoxyPrjDetails(epPrjId);
    }

    /**
     * After the receiver changes, the reload chain reaches the work-order details again, which
     * refreshes the receiver name, userId and order status.
     */
    private void mEpPrjTeamLeaderChangeResponse(HttpResponse<String> epPrjTeamLeaderChangeResponse) {
        viewModel.getEpoxyPrjDetails(epPrjId);
    }

    /**
     * Refusing returns Activity.RESULT_OK and leaves the page.
     */
    private void mEpPrjRefuseWorkOrderResponse(HttpResponse<String> epPrjRefuseWorkOrderResponse) {
        setResult(Activity.RESULT_OK);
        MainActivity.getInstance().prePage();
    }

    /**
     * Accepting also returns RESULT_OK and leaves the page instead of reloading it.
     */
    private void mEpPrjReceiveWorkOrderResponse(HttpResponse<String> epPrjReceiveWorkOrderResponse) {
        setResult(Activity.RESULT_OK);
        MainActivity.getInstance().prePage();
    }

    private void mEpoxyPrjDetailsResponse(HttpResponse<EpoxyPrj> prjResponse) {

        // A missing response or payload leaves every field and view as it was and does not request
        // the work-order details.
        if (prjResponse == null) return;
        if (prjResponse.response == null) return;
        epPrjCode = prjResponse.response.epPrjCode == null ? "" : prjResponse.response.epPrjCode;
        epPrjTeamLeader = prjResponse.response.epPrjTeamLeader == null ? "" : prjResponse.response.epPrjTeamLeader;
        epPrjManager = prjResponse.response.epPrjManager == null ? "" : prjResponse.response.epPrjManager;
        // Stored for mEpoxyWODetailsNewResponse, which copies it into contacts of type "2". The
        // work-order request below runs only after this assignment.
        address = prjResponse.response.shipAddress;

        viewBinding.detail.epPrjCode.setText(prjResponse.response.epPrjCode == null ? "" : prjResponse.response.epPrjCode);
        // Plain concatenation prints a null name or ship type as the text "null".
        viewBinding.detail.etShipName.setText(prjResponse.response.epPrjName + " " + prjResponse.response.shipType);

        viewBinding.detail.tvPrjManager.setText(prjResponse.response.epPrjManager_Cn == null ? "" : prjResponse.response.epPrjManager_Cn);
        viewBinding.detail.prjTeamLeader.setText(prjResponse.response.epPrjTeamLeader_Cn == null ? "" : prjResponse.response.epPrjTeamLeader_Cn);

        viewBinding.detail.txtOwner.setText(prjResponse.response.shipName == null ? "" : prjResponse.response.shipName);
        viewBinding.detail.tvShipHolderName.setText(prjResponse.response.ownersName == null ? "" : prjResponse.response.ownersName);
        viewBinding.detail.tvLR.setText(prjResponse.response.cftSocietyOne == null ? "" : prjResponse.response.cftSocietyOne);

        viewBinding.detail.epoxyBrand.setText(prjResponse.response.materialName == null ? "" : prjResponse.response.materialName.toUpperCase());


        Log.i(TAG, "mEpoxyWODetailsResponse: " + prjResponse.response.epPrjTeamLeader + "-----------" + User.getInstance().userID);

        // With no team leader in the response, the button and sourceFragmentName keep their
        // previous state. For the team leader, the button hides once the status text equals the
        // completed label and shows otherwise.
        if (prjResponse.response.epPrjTeamLeader != null) {
            if (prjResponse.response.epPrjTeamLeader.equals(User.getInstance().userID)) {
                if (prjResponse.response.epStatus_Cn.equals("完工")) {
                    viewBinding.btnEpoxyWorkConfirmEnd.setVisibility(View.GONE);
                } else {
                    viewBinding.btnEpoxyWorkConfirmEnd.setVisibility(View.VISIBLE);
                }
                sourceFragmentName = "EpoxyWorkOrderDetailsNewFragment";
            } else {
                viewBinding.btnEpoxyWorkConfirmEnd.setVisibility(View.GONE);
                sourceFragmentName = "";
            }
        }
        // Second link of the chain: the work-order request is made only after the project fields
        // above are stored.
        viewModel.getEpoxyWODetailsNew(epPrjId, planId);

    }

    /**
     * 派工单详情
     */
    private void mEpoxyWODetailsNewResponse(HttpResponse<EpoxyWorkOrderDetailsNew> response) {
        if (response == null) return;
        if (response.response == null) return;


        //设施
        List<ProEpoxyPlanFacilityAdd> eqDevices = response.response.projectEpoxyPlanFacilities;

        // The facility label ends up listing every facility as name, two spaces, count and the
        // unit, joined by commas. For example, A with 2 and B with 1 give "A  2台,B  1台". Each pass
        // of the outer loop rebuilds the text from the items collected so far, so the last pass
        // sets the final label.
        if (eqDevices != null && eqDevices.size() > 0) {
            eQName = eqDevices.get(0).facilityName;
            List<ProEpoxyPlanFacilityAdd> EpoxyEQData = new ArrayList<>();
            for (int j = 0; j < eqDevices.size(); j++) {
                EpoxyEQData.add(eqDevices.get(j));
                StringBuilder epTypeName = new StringBuilder();
                if (StringUtils.isNotBlank(eqDevices) && EpoxyEQData.size() > 0) {
                    for (int k = 0; k < EpoxyEQData.size(); k++) {
                        epTypeName.append(EpoxyEQData.get(k).facilityName);
                        epTypeName.append("  ");
                        epTypeName.append(EpoxyEQData.get(k).facilityCount);
                        epTypeName.append("台");
                        if (k < EpoxyEQData.size() - 1) {
                            epTypeName.append(",");
                        }
                    }
                }
                //设置设施内容
                viewBinding.detail.tvEpoxyEQType.setText(epTypeName);
            }
        }

        //联系人
        List<EpoxyPWOContacts0> epoxyPWOContactsList = response.response.projectEpoxyContactsType;
        // Contacts of type "2" receive the ship address from the project details before the list
        // goes to lrAdapter. An empty or null list leaves the previous contacts shown.
        if (epoxyPWOContactsList != null && epoxyPWOContactsList.size() > 0) {
            for (int i = 0; i < epoxyPWOContactsList.size(); i++) {
                EpoxyPWOContacts0 epoxyPWOContacts0 = epoxyPWOContactsList.get(i);
                if (Objects.equals(epoxyPWOContacts0.contactsType, "2")) {
                    epoxyPWOContacts0.address = address;
                }
            }
            lrAdapter.setList(epoxyPWOContactsList);
            viewBinding.detail.rcyLR.setAdapter(lrAdapter);
        }

        //项目组
        List<EpoxyProjectPLOOperation> ploEpoxyTeamsList = response.response.projectEpoxyPlanWork;
        // An empty or missing step list clears the adapter, so the step clicks and the work-id
        // lookups see no items.
        if (ploEpoxyTeamsList != null && ploEpoxyTeamsList.size() > 0) {

            operationsAdapter.setList(ploEpoxyTeamsList);
        } else {
            operationsAdapter.clear();
        }
        // The construction data and hardness clicks read item 0 of this adapter for the work id, and
        // pass 0 when it has none.
        viewBinding.detail.rcyPrjTeamMember.setAdapter(operationsAdapter);

        if (response.response.projectEpoxyPlan != null) {
            Log.i(TAG, "mEpoxyWODetailsResponse: " +
                    response.response.projectEpoxyPlan.beginTime + "---" + response.response.projectEpoxyPlan.endTime);

            // Appending "" turns planType into the string form that EpoxyTechniqueInfoFragment and
            // EpoxyWOExecuteFragment receive.
            epoxyType = response.response.projectEpoxyPlan.planType + "";
            Log.i(TAG, "mEpoxyWODetailsResponse: " + response.response.projectEpoxyPlan.userName);

            viewBinding.detail.epoxySurplus.setText(response.response.projectEpoxyPlan.epSurplus + "套");

            // Replaced with "" when null; the edit, upload and reassign checks compare this value
            // with the logged-in user id.
            userId = response.response.projectEpoxyPlan.userId == null ? "" : response.response.projectEpoxyPlan.userId;

            viewBinding.detail.tvWOTakeOnPsn.setText(response.response.projectEpoxyPlan.userName == null ? "" : response.response.projectEpoxyPlan.userName);
            String orderStatus = "";
            // orderStatus 0, 1 and 2 map to pending, accepted and refused; any other value leaves
            // the status text empty.
            switch (response.response.projectEpoxyPlan.orderStatus) {
                case 0:
                    orderStatus = "待接单";
                    break;
                case 1:
                    orderStatus = "已接单";

                    break;
                case 2:
                    orderStatus = "拒绝";
            }
            viewBinding.detail.tvWOTakeOnPsnStatus.setText(orderStatus);
            // split(" ")[0] keeps only the text before the first space, dropping a time part after
            // the date.
            viewBinding.detail.tvPlanStartTime.setText(response.response.projectEpoxyPlan.beginTime == null ? "" : response.response.projectEpoxyPlan.beginTime.split(" ")[0]);
            viewBinding.detail.tvPlanEndTime.setText(response.response.projectEpoxyPlan.endTime == null ? "" : response.response.projectEpoxyPlan.endTime.split(" ")[0]);

            // "查看" marks an attachment that can be opened and "暂无" marks none; the stored path
            // follows the same rule, so the click checks stay in step with the label.
            if (response.response.projectEpoxyPlan.accPath != null && !response.response.projectEpoxyPlan.accPath.equals("")) {
                viewBinding.detail.tvWOFile.setText("查看");
                accPath = response.response.projectEpoxyPlan.accPath;
            } else {
                viewBinding.detail.tvWOFile.setText("暂无");
                accPath = "";
            }
            viewBinding.detail.etRemark.setText(response.response.projectEpoxyPlan.remark == null ? "" : response.response.projectEpoxyPlan.remark);

            if (response.response.projectEpoxyPlan.designPath != null && !response.response.projectEpoxyPlan.designPath.equals("")) {
                viewBinding.detail.txtDesignDraw.setText("查看");
                designPath = response.response.projectEpoxyPlan.designPath;
            } else {
                viewBinding.detail.txtDesignDraw.setText("暂无");
                designPath = "";
            }
            if (response.response.projectEpoxyPlan.approvedPath != null && !response.response.projectEpoxyPlan.approvedPath.equals("")) {
                viewBinding.detail.txtWithdrawalDraw.setText("查看");
                approvedPath = response.response.projectEpoxyPlan.approvedPath;
            } else {
                viewBinding.detail.txtWithdrawalDraw.setText("暂无");
                approvedPath = "";
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i(TAG, "onActivityResult: " + requestCode);
        // Codes 409 and 520 reload the project details whatever the result code.
        if (requestCode == 409) {
            viewModel.getEpoxyPrjDetails(epPrjId);
        }
        if (requestCode == 520) {
            viewModel.getEpoxyPrjDetails(epPrjId);
        }
        // A picked person is sent only with RESULT_OK. requireNonNull throws if the Intent or its
        // extras are missing, and the "entity" extra must be a DetailsPsnBean.
        if (requestCode == 401 && resultCode == Activity.RESULT_OK) {
            DetailsPsnBean psn = (DetailsPsnBean) Objects.requireNonNull(Objects.requireNonNull(data).getExtras()).getSerializable("entity");
            if (psn != null) {
                Log.i(TAG, "onActivityResult: " + psn.userId);
                psnId = psn.userId;
                psnName = psn.realName;
                viewModel.EpPrjPWOTeamLeaderChange(planId, psnId, psnName);
            }

        }
        // The picked Uri is turned into a file-system path by FileUtils.getRealPath, and the
        // upload runs only if that file exists; mAddFileResponse then reloads the details.
        if (requestCode == 1015 && resultCode == Activity.RESULT_OK) {
            Uri uri = Objects.requireNonNull(data).getData();
            String path = FileUtils.getRealPath(requireContext(), uri);
            File file = new File(path);
            if (file.exists()) {
                viewModel.EpPrj_PlanInsertAcc(epPrjId, planId, file);
            }
        }
    }


}
