/*
 * Holds the string code that marks an unavailable network.
 */
package com.quavalor.elibrary.util;

public class NetworkErrorCodes {
    public static final String NETWORK_NOT_AVAILABLE = "NETWORK_NOT_AVAILABLE";
}
