/*
 * Shows an HTML string passed in the launching intent inside a WebView, and offers a companion
 * helper that starts this screen from a fragment so the result returns to that fragment.
 */
package com.quavalor.moremenu.inbox.messagedetails

import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.webkit.WebView

import butterknife.BindView

import com.quavalor.R
import com.quavalor.baseui.BaseActivity

class InboxMessageDetailsActivity : BaseActivity() {

    override fun getLayoutResId(): Int = R.layout.activity_inbox_message_details_activity

    /**
     * ButterKnife fills this in; because it is lateinit, any read before binding throws, and
     * onCreate reads it only after super.onCreate.
     */
    @BindView(R.id.messageDetailsWebView)
    lateinit var messageDetailsWebView: WebView

    override fun getToolbarTitle(): Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra becomes an empty string, so the page is blank rather than failing. The
        // base URL is null and the content is loaded as UTF-8 text/html.
        messageDetailsWebView.loadDataWithBaseURL(null, intent.getStringExtra(WEBVIEW_DATA).orEmpty(), "text/html", "utf-8", "")
    }


    override fun enableCloseButton(): Boolean = true

    companion object {
        const val WEBVIEW_DATA = "WEBVIEW_DATA"

        /**
         * The result comes back to the given fragment, matched by requestCode.
         */
        fun startInstance(fragment: Fragment, webviewData : String, requestCode: Int) {
            val intent = Intent(fragment.context, InboxMessageDetailsActivity::class.java)
            intent.putExtra(WEBVIEW_DATA, webviewData)

            fragment.startActivityForResult(intent, requestCode)
        }
    }
}
