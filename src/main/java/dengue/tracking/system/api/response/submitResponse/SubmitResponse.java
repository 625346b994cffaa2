/*
 * Gson model for the record the server echoes back after a submission. It carries location ids and
 * names, the chosen category and tag, before and after picture strings, device and app versions,
 * and field answers such as larva, mosquito, patient and removal results. Gson builds it as the
 * nested "response" object of Response. Because it also extends ServerResponse, the same object
 * can carry those base fields too. Every member is a plain field with a getter and setter. Nothing
 * is checked or derived, so values stay exactly as the JSON or a caller set them.
 */
package dengue.tracking.system.api.response.submitResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import dengue.tracking.system.api.response.ServerResponse;

public class SubmitResponse extends ServerResponse {

    /**
     * Ids are held as strings. Gson keeps a JSON number in a String field as its text, so 12
     * becomes "12", and callers must parse it before comparing with int ids.
     */
    @SerializedName("tag_id")
    private String tag_id;
    @SerializedName("town_name")
    private String townName;
    @SerializedName("tag_name")
    private String tagName;
    @SerializedName("category_id")
    private String categoryId;
    @SerializedName("category_name")
    private String categoryName;
    @SerializedName("tag_category_id")
    @Expose
    private String tagCategoryId;
    @SerializedName("tag_category_name")
    @Expose
    private String tagCategoryName;
    /**
     * This is an int, so it reads 0 when "is_tagged" is absent or never set. A missing value
     * cannot be told apart from an explicit 0.
     */
    @SerializedName("is_tagged")
    private int isTagged;
    @SerializedName("uc_name")
    private String ucName;
    @SerializedName("uc_id")
    private String ucId;
    /**
     * The field is named spTownId but maps to "town_id". The Java name can change freely, but
     * changing the key string breaks parsing.
     */
    @SerializedName("town_id")
    private String spTownId;
    @SerializedName("district_id")
    private String districtId;
    @SerializedName("hotspot_id")
    private String hotspotId;
    /**
     * The before and after picture values are kept as the raw strings from "before_picture" and
     * "after_picture". No file or network access happens here.
     */
    @SerializedName("before_picture")
    private String beforeImagePath;
    @SerializedName("after_picture")
    private String afterImagePath;
    @SerializedName("user_id")
    private String user_id;
    @SerializedName("tag")
    private String tag;
    private boolean isSent = true;
    /**
     * The three version values are strings as sent. osVersionCode is read from
     * "os_version_number".
     */
    @SerializedName("os_version_number")
    private String osVersionCode;
    @SerializedName("app_version")
    private String appVersion;
    @SerializedName("os_version_name")
    private String osVersionName;

    /**
     * Returns the raw "activity_time" string. The survey answer fields behind this and similar
     * accessors are declared after the setters, at the end of the class.
     */
    public String getActivityTime() {
        return activityTime;
    }

