/*
 * Holds the checked and positive counts for one surveillance tag, named by id and name, as a
 * Serializable value that Gson maps under the same checked_val, positive_val and surveillance_tag
 * keys SavedModel uses. It is built through the four-argument constructor, can be changed through
 * the setters, and prints as its tag name.
 */
package dengue.tracking.system.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SurvillenceModel implements Serializable {

    @SerializedName("checked_val")
    private int checked_val;

    @SerializedName("positive_val")
    private int positive_val;

    @SerializedName("surveillance_tag_id")
    private String surveillanceTagId;

    @SerializedName("surveillance_tag_name")
    private String surveillanceTagName;

    public SurvillenceModel(String surveillanceTagId, String surveillanceTagName, int checked_val, int positive_val) {
        this.surveillanceTagId = surveillanceTagId;
        this.surveillanceTagName = surveillanceTagName;
        this.checked_val = checked_val;
        this.positive_val = positive_val;
    }

    public int getChecked_val() {
        return this.checked_val;
    }

    public int getPositive_val() {
        return this.positive_val;
    }

    public String getSurveillanceTagId() {
        return this.surveillanceTagId;
    }

    public String getSurveillanceTagName() {
        return this.surveillanceTagName;
    }

    public void setChecked_val(int checked_val) {
        this.checked_val = checked_val;
    }

    public void setPositive_val(int positive_val) {
        this.positive_val = positive_val;
    }

    public void setSurveillanceTagId(String surveillanceTagId) {
        this.surveillanceTagId = surveillanceTagId;
    }

    public void setSurveillanceTagName(String surveillanceTagName) {
        this.surveillanceTagName = surveillanceTagName;
    }

    @Override
    public String toString() {
        // Returns the tag name alone, so anything that renders this object as text shows just the
        // name, or null if no name was given.
        return getSurveillanceTagName();
    }
}
