package app.measurement;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import app.checks.ArgumentChecks;
import app.dengue.helpers.AppUtils;
import app.dengue.helpers.CommonUtils;
import app.dialog.ResponseCallback;
import app.dispatch.EventDispatcher;
import app.firebasecore.AppInstance;
import app.keys.BoundedKeyMap;
import app.listeners.EventListenerAdapter;
import app.metadata.MetadataStore;
import app.network.ApiCallback;
import app.network.ApiServiceProvider;
import app.pager.PageAdapter;
import app.subscriptions.Subscriber;
import app.tabs.TabEntry;
import app.tabs.TabEntryView;
import app.ui.binding.EditFormBindingBase;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import dengue.tracking.system.activity.LoginActivity;
import dengue.tracking.system.activity.SlidingHomeActivity;
import dengue.tracking.system.activity.UpdateProfileActivity;
import dengue.tracking.system.activity.dvr.DVRDashboardActivity;
import dengue.tracking.system.activity.dvr.complaintTransfer.DvrComplaintTransferActivity;
import dengue.tracking.system.api.response.ServerResponse;
import dengue.tracking.system.api.response.login.LoginResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

/**
 * One class serves several screens, chosen by kind: 0 is a stored preference string, 1 is login, 2
 * is profile update, 3 is messaging auto-init, 4 is tabs and 5 is a metadata store. source, target
 * and value hold different types for each kind, so the casts below are only valid for the matching
 * kind.
 */
