/*
 * Records the response to one larvae case. The case and its tag arrive in the intent, are copied
 * into a LarvaeCaseRequest and shown read-only on the form. Camera shots come back to
 * onActivityResult, which saves each one as a JPEG; the first fills the before slot and later ones
 * fill the after slot, and onBeforeImageSet or onAfterImageSet stores the path and file time.
 * onLocationChanged keeps the latest accurate position that is not from a mock provider, and its
 * first call closes the loading dialog opened in onCreate. validateForm checks location, photos,
 * container counts and spinner choices, and onServerResponse closes the screen when the server
 * reports success.
 */
package dengue.tracking.system.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import app.listeners.LarvaeTabLoader;

import camera.PhotoCallback;

import dengue.tracking.system.R;
import dengue.tracking.system.api.request.LarvaeCaseRequest;
import dengue.tracking.system.api.request.RemovelType;
import dengue.tracking.system.api.response.ServerResponse;
import dengue.tracking.system.api.response.larveaCase.LarvaeCase;
import dengue.tracking.system.api.response.larveaCase.LarvaeCaseListingResponse;
import dengue.tracking.system.api.response.tag.Tag;
import dengue.tracking.system.base.BaseActivity;

import app.dengue.helpers.CommonUtils;
import app.dengue.helpers.AppUtils;

import app.submit.LarvaeCaseCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import text.ContainerTextWatcher;

import app.survey.RadioChangeListener;
import app.callback.DismissListener;
import app.tpv.audit.CaseDeletePhotoListener;
import app.tpv.audit.CaseButtonClickListener;

import params.LarvaeCaseParams;

import location.LocationReceiver;

import app.tasks.BackgroundTask;

import app.ui.binding.EntryFormBinding;

import android.Manifest;

public class LarvaeCaseSubmissionActivity extends BaseActivity implements LarvaeCaseCallback, PhotoCallback, LocationReceiver {

    /**
     * Request code of the camera; both photos are taken with it.
     */
    public static final int REQUEST_CODE = 2;

    /**
     * Needed before the camera is opened for a photo.
     */
    public final String[] permissions = {Manifest.permission.CAMERA};

    public EntryFormBinding binding;
    /**
     * The case being answered, taken from the intent's larvaeCase extra; it must be present,
     * because onCreate reads it at once.
     */
    public LarvaeCase larvaeCase;
    public Tag tag;
    public List tags = new ArrayList<>();
    public final ArrayList beforeImages = new ArrayList<>();
    public final ArrayList removalTypes = new ArrayList<>();
    /**
     * The type of removal list under the name CaseButtonClickListener reads, and the larvae reason
     * list; LarvaeTabLoader fills both, position 0 meaning nothing chosen.
     */
    public final ArrayList removalList = removalTypes;
    public final ArrayList reasonList = new ArrayList<>();

    /**
     * Set to this in onCreate; onActivityResult reaches the image callbacks through it.
     */
    public LarvaeCaseSubmissionActivity self;
    /**
     * This screen, under the name CaseButtonClickListener uses for dialogs and permission checks.
     */
    public final LarvaeCaseSubmissionActivity activity = this;
    /**
     * hasBeforeImage and beforeImageSet are set together when a before photo is accepted, and
     * beforeImageSet decides which slot the next photo fills.
     */
    public boolean hasBeforeImage = false;
    public boolean hasAfterImage = false;
    public boolean beforeImageSet = false;
    public boolean afterImageSet = false;
    /**
     * Empty until a photo is accepted; validateForm treats an empty beforeImagePath as no before
     * photo.
     */
    public String beforeImagePath = "";
    public String afterImagePath = "";

    public LarvaeCaseParams presenter;

    /**
     * Filled in onCreate from the case, then given the photo times by onBeforeImageSet and
     * onAfterImageSet.
     */
    public final LarvaeCaseRequest request = new LarvaeCaseRequest();

    /**
     * Both stay 0 until a fix arrives that is not from a mock provider and is more accurate than
     * 700 metres.
     */
    public double latitude = 0D;
    public double longitude = 0D;

    /**
     * Set by a mock-provider fix and cleared by the next accepted real fix; a real fix that is too
     * inaccurate leaves it unchanged.
     */
    public boolean mockLocationDetected = false;

    /**
     * Formatted file times of the before and after photos, compared in validateForm.
     */
    public String pbTime = "";
    public String paTime = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        performCreate(this, savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_larvae_case_submission);

