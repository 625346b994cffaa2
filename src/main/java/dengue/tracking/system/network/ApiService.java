/*
 * Declares the Retrofit endpoints the app calls on its backend; each method returns an unsent
 * Call, which the caller enqueues or executes to get the typed response. Every method takes a
 * header map, so headers such as authentication are supplied on each call. Form endpoints send
 * maps as url-encoded fields, listing endpoints send maps as query parameters, and uploads send a
 * "data" part plus optional file parts. Paths are relative and are resolved against the base URL
 * of the Retrofit instance that builds the implementation.
 */
package dengue.tracking.system.network;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

import dengue.tracking.system.api.request.LarvaeCaseRequest;
import dengue.tracking.system.api.response.ServerResponse;
import dengue.tracking.system.api.response.UpdateUserInfoResponse;
import dengue.tracking.system.api.response.changePassword.ChangePasswordResponse;
import dengue.tracking.system.api.response.dvr.complaintHistory.DvrComplaintHistoryResponse;
import dengue.tracking.system.api.response.dvr.complaintListing.DvrComplaintListingResponse;
import dengue.tracking.system.api.response.dvr.dashboardStats.DvrDashboardStatsResponse;
import dengue.tracking.system.api.response.dvr.sync.DvrSyncResponse;
import dengue.tracking.system.api.response.hotspot.HotspotResponse;
import dengue.tracking.system.api.response.hotspot.Hotspot_C_U_Response;
import dengue.tracking.system.api.response.hotspot.SearchHotspotResponse;
import dengue.tracking.system.api.response.larveaCase.LarvaeCaseListingResponse;
import dengue.tracking.system.api.response.login.LoginResponse;
import dengue.tracking.system.api.response.patient.PatientResponse;
import dengue.tracking.system.api.response.submitResponse.Response;
import dengue.tracking.system.api.response.tag.TagResponse;
import dengue.tracking.system.api.response.tpv.GetJobsResponse;
import dengue.tracking.system.model.SavedModel;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;

public interface ApiService {

    /**
     * Credentials go as form fields taken from params; a null header or field map makes Retrofit
     * throw before any request is sent.
     */
    @FormUrlEncoded
    @POST("authenticate")
    Call<LoginResponse> signIn(
            @HeaderMap Map<String, String> headerParams,
            @FieldMap Map<String, String> params
    );

    @FormUrlEncoded
    @POST("mobile_users/change_password")
    Call<ChangePasswordResponse> changePassword(
            @HeaderMap Map<String, String> headerParams,
            @FieldMap Map<String, String> params
    );

    /**
     * With no body parameter, Retrofit sends this POST with an empty body, so the headers alone
     * identify the session.
     */
    @POST("signout")
    Call<ServerResponse> signOut(
            @HeaderMap Map<String, String> headerParams
    );

    /**
     * GetServerDataService calls this on each start with the map from
     * CommonUtils.getDeviceInfoParams, so device details are re-sent every time the service runs.
     */
    @FormUrlEncoded
    @POST("mobile_users/updated_user_information")
    Call<UpdateUserInfoResponse> updateUserInfo(
            @HeaderMap Map<String, String> headerParams,
            @FieldMap Map<String, String> params
    );

    @FormUrlEncoded
    @POST("mobile_users/change_profile")
    Call<ServerResponse> updateProfile(
            @HeaderMap Map<String, String> headerParams,
            @FieldMap Map<String, String> params
    );

    /**
     * user_id is sent as a single form field; Retrofit skips a null field value, so a null user_id
     * leaves the form without that key.
     */
    @FormUrlEncoded
    @POST("mobile_users/hotspots_data")
    Call<HotspotResponse> getHotspot(
            @HeaderMap Map<String, String> headerParams,
            @Field("user_id") String user_id
    );

    @FormUrlEncoded
    @POST("mobile_users/tags_data")
    Call<TagResponse> getTags(
            @HeaderMap Map<String, String> headerParams,
            @Field("user_id") String user_id
    );

    @FormUrlEncoded
    @POST("mobile_users/patients_data")
    Call<PatientResponse> getPatient(
            @HeaderMap Map<String, String> headerParams,
            @Field("user_id") String user_id
    );

    /**
     * This overload of getPatient adds the entries of params as extra form fields, using the
     * string form of each value. A user_id key in params is sent alongside the separate user_id
     * field, not in place of it.
     */
    @FormUrlEncoded
    @POST("mobile_users/patients_data")
    Call<PatientResponse> getPatient(
            @FieldMap Map<String, Object> params,
            @HeaderMap Map<String, String> headerParams,
            @Field("user_id") String user_id
    );

    /**
     * Takes the same arguments as the wider getPatient overload but posts to a different endpoint,
     * and the reply is read into the same PatientResponse type.
     */
    @FormUrlEncoded
    @POST("mobile_users/tagged_patients")
    Call<PatientResponse> getTaggedPatients(
            @FieldMap Map<String, Object> params,
            @HeaderMap Map<String, String> headerParams,
            @Field("user_id") String user_id
    );

    /**
     * The converter registered on the Retrofit instance serializes SavedModel into the part named
     * data. photos and visualData carry their own part names, and Retrofit skips a null part, so
     * either file can be left out.
     */
    @Multipart
    @POST("activities/submit_data")
    Call<ServerResponse> submitActivity(
            @HeaderMap Map<String, String> headerParams,
            @Part("data") SavedModel savedModel,
            @Part MultipartBody.Part photos,
            @Part MultipartBody.Part visualData
    );

    @Multipart
    @POST("attendances/training_and_monnitoring")
    Call<ServerResponse> submitTrainingMonitoring(
            @HeaderMap Map<String, String> headerParams,
            @Part("data") SavedModel savedModel,
            @Part MultipartBody.Part photos,
            @Part MultipartBody.Part visualData
    );

