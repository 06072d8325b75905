/*
 * Captures a handwritten signature in landscape and uploads it. The screen is forced to landscape
 * when the view is set up and back to portrait just before it leaves, so these two steps must stay
 * paired. On submit, the signature bitmap is checked, storage permission is verified, the bitmap
 * is written to a JPEG file, and that file goes to viewModel.AddPsnSign. A non-null response sets
 * RESULT_OK and returns to the previous page.
 */
package com.lanvanex.serve.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;

import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.databinding.FragmentPsnSignBinding;
import com.lanvanex.serve.viewmodel.PsnSignViewModel;
import com.lib.http.common.HttpResponse;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public class PsnSignFragment extends BindMainFragment<FragmentPsnSignBinding, PsnSignViewModel> {

    @Override
    protected void updateTitle() {
        MainActivity.getInstance().getBuilder()
                .init()
                .setTitleTxt("个人签名")
                .show();
    }

    @Override
    protected FragmentPsnSignBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentPsnSignBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        // popBackStackBefore restores portrait, so any other way of leaving this screen would keep
        // the activity in landscape.
        MainActivity.getInstance().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    @Override
    protected void popBackStackBefore() {
        super.popBackStackBefore();
        MainActivity.getInstance().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    protected void initListener() {
        viewModel.mPsnSignResponse.observe(this, this::mPsnSignResponse);
        viewBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears the pad only; nothing has been written or sent yet at this point.
                viewBinding.signView.clear();
            }
        });
        viewBinding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A null bitmap means no signature was drawn; the user gets a toast and nothing is
                // written or uploaded.
                if (viewBinding.signView.getBitmap() == null) {
                    toast("签名不能为空");
                    return;
                }


                // When permission is missing, the check starts the system request and returns
                // false, so this tap uploads nothing and the user must tap submit again after
                // granting.
                if (verifyStoragePermissions())
                {
                    file = getFile(viewBinding.signView.getBitmap());
                    // getFile returns null on any write error; the tap then ends with no message.
                    if (file == null) {
                        return;
                    }
                    viewModel.AddPsnSign(file);
                }


            }
        });
    }

    @Override
    protected void initData() {


    }

    private void mPsnSignResponse(HttpResponse<String> response) {
        // A null response leaves the user on this screen with the signature still drawn.
        if (response == null) return;

        // The result goes to the fragment that opened this one before the page is popped.
        setResult(Activity.RESULT_OK);
        MainActivity.getInstance().prePage();
    }


    /**
     * Holds the most recently written signature file between getFile and the upload call.
     */
    File file;

    public static Boolean existsSdcard() {
        // Returns true when external storage is mounted, or when the primary storage is built in
        // and cannot be removed, whatever its mount state.
        if (Environment.MEDIA_MOUNTED.equals(Environment
                .getExternalStorageState())
                || !Environment.isExternalStorageRemovable()) {
            return true;
        } else {
            return false;

        }

    }

    public static Boolean verifyStoragePermissions() {
        // Uses the activity singleton, so the permission prompt's result returns to MainActivity
        // with REQUEST_EXTERNAL_STORAGE. Any exception here counts as not granted.
        try {

            //检测是否有写的权限
            int hasWriteStoragePermission = ActivityCompat.checkSelfPermission(MainActivity.getInstance(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);

            if (hasWriteStoragePermission != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(MainActivity.getInstance(),
                        PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
                return false;
            }
            else
                return true;

        } catch (Exception e) {
            e.printStackTrace();

            return false;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Read and write permission are requested together, although the check above tests only write.
     */
    private static String[] PERMISSIONS_STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private static final int REQUEST_EXTERNAL_STORAGE = 1;


    public File getFile(Bitmap bmp) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // The bitmap is JPEG-encoded into memory at quality 50, which trades image quality for a
        // smaller upload.
        bmp.compress(Bitmap.CompressFormat.JPEG, 50, baos);
        // The path is fixed in the external storage root, so each submit overwrites the previous
        // file, because opening the FileOutputStream truncates an existing file.
        File file = new File(Environment
                .getExternalStorageDirectory() + "/temp2021.jpg");
        try {
            file.createNewFile();
            FileOutputStream fos = new FileOutputStream(file);
            InputStream is = new ByteArrayInputStream(
                    baos.toByteArray());
            int len = 0;
            // Copies the encoded bytes in chunks of up to 100 KB until read returns -1.
            byte[] buf = new byte[100 * 1024];
            while ((len = is.read(buf)) != -1) {
                fos.write(buf, 0, len);
            }
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
            return null;

        }
        return file;
    }




}
