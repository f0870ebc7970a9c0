package com.lorvaria.banksampah.data.api.response

import i9.b_2

/**
 * pin is a String, so leading zeros survive; a numeric type would drop them.
 */
data class PinVerifBody(

    @field:b_2("pin")
    val pin: String
)
