/*
 * Hosts the app's single-activity interface. Fragments are shown inside containerView or fullView
 * through one FragmentTransaction path in startFragment. The primary navigation fragment counts as
 * the current page for back handling, permission and activity results, and the app bar buttons. A
 * shared title bar is driven by the nested Builder, whose show call applies pending text, icons
 * and an OnAppBarEventListener to the static mInstance. The activity also runs one-shot location
 * requests, registers the WXAPI once per process, queues update downloads with DownloadManager,
 * and hides the keyboard when a touch lands outside the focused EditText.
 */
package com.lanvanex.serve.app;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClientOption;
import com.baidu.location.Poi;
import com.baidu.location.PoiRegion;
import com.lanvanex.baselib.app.BaseActivity;
import com.lanvanex.baselib.app.BaseFragment;
import com.lanvanex.baselib.app.LoadingFragment;
import com.lanvanex.baselib.utils.LogsUtils;
import com.lanvanex.baselib.utils.StatusBarUtils;
import com.lanvanex.baselib.utils.StringUtils;
import com.lanvanex.serve.R;
import com.lanvanex.serve.app.factory.MainFragmentFactory;
import com.lanvanex.serve.app.toolbar.OnAppBarEventListener;
import com.lanvanex.serve.databinding.ActivityMainBinding;
import com.lanvanex.serve.fragment.home.MainFragment;
import com.lanvanex.serve.fragment.login.LoginFragment;
import com.lanvanex.serve.jpush.MyReceiver;
import com.lanvanex.serve.model.User;
import com.lanvanex.serve.net.RetrofitHelper;
import com.lanvanex.serve.service.LocationService;
import com.lanvanex.serve.utils.AnimationUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.util.Objects;

public class MainActivity extends BaseActivity<ActivityMainBinding> {

    /**
     * Set in onCreate and read by getInstance, Builder.show and getVersionName; it stays null
     * until the first onCreate has run, so those static paths need an activity to exist.
     */
    private static MainActivity mInstance;
    public static MainActivity getInstance() {
        return mInstance;
    }

    public static boolean isForeground = false;
    private Builder builder;
    /**
     * Time of the last back press that showed the exit toast; onKeyDown compares against it to
     * detect a second press within 2000 ms.
     */
    private long exitTime = 0;
    /**
     * Time of the last initLocation call; requestLocation ignores any call made less than 10
     * seconds after it.
     */
    private long loadLocationTime = 0;
    /**
     * Id returned by DownloadManager.enqueue, kept at -1 until downloadForAutoInstall has queued a
     * request successfully.
     */
    private long downloadUpdateApkId = -1;
    /**
     * Absolute target path of the update file; it is set just before enqueue, so it can hold a
     * path even when enqueue then fails and the id keeps its old value.
     */
    private String downloadUpdateApkFilePath;

    public long getDownloadUpdateApkId() {
        return downloadUpdateApkId;
    }

    public String getDownloadUpdateApkFilePath() {
        return downloadUpdateApkFilePath;
    }

    /**
     * Shared Builder created in onCreate; null before that.
     */
    public Builder getBuilder() {
        return builder;
    }

    /**
     * Current page's app bar handler; when null, btnLeft falls back to prePage and the right text
     * and image do nothing.
     */
    private OnAppBarEventListener onAppBarEventListener;

    /**
     * The words over btnLeft and btnRight; each is shown and hidden with its button.
     */
    private TextView txtBtnLeft, txtBtnRight;

