/*
 * Combines several unrelated roles in one class; the constructor picks the role and records it in
 * kind. The roles are a byte-bounded LRU bitmap cache (kind 0), a window-insets listener that
 * sizes and pads a stored view (kind 1), holders with a 256-slot array or with no store (kind 2),
 * and a reader that collects ConstraintSets from an XML element's attributes (kind 3). The fields
 * store, maxSize and size mean something different in each role. In the cache role, put2 adds a
 * bitmap's bytes to size and then trimToSize evicts least recently used entries until size fits
 * maxSize.
 */
package app.cache;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.util.Xml;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.R;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import image.cache.BitmapCache;

public final class BitmapLruCache implements BitmapCache, OnApplyWindowInsetsListener {
    /**
     * Each method casts this to the type its role expects: a LinkedHashMap, a View, an ArrayList
     * of ConstraintSets, an array of this class, or null.
     */
    public final Object store;
    /**
     * For the cache, maxSize is the byte budget and size is the bytes held; for the insets
     * listener they are the base height and base top padding; the XML reader stores resource ids
     * in them.
     */
    public int maxSize;
    public int size;
    public final int kind;

    public BitmapLruCache() {
        kind = 2;
        store = new BitmapLruCache[256];
        maxSize = 0;
        size = 0;
    }

    public BitmapLruCache(int maxSize) {
        kind = 0;
        if (maxSize <= 0) {
            throw new IllegalArgumentException("maxSize <= 0");
        }
        this.maxSize = maxSize;
        // Access order true moves an entry to the tail on get and put, so the first entry in
        // iteration is the least recently used one, which is the one trimToSize evicts.
        this.store = new LinkedHashMap<>(0, 0.75f, true);
    }

    private synchronized final String describe() {
        return String.format("LruCache[maxSize=%d]",maxSize);
    }

    @Override
    public boolean put2(Bitmap value, String key) {

        if (key == null) {
            throw new NullPointerException("key == null || value == null");
        }

        synchronized (this) {
            // The cost is row bytes times height; for example, a 100x50 ARGB_8888 bitmap has 400
            // row bytes and adds 20000.
            size += value.getRowBytes()*value.getHeight();
            Bitmap previous = ((LinkedHashMap<String, Bitmap>)store).put(key, value);
            // When a key is replaced, the old bitmap's bytes are taken off, so each key is counted
            // once.
            if (previous != null) {
                size -= previous.getRowBytes()*previous.getHeight();
            }

        }

        // Trimming runs outside this lock because trimToSize takes the lock again for each
        // eviction.
        trimToSize(maxSize);
        return true;
    }

    @Override
    public Bitmap get2(String key) {
        if (key == null) {
            throw new NullPointerException("key == null");
        }

        Bitmap mapValue;
        synchronized (this) {
            mapValue = ((LinkedHashMap<String, Bitmap>)store).get(key);
            if (mapValue != null) {
                return mapValue;
            }
        }
        return null;
    }

    /**
     * Each locked pass removes the head entry until size is at most maxSize or the map is empty. A
     * negative size, or an empty map with a nonzero size, throws. For example, with maxSize 30000
     * and entries of 20000 and then 15000 bytes, the older entry is removed, leaving 15000.
     */
    public void trimToSize(int maxSize) {
        while (true) {
            String key;
            Bitmap value;
            synchronized (this) {
                if (size < 0 || (((LinkedHashMap<String, Bitmap>)store).isEmpty() && size != 0)) {
                    throw new IllegalStateException(getClass().getName()
                            + ".sizeOf() is reporting inconsistent results!");
                }

                if (size <= maxSize || ((LinkedHashMap<String, Bitmap>)store).isEmpty()) {
                    break;
                }

                Map.Entry<String, Bitmap> toEvict = ((LinkedHashMap<String, Bitmap>)store).entrySet().iterator().next();
                if (toEvict == null) {
                    break;
                }

                key = toEvict.getKey();
                value = toEvict.getValue();
                ((LinkedHashMap<String, Bitmap>)this.store).remove(key);
                size -= value.getRowBytes() * value.getHeight();

            }
        }
    }
    @Override
    public String toString() {
        // Only the LRU form prints its budget; every other kind falls back to Object.toString.
        switch (kind){
            case 0:
                return describe();
            default:
                return super.toString();
        }
    }

    /**
     * maxSize is stored without the positive check; for example, flags 13 gives size 5 and flags
     * 16 gives size 8.
     */
    public BitmapLruCache(int maxSize, int flags) {
        kind = 2;
        store = null;
        this.maxSize = maxSize;
        // Only the lowest three bits are used; zero falls back to 8.
        int low = flags & 7;
        size = low == 0 ? 8 : low;
    }

    /**
     * For the insets role, a negative maxSize leaves the view's height untouched.
     */
    public BitmapLruCache(View view, int maxSize, int size) {
        this.kind=1;
        this.maxSize = maxSize;
        this.store = view;
        this.size = size;
    }

    /**
     * Adds the top inset to the stored view's height (when set) and to its top padding.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(final View view, final WindowInsetsCompat insets) {

        int topInset = insets.getInsets(7).top;
        View view1 = (View) this.store;
        if(maxSize>=0){
            // Height and padding are recomputed from the base values on every call, so repeated
            // dispatches don't stack; a base padding of 16 with a top inset of 24 gives 40 each
            // time.
            view1.getLayoutParams().height = maxSize + topInset;
            view1.setLayoutParams(view1.getLayoutParams());
        }
        view1.setPadding(view1.getPaddingLeft(), size + topInset, view1.getPaddingRight(), view1.getPaddingBottom());

        // The insets are returned unchanged.
        return insets;
    }

    /**
     * Index 0 of the State styleable sets maxSize; index 1 sets size and, when that resource is a
     * layout, inflates it and adds a cloned ConstraintSet to store.
     */
    public BitmapLruCache(Context context,XmlResourceParser parser) {
        this.kind=3;
        this.store = new ArrayList<>();

        // Starting at -1 makes getResourceId fall back to -1 when no value was read.
        this.size =-1;


        AttributeSet attributeSet = Xml.asAttributeSet(parser);
        TypedArray a = context.obtainStyledAttributes(attributeSet, R.styleable.State);
        int N = a.getIndexCount();
        for (int i = 0; i < N; i++) {
            int attr = a.getIndex(i);
            if (attr == 0) {
                maxSize = a.getResourceId(attr, maxSize);
            } else if (attr == 1) {
                this.size = a.getResourceId(attr, size);
                String type = context.getResources().getResourceTypeName(size);
                context.getResources().getResourceName(size);


                if ("layout".equals(type)) {
                    ConstraintSet set = new ConstraintSet();
                    // The inflated root must be a ConstraintLayout or the cast throws; clone
                    // copies the constraints of its children.
                    ConstraintLayout v = (ConstraintLayout) LayoutInflater.from(context).inflate(size, null);
                    set.clone(v);
                    ((ArrayList<ConstraintSet>) this.store).add(set);
                }

            }
        }
        // The TypedArray must not be read after recycle.
        a.recycle();

    }
}
