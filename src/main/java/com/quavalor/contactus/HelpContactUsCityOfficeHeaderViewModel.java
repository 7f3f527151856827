package com.quavalor.contactus;

/**
 * The header row; it holds no data.
 */
public class HelpContactUsCityOfficeHeaderViewModel extends HelpContactUsCityOfficeViewModel {

    @Override public int getType() {
        return 0;
    }
}
