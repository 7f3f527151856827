/*
 * Fills one seat map row with a legend of seat prices. bindView clears the container and inflates
 * one item per SeatPriceLegend. Each item's seat swatch is coloured from the cabin class code and
 * zone, the carrot and zone label follow the zone, and the formatted price is written. In the
 * check-in summary flow, read from the hosting activity's intent, the price is hidden and the
 * swatch margins are evened out instead. Codes that match no branch leave the layout's defaults in
 * place.
 */
package com.quavalor.seatmap.list.legend

import android.app.Activity
import android.support.constraint.ConstraintLayout
import android.support.v4.content.ContextCompat
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.quavalor.seatmap.R
import com.quavalor.seatmap.R2
import com.quavalor.seatmap.SeatMapData
import com.quavalor.seatmap.SeatSelectionActivity
import java.math.BigDecimal
import java.util.Locale

/**
 * Rows are filled through bindView after construction; the view's context must be an Activity,
 * because the flow check casts it.
 */
class SeatPriceLegendViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

    @BindView(R2.id.view_seatmap_seat_price_legend_container)
    lateinit var container: LinearLayout

    init {
        ButterKnife.bind(this, view)
    }

    fun bindView(seatPriceLegendViewModel: SeatPriceLegendViewModel) {
        // Holders are recycled, so earlier items are removed first; without this each rebind would
        // append another set. A null legend list leaves the container empty.
        container.removeAllViews()
        seatPriceLegendViewModel.listPriceLegend?.forEach {
            val cabinClassCode = seatPriceLegendViewModel.cabinClassCode
            val seatPriceItemView = createSeatPriceItemView(it, cabinClassCode)
            container.addView(seatPriceItemView)
        }
    }

    private fun createSeatPriceItemView(seatPriceLegend: SeatMapData.SeatPriceLegend, cabinClassCode: String): View {
        // Inflating with a null parent drops the root layout params from the XML, so they are set
        // explicitly on the next line.
        val item = LayoutInflater.from(itemView.context).inflate(R.layout.view_seatmap_seat_price_legend_item, null)
        item.layoutParams = LinearLayout.LayoutParams(WRAP_CONTENT, MATCH_PARENT)

        // Each lookup throws if the item layout lacks the id.
        val seatView = item.findViewById<View>(R.id.seat_price_legend_seat)!!
        val carrotView = item.findViewById<View>(R.id.seat_price_legend_seat_carrot)!!
        val zoneTextView = item.findViewById<TextView>(R.id.seat_price_legend_zone)!!
        val priceTextView = item.findViewById<TextView>(R.id.seat_price_legend_seat_price)!!

        setColorByCabinClass(seatView, seatPriceLegend, cabinClassCode)
        setCarrotVisible(carrotView, seatPriceLegend.zone)
        setZoneTitle(zoneTextView, seatPriceLegend.zone)
        setPriceTitle(priceTextView, seatView, zoneTextView, seatPriceLegend.currency, seatPriceLegend.amount)
        return item
    }

    private fun setPriceTitle(priceTextView: TextView, seatView: View, zoneTextView: TextView, currency: String, amount: BigDecimal) {
        priceTextView.text = transformSeatPrice(currency, amount)

        // The margins are changed before the item is added to the container, so the first layout
        // pass picks them up without a further request.
        if (isCheckInSummaryFlow()) {
            val defaultPadding = view.context.resources.getDimension(R.dimen.seatmap_static_content_layout_top_margin).toInt()
            priceTextView.visibility = View.GONE
            (seatView.layoutParams as ConstraintLayout.LayoutParams).bottomMargin = defaultPadding
            (seatView.layoutParams as ConstraintLayout.LayoutParams).topMargin = defaultPadding
            (zoneTextView.layoutParams as ConstraintLayout.LayoutParams).topMargin = 0
        }
    }

    private fun transformSeatPrice(currency: String, price: BigDecimal): String {
        // A scale of zero means no fraction digits, so currency "EUR" with 25 gives "EUR 25". The
        // value 25.0 has scale 1 and 2.5E+1 has scale -1, so both take the other branch and give
        // "EUR 25.00".
        return if (isIntegerValue(price)) {
            String.format(Locale.getDefault(), "%s %d", currency, price.toInt())
        } else {
            // Two decimals rounded half up, e.g. 12.345 gives "EUR 12.35"; the default locale
            // picks the decimal separator, so some locales show "EUR 12,35".
            String.format(Locale.getDefault(), "%s %.2f", currency, price)
        }
    }

    private fun isIntegerValue(bd: BigDecimal): Boolean {
        return bd.scale() == 0
    }

    private fun setZoneTitle(zoneTextView: TextView, zone: String) {
        // Any other zone leaves the label with its layout text.
        when (zone) {
            "S" -> zoneTextView.setText(R.string.seat_selection_legend_standard_seat)
            "P" -> zoneTextView.setText(R.string.seat_selection_legend_extra_legroom)
            "F" -> zoneTextView.setText(R.string.seat_selection_legend_forward_zone)
        }
    }

    private fun setCarrotVisible(carrotView: View, zone: String) {
        // Only "F" shows the carrot; an unknown zone keeps the layout's visibility.
        when (zone) {
            "S", "P" -> carrotView.visibility = View.GONE
            "F" -> carrotView.visibility = View.VISIBLE
        }
    }

    private fun setColorByCabinClass(view: View, seatPriceLegend: SeatMapData.SeatPriceLegend, cabinClassCode: String) {
        // Each known cabin code passes its own colour; an unmatched code sets no background at
        // all, even for zone "P".
        when (cabinClassCode) {
            "F" -> setColor(view, seatPriceLegend, R.color.seatmap_first_class_standard_seat)
            "J" -> setColor(view, seatPriceLegend, R.color.seatmap_business_standard_seat)
            "S" -> setColor(view, seatPriceLegend, R.color.seatmap_premium_economy_standard_seat)
            "Y" -> setColor(view, seatPriceLegend, R.color.seatmap_economy_green)
        }
    }

    private fun setColor(view: View, seatPriceLegend: SeatMapData.SeatPriceLegend, colorId: Int) {
        // Zone "P" gets the same colour in every matched cabin class, overriding the cabin colour
        // passed in.
        if (seatPriceLegend.zone == "P") {
            view.setBackgroundColor(getColor(R.color.seat_prefer))
        } else {
            view.setBackgroundColor(getColor(colorId))
        }
    }

    private fun getColor(colorId: Int): Int {
        return ContextCompat.getColor(itemView.context, colorId)
    }

    // 569 is the request code the hosting activity is started with in the check-in summary flow
    private fun isCheckInSummaryFlow(): Boolean {
        // If the intent lacks the extra, the review booking code is used as the default, so the
        // result is false.
        return (view.context as Activity).intent.getIntExtra("REQUEST_CODE", SeatSelectionActivity.RequestCodes.REVIEW_BOOKING_REQUEST_CODE_SEAT_MAP) ==
                SeatSelectionActivity.RequestCodes.CHECKIN_SUMMARY_REQUEST_CODE_SEAT_MAP
    }
}
