package dengue.tracking.system.api.response.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.orm.SugarRecord;

import java.io.Serializable;

/**
 * One row per town assigned to the user in the login response. Its string form is the name alone,
 * so a spinner over these rows shows the town names.
 */
public class UserTown extends SugarRecord implements Serializable {

    @SerializedName("town_id")
    @Expose
    private String townId;
    @SerializedName("town")
    @Expose
    private String town;

    public String getTownId() {
        return townId;
    }

    public String getTown() {
        return town;
    }

    public void setTownId(String townId) {
        this.townId = townId;
    }

    public void setTown(String town) {
        this.town = town;
    }

    @Override
    public String toString() {
        return town;
    }
}
