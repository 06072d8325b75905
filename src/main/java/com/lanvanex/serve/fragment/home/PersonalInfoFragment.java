/*
 * Shows the signed-in user's profile page. initView fills the avatar, name, phone, current
 * company, department and admin-only controls from the User singleton, and builds a bottom menu
 * with four ways to share the app download. initData asks the view model for the business-card
 * front and background images. Their responses reach IDCardURL and IDCardURLBG through the
 * observers registered in initListener, and the card buttons read those fields only when tapped.
 * Showing the fragment again refreshes personal data, and returning from the edit screen with
 * request 1027 reruns initView.
 */
package com.lanvanex.serve.fragment.home;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.lanvanex.serve.R;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.LanvanexApp;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.app.StackAnimType;
import com.lanvanex.serve.databinding.FragmentPersonalInfoBinding;
import com.lanvanex.serve.fragment.ImagePageFragment;
import com.lanvanex.serve.fragment.ImagePageIDCardFragment;
import com.lanvanex.serve.fragment.dockingc.CustAuthManagerFragment;
import com.lanvanex.serve.fragment.login.AboutUsFragment;
import com.lanvanex.serve.fragment.login.ChangePswFragment;
import com.lanvanex.serve.fragment.login.LoginFragment;
import com.lanvanex.serve.fragment.statistics.MineStatsFragment;
import com.lanvanex.serve.fragment.supply.UserManageFragment;
import com.lanvanex.serve.model.User;
import com.lanvanex.serve.net.Constants;
import com.lanvanex.serve.net.DownloadObserver;
import com.lanvanex.serve.net.RetrofitHelper;
import com.lanvanex.serve.utils.FileManageHelper;
import com.lanvanex.serve.utils.ShareUtils;
import com.lanvanex.serve.utils.Util;
import com.lanvanex.serve.viewmodel.PersonalInfoViewModel;
import com.lanvanex.serve.widget.BottomListSelectPopupMenuWidget;
import com.lib.http.common.HttpResponse;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.ResponseBody;

public class PersonalInfoFragment extends BindMainFragment<FragmentPersonalInfoBinding, PersonalInfoViewModel> {
   /**
    * Created in onCreate so that onActivityResult can forward every activity result to it.
    */
   private PersonalInfoFragment1 personalInfoFragment1;
    /**
     * Holds the card-front path from the server, which is later prefixed with Constants.FILE_PATH.
     * The initial literal is a sentinel: the namecard click handler compares against it and shows
     * a toast instead of the viewer until a 200 response replaces it.
     */
    private String IDCardURL = "kong";
    /**
     * Background counterpart of IDCardURL, with the same sentinel rule, checked by the
     * layPsnInfoBG click handler.
     */
    private String IDCardURLBG = "kong";
    /**
     * Avatar value copied from User.headImg. It is set to an empty string when that is null, so
     * the contains and equals checks in initView and the photo click handler never see null.
     */
    String PersonalPhotoPath;
    String path;

    public void setOnPerInfoChangeListener(OnPerInfoChangeListener onPerInfoChangeListener) {
        this.onPerInfoChangeListener = onPerInfoChangeListener;
    }

    private OnPerInfoChangeListener onPerInfoChangeListener;

    interface OnPerInfoChangeListener {
        void onPerInfoChange();
    }

    @Override
    protected void updateTitle() {
        MainActivity.getInstance().getBuilder().init().hideBack().setTitleTxt("").show();
    }

