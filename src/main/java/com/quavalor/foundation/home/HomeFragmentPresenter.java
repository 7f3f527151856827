/*
 * Loads the frequent-flyer profile for the home screen and decides what the view shows. Each fetch
 * shows a spinner on subscribe and hides it when the stream ends or is cancelled. A live logged-in
 * profile fills the bar, an expired token or an HTTP 401 leads to re-authentication, and otherwise
 * a profile saved in persistent storage is shown. Fetches are held in a CompositeDisposable that
 * onViewPaused clears. setView must be called before onViewResumed or onLoginSuccess, because
 * every callback uses the view.
 */
package com.quavalor.foundation.home;

import com.crashlytics.android.Crashlytics;
import com.quavalor.featureflag.AppFeatureFlag;
import com.quavalor.krisflyer.KrisFlyerProfile;
import com.quavalor.krisflyer.KrisFlyerProfileResult;
import com.quavalor.krisflyer.KrisFlyerProvider;
import com.quavalor.krisflyer.store.KrisFlyerPersistentStorage;
import com.quavalor.krisflyer.ui.login.KrisFlyerLoginHelper;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import retrofit2.HttpException;

public class HomeFragmentPresenter implements HomeFragmentContract.Presenter {
    private final CompositeDisposable compositeDisposable;
    private final KrisFlyerProvider krisFlyerProvider;
    private final KrisFlyerTierCodeConverter tierCodeConverter;
    private final KrisFlyerMilesFormatter milesFormatter;
    private final KrisFlyerPersistentStorage krisFlyerPersistentStorage;
    private final KrisFlyerLoginHelper krisFlyerLoginHelper;
    private ProfileBarColorHelper profileBarColorHelper;
    private HomeFragmentContract.View view;
    private AppFeatureFlag appFeatureFlag;

    @Inject
    public HomeFragmentPresenter(KrisFlyerProvider krisFlyerProvider,
                                 KrisFlyerTierCodeConverter tierCodeConverter,
                                 KrisFlyerMilesFormatter milesFormatter,
                                 CompositeDisposable compositeDisposable, KrisFlyerPersistentStorage krisFlyerPersistentStorage,
                                 KrisFlyerLoginHelper krisFlyerLoginHelper, ProfileBarColorHelper profileBarColorHelper,
                                 AppFeatureFlag appFeatureFlag) {
        this.krisFlyerProvider = krisFlyerProvider;
        this.tierCodeConverter = tierCodeConverter;
        this.milesFormatter = milesFormatter;
        this.compositeDisposable = compositeDisposable;
        this.krisFlyerPersistentStorage = krisFlyerPersistentStorage;
        this.krisFlyerLoginHelper = krisFlyerLoginHelper;
        this.profileBarColorHelper = profileBarColorHelper;
        this.appFeatureFlag = appFeatureFlag;
    }

    @Override
    public void setView(HomeFragmentContract.View view) {
        this.view = view;
    }

    @Override
    public void onViewResumed() {
        // Subscribing with no handlers relies on fetchProfile turning every error into an item.
        compositeDisposable.add(fetchProfile().subscribe());
    }

    @Override
    public void onViewPaused() {
        // clear(), unlike dispose(), cancels running fetches but keeps the container usable, so
        // the next resume can add to it again.
        compositeDisposable.clear();
    }

    @Override
    public void updateProfileBar() {
        // Uses only the profile the provider already holds; it makes no network call and does
        // nothing when no profile is present.
        if (krisFlyerProvider.isProfilePresent()) {
            KrisFlyerProfile profile = krisFlyerProvider.getKrisFlyerProfile();
            updateProfileBar(profile.getFrequentFlyerInfo().getMembershipNumber(), profile);
        }
    }

    @Override
    public boolean isNativeDashBoardEnabled() {
        return appFeatureFlag.enableKfDashboardNative();
    }

    @Override
    public void onLoginSuccess() {
        compositeDisposable.add(fetchProfile().subscribe());
    }

