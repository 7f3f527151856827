/*
 * Shows server-supplied HTML in a WebView and hands back the PaRes value the page submits.
 * startInstance passes the HTML as an extra and starts the activity for a result, and onCreate
 * sets up the WebView before loading that HTML. On each finished page, WebViewClientFor3DS injects
 * script that reports every form's action and fields to FormDataInterface. For a form aimed at
 * PAYMENT_RETURN_URL, FormDataInterface extracts PaRes, sets RESULT_OK and finishes.
 */
package com.quavalor.booking.payment.details.threeds;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.quavalor.R;
import com.quavalor.ui.BaseAppActivity;

public class ThreeDSActivity extends BaseAppActivity {

  /**
   * A page at exactly this address is stopped and gets no script, while any form action that
   * merely starts with it produces the result.
   */
  private static final String PAYMENT_RETURN_URL = "https://payment-return.example";

  public static class IntentExtras {
    public static final String HTML_CONTENT = "htmlContent";
    public static final String OTP_RESULT = "pasRes";
  }

  public static void startInstance(final Activity activity, String htmlContent, int requestCode) {
    Intent intent = new Intent(activity, ThreeDSActivity.class);
    intent.putExtra(ThreeDSActivity.IntentExtras.HTML_CONTENT, htmlContent);
    activity.startActivityForResult(intent, requestCode);
  }

  @BindView(R.id.threedsWebView)
  WebView webView;

  @BindView(R.id.toolbar_progress)
  ProgressBar progressBar;

  @Override
  protected void onCreate(@Nullable final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    initWebSetting();

    // Must follow initWebSetting, so the JavaScript interface and both clients are in place before
    // the first page loads.
    webView.loadDataWithBaseURL(null, getHtmlData(), "text/html", "UTF-8", null);
  }

  @Override
  protected int getToolbarTitle() {
    return 0;
  }

  @Override
  protected boolean enableCloseButton() {
    return true;
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.activity_three_ds;
  }

  @SuppressLint("SetJavaScriptEnabled")
  private void initWebSetting() {
    final WebSettings webSettings = webView.getSettings();
    webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
    webSettings.setDomStorageEnabled(true);
    webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
    webSettings.setUseWideViewPort(true);
    webSettings.setJavaScriptEnabled(true);
    // Exposes FormDataInterface to page scripts as window.ThreeDSFormData, the name jsCode calls.
    webView.addJavascriptInterface(new FormDataInterface(), "ThreeDSFormData");

    webView.setWebViewClient(new WebViewClientFor3DS());
    webView.setWebChromeClient(new WebChromeClient() {

      @Override
      public void onProgressChanged(final WebView view, final int newProgress) {
        // The bar stays indeterminate, as set at the end of initWebSetting, until progress passes
        // 50. For example, 30 leaves it spinning, while 70 switches it to determinate and shows
        // 70.
        if (newProgress > 50) {
          if (progressBar.isIndeterminate()) {
            progressBar.setIndeterminate(false);
          }
          progressBar.setProgress(newProgress);
        }

        if (newProgress == 100) {
          // Hides the bar two seconds after a page reports 100, posting to the current thread's
          // looper.
          new Handler().postDelayed(() -> progressBar.setVisibility(View.GONE), 2000);
        }
      }
    });

    progressBar.setIndeterminate(true);
  }

  private String getHtmlData() {
    return getIntent().getStringExtra(IntentExtras.HTML_CONTENT);
  }

  private class WebViewClientFor3DS extends WebViewClient {

    // Collects every form on the page and hands its action and fields to FormDataInterface
    private final String jsCode = "function parseForm(form){" +
        "var values='';" +
        "for(var i=0 ; i< form.elements.length; i++){" +
        "   values+=form.elements[i].name+'='+form.elements[i].value+'&'" +
        "}" +
        "var url=form.action;" +
        "console.log('parse form fired');" +
        "window.ThreeDSFormData.processFormData(url,values);" +
        "   }" +
        "for(var i=0 ; i< document.forms.length ; i++){" +
        "   parseForm(document.forms[i]);" +
        "};";

    @Override
    public void onPageStarted(final WebView view, final String url, final Bitmap favicon) {
      // Loading of the return address is cut off, so that page is never shown.
      if (url.equals(PAYMENT_RETURN_URL)) {
        view.stopLoading();
      } else {
        super.onPageStarted(view, url, favicon);
      }
    }

    @Override
    public void onPageFinished(final WebView view, final String url) {
      if (url.equals(PAYMENT_RETURN_URL)) {
        return;
      }
      // Runs on every other finished page, so each page's forms get reported. The wrapping
      // function keeps parseForm and the loop variable out of the page's globals.
      view.loadUrl("javascript:(function() { " + jsCode + "})()");
      super.onPageFinished(view, url);
    }
  }

  private class FormDataInterface {

    /**
     * Checked before any handling, so once a PaRes has been captured, later form reports are
     * ignored.
     */
    String paRes = null;

    @JavascriptInterface
    @SuppressWarnings("unused")
    public void processFormData(String url, String formData) {
      // startsWith lets the form action carry a path or query after the return address.
      if (url.startsWith(PAYMENT_RETURN_URL) && paRes == null) {
        final String[] formDataList = formData.split("&");

        for (String testString : formDataList) {
          // Matches any field whose name begins with PaRes. The value is everything after the
          // first '=', and a later match overwrites an earlier one; for example, 'PaRes=ab=c'
          // gives 'ab=c'.
          if (testString.startsWith("PaRes")) {
            paRes = testString.substring(testString.indexOf("=") + 1, testString.length());
          }
        }

        // The result is set even when no PaRes field was found, in which case OTP_RESULT holds
        // null.
        Intent data = new Intent();
        data.putExtra(IntentExtras.OTP_RESULT, paRes);
        setResult(RESULT_OK, data);
        finish();
      }
    }
  }
}
