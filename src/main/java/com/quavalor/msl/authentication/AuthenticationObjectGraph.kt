package com.quavalor.msl.authentication

import retrofit2.Retrofit

class AuthenticationObjectGraph(retrofit: Retrofit, tokenStore: TokenStore) {
    private val authenticationComponent: AuthenticationComponent = DaggerAuthenticationComponent.builder()
            .retrofit(retrofit)
            .tokenStore(tokenStore)
            .build()

    /**
     * A new repository on each read; all of them share the one TokenStore.
     */
    val authenticationProvider: AuthenticationRepository
        get() = authenticationComponent.getAuthenticationRepository()
}
