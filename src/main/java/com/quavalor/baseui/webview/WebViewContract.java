/*
 * Contract of the generic web view screen. The presenter receives the url and post params, then
 * tells the view how to load the page and how to handle back.
 */
package com.quavalor.baseui.webview;

/**
 * Contract between the generic web view screen and its presenter.
 */
public interface WebViewContract {

    interface View {
        void loadUrlWithoutParams(String url);

        void loadUrlWithParams(String url, byte[] postParams, String cookie);

        void onActivityBackPressed();

        void onWebViewGoBack();
    }

    interface Presenter {
        void setView(View view);

        void setUrl(String url);

        void setPostParams(String params);

        void onViewCreated(boolean isFormatLocale);

        void onViewBackPressed(boolean canGoBack, String currentUrl);

        void onPageFinished(String pageUrl);
    }
}
