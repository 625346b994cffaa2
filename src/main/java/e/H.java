/*
 * Acts as one callback object whose role is picked by the integer j and whose target is kept
 * untyped in k_3. Each method casts k_3 to the type its role expects, so calling a method meant
 * for another role throws a ClassCastException. The roles cover menu and popup presenter
 * callbacks, loading and showing spinner data for three activities, crash-report breadcrumbs and
 * task completion, layout-manager edge measurements, window-inset handling and a one-way binder
 * call. For the activity roles, l fills the activity's lists from stored records and f then builds
 * views and adapters from those lists.
 */
package e;

import E1.B0_2;

import M.F0_2;
import M.H0_2;

import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.internal.measurement.Q3_2;

import dengue.tracking.system.R;
import dengue.tracking.system.activity.LarvaeCaseListingActivity;
import dengue.tracking.system.activity.PatientActivity;
import dengue.tracking.system.activity.SplashActivity;
import dengue.tracking.system.activity.SubmitHotspotActivity;
import dengue.tracking.system.api.response.login.UcsData;
import dengue.tracking.system.api.response.login.User;
import dengue.tracking.system.api.response.login.UserTown;
import dengue.tracking.system.api.response.tag.Tag;

import h0.j0_2;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import k.G0_2;
import k.Z_2;

import org.json.JSONException;
import org.json.JSONObject;

