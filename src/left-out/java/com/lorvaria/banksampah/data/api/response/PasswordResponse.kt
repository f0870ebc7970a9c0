package com.lorvaria.banksampah.data.api.response

import json.Json

/**
 * success is nullable even though it defaults to false, so null must be handled too.
 */
data class PasswordResponse(
    @field:Json("success")
    val success: Boolean? = false,

    @field:Json("message")
    val message: String? = null,

    @field:Json("errors")
    val errors: PasswordData? = null,

    @field:Json("data")
    val data: PasswordData? = null,
)
