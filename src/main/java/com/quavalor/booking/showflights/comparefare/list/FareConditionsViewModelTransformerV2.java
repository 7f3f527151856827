/*
 * Turns a fare conditions response into one card per fare family, each holding the rows the list
 * adapter shows. Each card's list has the same order: a fare family name row, a title row, one row
 * per condition, then a footer row. A family with no conditions still yields three rows. Resource
 * ids for names, icons and condition titles come from the two injected converters, while condition
 * values pass through as text.
 */
package com.quavalor.booking.showflights.comparefare.list;

import com.quavalor.booking.FareConditionTypeConverter;
import com.quavalor.booking.showflights.comparefare.list.farecondition.FareConditionsConditionViewModel;
import com.quavalor.booking.showflights.comparefare.list.farefamilyname.FareConditionsFareFamilyNameViewModel;
import com.quavalor.booking.showflights.comparefare.list.footer.FareConditionsFooterViewModel;
import com.quavalor.booking.showflights.comparefare.list.title.FareConditionsTitleViewModel;
import com.quavalor.flights.support.FareFamilyCodeConverter;
import com.quavalor.msl.fareconditions.Condition;
import com.quavalor.msl.fareconditions.FareCondition;
import com.quavalor.msl.fareconditions.FareConditionsResponse;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FareConditionsViewModelTransformerV2 {
    private final FareFamilyCodeConverter fareFamilyCodeConverter;
    private final FareConditionTypeConverter fareConditionTypeConverter;

    @Inject
    public FareConditionsViewModelTransformerV2(
            FareFamilyCodeConverter fareFamilyCodeConverter,
            FareConditionTypeConverter fareConditionTypeConverter
    ) {
        this.fareFamilyCodeConverter = fareFamilyCodeConverter;
        this.fareConditionTypeConverter = fareConditionTypeConverter;
    }

    public List<FareConditionsCard> transform(FareConditionsResponse fareConditionsResponse) {
        List<FareConditionsCard> fareConditionsCards = new ArrayList<>();

        // Cards keep the response's order, and an empty response gives an empty list.
        for (FareCondition fareCondition : fareConditionsResponse.getFareConditions()) {
            List<FareConditionsViewModel> fareConditionViewModels = new ArrayList<>();
            fareConditionViewModels.add(new FareConditionsFareFamilyNameViewModel(fareFamilyCodeConverter.getFareFamilyStringRes(fareCondition.getFareFamilyCode())));
            fareConditionViewModels.add(new FareConditionsTitleViewModel());
            // Each condition type is looked up twice, once for its icon and once for its label.
            // For example, families with three and five conditions yield cards of 6 and 8 rows.
            for (Condition condition : fareCondition.getConditions()) {
                fareConditionViewModels.add(new FareConditionsConditionViewModel(fareConditionTypeConverter.getIconDrawableRes(condition.getType()), fareConditionTypeConverter.getTypeStringRes(condition.getType()), condition.getValue()));
            }
            fareConditionViewModels.add(new FareConditionsFooterViewModel());

            // The card keeps the raw family code, while the name row holds only the converted
            // string resource.
            fareConditionsCards.add(new FareConditionsCard(fareCondition.getFareFamilyCode(), fareConditionViewModels));
        }

        return fareConditionsCards;
    }
}
