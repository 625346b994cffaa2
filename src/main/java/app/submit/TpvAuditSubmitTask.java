/*
 * Sends one saved TPV audit by passing it to the submitter method that matches its filter type.
 * The constructor shows the submitter's progress dialog. doInBackground only dispatches, and the
 * reply handling lives in TpvAuditSubmitter.
 */
package app.submit;

import android.os.AsyncTask;
import android.os.StrictMode;

import dengue.tracking.system.model.TpvAuditSavedModel;

public final class TpvAuditSubmitTask extends AsyncTask<Void, Integer, Boolean> {
    public final TpvAuditSavedModel model;
    public final TpvAuditSubmitter presenter;

    public TpvAuditSubmitTask(TpvAuditSubmitter tpvAuditPresenter, TpvAuditSavedModel tpvAuditSavedModel) {
        this.presenter = tpvAuditPresenter;
        tpvAuditPresenter.showProgress("Submitting activity...");
        this.model = tpvAuditSavedModel;
    }

    @Override
    public Boolean doInBackground(Void... voids) {
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
        TpvAuditSavedModel tpvAuditSavedModel = this.model;
        // Dispatch by the audit's filter type
        if (tpvAuditSavedModel.getTpvFilterType().equals("surv_indoor")) {
            // Both survey filter types, and the indoor and outdoor types, go to submitSurvey.
            // Filter types are matched exactly and with case.
            this.presenter.submitSurvey(tpvAuditSavedModel);
        } else if (tpvAuditSavedModel.getTpvFilterType().equals("surv_outdoor")) {
            this.presenter.submitSurvey(tpvAuditSavedModel);
        } else if (tpvAuditSavedModel.getTpvFilterType().equals("hotspot")) {
            this.presenter.submitHotspot(tpvAuditSavedModel);
        } else if (tpvAuditSavedModel.getTpvFilterType().equals("indoor")) {
            // indoor and outdoor send currentAudit rather than this task's model.
            // DialogActionListener sets both to the same row before it starts the task.
            this.presenter.submitSurvey(this.presenter.currentAudit);
        } else if (tpvAuditSavedModel.getTpvFilterType().equals("outdoor")) {
            this.presenter.submitSurvey(this.presenter.currentAudit);
        } else if (tpvAuditSavedModel.getTpvFilterType().equals("cr")) {
            this.presenter.submitCr(tpvAuditSavedModel);
        } else if (tpvAuditSavedModel.getTpvFilterType().equals("rest")) {
            this.presenter.submitRest(tpvAuditSavedModel);
        }
        // A filter type not listed above sends nothing and still returns true.
        return Boolean.valueOf(true);
    }

    @Override
    public void onPostExecute(Boolean bool) {
        super.onPostExecute(bool);
    }

    @Override
    public void onProgressUpdate(Integer[] numArr) {
    }
}
