/*
 * Holds the profile of the logged-in user as Gson reads it from a reply. The fields are only read
 * through getters, with no setters, so the values come only from JSON. Booleans and numbers
 * default to false and 0 when their key is missing, and strings and the towns list stay null.
 */
package dengue.tracking.system.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserInfo {


    @SerializedName("active")
    private boolean active;

    /**
     * cnic and contactNo are read as JSON numbers into long, so the reply must send them as
     * numbers; a quoted value with non-digit characters fails to parse.
     */
    @SerializedName("cnic")
    private long cnic;

    @SerializedName("contact_no")
    private long contactNo;

    @SerializedName("department")
    private String department;

    @SerializedName("department_id")
    private int departmentId;

    @SerializedName("district")
    private String district;

    @SerializedName("district_id")
    private int districtId;

    @SerializedName("is_forgot")
    private boolean isForgot;

    /**
     * These flags come from the server and are only read here; nothing in this class changes them.
     */
    @SerializedName("is_prof_update")
    private boolean isProfUpdate;

    @SerializedName("is_surveillance")
    private boolean isSurveillance;

    @SerializedName("manage_hotspot")
    private boolean manageHotspot;

    @SerializedName("name")
    private String name;

    @SerializedName("role")
    private String role;

    /**
     * Null when "towns" is missing, and empty for an empty JSON array, so a caller that loops over
     * it should check for null first.
     */
    @SerializedName("towns")
    private List<TownsItem> towns;

    @SerializedName("uc")
    private String uc;

    @SerializedName("uc_id")
    private int ucId;

    @SerializedName("user_id")
    private int userId;

    @SerializedName("username")
    private String username;

    public boolean isActive() {
        return active;
    }

    public long getCnic() {
        return cnic;
    }

    public long getContactNo() {
        return contactNo;
    }

    public String getDepartment() {
        return department;
    }

    public int getDepartmentId() {
        return departmentId;
    }

    public String getDistrict() {
        return district;
    }

    public int getDistrictId() {
        return districtId;
    }

    public String getName() {
        return name;
    }

    public String getRole() {
        return role;
    }

    public List<TownsItem> getTowns() {
        return towns;
    }

    public String getUc() {
        return uc;
    }

    public int getUcId() {
        return ucId;
    }

    public int getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    /**
     * The "isIs" prefix comes from applying the boolean getter pattern to a field that already
     * starts with "is".
     */
    public boolean isIsForgot() {
        return isForgot;
    }

    public boolean isIsProfUpdate() {
        return isProfUpdate;
    }

    public boolean isIsSurveillance() {
        return isSurveillance;
    }

    public boolean isManageHotspot() {
        return manageHotspot;
    }
}
