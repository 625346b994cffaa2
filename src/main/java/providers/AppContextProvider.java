package providers;

import android.content.Context;

/**
 * Holds the application context from attachBaseContext on, for code that runs before onCreate.
 */
public final class AppContextProvider {
    public static AppContextProvider instance;
    public final Context context;

    public AppContextProvider(Context context) {
        this.context = context;
    }
}
