package com.lorrovia.sdk.ubform.sdk.form.model

/**
 * A feedback form; its type names the form in the close intent.
 */
class FormModel(val formType: String)
