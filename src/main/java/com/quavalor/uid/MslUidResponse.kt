/*
 * Response body of the UID request, holding the issued UID string.
 */
package com.quavalor.uid

data class MslUidResponse(val uid: String)
