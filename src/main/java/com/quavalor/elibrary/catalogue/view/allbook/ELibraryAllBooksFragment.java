/*
 * Shows the e-library catalogue as a vertical list of categories rendered by
 * ELibraryBookListAdapter and routes user actions to the host activity and the injected presenter.
 * onCreate casts the host activity to three callback interfaces and requests fine location
 * permission if it has not been granted. onViewCreated applies the theme colours, builds the
 * adapter, registers this view with the presenter and registers the user. The presenter then
 * drives the screen through the CatalogueView callbacks, which switch between the list and the
 * offline, no-content and no-filter-results panels. onDestroy releases presenter data, the image
 * memory cache and the disposables.
 */
package com.quavalor.elibrary.catalogue.view.allbook;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.quavalor.R;
import com.quavalor.elibrary.catalogue.ELibraryBookListContract;
import com.quavalor.elibrary.catalogue.beans.Category;
import com.quavalor.elibrary.catalogue.common.ELibraryCatalogueSeeAllActivity;
import com.quavalor.elibrary.common.CatalogueItemClickListener;
import com.quavalor.elibrary.common.ELibraryBaseFragment;
import com.quavalor.elibrary.common.ShowLoadingIndicatorListener;
import com.quavalor.elibrary.common.baseui.FragmentCommunicationInterface;
import com.quavalor.elibrary.common.db.ELibraryDownloadManagerInterface;
import com.quavalor.elibrary.common.db.ELibraryFavouritesManagerInterface;
import com.quavalor.elibrary.common.scheduler.BaseSchedulerProvider;
import com.quavalor.elibrary.common.theme.ELibraryThemeHandlerInterface;
import com.quavalor.elibrary.common.theme.ELibraryThemeManager;
import com.quavalor.elibrary.di.DisposableManager;
import com.quavalor.elibrary.filter.model.ELibraryFilter;
import com.quavalor.elibrary.util.Constants;

import java.lang.ref.WeakReference;
import java.util.List;

import javax.inject.Inject;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;

public class ELibraryAllBooksFragment extends ELibraryBaseFragment implements ELibraryBookListContract.CatalogueView {
    /**
     * Passed as the origin to every displaySearchView and displayFilterView call, so the host can
     * tell which screen made the request.
     */
    public static final String TAG = ELibraryAllBooksFragment.class.getCanonicalName();

    @Inject
    ELibraryThemeManager eLibraryThemeManager;
    @Inject
    DisposableManager disposableManager;
    @Inject
    BaseSchedulerProvider baseSchedulerProvider;

    @Inject
    ELibraryBookListContract.Presenter presenter;
    /**
     * Created in setUpAdapter, not injected; onCatalogueListAvailable checks it for null before
     * pushing data.
     */
    ELibraryBookListAdapter eLibraryBookListAdapter;
    @Inject
    ELibraryFavouritesManagerInterface eLibraryFavouritesManagerInterface;
    @Inject
    ELibraryDownloadManagerInterface eLibraryDownloadManagerInterface;

    @BindView(R.id.elibrary_filter)
    AppCompatTextView eLibraryFilterText;
    @BindView(R.id.offline_screen_container)
    RelativeLayout offlineScreenContainer;
    @BindView(R.id.nocontent_screen_container)
    RelativeLayout noContentScreenContainer;
    @BindView(R.id.no_filter_results_container)
    RelativeLayout noFilterResultsContainer;
    @BindView(R.id.loadingSpinner)
    View eLibraryLoadingSpinner;
    @BindView(R.id.search_filter_container)
    View eLibrarySearchContainer;
    @BindView(R.id.elibrary_list_recyclerview)
    RecyclerView eLibraryRecyclerView;
    @BindView(R.id.elibrary_search_view)
    AppCompatTextView eLibrarySearchText;
    @BindView(R.id.elibrary_search_container)
    LinearLayout eLibrarySearchView;
    @BindView(R.id.elibrary_search_imageview)
    ImageView eLibrarySearchImage;

    /**
     * Set to the host activity in onCreate and used for colours, the Application and the three
     * listener casts below.
     */
    private Context context;
    private FragmentCommunicationInterface fragmentCommunicationInterface;
    private ShowLoadingIndicatorListener showLoadingIndicatorListener;
    private CatalogueItemClickListener listItemClickListener;
    /**
     * The last list given to onCatalogueListAvailable; notifyAdapter hands it to the adapter.
     */
    private List<Category> categoriesList;
    /**
     * Filled in setUpUiFromTheme and then passed to the adapter, so setUpUiFromTheme must run
     * before setUpAdapter or the adapter receives null.
     */
    private ELibraryThemeHandlerInterface eLibraryThemeHandlerInterface;

