package com.quavalor.krisflyer.ui.login;

import java.util.Locale;

import javax.inject.Inject;

/**
 * Maps the error_description of an MSL authentication failure to the code the login screens show.
 */
public class AuthenticationExceptionMessageHelper {

    public enum ErrorLoginCode {
        INVALID_CREDENTIALS,
        LAST_TRY,
        ACCOUNT_LOCKED
    }

    @Inject
    public AuthenticationExceptionMessageHelper() {
    }

    public ErrorLoginCode getErrorMessage(String message) {
        String text = message == null ? "" : message.toLowerCase(Locale.ENGLISH);
        if (text.contains("last")) {
            return ErrorLoginCode.LAST_TRY;
        } else if (text.contains("lock")) {
            return ErrorLoginCode.ACCOUNT_LOCKED;
        }
        return ErrorLoginCode.INVALID_CREDENTIALS;
    }
}
