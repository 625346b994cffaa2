package ui.viewholder;

import android.view.View;
import android.widget.TextView;

import dengue.tracking.system.R;
import dengue.tracking.system.activity.ProfileActivity;

/**
 * One assigned town on the profile screen (MixedListAdapter mode 1); the row only shows the town
 * name.
 */
public final class TownViewHolder extends BaseItemHolder {

    public TextView townText;

    public TownViewHolder(ProfileActivity activity, View view) {
        super(activity, view);
    }

    @Override
    public final void findViews(View view) {
        townText = view.findViewById(R.id.townText);
    }
}
