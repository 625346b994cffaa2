/*
 * Holds the "data" object of TagResponse: the form options and the categories, each category
 * carrying its own tags.
 */
package dengue.tracking.system.api.response.tag;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    /**
     * Both lists stay null when their key is missing from the JSON.
     */
    @SerializedName("form_options")
    @Expose
    private List<FormOption> formOptions = null;

    @SerializedName("categories")
    @Expose
    private List<Category> categories = null;

    public List<Category> getCategories() {
        return categories;
    }

    public void setCategories(List<Category> categories) {
        this.categories = categories;
    }

    public List<FormOption> getFormOptions() {
        return formOptions;
    }

    public void setFormOptions(List<FormOption> formOptions) {
        this.formOptions = formOptions;
    }
}
