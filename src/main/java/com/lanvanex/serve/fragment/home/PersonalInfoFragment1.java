/*
 * Shows and edits the signed-in user's profile: real and English names, phone, avatar, signature
 * image, registered companies, five corporate contact fields and WeChat binding. Lifecycle methods
 * send requests through PersonalInfoViewModel. Each reply arrives on a LiveData observer set up in
 * initListener and goes to a private handler, which updates the views and the User singleton.
 * Child screens are opened through MainActivity with request codes, and onActivityResult branches
 * on those codes to reload data. The name dialogs, which are opened by click listeners, share
 * isNAME, newName and newEnglishName with the single change-name reply handler.
 */
package com.lanvanex.serve.fragment.home;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.lanvanex.baselib.ui.MaterialUI;
import com.lanvanex.baselib.utils.CompressImg;
import com.lanvanex.baselib.utils.LogsUtils;
import com.lanvanex.serve.adapter.PersonalInfoAdapter;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.LivePermissions;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.app.StackAnimType;
import com.lanvanex.serve.app.toolbar.OnAppBarEventListener;
import com.lanvanex.serve.constants.IntentConstants;
import com.lanvanex.serve.constants.RegisterKey;
import com.lanvanex.serve.databinding.FragmentPersonalInfo1Binding;
import com.lanvanex.serve.fragment.ImagePageFragment;
import com.lanvanex.serve.fragment.PsnSignFragment;
import com.lanvanex.serve.fragment.login.ChangePhoneNumFragment;
import com.lanvanex.serve.fragment.login.ChangePswFragment;
import com.lanvanex.serve.model.PsnCorpInfo;
import com.lanvanex.serve.model.PsnSign;
import com.lanvanex.serve.model.RegisteredCorp;
import com.lanvanex.serve.model.User;
import com.lanvanex.serve.net.Constants;
import com.lanvanex.serve.utils.CameraUtils;
import com.lanvanex.serve.utils.FileManageHelper;
import com.lanvanex.serve.viewmodel.PersonalInfoViewModel;
import com.lib.http.common.HttpResponse;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class PersonalInfoFragment1 extends BindMainFragment<FragmentPersonalInfo1Binding, PersonalInfoViewModel> {

    /**
     * Lists the user's registered companies; its contents are replaced each time mPerInfoResponse
     * receives a list.
     */
    PersonalInfoAdapter pAdapter;
    /**
     * Set to true by the real-name dialog and to false by the English-name dialog just before
     * ChangeName, so mChangeNameResponse knows which field the reply belongs to.
     */
    Boolean isNAME;
    /**
     * Seeded from User in initData; both are sent on every ChangeName call, so the name that is
     * not being edited goes out with its current value.
     */
    String newName,newEnglishName;
    /**
     * Current avatar path; a value containing ".jpg" is treated as relative and prefixed with
     * Constants.FILE_PATH, any other value is loaded as given, and an empty value disables the
     * full-screen preview.
     */
    String PersonalPhotoPath;
    /**
     * Relative signature path stored by mPsnSignResponse; null or empty disables the signature
     * preview.
     */
    String path;
    /**
     * Name and id of a company returned under request code 705; the id is parsed to an int for
     * AddCompany.
     */
    private String corp_Name;
    private String corp_Id;
    /**
     * Notified after each company list reload, when it is non-null.
     */
    private OnPerInfoChangeListener onPerInfoChangeListener;
    /**
     * Created and registered once in onResume, then unregistered in onDestroy.
     */
    private ReceiveBroadCast receiveBroadCast;
    /**
     * Company entity returned by the company picker under request code 1102.
     */
    RegisteredCorp registeredCorp;

    /**
     * Sets the shared toolbar title; both the left button and back report RESULT_OK to the
     * fragment that opened this one, so it can react to any edits.
     */
    @Override
    protected void updateTitle() {
        MainActivity.getInstance().getBuilder().init()
                .setTitleTxt("个人中心")
                .setOnAppBarEventListener(new OnAppBarEventListener() {
                    @Override
                    public boolean onBtnLeftClick() {

                        setResult(Activity.RESULT_OK);
                        return false;
                    }

                    @Override
                    public void onBtnRightClick() {

                    }

                    @Override
                    public void onTxtRightClick() {


                    }

                    @Override
                    public boolean onBackClick() {

                        setResult(Activity.RESULT_OK);
                        return false;
                    }

                })
                .show();
    }

    @Override
    protected FragmentPersonalInfo1Binding initViewBinding(LayoutInflater inflater, ViewGroup parent) {
        return FragmentPersonalInfo1Binding.inflate(inflater, parent, false);
    }

    /**
     * A hidden fragment stays alive, so showing it again re-requests the company list and
     * signature in case another screen changed them.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
           viewModel.getPersonalList();
           viewModel.getPsnSign();
        }
    }

    /**
     * Attaches the adapter and requests the list and signature; the default company label is taken
     * from the cached thisCopy entry with is_Current == 1, so if several match the last one wins
     * and if none match the label stays as laid out.
     */
    @Override
    protected void initView() {

        pAdapter = new PersonalInfoAdapter();
        viewModel.getPersonalList();
        viewModel.getPsnSign();
        viewBinding.rcvRegisterCompany.setAdapter(pAdapter);
        if (User.getInstance().thisCopy != null) {
            for (int i = 0; i < User.getInstance().thisCopy.size(); i++) {
                if (1 == User.getInstance().thisCopy.get(i).is_Current) {
                    viewBinding.tvDefaultCompany.setText(User.getInstance().thisCopy.get(i).corp_Name);
                }
            }
        }
        // A null department shows as empty text.
        viewBinding.tvDefaultRole.setText(User.getInstance().department == null ? "" : User.getInstance().department);


    }

    /**
     * Fills the header from the cached User, loads the avatar, then requests the corporate fields,
     * which mGetCorpInfoResponse fills in.
     */
    @Override
    protected void initData() {

        newName = User.getInstance().realName;
        newEnglishName = User.getInstance().englishName;
        viewBinding.tvPersonalName.setText(User.getInstance().realName);
        viewBinding.tvPersonalTel.setText(User.getInstance().phoneNumber);
        viewBinding.tvUserCode.setText(User.getInstance().userAuto);


        // Example: headImg "head/7.jpg" loads Constants.FILE_PATH + "head/7.jpg", while a full URL
        // without ".jpg" loads unchanged; a null headImg becomes "" so contains() is safe.
        PersonalPhotoPath = User.getInstance().headImg == null ? "" : User.getInstance().headImg;
        String newPhotoResource;
        if (PersonalPhotoPath.contains(".jpg")) {
            newPhotoResource = Constants.FILE_PATH + PersonalPhotoPath;
        } else {
            newPhotoResource = PersonalPhotoPath;
        }
        Glide.with(this)
                .load(newPhotoResource)
                .into(viewBinding.tvPersonalPhoto);
        viewBinding.tvPersonalNameE.setText(User.getInstance().englishName);
        viewModel.getCorpInfo();

    }

    /**
     * Observers are tied to this fragment's lifecycle, so the handlers run only while it is
     * started; the verify-name reply goes to mChangeNameResponse0, which is separate from the
     * change-name reply.
     */
    @Override
    protected void initListener() {
        viewModel.mPsnSignResponse.observe(this, this::mPsnSignResponse);
        viewModel.mPerInfoResponse.observe(this, this::mPerInfoResponse);
        viewModel.mChangeNameResponse.observe(this, this::mChangeNameResponse);
        viewModel.mChangeCorpInfoResponse.observe(this, this::mChangeCorpInfoResponse);
        viewModel.mVerifyNameResponse.observe(this, this::mChangeNameResponse0);
        viewModel.mPerInfoDeleteResponse.observe(this, this::mPerInfoDeleteResponse);
        viewModel.mWXoutResponse.observe(this, this::mWXoutResponse);
        viewModel.mGetCorpInfoResponse.observe(this, this::mGetCorpInfoResponse);
        viewModel.mPsnHeadPhotoResponse.observe(this, this::mPsnHeadPhotoResponse);

        // Opens the avatar full screen as a one-item list at index 0, building the path by the
        // same ".jpg" rule as initData.
        viewBinding.tvPersonalPhoto.setOnClickListener(v -> {

            if (PersonalPhotoPath == null || PersonalPhotoPath.equals("")) {
                return;
            }

            List<String> urls = new ArrayList<>();
            String newPhotoResource;
            if (PersonalPhotoPath.contains(".jpg")) {
                newPhotoResource = Constants.FILE_PATH + PersonalPhotoPath;
            } else {
                newPhotoResource = PersonalPhotoPath;
            }
            urls.add(newPhotoResource);
            MainActivity.getInstance().startFragment(ImagePageFragment.class, ImagePageFragment.builder(urls, 0), StackAnimType.LEFT, true, true);
        });

        // Offers camera or gallery. The camera path uses request code 1028, which onActivityResult
        // checks; the gallery path first asks for read-storage permission and, when it is denied
        // or needs a rationale, only logs each permission name.
        viewBinding.imgHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                MaterialUI.showMaterialListChoiceDialog(requireContext(), "选择方式", Arrays.<CharSequence>asList("拍照", "选择图片"), (dialog, index, text) -> {
                    if (index == 0) {
                        CameraUtils.takePhoto(PersonalInfoFragment1.this, 1028);
                    }
                    if (index == 1) {
                        new LivePermissions(PersonalInfoFragment1.this)
                                .request(Manifest.permission.READ_EXTERNAL_STORAGE)
                                .observe(PersonalInfoFragment1.this, result -> {
                                    switch (result.anEnum) {
                                        case GRANT:
                                            Intent intent = new Intent();
                                            intent.setAction(Intent.ACTION_PICK);
                                            intent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                            // The request code must match the gallery branch in
                                            // onActivityResult.
                                            startActivityForResult(intent, IntentConstants.IntentCode.ALBUM_REQUEST_CODE);
                                            break;
                                        case DENY:
                                            for (String name : result.permissions) {
                                                LogsUtils.e(TAG, "[DENY]：" + name);
                                            }
                                            break;
                                        case RATIONALE:
                                            for (String name : result.permissions) {
                                                LogsUtils.e(TAG, "[RATIONALE]：" + name);
                                            }
                                            break;
                                        default:
                                            break;
                                    }
                                });
                    }
                    return null;
                });
            }
        });
        // Opens the signature editor with request code 203; on return onActivityResult requests
        // the signature again.
        viewBinding.imgPsnSign.setOnClickListener(v -> {
            MainActivity.getInstance().startFragment(PsnSignFragment.class, null, 203);
        });
        // The signature path is always relative, so it is always prefixed with
        // Constants.FILE_PATH.
        viewBinding.imvPsnSign.setOnClickListener(v -> {
            if (path == null || path.equals("")) {
                return;
            }
            List<String> urls = new ArrayList<>();
            urls.add(Constants.FILE_PATH + path);
            MainActivity.getInstance().startFragment(ImagePageFragment.class, ImagePageFragment.builder(urls, 0), StackAnimType.LEFT, true, true);
        });

        // Company picker under request code 1102; a RESULT_OK return stores the chosen entity and
        // reloads the corporate fields.
        viewBinding.layDefaultCompany.setOnClickListener(v -> {
            MainActivity.getInstance().startFragment(PersonalInfoCorpFragment.class, null, 1102);
        });

        // Phone change under request code 730; on any return the label is re-read from User.
        viewBinding.layTel.setOnClickListener(v -> {
            MainActivity.getInstance().startFragment(ChangePhoneNumFragment.class, null, 730);
        });

        // Passes the current phone under the "phone" key; no request code is given, so
        // onActivityResult gets nothing from this screen.
        viewBinding.layChangePsw.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("phone", User.getInstance().phoneNumber);
            MainActivity.getInstance().startFragment(ChangePswFragment.class, bundle);

        });

        viewBinding.tvPersonalName.setOnClickListener(v -> {

            // Editing the real name is gated by this call. The input dialog only opens when
            // mVerifyNameResponse receives a non-null response.
            viewModel.VerifyName();


        });
        // The English-name edit sends newName unchanged beside the new English name; unlike the
        // corporate fields, an empty entry is not rejected here.
        viewBinding.layNameE.setOnClickListener(v -> {
            MaterialUI.showMaterialInputDialog(requireContext(), "修改英文名", "请输入新英文名", (dialog, charSequence) -> {
                isNAME = false;
                newEnglishName = charSequence.toString();
                viewModel.ChangeName(newName, newEnglishName);
                return null;
            });

        });


        // ChangeCorpInfo takes all five fields (email, landline, position, department, address),
        // so each editor writes its own view first and then sends the current text of all five.
        // Blank input only shows a toast and sends nothing.
        viewBinding.layEmail.setOnClickListener(v -> {

            MaterialUI.showMaterialInputDialog(requireContext(), "修改邮箱", "请输入新邮箱", (dialog, charSequence) -> {

                if (charSequence.toString() == null | charSequence.toString().trim().equals("")) {

                    toast("输入内容为空，请重新输入");

                } else {
                    viewBinding.tvPersonalEmail.setText(charSequence.toString());
                    viewModel.ChangeCorpInfo(viewBinding.tvPersonalEmail.getText().toString(),
                            viewBinding.tvPersonalLandline.getText().toString(),
                            viewBinding.tvPersonalPosition.getText().toString(),
                            viewBinding.tvPersonalDepartment.getText().toString(),
                            viewBinding.tvPersonalAddress.getText().toString());
                }

                return null;
            });

        });

        // Same flow as the email editor, for the landline, which is the second argument.
        viewBinding.layLandline.setOnClickListener(v -> {

            MaterialUI.showMaterialInputDialog(requireContext(), "修改座机", "请输入新座机号", (dialog, charSequence) -> {

                if (charSequence.toString() == null | charSequence.toString().trim().equals("")) {

                    toast("输入内容为空，请重新输入");

                } else {
                    viewBinding.tvPersonalLandline.setText(charSequence.toString());
                    viewModel.ChangeCorpInfo(viewBinding.tvPersonalEmail.getText().toString(),
                            viewBinding.tvPersonalLandline.getText().toString(),
                            viewBinding.tvPersonalPosition.getText().toString(),
                            viewBinding.tvPersonalDepartment.getText().toString(),
                            viewBinding.tvPersonalAddress.getText().toString());
                }


                return null;
            });

        });

        // Same flow as the email editor, for the position, which is the third argument.
        viewBinding.layPosition.setOnClickListener(v -> {

            MaterialUI.showMaterialInputDialog(requireContext(), "修改职位", "请输入新职位", (dialog, charSequence) -> {

                if (charSequence.toString() == null | charSequence.toString().trim().equals("")) {

                    toast("输入内容为空，请重新输入");

                } else {
                    viewBinding.tvPersonalPosition.setText(charSequence.toString());
                    viewModel.ChangeCorpInfo(viewBinding.tvPersonalEmail.getText().toString(),
                            viewBinding.tvPersonalLandline.getText().toString(),
                            viewBinding.tvPersonalPosition.getText().toString(),
                            viewBinding.tvPersonalDepartment.getText().toString(),
                            viewBinding.tvPersonalAddress.getText().toString());
                }


                return null;
            });

        });

        // Same flow as the email editor, for the department, which is the fourth argument.
        viewBinding.layDepartment.setOnClickListener(v -> {

            MaterialUI.showMaterialInputDialog(requireContext(), "修改部门", "请输入新部门", (dialog, charSequence) -> {

                if (charSequence.toString() == null | charSequence.toString().trim().equals("")) {

                    toast("输入内容为空，请重新输入");

                } else {
                    viewBinding.tvPersonalDepartment.setText(charSequence.toString());
                    viewModel.ChangeCorpInfo(viewBinding.tvPersonalEmail.getText().toString(),
                            viewBinding.tvPersonalLandline.getText().toString(),
                            viewBinding.tvPersonalPosition.getText().toString(),
                            viewBinding.tvPersonalDepartment.getText().toString(),
                            viewBinding.tvPersonalAddress.getText().toString());
                }


                return null;
            });

        });

        // Same flow as the email editor, for the work address, which is the fifth argument.
        viewBinding.layAddress.setOnClickListener(v -> {

            MaterialUI.showMaterialInputDialog(requireContext(), "修改工作地点", "请输入新工作地点", (dialog, charSequence) -> {

                if (charSequence.toString() == null | charSequence.toString().trim().equals("")) {

                    toast("输入内容为空，请重新输入");

                } else {
                    viewBinding.tvPersonalAddress.setText(charSequence.toString());
                    viewModel.ChangeCorpInfo(viewBinding.tvPersonalEmail.getText().toString(),
                            viewBinding.tvPersonalLandline.getText().toString(),
                            viewBinding.tvPersonalPosition.getText().toString(),
                            viewBinding.tvPersonalDepartment.getText().toString(),
                            viewBinding.tvPersonalAddress.getText().toString());
                }


                return null;
            });

        });
        // The bound state is read from the label text: "已绑定" leads to the unbind confirmation, and
        // any other text starts WeChat authorization. That needs the WeChat client, sets the
        // shared RegisterKey.WXREGS value and asks for the snsapi_userinfo scope.
        viewBinding.BangDingWX.setOnClickListener(view -> {
            if (viewBinding.tvBoundWeChat.getText().equals("已绑定")) {
                showDialogOutWX();
            } else {
                if (!MainActivity.wxapi_main.isWXAppInstalled()){
                    toast("您还未安装微信客户端");
                    return;
                }
                RegisterKey.WXREGS = 2020092901;
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "wechat_sdk_demo_test";
                MainActivity.wxapi_main.sendReq(req);
            }

        });

    }

    /**
     * The null check keeps later resumes from registering the receiver again; the WeChat label is
     * refreshed from User each time, so a binding finished elsewhere shows on return.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (receiveBroadCast == null) {
            receiveBroadCast = new ReceiveBroadCast();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("authlogin");
            getActivity().registerReceiver(receiveBroadCast, intentFilter);
        }

        viewBinding.tvBoundWeChat.setText(User.getInstance().wxStates);
    }

    /**
     * A null reply or a null body clears all five corporate fields; inside a body, each null field
     * shows as empty text.
     */
    private void mGetCorpInfoResponse(HttpResponse<PsnCorpInfo> response) {
        if (response == null) {
            viewBinding.tvPersonalEmail.setText("");
            viewBinding.tvPersonalLandline.setText("");
            viewBinding.tvPersonalPosition.setText("");
            viewBinding.tvPersonalDepartment.setText("");
            viewBinding.tvPersonalAddress.setText("");
            return;
        }
        if (response.response == null) {
            viewBinding.tvPersonalEmail.setText("");
            viewBinding.tvPersonalLandline.setText("");
            viewBinding.tvPersonalPosition.setText("");
            viewBinding.tvPersonalDepartment.setText("");
            viewBinding.tvPersonalAddress.setText("");
            return;
        }

        viewBinding.tvPersonalEmail.setText(response.response.email == null ? "" : response.response.email);
        viewBinding.tvPersonalLandline.setText(response.response.phoneNumber == null ? "" : response.response.phoneNumber);
        viewBinding.tvPersonalPosition.setText(response.response.position == null ? "" : response.response.position);
        viewBinding.tvPersonalDepartment.setText(response.response.department == null ? "" : response.response.department);
        viewBinding.tvPersonalAddress.setText(response.response.jobAddress == null ? "" : response.response.jobAddress);
    }

    /**
     * Any missing level leaves the previous path and image in place; otherwise the relative path
     * is kept for preview and the image is loaded from Constants.FILE_PATH plus that path.
     */
    private void mPsnSignResponse(HttpResponse<PsnSign> response) {
        if (response == null) {
            return;
        }
        if (response.response == null) {
            return;
        }
        if (response.response.signPath == null) {
            return;
        }
        path = response.response.signPath;
        Uri uri = Uri.parse(Constants.FILE_PATH + response.response.signPath);
        Glide.with(this)
                .load(uri)
                .into(viewBinding.imvPsnSign);
    }

    /**
     * Replaces the adapter data and updates User's current company from the list. The
     * default-company label is then recomputed from thisCopy by the same rule as initView, and the
     * listener is notified last.
     */
    private void mPerInfoResponse(HttpResponse<List<RegisteredCorp>> response) {
        if (response == null) {
            return;
        }
        if (response.response == null) {
            return;
        }
        pAdapter.setList(response.response);
        pAdapter.notifyDataSetChanged();
        User.getInstance().setCurrentCompany(response.response);
        if (User.getInstance().thisCopy != null) {
            for (int i = 0; i < User.getInstance().thisCopy.size(); i++) {
                if (1 == User.getInstance().thisCopy.get(i).is_Current) {
                    viewBinding.tvDefaultCompany.setText(User.getInstance().thisCopy.get(i).corp_Name);
                }
            }
        }
        if (onPerInfoChangeListener != null) {
            onPerInfoChangeListener.onPerInfoChange();
        }


    }

    /**
     * Pairs with the single registration made in onResume.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivity().unregisterReceiver(receiveBroadCast);
    }

    /**
     * Only the positive button calls WXOut; cancel passes a null handler.
     */
    private void showDialogOutWX() {
        MaterialUI.showMaterialDialog(MainActivity.getInstance(), "提示", "确认解绑微信账号吗？\n\n解绑后无法微信直接登录，请谨慎操作！", "解除绑定", v -> {
            viewModel.WXOut();
            return null;
        }, "取消", null);
    }

    /**
     * Only code 200 changes the label and User.wxStates to "未绑定"; any other code changes nothing.
     */
    private void mWXoutResponse(HttpResponse<String> response) {
        if (response == null) {
            return;
        }
        if (response.code == 200) {
            Toast.makeText(getContext(), "微信已解绑！", Toast.LENGTH_SHORT).show();
            viewBinding.tvBoundWeChat.setText("未绑定");
            User.getInstance().setWxStates("未绑定");

        }
    }

    /**
     * Any non-null verify reply, whatever its code, opens the one-time real-name dialog; the entry
     * sets isNAME before ChangeName, so the reply is applied to the real name.
     */
    private void mChangeNameResponse0(HttpResponse<String> response) {
        if (response == null) {
            return;
        }
        MaterialUI.showMaterialInputDialog(requireContext(), "修改真实姓名", "只能修改一次，请谨慎操作!", (dialog, charSequence) -> {
            isNAME = true;
            newName = charSequence.toString();
            viewModel.ChangeName(newName, newEnglishName);
            return null;
        });

    }

    /**
     * Routes a non-null reply by isNAME: true updates the real name in the view and User, false
     * updates the English name; the response code is not checked.
     */
    private void mChangeNameResponse(HttpResponse<String> response) {
        if (response == null) {
            return;
        }

        if (isNAME == true) {
            viewBinding.tvPersonalName.setText(newName);
            User.getInstance().setRealName(newName);
            Toast.makeText(getContext(), "姓名修改成功！", Toast.LENGTH_SHORT).show();
        } else {
            viewBinding.tvPersonalNameE.setText(newEnglishName);
            User.getInstance().setEnglishName(newEnglishName);
            Toast.makeText(getContext(), "英文名修改成功！", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Reloads the corporate fields so the views show what the server returned rather than what was
     * typed.
     */
    private void mChangeCorpInfoResponse(HttpResponse<String> response) {
        if (response == null) {
            return;
        }

        Toast.makeText(getContext(), " 修改成功！", Toast.LENGTH_SHORT).show();
        viewModel.getCorpInfo();
    }

    /**
     * A null or empty body is ignored. Otherwise the new path is stored in User and
     * PersonalPhotoPath, so previews use it, and the avatar reloads by the ".jpg" prefix rule.
     */
    private void mPsnHeadPhotoResponse(HttpResponse<String> response) {
        if (response == null) {
            return;
        }

        if (response.response != null && !response.response.equals("")) {
            toast("头像上传成功 ");
            User.getInstance().setHeadImg(response.response);
            PersonalPhotoPath = response.response;

            String newPhotoResource;
            if (response.response.contains(".jpg")) {
                newPhotoResource = Constants.FILE_PATH + response.response;
            } else {
                newPhotoResource = response.response;
            }
            Glide.with(this)
                    .load(newPhotoResource)
                    .into(viewBinding.tvPersonalPhoto);
        }

    }

    /**
     * Reloads the company list so the adapter drops the deleted entry.
     */
    private void mPerInfoDeleteResponse(HttpResponse<List<RegisteredCorp>> response) {
        if (response == null) {
            return;
        }
        viewModel.getPersonalList();
        Toast.makeText(getContext(), "删除成功！", Toast.LENGTH_SHORT).show();
    }


    /**
     * Branches on request code. The 705, 730 and 203 branches do not check resultCode, so they
     * also run when the child screen was cancelled.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The camera screen returns the file path in the "path" extra; when the file exists, the
        // upload is posted on mHandler with a 200 ms delay.
        if (requestCode == 1028 && resultCode == Activity.RESULT_OK) {
            String imagePath = Objects.requireNonNull(data).getStringExtra("path");
            Objects.requireNonNull(imagePath);
            final File photoFile = new File(imagePath);
            if (photoFile.exists()) {
                mHandler.postDelayed(() -> viewModel.Update_HeardPortrait(photoFile), 200L);
            }
        }

        // The picked image's Uri is resolved to a file path and compressed into a new file name;
        // the upload runs only if compression reports success and the new file exists. Camera
        // photos skip this compression step.
        if (requestCode == IntentConstants.IntentCode.ALBUM_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            String imagePath = FileManageHelper.handleImageOnKitKat(requireContext(), Objects.requireNonNull(data));

            String new_imagePath = FileManageHelper.createPicturesName();
            if (CompressImg.saveCompressImg(imagePath, new_imagePath)) {
                File photoFile = new File(new_imagePath);
                if (photoFile.exists()) {
                    viewModel.Update_HeardPortrait(photoFile);
                }
            }
        }

        // The id string is parsed as an int into viewModel.Code before AddCompany, so a
        // non-numeric id throws NumberFormatException.
        if (requestCode == 705) {
            corp_Name = Objects.requireNonNull(Objects.requireNonNull(data).getExtras()).getString("corp_Name");
            corp_Id = Objects.requireNonNull(data.getExtras()).getString("corp_Id");
            viewModel.Code = Integer.parseInt(Objects.requireNonNull(corp_Id));
            viewModel.AddCompany();

        }
        if (requestCode == 1102 && resultCode == Activity.RESULT_OK) {
            registeredCorp = (RegisteredCorp) Objects.requireNonNull(Objects.requireNonNull(data).getExtras()).getSerializable("entity");
            viewModel.getCorpInfo();
        }
        if (requestCode == 730) {
            viewBinding.tvPersonalTel.setText(User.getInstance().phoneNumber);
        }

        if (requestCode == 203) {
            viewModel.getPsnSign();
        }

    }

    /**
     * Receives the "authlogin" action registered in onResume; its only effect is on frequency,
     * which after n broadcasts holds n mod 2, so three broadcasts leave it at 1.
     */
    class ReceiveBroadCast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Toggles the counter between 0 and 1 on each broadcast
            if (frequency == 0) {
                frequency++;
            } else {

                frequency = 0;
            }

        }
    }

    /**
     * Starts at 0 and is changed only by ReceiveBroadCast.
     */
    private int frequency = 0;

    /**
     * Single callback fired by mPerInfoResponse after the company list has been applied.
     */
    interface OnPerInfoChangeListener {
        void onPerInfoChange();
    }

}
