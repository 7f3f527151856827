/*
 * Decides which load the activity performs and how back presses behave, keeping the start URL, the
 * POST body and a flag raised by back presses. onViewCreated sends a POST with a locale cookie
 * when a body exists; otherwise it loads the locale-formatted or raw URL. setView, setUrl and
 * setPostParams must be called before onViewCreated, because it reads all three.
 */
package com.quavalor.baseui.webview;

import com.quavalor.support.preferences.SettingsPreferencesStore;

import java.io.UnsupportedEncodingException;

import javax.inject.Inject;

public class WebViewPresenter implements WebViewContract.Presenter {
    private final SettingsPreferencesStore preferencesStore;
    private final LanguageUrlFormatter languageUrlFormatter;

    private WebViewContract.View view;
    private String url;
    private String params;
    /**
     * Raised by every back press and cleared only when the start URL next finishes loading, so the
     * body is sent again at most once per such pair.
     */
    private boolean isOnBackPressed = false;

    @Inject
    public WebViewPresenter(SettingsPreferencesStore preferencesStore, LanguageUrlFormatter languageUrlFormatter) {
        this.preferencesStore = preferencesStore;
        this.languageUrlFormatter = languageUrlFormatter;
    }

    @Override
    public void setView(WebViewContract.View view) { this.view = view; }

    @Override
    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public void setPostParams(String params) {
        this.params = params;
    }

    @Override
    public void onViewCreated(boolean isFormatLocale) {
        try {
            if (params != null) {
                // The body is sent as UTF-8 bytes. For example, "a=é" becomes 4 bytes, because é
                // takes two.
                view.loadUrlWithParams(url, params.getBytes("UTF-8"), getLanguageCookie());

            } else if (isFormatLocale) {
                String formattedUrl = languageUrlFormatter.formatUrl(url);
                view.loadUrlWithoutParams(formattedUrl);

            } else {
                view.loadUrlWithoutParams(url);
            }
        } catch (UnsupportedEncodingException e) {
            view.loadUrlWithoutParams(url);
        }
    }

    @Override
    public void onViewBackPressed(boolean canGoBack, String currentUrl) {
        isOnBackPressed = true;

        if (canGoBack) {
            // Even when history exists, being on the exact start URL closes the screen instead of
            // stepping back past it.
            boolean isTrinidadTobagoFlightUpgradePage = currentUrl.equals(url);

            if (isTrinidadTobagoFlightUpgradePage) {
                view.onActivityBackPressed();
            } else {
                view.onWebViewGoBack();
            }
        } else {
            view.onActivityBackPressed();
        }
    }

    @Override
    public void onPageFinished(String pageUrl) {
        // The comparison is exact, so a start URL changed by locale formatting or a redirect never
        // matches.
        boolean isTrinidadTobagoFlightUpgradePage = pageUrl.equals(url);

        if (isTrinidadTobagoFlightUpgradePage && isOnBackPressed) {
            if (params != null) {
                // The body is sent again only on screens loaded by POST. A screen loaded without a
                // body just clears the flag.
                view.loadUrlWithParams(url, params.getBytes(), getLanguageCookie());
            }
            isOnBackPressed = false;
        }
    }

    private String getLanguageCookie() {
        // Builds the cookie from the stored locale. For example, locale "en" gives a string ending
        // in "=en".
        return "AKAMAI_SAA_LOCALE_COOKIE=" + preferencesStore.getLocale();
    }

}
