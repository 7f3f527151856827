/*
 * Mutable property reference bound to one MessagesPageView that reads and writes its messages
 * field and reports the property's name, owning class and JVM getter signature for reflection.
 */
package com.quavalor.moremenu.inbox

import android.support.v7.widget.RecyclerView

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection

private class MessagesPageViewOnMessagesAvailableMessages constructor(
        view: MessagesPageView
) : MutablePropertyReference0(view) {
    override fun get() = (receiver as MessagesPageView).messages

    /**
     * A null or non-RecyclerView value makes the cast throw.
     */
    override fun set(value: Any?) {
        (receiver as MessagesPageView).messages = value as RecyclerView
    }

    override val name get() = "messages"

    override fun getOwner() = Reflection.getOrCreateKotlinClass(MessagesPageView::class.java)

    override fun getSignature() = "getMessages()Landroid/support/v7/widget/RecyclerView;"

}
