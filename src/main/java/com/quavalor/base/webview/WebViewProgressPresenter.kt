/*
 * Turns the screen's inputs into WebView calls: it adds a locale cookie from the settings store
 * next to the caller's cookie, and it encodes params into a POST body. setView must run before
 * either of the other methods.
 */
package com.quavalor.base.webview

import com.quavalor.support.preferences.SettingsPreferencesStore

import javax.inject.Inject

class WebViewProgressPresenter @Inject constructor(private val preferenceStore: SettingsPreferencesStore) : WebViewProgressContract.Presenter {
    private lateinit var view: WebViewProgressContract.View

    override fun setView(view: WebViewProgressContract.View) {
        this.view = view
    }

    override fun onViewCreated(url: String, cookie: String) {
        view.setCookies(url, cookie, "AKAMAI_SAA_LOCALE_COOKIE=${preferenceStore.getLocale()}")
    }

    override fun loadUrlWithParams(url: String, params: String) {
        // Kotlin's toByteArray encodes as UTF-8, so "a=1&b=2" becomes 7 bytes.
        val postParams = params.toByteArray()
        view.loadWebView(url, postParams)
    }
}
