/*
 * Holds several unrelated roles in one object, chosen by kind, with the fields target, source,
 * value and initialized meaning something different in each. Kind 0 reads a string preference once
 * and caches it, writing changes through. Kind 3 decides FirebaseMessaging auto-init from a stored
 * preference, then manifest metadata, then the app's data collection default. Kind 4 fills a
 * TabLayout from a page adapter and matches its selection to a ViewPager2. Kind 5 only sets up a
 * bounded key map behind an AtomicMarkableReference.
 */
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

/*
 * Library roles of the merged class BoundViewModel, moved here verbatim from BoundViewModel.java: kind 0
 * (Analytics string preference: loadStoredString/storeString), kind 3 (FirebaseMessaging auto-init:
 * requestAutoInit/isAutoInitEnabled/readAutoInitFlag), kind 4 (TabLayoutMediator populateTabs, with the DVR
 * complaint transfer tab titles "Transfer to Other Departments" / "Change Town of Complaint"; created by
 * nobody, it reads obfuscated TabLayout internals) and kind 5 (Crashlytics key store). Nothing in the build
 * calls them. This file is left out of the build; it does not compile on its own.
 */
final class BoundViewModelLibraryRoles {

    /**
     * Kind 0: source holds the preference key and must not be empty, while value and initialized
     * start unset so that loadStoredString reads the preference lazily.
     */
    public BoundViewModel(PreferenceProvider preferenceProvider,  String string) {
        this.kind = 0;
        this.target = preferenceProvider;
        ArgumentChecks.requireNotEmpty(string);
        this.source = string;
    }

    /**
     * Kind 4: the TabLayout goes in source and the pager in value; the listener adapter is not
     * kept.
     */
    public BoundViewModel(TabLayout tabLayout,  ViewPager2 viewPager2,  EventListenerAdapter listenerAdapter) {
        this.kind = 4;
        this.source = tabLayout;
        this.value = viewPager2;
    }

    public BoundViewModel(MetadataStore metadataStore,  boolean bl) {
        this.kind = 5;
        this.target = metadataStore;
        this.value = new AtomicReference(null);
        this.initialized = bl;
        // Capacity depends on the flag: 8192 entries when bl is true, 1024 otherwise; the
        // reference starts unmarked.
        BoundedKeyMap keyMap = new BoundedKeyMap(bl ? 8192 : 1024);
        this.source = new AtomicMarkableReference<BoundedKeyMap>(keyMap, false);
    }

    /**
     * Kind 3: target is the messaging instance whose app supplies the context, and source is the
     * subscriber used when the flag is still undecided.
     */
    public BoundViewModel(FirebaseMessaging firebaseMessaging,  Subscriber subscriber) {
        this.kind = 3;
        this.target = firebaseMessaging;
        this.source = subscriber;
    }

    /**
     * Runs its body once per instance, because initialized is set whether or not a flag was found.
     * Only when neither the preference nor the manifest gives a value does it subscribe a listener
     * on the dispatcher's default executor.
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
     * A null value means neither source decided, so the app's data collection default wins.
     * Example: no "auto_init" preference but manifest metadata true gives true, whatever that
     * default is.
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
        tabLayout.f();
        PageAdapter adapter = (PageAdapter)this.target;
        if (adapter != null) {
            int count = adapter.getCount();
            int i = 0;
            TabEntry noTab;
            ArrayList tabList;
            while (true) {
                noTab = null;
                tabList = tabLayout.k;
                // One tab is made per adapter page; pages 0 and 1 get fixed titles, and any later
                // page gets no text.
                if (i >= count) {
                    break;
                }
                TabEntry tab = tabLayout.e();
                int selectedPage = DvrComplaintTransferActivity.selectedPage;
                if (i != 0) {
                    if (i == 1) {
                        // TextUtils.isEmpty(null) is true, so the content description is set to
                        // the title whenever the title is non-empty, which both fixed titles are.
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
                // Throws IllegalArgumentException before any list change if the tab was made by a
                // different layout.
                if (tab.parent != tabLayout) {
                    throw new IllegalArgumentException("Tab belongs to a different TabLayout.");
                }
                tab.position = size;
                tabList.add(size, tab);
                int newSize = tabList.size();
                int newIndicatorPosition = -1;
                // Tabs are always appended, so newSize is size + 1 and this loop starts at newSize
                // and never iterates; -1 is stored after every tab.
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
                // -2 and -1 are WRAP_CONTENT and MATCH_PARENT; in the weighted branch each tab
                // gets width 0 and weight 1 so the tabs share the row equally.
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
            // The pager's page is clamped to the last tab: current item 5 with 3 tabs gives 2. The
            // selection call is made only when that differs from the current selection, and a
            // negative index passes null.
            if (count > 0) {
                int lastIndex = tabLayout.getTabCount() - 1;
                int selected = Math.min(((ViewPager2)this.value).getCurrentItem(), lastIndex);
                if (selected != tabLayout.getSelectedTabPosition()) {
                    tabLayout.g(selected >= 0 && selected < tabLayout.getTabCount() ? (TabEntry)tabList.get(selected) : noTab, true);
                    return;
                }
            }
            return;
        }
    }

    /**
     * Returns the stored "auto_init" preference if present; otherwise the manifest meta-data key,
     * read with GET_META_DATA (128). It returns null when there is no package manager, no
     * metadata, no such key, or the package lookup fails.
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

    /**
     * The first call reads the preference, with null when it is absent, and marks the cache
     * filled. Later calls return the cached value even if the preference is changed elsewhere.
     */
    public String loadStoredString() {
        if (!this.initialized) {
            this.initialized = true;
            this.value = ((PreferenceProvider)this.target).getPreferences().getString((String)this.source, null);
        }
        return (String)this.value;
    }

    /**
     * apply writes to disk in the background but updates the in-memory preferences at once, so
     * both the cache set here and a later first load see the new value.
     */
    public void storeString( String string) {
        SharedPreferences.Editor editor = ((PreferenceProvider)this.target).getPreferences().edit();
        editor.putString((String)this.source, string);
        editor.apply();
        this.value = string;
    }

}
