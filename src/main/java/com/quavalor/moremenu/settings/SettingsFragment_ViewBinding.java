/*
 * Connects SettingsFragment's view fields and click handlers to its layout, and later disconnects
 * them. The constructor finds each required view by id, casts it to the field's type and writes it
 * into the fragment's fields. Five of those views also get a debouncing click listener that calls
 * a fragment method. unbind clears the fragment's fields and removes those listeners, and may run
 * only once for each binding object.
 */
package com.quavalor.moremenu.settings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.R;
import com.quavalor.baseui.widgets.SqMaterialSwitch;

@SuppressWarnings("unchecked")
public class SettingsFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; that null is how a second unbind is detected.
     */
    private SettingsFragment target;
    /**
     * The clickable views are kept here because three of them have no field on the fragment;
     * unbind needs these references to remove their listeners.
     */
    private View loginButtonView;
    private View logoutButtonView;
    private View locationContainerView;
    private View languageContainerView;
    private View cityContainerView;

    @UiThread
    public SettingsFragment_ViewBinding(final SettingsFragment target, View source) {
        this.target = target;

        View view;
        // The description string is used only in the exception that findRequiredView throws when
        // the layout has no view with this id.
        view = Utils.findRequiredView(source, R.id.settings_login_button, "field 'loginButton' and method 'loginButtonClicked'");
        // castView throws if the view found is not a TextView, naming the field in the message.
        target.loginButton = Utils.castView(view, R.id.settings_login_button, "field 'loginButton'", TextView.class);
        loginButtonView = view;
        // A debouncing listener drops a second click that arrives before it re-enables, so a
        // double tap calls loginButtonClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.loginButtonClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.settings_logout_button, "field 'logoutButton' and method 'logoutButtonClicked'");
        target.logoutButton = Utils.castView(view, R.id.settings_logout_button, "field 'logoutButton'", TextView.class);
        logoutButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.logoutButtonClicked();
            }
        });
        // findRequiredViewAsType finds and casts in one step, throwing if the view is missing or
        // is not an SqMaterialSwitch.
        target.flightAlertsSwitch = Utils.findRequiredViewAsType(source, R.id.settings_flight_alerts_switch, "field 'flightAlertsSwitch'", SqMaterialSwitch.class);
        target.marketingSwitch = Utils.findRequiredViewAsType(source, R.id.settings_marketing_switch, "field 'marketingSwitch'", SqMaterialSwitch.class);
        target.reminderSwitch = Utils.findRequiredViewAsType(source, R.id.settings_reminder_switch, "field 'reminderSwitch'", SqMaterialSwitch.class);
        // This container and securityView are kept as plain View, with no cast.
        target.preferencesContainer = Utils.findRequiredView(source, R.id.settings_preferences_container, "field 'preferencesContainer'");
        target.locationPreference = Utils.findRequiredViewAsType(source, R.id.settings_preferences_location, "field 'locationPreference'", TextView.class);
        target.cityPreference = Utils.findRequiredViewAsType(source, R.id.settings_preferences_city, "field 'cityPreference'", TextView.class);
        target.languagePreference = Utils.findRequiredViewAsType(source, R.id.settings_preferences_language, "field 'languagePreference'", TextView.class);
        target.securityView = Utils.findRequiredView(source, R.id.settings_security_switch_root, "field 'securityView'");
        target.securitySwitch = Utils.findRequiredViewAsType(source, R.id.settings_security_switch, "field 'securitySwitch'", SqMaterialSwitch.class);
        target.versionText = Utils.findRequiredViewAsType(source, R.id.settings_version, "field 'versionText'", TextView.class);
        // Only a click handler is bound here; the container itself is not stored on the fragment,
        // just in locationContainerView.
        view = Utils.findRequiredView(source, R.id.settings_preferences_location_container, "method 'onClickLocationPickerContainer'");
        locationContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickLocationPickerContainer();
            }
        });
        view = Utils.findRequiredView(source, R.id.settings_preferences_language_container, "method 'onClickLanguageDropdownContainer'");
        languageContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickLanguageDropdownContainer();
            }
        });
        view = Utils.findRequiredView(source, R.id.settings_preferences_city_container, "method 'onClickCityPickerContainer'");
        cityContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickCityPickerContainer();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingsFragment target = this.target;
        // A second unbind on the same binding object throws rather than clearing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared first, so a failure further down still leaves this binding marked
        // as unbound.
        this.target = null;

        // Nulling the fields lets the fragment drop its references to a destroyed view tree.
        target.loginButton = null;
        target.logoutButton = null;
        target.flightAlertsSwitch = null;
        target.marketingSwitch = null;
        target.reminderSwitch = null;
        target.preferencesContainer = null;
        target.locationPreference = null;
        target.cityPreference = null;
        target.languagePreference = null;
        target.securityView = null;
        target.securitySwitch = null;
        target.versionText = null;

        // The anonymous listeners hold the fragment, so removing them stops the views from keeping
        // it alive.
        loginButtonView.setOnClickListener(null);
        loginButtonView = null;
        logoutButtonView.setOnClickListener(null);
        logoutButtonView = null;
        locationContainerView.setOnClickListener(null);
        locationContainerView = null;
        languageContainerView.setOnClickListener(null);
        languageContainerView = null;
        cityContainerView.setOnClickListener(null);
        cityContainerView = null;
    }
}
