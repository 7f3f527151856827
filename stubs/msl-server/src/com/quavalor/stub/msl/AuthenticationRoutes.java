// Stand-in for the airline backend ("MSL"): KrisFlyer log-in tokens (msl/authentication).
package com.quavalor.stub.msl;

import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.mockwebserver.MockResponse;

/**
 * POST oauth/token (form): grant_type=password with username = KrisFlyer number and password =
 * the member's PIN, password or last name (membership-card log-in), or grant_type=refresh_token; answers
 * {access_token, refresh_token, expires_in}. Tokens read "AT-<kfNumber>-<n>" / "RT-<kfNumber>-<n>".
 * DELETE oauth/revoke-token (bearer): the token is refused from then on.
 */
final class AuthenticationRoutes implements Routes {
    private static final long EXPIRES_IN_SECONDS = 3600;
    private static final Set<String> REVOKED = Collections.synchronizedSet(new HashSet<String>());
    private static final AtomicInteger ISSUED = new AtomicInteger();

    @Override
    public void reset() {
        synchronized (REVOKED) {
            REVOKED.clear();
        }
    }

    @Override
    public MockResponse answer(MslRequest request) {
        if (request.is("POST", "oauth/token")) {
            return token(request.form());
        }
        if (request.is("DELETE", "oauth/revoke-token")) {
            String token = request.bearer();
            if (memberOf(token) == null) {
                return MslResponses.unauthorized(request);
            }
            REVOKED.add(token);
            return new MockResponse().setResponseCode(200);
        }
        return null;
    }

    private MockResponse token(Map<String, String> form) {
        String grantType = form.get("grant_type");
        JsonObject member;
        if ("password".equals(grantType)) {
            member = KrisFlyerRoutes.member(form.get("username"));
            String password = String.valueOf(form.get("password"));
            if (member == null || !(password.equals(member.get("pin").getAsString())
                    || password.equals(member.get("password").getAsString())
                    || password.equalsIgnoreCase(KrisFlyerRoutes.profile(member).get("lastName").getAsString()))) {
                return MslResponses.oauthError("invalid_grant", "Bad credentials");
            }
        } else if ("refresh_token".equals(grantType)) {
            String refreshToken = form.get("refresh_token");
            member = refreshToken != null && refreshToken.startsWith("RT-") && !REVOKED.contains(refreshToken)
                    ? memberOf("AT-" + refreshToken.substring(3)) : null;
            if (member == null) {
                // the reason phrase carries the cause too: the app reads a refused refresh from it
                return MslResponses.oauthError("invalid_grant", "Invalid refresh token: " + refreshToken)
                        .setStatus("HTTP/1.1 401 Invalid refresh token");
            }
            REVOKED.add(refreshToken);
        } else {
            return MslResponses.oauthError("unsupported_grant_type", "Unsupported grant type: " + grantType);
        }
        String suffix = member.get("kfNumber").getAsString() + "-" + ISSUED.incrementAndGet();
        JsonObject body = new JsonObject();
        body.addProperty("access_token", "AT-" + suffix);
        body.addProperty("refresh_token", "RT-" + suffix);
        body.addProperty("token_type", "bearer");
        body.addProperty("expires_in", EXPIRES_IN_SECONDS);
        return MslResponses.ok(body);
    }

    /** The member an access token was issued to, or null for a missing, malformed or revoked token. */
    static JsonObject memberOf(String accessToken) {
        if (accessToken == null || !accessToken.startsWith("AT-") || REVOKED.contains(accessToken)) {
            return null;
        }
        String[] parts = accessToken.split("-");
        return parts.length == 3 ? KrisFlyerRoutes.member(parts[1]) : null;
    }
}
