/*
 * The app's main screen: a bottom navigation bar over one container that holds four child
 * fragments. All four are added once and then switched by hiding and showing, so each keeps its
 * state. On start the fragment asks the view model for the server's version info and the
 * work-order count; the version reply may open an update dialog whose download finishes in
 * mDownloadReceiver, which launches the installer. The count reply sets the badge on the
 * work-order tab. Location is started here and refreshed, with the badge, each time this fragment
 * is shown again. Activity results are passed on to three of the tabs.
 */
package com.lanvanex.serve.fragment.home;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.google.android.material.badge.BadgeDrawable;
import com.lanvanex.baselib.app.LoadingFragment;
import com.lanvanex.baselib.ui.MaterialUI;
import com.lanvanex.serve.IM.conversation.ConversationFragment;
import com.lanvanex.serve.R;
import com.lanvanex.serve.app.BindMainFragment;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.databinding.FragmentMainBinding;
import com.lanvanex.serve.fragment.project.WorkOrderFragment;
import com.lanvanex.serve.model.AppVersionInfo;
import com.lanvanex.serve.viewmodel.MainViewModel;
import com.lib.http.common.HttpResponse;

import java.io.File;

/**
 * 主界面: the bottom tabs (首页, 工单, 消息, 我的) in one container, switched by hiding and showing so each
 * tab keeps its state. Also checks for a new version, shows the work-order badge, starts location
 * and registers the push message receiver.
 */
public class MainFragment extends BindMainFragment<FragmentMainBinding, MainViewModel> {

    /**
     * Created in initView and added to the container in initData; replaceFragment and
     * onActivityResult act on these same references.
     */
    private HomeFragment homeFragment;
    private WorkOrderFragment workOrderFragment;
    private ConversationFragment conversationFragment;
    private PersonalInfoFragment personalInfoFragment;

