/*
 * Shows the before and after photo cards, asks for runtime permissions, and turns camera results
 * into JPEG files reported to a SaveListener. bindViews must run first: it inflates the layout,
 * caches the card views and attaches the tap and long-press listeners that drive capture and
 * deletion. When the camera returns, onImageResult scales the thumbnail and writes it under the
 * public Pictures directory. It fills the before slot while hasBefore is false, otherwise the
 * after slot. The boolean flags are shared with the click and delete listeners and decide which
 * card accepts a new capture.
 */
package app.survey;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.IdRes;
import androidx.core.app.ActivityCompat;
import androidx.cardview.widget.CardView;

import dengue.tracking.system.R;
import app.dengue.helpers.AppUtils;
import app.dengue.helpers.CommonUtils;
import app.capture.SaveListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

public final class CaptureImageForm extends SubmissionStore {
    public final SaveListener listener;
    /**
     * The captured and has flags are set in pairs when a photo is accepted; CaptureClickListener
     * reads the captured flags and hasBefore, DeletePictureListener the has flags.
     */
    public boolean beforeCaptured = false;
    public boolean afterCaptured = false;
    public boolean hasBefore = false;
    public boolean hasAfter = false;
    public String beforePath;
    public String afterPath;
    public ImageView beforeImage;
    public ImageView afterImage;
    public CardView beforeCard;
    public CardView afterCard;
    public LinearLayout beforePlaceholder;
    public LinearLayout afterPlaceholder;
    /**
     * Default permission set; bindViews replaces it on API 33 and above, so a check made before
     * bindViews always uses this list.
     */
    public String[] permissions = new String[]{
            "android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE"
    };
    /**
     * The constructor does not inflate anything; bindViews must be called before any method that
     * touches the card or image views.
     */
    public CaptureImageForm(Activity activity, @IdRes int container, SaveListener listener) {
        super();
        this.activity = activity;
        this.containerId = container;
        this.listener = listener;
    }
    
    /**
     * Returns true only when every listed permission is granted, and true for an empty list.
     * Otherwise it asks for only the missing ones with request code 10 and returns false, so the
     * caller skips its action.
     */
    public final boolean checkPermissions(Context context, String... permissions) {
        ArrayList missingPermissions = new ArrayList();
        
        for (String permission : permissions) {
            int pResult = context.checkCallingOrSelfPermission(permission);
            // Zero is PackageManager.PERMISSION_GRANTED; any other result counts the permission as
            // missing.
            if (pResult != 0) missingPermissions.add(permission);
            
        }
        if (missingPermissions.isEmpty())
            return true;
        else {
            Activity self = this.activity;
            String[] missingPerms = (String[]) missingPermissions.toArray(new String[missingPermissions.size()]);
            ActivityCompat.requestPermissions(self, missingPerms, 10);
        }
        return false;
    }
    
