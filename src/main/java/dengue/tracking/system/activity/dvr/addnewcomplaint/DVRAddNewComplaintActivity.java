/*
 * Collects a new DVR complaint: a photo, town, department and category choices, a description and
 * an address, plus a filtered location fix. onCreate fills the spinners from the JSON cached in
 * the "dvr_sync" preference, adding a placeholder at index 0 to each list, then attaches observers
 * and click and touch listeners. onActivityResult handles two results: speech text appended to
 * whichever EditText startSpeechInput recorded, and a camera bitmap that is scaled up, saved as a
 * JPEG, checked for size and shown as a preview. validateForm relies on imagePath being set by the
 * camera path or by setBeforePhoto, and on each placeholder sitting at position 0.
 */
package dengue.tracking.system.activity.dvr.addnewcomplaint;

import android.view.View;

import location.LocationReceiver;

import app.ui.binding.BaseFormBinding;

import app.capture.SaveListener;

import app.dengue.helpers.AppUtils;

import app.dengue.helpers.CommonUtils;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;

import dengue.tracking.system.R;
import dengue.tracking.system.api.request.dvr.DvrComplainRequest;
import dengue.tracking.system.api.response.dvr.sync.DepartmentListItem;
import dengue.tracking.system.api.response.dvr.sync.DistrictsItem;
import dengue.tracking.system.api.response.dvr.sync.DvrCategoriesItem;
import dengue.tracking.system.api.response.dvr.sync.DvrSyncResponse;
import dengue.tracking.system.api.response.dvr.sync.TownsItem;
import dengue.tracking.system.base.BaseActivity;

import app.dialog.DvrAddComplaintViewModel;

import observers.ComplaintObserver;

import app.ui.listeners.ComplaintClickListener;
import app.ui.listeners.ComplaintTouchListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

public class DVRAddNewComplaintActivity extends BaseActivity implements SaveListener, LocationReceiver {
    /**
     * The four lists back the spinners; index 0 of towns, departments and categories holds a
     * placeholder item added in onCreate.
     */
    public final ArrayList towns = new ArrayList();
    public final ArrayList districts = new ArrayList();
    public final ArrayList departments = new ArrayList();
    public BaseFormBinding binding;
    /**
     * Empty until a photo is accepted; validateForm treats an empty or blank path as no image
     * attached.
     */
    public String imagePath = "";
    public final DvrComplainRequest complainRequest = new DvrComplainRequest();
    public DvrAddComplaintViewModel viewModel;
    public double latitude = 0.0d;
    public double longitude = 0.0d;
    public boolean locationCaptured = false;
    public Bitmap imageBitmap;
    public EditText speechTarget;
    public Uri imageUri;

    public DVRAddNewComplaintActivity complaintActivity;
    public final ArrayList categories = new ArrayList();


