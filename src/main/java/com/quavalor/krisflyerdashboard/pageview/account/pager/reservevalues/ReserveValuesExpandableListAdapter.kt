/*
 * Backs an expandable list with at most one group, the total PPS reserve value, whose children are
 * the entries of that model's details list. setViewModels stores the model, getGroupCount then
 * reports 1 or 0, and the child methods index straight into details. Rows are recycled through
 * view holders kept in each view's tag, and numbers use US grouping, so 12345 shows as "12,345".
 */
package com.quavalor.krisflyerdashboard.pageview.account.pager.reservevalues

import android.content.Context
import android.graphics.Typeface
import android.support.v4.content.ContextCompat
import android.support.v4.content.res.ResourcesCompat
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.TextView

import com.quavalor.baseui.widgets.SqKfMilesTypeFace
import com.quavalor.krisflyerdashboard.R
import com.quavalor.msl.kfdashboard.KrisflyerDynamicStatementResponse

import java.text.NumberFormat
import java.util.Locale

import javax.inject.Inject

class ReserveValuesExpandableListAdapter
@Inject
constructor() : BaseExpandableListAdapter() {

    // Single source for every count and bind below, and null means an empty list.
    var parentModel: KrisflyerDynamicStatementResponse.PpsReserveValues? = null

    override fun getGroupCount(): Int {
        return if (parentModel != null) 1 else 0
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        // Requires details to be non-null whenever parentModel is set, and the group position is
        // ignored since there is only one group.
        return parentModel!!.details!!.size
    }

    override fun getGroup(groupPosition: Int): Any? {
        return parentModel
    }

    override fun getChild(groupPosition: Int, childPosition: Int): Any {
        return parentModel!!.details!![childPosition]
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        // Ids are plain positions, matching hasStableIds returning false, so rows are not tracked
        // across data changes.
        return childPosition.toLong()
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    override fun getGroupView(groupPosition: Int, collapse: Boolean, convertView: View?, viewGroup: ViewGroup): View {
        var convertView: View? = convertView
        val context = viewGroup.context

        // Inflate and look up the child views only for a fresh row, because recycled rows reuse
        // the holder stored in their tag.
        if (null == convertView) {
            convertView = LayoutInflater.from(context).inflate(R.layout.view_my_account_parent_list_item, viewGroup, false)
            val holder = ViewHolderParent()
            holder.parentText = convertView.findViewById<View>(R.id.krisflyer_dashboard_myaccount_expandablelist_item_label) as TextView
            holder.view = convertView!!.findViewById<View>(R.id.krisflyer_dashboard_myaccount_expandablelist_chevron) as View
            holder.seperator = convertView.findViewById<View>(R.id.krisflyer_dashboard_myaccount_expandablelist_seperator) as View
            convertView.tag = holder
        }

        // The total is formatted with US grouping, styled large and bold, and followed by the
        // plain translated label, so 12345 becomes "12,345" plus the label text.
        val numberFormat = NumberFormat.getInstance(Locale.US)
        val valueString = numberFormat.format(parentModel!!.total)
        val holder = convertView!!.tag as ViewHolderParent
        holder.parentText!!.text = getSpannableFromString(context, valueString).append(" " + context.getString(R.string.krisflyer_dials_total_reserve_value))

        // The flag is the group's expanded state. Expanded shows the up arrow, bottom padding on
        // the whole list and the separator, and collapsed reverses all three so a recycled row
        // never keeps stale settings.
        if (collapse) {
            holder.view!!.setBackgroundResource(R.drawable.ic_arrow_up_grey)
            viewGroup.setPadding(0, 0, 0, context.resources.getDimension(R.dimen.reserve_value_padding).toInt())
            holder.seperator!!.visibility = View.VISIBLE

        } else {
            holder.view!!.setBackgroundResource(R.drawable.ic_arrow_down_grey)
            viewGroup.setPadding(0, 0, 0, 0)
            holder.seperator!!.visibility = View.GONE

        }

        return convertView
    }

    override fun getChildView(listPosition: Int, expandedListPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        if (null == convertView) {
            convertView = LayoutInflater.from(parent.context).inflate(R.layout.view_my_account_child_list_item, parent, false)
            val holder = ViewHolderChild()

            holder.name = convertView!!.findViewById<View>(R.id.krisflyer_my_account_expandable_child_name_txt) as TextView
            holder.value = convertView.findViewById<View>(R.id.krisflyer_my_account_expandable_child_value_txt) as TextView
            convertView.tag = holder
        }

        // Each child position maps to details at that index, the value is grouped US-style and the
        // name is the expiry text filled with the entry's expiry date.
        val item = parentModel!!.details!![expandedListPosition]
        val valueString = NumberFormat.getInstance(Locale.US).format(item.reserveValue)

        val holder = convertView!!.tag as ViewHolderChild
        holder.value!!.text = valueString
        holder.name!!.text = String.format(parent.context.getString(R.string.krisflyer_dials_reserve_value_expiring), item.expiryDate)

       // Padding is set on every bind because recycled child views keep their previous padding, so
       // the first child gets reserve_value_padding and the rest reserve_value_padding_child.
       if (expandedListPosition == 0) {
           convertView.setPadding(0, parent.context.resources.getDimension(R.dimen.reserve_value_padding).toInt(), 0, 0);
        } else {
           convertView.setPadding(0, parent.context.resources.getDimension(R.dimen.reserve_value_padding_child).toInt(), 0, 0);
        }


        convertView.setBackgroundColor(ContextCompat.getColor(parent.context, R.color.krisflyer_dashboard_expandable_list_child_background))

        return convertView
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }

    // Only stores the model and notifies no observers, so the list shows new data only after the
    // caller triggers a refresh.
    fun setViewModels(reserveValues: KrisflyerDynamicStatementResponse.PpsReserveValues?) {
        parentModel = reserveValues
    }

    // Applies a bold Proxima Nova typeface, body_black color and h4 text size across the whole
    // string, and with SPAN_EXCLUSIVE_EXCLUSIVE, text appended later, such as the label in
    // getGroupView, stays unstyled.
    private fun getSpannableFromString(context: Context, qualifyingMiles: String): SpannableStringBuilder {
        val spannableString = SpannableStringBuilder(qualifyingMiles)
        spannableString.setSpan(SqKfMilesTypeFace("",
                Typeface.create(ResourcesCompat.getFont(context, R.font.proxima_nova_bold), Typeface.BOLD)), 0,
                qualifyingMiles.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.body_black)), 0,
                qualifyingMiles.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(AbsoluteSizeSpan(context.resources.getDimensionPixelSize(R.dimen.text_size_h4)), 0,
                qualifyingMiles.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableString
    }

    // Cached lookups for a group row's chevron, separator and label.
    private class ViewHolderParent {
        internal var view: View? = null
        internal var seperator: View? = null
        internal var parentText: TextView? = null
    }

    private class ViewHolderChild {
        internal var name: TextView? = null
        internal var value: TextView? = null
    }
}
