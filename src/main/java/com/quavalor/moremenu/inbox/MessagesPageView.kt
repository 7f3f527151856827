/*
 * Scrollable pager page that lists inbox messages or, when there are none, shows an empty-state
 * container with an optional login link. Construction inflates the layout into this view, binds
 * the fields and installs an InboxAdapter carrying the item click callback. Callers then push data
 * with setViewModels and switch between list and empty state with onMessagesAvailable and
 * onMessagesUnavailable, since neither happens on its own. Detaching from the window unbinds the
 * views.
 */
package com.quavalor.moremenu.inbox

import android.content.Context
import android.graphics.Color
import android.support.constraint.ConstraintLayout
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.ScrollView
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder

import com.quavalor.R
import com.quavalor.baseui.ViewPagerAdapter
import com.quavalor.moremenu.inbox.list.InboxAdapter
import com.quavalor.moremenu.inbox.list.InboxViewHolder
import com.quavalor.moremenu.inbox.list.InboxViewModel

class MessagesPageView(
        context: Context?,
        val onLoginCallBack: OnLoginClick,
        private val onInboxItemClickedCallback: InboxViewHolder.OnInboxItemClickedCallback
    ) : ScrollView(context), ViewPagerAdapter.PageContainer {
    @BindView(R.id.messages_list) lateinit var messages: RecyclerView
    @BindView(R.id.no_messages_found_container) lateinit var noMessagesFoundContainer: ConstraintLayout
    @BindView(R.id.login_text) lateinit var loginText: TextView
    private lateinit var unbinder: Unbinder


    override fun getTitle() = context.getString(R.string.inbox_messages_tab_label)

    /**
     * Constructor properties are assigned before this block runs, so setUp can already hand
     * onInboxItemClickedCallback to the adapter.
     */
    init {
        setUp()
    }

    private fun setUp() {
        LayoutInflater.from(context)
            .inflate(R.layout.inbox_view_messages, this, true)
        this.unbinder = ButterKnife.bind(this)
        messages.adapter = InboxAdapter()
        (messages.adapter as InboxAdapter).setCallback(onInboxItemClickedCallback)
        messages.layoutManager = LinearLayoutManager(context)
        // Stretches the inflated content to the page height so the empty-state container can fill
        // the page even when its content is shorter.
        isFillViewport = true
    }

    fun setupLoginLink(isLoggedIn: Boolean) {
        if (!isLoggedIn) {
            loginText.visibility = View.VISIBLE
            val loginString = context.getString(R.string.inbox_messages_no_messages_non_logged_in_subtitle_login)
            val subTitle = context.getString(R.string.inbox_messages_no_messages_non_logged_in_subtitle)
            // The login label comes first, so its characters start at index 0 and the span below
            // covers exactly them; e.g. a 6-character label spans 0 to 6, and the joining space at
            // index 6 stays plain.
            val text = String.format("%s %s", loginString, subTitle)
            val spannable = SpannableString(text)
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    onLoginCallBack.onLoginClick()
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = ContextCompat.getColor(context, R.color.sia_blue)
                }
            }
            spannable.setSpan(clickableSpan, 0, loginString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            loginText.text = spannable
            // Without LinkMovementMethod the TextView would not route taps to the ClickableSpan;
            // the transparent highlight color hides the tap highlight on the span.
            loginText.movementMethod = LinkMovementMethod.getInstance()
            loginText.highlightColor = Color.TRANSPARENT
        } else {
            loginText.visibility = View.GONE
        }

    }

    fun setViewModels(viewModels: List<InboxViewModel>) {
        (messages.adapter as InboxAdapter).setViewModels(viewModels)
        // Redraws every row; the empty-state views are not changed here.
        messages.adapter!!.notifyDataSetChanged()
    }

    override fun onDetachedFromWindow() {
        unbinder.unbind()
        super.onDetachedFromWindow()
    }

    fun onMessagesUnavailable() {
        // The isInitialized checks skip fields that are unset, as after ButterKnife unbinding
        // nulls them, so these calls do not throw.
        if (this::noMessagesFoundContainer.isInitialized) {
            noMessagesFoundContainer.visibility = View.VISIBLE
        }
        if (this::messages.isInitialized) {
            messages.visibility = View.GONE
        }
    }

    fun onMessagesAvailable() {
        if (this::noMessagesFoundContainer.isInitialized) {
            noMessagesFoundContainer.visibility = View.GONE
        }
        if (this::messages.isInitialized) {
            messages.visibility = View.VISIBLE
        }
    }

}
