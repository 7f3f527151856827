/*
 * Base screen for choosing from a searchable list passed in through the Intent. onCreate injects
 * dependencies, binds views, installs the subclass's adapter, sets the search hint, attaches this
 * view to the presenter and then hands the presenter the DATA_LIST items; a missing hint or list
 * extra throws IllegalArgumentException. Each edit to the search field goes to the presenter, and
 * the current text is sent again on resume. Pause is reported to the presenter too. Starting to
 * drag the list closes the keyboard.
 */
package com.quavalor.baseui.picker;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.quavalor.baseui.BaseActivity;
import com.quavalor.baseui.R;
import com.quavalor.baseui.R2;
import com.quavalor.baseui.helper.KeyboardManager;

import dagger.android.AndroidInjection;

import java.util.List;

import javax.inject.Inject;

public abstract class BasePickerActivity<T extends Parcelable, P extends BasePickerContract.Presenter>
        extends BaseActivity implements BasePickerContract.View, OnListItemClickedCallback {

    public static final String ACTIVITY_TITLE = "ACTIVITY_TITLE";
    public static final String SEARCH_HINT = "SEARCH_HINT";
    public static final String DATA_LIST = "DATA_LIST";
    /**
     * Supplied by provideAdapter; its row clicks come back to this activity through
     * OnListItemClickedCallback.
     */
    private BasePickerListAdapter adapter;
    private List<T> data;
    private Unbinder unbinder;
    @Inject KeyboardManager keyboardManager;
    @Inject P presenter;
    @BindView(R2.id.base_picker_list) RecyclerView pickerList;
    @BindView(R2.id.base_picker_search_field) TextInputLayout searchFieldLayout;
    @BindView(R2.id.base_picker_search_field_edittext) TextInputEditText searchField;

    /**
     * Called once in onCreate, before setupList uses the adapter.
     */
    public abstract BasePickerListAdapter provideAdapter();

    @Override
    protected int getToolbarTitle() {
        // Returns 0 when the extra is absent.
        return getIntent().getIntExtra(ACTIVITY_TITLE, 0);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_base_picker;
    }

    @Override
    protected void navigateUp() {
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before the presenter and keyboardManager are used below.
        AndroidInjection.inject(this);
        // Binding fills searchFieldLayout and pickerList, which the next lines use.
        unbinder = ButterKnife.bind(this);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close);
        adapter = provideAdapter();
        searchFieldLayout.setHint(provideSearchHint());
        // The adapter must already be set, since setupList registers this activity as its click
        // callback.
        setupList();
        presenter.setView(this);
        // The view is attached to the presenter before the data list is handed over.
        getData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sends the text already in the field, for example text kept after leaving and coming
        // back.
        presenter.onViewResumed(searchField.getText().toString());
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.onViewPaused();
    }

    @Override
    protected void onDestroy() {
        // Unbinding removes the search-field watcher and clears the view fields before the
        // activity is torn down.
        unbinder.unbind();
        super.onDestroy();
    }

    @OnTextChanged(value = R2.id.base_picker_search_field_edittext, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onTextChanged(Editable editable) {
        presenter.onSearchKeywordChanged(editable.toString());
    }

    public String provideSearchHint() {
        // The extra must be present; a value of 0 yields an empty hint instead of an exception.
        if (getIntent().hasExtra(SEARCH_HINT)) {
            int stringRes = getIntent().getIntExtra(SEARCH_HINT, 0);
            return stringRes == 0 ? "" : getString(stringRes);
        } else {
            throw new IllegalArgumentException("Search hint must be provided!");
        }
    }

    private void setupList() {
        pickerList.setLayoutManager(new LinearLayoutManager(this));
        adapter.setOnListItemClickedCallback(this);
        pickerList.setAdapter(adapter);
        pickerList.addOnScrollListener(getOnScrollCloseKeyboardListener());
    }

    @NonNull
    private RecyclerView.OnScrollListener getOnScrollCloseKeyboardListener() {
        return new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Only the start of a user drag closes the keyboard; settling and idle states are
                // ignored.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    keyboardManager.closeKeyboard(getApplicationContext(), recyclerView.getWindowToken());
                }
            }
        };
    }

    private void getData() {
        // Returns null when the extra is missing. An empty list passes the check and reaches the
        // presenter.
        data = getIntent().getParcelableArrayListExtra(DATA_LIST);
        if (data == null) {
            throw new IllegalArgumentException("Data for picker must be provided!");
        } else {
            presenter.setDataList(data);
        }
    }

    @Override
    protected boolean enableBackButton() {
        return true;
    }
}
