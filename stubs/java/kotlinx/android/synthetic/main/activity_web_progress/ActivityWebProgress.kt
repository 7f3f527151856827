// Stand-in for the Kotlin Android Extensions' generated view accessors of layout activity_web_progress.
@file:JvmName("ActivityWebProgressKt")

package kotlinx.android.synthetic.main.activity_web_progress

import android.app.Activity
import android.webkit.WebView
import android.widget.ProgressBar
import com.quavalor.R

val Activity.webview_progress: WebView
    get() = findViewById<WebView>(R.id.webview_progress)!!

val Activity.toolbar_progress: ProgressBar
    get() = findViewById<ProgressBar>(R.id.toolbar_progress)!!
