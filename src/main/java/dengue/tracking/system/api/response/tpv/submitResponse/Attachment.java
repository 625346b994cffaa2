package dengue.tracking.system.api.response.tpv.submitResponse;

import com.google.gson.annotations.SerializedName;

/**
 * The file stored with a submitted audit: its name, size in bytes and the path it is served
 * from.
 */
public class Attachment {

    @SerializedName("file_name")
    private String fileName;

    @SerializedName("size")
    private long size;

    @SerializedName("url")
    private String url;

    public String getFileName() {
        return fileName;
    }

    public long getSize() {
        return size;
    }

    public String getUrl() {
        return url;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
