/*
 * Holds a success flag and message returned by an API call.
 */
package com.lorvaria.banksampah.data.api.response

data class SendAsoyResponse(
    val success: Boolean,
    val message: String,
)
