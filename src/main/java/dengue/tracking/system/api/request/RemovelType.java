/*
 * Pairs the text of a removal type with its id for Gson. Because toString returns only the text,
 * anything that renders the object through toString shows the type name, not the id.
 */
package dengue.tracking.system.api.request;

import com.google.gson.annotations.SerializedName;

public class RemovelType {
    public RemovelType(String typeOfRemoval, String typeId) {
        this.typeOfRemoval = typeOfRemoval;
        this.typeId = typeId;
    }

    public String getTypeId() {
        return typeId;
    }

    public String getTypeOfRemoval() {
        return typeOfRemoval;
    }

    @SerializedName("type_id")
    private String typeId;

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public void setTypeOfRemoval(String typeOfRemoval) {
        this.typeOfRemoval = typeOfRemoval;
    }

    @SerializedName("type_of_removal")
    private String typeOfRemoval;

    @Override
    public String toString() {
        // toString returns null when typeOfRemoval has not been set.
        return getTypeOfRemoval();
    }
}
