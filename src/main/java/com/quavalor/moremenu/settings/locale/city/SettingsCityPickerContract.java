/*
 * Pairs the city picker's view and presenter interfaces. The view receives the full city list and
 * each search keyword; the presenter receives the view, the country code on creation, the search
 * text stream and a pause signal.
 */
package com.quavalor.moremenu.settings.locale.city;

import com.quavalor.moremenu.settings.locale.city.list.cityitem.CityViewModel;

import io.reactivex.Observable;

import java.util.List;

public class SettingsCityPickerContract {
    public interface View {
        void setCityList(List<CityViewModel> cityViewModels);

        void searchLocationByKeyword(CharSequence keyword);
    }

    public interface Presenter {

        void setView(View view);

        void onViewCreated(String countryCode);

        void onSearchKeywordChanged(Observable<CharSequence> oberservable);

        void onViewPaused();
    }
}
