/*
 * Collects the resolution of a pending complaint: before and after photos, a status radio choice,
 * remarks that can be typed or dictated, and the device location. onCreate reads the complaint id
 * and JSON from the launching intent, shows the complaint's existing picture, wires the controls
 * to listener objects and observes the view model's responses. Location fixes arrive in
 * onLocationChanged and are kept in latitude and longitude. Picked photos return through
 * onActivityResult to showPicture, which keeps the path for the slot chosen by pictureType.
 * validateInputs is the step that writes location and remarks into the DvrMarkComplaintRequest,
 * while photo paths stay in fields.
 */
package dengue.tracking.system.activity.dvr.complaintResolution;

import app.dialog.DvrAddComplaintViewModel;

import dengue.tracking.system.R;
import location.LocationReceiver;

import app.survey.HotspotAddressTouchListener;

import app.ui.binding.LoginFormBinding;

import app.dengue.helpers.AppUtils;
import helpers.AttachmentHandler;
import app.dengue.helpers.CommonUtils;
import helpers.ImageLoadCallback;

import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;

import dengue.tracking.system.api.request.dvr.DvrMarkComplaintRequest;
import dengue.tracking.system.api.response.dvr.complaintListing.DvrComplaintItem;
import dengue.tracking.system.base.BaseActivity;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

import observers.ResponseObserver;

import resolution.ResolutionClickListener;
import resolution.StatusCheckedListener;

public class PendingComplaintResolutionActivity extends BaseActivity implements LocationReceiver {

    /**
     * Index of the recognizer result that onActivityResult appends to speechInput, which is the
     * first one.
     */
    public static final int DEFAULT_VALUE = 0;

    /**
     * Target of dictated text. onActivityResult appends to whatever EditText this references, so
     * it must be set before a result with code 100 arrives.
     */
    public EditText speechInput;

    public AttachmentHandler attachmentHandler;

    public DvrAddComplaintViewModel viewModel;
    public LoginFormBinding binding;
    public DvrComplaintItem complaintItem;
    public DvrMarkComplaintRequest request;
    /**
     * Selects the slot showPicture fills: 1 for the before photo, 2 for the after photo. Any other
     * value makes showPicture do nothing.
     */
    public int pictureType = 0;

    /**
     * Both paths stay empty until showPicture stores a picked file. validateInputs reads an empty
     * beforePicturePath as no before photo.
     */
    public String beforePicturePath = "", afterPicturePath = "";
    /**
     * Set on the first location callback so the loading dialog opened in onCreate is dismissed
     * only once.
     */
    public boolean locationReceived = false;
    /**
     * A latitude and longitude that are both 0.0 are what validateInputs reads as no usable fix
     * yet.
     */
    public double latitude = 0.0;
    public double longitude = 0.0;
    public String complaintJson = "";

    /**
     * Checks run in a fixed order and stop at the first failure, so the user sees only one toast:
     * before photo, then a checked status, then location. Only the before photo is required here.
     * afterLocation and statusReason are written only on success, so a failed call leaves the
     * request unchanged. Example: latitude 31.5 and longitude 74.3 become the string "31.5, 74.3".
     */
    public boolean validateInputs() {
        // Check if the first picture is selected
        if (beforePicturePath.isEmpty()) {
            CommonUtils.showToast(PendingComplaintResolutionActivity.this, "First Picture is Mandatory!");
            return false; // Stop further checks and return false
        }

        // Check if a status is selected
        if (binding.statusGroup.getCheckedRadioButtonId() == -1) {
            CommonUtils.showToast(PendingComplaintResolutionActivity.this, "Please select any Status!");
            return false; // Stop further checks and return false
        }

        // Check if location is valid
        if (latitude == 0.0 && longitude == 0.0) {
            CommonUtils.showToast(PendingComplaintResolutionActivity.this, "Your Location is Invalid!");
            return false; // Stop further checks and return false
        }

        // Set location and status reason in the request object
        request.setAfterLocation(latitude + ", " + longitude);
        request.setStatusReason(binding.remarksInput.getText().toString());

        return true;
    }

