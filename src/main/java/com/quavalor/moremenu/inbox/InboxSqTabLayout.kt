/*
 * Inbox tab strip that gives each added tab an inflated custom view, titles the first two tabs,
 * then restyles and badges them. addTab attaches the custom view before the superclass adds the
 * tab, so every later lookup goes through tab.customView. setupTabSelectionStyle sends selection
 * changes to setSelectedUnSelectedTab, and the badge methods treat tab 0 as notifications and tab
 * 1 as messages. The later lookups use safe calls, so they do nothing when the matching tab or
 * view is absent.
 */
package com.quavalor.moremenu.inbox

import android.content.Context
import android.support.design.widget.TabLayout
import android.support.v4.content.ContextCompat
import android.support.v4.content.res.ResourcesCompat
import android.support.v7.widget.AppCompatTextView
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import com.quavalor.R

class InboxSqTabLayout : TabLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun addTab(tab: TabLayout.Tab, position: Int, setSelected: Boolean) {
        // Inflated with a null parent, so layout attributes on the XML root are not applied.
        val inboxTabView = LayoutInflater.from(context).inflate(R.layout.view_inbox_tab_view, null)
        tab.customView = inboxTabView

        // Only positions 0 and 1 get a title; a tab added at any other position keeps whatever
        // text the layout defines. The !! throws if the layout has no title view.
        when {
            position == 0 -> inboxTabView.findViewById<AppCompatTextView>(R.id.view_inbox_tab_view_title)!!.text =
                    context.getString(R.string.inbox_notifications_tab_label)

            position == 1 -> inboxTabView.findViewById<AppCompatTextView>(R.id.view_inbox_tab_view_title)!!.text =
                    context.getString(R.string.inbox_messages_tab_label)
        }

        // Called after the custom view is set, so the tab is added already carrying it.
        super.addTab(tab, position, setSelected)
    }

    fun setupTabSelectionStyle() {
        // The listener fires only on later changes, so a tab already selected when this is
        // registered keeps its current style until the selection moves.
        addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                setSelectedUnSelectedTab(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                setSelectedUnSelectedTab(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }

    fun setSelectedUnSelectedTab(tab: TabLayout.Tab, isSelected: Boolean) {
        // A tab without a custom view yields null here, and every styling call below is then
        // skipped.
        val inboxTitle = tab.customView?.findViewById(R.id.view_inbox_tab_view_title) as AppCompatTextView?
        if (isSelected) {
            inboxTitle?.setTextColor(ContextCompat.getColor(context, R.color.sia_blue))
            inboxTitle?.typeface = ResourcesCompat.getFont(context, R.font.proxima_nova_bold)
        } else {
            inboxTitle?.setTextColor(ContextCompat.getColor(context, R.color.dark_grey))
            inboxTitle?.typeface = ResourcesCompat.getFont(context, R.font.proxima_nova_regular)
        }
    }

    /**
     * Sets only the badge text; visibility is handled by the show and hide methods, so a hidden
     * badge stays hidden after an update.
     */
    fun updateNotificationBadgeCount(notificationCount: String) {
        getTabAt(0)
                ?.customView
                ?.findViewById<AppCompatTextView>(R.id.view_inbox_tab_view_unread_count_badge)
                ?.text = notificationCount
    }

    fun updateMessageBadgeCount(messageCount: String) {
        getTabAt(1)
                ?.customView
                ?.findViewById<AppCompatTextView>(R.id.view_inbox_tab_view_unread_count_badge)
                ?.text = messageCount
    }

    fun showNotificationBadgeCount() {
        getTabAt(0)
                ?.customView
                ?.findViewById<AppCompatTextView>(R.id.view_inbox_tab_view_unread_count_badge)
                ?.visibility = View.VISIBLE
    }

    fun showMessageBadgeCount() {
        getTabAt(1)
                ?.customView
                ?.findViewById<AppCompatTextView>(R.id.view_inbox_tab_view_unread_count_badge)
                ?.visibility = View.VISIBLE
    }

    /**
     * GONE rather than INVISIBLE, so the badge also stops taking space in the tab.
     */
    fun hideNotificationBadgeCount() {
        getTabAt(0)
                ?.customView
                ?.findViewById<AppCompatTextView>(R.id.view_inbox_tab_view_unread_count_badge)
                ?.visibility = View.GONE
    }

    fun hideMessageBadgeCount() {
        getTabAt(1)
                ?.customView
                ?.findViewById<AppCompatTextView>(R.id.view_inbox_tab_view_unread_count_badge)
                ?.visibility = View.GONE
    }
}
