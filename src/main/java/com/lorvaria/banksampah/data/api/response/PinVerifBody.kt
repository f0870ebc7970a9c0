/*
 * Single-field request body that Gson writes as the JSON key pin.
 */
package com.lorvaria.banksampah.data.api.response

import com.google.gson.annotations.SerializedName

data class PinVerifBody(

    @field:SerializedName("pin")
    val pin: String
)
