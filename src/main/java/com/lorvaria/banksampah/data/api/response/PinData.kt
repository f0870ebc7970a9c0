/*
 * Has the same fields and JSON keys as PasswordData: pin and confirm_pin as nullable string lists,
 * and an optional token.
 */
package com.lorvaria.banksampah.data.api.response

import com.google.gson.annotations.SerializedName

data class PinData(

    @field:SerializedName("pin")
    val pin: List<String>? = null,

    @field:SerializedName("confirm_pin")
    val confirmPin: List<String>? = null,

    @field:SerializedName("token")
    val token: String? = null
)
