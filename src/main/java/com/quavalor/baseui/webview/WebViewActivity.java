/*
 * Shows one web page inside an in-app browser screen, taking the URL, POST body, title, cookie
 * string and flags from intent extras that the startInstance overloads write. onCreate sets up the
 * WebView and passes the URL and body to the injected presenter, which calls back into
 * loadUrlWithParams or loadUrlWithoutParams to start the load. Back presses go through the
 * presenter, which chooses between stepping back in WebView history and closing the screen. After
 * each page finishes, scripts hide page elements; an optional loading dialog opens at creation and
 * closes on finish or error. File uploads keep a pending callback between the chrome client and
 * onActivityResult.
 */
package com.quavalor.baseui.webview;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.MenuItem;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivity;
import com.quavalor.baseui.R;
import com.quavalor.baseui.R2;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

public class WebViewActivity extends BaseActivity implements WebViewContract.View {

    /**
     * Request code that ties the picker started in onShowFileChooser to its result in
     * onActivityResult.
     */
    private static final int REQUEST_SELECT_FILE = 100;
    @BindView(R2.id.webView)
    WebView webView;

    @Inject
    WebViewContract.Presenter presenter;

    @Inject
    AlertDialogFactory dialogFactory;

    /**
     * The page's pending file-chooser callback. At most one is held, and it is set to null after
     * each answer so the same callback is not answered twice.
     */
    private ValueCallback<Uri[]> uploadAttachments;

    /**
     * Passes only URL, body and title. The other extras stay absent, so their getters fall back to
     * defaults: locale formatting on, no loading dialog, not the redeem flow, and a null cookie
     * type.
     */
    public static void startInstance(Context context, String url, String params, String title) {

        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(IntentExtras.URL, url);
        intent.putExtra(IntentExtras.PARAMS, params);
        intent.putExtra(IntentExtras.TITLE, title);
        context.startActivity(intent);
    }

    /**
     * Lets the caller turn locale formatting off. The presenter applies it only when the body is
     * null.
     */
    public static void startInstance(Context context, String url, String params, String title, boolean isFormatLocale) {

        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(IntentExtras.URL, url);
        intent.putExtra(IntentExtras.PARAMS, params);
        intent.putExtra(IntentExtras.TITLE, title);
        intent.putExtra(IntentExtras.FORMAT_LOCALE, isFormatLocale);
        context.startActivity(intent);
    }

    /**
     * Adds the cookie string that is set before a POST load and the loading-dialog flag. Locale
     * formatting keeps its default of true.
     */
    public static void startInstance(Context context, String url, String params, String title, String cookieType, boolean isShowLoading) {

        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(IntentExtras.URL, url);
        intent.putExtra(IntentExtras.PARAMS, params);
        intent.putExtra(IntentExtras.TITLE, title);
        intent.putExtra(IntentExtras.COOKIE_TYPE , cookieType);
        intent.putExtra(IntentExtras.IS_SHOW_LOADING  , isShowLoading);
        context.startActivity(intent);
    }

   /**
    * Also marks the redeem flights flow, which makes the toolbar home button ask for confirmation
    * before closing.
    */
   public static void startInstance(Context context, String url, String params, String title, String cookieType, boolean isShowLoading, boolean isRedeemFlightsFlow) {

        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(IntentExtras.URL, url);
        intent.putExtra(IntentExtras.PARAMS, params);
        intent.putExtra(IntentExtras.TITLE, title);
        intent.putExtra(IntentExtras.COOKIE_TYPE , cookieType);
        intent.putExtra(IntentExtras.IS_SHOW_LOADING  , isShowLoading);
        intent.putExtra(IntentExtras.IS_REDEEM_FLIGHTS_FLOW, isRedeemFlightsFlow);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_generic_webview_ui;
    }

    @Override
    protected int getToolbarTitle() {
        return R.string.empty_string;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the injected fields, including the base
        // class's, are set before the base setup and the rest of this method run.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        // Excludes the whole view tree from autofill, keeping the autofill service away from the
        // page's form fields. The flag exists from API 26.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getWindow().getDecorView().setImportantForAutofill(android.view.View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS);
        }

        // The title comes from the TITLE extra, or an empty string when it is absent. It replaces
        // the empty resource title from getToolbarTitle.
        getSupportActionBar().setTitle(getActivityTitle());

        // Settings and clients must be in place before onViewCreated, because that call starts the
        // first load straight away.
        initWebSetting();
        presenter.setView(this);
        presenter.setUrl(getURL());
        presenter.setPostParams(getPostParams());
        presenter.onViewCreated(isFormatLocale());
        // The dialog opens only if IS_SHOW_LOADING was true. The client callbacks close it on
        // finish or error.
        showLoadingSpinner();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar home button is handled, yet every item returns true and so counts as
        // consumed.
        if (item.getItemId() == android.R.id.home) {
            if (isRedeemFlightsFlow()) {
                // Finishing happens only if the user confirms in the leave dialog. Dismissing the
                // dialog keeps the screen.
                DialogInterface.OnClickListener positiveListener = (dialog, whichButton) -> finish();
                dialogFactory.getLeaveConfirmation(
                        this,
                        R.string.search_flight_redeem_flights_close_button_pop_up_title,
                        R.string.search_flight_redeem_flights_close_button_pop_up_message,
                        positiveListener
                ).show();
            } else {
                finish();
            }
        }

