package com.quavalor.network;

/**
 * A refused oauth/token call (HTTP 401). The message is the server's error_description, which the
 * login screens map to their own texts.
 */
public class AuthenticationMslException extends RuntimeException {

    private final AuthenticationServiceExceptionModel exceptionModel;

    public AuthenticationMslException(AuthenticationServiceExceptionModel exceptionModel) {
        super(exceptionModel.getError_description());
        this.exceptionModel = exceptionModel;
    }

    public AuthenticationServiceExceptionModel getExceptionModel() {
        return exceptionModel;
    }
}
