/*
 * Caches one boolean SharedPreferences entry taken from the PreferenceProvider. The first getValue
 * reads it from storage and later calls return the cached field. setValue writes through to both
 * storage and the cache.
 */
package app.measurement;

import android.content.SharedPreferences;

import app.base.Preconditions;

public final class BooleanPreference {
    public boolean loaded;
    public final boolean defaultValue;
    public final String key;
    public final PreferenceProvider storage;
    public boolean value;

    public BooleanPreference(PreferenceProvider storage, String key, boolean defaultValue) {
        this.storage = storage;
        Preconditions.checkNotEmpty(key);
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final void setValue(boolean value) {
        SharedPreferences.Editor edit = this.storage.getPreferences().edit();
        edit.putBoolean(this.key, value);
        edit.apply();
        // loaded is not set here, so a later first getValue rereads storage. Because apply updates
        // the in-memory preferences at once, that read still returns this value.
        this.value = value;
    }

    public final boolean getValue() {
        if (!this.loaded) {
            this.loaded = true;
            this.value = this.storage.getPreferences().getBoolean(this.key, this.defaultValue);
        }
        return this.value;
    }
}
