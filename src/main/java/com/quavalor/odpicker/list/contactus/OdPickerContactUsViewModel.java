/*
 * Contact-us city row of the OD picker list: it reports type 2 and holds the city it was built
 * from.
 */
package com.quavalor.odpicker.list.contactus;

import com.quavalor.msl.contactus.City;
import com.quavalor.odpicker.list.OdPickerListViewModel;

public class OdPickerContactUsViewModel implements OdPickerListViewModel {
    private final City city;

    public OdPickerContactUsViewModel(City city) {
        this.city = city;
    }

    @Override
    public int getType() {
        return 2;
    }

    public City getCity() {
        return city;
    }
}
