package executors;

import android.content.Context;

import com.orm.SugarContext;

/**
 * Start-up of the app's local database: Sugar ORM needs its context before any model is read or
 * saved, and the application runs this first in onCreate.
 */
public final class BackgroundExecutor {
    private BackgroundExecutor() {
    }

    public static void init(Context context) {
        SugarContext.init(context);
    }
}
