/*
 * Read-only Gson model for one full hotspot record, used both as the single item in
 * Hotspot_C_U_Response and as each element of SearchHotspotResponse. Compared with HotspotList it
 * adds tehsil, district, activity and audit fields, and it uses primitive ints for ids, so missing
 * keys read as 0 rather than null. Fields are filled only by deserialization, since there are no
 * setters.
 */
package dengue.tracking.system.api.response.hotspot;

import com.google.gson.annotations.SerializedName;

public class HotspotUpdateItem {

    @SerializedName("lat")
    private String lat;
    /**
     * Maps the JSON key "long", which cannot be a Java field name.
     */
    @SerializedName("long")
    private String jsonMemberLong;
    @SerializedName("radius")
    private int radius;
    @SerializedName("tag_id")
    private int tagId;
    @SerializedName("tag")
    private String tag;
    @SerializedName("id")
    private int id;
    /**
     * An int here, while HotspotList keeps uc_id as a String. Gson accepts a numeric string for an
     * int field but throws on non-numeric text.
     */
    @SerializedName("uc_id")
    private int ucId;
    @SerializedName("uc")
    private String uc;
    @SerializedName("tehsil_id")
    private int tehsilId;
    @SerializedName("tehsil")
    private String tehsil;
    @SerializedName("district_id")
    private int districtId;
    @SerializedName("district")
    private String district;
    @SerializedName("hotspot_name")
    private String hotspotName;
    @SerializedName("address")
    private String address;
    @SerializedName("description")
    private String description;
    /**
     * Reads as false when the key is missing.
     */
    @SerializedName("is_active")
    private boolean isActive;
    @SerializedName("mobile_user_updated_id")
    private int mobileUserUpdatedId;
    @SerializedName("mobile_user_created_id")
    private int mobileUserCreatedId;
    @SerializedName("hotspot_updated_by")
    private int hotspotUpdatedBy;
    @SerializedName("contact_no")
    private Object contactNo;
    @SerializedName("last_visited")
    private Object lastVisited;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("updated_at")
    private String updatedAt;
    @SerializedName("is_tagged")
    private int isTagged;

    public int getIsTagged() {
        return isTagged;
    }

    public String getLat() {
        return lat;
    }

    public String getJsonMemberLong() {
        return jsonMemberLong;
    }

    public int getRadius() {
        return radius;
    }

    public int getTagId() {
        return tagId;
    }

    public String getTag() {
        return tag;
    }

    public int getId() {
        return id;
    }

    public int getUcId() {
        return ucId;
    }

    public String getUc() {
        return uc;
    }

    public int getTehsilId() {
        return tehsilId;
    }

    public String getTehsil() {
        return tehsil;
    }

    public int getDistrictId() {
        return districtId;
    }

    public String getDistrict() {
        return district;
    }

    public String getHotspotName() {
        return hotspotName;
    }

    public String getAddress() {
        return address;
    }

    public String getDescription() {
        return description;
    }

    public boolean isIsActive() {
        return isActive;
    }

    public int getMobileUserUpdatedId() {
        return mobileUserUpdatedId;
    }

    public int getMobileUserCreatedId() {
        return mobileUserCreatedId;
    }

    public int getHotspotUpdatedBy() {
        return hotspotUpdatedBy;
    }

    public Object getContactNo() {
        return contactNo;
    }

    public Object getLastVisited() {
        return lastVisited;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }
}
