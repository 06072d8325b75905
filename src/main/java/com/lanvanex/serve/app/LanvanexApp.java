/*
 * The Application class: it records itself as a static instance, clears the cache and sets up
 * Retrofit on every start. All other SDKs wait until someone calls initSDK, which runs only in the
 * main process. initSDK sets up maps, JPush, MMKV, the Tencent live and IM kits, and one vendor
 * push channel chosen by device brand, then registers a lifecycle callback and ARouter. The
 * callback counts started activities to detect moves to foreground and background. It switches
 * offline push to match, and while the app is in the background it posts notifications for new IM
 * messages and keeps the Huawei badge at the unread count.
 */
package com.lanvanex.serve.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.multidex.MultiDex;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.lanvanex.baselib.utils.LogsUtils;
import com.lanvanex.serve.IM.SplashActivity;
import com.lanvanex.serve.IM.helper.ConfigHelper;
import com.lanvanex.serve.IM.thirdpush.HUAWEIHmsMessageService;
import com.lanvanex.serve.IM.thirdpush.ThirdPushTokenMgr;
import com.lanvanex.serve.IM.utils.BrandUtil;
import com.lanvanex.serve.IM.utils.DemoLog;
import com.lanvanex.serve.IM.utils.MessageNotification;
import com.lanvanex.serve.constants.RegisterKey;
import com.lanvanex.serve.utils.CacheUtils;
import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;
import com.heytap.msp.push.HeytapPushManager;
import com.huawei.hmf.tasks.OnCompleteListener;
import com.huawei.hmf.tasks.Task;
import com.huawei.hms.push.HmsMessaging;
import com.lib.http.RetrofitInit;
import com.meizu.cloud.pushsdk.PushManager;
import com.meizu.cloud.pushsdk.util.MzSystemUtils;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.mmkv.MMKV;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.rtmp.TXLiveBase;
import com.vivo.push.PushClient;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.lang.reflect.Method;

public class LanvanexApp extends Application {
    private static LanvanexApp mInstance;

    private static final String TAG = "LanvanexApp";
    public boolean isInitSDK;
    private final String licenceUrl = "";
    private final String licenseKey = "";

    public static LanvanexApp getInstance() {
        return mInstance;
    }

    @Override
    public void onCreate() {
        // The instance is set before super.onCreate, so getInstance is non-null from the start of
        // onCreate.
        mInstance = this;
        super.onCreate();
        CacheUtils.clearAllCache(mInstance);
        // Cache clearing and Retrofit setup run in every process, unlike initSDK, which returns
        // early outside the main process.
        RetrofitInit.init(mInstance);
    }

    /**
     * Not called from onCreate, so the caller must run it before any of these SDKs is used;
     * isInitSDK records that it has run in the main process.
     */
    public void initSDK() {
        if (!isMainProcess()) return;
        isInitSDK = true;

        //百度
        SDKInitializer.initialize(getApplicationContext());
        // Map coordinates are set to the BD09LL type, the Baidu latitude and longitude system.
        SDKInitializer.setCoordType(CoordType.BD09LL);


        //极光
        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);     		// 初始化 JPush
        RegisterKey.PUSHID = JPushInterface.getRegistrationID(this);

        //MMKV
        String root = MMKV.initialize(this);
        LogsUtils.e("MMKV", "mmkv root: " + root);

        //云通讯 腾讯
        TXLiveBase.getInstance().setLicence(mInstance, licenceUrl, licenseKey);


        //云通讯 腾讯
        TUIKit.init(this, 1400492186, new ConfigHelper().getConfigs());

        //OPPO
        HeytapPushManager.init(this, true);