    /**
     * The constructor only builds the click callback. The injected fields are still null at this
     * point and are set afterwards, which works because the lambda reads them only when a click
     * arrives.
     */
    @Inject
    public ELibraryAllBooksFragment() {
        // Gets the clicked view, its category and the item's position within that category. A
        // click on the item container opens either the see-all view or the item detail view; a
        // click on the favourite icon toggles that item's favourite state.
        itemClickListener = (view, category, position) -> {

            if (view.getId() == com.quavalor.elibrary.R.id.elibrarymedia_item_container) {
                // The tile at position 10 opens the see-all view for the category
                if (position == 10) {
                    if (fragmentCommunicationInterface != null) {
                        fragmentCommunicationInterface.displaySeeAllView(ELibraryCatalogueSeeAllActivity.TAG, category.getId());
                    }
                } else {
                    if (listItemClickListener != null) {
                        // Example: position 3 opens the detail view for the uuid of
                        // category.getItem().get(3). The position must be a valid index into the
                        // category's item list, or get throws IndexOutOfBoundsException.
                        listItemClickListener.displayCatalogueItemDetailView(category.getItem()
                                .get(position).geteLibraryAPXItem().getUuid(), 1);
                    }
                }
            } else if (view.getId() == com.quavalor.elibrary.R.id.favourite_icon_imageview) {
                // Follows the same index rule as the detail branch; the toggle itself is left to
                // the presenter.
                presenter.toggleFavouriteItemState(category.getItem().get(position));
            }
            eLibrarySearchText.setOnClickListener(view1 -> fragmentCommunicationInterface.displaySearchView(TAG, 1));
        };
    }

    /**
     * Has no initializer, so the lambda assigned in the constructor is kept.
     */
    private ELibraryBookListChildAdapter.ItemClickListener itemClickListener;

    /**
     * Returns an instance with no fields injected; the injected fields must be set before
     * onViewCreated, which uses them.
     */
    public static ELibraryAllBooksFragment newInstance() {
        return new ELibraryAllBooksFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        WeakReference<Context> weakReference = new WeakReference<>(getActivity());

        context = weakReference.get();
        // The host activity must implement FragmentCommunicationInterface,
        // CatalogueItemClickListener and ShowLoadingIndicatorListener; otherwise these casts throw
        // ClassCastException in onCreate.
        fragmentCommunicationInterface = (FragmentCommunicationInterface) context;
        listItemClickListener = (CatalogueItemClickListener) context;
        showLoadingIndicatorListener = (ShowLoadingIndicatorListener) context;
        // Asks only when the permission is missing. The result goes to the host activity under
        // Constants.REQUEST_LOCATION_PERMISSION.
        setLocationPermission();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        // Order matters here: the theme step sets eLibraryThemeHandlerInterface, which
        // setUpAdapter passes on. The adapter is attached before takeAllBooksView, so a list the
        // presenter delivers reaches the adapter instead of only being stored.
        setUpUiFromTheme();
        setUpListener();

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        eLibraryRecyclerView.setLayoutManager(layoutManager);
        // Turns off nested scrolling, so this list does not pass its scroll events on to a
        // nested-scrolling parent.
        eLibraryRecyclerView.setNestedScrollingEnabled(false);
        setUpAdapter();
        presenter.takeAllBooksView(this);
        setUpUi();
        // registerUser needs the Application, which is read through the host activity cast to
        // FragmentActivity.
        presenter.registerUser(((FragmentActivity) context).getApplication(), getActivity(), disposableManager);

    }

    private void setUpUi() {
        // The filter text opens the host's filter view, passing TAG and 1.
        eLibraryFilterText.setOnClickListener(view -> {
            FragmentCommunicationInterface mFragmentCommunicationInterface = fragmentCommunicationInterface;
            mFragmentCommunicationInterface.displayFilterView(TAG, 1);
        });

        // The search icon and the search text open the same search view with the same arguments.
        eLibrarySearchImage.setOnClickListener(view -> fragmentCommunicationInterface.displaySearchView(TAG, 1));

        eLibrarySearchText.setOnClickListener(view -> fragmentCommunicationInterface.displaySearchView(TAG, 1));
    }


