/*
 * Carries a single integer otp that Gson writes under the JSON key otp.
 */
package com.lorvaria.banksampah.data.api.response

import com.google.gson.annotations.SerializedName

data class OtpBody(
    @field:SerializedName("otp")
    val otp: Int
)
