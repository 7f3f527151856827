/*
 * Manages OAuth tokens by logging in through AuthenticationService, turning each TokenResponse
 * into a Token with an absolute expiry time, and saving it in TokenStore. getToken reads the
 * stored token and either returns it or refreshes it when it is within 30 seconds of expiring.
 * getTokenString and revokeToken both build on getToken. Every expiry check and every saved expiry
 * uses timeProvider.now() in milliseconds.
 */
package com.quavalor.msl.authentication

import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.HttpException
import retrofit2.Response
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class AuthenticationRepository @Inject constructor(
    private val authenticationService: AuthenticationService,
    private val tokenStore: TokenStore,
    private val timeProvider: TimeProvider
) {

    data class TokenWrapper(val token: String?)

    // Tokens expiring within this window are treated as already expired
    private val REFRESH_BUFFER = TimeUnit.SECONDS.toMillis(30)
    // Marks a token without an expiry time
    private val NOT_EXPIRE = -1L
    /**
     * Both login paths share this mapper. A non-null body is saved as the current token and gives
     * Success, while an empty body gives Failure with a bare Throwable. Only the presence of a
     * parsed body is checked, not the HTTP status.
     */
    private val resultMapper: (Response<TokenResponse>) -> AuthenticationResult = { response ->
        val tokenResponse = response.body()
        if (tokenResponse != null) {
            tokenStore.save(toToken(tokenResponse))
            AuthenticationResult.Success()
        } else {
            AuthenticationResult.Failure(Throwable())
        }
    }

    /**
     * Every non-success TokenResult, including NotAuthenticated and RefreshFailed, becomes a
     * wrapper holding null, so callers only need to test the token for null.
     */
    fun getTokenString(): Single<TokenWrapper> = getToken().flatMap { tokenResult ->
        when (tokenResult) {
            is TokenResult.Success -> Single.just(TokenWrapper(tokenResult.token.accessToken))
            else -> Single.just(TokenWrapper(null))
        }
    }

    /**
     * Network errors surface as errors of the Single here, whereas
     * authenticateThroughMembershipCard turns them into Failure.
     */
    fun authenticate(authentication: Authentication): Single<AuthenticationResult> =
        authenticationService.login(
            username = authentication.getUsername(),
            password = authentication.getPassword()
        ).firstOrError()
            .map(resultMapper)

    fun authenticateThroughMembershipCard(authentication: Authentication): Single<AuthenticationResult> {
        return authenticationService.login(username = authentication.getUsername(), password = authentication.getPassword())
            .firstOrError()
            .map(resultMapper)
            .onErrorReturn { t -> AuthenticationResult.Failure(t) }
    }

    fun revokeToken(): Completable {
        // doOnEvent clears the store as soon as getToken emits or fails. Local tokens, including
        // one just refreshed, are therefore gone before the server revoke request is sent, even if
        // that request later fails.
        return getToken().doOnEvent { _, _ ->
            tokenStore.clear()
        }.flatMapCompletable { result ->
            when (result) {
                is TokenResult.Success -> authenticationService.revokeToken(result.token.accessToken)
                    .firstOrError()
                    .flatMapCompletable { it.toCompletable() }
                else -> Completable.error(Throwable("No token to revoke"))
            }
        }
    }

    /**
     * A non-2xx response becomes an error whose message is the error body text, or null when there
     * is no body.
     */
    private fun <T> Response<T>.toCompletable(): Completable =
        if (isSuccessful) {
            Completable.complete()
        } else {
            Completable.error(Throwable(errorBody()?.string()))
        }

    @Synchronized
    fun getToken(): Single<TokenResult> {
        return tokenStore.token().flatMap { result ->
            when (result) {
                is TokenStoreResult.Success -> {
                    // Example: with now = 1,000,000 and expiresAt = 1,020,000, 1,000,000 + 30,000
                    // >= 1,020,000, so the token counts as expired and is refreshed.
                    val isExpired = timeProvider.now() + REFRESH_BUFFER >= result.token.expiresAt
                    // The NOT_EXPIRE check must come first, because -1 is always below now plus
                    // the buffer and would otherwise look expired.
                    if (result.token.expiresAt == NOT_EXPIRE || !isExpired) {
                        Single.just(TokenResult.Success(result.token))
                    } else {
                        refreshToken(result.token.refreshToken)
                    }
                }
                is TokenStoreResult.NotFound -> Single.just(TokenResult.NotAuthenticated())
            }
        }
    }

    /**
     * Applies the same expiry rule as getToken but never refreshes, and a missing token counts as
     * expired.
     */
    fun isExpire(): Single<Boolean> {
        return tokenStore.token().flatMap { result ->
            when (result) {
                is TokenStoreResult.Success -> {
                    val isExpired = timeProvider.now() + REFRESH_BUFFER >= result.token.expiresAt
                    if (result.token.expiresAt == NOT_EXPIRE || !isExpired) {
                        Single.just(false)
                    } else {
                        Single.just(true)
                    }
                }
                is TokenStoreResult.NotFound -> Single.just(true)
            }
        }
    }

    fun clearToken() {
        tokenStore.clear()
    }

    fun setTokenExpired(isExpired: Boolean) {
        tokenStore.setTokenExpired(isExpired)
    }

    fun isProfileInSharedPreference(): Boolean = tokenStore.isProfileInSharedPreference()

    /**
     * This Single never errors. A failed response or empty body yields RefreshFailed with the
     * response message, and a thrown error yields the HTTP code or the error text. Only a
     * successful refresh replaces the stored token.
     */
    private fun refreshToken(refreshToken: String): Single<TokenResult> {
        return authenticationService.refreshToken(refreshToken = refreshToken)
            .firstOrError()
            .map<TokenResult> { response ->
                val body = response.body()
                if (!response.isSuccessful || body == null) {
                    TokenResult.RefreshFailed(response.message())
                } else {
                    val token = toToken(body)
                    tokenStore.save(token)
                    TokenResult.Success(token)
                }
            }
            .onErrorReturn { error ->
                if (error is HttpException) {
                    TokenResult.RefreshFailed(error.code().toString())
                } else {
                    TokenResult.RefreshFailed(error.message.toString())
                }
            }
    }

    /**
     * expiresIn seconds become an absolute millisecond time, so 3600 becomes now + 3,600,000, and
     * a null expiresIn becomes NOT_EXPIRE.
     */
    private fun toToken(tokenResponse: TokenResponse) =
        Token(
            accessToken = tokenResponse.accessToken,
            refreshToken = tokenResponse.refreshToken,
            expiresAt = tokenResponse.expiresIn?.run {
                TimeUnit.SECONDS.toMillis(this) + timeProvider.now()
            } ?: NOT_EXPIRE
        )
}