        // The checks run in order and only the first match registers a channel, so a device
        // matching two checks gets only the earlier one.
        if (BrandUtil.isBrandXiaoMi()) {
            //小米离线消息通知
            MiPushClient.registerPush(this, "", "");
        } else if (BrandUtil.isBrandHuawei()) {
            //华为离线消息通知
            HmsMessaging.getInstance(this).turnOnPush().addOnCompleteListener(new OnCompleteListener<Void>() {
                @Override
                public void onComplete(Task<Void> task) {
                    if (task.isSuccessful()) {
                        DemoLog.i("MyApp", "huawei turnOnPush Complete");
                    } else {
                        DemoLog.e("MyApp", "huawei turnOnPush failed: ret=" + task.getException().getMessage());
                    }
                }
            });

        } else if (MzSystemUtils.isBrandMeizu(this)) {
            PushManager.register(this, "", "");
        } else if (BrandUtil.isBrandVivo()) {
            PushClient.getInstance(getApplicationContext()).initialize();
        } else if (HeytapPushManager.isSupportPush()) {
            // OPPO 推送已由 HeytapPushManager 处理
        } else {
            //Google FCM，大陆手机无法使用
            if (BrandUtil.isGoogleServiceSupport()) {
                // FCM is used only when Google services are present, and the token it returns is
                // passed to ThirdPushTokenMgr.
                FirebaseApp.initializeApp(mInstance);
                try {
                    FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(task -> {
                        if (!task.isSuccessful()) {
                            DemoLog.w("MyApp", "getInstanceId failed exception = " + task.getException());
                            return;
                        }
                        // Get new Instance ID token
                        String token = task.getResult().getToken();
                        // Log
                        DemoLog.i("MyApp", "google fcm getToken = " + token);
                        ThirdPushTokenMgr.getInstance().setThirdPushToken(token);
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
        // Registered only in the main process and only when initSDK runs, so foreground and
        // background tracking starts at that point.
        registerActivityLifecycleCallbacks(new StatisticActivityLifecycleCallback());

        //ARouter
        ARouter.init(mInstance);
    }


    /**
     * 判断当前是否为主进程
     */
    private boolean isMainProcess() {
        // Defaults to true, so a failure of the reflective lookup counts the process as the main
        // one.
        boolean isMainProcess = true;
        try {
            Class<?> activityThreadClz = Class.forName("android.app.ActivityThread");
            Method method = activityThreadClz.getDeclaredMethod("currentActivityThread");
            method.setAccessible(true);
            Object activityThreadObj = method.invoke(null);
            Method getProcessName = activityThreadClz.getDeclaredMethod("getProcessName");
            getProcessName.setAccessible(true);
            String processName = (String) getProcessName.invoke(activityThreadObj);
            LogsUtils.e("LogcatHelper", "ProcessName : " + processName);
            // The main process is named after the package by default; secondary processes carry a
            // suffix, so they fail this comparison.
            isMainProcess = getApplicationContext().getPackageName().equalsIgnoreCase(processName);
        } catch (Throwable e) {
        }
        return isMainProcess;
    }

    /**
     * 多重DEX支持
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex is installed at the earliest point, before onCreate loads classes from
        // secondary dex files.
        MultiDex.install(this);
    }


    /**
     * Counts started activities: the count going from 0 to 1 means the app entered the foreground,
     * and from 1 to 0 means it went to the background. For example, A starts (1), A opens B so B
     * starts (2) and A stops (1), then Home stops B (0) and the background branch runs.
     */
    class StatisticActivityLifecycleCallback implements Application.ActivityLifecycleCallbacks {

        private int foregroundActivities = 0;
        /**
         * Records whether the last stop came from a configuration change; the next start then
         * skips the foreground actions.
         */
        private boolean isChangingConfiguration;


        private final IMEventListener mIMEventListener = new IMEventListener() {
            @Override
            public void onNewMessage(V2TIMMessage msg) {
                // Added only while in the background, so new messages raise a notification only
                // when no activity is started.
                MessageNotification.getInstance().notify(msg);
            }
        };

        private final ConversationManagerKit.MessageUnreadWatcher mUnreadWatcher = new ConversationManagerKit.MessageUnreadWatcher() {
            @Override
            public void updateUnread(int count) {
                HUAWEIHmsMessageService.updateBadge(LanvanexApp.this, count);
            }
        };

        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {
            DemoLog.i(TAG, "onActivityCreated bundle: " + bundle);
            // A non-null bundle means the activity is being recreated from saved state, so
            // SplashActivity is started; NEW_TASK is needed because the start uses the application
            // context.
            if (bundle != null) {
                // Activity 被系统回收后重建时，直接拉起 SplashActivity
                Intent intent = new Intent(activity, SplashActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
            // The foreground branch removes the listener and the unread watcher that were added on
            // entering the background, and cancels pending message notifications.
            if (++foregroundActivities == 1) {
                if (!isChangingConfiguration) {
                    DemoLog.i(TAG, "application enter foreground");
                    V2TIMManager.getOfflinePushManager().doForeground(new V2TIMCallback() {
                        @Override
                        public void onError(int code, String desc) {
                            DemoLog.e(TAG, "doForeground err = " + code + ", desc = " + desc);
                        }

                        @Override
                        public void onSuccess() {
                            DemoLog.i(TAG, "doForeground success");
                        }
                    });

                    TUIKit.removeIMEventListener(mIMEventListener);
                    ConversationManagerKit.getInstance().removeUnreadWatcher(mUnreadWatcher);
                    MessageNotification.getInstance().cancelTimeout();
                }
            }
            // Cleared after every start, so the flag covers only the stop and start pair of a
            // single configuration change.
            isChangingConfiguration = false;
        }

        @Override
        public void onActivityStopped(Activity activity) {
            if (--foregroundActivities == 0) {
                DemoLog.i(TAG, "application enter background");
                // The unread total is passed to doBackground when the app enters the background.
                int unReadCount = ConversationManagerKit.getInstance().getUnreadTotal();
                V2TIMManager.getOfflinePushManager().doBackground(unReadCount, new V2TIMCallback() {
                    @Override
                    public void onError(int code, String desc) {
                        DemoLog.e(TAG, "doBackground err = " + code + ", desc = " + desc);
                    }

                    @Override
                    public void onSuccess() {
                        DemoLog.i(TAG, "doBackground success");
                    }
                });
                TUIKit.addIMEventListener(mIMEventListener);
                ConversationManagerKit.getInstance().addUnreadWatcher(mUnreadWatcher);
            }
            // Read on every stop, so the flag reflects the most recently stopped activity.
            isChangingConfiguration = activity.isChangingConfigurations();
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }
    }

}
