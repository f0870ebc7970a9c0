package com.lorvaria.banksampah.data.api.response

import i9.b_2

/**
 * success and message have no defaults; errors and data share PinData and may be null.
 */
data class PinResponse(

    @field:b_2("success")
    val success: Boolean,

    @field:b_2("message")
    val message: String,

    @field:b_2("user_id")
    val userId: String? = null,

    @field:b_2("errors")
    val errors: PinData? = null,

    @field:b_2("data")
    val data: PinData? = null

)
