package dengue.tracking.system.api.response.dvr.dashboardStats;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The three views of the dashboard: counts per status, counts per department (chart for Special
 * Branch) and pending counts by age (chart for Department User). Each is null when its key is
 * absent.
 */
public class DvrDashboardStatsItem {

    @SerializedName("status_wise_count")
    private StatusWiseCount statusWiseCount;

    @SerializedName("department_wise_count")
    private List<DepartmentWiseCountItem> departmentWiseCount;

    @SerializedName("date_wise_pending_complaints")
    private DateWisePendingComplaints dateWisePendingComplaints;

    public StatusWiseCount getStatusWiseCount() {
        return statusWiseCount;
    }

    public List<DepartmentWiseCountItem> getDepartmentWiseCount() {
        return departmentWiseCount;
    }

    public DateWisePendingComplaints getDateWisePendingComplaints() {
        return dateWisePendingComplaints;
    }

    public void setStatusWiseCount(StatusWiseCount statusWiseCount) {
        this.statusWiseCount = statusWiseCount;
    }

    public void setDepartmentWiseCount(List<DepartmentWiseCountItem> departmentWiseCount) {
        this.departmentWiseCount = departmentWiseCount;
    }

    public void setDateWisePendingComplaints(DateWisePendingComplaints dateWisePendingComplaints) {
        this.dateWisePendingComplaints = dateWisePendingComplaints;
    }
}
