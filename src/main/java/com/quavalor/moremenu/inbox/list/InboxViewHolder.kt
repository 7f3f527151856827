/*
 * Holds one inbox row's views, bound by ButterKnife when the holder is built, and fills them from
 * a view model. The click listener reads onInboxItemClickedCallback only when a click happens, so
 * it must be assigned before the user taps; the adapter sets it in onBindViewHolder. Each bindView
 * replaces the listener, so a click always reports the model bound last.
 */
package com.quavalor.moremenu.inbox.list

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.quavalor.R

class InboxViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    @BindView(R.id.description) lateinit var description: TextView
    @BindView(R.id.title) lateinit var title: TextView
    @BindView(R.id.date) lateinit var date: TextView
    @BindView(R.id.divider) lateinit var divider: View
    @BindView(R.id.unread_circle) lateinit var unreadCircle: ImageView
    lateinit var onInboxItemClickedCallback: InboxViewHolder.OnInboxItemClickedCallback

    init {
        ButterKnife.bind(this, itemView)
    }

    fun bindView(viewModel: InboxViewModel) {
        title.text = viewModel.title
        description.text = viewModel.description
        date.text = viewModel.date
        // A read value of exactly 1 hides the unread dot; any other value, such as 0, shows it.
        if (viewModel.read == 1) unreadCircle.visibility = View.GONE else unreadCircle.visibility = View.VISIBLE
        itemView.setOnClickListener {
            onInboxItemClickedCallback.onInboxItemClicked(viewModel)
        }
    }

    fun hideDivider() {
        divider.visibility = View.GONE
    }

    /**
     * Implemented by whoever handles row taps; it receives the tapped row's view model.
     */
    interface OnInboxItemClickedCallback {
        fun onInboxItemClicked(inboxViewModel: InboxViewModel)
    }
}
