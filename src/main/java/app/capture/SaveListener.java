package app.capture;

/**
 * Receives the photos a CaptureImageForm saves: the file path and the file's time, formatted
 * yyyy-MM-dd HH:mm:ss.
 */
public interface SaveListener {
    void setBeforePhoto(String beforePhotoId, String beforeTime);

    void setAfterPhoto(String afterPhotoId, String afterTime);
}
