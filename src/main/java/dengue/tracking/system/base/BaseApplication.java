/*
 * Runs app-wide setup once per process. attachBaseContext installs a ContextHolder before anything
 * else runs. onCreate then calls AppInit, registers a LifecycleTracker, publishes itself in the
 * static instance and creates one shared MediaPlayer. It also sets up ImageManager with a disk
 * cache, creates the image folders on external storage, and finally loads the crypto keys and
 * endpoint values from the native library into AppConfig.
 */
package dengue.tracking.system.base;

import startup.AppInit;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Environment;

import androidx.multidex.MultiDexApplication;

import app.util.AesCipher;
import util.AppConfig;

import imagecache.DiskCache;

import imageloader.ImageConfig;
import imageloader.ImageConfigBuilder;
import imageloader.ImageManager;

import java.io.File;

import holder.ContextHolder;

import lifecycle.LifecycleTracker;

public class BaseApplication extends MultiDexApplication {
    public static BaseApplication instance;
    public static MediaPlayer mediaPlayer;
    public Activity currentActivity;
    static {
        // Loaded when the class is initialized, before any of the native methods below can be
        // called.
        System.loadLibrary("native-lib");
    }

    public static native String baseurl();

    public static native String apiurl();

    public static native String apikey();

    public static native String crypto1();

    public static native String crypto2();

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Set here, before onCreate, so code running during onCreate can already use
        // ContextHolder.
        ContextHolder.instance = new ContextHolder(this);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        AppInit.init(this);

        registerActivityLifecycleCallbacks(new LifecycleTracker(this));

        instance = this;
        // The static player is created once per process and then shared.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }

        // Storage Manager
        getApplicationContext();
        File imagePath = new File(Environment.getExternalStorageDirectory().toString() + "/Android/data/dengue.tracking.system/.files/.images/");

        //Init Image Managees
        ImageConfigBuilder builder = new ImageConfigBuilder(getApplicationContext());
        builder.setDiskCache(new DiskCache());
        builder.prepare();
        ImageConfig config = builder.build();

        ImageManager.getInstance().init(config);

        File imageFolder = new File(Environment.getExternalStorageDirectory().toString() + "/Android/data/dengue.tracking.system/.files/.images/");
        // mkdirs also creates any missing parent folders, including .files, so the appFolder check
        // below usually finds it already present.
        if (!imageFolder.exists()) {
            imageFolder.mkdirs();
        }

        File appFolder = new File(Environment.getExternalStorageDirectory().toString() + "/Android/data/dengue.tracking.system/.files/");
        if (!appFolder.exists()) {
            appFolder.mkdirs();
        }
        // Both keys must be in AppConfig before AesCipher.init runs.
        AppConfig.cryptoKey1 = crypto1();
        AppConfig.cryptoKey2 = crypto2();
        AesCipher.init();

        AppConfig.baseUrl = baseurl();
        AppConfig.apiUrl = apiurl();
        AppConfig.apiKey = apikey();
        // mobileKey is derived from the signing signature of this app's own package.
        AppConfig.mobileKey = AppConfig.getSignatureHash(this, getPackageName());

        File mFilePath = null;
        // getExternalFilesDir returns null when external storage is unavailable, so the internal
        // files directory is used instead.
        File file = instance.getApplicationContext().getExternalFilesDir(null);
        if (file == null) {
            mFilePath = instance.getApplicationContext().getFilesDir();
        } else {
            mFilePath = file;
        }
        imagePath = new File(mFilePath.toString());
    }
}
