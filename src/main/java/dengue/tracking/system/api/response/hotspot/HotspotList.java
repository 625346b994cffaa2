/*
 * Holds one hotspot entry parsed by Gson from the server's JSON, and because it extends
 * SugarRecord the same object can also be saved as a row in the local Sugar ORM database. Each
 * field maps one JSON key through @SerializedName. @Expose only has an effect when the Gson
 * instance excludes fields without it. In that case lat, long, radius and is_tagged would be
 * skipped, because they carry no @Expose. Most fields have a getter and a setter, so values can be
 * edited before the record is saved.
 */
package dengue.tracking.system.api.response.hotspot;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.orm.SugarRecord;

public class HotspotList extends SugarRecord {

    @SerializedName("lat")
    private String lat;
    /**
     * The JSON key is "long", which is a Java keyword, so it is stored as lng.
     */
    @SerializedName("long")
    private String lng;
    @SerializedName("radius")
    private int radius;

    @Expose
    @SerializedName("tag")
    private String tag;

    @Expose
    @SerializedName("hotspot_id")
    private Integer hotspotId;

    @Expose
    @SerializedName("uc_id")
    private String ucId;

    @Expose
    @SerializedName("uc")
    private String uc;

    @Expose
    @SerializedName("town_id")
    private Integer townId;

    @Expose
    @SerializedName("town")
    private String town;

    @Expose
    @SerializedName("hotspot_name")
    private String hotspotName;

    @Expose
    @SerializedName("address")
    private String address;

    @Expose
    @SerializedName("contact_no")
    private String contactNo;


    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("tag_id")
    private Integer tagId;

    @Expose
    @SerializedName("hotspot_selected")
    private String hotspotSelected = "false";

    @SerializedName("is_tagged")
    private int isTagged;


    @Override
    public String toString() {
        // String conversion shows the hotspot name, and yields null when no name was parsed.
        return hotspotName;
    }

    public int getIsTagged() {
        return isTagged;
    }

    public void setIsTagged(int isTagged) {
        this.isTagged = isTagged;
    }

    /**
     * Gets latitude
     *
     * @return latitude
     */
    public String getLat() {
        return lat;
    }

    /**
     * Takes an Integer, so it writes hotspotId, not any database id held by the SugarRecord base.
     */
    public void setId(Integer hotspotId) {
        this.hotspotId = hotspotId;
    }

    public String getLng() {
        return lng;
    }


    public int getRadius() {
        return radius;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }


    /**
     * Gets hotspotId
     *
     * @return hotspotId
     */
    public Integer getHotspotId() {
        return hotspotId;
    }

    public String getUcId() {
        return ucId;
    }

    public void setUcId(String ucId) {
        this.ucId = ucId;
    }

    public String getUc() {
        return uc;
    }

    public void setUc(String uc) {
        this.uc = uc;
    }

    /**
     * Gets town_id
     *
     * @return town_id
     */
    public Integer getTownId() {
        return townId;
    }

    public void setTownId(Integer townId) {
        this.townId = townId;
    }

    public String getTown() {
        return town;
    }

    public void setTown(String town) {
        this.town = town;
    }

    public String getHotspotName() {
        return hotspotName;
    }

    public void setHotspotName(String hotspotName) {
        this.hotspotName = hotspotName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getContactNo() {
        return contactNo;
    }

    public void setContactNo(String contactNo) {
        this.contactNo = contactNo;
    }

    /**
     * Gets hotspot description
     *
     * @return hotspot description
     */
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Gets tag id
     *
     * @return tag Id
     */
    public Integer getTagId() {
        return tagId;
    }

    public void setTagId(Integer tagId) {
        this.tagId = tagId;
    }

    /**
     * Returns the stored String, not a boolean, so callers must compare the text ("false" by
     * default).
     */
    public String isHotspotSelected() {
        return hotspotSelected;
    }

    public void setHotspotSelected(String hotspotSelected) {
        this.hotspotSelected = hotspotSelected;
    }
}