    /**
     * Each call creates a new adapter and replaces the one on the RecyclerView. It reads
     * eLibraryThemeHandlerInterface at that moment, so the theme must already be set up.
     */
    public void setUpAdapter() {
        eLibraryBookListAdapter = new ELibraryBookListAdapter(new WeakReference<>(getContext()), itemClickListener,
                eLibraryThemeHandlerInterface, eLibraryFavouritesManagerInterface, eLibraryDownloadManagerInterface,
                disposableManager, baseSchedulerProvider);

        eLibraryRecyclerView.setAdapter(eLibraryBookListAdapter);
    }

    @Override
    protected int getLayoutResId() {
        return com.quavalor.elibrary.R.layout.fragment_elibrary_all_books;
    }

    @Override
    protected int getToolbarTitle() {
        return com.quavalor.elibrary.R.string.more_menu_elibrary;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void setUpUiFromTheme() {
        super.setUpUiFromTheme();

        // The theme handler supplies colour resource ids, which ContextCompat.getColor turns into
        // colour values through the host context.
        eLibraryThemeHandlerInterface = eLibraryThemeManager.geteLibraryThemeHandlerInterface();

        eLibraryFilterText.setTextColor(ContextCompat.getColor(context, eLibraryThemeHandlerInterface.getBaseTextColor()));
        eLibrarySearchText.setTextColor(ContextCompat.getColor(context, eLibraryThemeHandlerInterface.getSearchTextColor()));
    }

    @Override
    protected void setUpListener() {
        super.setUpListener();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs the cleanup only after super.onDestroy has returned.
        destroyObj();
    }

    @Override
    protected void destroyObj() {
        super.destroyObj();
        presenter.cleanupData();
        fragmentCommunicationInterface = null;
        clearGlideMemoryCache(context);
        disposableManager.dispose();
    }

    @Override
    public void setLoadingIndicator(boolean isLoading) {
        // Forwards the loading state to the host activity instead of toggling
        // eLibraryLoadingSpinner here.
        showLoadingIndicatorListener.showLoadingIndicator(isLoading);
    }

    @Override
    public void onCatalogueListAvailable(List<Category> categoriesList) {
        // Hides all three empty-state panels and shows the list, undoing whatever an earlier
        // callback showed, including the hidden list from onNoFilterResultsAvailable.
        offlineScreenContainer.setVisibility(View.GONE);
        noContentScreenContainer.setVisibility(View.GONE);
        noFilterResultsContainer.setVisibility(View.GONE);
        eLibraryRecyclerView.setVisibility(View.VISIBLE);
        this.categoriesList = categoriesList;
        if (eLibraryBookListAdapter != null)
            notifyAdapter();

    }

    @Override
    public void onCatalogueListNotAvailable() {
        // Shows only the no-content panel; it hides neither the list nor the other panels.
        noContentScreenContainer.setVisibility(View.VISIBLE);
    }

    private void notifyAdapter() {
        // Replaces the adapter's data and then redraws every row with a full refresh.
        eLibraryBookListAdapter.setUpData(categoriesList);
        eLibraryBookListAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public void showNoNetworkAvailableView() {
        // Shows only the offline panel; a later onCatalogueListAvailable hides it again.
        offlineScreenContainer.setVisibility(View.VISIBLE);
    }


    @Override
    public void onNoFilterResultsAvailable() {
        // Hides the list so that the no-results panel is the only content shown;
        // onCatalogueListAvailable makes the list visible again.
        eLibraryRecyclerView.setVisibility(View.GONE);
        noFilterResultsContainer.setVisibility(View.VISIBLE);
    }


    /**
     * Asks the presenter to run the filter first and then to save the same category and tag
     * criteria.
     */
    public void showFilteredData(final List<ELibraryFilter> categories, final List<ELibraryFilter> tags) {
        presenter.getFilteredList(categories, tags);
        presenter.saveFilteredCriteria(categories, tags);
    }


    /**
     * Relies on getActivity(), so the fragment must be attached; the check passes only when the
     * result equals PERMISSION_GRANTED.
     */
    private boolean isLocationPermissionAvailable() {
        return (ContextCompat.checkSelfPermission(getActivity(), ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED);
    }

    private void requestLocationPermission() {
        ActivityCompat.requestPermissions(getActivity(), new String[]{ACCESS_FINE_LOCATION}, Constants.REQUEST_LOCATION_PERMISSION);
    }

    /**
     * Called from onCreate; does nothing when fine location is already granted.
     */
    private void setLocationPermission() {
        if (!isLocationPermissionAvailable())
            requestLocationPermission();
    }
}
