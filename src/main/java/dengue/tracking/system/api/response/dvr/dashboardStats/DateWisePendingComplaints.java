/*
 * Holds four counters that Gson fills independently from the keys named on each field. The class
 * does no arithmetic, so nothing checks their sum against any total.
 */
package dengue.tracking.system.api.response.dvr.dashboardStats;

import com.google.gson.annotations.SerializedName;

/**
 * Open complaints grouped by how long they have been open. Boxed, so a missing bucket reads as
 * null.
 */
public class DateWisePendingComplaints {

    /**
     * A chart must substitute zero for a null bucket before unboxing it, or it throws
     * NullPointerException.
     */
    @SerializedName("last_24_hours")
    private Integer last24Hours;

    @SerializedName("two_to_three_days")
    private Integer twoToThreeDays;

    @SerializedName("four_to_seven_days")
    private Integer fourToSevenDays;

    /**
     * No range checks are made, so a negative or oversized count passes through as sent.
     */
    @SerializedName("more_than_seven_days")
    private Integer moreThanSevenDays;

    public Integer getLast24Hours() {
        return last24Hours;
    }

    public Integer getTwoToThreeDays() {
        return twoToThreeDays;
    }

    public Integer getFourToSevenDays() {
        return fourToSevenDays;
    }

    public Integer getMoreThanSevenDays() {
        return moreThanSevenDays;
    }

    public void setLast24Hours(Integer last24Hours) {
        this.last24Hours = last24Hours;
    }

    public void setTwoToThreeDays(Integer twoToThreeDays) {
        this.twoToThreeDays = twoToThreeDays;
    }

    public void setFourToSevenDays(Integer fourToSevenDays) {
        this.fourToSevenDays = fourToSevenDays;
    }

    public void setMoreThanSevenDays(Integer moreThanSevenDays) {
        this.moreThanSevenDays = moreThanSevenDays;
    }
}
