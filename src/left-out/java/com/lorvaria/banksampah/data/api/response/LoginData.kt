package com.lorvaria.banksampah.data.api.response

import json.Json

/**
 * Every field is nullable, so check token before sending it anywhere.
 */
data class LoginData(
    @field:Json("name")
    val name: String? = null,

    @field:Json("email")
    val email: String? = null,

    @field:Json("token")
    val token: String? = null,

    @field:Json("id_role")
    val idRole: Int? = null,
)
