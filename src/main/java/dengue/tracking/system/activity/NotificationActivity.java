/*
 * Notifications screen. onCreate binds the layout and creates a NotificationLoader with this
 * activity as its view. It sets up a vertical RecyclerView with an item click listener and starts
 * a NotificationCountDownTimer. While resumed, the activity sits in a shared list at index 15 of
 * the MultiHandler singleton's payload. onPause takes it back out, so it receives updates only
 * while visible.
 */
package dengue.tracking.system.activity;

import app.ui.binding.RecyclerBindingBase;

import contract.NotificationView;

import helpers.RecyclerItemClickListener;

import app.submit.NotificationLoader;

import app.library.MultiHandler;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dengue.tracking.system.R;
import dengue.tracking.system.base.BaseActivity;

import java.util.ArrayList;

import app.tpv.audit.NotificationCountDownTimer;

public class NotificationActivity extends BaseActivity implements NotificationView, View.OnClickListener {

    public ArrayList notifications;
    public RecyclerBindingBase binding;
    public NotificationLoader presenter;

    @Override
    public void onClick(View v) {
        // Only the imvBack id is handled, by closing the screen; clicks from other views do
        // nothing.
        switch (v.getId()) {
            case R.id.imvBack:
                finish();
                break;

        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setupEdgeToEdge(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notification);
        presenter = new NotificationLoader(this);
        presenter.view = this;

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        RecyclerView recyclerView = binding.recyclerView;
        // This activity is both the context and the click target for recycler item taps.
        RecyclerItemClickListener itemClickListener = new RecyclerItemClickListener(this, this);
        recyclerView.addOnItemTouchListener(itemClickListener);
        // Routes image taps to onClick, where they close the screen only if the view's id is
        // imvBack.
        binding.imageView.setOnClickListener(this);
        new NotificationCountDownTimer(this).start();
    }

    @Override
    public final void onPause() {
        // The remove here and the add in onResume must stay paired. ArrayList.add does not skip
        // duplicates, so an extra add would register the activity twice.
        super.onPause();
        // Stop receiving updates while the screen is in the background
        ((ArrayList) ((com.example.easywaylocation.b_2[]) MultiHandler.getInstance().payload)[15].target).remove(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Receive updates while the screen is visible
        ((ArrayList) ((com.example.easywaylocation.b_2[]) MultiHandler.getInstance().payload)[15].target).add(this);

    }

}
