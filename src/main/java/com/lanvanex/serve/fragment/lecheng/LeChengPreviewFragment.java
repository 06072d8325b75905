/*
 * Shows live video from one camera channel passed in the fragment arguments, with play and stop,
 * MP4 recording, JPG snapshots, a full-screen toggle and a stream-type switch. onCreate reads the
 * channel, initView sizes the video container to a 16:9 box across the screen width, and the first
 * onResume creates the SDK play window and its event listener; onDestroyView stops recording and
 * streaming and releases the window. The click handlers, the app bar callbacks and
 * popBackStackBefore share the isPreview, isRecord and isLand flags, and each stop path ends
 * recording before it stops the stream. Rotation resizes the container and switches full-screen
 * through onConfigurationChanged.
 */
package com.lanvanex.serve.fragment.lecheng;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.lanvanex.baselib.utils.TimeUtils;
import com.lanvanex.serve.R;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.app.toolbar.AppBarEventManager;
import com.lanvanex.serve.app.viewmodel.BaseViewModel;
import com.lanvanex.serve.databinding.FragmentLechengPreviewBinding;
import com.lanvanex.serve.utils.FileUtils;
import com.lechange.opensdk.listener.LCOpenSDK_EventListener;
import com.lechange.opensdk.media.LCOpenSDK_PlayWindow;
import com.lib.lecheng.business.Business;
import com.lib.lecheng.business.entity.ChannelInfo;
import com.lib.lecheng.business.util.MediaPlayHelper;

/**
 * 乐橙-摄像机预览
 */
public class LeChengPreviewFragment extends BindMainFragment<FragmentLechengPreviewBinding, BaseViewModel> implements View.OnClickListener {

    /**
     * Stream-type values passed as the fifth argument of playRtspReal; the bit-rate button flips
     * bateMode between these two.
     */
    private static final int MEDIA_MAIN = 0;//主码流
    private static final int MEDIA_ASSIST = 1;//辅码流
    /**
     * The live_window container whose size is rewritten on layout and rotation; its params are
     * cast to ConstraintLayout.LayoutParams, so it must sit directly in a ConstraintLayout.
     */
    private ViewGroup mSurfaceParentView;

    /**
     * Stores the channel under "entity", the same key onCreate reads back.
     */
    public static Bundle builder(@NonNull ChannelInfo c) {
        Bundle b = new Bundle();
        b.putSerializable("entity", c);
        return b;
    }

