package com.quavalor.contactus;

/**
 * One row of the city office list. The type picks the row's layout in the adapter: 0 header,
 * 1 category title, 2 sub-category item, 3 footer, 4 bottom margin.
 */
public abstract class HelpContactUsCityOfficeViewModel {

    public abstract int getType();
}
