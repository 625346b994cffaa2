package dengue.tracking.system.api.response.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import dengue.tracking.system.api.response.ServerResponse;

/**
 * Reply to the sign-in call: the session token under "token" and the profile under "user". Both
 * are null when the sign-in failed.
 */
public class LoginResponse extends ServerResponse {

    /**
     * Stored as-is and sent back later in the Authorization header.
     */
    @Expose
    @SerializedName("token")
    private String token;

    @Expose
    @SerializedName("user")
    private User user;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
