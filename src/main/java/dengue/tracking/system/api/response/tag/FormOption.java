/*
 * Gson model for one selectable form option, an id with its name. It extends SugarRecord for local
 * storage and implements Serializable.
 */
package dengue.tracking.system.api.response.tag;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import com.orm.SugarRecord;

public class FormOption extends SugarRecord  implements Serializable {

    public Integer getOptionId() {
        return optionId;
    }

    public void setOptionId(Integer optionId) {
        this.optionId = optionId;
    }

    public String getOptionName() {
        return optionName;
    }

    public void setOptionName(String optionName) {
        this.optionName = optionName;
    }

    /**
     * This is an Integer rather than an int, so a missing "option_id" leaves it null.
     */
    @SerializedName("option_id")
    @Expose
    private Integer optionId;

    @SerializedName("option_name")
    @Expose
    private String optionName;

}