    public String getAfterImagePath() {
        return afterImagePath;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getAwareness() {
        return awareness;
    }

    public String getBeforeImagePath() {
        return beforeImagePath;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getComment() {
        return comment;
    }

    public String getDistrictId() {
        return districtId;
    }

    public String getEliminationBleedingSpot() {
        return eliminationBleedingSpot;
    }

    public String getHotspotId() {
        return hotspotId;
    }

    public String getIoActionKey() {
        return ioActionKey;
    }

    /**
     * Gson reads and writes fields, not accessors. The getIsSent and setIsSent names therefore
     * have no effect on the JSON.
     */
    public boolean getIsSent() {
        return isSent;
    }

    public int getIsTagged() {
        return isTagged;
    }


    public String getLarvaFound() {
        return larvaFound;
    }

    public String getLarvaType() {
        return larvaType;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getMosquitoFound() {
        return mosquitoFound;
    }

    public String getMosquito_Type() {
        return mosquito_Type;
    }




    public String getOsVersionCode() {
        return osVersionCode;
    }

    public String getOsVersionName() {
        return osVersionName;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getPatientPlace() {
        return patientPlace;
    }

    public String getPatientSpray() {
        return patientSpray;
    }

    public String getPrivatePublicActionKey() {
        return privatePublicActionKey;
    }

    public String getRemovalBleedingSpot() {
        return removalBleedingSpot;
    }

    public String getRemovalGarbage() {
        return removalGarbage;
    }

    public String getRemovalOldRecord() {
        return removalOldRecord;
    }

    public String getRemovalRofTopCleaned() {
        return removalRofTopCleaned;
    }

    public String getRemovalSop() {
        return removalSop;
    }

    public String getRemovalWaterStagnant() {
        return removalWaterStagnant;
    }

    public String getResidentWorkplaceActionKey() {
        return residentWorkplaceActionKey;
    }

    public String getSpTownId() {
        return spTownId;
    }

    public String getTag() {
        return tag;
    }

    public String getTagCategoryId() {
        return tagCategoryId;
    }

    public String getTagCategoryName() {
        return tagCategoryName;
    }

    public String getTagName() {
        return tagName;
    }

    public String getTag_id() {
        return tag_id;
    }

    public String getTownName() {
        return townName;
    }

    public String getUcId() {
        return ucId;
    }

    public String getUcName() {
        return ucName;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setActivityTime(String activityTime) {
        this.activityTime = activityTime;
    }

    public void setAfterImagePath(String afterImagePath) {
        this.afterImagePath = afterImagePath;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setAwareness(String awareness) {
        this.awareness = awareness;
    }

    public void setBeforeImagePath(String beforeImagePath) {
        this.beforeImagePath = beforeImagePath;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setDistrictId(String districtId) {
        this.districtId = districtId;
    }

    public void setEliminationBleedingSpot(String eliminationBleedingSpot) {
        this.eliminationBleedingSpot = eliminationBleedingSpot;
    }

    public void setHotspotId(String hotspotId) {
        this.hotspotId = hotspotId;
    }

    public void setIoActionKey(String ioActionKey) {
        this.ioActionKey = ioActionKey;
    }

    /**
     * Lets a caller clear or restore the flag that starts as true. Nothing else in this class
     * changes it.
     */
    public void setIsSent(boolean  isSent) {
        this.isSent = isSent;
    }

    /**
     * Accepts any int; no range is enforced, so values pass through unchanged.
     */
    public void setIsTagged(int isTagged) {
        this.isTagged = isTagged;
    }

    public void setLarvaFound(String larvaFound) {
        this.larvaFound = larvaFound;
    }

    public void setLarvaType(String larvaType) {
        this.larvaType = larvaType;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }


    public void setMosquitoFound(String mosquitoFound) {
        this.mosquitoFound = mosquitoFound;
    }

    public void setMosquito_Type(String mosquito_Type) {
        this.mosquito_Type = mosquito_Type;
    }

    public void setOsVersionCode(String osVersionCode) {
        this.osVersionCode = osVersionCode;
    }

    public void setOsVersionName(String osVersionName) {
        this.osVersionName = osVersionName;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setPatientPlace(String patientPlace) {
        this.patientPlace = patientPlace;
    }

    public void setPatientSpray(String patientSpray) {
        this.patientSpray = patientSpray;
    }

    public void setPrivatePublicActionKey(String privatePublicActionKey) {
        this.privatePublicActionKey = privatePublicActionKey;
    }

    public void setRemovalBleedingSpot(String removalBleedingSpot) {
        this.removalBleedingSpot = removalBleedingSpot;
    }

    public void setRemovalGarbage(String removalGarbage) {
        this.removalGarbage = removalGarbage;
    }

    public void setRemovalOldRecord(String removalOldRecord) {
        this.removalOldRecord = removalOldRecord;
    }

    public void setRemovalRofTopCleaned(String removalRofTopCleaned) {
        this.removalRofTopCleaned = removalRofTopCleaned;
    }


    public void setRemovalSop(String removalSop) {
        this.removalSop = removalSop;
    }

    public void setRemovalWaterStagnant(String removalWaterStagnant) {
        this.removalWaterStagnant = removalWaterStagnant;
    }

    public void setResidentWorkplaceActionKey(String residentWorkplaceActionKey) {
        this.residentWorkplaceActionKey = residentWorkplaceActionKey;
    }

    public void setSpTownId(String spTownId) {
        this.spTownId = spTownId;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTagCategoryId(String tagCategoryId) {
        this.tagCategoryId = tagCategoryId;
    }

    public void setTagCategoryName(String tagCategoryName) {
        this.tagCategoryName = tagCategoryName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public void setTag_id(String tag_id) {
        this.tag_id = tag_id;
    }

    public void setTownName(String townName) {
        this.townName = townName;
    }

    public void setUcId(String ucId) {
        this.ucId = ucId;
    }

    public void setUcName(String ucName) {
        this.ucName = ucName;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }


    /**
     * For each survey answer field below, the key string must match the server JSON, while the
     * Java name may be renamed safely.
     */
    @SerializedName("activity_time")
    private String activityTime;

    /**
     * The field name and key differ here: residentWorkplaceActionKey holds the value of
     * "activity_RW".
     */
    @SerializedName("activity_RW")
    private String residentWorkplaceActionKey;

    @SerializedName("awareness")
    private String awareness;

    @SerializedName("comment")
    private String comment;

    /**
     * ioActionKey is filled from "io_action".
     */
    @SerializedName("io_action")
    private String ioActionKey;

    /**
     * Found flags are strings, not booleans. Whatever token the server sends is kept verbatim, so
     * callers compare strings rather than test a boolean.
     */
    @SerializedName("larva_found")
    private String larvaFound;

    @SerializedName("larva_type")
    private String larvaType;

    /**
     * Coordinates stay strings. A JSON number is kept as its text, so callers must parse it before
     * doing any arithmetic.
     */
    @SerializedName("latitude")
    private String latitude;

    @SerializedName("longitude")
    private String longitude;

    @SerializedName("mosquito_found")
    private String mosquitoFound;

    /**
     * mosquito_Type is filled from "mosquito_key", and getMosquito_Type returns that value.
     */
    @SerializedName("mosquito_key")
    private String mosquito_Type;

    @SerializedName("patient_id")
    private String patientId;

    @SerializedName("patient_place")
    private String patientPlace;

    @SerializedName("patient_spray")
    private String patientSpray;

    /**
     * privatePublicActionKey is filled from "pp_action".
     */
    @SerializedName("pp_action")
    private String privatePublicActionKey;

    @SerializedName("removal_bleeding_spot")
    private String removalBleedingSpot;

    @SerializedName("removal_garbage")
    private String removalGarbage;

    /**
     * removalOldRecord is filled from "old_record_sorted", a key without the removal_ prefix that
     * the neighbouring fields use.
     */
    @SerializedName("old_record_sorted")
    private String removalOldRecord;

    @SerializedName("removal_rof_top_cleaned")
    private String removalRofTopCleaned;

    /**
     * removalSop is filled from "sops_follow".
     */
    @SerializedName("sops_follow")
    private String removalSop;

    @SerializedName("removal_water_stagnant")
    private String removalWaterStagnant;

    /**
     * This is a separate value from removal_bleeding_spot above, with its own getter and setter.
     */
    @SerializedName("elimination_bleeding_spot")
    private String eliminationBleedingSpot;
}
