/*
 * Drives the picker screen. When odType is "contact_us", the rows come from the contact-us city
 * list; for any other odType they come from airports. Each query builds a fresh RxJava chain:
 * fetch, optionally sort or filter by keyword, turn into view models, then call view.updateList,
 * with errors going to view.showError. The setters and setView must run before onViewResumed or
 * onSearchKeywordChanged, because both read odType, pickerType, originAirportCode and locale.
 * Every subscription goes into one CompositeDisposable, which onViewPaused clears.
 */
package com.quavalor.odpicker;

import android.support.annotation.NonNull;

import com.quavalor.airport.ui.picker.AirportSortingTransformer;
import com.quavalor.msl.airport.Airport;
import com.quavalor.msl.contactus.City;
import com.quavalor.msl.contactus.ContactUsResponse;
import com.quavalor.msl.contactus.ContactUsService;
import com.quavalor.odpicker.list.OdPickerListViewModel;
import com.quavalor.odpicker.list.OdPickerViewModelFactory;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class OdPickerPresenter implements OdPickerContract.Presenter {

    /**
     * clear() disposes the held subscriptions but keeps the container usable, so a later resume
     * can add new ones.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private final OdPickerAirportListProvider airportListProvider;
    private final OdPickerViewModelFactory pickerViewModelFactory;
    private final OdInfoKeywordMatcher odInfoKeywordMatcher;
    private final AirportSortingTransformer airportSortingTransformer;
    private final ContactUsService contactUsService;
    private OdPickerContract.View view;
    private String pickerType;
    private String odType;
    private String originAirportCode;
    private List<Airport> airportList;
    private String locale;

    @Inject
    public OdPickerPresenter(OdPickerAirportListProvider airportListProvider,
                             OdPickerViewModelFactory pickerViewModelFactory,
                             OdInfoKeywordMatcher odInfoKeywordMatcher,
                             AirportSortingTransformer airportSortingTransformer,
                             ContactUsService contactUsService) {
        this.airportListProvider = airportListProvider;
        this.pickerViewModelFactory = pickerViewModelFactory;
        this.odInfoKeywordMatcher = odInfoKeywordMatcher;
        this.airportSortingTransformer = airportSortingTransformer;
        this.contactUsService = contactUsService;
    }

    @Override
    public void setView(OdPickerContract.View view) {
        this.view = view;
    }

    @Override
    public void setLocale(String locale) {
        this.locale = locale;
    }

    @Override
    public void setOriginAirportCode(String originAirportCode) {
        this.originAirportCode = originAirportCode;
    }

    @Override
    public void setPickerType(String pickerType) {
        this.pickerType = pickerType;
    }

    @Override
    public void setOdType(String odType) {
        this.odType = odType;
    }

    @Override
    public void setAirportList(List<Airport> airportList) {
        this.airportList = airportList;
    }

    @Override
    public void onViewResumed(String query) {
        // Throws NullPointerException if setOdType was never called.
        if (odType.equals("contact_us")) {
            updateContactUsViewWithFilter(query);
        } else {
            updateViewWithFilter(query);
        }
    }

    @Override
    public void onSearchKeywordChanged(String query) {
        // Each call adds another subscription. Earlier ones stay in the composite until
        // onViewPaused.
        if (odType.equals("contact_us")) {
            updateContactUsViewWithFilter(query);
        } else {
            updateViewWithFilter(query);
        }
    }

    @Override
    public void onCityClicked(String cityCode) {
        // Fetches the city list again and keeps only the cities the matcher accepts for cityCode.
        // proceedToCityOffice runs once for each matching city, with a new ArrayList copy of that
        // city's categories.
        Disposable disposable = getCityListObservable()
                .map(ContactUsResponse::getCities)
                .flatMapIterable(cities -> cities)
                .filter(city ->
                        odInfoKeywordMatcher.searchKeyword(cityCode, city))
                .subscribe(city ->
                                view.proceedToCityOffice(new ArrayList<>(city.getCategories()), city.getCityName()),
                        throwable -> view.showError(throwable.getMessage()));
        compositeDisposable.add(disposable);
    }

    @Override
    public void onViewPaused() {
        compositeDisposable.clear();
    }

    @NonNull
    private Function<List<Airport>, List<OdPickerListViewModel>> getViewModelGenerationFunction(boolean showHeaders) {
        return showHeaders
                ? pickerViewModelFactory::generateViewModelsWithHeaders
                : pickerViewModelFactory::generateViewModels;
    }

    @NonNull
    private Function<List<City>, List<OdPickerListViewModel>> getContactUsViewModelGenerationFunction(boolean showHeaders) {
        return showHeaders
                ? pickerViewModelFactory::generateContactUsViewModelsWithHeaders
                : pickerViewModelFactory::generateContactUsViewModels;
    }

    private void updateViewWithFilter(String query) {
        // flatMapIterable splits each emitted list into single airports so the filters below test
        // one airport at a time.
        Observable<Airport> airportListObservable = getAirportListObservable()
                .flatMapIterable((list) -> {
                    // A full three-letter query on the RB picker gets the sorted list
                    if (pickerType.equals("RB") && query.length() == 3) {
                        // For example, pickerType "RB" with query "LHR" (length 3) uses the
                        // transformer's list, while "LH" keeps the provider's order.
                        return airportSortingTransformer.transformer(query, list);
                    } else {
                        return list;
                    }
                });
        // An empty query adds no keyword filter, so every airport passes this stage.
        if (query.length() > 0) {
            airportListObservable = airportListObservable.filter(
                    airport -> odInfoKeywordMatcher.searchKeyword(query, airport));
        }

        // Removes the airport already chosen as origin. String.equals(null) is false, so if no
        // origin code was set nothing is removed.
        if (odType.equals("destination")) {
            airportListObservable = airportListObservable
                    .filter(airport -> !airport.getAirportCode().equals(originAirportCode));
        }

        // With query "" the rows get headers; with query "a" they come out as a flat list.
        Function<List<Airport>, List<OdPickerListViewModel>> viewModelGenerationFunction =
                getViewModelGenerationFunction(query.length() <= 0);
        // toList emits the collected airports only after the source completes, so view.updateList
        // is called once per chain.
        Disposable disposable = airportListObservable
                .toList()
                .toObservable()
                .map(viewModelGenerationFunction)
                .subscribe(viewModels -> view.updateList(viewModels),
                        throwable -> view.showError(throwable.getMessage()));
        compositeDisposable.add(disposable);
    }

    private void updateContactUsViewWithFilter(String query) {
        Observable<List<City>> getCityListObservableChain = getCityListObservable()
                .map(ContactUsResponse::getCities);

        // Without a query, the response's city list passes through unchanged. With a query, it is
        // flattened, filtered and gathered back into one list.
        if (query.length() > 0) {
            getCityListObservableChain = getCityListObservableChain
                    .flatMapIterable(cities -> cities)
                    .filter(city ->
                            odInfoKeywordMatcher.searchKeyword(query, city))
                    .toList()
                    .toObservable();
        }

        Function<List<City>, List<OdPickerListViewModel>> viewModelGenerationFunction =
                getContactUsViewModelGenerationFunction(query.length() <= 0);

        Disposable disposable = getCityListObservableChain
                .map(viewModelGenerationFunction)
                .subscribe(viewModels ->
                                view.updateList(viewModels),
                        throwable ->
                                view.showError(throwable.getMessage()));
        compositeDisposable.add(disposable);
    }

    private Observable<List<Airport>> getAirportListObservable() {
        // Reads the current fields on each call, so setter changes apply from the next update on.
        return airportListProvider.getAirportListObservable(pickerType, odType, airportList);
    }

    private Observable<ContactUsResponse> getCityListObservable() {
        // locale is passed as stored, which is null if setLocale was never called.
        return contactUsService.getCities(locale);
    }
}
