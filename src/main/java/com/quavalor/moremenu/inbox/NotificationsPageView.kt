/*
 * A scrollable pager page that inflates the notifications layout and shows inbox items in a
 * vertical list, or an empty-state container instead. setUp runs from init, so the adapter and
 * click callback are in place before any setViewModels call. The callback passed in goes to the
 * adapter, which hands it to each row. Callers switch between list and empty state with
 * onNotificationAvailable and onNotificationUnavailable.
 */
package com.quavalor.moremenu.inbox

import android.app.Activity
import android.support.constraint.ConstraintLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.widget.ScrollView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder

import com.quavalor.R
import com.quavalor.baseui.ViewPagerAdapter
import com.quavalor.moremenu.inbox.list.InboxAdapter
import com.quavalor.moremenu.inbox.list.InboxViewHolder
import com.quavalor.moremenu.inbox.list.InboxViewModel

class NotificationsPageView(context: Activity?, private val onInboxItemClickedCallback: InboxViewHolder.OnInboxItemClickedCallback) : ScrollView(context),
        ViewPagerAdapter.PageContainer {

    @BindView(R.id.notification_list) lateinit var notifications: RecyclerView
    @BindView(R.id.no_notifications_found_container) lateinit var noNotificationFoundContainer: ConstraintLayout
    private lateinit var unbinder: Unbinder

    init {
        setUp()
    }

    private fun setUp() {
        // Attaching to this view makes the layout's children its own, and this must happen before
        // bind so the bound ids exist.
        LayoutInflater.from(context).inflate(R.layout.inbox_view_notifications, this, true)
        unbinder = ButterKnife.bind(this)

        notifications.adapter = InboxAdapter()
        (notifications.adapter as InboxAdapter).setCallback(onInboxItemClickedCallback)
        notifications.layoutManager = LinearLayoutManager(context)

        // Stretches the content to the viewport height, so a short list or the empty-state
        // container still fills the page.
        isFillViewport = true
    }

    override fun getTitle(): String {
        return context.getString(R.string.inbox_notifications_tab_label)
    }

    fun setViewModels(viewModels: List<InboxViewModel>) {
        (notifications.adapter as InboxAdapter).setViewModels(viewModels)
        // The adapter's setViewModels only swaps the list, so this refresh is what redraws the
        // rows.
        notifications.adapter!!.notifyDataSetChanged()
    }

    override fun onDetachedFromWindow() {
        // Releases the ButterKnife bindings made in setUp once the page leaves the window.
        unbinder.unbind()
        super.onDetachedFromWindow()
    }

    fun onNotificationUnavailable() {
        noNotificationFoundContainer.visibility = View.VISIBLE
        notifications.visibility = View.GONE
    }

    fun onNotificationAvailable() {
        noNotificationFoundContainer.visibility = View.GONE
        notifications.visibility = View.VISIBLE
    }
}
