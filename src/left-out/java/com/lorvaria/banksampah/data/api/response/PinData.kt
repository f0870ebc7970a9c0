package com.lorvaria.banksampah.data.api.response

import json.Json

/**
 * This matches PasswordData field for field, but changing one does not change the other.
 */
data class PinData(

    @field:Json("pin")
    val pin: List<String>? = null,

    @field:Json("confirm_pin")
    val confirmPin: List<String>? = null,

    @field:Json("token")
    val token: String? = null
)
