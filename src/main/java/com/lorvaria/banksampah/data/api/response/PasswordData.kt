/*
 * Holds pin and confirm_pin as nullable string lists, plus a token. PasswordResponse uses this
 * shape for both its errors field and its data field.
 */
package com.lorvaria.banksampah.data.api.response

import com.google.gson.annotations.SerializedName

data class PasswordData(

    @field:SerializedName("pin")
    val pin: List<String>? = null,

    @field:SerializedName("confirm_pin")
    val confirmPin: List<String>? = null,

    @field:SerializedName("token")
    val token: String? = null
)
