/*
 * Inflates one row layout per item and binds the InboxViewModel at each position. setCallback must
 * run before any row is bound, because the lateinit callback is given to every holder.
 * setViewModels only replaces the list, so callers must notify the adapter themselves.
 */
package com.quavalor.moremenu.inbox.list

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import com.quavalor.R

class InboxAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var inboxViewModels: List<InboxViewModel> = ArrayList()
    private lateinit var callback: InboxViewHolder.OnInboxItemClickedCallback

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_inbox_item, parent, false)
        return InboxViewHolder(view)
    }

    override fun getItemCount() = inboxViewModels.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val inboxView = holder as InboxViewHolder
        inboxView.bindView(inboxViewModels[position])
        // The last row hides its divider; with three items, only position 2 does.
        if (position == inboxViewModels.size - 1) {
            inboxView.hideDivider()
        }
        // Assigned on every bind, so a recycled holder always carries the current callback.
        inboxView.onInboxItemClickedCallback = callback
    }

    fun setViewModels(inboxViewModels: List<InboxViewModel>) {
        this.inboxViewModels = inboxViewModels
    }

    fun setCallback(onInboxItemClickedCallback: InboxViewHolder.OnInboxItemClickedCallback) {
        callback = onInboxItemClickedCallback
    }
}
