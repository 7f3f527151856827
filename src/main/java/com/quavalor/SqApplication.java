package com.quavalor;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.support.v4.app.Fragment;

import com.jakewharton.threetenabp.AndroidThreeTen;
import com.quavalor.common.components.AppComponent;
import com.quavalor.common.components.DaggerAppComponent;
import com.quavalor.common.modules.AppModule;
import com.quavalor.foundation.LocaleHook;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;
import dagger.android.HasServiceInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

/**
 * Builds the one AppComponent when the process starts. Activities, services and fragments injected
 * through AndroidInjection find their injectors here; widgets and other fragments reach the
 * component through getAppComponent(). LocaleHook, registered here, puts the settings' language on
 * every activity.
 */
public class SqApplication extends Application implements HasActivityInjector, HasServiceInjector, HasSupportFragmentInjector {

    @Inject
    DispatchingAndroidInjector<Activity> activityInjector;

    @Inject
    DispatchingAndroidInjector<Service> serviceInjector;

    @Inject
    DispatchingAndroidInjector<Fragment> supportFragmentInjector;

    @Inject
    LocaleHook localeHook;

    private AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        // The ThreeTen date classes need their time-zone rules loaded before the first screen uses them.
        AndroidThreeTen.init(this);
        appComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .build();
        appComponent.inject(this);
        // Applies the chosen locale to each activity and recreates the main screen once it changed.
        registerActivityLifecycleCallbacks(localeHook);
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        return activityInjector;
    }

    @Override
    public AndroidInjector<Service> serviceInjector() {
        return serviceInjector;
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return supportFragmentInjector;
    }
}