    private ImageView imgPreview;
    private ImageView imgFullPreview;
    private ImageView imgBitRate;
    private ImageView imgRecord;
    private ChannelInfo channelInfo;
    /**
     * Path of the latest recording, set by startRecord and handed to the media scanner by
     * stopRecord.
     */
    private String path;
    /**
     * isPreview turns true only in onPlayBegan and false on every stop path; isRecord turns true
     * only in onClick after startRecord succeeds, and false in stopRecord.
     */
    private boolean isRecord, isPreview;
    /**
     * Starts at MEDIA_ASSIST, so the first bit-rate tap takes the ASSIST branch and switches to
     * MEDIA_MAIN.
     */
    private int bateMode = MEDIA_ASSIST;
    /**
     * True only after the full-screen button asked for landscape; the back and left buttons check
     * it to leave full-screen instead of navigating away.
     */
    private boolean isLand;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws when no arguments were set; a missing "entity" gives null here,
        // which the click handlers check before use.
        channelInfo = (ChannelInfo) requireArguments().getSerializable("entity");
    }

    @Override
    protected void popBackStackBefore() {
        super.popBackStackBefore();
        // Undoes the keep-screen-on flag set in initView.
        viewBinding.getRoot().setKeepScreenOn(false);
        // Recording is stopped while the stream is still open, then the icons are reset and the
        // stream stopped; the play window itself stays initialised until onDestroyView.
        if (isPreview) {
            isPreview = false;
            if (isRecord) {
                imgRecord.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.mipmap.icon_shoot));
                stopRecord();
            }
            imgPreview.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.mipmap.icon_play));
            mPlayWin.stopRtspReal(true);
        }
    }

    @Override
    protected void updateTitle() {
        // Left and back first leave full-screen and return true to consume the event; only when
        // not in full-screen do they fall through to the default behaviour.
        MainActivity.getInstance().getBuilder().init().setTitleTxt("施工预览").setOnAppBarEventListener(new AppBarEventManager() {
            @Override
            public boolean onBtnLeftClick() {
                if (isLand) {
                    isLand = false;
                    imgFullPreview.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.mipmap.icon_fullscreen));
                    // Returns orientation control to the system, whereas the full-screen button
                    // exits by locking portrait.
                    requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    return true;
                }
                return super.onBtnLeftClick();
            }

            @Override
            public boolean onBackClick() {
                if (isLand) {
                    isLand = false;
                    imgFullPreview.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.mipmap.icon_fullscreen));
                    requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    return true;
                }
                return super.onBackClick();
            }

            @Override
            public void onTxtRightClick() {
                // Right text stops any running preview, using the same steps as
                // popBackStackBefore, but leaves the screen open.
                super.onTxtRightClick();
                if (channelInfo == null) {
                    return;
                }
                if (isPreview) {
                    isPreview = false;
                    if (isRecord) {
                        imgRecord.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.mipmap.icon_shoot));
                        stopRecord();
                    }
                    imgPreview.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.mipmap.icon_play));
                    mPlayWin.stopRtspReal(true);
                }
            }
        }).show();
    }

    @Override
    protected FragmentLechengPreviewBinding initViewBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        return FragmentLechengPreviewBinding.inflate(inflater, viewGroup, false);
    }

    /**
     * Created on the first onResume and nulled in onDestroyView; the record, capture, audio and
     * stream methods use it directly, so they must only run between those two points.
     */
    private LCOpenSDK_PlayWindow mPlayWin;
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only logs; the resizing below works from newConfig.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            //横屏
            Log.i(TAG, "-横屏");
        } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            //竖屏
            Log.i(TAG, "-竖屏");
        }

        // Container size is set first, then the title bar and full-screen mode follow the same
        // orientation.
        initWindow(newConfig);

        initSurFace(newConfig);
    }

    /**
     * Landscape fills the whole display with no margins; portrait uses the display width and a
     * 16:9 height, e.g. width 1080 gives 1080 * 9 / 16 = 607 after integer truncation, with a 10
     * px top margin. Any other orientation reapplies the params unchanged.
     */
    protected void initWindow(Configuration configuration) {
        ConstraintLayout.LayoutParams mSurfaceParentLayoutParams = (ConstraintLayout.LayoutParams) mSurfaceParentView.getLayoutParams();
        if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {

            DisplayMetrics dm = new DisplayMetrics();
            // Read after the rotation, so in landscape widthPixels and heightPixels are the
            // rotated values.
            requireActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            int height = dm.heightPixels;
            int width = dm.widthPixels;
            mSurfaceParentLayoutParams.width = width; // 根据实际场景增加适配因子
            mSurfaceParentLayoutParams.height = height;
            mSurfaceParentLayoutParams.setMargins(0, 0, 0, 0);
        } else if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {

            DisplayMetrics dm = new DisplayMetrics();
            requireActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            int width = dm.widthPixels;
            mSurfaceParentLayoutParams.width = width; // 根据实际场景增加适配因子
            mSurfaceParentLayoutParams.height = width * 9 / 16;
            mSurfaceParentLayoutParams.setMargins(0, 10, 0, 0);
        }
        mSurfaceParentView.setLayoutParams(mSurfaceParentLayoutParams);

    }

    /**
     * Portrait shows the title bar again and leaves full-screen; an undefined orientation changes
     * nothing.
     */
    private void initSurFace(Configuration configuration) {
        if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // The title bar is hidden in landscape.
            MainActivity.getInstance().setTitleVisibility(View.GONE);
            MediaPlayHelper.setFullScreen(requireActivity());
        } else if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            MainActivity.getInstance().setTitleVisibility(View.VISIBLE);
            MediaPlayHelper.quitFullScreen(requireActivity());

        }
    }

    @Override
    protected void initView() {
        //保持屏幕常亮
        viewBinding.getRoot().setKeepScreenOn(true);
        // Applies the same portrait sizing as initWindow as the starting layout, whatever the
        // current orientation.
        mSurfaceParentView = viewBinding.getRoot().findViewById(R.id.live_window);
        // load surface和Layout
        ConstraintLayout.LayoutParams mSurfaceParentLayoutParams = (ConstraintLayout.LayoutParams) mSurfaceParentView.getLayoutParams();
        DisplayMetrics dm = new DisplayMetrics();
        requireActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        mSurfaceParentLayoutParams.width = width; // 根据实际场景增加适配因子
        mSurfaceParentLayoutParams.height = width * 9 / 16;
        mSurfaceParentLayoutParams.setMargins(0, 10, 0, 0);

        mSurfaceParentView.setLayoutParams(mSurfaceParentLayoutParams);

        imgPreview = viewBinding.getRoot().findViewById(R.id.imgPreview);
        imgRecord = viewBinding.getRoot().findViewById(R.id.imgRecord);
        imgFullPreview = viewBinding.getRoot().findViewById(R.id.imgFullPreview);
        imgBitRate = viewBinding.getRoot().findViewById(R.id.imgBitRate);
        // The bit-rate button starts hidden.
        imgBitRate.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();

        // A play window is created and bound to live_window_content once per view, on the first
        // resume, and kept across later pauses and resumes.
        if (mPlayWin != null) {
            return;
        }
        // The window renders into live_window_content and is reused for every later start and stop
        // until the view is destroyed.
        mPlayWin = new LCOpenSDK_PlayWindow();
        // 初始化播放器
        mPlayWin.initPlayWindow(requireContext(),
                viewBinding.getRoot().findViewById(R.id.live_window_content), 0, false);

        LCOpenSDK_EventListener listener = new LCOpenSDK_EventListener() {
            @Override
            public void onPlayerResult(int i, String s, int code) {

                try {
                    // A result string other than "1000" shows the failure toast, as does "1000"
                    // with code 99; anything else is silent. A null string throws inside the try
                    // and is only printed.
                    if (!s.equals("1000")) {
                        LeChengPreviewFragment.this.toast("画面打开失败,请检查网络或秘钥后重试");
                    } else {
                        if (code == 99) {
                            LeChengPreviewFragment.this.toast("画面打开失败,请检查网络或秘钥后重试");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPlayBegan(int windowId) {
                super.onPlayBegan(windowId);
                // Preview counts as running only from here, not from the playRtspReal call, so
                // record and capture are refused until the SDK reports playback began.
                isPreview = true;
                mHandler.post(() -> {
                    // The posted task may run after the fragment is detached, so audio is only
                    // opened while it is still added.
                    if (isAdded()) {
                        openAudio();
                    }
                });
            }
        };
        mPlayWin.setWindowListener(listener);
        mPlayWin.openTouchListener();
    }

    @Override
    public void onDestroyView() {
        if (mPlayWin != null) {
            // Recording is stopped before the stream, then the window is released and nulled so
            // the next view's first onResume builds a new one.
            if (isRecord) {
                stopRecord();
            }
            isPreview = false;
            mPlayWin.stopRtspReal(true);
            mPlayWin.uninitPlayWindow();
            mPlayWin = null;
        }
        // Runs last so the binding is still usable while the SDK is torn down.
        super.onDestroyView();
    }

    @Override
    protected void initListener() {
        imgPreview.setOnClickListener(this);
        imgRecord.setOnClickListener(this);
        imgFullPreview.setOnClickListener(this);
        imgBitRate.setOnClickListener(this);
        viewBinding.getRoot().findViewById(R.id.imgCapture).setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    /**
     * 开始录制
     */
    public boolean startRecord() {
        // The channel name minus hyphens is both the folder name and the file prefix, e.g. "A-1"
        // gives folder "A1" and file "A1" + timestamp + ".mp4"; a null channel yields an empty
        // name.
        String name = channelInfo != null ? channelInfo.getName() : "";
        name = name.replace("-", "");
        if (!FileUtils.mkdirsFile(FileUtils.getVCRRecordFolderPath(getContext(), name))) {
            toast("请检查存储空间");
            return false;
        }
        path = FileUtils.getVCRRecordFilePath(getContext(), name, name + TimeUtils.currentTime(TimeUtils.FORMAT_YYYYMMDDHHMMSS) + ".mp4");
        Log.i(TAG, "startRecord: path = " + path);

        // A non-zero return is treated as failure; isRecord is left for the caller to set on
        // success.
        if (mPlayWin.startRecord(path, 1, Integer.MAX_VALUE) != 0) {
            toast("录制失败");
            return false;
        }
        return true;
    }

    /**
     * 停止录制
     */
    public void stopRecord() {
        // Clears isRecord and shows the saved toast without checking the SDK result; callers reset
        // the record icon themselves.
        mPlayWin.stopRecord();
        isRecord = false;
        toast("文件已保存");
        // Asks the media scanner to index the file so it shows in the device gallery.
        MediaScannerConnection.scanFile(getActivity(), new String[]{path}, null, null);
    }

    /**
     * 截图
     */
    public void capture() {
        // Names the image folder and file the same way startRecord does, with a ".jpg" suffix.
        String name = channelInfo != null ? channelInfo.getName() : "";
        name = name.replace("-", "");
        if (!FileUtils.mkdirsFile(FileUtils.getVCRImageFolderPath(getContext(), name))) {
            toast("请检查存储空间");
            return;
        }
        String photoPath = FileUtils.getVCRImageFilePath(getContext(), name, name + TimeUtils.currentTime(TimeUtils.FORMAT_YYYYMMDDHHMMSS) + ".jpg");
        // Only a zero result counts as success, and only then is the image scanned.
        if (mPlayWin.snapShot(photoPath) == 0) {
            MediaScannerConnection.scanFile(getActivity(), new String[]{photoPath}, null, null);
            toast("截图成功");
        } else {
            toast("截图失败");
        }
    }

    /**
     * True when playAudio returns 0.
     */
    private boolean openAudio() {
        int rel = mPlayWin.playAudio();
        return rel == 0;
    }

    private boolean closeAudio() {
        int rel = mPlayWin.stopAudio();
        return rel == 0;
    }

    /**
     * Toggles playback: a missing or non-Online channel is refused with a toast, otherwise it
     * starts the stream or tears it down.
     */
    private void startPreview() {
        if (channelInfo == null) {
            toast("摄像机还未准备");
            return;
        }
        if (channelInfo.getState() != ChannelInfo.ChannelState.Online) {
            toast("摄像机离线，无法查看");
            return;
        }
        // Since isPreview waits for onPlayBegan, a second tap before playback begins calls
        // playRtspReal again rather than stopping.
        if (!isPreview) {
            try {
                imgPreview.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.mipmap.icon_play_stop));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A null encryption key falls back to the device code. This call always asks for
            // MEDIA_MAIN, whatever bateMode holds.
            mPlayWin.playRtspReal(Business.getInstance().getToken(), channelInfo.getDeviceCode(), channelInfo.getEncryptKey() != null ? channelInfo.getEncryptKey() : channelInfo.getDeviceCode(), channelInfo.getIndex(), MEDIA_MAIN, true);
        } else {
            // Teardown order: clear the flag, stop recording, reset the icon, close audio, then
            // stop the stream.
            isPreview = false;
            if (isRecord) {
                imgRecord.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.mipmap.icon_shoot));
                stopRecord();
            }
            imgPreview.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.mipmap.icon_play));
            closeAudio();
            mPlayWin.stopRtspReal(true);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgPreview:
                startPreview();
                break;

            case R.id.imgRecord:
                if (channelInfo == null) {
                    toast("摄像机还未准备");
                    return;
                }
                // Recording needs a running preview.
                if (!isPreview) {
                    toast("请先开启预览");
                    return;
                }
                if (!isRecord) {
                    // On failure startRecord has already shown a toast, and the flag and icon stay
                    // unchanged.
                    if (startRecord()) {
                        isRecord = true;
                        imgRecord.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.mipmap.icon_shoot_open));
                    }
                } else {
                    imgRecord.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.mipmap.icon_shoot));
                    stopRecord();
                }
                break;
            case R.id.imgFullPreview:
                if (channelInfo == null) {
                    toast("摄像机还未准备");
                    return;
                }
                if (isLand) {
                    isLand = false;
                    imgFullPreview.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.mipmap.icon_fullscreen));
                    // Exiting full-screen locks portrait; entering locks landscape and swaps the
                    // icon.
                    requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                } else {
                    isLand = true;
                    imgFullPreview.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.mipmap.icon_exit_fullscreen));
                    requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                }
                break;
            case R.id.imgBitRate:
                // Each tap restarts the stream with the other stream type and swaps the button
                // icon.
                if (bateMode == MEDIA_MAIN) {
                    bateMode = MEDIA_ASSIST;
                    mPlayWin.playRtspReal(Business.getInstance().getToken(), channelInfo.getDeviceCode(), channelInfo.getEncryptKey() != null ? channelInfo.getEncryptKey() : channelInfo.getDeviceCode(), channelInfo.getIndex(), bateMode, true);
                    imgBitRate.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.mipmap.live_btn_hd));
                } else if (bateMode == MEDIA_ASSIST) {
                    bateMode = MEDIA_MAIN;
                    mPlayWin.playRtspReal(Business.getInstance().getToken(), channelInfo.getDeviceCode(), channelInfo.getEncryptKey() != null ? channelInfo.getEncryptKey() : channelInfo.getDeviceCode(), channelInfo.getIndex(), bateMode, true);
                    imgBitRate.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.mipmap.live_btn_fluent));
                }
                break;
            case R.id.imgCapture:
                if (channelInfo == null) {
                    toast("摄像机还未准备");
                    return;
                }
                // Snapshots also need a running preview.
                if (!isPreview) {
                    toast("请先开启预览");
                    return;
                }
                capture();
                break;
        }
    }

}
