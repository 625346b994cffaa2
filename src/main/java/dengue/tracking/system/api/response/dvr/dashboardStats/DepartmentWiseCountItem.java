/*
 * Holds one department's id, name and count exactly as Gson reads them, with no checks.
 */
package dengue.tracking.system.api.response.dvr.dashboardStats;

import com.google.gson.annotations.SerializedName;

/**
 * One bar of the department chart: a department and how many complaints it holds.
 */
public class DepartmentWiseCountItem {

    /**
     * Boxed, so it may be null while the name is present.
     */
    @SerializedName("department_id")
    private Integer departmentId;

    @SerializedName("department_name")
    private String departmentName;

    /**
     * A primitive int, unlike the boxed id, so a missing complaint_counts key reads as 0 rather
     * than null, and its bar draws empty.
     */
    @SerializedName("complaint_counts")
    private int complaintCounts;

    public Integer getDepartmentId() {
        return departmentId;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public int getComplaintCounts() {
        return complaintCounts;
    }

    public void setDepartmentId(Integer departmentId) {
        this.departmentId = departmentId;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public void setComplaintCounts(int complaintCounts) {
        this.complaintCounts = complaintCounts;
    }
}
