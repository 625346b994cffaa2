package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Binding for the main drawer screen; the DrawerLayout is the root in slot 0.
 */
public final class MainDrawerBinding extends BaseDrawerBinding{

    // layout view ids mapped to their slots in the bindings array
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(2131296362, 1);
        sViewIds.put(2131297141, 2);
        sViewIds.put(2131296701, 3);
        sViewIds.put(2131296692, 4);
        sViewIds.put(2131296419, 5);
        sViewIds.put(2131296740, 6);
        sViewIds.put(2131297182, 7);
        sViewIds.put(2131297200, 8);
        sViewIds.put(2131296803, 9);
        sViewIds.put(2131297202, 10);
        sViewIds.put(2131296754, 11);
        sViewIds.put(2131297189, 12);
        sViewIds.put(2131296797, 13);
        sViewIds.put(2131297194, 14);
        sViewIds.put(2131296792, 15);
        sViewIds.put(2131297188, 16);
        sViewIds.put(2131296809, 17);
        sViewIds.put(2131297209, 18);
        sViewIds.put(2131296806, 19);
        sViewIds.put(2131297206, 20);
        sViewIds.put(2131297218, 21);
        sViewIds.put(2131296403, 22);
        sViewIds.put(2131296884, 23);
        sViewIds.put(2131297211, 24);
    }

    public MainDrawerBinding(View root) {
        // 25 slots: the root plus the 24 ids above, slots 1 to 24.
        this(root, mapBindings((DataBindingComponent) null, root, 25, null, sViewIds));
    }
    private MainDrawerBinding(android.view.View root, Object[] bindings) {
        // Status texts come from slots 21, 7, 16, 12, 14, 8, 10, 20, 18 and 24 in that order, so
        // statusText numbering does not follow slot order.
        super(null, root
            , (com.github.mikephil.charting.charts.BarChart) bindings[22]
            , (dengue.tracking.system.widget.CustomTextView) bindings[5]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[19]
            , (com.google.android.material.navigation.NavigationView) bindings[23]
            , (dengue.tracking.system.widget.CustomTextView) bindings[21]
            , (dengue.tracking.system.widget.CustomTextView) bindings[7]
            , (dengue.tracking.system.widget.CustomTextView) bindings[16]
            , (dengue.tracking.system.widget.CustomTextView) bindings[12]
            , (dengue.tracking.system.widget.CustomTextView) bindings[14]
            , (dengue.tracking.system.widget.CustomTextView) bindings[8]
            , (dengue.tracking.system.widget.CustomTextView) bindings[10]
            , (dengue.tracking.system.widget.CustomTextView) bindings[20]
            , (dengue.tracking.system.widget.CustomTextView) bindings[18]
            , (dengue.tracking.system.widget.CustomTextView) bindings[24]
            );
        // The app bar, toolbar, avatar frame and menu rows are cast only to fill their slots; none
        // is stored.
        AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
        ImageView avatarFrame = (ImageView) bindings[4];
        LinearLayout headerRow = (LinearLayout) bindings[6];
        LinearLayout menuRowOne = (LinearLayout) bindings[15];
        LinearLayout menuRowTwo = (LinearLayout) bindings[13];
        LinearLayout menuRowThree = (LinearLayout) bindings[9];
        LinearLayout menuRowFour = (LinearLayout) bindings[17];
        Toolbar toolbar = (Toolbar) bindings[2];
        // Slot 0 doubles as drawerLayout, so clearing its tag clears the root tag.
        this.drawerLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This sets bit 0x2 as the initial pending work.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
