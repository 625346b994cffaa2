/*
 * Adds an "is_forgot" flag to the common ServerResponse fields for the change-password reply.
 */
package dengue.tracking.system.api.response.changePassword;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import dengue.tracking.system.api.response.ServerResponse;

public class ChangePasswordResponse extends ServerResponse {

    /**
     * Boxed Boolean, so a reply without the key leaves it null rather than false. Unboxing the
     * getter's result in a condition then throws NullPointerException.
     */
    @Expose
    @SerializedName("is_forgot")
    private Boolean isForgot;

    public Boolean getIsForgot() {
        return isForgot;
    }

    public void setIsForgot(Boolean isForgot) {
        this.isForgot = isForgot;
    }
}