public final class BoundViewModel
        implements ApiCallback {
    public boolean initialized;
    public final int kind;
    public final Object source;
    public Object target;
    public Object value;

    public BoundViewModel(PreferenceProvider preferenceProvider,  String string) {
        this.kind = 0;
        this.target = preferenceProvider;
        // The preference key must be non-empty; the check runs before the key is stored.
        ArgumentChecks.requireNotEmpty(string);
        this.source = string;
    }

    public BoundViewModel(TabLayout tabLayout,  ViewPager2 viewPager2,  EventListenerAdapter listenerAdapter) {
        this.kind = 4;
        this.source = tabLayout;
        this.value = viewPager2;
    }

    /**
     * The flag picks the key map capacity, 8192 instead of 1024, and is also kept in initialized.
     * The map starts unmarked.
     */
    public BoundViewModel(MetadataStore metadataStore,  boolean bl) {
        this.kind = 5;
        this.target = metadataStore;
        this.value = new AtomicReference(null);
        this.initialized = bl;
        BoundedKeyMap keyMap = new BoundedKeyMap(bl ? 8192 : 1024);
        this.source = new AtomicMarkableReference<BoundedKeyMap>(keyMap, false);
    }

    public BoundViewModel(FirebaseMessaging firebaseMessaging,  Subscriber subscriber) {
        this.kind = 3;
        this.target = firebaseMessaging;
        this.source = subscriber;
    }

    @Override
    public void onResponse( ServerResponse serverResponse) {
        switch (this.kind) {
            // Every kind except 1 is handled as the profile update screen here, so value must hold
            // an UpdateProfileActivity.
            default: {
                UpdateProfileActivity updateProfileActivity = (UpdateProfileActivity)this.value;
                updateProfileActivity.getClass();
                updateProfileActivity.setStatusMessage(serverResponse.getMessage());
                this.initialized = false;
                AppUtils.dismissLoadingDialog();
                return;
            }
            case 1: {
                AppUtils.dismissLoadingDialog();
                // A message is shown only for request codes 10000 and 10001; any other code just
                // closes the loading dialog.
                if (serverResponse.getRequestCode() == 10000) {
                    LoginActivity loginActivity = (LoginActivity)this.value;
                    loginActivity.getClass();
                    loginActivity.showMessage(serverResponse.getMessage());
                }
                if (serverResponse.getRequestCode() == 10001) {
                    LoginActivity loginActivity = (LoginActivity)this.value;
                    loginActivity.getClass();
                    loginActivity.showMessage(serverResponse.getMessage());
                }
                return;
            }
        }
    }

    /**
     * Synchronized and guarded by initialized, so the flag is read and the listener subscribed at
     * most once. initialized is set even when no flag is found, so a null result does not trigger
     * a second subscription.
     */
    public synchronized void requestAutoInit() {
        if (!this.initialized) {
            this.value = this.readAutoInitFlag();
            if (this.value == null) {
                EventListenerAdapter listenerAdapter = new EventListenerAdapter(this);
                EventDispatcher dispatcher = (EventDispatcher)(Subscriber)this.source;
                dispatcher.subscribe(dispatcher.defaultExecutor, listenerAdapter);
            }
            this.initialized = true;
        }
    }

    /**
     * An explicit auto-init flag takes precedence. When neither preferences nor the manifest set
     * it, the app's data-collection default decides.
     */
    public synchronized boolean isAutoInitEnabled() {
        this.requestAutoInit();
        Boolean bl = (Boolean)this.value;
        if (bl != null) {
            return bl;
        }
        AppInstance appInstance = ((FirebaseMessaging)this.target).a;
        return appInstance.isDataCollectionDefaultEnabled();
    }

    /** Rebuilds the tab strip from the adapter and selects the pager's current page. */
    public void populateTabs() {
        TabLayout tabLayout = (TabLayout)this.source;
        // Existing tabs are cleared first, so repeated calls rebuild the strip instead of
        // appending duplicates.
        tabLayout.f();
        PageAdapter adapter = (PageAdapter)this.target;
        // With no adapter in target, the tab strip is left cleared and nothing is added.
        if (adapter != null) {
            int count = adapter.getCount();
            int i = 0;
            TabEntry noTab;
            ArrayList tabList;
            while (true) {
                noTab = null;
                tabList = tabLayout.k;
                if (i >= count) {
                    break;
                }
                TabEntry tab = tabLayout.e();
                int selectedPage = DvrComplaintTransferActivity.selectedPage;
                // Only indices 0 and 1 receive a label; any further tab is added without text.
                if (i != 0) {
                    if (i == 1) {
                        if (TextUtils.isEmpty(null) && !TextUtils.isEmpty("Change Town of Complaint")) {
                            tab.view.setContentDescription("Change Town of Complaint");
                        }
                        tab.text = "Change Town of Complaint";
                        TabEntryView tabView = tab.view;
                        if (tabView != null) {
                            tabView.update();
                        }
                    }
                } else {
                    if (TextUtils.isEmpty(null) && !TextUtils.isEmpty("Transfer to Other Departments")) {
                        tab.view.setContentDescription("Transfer to Other Departments");
                    }
                    tab.text = "Transfer to Other Departments";
                    TabEntryView tabView = tab.view;
                    if (tabView != null) {
                        tabView.update();
                    }
                }
                int size = tabList.size();
                // A tab created by a different TabLayout is rejected before it is inserted.
                if (tab.parent != tabLayout) {
                    throw new IllegalArgumentException("Tab belongs to a different TabLayout.");
                }
                tab.position = size;
                tabList.add(size, tab);
                int newSize = tabList.size();
                int newIndicatorPosition = -1;
                // The tab is appended at index size, so no later entries exist to renumber and
                // this loop runs zero times.
                for (int index = size + 1; index < newSize; index++) {
                    if (((TabEntry)tabList.get(index)).position == tabLayout.j) {
                        newIndicatorPosition = index;
                    }
                    ((TabEntry)tabList.get(index)).position = index;
                }
                tabLayout.j = newIndicatorPosition;
                TabEntryView tabView = tab.view;
                tabView.setSelected(false);
                tabView.setActivated(false);
                int position = tab.position;
                // -2 and -1 are WRAP_CONTENT and MATCH_PARENT. The weighted case gives every tab
                // an equal share of the width.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -1);
                if (tabLayout.K == 1 && tabLayout.H_2 == 0) {
                    params.width = 0;
                    params.weight = 1.0F;
                } else {
                    params.width = -2;
                    params.weight = 0.0F;
                }
                tabLayout.m.addView(tabView, position, params);
                i++;
            }
            if (count > 0) {
                int lastIndex = tabLayout.getTabCount() - 1;
                // The pager position is clamped to the last tab. For example, item 5 with 2 tabs
                // selects index 1. A negative position passes null to g().
                int selected = Math.min(((ViewPager2)this.value).getCurrentItem(), lastIndex);
                // Selection changes only when it differs from the current tab.
                if (selected != tabLayout.getSelectedTabPosition()) {
                    tabLayout.g(selected >= 0 && selected < tabLayout.getTabCount() ? (TabEntry)tabList.get(selected) : noTab, true);
                    return;
                }
            }
            return;
        }
    }

    @Override
    public void onResponseReceived( ServerResponse serverResponse) {
        switch (this.kind) {
            default: {
                this.initialized = false;
                AppUtils.dismissLoadingDialog();
                // Only request code 10000 is handled past this point. The dialog is closed and
                // initialized cleared for every code.
                if (serverResponse.getRequestCode() != 10000) return;
                UpdateProfileActivity updateProfileActivity = (UpdateProfileActivity)this.value;
                updateProfileActivity.getClass();
                if (serverResponse.getStatus()) {
                    // Dashes are removed before saving, so "12345-67" is stored as "1234567".
                    updateProfileActivity.profileUser.setCnic(updateProfileActivity.binding.cnicInput.getText().toString().trim().replaceAll("-", ""));
                    updateProfileActivity.profileUser.setContactNo(updateProfileActivity.binding.contactNoInput.getText().toString().trim().replaceAll("-", ""));
                    updateProfileActivity.profileUser.setName(updateProfileActivity.binding.nameInput.getText().toString().trim());
                    AppUtils.putBooleanPreference(updateProfileActivity, "user_login", true);
                    AppUtils.putStringPreference(updateProfileActivity, updateProfileActivity.profileUser.getName(), "name");
                    AppUtils.putStringPreference(updateProfileActivity, updateProfileActivity.profileUser.getCnic(), "user_cnic");
                    AppUtils.putStringPreference(updateProfileActivity, updateProfileActivity.profileUser.getContactNo(), "user_phone");
                    updateProfileActivity.profileUser.update();
                    String string = AppUtils.getStringPreference(updateProfileActivity, "role_id");
                    // The two DVR roles go to the DVR dashboard; any other role, including a
                    // missing one, goes to the home screen.
                    if (Objects.equals(string, "DVR(Special Branch)") || Objects.equals(string, "DVR(Department User)")) {
                        AppUtils.startActivityWithFlags(updateProfileActivity, DVRDashboardActivity.class, true);
                        return;
                    }
                    AppUtils.startActivityWithFlags(updateProfileActivity, SlidingHomeActivity.class, true);
                    return;
                }
                updateProfileActivity.setStatusMessage(serverResponse.getMessage());
                return;
            }
            case 1: {
                // Every successful response is treated as a LoginResponse, whatever its request
                // code.
                if (serverResponse.getStatus()) {
                    ((LoginActivity)this.value).handleLoginResponse((LoginResponse)serverResponse);
                } else {
                    LoginActivity loginActivity = (LoginActivity)this.value;
                    loginActivity.getClass();
                    loginActivity.showMessage(serverResponse.getMessage());
                }
                // After a successful 10001 response, sign-in runs with the entered credentials.
                // The username is trimmed but the password is sent exactly as typed.
                if (serverResponse.getRequestCode() == 10001) {
                    if (serverResponse.getStatus()) {
                        String string = ((EditFormBindingBase)this.target).firstInput.getText().toString();
                        String string2 = ((EditFormBindingBase)this.target).secondInput.getText().toString();
                        HashMap hashMap = CommonUtils.getDeviceInfoParams((LoginActivity)this.source);
                        hashMap.put("username", string.trim());
                        hashMap.put("password", string2);
                        this.signIn(hashMap);
                    } else {
                        LoginActivity loginActivity = (LoginActivity)this.value;
                        loginActivity.getClass();
                        loginActivity.showMessage(serverResponse.getMessage());
                    }
                }
                AppUtils.dismissLoadingDialog();
                return;
            }
        }
    }

    /**
     * Returns the stored preference first, then the manifest meta-data value, and null when
     * neither sets the flag or the package cannot be found. 128 is PackageManager.GET_META_DATA,
     * which is needed for metaData to be filled.
     */
    public Boolean readAutoInitFlag() {
        AppInstance appInstance = ((FirebaseMessaging)this.target).a;
        appInstance.ensureNotDeleted();
        Context context = appInstance.applicationContext;
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.firebase.messaging", 0);
        if (sharedPreferences.contains("auto_init")) {
            return sharedPreferences.getBoolean("auto_init", false);
        }
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 128);
                if (applicationInfo != null) {
                    Bundle bundle = applicationInfo.metaData;
                    if (bundle != null) {
                        if (!applicationInfo.metaData.containsKey("firebase_messaging_auto_init_enabled")) return null;
                        return applicationInfo.metaData.getBoolean("firebase_messaging_auto_init_enabled");
                    }
                }
                return null;
            }
        }
        catch (PackageManager.NameNotFoundException nameNotFoundException) {}
        return null;
    }

    public void signIn(HashMap loginParameters) {
        LoginActivity activity = (LoginActivity) source;
        AppUtils.showLoadingDialog();
        // The reply returns to this object with request code 10000, which is handled in case 1
        // above.
        new ApiServiceProvider(activity).service.signIn(CommonUtils.getAuthHeaders(activity), loginParameters).enqueue(new ResponseCallback(10000, this));
    }

    /**
     * Loads lazily and caches the first read, including a null one, so later calls never touch
     * preferences again.
     */
    public String loadStoredString() {
        if (!this.initialized) {
            this.initialized = true;
            this.value = ((PreferenceProvider)this.target).getPreferences().getString((String)this.source, null);
        }
        return (String)this.value;
    }

    public void storeString( String string) {
        SharedPreferences.Editor editor = ((PreferenceProvider)this.target).getPreferences().edit();
        editor.putString((String)this.source, string);
        // apply() writes asynchronously. The cache is updated at once so loadStoredString()
        // reflects the new value right away.
        editor.apply();
        this.value = string;
    }

    public BoundViewModel( LoginActivity loginActivity) {
        this.kind = 1;
        this.initialized = false;
        this.source = loginActivity;
        new androidx.databinding.e_2(0);
    }

    public BoundViewModel( UpdateProfileActivity updateProfileActivity) {
        this.kind = 2;
        this.initialized = false;
        this.source = updateProfileActivity;
    }
}
