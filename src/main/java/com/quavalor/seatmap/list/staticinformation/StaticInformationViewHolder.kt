/*
 * Builds the static information row. bindView replaces the root's children with one inflated item
 * per StaticInformationModel, in list order, and wires the terms and conditions link to the
 * listener given at construction. Each item shows its title and message, plus an icon only when
 * one is given. Every item after the first gets a top margin.
 */
package com.quavalor.seatmap.list.staticinformation

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.quavalor.R
import com.quavalor.seatmap.R2

class StaticInformationViewHolder(val view: View,
                                  private val onClickTermAndConditionListener: OnClickTermAndConditionListener) : RecyclerView.ViewHolder(view) {

    @BindView(R.id.view_seatmap_static_information_content_root)
    lateinit var rootView : LinearLayout

    @BindView(R2.id.conditions_message_link)
    lateinit var conditionLink : TextView

    init {
        ButterKnife.bind(this, view)
    }

    fun bindView(staticInformationViewModel: StaticInformationViewModel, isCheckInSummaryFlow: Boolean) {
        // Recycled holders would otherwise keep the previous list's items.
        rootView.removeAllViews()
        staticInformationViewModel.staticInformationList.forEachIndexed { index, staticInformationModel ->
            val title = staticInformationModel.title
            val message = staticInformationModel.msg
            val imgRes = staticInformationModel.imgRes
            val staticInformationView = createStaticInformationView(title, message, imgRes, index)
            rootView.addView(staticInformationView)
        }
        // Only outside the check-in summary flow is the link made visible and given its click
        // listener; in that flow neither is touched here.
        if(!isCheckInSummaryFlow) {
            conditionLink.visibility = View.VISIBLE
            conditionLink.setOnClickListener(object : View.OnClickListener {
                override fun onClick(clickedView: View?) {
                    onClickTermAndConditionListener.onTermsAndConditionLinkClicked()
                }
            });
        }
    }

    private fun createStaticInformationView(title : String, msg : String, imgRes : Int, index : Int): View {
        // A null parent drops the XML root params, hence the params built below.
        val item = LayoutInflater.from(itemView.context).inflate(com.quavalor.seatmap.R.layout.view_seatmap_static_information_item, null)

        val layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        // The first item sits flush with the top; later ones are spaced by the shared top margin
        // dimension.
        if (index > 0) {
            layoutParams.topMargin = itemView.context.resources.getDimension(com.quavalor.seatmap.R.dimen.seatmap_static_content_layout_top_margin).toInt()
        }
        item.layoutParams = layoutParams

        val titleView = item.findViewById<TextView>(com.quavalor.seatmap.R.id.view_seatmap_static_information_title)!!
        titleView.text = title

        val msgView = item.findViewById<TextView>(com.quavalor.seatmap.R.id.view_seatmap_static_information_msg)!!
        msgView.text = msg

        val iconView = item.findViewById<ImageView>(com.quavalor.seatmap.R.id.view_seatmap_static_information_icon)!!
        // -1, the model's default, hides the icon; any other value is used as a drawable resource
        // id.
        if (imgRes == -1) {
            iconView.visibility = View.GONE
        } else {
            iconView.visibility = View.VISIBLE
            iconView.setImageResource(imgRes)
        }
        return item
    }

    /**
     * Called once for each click on the conditions link.
     */
    interface OnClickTermAndConditionListener {
        fun onTermsAndConditionLinkClicked()
    }
}
