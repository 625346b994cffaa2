package camera;

/**
 * Told when a captured photo has been accepted as the before or the after image, with the saved
 * file's path and its time as "yyyy-MM-dd HH:mm:ss".
 */
public interface PhotoCallback {

    void onBeforeImageSet(String filePath, String dateTime);

    void onAfterImageSet(String filePath, String dateTime);
}