    private Single<KrisFlyerProfileResult>  fetchProfile() {
        return krisFlyerProvider.getProfile()
                .doOnSubscribe(disposable -> view.showLoadingSpinner())
                .doFinally(() -> view.hideLoadingSpinner())
                .doOnSuccess(profileResult -> {
                    // Branches in priority order: a live logged-in profile wins, then an expired
                    // token forces re-authentication, and only after that is the stored copy
                    // shown. A logged-out result with neither condition changes nothing.
                    if (profileResult.isLoggedIn() && profileResult.getKrisFlyerProfile() != null) {
                        KrisFlyerProfile krisFlyerProfile = profileResult.getKrisFlyerProfile();
                        String krisFlyerNumber = krisFlyerProfile.getFrequentFlyerInfo().getMembershipNumber();
                        updateProfileBar(krisFlyerNumber, krisFlyerProfile);
                        // The membership number becomes the Crashlytics user name.
                        Crashlytics.setUserName(krisFlyerNumber);
                    } else if (krisFlyerPersistentStorage.isTokenExpired()) {
                        checkForReAuthentication();
                    } else if (isProfileInSharedPreference()) {
                        updateProfileBarFromPreference();
                    }
                }).doOnError(e -> {
                    // A 401 response is handled like an expired token. Any other failure,
                    // including network errors, falls back to the stored profile when one exists.
                    if ((e instanceof HttpException) && ((HttpException) e).response().code() == 401) {
                        checkForReAuthentication();
                    } else if (isProfileInSharedPreference()) {
                        updateProfileBarFromPreference();
                    }
                }).onErrorReturnItem(new KrisFlyerProfileResult(false, null));
    }

    private void checkForReAuthentication() {
        // blockingGet waits on both checks on the calling thread. The prompt appears only when a
        // stored encrypted PIN exists and the helper allows the prompt.
        if (krisFlyerPersistentStorage.isEncryptedKfPinExist().blockingGet() && krisFlyerLoginHelper.shouldShowAutoReAuthPrompt().blockingGet()) {
            view.showFingerprintPrompt();
        }
        // Runs whether or not the prompt was shown, so the bar stays cleared until a later fetch
        // succeeds.
        view.updateProfileBarOnLoggedOut();
    }

    private void updateProfileBarFromPreference() {
        String currentTier = krisFlyerPersistentStorage.getKfTier();
        view.updateProfileBarName(krisFlyerPersistentStorage.getProfileTitle(), krisFlyerPersistentStorage.getProfileFirstName(), krisFlyerPersistentStorage.getProfileLastName());
        view.updateProfileBarKfNumber(krisFlyerPersistentStorage.getLastLoggedInKfNumber());
        // The converter turns the raw tier code into display text, while the colour helper below
        // receives the unconverted code.
        view.updateProfileBarKfTier(tierCodeConverter.convertTier(currentTier));
        view.updateProfileBarKfMiles(milesFormatter.formatKfMiles(krisFlyerPersistentStorage.getKfMiles()));
        view.updateAvatarIcon();
        // Colours are applied only with the native dashboard flag on, the same flag the fragment
        // checks when choosing its bar layout.
        if (appFeatureFlag.enableKfDashboardNative()){
            view.updateProfileBarColor(profileBarColorHelper.getProfileColor(currentTier));
            view.updateProfileBarTextColor(profileBarColorHelper.getProfileTextColor(currentTier));
        }
    }

    /**
     * Mirrors updateProfileBarFromPreference but reads from a fetched profile, with the membership
     * number passed separately.
     */
    private void updateProfileBar(String krisFlyerNumber, KrisFlyerProfile krisFlyerProfile) {
        String tier = krisFlyerProfile.getKfTier();
        view.updateProfileBarName(krisFlyerProfile.getTitle(), krisFlyerProfile.getFirstName(), krisFlyerProfile.getLastName());
        view.updateProfileBarKfNumber(krisFlyerNumber);
        view.updateProfileBarKfTier(tierCodeConverter.convertTier(tier));
        view.updateProfileBarKfMiles(milesFormatter.formatKfMiles(krisFlyerProfile.getKfMiles()));
        view.updateAvatarIcon();
        if (appFeatureFlag.enableKfDashboardNative()){
            view.updateProfileBarColor(profileBarColorHelper.getProfileColor(tier));
            view.updateProfileBarTextColor(profileBarColorHelper.getProfileTextColor(tier));
        }

    }

    private boolean isProfileInSharedPreference() {
        return krisFlyerPersistentStorage.isProfilePresent();
    }
}
