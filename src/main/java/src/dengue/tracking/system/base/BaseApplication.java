/*
 * Process-wide setup that runs before any activity: it loads native-lib, publishes the app context
 * and the singleton instance, and registers activity lifecycle callbacks. It then configures the
 * universal image loader and creates the app's hidden file folders on external storage. Last, it
 * copies the strings returned by the native methods, plus the app signature, into CommonUtils
 * static fields. BaseActivity reads instance.currentActivity, so activities depend on onCreate
 * having set instance.
 */
package dengue.tracking.system.base;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Environment;

import androidx.multidex.MultiDexApplication;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import executors.BackgroundExecutor;

import app.dengue.helpers.CommonUtils;
import helpers.CryptoHelper;

import java.io.File;

import lifecycle.ActivityLifecycleHandler;

import providers.AppContextProvider;

public class BaseApplication extends MultiDexApplication {

    static {
        // Runs when the class loads, before attachBaseContext, so the native methods below are
        // linked before onCreate calls them.
        System.loadLibrary("native-lib");
    }

    /**
     * Read by BaseActivity's home handling; nothing in this class assigns it.
     */
    public Activity currentActivity;

    public static MediaPlayer mediaPlayer = null;

    public static BaseApplication instance = null;

    @Override
    public final void attachBaseContext(final Context base) {
        super.attachBaseContext(base);
        // Set here rather than in onCreate because attachBaseContext runs first, so the provider
        // exists for any code that runs before onCreate.
        AppContextProvider.instance = new AppContextProvider(this);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        BackgroundExecutor.init(this);
        this.registerActivityLifecycleCallbacks(new ActivityLifecycleHandler(this));
        instance = this;

        // Static, so the whole process shares one MediaPlayer, created only once.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }

        Context context = getApplicationContext();
        File imageLocation = CommonUtils.getImageDirectory();

        ImageLoaderConfiguration.Builder configuration = new ImageLoaderConfiguration.Builder(getApplicationContext());
        // MD5 names turn each image URI into a fixed-length disk cache file name; denying multiple
        // sizes keeps only one decoded size per URI in the memory cache.
        configuration.diskCacheFileNameGenerator(new Md5FileNameGenerator());
        configuration.denyCacheImageMultipleSizesInMemory();

        ImageLoaderConfiguration imageLoader = configuration.build();
        ImageLoader.getInstance().init(imageLoader);

        File imageDir = new File("" + Environment.getExternalStorageDirectory().toString() + "/Android/data/dengue.tracking.system/.files/.images/");
        // mkdirs also creates missing parent folders, so creating .images creates .files too, and
        // the second check then finds it already there.
        if(!imageDir.exists()){
            imageDir.mkdirs();
        }

        File file = new File("" + Environment.getExternalStorageDirectory().toString() + "/Android/data/dengue.tracking.system/.files/");
        if(!file.exists()){
            file.mkdirs();
        }

        // Save credentials
        CommonUtils.userId = BaseApplication.crypto1();
        CommonUtils.accessToken = BaseApplication.crypto2();
        // CryptoHelper.init runs after userId and accessToken are set and before the remaining
        // fields are filled.
        CryptoHelper.init();
        CommonUtils.userName = BaseApplication.baseurl();
        CommonUtils.userPassword = BaseApplication.apiurl();
        CommonUtils.apiKey = BaseApplication.apikey();
        // mobileKey comes from the installed package's signature rather than from native code.
        CommonUtils.mobileKey = CommonUtils.getAppSignature(this, getPackageName());

        // File
        final File externalFilesDir = BaseApplication.instance.getApplicationContext().getExternalFilesDir(null);
        if (externalFilesDir != null) {
            File dir = new File(externalFilesDir.toString());
        } else {
            File dir = new File(BaseApplication.instance.getApplicationContext().getFilesDir().toString());
        }
    }

    /**
     * The bodies live in native-lib; calling any of them before that library is loaded throws
     * UnsatisfiedLinkError.
     */
    public static native String baseurl();
    public static native String apiurl();
    public static native String crypto1();
    public static native String crypto2();
    public static native String apikey();

}
