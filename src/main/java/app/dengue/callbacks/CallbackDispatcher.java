package app.dengue.callbacks;

import android.widget.ArrayAdapter;

import com.orm.SugarRecord;

import java.util.ArrayList;
import java.util.List;

import app.tasks.LoadingView;

import dengue.tracking.system.R;
import dengue.tracking.system.activity.LarvaeCaseListingActivity;
import dengue.tracking.system.api.response.tag.Tag;

/**
 * BackgroundTask payload that fills the tag spinner of the larvae case listing (kind 17) with the
 * stored tags of one category, after a "Please select tag" entry at position 0.
 */
public final class CallbackDispatcher implements LoadingView {
    public final LarvaeCaseListingActivity owner;
    public final int kind;
    public final String category;
    public List<Tag> loaded = new ArrayList<>();

    public CallbackDispatcher(LarvaeCaseListingActivity owner, int kind, String category) {
        this.owner = owner;
        this.kind = kind;
        this.category = category;
    }

    @Override
    public void onPrepare() {
    }

    @Override
    public void loadData() {
        List<Tag> found = SugarRecord.find(Tag.class, "category_name=?", category);
        if (found != null) {
            loaded = found;
        }
    }

    @Override
    public void proceed() {
        // The placeholder has id -1; loadCases sends an empty tag_id for position 0.
        Tag placeholder = new Tag();
        placeholder.setTagId(-1);
        placeholder.setTagNameEn("Please select tag");
        // Refilled in place, as TownSpinnerListener reads the same list as filterOptions.
        List tags = owner.tags;
        tags.clear();
        tags.add(placeholder);
        tags.addAll(loaded);
        ArrayAdapter adapter = new ArrayAdapter<>(owner, R.layout.spinner_layout, tags);
        adapter.setDropDownViewResource(R.layout.spinner_list_layout);
        owner.binding.tagSpinner.setAdapter(adapter);
    }
}
