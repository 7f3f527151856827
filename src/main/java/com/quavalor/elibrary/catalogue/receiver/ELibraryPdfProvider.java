/*
 * Connects the e-library screens to the PDF catalogue SDK and decides whether the current user may
 * download titles. initializeELibraryModule configures the SDK singleton and starts an
 * asynchronous sign-in. Its onRegister callback requests a catalogue refresh, and onCatalogRefresh
 * then parses the SDK items into categories for the stored response handler. In parallel, an
 * I/O-thread check looks at the Wi-Fi network: one of four listed SSIDs grants downloads outright.
 * Otherwise the profile tier, the next flight segment of the first stored trip and a
 * download-status API call decide. Every outcome is written into the shared UserDownloadPolicy.
 */
package com.quavalor.elibrary.catalogue.receiver;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.tornemex.adr.ADRDesignParameter;
import com.tornemex.adr.ADRSetupParameter;
import com.tornemex.pax.sdk.APXDownloadableItem;
import com.tornemex.pax.sdk.APXItem;
import com.tornemex.pax.sdk.APXItemExpirationDelegate;
import com.tornemex.pax.sdk.APXManager;
import com.tornemex.pax.sdk.APXReader;
import com.tornemex.pax.sdk.APXRefreshCatalogAsyncTaskResult;
import com.tornemex.pax.sdk.APXRefreshCatalogListener;
import com.tornemex.pax.sdk.APXRegisterAsyncTaskResult;
import com.tornemex.pax.sdk.APXRegisterListener;
import com.tornemex.pax.sdk.APXServer;
import com.tornemex.pax.sdk.APXSetupParameter;
import com.tornemex.pax.sdk.exceptions.APXException;
import com.tornemex.pax.sdk.filters.APXPressItemCriteria;
import com.quavalor.database.trip.TripRepository;
import com.quavalor.database.trip.entity.OdInfo;
import com.quavalor.database.trip.entity.Segment;
import com.quavalor.database.trip.entity.Trip;
import com.quavalor.database.trip.entity.TripDetails;
import com.quavalor.elibrary.R;
import com.quavalor.elibrary.catalogue.ELibraryBookListContract;
import com.quavalor.elibrary.catalogue.beans.Category;
import com.quavalor.elibrary.catalogue.beans.UserDownloadPolicy;
import com.quavalor.elibrary.common.data.ELibraryMediaDataManager;
import com.quavalor.elibrary.common.scheduler.BaseSchedulerProvider;
import com.quavalor.elibrary.di.DisposableManager;
import com.quavalor.elibrary.firebase.FirebaseEventsTracking;
import com.quavalor.elibrary.msl.apiconfig.ELibraryApiConfiguration;
import com.quavalor.elibrary.msl.downloadstatus.DownloadStatusRequest;
import com.quavalor.elibrary.msl.downloadstatus.DownloadStatusResponse;
import com.quavalor.elibrary.msl.networkapi.ELibraryApiExecutor;
import com.quavalor.elibrary.util.ELibraryLog;
import com.quavalor.elibrary.util.NetworkConnectivityUtil;
import com.quavalor.elibrary.util.Utils;
import com.quavalor.elibrary.util.parser.ELibraryDataParser;
import com.quavalor.krisflyer.store.KrisFlyerProfileInMemoryStorage;

import io.reactivex.Observable;

