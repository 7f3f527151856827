package com.quavalor.network;

/**
 * An error answer of the MSL backend (HTTP 500 with its error body, or a 504), carried with the
 * model the body was read into.
 */
public class MslException extends RuntimeException {

    private final MslExceptionModel exceptionModel;

    public MslException(MslExceptionModel exceptionModel) {
        super(exceptionModel.getMessage());
        this.exceptionModel = exceptionModel;
    }

    public MslExceptionModel getExceptionModel() {
        return exceptionModel;
    }
}
