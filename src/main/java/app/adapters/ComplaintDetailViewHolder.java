package app.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Views are looked up once when the holder is built. Four of the lookups are kept only as locals
 * and are not exposed.
 */
public final class ComplaintDetailViewHolder extends RecyclerView.ViewHolder {

    public final LinearLayout container;
    public final TextView primaryText;
    public final TextView dateText;
    public final TextView statusText;
    public final TextView districtText;
    public final TextView dateValue;
    public final TextView tehsilText;
    public final TextView ucText;

    public ComplaintDetailViewHolder(View itemView) {
        super(itemView);

        container = itemView.findViewById(2131296958);
        primaryText = itemView.findViewById(2131297238);
        TextView spareView = itemView.findViewById(2131297264);
        dateText = itemView.findViewById(2131297241);
        statusText = itemView.findViewById(2131297225);
        TextView spareLabel = itemView.findViewById(2131297228);
        districtText = itemView.findViewById(2131297222);
        dateValue = itemView.findViewById(2131297263);
        TextView spareValue = itemView.findViewById(2131297215);
        tehsilText = itemView.findViewById(2131297245);
        TextView spareCaption = itemView.findViewById(2131297239);
        ucText = itemView.findViewById(2131297214);
    }
}
