/*
 * TPV Saved Activities screen. onCreate creates a TpvAuditSubmitter and gives it the binding. It
 * then runs a BackgroundTask through b_2 code 23 and wires the image and card to
 * TpvAuditClickListener modes 0 and 1.
 */
package dengue.tracking.system.activity;

import app.tasks.BackgroundTask;

import app.ui.binding.AbstractListBinding;

import app.submit.TpvAuditClickListener;
import app.submit.TpvAuditSubmitter;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.example.easywaylocation.b_2;

import dengue.tracking.system.R;
import dengue.tracking.system.base.BaseActivity;

public class SavedTpvAuditActivity extends BaseActivity {

    public AbstractListBinding binding;
    public TpvAuditSubmitter submitter;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setupEdgeToEdge(savedInstanceState);


        binding = DataBindingUtil.setContentView(this, R.layout.activity_saved_tpv_audit);
        submitter = new TpvAuditSubmitter(this);

        // Set before the toolbar, task and listeners, because all of them reach the views through
        // submitter.binding.
        submitter.binding = binding;
        setupToolbar(submitter.binding.toolbar, "TPV Saved Activities");
        new BackgroundTask(new b_2(23, submitter)).execute(new Void[0]);
        submitter.binding.image.setOnClickListener(new TpvAuditClickListener(submitter, 0));
        submitter.binding.card.setOnClickListener(new TpvAuditClickListener(submitter, 1));

    }
}
