/*
 * Generic password reply. success defaults to false when omitted at construction, and message may
 * be null. errors and data both reuse PasswordData, so either one can carry the pin lists.
 */
package com.lorvaria.banksampah.data.api.response

import com.google.gson.annotations.SerializedName

data class PasswordResponse(
    @field:SerializedName("success")
    val success: Boolean? = false,

    @field:SerializedName("message")
    val message: String? = null,

    @field:SerializedName("errors")
    val errors: PasswordData? = null,

    @field:SerializedName("data")
    val data: PasswordData? = null,
)
