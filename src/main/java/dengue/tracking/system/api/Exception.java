package dengue.tracking.system.api;

/**
 * Holds server-side exception details as plain fields, with a public getter and setter for each.
 * It does not extend Throwable, so it cannot be thrown.
 */
public class Exception {

    private String ClassName;
    private String Data;
    private String ExceptionMethod;
    /**
     * Numeric result code sent with the error; it is zero when absent.
     */
    private int HResult;
    private String HelpURL;
    private String InnerException;
    private String Message;
    /**
     * Zero when the payload omits it.
     */
    private int RemoteStackIndex;
    private String RemoteStackTraceString;
    private String Source;
    private String StackTraceString;
    private String WatsonBuckets;

    /**
     * @return The ClassName
     */
    public String getClassName() {
        return ClassName;
    }

    /**
     * @param ClassName The ClassName
     */
    public void setClassName(String ClassName) {
        this.ClassName = ClassName;
    }

    /**
     * @return The Data
     */
    public String getData() {
        return Data;
    }

    /**
     * @param Data The Data
     */
    public void setData(String Data) {
        this.Data = Data;
    }

    /**
     * @return The ExceptionMethod
     */
    public String getExceptionMethod() {
        return ExceptionMethod;
    }

    /**
     * @param ExceptionMethod The ExceptionMethod
     */
    public void setExceptionMethod(String ExceptionMethod) {
        this.ExceptionMethod = ExceptionMethod;
    }

    /**
     * @return The HResult
     */
    public int getHResult() {
        return HResult;
    }

    /**
     * @param HResult The HResult
     */
    public void setHResult(int HResult) {
        this.HResult = HResult;
    }

    /**
     * @return The HelpURL
     */
    public String getHelpURL() {
        return HelpURL;
    }

    /**
     * @param HelpURL The HelpURL
     */
    public void setHelpURL(String HelpURL) {
        this.HelpURL = HelpURL;
    }

    /**
     * @return The InnerException
     */
    public String getInnerException() {
        return InnerException;
    }

    /**
     * @param InnerException The InnerException
     */
    public void setInnerException(String InnerException) {
        this.InnerException = InnerException;
    }

    /**
     * @return The Message
     */
    public String getMessage() {
        return Message;
    }

    /**
     * @param Message The Message
     */
    public void setMessage(String Message) {
        this.Message = Message;
    }

    /**
     * @return The RemoteStackIndex
     */
    public int getRemoteStackIndex() {
        return RemoteStackIndex;
    }

    /**
     * @param RemoteStackIndex The RemoteStackIndex
     */
    public void setRemoteStackIndex(int RemoteStackIndex) {
        this.RemoteStackIndex = RemoteStackIndex;
    }

    /**
     * @return The RemoteStackTraceString
     */
    public String getRemoteStackTraceString() {
        return RemoteStackTraceString;
    }

    /**
     * @param RemoteStackTraceString The RemoteStackTraceString
     */
    public void setRemoteStackTraceString(String RemoteStackTraceString) {
        this.RemoteStackTraceString = RemoteStackTraceString;
    }

    /**
     * @return The Source
     */
    public String getSource() {
        return Source;
    }

    /**
     * @param Source The Source
     */
    public void setSource(String Source) {
        this.Source = Source;
    }

    /**
     * @return The StackTraceString
     */
    public String getStackTraceString() {
        return StackTraceString;
    }

    /**
     * @param StackTraceString The StackTraceString
     */
    public void setStackTraceString(String StackTraceString) {
        this.StackTraceString = StackTraceString;
    }

    /**
     * @return The WatsonBuckets
     */
    public String getWatsonBuckets() {
        return WatsonBuckets;
    }

    /**
     * @param WatsonBuckets The WatsonBuckets
     */
    public void setWatsonBuckets(String WatsonBuckets) {
        this.WatsonBuckets = WatsonBuckets;
    }

}
