package dengue.tracking.system.api.response.patient;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import dengue.tracking.system.api.response.ServerResponse;

import java.util.List;

/**
 * One page of patients; the list arrives under "patient_list". An empty list on a later page
 * means there is nothing more to load.
 */
public class PatientResponse extends ServerResponse {

    @Expose
    @SerializedName("patient_list")
    private List<Patient> patientList = null;

    public List<Patient> getPatientList() {
        return patientList;
    }

    public void setPatientList(List<Patient> patientList) {
        this.patientList = patientList;
    }
}
