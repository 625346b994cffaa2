package dengue.tracking.system.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import dengue.tracking.system.AppTestBase;
import dengue.tracking.system.R;

/**
 * The start command (start.sh): runs the app in Robolectric as a phone's launcher does. The
 * stand-in server starts first and the native-lib stand-in is pointed at it; then the launcher
 * intent starts the first activity, and each activity the app starts is started in turn. Each
 * screen reached is printed and saved as a PNG under target/screens/. A dialog in front is saved
 * too and answered with its confirming button, as a person would.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends AppTestBase {
    private static final File SCREENS = new File("target/screens");
    private int shot;

    @Test
    public void start() throws Exception {
        Application app = app();
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS);
        shadowOf(app).grantPermissions(info.requestedPermissions);
        SCREENS.mkdirs();

        // Firebase's servers can't be reached here: the launch screen runs offline, which skips its
        // topic subscription, and the phone goes online for the screens after it.
        online(false);
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        for (int step = 0; intent != null && step < 12; step++) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            System.out.println("activity reached: " + type.getName());
            settle();
            save(activity.getWindow().getDecorView(), type.getSimpleName());
            answerDialog();
            intent = nextStartedActivity(app);
            online(true);
        }
    }

    /** Waits, as the app's background work and network calls finish, for the next screen it starts. */
    private static Intent nextStartedActivity(Application app) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(100);
        }
        return null;
    }

    private void answerDialog() throws Exception {
        for (int i = 0; i < 4; i++) {
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog == null || !dialog.isShowing()) {
                return;
            }
            save(dialog.getWindow().getDecorView(), "dialog");
            View ok = dialog.findViewById(R.id.btnOk);
            if (ok == null) {
                ok = dialog.findViewById(android.R.id.button1);
            }
            if (ok == null) {
                return;
            }
            ok.performClick();
            settle();
        }
    }

    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    private void save(View view, String name) throws Exception {
        int width = Math.max(view.getWidth(), 1);
        int height = Math.max(view.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File file = new File(SCREENS, String.format("%02d-%s.png", shot++, name));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file);
    }
}
