/*
 * Accepts an MM/YY expiry only if it is not yet past; null or malformed input gives false.
 */
package com.quavalor.booking.payment.details

import java.util.Calendar
import javax.inject.Inject

class ExpiryDateValidator @Inject constructor() {

    fun validate(expiryDate: String?): Boolean {
        return expiryDate?.let { expiryDate ->
            try {
                val calendar = Calendar.getInstance()
                // Calendar months are zero-based, so in March this is 2 and a card month of 03
                // still passes.
                val currentMonth = calendar.get(Calendar.MONTH)
                // Keeps the last two digits, e.g. 2031 becomes 31.
                val currentYear = calendar.get(Calendar.YEAR).toString().substring(2).toInt()

                val items = expiryDate.split("/")
                if (items[0].length != 2) {
                    return false
                }

                val month = items[0].toInt() // 1 == Jan, 2 == Feb, etc...
                val year = items[1].toInt()

                currentYear < year || (currentYear == year && currentMonth < month)
            } catch (e: Exception) {
                false
            }
        } ?: false
    }
}
