/*
 * Keeps one process-wide manager that, on first access, creates the plugin loader, registers it
 * with the delegate holders used by container activities and content providers, prepares the
 * plugin apk shipped in the host, and records that apk's MD5. loadPlugin looks up the prepared apk
 * by part key; if the loader has no parts for that key yet, it builds load parameters and, on an
 * AsyncTask, refreshes the native-library and odex caches before loading, then reports the loader
 * or null on the main thread. The recorded MD5 is shared state. It is compared with the value
 * saved in the key-value store to decide whether cached folders are wiped, and with the configured
 * MD5 in checkPluginMD5Invalidate.
 */
package com.tencent.shadow.test.none_dynamic.host;

import android.os.AsyncTask;
import android.os.Build;
import android.os.Parcel;
import android.os.StrictMode;

import com.tencent.shadow.core.common.InstalledApk;
import com.tencent.shadow.core.common.LoggerFactory;
import com.tencent.shadow.core.load_parameters.LoadParameters;
import com.tencent.shadow.core.loader.ShadowPluginLoader;
import com.tencent.shadow.core.manager.installplugin.AppCacheFolderManager;
import com.tencent.shadow.core.manager.installplugin.CopySoBloc;
import com.tencent.shadow.core.manager.installplugin.InstallPluginException;
import com.tencent.shadow.core.manager.installplugin.ODexBloc;
import com.tencent.shadow.core.runtime.container.ContentProviderDelegateProviderHolder;
import com.tencent.shadow.core.runtime.container.DelegateProviderHolder;
import com.tencent.wework.common.utils.CustomConfigManager;
import com.tencent.wework.common.utils.FileUtil;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.utils.WwUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import unnamed.DebugSwitch;
import unnamed.EqualsUtil;
import unnamed.KeyValueStore;
import unnamed.Logger;
import unnamed.Md5Util;

public class PluginManager {
    public static final String PART_MAIN = "partMain";
    private static final String TAG = "PluginManager";
    public static final String uuid = "0";
    /**
     * Key in KeyValueStore holding the MD5 of the apk the lib and odex caches were last prepared
     * for; it is used exactly as written, without the part key appended.
     */
    public static final String PLUGIN_MD5_KEY = "last_load_plugin_md5_";

    /**
     * Part key to prepared apk. onCreate only fills PART_MAIN, so loadPlugin with any other key
     * throws.
     */
    private final Map<String, InstalledApk> mPluginMap = new HashMap<>();

    /**
     * Assigned once in onCreate and then only read, by loadPlugin, getPluginLoader and
     * getPluginLoader2.
     */
    private ShadowPluginLoader mPluginLoader;

    /**
     * MD5 of the prepared apk file, set at the end of onCreate; loadPlugin and
     * checkPluginMD5Invalidate compare against it.
     */
    private String mCurPluginMd5 = null;

    /**
     * Private so the only instance is the one Holder builds; the JVM's class initialization runs
     * this once, on first use of Holder.
     */
    private PluginManager() {
        onCreate();
    }

    public static class Holder {

        private static final PluginManager INSTANCE = new PluginManager();

        private Holder() {
        }

        public static PluginManager getInstance() {
            return INSTANCE;
        }
    }

    public static PluginManager get() {
        return PluginManager.Holder.getInstance();
    }


    static {
        // Runs when PluginManager is initialized, which always happens before Holder's constructor
        // call, so the loader created in onCreate logs through SLoggerFactory.
        LoggerFactory.setILoggerFactory(new SLoggerFactory());
    }

    /**
     * 准备宿主中的插件apk文件
     */
    private static final PreparePluginApkBloc sPluginPrepareBloc = new PreparePluginApkBloc(
            "plugin.apk");

