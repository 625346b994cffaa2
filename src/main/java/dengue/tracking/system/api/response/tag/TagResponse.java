/*
 * Top-level Gson model for the tag listing reply. Besides the ServerResponse base fields, it holds
 * the "user" object and the "data" object, each null when its key is absent.
 */
package dengue.tracking.system.api.response.tag;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import dengue.tracking.system.api.response.ServerResponse;
import dengue.tracking.system.api.response.login.User;

public class TagResponse extends ServerResponse {

    @SerializedName("user")
    @Expose
    private User user;

    @SerializedName("data")
    @Expose
    private Data data;


    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
