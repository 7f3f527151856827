/*
 * Contract for saving a Token, reading it back as a Single, flagging expiry and clearing it.
 */
package com.quavalor.msl.authentication

import android.support.annotation.CheckResult

import io.reactivex.Single

interface TokenStore {

    @CheckResult
    fun token() : Single<TokenStoreResult>
    fun isProfileInSharedPreference(): Boolean
    fun setTokenExpired(isExpired: Boolean)

    fun save(token: Token)

    fun clear()
}
