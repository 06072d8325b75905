/*
 * Provides a test screen that wires login and test requests to its view model and adds two
 * permission-gated actions. The first lets the user pick an image through the system chooser and
 * uploads it. The second opens the image page. LivePermissions reports GRANT, DENY or RATIONALE;
 * only GRANT goes ahead, and the other two log each listed permission. A picked image's Uri is
 * turned into a file path by handleImageOnKitKat and getImagePath, which query the media,
 * downloads or generic content provider. A non-null path is passed to viewModel.uploadFile. Test
 * responses are shown as a toast, and login responses are received but not acted on.
 */
package com.lanvanex.serve.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lanvanex.baselib.utils.LogsUtils;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.LivePermissions;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.app.StackAnimType;
import com.lanvanex.serve.databinding.FragmentTestBinding;
import com.lanvanex.serve.utils.AutoBundle;
import com.lanvanex.serve.utils.FileManageHelper;
import com.lanvanex.serve.viewmodel.TestViewModel;
import com.lib.http.common.HttpResponse;

import java.io.File;
import java.util.Objects;

public class TestFragment extends BindMainFragment<FragmentTestBinding, TestViewModel> {

    /**
     * Links the chooser launched in the album listener to the branch in onActivityResult that
     * handles its result.
     */
    private static final int ALBUM_REQUEST_CODE = 669;

    @Override
    protected void updateTitle() {
        MainActivity.getInstance().getBuilder().init()
                .hideBack()
                .setTitleTxt("测试")
                .show();
    }

    /**
     * Four keys, passed to AutoBundle in initView together with four values given in the same
     * order.
     */
    public static final String[] key = new String[]{"KEY1", "KEY2", "KEY3", "KEY4"};

    @Override
    protected FragmentTestBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentTestBinding.inflate(inflater,container,false);

    }

    @Override
    protected void initView() {
        AutoBundle.builder().setKey(key)
                .setVal("!11","111","111","111")
                .build();

    }

    @Override
    protected void initListener() {

        // Both observers are registered before the buttons below get listeners, so any request a
        // button starts already has a handler.
        viewModel.mLoginResponse.observe(this,this::onLoginResponse);
        viewModel.mTestResponse.observe(this,this::onTestResponse);


        viewBinding.btnLogin.setOnClickListener(v->{
            // requireNonNull throws if either field returns a null Editable, rather than sending
            // "null" as text.
            viewModel.phone = Objects.requireNonNull(viewBinding.etxtPhone.getText()).toString();
            viewModel.password = Objects.requireNonNull(viewBinding.etxtPassword.getText()).toString();

            viewModel.login();
        });

        viewBinding.btnTest.setOnClickListener(v->{
            viewModel.test();
        });



        viewBinding.btnAlbum.setOnClickListener(v->{
            // Each click builds a new LivePermissions request and observer, so repeated clicks
            // each produce their own result.
            new LivePermissions(this)
                    .request(Manifest.permission.READ_EXTERNAL_STORAGE)
                    .observe(this, permission -> {
                        switch (permission.anEnum) {
                            case GRANT:
                                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                                intent.setType("image/*");
                                //打开文件选择器
                                startActivityForResult(intent, ALBUM_REQUEST_CODE);
                                break;
                            case DENY:
                                for (String s : permission.permissions) {
                                    LogsUtils.e(TAG, "[DENY]：" + s);
                                }
                                break;
                            case RATIONALE:
                                for (String s : permission.permissions) {
                                    LogsUtils.e(TAG, "[RATIONALE]：" + s);
                                }
                                break;
                        }

                    });

        });


        viewBinding.btnShowPic.setOnClickListener(v -> {
            new LivePermissions(this)
                    .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                    .observe(this, permission -> {
                        // DENY and RATIONALE only log, so the page opens only when every requested
                        // permission is granted.
                        switch (permission.anEnum) {
                            case GRANT:
                                MainActivity.getInstance().startFragment(ImagePageFragment.class, null, StackAnimType.LEFT,true,true);
                                break;
                            case DENY:
                                for (String s : permission.permissions) {
                                    LogsUtils.e(TAG, "[DENY]：" + s);
                                }
                                break;
                            case RATIONALE:
                                for (String s : permission.permissions) {
                                    LogsUtils.e(TAG, "[RATIONALE]：" + s);
                                }
                                break;
                        }

                    });
        });

    }

    @Override
    protected void initData() {
        FileManageHelper.getEnvironment();
    }



    private void onLoginResponse(HttpResponse<String> response){

    }

    /**
     * Shows the response's text field as a toast, whatever it contains.
     */
    private void onTestResponse(HttpResponse<String> response){
        toast(response.response);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //打开默认相册
        if(ALBUM_REQUEST_CODE == requestCode && Activity.RESULT_OK == resultCode){
            Objects.requireNonNull(data);
            // A null path means the Uri could not be resolved, and no upload takes place.
            final String selectImagePath = handleImageOnKitKat(data);
            if(selectImagePath != null){
                File f = new File(selectImagePath);
                viewModel.uploadFile(f);
            }
        }
    }

    /**
     * Handles document Uris by their authority and other Uris by their scheme, and returns null
     * when no branch yields a path.
     */
    private String handleImageOnKitKat(Intent data){
        String imagePath = null;
        Uri uri = data.getData();
        //DocumentProvider
        if(DocumentsContract.isDocumentUri(requireContext(),uri)){
            //如果是document类型的 uri ，则通过 document id 处理
            String docId = DocumentsContract.getDocumentId(uri);
            Objects.requireNonNull(uri);
            if("com.android.providers.media.documents".equals(uri.getAuthority())){
                // Media document ids have the form "type:number", so "image:42" becomes the
                // selection "_id=42" against external images.
                String id = docId.split(":")[1];//解析出数字格式的 id
                String selection = MediaStore.Images.Media._ID + "=" + id;
                imagePath = getImagePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,selection);
            }else if("com.android.providers.downloads.documents".equals(uri.getAuthority())){
                // A "raw:" document id carries the file path itself; other ids are parsed as
                // numbers, and an id that is not numeric leaves the path unresolved.
                if(docId.startsWith("raw:")){
                    // Drops the four characters "raw:", so "raw:/storage/a.jpg" yields
                    // "/storage/a.jpg".
                    imagePath = docId.substring(4);
                }else{
                    try{
                        // A numeric id such as "15" is appended to the public downloads content
                        // Uri and then queried without a selection.
                        Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"),Long.parseLong(docId));
                        imagePath = getImagePath(contentUri,null);
                    }catch(NumberFormatException e){
                        LogsUtils.e(TAG, "[DOWNLOAD ID]：" + docId);
                    }
                }
            }
        }else {
            //content 类型的 Uri 查询路径，file 类型的 Uri 直接获取图片路径
            Objects.requireNonNull(uri);
            if(ContentResolver.SCHEME_CONTENT.equalsIgnoreCase(uri.getScheme())){
                imagePath = getImagePath(uri,null);
            }else if(ContentResolver.SCHEME_FILE.equalsIgnoreCase(uri.getScheme())){
                // A file Uri already holds the path, so no query is needed.
                imagePath = uri.getPath();
            }
        }
        return imagePath;
    }

    /**
     * Reads the DATA column of the first row only; it returns null when the query gives no cursor
     * or no rows, and the cursor is closed in both row cases.
     */
    private String getImagePath(Uri uri,String selection){
        String path = null;
        Cursor cursor = requireContext().getContentResolver().query(uri,null,selection,null,null);
        if(cursor != null){
            if(cursor.moveToFirst()){
                path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
            }
            cursor.close();
        }
        return path;
    }




}
