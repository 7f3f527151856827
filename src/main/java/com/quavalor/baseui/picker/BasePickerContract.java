/*
 * Contract of a searchable picker. The presenter takes the data list and search keywords and
 * pushes rows back through showPickerList.
 */
package com.quavalor.baseui.picker;

import java.util.List;

/**
 * Contract between a list picker screen and its presenter.
 */
public interface BasePickerContract {

    interface View {
        void showPickerList(List<PickerViewModel> pickerViewModels);
    }

    interface Presenter<T> {
        void setView(View view);

        void setDataList(List<T> dataList);

        void onViewResumed(String currentSearchKeyword);

        void onSearchKeywordChanged(String currentSearchKeyword);

        void onViewPaused();
    }
}
