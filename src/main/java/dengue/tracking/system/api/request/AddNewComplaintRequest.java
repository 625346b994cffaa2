/*
 * Carries the data for one new complaint as a Gson-mapped object. Each private field is written
 * under the JSON key named in its @SerializedName. The class has only getters and setters and no
 * constructor, so the default no-argument constructor applies and every field starts as null.
 * Nothing checks values or keeps related fields, such as an id and its name, in agreement.
 */
package dengue.tracking.system.api.request;

import android.graphics.Bitmap;
import android.net.Uri;

import com.google.gson.annotations.SerializedName;

public class AddNewComplaintRequest {
    /**
     * The blank line between an annotation and its field does not matter; the annotation still
     * applies to the field that follows.
     */
    @SerializedName("activity_id")

    private String activityId;
    @SerializedName("activity_time")

    private String activityTime;
    @SerializedName("activity_type")

    private String activityType;
    @SerializedName("before_image")
    private String beforeImage;
    @SerializedName("category_id")

    private String categoryId;
    @SerializedName("category_name")

    private String categoryName;
    @SerializedName("comments")

    private String comments;
    @SerializedName("department_id")

    private String departmentId;
    @SerializedName("department_name")

    private String departmentName;
    @SerializedName("district_id")

    private String districtId;
    @SerializedName("district_name")

    private String districtName;
    /**
     * The coordinates, like all the ids, are Strings, so Gson writes them as quoted text rather
     * than as JSON numbers.
     */
    @SerializedName("latitude")

    private String latitude;
    @SerializedName("longitude")

    private String longitude;
    @SerializedName("province_id")

    private String provinceId;
    @SerializedName("town_id")

    private String townId;
    @SerializedName("town_name")

    private String townName;
    /**
     * The bitmap and imageUri fields hold the image as Android objects, next to beforeImage, which
     * is a String. Each one is set and read on its own, and nothing here keeps the three
     * consistent.
     */
    @SerializedName("bitmap")
    private Bitmap bitmap;
    @SerializedName("image_uri")
    private Uri imageUri;




    /**
     * Getters return the stored reference, which is null for any field that was never set.
     */
    public String getActivityId() {
        return activityId;
    }

    public String getActivityTime() {
        return activityTime;
    }

    public String getActivityType() {
        return activityType;
    }

    public String getBeforeImage() {
        return beforeImage;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getComments() {
        return comments;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public String getDistrictId() {
        return districtId;
    }

    public String getDistrictName() {
        return districtName;
    }

    public Uri getImageUri() {
        return imageUri;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public String getTownId() {
        return townId;
    }

    public String getTownName() {
        return townName;
    }

    /**
     * Each setter stores the value as passed, with no trimming or validation.
     */
    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setActivityTime(String activityTime) {
        this.activityTime = activityTime;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public void setBeforeImage(String beforeImage) {
        this.beforeImage = beforeImage;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public void setDistrictId(String districtId) {
        this.districtId = districtId;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public void setImageUri(Uri imageUri) {
        this.imageUri = imageUri;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public void setTownId(String townId) {
        this.townId = townId;
    }

    public void setTownName(String townName) {
        this.townName = townName;
    }
}
