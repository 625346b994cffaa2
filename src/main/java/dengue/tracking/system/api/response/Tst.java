/*
 * Maps only a "status" boolean; it has no accessors, so the value can be read only through
 * reflection.
 */
package dengue.tracking.system.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Tst {

    @Expose
    @SerializedName("status")
    private boolean status;
}