    public final void onImageResult(int requestCode, int resultCode, Intent data) {
        // -1 is Activity.RESULT_OK. Code 2 is the request code CaptureClickListener uses.
        // Cancelled captures, other codes and a null intent are ignored.
        if (resultCode == -1 && requestCode == 2 && data != null) {
            Uri imageUri = null;
            Bitmap photo = null;
            try {
                Bundle bundle = data.getExtras();
                // The "data" extra holds the camera's small thumbnail; if it is missing, photo is
                // null and getWidth throws, which the catch below reports as a toast.
                photo = (Bitmap) bundle.get("data");
                int scaleWidth = photo.getWidth() * 2;
                int scaleHeight = photo.getHeight() * 2;
                // Doubles each side with filtering, so a 160 by 120 thumbnail becomes 320 by 240
                // before it is saved.
                photo = Bitmap.createScaledBitmap(photo, scaleWidth, scaleHeight, true);
                Calendar calendar = Calendar.getInstance();
                // A 12-hour pattern with an AM/PM marker. Stripping spaces, colons, commas and
                // hyphens leaves only digits and the marker for the file name, so two captures in
                // the same second get the same name.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss a");
                String dateTime = simpleDateFormat.format(calendar.getTime());
                dateTime = dateTime.replaceAll(" ", "");
                dateTime = dateTime.replaceAll(":", "");
                dateTime = dateTime.replaceAll(",", "");
                dateTime = dateTime.replaceAll("-", "");

                String fileName = dateTime + ".jpg";
                String rootPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString();
                File dengueImageDir = new File(rootPath + "/dengue_images");
                // True only when nothing exists at the path; the result of mkdirs is not checked,
                // so a failure shows up later when the file is opened.
                if (!dengueImageDir.exists() && !dengueImageDir.isDirectory()) {
                    dengueImageDir.mkdirs();
                }
                File file = new File(dengueImageDir, fileName);
                // An older file with the same name is removed, so a second capture in the same
                // second replaces the first.
                if (file.exists()) {
                    file.delete();
                }
                try {
                    // A failure here is only printed; the FileOutputStream below then throws, and
                    // the outer catch shows the message.
                    file.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                FileOutputStream ostream = new FileOutputStream(file);
                photo.compress(Bitmap.CompressFormat.JPEG, 100, ostream);
                ostream.close();

                imageUri = Uri.fromFile(file);
                String imgPath = imageUri.getPath();
                BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
                bitmapOptions.inSampleSize = 2;

                // Runs before the size check, so the check below measures the file as it is on
                // disk after this call.
                AppUtils.saveBitmapWithTimestamp(photo, imgPath);

                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                // The file's last-modified time, formatted on a 24-hour clock, is the timestamp
                // sent to the listener.
                String stringCCeDate = sdf.format(file.lastModified());
                if (imgPath == null) return;

                // Integer division to whole kilobytes: 307,200 bytes gives 300 and is accepted,
                // 308,224 bytes gives 301 and is rejected.
                long kbBytes = new File(imgPath).length() / 1024;
                if (kbBytes > 300) {
                    // A rejected photo leaves the flags and views unchanged, so the same card can
                    // open the camera again; the file stays on disk.
                    Toast.makeText(activity.getApplicationContext(), "Image Should be less then 300 Kb please change your camera settings.", Toast.LENGTH_LONG).show();
                } else {
                    // The slot is chosen by hasBefore alone: the first accepted photo always
                    // becomes the before photo.
                    if (!hasBefore) {
                        beforeCaptured = true;
                        hasBefore = true;
                        beforeImage.setVisibility(View.VISIBLE);
                        beforePlaceholder.setVisibility(View.GONE);
                        beforePath = imgPath;
                        showImage(imageUri, photo, beforeImage);
                        listener.setBeforePhoto(beforePath, stringCCeDate);
                    } else {
                        hasAfter = true;
                        afterCaptured = true;
                        afterImage.setVisibility(View.VISIBLE);
                        afterPlaceholder.setVisibility(View.GONE);
                        afterPath = imgPath;
                        showImage(imageUri, photo, afterImage);
                        listener.setAfterPhoto(afterPath, stringCCeDate);
                    }
                }
            } catch (Exception e) {
                Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            } catch (OutOfMemoryError e) {
                Toast.makeText(activity, "Memory Full. Please Delete Some Data to Continue", Toast.LENGTH_SHORT).show();
            }
        }
    }
    
    public final void bindViews() {
        // Inflates layout_images into the container and sets view, which the lookups below and
        // resetCaptureButton depend on.
        super.inflateLayout(activity, R.layout.layout_images, containerId);
        this.beforeImage = (view.findViewById(R.id.iv_before));
        this.afterImage = (view.findViewById(R.id.iv_after));
        this.beforeCard = (view.findViewById(R.id.cv_before));
        this.afterCard = (view.findViewById(R.id.cv_after));
        this.beforePlaceholder = (view.findViewById(R.id.ll_before));
        this.afterPlaceholder = (view.findViewById(R.id.ll_after));
        
        if (Build.VERSION.SDK_INT >= 33) {
            this.permissions = new String[]{
                    "android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES",
                    "android.permission.READ_MEDIA_VIDEO"
            };
        }
        
        // Kind 0 marks the before card and kind 1 the after card, for both tap and long press.
        this.beforeCard.setOnClickListener((View.OnClickListener) new CaptureClickListener(this, 0));
        this.afterCard.setOnClickListener((View.OnClickListener) new CaptureClickListener(this, 1));
        this.beforeCard.setOnLongClickListener((View.OnLongClickListener) new DeletePictureListener(this, 0));
        this.afterCard.setOnLongClickListener((View.OnLongClickListener) new DeletePictureListener(this, 1));
    }
    
    /**
     * Looks up the capture label in the inflated view on each call, so bindViews must have run
     * first.
     */
    public final void resetCaptureButton() {
        afterCard.setVisibility(View.GONE);
        TextView captureTv = view.findViewById(R.id.tv_capture_btn);
        captureTv.setText("Capture");
    }
    
    /**
     * Sets the tag to the file path and shows the URI, then replaces it with the bitmap. A null
     * bitmap is loaded from the path through CommonUtils.loadRotatedBitmap; onImageResult always
     * passes the scaled photo.
     */
    public final void showImage(Uri imageUri, Bitmap imageBitmap, ImageView imageView) {
        imageView.requestFocus();
        imageView.setTag(imageUri.getPath());
        imageView.setImageURI(imageUri);
        if (imageBitmap == null) {
            imageBitmap = CommonUtils.loadRotatedBitmap(imageUri.getPath());
        }
        imageView.setImageBitmap(imageBitmap);
    }
    
}
