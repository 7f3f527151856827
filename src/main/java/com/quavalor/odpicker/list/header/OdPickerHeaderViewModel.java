/*
 * Header row of the OD picker list with type 0; its title is the letter the factory passes in,
 * which can be empty.
 */
package com.quavalor.odpicker.list.header;

import com.quavalor.odpicker.list.OdPickerListViewModel;

public class OdPickerHeaderViewModel implements OdPickerListViewModel {
    private final String title;

    public OdPickerHeaderViewModel(String title) {
        this.title = title;
    }

    @Override
    public int getType() {
        return 0;
    }

    public String getTitle() {
        return title;
    }
}
