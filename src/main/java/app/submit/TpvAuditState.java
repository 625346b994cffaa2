/*
 * Stores the answers of one audit form in static fields, so every screen of the form and every
 * instance share them, and turns them into a saved draft. saveDraft copies the static fields and
 * the stored User into a TpvAuditSavedModel, saves it to the local database and then calls
 * resetFormState. resetFormState clears the answers, score, comments, image and location text, but
 * keeps the district, tehsil, uc, auditee, tag and hotspot fields and currentLocation. onSuccess
 * passes code-10013 responses to resultLiveData, and onError shows the server message in an alert.
 */
package app.submit;

import android.location.Location;
import android.os.Build;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.callback.DismissListener;
import app.dengue.helpers.AppUtils;
import app.dengue.helpers.CommonUtils;
import com.orm.SugarRecord;
import app.network.ApiCallback;

import dengue.tracking.system.activity.TpvAuditSubmitActivity;
import dengue.tracking.system.api.response.ServerResponse;
import dengue.tracking.system.api.response.login.User;
import dengue.tracking.system.base.BaseApplication;
import dengue.tracking.system.model.TpvAuditSavedModel;

public final class TpvAuditState extends ViewModel implements ApiCallback {

    /**
     * Only tagName, hotspotName and hotspotAddress start as empty strings; the other strings start
     * as null.
     */
    public static String tagName = "",hotspotName = "", hotspotAddress = "",ucName, tehsilName, districtName,
            tagCategoryName, auditeeName,auditeeDepartmentName, tpvLocation,
            activityLocation, depCategory, filterType, activitableType;
    public static double tpvDistance;
    public static String comments;
    /**
     * These are primitives, so unset ids and the score are saved as "0".
     */
    public static int districtId,tagCategoryId, tehsilId, ucId, auditeeId,
            auditeeDepartmentId, tpvScore, jobActivityId;
    public static long  activitableId;
    /**
     * Boxed, so null can mean unanswered. resetFormState sets each of these back to null except
     * the tag-context values.
     */
    public static Boolean hotspotVisited, containerCheckedFlag, sprayedFlag, dengueAwareness,
            wasteDisposed, canceledFlag, surveyVisit, additionalCheck, checkedContainers, roofAvailable, larvaeFound,
            larvicidingSop, inspectionDone, roofChecked;
    // Answer of the case-response question "Case Response done within 24 hours".
    public static Boolean case24Hrs;
    public static int totalContainers;

    public static Location currentLocation;
    public static String imagePath;

    public final TpvAuditSubmitActivity activity;
    /**
     * Receives the ServerResponse for code 10013. setValue requires the main thread.
     */
    public final MutableLiveData resultLiveData;
    public final User user;

    public TpvAuditState(TpvAuditSubmitActivity activity) {
        this.activity = activity;
        this.resultLiveData = new MutableLiveData();
        // Read once, here. saveDraft needs a stored User because it calls the user
        // getters with no null check.
        user = SugarRecord.last(User.class);
    }

    @Override
    public void onSuccess(ServerResponse serverResponse) {
        // Other request codes are ignored and leave the loading dialog open.
        if (serverResponse.getRequestCode() == 10013) {
            AppUtils.dismissLoadingDialog();
            resultLiveData.setValue(serverResponse);

        }}
    /**
     * Static, so it clears the shared answers for every instance. saveDraft calls it right after
     * saving.
     */
    public static void resetFormState() {
        // Reset  state
        imagePath = null;
        canceledFlag = null;
        tpvScore = 0;

        // Reset text fields
        comments = null;

        // Reset boolean fields
        hotspotVisited = null;
        containerCheckedFlag = null;
        sprayedFlag = null;
        dengueAwareness = null;
        wasteDisposed = null;
        additionalCheck = null;
        checkedContainers = null;
        roofAvailable = null;
        roofChecked = null;
        larvaeFound = null;
        larvicidingSop = null;
        inspectionDone = null;
        case24Hrs = null;

        // Reset numeric counters
        totalContainers = 0;

        // Reset default values
        tpvDistance = 0.0;
        surveyVisit = null;
        activityLocation = null;
        tpvLocation = null;
    }

    @Override
    public void onError(ServerResponse serverResponse) {
        AppUtils.dismissLoadingDialog();
        // Uses BaseApplication.instance.currentActivity rather than this.activity, so the alert
        // appears on whichever screen is in front.
        AppUtils.showAlertDialog(2, BaseApplication.instance.currentActivity,"Error",serverResponse.getMessage(), new DismissListener(12), "Ok", "");
    }

