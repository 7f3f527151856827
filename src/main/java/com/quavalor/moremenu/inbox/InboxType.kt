/*
 * Two parcelable singleton kinds of inbox content, notification and message, passable in bundles.
 */
package com.quavalor.moremenu.inbox

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

sealed class InboxType : Parcelable {
    @Parcelize
    object Notification : InboxType(), Parcelable

    @Parcelize
    object Message : InboxType(), Parcelable
}
