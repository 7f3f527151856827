/*
 * Someone to reach in an emergency: required name, relation, and contact details.
 */
package com.quavalor.msl.checkin.passengers

data class EmergencyContact(val name: String,
                            val relation: String,
                            val contactDetails: ContactDetails)
