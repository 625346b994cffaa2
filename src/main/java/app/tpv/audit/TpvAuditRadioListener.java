/*
 * Each instance watches one yes/no question group on TpvAuditSubmitActivity: 25 modes, 0 to 24
 * plus the default. Checking an answer sets a static flag in TpvAuditState and writes a score of
 * 0, 10, 20 or 30 into one of the activity's count fields. Six modes (0, 2, 8, 11, 17 and 19) are
 * gates. Their first answer shows a follow-up layout. Their second answer hides it, checks a
 * preset button, clears the follow-up's flag and score, and gives the gate's own field the points
 * instead. Several modes write the same TpvAuditState field, for example roofAvailable in modes 0,
 * 8 and 17, so that static field holds whichever of those answers was made last.
 */
package app.tpv.audit;

import app.submit.TpvAuditState;

import android.view.View;
import android.widget.RadioGroup;

import dengue.tracking.system.R;
import dengue.tracking.system.activity.TpvAuditSubmitActivity;

/**
 * TpvAuditRadioListener: Handles radio button changes for TPV Audit questions.
 * Manages state and visibility updates based on user selections.
 */
public final class TpvAuditRadioListener implements RadioGroup.OnCheckedChangeListener {

    /**
     * Chooses the question branch; any value above 24 is handled as the default question.
     */
    public final int mode;
    public final TpvAuditSubmitActivity activity;

