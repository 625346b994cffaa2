/*
 * Caches one long SharedPreferences entry. The first getValue loads it, falling back to
 * defaultValue when the key is absent. Later calls return the cached field without touching
 * storage.
 */
package app.measurement;

import android.content.SharedPreferences;

import app.base.Preconditions;

public final class LongPreference {
    public boolean loaded;
    public final long defaultValue;
    public final String key;
    public final PreferenceProvider storage;
    public long value;

    public LongPreference(PreferenceProvider preferenceProvider, String key, long defaultValue) {
        this.storage = preferenceProvider;
        Preconditions.checkNotEmpty(key);
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final long getValue() {
        if (!this.loaded) {
            this.loaded = true;
            this.value = this.storage.getPreferences().getLong(this.key, this.defaultValue);
        }
        return this.value;
    }

    public final void setValue(long value) {
        SharedPreferences.Editor edit = this.storage.getPreferences().edit();
        edit.putLong(this.key, value);
        edit.apply();
        // The cache is updated after the asynchronous write is queued, and loaded stays unchanged.
        // A value set before any read is therefore reread from the in-memory preferences on the
        // first getValue.
        this.value = value;
    }
}
