/*
 * Describes a service error with an optional code and data; secondary constructors fill omitted
 * fields with null or empty strings, and getters return null as empty.
 */
package com.quavalor.network

data class MslExceptionModel(private val code: String?, val title: String, val message: String, val cslErrorCode: String, val data: Data?) {
    fun getCode(): String = code.orEmpty()

    constructor(title: String, message: String) : this(null, title, message, "", null)
    constructor(code: String?, message: String, data: Data?) : this(code, "", message, "", data)
    constructor(code: String?, title: String, message: String, data: Data?) : this(code, title, message, "", data)

    /**
     * Pairs order information with optional HTML content, returned empty when null.
     */
    data class Data(val orderInfo: String, private val htmlContent: String?) {
        fun getHtmlContent(): String = htmlContent.orEmpty()
    }
}
