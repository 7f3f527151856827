/*
 * Pairs the picker screen's View and Presenter interfaces. The activity implements View and the
 * presenter drives it: loading shows and hides the spinner and delivers the list, and each search
 * keyword is passed back to searchLocationByKeyword.
 */
package com.quavalor.moremenu.settings.locale.country;

import com.quavalor.moremenu.settings.locale.country.list.locationitem.LocationViewModel;

import io.reactivex.Observable;

import java.util.List;

public class SettingsLocationPickerContract {

    public interface View {
        void setLocationList(List<LocationViewModel> locationList);

        void showLoadingSpinner();

        void hideLoadingSpinner();

        void searchLocationByKeyword(CharSequence keyword);
    }

    public interface Presenter {
        void setView(SettingsLocationPickerContract.View view);

        void onViewCreated();

        void onSearchKeywordChanged(Observable<CharSequence> changeSearchKeywordObservable);

        void onViewPaused();
    }
}