    @Override
    protected FragmentPersonalInfoBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentPersonalInfoBinding.inflate(inflater, container, false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // onHiddenChanged fires on show and hide transactions, so this refresh runs each time the
        // fragment is shown again, not on first creation.
        super.onHiddenChanged(hidden);
        if (!hidden) {
            viewModel.getPersonalList();
            viewModel.getPsnSign();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        personalInfoFragment1 = new PersonalInfoFragment1();
    }

    @Override
    protected void initView() {
        if(User.getInstance().headImg == null){
            PersonalPhotoPath = "";
        }
        else{
            PersonalPhotoPath = User.getInstance().headImg;
        }
        String photoUrl = PersonalPhotoPath;

        // A value containing .jpg is treated as a server-relative path and gets
        // Constants.FILE_PATH prepended. Anything else is loaded as it is, and an empty string
        // leaves Glide with nothing valid to load. For example, "a/b.jpg" becomes FILE_PATH +
        // "a/b.jpg".
        if ((PersonalPhotoPath).contains(".jpg")){
            photoUrl = Constants.FILE_PATH + PersonalPhotoPath;
        }
        Glide.with(this)
                .load(photoUrl)
                .into(viewBinding.tvPersonalPhoto);
        // The business-card entry is visible only when the current company equals this one exact
        // name; every other value hides it.
        if(User.getInstance().currentCompany.equals("上海易乓乒智能科技股份有限公司")){
            viewBinding.namecard.setVisibility(View.VISIBLE);
        }else{
            viewBinding.namecard.setVisibility(View.GONE);
        }
        viewBinding.tvPersonalName.setText(User.getInstance().realName);
        viewBinding.tvPersonalTel.setText(User.getInstance().phoneNumber);
        // Walks all entries and shows the corp_Name of one flagged is_Current == 1. If several are
        // flagged, the last one wins; if none is, the text is left unchanged.
        if(User.getInstance().thisCopy != null){
            for(int i = 0; i< User.getInstance().thisCopy.size(); i++){
                if (1 == User.getInstance().thisCopy.get(i).is_Current){
                    viewBinding.userCode.setText(User.getInstance().thisCopy.get(i).corp_Name);
                }
            }
        }
        // User management is offered only when isAdmin is exactly 1.
        if(User.getInstance().isAdmin == 1){
            viewBinding.txtUserManage.setVisibility(View.VISIBLE);
        }else{
            viewBinding.txtUserManage.setVisibility(View.GONE);
        }
        viewBinding.tvDefaultRole.setText(User.getInstance().department != null ? User.getInstance().department : "");
        // The popup is rebuilt each time initView runs, including after the 1027 result. Positions
        // 0 to 3 follow the order of the label list, so reordering the labels means reordering the
        // cases too.
        btmShare = new BottomListSelectPopupMenuWidget(requireContext())
                .setMsg(null)
                .setList(Arrays.asList("分享下载二维码", "微信分享下载链接", "企业微信分享下载链接", "短信分享下载链接"))
                .setOnItemClickListener((parent, view, position, id) -> {
                    switch (position) {
                        case 0:
                            // Writes the bundled QR image to a file, then opens a share sheet for
                            // it.
                            saveDrawable(R.mipmap.erweima_dow);
                            break;
                        case 1:
                            ShareProWX();
                            break;
                        case 2:
                            ShareProQYWX();
                            break;
                        case 3:
                            ShareUtils.toDuanXin(requireContext(), "ePumping服务下载\n链接: http://www.download.example/h5/#/PreRegistration1");
                            break;
                    }
                });
    }

    private BottomListSelectPopupMenuWidget btmShare;

    /**
     * Builds the WeChat webpage message on a new thread, so decoding the logo and converting it to
     * bytes stay off the UI thread. The transaction is the current time in milliseconds, which
     * gives each request its own id. WXSceneSession targets a chat session.
     */
    private void ShareProWX() {
        new Thread(() -> {
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.logo_serve, null);
            WXWebpageObject webpageObject = new WXWebpageObject();
            webpageObject.webpageUrl = "http://www.download.example/h5/#/PreRegistration1";
            WXMediaMessage msg = new WXMediaMessage(webpageObject);
            msg.title = "ePumping服务下载";
            msg.description = "";
            msg.thumbData = Util.bmpToByteArray(bitmap, true);
            final SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = String.valueOf(System.currentTimeMillis());
            req.message = msg;
            req.scene = SendMessageToWX.Req.WXSceneSession;
            MainActivity.wxapi_main.sendReq(req);
        }).start();
    }

    private void ShareProQYWX() {
        ShareUtils.toQYWX(requireContext(),"ePumping服务下载\n链接: http://www.download.example/h5/#/PreRegistration1");
    }