import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ELibraryPdfProvider implements ELibraryPdfProviderInterface, APXItemExpirationDelegate,
        APXRegisterListener, APXRefreshCatalogListener {

    /**
     * Measured in seconds by the timeout in getDownloadDetailResponse; a slower download-status
     * call ends in onErrorAPI.
     */
    private static final long API_TIMEOUT_INTERVAL = 60L;
    private final ELibraryMediaDataManager eLibraryDataManager;
    private final ELibraryDataParser eLibraryDataParser;
    private final NetworkConnectivityUtil networkConnectivityUtil;
    /**
     * Not final: SDK callbacks (onRegister, onCatalogRefresh) report to whichever handler was
     * stored most recently by initializeELibraryModule or getCatalogItems.
     */
    private ELibraryBookListContract.AllBooksResponseHandler mResponseHandler;
    private final Context mContext;
    private final KrisFlyerProfileInMemoryStorage mKrisFlyerProfileInMemoryStorage;
    /**
     * Shared download state written from I/O-thread subscribers and by trip lookups;
     * createDownloadStatusRequest reads it back to build the API request.
     */
    private final UserDownloadPolicy userDownloadPolicy;
    private final BaseSchedulerProvider baseSchedulerProvider;
    private final TripRepository tripRepository;
    private final ELibraryApiConfiguration eLibraryApiConfiguration;
    private final FirebaseEventsTracking firebaseEventsTracking;
    private final ELibraryApiExecutor eLibraryApiExecutor;

    @Inject
    public ELibraryPdfProvider(ELibraryMediaDataManager eLibraryDataManager,
                        ELibraryDataParser eLibraryDataParser,
                        NetworkConnectivityUtil networkConnectivityUtil,
                        Context context,
                        KrisFlyerProfileInMemoryStorage krisFlyerProfileInMemoryStorage,
                        UserDownloadPolicy userDownloadPolicy,
                        BaseSchedulerProvider baseSchedulerProvider,
                        TripRepository tripRepository,
                        ELibraryApiConfiguration eLibraryApiConfiguration,
                        FirebaseEventsTracking firebaseEventsTracking,
                        ELibraryApiExecutor eLibraryApiExecutor) {
        this.eLibraryDataManager = eLibraryDataManager;
        this.eLibraryDataParser = eLibraryDataParser;
        this.networkConnectivityUtil = networkConnectivityUtil;
        this.mContext = context;
        this.mKrisFlyerProfileInMemoryStorage = krisFlyerProfileInMemoryStorage;
        this.userDownloadPolicy = userDownloadPolicy;
        this.baseSchedulerProvider = baseSchedulerProvider;
        this.tripRepository = tripRepository;
        this.eLibraryApiConfiguration = eLibraryApiConfiguration;
        this.firebaseEventsTracking = firebaseEventsTracking;
        this.eLibraryApiExecutor = eLibraryApiExecutor;
    }

    @Override
    public void initializeELibraryModule(Application application,
                                         ELibraryBookListContract.AllBooksResponseHandler responseHandler, DisposableManager disposableManager) {
        // SDK setup has to come before sign-in, because signInAsync and the later catalogue calls
        // go through the configured APXManager singleton.
        getAccountRegistered(application);
        initializeSDKAccess();
        // Runs asynchronously, so the download policy may still be undecided when this method
        // returns.
        verifyPrivilegedUser(disposableManager);
        mResponseHandler = responseHandler;
    }

    private void getAccountRegistered(final Application application) {
        // Any failure here, including a malformed base URL, is only logged, and the SDK is then
        // left without setup.
        try {
            final APXSetupParameter parameters = APXManager.getInstance().getNewOpenOpeningParameter();
            parameters.setAppId(eLibraryApiConfiguration.getAppId());
            parameters.setVerbose(eLibraryApiConfiguration.getBuildConfig());
            parameters.setApplication(application);
            parameters.addServer(new APXServer(new URL(eLibraryApiConfiguration.getBaseUrl()), eLibraryApiConfiguration.getCatalogKey()));
            // At most ten media downloads run at once.
            parameters.setMaxParrallelMediaDownload(10);
            parameters.setPasswordSecretKey(eLibraryApiConfiguration.getPasswordSecretKey());
            // One eighth of the maximum heap, expressed in kilobytes; for example a 268435456-byte
            // heap gives 262144 / 8 = 32768.
            parameters.setCoverCacheSize(((int) (Runtime.getRuntime().maxMemory() / 1024)) / 8);
            // Registers this object so the SDK asks getExpirationDelayForItem and
            // forceReplaceExpirationForItem about each download.
            parameters.setExpirationDelegate(this);
            parameters.setOfflineServerIdentifier("CLOUD_ADAPTIVE");
            parameters.setEnableNetworkManagement(false);

            setDesignParameters(parameters);

            // The licence key and preference saving are applied only when the SDK reports that the
            // APR reader is present.
            if (APXManager.getInstance().hasReader(APXReader.APR)) {
                parameters.getADRSetupParameter().setLicenceKey("YOUR_PDF_LICENSE_KEY");
                parameters.getADRSetupParameter().setSavePreference(true);
            }
            APXManager.getInstance().setup(parameters);
        } catch (final Exception exception) {
            ELibraryLog.e(exception.getMessage());
        }
    }

    @SuppressLint("ResourceType")
    private void setDesignParameters(final APXSetupParameter parameters) {
        // Colours and icons are set on the reader's design parameter, which is then stored back on
        // the same setup parameter.
        final ADRSetupParameter filmParameters = parameters.getADRSetupParameter();
        final ADRDesignParameter designParameter = filmParameters.getDesignParameter();
        designParameter.setSecondaryColorInt(mContext.getResources().getColor(R.color.sia_blue));
        designParameter.setPrimaryDarkColorInt(mContext.getResources().getColor(R.color.white));
        designParameter.setPrimaryColorInt(mContext.getResources().getColor(R.color.light_grey_seekbar));
        designParameter.setThirdColorInt(mContext.getResources().getColor(R.color.blue));
        designParameter.setBookmarkListButtonResourceId(R.drawable.ic_bookmark_search);
        designParameter.setPageSeekThumbDrawable(R.drawable.ic_oval);
        designParameter.setTopMenuExitButtonResourceId(R.drawable.ic_backbutton);
        designParameter.setTopMenuBackButtonResourceId(R.drawable.ic_backbutton);
        designParameter.setTopMenuTocButtonResourceId(R.drawable.ic_detail);
        designParameter.setTopMenuBookmarkButtonResourceId(R.drawable.ic_unfilled_bookmark);
        designParameter.setCellBookmarkedIconResourceId(R.drawable.ic_filled_bookmark);
        filmParameters.setDesignParameter(designParameter);
    }

    @Override
    public void onRegister(APXRegisterAsyncTaskResult result) {
        if (result.success) {
            firebaseEventsTracking.logEvent("elibrary_login_success");
            getCatalogItems(mResponseHandler);
        } else {
            firebaseEventsTracking.logEvent("elibrary_login_error");
            mResponseHandler.onRegistrationFailed("UNKNOWN_ERROR");
            ELibraryLog.v("registration failed");
        }
    }

    private void loginSingleUserInAcesServer(APXRegisterListener listener) {
        // Both keys come from string resources and both values from the API configuration, so the
        // map holds exactly two entries.
        Map<String, String> credentials = new HashMap<>(2);
        credentials.put(mContext.getResources().getString(R.string.usernm_txt), eLibraryApiConfiguration.getUserKey());
        credentials.put(mContext.getResources().getString(R.string.token_txt), eLibraryApiConfiguration.getTokenKey());
        try {
            APXManager.getInstance().signInAsync(credentials, listener);
        } catch (APXException e) {
            ELibraryLog.e(e.getMessage());
            firebaseEventsTracking.logEvent("elibrary_login_error");
        }
    }

    @Override
    public void onCatalogRefresh(APXRefreshCatalogAsyncTaskResult result) {
        if (result.success) {
            APXManager.getInstance().flushCovers();
            fetchSDKCatalogData(mResponseHandler);
        } else {
            ELibraryLog.v("Catalog refresh failed");
            mResponseHandler.onBooksResponseError("UNKNOWN_ERROR");
            firebaseEventsTracking.logEvent("elibrary_catalog_sync_error");
        }
    }

    @Override
    public void fetchSDKCatalogData(ELibraryBookListContract.AllBooksResponseHandler responseHandler) {
        APXPressItemCriteria pressCriteria = new APXPressItemCriteria();
        // Reads the SDK's local item list using a default criteria object; the list is converted
        // into categories and cached in the data manager.
        List<APXItem> apxItemList = APXManager.getInstance().getItems(pressCriteria);
        List<Category> sdkCategories = eLibraryDataParser.buildCategoryFromSdkResponse(apxItemList);
        eLibraryDataManager.setCategoriesList(sdkCategories);
        // Favourites are applied after the new category list is stored, and the handler then
        // receives the data manager's list rather than the freshly parsed one.
        eLibraryDataManager.setFavoriteItems();
        responseHandler.onBooksResponseSuccess(eLibraryDataManager.getCategoriesList());
        firebaseEventsTracking.logEvent("elibrary_catalog_sync_success");
    }

    @Override
    public long getExpirationDelayForItem(APXDownloadableItem itemToDownload) {
        return 0;
    }

    @Override
    public boolean forceReplaceExpirationForItem(APXDownloadableItem itemToDownload) {
        return false;
    }

    private void initializeSDKAccess() {
        loginSingleUserInAcesServer(this);
    }

    @Override
    public void getCatalogItems(ELibraryBookListContract.AllBooksResponseHandler responseHandler) {
        try {
            // Stored before the refresh starts so that onCatalogRefresh reports to this handler; a
            // synchronous exception is sent to the same handler as an error.
            mResponseHandler = responseHandler;
            APXManager.getInstance().refreshCatalogAsync(this);
        } catch (Exception e) {
            ELibraryLog.e("getCatalogItems: " + e.getMessage());
            mResponseHandler.onBooksResponseError(e.getMessage());
        }
    }

    @Override
    public boolean isNetworkConnectionAvailable(Context context) {
        return networkConnectivityUtil.isNetworkAvailable(context);
    }

    /**
     * True only when an in-memory profile exists; getUserKFTier depends on this being checked
     * first.
     */
    public boolean checkUserLoginData() {
        return mKrisFlyerProfileInMemoryStorage.getProfile() != null;
    }

    public String getUserKFTier() {
        // Returns an empty string when the profile's tier is null or empty.
        return !TextUtils.isEmpty(mKrisFlyerProfileInMemoryStorage.getProfile().getKfTier()) ?
                mKrisFlyerProfileInMemoryStorage.getProfile().getKfTier() : "";
    }

    /**
     * Tier rules: KF and GUEST depend on an upcoming trip and the download-status API. PPS always
     * allows downloads, and any other value denies them. For KF or GUEST with no network, the
     * availability flag is left as it was.
     */
    public void setUserDownloadCondition(String userKFTier, DisposableManager disposableManager) {

        switch (userKFTier) {
            case "KF":
            case "GUEST":
                userDownloadPolicy.setkFTier(userKFTier);
                if (networkConnectivityUtil.isNetworkAvailable(mContext)) {
                    // getTripDetails also fills the policy's airports and times, which
                    // createDownloadStatusRequest then reads.
                    if (getTripDetails()) {
                        try {
                            DownloadStatusRequest downLoadReqBean = createDownloadStatusRequest();
                            getDownloadDetailResponse(disposableManager, downLoadReqBean);
                        } catch (Exception exception) {
                            ELibraryLog.e(exception.getMessage());
                        }
                    } else {
                        userDownloadPolicy.setDownloadAvailable(false);
                    }
                }
                break;

            case "PPS":
                userDownloadPolicy.setDownloadAvailable(true);
                userDownloadPolicy.setkFTier(userKFTier);
                break;

            default:
                userDownloadPolicy.setDownloadAvailable(false);
                break;
        }
    }

    private void verifyPrivilegedUser(DisposableManager disposableManager) {
        // The SSID check runs on the I/O scheduler and the result is also observed there, so
        // policy updates happen off the main thread.
        disposableManager.add((Observable.fromCallable(() -> {
            boolean isPrivilegedUser = false;
            // Both general network and Wi-Fi must be available before the SSID is compared;
            // otherwise the user is treated as not privileged.
            if (networkConnectivityUtil.isNetworkAvailable(mContext) && networkConnectivityUtil.isWifiAvailable(mContext)) {
                switch (networkConnectivityUtil.getWiFiSSID(mContext)) {
                    case "SilverKris Lounge":
                    case "Tata Docomo Lounge Wi-Fi":
                    case "SilverKris Lounge 2":
                    case "KrisFlyer Gold":
                        isPrivilegedUser = true;
                        break;
                    default:
                        break;
                }
            }
            return isPrivilegedUser;
        })).subscribeOn(baseSchedulerProvider.io()).observeOn(baseSchedulerProvider.io()).subscribe(isPrivilegedUser -> {
            if (!isPrivilegedUser) {
                // Users who are not privileged fall back to the tier- and trip-based decision.
                checkUserDownloadPolicy(disposableManager);
            } else {
                userDownloadPolicy.setDownloadAvailable(isPrivilegedUser);
            }
        }));
    }

    private void checkUserDownloadPolicy(DisposableManager disposableManager) {
        String userKFTier;
        // Without a logged-in profile, the user is treated as a guest, and the guest tier is
        // recorded before conversion.
        if (checkUserLoginData()) {
            userKFTier = getUserKFTier();
        } else {
            userKFTier = "GUEST";
            userDownloadPolicy.setkFTier("GUEST");
        }
        // The tier is passed through the parser's conversion, and the result selects a branch in
        // setUserDownloadCondition.
        setUserDownloadCondition(eLibraryDataParser.convertTier(userKFTier), disposableManager);
    }

    public boolean getTripDetails() {
        // Only the first trip in the repository's list is used. The method returns true whenever
        // that trip exists, even if its details lookup yields null and nothing is set.
        boolean tripAvailable = false;
        List<Trip> tripList = tripRepository.getAllTrips();
        if (tripList != null && tripList.size() > 0) {
            String pnr = tripList.get(0).getBookingReference();
            setUserTripDetails(tripRepository.getTripDetails(pnr));
            tripAvailable = true;
        }
        return tripAvailable;
    }

    /**
     * Null details or an empty segment list leave the policy unchanged. Only the origin's time
     * zone is stored; no arrival time zone is set.
     */
    public void setUserTripDetails(TripDetails tripDetails) {
        if (tripDetails != null) {
            List<Segment> tripSegment = tripDetails.getSegments();
            if (tripSegment != null && tripSegment.size() > 0) {
                OdInfo from;
                OdInfo to;
                int upcomingSegmentIndex = getUpcomingSegmentIndex(tripSegment);
                from = tripSegment.get(upcomingSegmentIndex).getOrigin();
                to = tripSegment.get(upcomingSegmentIndex).getDestination();

                userDownloadPolicy.setDepartureAirport(from.getAirportCode());
                userDownloadPolicy.setDepartureTime(checkTime(from));
                userDownloadPolicy.setDepartureTimeZone(from.getTimeZone());
                userDownloadPolicy.setArrivalAirport(to.getAirportCode());
                userDownloadPolicy.setArrivalTime(checkTime(to));
            }
        }
    }

    /**
     * Picks the actual, else estimated, else scheduled time.
     *
     * @param localTime origin or destination info
     * @return flight time, or an empty string if none is set
     */
    private String checkTime(final OdInfo localTime) {
        String time = "";
        if (!Utils.isEmpty(localTime.getActualTime())) {
            time = localTime.getActualTime();
        } else if (!Utils.isEmpty(localTime.getEstimatedTime())) {
            time = localTime.getEstimatedTime();
        } else if (!Utils.isEmpty(localTime.getScheduledTime())) {
            time = localTime.getScheduledTime();
        }
        return time;
    }

    /**
     * @param futureSegments trip segments
     * @return index of the first segment not yet arrived, or 0 if all have arrived
     */
    private int getUpcomingSegmentIndex(final List<Segment> futureSegments) {
        // For example, statuses ARRIVED, null, ARRIVED return 1, because a null status counts as
        // not arrived. An empty list never reaches here, because the caller requires at least one
        // segment.
        int index = 0;
        for (final Segment futureSegment : futureSegments) {
            if (futureSegment.getFlightStatus() == null || !futureSegment.getFlightStatus().equals("ARRIVED")) {
                return index;
            }
            index++;
        }
        // The loop ends without returning only when every segment has arrived; the method then
        // falls back to the first segment, for example returning 0 for a two-segment list.
        if (futureSegments.size() == index) {
            index = 0;
        }
        return index;
    }

    /**
     * Reads the tier and flight fields set earlier by the tier switch and setUserTripDetails;
     * called before those steps, it would carry whatever the policy held.
     */
    private DownloadStatusRequest createDownloadStatusRequest() {
        return new DownloadStatusRequest(userDownloadPolicy.getkFTier(), userDownloadPolicy.getDepartureAirport(), userDownloadPolicy.getArrivalAirport(),
                userDownloadPolicy.getDepartureTime(), userDownloadPolicy.getArrivalTime(),
                userDownloadPolicy.getDepartureTimeZone());
    }


    /**
     * The subscription is added to the disposable manager so it can be disposed along with the
     * screen's other work. A timeout or any other error reaches onErrorAPI.
     */
    public void getDownloadDetailResponse(DisposableManager disposableManager, DownloadStatusRequest downloadStatusRequest) {
        disposableManager.add(eLibraryApiExecutor.getUserDownloadPolicyStatus().getDownloadStatus(downloadStatusRequest)
                .timeout(API_TIMEOUT_INTERVAL, TimeUnit.SECONDS)
                .subscribeOn(baseSchedulerProvider.io())
                .observeOn(baseSchedulerProvider.io())
                .subscribe(this::onNextAPISuccess, this::onErrorAPI)
        );
    }

    private void onNextAPISuccess(DownloadStatusResponse downloadStatusResponse) {
        // The API's own policy flag decides availability.
        userDownloadPolicy.setDownloadAvailable(downloadStatusResponse.getUserDownloadPolicy());
        ELibraryLog.i(" API Success");
    }

    private void onErrorAPI(Throwable throwable) {
        // Any API failure, including the timeout, denies downloads.
        userDownloadPolicy.setDownloadAvailable(false);
        ELibraryLog.e(" onError API " + throwable.getMessage());
    }
}
