/*
 * Hosts a WebView that POSTs a form body to a URL taken from the launching Intent, after setting
 * cookies for that URL. startInstance packs the extras, and onCreate reads them back through the
 * getters near the end of the class. onCreate then hands itself to the presenter, which calls back
 * setCookies and then loadWebView in that order. The Up button and Back both go through
 * showConfirmationAndExit, where webViewType chooses a leave dialog or an immediate finish.
 */
package com.quavalor.base.webview

import android.annotation.SuppressLint
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.quavalor.baseui.AlertDialogFactory
import com.quavalor.baseui.BaseActivity

import dagger.android.AndroidInjection

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_web_progress.*

class WebViewProgressActivity : BaseActivity(), WebViewProgressContract.View {
    private val toolBarTitle : String = "https://www.carrier.example/..."

    @Inject
    lateinit var presenter: WebViewProgressContract.Presenter

    @Inject
    lateinit var dialogFactory: AlertDialogFactory

    override fun enableCloseButton(): Boolean = true

    override fun getLayoutResId(): Int = R.layout.activity_web_progress

    override fun getToolbarTitle(): Int = 0

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so presenter and dialogFactory are set before
        // anything uses them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        supportActionBar!!.title = activityTitle
        initWebSetting()
        // This must come before the other presenter calls, because the presenter's view is
        // lateinit and reading it earlier throws UninitializedPropertyAccessException.
        presenter.setView(this)
        // The presenter calls setCookies from inside this call, so the cookies are in place before
        // the POST on the next line.
        presenter.onViewCreated(url, cookieType)
        presenter.loadUrlWithParams(url, params)
    }

    override fun setCookies(url: String, strCookie: String, languageCookie: String) {
        val cookieManager = CookieManager.getInstance()
        // Both cookies are set on the same URL, and the second one carries the locale.
        cookieManager.setCookie(url, strCookie)
        cookieManager.setCookie(url, languageCookie)
    }

    override fun loadWebView(url: String, params: ByteArray) {
        // The bytes are sent as the request body of a POST, so an empty params string sends an
        // empty body.
        webview_progress.postUrl(url, params)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar Up button confirms the same way as Back, and returning true consumes the
            // event.
            android.R.id.home -> {
                showConfirmationAndExit()
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This clears every cookie in the app-wide CookieManager, not only the ones set here, when
        // the activity is destroyed.
        CookieManager.getInstance().removeAllCookies { }
    }

    override fun onBackPressed() {
        showConfirmationAndExit()
    }

    // With webViewType 1 or 2 a dialog appears first, and with 3 the activity finishes at once.
    // Any other value matches no branch, so Back and Up do nothing.
    private fun showConfirmationAndExit() {
        when (webViewType) {
            1 -> showMultiCityLeaveConfirmation()
            2 -> showOrbLeaveConfirmation()
            3 -> finish()
        }
    }

    private fun showMultiCityLeaveConfirmation() {
        // The listener passed here finishes the activity when the dialog calls it.
        dialogFactory.getLeaveConfirmation(
                this,
                R.string.multicity_booking_close_button_popup_title,
                R.string.multicity_booking_close_button_popup_message,
                DialogInterface.OnClickListener { _, _ -> finish() }
        ).show()
    }

    private fun showOrbLeaveConfirmation() {
        dialogFactory.getLeaveConfirmation(
                this,
                R.string.search_flight_redeem_flights_close_button_pop_up_title,
                R.string.search_flight_redeem_flights_close_button_pop_up_message,
                DialogInterface.OnClickListener { _, _ -> finish() }
        ).show()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebSetting() {
        webview_progress.settings.apply {
            javaScriptCanOpenWindowsAutomatically = true
            domStorageEnabled = true
            // LOAD_NO_CACHE makes every load go to the network instead of using cached pages.
            cacheMode = WebSettings.LOAD_NO_CACHE
            useWideViewPort = true
            javaScriptEnabled = true
        }

        webview_progress.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // Every navigation is reloaded inside this WebView with a GET and marked as
                // handled, so links stay in the app.
                view!!.loadUrl(request!!.url.toString())
                return true
            }
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // The script runs after each page load, because elements hidden on one page come
                // back when the next page loads.
                injectCssToHideCookiePopUp()
            }
        }
        webview_progress.webChromeClient = WebChromeClient()

        webview_progress.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // Hide the toolbar progress once the page has fully loaded
                toolbar_progress.visibility = if (newProgress < 100) android.view.View.VISIBLE else android.view.View.GONE
            }
        }
        // The bar animates without a percentage. Its visibility is driven only by
        // onProgressChanged.
        toolbar_progress.isIndeterminate = true
    }

    // These getters read the Intent on every access. A missing title, cookie type or params
    // becomes an empty string.
    private val activityTitle get() = intent.getStringExtra(IntentExtras.TITLE) ?: ""
    private val cookieType get() = intent.getStringExtra(IntentExtras.COOKIE_TYPE) ?: ""
    // Throws NullPointerException if the URL extra is missing.
    private val url: String get() = intent.getStringExtra(IntentExtras.URL)!!
    private val params get() = intent.getStringExtra(IntentExtras.PARAMS) ?: ""
    // If the extra is absent, the default of 3 makes Back finish without a dialog.
    private val webViewType get() = intent.getIntExtra(IntentExtras.WEB_VIEW_TYPE, 3)

    // The script sets display to none on every element with class popup--cookie present at that
    // moment, and the null callback discards its result.
    private fun injectCssToHideCookiePopUp() {
        val jScript: String = "(function(){var x = document.querySelectorAll('.popup--cookie');for(var i = 0; i< x.length; i++){x[i].style.display = 'none';}})();"
        webview_progress.evaluateJavascript(jScript, null)
    }

    companion object {
        object IntentExtras {
            const val URL: String = "url"
            const val PARAMS: String = "params"
            const val COOKIE_TYPE: String = "cookieType"
            const val WEB_VIEW_TYPE: String = "webViewType"
            const val TITLE: String = "title"
        }

        /**
         * Null params or cookieType are stored as null extras, which the getters turn into empty
         * strings.
         */
        fun startInstance(activity: Activity, url: String, params: String?, title: String, cookieType: String?, webViewType: Int = 3) {
            val intent = Intent(activity, WebViewProgressActivity::class.java)
            intent.putExtra(IntentExtras.URL, url)
            intent.putExtra(IntentExtras.PARAMS, params)
            intent.putExtra(IntentExtras.COOKIE_TYPE, cookieType)
            intent.putExtra(IntentExtras.WEB_VIEW_TYPE, webViewType)
            intent.putExtra(IntentExtras.TITLE, title)
            activity.startActivity(intent)
        }
    }
}