    @Override
    protected void initListener() {
        // Both observers are bound to this fragment's lifecycle, so responses are delivered only
        // while it is active.
        viewModel.mIDCardResponse.observe(this, this::mIDCardResponse);
        viewModel.mIDCardBGResponse.observe(this, this::mIDCardBGResponse);

        viewBinding.tvPersonalPhoto.setOnClickListener(view -> {

            // Opens the full-screen viewer only when an avatar exists, using the same .jpg prefix
            // rule as initView.
            if(PersonalPhotoPath != null && !PersonalPhotoPath.equals("")){

                List<String> photoList = new ArrayList<>();
                if((PersonalPhotoPath).contains(".jpg")){
                    photoList.add(Constants.FILE_PATH + PersonalPhotoPath);
                }
                else{
                    photoList.add(PersonalPhotoPath);
                }
                MainActivity.getInstance().startFragment(
                        ImagePageFragment.class, ImagePageFragment.builder(photoList, 0), StackAnimType.LEFT,
                        true, true);
            }
        });

        viewBinding.namecard.setOnClickListener(view -> {
            String nameCardURL = Constants.FILE_PATH + IDCardURL;
            List<String> imageUrls = new ArrayList<>();
            imageUrls.add(nameCardURL);
            // The check uses the raw field, not the prefixed URL built above, so the sentinel is
            // detected before any navigation.
            if (IDCardURL.equals("kong")){
                Toast.makeText(getContext(), "暂无名片,如需使用请联系管理员", Toast.LENGTH_SHORT).show();
                return;
            }
            MainActivity.getInstance().startFragment(ImagePageIDCardFragment.class, ImagePageIDCardFragment.builder(imageUrls, 1),StackAnimType.LEFT,
                    true, true);

        });

        // Clears the session, resets the network helper, empties the fragment stack and only then
        // opens login, so no earlier page stays under the login screen.
        viewBinding.layLogout.setOnClickListener(view -> {
            User.getInstance().logout();

            RetrofitHelper.redirect();
            MainActivity.getInstance().cleanPage();
            MainActivity.getInstance().startFragment(LoginFragment.class, null, StackAnimType.NONE, false, true);
            Toast.makeText(getContext(), "您已退出登录", Toast.LENGTH_SHORT).show();
        });

        viewBinding.layChangePsw.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("phone", User.getInstance().phoneNumber);
            MainActivity.getInstance().startFragment(ChangePswFragment.class, bundle);
        });

        // Opens the edit screen with request code 1027. onActivityResult reruns initView when it
        // returns RESULT_OK, so edited name, phone or avatar show up.
        viewBinding.layPsnInfo.setOnClickListener(view -> MainActivity.getInstance().startFragment(PersonalInfoFragment1.class, null, 1027));

        viewBinding.layPsnInfoBG.setOnClickListener(view -> {
            String nameCardBGURL = Constants.FILE_PATH + IDCardURLBG;
            List<String> imageUrls = new ArrayList<>();
            imageUrls.add(nameCardBGURL);
            if (IDCardURLBG.equals("kong")){
                Toast.makeText(getContext(), "暂无名片,如需使用请联系管理员", Toast.LENGTH_SHORT).show();
                return;
            }
            // Starts the asynchronous download before opening the viewer. The files are written
            // later, inside the observer callback.
            downloadNameCardBackground(nameCardBGURL);
            MainActivity.getInstance().startFragment(ImagePageIDCardFragment.class, ImagePageIDCardFragment.builder(imageUrls, 1),StackAnimType.LEFT,
                    true, true);

        });

        viewBinding.layAboutUs.setOnClickListener(view -> {
            MainActivity.getInstance().startFragment(AboutUsFragment.class, null);
        });

        viewBinding.txtUserManage.setOnClickListener(view -> MainActivity.getInstance().startFragment(UserManageFragment.class, null));

        viewBinding.layDataStatistics.setOnClickListener(view -> MainActivity.getInstance().startFragment(MineStatsFragment.class, null));

        viewBinding.customerManageLayout.setOnClickListener(v -> {
            MainActivity.getInstance().startFragment(CustAuthManagerFragment.class, null);
        });

        viewBinding.shareApp.setOnClickListener(view -> btmShare.show());
    }

    @Override
    protected void initData() {
        viewModel.getIDCard();
        viewModel.getIDCardBG();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Only a 200 response updates IDCardURL. Any other code shows "[code]msg" in a toast, for
     * example "[500]error", and keeps the previous value, so the sentinel stays until a success
     * arrives. A null value is ignored.
     */
    private void mIDCardResponse(HttpResponse<String> response) {
        if (response == null) {
            return;
        }
        if (response.code != 200) {
            Toast.makeText(getContext(), "[" + response.code + "]" + response.msg, Toast.LENGTH_SHORT).show();
        } else if(response.code == 200){
            IDCardURL = response.response;

        }

    }

    /**
     * Same handling as mIDCardResponse, but it updates IDCardURLBG.
     */
    private void mIDCardBGResponse(HttpResponse<String> response) {
        if (response == null) {
            return;
        }
        if (response.code != 200) {
            Toast.makeText(getContext(), "[" + response.code + "]" + response.msg, Toast.LENGTH_SHORT).show();
        } else if(response.code == 200){
            IDCardURLBG = response.response;
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to the helper instance, whatever the request code, before the
        // 1027 check below.
        personalInfoFragment1.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1027 && resultCode == Activity.RESULT_OK) {
            initView();
        }
    }

    // Downloads the picture and writes it both to the app's download folder and to the shared lanvanex folder
    public void downloadNameCardBackground(String picURL) {

        // observeForever delivers to this observer whatever the fragment's lifecycle state, so the
        // write can run after the page has been left.
        RetrofitHelper.getApiService().download(picURL).observeForever(new DownloadObserver() {
            @Override
            public void onChanged(ResponseBody response) {
                super.onChanged(response);
                String lanvaNexPath = "/storage/emulated/0/lanvanex/";
                if (response == null) {
                    return;
                }
                // The app-folder copy is named after the last URL segment, for example
                // ".../card/bg.jpg" gives "bg.jpg". The shared copy always uses the fixed name
                // below, so each download overwrites the previous background.
                String[] downUrl = picURL.split("/");
                File filePic = new File(LanvanexApp.getInstance().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), downUrl[downUrl.length-1]);
                InputStream is = response.byteStream();
                File lanvaNexFile = new File(lanvaNexPath);
                File fs;
                // Both branches pick the same file; the only difference is that a missing folder
                // is created first.
                if (!lanvaNexFile.exists()) {
                    lanvaNexFile.mkdirs();
                    fs = new File(lanvaNexFile, "lanvaNexNameCardBG.jpg");
                } else {
                    fs = new File(lanvaNexFile, "lanvaNexNameCardBG.jpg");
                }

                OutputStream fos = null;
                OutputStream fbg = null;
                try {
                    fos = new BufferedOutputStream(new FileOutputStream(filePic));
                    fbg = new BufferedOutputStream(new FileOutputStream(fs));
                    int data;
                    // Copies one byte at a time and writes each byte to both buffered streams, so
                    // the two files end up identical.
                    while ((data = is.read()) != -1) {
                        fos.write(data);
                        fbg.write(data);
                    }
                    // Scanning and the toast happen only after the whole body has been copied. An
                    // IOException skips both and only prints the stack trace.
                    FileManageHelper.scanFile(MainActivity.getInstance(), filePic.getAbsolutePath());
                    FileManageHelper.scanFile(MainActivity.getInstance(), fs.getAbsolutePath());
                    ToastUtil.toastLongMessage("名片背景图片，已下载到epumping文件夹下。请前往企业微信设置。");


                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    // Each stream is flushed and closed separately in the finally block, so
                    // partial output is written even after a read failure. An exception while
                    // closing the first stream skips the second.
                    try {
                        if (fos != null) {
                            fos.flush();
                            fos.close();
                        }
                        if (fbg != null) {
                            fbg.flush();
                            fbg.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                }
            }
        });
    }
    private void shareApp(){

        // Opens the system chooser to share the download link as plain text.
        Intent textIntent = new Intent(Intent.ACTION_SEND);
        textIntent.setType("text/plain");
        textIntent.putExtra(Intent.EXTRA_TEXT, "http://www.download.example/h5/#/PreRegistration1");
        startActivity(Intent.createChooser(textIntent, "分享"));
    }

    /**
     * Decodes the resource, makes sure the app's external Downloads folder exists, writes a PNG at
     * quality 100, then shares the resulting path. If mkdirs fails, nothing is written or shared.
     * The fixed file name means each save replaces the previous QR file.
     */
    private void saveDrawable(int rId) {
        Bitmap qrCodeBitmap = BitmapFactory.decodeResource(getResources(), rId, null);
        String fileName = "lanvaNexQRCode.png";
        String imagePath = LanvanexApp.getInstance().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + File.separator + fileName;

        File file = new File(LanvanexApp.getInstance().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath());
        boolean success = true;
        if (!file.exists()) {
            success = file.mkdirs();
        }
        if(success){
            saveBitmapToFile(file, fileName, qrCodeBitmap, Bitmap.CompressFormat.PNG, 100);
            ShareUtils.shareFileAll(MainActivity.getInstance() ,imagePath);
        }
    }

    /**
     * Writes the bitmap into dir/fileName, replacing any existing file, and returns true once the
     * stream is closed. On an IOException it closes the stream if it was opened and returns false.
     */
    private boolean saveBitmapToFile(File dir, String fileName, Bitmap bitmap, Bitmap.CompressFormat format, int quality) {
        File imageFile = new File(dir,fileName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(imageFile);
            bitmap.compress(format, quality, fos);
            fos.close();
            return true;
        } catch (IOException e) {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
            return false;
        }
    }
}