    public void onCreate() {
        Logger.debug(TAG, "onCreate start");

        mPluginLoader = new TestPluginLoader(WwUtil.appContext);

        // The loader is set up before it is registered below, so the holders never see an
        // uninitialized loader.
        mPluginLoader.onCreate();

        // Registered under the loader's own delegate key so container activities can find it; the
        // next line does the same for container content providers.
        DelegateProviderHolder.setDelegateProvider(mPluginLoader.getDelegateProviderKey(), mPluginLoader);

        ContentProviderDelegateProviderHolder.setContentProviderDelegateProvider(mPluginLoader);

        /*
         * 准备插件并计算其MD5
         */

        final InstalledApk installedApk = sPluginPrepareBloc.preparePlugin(WwUtil.appContext);
        mPluginMap.put(PART_MAIN, installedApk);

        Logger.debug(TAG, "onCreate finish preparePlugin");

        // Hashes the file at the prepared apk path; a changed apk gives a new value on the next
        // process start.
        mCurPluginMd5 = Md5Util.getFileMd5(new File(installedApk.apkFilePath));
        Logger.debug(TAG, "onCreate, finish cal plugin md5", mCurPluginMd5);

    }

    /**
     * 在Android P及以上开启非SDK接口使用检测，存在Espresso时跳过
     */
    private static void detectNonSdkApiUsageOnAndroidP() {


        // StrictMode's detectNonSdkApiUsage only exists from API 28, so older devices must leave
        // before it is called.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            //Android小于9的设备忽略不处理
            return;
        }


        boolean espressoExist = false;