    public void saveDraft() {
        // Only these three fields turn null into empty strings. Other null strings reach
        // String.valueOf and are stored as the text "null".
        if (hotspotName == null) {
            hotspotName = "";
        }
        if (hotspotAddress == null) {
            hotspotAddress = "";
        }
        if (ucName == null) {
            ucName = "";
        }

        TpvAuditSavedModel auditModel = new TpvAuditSavedModel();

        auditModel.setTpvJobActivityId(String.valueOf(jobActivityId));
        auditModel.setTpvDistrictId(String.valueOf(districtId));
        auditModel.setTpvDistrictName(String.valueOf(districtName));
        auditModel.setTpvTehsilId(String.valueOf(tehsilId));
        auditModel.setTpvTehsilName(String.valueOf(tehsilName));
        auditModel.setTpvUCId(String.valueOf(ucId));
        auditModel.setTpvUCName(String.valueOf(ucName));
        auditModel.setTpvAuditeeId(String.valueOf(auditeeId));
        auditModel.setTpvAuditeeName(String.valueOf(auditeeName));
        auditModel.setTpvAuditeeDepartmentId(String.valueOf(auditeeDepartmentId));
        auditModel.setTpvAuditeeDepartmentName(String.valueOf(auditeeDepartmentName));
        auditModel.setTpvTagCategoryId(String.valueOf(tagCategoryId));
        auditModel.setTpvTagCategoryName(String.valueOf(tagCategoryName));
        auditModel.setTpvTagId(String.valueOf(0));
        auditModel.setTpvTagName(String.valueOf(tagName));
        auditModel.setTpvHotspotName(String.valueOf(hotspotName));
        auditModel.setTpvHotspotAddress(String.valueOf(hotspotAddress));
        auditModel.setTpvActivityLocation(String.valueOf(activityLocation));
        auditModel.setTpvDepCategory(String.valueOf(depCategory));
        auditModel.setTpvFilterType(String.valueOf(filterType));
        auditModel.setTpvActivitableId(String.valueOf(activitableId));
        auditModel.setTpvActivitableType(String.valueOf(activitableType));
        auditModel.setTpvScore(String.valueOf(tpvScore));
        // The auditor fields come from the User read in the constructor. If no User was stored,
        // these calls throw.
        auditModel.setTpvAuditorId(String.valueOf(user.getUserId()));
        auditModel.setTpvAuditorName(String.valueOf(user.getUsername()));
        auditModel.setTpvAuditorDepartmentId(String.valueOf(user.getDepartmentId()));
        auditModel.setTpvAuditorDepartmentName(String.valueOf(user.getDepartment()));
        auditModel.setTpvRemarks(String.valueOf(comments));
        auditModel.setTpvLocation(String.valueOf(tpvLocation));
        // A double gives text such as "12.5", and an unset distance gives "0.0".
        auditModel.setTpvDistance(String.valueOf(tpvDistance));
        // String.valueOf on a null Boolean gives "null". For example, an unanswered surveyVisit is
        // saved as "null", while true is saved as "true".
        auditModel.setTpvSurvVisit(String.valueOf(surveyVisit));
        auditModel.setTpvDengueAwareness(String.valueOf(dengueAwareness));
        auditModel.setTpvTotalContainers(String.valueOf(totalContainers));
        auditModel.setTpvCheckedContainer(String.valueOf(checkedContainers));
        auditModel.setTpvRoofAvailability(String.valueOf(roofAvailable));
        auditModel.setTpvRoofChecked(String.valueOf(roofChecked));
        auditModel.setTpvLarvaeFound(String.valueOf(larvaeFound));
        auditModel.setTpvLarvicidingSop(String.valueOf(larvicidingSop));
        auditModel.setTpvAppVersion(String.valueOf(106));
        auditModel.setTpvOSVersionNumber(String.valueOf(android.os.Build.VERSION.SDK_INT));
        auditModel.setTpvOSVersionName(CommonUtils.getAndroidVersionName());
        // Passed as is, unlike the fields above, so a missing image stays null instead of becoming
        // "null".
        auditModel.setTpvImagePath(imagePath);
        // Milliseconds from the device clock at save time.
        auditModel.setSaveTimeStamp(System.currentTimeMillis());

        // resetFormState runs only after save returns. If save throws, the answers remain for
        // another attempt.
        auditModel.save();
        resetFormState();
    }
}
