/*
 * Builds the seat-equipment info card for a cabin from its power, screen, bed and seat amenity
 * strings. getSeatEquipment returns null unless amenities exist and yield a message. Otherwise it
 * wraps the localized title, a detail string formatted around the message, and a plug icon into a
 * StaticInformationModel. getSeatEquipmentMessage joins the non-empty amenities with the localized
 * comma, strips the final separator and appends a localized postfix.
 */
package com.quavalor.seatmap.support

import android.content.Context
import android.text.TextUtils

import com.quavalor.seatmap.R
import com.quavalor.seatmap.SeatMapData
import com.quavalor.seatmap.list.staticinformation.StaticInformationModel

import javax.inject.Inject

class StaticContentSeatEquipmentsModelFactory @Inject constructor(private val context: Context) {
    fun getSeatEquipment(cabinAmenities: SeatMapData.CabinAmenities?): StaticInformationModel? {
        cabinAmenities ?: return null

        // Returns null early when all four amenity fields are null or empty, so no card is built.
        if (cabinAmenities.bed.isNullOrEmpty() && cabinAmenities.power.isNullOrEmpty()
                && cabinAmenities.screen.isNullOrEmpty() && cabinAmenities.seat.isNullOrEmpty()) {
            return null
        }

        val equipmentMessage = getSeatEquipmentMessage(cabinAmenities)
        if (TextUtils.isEmpty(equipmentMessage)) {
            return null
        }

        val titleMessage = getString(R.string.seat_selection_more_info_seat_equipment_title)
        val detailMessage = context.getString(R.string.seat_selection_more_info_seat_equipment_all_message, equipmentMessage)
        val drawableIcon = R.drawable.ic_info_ac_plug

        return StaticInformationModel(titleMessage, detailMessage, drawableIcon)
    }

    fun getSeatEquipmentMessage(cabinAmenities: SeatMapData.CabinAmenities): String {
        // Each present amenity becomes value, comma, space, and each absent one becomes an empty
        // string. The seat value is first inserted into its own message template.
        val power = if (cabinAmenities.power.isNullOrEmpty()) "" else String.format("%1\$s%2\$s ",
                cabinAmenities.power, context.getString(R.string.seat_selection_more_info_seat_equipment_comma))
        val screen = if (cabinAmenities.screen.isNullOrEmpty()) "" else String.format("%1\$s%2\$s ",
                cabinAmenities.screen, context.getString(R.string.seat_selection_more_info_seat_equipment_comma))
        val bed = if (cabinAmenities.bed.isNullOrEmpty()) "" else String.format("%1\$s%2\$s ",
                cabinAmenities.bed, context.getString(R.string.seat_selection_more_info_seat_equipment_comma))
        val seat = if (cabinAmenities.seat.isNullOrEmpty()) "" else String.format("%1\$s%2\$s ",
                String.format(context.getString(R.string.seat_selection_more_info_seat_equipment_seat_message), cabinAmenities.seat),
                context.getString(R.string.seat_selection_more_info_seat_equipment_comma))

        // Example with comma ",": power "USB" and screen "HD" give "USB, HD, ", which is trimmed
        // to "USB, HD,". The last character is then removed to give "USB, HD" before the postfix
        // is appended.
        val message = String.format("%1\$s%2\$s%3\$s%4\$s", power, screen, bed, seat).trim()
        val comma = context.getString(R.string.seat_selection_more_info_seat_equipment_comma)
        var detailSectionWithoutEndComma = message

        if (message.endsWith(comma)) {
            detailSectionWithoutEndComma = detailSectionWithoutEndComma.removeRange(message.length - 1, message.length)
        }

        return String.format("%1\$s%2\$s", detailSectionWithoutEndComma
                , context.getString(R.string.seat_selection_more_info_seat_equipment_message_postfix))
    }

    private fun getString(id: Int): String {
        return context.getString(id)
    }
}
