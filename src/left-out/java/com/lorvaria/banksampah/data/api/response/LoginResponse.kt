package com.lorvaria.banksampah.data.api.response

import json.Json

/**
 * The wire key "pin" maps to itHasPin; success and message are non-null.
 */
data class LoginResponse(
    @field:Json("data")
    val data: LoginData? = null,

    @field:Json("success")
    val success: Boolean,

    @field:Json("message")
    val message: String,

    @field:Json("pin")
    val itHasPin: Boolean,
)
