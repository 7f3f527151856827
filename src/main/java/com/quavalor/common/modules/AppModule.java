/*
 * Supplies app-wide bindings: the application as both Application and Context, configuration
 * objects, one shared Retrofit, preference stores, biometric helpers, and push, payments and
 * seat-map clients. Methods marked @Singleton create one object per component, while unmarked ones
 * build a new object on every injection. The Retrofit built here feeds the seat-map and
 * settings-preference service graphs, so their requests carry the extra interceptors. The
 * component must be given an instance built with an Application, because the non-static methods
 * read that field.
 */
package com.quavalor.common.modules;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.google.android.gms.wallet.PaymentsClient;
import com.google.android.gms.wallet.Wallet;
import com.quavalor.baseui.DateProvider;
import com.quavalor.baseui.TimerIntervalProvider;
import com.quavalor.common.GooglePayConfigurationImpl;
import com.quavalor.common.InAppReviewSharedPrefs;
import com.quavalor.common.InAppReviewStore;
import com.quavalor.common.InAppReviewStoreImpl;
import com.quavalor.common.MslApiConfigurationImpl;
import com.quavalor.common.SchedulerConfigurationImpl;
import com.quavalor.common.WebConfigurationImpl;
import com.quavalor.googlepay.GooglePayConfiguration;
import com.quavalor.moremenu.settings.SettingsPreferencesSharedPrefs;
import com.quavalor.moremenu.settings.SettingsPreferencesStoreImpl;
import com.quavalor.msl.seatmap.MslSeatMapObjectGraph;
import com.quavalor.msl.seatmap.MslSeatMapService;
import com.quavalor.mslsettingspreference.MslSettingsPreferencesObjectGraph;
import com.quavalor.mslsettingspreference.MslSettingsPreferencesService;
import com.quavalor.network.NetworkObjectGraph;
import com.quavalor.network.configurations.MslApiConfiguration;
import com.quavalor.network.configurations.SchedulerConfiguration;
import com.quavalor.network.configurations.WebConfiguration;
import com.quavalor.network.interceptors.NetworkConnectivityUtil;
import com.quavalor.push.PushManager;
import com.quavalor.push.PushNotificationHandler;
import com.quavalor.push.PushNotificationHandlerImpl;
import com.quavalor.push.firebase.FirebasePushObjectGraph;
import com.quavalor.reauthentication.BiometricHelper;
import com.quavalor.reauthentication.BiometricHelperInterface;
import com.quavalor.reauthentication.FingerprintManager;
import com.quavalor.reauthentication.FingerprintManagerInterface;
import com.quavalor.reauthentication.KfPinEncryptionHelper;
import com.quavalor.support.preferences.AcceptLanguageInterceptor;
import com.quavalor.support.preferences.LocaleHandlerInterceptor;
import com.quavalor.support.preferences.SettingsPreferencesStore;
import com.quavalor.support.uid.MslUidHeaderInterceptor;

import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@dagger.Module
public class AppModule {
    /**
     * These strings qualify the two SharedPreferences bindings and are also the preference file
     * names, so changing a value points at a different file and earlier stored values are no
     * longer read.
     */
    public static final String SETTINGS_PREFERENCES_SHARED_PREFS = "SettingsPreferencesSharedPrefs";
    public static final String IN_APP_REVIEW_SHARED_PREFS = "InAppReviewSharedPrefs";

    /**
     * The only state the module keeps; every non-static provider reads it.
     */
    private Application application;

    public AppModule(Application application) {
        this.application = application;
    }

    @Provides
    @Singleton
    Application providesApplication() {
        return application;
    }

    /**
     * Unqualified Context resolves to the application object itself, so singletons that take a
     * Context here do not hold on to an activity.
     */
    @Provides
    @Singleton
    Context providesContext() {
        return application;
    }

    @Provides
    @Singleton
    Resources providesResources() {
        return application.getResources();
    }

    /**
     * Unscoped, so each injection site gets its own CompositeDisposable and clearing one leaves
     * the others running.
     */
    @Provides
    CompositeDisposable providesCompositeDisposable() {
        return new CompositeDisposable();
    }

    @Provides
    MslApiConfiguration providesMslApiConfiguration() {
        // A new configuration is built on each request, but the singleton NetworkObjectGraph keeps
        // the one it receives when it is first created.
        return new MslApiConfigurationImpl(application.getCacheDir());
    }

    @Provides
    GooglePayConfiguration providesGooglePayConfiguration() {
        return new GooglePayConfigurationImpl();
    }

    @Provides
    WebConfiguration providesWebConfiguration() {
        return new WebConfigurationImpl();
    }

    @Provides
    SchedulerConfiguration providesSchedulerConfiguration() {
        return new SchedulerConfigurationImpl();
    }

    @Provides
    NetworkConnectivityUtil provideNetworkConnectivityUtil() {
        return new NetworkConnectivityUtil();
    }

    @Provides
    @Singleton
    NetworkObjectGraph providesNetworkObjectGraph(MslApiConfiguration mslApiConfiguration,
                                                  SchedulerConfiguration schedulerConfiguration) {
        return new NetworkObjectGraph(mslApiConfiguration, schedulerConfiguration, application.getApplicationContext());
    }

