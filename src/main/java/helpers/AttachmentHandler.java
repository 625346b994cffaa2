package helpers;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import app.dengue.helpers.AppUtils;
import app.dengue.helpers.CommonUtils;

import dengue.tracking.system.activity.dvr.complaintResolution.PendingComplaintResolutionActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Takes the pictures of the complaint resolution screen. The camera writes the photo to fileUri
 * (request 1); handlePickedImage then copies it into the app's picture folder, keeps that copy's
 * path in filePath and hands it to the listener, whose pictureType decides the slot.
 */
public final class AttachmentHandler {

    public final Context context;
    public final PendingComplaintResolutionActivity listener;
    public String filePath;
    public Uri fileUri;

    public AttachmentHandler(Context context, PendingComplaintResolutionActivity listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Opens the camera with a new MediaStore entry as its output; the result comes back to the
     * activity under request code 1.
     */
    public final void captureImage() {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, "dvr_" + System.currentTimeMillis());
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        this.fileUri = this.context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        this.filePath = null;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, this.fileUri);
        ((Activity) this.context).startActivityForResult(intent, 1);
    }

    /**
     * Copies the picture at fileUri into a new file and shows it. A failed copy only shows its
     * message, and the slot keeps its earlier picture.
     */
    public final void handlePickedImage(int requestCode) {
        File file = newImageFile();
        try (InputStream in = this.context.getContentResolver().openInputStream(this.fileUri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException | NullPointerException e) {
            CommonUtils.showToast(this.context, e.getMessage());
            return;
        }
        this.filePath = file.getPath();
        this.listener.showPicture(Uri.fromFile(file), this.filePath);
    }

    /**
     * A camera result that carries only the small "data" bitmap: it is saved as a JPEG and shown.
     */
    public final void processResult(Intent intent) {
        Bitmap bitmap = (Bitmap) intent.getExtras().get("data");
        File file = newImageFile();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            CommonUtils.showToast(this.context, e.getMessage());
            return;
        }
        this.fileUri = Uri.fromFile(file);
        this.filePath = file.getPath();
        this.listener.showPicture(this.fileUri, this.filePath);
    }

    /**
     * The file path behind a picked content or file Uri, or null when it has none.
     */
    public final String resolvePath(Uri uri) {
        return AppUtils.getPathFromUri(this.context, uri);
    }

    /**
     * Forgets the previous picture before a newly picked one is stored.
     */
    public final void finishPick(int requestCode) {
        this.filePath = null;
        this.fileUri = null;
    }

    /**
     * A picked picture must resolve to an existing file.
     */
    public static void checkPath(String path) {
        if (path == null || !new File(path).exists()) {
            throw new IllegalStateException("The picked image has no readable file.");
        }
    }

    private File newImageFile() {
        File directory = this.context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (directory != null && !directory.exists()) {
            directory.mkdirs();
        }
        return new File(directory, "dvr_" + System.currentTimeMillis() + ".jpg");
    }
}
