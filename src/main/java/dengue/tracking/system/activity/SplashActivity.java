/*
 * Runs the launch screen. It plays a one-second slide animation, requests a push token and removes
 * a local database file on each start. showConsentDialog shows a one-time consent dialog, or goes
 * straight to methodRequiresPermission once consent was already shown. The permission step
 * requests the platform-appropriate permission set through EasyPermissions and re-runs after a
 * grant or a return from settings. Once permissions are held, first-time runs subscribe to a push
 * topic when online, and checkUpdateAndNavigate compares versions before routing to a dashboard by
 * role or to login.
 */
package dengue.tracking.system.activity;

import text.ConsentText;

import app.ui.binding.AbstractLoadingBinding;

import handlers.ItemClickListener;

import app.dengue.helpers.ActionHandler;
import app.dengue.helpers.AppUtils;
import app.dengue.helpers.CommonUtils;
import utils.ConsentClickListener;
import app.dengue.helpers.SplashAction;
import app.dengue.helpers.TopicCompleteListener;

import app.util.MultiCallback;

import push.TokenCompleteListener;

import app.tpv.audit.SplashAnimationListener;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.messaging.FirebaseMessaging;

import dengue.tracking.system.R;
import dengue.tracking.system.activity.dvr.DVRDashboardActivity;
import dengue.tracking.system.base.BaseApplication;

import dialog.ConfirmDialog;
import dialog.ConfirmDialogBuilder;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import java.io.File;
import java.util.List;
import java.util.Objects;

public class SplashActivity extends AppCompatActivity implements EasyPermissions.PermissionCallbacks {

    public static final int defaultIndex = 0;

    /**
     * Default permission set. On Android 13 and later, methodRequiresPermission replaces it with
     * media and notification permissions in place of external storage.
     */
    public String[] permissions = {
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};
    public AbstractLoadingBinding binding;

    /**
     * Compares the installed version with the stored app_version, three components at a time; the
     * first differing component decides. Against "9.3.0", index 0 ties and index 1 gives 2 < 3, so
     * an update dialog appears. Against "9.1.9", index 1 gives 2 > 1 and the loop stops without a
     * dialog. A null or empty stored version skips the check entirely.
     */
    public final void checkUpdateAndNavigate() {
        String role_id = AppUtils.getStringPreference(this, "role_id");
        boolean force = AppUtils.getBooleanPreference(this, "force_update");
        String version = AppUtils.getStringPreference(this, "app_version");
        if (version == null || version.equalsIgnoreCase("")) {

        } else {
            int[] current = CommonUtils.parseVersion("9.2.2");
            int[] pref = CommonUtils.parseVersion(version);
            for (int i = 0; i < 3; i++) {
                if (current[i] < pref[i]) {
                    // A forced update offers only "Update", handled by ActionHandler code 0. A
                    // regular update also offers "Cancel", handled by SplashAction. Both return
                    // without navigating.
                    if (force) {
                        ConfirmDialogBuilder builder = new ConfirmDialogBuilder(this);
                        builder.message = "New version of mobile application is available. Please update";
                        builder.cancelable = false;
                        builder.positiveText = "Update";
                        builder.positiveColor = BaseApplication.instance.getResources().getColor(R.color.colorPrimary);
                        builder.confirmListener = new ActionHandler(this, 0);
                        new ConfirmDialog(builder).show();
                        return;
                    } else {
                        ConfirmDialogBuilder builder = new ConfirmDialogBuilder(this);
                        builder.message = "New version of mobile application is available. Please update";
                        builder.cancelable = false;
                        builder.positiveText = "Update";
                        builder.positiveColor = BaseApplication.instance.getResources().getColor(R.color.colorPrimary);
                        builder.negativeText = "Cancel";
                        builder.negativeColor = BaseApplication.instance.getResources().getColor(R.color.colorPrimary);
                        builder.confirmListener = new SplashAction(this, this);
                        new ConfirmDialog(builder).show();
                        return;
                    }
                } else if (current[i] > pref[i]) {
                    break;
                }
            }
        }
        // Routing needs both user_login and is_forget to be true. Anti Dengue and TPV roles go to
        // the home dashboard and the two DVR roles go to the DVR dashboard. Anything else,
        // including a missing role, goes to login.
        if (AppUtils.getBooleanPreference(this, "user_login") && AppUtils.getBooleanPreference(this, "is_forget") &&
                (Objects.equals(role_id, "Anti Dengue") || Objects.equals(role_id, "TPV"))) {
            AppUtils.startActivityWithFlags(this, SlidingHomeActivity.class, true);
        } else if (AppUtils.getBooleanPreference(this, "user_login") && AppUtils.getBooleanPreference(this, "is_forget") &&
                (Objects.equals(role_id, "DVR(Special Branch)") || Objects.equals(role_id, "DVR(Department User)"))) {
            AppUtils.startActivityWithFlags(this, DVRDashboardActivity.class, true);
        } else {
            AppUtils.startActivityWithFlags(this, LoginActivity.class, true);
        }
    }