        //检查调试框架是否存在
        try {
            // Class.forName throws when the class is absent, which the catch swallows and leaves
            // the flag false.
            Class.forName("android.support.test.espresso.Espresso");
            espressoExist = true;
        } catch (Exception ignored) {
        }
        if (espressoExist) {
            return;
        }

        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        builder.detectNonSdkApiUsage();
        // setVmPolicy replaces the whole VM policy, so any earlier VM policy settings are dropped.
        StrictMode.setVmPolicy(builder.build());
    }

    /**
     * 加载指定part的插件，已加载时直接回调。<p>
     * 未加载时在后台线程中按MD5清理缓存、拷贝so、odex并加载插件，
     * 完成后在主线程调用插件Application的onCreate并回调，加载失败时以null回调。
     *
     * @param key 插件的partKey
     */
    public void loadPlugin(final String key, final ShadowPluginCallback completeRunnable) {
        // A key never prepared in onCreate fails here, before any background work starts.
        InstalledApk installedApk = mPluginMap.get(key);
        if (installedApk == null) {
            throw new NullPointerException(
                    "partKey == " + key);
        }

        ShadowPluginLoader pluginLoader = mPluginLoader;
        // No parts for the key means the plugin is not loaded yet; otherwise the callback runs at
        // once on the caller's thread.
        if (pluginLoader.getPluginParts(key) == null) {
            String[] hostWhiteList = new String[]{"com.tencent.wwl.jsfunext.api", "androidx.test.espresso", "com.tencent.shadow.test.lib.plugin_use_host_code_lib.interfaces"};
            LoadParameters loadParameters = new LoadParameters(null,
                    key, null, hostWhiteList);
            // LoadParameters reaches the loader as marshalled Parcel bytes inside a copy of the
            // InstalledApk that keeps the same three paths; the parcel can be recycled because
            // marshall returns its own byte array.
            Parcel parcelTmp = Parcel.obtain();
            loadParameters.writeToParcel(parcelTmp, 0);
            final InstalledApk installedApkCopy = new InstalledApk(
                    installedApk.apkFilePath, installedApk.oDexPath,
                    installedApk.libraryPath, parcelTmp.marshall());
            parcelTmp.recycle();

            // doInBackground runs off the main thread; onPostExecute runs on it. A plain execute()
            // uses AsyncTask's serial executor, so concurrent loads run one after another.
            new AsyncTask<Void, Void, Boolean>() {
                @Override
                public Boolean doInBackground(Void... voids) {

                    //copy plugin so
                    try {
                        File pluginFile = new File(installedApk.apkFilePath);
                        KeyValueStore sp = KeyValueStore.INSTANCE;
                        String lastSavedMd5 = sp.getString(PLUGIN_MD5_KEY, "");
                        String curPluginMd5 = getCurPluginMd5(PluginManager.this);
                        final File libDir = new File(installedApk.libraryPath);
                        final File oDexDir = new File(installedApk.oDexPath);
                        // A different MD5 means the cached libs and odex may come from another
                        // apk, so both folders are deleted and the new MD5 is stored before
                        // extraction. For example, saved "a1…" and current "b2…" deletes both and
                        // stores "b2…".
                        if (!StringUtil.isEqual(curPluginMd5, lastSavedMd5)) {
                            Logger.warn(TAG, "loadPlugin, md5 not equal, delete cache dir", curPluginMd5, lastSavedMd5);
                            FileUtil.delete(libDir);
                            FileUtil.delete(oDexDir);
                            sp.putString(PLUGIN_MD5_KEY, curPluginMd5);
                        } else {
                            Logger.info(TAG, "loadPlugin, md5 equal, skip delete cache dir", curPluginMd5);

                        }

                        // Selects which native-library entries inside the apk are copied. A 64-bit
                        // config gives the prefix "lib/arm64-v8a/".
                        final String libPrefixInApk = "lib/" + getAbi() + "/";
                        File copiedLibFile = AppCacheFolderManager
                                .getLibCopiedFile(libDir, key);
                        CopySoBloc.copySo(pluginFile, libDir,
                                copiedLibFile, libPrefixInApk);

                        File copiedODexFile =
                                AppCacheFolderManager
                                        .getODexCopiedFile(oDexDir, key);
                        ODexBloc.oDexPlugin(pluginFile,
                                oDexDir, copiedODexFile);
                    } catch (InstallPluginException e) {
                        Logger.error(TAG, "extractSo fail", e);
                        return false;
                    }

                    // Same loader as mPluginLoader, read through the static accessor from inside
                    // the anonymous task.
                    ShadowPluginLoader pluginLoader = getPluginLoader2(PluginManager.this);
                    try {
                        // Waits at most 10 seconds. A timeout or failure is logged and reported
                        // as not loaded.
                        pluginLoader.loadPlugin(installedApkCopy).get(10, TimeUnit.SECONDS);
                    } catch (Exception e) {
                        Logger.error(TAG, "loadPlugin fail", e);
                        return false;
                    }
                    return true;
                }

                @Override
                public void onPostExecute(Boolean loaded) {
                    super.onPostExecute(loaded);

                    ShadowPluginLoader pluginLoader = getPluginLoader2(PluginManager.this);
                    // Runs on the main thread. After a load, the plugin Application's onCreate is
                    // called before the callback; a failed load gives the callback null.
                    if (loaded) {
                        pluginLoader.callApplicationOnCreate(key);
                    }
                    completeRunnable.onResult(loaded ? pluginLoader : null);
                }
            }.execute();

        } else {
            // Already loaded: the loader is handed back directly, and the plugin Application's
            // onCreate is not called a second time.
            completeRunnable.onResult(pluginLoader);
        }

    }

    public ShadowPluginLoader getPluginLoader() {
        return mPluginLoader;
    }

    public String getAbi() {
        // Only the custom config's 64-bit flag decides the ABI, so the result is one of exactly
        // two values.
        if (CustomConfigManager.INSTANCE.getCustomConfig().is64Bit()) {
            return "arm64-v8a";
        } else {
            return "armeabi-v7a";
        }
    }


    /**
     * Static accessors for the two fields, used by the anonymous AsyncTask in loadPlugin.
     */
    public static String getCurPluginMd5(PluginManager pluginManager) {
        return pluginManager.mCurPluginMd5;
    }

    public static ShadowPluginLoader getPluginLoader2(PluginManager pluginManager) {
        return pluginManager.mPluginLoader;
    }

    public interface ShadowPluginCallback {
        // loader is null when the plugin failed to load.
        void onResult(ShadowPluginLoader loader);
    }

    /**
     * Returns true only when the recorded MD5 differs from the MD5 in the custom config. The debug
     * switch forces false before any comparison is made.
     */
    public boolean checkPluginMD5Invalidate(String key) {
        if (DebugSwitch.isForcePluginValid()) {
            Logger.error(TAG, "force checkPluginMD5Validate");
            return false;
        }
        String md5 = mCurPluginMd5;

        final CustomConfigManager configManager = CustomConfigManager.INSTANCE;
        if (!EqualsUtil.areEqual(md5, configManager.getCustomConfig().getPlugin_apk_md5())) {

            Logger.error(TAG, "plugin MD5 not equals", configManager.getCustomConfig().getPlugin_apk_md5());
            return true;
        }

        return false;
    }

}
