/*
 * A RecyclerView adapter that serves nine different list screens from one class, chosen by the
 * integer viewType fixed at construction. For each kind, onCreateViewHolder picks the row layout
 * and holder, getItemCount sizes the list, and onBindViewHolder fills the row. Any kind outside
 * 0–8 falls to the default branch, which shows pending complaint cards. The three Object fields
 * items, context and extra mean different things per kind, so every cast in those methods depends
 * on the constructor that was used. setItems swaps in new data afterwards, refreshes the list and
 * updates the host screen's empty-state flag.
 */
package app.adapters;

import androidx.core.content.res.ResourcesCompat;

import app.ui.binding.DetailCardBinding;
import app.ui.binding.CardSummaryBinding;

import observers.ComplaintObserver;
import com.orm.SugarRecord;
import app.dvr.complaint.DvrComplaintClickListener;
import app.dvr.complaint.DvrComplaintViewHolder;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import app.dengue.helpers.AppUtils;
import app.dengue.helpers.CommonUtils;
import helpers.ImageLoadCallback;
import app.callback.HotspotUpdateClickListener;
import app.callback.SavedItemClickListener;
import ui.viewholder.HotspotUpdateViewHolder;
import ui.viewholder.LarvaeCaseViewHolder;
import ui.viewholder.PatientViewHolder;
import ui.viewholder.PushNotificationViewHolder;
import ui.viewholder.SavedItemViewHolder;
import ui.viewholder.SurveillanceViewHolder;
import ui.viewholder.TagViewHolder;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import dengue.tracking.system.R;
import dengue.tracking.system.activity.HotspotsListActivity;
import dengue.tracking.system.activity.LarvaeCaseListingActivity;
import dengue.tracking.system.activity.NotificationActivity;
import dengue.tracking.system.activity.PatientActivity;
import dengue.tracking.system.activity.SavedActivity;
import dengue.tracking.system.activity.SavedTpvAuditActivity;
import dengue.tracking.system.activity.SlidingHomeActivity;
import dengue.tracking.system.activity.dvr.pendingcomplaint.DVRPendingComplaintActivity;
import dengue.tracking.system.api.response.dvr.complaintListing.DvrComplaintItem;
import dengue.tracking.system.api.response.hotspot.HotspotList;
import dengue.tracking.system.api.response.hotspot.HotspotUpdateItem;
import dengue.tracking.system.api.response.larveaCase.LarvaeCase;
import dengue.tracking.system.api.response.patient.Patient;
import dengue.tracking.system.api.response.tag.Tag;
import dengue.tracking.system.model.PushNotification;
import dengue.tracking.system.model.SavedModel;
import dengue.tracking.system.model.SurvillenceModel;
import dengue.tracking.system.model.TpvAuditSavedModel;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public final class MultiTypeAdapter extends RecyclerView.Adapter {
    /**
     * Selects the branch taken in getItemCount, getItemViewType, getItemId, onBindViewHolder,
     * onCreateViewHolder and setItems; it is final, so one adapter instance always renders one
     * kind of row.
     */
    public final int viewType;
    /**
     * Usually the row list, cast to ArrayList or List depending on the kind; for kind 1 it holds
     * the Activity used to resolve colours instead, and the hotspot list lives in context.
     */
    public Object items;
    /**
     * Usually the host screen, cast to that kind's specific activity class when holders are
     * created; for kind 1 it holds the hotspot list, and setItems casts it to SavedActivity or
     * SavedTpvAuditActivity.
     */
    public Object context;
    /**
     * Per-kind extra value: a ComplaintObserver for kinds 0 and 2, a Tag for kinds 3 and 6, a
     * SlidingHomeActivity for kind 4, a status String for the complaint kind. Kind 5 overwrites it
     * with the last inflated row view.
     */
    public Object extra;

    /**
     * General constructor: the caller must pass objects matching what the chosen viewType casts
     * them to, because nothing here checks them. For kind 1 that means the Activity goes in items
     * and the hotspot list in context.
     */
    public MultiTypeAdapter(Object items, Object context, Object extra, int viewType) {
        super();
        this.viewType = viewType;
        this.items = items;
        this.context = context;
        this.extra = extra;
    }

    /**
     * Builds the complaint-list kind, 9, which lands in the default branches. The status string is
     * later handed to every DvrComplaintViewHolder created in onCreateViewHolder.
     */
    public MultiTypeAdapter(DVRPendingComplaintActivity activity, ArrayList complaints, String status) {
        super();
        this.viewType = 9;
        this.context = activity;
        this.items = complaints;
        this.extra = status;
    }

    /**
     * Builds the patient kind, 6; the Tag stored in extra is copied onto each holder at bind time.
     * It also decides whether the houses-tagged counter and the coloured background are shown.
     */
    public MultiTypeAdapter(List<Patient> patients, PatientActivity patientActivity, Tag tag) {
        super();
        this.viewType = 6;
        ArrayList list = new ArrayList<>();
        this.items = patients;
        this.context = patientActivity;
        list.addAll(patients);
        this.extra = tag;
    }

    /**
     * Builds the larvae-case kind, 3; the shared Tag in extra is assigned to each
     * LarvaeCaseViewHolder on every bind.
     */
    public MultiTypeAdapter(ArrayList<?> larvaeCases, LarvaeCaseListingActivity larvaeCaseListingActivity, Tag tag) {
        super();
        this.viewType = 3;
        ArrayList list = new ArrayList<>();
        this.items = larvaeCases;
        this.context = larvaeCaseListingActivity;
        list.addAll(larvaeCases);
        this.extra = tag;
    }

    /**
     * Constructor without an extra value, so extra stays null. Kinds 0 and 4 check for that null
     * before using extra, and kind 5 fills extra itself.
     */
    public MultiTypeAdapter(ArrayList items, Context context, int viewType) {
        super();
        this.viewType = viewType;
        this.items = items;
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        // Kinds 0, 3, 4, 5 and 6 report a null list as zero rows. Kinds 1, 2, 7, 8 and the default
        // call size() directly, so they need a non-null list.
        switch (this.viewType) {
            case 0:
                ArrayList surveillanceItems = (ArrayList) this.items;
                return surveillanceItems == null ? 0 : surveillanceItems.size();
            case 1:
                // Kind 1 counts the list held in context, matching the field layout its
                // constructor call uses.
                return ((List) this.context).size();
            case 2:
                return ((ArrayList) this.items).size();
            case 3:
                ArrayList larvaeCases = (ArrayList) this.items;
                return larvaeCases == null ? 0 : larvaeCases.size();
            case 4:
                ArrayList tags = (ArrayList) this.items;
                return tags == null ? 0 : tags.size();
            case 5:
                List<PushNotification> notifications = (ArrayList) this.items;
                return notifications == null ? 0 : notifications.size();
            case 6:
                List<Patient> patients = (List) this.items;
                return patients == null ? 0 : patients.size();
            case 7:
                return ((List) this.items).size();
            case 8:
                return ((List) this.items).size();
            default:
                return ((ArrayList) this.items).size();
        }
    }

    @Override
    public long getItemId(int position) {
        // Only kind 1 gives each row an id, equal to its position; every other kind uses
        // RecyclerView's default, which reports no stable id.
        switch (this.viewType) {
            case 1:
                return position;
            default:
                return super.getItemId(position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // For kinds 1 and 9 each position becomes its own view type. RecyclerView only recycles
        // holders between rows of the same type, so in these lists a holder is never rebound to a
        // different position's row. onCreateViewHolder ignores this value and switches on
        // viewType.
        switch (this.viewType) {
            case 1:
            case 9:
                return position;
            default:
                return super.getItemViewType(position);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each case casts holder to the type its onCreateViewHolder branch created, and items to
        // that kind's model list. Pairing a holder from one kind with data from another fails with
        // ClassCastException.
        switch (this.viewType) {
            case 0:
                SurveillanceViewHolder surveillanceHolder = (SurveillanceViewHolder) holder;
                Object surveillanceItem = ((ArrayList) this.items).get(position);
                // Records which row this holder shows, so the holder's own handlers can look up
                // its position.
                surveillanceHolder.selectedIndex = position;
                // Only the first row shows the header; it is hidden on every other row and shown
                // again when a holder binds position 0.
                if (position != 0) {
                    surveillanceHolder.ageView.setVisibility(View.GONE);
                    surveillanceHolder.idView.setVisibility(View.GONE);
                    surveillanceHolder.nameView.setVisibility(View.GONE);
                    surveillanceHolder.statusView.setVisibility(View.GONE);
                } else {
                    surveillanceHolder.ageView.setVisibility(View.VISIBLE);
                    surveillanceHolder.idView.setVisibility(View.VISIBLE);
                    surveillanceHolder.nameView.setVisibility(View.VISIBLE);
                    surveillanceHolder.statusView.setVisibility(View.VISIBLE);
                }
                // Rows that are not SurvillenceModel instances still get the header visibility
                // set, but their three text fields keep whatever they held before.
                if (surveillanceItem instanceof SurvillenceModel) {
                    SurvillenceModel surveillanceModel = (SurvillenceModel) surveillanceItem;
                    surveillanceHolder.typeView.setText("" + surveillanceModel.getChecked_val());
                    surveillanceHolder.dateView.setText("" + surveillanceModel.getPositive_val());
                    surveillanceHolder.titleView.setText("" + surveillanceModel.getSurveillanceTagName());
                    return;
                }
                return;
            case 1:
                HotspotViewHolder hotspotHolder = (HotspotViewHolder) holder;
                // The tagged flag picks the row style. 0 gives a white, enabled row; 1 gives the
                // tagged colour, enabled; 2 gives the tagged colour, disabled. Any other value
                // skips updateStatusView and leaves the previous styling.
                int isTagged = ((HotspotList) ((List) this.context).get(position)).getIsTagged();
                Activity activity = (Activity) this.items;
                if (isTagged != 0) {
                    switch (isTagged) {
                        case 1:
                            updateStatusView(hotspotHolder, ContextCompat.getColor(activity, R.color.status_tagged), true);
                            break;
                        case 2:
                            updateStatusView(hotspotHolder, ContextCompat.getColor(activity, R.color.status_tagged), false);
                            break;
                    }
                } else {
                    updateStatusView(hotspotHolder, ContextCompat.getColor(activity, R.color.white), true);
                }
                // The name is written after the colours, so every row shows its hotspot name
                // whatever its tagged flag is.
                hotspotHolder.titleText.setText(((HotspotList) ((List) this.context).get(position)).getHotspotName());
                return;
            case 2:
                HotspotUpdateViewHolder updateHolder = (HotspotUpdateViewHolder) holder;
                HotspotUpdateItem item = (HotspotUpdateItem) ((ArrayList) this.items).get(position);
                // May be null when the adapter came from the three-argument constructor; it is
                // passed on unchanged to the click listener.
                ComplaintObserver callback = (ComplaintObserver) this.extra;
                updateHolder.item = item;
                CardSummaryBinding binding = updateHolder.binding;
                binding.hotspotText.setText(CommonUtils.valueOrNotAvailable(item.getHotspotName()));
                String tagValue = CommonUtils.valueOrNotAvailable(item.getTag());
                TextView tagText = binding.tagText;
                tagText.setText(tagValue);
                String ucValue = CommonUtils.valueOrNotAvailable(item.getUc());
                TextView ucText = binding.titleTwo;
                ucText.setText(ucValue);
                String tehsilValue = CommonUtils.valueOrNotAvailable(item.getTehsil());
                TextView tehsilText = binding.subtitleText;
                tehsilText.setText(tehsilValue);
                HotspotUpdateClickListener updateClickListener = new HotspotUpdateClickListener(updateHolder, 3, callback);
                View rowLayout = binding.cardView;
                rowLayout.setOnClickListener(updateClickListener);
                return;
            case 3:
                LarvaeCaseViewHolder larvaeHolder = (LarvaeCaseViewHolder) holder;
                // The shared Tag is assigned before the instanceof check, so even rows that are
                // not LarvaeCase get the current tag.
                larvaeHolder.tag = (Tag) this.extra;
                Object larvaeItem = ((ArrayList) this.items).get(position);
                if (larvaeItem instanceof LarvaeCase) {
                    larvaeHolder.larvaeCase = (LarvaeCase) larvaeItem;
                    larvaeHolder.setLabeledText(larvaeHolder.nameView, "Activity ID", "" + larvaeHolder.larvaeCase.getActivityId());
                    larvaeHolder.setLabeledText(larvaeHolder.countView, "Tag", larvaeHolder.larvaeCase.getTagName());
                    larvaeHolder.setLabeledText(larvaeHolder.dateView, "Town", larvaeHolder.larvaeCase.getTehsilName());
                    larvaeHolder.setLabeledText(larvaeHolder.statusView, "UC", larvaeHolder.larvaeCase.getUcName());
                    // Address is shown on every LarvaeCase row because a previous bind of this
                    // holder may have left other views hidden.
                    larvaeHolder.addressView.setVisibility(View.VISIBLE);
                    larvaeHolder.setLabeledText(larvaeHolder.addressView, "Address", larvaeHolder.larvaeCase.getAddress());
                    // The category name decides which optional views appear. Vector Surveillance
                    // hides only the id line. Larvae hides type and gender and reuses the id line
                    // for comments, showing "Not Available" when there are none. Any other
                    // category hides all three.
                    if (larvaeHolder.larvaeCase.getTagCategoryName().equalsIgnoreCase("Vector Surveillance")) {
                        larvaeHolder.idView.setVisibility(View.GONE);
                    } else if (larvaeHolder.larvaeCase.getTagCategoryName().equalsIgnoreCase("Larvae")) {
                        larvaeHolder.typeView.setVisibility(View.GONE);
                        larvaeHolder.genderView.setVisibility(View.GONE);
                        if (larvaeHolder.larvaeCase.getCaseResponseComments() != null) {
                            larvaeHolder.setLabeledText(larvaeHolder.idView, "Comments", larvaeHolder.larvaeCase.getCaseResponseComments());
                        } else {
                            larvaeHolder.setLabeledText(larvaeHolder.idView, "Comments", "Not Available");
                        }
                        larvaeHolder.idView.setVisibility(View.VISIBLE);
                    } else {
                        larvaeHolder.typeView.setVisibility(View.GONE);
                        larvaeHolder.genderView.setVisibility(View.GONE);
                        larvaeHolder.idView.setVisibility(View.GONE);
                    }
                    // Runs after the category branch, so a non-null counter makes typeView visible
                    // again even where that branch hid it. When the counter is null, Vector
                    // Surveillance rows keep typeView's visibility from the holder's previous
                    // bind.
                    if (larvaeHolder.larvaeCase.getCounter() != null) {
                        larvaeHolder.typeView.setVisibility(View.VISIBLE);
                        larvaeHolder.setLabeledText(larvaeHolder.typeView, "Larvae case response", larvaeHolder.larvaeCase.getCounter());
                        return;
                    }
                    return;
                }
                return;
            case 4:
                TagViewHolder tagHolder = (TagViewHolder) holder;
                Object tagItem = ((ArrayList) this.items).get(position);
                if (tagItem instanceof Tag) {
                    Tag tag = (Tag) tagItem;
                    tagHolder.tag = tag;
                    tagHolder.tagNameText.setText(tag.getTagNameUr());
                    ImageView tagImage = tagHolder.tagImage;
                    // The image address is the CommonUtils.userName prefix, the fixed assets
                    // folder, then the tag's image file name.
                    String imageUrl = CommonUtils.userName + "assets/mobile_team/mobile_app_images/" + tagHolder.tag.getTagImage();
                    // Builds fresh options on every bind. Images are cached in memory and on disk,
                    // a loading drawable shows while fetching, and the placeholder covers both an
                    // empty address and a failed load. The view is reset first so a recycled row
                    // does not briefly show the previous tag's image.
                    DisplayImageOptions.Builder optionsBuilder = new DisplayImageOptions.Builder();
                    optionsBuilder.cacheInMemory(true);
                    optionsBuilder.cacheOnDisk(true);
                    optionsBuilder.showImageOnLoading(R.drawable.img_loading);
                    optionsBuilder.showImageForEmptyUri(R.drawable.img_placeholder);
                    optionsBuilder.showImageOnFail(R.drawable.img_placeholder);
                    optionsBuilder.considerExifParams(true);
                    optionsBuilder.resetViewBeforeLoading(true);
                    DisplayImageOptions options = optionsBuilder.build();
                    // Publishes the options to the static AppUtils.imageOptions, so other code
                    // reading that field sees whatever was set by the most recent tag bind.
                    AppUtils.imageOptions = options;
                    ImageLoader.getInstance().displayImage(imageUrl, tagImage, options, new ImageLoadCallback(1));
                    return;
                }
                return;
            case 5:
                PushNotificationViewHolder notificationHolder = (PushNotificationViewHolder) holder;
                Object notificationItem = ((ArrayList) this.items).get(position);
                try {
                    if (notificationItem instanceof PushNotification) {
                        PushNotification pushNotification = (PushNotification) notificationItem;
                        notificationHolder.notification = pushNotification;
                        notificationHolder.titleView.setText(pushNotification.getTitle());
                        notificationHolder.subtitleView.setText(notificationHolder.notification.getMessage());
                        String dateTime = notificationHolder.notification.getDateTime();
                        long timeInMillis = 0;
                        // Three outcomes for the date text. It may parse with the "EEE MMM dd yyyy
                        // hh:mm a" pattern. It may fail to parse and be read as epoch
                        // milliseconds, so "1700000000000" gives that many milliseconds. It may
                        // match neither, leaving timeInMillis at 0. A null date, or one equal to
                        // the pattern string itself, skips parsing.
                        if (dateTime != null && !dateTime.equalsIgnoreCase("EEE MMM dd yyyy hh:mm a")) {
                            DateFormat simpleDateFormat = new SimpleDateFormat("EEE MMM dd yyyy hh:mm a");
                            try {
                                Date date = simpleDateFormat.parse(dateTime);
                                if (date != null) {
                                    timeInMillis = date.getTime();
                                }
                            } catch (ParseException parseException) {
                                parseException.printStackTrace();
                                // Fall back to a raw epoch value in milliseconds
                                try {
                                    timeInMillis = Long.parseLong(dateTime);
                                } catch (Exception ignored) {
                                }
                            }
                        }
                        // Only a positive time shows the relative label; zero or a negative epoch
                        // value hides the time view rather than showing a bogus age.
                        if (timeInMillis > 0) {
                            notificationHolder.timeView.setVisibility(View.VISIBLE);
                            notificationHolder.timeView.setText(CommonUtils.timeAgo(notificationHolder.notification.getDateTime(), timeInMillis));
                            return;
                        } else {
                            notificationHolder.timeView.setVisibility(View.GONE);
                            return;
                        }
                    }
                    return;
                } catch (Exception exception) {
                    exception.printStackTrace();
                    return;
                }
            case 6:
                PatientViewHolder patientHolder = (PatientViewHolder) holder;
                patientHolder.tag = (Tag) this.extra;
                Object patientItem = ((List) this.items).get(position);
                if (patientItem instanceof Patient) {
                    patientHolder.patient = (Patient) patientItem;
                    patientHolder.setLabeledText(patientHolder.nameView, "Patient ID", "" + patientHolder.patient.getPatientId());
                    patientHolder.setLabeledText(patientHolder.idView, "UC", patientHolder.patient.getPatientUc());
                    patientHolder.setLabeledText(patientHolder.ageView, "Name", patientHolder.patient.getPatientName());
                    // The relation is appended in parentheses only when present and non-empty. For
                    // example, number "0300…" with relation "Father" becomes "0300… (Father)",
                    // while a null or empty relation shows the bare number. The CNIC line below
                    // follows the same rule.
                    if (patientHolder.patient.getPatientPhoneRelation() == null || patientHolder.patient.getPatientPhoneRelation().equalsIgnoreCase("")) {
                        patientHolder.setLabeledText(patientHolder.genderView, "Contact No.", patientHolder.patient.getPatientContactNumber());
                    } else {
                        patientHolder.setLabeledText(patientHolder.genderView, "Contact No.", patientHolder.patient.getPatientContactNumber() + " (" + patientHolder.patient.getPatientPhoneRelation() + ")");
                    }
                    if (patientHolder.patient.getPatientCnicRelation() == null || patientHolder.patient.getPatientCnicRelation().equalsIgnoreCase("")) {
                        patientHolder.setLabeledText(patientHolder.addressView, "CNIC", patientHolder.patient.getPatientCnicNumber());
                    } else {
                        patientHolder.setLabeledText(patientHolder.addressView, "CNIC", patientHolder.patient.getPatientCnicNumber() + " (" + patientHolder.patient.getPatientCnicRelation() + ")");
                    }
                    patientHolder.setLabeledText(patientHolder.diagnosisView, "Patient Diagnosis ", patientHolder.patient.getProvisionalDiagnosis());
                    patientHolder.setLabeledText(patientHolder.dateView, "Address", patientHolder.patient.getPatientAddress());
                    // The status line starts hidden and is shown again only by the
                    // patient_surveillance or patient_irs tag checks below, so other tags never
                    // show a houses-tagged count.
                    patientHolder.statusView.setVisibility(View.GONE);
                    Tag surveillanceTag = patientHolder.tag;
                    AppCompatActivity appCompatActivity = patientHolder.activity;
                    if (surveillanceTag != null && surveillanceTag.getTag().equalsIgnoreCase("patient_surveillance")) {
                        patientHolder.statusView.setVisibility(View.VISIBLE);
                        patientHolder.setLabeledText(patientHolder.statusView, "Houses Tagged", "" + patientHolder.patient.getSurveillanceTaggedCount());
                        // Surveillance rows turn active at 89 tagged houses and stay inactive
                        // below that; for example, 89 is active and 88 is inactive.
                        if (patientHolder.patient.getSurveillanceTaggedCount() >= 89) {
                            patientHolder.container.setBackground(ResourcesCompat.getDrawable(appCompatActivity.getResources(), R.drawable.bg_state_active, null));
                        } else {
                            patientHolder.container.setBackground(ResourcesCompat.getDrawable(appCompatActivity.getResources(), R.drawable.bg_state_inactive, null));
                        }
                    }
                    Tag irsTag = patientHolder.tag;
                    if (irsTag != null && irsTag.getTag().equalsIgnoreCase("patient_irs")) {
                        patientHolder.statusView.setVisibility(View.VISIBLE);
                        patientHolder.setLabeledText(patientHolder.statusView, "Houses Tagged", "" + patientHolder.patient.getIrsTaggedCount());
                        // The IRS threshold depends on the diagnosis: Confirmed needs at least 49,
                        // Probable 29 and Suspected 17. For example, Probable with 29 is active,
                        // while Suspected with 16 falls through to inactive. Every branch enables
                        // the container, so only the background differs.
                        if (patientHolder.patient.getIrsTaggedCount() >= 49 && patientHolder.patient.getProvisionalDiagnosis().equalsIgnoreCase("Confirmed")) {
                            patientHolder.container.setEnabled(true);
                            patientHolder.container.setBackground(ResourcesCompat.getDrawable(appCompatActivity.getResources(), R.drawable.bg_state_active, null));
                        } else if (patientHolder.patient.getIrsTaggedCount() >= 29 && patientHolder.patient.getProvisionalDiagnosis().equalsIgnoreCase("Probable")) {
                            patientHolder.container.setEnabled(true);
                            patientHolder.container.setBackground(ResourcesCompat.getDrawable(appCompatActivity.getResources(), R.drawable.bg_state_active, null));
                        } else if (patientHolder.patient.getIrsTaggedCount() >= 17 && patientHolder.patient.getProvisionalDiagnosis().equalsIgnoreCase("Suspected")) {
                            patientHolder.container.setEnabled(true);
                            patientHolder.container.setBackground(ResourcesCompat.getDrawable(appCompatActivity.getResources(), R.drawable.bg_state_active, null));
                        } else {
                            patientHolder.container.setEnabled(true);
                            patientHolder.container.setBackground(ResourcesCompat.getDrawable(appCompatActivity.getResources(), R.drawable.bg_state_inactive, null));
                        }
                    }
                    // The confirmation date line appears only for a non-null, non-empty date;
                    // otherwise it is hidden so a recycled row does not keep another patient's
                    // date.
                    if (patientHolder.patient.getConfirmationDate() == null || patientHolder.patient.getConfirmationDate().isEmpty()) {
                        patientHolder.countView.setVisibility(View.GONE);
                        return;
                    } else {
                        patientHolder.countView.setVisibility(View.VISIBLE);
                        patientHolder.setLabeledText(patientHolder.countView, "Confirmation Date", patientHolder.patient.getConfirmationDate());
                        return;
                    }
                }
                return;
            case 7:
                SavedItemViewHolder savedHolder = (SavedItemViewHolder) holder;
                String[] selectedArgs = new String[1];
                selectedArgs[0] = "true";
                SugarRecord.find(HotspotList.class, "hotspot_selected =?", selectedArgs);
                SavedModel savedModel = (SavedModel) ((List) this.items).get(position);
                String activity_type = savedModel.getActivity_type();
                TextView commentText = savedHolder.nameView;
                ImageView afterImage = savedHolder.thumbView;
                TextView actionText = savedHolder.statusView;
                TextView categoryText = savedHolder.locationView;
                View checkedRow = savedHolder.rowD;
                View positiveRow = savedHolder.rowC;
                View commentRow = savedHolder.rowB;
                View afterImageContainer = savedHolder.cardTop;
                ImageView beforeImage = savedHolder.photoView;
                // Three layouts for a saved activity. A larvae case response shows images and a
                // comment with the category name. Category id 6 shows checked and positive counts
                // in place of images. Anything else shows images and a comment with the tag name.
                // The category id must parse as an integer when present, or Integer.parseInt
                // throws.
                if (activity_type != null && savedModel.getActivity_type().equalsIgnoreCase("larvae_case_response")) {
                    positiveRow.setVisibility(View.GONE);
                    checkedRow.setVisibility(View.GONE);
                    // In the larvae branch the after-image card is hidden when there is a before
                    // path and the after path is null or empty. In the generic branch below only a
                    // null after path hides it, so an empty string there still shows the card.
                    if (savedModel.getBeforeImagePath() != null && (savedModel.getAfterImagePath() == null || savedModel.getAfterImagePath().isEmpty())) {
                        SavedItemViewHolder.loadImage(beforeImage, savedModel.getBeforeImagePath());
                        afterImageContainer.setVisibility(View.GONE);
                    } else {
                        afterImageContainer.setVisibility(View.VISIBLE);
                        SavedItemViewHolder.loadImage(beforeImage, savedModel.getBeforeImagePath());
                        SavedItemViewHolder.loadImage(afterImage, savedModel.getAfterImagePath());
                    }
                    categoryText.setText(savedModel.getCategoryName());
                    // The comment row is hidden for a null or empty comment, yet commentText is
                    // still set below, which keeps the hidden view in step with the model.
                    if (savedModel.getComment() == null || savedModel.getComment().equals("")) {
                        commentRow.setVisibility(View.GONE);
                    } else {
                        commentRow.setVisibility(View.VISIBLE);
                    }
                    actionText.setText(savedModel.getIoActionKey());
                    commentText.setText(savedModel.getComment());
                } else if (savedModel.getCategoryId() != null && Integer.parseInt(savedModel.getCategoryId()) == 6) {
                    savedHolder.typeView.setText("Category");
                    categoryText.setText(savedModel.getCategoryName());
                    String checkedValue = "" + savedModel.getTotal_checked();
                    TextView checkedText = savedHolder.countView;
                    checkedText.setText(checkedValue);
                    String positiveValue = "" + savedModel.getTotal_positive();
                    TextView positiveText = savedHolder.valueView;
                    positiveText.setText(positiveValue);
                    savedHolder.labelView.setText("Type");
                    actionText.setText(savedModel.getTagName());
                    positiveRow.setVisibility(View.VISIBLE);
                    checkedRow.setVisibility(View.VISIBLE);
                    // The category-6 layout also hides the first row and the date view; the other
                    // two branches never touch them, so they keep whatever visibility the row had.
                    savedHolder.rowA.setVisibility(View.GONE);
                    savedHolder.dateView.setVisibility(View.GONE);
                } else {
                    positiveRow.setVisibility(View.GONE);
                    checkedRow.setVisibility(View.GONE);
                    if (savedModel.getBeforeImagePath() != null && savedModel.getAfterImagePath() == null) {
                        SavedItemViewHolder.loadImage(beforeImage, savedModel.getBeforeImagePath());
                        afterImageContainer.setVisibility(View.GONE);
                    } else {
                        afterImageContainer.setVisibility(View.VISIBLE);
                        SavedItemViewHolder.loadImage(beforeImage, savedModel.getBeforeImagePath());
                        SavedItemViewHolder.loadImage(afterImage, savedModel.getAfterImagePath());
                    }
                    categoryText.setText(savedModel.getTagName());
                    if (savedModel.getComment() == null || savedModel.getComment().equals("")) {
                        commentRow.setVisibility(View.GONE);
                    } else {
                        commentRow.setVisibility(View.VISIBLE);
                    }
                    actionText.setText(savedModel.getIoActionKey());
                    commentText.setText(savedModel.getComment());
                }
                // Delete goes to the right card and upload to the left. The 0 and 1 passed here
                // are the mode numbers this saved-activity kind uses, while the TPV kind below
                // passes 1 and 2.
                SavedItemDeleteListener savedItemRowClickListener = new SavedItemDeleteListener(this, position, 0);
                View deleteButton = savedHolder.cardRight;
                deleteButton.setOnClickListener(savedItemRowClickListener);
                View uploadButton = savedHolder.cardLeft;
                uploadButton.setOnClickListener(new SavedItemClickListener(this, position, savedHolder, 1));
                return;
            case 8:
                IconItemViewHolder tpvHolder = (IconItemViewHolder) holder;
                TpvAuditSavedModel tpvModel = (TpvAuditSavedModel) ((List) this.items).get(position);
                View rowView = tpvHolder.itemView;
                // The delete and upload buttons are found by id on the row view each time it is
                // bound, instead of being cached on the holder.
                rowView.findViewById(R.id.delete_saved_activity).setOnClickListener(new SavedItemDeleteListener(this, position, 1));
                rowView.findViewById(R.id.upload_saved_activity).setOnClickListener(new SavedItemClickListener(this, position, tpvHolder, 2));
                Uri uri = Uri.parse(tpvModel.getTpvImagePath());
                tpvHolder.icon.setImageURI(uri);
                // Maps the stored filter code to a display title. An unknown code leaves the title
                // from the holder's previous bind, or the layout default on a new holder.
                if (tpvModel.getTpvFilterType().equals("surv_indoor")) {
                    tpvHolder.titleText.setText("Surveillance Indoor");
                } else if (tpvModel.getTpvFilterType().equals("surv_outdoor")) {
                    tpvHolder.titleText.setText("Surveillance Outdoor");
                } else if (tpvModel.getTpvFilterType().equals("hotspot")) {
                    tpvHolder.titleText.setText("Hotspot");
                } else if (tpvModel.getTpvFilterType().equals("indoor")) {
                    tpvHolder.titleText.setText("Anti-dengue Indoor");
                } else if (tpvModel.getTpvFilterType().equals("outdoor")) {
                    tpvHolder.titleText.setText("Anti-dengue Outdoor");
                } else if (tpvModel.getTpvFilterType().equals("cr")) {
                    tpvHolder.titleText.setText("Patient");
                } else if (tpvModel.getTpvFilterType().equals("rest")) {
                    tpvHolder.titleText.setText("Larvae");
                }
                tpvHolder.subtitleText.setText(tpvModel.getTpvRemarks());
                return;
            default:
                DvrComplaintViewHolder complaintHolder = (DvrComplaintViewHolder) holder;
                DvrComplaintItem complaintItem = (DvrComplaintItem) ((ArrayList) this.items).get(position);
                if (complaintItem.getId() != null) {
                    complaintHolder.binding.headerView.setText("Complaint Id: " + complaintItem.getId());
                }
                if (complaintItem.getCreatedAt() != null) {
                    TextView elapsedText = complaintHolder.binding.labelView;
                    // Elapsed time since creation is split into days, hours and minutes. For
                    // example, 1645 minutes gives toDays 1, toHours 27 % 24 = 3 and toMinutes 1645
                    // % 60 = 25, shown as "1 D 3 h 25 m". A creation time in the future gives
                    // negative parts.
                    Duration duration = Duration.between(OffsetDateTime.parse(complaintItem.getCreatedAt()), OffsetDateTime.now());
                    long days = duration.toDays();
                    long hours = duration.toHours() % 24;
                    long minutes = duration.toMinutes() % 60;
                    elapsedText.setText(String.format("%d D %d h %d m", Long.valueOf(days), Long.valueOf(hours), Long.valueOf(minutes)));
                    // The creation and transfer timestamps are expected in ISO offset form with
                    // milliseconds, such as "…T10:15:30.000+05:00", and are reformatted for
                    // display.
                    complaintHolder.binding.amountView.setText(CommonUtils.formatDate(complaintItem.getCreatedAt(), "yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "dd MMMM yyyy  hh:mm a"));
                }
                if (complaintItem.getTransferAt() != null) {
                    complaintHolder.binding.detailsLayout.setVisibility(View.VISIBLE);
                    complaintHolder.binding.dateView.setText(CommonUtils.formatDate(complaintItem.getTransferAt(), "yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "dd MMMM yyyy  hh:mm a"));
                }
                if (complaintItem.getDepartmentName() != null) {
                    complaintHolder.binding.valueView.setText(complaintItem.getDepartmentName());
                }
                if (complaintItem.getDescription() != null) {
                    complaintHolder.binding.statusView.setText(complaintItem.getDescription());
                }
                // The right icon only gets a click handler (mode 0) when a before-location is
                // present; otherwise it keeps its layout visibility.
                if (complaintItem.getBeforeLocation() != null) {
                    complaintHolder.binding.rightIcon.setVisibility(View.VISIBLE);
                    complaintHolder.binding.rightIcon.setOnClickListener(new DvrComplaintClickListener(complaintHolder, complaintItem, 0));
                }
                if (complaintItem.getTehsilName() != null) {
                    complaintHolder.binding.infoView.setText(complaintItem.getTehsilName());
                }
                // Only users whose stored role_id preference equals "DVR(Department User)" get the
                // left-icon action (mode 1) and the whole-card action (mode 2). Other roles get no
                // card click.
                if (Objects.equals(AppUtils.getStringPreference(complaintHolder.activity, "role_id"), "DVR(Department User)")) {
                    complaintHolder.binding.leftIcon.setVisibility(View.VISIBLE);
                    complaintHolder.binding.leftIcon.setOnClickListener(new DvrComplaintClickListener(complaintHolder, complaintItem, 1));
                    DvrComplaintClickListener dvrComplaintClickListener = new DvrComplaintClickListener(complaintHolder, complaintItem, 2);
                    complaintHolder.binding.cardView.setOnClickListener(dvrComplaintClickListener);
                    return;
                }
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int itemViewType) {
        // Holders are created from viewType alone, not from itemViewType. The per-position types
        // of kinds 1 and 9 therefore only stop recycling between positions; they never change the
        // layout.
        switch (this.viewType) {
            case 0:
                View dashRow = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_surveillance, parent, false);
                // For kind 0, context must be a Context and extra an optional ComplaintObserver.
                SurveillanceViewHolder surveillanceViewHolder = new SurveillanceViewHolder((Context) this.context, dashRow);
                ComplaintObserver callback = (ComplaintObserver) this.extra;
                if (callback != null) {
                    surveillanceViewHolder.adapter = callback;
                }
                return surveillanceViewHolder;
            case 1:
                View hotspotRow = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_hotspot, parent, false);
                // The hotspot holder keeps a reference to this adapter, which is how row styling
                // reaches updateStatusView.
                return new HotspotViewHolder(this, hotspotRow);
            case 2:
                // Data-bound layouts are inflated from the host activity cast from context, so
                // kind 2 needs a HotspotsListActivity and the complaint kind a
                // DVRPendingComplaintActivity.
                CardSummaryBinding updateBinding = (CardSummaryBinding) DataBindingUtil.inflate(LayoutInflater.from((HotspotsListActivity) this.context), R.layout.row_hotspot_update, parent, false);
                HotspotUpdateViewHolder hotspotUpdateViewHolder = new HotspotUpdateViewHolder(updateBinding);
                return hotspotUpdateViewHolder;
            case 3:
                View larvaeRow = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_larvae_case, parent, false);
                return new LarvaeCaseViewHolder((LarvaeCaseListingActivity) this.context, larvaeRow);
            case 4:
                View tagRow = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_tag, parent, false);
                TagViewHolder tagViewHolder = new TagViewHolder((Context) this.context, tagRow);
                // The home activity is optional; a null extra leaves the holder's homeActivity
                // field as the holder itself set it.
                SlidingHomeActivity slidingHomeActivity = (SlidingHomeActivity) this.extra;
                if (slidingHomeActivity != null) {
                    tagViewHolder.homeActivity = slidingHomeActivity;
                }
                return tagViewHolder;
            case 5:
                // The new row view is parked in extra and then handed to the holder, so after the
                // first creation extra holds the most recently inflated notification row.
                this.extra = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_notification, parent, false);
                PushNotificationViewHolder pushNotificationViewHolder = new PushNotificationViewHolder((NotificationActivity) this.context, (View) this.extra);
                return pushNotificationViewHolder;
            case 6:
                View patientRow = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_patient, parent, false);
                return new PatientViewHolder((PatientActivity) this.context, patientRow);
            case 7:
                View savedRow = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_saved_activity, parent, false);
                return new SavedItemViewHolder((SavedActivity) this.context, savedRow);
            case 8:
                View tpvRow = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_saved_tpv_audit, parent, false);
                return new IconItemViewHolder(tpvRow);
            default:
                // Any viewType not matched above is treated as the complaint list; the status from
                // extra must be a String or the cast fails.
                DVRPendingComplaintActivity complaintActivity = (DVRPendingComplaintActivity) this.context;
                LayoutInflater layoutInflater = LayoutInflater.from(complaintActivity);
                DetailCardBinding cardBinding = (DetailCardBinding) DataBindingUtil.inflate(layoutInflater, R.layout.item_pendint_complaint, parent, false);
                DvrComplaintViewHolder dvrComplaintViewHolder = new DvrComplaintViewHolder(complaintActivity, cardBinding, (String) this.extra);
                return dvrComplaintViewHolder;
        }
    }

    /**
     * Reads the Activity from items, so this method is only usable for kind 1, where items holds
     * that Activity.
     */
    public void updateStatusView(HotspotViewHolder hotspotViewHolder, int color, boolean enabled) {
        Activity activity = (Activity) this.items;
        // Any background other than white gets white text, and a white background gets dark text,
        // so the title contrasts with both tagged and untagged rows.
        if (color != ContextCompat.getColor(activity, R.color.white)) {
            hotspotViewHolder.titleText.setTextColor(ContextCompat.getColor(activity, R.color.white));
        } else {
            hotspotViewHolder.titleText.setTextColor(ContextCompat.getColor(activity, R.color.text_dark));
        }
        hotspotViewHolder.container.setBackgroundColor(color);
        // A disabled container is how the tagged-flag value 2 blocks interaction with a row.
        hotspotViewHolder.container.setEnabled(enabled);
    }

    /**
     * For kind 7 the given list is only used to roll back patient tagging; the rows actually shown
     * are then reloaded from the database. Any other kind shows the list as given and requires
     * context to be a SavedTpvAuditActivity.
     */
    public void setItems(List<?> list) {
        switch (this.viewType) {
            case 7:
                this.items = list;
                int index = 0;
                while (index < ((List) this.items).size()) {
                    // Roll back the patient's tagging for saved patient entries already marked as sent
                    if (((SavedModel) ((List) this.items).get(index)).getIsSent() && ((SavedModel) ((List) this.items).get(index)).getCategoryName().equals("Patient")) {
                        String[] patientArgs = new String[1];
                        patientArgs[0] = ((SavedModel) ((List) this.items).get(index)).getPatientId();
                        // The patient is matched by its stored patient_id, and only the first
                        // match is updated.
                        List patients = SugarRecord.find(Patient.class, "patient_id=?", patientArgs);
                        if (patients != null && patients.size() > 0) {
                            // Non-IRS entries clear the patient's tagged flag to 0. IRS entries
                            // lower the IRS count by one, so 5 becomes 4. Because nothing marks an
                            // entry as rolled back, each call repeats this for every sent patient
                            // entry in the list.
                            if (!((SavedModel) ((List) this.items).get(index)).getTag().equalsIgnoreCase("patient_irs")) {
                                ((Patient) patients.get(0)).setIsPatientTagged(0);
                            } else {
                                int irsTaggedCount = ((Patient) patients.get(0)).getIrsTaggedCount();
                                ((Patient) patients.get(0)).setIrsTaggedCount(irsTaggedCount - 1);
                            }
                            ((Patient) patients.get(0)).save();
                        }
                    }
                    index++;
                }
                String[] unsentArgs = new String[1];
                unsentArgs[0] = "0";
                // Only entries whose IS_SENT column is 0 are kept for display, so sent entries
                // drop out of the list after this call.
                List<?> unsent = SugarRecord.find(SavedModel.class, "IS_SENT=?", unsentArgs);
                this.items = unsent;
                // The host's empty flag is set from the reloaded rows, not from the list that was
                // passed in.
                notifyDataSetChanged();
                ((SavedActivity) this.context).binding.setIsEmpty(((List) unsent).isEmpty());
                return;
            default:
                // Non-saved kinds show the given list as it is; the host's empty flag then
                // reflects that list.
                this.items = list;
                notifyDataSetChanged();
                ((SavedTpvAuditActivity) this.context).binding.setIsEmpty(((List) this.items).isEmpty());
                return;
        }
    }
}
