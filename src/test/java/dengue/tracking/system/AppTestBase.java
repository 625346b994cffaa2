package dengue.tracking.system;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.dengue.helpers.AppUtils;
import app.dengue.helpers.CommonUtils;
import com.google.firebase.provider.FirebaseInitProvider;
import dengue.stub.server.StubServer;
import dengue.tracking.system.base.BaseApplication;

/**
 * Runs each test class against a fresh stand-in server on this machine, with the native-lib
 * stand-in pointed at it, and offers the waits that the app's network and background work need.
 */
public abstract class AppTestBase {
    protected static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(new File("stubs/server/data.json").toPath());
        System.setProperty("dengue.baseurl", server.baseUrl());
        System.setProperty("dengue.apiurl", server.baseUrl());
        System.setProperty("dengue.apikey", "test-api-key");
        System.setProperty("dengue.crypto1", "test-key-one-16");
        System.setProperty("dengue.crypto2", "test-key-two-16");
    }

    /**
     * What the phone does for an installed app and Robolectric leaves to the test: the device has
     * an Android id, the package carries a signing certificate, and the manifest's content providers (Firebase's init
     * provider) start with the application. The application read its signature hash before the
     * certificate was there, so it is taken again the way BaseApplication takes it.
     */
    @Before
    public void installLikeAPhone() {
        PackageInfo info = shadowOf(app().getPackageManager()).getInternalMutablePackageInfo(app().getPackageName());
        info.signatures = new Signature[]{new Signature("3082010a0282010100c0ffee")};
        CommonUtils.mobileKey = CommonUtils.getAppSignature(app(), app().getPackageName());
        android.provider.Settings.Secure.putString(app().getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "5e1f0c2a9b7d4e31");
        Robolectric.setupContentProvider(FirebaseInitProvider.class, app().getPackageName() + ".firebaseinitprovider");
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    protected static BaseApplication app() {
        return (BaseApplication) RuntimeEnvironment.getApplication();
    }

    protected static <A extends Activity> A launch(Class<A> type) {
        return launch(type, new Intent(app(), type));
    }

    protected static <A extends Activity> A launch(Class<A> type, Intent intent) {
        A activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /**
     * Signs in on the login screen as a user would and returns the screen the app opens next;
     * the session, the user and (for the DVR roles) the towns are then stored by the app itself.
     */
    protected static Intent signIn(String username, String password) {
        online(true);
        dengue.tracking.system.activity.LoginActivity login = launch(dengue.tracking.system.activity.LoginActivity.class);
        app.ui.binding.LoginFormBinding2 form = (app.ui.binding.LoginFormBinding2) login.binding;
        form.firstInput.setText(username);
        form.secondInput.setText(password);
        form.actionLayout.performClick();
        waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        return shadowOf(app()).getNextStartedActivity();
    }

    /** Signs in through the server, as LoginActivity does, and stores the session it answers. */
    protected static void signedInAs(String username, String role) {
        AppUtils.putBooleanPreference(app(), "user_login", true);
        AppUtils.putBooleanPreference(app(), "is_forget", true);
        AppUtils.putStringPreference(app(), server.tokenFor(username), "user_access_token");
        AppUtils.putStringPreference(app(), username, "user_name");
        AppUtils.putStringPreference(app(), role, "role_id");
    }

    /** Grants every permission the manifest asks for, as a user who allows them all. */
    protected static void grantAllPermissions() {
        try {
            PackageInfo info = app().getPackageManager().getPackageInfo(app().getPackageName(), android.content.pm.PackageManager.GET_PERMISSIONS);
            shadowOf(app()).grantPermissions(info.requestedPermissions);
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Takes the phone off or back on the network. Firebase's servers can't be reached here, so a
     * topic subscription never completes while the phone is online; the launch screen is run
     * offline, where the app skips the subscription.
     */
    protected static void online(boolean connected) {
        android.net.ConnectivityManager manager = app().getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkInfo info = connected ? org.robolectric.shadows.ShadowNetworkInfo.newInstance(
                android.net.NetworkInfo.DetailedState.CONNECTED, android.net.ConnectivityManager.TYPE_WIFI, 0, true,
                android.net.NetworkInfo.State.CONNECTED) : null;
        shadowOf(manager).setActiveNetworkInfo(info);
    }

    /** Runs what the main thread has due, frames included (data binding rebinds on the next frame). */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
    }

    /** Lets the app's background threads and network calls finish until the condition holds. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in time; server saw " + server.requestLog());
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static void waitForRequest(String pathPart) {
        waitFor(() -> server.requestLog().stream().anyMatch(line -> line.contains(pathPart)));
        waitFor(() -> true);
    }

    /** Types into the box that the screen labels so (its hint), as a user finds it. */
    protected static void typeInto(Activity screen, String label, String text) {
        shown(screen, label, true).setText(text);
    }

    /** Taps the text that the screen shows; the tap lands on the clickable view around it. */
    protected static void tap(Activity screen, String text) {
        View view = shown(screen, text, false);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    /** The shown text view of the screen whose text, or hint, is this label. */
    protected static TextView shown(Activity screen, String label, boolean hint) {
        List<TextView> found = allShown(screen, label, hint);
        if (found.isEmpty()) {
            throw new AssertionError("\"" + label + "\" is not shown");
        }
        return found.get(0);
    }

    /** Every shown text view of the screen whose text, or hint, is this label. */
    protected static List<TextView> allShown(Activity screen, String label, boolean hint) {
        List<TextView> found = new ArrayList<>();
        collect(screen.getWindow().getDecorView(), label, hint, found);
        return found;
    }

    private static void collect(View view, String label, boolean hint, List<TextView> found) {
        if (view instanceof TextView && view.isShown()
                && label.equals(String.valueOf(hint ? ((TextView) view).getHint() : ((TextView) view).getText()))) {
            found.add((TextView) view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), label, hint, found);
        }
    }

    /** Taps a list's row as a finger does: the row has to be laid out where the screen shows it. */
    protected static void tapRow(RecyclerView list, int position) {
        idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null || !holder.itemView.isShown() || !holder.itemView.getGlobalVisibleRect(new Rect())) {
            throw new AssertionError("row " + position + " is not on the screen");
        }
        ViewGroup row = (ViewGroup) holder.itemView;
        (row.isClickable() ? row : row.getChildAt(0)).performClick();
        idle();
    }

    protected static String latestToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    protected static void press(Dialog dialog, int whichButton) {
        Button button = ((android.app.AlertDialog) dialog).getButton(whichButton);
        button.performClick();
        idle();
    }
}
