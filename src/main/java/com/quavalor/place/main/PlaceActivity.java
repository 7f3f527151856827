/*
 * Shows a photo, sends it for recognition and presents the results in a sliding bottom panel. In
 * onCreate, if the image recognition flag is off, it opens the splash screen instead. Otherwise it
 * reads the image from a URI extra, raw camera bytes or a shared image, shows it with a loading
 * animation sized to its aspect ratio, and passes a Base64 copy to the presenter. The presenter
 * answers through the View callbacks, which set one of three load flags for nearby, events and
 * fare deals. Only when none is still UNLOAD are the results laid out as tabs, a single fare deal
 * page or an error page; the panel then opens, and dragging it moves the photo upward.
 */
package com.quavalor.place.main;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.quavalor.R;
import com.quavalor.baseui.BaseActivity;
import com.quavalor.featureflag.AppFeatureFlag;
import com.quavalor.parallel.faredeals.list.items.FareDealsItemViewModel;
import com.quavalor.place.main.adapter.PlaceResultPagerAdapter;
import com.quavalor.place.main.fragment.ErrorPageFragment;
import com.quavalor.place.main.fragment.EventsPageFragment;
import com.quavalor.place.main.fragment.FareDealPageFragment;
import com.quavalor.place.main.fragment.NearbyPageFragment;
import com.quavalor.place.model.EventItemViewModel;
import com.quavalor.place.model.NearbyItemViewModel;
import com.quavalor.splashscreen.SplashScreenActivity;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import dagger.android.AndroidInjection;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PlaceActivity extends BaseActivity implements PlaceContract.View {

    /**
     * Intent extra keys read in handleReceiveData and onCreate: a URI under PHOTO_URI takes
     * priority over bytes under PHOTO_DATA, and a true UI_TEST hides the loading views and anchors
     * the panel straight away.
     */
    public static final String PHOTO_URI = "photoUri";
    public static final String PHOTO_DATA = "photoData";
    public static final String UI_TEST = "test";

    /**
     * These fields are filled by AndroidInjection.inject in onCreate, so none of them may be used
     * before that call.
     */
    @Inject
    PlaceContract.Presenter presenter;
    @Inject
    BitmapProvider bitmapProvider;
    @Inject
    FragmentProvider fragmentProvider;
    @Inject
    CompareProvider compareProvider;
    @Inject
    AppFeatureFlag appFeatureFlag;

    /**
     * Bound by id from the activity layout; every one of these ids must exist there with a
     * matching view type or binding fails.
     */
    @BindView(R.id.place_image)
    ImageView placeImage;

    @BindView(R.id.sliding_layout)
    SlidingUpPanelLayout slidingLayout;

    /**
     * Three bottom containers; each call to setResultVisible leaves exactly one visible: the error
     * page, the tabbed results or the lone fare deal page.
     */
    @BindView(R.id.fragmentErrorBottomView)
    LinearLayout errorView;

    @BindView(R.id.fragmentResultBottomView)
    LinearLayout resultView;

    @BindView(R.id.fragmentSingFareDealBottomView)
    LinearLayout singleFareDealView;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.place_view_pager)
    ViewPager viewPager;

    @BindView(R.id.title_view)
    TextView titleView;

    @BindView(R.id.loading)
    TextView loadingTextView;

    @BindView(R.id.loading_text_layout)
    LinearLayout loadingView;

    @BindView(R.id.loading_animation)
    DotView loadingAnimationView;

    @BindView(R.id.unsafe_layout)
    LinearLayout unsafeView;

    /**
     * Load state per result section: UNLOAD until the presenter reports it, then LOADED or ERROR;
     * showResultFragment does nothing while any is still UNLOAD.
     */
    private PlaceLoadEnum nearbyLoaded = PlaceLoadEnum.UNLOAD;
    private PlaceLoadEnum fareDealLoaded = PlaceLoadEnum.UNLOAD;
    private PlaceLoadEnum eventLoaded = PlaceLoadEnum.UNLOAD;

    /**
     * Latest lists from the presenter; a section that ended in ERROR keeps its previous value,
     * which is null if it never loaded.
     */
    private List<NearbyItemViewModel> nearby;

    private List<FareDealsItemViewModel> fareDeals;

    /**
     * City handed to every fare deal page under the ORIGIN_CITY argument key.
     */
    private String originalCity;

    private List<EventItemViewModel> events;

    private PlaceResultPagerAdapter adapter;

    /**
     * Kept so the panel listener can scroll them back to the start; each stays null until
     * displayResultFragment creates it, and the fare deal field is set only for the stand-alone
     * page, not the tab.
     */
    private NearbyPageFragment nearbyPageTabFragment = null;
    private EventsPageFragment eventsPageTabFragment = null;
    private FareDealPageFragment fareDealTabFragment = null;


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_place;
    }

    @Override
    protected int getToolbarTitle() {
        return R.string.fare_deals_lens_title;
    }

    @Override
    protected boolean enableCloseButton() {
        return true;
    }

    @Override
    protected void navigateUp() {
        onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to follow super.onCreate and come before appFeatureFlag is read on the
        // next line.
        AndroidInjection.inject(this);
        // With the flag off, the activity launches the splash screen and finishes without setting
        // up any views or contacting the presenter.
        if (appFeatureFlag.enableImageRecognition()) {
            presenter.setView(this);
            setupSlidingUp();
            setupAnimationLoadingText();
            setupViewPager();
            handleReceiveData();
        } else {
            startActivity(new Intent(this, SplashScreenActivity.class));
            finish();
        }
        // Runs in both branches; it skips waiting for results by hiding the loading views and
        // anchoring the panel at 70%.
        if (getIntent().getBooleanExtra(UI_TEST, false)) {
            hideLoadingAnimation();
            slidingLayout.setAnchorPoint(.7f);
            slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.ANCHORED);
        }
    }

    private void setupAnimationLoadingText() {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.blink_animation);
        loadingTextView.setAnimation(animation);
    }

    private void setupViewPager() {
        // The adapter starts with no pages; displayResultFragment adds tabs to it once every
        // section has reported.
        adapter = new PlaceResultPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
    }

    private void handleReceiveData() {
        // Source priority is a URI extra, then raw camera bytes, then a share intent; if none
        // yields an image, nothing is sent for recognition and the loading view stays up.
        byte[] bytes = getIntent().getByteArrayExtra(PHOTO_DATA);
        Uri uri = getIntent().getParcelableExtra(PHOTO_URI);
        if (uri != null) {
            handleReceiveImageUri(uri);
        } else if (bytes != null) {
            handleReceiveCamera(bytes);
        } else {
            //handle image share
            handleImageShare();
        }
    }

    private void setupSlidingUp() {
        // Anchor sits at 70% of the height; the panel starts HIDDEN and is revealed by
        // autoShowUpPanel once results or an error arrive.
        slidingLayout.setAnchorPoint(.70f);
        slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
        slidingLayout.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
            @Override
            public void onPanelSlide(View panel, float slideOffset) {
                // Moves the photo up in step with the panel: an offset of 0.5 puts it at y = -400
                // px, and a fully expanded panel at -800 px.
                placeImage.setY(- (slideOffset * 800));
            }

            @Override
            public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
                // While expanded, dragging is limited to drag_view; in every other state
                // bottom_view serves as the drag handle.
                if (newState != SlidingUpPanelLayout.PanelState.EXPANDED) {
                    slidingLayout.setDragView(R.id.bottom_view);
                } else {
                    slidingLayout.setDragView(R.id.drag_view);
                }

                // Leaving EXPANDED scrolls each page fragment that exists back to its start.
                if (previousState == SlidingUpPanelLayout.PanelState.EXPANDED && newState != SlidingUpPanelLayout.PanelState.EXPANDED) {
                    if (nearbyPageTabFragment != null) {
                        nearbyPageTabFragment.scrollStart();
                    }
                    if (eventsPageTabFragment != null) {
                        eventsPageTabFragment.scrollStart();
                    }
                    if (fareDealTabFragment != null) {
                        fareDealTabFragment.scrollStart();
                    }
                }
            }
        });

    }

    /**
     * Decoding only checks that the bytes form an image and supplies its size; the original bytes
     * are what get Base64 encoded with NO_WRAP, so there are no line breaks, and sent with a null
     * query. A null decode sends nothing and leaves loading visible.
     */
    private void handleReceiveCamera(byte[] bytes) {
        // Handle receive image from camera
        final Bitmap result =
                BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        if (result != null) {
            placeImage.setImageBitmap(result);
            updateSizeAnimation(result.getWidth(), result.getHeight());
            presenter.recognition(Base64.encodeToString(bytes, Base64.NO_WRAP), null);
        }

    }

    /**
     * Sizes the dot animation to the screen width minus the margin, keeping the image's aspect
     * ratio. Example: a 1080 px screen, a 40 px margin and a 2000x1500 image give a width of 1040
     * and a height of round(1040/2000 × 1500) = 780.
     */
    private void updateSizeAnimation(int width, int height){
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int deviceWidth = displayMetrics.widthPixels;
        int padding = (int) getResources().getDimension(R.dimen.image_recognition_animation_margin);
        int targetWidth = deviceWidth - padding;
        // The float cast keeps the ratio fractional; integer division 1040/2000 would give 0 and
        // collapse the height.
        int targetHeight = Math.round(((float)targetWidth/width) * height );
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(targetWidth, targetHeight);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        layoutParams.setMargins(padding, padding, padding, padding);
        loadingAnimationView.setLayoutParams(layoutParams);
        loadingAnimationView.setPadding(padding, padding, padding, padding);
    }

    @Override
    protected void onPause() {
        // The presenter is notified before the base class pause runs.
        presenter.onViewPause();
        super.onPause();
    }

    private void handleImageShare() {
        Intent intent = getIntent();
        String intentAction = intent.getAction();
        String intentType = intent.getType();

        // Only ACTION_SEND with an image MIME type such as image/jpeg is handled; any other intent
        // leaves the screen in its loading state.
        if (Intent.ACTION_SEND.equals(intentAction) && intentType != null) {
            if (intentType.startsWith("image/")) {
                Uri imageUri = intent.getParcelableExtra(Intent.EXTRA_STREAM);
                handleReceiveImageUri(imageUri);
            }
        }
    }

    @SuppressLint("CheckResult")
    private void handleReceiveImageUri(Uri imageUri) {
        // No scheduler is applied, so the callable runs on the subscribing thread, here the main
        // thread from onCreate, which lets it set the image view directly. An exception from
        // scaling, display or encoding goes to the error consumer and shows the city detect error.
        Single.fromCallable(() -> {
            Bitmap bitmap = bitmapProvider.convertUriToBitmapScaled(this, imageUri);
            placeImage.setImageBitmap(bitmap);
            updateSizeAnimation(bitmap.getWidth(), bitmap.getHeight());
            return bitmapProvider.convertBitmapToBase64(bitmap);
        })
                .subscribe(bitmapBase64 -> {
                    presenter.recognition(bitmapBase64, null);

                }, throwable -> {
                    displayCityDetectError();
                });
    }

    /**
     * Hides both the blinking loading text layout and the dot animation.
     */
    private void hideLoadingAnimation(){
        loadingView.setVisibility(View.GONE);
        loadingAnimationView.setVisibility(View.GONE);
    }

    @Override
    public void displayUnSafeSearchError() {
        hideLoadingAnimation();
        unsafeView.setVisibility(View.VISIBLE);
        placeImage.setVisibility(View.GONE);
        titleView.setText(getString(R.string.cannot_detect_image_title));
        String errorString = getString(R.string.cannot_detect_image_des);
        displaySingleErrorFragment(errorString);
    }

    @Override
    public void displayCityDetectError() {
        hideLoadingAnimation();
        titleView.setText(getString(R.string.cannot_detect_image_title));
        String errorString = getString(R.string.cannot_detect_image_des);
        displaySingleErrorFragment(errorString);
    }

    @Override
    public void displayRegionError() {
        nearbyLoaded = PlaceLoadEnum.ERROR;
        eventLoaded = PlaceLoadEnum.ERROR;
        showResultFragment();
    }

    @Override
    public void displayNearbyError() {
        // Each single-section error marks only its own flag and then retries the layout.
        nearbyLoaded = PlaceLoadEnum.ERROR;
        showResultFragment();
    }

    @Override
    public void displayEventError() {
        eventLoaded = PlaceLoadEnum.ERROR;
        showResultFragment();
    }

    @Override
    public void displayFareDealError() {
        fareDealLoaded = PlaceLoadEnum.ERROR;
        showResultFragment();
    }

    @Override
    public void displayAddress(String district, String city, String region) {
        String addr = "";
        if (district != null && !district.isEmpty()) {
            addr += district + ", ";
        }

        if(!compareProvider.compareAll(city, region)){
            addr += city + ", ";
            addr += region;
        }else{
            addr += city;
        }

        titleView.setText(addr);
    }

    @Override
    public void displayFareDeals(List<FareDealsItemViewModel> faredeals, String originalCity) {
        // Each success callback stores its data, marks its section LOADED and retries the layout.
        fareDealLoaded = PlaceLoadEnum.LOADED;
        this.fareDeals = faredeals;
        this.originalCity = originalCity;
        showResultFragment();
    }

    @Override
    public void displayNearby(List<NearbyItemViewModel> nearby) {
        nearbyLoaded = PlaceLoadEnum.LOADED;
        this.nearby = nearby;
        showResultFragment();
    }

    @Override
    public void displayEvents(List<EventItemViewModel> events) {
        eventLoaded = PlaceLoadEnum.LOADED;
        this.events = events;
        showResultFragment();
    }

    private void showResultFragment() {
        // Waits until all three sections have reported, so the callbacks may arrive in any order.
        // Example: nearby LOADED, events ERROR and fare deals ERROR is not all empty, so the pager
        // is shown and fare deals are passed as null.
        if (isDataLoadFinished()) {
            hideLoadingAnimation();
            // Only all three in ERROR counts as empty; a LOADED section with an empty list does
            // not, and it simply gets no tab.
            if (isAllDataEmpty()) {
                displaySingleErrorFragment(getString(R.string.no_fare_deals_des));
            } else {
                setResultVisible(View.GONE, View.VISIBLE, View.GONE);
                if (isOnlyFareDealEmpty()) {
                    displayResultFragment(nearby, events, null, originalCity);
                } else {
                    displayResultFragment(nearby, events, fareDeals, originalCity);
                }
            }

        }
    }

    /**
     * Adds a tab for each non-empty nearby and events list, in that order, counting them; the
     * casts require ArrayList instances or throw ClassCastException. Example: 3 nearby items, no
     * events and 2 fare deals give the tabs Nearby and Fare deal.
     */
    public void displayResultFragment(List<NearbyItemViewModel> nearbyItemViewModels,
                                      List<EventItemViewModel> eventItemViewModels,
                                      List<FareDealsItemViewModel> fareDealsItemViewModels,
                                      String originalCity) {
        int tabCount = 0;
        if (nearbyItemViewModels != null && nearbyItemViewModels.size() > 0) {
            nearbyPageTabFragment = NearbyPageFragment.newInstance();
            fragmentProvider.setArgumentList("NEARBY", (ArrayList<NearbyItemViewModel>) nearbyItemViewModels, nearbyPageTabFragment);
            adapter.addFragment(nearbyPageTabFragment, getString(R.string.tab_nearby_title));
            tabCount++;
        }

        if (eventItemViewModels != null && eventItemViewModels.size() > 0) {
            eventsPageTabFragment = EventsPageFragment.newInstance();
            fragmentProvider.setArgumentList("EVENTS", (ArrayList<EventItemViewModel>) eventItemViewModels, eventsPageTabFragment);
            adapter.addFragment(eventsPageTabFragment, getString(R.string.tab_event_title));
            tabCount++;
        }

        if (fareDealsItemViewModels != null && fareDealsItemViewModels.size() > 0) {
            // With no other tab, the fare deals show alone in the single fare deal container
            // instead of the pager, overriding the visibility set by showResultFragment.
            if (tabCount == 0) {
                setResultVisible(View.GONE, View.GONE, View.VISIBLE);
                fareDealTabFragment = FareDealPageFragment.newInstance();
                fragmentProvider.setArgumentStringAndList("ORIGIN_CITY", originalCity, "FARE_DEALS", (ArrayList<FareDealsItemViewModel>) fareDeals, fareDealTabFragment);
                fragmentProvider.addFragment(this, R.id.fragmentSingFareDealBottomView, fareDealTabFragment);
            } else {
                // As a tab, the page is flagged with setTabFragment(true) and only the adapter
                // holds it.
                FareDealPageFragment tabFragment = FareDealPageFragment.newInstance();
                tabFragment.setTabFragment(true);
                fragmentProvider.setArgumentStringAndList("ORIGIN_CITY", originalCity, "FARE_DEALS", (ArrayList<FareDealsItemViewModel>) fareDeals, tabFragment);
                adapter.addFragment(tabFragment, getString(R.string.tab_fare_deal_title));
            }
        } else {
            // Without fare deals, an in-tab error page fills the fare deal tab, so the pager still
            // shows that tab.
            ErrorPageFragment errorPageFragment = ErrorPageFragment.newInstance();
            errorPageFragment.isPageInTabs(true);
            fragmentProvider.setArgumentString("ERROR_DESTINATION", getString(R.string.no_fare_deals_des), errorPageFragment);
            adapter.addFragment(errorPageFragment, getString(R.string.tab_fare_deal_title));
        }

        // Reveals the results panel at the default height.
        autoShowUpPanel(false);
    }

    /**
     * Shows only the error container, places a new error page there with the given message, then
     * raises the panel at the error height.
     */
    private void displaySingleErrorFragment(String error) {
        setResultVisible(View.VISIBLE, View.GONE, View.GONE);

        ErrorPageFragment errorPageFragment = ErrorPageFragment.newInstance();
        fragmentProvider.setArgumentString("ERROR_DESTINATION", error, errorPageFragment);
        fragmentProvider.addFragment(this, R.id.fragmentErrorBottomView, errorPageFragment);

        autoShowUpPanel(true);
    }

    /**
     * For errors the panel height changes, and a hidden panel is collapsed so the error shows.
     */
    private void autoShowUpPanel(boolean isError) {
        if (isError) {
            slidingLayout.setPanelHeight(((int) getResources().getDimension(R.dimen.image_recognition_slide_up_height_error)));
            if (slidingLayout.getPanelState().equals(SlidingUpPanelLayout.PanelState.HIDDEN)) {
                slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            }
        } else {
            // Only a collapsed or hidden panel is moved to the anchor; an expanded or already
            // anchored panel keeps its state and height.
            if (slidingLayout.getPanelState().equals(SlidingUpPanelLayout.PanelState.COLLAPSED) ||
                    slidingLayout.getPanelState().equals(SlidingUpPanelLayout.PanelState.HIDDEN)) {
                slidingLayout.setPanelHeight(((int) getResources().getDimension(R.dimen.image_recognition_slide_up_height_default)));
                slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.ANCHORED);
            }
        }
    }

    /**
     * Takes View visibility constants for the error, tabbed result and single fare deal
     * containers, in that order.
     */
    private void setResultVisible(int errorVisible, int resultVisible, int singleFareDealVisible) {
        errorView.setVisibility(errorVisible);
        resultView.setVisibility(resultVisible);
        singleFareDealView.setVisibility(singleFareDealVisible);
    }

    /**
     * True when fare deals failed but nearby or events loaded; fare deals are then passed as null,
     * which puts the in-tab error page in the fare deal slot.
     */
    private boolean isOnlyFareDealEmpty() {
        return (PlaceLoadEnum.ERROR == fareDealLoaded) && ((PlaceLoadEnum.LOADED == nearbyLoaded) || (PlaceLoadEnum.LOADED == eventLoaded));
    }

    private boolean isAllDataEmpty() {
        return (PlaceLoadEnum.ERROR == fareDealLoaded) && (PlaceLoadEnum.ERROR == nearbyLoaded) && (PlaceLoadEnum.ERROR == eventLoaded);
    }

    /**
     * A section counts as finished whether it LOADED or hit ERROR.
     */
    private boolean isDataLoadFinished() {
        return (nearbyLoaded != PlaceLoadEnum.UNLOAD) && (eventLoaded != PlaceLoadEnum.UNLOAD)
                && (fareDealLoaded != PlaceLoadEnum.UNLOAD);
    }

    enum PlaceLoadEnum {
        UNLOAD, LOADED, ERROR
    }

}
