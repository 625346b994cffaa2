/*
 * Profile screen that shows the user and towns stored in the local SugarRecord tables. The user
 * fields go into text views, and any null or blank value reads "Not Available". The first town row
 * is dropped as the placeholder, and the rest are sorted and shown in a two-column grid. A status
 * text replaces the grid when there is at most one row.
 */
package dengue.tracking.system.activity;

import app.adapters.MixedListAdapter;

import app.ui.binding.ListScreenBinding;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import dengue.tracking.system.R;
import dengue.tracking.system.api.response.login.User;
import dengue.tracking.system.api.response.login.UserTown;
import dengue.tracking.system.base.BaseActivity;
import dengue.tracking.system.widget.CustomTextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import comparator.TownNameComparator;
import com.orm.SugarRecord;

public class ProfileActivity extends BaseActivity implements View.OnClickListener {
    public ListScreenBinding binding;

    /**
     * Null, empty or whitespace-only text shows "Not Available"; for example "  " trims to "" and
     * matches.
     */
    public static void setTextOrNotAvailable(CustomTextView customTextView, String object) {
        if (object == null || object.trim().equalsIgnoreCase("")) {
            customTextView.setText("Not Available");
        } else {
            customTextView.setText(object);
        }
    }

    @Override
    public void onClick(View v) {
        // Reads the id but does nothing with it, so clicks have no effect.
        v.getId();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setupEdgeToEdge(savedInstanceState);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_profile);
        setupToolbar(binding.toolbar, "Profile");

        // Reads the last User row; login keeps only one in the table.
        User user = SugarRecord.last(User.class);
        List townList = SugarRecord.listAll(UserTown.class);

        // With no stored user, the text views keep their layout defaults.
        if (user != null) {
            setTextOrNotAvailable(this.binding.noteText, user.getUsername());
            setTextOrNotAvailable(this.binding.typeText, user.getDistrict());
            setTextOrNotAvailable(this.binding.dateText, user.getDepartment());
            setTextOrNotAvailable(this.binding.headerText, user.getCnic());
            setTextOrNotAvailable(this.binding.extraText, user.getContactNo());
            setTextOrNotAvailable(this.binding.amountText, user.getName());
        }
        // Zero or one rows show the status text, since one row is only the placeholder. For
        // example, [Select town, A] has two rows and shows A.
        if (!(townList == null || townList.size() <= 1)) {
            // Drops the first returned row, expected to be the placeholder that login saves at
            // index 0.
            townList.remove(0);
            binding.statusText.setVisibility(View.GONE);
            binding.itemList.setVisibility(View.VISIBLE);
            binding.itemList.setLayoutManager(new GridLayoutManager(this, 2));
            // The remaining towns are sorted here so the grid order does not depend on the table's
            // return order.
            Collections.sort(townList, new TownNameComparator(0));
            MixedListAdapter listAdapter = new MixedListAdapter(new ArrayList(townList), this);
            binding.itemList.setAdapter(listAdapter);
        } else
        {
            binding.statusText.setVisibility(View.VISIBLE);
            binding.itemList.setVisibility(View.GONE);
        }
    }

}