// Shared callback; the value of j selects which of the implemented roles an instance plays.
public class H implements j.i_2, j3.b_2, j0_2, G0_2, g1.j_2, j.w_2, Z_2, N.v_2, G3.a_2, I1.e_2, w2.b_2, x2.a_2, M.u_2,
        I1.a_2 {
    /**
     * Role selector fixed at construction. Methods f, g, h and l branch on it: values 1, 18 and 19
     * are named explicitly, and every other value falls to the default branch of each switch.
     */
    public final int j;
    /**
     * Target of the current role. It is not final because e replaces it with the breadcrumb
     * handler, and w reads it back later.
     */
    public Object k_3;

    public H(int type, Object target) {
        j = type;
        k_3 = target;
    }

    /**
     * Without a target, the role gets a new empty ArrayDeque as k_3. Type 22 is the one exception
     * and leaves k_3 null.
     */
    public H(int type) {
        j = type;
        switch (type) {
            case 22:
                return;
            default:
                k_3 = new ArrayDeque<>();
                return;
        }
    }

    /**
     * Fixes the role at 16 and keeps the target. It then hands the location object a new s2.c
     * built with this instance, so that object can call back into it.
     */
    public H(com.example.easywaylocation.b_2 location, Q3_2 target) {
        j = 16;
        this.k_3 = target;
        location.D(new s2.c(1, this));
    }

    // Serializes an analytics event name and its parameters to JSON.
    public static String E(Bundle bundle, String str) throws JSONException {
        // Each bundle key becomes an entry of the same name under parameters. For example, event
        // "click" with key id set to 5 yields an object whose name is "click" and whose parameters
        // hold id 5. A null str leaves name out, because JSONObject.put removes a key given null.
        JSONObject event = new JSONObject();
        JSONObject parameters = new JSONObject();
        for (String key : bundle.keySet()) {
            parameters.put(key, bundle.get(key));
        }
        event.put("name", str);
        event.put("parameters", parameters);
        return event.toString();
    }

    /**
     * Reports an uncaught exception. It schedules a y2.f job on controller.e that carries the
     * time, throwable, thread and settings provider. The resulting task goes to y2.w_2.a, and any
     * exception from that call is discarded, so this method does not throw from there.
     */
    public void D(A2.F_2 settingsProvider, Thread thread, Throwable th) {
        y2.k_2 controller = (y2.k_2) this.k_3;
        // Locking on the controller serializes reports that arrive from different threads at the
        // same time.
        synchronized (controller) {
            Objects.toString(th);
            thread.getName();
            Log.isLoggable("FirebaseCrashlytics", 3);
            // The time is read before scheduling, so it records when the failure was reported
            // rather than when the job runs.
            long currentTimeMillis = System.currentTimeMillis();
            I1.r_2 task = controller.e.t(new y2.f(controller, currentTimeMillis, th, thread, settingsProvider));
            try {
                y2.w_2.a(task);
            } catch (Exception unused) {
            }
        }
    }

    public u1.e_2 F() {
        return (u1.e_2) ((u1.h_2) this.k_3).u();
    }

    @Override
    public void a(j.k_2 menu, boolean z) {
        // When menu is a j.D_2, c(false) is first called on the menu returned by its z.k(). Only
        // then is the close passed to the presenter's callback n, if one is set.
        if (menu instanceof j.D_2) {
            ((j.D_2) menu).z.k().c(false);
        }
        j.w_2 callback = ((k.k_2) this.k_3).n;
        if (callback != null) {
            callback.a(menu, z);
        }
    }

    @Override
    public boolean b(j.k_2 menu) {
        k.k_2 presenter = (k.k_2) this.k_3;
        j.k_2 ownMenu = presenter.l;
        boolean z = false;
        // Opening the presenter's own menu l is not reported. Any other menu is cast to j.D_2, and
        // its A.a is stored in presenter.H before callback n decides the result. Without a
        // callback the result is false.
        if (menu == ownMenu) {
            return false;
        }
        presenter.H = ((j.D_2) menu).A.a;
        j.w_2 callback = presenter.n;
        return callback != null ? callback.b(menu) : z;
    }

    @Override
    public void e(y2.l_2 handler) {
        // Once this runs, w has a handler to use; until then w ignores every event.
        this.k_3 = handler;
        Log.isLoggable("FirebaseCrashlytics", 3);
    }

    @Override
    public void f() {
        switch (j) {
            case 18:
                {
                    // A placeholder UC with id -1 is inserted at index 0, so the spinner starts on
                    // a prompt rather than on a real UC that l loaded.
                    UcsData data = new UcsData();
                    data.setUcId(-1);
                    data.setUcName("Please select UC");
                    LarvaeCaseListingActivity larvaeActivity = (LarvaeCaseListingActivity) this.k_3;
                    larvaeActivity.ucList.add(0, data);
                    larvaeActivity.binding.ucContainer.setVisibility(View.VISIBLE);
                    // The adapter is built only when the binding has a spinner. The container is
                    // made visible either way.
                    if (larvaeActivity.binding.ucSpinner != null) {
                        ArrayAdapter arrayAdapter = new ArrayAdapter(larvaeActivity, R.layout.spinner_layout, larvaeActivity.ucList);
                        arrayAdapter.setDropDownViewResource(R.layout.spinner_list_layout);
                        larvaeActivity.binding.ucSpinner.setAdapter(arrayAdapter);
                    }
                    return;
                }
            case 19:
                {
                    PatientActivity patientActivity = (PatientActivity) this.k_3;
                    List list = patientActivity.towns;
                    // Tabs are built only when towns has entries. The first entry also becomes
                    // placeType in lower case, which matches the tab marked as selected below.
                    if (list != null && list.size() > 0) {
                        patientActivity.placeType = ((String) patientActivity.towns.get(0)).toLowerCase();
                        patientActivity.binding.tabsContainer.removeAllViews();
                        // The weight sum equals the tab count, and each tab gets width 0 with
                        // weight 1, so n tabs split the row evenly. For example, three tabs take a
                        // third each.
                        patientActivity.binding.tabsContainer.setWeightSum(patientActivity.towns.size());
                        for (int i = 0; i < patientActivity.towns.size(); i++) {
                            String str = (String) patientActivity.towns.get(i);
                            View linearLayout = (LinearLayout) LayoutInflater.from(patientActivity).inflate(R.layout.all_data_tab, (ViewGroup) null);
                            linearLayout.setLayoutParams(new LinearLayout.LayoutParams(0, -2, 1.0f));
                            TextView textView = (TextView) linearLayout.findViewById(R.id.tvTab);
                            View viewFindViewById = linearLayout.findViewById(R.id.vTab);
                            // Only the first tab starts with its indicator visible; the others are
                            // kept invisible, so they still reserve their space.
                            if (i == 0) {
                                viewFindViewById.setVisibility(View.VISIBLE);
                            } else {
                                viewFindViewById.setVisibility(View.INVISIBLE);
                            }
                            // Capitalises only the first letter, so "north" shows as "North". A
                            // null name is passed through as null.
                            textView.setText(str == null ? str : str.substring(0, 1).toUpperCase() + str.substring(1));
                            patientActivity.binding.tabsContainer.addView(linearLayout);
                            // Each tab's click listener receives the activity, that tab's
                            // indicator view and its raw label.
                            linearLayout.setOnClickListener(new V3.v_2(patientActivity, viewFindViewById, str, 2));
                        }
                    }
                    patientActivity.updateTownSpinner();
                    // The stored towns start with the "Select town" entry, which is not counted.
                    if (patientActivity.townList != null && patientActivity.townList.size() > 1) {
                        patientActivity.binding.townContainer.setVisibility(View.VISIBLE);
                        // A spinner is used only with more than one town. A single town is shown
                        // as a label and its container hidden.
                        if (patientActivity.townList.size() > 2) {
                            ArrayAdapter arrayAdapter2 = new ArrayAdapter(patientActivity, R.layout.spinner_layout, patientActivity.townList);
                            arrayAdapter2.setDropDownViewResource(R.layout.spinner_list_layout);
                            patientActivity.binding.townSpinner.setAdapter(arrayAdapter2);
                        } else {
                            patientActivity.binding.tvTown.setText("Town: " + ((UserTown) patientActivity.townList.get(1)).getTown());
                            patientActivity.binding.townContainer.setVisibility(View.GONE);
                        }
                    } else {
                        patientActivity.binding.townContainer.setVisibility(View.GONE);
                    }
                    // The sort is in place, so filteredTowns keeps the new order for any later
                    // reads, not just for this adapter.
                    List filteredTowns = patientActivity.filteredTowns;
                    if (filteredTowns != null) {
                        filteredTowns.sort(new D2.a_2(3));
                        ArrayAdapter arrayAdapter3 = new ArrayAdapter(
                                patientActivity,
                                R.layout.spinner_layout,
                                patientActivity.filteredTowns
                        );
                        arrayAdapter3.setDropDownViewResource(R.layout.spinner_list_layout);
                        patientActivity.binding.diagnosisSpinner.setAdapter(arrayAdapter3);
                    }
                    // Listeners are attached after the adapters are set. The two v3.j_2 listeners
                    // differ only by their 0 and 1 argument.
                    patientActivity.binding.townSpinner.setOnItemSelectedListener(new v3.j_2(patientActivity, 0));
                    patientActivity.binding.diagnosisSpinner.setOnItemSelectedListener(new v3.j_2(patientActivity, 1));
                    // Patients are loaded last, after placeType and all spinners are ready.
                    patientActivity.loadPatients();
                    return;
                }
            default:
                {
                    // Same placeholder pattern as case 18: a tag with id -1 is put ahead of the
                    // tags that l appended.
                    Tag tag = new Tag();
                    tag.setTagId(-1);
                    tag.setTagNameEn("Please select tag");
                    SubmitHotspotActivity submitHotspotActivity = (SubmitHotspotActivity) this.k_3;
                    submitHotspotActivity.tags.add(0, tag);
                    if (submitHotspotActivity.binding.tagSpinner != null) {
                        ArrayAdapter arrayAdapter4 = new ArrayAdapter(submitHotspotActivity, R.layout.spinner_layout, submitHotspotActivity.tags);
                        arrayAdapter4.setDropDownViewResource(R.layout.spinner_list_layout);
                        submitHotspotActivity.binding.tagSpinner.setAdapter(arrayAdapter4);
                    }
                    // In update mode, the spinner moves to the first tag whose English name equals
                    // the hotspot's tag, ignoring case and surrounding spaces. An exception for
                    // one tag, such as a null name, skips only that tag, and the search then
                    // continues.
                    if (submitHotspotActivity.isUpdateMode) {
                        for (int i2 = 0; i2 < submitHotspotActivity.tags.size(); i2++) {
                            try {
                                if (submitHotspotActivity.hotspotToUpdate.getTag().trim().equalsIgnoreCase(((Tag) submitHotspotActivity.tags.get(i2)).getTagNameEn().trim())) {
                                    submitHotspotActivity.binding.tagSpinner.setSelection(i2);
                                    return;
                                }
                            } catch (Exception unused) {
                            }
                        }
                    }
                    return;
                }
        }
    }

    @Override
    public void g(j.k_2 menu) {
        switch (j) {
            case 1:
                {
                    // For the action bar role: if the toolbar's o() reports true, panel 108 is
                    // closed. Otherwise panel 108 is opened only when onPreparePanel with id 0
                    // approves.
                    K_2 actionBar = (K_2) this.k_3;
                    boolean isShowing = actionBar.b.a.o();
                    w_2 callback = actionBar.c;
                    if (isShowing) {
                        callback.onPanelClosed(108, menu);
                    } else if (callback.onPreparePanel(0, null, menu)) {
                        callback.onMenuOpened(108, menu);
                    }
                    return;
                }
            default:
                {
                    Toolbar toolbar = (Toolbar) this.k_3;
                    k.k_2 presenter = toolbar.j.C;
                    if (presenter == null || !presenter.k()) {
                        Iterator iterator = ((CopyOnWriteArrayList) toolbar.P.l).iterator();
                        if (iterator.hasNext()) {
                            throw E.f.h(iterator);
                        }
                    }
                    // Passes the call to the toolbar's a0 callback. K_2.Q sets a0 to an instance
                    // of this class with role 1.
                    H callback = toolbar.a0;
                    if (callback != null) {
                        callback.g(menu);
                    }
                    return;
                }
        }
    }

    @Override
    public boolean h(j.k_2 menu, MenuItem menuItem) {
        // Neither role handles the item; both return false.
        switch (j) {
            case 1:
                return false;
            default:
                {
                    H callback = ((Toolbar) this.k_3).a0;
                    return false;
                }
        }
    }

    @Override
    public boolean i(View view) {
        // Goes one page back from the view's current page, so page 3 becomes 2. This happens only
        // while A is set on the target's pager, and true is returned in both cases.
        int previousItem = ((ViewPager2) view).getCurrentItem() - 1;
        ViewPager2 viewPager2 = (ViewPager2) ((W2.o_2) this.k_3).m;
        if (viewPager2.A) {
            viewPager2.b(previousItem);
        }
        return true;
    }

    @Override
    public void j(int i) {
    }

    @Override
    public void d() {
        int i = j;
    }

    @Override
    public Object k(I1.r_2 task) {
        // Copies the task's outcome onto source.l: the result g() goes through b on success, and
        // the exception f() goes through a otherwise.
        boolean successful = task.i();
        y2.m_2 source = (y2.m_2) this.k_3;
        if (successful) {
            ((I1.i_2) source.l).b(task.g());
        } else {
            ((I1.i_2) source.l).a(task.f());
        }
        return null;
    }

    @Override
    public void l() {
        switch (j) {
            case 18:
                {
                    LarvaeCaseListingActivity larvaeActivity = (LarvaeCaseListingActivity) this.k_3;
                    // Rebuilds ucList from stored UcsData whose TOWN_ID equals townId. With an
                    // empty townId the list stays empty, and records without a UC name are
                    // skipped.
                    larvaeActivity.ucList.clear();
                    if (!larvaeActivity.townId.isEmpty()) {
                        String[] args = {larvaeActivity.townId};
                        for (UcsData data : n3.e_2.find(UcsData.class, "TOWN_ID =?", args)) {
                            if (data.getUcName() != null) {
                                larvaeActivity.ucList.add(data);
                            }
                        }
                    }
                    return;
                }
            case 19:
                {
                    int mode = PatientActivity.mode;
                    PatientActivity patientActivity = (PatientActivity) this.k_3;
                    patientActivity.getClass();
                    // Reads only the first stored User, so an empty User table makes get(0) throw.
                    // towns and filteredTowns are replaced only when patient tags exist, and "All"
                    // is then put at index 0 of the diagnosis list.
                    List users = n3.e_2.listAll(User.class);
                    if (((User) users.get(0)).getPatientTags() != null) {
                        patientActivity.towns = ((User) users.get(0)).getPatientTags();
                        patientActivity.filteredTowns = ((User) users.get(0)).getProvisionalDiagnosis();
                        patientActivity.filteredTowns.add(0, "All");
                    }
                    patientActivity.townList = n3.e_2.listAll(UserTown.class);
                    return;
                }
            default:
                {
                    // Appends the stored tags of category Hotspots. When none exist, tags is left
                    // as it was.
                    String[] args = {"Hotspots"};
                    List tags = n3.e_2.find(Tag.class, "category_name=?", args);
                    if (tags != null && !tags.isEmpty()) {
                        ((SubmitHotspotActivity) this.k_3).tags.addAll(tags);
                    }
                    return;
                }
        }
    }

    @Override
    public void q(int i) {
    }

    @Override
    public View m(int i) {
        return ((h0.I_2) this.k_3).u(i);
    }

    @Override
    public InputStream n(String str) throws IOException {
        // The stream is wrapped in f3.b_2 only when j3.a_2.b classifies the name with ordinal 0 or
        // 1. Any other kind returns the raw stream.
        InputStream inputStream = ((d1.l_2) this.k_3).n(str);
        int ordinal = j3.a_2.b(str).ordinal();
        if (ordinal != 0 && ordinal != 1) {
            return inputStream;
        }
        return new f3.b_2(inputStream);
    }

    @Override
    public int o() {
        h0.I_2 layoutManager = (h0.I_2) this.k_3;
        // End edge in use: o minus B(). For example, o 1080 with B() 40 gives 1040.
        return layoutManager.o - layoutManager.B();
    }

    @Override
    public int p() {
        return ((h0.I_2) this.k_3).E();
    }

    @Override
    public int r(View view) {
        // Bottom edge including the decoration inset b.bottom and the bottom margin. For example,
        // bottom 500 plus 8 plus 16 gives 524.
        ViewGroup.MarginLayoutParams layoutParams = (h0.J_2) view.getLayoutParams();
        ((h0.I_2) this.k_3).getClass();
        return view.getBottom() + ((h0.J_2) view.getLayoutParams()).b.bottom + layoutParams.bottomMargin;
    }

    /**
     * Drops anything still posted with this menu as its token, such as the delayed runnable that c
     * posts.
     */
    @Override
    public void s(j.k_2 menu, j.m_2 item) {
        ((j.e_2) this.k_3).o.removeCallbacksAndMessages(menu);
    }

    @Override
    public int t(View view) {
        // Top edge extended by the decoration top and the top margin. For example, top 100 minus 8
        // minus 16 gives 76; together with r, this measures a child's full vertical extent.
        ViewGroup.MarginLayoutParams layoutParams = (h0.J_2) view.getLayoutParams();
        ((h0.I_2) this.k_3).getClass();
        return view.getTop() - ((h0.J_2) view.getLayoutParams()).b.top - layoutParams.topMargin;
    }

    @Override
    public H0_2 u(View view, H0_2 insets) {
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.k_3;
        // Work is done only when the insets differ from the stored w. x_3 records whether d() is
        // positive, and drawing is skipped only when that inset is absent and there is no
        // background.
        if (!L.a_2.a(coordinatorLayout.w, insets)) {
            coordinatorLayout.w = insets;
            int inset = insets.d();
            int i = 0;
            boolean z = inset > 0;
            coordinatorLayout.x_3 = z;
            coordinatorLayout.setWillNotDraw(!z && coordinatorLayout.getBackground() == null);
            F0_2 impl = insets.a;
            if (!impl.m()) {
                int childCount = coordinatorLayout.getChildCount();
                for (; i < childCount; i++) {
                    View childAt = coordinatorLayout.getChildAt(i);
                    WeakHashMap weakHashMap = M.Z_2.a;
                    if (M.G_2.b(childAt) && ((y.e_2) childAt.getLayoutParams()).a != null && impl.m()) {
                        break;
                    }
                }
            }
            coordinatorLayout.requestLayout();
        }
        return insets;
    }

    @Override
    public void v(Object client, Object result) {
        // Writes the interface token and then a presence flag: 0 for null data, or 1 followed by
        // the parceled data. It sends transaction code 1 with IBinder.FLAG_ONEWAY, so no reply
        // parcel is used. The parcel is recycled even if transact throws, and taskSource is then
        // completed with null.
        try {
            h1.e_2 apiClient = (j1.c) client;
            I1.i_2 taskSource = (I1.i_2) result;
            com.google.android.gms.internal.measurement.x_2 service = (j1.a_2) apiClient.u();
            Parcel parcel = Parcel.obtain();
            parcel.writeInterfaceToken(service.c_2);
            int flag = r1.a_2.a;
            h1.n_2 data = (h1.n_2) this.k_3;
            if (data == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                data.writeToParcel(parcel, 0);
            }
            try {
                service.b.transact(1, parcel, null, 1);
            } finally {
                parcel.recycle();
            }
            taskSource.b(null);
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves unchanged through rethrow.
            throw rethrow(thrown);
        }
    }

    @Override
    public void w(Bundle bundle, String str) {
        // Events are ignored until e has set a handler. Each event becomes a "$A$:" breadcrumb
        // queued on controller.e, with its time taken relative to core.d: now 5000 with d 1000
        // gives 4000. A serialization failure only logs a warning.
        y2.l_2 handler = (y2.l_2) this.k_3;
        if (handler != null) {
            try {
                String breadcrumb = "$A$:" + E(bundle, str);
                y2.o_2 core = handler.a;
                long timestamp = System.currentTimeMillis() - core.d;
                y2.k_2 controller = core.g;
                controller.getClass();
                y2.h_2 task = new y2.h_2(controller, timestamp, breadcrumb);
                controller.e.s(task);
            } catch (JSONException unused) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
            }
        }
    }

    /**
     * Any failure passes control to the splash activity's handleFailure.
     */
    @Override
    public void x(Exception exc) {
        ((SplashActivity) this.k_3).handleFailure();
    }

    /**
     * Stores the value in holder.a and runs b() on each waiting o1.h_2. It then clears the waiters
     * and holder.b, so a later call does not notify the same waiters again.
     */
    public void y(o1.b_2 value) {
        z1.f holder = (z1.f) this.k_3;
        holder.a = value;
        Iterator iterator = holder.c.iterator();
        while (iterator.hasNext()) {
            ((o1.h_2) iterator.next()).b();
        }
        holder.c.clear();
        holder.b = null;
    }

    /**
     * Hides the view only while it has a parent, then calls a(0) on the k2.h_2 target in every
     * case.
     */
    public void z(View view) {
        if (view.getParent() != null) {
            view.setVisibility(View.GONE);
        }
        ((k2.h_2) this.k_3).a(0);
    }

    @Override
    public void c(j.k_2 menu, j.m_2 item) {
        // Cancels all pending posts, then finds where menu sits among popup.q. If menu is not
        // there, nothing is posted. Otherwise a B0_2 carrying the next entry is posted 200 ms
        // later, with menu as the token so that s can cancel it.
        j.e_2 popup = (j.e_2) this.k_3;
        Handler handler = popup.o;
        j.d_2 none = null;
        handler.removeCallbacksAndMessages(null);
        ArrayList menuInfos = popup.q;
        int size = menuInfos.size();
        int i = 0;
        while (true) {
            if (i >= size) {
                i = -1;
                break;
            } else if (menu == ((j.d_2) menuInfos.get(i)).b) {
                break;
            } else {
                i++;
            }
        }
        if (i == -1) {
            return;
        }
        // For entries [A, B, C] and menu B, i becomes 2 and C is passed. For menu C, i becomes 3
        // and null is passed.
        i++;
        j.d_2 nextInfo = i < menuInfos.size() ? (j.d_2) menuInfos.get(i) : none;
        B0_2 runnable = new B0_2(this, nextInfo, item, menu, 5);
        long uptime = SystemClock.uptimeMillis() + 200L;
        popup.o.postAtTime(runnable, menu, uptime);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates unchanged and
        // no RuntimeException is ever returned.
        throw (T) thrown;
    }
}
