package com.quavalor.contactus;

/**
 * The footer row closing a category; it holds no data.
 */
public class HelpContactUsCityOfficeFooterViewModel extends HelpContactUsCityOfficeViewModel {

    @Override public int getType() {
        return 3;
    }
}
