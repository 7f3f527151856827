/*
 * Shows one inbox notification's subject, full date-time and body, all read from an InboxViewModel
 * parcelled into the launching intent. The companion startInstance writes that extra under the key
 * onCreate reads, so it is the intended way in. Without the extra, the screen fails. A back button
 * is enabled.
 */
package com.quavalor.moremenu.inbox.notificationcontent

import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.widget.TextView

import com.quavalor.R
import com.quavalor.baseui.BaseActivity
import com.quavalor.moremenu.inbox.list.InboxViewModel

class NotificationContentActivity : BaseActivity() {

    override fun getLayoutResId(): Int = R.layout.activity_notification_content

    override fun getToolbarTitle(): Int = R.string.inbox_notifications_tab_label

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The !! turns a missing or wrongly keyed extra into a crash. Callers must put the model
        // under EXTRA_INBOX_VIEW_MODEL, as startInstance does.
        val inboxViewModel = intent.getParcelableExtra<InboxViewModel>(EXTRA_INBOX_VIEW_MODEL)!!

        // Each lookup is asserted non-null, so all three ids must exist in the activity's content
        // view.
        val tvSubject: TextView = findViewById<TextView>(R.id.activity_notification_content_subject)!!
        tvSubject.text = inboxViewModel.title

        val tvDatetime: TextView = findViewById<TextView>(R.id.activity_notification_content_datetime)!!
        // The text is already formatted, and no date handling happens here.
        tvDatetime.text = inboxViewModel.fullDateTime

        val tvContent: TextView = findViewById<TextView>(R.id.activity_notification_content_content)!!
        tvContent.text = inboxViewModel.description
    }

    override fun enableBackButton(): Boolean = true

    companion object {
        const val EXTRA_INBOX_VIEW_MODEL = "EXTRA_INBOX_VIEW_MODEL"

        /**
         * The model goes in as a Parcelable extra, and the result returns to the fragment under
         * requestCode.
         */
        fun startInstance(fragment: Fragment, inboxViewModel: InboxViewModel, requestCode: Int) {
            val intent = Intent(fragment.context, NotificationContentActivity::class.java)
            intent.putExtra(EXTRA_INBOX_VIEW_MODEL, inboxViewModel)

            fragment.startActivityForResult(intent, requestCode)
        }
    }
}
