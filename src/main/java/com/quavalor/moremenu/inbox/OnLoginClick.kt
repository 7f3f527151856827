/*
 * Callback contract for reacting to a login click.
 */
package com.quavalor.moremenu.inbox

public interface OnLoginClick{
    fun onLoginClick()
}
