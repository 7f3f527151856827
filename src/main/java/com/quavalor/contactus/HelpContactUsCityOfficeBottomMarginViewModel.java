package com.quavalor.contactus;

/**
 * The margin row that ends the list; it holds no data.
 */
public class HelpContactUsCityOfficeBottomMarginViewModel extends HelpContactUsCityOfficeViewModel {

    @Override public int getType() {
        return 4;
    }
}
