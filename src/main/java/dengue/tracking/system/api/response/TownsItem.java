/*
 * Holds one town entry of a user, a name and an integer id, as filled by Gson; there are no
 * setters, so the values come only from JSON.
 */
package dengue.tracking.system.api.response;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class TownsItem {

    @SerializedName("town")
    private String town;

    @SerializedName("town_id")
    private int townId;

    public String getTown() {
        return town;
    }

    public int getTownId() {
        return townId;
    }
}