        return true;
    }

    @Override
    public void loadUrlWithoutParams(String url) {
        webView.loadUrl(url);
    }

    @Override
    public void loadUrlWithParams(String url, byte[] postParams, String cookie) {
        // A registration form URL wipes all stored cookies first, so the cookies set below are the
        // only ones left for it. removeAllCookies runs asynchronously, so the load waits for it.
        if (url.contains("/registration-form/")){
            CookieManager.getInstance().removeAllCookies(removed -> {
                enableCookie(url, getCookieType(), cookie);
                webView.postUrl(url, postParams);
            });
            return;
        }
        // Outside the registration form, these cookies are added on top of any already stored, and
        // the body is then sent as a POST.
        enableCookie(url, getCookieType(), cookie);
        webView.postUrl(url, postParams);
    }

    @Override
    public void onActivityBackPressed() {
        // Calls the default back handling directly, skipping this class's override, so the
        // presenter is not asked a second time.
        super.onBackPressed();
    }

    @Override
    public void onWebViewGoBack() {
        webView.goBack();
    }

    @Override
    public void onBackPressed() {
        // The presenter decides whether to step back in web history or leave the screen.
        presenter.onViewBackPressed(webView.canGoBack(), webView.getUrl());
    }

    private void clearCookies() {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookies(null);
        cookieManager.flush();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebSetting() {
        // get the webview settings instance
        WebSettings webSettings = webView.getSettings();
        // Pages may open windows from script and use DOM storage. With LOAD_NO_CACHE, each load
        // goes to the network instead of the cache.
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        // Lets a page's viewport meta tag set the layout width.
        webSettings.setUseWideViewPort(true);

        // JavaScript must be on for the pages and for the evaluateJavascript calls in injectCSS
        // and hideElements.
        webSettings.setJavaScriptEnabled(true);

        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onShowFileChooser(WebView mWebView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // A new chooser request while one is pending answers the old callback with null
                // (no files), so only the newest request waits for a result.
                if (uploadAttachments != null) {
                    uploadAttachments.onReceiveValue(null);
                    uploadAttachments = null;
                }

                uploadAttachments = filePathCallback;

                Intent intent = fileChooserParams.createIntent();
                // Widens the picker to any MIME type, whatever accept types fileChooserParams
                // carried.
                intent.setType("*/*");
                try {
                    startActivityForResult(intent, REQUEST_SELECT_FILE);
                } catch (ActivityNotFoundException e) {
                    // Returning false tells the WebView that no chooser was shown, so the callback
                    // is dropped here instead of waiting for a result.
                    uploadAttachments = null;
                    return false;
                }
                return true;
            }
        });

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Element hiding runs after every finished page. The presenter then checks whether
                // a back press to the start URL needs the POST sent again.
                injectCSS();
                hideElements();
                presenter.onPageFinished(url);
                hideLoadingSpinner();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // Only URLs that literally end in .pdf go to an external PDF viewer. For example,
                // ".../ticket.pdf?x=1" does not match and is loaded in the WebView.
                if (url.endsWith(".pdf")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(Uri.parse(url), "application/pdf");
                    try {
                        webView.getContext().startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // if no Application on Device available to open native PDF reader
                        webView.loadUrl("https://docs.google.com/viewer?url=" + url);
                    }
                    return true;
                } else {
                    // Every other URL is loaded in this same WebView and true is returned, so no
                    // link is handed to an external browser.
                    webView.loadUrl(url);
                    return true;
                }
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
                // The spinner is hidden and the load is cancelled.
                handler.cancel();
                hideLoadingSpinner();
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                // HTTP errors only close the dialog. Whatever the server returned still shows.
                super.onReceivedHttpError(view, request, errorResponse);
                hideLoadingSpinner();
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(webView, request, error);
                hideLoadingSpinner();
            }

            // Older error callback used before API 23, handled the same way.
            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                super.onReceivedError(webView, errorCode, description, failingUrl);
                hideLoadingSpinner();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Ignores unrelated results and results that arrive with no pending callback.
        if (requestCode != REQUEST_SELECT_FILE || uploadAttachments == null) {
            return;
        }

        Uri[] results;
        // parseResult returns null for a cancelled pick, and that null reaches the page as no
        // files.
        results = WebChromeClient.FileChooserParams.parseResult(resultCode, intent);
        uploadAttachments.onReceiveValue(results);
        uploadAttachments = null;
    }

    /**
     * Stores two cookie strings for the same URL: the COOKIE_TYPE extra and the presenter's locale
     * cookie.
     */
    private void enableCookie(String url, String cookieType, String cookieParam) {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setCookie(url, cookieType);
        cookieManager.setCookie(url, cookieParam);
    }

    /**
     * Each script runs as its own call, so one that throws in the page (for example, on a missing
     * element id) does not stop the later ones.
     */
    private void injectCSS() {
        // Hides every element with class popup--cookie. The loop does nothing when none match.
        webView.evaluateJavascript(
                "(function(){" +
                        "var x = document.querySelectorAll('.popup--cookie');" +
                        "for(var i = 0; i< x.length; i++){" +
                        "x[i].style.display = 'none';}" +
                        "})();", null
        );

        webView.evaluateJavascript(
                "(function(){" +
                        "document.getElementById('smartbanner').style.display = 'none';" +
                        "})();", null
        );
        webView.evaluateJavascript(
                "(function(){" +
                        "document.getElementById('askBot').style.display = 'none';" +
                        "})();", null
        );
    }

    /**
     * Indexing [0] on a class absent from the page throws and ends that script. Splitting into
     * three calls keeps one group's missing elements from blocking the other groups.
     */
    private void hideElements() {
        webView.evaluateJavascript(
                "(function(){" +
                        "document.getElementsByClassName('header')[0].style.display='none';" +
                        "document.getElementsByClassName('footer')[0].style.display='none';" +
                        "document.getElementsByClassName('block-2 login-message')[0].style.display='none';" +
                        "document.getElementsByClassName('wrap-widget-1 faq-Align')[0].style.display='none';;" +
                        "})();", null
        );

        webView.evaluateJavascript("(function(){" +
                "(document.getElementById('form-booking-1')).getElementsByClassName('alert-block')[0].style.display='none';" +
                "document.getElementsByClassName('cancel-all-flight')[0].style.display='none';;" +
                "})();", null
        );

        // Handles entries at indexes 0 to 3. On a page with fewer, the script stops at the first
        // missing index, and the entries hidden before it stay hidden.
        webView.evaluateJavascript("(function(){" +
                "document.getElementsByClassName('boarding-pass')[0].style.display='none';" +
                "document.getElementsByClassName('cancel-flight')[0].style.display='none';" +
                "document.getElementsByClassName('booking-confirm__desc')[0].style.display='none';" +
                "document.getElementsByClassName('boarding-pass')[1].style.display='none';" +
                "document.getElementsByClassName('cancel-flight')[1].style.display='none';" +
                "document.getElementsByClassName('booking-confirm__desc')[1].style.display='none';" +
                "document.getElementsByClassName('boarding-pass')[2].style.display='none';" +
                "document.getElementsByClassName('cancel-flight')[2].style.display='none';" +
                "document.getElementsByClassName('booking-confirm__desc')[2].style.display='none';" +
                "document.getElementsByClassName('boarding-pass')[3].style.display='none';" +
                "document.getElementsByClassName('cancel-flight')[3].style.display='none';" +
                "document.getElementsByClassName('booking-confirm__desc')[3].style.display='none';;" +
                "})();", null
        );
    }

    private String getActivityTitle() {
        String title = getIntent().getStringExtra(IntentExtras.TITLE);
        // Falls back to an empty string so setTitle never receives null.
        return title != null ? title : "";
    }

    private String getCookieType() { return getIntent().getStringExtra(IntentExtras.COOKIE_TYPE); }

    private String getURL() {
        return getIntent().getStringExtra(IntentExtras.URL);
    }

    private String getPostParams() {
        return getIntent().getStringExtra(IntentExtras.PARAMS);
    }

    /**
     * Defaults to false, so the dialog appears only when a caller asks for it.
     */
    private boolean isShowLoading () { return getIntent().getBooleanExtra(IntentExtras.IS_SHOW_LOADING, false); }

    private boolean isRedeemFlightsFlow() {
        return getIntent().getBooleanExtra(IntentExtras.IS_REDEEM_FLIGHTS_FLOW, false);
    }

    private boolean isFormatLocale() {
        // Defaults to true, unlike the other flags, so callers that omit it get locale-formatted
        // URLs.
        return getIntent().getBooleanExtra(IntentExtras.FORMAT_LOCALE, true);
    }

    /**
     * Keys shared by the startInstance writers and the getters below. The constants are
     * package-private, so only this package reads them.
     */
    public static class IntentExtras {
        static final String URL = "url";
        static final String PARAMS = "params";
        static final String TITLE = "title";
        static final String IS_SHOW_LOADING = "isShowLoading";
        static final String COOKIE_TYPE = "cookieType";
        static final String IS_REDEEM_FLIGHTS_FLOW = "isRedeemFlightsFlow";
        static final String FORMAT_LOCALE = "isFormatLocale";

    }

    private void showLoadingSpinner() {
        // hideLoadingSpinner checks the same flag, so the dialog is opened and closed only as a
        // pair.
        if(isShowLoading()) {
            showSqLoadingDialog();
        }
    }

    private void hideLoadingSpinner() {
        if(isShowLoading()) {
            hideSqLoadingDialog();
        }
    }

    @Override
    protected boolean enableBackButton() {
        return true;
    }

    @Override
    protected boolean enableCloseButton() {
        return true;
    }
}
