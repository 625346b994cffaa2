/*
 * Backs an AdapterView with location rows. In mode 0 the items are UserTown objects shown by town
 * name; in any other mode they are UcsData objects shown by UC name. Both modes inflate the same
 * row_location layout and fill its single name text view.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import dengue.tracking.system.R;
import dengue.tracking.system.api.response.login.UcsData;
import dengue.tracking.system.api.response.login.UserTown;
import dengue.tracking.system.widget.CustomTextView;

import java.util.ArrayList;

public final class LocationListAdapter extends BaseAdapter {

    /**
     * Only decides how items are cast in getView; the count, item and id methods give the same
     * result in every mode.
     */
    public final int mode;
    /**
     * Must hold only the type that matches mode, or getView throws ClassCastException on the cast.
     */
    public final ArrayList items;

    public LocationListAdapter(ArrayList items, int mode) {
        super();
        this.mode = mode;
        this.items = items;
    }

    @Override
    public int getCount() {
        switch (mode) {
            case 0:
                return items.size();
            default:
                return items.size();
        }
    }

    @Override
    public Object getItem(int position) {
        switch (mode) {
            case 0:
                return items.get(position);
            default:
                return items.get(position);
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they change when the list changes.
        switch (mode) {
            case 0:
                return position;
            default:
                return position;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        switch (mode) {
            case 0:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_location, parent, false);
                CustomTextView locationName = view.findViewById(R.id.tv_location_name);
                String townName = ((UserTown) items.get(position)).getTown();
                locationName.setText(townName);
                return view;
            default:
                View ucView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_location, parent, false);
                CustomTextView ucName = ucView.findViewById(R.id.tv_location_name);
                String ucNameValue = ((UcsData) items.get(position)).getUcName();
                ucName.setText(ucNameValue);
                return ucView;
        }
    }
}
