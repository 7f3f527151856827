/*
 * Turns full fare condition data into page view models, with one page per fare condition entry,
 * kept in input order. Each page starts with a header row whose title is formatted from the origin
 * and destination city names. After that comes one row per condition, in input order. For each
 * condition row, the key is converted into a title, and the value is shown as is unless the key is
 * a fare family code. An empty input list gives an empty result.
 */
package com.quavalor.booking.payment.details.termsandconditions.fullfareconditions.view.list;

import android.content.Context;

import com.quavalor.R;
import com.quavalor.booking.payment.details.termsandconditions.fullfareconditions.FullFareConditionTitleConverter;
import com.quavalor.booking.payment.details.termsandconditions.fullfareconditions.view.list.farecondition.FareConditionsConditionViewModel;
import com.quavalor.booking.payment.details.termsandconditions.fullfareconditions.view.list.odinfo.FareConditionsOdInfoViewModel;
import com.quavalor.flights.support.FareFamilyCodeConverter;
import com.quavalor.msl.fareconditions.full.Condition;
import com.quavalor.msl.fareconditions.full.FullFareCondition;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FullFareConditionsViewModelFactory {

    private final Context context;
    private final FareFamilyCodeConverter fareFamilyCodeConverter;
    private final FullFareConditionTitleConverter fareConditionTitleConverter;

    @Inject
    FullFareConditionsViewModelFactory(Context context, FareFamilyCodeConverter fareFamilyCodeConverter, FullFareConditionTitleConverter converter) {
        this.context = context;
        this.fareFamilyCodeConverter = fareFamilyCodeConverter;
        this.fareConditionTitleConverter = converter;
    }

    public List<FullFareConditionPageViewModel> generate(List<FullFareCondition> fullFareConditions) {
        List<FullFareConditionPageViewModel> pageViewModels = new ArrayList<>();

        for (FullFareCondition fullFareCondition : fullFareConditions) {
            // The page label joins the airport codes with a spaced dash, for example origin ABC
            // and destination XYZ give "ABC - XYZ".
            String odAirportInfo = fullFareCondition.getOriginAirportCode() + " - " + fullFareCondition.getDestinationAirportCode();
            List<FullFareConditionItemViewModel> itemViewModels = new ArrayList<>();
            String odFormatTitle = context.getString(R.string.full_fare_conditions_od_format_title, fullFareCondition.getOriginCityName(), fullFareCondition.getDestinationCityName());
            // The header row is added first, so index 0 of every page's items is the OD_INFO row.
            itemViewModels.add(new FareConditionsOdInfoViewModel(odFormatTitle));

            for (Condition condition : fullFareCondition.getConditions()) {
                String value = condition.getValue();
                // The key is matched without regard to case, so "fare_family" is also treated as a
                // fare family code. A null key throws here.
                if (condition.getKey().equalsIgnoreCase("FARE_FAMILY")) {
                    // Fare family values are codes, so the converter maps the code to a string
                    // resource, which is then resolved into localized text.
                    value = context.getString(fareFamilyCodeConverter.getFareFamilyStringRes(condition.getValue()));
                }

                String title = fareConditionTitleConverter.convert(condition.getKey());
                itemViewModels.add(new FareConditionsConditionViewModel(title, value, condition.getDescription()));
            }
            pageViewModels.add(new FullFareConditionPageViewModel(odAirportInfo, itemViewModels));
        }

        return pageViewModels;
    }
}