    /**
     * Checks run in a fixed order and stop at the first failure, which shows one toast and returns
     * false: image, town, department, category, description, then address. Position 0 in each
     * spinner is the placeholder row, so selecting it counts as nothing chosen.
     */
    public final boolean validateForm() {
        if (this.imagePath.trim().isEmpty()) {
            Toast.makeText(this, "Please Attach Image ", Toast.LENGTH_SHORT).show();
            return false;
        } else if (this.binding.spinnerExtra.getSelectedItemPosition() == 0) {
            Toast.makeText(this, "Please select town", Toast.LENGTH_SHORT).show();
            return false;
        } else if (this.binding.spinnerSecond.getSelectedItemPosition() == 0) {
            Toast.makeText(this, "Please select department", Toast.LENGTH_SHORT).show();
            return false;
        } else if (this.binding.spinnerFirst.getSelectedItemPosition() == 0) {
            Toast.makeText(this, "Please select complaint category", Toast.LENGTH_SHORT).show();
            return false;
        } else if (this.binding.inputSecond.getText().toString().trim().isEmpty()) {
            Toast.makeText(this, "Please enter Description", Toast.LENGTH_SHORT).show();
            return false;
        } else if (!this.binding.inputFirst.getText().toString().trim().isEmpty()) {
            return true;
        } else {
            Toast.makeText(this, "Please enter Address and Landmark", Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    /**
     * The target EditText is stored before launch so that the result for request code 100 can be
     * appended to it; if no app can handle the speech intent, the exception is caught and a toast
     * is shown instead.
     */
    public final void startSpeechInput(EditText editText) {
        try {
            Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
            intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
            intent.putExtra("android.speech.extra.PROMPT", "Start Speaking");
            this.speechTarget = editText;
            startActivityForResult(intent, 100);
        } catch (Exception e) {
            CommonUtils.showToast(this, "Google Speech to Text not Available!");
        }
    }

    @Override
    public final void setAfterPhoto(String path, String name) {
    }

    @Override
    public final void setBeforePhoto(String path, String name) {
        // A photo path supplied through SaveListener also satisfies the image check in
        // validateForm.
        this.imagePath = path;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // speech recognition result
        if (requestCode == 100 && resultCode == -1) {
            try {
                this.speechTarget.setText(this.speechTarget.getText().toString() + " " + intent.getStringArrayListExtra("android.speech.extra.RESULTS").get(0));
                EditText editText = this.speechTarget;
                editText.setSelection(editText.getText().length());
            } catch (OutOfMemoryError e) {
                Toast.makeText(this.complaintActivity, "Memory Full. Please Delete Some Data to Continue", Toast.LENGTH_SHORT).show();
                // The early returns skip the camera branch below; a speech result has a different
                // request code in any case.
                return;
            } catch (Exception e) {
                Toast.makeText(this.complaintActivity, e.getMessage(), Toast.LENGTH_SHORT).show();
                e.printStackTrace();
                return;
            }
        }
        // camera result
        if (resultCode == -1 && requestCode == 2 && intent != null) {
            try {
                Bitmap bitmap = (Bitmap) intent.getExtras().get("data");
                // The returned bitmap is doubled in both dimensions with filtering, so a 160 by
                // 120 image becomes 320 by 240.
                Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() * 2, bitmap.getHeight() * 2, true);
                // The name is the locale's default date-time text with spaces, colons and commas
                // removed, plus ".jpg".
                String fileName = (DateFormat.getDateTimeInstance().format(Calendar.getInstance().getTime()).replaceAll(" ", "").replaceAll(":", "").replaceAll(",", "") + ".jpg").toString();
                String picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString();
                File directory = new File(picturesDir + "/dengue_images");
                if (!directory.exists() && !directory.isDirectory()) {
                    directory.mkdirs();
                }
                File imageFile = new File(directory, fileName);
                if (imageFile.exists()) {
                    // Two captures that format to the same text share a name, so the later file
                    // replaces the earlier one.
                    imageFile.delete();
                }
                try {
                    imageFile.createNewFile();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
                // try-with-resources closes the stream even if compress throws; quality 100 is the
                // highest JPEG quality.
                try (FileOutputStream outputStream = new FileOutputStream(imageFile)) {
                    scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                }
                Uri uri = Uri.fromFile(imageFile);
                String path = uri.getPath();
                new BitmapFactory.Options().inSampleSize = 2;
                AppUtils.saveBitmapWithTimestamp(scaledBitmap, path);
                this.imageBitmap = scaledBitmap;
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Long.valueOf(imageFile.lastModified()));
                if (path != null) {
                    // images above 1 MB are rejected
                    if (new File(path).length() / 1024 > 1024) {
                        Toast.makeText(this.complaintActivity, "Image Should be less then 1MB please change your camera settings.", Toast.LENGTH_LONG).show();
                        return;
                    }
                    // The preview image replaces contentLayout once the photo is accepted.
                    this.binding.iconEnd.setVisibility(View.VISIBLE);
                    this.binding.contentLayout.setVisibility(View.GONE);
                    this.imagePath = path;
                    this.imageUri = uri;
                    ImageView imageView = binding.iconEnd;
                    imageView.requestFocus();
                    // The path is stored as the view's tag; setImageBitmap runs last, so the
                    // scaled bitmap is what the view finally shows.
                    imageView.setTag(this.imageUri.getPath());
                    imageView.setImageURI(this.imageUri);
                    imageView.setImageBitmap(scaledBitmap);
                    this.complaintActivity.imagePath = this.imagePath;
                }
            } catch (OutOfMemoryError e) {
                Toast.makeText(this.complaintActivity, "Memory Full. Please Delete Some Data to Continue", Toast.LENGTH_SHORT).show();
            } catch (Exception e3) {
                Toast.makeText(this.complaintActivity, e3.getMessage(), Toast.LENGTH_SHORT).show();
                e3.printStackTrace();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = (BaseFormBinding) DataBindingUtil.setContentView(DVRAddNewComplaintActivity.this, R.layout.activity_dvr_add_new_complaint);
        this.viewModel = new DvrAddComplaintViewModel(this);
        this.complaintActivity = this;
        this.locationCallback = this;
        // The spinners are filled only when cached sync JSON exists; without it they keep no
        // adapter.
        if (!(AppUtils.getStringPreference(this, "dvr_sync") == null || AppUtils.getStringPreference(this, "dvr_sync").isEmpty())) {
            DvrSyncResponse dvrSyncResponse = new Gson().fromJson(AppUtils.getStringPreference(this, "dvr_sync"), DvrSyncResponse.class);
            if (dvrSyncResponse.getUser() != null) {
                // The district spinner gets a single entry, the user's own district, and is
                // disabled so it cannot be changed; towns are loaded only inside this branch and
                // only when the list is not empty.
                if (!(dvrSyncResponse.getUser().getDistrictId() == null || dvrSyncResponse.getUser().getDistrict() == null)) {
                    this.districts.clear();
                    this.districts.add(0, new DistrictsItem(dvrSyncResponse.getUser().getDistrictId(), dvrSyncResponse.getUser().getDistrict()));
                    ArrayAdapter arrayAdapter = new ArrayAdapter(this, R.layout.spinner_text_view, this.districts);
                    arrayAdapter.setDropDownViewResource(R.layout.spinner_item_near_police);
                    this.binding.dropdownSpinner.setAdapter(arrayAdapter);
                    this.binding.dropdownSpinner.setEnabled(false);
                    if (dvrSyncResponse.getUser().getTowns() != null && dvrSyncResponse.getUser().getTowns().size() > 0) {
                        this.towns.clear();
                        this.towns.add(0, new TownsItem("-- Select Town --", 0));
                        this.towns.addAll(dvrSyncResponse.getUser().getTowns());
                        ArrayAdapter arrayAdapter2 = new ArrayAdapter(this, R.layout.spinner_text_view, this.towns);
                        arrayAdapter2.setDropDownViewResource(R.layout.spinner_item_near_police);
                        this.binding.spinnerExtra.setAdapter(arrayAdapter2);
                    }
                }
                if (dvrSyncResponse.getUser().getDepartmentList() != null) {
                    // Unlike towns, the department and category lists are not cleared first; each
                    // is filled once, in onCreate.
                    this.departments.add(0, new DepartmentListItem("--Select Department --", 0));
                    this.departments.addAll(dvrSyncResponse.getUser().getDepartmentList());
                    ArrayAdapter arrayAdapter3 = new ArrayAdapter(this, R.layout.spinner_text_view, this.departments);
                    arrayAdapter3.setDropDownViewResource(R.layout.spinner_item_near_police);
                    this.binding.spinnerSecond.setAdapter(arrayAdapter3);
                }
            }
            if (!(dvrSyncResponse.getData() == null || dvrSyncResponse.getData().getDvrCategories() == null)) {
                this.categories.add(0, new DvrCategoriesItem("-- Select Complaint Category --", 0));
                this.categories.addAll(dvrSyncResponse.getData().getDvrCategories());
                ArrayAdapter arrayAdapter4 = new ArrayAdapter(this, R.layout.spinner_text_view, this.categories);
                arrayAdapter4.setDropDownViewResource(R.layout.spinner_item_near_police);
                this.binding.spinnerFirst.setAdapter(arrayAdapter4);
            }
        }
        // Submit results are observed with this activity as the lifecycle owner.
        this.viewModel.submitResult.observe(this, new ComplaintObserver(28, this));
        // Each view gets its own listener instance, told apart by the index passed with the
        // activity.
        this.binding.iconStart.setOnClickListener(new ComplaintClickListener(this, 0));
        this.binding.inputSecond.setOnTouchListener(new ComplaintTouchListener(this, 0));
        this.binding.inputFirst.setOnTouchListener(new ComplaintTouchListener(this, 1));
        this.binding.subtitleView.setOnClickListener(new ComplaintClickListener(this, 1));
        this.binding.titleView.setOnClickListener(new ComplaintClickListener(this, 2));
        this.binding.contentLayout.setOnClickListener(new ComplaintClickListener(this, 3));
        this.binding.iconEnd.setOnClickListener(new ComplaintClickListener(this, 4));
    }

    @Override
    public final void onLocationChanged(Location location) {
        // ignore mocked or inaccurate fixes
        if (!location.isFromMockProvider() && location.getAccuracy() < 700.0f) {
            this.latitude = location.getLatitude();
            this.longitude = location.getLongitude();
        }
        // The first callback dismisses the loading dialog even when that fix was rejected; the
        // flag keeps the dismiss from running again.
        if (!this.locationCaptured) {
            AppUtils.dismissLoadingDialog();
            this.locationCaptured = true;
        }
    }
}