    /**
     * The 10 here matches the request code passed to the denial dialog in onPermissionsDenied.
     */
    @AfterPermissionGranted(10)
    private void methodRequiresPermission() {
        // Do we have permission
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Stored into the field, so the permission check and the request below use the same
            // list.
            String[] ver13_permissions = {
                    Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.POST_NOTIFICATIONS,};
            permissions = ver13_permissions;
        }
        if (EasyPermissions.hasPermissions(this, permissions)) {
            // The topic subscription is tried only until app_sync is set. Its failure and
            // completion callbacks run on the main thread, with the failure path going to
            // MultiCallback code 20. When offline, the subscription is skipped and the flow moves
            // straight to the version check.
            if (!AppUtils.getBooleanPreference(this, "app_sync")) {
                binding.container.setVisibility(View.VISIBLE);
                if (AppUtils.isNetworkAvailable(this)) {
                    FirebaseMessaging firebaseMessaging = FirebaseMessaging.getInstance();
                    String topic = getResources().getString(R.string.topic);
                    Task<Void> task = firebaseMessaging.subscribeToTopic(topic);
                    MultiCallback callback = new MultiCallback(20, this);
                    task.addOnFailureListener(TaskExecutors.MAIN_THREAD, callback);
                    task.addOnCompleteListener(TaskExecutors.MAIN_THREAD, new TopicCompleteListener(this));
                } else {
                    checkUpdateAndNavigate();
                }
            } else {
                checkUpdateAndNavigate();
            }
        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(this, getString(R.string.rationale), 10, permissions);
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding lets EasyPermissions dispatch the granted/denied callbacks and re-invoke the
        // method annotated with request code 10.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public final void onPermissionsGranted(int requestCode, List<String> granted) {
        String permissionList = "";
        for (int i = 0; i < granted.size(); i++) {
            permissionList += granted.get(i);
        }
    }

    @Override
    public final void onPermissionsDenied(int code, List<String> denied) {
        String permission = "";
        String permissionName = "";
        if (denied != null) {
            for (int i = 0; i < denied.size(); i++) {
                permission += denied.get(i);
                permissionName += denied.get(i) + "\n";
            }
        }
        String rationale = getString(R.string.rationale);
        String options = getString(R.string.options);
        String cancelText = getString(R.string.cancel);
        String title = TextUtils.isEmpty(null) ? getString(R.string.title_settings_dialog) : null;
        String message = TextUtils.isEmpty(rationale) ? getString(R.string.rationale) : rationale;
        String positive = TextUtils.isEmpty(options) ? getString(android.R.string.ok) : options;
        String negative = TextUtils.isEmpty(cancelText) ? getString(android.R.string.cancel) : cancelText;
        int requestCode = 10;
        new AppSettingsDialog.Builder(this).setTitle(title).setRationale(message).setPositiveButton(positive)
                .setNegativeButton(negative).setRequestCode(requestCode).build().show();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1200 resumes at the version check. Every other code, including the settings
        // dialog's 10, re-runs the permission step.
        if (requestCode == 1200) {
            checkUpdateAndNavigate();
        } else
            methodRequiresPermission();
    }

    /**
     * Static so helper listeners can start the consent step. The dialog is shown only if consent
     * was not recorded and the activity is not finishing. It is not cancelable and uses the
     * full-screen app theme. Its OK button goes to ConsentClickListener together with
     * ItemClickListener code 9.
     */
    public static void showConsentDialog(SplashActivity activity1) {
        if (!AppUtils.getBooleanPreference(activity1, "is_consent_shown")) {
            ItemClickListener listener = new ItemClickListener(9, activity1);
            if (!activity1.isFinishing()) {
                final SplashActivity activity = activity1;
                final ViewGroup root = (ViewGroup) activity.findViewById(android.R.id.content);
                final View view = LayoutInflater.from(activity).inflate(R.layout.consent_dialog, root, false);
                AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AppTheme);
                builder.setView(view);
                final AlertDialog alertDialog = builder.create();
                alertDialog.setCancelable(false);
                alertDialog.show();
                try {
                    TextView textView = view.findViewById(R.id.tvMessage);
                    final CheckBox checkBox = view.findViewById(R.id.chbBox);
                    final TextView btnOk = view.findViewById(R.id.btnOk);
                    // Android N and later take the HTML from ConsentText. Older versions parse an
                    // inline string, and LinkMovementMethod makes its link tappable.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        textView.setText(ConsentText.html());
                    } else {
                        textView.setText(Html.fromHtml("It is important that you note that, No information you share will be used for commercial purposes.Your <b>privacy</b>" +
                                " is important so we've developed a <a href=\"https://policy.example/privacy_policy\">Privacy Policy</a> that covers how we collect, use and store your " +
                                "personal information."));
                    }
                    textView.setClickable(true);
                    textView.setMovementMethod(LinkMovementMethod.getInstance());
                    btnOk.setOnClickListener(new ConsentClickListener(alertDialog, 0, listener));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            activity1.methodRequiresPermission();
        }
    }

    /**
     * Static entry point for listeners to request permissions again.
     */
    public static void retryPermissions(SplashActivity activity) {
        activity.methodRequiresPermission();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, so this precedes
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        Animation anim_slide_up = AnimationUtils.loadAnimation(this, R.anim.ltor);
        // The one-second duration overrides whatever the animation resource declares. The listener
        // is handed this activity to continue the launch flow.
        anim_slide_up.setDuration(1000);
        binding.overlay.startAnimation(anim_slide_up);
        anim_slide_up.setAnimationListener(new SplashAnimationListener(this));

        FirebaseMessaging firebaseMessaging = FirebaseMessaging.getInstance();
        TokenCompleteListener tokenListener = new TokenCompleteListener((byte) 0);
        Task<String> tokenTask = firebaseMessaging.getToken();
        // Token retrieval is asynchronous, and its result is delivered on the main thread to
        // TokenCompleteListener.
        tokenTask.addOnCompleteListener(TaskExecutors.MAIN_THREAD, tokenListener);
        try {
            // Any database file with this name is deleted on every launch.
            File fsource = getDatabasePath("dengueactivities.db");
            if (fsource.exists()) {
                fsource.delete();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
