/*
 * Mutable property reference tied to one MessagesPageView that gets and sets its
 * noMessagesFoundContainer field and gives reflection the property name, owning class and JVM
 * getter signature.
 */
package com.quavalor.moremenu.inbox

import android.support.constraint.ConstraintLayout

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection

private class MessagesPageViewOnMessagesUnavailableNoMessagesFoundContainer constructor(
    view: MessagesPageView
) : MutablePropertyReference0(view) {
    /**
     * Reading throws UninitializedPropertyAccessException while the field is unset.
     */
    override fun get(): ConstraintLayout {
        return (receiver as MessagesPageView).noMessagesFoundContainer
    }

    /**
     * A null or non-ConstraintLayout value fails the cast.
     */
    override fun set(value: Any?) {
        (receiver as MessagesPageView).noMessagesFoundContainer = value as ConstraintLayout
    }

    override val name get() = "noMessagesFoundContainer"
    override fun getOwner() = Reflection.getOrCreateKotlinClass(MessagesPageView::class.java)
    override fun getSignature() = "getNoMessagesFoundContainer()Landroid/support/constraint/ConstraintLayout;"
}
