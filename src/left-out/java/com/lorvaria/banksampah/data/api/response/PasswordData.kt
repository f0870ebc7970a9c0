package com.lorvaria.banksampah.data.api.response

import json.Json

/**
 * PasswordResponse uses this one type for both errors and data, so pin fields are lists.
 */
data class PasswordData(

    @field:Json("pin")
    val pin: List<String>? = null,

    @field:Json("confirm_pin")
    val confirmPin: List<String>? = null,

    @field:Json("token")
    val token: String? = null
)
