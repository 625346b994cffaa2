/*
 * Inflates the category section and fills its spinner with four fixed
 * TrainingMonitoringCategoryModel entries, the first a "Select Category" prompt whose value is
 * empty. Selection events go to SpinnerSelectionListener2 with kind 2 and this form.
 * selectedCategory starts as an empty string.
 */
package app.survey;

import android.app.Activity;
import android.widget.ArrayAdapter;

import androidx.annotation.IdRes;
import androidx.appcompat.widget.AppCompatSpinner;

import dengue.tracking.system.R;
import dengue.tracking.system.model.TrainingMonitoringCategoryModel;

import java.util.ArrayList;

public final class CategoryForm extends SubmissionStore {
    public AppCompatSpinner categorySpinner;
    public String selectedCategory = "";
    /**
     * Created empty in the constructor and replaced in setupCategorySpinner, so calling setup
     * again drops the earlier list and adapter.
     */
    public ArrayList categories;
    public CategoryForm(Activity activity, @IdRes int container) {
        super();
        this.activity = activity;
        this.containerId = container;
        categories = new ArrayList<>();
    }
    
    public final void setupCategorySpinner() {
        // setupCategorySpinner must run after the activity has a view with containerId, since
        // inflateLayout looks up that container.
        super.inflateLayout(this.activity, R.layout.layout_category, this.containerId);
        AppCompatSpinner spinner = super.view.findViewById(R.id.sp_category);
        this.categorySpinner = spinner;
        this.categories = new ArrayList();
        // Position 0 is a placeholder with an empty value, unlike the three real categories below
        // it.
        this.categories.add(new TrainingMonitoringCategoryModel("Select Category", ""));
        this.categories.add(new TrainingMonitoringCategoryModel("Training", "training"));
        this.categories.add(new TrainingMonitoringCategoryModel("Supervision", "supervision"));
        this.categories.add(new TrainingMonitoringCategoryModel("Dengue Day", "dengue_day"));

        // ArrayAdapter shows each item through its toString, using the two spinner item layouts
        // for the closed and dropdown views.
        ArrayAdapter adapter = new ArrayAdapter(this.activity, R.layout.spinner_item_training_monitoring_type,
                this.categories);
        adapter.setDropDownViewResource(R.layout.spinner_item_training_monitoring_dropdown);
        AppCompatSpinner appCompatSpinner = this.categorySpinner;
        appCompatSpinner.setAdapter(adapter);
        // Selection handling is delegated to SpinnerSelectionListener2 with kind 2.
        this.categorySpinner.setOnItemSelectedListener(new SpinnerSelectionListener2(2, this));
    }
    
}
