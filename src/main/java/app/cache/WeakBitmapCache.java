/*
 * Holds either a bitmap cache of weak references in a synchronized HashMap, or, from the string
 * constructor, a script with its comments and newlines removed, which splitStatements cuts at
 * semicolons. The entries field holds whichever applies, and each method casts it.
 */
package app.cache;

import android.graphics.Bitmap;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import image.cache.BitmapCache;

public final class WeakBitmapCache implements BitmapCache {

    public final Object entries;


    public WeakBitmapCache(String script) {
        // Removes block comments, text from -- to the end of the line, and newline characters.
        this.entries = (script.replaceAll("(\\/\\*([\\s\\S]*?)\\*\\/)|(--(.)*)|(\n)", ""));
    }

    public WeakBitmapCache() {
        this.entries = Collections.synchronizedMap(new HashMap<>());
    }

    @Override
    public boolean put2(Bitmap value, String key) {
        // Only a weak reference is kept, so get2 yields null once the bitmap has been collected.
        WeakReference<Bitmap> reference = new WeakReference(value);
        ((Map<String, WeakReference>) entries).put(key, reference);

        return true;
    }

    @Override
    public Bitmap get2(String key) {
        Reference<Bitmap> reference = ((Map<String, WeakReference>) entries).get(key);
        return reference != null ? reference.get() : null;
    }

    public String[] splitStatements() {
        return ((String) this.entries).split(";");
    }
}
