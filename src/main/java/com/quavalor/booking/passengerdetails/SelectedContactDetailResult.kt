/*
 * Pairs a found flag with an optional contact detail from a lookup.
 */
package com.quavalor.booking.passengerdetails

import com.quavalor.krisflyer.ContactDetail

data class SelectedContactDetailResult(val isFound: Boolean, val contactDetail: ContactDetail?)