    /**
     * Posts to the same endpoint with the same parts as submitActivity.
     */
    @Multipart
    @POST("activities/submit_data")
    Call<ServerResponse> submitPatientActivity(
            @HeaderMap Map<String, String> headerParams,
            @Part("data") SavedModel savedModel,
            @Part MultipartBody.Part photos,
            @Part MultipartBody.Part visualData
    );

    /**
     * Also posts to activities/submit_data, but the reply is parsed as submitResponse.Response
     * instead of ServerResponse.
     */
    @Multipart
    @POST("activities/submit_data")
    Call<Response> saveSubmitActivity(
            @HeaderMap Map<String, String> headerParams,
            @Part("data") SavedModel savedModel,
            @Part MultipartBody.Part photos,
            @Part MultipartBody.Part visualData
    );

    @FormUrlEncoded
    @POST("hotspots")
    Call<Hotspot_C_U_Response> createHotspot(
            @HeaderMap Map<String, String> headerParams,
            @FieldMap Map<String, String> params
    );

    @FormUrlEncoded
    @POST("hotspots/search_hotspot")
    Call<SearchHotspotResponse> searchHotspot(
            @HeaderMap Map<String, String> headerParams,
            @FieldMap Map<String, String> params
    );

    /**
     * hotspotId is URL-encoded into the {hotspotId} segment of the path. A null hotspotId makes
     * Retrofit throw, whereas a null form field is simply skipped.
     */
    @FormUrlEncoded
    @PATCH("hotspots/{hotspotId}")
    Call<Hotspot_C_U_Response> updateHotspot(
            @HeaderMap Map<String, String> headerParams,
            @FieldMap Map<String, String> params,
            @Path("hotspotId") String hotspotId
    );

    /**
     * Here data is already a RequestBody, so it is sent as given with the caller's content type
     * and does not go through the converter.
     */
    @Multipart
    @POST("surveillance_activities/submit_data")
    Call<ServerResponse> submitSurvillenceActivity(
            @HeaderMap Map<String, String> headerParams,
            @Part("data") RequestBody data,
            @Part MultipartBody.Part photo1
    );

    @FormUrlEncoded
    @POST("tpv_audits_activities/get_jobids")
    Call<GetJobsResponse> getJobsIds(
            @HeaderMap Map<String, String> headerParams,
            @FieldMap Map<String, Object> params
    );

    /**
     * The caller's RequestBody is the whole request and is sent unchanged. No form or multipart
     * wrapping is added.
     */
    @POST("tpv_audits_activities/submit_activities")
    Call<ServerResponse> submitTpvActivity(
            @HeaderMap Map<String, String> headerParams,
            @Body RequestBody requestBody
    );

    /**
     * This overload includes a visual data file part; the overload below sends only photo1.
     */
    @Multipart
    @POST("case_response_activities")
    Call<ServerResponse> submitLarvaeCase(
            @HeaderMap Map<String, String> headerParams,
            @Part("data") LarvaeCaseRequest larvaeCaseRequest,
            @Part MultipartBody.Part photo1,
            @Part MultipartBody.Part visualDataFile
    );
    @Multipart
    @POST("case_response_activities")
    Call<ServerResponse> submitLarvaeCase(
            @HeaderMap Map<String, String> headerParams,
            @Part("data") LarvaeCaseRequest larvaeCaseRequest,
            @Part MultipartBody.Part photo1
    );

    /**
     * Each entry in params becomes a query parameter on the GET, and a null value in the map makes
     * Retrofit throw.
     */
    @GET("case_response_activities")
    Call<LarvaeCaseListingResponse> larvaeCaseListing(
            @HeaderMap Map<String, String> headerParams,
            @QueryMap Map<String, Object> params
    );

    /**
     * The complaint listing, history and stats endpoints below all follow the same query-map
     * pattern.
     */
    @GET("api/v7/dvr/complaint_line_listing")
    Call<DvrComplaintListingResponse> dvrComplaintListing(
            @HeaderMap Map<String, String> headerParams,
            @QueryMap Map<String, Object> params
    );

    @GET("api/v7/dvr/complaint_histories")
    Call<DvrComplaintHistoryResponse> dvrComplaintHistory(
            @HeaderMap Map<String, String> headerParams,
            @QueryMap Map<String, Object> params
    );

    @GET("api/v7/dvr/dashboard_stats")
    Call<DvrDashboardStatsResponse> dvrDashboardStats(
            @HeaderMap Map<String, String> headerParams,
            @QueryMap Map<String, Object> params
    );

    /**
     * Unlike the other dvr reads, sync posts its params as form fields rather than as query
     * parameters.
     */
    @FormUrlEncoded
    @POST("api/v7/dvr/sync")
    Call<DvrSyncResponse> dvrSync(
            @HeaderMap Map<String, String> headerParams,
            @FieldMap Map<String, Object> params
    );


    /**
     * As with submitTpvActivity, the body is sent exactly as the caller built it.
     */
    @POST("api/v7/dvr/mark_complaint")
    Call<ServerResponse> markDvrComplaint(
            @HeaderMap Map<String, String> headerParams,
            @Body RequestBody requestBody
    );

    @POST("api/v7/dvr/create_complaint")
    Call<ServerResponse> submitDVRNewComplaint(
            @HeaderMap Map<String, String> headerParams,
            @Body RequestBody requestBody
    );

    /**
     * Transfer sends form fields, while mark and create send a raw body.
     */
    @FormUrlEncoded
    @POST("api/v7/dvr/transfer_complaint")
    Call<ServerResponse> transferDvrComplaint(
            @HeaderMap Map<String, String> headerParams,
            @FieldMap Map<String, Object> params
    );
}
