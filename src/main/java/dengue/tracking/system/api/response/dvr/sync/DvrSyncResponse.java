/*
 * Top-level sync reply: adds a "data" object (Data) and a "user" object (User) to the fields
 * inherited from ServerResponse, each null if its key is missing.
 */
package dengue.tracking.system.api.response.dvr.sync;

import com.google.gson.annotations.SerializedName;

import dengue.tracking.system.api.response.ServerResponse;

public class DvrSyncResponse extends ServerResponse {

	@SerializedName("data")
	private Data data;

	@SerializedName("user")
	private User user;

	public Data getData(){
		return data;
	}

	public User getUser(){
		return user;
	}

	public void setData(Data data) {
		this.data = data;
	}

	public void setUser(User user) {
		this.user = user;
	}
}
