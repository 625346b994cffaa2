/*
 * Complaint or activity entry that Sugar ORM can store locally, because it extends SugarRecord,
 * and that Gson maps to JSON keys through @SerializedName. Besides the location, place-name,
 * picture and category fields, it carries several request strings, a surveillance list with a
 * separate string field, and an isSent flag that no JSON key names. Fields and accessors are
 * interleaved, and some fields are declared below the methods that use them, which Java allows.
 * Every accessor is a plain read or write with no validation, so a null passed in stays null.
 */
package dengue.tracking.system.model;

import android.graphics.Bitmap;
import android.net.Uri;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import com.orm.SugarRecord;

public class SavedComplaintModel extends SugarRecord{

    /**
     * Fields explicitly set to null hold the same value they would get by default, so a missing
     * JSON key or an unset value reads back as null.
     */
    @SerializedName("before_picture")
    private String beforeImagePath = null;

    @SerializedName("town_id")
    private String spTownId = null;

    @SerializedName("description")
    private String description;

    @SerializedName("complaint_name")
    private String complaintName;

    @SerializedName("district_id")
    private String districtId = null;

    @SerializedName("tehsil_id")
    private String tehsilId ;

    @SerializedName("comment")
    private String comment = null;

    @SerializedName("category_id")
    private String categoryId = null;

    @SerializedName("department_id")
    private String departmentId;

    private boolean isSent = false;

    /**
     * Coordinates are kept as strings, so the text is stored unparsed and callers convert it to
     * numbers themselves.
     */
    @SerializedName("latitude")
    private String latitude = null;

    @SerializedName("longitude")
    private String longitude = null;

    @SerializedName("user_id")
    private String user_id = null;

    @SerializedName("activity_time")
    private String activityTime = null;

    @SerializedName("category_name")
    private String categoryName = null;

    @SerializedName("town_name")
    private String townName = null;

    @SerializedName("department_name")
    private String departmentName;

    @SerializedName("district_name")
    private String districtName;

    @SerializedName("after_picture")
    private String afterPicture;

    @SerializedName("after_picture2")
    private String afterPicture2;

    @SerializedName("before_location")
    private String beforeLocation;

    /**
     * Primitive int, so an absent activity_id key or an unset value reads as 0 rather than null.
     */
    @SerializedName("activity_id")
    private int activityId;

    @SerializedName("activity_type")
    private String activity_type;

    /**
     * Unlike the path strings above, these two fields hold Android objects: a Uri reference and a
     * Bitmap already decoded in memory.
     */
    @SerializedName("image_uri")
    private Uri imageUri;

    @SerializedName("bitmap")
    private Bitmap bitmap;

    public String getDvrId() {
        return dvrId;
    }

    public void setDvrId(String dvrId) {
        this.dvrId = dvrId;
    }

    public String getDvrCategoryId() {
        return dvrCategoryId;
    }

    public void setDvrCategoryId(String dvrCategoryId) {
        this.dvrCategoryId = dvrCategoryId;
    }

    /**
     * Declared after their accessors above; Java resolves fields anywhere in the class body, so
     * this order has no effect.
     */
    @SerializedName("dvr_id")
    private String dvrId;
    @SerializedName("dvr_category_id")
    private String dvrCategoryId;
    private String dvrComplainRequest;

    public String getDvrComplainRequest() {
        return dvrComplainRequest;
    }

    public void setDvrComplainRequest(String dvrComplainRequest) {
        this.dvrComplainRequest = dvrComplainRequest;
    }

    public String getDvrMarkComplaintRequest() {
        return dvrMarkComplaintRequest;
    }

    public void setDvrMarkComplaintRequest(String dvrMarkComplaintRequest) {
        this.dvrMarkComplaintRequest = dvrMarkComplaintRequest;
    }

    private String dvrMarkComplaintRequest;

    public String getLarvaeCaseRequest() {
        return larvaeCaseRequest;
    }

    public void setLarvaeCaseRequest(String larvaeCaseRequest) {
        this.larvaeCaseRequest = larvaeCaseRequest;
    }

    private String larvaeCaseRequest;

    /**
     * Returns the stored list reference itself, so changes a caller makes to the list are seen by
     * this object too.
     */
    public List<SurvillenceModel> getSurvillenceArray() {
        return survillenceArray;
    }


    public void setSurvillenceArray(List<SurvillenceModel> survillenceArray) {
        this.survillenceArray = survillenceArray;
    }

    /**
     * The typed list and the string field below are separate; nothing in this class converts
     * between them, so setting one leaves the other unchanged.
     */
    private List<SurvillenceModel> survillenceArray;
    public String getSurvillenceJsonArray() {
        return survillenceJsonArray;
    }

    public void setSurvillenceJsonArray(String survillenceJsonArray) {
        this.survillenceJsonArray = survillenceJsonArray;
    }

    private String survillenceJsonArray;



    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Uri getImageUri() {
        return imageUri;
    }

    public void setImageUri(Uri imageUri) {
        this.imageUri = imageUri;
    }

    public String getActivity_type() {
        return activity_type;
    }

    public void setActivity_type(String activity_type) {
        this.activity_type = activity_type;
    }

    public int getActivityId() {
        return activityId;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public String getTehsilId() {
        return tehsilId;
    }

    public void setTehsilId(String tehsilId) {
        this.tehsilId = tehsilId;
    }

    public String getAfterPicture2() {
        return afterPicture2;
    }

    public void setAfterPicture2(String afterPicture2) {
        this.afterPicture2 = afterPicture2;
    }

    public String getAfterPicture() {
        return afterPicture;
    }

    public void setAfterPicture(String afterPicture) {
        this.afterPicture = afterPicture;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public String getComplaintName() {
        return complaintName;
    }

    public void setComplaintName(String complaintName) {
        this.complaintName = complaintName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Returns the same field as getIsSent().
     */
    public boolean isSent() {
        return isSent;
    }

    public String getBeforeLocation() {
        return beforeLocation;
    }

    public void setBeforeLocation(String beforeLocation) {
        this.beforeLocation = beforeLocation;
    }


    public String getBeforeImagePath() {
        return beforeImagePath;
    }

    public void setBeforeImagePath(String beforeImagePath) {
        this.beforeImagePath = beforeImagePath;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getSpTownId() {
        return spTownId;
    }

    public void setSpTownId(String spTownId) {
        this.spTownId = spTownId;
    }

    public String getDistrictId() {
        return districtId;
    }

    public void setDistrictId(String districtId) {
        this.districtId = districtId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    /**
     * The underscore names carry into the accessors, so callers use getUser_id and
     * getActivity_type as written.
     */
    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getActivityTime() {
        return activityTime;
    }

    public void setActivityTime(String activityTime) {
        this.activityTime = activityTime;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getTownName() {
        return townName;
    }

    public void setTownName(String townName) {
        this.townName = townName;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    /**
     * setIsSent and setSent both write isSent; after either call, isSent() and getIsSent() return
     * the new value.
     */
    public void setIsSent(boolean isSent) {
        this.isSent = isSent;
    }

    public boolean getIsSent() {
        return isSent;
    }

    public void setSent(boolean sent) {
        isSent = sent;
    }
}