        presenter = new LarvaeCaseParams(this);
        // The dialog stays open until onLocationChanged runs for the first time.
        AppUtils.showLoadingDialog(presenter.context);
        presenter.callback = this;

        setupToolbar(binding.toolbar, "Larvae Case Response Activity");
        self = this;
        binding.categoryLayoutImage.label.setText("Image");
        binding.categoryLayoutImage.afterCard.setVisibility(View.INVISIBLE);
        binding.categoryLayoutImage.hintView.setVisibility(View.GONE);
        // A long press on a photo card goes to CaseDeletePhotoListener, with 0 for the before card
        // and 1 for the after card.
        binding.categoryLayoutImage.beforeCard.setOnLongClickListener(new CaseDeletePhotoListener(this, 0));
        binding.categoryLayoutImage.afterCard.setOnLongClickListener(new CaseDeletePhotoListener(this, 1));

        // onLocationChanged receives position fixes through locationCallback.
        locationCallback = this;

        Bundle extras = getIntent().getExtras();
        tag = (Tag) extras.getSerializable("tag");
        larvaeCase = (LarvaeCase) extras.getSerializable("larvaeCase");

        // Appending "" turns each value into text, so a null field is sent as the word null.
        request.setProvinceId(larvaeCase.getProvinceId() + "");
        request.setDistrictId(larvaeCase.getDistrictId() + "");
        request.setDistrictName(larvaeCase.getDistrictName() + "");
        request.setTehsilId(larvaeCase.getTehsilId() + "");
        request.setTehsilName(larvaeCase.getTehsilName() + "");
        request.setUcId(larvaeCase.getUcId() + "");
        request.setUcName(larvaeCase.getUcName() + "");
        request.setParentDepartmentId(larvaeCase.getParentDepartmentId() + "");
        request.setParentDepartmentName(larvaeCase.getParentDepartmentName() + "");
        request.setDepartmentId(larvaeCase.getDepartmentId() + "");
        request.setDepartmentName(larvaeCase.getDepartmentName() + "");
        request.setTagCategoryId(larvaeCase.getTagCategoryId() + "");
        request.setTagCategoryName(larvaeCase.getTagCategoryName() + "");
        request.setTagId(larvaeCase.getTagId() + "");
        request.setTagName(larvaeCase.getTagName() + "");
        request.setActivityId(larvaeCase.getActivityId() + "");
        // Read from the static field that the listing screen's last refreshList set, so it names
        // the category listed there.
        request.setActivityType(LarvaeCaseListingActivity.activityCategory);
        // Activity time and PDIF time are both stamped with the moment the form opens, in
        // yyyy-MM-dd HH:mm:ss.
        request.setActivityTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(Calendar.getInstance().getTime()) + "");
        request.setAppVersion("9.1.3");
        request.setOsVersionName(CommonUtils.getAndroidVersionName());
        request.setOsVersionNumber(Build.VERSION.SDK_INT + "");
        request.setHotspotId(larvaeCase.getHotspotId() + "");
        request.setCaseResponseId(larvaeCase.getId() + "");
        request.setAddress(larvaeCase.getAddress() + "");
        request.setUcId(larvaeCase.getUcId() + "");
        request.setPdifTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(Calendar.getInstance().getTime()) + "");

        this.binding.tvAddress.setText(CommonUtils.valueOrNotAvailable(larvaeCase.getAddress()));
        this.binding.tvTag.setText(CommonUtils.valueOrNotAvailable(larvaeCase.getTagName()));
        this.binding.tvTown.setText(CommonUtils.valueOrNotAvailable(larvaeCase.getTehsilName()));
        this.binding.tvUc.setText(CommonUtils.valueOrNotAvailable(larvaeCase.getUcName()));

        this.binding.tvContainerName.setText(CommonUtils.valueOrNotAvailable(larvaeCase.getSurveillanceTagName()));
        this.binding.tvContainerCount.setText("Container Count : ".concat(CommonUtils.valueOrNotAvailable(larvaeCase.getPositiveVal())));

        BackgroundTask larvaeTabloadTask = new BackgroundTask(new LarvaeTabLoader(this, 12));
        larvaeTabloadTask.execute(new Void[0]);
        // Surveillance cases carry their container and surveillance tags into the request, show
        // the positive and negative count fields and hide the larvae reason; other cases hide the
        // count views and leave llLarvaeReason as the layout has it.
        if (larvaeCase.getActivityType().equalsIgnoreCase("SurveillanceActivity")) {
            request.setContainerTagId(larvaeCase.getContainerTagId() + "");
            request.setSurveillanceTagId(larvaeCase.getSurveillanceTagId() + "");
            request.setSurveillanceTagName(larvaeCase.getSurveillanceTagName() + "");
            binding.llContainerName.setVisibility(View.VISIBLE);
            binding.tvContainerCount.setVisibility(View.VISIBLE);
            binding.llPositiveContainer.setVisibility(View.VISIBLE);
            binding.llNegativeContainer.setVisibility(View.VISIBLE);
            binding.llLarvaeReason.setVisibility(View.GONE);
        } else {
            binding.llContainerName.setVisibility(View.INVISIBLE);
            binding.tvContainerCount.setVisibility(View.GONE);
            binding.llPositiveContainer.setVisibility(View.GONE);
            binding.llNegativeContainer.setVisibility(View.GONE);
        }
        // The four buttons share CaseButtonClickListener: 0 views the location, 1 saves, 2
        // submits, and 3 and 4 are the after and before delete buttons.
        binding.rgYesNo.setOnCheckedChangeListener(new RadioChangeListener(8, this));
        binding.tvViewLocation.setOnClickListener(new CaseButtonClickListener(this, 0));
        binding.tvSave.setOnClickListener(new CaseButtonClickListener(this, 1));
        binding.tvSubmit.setOnClickListener(new CaseButtonClickListener(this, 2));
        binding.categoryLayoutImage.afterDeleteButton.setOnClickListener(new CaseButtonClickListener(this, 3));
        binding.categoryLayoutImage.beforeDeleteButton.setOnClickListener(new CaseButtonClickListener(this, 4));
        binding.etNegativeContainer.addTextChangedListener(new ContainerTextWatcher(this, 1));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on a successful result for request code 2 that carries data; the photo is the
        // bitmap in the data extra.
        if (resultCode == RESULT_OK && requestCode == 2 && data != null) {
            try {
                Bitmap bitmap = (Bitmap) data.getExtras().get("data");
                // Doubles the width and height, so 160 by 120 becomes 320 by 240, four times the
                // pixels.
                int imageWidth = 2 * bitmap.getWidth();
                int imageHeight = 2 * bitmap.getHeight();
                Bitmap scaled = Bitmap.createScaledBitmap(bitmap, imageWidth, imageHeight, true);

                try {
                    // The file name is the locale's date-time text with spaces, colons and commas
                    // removed, plus .jpg, so shots with the same date-time text share a name, and
                    // the older file is deleted first.
                    String fileName2 = (DateFormat.getDateTimeInstance().format(Calendar.getInstance().getTime())).replaceAll(" ", "");
                    File f;
                    // Photos go to a dengue_images folder under the public Pictures directory,
                    // which is created on first use.
                    File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + "/dengue_images");
                    if (!file.exists() && !file.isDirectory()) {
                        file.mkdirs();
                    }
                    f = new File(file, (fileName2.replaceAll(":", "") + "").replaceAll(",", "") + ".jpg");
                    if (f.exists()) {
                        f.delete();
                    }
                    try {
                        f.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    FileOutputStream fo = new FileOutputStream(f);
                    try {
                        // Written as a quality-100 JPEG; the finally block closes the stream even
                        // if compress throws.
                        scaled.compress(Bitmap.CompressFormat.JPEG, 100, fo);
                    } finally {
                        fo.close();
                    }
                    Uri uri = Uri.fromFile(f);
                    String path = uri.getPath();

                    BitmapFactory.Options options;
                    options = new BitmapFactory.Options();
                    options.inSampleSize = 2;
                    AppUtils.saveBitmapWithTimestamp(scaled, path);
                    @SuppressLint("SimpleDateFormat") DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

                    // The photo time is the saved file's last-modified time, formatted as
                    // yyyy-MM-dd HH:mm:ss.
                    String dateTime = formatter.format(f.lastModified());

                    if (path != null) {
                        // Size is in whole kilobytes by integer division, so a 308,223-byte file
                        // counts as 300 and passes, while 308,224 bytes counts as 301 and is
                        // refused with a toast.
                        long size = (new File(path).length() / 1024);
                        if (size <= 300) {
                        // The first accepted photo fills the before slot; every later one, while
                        // beforeImageSet stays true, fills the after slot and replaces any earlier
                        // after photo.
                        if (!beforeImageSet) {
                            hasBeforeImage = true;
                            beforeImageSet = true;
                            binding.categoryLayoutImage.beforeImageView.setVisibility(View.VISIBLE);
                            binding.categoryLayoutImage.beforeDeleteButton.setVisibility(View.GONE);
                            beforeImagePath = path;
                            binding.categoryLayoutImage.beforeImageView.requestFocus();
                            binding.categoryLayoutImage.beforeImageView.setTag(uri.getPath());
                            binding.categoryLayoutImage.beforeImageView.setImageURI(uri);
                            binding.categoryLayoutImage.beforeImageView.setImageBitmap(scaled);
                            // Goes through onBeforeImageSet so the request and pbTime get the
                            // before time.
                            self.onBeforeImageSet(beforeImagePath, dateTime);
                        } else {
                            afterImageSet = true;
                            hasAfterImage = true;
                            binding.categoryLayoutImage.afterImageView.setVisibility(View.VISIBLE);
                            binding.categoryLayoutImage.afterDeleteButton.setVisibility(View.GONE);
                            afterImagePath = path;
                            binding.categoryLayoutImage.afterImageView.requestFocus();
                            binding.categoryLayoutImage.afterImageView.setTag(uri.getPath());
                            binding.categoryLayoutImage.afterImageView.setImageURI(uri);
                            binding.categoryLayoutImage.afterImageView.setImageBitmap(scaled);
                            self.onAfterImageSet(afterImagePath, dateTime);
                        }
                        } else {
                            Toast.makeText(baseActivity, "Image Should be less then 300 Kb please change your camera settings.", Toast.LENGTH_LONG).show();
                        }
                    }
                } catch (Exception e) {
                    // A failure in the file steps shows its exception message; running out of
                    // memory shows a fixed message instead.
                    Toast.makeText(baseActivity, e.getMessage(), Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                } catch (OutOfMemoryError oom) {
                    Toast.makeText(baseActivity, "Memory Full. Please Delete Some Data to Continue", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                // These outer handlers cover failures before the file steps, such as missing
                // extras or a bitmap that cannot be read or scaled.
                Toast.makeText(baseActivity, e.getMessage(), Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            } catch (OutOfMemoryError oom) {
                Toast.makeText(baseActivity, "Memory Full. Please Delete Some Data to Continue", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Stores the after photo's path and time, and puts the time both on the request and in paTime
     * for the one-minute check in validateForm.
     */
    @Override
    public final void onAfterImageSet(String filePath, String dateTime) {
        this.afterImagePath = filePath;
        this.request.setPaTime(dateTime);
        paTime = dateTime;
    }

    /**
     * Mirrors onAfterImageSet for the before photo, filling pbTime.
     */
    @Override
    public final void onBeforeImageSet(String filePath, String dateTime) {
        this.beforeImagePath = filePath;
        this.request.setPbTime(dateTime);
        pbTime = dateTime;
    }

    @Override
    public final void onLocationChanged(Location location) {
        // A mock fix only sets mockLocationDetected and keeps the last real coordinates; a real
        // fix is used only when its accuracy is under 700 metres, so 650 is taken and 700 is
        // ignored.
        if (!location.isFromMockProvider()) {
            if (Float.compare(location.getAccuracy(), 700.0f) < 0) {
                latitude = location.getLatitude();
                longitude = location.getLongitude();
                mockLocationDetected = false;

            }
        } else {
            mockLocationDetected = true;
        }

        // Closes the onCreate loading dialog on the first fix of any kind, accurate or not.
        if (!locationInitialized) {
            AppUtils.dismissLoadingDialog();
            locationInitialized = true;
        }
    }

    /**
     * Set once the first fix has closed the loading dialog, so later fixes leave dialogs alone.
     */
    public boolean locationInitialized = false;

    @Override
    public final void onError(ServerResponse response) {
        AppUtils.dismissLoadingDialog();
        Toast.makeText(baseActivity, response.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onServerResponse(ServerResponse response) {
        AppUtils.dismissLoadingDialog();
        Toast.makeText(baseActivity, response.getMessage(), Toast.LENGTH_SHORT).show();
        // The screen closes only when the server reports success; on a failure the form stays open
        // with its data after the toast.
        if (response.getStatus()) {
            finish();
        }
    }

    @Override
    public final void onLarvaeCaseListing(LarvaeCaseListingResponse larvaeCaseResponse) {

    }

    /**
     * Returns true only when every check passes, and stops at the first failure, which it reports
     * by toast, field error or dialog.
     */
    public final boolean validateForm() {
        // Location must be enabled and valid and must not come from a mock provider before any
        // form check runs.
        if (CommonUtils.isLocationEnabled2(this) &&
                CommonUtils.isValidLocation(latitude, longitude) && !mockLocationDetected) {
            if (binding.rgYesNo.getCheckedRadioButtonId() == -1) {
                Toast.makeText(baseActivity, "Please Select Larvae Found", Toast.LENGTH_SHORT).show();
                return false;
            } else if (beforeImagePath.trim().isEmpty()) {
                Toast.makeText(baseActivity, "Please Attach Before Image ", Toast.LENGTH_SHORT).show();
                return false;
            } else if (binding.rbYes.isChecked() && afterImagePath.trim().isEmpty()) {
                // An after photo is required only when rbYes is checked.
                Toast.makeText(baseActivity, "Please Attach After Image ", Toast.LENGTH_SHORT).show();
                return false;
            } else if (larvaeCase.getActivityType().equalsIgnoreCase("SurveillanceActivity")) {
                String negativeText = binding.etNegativeContainer.getText().toString().trim();
                String positiveText = binding.etPositiveContainer.getText().toString().trim();
                String surveillanceText = larvaeCase.getPositiveVal().trim();

                if (positiveText.isEmpty()) {
                    binding.etPositiveContainer.setError("Enter Positive Container");
                    return false;
                } else if (negativeText.isEmpty()) {
                    binding.etNegativeContainer.setError("Enter Negative Container");
                    return false;
                } else if ((Double.parseDouble(positiveText) + Double.parseDouble(negativeText) != Double.parseDouble(surveillanceText))) {
                    binding.tvContainerError.setText("Sum of positive and negative container should not be greater or less than total container");
                    return false;
                }
            }
            // Spinner position 0 means nothing chosen, and each spinner is checked only while its
            // layout is visible.
            if (binding.llLarvaeReason.getVisibility() == View.VISIBLE && binding.spLarvaeReason.getSelectedItemPosition() == 0) {
                Toast.makeText(baseActivity, "Please Select Larvae Reason", Toast.LENGTH_SHORT).show();
                return false;
            } else if (binding.llTypeOfRemoval.getVisibility() == View.VISIBLE && binding.spTypeOfRemoval.getSelectedItemPosition() == 0) {
                Toast.makeText(baseActivity, "Please Select Type Of Removal", Toast.LENGTH_SHORT).show();
                return false;
            } else if (binding.rbYes.isChecked() && ((RemovelType) removalTypes.get(binding.spTypeOfRemoval.getSelectedItemPosition())).getTypeOfRemoval().trim().equalsIgnoreCase("Chemical")
                    && binding.etInsecticideTankUsed.getText().toString().trim().isEmpty()) {
                // Reached when larvae were found, the removal type at the spinner's position in
                // removalTypes is Chemical and the tank quantity is empty.
                binding.etInsecticideTankUsed.setError("Enter Insecticide Tank Used Qty");
                return false;
            }
        } else if (mockLocationDetected) {
            // A mock provider is reported before an invalid position.
            AppUtils.showAlertDialog(2, this, "Alert", "Please turn off mock provider.", new DismissListener(13), "Ok", "");
            return false;
        } else if (!CommonUtils.isValidLocation(latitude, longitude)) {
            AppUtils.showAlertDialog(2, this, "Alert", "Something went wrong in getting location. please check your location", new DismissListener(14), "Ok", "");
            return false;
        } else {
            // Reached when location services are off although the last position is valid and not
            // from a mock provider; no message is shown.
            return false;
        }

        // Applies only when both photo times are set. isMoreThanOneMinuteApart decides whether they
        // are far enough apart.
        if (!pbTime.isEmpty() && !paTime.isEmpty()) {
            if (!CommonUtils.isMoreThanOneMinuteApart(pbTime, paTime)) {
                CommonUtils.showToast(this,
                        getString(R.string.activity_time_error));
                return false;
            }
        }
        return true;
    }
}
