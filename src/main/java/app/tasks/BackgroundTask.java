package app.tasks;

import android.os.AsyncTask;

/**
 * Runs one LoadingView payload: onPrepare on the main thread, loadData on the background thread,
 * then proceed back on the main thread. Each instance can be executed once.
 */
public final class BackgroundTask extends AsyncTask<Void, Void, Void> {
    public final LoadingView view;

    public BackgroundTask(LoadingView view) {
        this.view = view;
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
        this.view.onPrepare();
    }

    @Override
    public final Void doInBackground(Void... params) {
        this.view.loadData();
        return null;
    }

    @Override
    public final void onPostExecute(Void result) {
        super.onPostExecute(result);
        this.view.proceed();
    }
}
