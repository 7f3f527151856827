/*
 * Shows a filter screen for a media list, with toolbar and background colours taken from the theme
 * held by krisWorldThemeManager. onCreate injects dependencies, paints the screen from the theme,
 * and subscribes to theme changes so the same painting runs again whenever the manager emits. It
 * then reads the media code from the launching intent. The theme subscription is held in
 * disposableManager and released in onDestroy.
 */
package com.quavalor.krisworld.medialist.view.common;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;

import com.quavalor.help.companionapp.common.db.KrisWorldPlayListAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.R;
import com.quavalor.krisworld.common.baseui.KrisWorldBaseActivity;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeHandlerInterface;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeManager;
import com.quavalor.krisworld.common.scheduler.BaseSchedulerProvider;
import com.quavalor.krisworld.di.DisposableManager;
import com.quavalor.krisworld.ife.panasonic.IFEConnectionManagerInterface;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

public class KrisWorldMediaFilterActivity extends KrisWorldBaseActivity implements HasSupportFragmentInjector {

    public static final String TAG = "KrisWorldMediaFilterActivity";

    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;

    @Inject
    IFEConnectionManagerInterface ifeConnectionManagerInterface;

    @Inject
    DispatchingAndroidInjector<Activity> activityDispatchingAndroidInjector;

    @Inject
    BaseSchedulerProvider baseSchedulerProvider;

    @Inject
    KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface;

    @Inject
    DisposableManager disposableManager;

    @Inject
    KrisWorldThemeManager krisWorldThemeManager;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.toolbar_title)
    AppCompatTextView toolbarTitle;

    @BindView(R.id.krisworld_filter_layout)
    View krisWorldFilterLayout;

    private Context context;
    private int mediaCode;
    KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface;

    /**
     * Ignores the emitted handler and re-runs setUpUiFromTheme, which fetches the handler from the
     * theme manager itself.
     */
    private Consumer<KrisWorldThemeHandlerInterface> krisWorldThemeHandlerInterfaceConsumer = krisWorldThemeHandlerInterface -> setUpUiFromTheme();

    /**
     * Lets Dagger build the activity through KrisWorldMediaFilterActivity_Factory. Fields are
     * assigned only after construction, so none of them can be used inside this constructor.
     */
    @Inject
    public KrisWorldMediaFilterActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setUpUiFromTheme and setUpListener, because they dereference
        // krisWorldThemeManager and disposableManager.
        AndroidInjection.inject(this);
        WeakReference<Context> wrContext = new WeakReference<>(this);
        // The activity is alive at this point, so get() returns this activity and setUpUiFromTheme
        // can rely on context being non-null.
        context = wrContext.get();

        setUpUiFromTheme();
        setUpListener();
        setUpUI();
    }

    private void setUpUI() {
        // An intent without the "media_code" extra yields 0.
        mediaCode = getIntent().getIntExtra("media_code", 0);
    }


    @Override
    protected void setUpUiFromTheme() {
        super.setUpUiFromTheme();
        // Read again on every call, so a theme change replaces the cached handler before any
        // colour is applied.
        krisWorldThemeHandlerInterface = krisWorldThemeManager.getKrisWorldThemeHandlerInterface();

        // layout bg color
        krisWorldFilterLayout.setBackgroundColor(ContextCompat.getColor(context, krisWorldThemeHandlerInterface.getBackgroundColor()));

        // toolbar
        getSupportActionBar().setHomeAsUpIndicator(krisWorldThemeHandlerInterface.getBackButtonDrawable());
        toolbarTitle.setTextColor(getResources().getColor(krisWorldThemeHandlerInterface.getBaseTextColor()));
        toolbar.setBackgroundColor(ContextCompat.getColor(this, krisWorldThemeHandlerInterface.getActionBarBgColor()));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home button finishes the screen, but true is returned for every item, so no
        // selection reaches the superclass handler.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    @Override
    protected void setUpListener() {
        super.setUpListener();
        // The returned disposable is tracked so onDestroy can dispose it along with anything else
        // the manager holds.
        disposableManager.add(krisWorldThemeManager.subscribeKrisWorldTheme(krisWorldThemeHandlerInterfaceConsumer));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_krisworld_media_filter;
    }

    @Override
    protected int getToolbarTitle() {
        return R.string.filter;
    }

    @Override
    protected boolean enableBackButton() {
        return true;
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    @Override
    protected void onDestroy() {
        // Disposed before super.onDestroy, so no theme emission reaches setUpUiFromTheme once
        // teardown begins.
        disposableManager.dispose();
        super.onDestroy();
    }
}