    public TpvAuditRadioListener(TpvAuditSubmitActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (mode) {
            case 0:
                // Gate for mode 1: the yes-side answer shows tenthLayout and zeros
                // containerCountE, leaving containerCountB to whatever mode 1 last set.
                if (checkedId == R.id.fourth_mobile_title) {
                    TpvAuditState.roofAvailable = true;
                    activity.binding.tenthLayout.setVisibility(View.VISIBLE);
                    activity.containerCountE = 0;
                } else {
                    // Example of the gate's scoring: this answer gives E 20 and B 0, for 20 in
                    // total; the other answer gives E 0 plus B of 20 or 0 from mode 1, so the pair
                    // never scores more than 20.
                    if (checkedId == R.id.fourth_mobile_url) {
                        TpvAuditState.roofAvailable = false;
                        activity.binding.tenthLayout.setVisibility(View.GONE);
                        // Checking ninthRadioButton and clearing roofChecked resets the hidden
                        // follow-up so that its earlier answer no longer counts.
                        activity.binding.ninthRadioButton.setChecked(true);
                        TpvAuditState.roofChecked = false;
                        activity.containerCountB = 0;
                        activity.containerCountE = 20;
                    }
                }
                break;
            case 1:
                // Follow-up to mode 0; it only changes roofChecked and containerCountB, whose
                // value mode 0 also resets.
                if (checkedId == R.id.second_path) {
                    TpvAuditState.roofChecked = true;
                    activity.containerCountB = 20;
                } else {
                    if (checkedId == R.id.second_female_title) {
                        TpvAuditState.roofChecked = false;
                        activity.containerCountB = 0;
                    }
                }
                break;
            case 2:
                // Gate for mode 3: this answer shows ninthLayout and zeros containerCountF, so the
                // score then depends on containerCountD.
                if (checkedId == R.id.second_female_path) {
                    TpvAuditState.larvaeFound = true;
                    activity.binding.ninthLayout.setVisibility(View.VISIBLE);
                    activity.containerCountF = 0;
                } else {
                    if (checkedId == R.id.second_male_title) {
                        TpvAuditState.larvaeFound = false;
                        // The hiding answer forces eleventhRadioButton and clears larvicidingSop
                        // and containerCountD, moving the 20 points to containerCountF.
                        activity.binding.ninthLayout.setVisibility(View.GONE);
                        activity.binding.eleventhRadioButton.setChecked(true);
                        TpvAuditState.larvicidingSop = false;
                        activity.containerCountD = 0;
                        activity.containerCountF = 20;
                    }
                }
                break;
            case 3:
                // Follow-up to mode 2; containerCountD is the field mode 2 zeros when it hides
                // this question.
                if (checkedId == R.id.second_computer_title) {
                    TpvAuditState.larvicidingSop = true;
                    activity.containerCountD = 20;
                } else {
                    if (checkedId == R.id.second_computer_url) {
                        TpvAuditState.larvicidingSop = false;
                        activity.containerCountD = 0;
                    }
                }
                break;
            case 4:
                // The same 20/0 pattern as the other plain questions: the first button sets the
                // flag and the full score, the second clears both, and any other id changes
                // nothing.
                if (checkedId == R.id.second_mobile_path) {
                    TpvAuditState.canceledFlag = true;
                    activity.indoorCountG = 20;
                } else {
                    if (checkedId == R.id.third_url) {
                        TpvAuditState.canceledFlag = false;
                        activity.indoorCountG = 0;
                    }
                }
                break;
            case 5:
                if (checkedId == R.id.third_female_title) {
                    TpvAuditState.case24Hrs = true;
                    activity.indoorCountH = 20;
                } else {
                    if (checkedId == R.id.third_female_url) {
                        TpvAuditState.case24Hrs = false;
                        activity.indoorCountH = 0;
                    }
                }
                break;
            case 6:
                if (checkedId == R.id.third_male_title) {
                    TpvAuditState.dengueAwareness = true;
                    // This question is worth 10 points rather than 20.
                    activity.indoorCountI = 10;
                } else {
                    if (checkedId == R.id.third_male_url) {
                        TpvAuditState.dengueAwareness = false;
                        activity.indoorCountI = 0;
                    }
                }
                break;
            case 7:
                if (checkedId == R.id.third_computer_url) {
                    TpvAuditState.checkedContainers = true;
                    activity.indoorCountK = 20;
                } else {
                    if (checkedId == R.id.third_computer_path) {
                        TpvAuditState.checkedContainers = false;
                        activity.indoorCountK = 0;
                    }
                }
                break;
            case 8:
                // Gate for mode 10, worth 10 points in all: this answer shows sixthLayout and
                // zeros indoorCountM.
                if (checkedId == R.id.third_mobile_url) {
                    TpvAuditState.roofAvailable = true;
                    activity.binding.sixthLayout.setVisibility(View.VISIBLE);
                    activity.indoorCountM = 0;
                } else if (checkedId == R.id.third_mobile_path) {
                    TpvAuditState.roofAvailable = false;
                    TpvAuditState.roofChecked = false;
                    activity.indoorCountJ = 0;
                    // The hiding answer zeros indoorCountJ, the mode 10 score, and sets
                    // indoorCountM to 10, so the pair totals 10 either way once the follow-up is
                    // answered yes.
                    activity.indoorCountM = 10;
                    activity.binding.sixthLayout.setVisibility(View.GONE);
                    activity.binding.firstRadioButton.setChecked(true);
                }
                break;
            case 9:
                if (checkedId == R.id.is_there_first) {
                    TpvAuditState.hotspotVisited = true;
                    activity.breedingCountO = 20;
                } else {
                    if (checkedId == R.id.is_there_second) {
                        TpvAuditState.hotspotVisited = false;
                        activity.breedingCountO = 0;
                    }
                }
                break;
            case 10:
                // Follow-up to mode 8, scoring 10; mode 8 clears roofChecked and indoorCountJ when
                // it hides this question.
                if (checkedId == R.id.left_fourth_fifth_male) {
                    TpvAuditState.roofChecked = true;
                    activity.indoorCountJ = 10;
                } else {
                    if (checkedId == R.id.right_fourth_fifth_male) {
                        TpvAuditState.roofChecked = false;
                        activity.indoorCountJ = 0;
                    }
                }
                break;
            case 11:
                // Gate for mode 12: this answer shows fifthLayout and zeros indoorCountN.
                if (checkedId == R.id.left_fourth_fifth_female) {
                    TpvAuditState.larvaeFound = true;
                    activity.binding.fifthLayout.setVisibility(View.VISIBLE);
                    activity.indoorCountN = 0;
                } else if (checkedId == R.id.right_fourth_fifth_female) {
                    TpvAuditState.larvaeFound = false;
                    TpvAuditState.larvicidingSop = false;
                    // indoorCountL belongs to mode 12; zeroing it while giving indoorCountN 20
                    // keeps this pair's maximum at 20.
                    activity.indoorCountL = 0;
                    activity.indoorCountN = 20;
                    activity.binding.fifthLayout.setVisibility(View.GONE);
                    activity.binding.thirdRadioButton.setChecked(true);
                }
                break;
            case 12:
                if (checkedId == R.id.left_sixth_seventh_male) {
                    // Follow-up to mode 11.
                    TpvAuditState.larvicidingSop = true;
                    activity.indoorCountL = 20;
                } else {
                    if (checkedId == R.id.right_sixth_seventh_male) {
                        TpvAuditState.larvicidingSop = false;
                        activity.indoorCountL = 0;
                    }
                }
                break;
            case 13:
                if (checkedId == R.id.maternal_care_one_view) {
                    TpvAuditState.inspectionDone = true;
                    // Plain question scored 20 on positiveCountS.
                    activity.positiveCountS = 20;
                } else {
                    if (checkedId == R.id.maternal_care_one_children) {
                        TpvAuditState.inspectionDone = false;
                        activity.positiveCountS = 0;
                    }
                }
                break;
            case 14:
                if (checkedId == R.id.calculation_of_income) {
                    TpvAuditState.containerCheckedFlag = true;
                    // This question and mode 21 are the ones worth 30 points.
                    activity.breedingCountP = 30;
                } else {
                    if (checkedId == R.id.family_income) {
                        TpvAuditState.containerCheckedFlag = false;
                        activity.breedingCountP = 0;
                    }
                }
                break;
            case 15:
                if (checkedId == R.id.maternal_care_second_view) {
                    TpvAuditState.dengueAwareness = true;
                    activity.positiveCountT = 20;
                } else {
                    if (checkedId == R.id.maternal_care_second_children) {
                        TpvAuditState.dengueAwareness = false;
                        activity.positiveCountT = 0;
                    }
                }
                break;
            case 16:
                if (checkedId == R.id.how_do_you_keep_it) {
                    TpvAuditState.checkedContainers = true;
                    activity.positiveCountV = 20;
                } else {
                    if (checkedId == R.id.how_do_you_keep_it_children) {
                        TpvAuditState.checkedContainers = false;
                        activity.positiveCountV = 0;
                    }
                }
                break;
            case 17:
                if (checkedId == R.id.mosquito_coil_one) {
                    // Gate for mode 18: this answer shows seventhLayout and zeros positiveCountX.
                    TpvAuditState.roofAvailable = true;
                    activity.binding.seventhLayout.setVisibility(View.VISIBLE);
                    activity.positiveCountX = 0;
                } else if (checkedId == R.id.mosquito_coil_one_children) {
                    TpvAuditState.roofAvailable = false;
                    TpvAuditState.roofChecked = false;
                    // positiveCountU is the mode 18 score; the hiding answer zeros it, gives
                    // positiveCountX 20 and forces fifthRadioButton.
                    activity.positiveCountU = 0;
                    activity.positiveCountX = 20;
                    activity.binding.seventhLayout.setVisibility(View.GONE);
                    activity.binding.fifthRadioButton.setChecked(true);
                }
                break;
            case 18:
                if (checkedId == R.id.source_of_drinking_water) {
                    TpvAuditState.roofChecked = true;
                    // Follow-up to mode 17.
                    activity.positiveCountU = 20;
                } else {
                    if (checkedId == R.id.your_house_windows_net) {
                        TpvAuditState.roofChecked = false;
                        activity.positiveCountU = 0;
                    }
                }
                break;
            case 19:
                if (checkedId == R.id.type_of_cooking_oil) {
                    // Gate for mode 20: this answer shows eighthLayout and zeros positiveCountY.
                    TpvAuditState.larvaeFound = true;
                    activity.binding.eighthLayout.setVisibility(View.VISIBLE);
                    activity.positiveCountY = 0;
                } else if (checkedId == R.id.type_of_cooking_oil_type) {
                    TpvAuditState.larvaeFound = false;
                    TpvAuditState.larvicidingSop = false;
                    activity.positiveCountW = 0;
                    // positiveCountW, the mode 20 score, is zeroed and its 20 points move to
                    // positiveCountY; seventhRadioButton is checked and larvicidingSop is cleared.
                    activity.positiveCountY = 20;
                    activity.binding.eighthLayout.setVisibility(View.GONE);
                    activity.binding.seventhRadioButton.setChecked(true);
                }
                break;
            case 20:
                if (checkedId == R.id.is_pregnant_first) {
                    TpvAuditState.larvicidingSop = true;
                    // Follow-up to mode 19.
                    activity.positiveCountW = 20;
                } else {
                    if (checkedId == R.id.is_pregnant_second) {
                        TpvAuditState.larvicidingSop = false;
                        activity.positiveCountW = 0;
                    }
                }
                break;
            case 21:
                if (checkedId == R.id.single_woman) {
                    TpvAuditState.sprayedFlag = true;
                    // Worth 30 points, like mode 14.
                    activity.breedingCountQ = 30;
                } else {
                    if (checkedId == R.id.single_woman_first) {
                        TpvAuditState.sprayedFlag = false;
                        activity.breedingCountQ = 0;
                    }
                }
                break;
            case 22:
                if (checkedId == R.id.single_woman_second) {
                    TpvAuditState.wasteDisposed = true;
                    activity.breedingCountR = 20;
                } else {
                    if (checkedId == R.id.single_woman_view) {
                        TpvAuditState.wasteDisposed = false;
                        activity.breedingCountR = 0;
                    }
                }
                break;
            case 23:
                if (checkedId == R.id.fourth_path) {
                    TpvAuditState.surveyVisit = true;
                    // Plain 20-point question on containerCountZ; its flag surveyVisit is written
                    // by no other mode.
                    activity.containerCountZ = 20;
                } else {
                    if (checkedId == R.id.fourth_female_title) {
                        TpvAuditState.surveyVisit = false;
                        activity.containerCountZ = 0;
                    }
                }
                break;
            case 24:
                if (checkedId == R.id.fourth_female_path) {
                    TpvAuditState.dengueAwareness = true;
                    // dengueAwareness is also written by modes 6 and 15, so the static field holds
                    // the latest of those three answers.
                    activity.containerCountA = 20;
                } else {
                    if (checkedId == R.id.fourth_male_title) {
                        TpvAuditState.dengueAwareness = false;
                        activity.containerCountA = 0;
                    }
                }
                break;
            default:
                // Every mode above 24 lands here; checkedContainers is shared with modes 7 and 16.
                if (checkedId == R.id.fourth_computer_title) {
                    TpvAuditState.checkedContainers = true;
                    activity.containerCountC = 20;
                } else {
                    if (checkedId == R.id.fourth_computer_url) {
                        TpvAuditState.checkedContainers = false;
                        activity.containerCountC = 0;
                    }
                }
                break;
        }
    }
}
