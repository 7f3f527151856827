/*
 * Turns KrisFlyerMilesTabItem values into ListView rows. setData replaces the contents, and
 * getView inflates a row, fills it through KrisFlyerMilesTabViewHolder and stores the holder in
 * the row's tag.
 */
package com.quavalor.krisflyerdashboard.pageview.miles.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import com.quavalor.krisflyerdashboard.R

import javax.inject.Inject

class KrisFlyerMilesTabListAdapter @Inject constructor(context: Context) : ArrayAdapter<KrisFlyerMilesTabItem>(context, 0) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val item = getItem(position)
        val view = LayoutInflater.from(context)
                .inflate(R.layout.view_miles_and_profile_tab_items, parent, false)
        val holder = KrisFlyerMilesTabViewHolder(view)

        // getItem returns null for a position outside the data, and the assertion turns that into
        // an exception.
        holder.bindView(item!!)

        view.tag = holder

        return view
    }

    fun setData(items: List<KrisFlyerMilesTabItem>) {
        clear()
        // clear and addAll each notify attached observers when ArrayAdapter's notifyOnChange is
        // on, which is its default.
        addAll(items)
    }
}
