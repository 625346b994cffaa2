/*
 * Fills a grid of dashboard menu cards from DashboardGridModel items, reusing a recycled cell view
 * when one is given. Each card shows its menu name and image. Each card also gets a
 * TagFilterClickListener holding the card's position. Tapping a card sets a role from that
 * position and opens the audit screen.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import dengue.tracking.system.R;
import dengue.tracking.system.activity.SlidingHomeActivity;
import dengue.tracking.system.model.DashboardGridModel;

import java.util.ArrayList;

public final class DashboardGridAdapter extends ArrayAdapter {

    public final SlidingHomeActivity activity;

    public DashboardGridAdapter(Context context, ArrayList items, SlidingHomeActivity activity) {
        // Resource id 0 is passed because getView inflates grid_item itself and never relies on
        // ArrayAdapter's default view.
        super(context, 0, items);
        this.activity = activity;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        // A new cell is inflated only when no recycled view is supplied.
        if (view == null) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            view = inflater.inflate(R.layout.grid_item, parent, false);
        }

        DashboardGridModel model = (DashboardGridModel) getItem(position);

        TextView menuTextView = (TextView) view.findViewById(R.id.menuTextView);
        ImageView menuImageView = (ImageView) view.findViewById(R.id.menuImageView);
        MaterialCardView cardView = (MaterialCardView) view.findViewById(R.id.cardView);

        menuTextView.setText(model.getMenuName());
        menuImageView.setImageResource(model.getImageId());

        // A new listener is made on every call so that a recycled cell always carries the position
        // of the item it now shows.
        TagFilterClickListener listener = new TagFilterClickListener(this, position);
        cardView.setOnClickListener(listener);

        return view;
    }
}
