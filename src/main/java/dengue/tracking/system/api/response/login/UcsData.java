/*
 * Holds one uc entry: Gson fills the four fields from their JSON keys, and extending SugarRecord
 * lets the same object be stored as a row. ucId is a primitive and reads 0 when its key is absent,
 * while districtId and townId stay null.
 */
package dengue.tracking.system.api.response.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.orm.SugarRecord;

import java.io.Serializable;

public class UcsData extends SugarRecord implements Serializable {

    @SerializedName("uc_name")
    @Expose
    private String ucName;
    @SerializedName("uc_id")
    @Expose
    private int ucId;
    @SerializedName("district_id")
    @Expose
    private Integer districtId;
    @SerializedName("town_id")
    @Expose
    private Integer townId;


    public Integer getDistrictId() {
        return districtId;
    }

    public Integer getTownId() {
        return townId;
    }

    public int getUcId() {
        return ucId;
    }

    public String getUcName() {
        return ucName;
    }

    public void setDistrictId(Integer districtId) {
        this.districtId = districtId;
    }

    public void setTownId(Integer townId) {
        this.townId = townId;
    }

    public void setUcId(int ucId) {
        this.ucId = ucId;
    }

    public void setUcName(String ucName) {
        this.ucName = ucName;
    }

    /**
     * Returns just the name, so anywhere the object is shown as text only ucName appears, and a
     * null name yields null.
     */
    @Override
    public String toString() {
        return ucName;
    }
}
