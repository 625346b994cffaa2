/*
 * Request body with three Gson-mapped values: type, tpv_date and page. It can be built empty and
 * filled with setters, or built in one step with the three-argument constructor.
 */
package dengue.tracking.system.api.request;

import com.google.gson.annotations.SerializedName;

public class JobIdsRequest {
    public JobIdsRequest() {
    }

    public int getPage() {
        return page;
    }

    public String getTpv_date() {
        return tpv_date;
    }

    public String getType() {
        return type;
    }

    @SerializedName("type")
    private String type;
    @SerializedName("tpv_date")
    private String tpv_date;
    @SerializedName("page")
    private int page;

    public void setPage(int page) {
        this.page = page;
    }

    public void setTpv_date(String tpv_date) {
        this.tpv_date = tpv_date;
    }

    public void setType(String type) {
        this.type = type;
    }

    public JobIdsRequest(String type, String tpv_date,int page) {

        this.type=type;
        this.tpv_date=tpv_date;
        this.page=page;
    }
}
