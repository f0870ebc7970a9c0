/*
 * Wraps a login reply: LoginData that may be null, a success flag, a message, and the JSON key pin
 * read into itHasPin.
 */
package com.lorvaria.banksampah.data.api.response

import com.google.gson.annotations.SerializedName

data class LoginResponse(
    @field:SerializedName("data")
    val data: LoginData? = null,

    @field:SerializedName("success")
    val success: Boolean,

    @field:SerializedName("message")
    val message: String,

    @field:SerializedName("pin")
    val itHasPin: Boolean,
)
