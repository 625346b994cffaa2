/*
 * Gson model for one surveillance tag with English name, Urdu name, type and id. It can be stored
 * through SugarRecord, and toString returns the English name.
 */
package dengue.tracking.system.api.response.tag;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import com.orm.SugarRecord;

public class SurvillenceItem extends SugarRecord  implements Serializable {

    @SerializedName("tag_name")
    private String tagName;

    /**
     * The Urdu name comes from the "urdu" key, not a tag_ prefixed one.
     */
    @SerializedName("urdu")
    private String tagNameUrdu;

    @SerializedName("tag_type")
    private String tagType;

    /**
     * This is an int, so it reads 0 when "tag_id" is missing.
     */
    @SerializedName("tag_id")
    private int tagId;

    public int getTagId() {
        return tagId;
    }

    public void setTagId(int tagId) {
        this.tagId = tagId;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public String getTagNameUrdu() {
        return tagNameUrdu;
    }

    public void setTagNameUrdu(String tagNameUrdu) {
        this.tagNameUrdu = tagNameUrdu;
    }

    public String getTagType() {
        return tagType;
    }

    public void setTagType(String tagType) {
        this.tagType = tagType;
    }

    /**
     * Returns getTagName unchanged, so the result is null when no tag name was set.
     */
    @Override
    public String toString() {

        return getTagName();
    }
}
