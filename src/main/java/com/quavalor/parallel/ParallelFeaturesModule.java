/*
 * Dagger module that wires the push, UID and authentication support libraries into the graph.
 * Retrofit and a TokenStore build an AuthenticationObjectGraph, and the AuthenticationRepository
 * is taken from it. PushSupportLibrary is built from Retrofit, a PushStore and the UID shared
 * repository, and it exposes the PushProvider that the launcher callback and the token refresh
 * handler both consume. Push and UID data each get their own private SharedPreferences file, kept
 * apart by @Named qualifiers. Only the UID shared repository is @Singleton; the other provides
 * methods build a new object on each request, and two interfaces are bound to implementations with
 * @Binds.
 */
package com.quavalor.parallel;

import android.content.Context;
import android.content.SharedPreferences;

import com.quavalor.msl.authentication.AuthenticationObjectGraph;
import com.quavalor.msl.authentication.AuthenticationRepository;
import com.quavalor.msl.authentication.TokenStore;
import com.quavalor.parallel.flightschedule.FlightScheduleContract;
import com.quavalor.parallel.flightschedule.FlightSchedulePresenter;
import com.quavalor.parallel.push.LauncherActivityPushSubscriptionCallbackImpl;
import com.quavalor.parallel.push.PushNotificationTokenRefreshHandlerImpl;
import com.quavalor.parallel.push.PushSharedPrefs;
import com.quavalor.parallel.push.PushStoreImp;
import com.quavalor.parallel.uid.UidStoreImpl;
import com.quavalor.push.PushNotificationTokenRefreshHandler;
import com.quavalor.support.push.PushProvider;
import com.quavalor.support.push.PushStore;
import com.quavalor.support.push.PushSupportLibrary;
import com.quavalor.support.push.devicetoken.DeviceTokenFactory;
import com.quavalor.support.uid.UidSharedRepository;
import com.quavalor.support.uid.UidStore;
import com.quavalor.support.uid.UidSupportLibrary;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Named;
import javax.inject.Singleton;

import retrofit2.Retrofit;

@Module
public abstract class ParallelFeaturesModule {

    public static final String PUSH_SHARED_PREFS = "PushSharedPrefs";
    public static final String UID_SHARED_PREFS = "UidSharedPrefs";

    /**
     * This method is unscoped, so each injection creates a new graph;
     * provideAuthenticationProvider below obtains the repository from it.
     */
    @Provides
    static AuthenticationObjectGraph providesAuthenticationObjectGraph(Retrofit retrofit, TokenStore tokenStore) {
        return new AuthenticationObjectGraph(retrofit, tokenStore);
    }

    /**
     * The PushStore argument resolves through providesPushStore, so push state lives in the
     * preferences file behind PushSharedPrefs.
     */
    @Provides
    static PushSupportLibrary providesPushSupportLibrary(Retrofit retrofit, PushStore pushSharedPrefs, UidSharedRepository uidSharedRepository) {
        return new PushSupportLibrary(retrofit, pushSharedPrefs, uidSharedRepository);
    }

    /**
     * The provider comes from the support library rather than being constructed here.
     */
    @Provides
    static PushProvider providePushProvider(PushSupportLibrary pushSupportLibrary) {
        return pushSupportLibrary.pushProvider();
    }

    @Provides
    static AuthenticationRepository provideAuthenticationProvider(AuthenticationObjectGraph authenticationObjectGraph) {
        return authenticationObjectGraph.getAuthenticationProvider();
    }

    @Provides
    static LauncherActivityPushSubscriptionCallback providesLauncherActivityCallback(PushProvider pushProvider, CompositeDisposable compositeDisposable) {
        return new LauncherActivityPushSubscriptionCallbackImpl(pushProvider, compositeDisposable);
    }

    @Provides
    static PushNotificationTokenRefreshHandler providesPushNotificationTokenRefreshHandler(PushProvider pushProvider, PushStore pushStore, DeviceTokenFactory deviceTokenFactory) {
        return new PushNotificationTokenRefreshHandlerImpl(pushProvider, pushStore, deviceTokenFactory);
    }

    /**
     * MODE_PRIVATE limits the file to this app. The qualifier keeps it apart from the UID
     * preferences, which have the same type.
     */
    @Provides
    @Named(PUSH_SHARED_PREFS)
    static SharedPreferences providePushSharedPreferences(Context context) {
        return context.getSharedPreferences(PUSH_SHARED_PREFS, Context.MODE_PRIVATE);
    }

    @Provides
    static PushSharedPrefs providesPushSharedPrefs(@Named(PUSH_SHARED_PREFS) SharedPreferences preferences) {
        return new PushSharedPrefs(preferences);
    }

    @Provides
    static PushStore providesPushStore(PushSharedPrefs pushSharedPrefs) {
        return new PushStoreImp(pushSharedPrefs);
    }

    @Provides
    static UidSupportLibrary providesUidSupportLibrary(Context context, Retrofit retrofit, UidStore uidStore) {
        return new UidSupportLibrary(context, retrofit, uidStore);
    }

    @Provides
    @Named(UID_SHARED_PREFS)
    static SharedPreferences provideUidSharedPreferences(Context context) {
        return context.getSharedPreferences(UID_SHARED_PREFS, Context.MODE_PRIVATE);
    }

    @Provides
    @Singleton
    static UidSharedRepository providesUidSharedRepository(UidSupportLibrary uidSupportLibrary) {
        return uidSupportLibrary.uidSharedRepository();
    }

    /**
     * Dagger hands out UidStoreImpl wherever UidStore is requested, with no method body, so
     * UidStoreImpl must itself be injectable.
     */
    @Binds
    abstract UidStore providesUidStore(UidStoreImpl uidStore);

    /**
     * The same kind of binding for the flight schedule presenter interface.
     */
    @Binds
    abstract FlightScheduleContract.Presenter providesFlightSchedulePresenter(FlightSchedulePresenter presenter);
}
