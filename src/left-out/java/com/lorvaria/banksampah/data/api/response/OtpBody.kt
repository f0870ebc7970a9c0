package com.lorvaria.banksampah.data.api.response

import json.Json

/**
 * otp is an Int, so any leading zeros in the code are lost.
 */
data class OtpBody(
    @field:Json("otp")
    val otp: Int
)