    /**
     * Loads the image with CommonUtils.loadRotatedBitmap and rounds all four corners by the
     * corner_radius dimension. It then hides that slot's placeholder text and camera icon and
     * stores the path for validateInputs. An empty imagePath is ignored, and imageUri is not read.
     */
    public void showPicture(Uri imageUri, String imagePath) {
        if (!imagePath.isEmpty()) {
            if (pictureType == 1) {
                binding.beforePictureText.setVisibility(View.GONE);
                binding.beforeCameraIcon.setVisibility(View.GONE);

                Bitmap imageBitmap = CommonUtils.loadRotatedBitmap(imagePath);
                float cornerRadius = getResources().getDimension(R.dimen.corner_radius);
                binding.beforePicture.setImageBitmap(CommonUtils.roundBitmapCorners(imageBitmap, cornerRadius, cornerRadius, cornerRadius, cornerRadius));
                binding.beforePicture.setVisibility(View.VISIBLE);

                // The path is stored only after the view is updated, so if loading the bitmap
                // throws, the path stays unset.
                beforePicturePath = imagePath;
            } else if (pictureType == 2) {
                binding.afterPictureText.setVisibility(View.GONE);
                binding.afterCameraIcon.setVisibility(View.GONE);

                Bitmap imageBitmap = CommonUtils.loadRotatedBitmap(imagePath);
                float cornerRadius = getResources().getDimension(R.dimen.corner_radius);
                binding.afterPicture.setImageBitmap(CommonUtils.roundBitmapCorners(imageBitmap, cornerRadius, cornerRadius, cornerRadius, cornerRadius));
                binding.afterPicture.setVisibility(View.VISIBLE);

                afterPicturePath = imagePath;
            }
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        switch (requestCode) {

            case 100:
                if (resultCode == RESULT_OK) {
                    ArrayList<String> result = intent.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    // Appends rather than replaces and adds no separator. For example, "Water
                    // tank" followed by "covered" gives "Water tankcovered". The cursor is then
                    // moved to the end.
                    speechInput.setText(speechInput.getText().toString()+result.get(DEFAULT_VALUE));
                    speechInput.setSelection(speechInput.getText().length());
                }
                break;

            case 1:
                if (resultCode == RESULT_OK) {
                    // Any exception while handling the picked image is reported to the user with
                    // a toast.
                    try {
                        // Hand the picked image over to the attachment handler
                        AttachmentHandler attachmentHandler = this.attachmentHandler;
                        if (resultCode == RESULT_OK && attachmentHandler != null) {
                            switch (requestCode) {
                                case 1:
                                case 2:
                                case 3:
                                    if (requestCode == 2) {
                                        attachmentHandler.processResult(intent);
                                    } else if (requestCode == 1) {
                                        // For request code 1 the path is taken from the handler's
                                        // fileUri, which must already be set when the picker
                                        // returns.
                                        attachmentHandler.filePath = attachmentHandler.fileUri.getPath();
                                    } else if (null != intent) {
                                        Uri imageUri = intent.getData();
                                        String imagePath = attachmentHandler.filePath = AppUtils.getPathFromUri(attachmentHandler.context, imageUri);
                                        attachmentHandler.fileUri = imageUri;
                                        attachmentHandler.listener.showPicture(imageUri, imagePath);
                                    }
                                    // handlePickedImage runs only when both the path and the URI
                                    // are known.
                                    if (attachmentHandler.filePath != null && attachmentHandler.fileUri != null) {
                                        attachmentHandler.handlePickedImage(requestCode);
                                    }
                                    break;
                                case 4: {
                                    if (null != intent) {
                                        Uri imageUri = intent.getData();
                                        String imagePath = attachmentHandler.resolvePath(imageUri);
                                        attachmentHandler.finishPick(requestCode);
                                        attachmentHandler.filePath = imagePath;
                                        attachmentHandler.fileUri = imageUri;
                                        attachmentHandler.listener.showPicture(imageUri, imagePath);
                                    }
                                    break;
                                }
                                case 5: {
                                    Uri imageUri = attachmentHandler.fileUri;
                                    String imagePath = attachmentHandler.filePath = imageUri.getPath();
                                    attachmentHandler.fileUri = imageUri;
                                    attachmentHandler.listener.showPicture(imageUri, imagePath);
                                    break;
                                }
                                case 6: {
                                    if (null != intent) {
                                        Uri imageUri = intent.getData();
                                        String imagePath = attachmentHandler.resolvePath(imageUri);
                                        AttachmentHandler.checkPath(imagePath);
                                        attachmentHandler.filePath = imagePath;
                                        attachmentHandler.fileUri = imageUri;
                                        attachmentHandler.listener.showPicture(imageUri, imagePath);
                                    }
                                    break;
                                }
                            }
                        }
                    } catch (Exception ignore) {
                        CommonUtils.showToast(PendingComplaintResolutionActivity.this, "Unable to load the picture, please try again!");
                    }
                }
                break;


            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // performCreate comes from BaseActivity and runs before the layout is bound.
        performCreate(this, savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pending_complaint_resolution);
        viewModel = new DvrAddComplaintViewModel(28);
        viewModel.activity = this;
        // The dialog stays up until the first onLocationChanged callback dismisses it.
        AppUtils.showLoadingDialog();
        attachmentHandler = new AttachmentHandler(this, this);
        request = new DvrMarkComplaintRequest();
        // Sets the inherited locationCallback field to this activity, which implements
        // LocationReceiver.
        locationCallback = this;

        // The complaint id goes into the request only when the extra is present and non-empty.
        // Otherwise the request's dvrId stays unset.
        if (getIntent().getStringExtra("dvr_id")!=null && !(getIntent().getStringExtra("dvr_id").isEmpty()))
            request.setDvrId(getIntent().getStringExtra("dvr_id"));

        if (getIntent().getStringExtra("dvr_item")!=null && !(getIntent().getStringExtra("dvr_item").isEmpty())){
            complaintJson = getIntent().getStringExtra("dvr_item");
            // complaintItem stays null when the dvr_item extra is missing or empty.
            complaintItem = new Gson().fromJson(complaintJson,DvrComplaintItem.class);
            if (complaintItem.getBeforePictureUrl()!=null) {
                ImageView imageView = binding.complaintPicture;
                // The picture address is CommonUtils.userName without its last character, followed
                // by the complaint's before-picture URL.
                String pictureUrl = CommonUtils.userName.substring(0, CommonUtils.userName.length() - 1) + complaintItem.getBeforePictureUrl();
                DisplayImageOptions.Builder options = new DisplayImageOptions.Builder();
                options.cacheOnDisk(true);
                options.cacheInMemory(true);
                options.showImageOnLoading(R.drawable.img_loading);
                options.showImageForEmptyUri(R.drawable.img_no_image);
                options.showImageOnFail(R.drawable.img_no_image);
                options.considerExifParams(true);
                options.resetViewBeforeLoading(true);
                // The built options are stored in the shared AppUtils.imageOptions field,
                // replacing any earlier value, and this load uses them.
                AppUtils.imageOptions = options.build();
                ImageLoader.getInstance().displayImage(pictureUrl, imageView, AppUtils.imageOptions, new ImageLoadCallback(0));
            }
        }

        // The same listener classes serve several controls, each attached with a different integer
        // argument.
        binding.backIcon.setOnClickListener(new ResolutionClickListener(this, 0));

        binding.beforePictureLayout.setOnClickListener(new ResolutionClickListener(this, 1));

        binding.afterPictureLayout.setOnClickListener(new ResolutionClickListener(this, 2));

        binding.resolvedRadio.setOnCheckedChangeListener(new StatusCheckedListener(this, 0));

        binding.notResolvedRadio.setOnCheckedChangeListener(new StatusCheckedListener(this, 1));

        binding.notRelatedRadio.setOnCheckedChangeListener(new StatusCheckedListener(this, 2));

        binding.submitButton.setOnClickListener(new ResolutionClickListener(this, 3));

        binding.sendButton.setOnClickListener(new ResolutionClickListener(this, 4));

        binding.remarksInput.setOnTouchListener(new HotspotAddressTouchListener(2, this));
        // LiveData delivers view-model responses to ResponseObserver only while this activity's
        // lifecycle is active.
        viewModel.responseLiveData.observe(this, new ResponseObserver(1, this));

    }

    @Override
    public void onLocationChanged(@NonNull Location location) {
        if (!location.isFromMockProvider()) {
            if (location.getAccuracy() < 700) {
                latitude = location.getLatitude();
                longitude = location.getLongitude();
            }
        }

        if (!locationReceived){
            AppUtils.dismissLoadingDialog();
            locationReceived = true;
        }
    }
}
