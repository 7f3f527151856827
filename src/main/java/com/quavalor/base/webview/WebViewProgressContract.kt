/*
 * Splits the web screen into a presenter that builds the cookies and the POST body, and a view
 * that applies them to the WebView.
 */
package com.quavalor.base.webview

interface WebViewProgressContract {
    interface Presenter {
        fun setView(view: View)
        fun onViewCreated(url: String, cookie: String)
        fun loadUrlWithParams(url : String, params: String)
    }

    interface View {
        fun setCookies(url: String, strCookie: String, languageCookie: String)
        fun loadWebView(url: String, params: ByteArray)
    }
}
