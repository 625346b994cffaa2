package viewmodel;

import android.app.ProgressDialog;

import androidx.lifecycle.MutableLiveData;

import app.adapters.MixedListAdapter;
import app.complaint.ComplaintListHolder;
import app.ui.binding.ItemListBinding;

import dengue.tracking.system.activity.dvr.pendingComplaintHistory.DvrPendingComplaintHistoryActivity;

import java.util.ArrayList;

/**
 * State of the complaint history screen. The activity fills binding, items and adapter and sends
 * the request; the history response arrives in liveData through the repository.
 */
public final class ComplaintHistoryViewModel {

    public final DvrPendingComplaintHistoryActivity activity;
    public final MutableLiveData liveData;
    public final ComplaintListHolder repository;
    public ItemListBinding binding;
    public ArrayList items;
    public MixedListAdapter adapter;
    public ProgressDialog progressDialog;

    public ComplaintHistoryViewModel(DvrPendingComplaintHistoryActivity activity) {
        this.activity = activity;
        this.liveData = new MutableLiveData();
        this.repository = new ComplaintListHolder();
    }
}
