/*
 * Adds the "user" object of the reply, parsed into UserInfo, to the common ServerResponse fields.
 * getUser returns null when the key is absent.
 */
package dengue.tracking.system.api.response;

import com.google.gson.annotations.SerializedName;

public class UpdateUserInfoResponse extends ServerResponse {


    @SerializedName("user")
    private UserInfo userInfo;

    public UserInfo getUser() {
        return userInfo;
    }
}
