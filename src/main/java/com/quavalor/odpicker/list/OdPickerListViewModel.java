package com.quavalor.odpicker.list;

/**
 * A row of the OD picker list; getType is 0 for a header, 1 for an airport, 2 for a contact-us city.
 */
public interface OdPickerListViewModel {
    int getType();
}
