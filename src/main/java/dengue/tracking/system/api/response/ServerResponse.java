/*
 * Serves as the common base that Gson fills from each server reply; UpdateUserInfoResponse,
 * ChangePasswordResponse and DvrComplaintHistoryResponse add their payload fields to it. The
 * annotated fields come from the JSON body. throwable, Exception and requestCode have no
 * @SerializedName and are filled only by client code through the setters, so one object can
 * describe a failed call as well as a parsed reply. It is Serializable, so it can be passed along
 * as a whole.
 */
package dengue.tracking.system.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ServerResponse implements Serializable {

    /**
     * Since the class has a no-argument constructor, Gson runs this initializer and keeps the
     * default text whenever the reply has no "message" key.
     */
    @SerializedName("message")
    private String message = "No response from server, please try later";

    @Expose
    @SerializedName("status")
    private boolean status;

    @SerializedName("error")
    private String error;

    /**
     * code and serverCode are separate ints that both default to 0 when their keys are missing, so
     * 0 cannot be told apart from an absent value.
     */
    @SerializedName("code")
    private int code;

    @SerializedName("server_code")
    private int serverCode;

    /**
     * The field's name is the same as its type's simple name, and the type is written in full so
     * it is not read as java.lang.Exception.
     */
    private dengue.tracking.system.api.Exception Exception;

    private Throwable throwable;

    private int requestCode;

    public int getCode() {
        return code;
    }

    public String getError() {
        return error;
    }

    public dengue.tracking.system.api.Exception getException() {
        return Exception;
    }

    public String getMessage() {
        return message;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public int getServerCode() {
        return serverCode;
    }

    /**
     * getStatus and isStatus return the same field; either may be used.
     */
    public boolean getStatus() {
        return status;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    public boolean isStatus() {
        return status;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setException(dengue.tracking.system.api.Exception exception) {
        Exception = exception;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    public void setServerCode(int serverCode) {
        this.serverCode = serverCode;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setThrowable(Throwable throwable) {
        this.throwable = throwable;
    }

}
