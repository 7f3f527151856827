/*
 * Maps a passenger's additional-info code to the string resource shown on the checked-in summary.
 * It compares the code exactly against five known values and falls back to one default resource
 * for anything else.
 */
package com.quavalor.checkin.summary.checkedin.list;

import android.support.annotation.StringRes;

import com.quavalor.R;
import com.quavalor.msl.checkin.segment.FlightSegmentPassenger;

import javax.inject.Inject;

public class AdditionalInfoHelper {

    /**
     * Takes no dependencies, so the injector can construct it directly.
     */
    @Inject
    public AdditionalInfoHelper() {
        // No-op
    }

    /**
     * Each check calls equals on the constant, so a null getAdditionalInfo() matches nothing and
     * returns the fallback instead of throwing; a null passenger still throws. Matching is exact
     * and case-sensitive, so VERIFY_TRAVEL_DOCS_AUNZ does not satisfy the VERIFY_TRAVEL_DOCS check
     * and reaches its own branch.
     */
    @StringRes
    public int getAdditionalInfo(FlightSegmentPassenger flightSegmentPassenger) {

        if (AdditionalInfoType.VERIFY_TRAVEL_DOCS_SA.equals(flightSegmentPassenger.getAdditionalInfo())) {
            return R.string.checkin_summary_checkedin_additional_info_child_south_africa;
        }

        if (AdditionalInfoType.VERIFY_CREDIT_CARD_TRAVEL_DOCS.equals(flightSegmentPassenger.getAdditionalInfo())) {
            return R.string.checkin_summary_checkedin_visa_ccv_doc_check_required;
        }

        if (AdditionalInfoType.VERIFY_TRAVEL_DOCS.equals(flightSegmentPassenger.getAdditionalInfo())) {
            return R.string.checkin_summary_checkedin_visa_doc_check_required;
        }

        if (AdditionalInfoType.VERIFY_CREDIT_CARD.equals(flightSegmentPassenger.getAdditionalInfo())) {
            return R.string.checkin_summary_checkedin_ccv_doc_check_required;
        }

        if (AdditionalInfoType.VERIFY_TRAVEL_DOCS_AUNZ.equals(flightSegmentPassenger.getAdditionalInfo())) {
            return R.string.checkin_summary_checkedin_additional_info_au_nz;
        }

        // Reached for null, unknown or differently cased codes.
        return R.string.checkin_summary_checkedin_additional_info_ccv_adc;

    }

    /**
     * Interface fields are implicitly public static final, so these act as plain string constants.
     */
    private interface AdditionalInfoType {
        String VERIFY_CREDIT_CARD = "VERIFY_CREDIT_CARD";
        String VERIFY_CREDIT_CARD_TRAVEL_DOCS = "VERIFY_CREDIT_CARD_TRAVEL_DOCS";
        String VERIFY_TRAVEL_DOCS = "VERIFY_TRAVEL_DOCS";
        String VERIFY_TRAVEL_DOCS_AUNZ = "VERIFY_TRAVEL_DOCS_AUNZ";
        String VERIFY_TRAVEL_DOCS_SA = "VERIFY_TRAVEL_DOCS_SA";
    }
}
