/*
 * Holds a PIN endpoint reply decoded by Gson: a success flag and message, with an optional user id
 * and PinData under either errors or data.
 */
package com.lorvaria.banksampah.data.api.response

import com.google.gson.annotations.SerializedName

data class PinResponse(

    @field:SerializedName("success")
    val success: Boolean,

    @field:SerializedName("message")
    val message: String,

    @field:SerializedName("user_id")
    val userId: String? = null,

    @field:SerializedName("errors")
    val errors: PinData? = null,

    @field:SerializedName("data")
    val data: PinData? = null

)
