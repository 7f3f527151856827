package com.tornemex.pax.sdk;

/**
 * HTTP methods of the SDK's requests.
 */
enum APXRequestTypes {
    GET, POST, PUT, DELETE
}
