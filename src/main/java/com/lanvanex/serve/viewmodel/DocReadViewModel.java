/*
 * Downloads a file from a URL into the app's external Downloads folder and publishes its absolute
 * path. download shows the loading indicator and subscribes to the download service's LiveData.
 * When the body arrives, it copies the body's byte stream into a file named after the URL's last
 * path segment, and observers of mDownloadResponse then receive that path. A null body or a write
 * error only hides the indicator.
 */
package com.lanvanex.serve.viewmodel;

import android.os.Environment;

import androidx.lifecycle.MutableLiveData;

import com.lanvanex.serve.app.LanvanexApp;
import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.net.DownloadObserver;
import com.lanvanex.serve.net.RetrofitHelper;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

public class DocReadViewModel extends BaseViewModel {

    // Absolute path of the downloaded file
    public MutableLiveData<String> mDownloadResponse = new MutableLiveData<>();

    /**
     * The observer is registered with observeForever, so it has no lifecycle owner and stays
     * attached after the response is handled.
     */
    public void download(final String url){
        showLoad();

        RetrofitHelper.getDownloadService(url).download(url).observeForever(new DownloadObserver() {
            @Override
            public void onChanged(ResponseBody responseBody) {
                super.onChanged(responseBody);
                if (responseBody == null) {
                    dismissLoad();
                    return;
                }

                // The file name is the text after the last slash: for "docs/manual/guide.pdf" the
                // segments are docs, manual and guide.pdf, so the name is guide.pdf. String.split
                // drops trailing empty strings, so "docs/manual/" gives manual, and a URL with no
                // slash is used whole.
                String[] segments =   url.split("/");
                File file = LanvanexApp.getInstance().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
                file = new File(file.getAbsolutePath(),segments[segments.length-1]);
                InputStream is = null;
                is = responseBody.byteStream();

                OutputStream os = null;
                try {
                    os = new BufferedOutputStream(new FileOutputStream(file));
                    int data;
                    // Copies one byte per read call; the BufferedOutputStream batches these
                    // single-byte writes before they reach the file.
                    while ((data = is.read()) != -1) {
                        os.write(data);
                    }
                    os.flush();
                    // Reached only after the copy loop ends. If an IOException is thrown, the
                    // indicator is hidden in the catch and no path is posted.
                    dismissLoad();
                    mDownloadResponse.setValue(file.getAbsolutePath());
                } catch (IOException e) {
                    e.printStackTrace();
                    dismissLoad();
                    // Removes the partly written file so no truncated copy stays in the folder;
                    // the stream is still closed by the finally block afterwards.
                    file.delete();
                } finally {
                    // os stays null when the FileOutputStream could not be opened, and then there
                    // is nothing to flush or close.
                    if (os != null) {
                        try {
                            os.flush();
                            os.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                    }
                }
            }
        });
    }
}
