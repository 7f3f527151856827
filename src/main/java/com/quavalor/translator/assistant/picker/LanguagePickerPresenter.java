/*
 * Feeds the picker view its rows. With no search keyword it shows the full language list grouped
 * under letter headers; with a keyword it shows only names that begin with it, without headers.
 * setView and setDataList must be called before the first onViewResumed, because both fields are
 * read there. Filter subscriptions are kept until onViewPaused clears them.
 */
package com.quavalor.translator.assistant.picker;

import com.quavalor.baseui.picker.BasePickerContract;
import com.quavalor.baseui.picker.PickerViewModel;
import com.quavalor.translator.assistant.model.LanguageEntity;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class LanguagePickerPresenter implements BasePickerContract.Presenter<LanguageEntity> {

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private final LanguagePickerFactory languagePickerFactory;
    private List<LanguageEntity> languages;
    private BasePickerContract.View view;

    @Inject
    public LanguagePickerPresenter(LanguagePickerFactory languagePickerFactory) {
        this.languagePickerFactory = languagePickerFactory;
    }


    @Override
    public void setView(BasePickerContract.View view) {
        this.view = view;
    }

    @Override
    public void onViewResumed(String searchKeyword) {
        onSearchKeywordChanged(searchKeyword);
    }

    @Override
    public void onSearchKeywordChanged(String searchKeyword) {
        // The keyword must be non-null. An empty keyword shows the full list with headers.
        if (searchKeyword.length() > 0) {
            // fromIterable over a list, with no scheduler, emits synchronously, so the view is
            // updated before subscribe returns.
            Disposable disposable = Observable.fromIterable(languages)
                    .filter(languageEntity -> searchByLanguageName(languageEntity, searchKeyword))
                    .toList()
                    .subscribe(filteredList -> {
                        List<PickerViewModel> pickerViewModels = languagePickerFactory.getLanguagePickerViewModels(filteredList,
                                false);
                        view.showPickerList(pickerViewModels);
                    });

            // The disposable is kept so onViewPaused can clear it. CompositeDisposable.clear still
            // accepts later additions, unlike dispose.
            compositeDisposable.add(disposable);
        } else {
            List<PickerViewModel> pickerViewModels = languagePickerFactory.getLanguagePickerViewModels(languages,
                    true);
            view.showPickerList(pickerViewModels);
        }

    }

    private boolean searchByLanguageName(LanguageEntity languageEntity, String searchKeyword) {
        // Case-insensitive prefix match: "ger" matches "German" because "german".substring(0, 3)
        // equals "ger". A keyword longer than the name fails this check, so substring never
        // exceeds the name.
        if (searchKeyword.length() <= languageEntity.getName().length()) {
            return languageEntity.getName().toLowerCase().substring(0, searchKeyword.length()).equals(searchKeyword.toLowerCase());
        }

        return false;
    }

    @Override
    public void onViewPaused() {
        compositeDisposable.clear();
    }

    @Override
    public void setDataList(List<LanguageEntity> pickerItems) {
        // The list is stored by reference, not copied, so later changes to it show up on the next
        // keyword change.
        this.languages = pickerItems;
    }

}