    /**
     * Builds every fragment opened through startFragment(Class, ...); prePage and the replace
     * branches clear its entry by class name when a page is taken down.
     */
    private final MainFragmentFactory fragmentFactory = new MainFragmentFactory();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The factory must be set before super.onCreate, because the fragment manager restores
        // saved fragments during that call and would otherwise build them without it.
        getSupportFragmentManager().setFragmentFactory(fragmentFactory);
        super.onCreate(savedInstanceState);
        mInstance = this;
        // One builder per activity instance; its show writes to mInstance, which is this activity
        // once the next line runs.
        builder = new Builder();
        txtBtnLeft = findViewById(R.id.txtBtnLeft);
        txtBtnRight = findViewById(R.id.txtBtnRight);
        // Registration runs after the views are bound; each new activity instance registers its
        // own refresh receiver here.
        regToWx();
    }

    /**
     * Static, so the app is registered with the SDK once per process even when the activity is
     * recreated.
     */
    public static IWXAPI wxapi_main;

    private BroadcastReceiver mReceiver;

    private void regToWx() {
        // The API is created and registered only on the first call; later activity instances reuse
        // it, but still register a fresh receiver below, since mReceiver belongs to this instance.
        if (wxapi_main == null) {
            wxapi_main = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER", true);
            wxapi_main.registerApp("WX_APP_ID_PLACEHOLDER");
        }

        //将该app注册到微信
        mReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                // Registers the app again whenever the SDK broadcasts its refresh action.
                wxapi_main.registerApp("WX_APP_ID_PLACEHOLDER");
            }

        };
        registerReceiver(mReceiver, new IntentFilter(
                ConstantsAPI.ACTION_REFRESH_WXAPP));
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs each time the activity becomes visible, not only at creation, in addition to the
        // call in initView for a logged-in user.
        RetrofitHelper.redirect();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // The receiver was registered by regToWx in onCreate; any exception while
            // unregistering is only printed, so teardown continues.
            MainActivity.getInstance().unregisterReceiver(mReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected ActivityMainBinding initViewBinding() {
        return ActivityMainBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    protected void initView() {
        initActionBar();

        // With no stored token, the login page replaces the container without a back stack entry;
        // with a token, the SDK is started once, guarded by isInitSDK, before the main page is
        // shown the same way.
        if (TextUtils.isEmpty(User.getInstance().token)) {
            startFragment(LoginFragment.class, null, StackAnimType.NONE, false, true);
        } else {
            if (!LanvanexApp.getInstance().isInitSDK)
                LanvanexApp.getInstance().initSDK();
            RetrofitHelper.redirect();
            startFragment(MainFragment.class, null, StackAnimType.NONE, false, true);
        }
    }

    @Override
    protected void initListener() {
        // Clicks are ignored while the current page reports isLoaded false. Otherwise the listener
        // gets first refusal: returning true consumes the click, while false or a missing listener
        // goes back one page.
        viewBinding.btnLeft.setOnClickListener(v -> {
            BaseFragment fragment = (BaseFragment) getSupportFragmentManager().getPrimaryNavigationFragment();
            if (fragment != null && !fragment.isLoaded()) {
                return;
            }
            if (onAppBarEventListener == null) {
                prePage();
            } else {
                if (!onAppBarEventListener.onBtnLeftClick()) {
                    prePage();
                }
            }
        });
        viewBinding.txtRight.setOnClickListener(v -> {
            if (onAppBarEventListener != null) {
                onAppBarEventListener.onTxtRightClick();
            }
        });
        viewBinding.btnRight.setOnClickListener(v -> {
            if (onAppBarEventListener != null) {
                onAppBarEventListener.onBtnRightClick();
            }
        });

    }

    private LocationService locationService;

    /**
     * Builds a new service, asks for a single fix with address details, and restarts it with stop
     * then start; the result arrives in mListener on its own schedule.
     */
    public void initLocation() {
        loadLocationTime = System.currentTimeMillis();
        locationService = new LocationService(this);
        locationService.registerListener(mListener);
        LocationClientOption mOption = locationService.getOption();
        mOption.setOnceLocation(true);
        mOption.setLocationPurpose(LocationClientOption.BDLocationPurpose.SignIn);
        mOption.setIsNeedAddress(true);
        LocationService.setLocationOption(mOption);
        locationService.stop();
        locationService.start();
    }

    public void requestLocation() {
        // Throttle example: initLocation at 0 s, then a call at 6 s returns at once, while a call
        // at 12 s stops and drops the old service and builds a new one.
        if (System.currentTimeMillis() - loadLocationTime < 10 * 1000) return;
        if (locationService != null) {
            locationService.stop();
            locationService = null;
        }
        initLocation();
    }

    /**
     * Last fix from the listener, stored before any check, so it can be null or an error result.
     */
    private BDLocation mBDLocation;
    /**
     * Returned by getProBDLocation; nothing in this class assigns it.
     */
    public static BDLocation mSetPproBDLocation;
    private final BDAbstractLocationListener mListener = new BDAbstractLocationListener() {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // Stored first, so getBDLocation sees every callback, including failed ones.
            mBDLocation = location;

            // Only a non-null result that is not a server error gets formatted; the text is only
            // written to the log and changes no state.
            if (null != location && location.getLocType() != BDLocation.TypeServerError) {
                StringBuffer sb = new StringBuffer(256);
                sb.append("time : ");
                sb.append(location.getTime());
                sb.append("\nlocType : ");// 定位类型
                sb.append(location.getLocType());
                sb.append("\nlocType description : ");// *****对应的定位类型说明*****
                sb.append(location.getLocTypeDescription());
                sb.append("\nlatitude : ");// 纬度
                sb.append(location.getLatitude());
                sb.append("\nlongtitude : ");// 经度
                sb.append(location.getLongitude());
                sb.append("\nradius : ");// 半径
                sb.append(location.getRadius());
                sb.append("\nCountryCode : ");// 国家码
                sb.append(location.getCountryCode());
                sb.append("\nProvince : ");// 获取省份
                sb.append(location.getProvince());
                sb.append("\nCountry : ");// 国家名称
                sb.append(location.getCountry());
                sb.append("\ncitycode : ");// 城市编码
                sb.append(location.getCityCode());
                sb.append("\ncity : ");// 城市
                sb.append(location.getCity());
                sb.append("\nDistrict : ");// 区
                sb.append(location.getDistrict());
                sb.append("\nTown : ");// 获取镇信息
                sb.append(location.getTown());
                sb.append("\nStreet : ");// 街道
                sb.append(location.getStreet());
                sb.append("\naddr : ");// 地址信息
                sb.append(location.getAddrStr());
                sb.append("\nStreetNumber : ");// 获取街道号码
                sb.append(location.getStreetNumber());
                sb.append("\nUserIndoorState: ");// *****返回用户室内外判断结果*****
                sb.append(location.getUserIndoorState());
                sb.append("\nDirection(not all devices have value): ");
                sb.append(location.getDirection());// 方向
                sb.append("\nlocationdescribe: ");
                sb.append(location.getLocationDescribe());// 位置语义化信息
                sb.append("\nPoi: ");// POI信息
                // Each POI adds its name and tags, ending with a line break.
                if (location.getPoiList() != null && !location.getPoiList().isEmpty()) {
                    for (int i = 0; i < location.getPoiList().size(); i++) {
                        Poi poi = location.getPoiList().get(i);
                        sb.append("poiName:");
                        sb.append(poi.getName() + ", ");
                        sb.append("poiTag:");
                        sb.append(poi.getTags() + "\n");
                    }
                }
                if (location.getPoiRegion() != null) {
                    sb.append("PoiRegion: ");// 返回定位位置相对poi的位置关系
                    PoiRegion poiRegion = location.getPoiRegion();
                    sb.append("DerectionDesc:");
                    sb.append(poiRegion.getDerectionDesc() + "; ");
                    sb.append("Name:");
                    sb.append(poiRegion.getName() + "; ");
                    sb.append("Tags:");
                    sb.append(poiRegion.getTags() + "; ");
                    sb.append("\nSDK版本: ");
                }
                sb.append(locationService.getSDKVersion());// 获取SDK版本
                // Extra fields depend on the fix type: GPS adds speed, satellite count, altitude
                // and accuracy; network adds altitude when present plus operator info.
                if (location.getLocType() == BDLocation.TypeGpsLocation) {
                    sb.append("\nspeed : ");
                    sb.append(location.getSpeed());// 速度 单位：km/h
                    sb.append("\nsatellite : ");
                    sb.append(location.getSatelliteNumber());// 卫星数目
                    sb.append("\nheight : ");
                    sb.append(location.getAltitude());// 海拔高度 单位：米
                    sb.append("\ngps status : ");
                    sb.append(location.getGpsAccuracyStatus());// *****gps质量判断*****
                    sb.append("\ndescribe : ");
                    sb.append("gps定位成功");
                } else if (location.getLocType() == BDLocation.TypeNetWorkLocation) {
                    if (location.hasAltitude()) {// *****如果有海拔高度*****
                        sb.append("\nheight : ");
                        sb.append(location.getAltitude());// 单位：米
                    }
                    sb.append("\noperationers : ");// 运营商信息
                    sb.append(location.getOperators());
                    sb.append("\ndescribe : ");
                    sb.append("网络定位成功");
                } else if (location.getLocType() == BDLocation.TypeOffLineLocation) {// 离线定位结果
                    sb.append("\ndescribe : ");
                    sb.append("离线定位成功，离线定位结果也是有效的");
                } else if (location.getLocType() == BDLocation.TypeServerError) {
                    sb.append("\ndescribe : ");
                    sb.append("服务端网络定位失败，可以反馈IMEI号和大体定位时间到loc-bugs@baidu.com，会有人追查原因");
                } else if (location.getLocType() == BDLocation.TypeNetWorkException) {
                    sb.append("\ndescribe : ");
                    sb.append("网络不同导致定位失败，请检查网络是否通畅");
                } else if (location.getLocType() == BDLocation.TypeCriteriaException) {
                    sb.append("\ndescribe : ");
                    sb.append("无法获取有效定位依据导致定位失败，一般是由于手机的原因，处于飞行模式下一般会造成这种结果，可以试着重启手机");
                }
                LogsUtils.longLog("MainActivity", sb.toString());
            }
        }

    };

    public BDLocation getBDLocation() {
        return mBDLocation;
    }

    public BDLocation getProBDLocation() {
        return mSetPproBDLocation;
    }

    /**
     * Joins province, district and street, skipping empty parts; for example, province "A", an
     * empty district and street "B" give "AB". A location must have been received first, since
     * getBDLocation is dereferenced directly.
     */
    public String getMarkLocation() {
        return (StringUtils.isEmpty(getBDLocation().getProvince()) ? "" : getBDLocation().getProvince())
                + (StringUtils.isEmpty(getBDLocation().getDistrict()) ? "" : getBDLocation().getDistrict())
                + (StringUtils.isEmpty(getBDLocation().getStreet()) ? "" : getBDLocation().getStreet());
    }


    /**
     * 初始化标题栏
     */
    public void initActionBar() {
        StatusBarUtils.setStatusBar(this, true);
    }

    /**
     * 上一页
     */
    public void prePage() {
        // Removes the current page in its own transaction and clears its factory entry, then pops
        // one back stack entry if there is one. A BindMainFragment is given popBackStackBefore
        // before the removal.
        BaseFragment fragment = (BaseFragment) getSupportFragmentManager().getPrimaryNavigationFragment();
        if (fragment != null) {
            if (fragment instanceof BindMainFragment) {
                ((BindMainFragment) fragment).popBackStackBefore();
            }
            getSupportFragmentManager().beginTransaction().remove(fragment).commit();
            fragmentFactory.remove(fragment.getClass().getName());
        }
        // With an empty back stack only the removal happens, which is how a page that was shown
        // without a back stack entry is taken down.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        }
    }

    /**
     * 清除回掉栈
     */
    public void cleanPage() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            for (int i = 0; i < getSupportFragmentManager().getBackStackEntryCount(); i++) {
                prePage();
            }
        }
    }

    /**
     * 上一页
     */
    public void prePage(Class<? extends Fragment> clazz) {
        // Pops back to and including the entry named after clazz. startFragment names each back
        // stack entry with the class name, so this removes that page and every page opened above
        // it.
        getSupportFragmentManager().popBackStack(clazz.getName(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    public void startFragment(Class<? extends Fragment> clazz, Bundle bundle) {
        // Default opening: slide animation, added over the current page inside containerView, with
        // a back stack entry.
        startFragment(clazz, bundle, StackAnimType.LEFT, true, false);
    }

    public void startFragment(Class<? extends Fragment> clazz, Bundle bundle, StackAnimType animType) {
        startFragment(clazz, bundle, animType, true, false);
    }

    public void startFragment(Class<? extends Fragment> clazz, Bundle bundle, int requestCode) {
        // Also makes the current page the new page's target fragment with requestCode.
        startFragment(clazz, bundle, StackAnimType.LEFT, true, false, true, requestCode);
    }

    public void startFragmentFull(Class<? extends Fragment> clazz, Bundle bundle) {
        // Same defaults as the two-argument form, but the page goes into fullView instead of
        // containerView.
        startFragment(clazz, bundle, StackAnimType.LEFT, true, true, false, 0);
    }

    public void startFragmentFull(Class<? extends Fragment> clazz, Bundle bundle, int requestCode) {
        startFragment(clazz, bundle, StackAnimType.LEFT, true, true, true, requestCode);
    }

    /**
     * 打开一个Fragment
     *
     * @param clazz        这玩意固定写法 xxxFragment.class
     * @param bundle       参数
     * @param animType     动画
     * @param addBackStack 是否添加至回栈
     */

    public void startFragment(Class<? extends Fragment> clazz, Bundle bundle, StackAnimType animType, boolean addBackStack, boolean full) {
        startFragment(clazz, bundle, animType, addBackStack, full, false, 0);
    }

    /**
     * 打开一个Fragment
     *
     * @param clazz        这玩意固定写法 xxxFragment.class
     * @param bundle       参数
     * @param animType     动画
     * @param addBackStack 是否添加至回栈
     * @param setTarget    是否启动回调
     * @param requestCode  回调参数
     */

    public void startFragment(Class<? extends Fragment> clazz, Bundle bundle, StackAnimType animType, boolean addBackStack, boolean full, boolean setTarget, int requestCode) {
        // The keyboard is hidden before the transaction so it does not stay open over the new
        // page.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Each type sets the enter, exit, pop-enter and pop-exit animations; RIGHT is LEFT with
        // the pairs swapped, and NONE uses one resource for all four.
        switch (animType) {
            case LEFT:
                transaction.setCustomAnimations(R.anim.left_right_in, R.anim.left_left_out, R.anim.right_left_in, R.anim.right_right_out);
                break;
            case RIGHT:
                transaction.setCustomAnimations(R.anim.right_left_in, R.anim.right_right_out, R.anim.left_right_in, R.anim.left_left_out);
                break;
            case NONE:
                transaction.setCustomAnimations(R.anim.attonity, R.anim.attonity, R.anim.attonity, R.anim.attonity);
                break;
        }
        // Created through the same factory that the fragment manager uses when restoring state,
        // rather than through a constructor.
        Fragment f = fragmentFactory.instantiate(clazz.getClassLoader(), clazz.getName());
        if (bundle != null) {
            f.setArguments(bundle);
        }

        // With addBackStack, the page is added over the current one, which is hidden below.
        // Without it, the container's content is replaced and the current page's factory entry is
        // cleared, since no pop will bring it back.
        if (full) {
            if (addBackStack) {
                transaction.add(R.id.fullView, f);
            } else {
                BaseFragment fragment = (BaseFragment) getSupportFragmentManager().getPrimaryNavigationFragment();
                if (fragment != null) {
                    fragmentFactory.remove(fragment.getClass().getName());
                }
                transaction.replace(R.id.fullView, f);
            }
        } else {
            if (addBackStack) {
                transaction.add(R.id.containerView, f);
            } else {
                BaseFragment fragment = (BaseFragment) getSupportFragmentManager().getPrimaryNavigationFragment();
                if (fragment != null) {
                    fragmentFactory.remove(fragment.getClass().getName());
                }
                transaction.replace(R.id.containerView, f);
            }
        }

        // Makes the new page the one that prePage, onKeyDown and result forwarding act on once the
        // transaction runs.
        transaction.setPrimaryNavigationFragment(f);

        if (addBackStack) {
            // The entry is named with the class name, so prePage(Class) can pop back to it.
            transaction.addToBackStack(clazz.getName());
        }
        // Any loading overlay still showing is dismissed so it does not sit over the incoming
        // page.
        if (LoadingFragment.getInstance().isShowLoad()) {
            LoadingFragment.getInstance().dismiss();
        }

        // Read before commit, so this is still the outgoing page: it is hidden, and with setTarget
        // it becomes the new page's target with requestCode.
        Fragment fragment = getSupportFragmentManager().getPrimaryNavigationFragment();
        if (fragment != null) {
            transaction.hide(fragment);
            if (setTarget) {
                f.setTargetFragment(fragment, requestCode);
            }
        }
        // commit schedules the transaction; it runs later on the main thread, not inside this
        // call.
        transaction.commit();
    }

    /**
     * Same flow as the Class overload, but for an already built fragment: it skips the factory and
     * names the back stack entry after the instance's class.
     */
    public void startFragment(Fragment f, Bundle bundle, StackAnimType animType, boolean addBackStack, boolean full, boolean setTarget, int requestCode) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        switch (animType) {
            case LEFT:
                transaction.setCustomAnimations(R.anim.left_right_in, R.anim.left_left_out, R.anim.right_left_in, R.anim.right_right_out);
                break;
            case RIGHT:
                transaction.setCustomAnimations(R.anim.right_left_in, R.anim.right_right_out, R.anim.left_right_in, R.anim.left_left_out);
                break;
            case NONE:
                transaction.setCustomAnimations(R.anim.attonity, R.anim.attonity, R.anim.attonity, R.anim.attonity);
                break;
        }

        if (bundle != null) {
            f.setArguments(bundle);
        }

        if (full) {
            if (addBackStack) {
                transaction.add(R.id.fullView, f);
            } else {
                BaseFragment fragment = (BaseFragment) getSupportFragmentManager().getPrimaryNavigationFragment();
                if (fragment != null) {
                    fragmentFactory.remove(fragment.getClass().getName());
                }
                transaction.replace(R.id.fullView, f);
            }
        } else {
            if (addBackStack) {
                transaction.add(R.id.containerView, f);
            } else {
                BaseFragment fragment = (BaseFragment) getSupportFragmentManager().getPrimaryNavigationFragment();
                if (fragment != null) {
                    fragmentFactory.remove(fragment.getClass().getName());
                }
                transaction.replace(R.id.containerView, f);
            }
        }

        transaction.setPrimaryNavigationFragment(f);

        if (addBackStack) {
            transaction.addToBackStack(f.getClass().getName());
        }
        if (LoadingFragment.getInstance().isShowLoad()) {
            LoadingFragment.getInstance().dismiss();
        }

        Fragment fragment = getSupportFragmentManager().getPrimaryNavigationFragment();
        if (fragment != null) {
            transaction.hide(fragment);
            if (setTarget) {
                f.setTargetFragment(fragment, requestCode);
            }
        }

        transaction.commit();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is swallowed while the current page is not loaded.
        BaseFragment fragment = (BaseFragment) getSupportFragmentManager().getPrimaryNavigationFragment();
        if (fragment != null && !fragment.isLoaded()) {
            return true;
        }
        // With pages on the back stack, the listener may consume back first. A BindMainFragment is
        // then taken down through popBackStackBefore and prePage, and other pages get the default
        // handling.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (onAppBarEventListener != null && onAppBarEventListener.onBackClick()) {
                    return true;
                }
                if (fragment != null && fragment instanceof BindMainFragment) {
                    ((BindMainFragment) fragment).popBackStackBefore();
                    prePage();
                    return true;
                }
                return super.onKeyDown(keyCode, event);
            }
            return super.onKeyDown(keyCode, event);
        } else {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // With an empty back stack, back needs two presses within 2000 ms. A press at time
                // t shows the toast and stores t; a press at t+1500 passes to super; a press at
                // t+2500 toasts again.
                if (System.currentTimeMillis() - exitTime > 2000) {
                    toast("再按一次后退键退出程序");
                    exitTime = System.currentTimeMillis();
                    return true;
                }
            }
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarded only to the current page, after the default handling in super.
        BaseFragment fragment = (BaseFragment) getSupportFragmentManager().getPrimaryNavigationFragment();
        if (fragment != null) {
            fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Same forwarding rule as permission results: only the primary navigation fragment gets
        // the result from here.
        BaseFragment fragment = (BaseFragment) getSupportFragmentManager().getPrimaryNavigationFragment();
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }


    /**
     * Returns true when the touch lies outside the view's bounds in the window, and false for
     * anything that is not an EditText, including null. Example: left 100, top 200, width 300 and
     * height 50 give right 400 and bottom 250; a touch at (150, 300) fails y < 250, so the
     * keyboard is hidden. Edges count as outside because the comparisons are strict.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v instanceof EditText) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // 保留点击EditText的事件
            return !(event.getX() > left) || !(event.getX() < right)
                    || !(event.getY() > top) || !(event.getY() < bottom);
        }
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked, so a gesture hides the keyboard at most once, and the event
        // still goes through super.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // 获得当前得到焦点的View，一般情况下就是EditText（特殊情况就是轨迹球依然方向键移动Focus）
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        // Reached only for events other than down that no view in the window handled.
        return onTouchEvent(ev);
    }

    /**
     * ==============================================view==================================
     **/

    /**
     * 修改标题
     */
    public void setTitleTxt(String str) {
        if (viewBinding.txtTitle.getText() != str)
            viewBinding.txtTitle.setText(str);
    }

    public void setSubtitleTxt(String str) {
        // The subtitle is GONE for null or empty text, so it takes no space in the bar.
        viewBinding.txtSubtitle.setVisibility(StringUtils.isEmpty(str) ? View.GONE : View.VISIBLE);
        if (viewBinding.txtSubtitle.getText() != str)
            viewBinding.txtSubtitle.setText(str);
    }

    public void setRightTxt(String str) {
        if (viewBinding.txtRight.getText() != str)
            viewBinding.txtRight.setText(str);
    }

    /**
     * Acts only while an icon is set; the button and its label become INVISIBLE, keeping their
     * space in the layout.
     */
    public void hideBack() {
        if (viewBinding.btnLeft.getDrawable() != null) {
            viewBinding.btnLeft.setImageDrawable(null);
            if (viewBinding.btnLeft.getVisibility() != View.INVISIBLE) {
                viewBinding.btnLeft.setVisibility(View.INVISIBLE);
                txtBtnLeft.setVisibility(View.INVISIBLE);
            }
        }
    }

    public void initLeftImg() {
        // Puts the back icon on btnLeft and makes the button and its label visible if they were
        // not.
        if (viewBinding.btnLeft.getDrawable() != ContextCompat.getDrawable(this, R.mipmap.ic_back)) {
            viewBinding.btnLeft.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.ic_back));
            if (viewBinding.btnLeft.getVisibility() != View.VISIBLE) {
                viewBinding.btnLeft.setVisibility(View.VISIBLE);
                txtBtnLeft.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Clears the right icon and hides the button and its label, mirroring hideBack on the left
     * side.
     */
    public void initRightImg() {
        if (viewBinding.btnRight.getDrawable() != null) {
            viewBinding.btnRight.setImageDrawable(null);
            if (viewBinding.btnRight.getVisibility() != View.INVISIBLE) {
                viewBinding.btnRight.setVisibility(View.INVISIBLE);
                txtBtnRight.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Same as initLeftImg, but with any drawable resource instead of the back icon.
     */
    public void setLeftImg(int resId) {
        if (viewBinding.btnLeft.getDrawable() != ContextCompat.getDrawable(this, resId)) {
            viewBinding.btnLeft.setImageDrawable(ContextCompat.getDrawable(this, resId));
            if (viewBinding.btnLeft.getVisibility() != View.VISIBLE) {
                viewBinding.btnLeft.setVisibility(View.VISIBLE);
                txtBtnLeft.setVisibility(View.VISIBLE);
            }
        }
    }

    public void setRightImg(int resId) {
        if (viewBinding.btnRight.getDrawable() != ContextCompat.getDrawable(this, resId)) {
            viewBinding.btnRight.setImageDrawable(ContextCompat.getDrawable(this, resId));
            // The word for the two icons pages set: DiningMenuFragment's scanner and
            // SalesExpenseFragment's history.
            txtBtnRight.setText(resId == R.mipmap.ic_home_scan_code ? "扫码" : "历史");
            if (viewBinding.btnRight.getVisibility() != View.VISIBLE) {
                viewBinding.btnRight.setVisibility(View.VISIBLE);
                txtBtnRight.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Only VISIBLE and GONE animate, over 200 ms; any other value, such as INVISIBLE, does
     * nothing, and a value equal to the current state is ignored.
     */
    public void setTitleVisibility(int visibility) {
        if (viewBinding.constraintLayout2.getVisibility() != visibility) {
            if (visibility == View.VISIBLE) {
                AnimationUtils.showAndHiddenAnimation(viewBinding.constraintLayout2, AnimationUtils.AnimationState.STATE_SHOW, 200L);
            }
            if (visibility == View.GONE) {
                AnimationUtils.showAndHiddenAnimation(viewBinding.constraintLayout2, AnimationUtils.AnimationState.STATE_HIDDEN, 200L);
            }
        }
    }

    public void downloadForAutoInstall(String url, String fileName, String title) {
        // A null or empty url returns without queueing anything.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        try {
            Uri uri = Uri.parse(url);
            DownloadManager downloadManager = (DownloadManager) LanvanexApp.getInstance().getSystemService(Context.DOWNLOAD_SERVICE);
            DownloadManager.Request request = new DownloadManager.Request(uri);
            request.setVisibleInDownloadsUi(true);
            request.setTitle(title);
            request.setDescription("安装更新");
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
            // App-specific external downloads directory; requireNonNull throws when it is
            // unavailable, and the catch below then leaves the id unchanged.
            File downloadDir = LanvanexApp.getInstance().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            Objects.requireNonNull(downloadDir);
            // The path and the id are both exposed through getters for code that handles the
            // finished download.
            downloadUpdateApkFilePath = downloadDir.getAbsolutePath() + File.separator + fileName;
            request.setDestinationUri(Uri.parse("file://" + downloadUpdateApkFilePath));
            // enqueue returns the id at once; the system download service fetches the file in the
            // background and shows a notification while it runs.
            downloadUpdateApkId = downloadManager.enqueue(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Collects one page's app bar settings; setters return this for chaining, init resets every
     * field to its default, and show pushes the values to mInstance. The activity hands out one
     * shared instance from getBuilder, so a page that skips init inherits whatever the previous
     * page set.
     */
    public static class Builder {
        private String titleTxt = "";
        private String rightTxt = "";
        private String subtitleTxt = "";
        private boolean isHideBack = false;
        /**
         * 0 means no custom icon; show applies an id only when it is greater than 0.
         */
        private int leftImgId = 0, rightImgId = 0;

        private OnAppBarEventListener onAppBarEventListener;

        public Builder init() {
            titleTxt = "";
            rightTxt = "";
            subtitleTxt = "";
            isHideBack = false;
            leftImgId = 0;
            rightImgId = 0;
            onAppBarEventListener = null;
            return this;
        }

        public Builder setLeftImg(int id) {
            leftImgId = id;
            return this;
        }

        public Builder hideBack() {
            isHideBack = true;
            return this;
        }

        public Builder setHideBack(boolean b) {
            isHideBack = b;
            return this;
        }

        public Builder setRightImg(int id) {
            rightImgId = id;
            return this;
        }

        public Builder setTitleTxt(String str) {
            titleTxt = str;
            return this;
        }

        public Builder setSubtitleTxt(String str) {
            subtitleTxt = str;
            return this;
        }

        public Builder setRightTxt(String str) {
            rightTxt = str;
            return this;
        }

        public Builder setOnAppBarEventListener(OnAppBarEventListener listener) {
            onAppBarEventListener = listener;
            return this;
        }

        /**
         * Order matters: hideBack runs before the icon calls, so hideBack combined with a
         * leftImgId above 0 ends with that icon shown. With defaults (not hidden, ids 0), the left
         * button gets the back icon and the right button is cleared. The listener is always
         * replaced, so a null listener clears the previous page's handler.
         */
        public void show() {
            mInstance.setTitleTxt(titleTxt);
            mInstance.setRightTxt(rightTxt);
            mInstance.setSubtitleTxt(subtitleTxt);
            if (isHideBack) {
                mInstance.hideBack();
            }
            if (!isHideBack && leftImgId == 0)
                mInstance.initLeftImg();
            if (rightImgId == 0)
                mInstance.initRightImg();
            if (leftImgId > 0)
                mInstance.setLeftImg(leftImgId);
            if (rightImgId > 0)
                mInstance.setRightImg(rightImgId);
            mInstance.setOnAppBarEventListener(onAppBarEventListener);
        }
    }

    /**
     * Stored for the btnLeft, txtRight and btnRight click handlers and for onKeyDown; Builder.show
     * calls it on every show.
     */
    public void setOnAppBarEventListener(OnAppBarEventListener onAppBarEventListener) {
        this.onAppBarEventListener = onAppBarEventListener;
    }

    /**
     * Reads versionName from mInstance's package info; any failure, including mInstance still
     * being null, is printed and null is returned.
     */
    public static synchronized String getVersionName() {
        try {
            return mInstance.getPackageManager().getPackageInfo(
                    mInstance.getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private MyReceiver mMessageReceiver;

    /**
     * Listens in-process through LocalBroadcastManager for MESSAGE_RECEIVED_ACTION; each call
     * creates and registers a new MyReceiver and overwrites the field's reference.
     */
    public void registerMessageReceiver() {
        mMessageReceiver = new MyReceiver();
        IntentFilter filter = new IntentFilter();
        filter.setPriority(1000);
        filter.addAction(MESSAGE_RECEIVED_ACTION);
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver, filter);
    }

    public static final String KEY_TITLE = "title";

    /**
     * Action and extra keys for the in-app message broadcast; senders must use the same action
     * string for registerMessageReceiver's filter to match.
     */
    public static final String MESSAGE_RECEIVED_ACTION = "cn.jiguang.demo.jpush.MESSAGE_RECEIVED_ACTION";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_EXTRAS = "extras";

}