    /**
     * Installs the update APK once the download started by MainActivity.downloadForAutoInstall is
     * complete.
     */
    private final BroadcastReceiver mDownloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast without the extra gives -1, and a finished download with any other id is
            // ignored, so only the update APK started by MainActivity triggers an install.
            if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) != MainActivity.getInstance().getDownloadUpdateApkId()) {
                return;
            }
            File apk = new File(MainActivity.getInstance().getDownloadUpdateApkFilePath());
            Intent install = new Intent(Intent.ACTION_VIEW);
            // The APK is shared through a FileProvider content URI with authority package name +
            // ".fileprovider"; FLAG_GRANT_READ_URI_PERMISSION lets the installer read it, and
            // FLAG_ACTIVITY_NEW_TASK lets startActivity run from the receiver's context.
            install.setDataAndType(FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apk),
                    "application/vnd.android.package-archive");
            install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(install);
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainActivity.getInstance().registerMessageReceiver();
        // Registered here and unregistered in onDestroy, so the receiver listens for the whole
        // life of this fragment and not only while it is visible.
        requireContext().registerReceiver(mDownloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    @Override
    protected void updateTitle() {
        // The main screen is the root, so its title bar hides the back action.
        MainActivity.getInstance().getBuilder().init().hideBack().show();
    }

    @Override
    protected FragmentMainBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentMainBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        homeFragment = new HomeFragment();
        workOrderFragment = new WorkOrderFragment();
        conversationFragment = new ConversationFragment();
        personalInfoFragment = new PersonalInfoFragment();
        // The menu is inflated here; its item ids must match the R.id.navigation_ cases in
        // initListener, or a tap falls to default and is rejected.
        viewBinding.bottomNavigationView.inflateMenu(R.menu.menu_main_bottom);
    }

    @Override
    protected void initData() {
        // All tabs are added once; hide and show act only on fragments that are already added.
        getChildFragmentManager()
                .beginTransaction()
                .add(R.id.containerView, homeFragment)
                .add(R.id.containerView, workOrderFragment)
                .add(R.id.containerView, conversationFragment)
                .add(R.id.containerView, personalInfoFragment)
                .commit();
        // The home tab is the one shown first.
        replaceFragment(homeFragment);
        MainActivity.getInstance().initLocation();
        // Both replies come back through the LiveData observers set in initListener.
        viewModel.getVersionInfo();
        viewModel.getWorkOrderStatusNum();
    }

    @Override
    protected void initListener() {
        viewModel.mGetVersionInfoResponse.observe(this, this::onGetVersionInfoResponse);
        viewModel.mGetWorkOrderStatusNumResponse.observe(this, this::onGetWorkOrderStatusNumResponse);
        viewBinding.bottomNavigationView.setOnItemSelectedListener(item -> {
            // A loading indicator left open by the previous tab is closed before switching.
            if (LoadingFragment.getInstance().isShowLoad()) {
                LoadingFragment.getInstance().dismiss();
            }
            switch (item.getItemId()) {
                case R.id.navigation_home:
                    replaceFragment(homeFragment);
                    break;
                case R.id.navigation_work_order:
                    replaceFragment(workOrderFragment);
                    break;
                case R.id.navigation_message:
                    replaceFragment(conversationFragment);
                    break;
                case R.id.navigation_mine:
                    replaceFragment(personalInfoFragment);
                    break;
                default:
                    // Returning false keeps the old item selected for an unknown id.
                    return false;
            }
            return true;
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Back from a page started over the tabs: the location and the badge are brought up to date.
        if (!hidden) {
            MainActivity.getInstance().requestLocation();
            viewModel.getWorkOrderStatusNum();
        }
    }

    private void replaceFragment(Fragment fragment) {
        // All four tabs are hidden in one transaction and the chosen one shown in a second, so
        // exactly one is visible afterwards; picking the current tab again just hides and shows
        // it.
        getChildFragmentManager()
                .beginTransaction()
                .hide(homeFragment)
                .hide(workOrderFragment)
                .hide(conversationFragment)
                .hide(personalInfoFragment)
                .commit();
        getChildFragmentManager()
                .beginTransaction()
                .show(fragment)
                .commit();
    }

    /**
     * A different version on the server offers the update; the APK is downloaded and installed
     * through MainActivity.downloadForAutoInstall.
     */
    private void onGetVersionInfoResponse(HttpResponse<AppVersionInfo> response) {
        // No dialog when the reply, its body or its download URL is missing.
        if (response == null || response.response == null || TextUtils.isEmpty(response.response.apkurl)) return;
        AppVersionInfo info = response.response;
        // Only text equality is checked: with the app at "1.1.9", a server "1.2.0" offers the
        // update, and so would a server "1.1.8"; only "1.1.9" is skipped.
        if (TextUtils.equals(info.versionname, MainActivity.getVersionName())) return;
        MaterialUI.getMaterialDialog(MainActivity.getInstance(), "发现新版本 " + info.versionname, info.desmess, "立即更新", dialog -> {
            // The file name is built from the server's version, e.g. "1.2.0" gives
            // serve_1.2.0.apk; the finished download is then installed by mDownloadReceiver.
            MainActivity.getInstance().downloadForAutoInstall(info.apkurl, "serve_" + info.versionname + ".apk", getString(R.string.app_name));
            return null;
        }, "以后再说", null).show();
    }

    /**
     * The count arrives as text; a positive number shows it on the 工单 tab.
     */
    private void onGetWorkOrderStatusNumResponse(HttpResponse<String> response) {
        if (response == null || TextUtils.isEmpty(response.response)) return;
        // The text is trimmed before parsing, so " 5 " gives 5; text that is not a whole number
        // makes parseInt throw NumberFormatException.
        int count = Integer.parseInt(response.response.trim());
        BadgeDrawable badge = viewBinding.bottomNavigationView.getOrCreateBadge(R.id.navigation_work_order);
        // The number is always set, but the badge is visible only when it is above zero: "3" shows
        // 3, "0" hides the badge.
        badge.setNumber(count);
        badge.setVisible(count > 0);
    }

    /**
     * The tabs start pages for a result with this fragment as target, so every result goes to them.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The same result goes to the home, work-order and personal tabs in turn; each one checks
        // requestCode itself.
        homeFragment.onActivityResult(requestCode, resultCode, data);
        workOrderFragment.onActivityResult(requestCode, resultCode, data);
        personalInfoFragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate.
        requireContext().unregisterReceiver(mDownloadReceiver);
    }
}