    @Provides
    @Singleton
    Retrofit providesRetrofit(NetworkObjectGraph networkObjectGraph,
                              MslUidHeaderInterceptor uidHeaderInterceptor,
                              LocaleHandlerInterceptor localeHandlerInterceptor,
                              AcceptLanguageInterceptor acceptLanguageInterceptor) {
        // newBuilder copies the base client's settings and shares its connection pool and
        // dispatcher. The three interceptors are appended after any the base client already has
        // and run in the order added on each request: uid header, accept-language, then locale
        // handler.
        OkHttpClient okhttpClientOld = networkObjectGraph.okHttpClient();
        OkHttpClient okhttpClientNew = okhttpClientOld.newBuilder()
                .addInterceptor(uidHeaderInterceptor)
                .addInterceptor(acceptLanguageInterceptor)
                .addInterceptor(localeHandlerInterceptor)
                .build();

        Retrofit retrofitOld = networkObjectGraph.retrofit();
        // Retrofit's newBuilder keeps the base URL and the converter and call-adapter factories of
        // the base instance; only the HTTP client is replaced, so every service built on this
        // Retrofit goes through the interceptors above.
        return retrofitOld.newBuilder()
                .client(okhttpClientNew)
                .build();
    }

    @Provides
    DateProvider providesDateProvider() {
        return new DateProvider();
    }

    @Provides
    TimerIntervalProvider providesTimerIntervalProvider() {
        return new TimerIntervalProvider();
    }

    /**
     * Unscoped, so each PushManager request builds a new FirebasePushObjectGraph, but all of them
     * share the single PushNotificationHandler bound below.
     */
    @Provides
    FirebasePushObjectGraph providesFirebasePushObjectGraph(PushNotificationHandler pushNotificationHandler) {
        return new FirebasePushObjectGraph(pushNotificationHandler);
    }

    @Provides
    PushManager providesPushManager(FirebasePushObjectGraph firebasePushObjectGraph) {
        return firebasePushObjectGraph.pushManager();
    }

    @Provides
    @Singleton
    public FingerprintManagerInterface providesFingerprintManager(Context context) {
        return new FingerprintManager(context);
    }

    @Provides
    @Singleton
    public BiometricHelperInterface providesBiometricHelper(KfPinEncryptionHelper kfPinEncryptionHelper, Context context) {
        return new BiometricHelper(kfPinEncryptionHelper, context);
    }

    @Provides
    @Singleton
    public KfPinEncryptionHelper providesEncryptionHelper(Context context) {
        return new KfPinEncryptionHelper(context);
    }

    @Provides
    public SettingsPreferencesStore providesSettingsPreferencesStore(SettingsPreferencesSharedPrefs settingsPreferencesSharedPrefs) {
        return new SettingsPreferencesStoreImpl(settingsPreferencesSharedPrefs);
    }

    /**
     * Static providers need no module instance; MODE_PRIVATE limits the file to this app.
     */
    @Provides
    @Named(SETTINGS_PREFERENCES_SHARED_PREFS)
    static SharedPreferences provideSettingsPreferencesSharedPreferences(Context context) {
        return context.getSharedPreferences(SETTINGS_PREFERENCES_SHARED_PREFS, Context.MODE_PRIVATE);
    }

    @Provides
    public InAppReviewStore providesInAppReviewStore(InAppReviewSharedPrefs inAppReviewSharedPrefs) {
        return new InAppReviewStoreImpl(inAppReviewSharedPrefs);
    }

    @Provides
    @Named(IN_APP_REVIEW_SHARED_PREFS)
    static SharedPreferences providesInAppReviewSharedPreferences(Context context) {
        return context.getSharedPreferences(IN_APP_REVIEW_SHARED_PREFS, Context.MODE_PRIVATE);
    }

    /**
     * The wallet environment is read from GooglePayConfiguration at creation time, and since
     * neither binding is scoped, each injection gets a new PaymentsClient.
     */
    @Provides
    static PaymentsClient providesPaymentClient(Context context, GooglePayConfiguration configuration) {
        return Wallet.getPaymentsClient(
                context,
                new Wallet.WalletOptions.Builder()
                        .setEnvironment(configuration.getEnvironment())
                        .build()
        );
    }

    /**
     * Both service graphs are rebuilt on every request, but they all wrap the one singleton
     * Retrofit and so share its client and interceptors.
     */
    @Provides
    static MslSeatMapObjectGraph providesMslSeatMapObjectGraph(Retrofit retrofit) {
        return new MslSeatMapObjectGraph(retrofit);
    }

    @Provides
    static MslSeatMapService providesMslSeatMapService(MslSeatMapObjectGraph mslSeatMapObjectGraph) {
        return mslSeatMapObjectGraph.seatMapService();
    }

    @Provides
    static MslSettingsPreferencesObjectGraph providesMslSettingsPreferencesObjectGraph(Retrofit retrofit) {
        return new MslSettingsPreferencesObjectGraph(retrofit);
    }

    @Provides
    static MslSettingsPreferencesService providesMslSettingsPreferencesService(MslSettingsPreferencesObjectGraph settingsPreferencesObjectGraph) {
        return settingsPreferencesObjectGraph.settingsPreferencesService();
    }

    @Provides
    @Singleton
    PushNotificationHandler providesPushNotificationHandler(PushNotificationHandlerImpl pushNotificationHandlerImpl) {
        return pushNotificationHandlerImpl;
    }

}
