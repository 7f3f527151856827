/*
 * Carries the name and value of one sub-category for a row of the contact-details list.
 */
package com.quavalor.contactus;

public class HelpContactUsCityOfficeItemViewModel extends HelpContactUsCityOfficeViewModel {

    private final String subCategoryName;
    private final String subCategoryValue;

    public HelpContactUsCityOfficeItemViewModel(String subCategoryName, String subCategoryValue) {
        this.subCategoryName = subCategoryName;
        this.subCategoryValue = subCategoryValue;
    }

    public String getSubCategoryName() {
        return subCategoryName;
    }

    public String getSubCategoryValue() {
        return subCategoryValue;
    }

    // Sub-category item row type in the city office list
    @Override public int getType() {
        // The adapter maps type 2 to HelpContactUsCityOfficeItemViewHolder and casts this model to
        // HelpContactUsCityOfficeItemViewModel, so the number must stay 2.
        return 2;
    }
}
