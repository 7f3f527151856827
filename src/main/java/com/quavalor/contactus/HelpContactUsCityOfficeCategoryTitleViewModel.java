/*
 * A list row carrying one category's title text; getType returns 1, the value the adapter uses to
 * pick the title layout.
 */
package com.quavalor.contactus;

/**
 * The title row of one detail category.
 */
public class HelpContactUsCityOfficeCategoryTitleViewModel extends HelpContactUsCityOfficeViewModel {

    private final String title;

    public HelpContactUsCityOfficeCategoryTitleViewModel(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    @Override public int getType() {
        return 1;
    }
}
